/*
 * Sends navigation tracking events for the information screen, choosing the event from the
 * destination id the fragment stores in navControllerId.
 */
package one.space.spapp.core.ui.settings.information

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppTracker
import one.space.spapp.core.SpAppTracker.TrackingEvent.NavigationEvent.LifecycleType.Closed
import one.space.spapp.core.SpAppTracker.TrackingEvent.NavigationEvent.LifecycleType.Opened
import one.space.spapp.core.SpAppTracker.TrackingEvent.NavigationEvent.ParameterKey.ScreenClass
import one.space.spapp.core.SpAppTracker.TrackingEvent.NavigationEvent.ParameterKey.ScreenTitle

internal class InformationFragmentViewModel : ViewModel() {

    @Inject
    internal lateinit var tracker: SpAppTracker

    /**
     * Set by the fragment in onViewCreated from the current back stack destination. It can be
     * reassigned each time the view is recreated.
     */
    internal var navControllerId: Int? = null

    /**
     * Fills tracker from the app's dependency graph during construction, so it is set before any
     * track call.
     */
    init {
        SpApp.di.inject(this)
    }

    /**
     * Maps the destination id to an imprint or a privacy policy screen event, and opened picks
     * Opened or Closed. Any other id, including null, yields null, so nothing is sent. Both events
     * carry the fragment's simple class name, or an empty string, plus a fixed screen title.
     */
    private fun track(opened: Boolean) {
        when (navControllerId) {
            R.id.imprintFragment -> SpAppTracker.TrackingEvent.NavigationEvent.ImprintScreenEvent(
                lifecycleType = if (opened) Opened else Closed,
                additionalInfo = mapOf(
                    ScreenClass.name to InformationFragment::class.simpleName.orEmpty(),
                    ScreenTitle.name to "Impressum"
                )
            )
            R.id.privacyPolicyFragment -> SpAppTracker.TrackingEvent.NavigationEvent.PrivacyPolicyScreenEvent(
                lifecycleType = if (opened) Opened else Closed,
                additionalInfo = mapOf(
                    ScreenClass.name to InformationFragment::class.simpleName.orEmpty(),
                    ScreenTitle.name to "Datenschutzerklärung"
                )
            )
            else -> null
        }?.let {
            tracker.trackEvent(it)
        }
    }

    fun trackOpened() = track(true)

    fun trackClosed() = track(false)
}
