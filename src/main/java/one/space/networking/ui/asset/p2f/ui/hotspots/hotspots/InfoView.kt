/*
 * A constraint layout that inflates a title text view and a description text view into itself, and
 * writes each assigned string into the text view with the matching id.
 */
package one.space.networking.ui.asset.p2f.ui.hotspots.hotspots

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import one.space.networking.ui.asset.p2f.R

class InfoView : ConstraintLayout {

	/**
	 * The initial empty value skips the setter, so the text views keep the layout's own text until
	 * the first assignment.
	 */
	var title: String = ""
	set(value) {
		field = value
		(findViewById<AppCompatTextView>(R.id.titleTextView) as AppCompatTextView).text = value
	}

	var description: String = ""
	set(value) {
		field = value
		(findViewById<AppCompatTextView>(R.id.descriptionTextView) as AppCompatTextView).text = value
	}

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		inflate(context, R.layout.spo_ui_p2f_view_info, this)
		layoutParams = ConstraintLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		)
	}

}
