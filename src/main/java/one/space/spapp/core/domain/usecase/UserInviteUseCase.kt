/*
 * Forwards an email invite to the users repository and returns its Boolean result.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.domain.UsersRepository

class UserInviteUseCase(private val repository: UsersRepository) {
    /**
     * Because space has a default but comes before email, a call that omits space must pass email
     * by name.
     */
    suspend operator fun invoke(space: String? = null, email: String): Boolean {
        return repository.inviteUser(space, email)
    }
}
