/*
 * Starts the repository's new-space workflow with the given workflow and space names and returns
 * its Boolean result.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.domain.SpaceRepository

class SpaceCreateUseCase(
    private val repository: SpaceRepository) {

    suspend operator fun invoke(workflowName: String, newSpaceName: String): Boolean{
        return repository.createNewSpaceWorkflow(workflowName, newSpaceName)
    }
}
