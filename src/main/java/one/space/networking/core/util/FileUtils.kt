package one.space.networking.core.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.UUID

object FileUtils {
    private val TAG = FileUtils::class.java.simpleName

    /**
     * Gets the mime type of a [Uri].
     * If the uri not starts with a content protocol we are being guided by the file extension
     *
     * @param context the current context
     * @param uri uri the mime type shall be looked up for
     *
     * @return a well-formed mime-type or application/octet-stream if no mime type can be found
     */
    fun getMimeType(context: Context, uri: Uri): String {
        var mimeType: String? = null
        // Content URIs carry no reliable extension, so the provider is asked instead.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            mimeType = context.contentResolver.getType(uri)
        } else {
            // getFileExtensionFromUrl returns an empty string when there is no extension; that
            // lookup then yields null and hits the fallback below.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            // MimeTypeMap keys are lowercase, so "PNG" would not resolve without this.
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
        }
        if (mimeType == null) {
            // fallback to default mime type if everything fails
            mimeType = "application/octet-stream"
        }
        return mimeType
    }

    /**
     * Reverse lookup a mime type to retrieve a file extension
     * @param mimeType the mime type
     *
     * @return file extension (without leading dot) the mime type can be resolved to or null if no extension can be found
     */
    fun getExtensionFromMimeType(mimeType: String): String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

    /**
     * Returns a file representation from a [Uri]
     * This is able to handle different URI types.
     *
     * @param context the current context
     * @param uri the uri the file shall be constructed for
     * @return a `File` or `null` if the [Uri] is not valid or not supported
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        // Returns null for invalid or unsupported URIs. Each content URI is copied to a new
        // UUID-named file in cacheDir, and this method does not delete the copy.
        val uriString = uri.toString()
        var file: File? = null
        when {
            !URLUtil.isValidUrl(uriString) -> Log.e(TAG, "uri is not valid: $uriString")
            URLUtil.isContentUrl(uriString) -> {
                try {
                    val mimeType = getMimeType(context, uri)
                    val extension = getExtensionFromMimeType(mimeType)
                    val targetFileName = UUID.randomUUID().toString() + (extension?.let { ".$it" } ?: "")
                    file = File(context.cacheDir, targetFileName)
                    org.apache.commons.io.FileUtils.copyInputStreamToFile(context.contentResolver.openInputStream(uri), file)
                } catch (e: IOException) {
                    e.printStackTrace()
                    file = null
                }
            }
            // A file URI is used in place; nothing is copied.
            URLUtil.isFileUrl(uriString) -> file = File(uri.path!!)
            else -> Log.e(TAG, "uri type is not supported yet")
        }
        return file
    }

    /**
     * Convert a Content Uri to a byte array
     *
     * @param context the current context
     * @param uri the content uri the byte array shall be generated from
     * @return a byte array or null if the stream could not be opened or read
     */
    fun getByteArrayFromUri(context: Context, uri: Uri): ByteArray? {
        return try {
            // The whole content is held in memory. The result is null if the resolver returns no
            // stream; `use` closes the stream.
            context.contentResolver.openInputStream(uri)?.buffered()?.use { it.readBytes() }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Write an [InputStream] into a file on the file system
     * Filename is a [UUID] and extension is determined by referenced mime type.
     *
     * @param byteStream the byte stream to write
     * @param context the current context
     * @param mimeType the mime type of the stream payload so a file extension could be resolved
     * @throws IOException if file could not be created or stream could not be read
     * @return a [File] with the content of the byte stream
     */
    @Throws(IOException::class)
    fun writeByteStreamToFile(byteStream: InputStream, context: Context, mimeType: String): File {
        // With no known extension the file name is the bare UUID.
        val extension = getExtensionFromMimeType(mimeType)
        val targetFileName = UUID.randomUUID().toString() + (extension?.let { ".$it" } ?: "")

        return writeByteStreamToFile(byteStream, File(context.cacheDir, targetFileName))
    }

    /**
     * Write an [InputStream] into a file on the file system
     *
     * @param byteStream the byte stream to write
     * @param file the file object the byte stream should be written to
     * @throws IOException if file could not be created
     * @return the [File] the bytes were written to
     */
    @Throws(IOException::class)
    fun writeByteStreamToFile(byteStream: InputStream, file: File): File {
        // commons-io creates missing parent directories, overwrites an existing file and closes
        // byteStream.
        org.apache.commons.io.FileUtils.copyInputStreamToFile(byteStream, file)
        return file
    }
}
