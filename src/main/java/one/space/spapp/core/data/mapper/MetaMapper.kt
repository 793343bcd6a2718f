/*
 * Converts entity metadata between the network EntityMeta, which holds LocalDateTime timestamps,
 * and the stored MetaView, which holds java.util.Date values. Both directions read the timestamps
 * in the device's default time zone, so a round trip keeps the wall-clock values as long as that
 * zone does not change between calls.
 */
package one.space.spapp.core.data.mapper

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.MetaView

class MetaMapper {

    init {
        SpApp.di.inject(this)
    }

    val mapRemoteToLocal: (EntityMeta) -> MetaView by lazy {
        { input: EntityMeta ->
            MetaView().apply {
                this.itemType = input.itemType
                this.spaceKey = input.spaceKey
                // The local time is fixed to the system zone before it becomes an instant, so
                // 12:00 in a UTC+2 zone is stored as 10:00 UTC.
                this.created = Date.from(input.created.atZone(ZoneId.systemDefault()).toInstant())
                this.updated = Date.from(input.updated.atZone(ZoneId.systemDefault()).toInstant())
            }
        }
    }

    val mapLocalToDomain: (MetaView) -> EntityMeta by lazy {
        { input: MetaView ->
            mapLocalToRemote(input)
        }
    }

    val mapLocalToRemote: (MetaView) -> EntityMeta by lazy {
        { input: MetaView ->
            EntityMeta(
                itemType = input.itemType,
                spaceKey = input.spaceKey,
                created = LocalDateTime.ofInstant(input.created.toInstant(), ZoneId.systemDefault()),
                updated = LocalDateTime.ofInstant(input.updated.toInstant(), ZoneId.systemDefault())
            )
        }
    }
}
