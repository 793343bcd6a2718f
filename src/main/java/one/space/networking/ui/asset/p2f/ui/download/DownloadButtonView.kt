/*
 * A page-action button that downloads chosen pages of the current document as a PDF. Both
 * doButtonAction overloads lead to startDownload. startDownload builds the file URL with a
 * comma-separated pages query, adds authentication and accept-language headers, and passes the
 * request to Downloader.
 */
package one.space.networking.ui.asset.p2f.ui.download

import android.content.Context
import android.net.Uri
import android.util.AttributeSet

import java.util.Locale

import one.space.networking.core.util.HeaderHelper
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.ui.PageActionBaseButton
import one.space.networking.ui.asset.p2f.util.download.Downloader

class DownloadButtonView : PageActionBaseButton {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun getIconRes(): Int {
        return R.drawable.ngppdf_icon_download
    }

    /**
     * Wraps the single page in an array so both overloads share one download path.
     */
    override fun doButtonAction(page: Int) {
        startDownload(arrayOf(page))
    }

    override fun doButtonAction(pages: Array<Int>) {
        startDownload(pages)
    }

    private fun startDownload(pages: Array<Int>) {
        // Does nothing until a document has been set.
        val documentContainer = this.documentContainer ?: return


        // Pages [4, 5] give "4,5", so the URL ends in "?pages=4,5", the file is named
        // title_4,5.pdf, and the same string goes into the description.
        val pagesString: String = pages.joinToString(",")
        // Locale.ENGLISH keeps the formatting the same whatever the device locale is.
        val downloadUrl = String.format(
            Locale.ENGLISH,
            "%s?pages=%s",
            PdfViewerLauncher.getFileUri(
                documentContainer.info,
                documentContainer.document.publication.pdf.file
            ), pagesString
        )

        val meta = documentContainer.document.publication.meta
        val description = context.getString(R.string.downloader_title, meta.title, pagesString)
        val fileName = meta.title + "_" + pagesString + ".pdf"

        val requestHeaders = HashMap<String, String>()
        // Authentication headers are copied first, then the language header is set on top.
        requestHeaders.putAll(PdfViewerLauncher.spoClient.auth().getAuthenticationHeaders())
        requestHeaders["accept-language"] = HeaderHelper.getLanguageHeader()

        Downloader.download(
            context,
            Uri.parse(downloadUrl),
            description,
            "",
            fileName,
            requestHeaders
        )
    }

    override fun doSingeActionForEveryPage(): Boolean {
        return false
    }

    override fun isActive(): Boolean {
        return true
    }

}
