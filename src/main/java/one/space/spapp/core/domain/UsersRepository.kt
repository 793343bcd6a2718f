/*
 * Declares suspending user management for an optional space: listing users as Me profiles,
 * inviting by email, and making admin or removing by id, with Boolean outcomes.
 */
package one.space.spapp.core.domain

import one.space.networking.core.model.api.profile.Me

interface UsersRepository {

    suspend fun fetchUsers(space: String?): List<Me>

    suspend fun inviteUser(space: String?, email: String): Boolean

    suspend fun makeAdminUser(space: String?, id: Long): Boolean

    suspend fun removeUser(space: String?, id: Long): Boolean

}
