/*
 * Declares suspending template reads, either all, by one id or by a list of ids, plus a bulk load.
 */
package one.space.spapp.core.domain

import one.space.spapp.core.domain.model.Template

interface TemplateRepository {

    suspend fun findAll(): List<Template>

    suspend fun findById(id: Long): Template?

    suspend fun findByIds(ids: List<Long>): List<Template>

    suspend fun loadAll(): Boolean

}
