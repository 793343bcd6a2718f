/*
 * Converts element records from the network model to the stored model, and from the stored model
 * to domain elements, each conversion being a lazily built function object. Both injected
 * collaborators are set in the constructor. Meta parts go through the meta mapper, and each
 * element's template is fetched from the template repository. A stored element becomes a structure
 * element with mapped children when its meta item type is "structureElement", and an item element
 * otherwise. It is dropped when no template is found.
 */
package one.space.spapp.core.data.mapper

import android.util.Log
import io.realm.RealmList
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.ElementLocalView
import one.space.spapp.core.data.local.MetaView
import one.space.spapp.core.data.remote.ElementRemoteView
import one.space.spapp.core.domain.TemplateRepository
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.ItemElement
import one.space.spapp.core.domain.model.StructureElement

class ElementMapper {

    @Inject
    internal lateinit var metaMapper: MetaMapper

    @Inject
    internal lateinit var templateRepository: TemplateRepository

    private val TAG = javaClass.simpleName

    init {
        // Injection runs here so both lateinit fields are set before any lambda below can touch
        // them.
        SpApp.di.inject(this)
    }

    val mapRemoteToLocal: (ElementRemoteView) -> ElementLocalView by lazy {
        object : (ElementRemoteView) -> ElementLocalView {
            override fun invoke(input: ElementRemoteView): ElementLocalView =
                ElementLocalView().apply {
                    // An element without an id cannot be stored, so mapping it throws
                    // IllegalStateException. Because children are mapped recursively, one child
                    // without an id aborts the mapping of its whole parent.
                    id = input.id ?: throw IllegalStateException("Only items with id can be saved to the database. This should only the case for local generated detail elements.")
                    // A missing meta becomes an empty MetaView rather than null.
                    meta = input.meta?.let { metaMapper.mapRemoteToLocal(it) } ?: MetaView()
                    sortKey = input.sortKey
                    templateId = input.templateId
                    spoQL = input.spoQL
                    popTag = input.popTag
                    // Children are mapped recursively with this same mapper
                    children = input.children?.map { invoke(it) }?.let { RealmList<ElementLocalView>().apply { addAll(it) } }
                    raw = input.raw
                }
        }
    }

    val mapLocalToDomain: (ElementLocalView) -> Element? by lazy {
        object : (ElementLocalView) -> Element? {
            override fun invoke(input: ElementLocalView): Element? {
                // runBlocking holds the calling thread until the repository answers, once for this
                // element and again for every child. A null templateId gives a null template, so
                // the element is skipped.
                val template = input.templateId?.let { runBlocking { templateRepository.findById(it) } }
                val meta = input.meta
                return if (template == null) {
                    Log.e(TAG, "Skipping element '${input.id}/${meta?.itemType}' because there is no template with id '${input.templateId}'")
                    null
                } else {
                    val raw = input.raw
                    // These keys have their own fields in the domain element, so they are taken
                    // out of the raw map before it is passed on.
                    raw.remove("id")
                    raw.remove("sortKey")
                    raw.remove("templateId")
                    raw.remove("spoQL")
                    raw.remove("children")
                    if (meta?.itemType == "structureElement") {
                        StructureElement(
                                input.id,
                                input.meta?.let { metaMapper.mapLocalToDomain(it) } ?: EntityMeta(),
                                input.sortKey,
                                template,
                                raw,
                                input.spoQL ?: "",
                                input.children?.mapNotNull { invoke(it) }?.filterNot { it.template.description == "iconCollection" } ?: listOf(),
                                input.popTag
                        )
                    } else {
                        ItemElement(
                                input.id,
                                input.meta?.let { metaMapper.mapLocalToDomain(it) } ?: EntityMeta(),
                                input.sortKey,
                                template,
                                raw
                        )
                    }
                }
            }
        }
    }

    val mapLocalToRemote: (ElementLocalView) -> ElementRemoteView by lazy {
        object : (ElementLocalView) -> ElementRemoteView {
            override fun invoke(input: ElementLocalView): ElementRemoteView {
                TODO("Not yet implemented")
            }
        }
    }

}
