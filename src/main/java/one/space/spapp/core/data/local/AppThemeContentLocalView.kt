/*
 * Embedded Realm object for theme content backgrounds: an optional color, image and overlay image.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
internal open class AppThemeContentLocalView : RealmObject() {

    var backgroundColor: ColorLocalView? = null
    var backgroundImage: AssetLocalView? = null
    var backgroundImageOverlay: AssetLocalView? = null

}
