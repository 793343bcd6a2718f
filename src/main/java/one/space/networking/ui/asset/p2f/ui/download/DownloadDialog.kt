/*
 * A dialog that lets the user pick a download scope and then starts the PDF download. The scopes
 * are typed page numbers, the whole document, or bookmarked pages. show builds the dialog, and on
 * confirm the checked radio button decides what is downloaded. Typed and bookmarked pages are
 * first turned into a plain comma-separated list. That list is checked in download(String), which
 * builds the pages URL or shows a toast. download(Uri) then adds headers and a file name and calls
 * Downloader.
 */
package one.space.networking.ui.asset.p2f.ui.download

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.LayoutInflater
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import java.util.Locale

import one.space.networking.core.util.HeaderHelper
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.model.document.Page
import one.space.networking.ui.asset.p2f.persistance.DatabaseHandler
import one.space.networking.ui.asset.p2f.util.download.Downloader

object DownloadDialog {

    fun show(
        context: Context,
        documentContainer: DocumentContainer,
        selected: Int,
        pageNumbers: String
    ) {

        val inflater = LayoutInflater.from(context)

        // -1 means nothing is preselected and falls back to the whole document; any other value is
        // used as a radio button id.
        val checkedScopeId = if (selected == -1) {
            R.id.pages_all
        } else selected


        // Inflated without a parent because the AlertDialog hosts this view.
        val content = inflater.inflate(R.layout.spo_ui_p2f_dialog_download, null)
        val pageNumbersTextView = content.findViewById<TextView>(R.id.pageNumbers)
        pageNumbersTextView.text = pageNumbers

        val scopeRadioGroup = content.findViewById<RadioGroup>(R.id.scope)

        // The page field is editable only while the selected-pages option is checked. The listener
        // is set before check, so the initial state applies too.
        scopeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            pageNumbersTextView.isEnabled = checkedId == R.id.pages_selected
        }
        scopeRadioGroup.check(checkedScopeId)

        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_download)
            .setView(content)
            .setNegativeButton(R.string.button_close, null)
            .setPositiveButton(R.string.button_download) { dialogInterface: DialogInterface, i: Int ->
                when (scopeRadioGroup.checkedRadioButtonId) {
                    R.id.pages_selected -> download(
                        documentContainer,
                        context,
                        getPagesString(pageNumbersTextView.text.toString())
                    )
                    R.id.pages_all -> download(
                        documentContainer,
                        context,
                        PdfViewerLauncher.getFileUri(
                            documentContainer.info,
                            documentContainer.document.publication.pdf.file
                        )
                    )
                    R.id.pages_bookmarks -> download(
                        documentContainer,
                        context,
                        getPagesString(DatabaseHandler.getBookmarkedPages(documentContainer.document))
                    )
                }
            }
            .show()

    }


    private fun download(
        documentContainer: DocumentContainer,
        context: Context,
        numbers: String
    ) {

        // Removes every whitespace character before matching, so "1, 3 - 4" is checked as "1,3-4".
        val pages = numbers.replace(Regex("\\s+"), "")

        // Accepts a comma-separated list of numbers or a-b ranges with no empty items. "1,3-4"
        // passes, but "1,,3" and "3-" fail. An empty list, such as from a document with no
        // bookmarks, also fails and shows the toast.
        if (pages.matches(Regex("((\\d+|\\d+-\\d+),)*(\\d+|\\d+-\\d+)"))) {
            val downloadUrl = String.format(
                Locale.ENGLISH,
                "%s?pages=%s",
                PdfViewerLauncher.getFileUri(
                    documentContainer.info,
                    documentContainer.document.publication.pdf.file
                ), pages
            )

            download(
                documentContainer,
                context,
                Uri.parse(downloadUrl)
            )
        } else {
            Toast.makeText(context, R.string.invalid_range, Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun download(documentContainer: DocumentContainer, context: Context, downloadUri: Uri) {

        val meta = documentContainer.document.publication.meta

        val requestHeaders = HashMap<String, String>()
        requestHeaders.putAll(PdfViewerLauncher.spoClient.auth().getAuthenticationHeaders())
        requestHeaders["accept-language"] = HeaderHelper.getLanguageHeader()


        val description = meta.title
        // The timestamp keeps repeated downloads of the same document from sharing a file name.
        val fileName = meta.title + "_" + System.currentTimeMillis() + ".pdf"

        Downloader.download(
            context,
            downloadUri,
            description,
            "",
            fileName,
            requestHeaders
        )
    }

    /**
     * Joins the page numbers in iteration order; pages 2 and 7 give "2,7", and no pages give an
     * empty string.
     */
    private fun getPagesString(pages: Iterable<Page>): String {
        val pageList = ArrayList<Int>()

        pages.forEach { page ->
            pageList.add(page.page)
        }

        return pageList.joinToString(",")
    }


    private fun getPagesString(input: String): String {
        val string = input.replace(" ", "")
        val pageList = ArrayList<Int>()
        // Pieces that are neither a number nor a readable range are dropped, so "a,3" gives "3".
        string.split(",").forEach { piece ->
            val pagePiece = piece.toIntOrNull()
            if (pagePiece != null) {
                pageList.add(pagePiece)
                return@forEach
            }

            // Expands a range like "3-5" into its single pages
            if (piece.contains("-")) {
                val pieces = piece.split("-")
                // Only the first and last parts count, so "2-4-9" expands to pages 2 through 9.
                if (pieces.size >= 2) {
                    val start = pieces.first().toIntOrNull()
                    val end = pieces[pieces.size - 1].toIntOrNull()
                    if (start != null && end != null) {

                        // The end is included, so "3-5" adds 3, 4 and 5. If start is greater than
                        // end, as in "5-3", nothing is added.
                        for (i in start until end + 1) {
                            pageList.add(i)
                        }
                    }
                }
            }
        }
        return pageList.joinToString(",")

    }

}
