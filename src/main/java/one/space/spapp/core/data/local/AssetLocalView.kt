/*
 * Embedded Realm record of an asset with its metadata, title, hidden flag and one
 * AssetFormatLocalView per stored format.
 */
package one.space.spapp.core.data.local

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class AssetLocalView : RealmObject() {

    var id: Long = 0

    /**
     * Starts as a new MetaView but may still be set to null.
     */
    var meta: MetaView? = MetaView()

    var title: String = ""

    var formats: RealmList<AssetFormatLocalView> = RealmList()

    var hidden: Boolean = false
}
