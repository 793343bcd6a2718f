/*
 * Reads and writes one LocalInstanceInformation; setInstanceInformation takes only an
 * InstanceInformation, not the whole record.
 */
package one.space.networking.core.persistance

import one.space.networking.core.model.api.instance.InstanceInformation
import one.space.networking.core.model.configuration.LocalInstanceInformation

interface LocalInstanceInformationRepository {
    fun set(item: LocalInstanceInformation)
    fun get(): LocalInstanceInformation
    fun setInstanceInformation(instanceInformation: InstanceInformation)
}
