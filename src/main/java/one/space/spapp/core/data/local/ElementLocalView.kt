/*
 * Persists a tree of elements as Realm objects keyed by id, with each element holding its children
 * in a RealmList. The raw property converts between JsonObject and the stored string _raw through
 * GsonHelper.
 */
package one.space.spapp.core.data.local

import com.google.gson.JsonObject
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import one.space.networking.core.util.GsonHelper

open class ElementLocalView: RealmObject() {

    @PrimaryKey
    var id: Long = 0

    var meta: MetaView? = MetaView()

    var sortKey: Float? = null

    var templateId: Long? = null

    var spoQL: String? = null

    var children: RealmList<ElementLocalView>? = RealmList()

    var popTag: String? = null

    /** Attribute - Raw JSON String */
    var raw: JsonObject
        set(value) {
            // Changes to a JsonObject returned by the getter are not stored until it is assigned
            // back.
            val string = GsonHelper.gson.toJson(value)
            _raw = string
        }
        get() {
            val string = _raw
            // Each read parses _raw again and falls back to an empty JsonObject on a null result,
            // so it never returns null.
            return GsonHelper.fromJson(string, JsonObject::class.java) ?: JsonObject()
        }

    /**
     * This is the only stored form of raw, which has no backing field.
     */
    var _raw: String = ""

}
