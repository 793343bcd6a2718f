package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded in its theme. size, logoAlignment and displayType hold the server's strings, "" when
 * absent; the domain enums parse them.
 */
@RealmClass(embedded = true)
open class AppThemeHeaderLocalView : RealmObject() {

    var size: String = ""
    var logo: AssetLocalView? = null
    var logoAlignment: String = ""
    var backgroundColor: ColorLocalView? = null
    var backgroundImage: AssetLocalView? = null
    var displayType: String = ""
    var textColor: ColorLocalView? = null

}
