/*
 * Keeps one document's metadata and page images in local storage and fetches them through
 * spoClient. downloadDocument runs on the given coroutine scope: it takes the stored metadata when
 * that file can be read and parsed, or else fetches six JSON resources and builds a Document from
 * them. It then hands the document to PageProvider to fetch the pages, and reports each state to
 * the observer on the main thread. writeDocument stores the metadata as JSON in the file
 * FileProvider names, and getOfflineDocument reads it back. Every availability check and the
 * percentage start from that same file.
 */
package one.space.networking.ui.asset.p2f.tools

import android.content.Context
import com.google.gson.reflect.TypeToken
import java.io.BufferedWriter
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import one.space.networking.core.SpoClient
import one.space.networking.core.model.api.item.ItemGetResponse
import one.space.networking.core.util.GsonHelper
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.networking.ui.asset.p2f.model.Document
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.networking.ui.asset.p2f.model.document.Config
import one.space.networking.ui.asset.p2f.model.document.Hotspot
import one.space.networking.ui.asset.p2f.model.document.Page
import one.space.networking.ui.asset.p2f.model.document.Publication
import one.space.networking.ui.asset.p2f.model.document.SearchItem
import one.space.networking.ui.asset.p2f.model.document.TocItem

/**
 * coroutineScope defaults to GlobalScope, so a download is not cancelled with the caller unless a
 * scoped value is passed. spoClient defaults to the launcher's shared client.
 */
