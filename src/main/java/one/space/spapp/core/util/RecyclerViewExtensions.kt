package one.space.spapp.core.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll direction of a list laid out by a LinearLayoutManager (RecyclerView.HORIZONTAL or
 * RecyclerView.VERTICAL); any other list counts as vertical.
 */
val RecyclerView.orientation: Int
    get() = (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
