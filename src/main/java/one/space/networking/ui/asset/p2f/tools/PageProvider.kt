/*
 * Makes document pages available as bitmaps: each page file is fetched through the client when it
 * is not already stored locally, then passed to PageRenderer. downloadPageList walks a whole
 * document in order for offline use and reports state and percentage to a callback.
 * getRenderedPage fetches one page, retries transient server failures and renders it. Both paths
 * share downloadPage and the file location from fileProvider, so a page downloaded by one is found
 * as offline-available by the other.
 */
package one.space.networking.ui.asset.p2f.tools

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.networking.core.SpoClient
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.networking.ui.asset.p2f.model.Document
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.model.document.Page

internal class PageProvider(
    private val context: Context,
    private val documentContainer: DocumentContainer,
    private val spoClient: SpoClient = PdfViewerLauncher.spoClient
) {
    companion object {
        private val TAG: String = PageProvider::class.java.simpleName
        /**
         * Extra download attempts after the first, so by default a page gets up to three tries.
         */
        private const val RETRIES = 2
        private const val RETRY_DELAY_MS = 1000L
    }

    private val pageRenderer = PageRenderer()
    private val fileProvider = FileProvider(context, documentContainer.info)

    internal suspend fun downloadPageList(
        document: Document,
        resultObserver: (DownloadState, progress: Int) -> Unit
    ): Boolean {
        var progress = 0
        resultObserver(DownloadState.Downloading, progress)
        // all stops at the first page that fails, so later pages are neither downloaded nor
        // reported; a Retry result counts as failure here because this path makes no second
        // attempt.
        val success = document.pages.all { page ->
            // skip if file exists
            val downloadSuccess = isPageOfflineAvailable(page) || downloadPage(page) == DownloadResult.Success
            if (downloadSuccess) {
                // Progress uses the page's index, not the count done so far; for example, the
                // third of four pages (index 2) reports 2/4*100 = 50.
                progress = (document.pages.indexOf(page).toFloat()/ document.pages.count().toFloat() * 100).toInt()
                resultObserver(DownloadState.Downloading, progress)
            }
            downloadSuccess
        }
        resultObserver(if (success) DownloadState.Finished else DownloadState.Failed, progress)
        return success
    }

    /**
     * Downloads the [page] and returns the [DownloadResult].
     */
    private suspend fun downloadPage(page: Page): DownloadResult {
        val downloadFile = fileProvider.getPageFile(page)

        // Without a download address the page fails outright and is not retried.
        val pageUri = page.getDownloadUri(documentContainer, spoClient)
        if (pageUri == null) {
            Log.e(TAG, "Page:${page.page} | no download file found.")
            return DownloadResult.Failed
        }

        // A container without its own space falls back to the client's configured scope.
        val download = spoClient.binary(documentContainer.info.space ?: spoClient.config.scope)
            .download(pageUri)
            .setProgressObservable {
                Log.e(TAG, "Page:${page.page} | Download: $it%")
            }
        // The body is written to the same file that isPageOfflineAvailable checks, so after a
        // success later lookups skip the download.
        val downloadResponse = download.getInto(downloadFile)
        return if (downloadResponse.isSuccessful) {
            DownloadResult.Success
        } else {
            Log.e(TAG, "Page:${page.page} | Download failed with response code '${downloadResponse.responseCode}'")
            // A 500 or any 4xx code is final; any other failing code, such as 502 or 503, yields
            // Retry.
            if (downloadResponse.responseCode == 500 || downloadResponse.responseCode in 400..499) DownloadResult.Failed else DownloadResult.Retry
        }
    }

    fun isPageOfflineAvailable(page: Page): Boolean {
        val pageFile = fileProvider.getPageFile(page)
        // A page without a file name resolves to its directory, which holds no page.
        return pageFile.isFile && pageFile.canRead()
    }

    fun getRenderedPage(page: Page, resultObserver: (RenderingResult) -> Unit) {
        // Runs on GlobalScope, so the work is not tied to any screen's lifecycle; the callback is
        // invoked on the main thread.
        GlobalScope.launch {
            getRenderedPage(page).let {
                withContext(Dispatchers.Main) {
                    resultObserver.invoke(it)
                }
            }
        }
    }

    /**
     * A download that may succeed later is tried again [retries] more times, [RETRY_DELAY_MS]
     * apart; then the page fails.
     */
    suspend fun getRenderedPage(page: Page, retries: Int = RETRIES): RenderingResult {
        val isOfflineAvailable = isPageOfflineAvailable(page)
        val pageFile = fileProvider.getPageFile(page)
        if (!isOfflineAvailable) {
            when(downloadPage(page)) {
                DownloadResult.Success -> { /* continue*/ }
                DownloadResult.Failed -> {
                    Log.e(TAG, "Page:${page.page} | Download failed: Could not download Page from Server")
                    return RenderingResult.Failed
                }
                DownloadResult.Retry -> {
                    if (retries <= 0) {
                        Log.e(TAG, "Page:${page.page} | Download failed: no retries left")
                        return RenderingResult.Failed
                    }
                    Log.e(TAG, "Page:${page.page} | Download failed: Retrying..")
                    delay(RETRY_DELAY_MS)
                    // Each recursive call lowers retries; with the default of 2 the page is
                    // attempted at most three times, with one second of waiting between attempts.
                    return getRenderedPage(page, retries - 1)
                }
            }
        }

        // if page from offline storage or successful downloaded, rendering is next step
        val bitmap = pageRenderer.renderPage(context, pageFile)
        // A null or zero-sized bitmap counts as a rendering failure.
        return if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
            RenderingResult.Success(bitmap)
        } else {
            Log.e(TAG, "Page:${page.page} | Rendering file '${pageFile.path}' failed.")
            RenderingResult.Failed
        }
    }

    /**
     * Retry marks a server answer that may succeed later, and only getRenderedPage acts on it.
     */
    private enum class DownloadResult {
        Success, Retry, Failed
    }

    sealed class RenderingResult() {
        class Success(val bitmap: Bitmap) : RenderingResult()
        object Failed: RenderingResult()
    }
}
