/*
 * Picks the first screen once the view exists. With no signed-in user on the "spApp" client it
 * goes to login. Otherwise it opens the space id saved in private preferences, or the spaces list
 * when none is saved. All navigation goes through the view model owned by the grandparent
 * fragment.
 */
package one.space.bsw_yachteinrichter_android.ui.requests

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import one.space.bsw_yachteinrichter_android.R
import one.space.networking.core.SpoClient
import one.space.spapp.core.ui.custom.CustomViewModel

class RequestsSplashFragment : Fragment(R.layout.requests_splash) {
    /**
     * Needs two levels of parent fragment, or requireParentFragment throws when the view model is
     * first used.
     */
    private val viewModel: CustomViewModel by viewModels({requireParentFragment().requireParentFragment()})
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(SpoClient.get("spApp").auth().currentUser == null) {
            viewModel.navigateToAction(R.id.action_global_loginFragment)
        } else {
            val sharedPreferences = requireContext().getSharedPreferences("bsw_prefs", Context.MODE_PRIVATE)
            val activeSpace = sharedPreferences.getString("activeSpace", "")
            if(activeSpace.isNullOrEmpty()) {
                viewModel.navigateToAction(R.id.action_global_spacesFragment)
            } else {
                viewModel.navigateToSpace(activeSpace)
            }
        }
    }
}
