/*
 * Persists a template as a Realm record keyed by id, linking separate preview and detail
 * definitions and holding submitAction as a plain nullable Long.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TemplateLocalView : RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var meta: MetaView? = MetaView()
    var forItemType: String? = null
    var description: String? = null
    var previewClickAction: String? = null
    var previewDefinition: TemplateDefinitionLocalView? = null
    var detailDefinition: TemplateDefinitionLocalView? = null
    var submitAction: Long? = null
}
