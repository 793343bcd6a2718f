/*
 * Shows the PDF documents held in the offline cache in the shared document list. On every resume
 * it initialises the cache manager with the view model's scope and client, then reads all offline
 * documents. It maps each one to a list item with its title, size, formatted creation date and a
 * space key, asset id and format name triple. If the cache returns null, setDocumentsList is not
 * called and the current list stays as it is.
 */
package one.space.spapp.core.ui.documents.downloads

import androidx.lifecycle.viewModelScope
import one.space.networking.ui.asset.p2f.PdfCacheManager
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.spapp.core.ui.documents.list.DocumentsListFragment
import one.space.spapp.core.ui.documents.list.DocumentsListItem
import one.space.spapp.core.util.toDateTimeString
import java.util.Calendar

class DocumentsDownloadsFragment : DocumentsListFragment() {
    /**
     * Reloading here rather than once at creation means the list matches the cache each time the
     * screen becomes visible again.
     */
    override fun onResume() {
        super.onResume()

        PdfCacheManager
            .init(
                requireContext(),
                documentsViewModel.viewModelScope,
                documentsViewModel.spoClient
            )
            .getAllOfflineDocuments()
            ?.let { offlineDocuments ->
                setDocumentsList(offlineDocuments.map { offlineDocument ->
                    val cal: Calendar = Calendar.getInstance()
                    // The Calendar only wraps the creation Date so that toDateTimeString can
                    // format it.
                    cal.setTime(offlineDocument.document.publication.dates.creationDate)
                    val title = offlineDocument.document.publication.meta.title
                    val size = offlineDocument.document.publication.pdf.size.toInt()
                    val date = cal.toDateTimeString()
                    val assetId = offlineDocument.info.assetId
                    val spaceKey = offlineDocument.document.spaceKey
                    // Unlike favorites, the format name comes from the cached asset info.
                    val formatName = offlineDocument.info.assetFormatName

                    DocumentsListItem(
                        title,
                        size,
                        date,
                        DocumentInformation(spaceKey, assetId, formatName)
                    )
                })
            }
    }
}
