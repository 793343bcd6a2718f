package one.space.spapp.core.util

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.widget.CompoundButtonCompat

/**
 * A solid background of [color] with corners of [cornerRadiusDp] dp.
 */
fun View.setRoundedBackground(cornerRadiusDp: Int, color: Int) {
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = AndroidUnitConverter.dpToPx(cornerRadiusDp, context).toFloat()
    }
}

@JvmName("setRoundedBackgroundOf")
fun setRoundedBackground(view: View, radius: Int, color: Int) = view.setRoundedBackground(radius, color)

/**
 * Calls [block] with the text after every change. The watcher is returned so that a caller can
 * remove it again.
 */
fun EditText.afterTextChanged(block: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            block(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Tints the button [buttonColor] when checked and [foregroundColor] when not.
 */
fun CompoundButton.applyButtonTintColors(buttonColor: Int, foregroundColor: Int) {
    CompoundButtonCompat.setButtonTintList(
        this,
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(buttonColor, foregroundColor)
        )
    )
}

/**
 * A click listener that ignores clicks coming within [intervalMs] of the last one it passed on.
 */
fun View.setSafeOnClickListener(intervalMs: Long = 1000L, onSafeClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMs) {
            lastClick = now
            onSafeClick(it)
        }
    }
}
