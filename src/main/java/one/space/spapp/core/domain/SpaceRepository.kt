/*
 * Declares suspending space operations: creating a space through a named workflow, reading all
 * spaces as a list or flow, and loading.
 */
package one.space.spapp.core.domain

import kotlinx.coroutines.flow.Flow
import one.space.spapp.core.domain.model.Space

interface SpaceRepository {

    /**
     * The Boolean is the reported outcome of the request.
     */
    suspend fun createNewSpaceWorkflow(workflowName: String, newSpaceName: String): Boolean

    suspend fun getAll(): List<Space>

    suspend fun getAllFlow(): Flow<List<Space>>

    suspend fun load(): Boolean
}
