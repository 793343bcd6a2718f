/*
 * Builds and shows a modal dialog for one document that reports how much of it is stored offline
 * and lets the user download or delete those files. A DocumentProvider created from the
 * container's info backs every action. Its availability percentage is fetched off the main thread
 * and written into the info text. Its download callback drives the progress text and the button
 * visibility, and its delete call runs just before dismissal. The dialog cannot be cancelled by
 * back press or an outside touch, so only the delete and close buttons dismiss it.
 */
package one.space.networking.ui.asset.p2f.ui.offline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.tools.DocumentProvider
import one.space.networking.ui.asset.p2f.tools.DownloadState

object OfflineDialog {
  /**
   * Shows the native Dialog with the download option, download progress, and delete option.
   *
   * @param context of the caller.
   * @param documentContainer of the currently active book.
   */
  fun show(context: Context, documentContainer: DocumentContainer) {
    val layoutInflater = LayoutInflater.from(context)
    val documentProvider = DocumentProvider(context, documentContainer.info)
    // With a null root, the layout parameters of the layout's top element are not applied; the
    // dialog supplies the parent when setView attaches it.
    val dialogView = layoutInflater.inflate(R.layout.spo_ui_p2f_dialog_offline, null)
    val alertDialog = AlertDialog.Builder(context)
      .setTitle(R.string.offline_dialog_title)
      .setView(dialogView)
      .setCancelable(false)
      .show()

    // The progress line stays hidden until the first download callback arrives, and the info line
    // shows a checking text until the background computation replaces it.
    dialogView.findViewById<TextView>(R.id.offlineDownloading).visibility = View.GONE

    dialogView.findViewById<TextView>(R.id.offlineInfoAlreadyOffline)
      .text = context.getString(R.string.offline_info_already_offline_checking)

    // Compute the offline availability in the background, then update the text on the main thread
    GlobalScope.launch {
      val availability = documentProvider.getDocumentOfflineAvailablePercentage()
      MainScope().launch {
        dialogView.findViewById<TextView>(R.id.offlineInfoAlreadyOffline)
          .text = context.getString(R.string.offline_info_already_offline, availability)
      }
    }

    dialogView.findViewById<Button>(R.id.buttonDownload).setOnClickListener {
      // Every callback shows the progress line and hides the buttons before looking at the state,
      // so no second download, delete or close can start while a download is reported as running.
      // Only Finished and Failed bring the buttons back.
      documentProvider.downloadDocument { downloadState, percentage ->
        dialogView.findViewById<TextView>(R.id.offlineDownloading).visibility = View.VISIBLE
        dialogView.findViewById<LinearLayout>(R.id.buttonContainer).visibility = View.GONE
        // States other than these three still leave the buttons hidden and the progress line
        // visible, because those two lines run before this branch.
        when (downloadState) {
          DownloadState.Downloading -> {
            dialogView.findViewById<TextView>(R.id.offlineDownloading)
              .text = context.getString(R.string.offline_state_downloading, percentage)
          }
          DownloadState.Finished -> {
            dialogView.findViewById<TextView>(R.id.offlineDownloading)
              .text = context.getString(R.string.offline_state_finished)
            // The percentage is recomputed here inside the callback itself, unlike the first
            // computation, which runs in a background coroutine.
            dialogView.findViewById<TextView>(R.id.offlineInfoAlreadyOffline)
              .text = context.getString(
                R.string.offline_info_already_offline,
                documentProvider.getDocumentOfflineAvailablePercentage()
              )
            dialogView.findViewById<LinearLayout>(R.id.buttonContainer).visibility = View.VISIBLE
          }
          DownloadState.Failed -> {
            dialogView.findViewById<TextView>(R.id.offlineDownloading)
              .text = context.getString(R.string.offline_state_failed)
            dialogView.findViewById<LinearLayout>(R.id.buttonContainer).visibility = View.VISIBLE
          }
          else -> {
            // ignore
          }
        }
      }
    }

    // The dialog closes straight away, without waiting for or checking the outcome of the delete.
    dialogView.findViewById<Button>(R.id.buttonDelete).setOnClickListener {
      documentProvider.deleteOfflineFiles()
      alertDialog.dismiss()
    }

    dialogView.findViewById<Button>(R.id.buttonClose).setOnClickListener {
      alertDialog.dismiss()
    }
  }
}
