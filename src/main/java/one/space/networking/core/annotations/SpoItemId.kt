/*
 * Declares a parameterless marker annotation that can only target fields.
 */
package one.space.networking.core.annotations

@Target(AnnotationTarget.FIELD)
annotation class SpoItemId
