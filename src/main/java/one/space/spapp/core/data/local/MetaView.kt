/*
 * Realm object holding an item's parent id, type, space key and creation and update times.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import java.util.Date

open class MetaView : RealmObject() {

    var parent: Long? = null

    var itemType: String = ""

    var spaceKey: String = ""

    var created: Date = Date(0)

    var updated: Date = Date(0)
}
