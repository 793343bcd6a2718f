package one.space.spapp.core.domain.model

import com.google.gson.JsonObject

import one.space.networking.core.model.api.entity.EntityMeta

/**
 * An [Element] created without submit values.
 */
class ItemElement(id: Long,
                  meta: EntityMeta,
                  sortKey: Float?,
                  template: Template,
                  additionalProperties: JsonObject)
    : Element(id, meta, sortKey, template, additionalProperties)
