/*
 * Hosts a sync screen whose view comes from the configured view provider or a default
 * implementation, while SyncViewModel holds the state and runs the sync. onViewCreated passes the
 * deep link destination to the view model, renders the current state at once, then subscribes to
 * state changes and starts a sync. Success and cached-failure states navigate away through the
 * content nav host, and every other state is handed to the view. While resumed, the activity
 * orientation is held to the current one.
 */
package one.space.spapp.core.ui.sync.container

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import javax.inject.Inject
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.ui.sync.SyncView
import one.space.spapp.core.ui.sync.SyncViewDefaultImpl
import one.space.spapp.core.util.getSpappConfigSharedPrefs
import one.space.spapp.core.util.isIntroEnabled

/**
 * This fragment is responsible for containing the current [SyncView].
 *
 * In this fragment there should be no logic about the ui interaction, because that is the responsibility of the
 * [SyncView].
 */
class SyncFragment : Fragment() {

    /**
     * Filled by the injection in init, which runs before any lazy property below reads it.
     */
    @Inject
    lateinit var config: SpAppConfig

    init {
        SpApp.di.inject(this)
    }

    /**
     * Built on first access in onCreateView; the provided instance must also be a View, or the
     * cast there throws ClassCastException.
     */
    private val syncView: SyncView by lazy {
        val viewProvider = config.syncConfig?.viewProvider
        val view = viewProvider?.invoke() ?:
            // use default implementation if no view instance was provided
            SyncViewDefaultImpl(requireContext())
        view
    }

    /**
     * Scoped to this fragment, so the same instance and its sync state survive configuration
     * changes.
     */
    private val viewModel: SyncViewModel by lazy {
        ViewModelProvider(this).get(SyncViewModel::class.java)
    }

    private val navController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.coreContentNavHost)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return syncView as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set deep link destination data into view model
        viewModel.deepLinkDestination = (
                SyncFragmentArgs.fromBundle(arguments ?: throw RuntimeException("Arguments must not be null")).deepLinkDestination
        )

        syncView.viewModel = viewModel

        // directly process the current state
        syncView.onSyncState(viewModel.syncState)

        // Assigned before sync() is called below so that states reported by that call reach it.
        // Success first refreshes the intro's enabled flag from the stored preferences so
        // navigation sees the current value.
        viewModel.onSyncStateObserver = { syncState ->
            when (syncState) {
                is SyncViewModel.SyncState.Success -> {
                    viewModel.config.introConfig?.apply {
                        isEnabled = isIntroEnabled(requireContext().getSpappConfigSharedPrefs())
                    }
                    viewModel.navigate(navController, syncState.appConfiguration)
                }
                is SyncViewModel.SyncState.FailedButCacheIsAvailable ->
                    viewModel.navigate(navController, syncState.appConfiguration)
                else -> syncView.onSyncState(syncState)
            }
        }
        // A retry just runs sync again; its results arrive through the observer above.
        syncView.onRetryClickObserver = {
            viewModel.sync()
        }
        viewModel.sync()
    }

    override fun onResume() {
        super.onResume()
        // Locks rotation to the orientation seen on resume, e.g. a device held in landscape gets
        // SENSOR_LANDSCAPE, which still allows flipping between the two landscape sides but not
        // turning to portrait.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the lock so other screens can rotate freely.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    companion object {
        fun newInstance(): SyncFragment {
            return SyncFragment()
        }
    }
}
