/*
 * Turns a stored page file into a bitmap, choosing the decoder from the file's MIME type. Images
 * are decoded at full colour depth, PDFs are drawn with the platform PdfRenderer, and any other
 * type yields null. Only the first page of a PDF is drawn, scaled to the screen width.
 */
package one.space.networking.ui.asset.p2f.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import one.space.networking.core.util.FileUtils

internal class PageRenderer {
    companion object {
        private val TAG: String = PageRenderer::class.java.simpleName
    }

    internal fun renderPage(context: Context, file: File): Bitmap? {
        val fileUri = Uri.fromFile(file)
        val mimeType = FileUtils.getMimeType(context, fileUri)
        return if (mimeType == "application/pdf") {
            renderPagePdf(context, file)
        } else if (mimeType.startsWith("image/")) {
            renderPageImage(file)
        } else {
            null
        }
    }

    private fun renderPageImage(file: File): Bitmap? {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        return BitmapFactory.decodeFile(file.path, options)
    }

    private fun renderPagePdf(context: Context, file: File) : Bitmap? {
        Log.i(TAG, "Start rendering of file: ${file.path}")
        val fileDescriptor: ParcelFileDescriptor
        try {
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "Opening file '${file.absolutePath}' failed with FileNotFoundException")
            e.printStackTrace()
            return null
        }

        // check consistence of the pdf file
        val pdfRenderer: PdfRenderer
        try {
            // A file that PdfRenderer cannot parse is deleted after its descriptor is closed, so
            // PageProvider no longer finds it offline and downloads it again on the next request.
            pdfRenderer = PdfRenderer(fileDescriptor)
        } catch (e: IOException) {
            Log.e(TAG, "Opening file with PdfRenderer '${file.absolutePath}' failed")
            e.printStackTrace()
            fileDescriptor.close()
            try {
                file.delete()
            } catch (e: Exception) {
                Log.e(TAG, "Failed to delete corrupted file '${file.absolutePath}'")
                e.printStackTrace()
            }
            return null
        }

        // The nested finally blocks close the page before the renderer and the renderer before the
        // descriptor, because PdfRenderer cannot be closed while a page is still open.
        try {
            val page = pdfRenderer.openPage(0)
            try {
                val width = context.resources.displayMetrics.widthPixels
                // Height keeps the page's aspect ratio at screen width; for example, a 1080-pixel
                // screen and a 540 x 720 page give 1080/540*720 = 1440.
                val height = ((width.toFloat() / page.width.toFloat()) * page.height.toFloat()).toInt()

                val bitmapPageData = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // With a null clip and transform the whole page is scaled to fill the bitmap.
                page.render(bitmapPageData, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                return bitmapPageData
            } finally {
                // close the page
                page.close()
            }
        } finally {
            // close pdf renderer
            pdfRenderer.close()

            // close the file descriptor
            fileDescriptor.close()
        }
    }
}
