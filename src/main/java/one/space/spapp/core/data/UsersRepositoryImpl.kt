/*
 * Repository backed by the networking client: it lists the profiles of a space and sends invite,
 * delete and admin requests. All three requests go through one private helper that runs the same
 * workflow and returns its success flag as the Boolean result.
 */
package one.space.spapp.core.data

import one.space.networking.core.SpoClient
import one.space.networking.core.model.api.profile.Me
import one.space.networking.core.model.response.PostResponse
import one.space.spapp.core.SpApp
import one.space.spapp.core.domain.UsersRepository
import one.space.spapp.core.domain.model.AccountAction

/**
 * Implementation of --> [UsersRepository]
 */
class UsersRepositoryImpl(
    private val spoClient: SpoClient
) : UsersRepository {

    init {
        SpApp.di.inject(this)
    }

    override suspend fun fetchUsers(space: String?): List<Me> {
        // A null profile list in the response becomes an empty list, so callers never receive
        // null.
        return spoClient.profile(space).getAll().profileList ?: emptyList()
    }

    private suspend fun accountAction(space: String?, action: AccountAction): Boolean {
        val result: PostResponse<Unit> = spoClient.workflow("accountAction").execute(space, action)
        return result.isSuccessful
    }

    override suspend fun inviteUser(space: String?, email: String): Boolean {
        return accountAction(space, AccountAction("invite", email))
    }

    override suspend fun removeUser(space: String?, id: Long): Boolean {
        // The id is sent as its decimal string, for example 42 becomes "42", in the same argument
        // position that carries the email for invites.
        return accountAction(space, AccountAction("delete", id.toString()))
    }

    override suspend fun makeAdminUser(space: String?, id: Long): Boolean {
        return accountAction(space, AccountAction("admin", id.toString()))
    }

}
