/*
 * Shows a scrolling wheel of items whose centred row is the selection, built from an inflated
 * layout with a RecyclerView, a linear snap helper and gradient overlays. The stored selection
 * changes through setSelectedValue, from code or a tapped row, and when scrolling settles on a
 * snapped row. Only the settled scroll invokes the change callback. Set visibleRowsCount before
 * itemList, because the padding rows are counted when the list is assigned.
 */
package one.space.spapp.core.widgets.picker

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper

import kotlinx.android.synthetic.main.spapp_picker_widget.view.*

import one.space.spapp.core.R
import one.space.spapp.core.util.setRoundedBackground

class WheelPickerWidget : ConstraintLayout {
    private val helper: LinearSnapHelper by lazy { LinearSnapHelper() }
    private lateinit var listAdapter: WheelPickerListAdapter
    private var selected: Any? = null
    private var onSelectedChanged: ((Any?) -> Unit)? = null

    var itemList: List<WheelPickerItem> = listOf()
        set(value) {
            val selectedItem = value.firstOrNull()
            // This is null for an empty list, and then setSelectedValue below returns early and
            // leaves the wheel where it was.
            selected = selectedItem?.value
            // Empty rows on both ends so the first and last items can reach the centre row
            val padItems = (1..(visibleRowsCount / 2)).map { WheelPickerItem() }
            // With 3 visible rows, 3 / 2 = 1 pad row goes on each end, so items A and B become
            // rows [pad, A, B, pad] and A sits at index 1.
            field = listOf(padItems, value, padItems).flatten()
            listAdapter.set(field)
            // Searched in the new rows, so the wheel turns to the new list's first item.
            setSelectedValue(selected)
        }

    var visibleRowsCount: Int = 3
        set(value) {
            field = value
            // Uses the new count, so 3 rows make the widget three item heights tall.
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.spApp_core_wheel_picker_item_height) * visibleRowsCount
        }

    var primaryBackgroundColor: Int = Color.WHITE
        @ColorInt set(value) {
            field = value
            selectedBackgroundView.backgroundTintList = ColorStateList.valueOf(value)
        }

    var secondaryBackgroundColor: Int = -1644052
        @ColorInt set(value) {
            field = value
            setBackgroundColor(value)
            // Both overlays fade from the background colour at the outer edge to transparent
            // toward the centre row.
            val transGv = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(value, Color.TRANSPARENT))
            topOverlayView.background = transGv
            val transGvReverse = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(value, Color.TRANSPARENT))
            bottomOverlayView.background = transGvReverse
        }
    var textColor: Int = -0xcdbab0
        @ColorInt set(value) {
            field = value
            listAdapter.textColor = value
        }
    var controlsCornerRadius: Int = 10
        @Dimension set(value) {
            field = value
            selectedBackgroundView.setRoundedBackground(value, secondaryBackgroundColor)
        }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        ConstraintLayout.inflate(context, R.layout.spapp_picker_widget, this)
        initRecyclerView()
    }

    fun setOnSelectedChanged(callback: (Any?) -> Unit) {
        onSelectedChanged = callback
    }

    fun getSelectedItem(): Any? = selected

    fun setSelectedValue(value: Any?, smooth: Boolean = false) {
        // A null value is ignored, so the stored selection can't be cleared this way.
        if (value == null) return
        selected = value
        // Searches the padded list, so the index already counts the leading pad rows.
        val position = itemList.indexOfFirst { it.value == value }
        pickerRecyclerView.snapToPositionWithHelper(position, helper, smooth)
    }

    fun refreshSelectedValue() = setSelectedValue(selected)

    private fun initRecyclerView() {
        listAdapter = WheelPickerListAdapter()
        // A tap scrolls smoothly, and the idle-scroll listener below then reports the row it lands
        // on.
        listAdapter.onClickItemListener = { item -> setSelectedValue(item.value, true) }
        pickerRecyclerView.adapter = listAdapter
        pickerRecyclerView.setNestedScrollingEnabled(true)

        pickerRecyclerView.attachSnapHelperWithListener(helper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE) {
            // The position is indexed in the padded itemList, and this listener is the only place
            // onSelectedChanged is invoked.
            selected = itemList[it].value
            onSelectedChanged?.invoke(selected)
        }
    }

}
