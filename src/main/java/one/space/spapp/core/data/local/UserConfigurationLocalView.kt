/*
 * Stores user configuration in Realm keyed by id, listing pinned spaces as strings.
 */
package one.space.spapp.core.data.local

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserConfigurationLocalView : RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var pinnedSpaces: RealmList<String> = RealmList()
}
