/*
 * Base fragment that records whether it is between onResume and onPause; setHeader ignores all its
 * arguments and returns Unit.
 */
package one.space.spapp.core.ui

import androidx.fragment.app.Fragment

open class BaseFragment: Fragment() {

    /**
     * True from onResume until the next onPause.
     */
    private var isActive = false

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    fun setHeader(text: String? = null, customBackgroundColor: Int? = null, infoIdentifier: String? = null) = Unit
    companion object {
        private val TAG: String = BaseFragment::class.java.simpleName
    }
}
