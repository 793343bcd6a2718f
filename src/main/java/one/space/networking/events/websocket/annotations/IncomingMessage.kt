/*
 * Marks a message class, readable at runtime, with the messageType strings it can be parsed from.
 */
package one.space.networking.events.websocket.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IncomingMessage(val messageTypes: Array<String>)
