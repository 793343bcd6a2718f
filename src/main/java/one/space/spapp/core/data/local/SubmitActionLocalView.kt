/*
 * Persists a submit action as a Realm record keyed by id; every other field is nullable, and meta
 * starts as a new MetaView.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SubmitActionLocalView : RealmObject() {

    @PrimaryKey
    var id: Long = -1
    var meta: MetaView? = MetaView()
    var submitType: String? = null
    var workflowName: String? = null
    var itemTypeKey: String? = null
    var method: String? = null
    var popTag: String? = null
    var popFlag: String? = null
}
