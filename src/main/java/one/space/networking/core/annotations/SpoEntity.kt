/*
 * Declares a class annotation that carries one string type key.
 */
package one.space.networking.core.annotations

@Target(AnnotationTarget.CLASS)
annotation class SpoEntity(val typeKey: String)
