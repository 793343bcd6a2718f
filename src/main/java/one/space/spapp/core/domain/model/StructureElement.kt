/*
 * Adds spoQL, child elements and an optional popTag to Element, forwarding id, meta, sortKey,
 * template and additionalProperties unchanged to Element's constructor.
 */
package one.space.spapp.core.domain.model

import com.google.gson.JsonObject
import one.space.networking.core.model.api.entity.EntityMeta

open class StructureElement(
        id: Long,
        meta: EntityMeta,
        sortKey: Float?,
        template: Template,
        additionalProperties: JsonObject,
        val spoQL: String,
        val children: List<Element>,
        val popTag: String?
) : Element(id, meta, sortKey, template, additionalProperties)
