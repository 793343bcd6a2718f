package one.space.spapp.core.domain

import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.SubmitAction

interface SubmitActionRepository {
    /**
     * The element parameter is nullable, so implementations must accept null.
     */
    suspend fun executeAction(element: Element?): Boolean

    suspend fun findAll(): MutableList<SubmitAction>

    suspend fun findById(id: Long): SubmitAction

    suspend fun loadAll(): Boolean


}
