/*
 * Reads this library's marker annotations through reflection: SpoEntity and IncomingMessage from a
 * class given as a Java Class or a KClass, and the value of the field marked SpoItemId from an
 * object. Each lookup throws a RuntimeException naming the class when the marker is absent.
 */
package one.space.networking.core.util

import one.space.networking.core.annotations.SpoEntity
import one.space.networking.core.annotations.SpoItemId
import one.space.networking.events.websocket.annotations.IncomingMessage
import kotlin.reflect.KClass

object ReflectUtils {

    fun readSpoEntityAnnotation(clazz: Class<*>): SpoEntity {
        // find returns the first matching annotation or null, and the safe cast lets the elvis
        // operator throw on null.
        return clazz.annotations.find {
            it.annotationClass == SpoEntity::class
        } as? SpoEntity ?: throw RuntimeException("'${clazz.simpleName}' must have SpoEntity annotation")
    }

    fun readSpoEntityAnnotation(clazz: KClass<*>): SpoEntity {
        return clazz.annotations.find {
            it.annotationClass == SpoEntity::class
        } as? SpoEntity ?: throw RuntimeException("'${clazz.simpleName}' must have SpoEntity annotation")
    }

    fun readSpoItemIdAnnotation(item: Any): Long {
        // Only fields declared directly on the runtime class are searched, not inherited ones.
        // isAccessible is set on each field examined up to the match, so private fields can be
        // read.
        val idField = item.javaClass.declaredFields.find {
            it.isAccessible = true
            it.getAnnotation(SpoItemId::class.java) != null
        }

        // A marked field holding null also triggers the exception, while a value that is not a
        // Long throws ClassCastException from the cast instead.
        val id = idField?.get(item) as Long?
        return id ?: throw RuntimeException("'${item::class.simpleName}' must have field with [SpoItemId] annotation")
    }

    fun readSpoEventAnnotation(clazz: Class<*>): IncomingMessage {
        return clazz.annotations.find {
            it.annotationClass == IncomingMessage::class
        } as? IncomingMessage ?: throw RuntimeException("'${clazz.simpleName}' must have IncomingMessage annotation")
    }

    fun readSpoEventAnnotation(clazz: KClass<*>): IncomingMessage {
        return clazz.annotations.find {
            it.annotationClass == IncomingMessage::class
        } as? IncomingMessage ?: throw RuntimeException("'${clazz.simpleName}' must have IncomingMessage annotation")
    }
}
