/*
 * Stores a space as a Realm record keyed by scopeKey, holding feature strings, name and
 * description.
 */
package one.space.spapp.core.data.local

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SpaceLocalView : RealmObject() {

    @PrimaryKey
    var scopeKey: String = ""
    var features: RealmList<String> = RealmList()
    var name: String = ""
    var description: String = ""
}
