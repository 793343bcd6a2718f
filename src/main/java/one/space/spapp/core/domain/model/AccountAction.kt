/*
 * Pairs an action string with an account string.
 */
package one.space.spapp.core.domain.model

data class AccountAction(
    val action: String,
    val account: String,
)
