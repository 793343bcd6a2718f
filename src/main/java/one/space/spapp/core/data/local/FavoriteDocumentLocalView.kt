/*
 * Stores one favorited document per assetId, its primary key, with optional details and a creation
 * date.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class FavoriteDocumentLocalView: RealmObject() {

    @PrimaryKey
    var assetId: Long = 0

    var spaceKey: String? = null

    var title: String? = null

    var fileSize: Long? = null

    var createdDate: Date = Date(0)

}
