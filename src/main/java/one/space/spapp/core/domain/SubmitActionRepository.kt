/*
 * Declares suspending submit-action operations: running an action for an element, listing all
 * actions, looking one up by id, and bulk loading.
 */
package one.space.spapp.core.domain

import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.SubmitAction

interface SubmitActionRepository {
    /**
     * The Boolean is the reported outcome.
     */
    suspend fun executeAction(element: Element): Boolean

    suspend fun findAll(): List<SubmitAction>

    suspend fun findById(id: Long): SubmitAction?

    suspend fun loadAll(): Boolean


}
