/*
 * Shows sync progress by mapping each SyncState to three panels: a progress indicator, an error
 * message with retry, and an update message with a download button. Every branch sets all three
 * panels, so after any state change at most one is visible and none carries over from the previous
 * state.
 */
package one.space.spapp.core.ui.sync

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import kotlinx.android.synthetic.main.spapp_sync_default.view.*
import one.space.spapp.core.R
import one.space.spapp.core.ui.sync.container.SyncViewModel

class SyncViewDefaultImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SyncView(context, attrs, defStyleAttr){

    init {
        inflate(context, R.layout.spapp_sync_default, this)
    }

    override fun onSyncState(state: SyncViewModel.SyncState) {
        when (state) {
            SyncViewModel.SyncState.Waiting -> {
                showProgress(false)
                showError(null)
                showUpdate(null)
            }
            SyncViewModel.SyncState.Syncing -> {
                showProgress(true)
                showError(null)
                showUpdate(null)
            }
            is SyncViewModel.SyncState.Success, is SyncViewModel.SyncState.FailedButCacheIsAvailable -> {
                showProgress(false)
                showError(null)
                showUpdate(null)
            }
            SyncViewModel.SyncState.Failed -> {
                showProgress(false)
                showError(getContext()?.getString(R.string.spApp_core_sync_error))
                showUpdate(null)
            }
            SyncViewModel.SyncState.FailedForceUpdate -> {
                showProgress(false)
                showError(null)
                showUpdate(getContext()?.getString(R.string.spApp_core_sync_update_force_text))
            }
        }
    }

    private fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showError(message: String?) {
        // Visibility follows the message: null or blank hides the panel. This is why the other
        // states pass null to clear it.
        errorRetryContainer.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
        errorMessage.text = message

        errorMessageButton.setOnClickListener {
            onRetryClicked()
        }
    }

    private fun showUpdate(message: String?) {
        updateContainer.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
        updateMessage.text = message
        // The download location is read on every state change, so viewModel must already be set
        // even while the update panel stays hidden. A null location becomes Uri.EMPTY, which keeps
        // the button hidden.
        val uri = viewModel.appUpdateInfo.updateDownloadLocation ?: Uri.EMPTY

        updateButton.visibility =
            if (uri == Uri.EMPTY) View.GONE else View.VISIBLE

        updateButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // FLAG_ACTIVITY_NEW_TASK allows starting the activity from the view's context even
            // when that context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = uri
            context.startActivity(intent)
        }
    }
}
