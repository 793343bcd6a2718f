/*
 * Data class wrapping one non-null token; equality compares that token.
 */
package one.space.networking.core.model.api.registration

data class RegistrationVerify(val token: String)
