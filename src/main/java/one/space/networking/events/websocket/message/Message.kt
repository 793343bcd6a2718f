/*
 * Base type for the incoming messages, with a parser that turns JSON text into the matching
 * subclass. fromJson parses the text into a JsonObject, reads its messageType string, and scans
 * registeredEventClasses in list order against each class's annotation. It then parses the same
 * text a second time, into the chosen class.
 */
package one.space.networking.events.websocket.message

import com.google.gson.JsonObject
import one.space.networking.core.util.GsonHelper
import one.space.networking.core.util.ReflectUtils

open class Message(var messageType: String = "") {
    companion object {
        fun fromJson(json: String, registeredEventClasses: List<Class<out Message>>): Message? {
            val jsonElement = GsonHelper
                .fromJson<JsonObject>(json, JsonObject::class.java)

            if (jsonElement == null) {
                return null
            }

            // Pick the first registered class whose annotation lists this message type
            val messageType = jsonElement.get("messageType").asJsonPrimitive.asString
            // Stays null until a match is found. Because the loop breaks on the first match, list
            // order decides when two classes share a type.
            var realEventClass: Class<out Message>? = null
            for (it in registeredEventClasses) {
                val annotation = ReflectUtils.readSpoEventAnnotation(it)
                if (annotation.messageTypes.contains(messageType)) {
                    realEventClass = it
                    break
                }
            }

            val value = GsonHelper.fromJson<Message>(json, realEventClass)

            return value
        }

    }
}
