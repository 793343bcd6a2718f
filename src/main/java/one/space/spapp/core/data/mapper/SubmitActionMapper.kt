/*
 * Converts submit actions from the network view to a stored SubmitActionLocalView, and from that
 * view to the domain SubmitAction. The nested metadata is handed to an injected MetaMapper. Stored
 * fields keep raw values, which are parsed into the SubmitType, Method and PopFlag types only on
 * the way to the domain.
 */
package one.space.spapp.core.data.mapper

import javax.inject.Inject

import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.SubmitActionLocalView
import one.space.spapp.core.data.remote.SubmitActionRemoteView
import one.space.spapp.core.domain.model.SubmitAction

class SubmitActionMapper {

    init {
        SpApp.di.inject(this)
    }

    @Inject
    internal lateinit var metaMapper: MetaMapper

    val mapRemoteToLocal: (SubmitActionRemoteView) -> SubmitActionLocalView by lazy {
        { input: SubmitActionRemoteView ->
            SubmitActionLocalView().apply {
                this.id = input.id
                // Metadata goes through MetaMapper, so its timestamps become Dates in the system
                // time zone.
                this.meta = metaMapper.mapRemoteToLocal(input.meta)
                this.submitType = input.submitType
                this.workflowName = input.workflowName
                this.itemTypeKey = input.itemTypeKey
                this.method = input.method
                this.popTag = input.popTag
                this.popFlag = input.popFlag
            }
        }
    }

    /**
     * A stored action without metadata gets a default EntityMeta instead of failing.
     */
    val mapLocalToDomain: (SubmitActionLocalView) -> SubmitAction by lazy {
        { input: SubmitActionLocalView ->
            SubmitAction(
                input.id,
                input.meta?.let { metaMapper.mapLocalToDomain(it) } ?: EntityMeta(),
                SubmitAction.SubmitType.fromString(input.submitType),
                input.workflowName,
                input.itemTypeKey,
                SubmitAction.Method.fromString(input.method),
                input.popTag,
                SubmitAction.PopFlag.fromString(input.popFlag)
            )
        }
    }
}
