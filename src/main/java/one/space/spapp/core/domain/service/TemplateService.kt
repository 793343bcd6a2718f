/*
 * Turns a JSON array of templates into Template models. parseJson runs parseJsonToLocalView and
 * maps each local view to the domain model. parseJsonToLocalView first rewrites the caller's array
 * in place with processJson, then deserializes it as a list of TemplateRemoteView and maps each
 * one to TemplateLocalView. When GsonHelper returns a null list, both public methods return null.
 */
package one.space.spapp.core.domain.service

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import one.space.networking.core.util.GsonHelper
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.TemplateLocalView
import one.space.spapp.core.data.mapper.TemplateMapper
import one.space.spapp.core.data.remote.TemplateRemoteView
import one.space.spapp.core.domain.model.Template

class TemplateService {

    @Inject
    lateinit var templateMapper: TemplateMapper

    init {
        SpApp.di.inject(this)
    }

    fun parseJson(json: JsonArray): List<Template>? {
        val localViewList = parseJsonToLocalView(json)
        return localViewList?.map { templateMapper.mapLocalToDomain(it) }
    }

    fun parseJsonToLocalView(json: JsonArray): List<TemplateLocalView>? {
        // The caller's array is changed, so repeating the call nests the earlier layoutProperties
        // inside the new one.
        processJson(json)

        val remoteViewList: List<TemplateRemoteView>? = GsonHelper.fromJson(
            json,
            TypeToken.getParameterized(
                List::class.java,
                TemplateRemoteView::class.java
            ).type
        )

        return remoteViewList?.map { templateMapper.mapRemoteToLocal(it) }
    }

    // Gives every layout of the preview and detail definitions a "layoutProperties" copy of itself
    // without the device width and height
    private fun processJson(json: JsonArray) {
        for (i in 0 until json.size()) {
            // Each array item must be a JSON object, because asJsonObject throws on any other
            // element.
            val jsonItem = json[i].asJsonObject

            val definitionTypes = arrayOf("previewDefinition", "detailDefinition")
            for (definitionType in definitionTypes) {
                if (jsonItem[definitionType] != null && jsonItem[definitionType].isJsonObject) {
                    val definition = jsonItem[definitionType].asJsonObject
                    // A definition without a "layouts" array is left unchanged.
                    if (definition["layouts"] != null && definition["layouts"].isJsonArray) {
                        val layouts = definition["layouts"].asJsonArray
                        val newLayouts = JsonArray()

                        for (j in 0 until layouts.size()) {
                            val layout = layouts[j]
                            // Layouts that are not objects are left out of newLayouts, so they
                            // disappear from the definition.
                            if (layout.isJsonObject) {
                                // Both copies are parsed from the same text, so removing keys from
                                // layoutProperties leaves layoutObject intact:
                                // {"columns":2,"deviceWidth":360} becomes
                                // {"columns":2,"deviceWidth":360,"layoutProperties":{"columns":2}}.
                                val layoutObject = GsonHelper.fromJson(
                                    layout.toString(),
                                    JsonObject::class.java
                                )
                                val layoutProperties = GsonHelper.fromJson(
                                    layout.toString(),
                                    JsonObject::class.java
                                )
                                layoutProperties?.remove("deviceWidth")
                                layoutProperties?.remove("deviceHeight")

                                layoutObject?.add("layoutProperties", layoutProperties)
                                newLayouts.add(layoutObject)
                            }
                        }

                        definition.remove("layouts")
                        definition.add("layouts", newLayouts)
                    }
                }
            }
        }
    }
}
