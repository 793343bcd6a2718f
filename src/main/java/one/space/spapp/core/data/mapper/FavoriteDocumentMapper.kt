/*
 * Converts favorite documents between the stored record and the domain model in both directions,
 * each conversion being a lazily built function object. The creation date is translated between
 * Date and LocalDateTime through the device's default time zone.
 */
package one.space.spapp.core.data.mapper

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import one.space.spapp.core.data.local.FavoriteDocumentLocalView
import one.space.spapp.core.domain.model.FavoriteDocument

class FavoriteDocumentMapper {

    val mapLocalToDomain: (FavoriteDocumentLocalView) -> FavoriteDocument by lazy {
        object : (FavoriteDocumentLocalView) -> FavoriteDocument {
            override fun invoke(input: FavoriteDocumentLocalView): FavoriteDocument =
                input.let {
                    // A missing title becomes an empty string and a missing file size becomes 0.
                    FavoriteDocument(it.assetId,
                            it.spaceKey,
                            it.title ?: "",
                            it.fileSize ?: 0L,
                            LocalDateTime.ofInstant(
                                    it.createdDate.toInstant(),
                                    ZoneId.systemDefault()
                            ))
                }
        }
    }

    val mapDomainToLocal: (FavoriteDocument) -> FavoriteDocumentLocalView by lazy {
        object : (FavoriteDocument) -> FavoriteDocumentLocalView {
            override fun invoke(input: FavoriteDocument): FavoriteDocumentLocalView =
                FavoriteDocumentLocalView().apply {
                    assetId = input.assetId
                    spaceKey = input.spaceKey
                    title = input.title
                    // The stored instant depends on the zone at save time. For example, 10:00
                    // saved under UTC+2 is stored as 08:00Z, and it reads back as 08:00 if the
                    // default zone is UTC by then.
                    createdDate = Date.from(input.createdDate.atZone(ZoneId.systemDefault()).toInstant())
                    fileSize = input.fileSize
                }
        }
    }

}
