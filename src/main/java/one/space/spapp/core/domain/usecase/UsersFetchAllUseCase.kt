/*
 * Fetches users as a list of Me profiles from the repository, passing the optional space argument
 * through as null when omitted.
 */
package one.space.spapp.core.domain.usecase

import one.space.networking.core.model.api.profile.Me
import one.space.spapp.core.domain.UsersRepository

class UsersFetchAllUseCase(private val repository: UsersRepository) {
    suspend operator fun invoke(space: String? = null): List<Me> {
        return repository.fetchUsers(space)
    }
}
