/*
 * Represents one item as an id, entity meta, optional sort key, template, a JSON object of extra
 * properties and optional submit values, and can be sent through a Parcel. Property lookups start
 * in get, which sends item. and layout. paths to propertyResolver; that picks the source JSON (the
 * element's own properties or the layout properties of its template), and jsonPropertyResolver
 * then walks the dotted path. get can resolve the found value again when it is itself a path or
 * contains placeholders, and wraps the result in PropertyFormatBuilder for typed reading.
 * writeToParcel and CREATOR must read and write the fields in the same order.
 */
package one.space.spapp.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.Constants
import one.space.spapp.core.SpApp
import one.space.spapp.core.domain.model.Template.TemplateDefinitionType
import one.space.spapp.core.util.JsonObjectParceler

open class Element(val id: Long,
                   val meta: EntityMeta,
                   val sortKey: Float?,
                   val template: Template,
                   var additionalProperties: JsonObject,
                   var submitValues: HashMap<String, Any?>? = null) : Parcelable {

    /**
     * forceTemplateType is passed on to the template when a layout. path picks its template
     * definition; disablePlaceholderResolving makes get return the found value without resolving
     * it again.
     */
    data class PropertySourceSettings(val forceTemplateType: TemplateDefinitionType? = null, val disablePlaceholderResolving: Boolean = false)

    /**
     * Wraps a resolved value, which may be null. Each conversion returns null instead of throwing
     * when the value has the wrong JSON shape.
     */
    class PropertyFormatBuilder(private val json: JsonElement?) {
        fun asJsonObject(): JsonObject? {
            return if (json != null && json.isJsonObject) {
                json.asJsonObject
            } else {
                null
            }
        }

        fun asJsonArray(): JsonArray? {
            return if (json != null && json.isJsonArray) {
                json.asJsonArray
            } else {
                null
            }
        }

        fun asString(): String? {
            // Any primitive is accepted, so a number or boolean comes back in its text form, for
            // example 5 becomes "5".
            return json?.takeIf { it.isJsonPrimitive }?.asString
        }

        fun asLong(): Long? {
            return json?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asLong
        }

        fun asLongList(): List<Long>? {
            // Non-numeric entries are dropped rather than failing the whole list, so [1, "a", 3]
            // gives [1, 3].
            return json?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asLong }
        }

        fun asStringList(): List<String>? {
            // Reading a non-array as an array throws IllegalStateException in Gson; the catch
            // turns a single primitive into a one-item list, so "a" gives ["a"].
            return try {
                json?.asJsonArray?.mapNotNull { it.takeIf { it.isJsonPrimitive }?.asString }
            } catch (e: IllegalStateException) {
                val string = this.asString()
                if (string != null) {
                    listOf(string)
                } else {
                    null
                }
            }
        }

        fun asInt(): Int? {
            return json?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt
        }

        fun asFloat(): Float? {
            return json?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asFloat
        }

        fun asBoolean(): Boolean? {
            return json?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }?.asBoolean
        }
    }

    fun hasPropertyEquals(property: String, content: String): Boolean {
        // A missing property gives null, which never equals content, so the result is false;
        // numbers are compared in their text form.
        return get(property).asString() == content
    }

    /**
     * Resolves a property of this element.
     *
     * [property] is either a path starting with item. or layout., or a full placeholder whose
     * path group is resolved. Unless placeholder resolving is disabled, values that are item. or
     * layout. paths themselves are resolved again, and placeholders inside string values are
     * replaced by their resolved string values.
     */
    operator fun get(property: String, settings: PropertySourceSettings? = null): PropertyFormatBuilder {
        // Group 2 of this pattern holds the path inside a placeholder and is used as the property
        // path below.
        val pattern = Constants.templatePlaceholderFullPattern

        val found =
                if (property.startsWith("item.") || property.startsWith("layout.")) {
                    propertyResolver(
                            this,
                            property,
                            settings?.forceTemplateType
                    )
                } else {
                    val match = pattern.matcher(property)
                    if (match.matches()) {
                        propertyResolver(
                                this,
                                match.group(2) ?: "",
                                settings?.forceTemplateType
                        )
                    } else {
                        // Any other input, including a bare asset. path, resolves to nothing and
                        // yields an empty builder.
                        null
                    }
                }
        if (found == null) {
            // Early abort on null (non-existing) value
            return PropertyFormatBuilder(null)
        } else if (settings == null || !settings.disablePlaceholderResolving) {
            var value = found
            // A found value that is itself an item. or layout. path is resolved once more. The
            // result is returned as is, so a second level of reference or a placeholder inside it
            // is not resolved.
            if (
                    (value.isJsonPrimitive &&
                            (value.asJsonPrimitive.asString.startsWith("item.") ||
                                    value.asJsonPrimitive.asString.startsWith("layout.")))
            ) {
                val path = value.asString
                val refProp = propertyResolver(
                        this,
                        path,
                        settings?.forceTemplateType
                )
                return PropertyFormatBuilder(refProp)
            }
            if (value.isJsonPrimitive && value.asJsonPrimitive.isString) {
                // Resolve string templates
                val stringFound = value.asString
                val matcher = pattern.matcher(stringFound)
                // A full match returns the resolved value itself, which may be a non-string value
                if (matcher.matches()) {
                    return PropertyFormatBuilder(
                            propertyResolver(
                                    this,
                                    matcher.group(2) ?: "",
                                    settings?.forceTemplateType
                            )
                    )
                } else {
                    // Without a full match, every placeholder inside the text is replaced by the
                    // string form of its resolved value. An unresolved value, or an object or
                    // array, becomes an empty string, so two placeholders resolving to 5 and to
                    // nothing leave "5" and "" in their places.
                    var match = Constants.templatePlaceholderPattern.matcher(stringFound)
                    var result =
                            stringFound // use original for searching, but use result for writing
                    while (match.find()) {
                        val fullMatch = match.group(1) ?: ""
                        val propertyPath = match.group(2) ?: ""

                        val pathProperty =
                                propertyResolver(
                                        this,
                                        propertyPath,
                                        settings?.forceTemplateType
                                )
                        val parsedProperty = PropertyFormatBuilder(pathProperty).asString()

                        // replace swaps every occurrence of the same placeholder text, so a
                        // repeated placeholder is resolved on its first find and later finds
                        // change nothing.
                        result = result.replace(
                                fullMatch,
                                parsedProperty ?: ""
                        )
                    }
                    value = JsonPrimitive(result)
                }
            }
            return PropertyFormatBuilder(value)
        }
        // With resolving disabled the raw found value is returned, even if it is a path or
        // contains placeholders.
        return PropertyFormatBuilder(found)
    }

    /**
     * Chooses the source JSON by prefix. item.id is answered from the id field rather than from
     * the JSON. A layout. path uses the template definition, optionally forced, and the layout
     * chosen for the current device, and returns null when either is missing or has no properties.
     */
    private fun propertyResolver(
            element: Element,
            property: String,
            forceTemplateType: TemplateDefinitionType? = null
    ): JsonElement? {
        var unformattedProperty: JsonElement? = null

        if (property == "item.id") {
            unformattedProperty = JsonPrimitive(element.id)
        } else if (property.startsWith("asset.")) {
            val propertyObject = element.additionalProperties
            // This writes the element's id into its own additionalProperties object, so the stored
            // JSON keeps an id member after any asset. lookup. The whole object is returned,
            // whatever follows the asset. prefix.
            propertyObject.addProperty("id", element.id)
            unformattedProperty = propertyObject
        } else if (property.startsWith("item.")) {
            unformattedProperty = jsonPropertyResolver(
                            element.additionalProperties,
                            property.removePrefix("item.")
                    )
        } else if (property.startsWith("layout.")) {
            val currentLayout =
                    element.template
                            .getMatchingTemplateDefinition(forceTemplateType)
                            ?.getBestLayoutForCurrentDevice(SpApp.di.context)
                            ?: return null
            val layoutProperties = currentLayout.layoutProperties ?: return null
            unformattedProperty = jsonPropertyResolver(
                            layoutProperties,
                            property.removePrefix("layout.")
                    )

        }
        return unformattedProperty
    }

    /**
     * Walks the path one segment at a time, recursing on the rest. For example, a.2 on
     * {"a":[x,y,z]} gets "a" from the object, then index 2 from the array, and returns z. A
     * missing key, a non-numeric or too large array index, or a JSON null yields null.
     */
    private fun jsonPropertyResolver(src: JsonElement, propertyPathStr: String): JsonElement? {
        // First replace array index notation by normal paths
        // E.g. properties.images[2].id becomes properties.images.2.id
        val arrayMatcher = Constants.templatePlaceholderArrayPattern.matcher(propertyPathStr)
        var propertyPath = propertyPathStr
        while (arrayMatcher.find()) {
            val str = arrayMatcher.group(1) ?: ""
            val index = arrayMatcher.group(2) ?: "0"
            // Only the first occurrence of each matched bracket text is replaced per find, and the
            // matcher keeps scanning the unchanged input string, so several brackets are each
            // handled in turn.
            propertyPath = propertyPath.replaceFirst(str, ".$index")
        }
        // After the conversion a path like images.2.id splits into three segments; an index
        // segment only works when the current source is an array.
        val propertyList = propertyPath.split(".").toList()
        val currPath = propertyList.firstOrNull() ?: return null

        return when (src) {
            is JsonObject -> {
                src.get(currPath)?.let { property ->
                    if (propertyList.size > 1) {
                        jsonPropertyResolver(property, propertyList.drop(1).joinToString("."))
                    } else {
                        property
                    }
                }
            }
            is JsonArray -> {
                val index = currPath.toIntOrNull()
                if (index != null && index < src.size()) {
                    src.get(index)?.let { element ->
                        if (propertyList.size > 1) {
                            jsonPropertyResolver(element, propertyList.drop(1).joinToString("."))
                        } else {
                            element
                        }
                    }
                } else {
                    null
                }
            }
            is JsonPrimitive -> {
                // A primitive value is returned even if path elements are left
                src
            }
            else -> null
        }
    }

    companion object {
        /**
         * Reads fields in the exact order writeToParcel writes them: id, meta, sort key flag and
         * value, template, additional properties, then the submit value flag, size and key-value
         * pairs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Element> = object : Parcelable.Creator<Element> {
            override fun createFromParcel(source: Parcel): Element {
                val parcelId = source.readLong()
                val parcelMeta =
                        source.readParcelable(Element::class.java.classLoader) as EntityMeta
                // A flag of 0 marks a null sort key, and then no float is read.
                val parcelSortKey = if (source.readInt() == 0) null else source.readFloat()
                val parcelTemplate =
                        source.readParcelable(Element::class.java.classLoader) as Template
                // If the parceler returns null, an empty JSON object is used, so
                // additionalProperties is never null after unparceling.
                val parcelAdditionalProperties = JsonObjectParceler.create(source)

                var parcelSubmitValuesMap: HashMap<String, Any?>? = null
                val hasParcelSubmitValuesMap = source.readInt()
                // A flag of 0 means submitValues was null and stays null; a nonzero flag, even
                // with size 0, gives a map.
                if (hasParcelSubmitValuesMap != 0) {
                    val parcelSubmitValuesMapSize = source.readInt()
                    val parcelSubmitValuesMapTmp =
                            HashMap<String, Any?>(parcelSubmitValuesMapSize) as MutableMap<String, Any?>
                    for (i in 0 until parcelSubmitValuesMapSize) {
                        val key = source.readString()
                        // Values are read back with readValue, so they must be types that
                        // writeValue supports.
                        val value = source.readValue(Element::class.java.classLoader)
                        parcelSubmitValuesMapTmp[key] = value
                    }
                    parcelSubmitValuesMap = parcelSubmitValuesMapTmp as HashMap<String, Any?>
                }

                return Element(
                        parcelId,
                        parcelMeta,
                        parcelSortKey,
                        parcelTemplate,
                        parcelAdditionalProperties ?: JsonObject(),
                        parcelSubmitValuesMap
                )
            }

            override fun newArray(size: Int): Array<Element?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is preceded by an int flag (0 for null, 1 for present) so the reader
     * knows whether data follows; changing this order or these flags requires the same change in
     * CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeParcelable(this.meta, flags)
        if (this.sortKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(this.sortKey)
        }
        out.writeParcelable(this.template, flags)
        // The additional properties are written through JsonObjectParceler, which also performs
        // the matching read in CREATOR.
        with(JsonObjectParceler) { additionalProperties.write(out, flags) }

        if (submitValues == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(submitValues!!.size)
            for (entry in submitValues!!.entries) {
                out.writeString(entry.key)
                out.writeValue(entry.value)
            }
        }
    }
}
