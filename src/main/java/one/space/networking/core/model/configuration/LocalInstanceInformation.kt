/*
 * Room entity storing the latest InstanceInformation flattened into latest_ prefixed columns.
 */
package one.space.networking.core.model.configuration

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import one.space.networking.core.model.api.instance.InstanceInformation

@Entity(tableName = "instanceInformation")
class LocalInstanceInformation {
    /**
     * Id 0 makes Room generate a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    @Embedded(prefix = "latest_")
    var latest: InstanceInformation? = null
}
