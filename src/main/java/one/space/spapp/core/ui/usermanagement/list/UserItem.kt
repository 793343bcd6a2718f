/*
 * Holds one user row for the management list; name and email may be null.
 */
package one.space.spapp.core.ui.usermanagement.list

data class UserItem(
    val id: Long,
    val name: String?,
    val email: String?,
    val isAdmin: Boolean = false
)
