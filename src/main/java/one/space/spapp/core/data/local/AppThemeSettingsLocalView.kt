/*
 * Stores theme colors and corner radii for cards, buttons and inputs as an embedded Realm object,
 * so it lives only inside its parent object. Every field is nullable, and null means no value was
 * set.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class AppThemeSettingsLocalView : RealmObject() {

    // Card
    @Suppress("PropertyName")
    var cardBackgroundColor: ColorLocalView? = null
    @Suppress("PropertyName")
    var cardTextColor: ColorLocalView? = null
    // Button
    @Suppress("PropertyName")
    var buttonBackgroundColor: ColorLocalView? = null
    @Suppress("PropertyName")
    var buttonTextColor: ColorLocalView? = null
    // Input
    @Suppress("PropertyName")
    var inputBackgroundColor: ColorLocalView? = null
    @Suppress("PropertyName")
    var inputTextColor: ColorLocalView? = null
    @Suppress("PropertyName")
    var inputHintTextColor: ColorLocalView? = null
    // Corner Radius
    @Suppress("PropertyName")
    var inputCornerRadius: Int? = null
    /**
     * Corner radii are plain integers with no unit conversion here.
     */
    @Suppress("PropertyName")
    var buttonCornerRadius: Int? = null
    @Suppress("PropertyName")
    var cardCornerRadius: Int? = null
}
