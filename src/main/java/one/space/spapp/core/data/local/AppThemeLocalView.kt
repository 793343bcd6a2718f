package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded in its app configuration, so it has no primary key; id is the server's theme id.
 * Public, as the public AppThemeMapper hands it out; the content and documents sections keep
 * the internal visibility of their classes.
 */
@RealmClass(embedded = true)
open class AppThemeLocalView : RealmObject() {

    var id: Long = 0
    var meta: MetaView? = null
    var name: String? = null
    internal var content: AppThemeContentLocalView? = null
    var settings: AppThemeSettingsLocalView? = null
    var menu: AppThemeMenuLocalView? = null
    var header: AppThemeHeaderLocalView? = null
    var bottomSheetCornerRadius: Int? = null
    internal var documents: AppThemeDocumentsLocalView? = null
    var filterSearch: AppThemeFilterSearchLocalView? = null

}
