/*
 * Holds one app configuration: id and entity metadata, imprint and privacy policy text, an
 * optional root structure element, theme and name, and feature switches.
 */
package one.space.spapp.core.domain.model

import one.space.networking.core.model.api.entity.EntityMeta

/**
 * All enable flags are non-null, while the root element, theme and name may be absent.
 */
data class AppConfiguration(
    val id: Long,
    val meta: EntityMeta,
    val imprint: String,
    val privacyPolicy: String,
    val rootElement: StructureElement?,
    val theme: AppTheme?,
    val name: String?,
    val enableDownloadOverview: Boolean,
    val enableFavoritesOverview: Boolean,
    val enableContentSharing: Boolean,
    val enableSpaceCreation: Boolean,
    val enableSpaceUserManagement: Boolean
)
