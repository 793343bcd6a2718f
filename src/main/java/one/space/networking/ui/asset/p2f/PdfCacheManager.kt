package one.space.networking.ui.asset.p2f

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import one.space.networking.core.SpoClient
import one.space.networking.ui.asset.p2f.model.Document
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.networking.ui.asset.p2f.tools.DocumentProvider
import one.space.networking.ui.asset.p2f.tools.DownloadState

/**
 * A manager to handle and cope with [DocumentInformation] for storing and deleting offline files.
 */
object PdfCacheManager {
    /**
     * Shared by every CacheManager and DocumentProvider built here. It is only set by init, so
     * reading it before init throws.
     */
    internal lateinit var spoClient: SpoClient

    /**
     * Creates and returns a new instance of [CacheManager] class.
     * @param context An application or activity context.
     * @param coroutineScope Optional parameter in case you use a custom [CoroutineScope]. Default is [GlobalScope]
     * @return A new instance of [CacheManager] class
     */
    fun init(
        context: Context,
        coroutineScope: CoroutineScope = GlobalScope,
        spoClient: SpoClient,
    ): CacheManager {
        // Lives on the object, so this also changes the client that CacheManager instances created
        // earlier will use.
        this.spoClient = spoClient
        return CacheManager(context, coroutineScope)
    }

    /**
     * A wrapper class that opens two-step access.
     * First call [CacheManager.withDocumentInformation] to set on which document you want to perform actions.
     * Afterwards you can invoke the other methods to e.g. download, delete or check a document.
     * @constructor Creates a [CacheManager] class.
     * @param context An application or activity context
     * @param coroutineScope A coroutine scope to work on. See [init] for more information.
     */
    class CacheManager(
        private val context: Context,
        private val coroutineScope: CoroutineScope = GlobalScope
    ) {
        /**
         * Null until withDocumentInformation runs. While it is null, every per-document method
         * below throws IllegalStateException.
         */
        private var documentProvider: DocumentProvider? = null

        /**
         * Selects the document the following calls in [block] work on.
         */
        fun withDocumentInformation(
            documentInformation: DocumentInformation,
            block: CacheManager.() -> Unit,
        ) {
            documentProvider = DocumentProvider(
                context,
                documentInformation,
                coroutineScope,
                spoClient
            )

            // The provider stays selected after block returns, so later calls made outside block
            // still act on this document.
            block.invoke(this)
        }

        /**
         * Returns true or false depending on if there is a valid pdf file available offline.
         */
        fun isDocumentOfflineAvailable(): Boolean =
            documentProvider?.isDocumentOfflineAvailable() ?: throw IllegalStateException("Must use withDocumentInformation(DocumentInformation){} method")


        /**
         * Returns the offline stored document.
         */
        fun getOfflineDocument(): Document =
            documentProvider?.getOfflineDocument() ?: throw IllegalStateException("Must use withDocumentInformation(DocumentInformation){} method")

        /**
         * Returns how much of the PDF document has been downloaded already, in percent.
         */
        fun getDocumentOfflineAvailablePercentage(): Int =
            documentProvider?.getDocumentOfflineAvailablePercentage()
                ?: throw IllegalStateException("Must use withDocumentInformation(DocumentInformation){} method")

        /**
         * Starts downloading the document to offline.
         */
        fun downloadDocument(observer: (state: DownloadState, progress: Int) -> Unit) =
            documentProvider?.downloadDocument(observer)
                ?: throw IllegalStateException("Must use withDocumentInformation(DocumentInformation){} method")

        /**
         * Deletes the offline cached pdf document.
         * @return true or false depending if the document has been deleted successfully. boolean
         */
        fun deleteDocument(): Boolean =
            documentProvider?.deleteOfflineDocument() ?: throw IllegalStateException("Must use withDocumentInformation(DocumentInformation){} method")

        /**
         * Returns elements of type [DocumentContainer].
         */
        fun getAllOfflineDocuments(): List<DocumentContainer>? {
            // Null when external storage is unavailable. The whole result is then null rather than
            // an empty list.
            val basePath = context.getExternalFilesDir("documents")

            // Each entry's file name is parsed as the object PID. A non-numeric name throws
            // NumberFormatException and aborts the whole listing.
            return basePath
                ?.listFiles()
                ?.toList()
                ?.mapNotNull { file ->
                    val documentInformation = DocumentInformation(
                        assetId = file.name.toLong(), assetFormatName = "p2fdocument"
                    )
                    val provider = DocumentProvider(
                        context,
                        documentInformation,
                        coroutineScope,
                        spoClient
                    )

                    // Entries without a valid offline copy are dropped, as is any whose offline
                    // document comes back null.
                    if (provider.isDocumentOfflineAvailable()) {
                        provider.getOfflineDocument()?.let {
                            DocumentContainer(
                                documentInformation, it
                            )
                        }
                    } else null
                }
        }

        /**
         * Deletes all offline documents provided by [DocumentInformation]
         * @param documents A List of [DocumentInformation] to be deleted
         * @return true or false
         */
        fun deleteDocuments(documents: List<DocumentInformation>): Boolean {
            // Starts from true, so an empty list returns true. Otherwise the result is true only
            // if every deletion succeeded.
            return documents.fold(true) { acc, documentInformation ->
                val provider = DocumentProvider(
                    context, documentInformation,
                    coroutineScope,
                    spoClient
                )

                // Deletion is evaluated before acc so an earlier failure does not short-circuit
                // deleting the remaining documents.
                provider.deleteOfflineDocument() && acc
            }
        }
    }
}
