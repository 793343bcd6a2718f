/*
 * Broadcasts tracking events to any number of consumers: internal code calls trackEvent, which
 * emits onto one shared flow, and each provider returned by registerTrackingProvider exposes that
 * same flow for collection. Events form a sealed hierarchy identified by their name string, with
 * navigation events adding a screen identifier, an open or close phase and extra data.
 */
package one.space.spapp.core

import java.io.Serializable
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import one.space.spapp.core.domain.model.Element

class SpAppTracker : Serializable {

    /**
     * Created with no replay and no buffer, so an event emitted while nobody collects is dropped,
     * and otherwise emission waits until every collector has taken it.
     */
    private val _events = MutableSharedFlow<TrackingEvent>()

    private val trackingProvider = ArrayList<TrackingProvider>()

    internal fun trackEvent(event: TrackingEvent) {
        // Emitting in a separate coroutine keeps callers from suspending or blocking while
        // collectors are slow.
        GlobalScope.launch {
            _events.emit(event)
        }
    }

    fun registerTrackingProvider(name: String, description: String?): TrackingProvider {
        // Every provider gets a read-only view of the same flow, so each collector of any provider
        // sees every event emitted after it starts collecting.
        val trackingProvider = TrackingProvider(name, description, _events.asSharedFlow())
        trackingProvider.also {
            this.trackingProvider.add(it)
        }
        return trackingProvider
    }

    /**
     * Removal uses reference equality, as TrackingProvider overrides no equals, so the exact
     * instance returned at registration must be passed.
     */
    fun unRegisterTrackingProvider(trackingProvider: TrackingProvider) {
        this.trackingProvider.remove(trackingProvider)
    }

    class TrackingProvider(
        val name: String,
        val description: String?,
        val events: Flow<TrackingEvent>,
    )

    /**
     * The name doubles as the event identifier; subclasses build it from colon-separated parts,
     * with phases and types lowercased using the default locale.
     */
    sealed class TrackingEvent(val name: String) {

        sealed class NavigationEvent(
            val screenIdentifier: String,
            val lifecycleType: LifecycleType,
            val additionalInfo: Map<String, Any?>,
        ) : TrackingEvent(screenIdentifier) {

            enum class LifecycleType { Opened, Closed }

            enum class ParameterKey {
                ScreenTitle,
                ScreenClass,
            }

            /**
             * For example, an Opened event for an element with id 42 is named structure:opened:42.
             */
            class StructureScreenEvent(
                val element: Element,
                lifecycleType: LifecycleType,
                additionalInfo: Map<String, Any?> = emptyMap(),
            ) : NavigationEvent(
                "structure:${lifecycleType.name.lowercase(Locale.getDefault())}:${element.id}",
                lifecycleType,
                additionalInfo,
            )

            class ViewerScreenEvent(
                val element: Element,
                lifecycleType: LifecycleType,
                additionalInfo: Map<String, Any?> = emptyMap(),
            ) : NavigationEvent(
                "viewer:${lifecycleType.name.lowercase(Locale.getDefault())}:${element.id}",
                lifecycleType,
                additionalInfo,
            )

            class SettingsScreenEvent(
                lifecycleType: LifecycleType,
                additionalInfo: Map<String, Any?> = emptyMap(),
            ) : NavigationEvent(
                "settings:${lifecycleType.name.lowercase(Locale.getDefault())}",
                lifecycleType,
                additionalInfo,
            )

            class ImprintScreenEvent(
                lifecycleType: LifecycleType,
                additionalInfo: Map<String, Any?> = emptyMap(),
            ) : NavigationEvent(
                "imprint:${lifecycleType.name.lowercase(Locale.getDefault())}",
                lifecycleType,
                additionalInfo,
            )

            class PrivacyPolicyScreenEvent(
                lifecycleType: LifecycleType,
                additionalInfo: Map<String, Any?> = emptyMap(),
            ) : NavigationEvent(
                "privacyPolicy:${lifecycleType.name.lowercase(Locale.getDefault())}",
                lifecycleType,
                additionalInfo,
            )

            class SpaceOverviewScreenEvent(
                lifecycleType: LifecycleType,
                additionalInfo: Map<String, Any?> = emptyMap(),
            ) : NavigationEvent(
                "space:overview:${lifecycleType.name.lowercase(Locale.getDefault())}",
                lifecycleType,
                additionalInfo,
            )

            class DownloadOverviewScreenEvent(
                lifecycleType: LifecycleType,
                additionalInfo: Map<String, Any?> = emptyMap(),
            ) : NavigationEvent(
                "downloadOverview:${lifecycleType.name.lowercase(Locale.getDefault())}",
                lifecycleType,
                additionalInfo,
            )

        }

        /**
         * Named from the given space, so switching to home yields space:home.
         */
        class SwitchSpaceEvent(val space: String) : TrackingEvent("space:$space")

        /**
         * A Logout event is named authentication:logout.
         */
        class AuthenticationEvent(val type: Type) : TrackingEvent("authentication:${type.name.lowercase(Locale.getDefault())}") {
            enum class Type {
                Login,
                Logout,
            }
        }

    }

}
