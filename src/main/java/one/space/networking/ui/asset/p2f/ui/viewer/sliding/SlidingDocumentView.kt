/*
 * Shows a document as a horizontal pager where each pager position holds one page or a pair of
 * pages, depending on a paging mode chosen from the screen orientation and the document's layout
 * settings. setDocument stores the container, builds the page adapter and then jumps to the page
 * that jumpToPage saved before any document existed. Pages are mapped in both directions: swiping
 * fires onPageSelected, which turns a pager position into page numbers, and jumpToPage turns page
 * numbers into a pager position. Both publish their result through setCurrentPages.
 */
package one.space.networking.ui.asset.p2f.ui.viewer.sliding

import android.content.Context
import android.util.AttributeSet
import kotlin.math.max
import kotlin.math.min

import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.ui.viewer.DocumentView
import one.space.networking.ui.asset.p2f.ui.viewer.sliding.transformer.ZoomOutPageTransformer
import one.space.networking.ui.asset.p2f.util.DeviceScreen

class SlidingDocumentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : DocumentView(context, attrs, defStyleAttr) {

  private var documentContainer: DocumentContainer? = null
  /**
   * Holds the 1-based page numbers now on screen. It is never empty, because setCurrentPages
   * replaces an empty array with [1].
   */
  override var currentPages: Array<Int> = arrayOf(1)
    private set
  /**
   * Holds a page requested before a document was set; setDocument jumps to it.
   */
  private var initialPageNo: Int = 1
  private val deviceScreen: DeviceScreen
  private val viewPager: MyViewPager

  init {
    deviceScreen = DeviceScreen(context)
    viewPager = MyViewPager(context)
    addView(viewPager)
    viewPager.setPageTransformer(ZoomOutPageTransformer(0.95f, 1f))
    viewPager.setOffscreenPageLimit(2)
    viewPager.registerOnPageChangeCallback(object : MyViewPager.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        setCurrentPages(when (getActivePagingMode()) {
          PagingMode.SinglePages -> {
            val num = position + 1
            arrayOf(num)
          }
          
          PagingMode.DoublePages -> {
            val num = position + 1
            val num1 = num * 2 - 1
            arrayOf(num1, num1 + 1)
          }
          
          // Cover mode shows page 1 alone, then pairs that start on even pages. Position 0 gives
          // [1]; position 2 gives num 3, then 3*2-2 = 4, so [4, 5].
          PagingMode.DoublePagesWithCover -> {
            val num = position + 1
            val num1 = max(((num * 2 - 1)) - 1, 1)
            if (num1 == 1) {
              arrayOf(num1)
            } else {
              arrayOf(num1, num1 + 1)
            }
          }
        })
      }
    })
  }

  private fun setCurrentPages(value: Array<Int>) {
    val array = if (value.isEmpty()) arrayOf(1) else value
    currentPages = array
    notifyOnVisiblePagesChanged(array)
  }

  private fun initViewer() {
    val context = context ?: return
    val documentContainer = documentContainer ?: return
    val documentPageAdapter = DocumentPageAdapter(context, documentContainer, getActivePagingMode())
    viewPager.adapter = documentPageAdapter
  }

  override fun setDocument(documentContainer: DocumentContainer) {
    this.documentContainer = documentContainer
    setCurrentPages(arrayOf(1))
    this.initViewer()
    jumpToPage(initialPageNo)
  }

  override fun jumpToPage(page: Int) {
    val documentContainer = documentContainer ?: return run {
      this.initialPageNo = page
    }
    val documentContainer1 = documentContainer ?: return
    // This compares the unclamped request. Asking for a page already visible, including page 1
    // right after setDocument, leaves the pager where it is.
    if (currentPages.contains(page)) return
    val activePagingMode = getActivePagingMode()
    // Clamps the request to the range 1 to page count before choosing the pages to show.
    val min = min(documentContainer1.document.pages.size, max(1, page))
    setCurrentPages(when (activePagingMode) {
      PagingMode.SinglePages -> arrayOf(min)
      PagingMode.DoublePages -> if (min % 2 == 1) {
        arrayOf(min, min + 1)
      } else {
        arrayOf(min - 1, min)
      }

      PagingMode.DoublePagesWithCover -> when {
        min <= 1 -> arrayOf(1)
        min % 2 == 1 -> arrayOf(min - 1, min)
        else -> arrayOf(min, min + 1)
      }
    })
    // Map the first visible page to the pager position
    val position = when (activePagingMode) {
      // For example, DoublePages at page 4 gives [3, 4] and (3-1)/2 = 1. Cover mode at page 5
      // gives [4, 5] and 4/2 = 2. These match the positions that onPageSelected decodes.
      PagingMode.DoublePages, PagingMode.SinglePages -> currentPages[0] - 1
      PagingMode.DoublePagesWithCover -> currentPages[0]
    } / when (activePagingMode) {
      PagingMode.SinglePages -> 1
      PagingMode.DoublePages, PagingMode.DoublePagesWithCover -> 2
    }
    // Posted to the UI thread's queue, so the pager moves after this call returns rather than
    // inside it.
    post {
      viewPager.setCurrentItem(position, true)
      viewPager.adapter?.notifyDataSetChanged()
    }
  }

  /**
   * Uses single pages in portrait, for landscape-shaped PDFs (width greater than height) and when
   * no document is set. Otherwise the layout config chooses pairs with or without a separate cover
   * page.
   */
  private fun getActivePagingMode(): PagingMode {
    val documentContainer = documentContainer ?: return PagingMode.SinglePages
    return if (deviceScreen.isPortrait()) PagingMode.SinglePages
    else if (documentContainer.document.config.layout.doublePage) {
      if (documentContainer.document.publication.pdf.width > documentContainer.document.publication.pdf.height) {
        PagingMode.SinglePages
      } else if (documentContainer.document.config.layout.coverPage) {
        PagingMode.DoublePagesWithCover
      } else {
        PagingMode.DoublePages
      }
    } else PagingMode.SinglePages
  }
}
