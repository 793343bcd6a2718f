/*
 * Stores one theme section as ten color references plus a nullable integer corner radius. As an
 * embedded Realm object it lives and is deleted with its owner and cannot be queried alone; open
 * defaulted vars let Realm subclass and fill it.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded in its theme. Every value is optional; null means the server sent none.
 */
@RealmClass(embedded = true)
open class AppThemeFilterSearchLocalView : RealmObject() {

    var primaryBackgroundColor: ColorLocalView? = null
    var secondaryBackgroundColor: ColorLocalView? = null
    var titleColor: ColorLocalView? = null
    var subtitleColor: ColorLocalView? = null
    var controlsBackgroundColor: ColorLocalView? = null
    var controlsForegroundColor: ColorLocalView? = null
    var controlsSecondaryForegroundColor: ColorLocalView? = null
    var buttonBackgroundColor: ColorLocalView? = null
    var buttonForegroundColor: ColorLocalView? = null
    var textColor: ColorLocalView? = null
    var controlsCornerRadius: Int? = null

}
