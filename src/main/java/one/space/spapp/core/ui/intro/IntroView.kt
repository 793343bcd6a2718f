/*
 * Abstract constraint layout for intro screens; subclasses call onSkipClicked, which forwards to
 * an optional skip listener.
 */
package one.space.spapp.core.ui.intro

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class IntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal var onSkipListener: (() -> Unit)? = null

    /**
     * Does nothing while no listener is set.
     */
    fun onSkipClicked() {
        onSkipListener?.invoke()
    }
}
