/*
 * Embedded Realm color that stores an rgb string and separate channel floats; nothing here keeps
 * the two in sync.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ColorLocalView : RealmObject() {

    var rgb: String = "#000000"

    var red: Float = 0f

    var green: Float = 0f

    var blue: Float = 0f

    var alpha: Float = 0f
}
