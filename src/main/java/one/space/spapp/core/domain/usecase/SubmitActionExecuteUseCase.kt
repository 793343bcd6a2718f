/*
 * Passes one element to the submit-action repository to execute and returns its Boolean outcome
 * unchanged.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.domain.SubmitActionRepository
import one.space.spapp.core.domain.model.Element

class SubmitActionExecuteUseCase(private val submitActionRepository: SubmitActionRepository) {
    suspend operator fun invoke(element: Element): Boolean =
        submitActionRepository.executeAction(element)
}
