package one.space.networking.core.model.api.binary

import java.io.File
import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class BinaryDownloadResponse(
    val isSuccessful: Boolean,
    val fileContainer: SpoFileContainer?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
): Serializable {

    /**
     * This holder implements Serializable, like the response that carries it.
     */
    class SpoFileContainer(
        val file: File,
        val mimeType: String
    ): Serializable
}
