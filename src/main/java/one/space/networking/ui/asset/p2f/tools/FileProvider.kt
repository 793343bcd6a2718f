/*
 * Works out where one document's files live on the device and the server URIs for its content. The
 * directory getters chain from the document directory to the pages directory to one directory per
 * page, and each creates its directory on every call. Page and thumbnail names go through a check
 * that rejects any name escaping the page directory. The companion builds content URIs from the
 * client configuration and the document's asset data.
 */
package one.space.networking.ui.asset.p2f.tools

import android.content.Context
import android.net.Uri
import java.io.File
import one.space.networking.core.SpoClient
import one.space.networking.core.SpoClientConfig
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.networking.ui.asset.p2f.model.document.Page

internal class FileProvider(private val context: Context, private val documentInformation: DocumentInformation) {

    internal fun getDocumentDirectory(): File {
        // The result of mkdirs is ignored, so the call also succeeds when the directory already
        // exists.
        return File(context.getExternalFilesDir("documents"), "${this.documentInformation.assetId}").apply { mkdirs() }
    }

    internal fun getPagesDirectory(): File {
        return File(getDocumentDirectory(), "pages").apply { mkdirs() }
    }

    internal fun getPageDirectory(page: Page): File {
        return File(getPagesDirectory(), "${page.page}").apply { mkdirs() }
    }

    internal fun getPageFile(page: Page): File {
        // A null filename becomes "", which resolves to the page directory itself and passes the
        // check because the target equals the base.
        return resolveInDirectory(getPageDirectory(page), page.pageFilename ?: "")
    }

    internal fun getPageThumbnailFile(page: Page): File {
        return resolveInDirectory(getPageDirectory(page), page.thumbnailFilename ?:"")
    }

    /**
     * Canonical paths resolve ".." and symlinks. For example, "../2/a.png" under pages/1 becomes
     * pages/2/a.png, which fails the prefix test and throws. The added separator stops a sibling
     * such as pages/10 from matching the base pages/1. The file is returned in its non-canonical
     * form.
     */
    private fun resolveInDirectory(directory: File, name: String): File {
        val file = File(directory, name)
        val base = directory.canonicalFile
        val target = file.canonicalFile
        if (target != base && !target.path.startsWith(base.path + File.separator)) {
            throw IllegalArgumentException("Invalid file name: $name")
        }
        return file
    }

    internal fun getDocumentMetaDataFile(): File {
        return File(getDocumentDirectory(), "document.json")
    }

    internal companion object {
        private val TAG = FileProvider::class.java.simpleName

        internal fun getFileUri(documentInformation: DocumentInformation, filePath: String, spoClient: SpoClient): Uri {
            // The scope falls back to the configured scope when the document has no space, and
            // appendPath encodes each segment.
            val stringBuilder = Uri.parse(spoClient.config.baseUrl).buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(documentInformation.space ?: spoClient.config.scope)
                .appendPath("asset")
                .appendPath(documentInformation.assetId.toString())
                .appendPath("format")
                .appendPath(documentInformation.assetFormatName)
                .appendPath("content")
                .build()
                .buildUpon()
            // Blank segments are dropped, so "/a//b.png" appends only "a" and "b.png", each
            // encoded separately.
            filePath.split("/").forEach { if (it.isNotBlank()) stringBuilder.appendPath(it) }
            return stringBuilder.build()
        }

        internal fun constructLinkForAssetInDocument(link: String, spoConfig: SpoClientConfig, assetId: Number): String {
            //  {PROTOCOL}://{BASE_URL}/api/scope/{SCOPE}/asset/{ASSET_ID}/format/p2fdocument/content/{CONTENT_ID}
            val contentId: Long = link.toLongOrNull() ?: return link

            // This link always uses the configured scope, never the document's space, and joins
            // the parts as plain text without encoding.
            return "${spoConfig.baseUrl}/api/scope/${spoConfig.scope}/asset/${assetId}/format/p2fdocument/content/${contentId}"
        }
    }
}
