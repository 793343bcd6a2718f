package one.space.spapp.core.domain.model

import java.time.LocalDateTime

/**
 * A domain model representing a single favorite document.
 */
data class FavoriteDocument(
    val assetId: Long,
    val spaceKey: String?,
    val title: String,
    val fileSize: Long,
    val createdDate: LocalDateTime,
)
