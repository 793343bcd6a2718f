/*
 * Finds a progress bar and two container groups, error (message, button) and update (message,
 * button), by id under a View; every read runs findViewById again.
 */
package kotlinx.android.synthetic.main.spapp_sync_default.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import one.space.spapp.core.R

val View.progress: ProgressBar get() = findViewById(R.id.progress)
val View.errorRetryContainer: View get() = findViewById(R.id.errorRetryContainer)
val View.errorMessage: TextView get() = findViewById(R.id.errorMessage)
val View.errorMessageButton: Button get() = findViewById(R.id.errorMessageButton)
val View.updateContainer: View get() = findViewById(R.id.updateContainer)
val View.updateMessage: TextView get() = findViewById(R.id.updateMessage)
val View.updateButton: Button get() = findViewById(R.id.updateButton)
