package one.space.networking.ui.comments.util

import android.content.Context
import android.util.TypedValue

object AndroidUnitConverter {

    /**
     * Density-independent pixels to pixels of this context's display, rounded.
     */
    fun dpToPx(dp: Int, context: Context): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics))
}
