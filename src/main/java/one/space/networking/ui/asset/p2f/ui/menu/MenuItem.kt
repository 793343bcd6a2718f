/*
 * One menu entry, made of a drawable resource id, a string resource id and an optional action.
 */
package one.space.networking.ui.asset.p2f.ui.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class MenuItem (
		@DrawableRes val icon: Int,
		@StringRes val caption: Int,
		val listener: (() -> Unit)?
) {
	companion object {
		val EMPTY = MenuItem(-1, -1, null)
	}
}
