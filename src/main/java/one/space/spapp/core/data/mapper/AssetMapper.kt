/*
 * Converts assets between the networking model and the Realm-backed local view, in both
 * directions. The constructor injects a MetaMapper through SpApp.di, and both directions hand the
 * meta field to it. Each direction is a lazily built function value, so it can be passed to let or
 * map like a plain function. The domain mapping simply reuses the local-to-remote one.
 */
package one.space.spapp.core.data.mapper

import io.realm.RealmList
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.AssetFormatLocalView
import one.space.spapp.core.data.local.AssetLocalView
import one.space.spapp.core.data.local.MetaView

class AssetMapper {

    init {
        SpApp.di.inject(this)
    }

    @Inject internal lateinit var metaMapper: MetaMapper

    val mapRemoteToLocal: (input: Asset) -> AssetLocalView by lazy {
        { input: Asset ->
            val out = AssetLocalView()
            out.id = input.id
            // Remote meta is passed straight to the meta mapper, with no null handling here.
            out.meta = metaMapper.mapRemoteToLocal(input.meta)
            out.title = input.title
            out.hidden = input.hidden
            out.formats = input.formats.map { inputFormat ->
                val outFormat = AssetFormatLocalView()
                outFormat.name = inputFormat.name
                outFormat.status = inputFormat.status
                // The remote LocalDateTime has no zone, so it is read in the device's default zone
                // to get the instant a Date needs.
                outFormat.created = Date.from(
                    inputFormat.created.atZone(ZoneId.systemDefault()).toInstant()
                )
                outFormat.filename = inputFormat.filename
                outFormat.size = inputFormat.size
                outFormat.mimeType = inputFormat.mimeType
                outFormat
            }.toTypedArray().let { RealmList(*it) }
            out
        }
    }

    val mapLocalToRemote: (input: AssetLocalView) -> Asset by lazy {
        { input: AssetLocalView ->
            Asset(
                id = input.id,
                meta = input.meta?.let(metaMapper.mapLocalToRemote) ?: EntityMeta(),
                title = input.title,
                hidden = input.hidden,
                formats = input.formats.map { inputFormat ->
                    Asset.Format(
                        name = inputFormat.name,
                        status = inputFormat.status,
                        created = LocalDateTime.ofInstant(
                            inputFormat.created.toInstant(),
                            ZoneId.systemDefault()
                        ),
                        filename = inputFormat.filename,
                        size = inputFormat.size,
                        mimeType = inputFormat.mimeType
                    )
                }
            )
        }
    }

    val mapLocalToDomain: (local: AssetLocalView) -> Asset by lazy {
        { local ->
            local.let(mapLocalToRemote)
        }
    }

}
