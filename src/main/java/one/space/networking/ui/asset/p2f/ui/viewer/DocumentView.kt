/*
 * Base class for viewers that receive a document and report which pages are visible. Subclasses
 * supply currentPages and jumpToPage, and call notifyOnVisiblePagesChanged whenever the visible
 * set changes. Observers are kept in a plain list.
 */
package one.space.networking.ui.asset.p2f.ui.viewer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import one.space.networking.ui.asset.p2f.ui.DocumentReceiver

abstract class DocumentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DocumentReceiver {
    /**
     * An ArrayList allows duplicates, so an observer added twice is called twice, and each remove
     * drops only one entry.
     */
    var onVisiblePagesChangedObserverList : ArrayList<OnVisiblePagesChangedObserver> = arrayListOf()

    fun addOnVisiblePagesChangedObserver(observer: OnVisiblePagesChangedObserver) {
        onVisiblePagesChangedObserverList.add(observer)
        // A new observer is called at once with the subclass's currentPages, so it has a value
        // before the next change.
        observer.invoke(currentPages)
    }

    fun removeOnVisiblePagesChangedObserver(observer: OnVisiblePagesChangedObserver) {
        onVisiblePagesChangedObserverList.remove(observer)
    }

    fun notifyOnVisiblePagesChanged(pages: Array<Int>) {
        onVisiblePagesChangedObserverList.forEach { it(pages) }
    }

    enum class PagingMode {
        SinglePages, DoublePages, DoublePagesWithCover
    }

    abstract val currentPages: Array<Int>

    abstract fun jumpToPage(page: Int)
}
