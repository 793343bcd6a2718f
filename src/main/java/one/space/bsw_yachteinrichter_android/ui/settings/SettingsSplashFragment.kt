/*
 * Sizes the two settings cards and wires them to navigation. On a tablet, or in landscape when the
 * screen is wider than the card width, both cards get that fixed pixel width; otherwise they fill
 * the parent. With no signed-in user it navigates to settings at once. Tapping a card opens
 * settings or the spaces list through the view model owned by the grandparent fragment.
 */
package one.space.bsw_yachteinrichter_android.ui.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import one.space.bsw_yachteinrichter_android.R
import one.space.networking.core.SpoClient
import one.space.spapp.core.ui.custom.CustomViewModel
import one.space.spapp.core.util.AndroidUnitConverter
import one.space.spapp.core.util.DeviceScreen

class SettingsSplashFragment : Fragment(R.layout.settings_splash) {
    private val viewModel: CustomViewModel by viewModels({requireParentFragment().requireParentFragment()})

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //---------- Card sizing ----------------------------------------------------------------------
        val deviceScreen = DeviceScreen(requireContext())
        val cardWidthPx = requireContext()
            .resources.getDimensionPixelSize(R.dimen.spApp_core_settings_tablet_card_width)
        // Converted so it can be compared with the screen width, which DeviceScreen reports in dp.
        val cardWidthDp = AndroidUnitConverter.pxToDp(cardWidthPx, requireContext())
        // && binds tighter than ||, so a tablet gets the fixed width in any orientation, and a
        // phone only when it is landscape and wide enough.
        if (deviceScreen.isTablet || deviceScreen.isLandscape && deviceScreen.widthDp > cardWidthDp) {
            // If layoutParams is null, the width is left as the layout sets it.
            requireView().findViewById<CardView>(R.id.userSettingsCard).layoutParams?.apply {
                width = cardWidthPx
            }
            requireView().findViewById<CardView>(R.id.groupSelectionCard).layoutParams?.apply {
                width = cardWidthPx
            }
        } else {
            requireView().findViewById<CardView>(R.id.userSettingsCard).layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            requireView().findViewById<CardView>(R.id.groupSelectionCard).layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // The click listeners below are still attached after this navigation call.
        if(SpoClient.get("spApp").auth().currentUser == null) {
            viewModel.navigateToAction(R.id.action_global_settingsFragment)
        }
        requireView().findViewById<CardView>(R.id.userSettingsCard).setOnClickListener {
            viewModel.navigateToAction(R.id.action_global_settingsFragment)
        }
        requireView().findViewById<CardView>(R.id.groupSelectionCard).setOnClickListener {
            viewModel.navigateToAction(R.id.action_global_spacesFragment)
        }
    }
}
