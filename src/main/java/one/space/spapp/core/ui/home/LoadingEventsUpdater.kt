/*
 * Shows or hides the loading overlay based on a list of loading events, and displays the text of
 * the first pending event.
 */
package one.space.spapp.core.ui.home

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import one.space.spapp.core.R
import one.space.spapp.core.ui.load.SpAppLoader

internal class LoadingEventsUpdater(private val events: List<SpAppLoader.LoadingEvent>, private val activity: HomeActivity) {
    operator fun invoke() {
        // An empty list hides the container; the safe calls skip any view missing from the current
        // layout.
        if (events.isEmpty()) {
            activity.findViewById<ConstraintLayout>(R.id.loadingContainer)?.visibility = View.GONE
        } else {
            activity.findViewById<ConstraintLayout>(R.id.loadingContainer)?.visibility = View.VISIBLE
            val currentEvent = events.first()
            // A string resource id takes precedence over the event's text; the text field is used
            // only when no resource id is set.
            activity.findViewById<TextView>(R.id.loadingText)?.text = currentEvent.textRes?.let {
                activity.getString(it)
            } ?: currentEvent.text
        }
    }
}
