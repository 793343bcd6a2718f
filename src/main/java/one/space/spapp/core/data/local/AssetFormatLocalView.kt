/*
 * Describes one stored format of an asset as an embedded Realm object, kept in an asset's formats
 * list.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass(embedded = true)
open class AssetFormatLocalView : RealmObject() {

    var name: String = ""

    var status: String = ""

    /**
     * Date(0) is the epoch instant, used until a real time is set.
     */
    var created: Date = Date(0)

    var filename: String = ""

    var size: Long = 0

    var mimeType: String = ""
}
