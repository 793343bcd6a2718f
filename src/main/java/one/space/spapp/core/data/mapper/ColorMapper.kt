/*
 * Copies the color fields one by one between the networking EntityColor and the local
 * ColorLocalView, using lazily built function values. mapLocalToDomain gives the same result as
 * mapLocalToRemote.
 */
package one.space.spapp.core.data.mapper

import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.ColorLocalView

class ColorMapper {

    init {
        SpApp.di.inject(this)
    }

    /**
     * Each call builds a new ColorLocalView. rgb and each channel are copied separately, with no
     * check that they agree.
     */
    val mapRemoteToLocal: (input: one.space.networking.core.model.api.entity.EntityColor) -> ColorLocalView by lazy {
        { input: one.space.networking.core.model.api.entity.EntityColor ->
            val out = ColorLocalView()
            out.rgb = input.rgb
            out.red = input.red
            out.green = input.green
            out.blue = input.blue
            out.alpha = input.alpha
            out
        }
    }

    val mapLocalToRemote: (input: ColorLocalView) -> one.space.networking.core.model.api.entity.EntityColor by lazy {
        { input: ColorLocalView ->
            one.space.networking.core.model.api.entity.EntityColor(
                rgb = input.rgb,
                red = input.red,
                green = input.green,
                blue = input.blue,
                alpha = input.alpha
            )
        }
    }

    val mapLocalToDomain: (input: ColorLocalView) -> one.space.networking.core.model.api.entity.EntityColor by lazy {
        { input: ColorLocalView ->
            input.let(mapLocalToRemote)
        }
    }

}
