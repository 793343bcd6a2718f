/*
 * Embedded Realm object for the documents theme: optional foreground, button and input colors plus
 * two corner radii.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
internal open class AppThemeDocumentsLocalView : RealmObject() {

    var primaryForegroundColor: ColorLocalView? = null
    var secondaryForegroundColor: ColorLocalView? = null
    var activeForegroundColor: ColorLocalView? = null
    var inactiveForegroundColor: ColorLocalView? = null
    var buttonBackgroundColor: ColorLocalView? = null
    var inputBackgroundColor: ColorLocalView? = null
    var inputTextColor: ColorLocalView? = null
    /**
     * Both radii are nullable Ints, so "not set" stays distinct from a radius of zero.
     */
    var thumbnailCornerRadius: Int? = null
    var controlsCornerRadius: Int? = null

}
