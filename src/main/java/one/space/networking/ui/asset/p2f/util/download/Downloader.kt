/*
 * Starts DownloaderHiddenActivity with the download details as Intent extras, so callers only need
 * a Context. The activity reads those extras under the same KEY_ constants, obtains the storage
 * permission if needed, and enqueues the download.
 */
package one.space.networking.ui.asset.p2f.util.download

import android.content.Context
import android.content.Intent
import android.net.Uri

object Downloader {
    fun download(
        context: Context,
        uri: Uri,
        title: String,
        description: String,
        fileName: String,
        headers: HashMap<String, String>
    ) {
        val intent = Intent(context, DownloaderHiddenActivity::class.java).apply {
            // Starting an activity from a Context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, so this lets callers pass any Context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(DownloaderHiddenActivity.KEY_TITLE, title)
            putExtra(DownloaderHiddenActivity.KEY_DESCRIPTION, description)
            putExtra(DownloaderHiddenActivity.KEY_FILENAME, fileName)
            putExtra(DownloaderHiddenActivity.KEY_URI, uri)
            putExtra(DownloaderHiddenActivity.KEY_HEADER, headers)
        }
        context.startActivity(intent)
    }
}
