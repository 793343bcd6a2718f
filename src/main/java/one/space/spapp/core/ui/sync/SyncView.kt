/*
 * Base for a view that reflects sync progress: subclasses render each SyncState, and
 * onRetryClicked passes a retry tap to the owner's observer. viewModel must be assigned before
 * subclasses read it.
 */
package one.space.spapp.core.ui.sync

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import one.space.spapp.core.ui.sync.container.SyncViewModel

abstract class SyncView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr){

    lateinit var viewModel: SyncViewModel
    internal var onRetryClickObserver: (() -> Unit)? = null

    abstract fun onSyncState(state: SyncViewModel.SyncState)

    fun onRetryClicked() {
        onRetryClickObserver?.invoke()
    }
}
