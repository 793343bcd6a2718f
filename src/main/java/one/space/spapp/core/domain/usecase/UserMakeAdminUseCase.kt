/*
 * Asks the users repository to make user id an admin, with an optional space argument defaulting
 * to null, returning its Boolean result.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.domain.UsersRepository

class UserMakeAdminUseCase(private val repository: UsersRepository) {
    suspend operator fun invoke(space: String? = null, id: Long): Boolean {
        return repository.makeAdminUser(space, id)
    }
}
