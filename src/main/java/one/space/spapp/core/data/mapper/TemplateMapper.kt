/*
 * Converts templates from remote to local form and from local to domain form, handing the meta,
 * definition and submit-action parts to injected mappers and a repository. The injector fills the
 * dependencies in init, and each mapping lambda reads them only when it is invoked. The
 * local-to-domain path replaces absent fields with defaults and resolves the stored submit action
 * id through a blocking repository lookup.
 */
package one.space.spapp.core.data.mapper

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.TemplateLocalView
import one.space.spapp.core.data.remote.TemplateRemoteView
import one.space.spapp.core.domain.SubmitActionRepository
import one.space.spapp.core.domain.model.Template

class TemplateMapper {

    init {
        // This must complete before any mapper lambda runs, because the lambdas read the lateinit
        // fields below, and reading one that was never injected throws.
        SpApp.di.inject(this)
    }

    @Inject internal lateinit var metaMapper: MetaMapper
    @Inject internal lateinit var templateDefinitionMapper: TemplateDefinitionMapper
    @Inject internal lateinit var submitActionMapper: SubmitActionMapper
    @Inject internal lateinit var submitActionRepository: SubmitActionRepository

    val mapRemoteToLocal: (TemplateRemoteView) -> TemplateLocalView by lazy {
        { input ->
            TemplateLocalView().also {
                it.id = input.id
                it.meta = metaMapper.mapRemoteToLocal(input.meta)
                it.forItemType = input.forItemType
                it.description = input.description
                it.previewClickAction = input.previewClickAction
                // Definitions are optional, so a null remote definition stays null instead of
                // becoming an empty local view.
                it.previewDefinition = input.previewDefinition?.let { templateDefinitionMapper.mapRemoteToLocal(it) }
                it.detailDefinition = input.detailDefinition?.let { templateDefinitionMapper.mapRemoteToLocal(it) }
                it.submitAction = input.submitAction
            }
        }
    }

    val mapLocalToRemote: (TemplateLocalView) -> TemplateRemoteView by lazy {
        { TODO("Not yet implemented") }
    }

    val mapLocalToDomain: (TemplateLocalView) -> Template by lazy {
        { input ->
            Template(
                id = input.id,
                meta = input.meta?.let { metaMapper.mapLocalToDomain(it) } ?: EntityMeta(),
                forItemType = input.forItemType ?: "",
                description = input.description ?: "",
                previewClickAction = Template.ClickAction.parse(input.previewClickAction),
                previewDefinition = input.previewDefinition?.let { templateDefinitionMapper.mapLocalToDomain(it) },
                detailDefinition = input.detailDefinition?.let { templateDefinitionMapper.mapLocalToDomain(it) },
                // The stored submit action id is resolved synchronously from the repository.
                submitAction = input.submitAction?.let { submitActionId ->
                    runBlocking {
                        // This blocks the calling thread until the lookup returns, once for each
                        // template that has a stored submit action id.
                        submitActionRepository.findById(submitActionId)
                    }
                }
            )
        }
    }
}
