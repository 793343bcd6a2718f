/*
 * Keeps a template definition in Realm, storing layouts as JSON text in _layouts since layouts has
 * no backing field.
 */
package one.space.spapp.core.data.local

import com.google.gson.reflect.TypeToken

import io.realm.RealmObject

import java.lang.reflect.Type

import one.space.networking.core.util.GsonHelper
import one.space.spapp.core.domain.model.TemplateDefinition.Layout

open class TemplateDefinitionLocalView : RealmObject() {

    var uiType: String = ""
    /**
     * Reads parse _layouts again, with a null result giving an empty list; writes replace the
     * whole string.
     */
    var layouts: List<Layout>
        get() {
            val type: Type = TypeToken.getParameterized(List::class.java, Layout::class.java).type
            return GsonHelper.fromJson<List<Layout>>(_layouts, type) ?: emptyList()
        }
        set(value) {
            _layouts = GsonHelper.gson.toJson(value)
        }

    var _layouts: String = "" /* List<Layout> */
}
