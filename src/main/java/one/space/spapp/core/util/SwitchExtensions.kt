package one.space.spapp.core.util

import android.content.res.ColorStateList
import androidx.appcompat.widget.SwitchCompat

/**
 * Colours the thumb and the track, each with one colour when on and another when off.
 */
fun SwitchCompat.setColors(thumbColor: Int, thumbColorActive: Int, trackColor: Int, trackColorActive: Int) {
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    thumbTintList = ColorStateList(states, intArrayOf(thumbColorActive, thumbColor))
    trackTintList = ColorStateList(states, intArrayOf(trackColorActive, trackColor))
}
