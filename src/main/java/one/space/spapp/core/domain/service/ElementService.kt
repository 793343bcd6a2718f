/*
 * Turns a JSON element tree into an Element. parseJson runs parseJsonToLocalView and maps the
 * resulting local view to the domain model. parseJsonToLocalView first rewrites the caller's
 * JsonObject in place with processJson, then deserializes it as ElementRemoteView and maps that to
 * ElementLocalView.
 */
package one.space.spapp.core.domain.service

import com.google.gson.JsonObject

import javax.inject.Inject

import one.space.networking.core.util.GsonHelper
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.ElementLocalView
import one.space.spapp.core.data.mapper.ElementMapper
import one.space.spapp.core.data.remote.ElementRemoteView
import one.space.spapp.core.domain.model.Element

class ElementService {

    @Inject
    lateinit var elementMapper: ElementMapper

    init {
        SpApp.di.inject(this)
    }

    fun parseJson(json: JsonObject): Element? {
        val localView = parseJsonToLocalView(json)
        return localView?.let { elementMapper.mapLocalToDomain(it) }
    }

    fun parseJsonToLocalView(json: JsonObject): ElementLocalView? {
        // The caller's json is changed, so calling this twice replaces the first "raw" entry with
        // one that already contains it.
        processJson(json)
        val remoteView = GsonHelper.fromJson(json, ElementRemoteView::class.java)
        return remoteView?.let { elementMapper.mapRemoteToLocal(it) }
    }

    /**
     * The copy is taken before the children are visited, so a parent's "raw" holds its children
     * without their own "raw" keys.
     */
    private fun processJson(json: JsonObject) {

        // add a copy of the raw object
        json.add("raw",GsonHelper.fromJson(json.toString(), JsonObject::class.java))

        // Recursively process child elements
        if (json["children"] != null && json["children"].isJsonArray) {
            val childrenArray = json["children"].asJsonArray
            for (i in 0 ..< childrenArray.size()) {
                val childJson = childrenArray[i]
                if (childJson.isJsonObject) {
                    processJson(childJson.asJsonObject)
                }
            }
        }
    }
}
