/*
 * Hosts a ViewPager2 that fills the frame and passes the adapter, page transformer, offscreen page
 * limit, page change callback and current item straight through to it. Callers use this class's
 * own OnPageChangeCallback and PageTransformer types instead of ViewPager2's. Each registered
 * callback is wrapped, so only page selection reaches it.
 */
package one.space.networking.ui.asset.p2f.ui.viewer.sliding

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Horizontal pager of the document's pages, a ViewPager2 in a frame (ViewPager2 itself is final).
 */
class MyViewPager(context: Context) : FrameLayout(context) {

  private val viewPager = ViewPager2(context)

  init {
    addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
  }

  var adapter: RecyclerView.Adapter<*>?
    get() = viewPager.adapter
    set(value) {
      viewPager.adapter = value
    }

  fun setPageTransformer(transformer: PageTransformer) {
    // Adapts this class's transformer to ViewPager2's own interface. position is the page's offset
    // from the current page in page widths: 0 is current, -1 is one page to the left, 1 is one
    // page to the right.
    viewPager.setPageTransformer { page, position -> transformer.transformPage(page, position) }
  }

  fun setOffscreenPageLimit(limit: Int) {
    viewPager.offscreenPageLimit = limit
  }

  fun registerOnPageChangeCallback(callback: OnPageChangeCallback) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      // Only selection is passed on; scroll and scroll-state events stop here.
      override fun onPageSelected(position: Int) = callback.onPageSelected(position)
    })
  }

  fun setCurrentItem(item: Int, smoothScroll: Boolean) {
    viewPager.setCurrentItem(item, smoothScroll)
  }

  /**
   * Abstract, with an empty default, so a subclass overrides only the events it needs.
   */
  abstract class OnPageChangeCallback {
    open fun onPageSelected(position: Int) {}
  }

  interface PageTransformer {
    fun transformPage(page: View, position: Float)
  }
}
