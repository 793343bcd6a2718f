package one.space.spapp.core.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts between dp and pixels with the screen density of the given context, rounding to the
 * nearest pixel or dp: 8 dp at density 2.0 gives 16 px.
 */
object AndroidUnitConverter {

    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()

    fun dpToPx(dp: Int, context: Context): Int = dpToPx(dp.toFloat(), context)

    fun pxToDp(px: Int, context: Context): Int = (px / context.resources.displayMetrics.density).roundToInt()
}