class DocumentProvider(
    private val context: Context,
    private val documentInformation: DocumentInformation,
    private val coroutineScope: CoroutineScope = GlobalScope,
    private val spoClient: SpoClient = PdfViewerLauncher.spoClient
) {

    companion object {
        private val TAG = DocumentProvider::class.java.simpleName
    }

    /**
     * Deletes the stored page files of this document.
     */
    fun deleteOfflineFiles() = FileProvider(context, documentInformation).getPagesDirectory().deleteRecursively()

    /**
     * Removes the whole document directory, not only the pages directory that deleteOfflineFiles
     * clears. It returns deleteRecursively's Boolean.
     */
    fun deleteOfflineDocument() = FileProvider(context, documentInformation).getDocumentDirectory().deleteRecursively()

    // region Download Document
    fun downloadDocument(resultObserver: (DownloadState, Int) -> Unit) {
        // Each observer call is posted through a new MainScope launch, so callbacks run on the
        // main dispatcher while the download itself continues on coroutineScope.
        coroutineScope.launch {
            MainScope().launch {
                resultObserver(DownloadState.Downloading, 0)
            }
            // Stored metadata wins when the file exists, is readable and parses. Otherwise all six
            // JSON files are fetched, and a successful fetch also rewrites the stored file.
            val document: Document? =
                if (isDocumentMetaDataOfflineAvailable()) {
                    getOfflineDocument()
                } else {
                    downloadDocumentMetaData().item
                }
            // Null means either the stored file could not be used and the fetch left one of the
            // six parts null, or the fetch failed outright. The observer gets Failed with 0, and
            // no pages are requested.
            if (document == null) {
                MainScope().launch {
                    resultObserver(DownloadState.Failed, 0)
                }
                return@launch
            }
            val pageProvider = PageProvider(
                context,
                DocumentContainer(documentInformation, document),
                spoClient
            )

            // Every page callback reaches the observer as Downloading with the given progress,
            // whatever state PageProvider passes in.
            val pageDownloadSuccess: (DownloadState, Int) -> Unit = { _: DownloadState, progress: Int ->
                MainScope().launch {
                    resultObserver(DownloadState.Downloading, progress)
                }
            }
            val downloadPageList = pageProvider.downloadPageList(document, pageDownloadSuccess)
            // The Boolean from downloadPageList picks the final state. Finished and Failed are
            // both reported with progress 100.
            if (downloadPageList) {
                MainScope().launch {
                    resultObserver(DownloadState.Finished, 100)
                }
            } else {
                MainScope().launch {
                    resultObserver(DownloadState.Failed, 100)
                }
            }
        }
    }
    // endregion

    // region Download Document Info
    fun downloadDocumentMetaData(callback: (ItemGetResponse<Document?>) -> Unit) {
        // Callback form of the fetch below: it suspends on coroutineScope and delivers the
        // response on the main thread.
        coroutineScope.launch {
            val response: ItemGetResponse<Document?> = downloadDocumentMetaData()
            MainScope().launch {
                callback(response)
            }
        }
    }

    /**
     * Downloads all the document data (as JSONs) and writes the document to its
     * meta data file.
     */
    suspend fun downloadDocumentMetaData(): ItemGetResponse<Document?> {
        // The six requests run one after another in this order, each awaiting its response before
        // the next starts.
        var publication =
            spoClient.custom().get<Publication?>(
                    uri = FileProvider.getFileUri(documentInformation, "data/publication.json", spoClient),
                    typeOfT = TypeToken.getParameterized(Publication::class.java).type)
                .content
        val config =
            spoClient.custom().get<Config?>(
                    uri = FileProvider.getFileUri(documentInformation, "data/config.json", spoClient),
                    typeOfT = TypeToken.getParameterized(Config::class.java).type)
                .content
        val hotspots =
            spoClient.custom().get<List<Hotspot>?>(
                    uri = FileProvider.getFileUri(documentInformation, "data/hotspots.json", spoClient),
                    typeOfT = TypeToken.getParameterized(List::class.java, Hotspot::class.java).type)
                .content
        val pages =
            spoClient.custom().get<List<Page>?>(
                    uri = FileProvider.getFileUri(documentInformation, "data/pages.json", spoClient),
                    typeOfT = TypeToken.getParameterized(List::class.java, Page::class.java).type)
                .content
        val searchItems =
            spoClient.custom().get<List<SearchItem>?>(
                    uri = FileProvider.getFileUri(documentInformation, "data/search.json", spoClient),
                    typeOfT =
                        TypeToken.getParameterized(List::class.java, SearchItem::class.java).type)
                .content
        val tocItems =
            spoClient.custom().get<List<TocItem>?>(
                    uri = FileProvider.getFileUri(documentInformation, "data/toc.json", spoClient),
                    typeOfT = TypeToken.getParameterized(List::class.java, TocItem::class.java).type)
                .content

        // For example, if toc.json yields null content while the other five succeed, the result is
        // success false, item null and status null, and nothing is written.
        return if (publication != null && config != null &&
            hotspots != null &&
            pages != null &&
            searchItems != null &&
            tocItems != null
        ) {
            // The space comes from documentInformation, falling back to the client's configured
            // scope when it is null.
            val document =
                Document(
                    publication, config, hotspots, pages, searchItems, tocItems,
                    documentInformation
                        .space ?: spoClient.config.scope)
            // The Boolean from writeDocument is not checked, so the response reports success with
            // status 200 even if storing the file failed.
            writeDocument(document)
            ItemGetResponse(true, document, 200, mutableListOf())
        } else {
            ItemGetResponse(false, null, null, mutableListOf())
        }
    }

    // endregion

    fun isDocumentOfflineAvailable(): Boolean =
        isDocumentMetaDataOfflineAvailable() && getDocumentOfflineAvailablePercentage() == 100

    /**
     * True only when the metadata file exists, is readable and parses into a Document.
     */
    internal fun isDocumentMetaDataOfflineAvailable(): Boolean {
        val documentMetaDataFile =
            FileProvider(context, documentInformation).getDocumentMetaDataFile()
        return documentMetaDataFile.exists() &&
            documentMetaDataFile.canRead() &&
            getOfflineDocument() != null
    }

    /** Check how many of current page images are stored (offline). Returns 0 to 100 (percent). */
    fun getDocumentOfflineAvailablePercentage(): Int {
        // With no stored metadata the result is 0.
        val offlineDocument = getOfflineDocument() ?: return 0
        val pageLoader =
            PageProvider(context, DocumentContainer(documentInformation, offlineDocument), spoClient)
        val pagesDownloaded = offlineDocument.pages.count { pageLoader.isPageOfflineAvailable(it) }
        // Integer truncation: 2 of 3 pages gives 0.6667 × 100 = 66. All pages stored gives exactly
        // 100, which isDocumentOfflineAvailable requires. An empty page list gives NaN, which
        // toInt turns into 0.
        return ((pagesDownloaded.toFloat() / offlineDocument.pages.size) * 100).toInt()
    }

    fun writeDocument(document: Document): Boolean {
        val documentMetaDataFile = FileProvider(context, documentInformation).getDocumentMetaDataFile()

        // Replaces the metadata file with the document serialized by GsonHelper's Gson. Any
        // exception returns false.
        return try {
            val writer = BufferedWriter(FileWriter(documentMetaDataFile))
            writer.write(GsonHelper.getGson().toJson(document))
            writer.close()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun getOfflineDocument(): Document? {
        val documentMetaDataFile = FileProvider(context, documentInformation).getDocumentMetaDataFile()
        // A missing file returns null without logging. Any other failure, such as malformed JSON,
        // prints the stack trace and also returns null.
        return try {
            FileReader(documentMetaDataFile).use { GsonHelper.getGson().fromJson(it, Document::class.java) }
        } catch (e: FileNotFoundException) {
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
