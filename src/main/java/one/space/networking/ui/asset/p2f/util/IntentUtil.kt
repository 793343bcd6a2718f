/*
 * Opens a link in another app. A URL starting with http, in any case, gets a view intent, a mailto
 * link gets a send-to intent, and any other scheme is ignored.
 */
package one.space.networking.ui.asset.p2f.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtil {
  fun openUrl(url: String, context: Context) {
    when {
      url.lowercase().startsWith("http") || url.lowercase().startsWith("https") -> {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
      }
      url.lowercase().startsWith("mailto:") -> {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
      }
    }
  }
}
