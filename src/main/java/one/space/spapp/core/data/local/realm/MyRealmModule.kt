/*
 * Declares the Realm module that fixes which local view classes form the schema of the core realm
 * file. MyRealmDatabase passes an instance of it to its configuration, so only the classes listed
 * here can be stored or queried there; a local view class left out of this list is not part of
 * that realm.
 */
package one.space.spapp.core.data.local.realm

import io.realm.annotations.RealmModule
import one.space.spapp.core.data.local.AppConfigurationLocalView
import one.space.spapp.core.data.local.AppThemeContentLocalView
import one.space.spapp.core.data.local.AppThemeDocumentsLocalView
import one.space.spapp.core.data.local.AppThemeFilterSearchLocalView
import one.space.spapp.core.data.local.AppThemeHeaderLocalView
import one.space.spapp.core.data.local.AppThemeLocalView
import one.space.spapp.core.data.local.AppThemeMenuLocalView
import one.space.spapp.core.data.local.AppThemeSettingsLocalView
import one.space.spapp.core.data.local.AssetFormatLocalView
import one.space.spapp.core.data.local.AssetLocalView
import one.space.spapp.core.data.local.ColorLocalView
import one.space.spapp.core.data.local.ElementLocalView
import one.space.spapp.core.data.local.FavoriteDocumentLocalView
import one.space.spapp.core.data.local.MetaView
import one.space.spapp.core.data.local.SpaceLocalView
import one.space.spapp.core.data.local.SubmitActionLocalView
import one.space.spapp.core.data.local.TemplateDefinitionLocalView
import one.space.spapp.core.data.local.TemplateLocalView
import one.space.spapp.core.data.local.UserConfigurationLocalView

/**
 * Adding or removing a class here changes the schema, and because the configuration deletes the
 * realm when a migration is needed, such a change wipes the stored data on the next start instead
 * of converting it.
 */
@RealmModule(
    library = true,
    classes = [

AppConfigurationLocalView::class,
AppThemeLocalView::class,
AppThemeHeaderLocalView::class,
AppThemeContentLocalView::class,
AppThemeMenuLocalView::class,
AppThemeSettingsLocalView::class,
AppThemeDocumentsLocalView::class,
AppThemeFilterSearchLocalView::class,
ElementLocalView::class,
TemplateLocalView::class,
TemplateDefinitionLocalView::class,
ColorLocalView::class,
AssetLocalView::class,
AssetFormatLocalView::class,
MetaView::class,
SpaceLocalView::class,
UserConfigurationLocalView::class,
FavoriteDocumentLocalView::class,
SubmitActionLocalView::class

    ]
)
class MyRealmModule
