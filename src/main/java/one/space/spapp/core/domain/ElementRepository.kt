/*
 * Declares suspending reads of elements: a count, a lookup by id, the parents of a child, and a
 * bulk load returning a Boolean.
 */
package one.space.spapp.core.domain

import one.space.spapp.core.domain.model.Element

interface ElementRepository {

    suspend fun count(): Long

    suspend fun findById(id: Long): Element?

    suspend fun findParentsOfChild(childId: Long): List<Element>

    suspend fun loadAll(): Boolean


}
