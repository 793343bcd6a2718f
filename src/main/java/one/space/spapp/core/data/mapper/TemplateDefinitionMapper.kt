/*
 * Converts template definitions between their remote, local and domain forms; each conversion is a
 * lazily created function value that copies uiType and layouts across unchanged.
 */
package one.space.spapp.core.data.mapper

import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.TemplateDefinitionLocalView
import one.space.spapp.core.data.remote.TemplateDefinitionRemoteView
import one.space.spapp.core.domain.model.TemplateDefinition

class TemplateDefinitionMapper {
    init {
        SpApp.di.inject(this)
    }

    val mapRemoteToLocal: (TemplateDefinitionRemoteView) -> TemplateDefinitionLocalView by lazy {
        { input ->
            TemplateDefinitionLocalView().apply {
                    // Only uiType and layouts are carried over, so any other fields of the new
                    // local view keep their default values.
                    uiType = input.uiType
                    layouts = input.layouts
                }
        }
    }

    val mapLocalToRemote: (TemplateDefinitionLocalView) -> TemplateDefinitionRemoteView by lazy {
        { TODO("Not yet implemented") }
    }

    val mapLocalToDomain: (TemplateDefinitionLocalView) -> TemplateDefinition by lazy {
        { input ->
            TemplateDefinition(input.uiType, input.layouts)
        }
    }

}
