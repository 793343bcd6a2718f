/*
 * Lays clickable hotspot views over one document page, sizing and placing each one by scaling its
 * SVG path into this view. init stores the page's hotspots, the document size and an asset link
 * mapper, cancels any earlier render and tries to render at once. If the view has no size yet,
 * onLayout renders once layout gives it one. A Renderer builds one child per hotspot through
 * HotspotMappers on the calling thread and checks a cancel flag between hotspots. A companion
 * helper collects HotspotView instances from a view tree.
 */
package one.space.networking.ui.asset.p2f.ui.hotspots

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.min
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.model.document.Hotspot
import one.space.networking.ui.asset.p2f.model.document.Page
import one.space.networking.ui.asset.p2f.tools.FileProvider

class HotspotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val spoClient = PdfViewerLauncher.spoClient

  private lateinit var assetLinkMapper: (String) -> String

  private val spots = ArrayList<Hotspot>()

  private var renderer: Renderer? = null
  private var documentDimensions: PointF? = null
  private var svgPathMap = HashMap<String, List<SVGParser.Command>>()

  private var rendered = false

  fun init(documentContainer: DocumentContainer, page: Page) {
    val documentDimensions = documentContainer.document.publication.pdf
    this.documentDimensions = PointF(
        documentDimensions.width.toFloat(),
        documentDimensions.height.toFloat())

    assetLinkMapper = {
      FileProvider.constructLinkForAssetInDocument(it, spoClient.config, documentContainer.info.assetId)
    }

    // Clearing rendered makes the next layout pass render again even when the bounds have not
    // changed.
    renderer?.cancel()
    renderer = null
    rendered = false

    svgPathMap.clear()
    spots.clear()
    spots.addAll(documentContainer.document.hotspots.filter { it.page == page.page })
    renderHotspots(width, height)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // measure from the parent's size once it is known
    val parent = parent as View
    val parentWidth = parent.width
    val parentHeight = parent.height

    if (parentWidth < 1 || parentHeight < 1) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    } else {

      // When the parent is wider than it is tall, this view takes half its width, so a 2000x1200
      // parent gives 1000x1200; otherwise it matches the parent's size.
      val usedWith = if (parentWidth > parentHeight) parentWidth shr 1 else parentWidth
      super.onMeasure(createSpec(usedWith), createSpec(parentHeight))
    }
  }

  private fun createSpec(size: Int): Int {
    return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Renders on the first layout after init and again whenever the layout changes, because the
    // bounds depend on the current width and height.
    if (!rendered || changed) {
      renderHotspots(width, height)
    }
  }

  private fun renderHotspots(width: Int, height: Int) {
    // Skips rendering while either side is 1 pixel or less, when the page has no hotspots, or
    // before init has set the document size.
    if (width > 1 && height > 1 && !spots.isEmpty() && documentDimensions != null) {
      renderer = Renderer(width, height)
      renderer!!.run()
    }
  }

  private inner class Renderer(
      private val width: Int,
      private val height: Int
  ) : Runnable {

    private var cancelled = false
    override fun run() {
      removeAllViews()

      val boundsContainer = Point(width, height)
      val context = context

      for (hotspot in spots) {

        if (cancelled) return

        val bounds = getBounds(hotspot, boundsContainer, documentDimensions)
        val mappers = HotspotMappers
        val view = mappers.getView(hotspot, context!!, assetLinkMapper)
        val lp = FrameLayout.LayoutParams(bounds.width(), bounds.height(), Gravity.TOP or Gravity.LEFT)
        lp.setMargins(bounds.left, bounds.top, 0, 0)
        view.layoutParams = lp

        // Inline hotspots get no click listener; all others carry their Hotspot as the view tag
        // and hand clicks to HotspotMappers.
        if (hotspot.display_2 != Hotspot.Display.inline) {
          view.tag = hotspot
          view.setOnClickListener { mappers.getClickAction(view, hotspot, assetLinkMapper)
          }
        }
        if (!cancelled) addView(view, lp)
      }
      // Requests a fresh layout pass 20 ms after the children have been added.
      if (!cancelled) postDelayed({ requestLayout() }, 20)
      if (!cancelled) rendered = true
    }

    fun cancel() {
      cancelled = true
      removeAllViews()
    }
  }

  /**
   * Uses a single scale factor for both axes so the page keeps its aspect ratio: a 1000x1400 view
   * over a 500x800 document takes min(2.0, 1.75) = 1.75. The result is the box around the scaled
   * end points of the path's commands, with Z commands skipped.
   */
  fun getBounds(hotspot: Hotspot, viewBounds: Point, documentBounds: PointF?): Rect {
    // Scale it down
    val scaleFactor = min(viewBounds.x.toFloat() / documentBounds!!.x, viewBounds.y.toFloat() / documentBounds.y)

    // We calculate bounds for all parts of it
    val commands = if (svgPathMap.containsKey(hotspot.id)) svgPathMap[hotspot.id]!! else SVGParser.getCommands(hotspot.path)
    val boundBuilder = BoundsBuilder()
    for (command in commands) {
      val point = command.getPoint(scaleFactor)
      if (!command.isPointless && point != null) boundBuilder.add(point)
    }
    return boundBuilder.getRect()
  }

  companion object {
    /**
     * Walks the tree depth-first and does not descend into a HotspotView once it finds one, so
     * HotspotViews nested inside another are not collected.
     */
    fun getChildHotspotViews(v: View): ArrayList<HotspotView> {
      val result = ArrayList<HotspotView>()
      if (v is HotspotView) {
        result.add(v)

      } else if (v is ViewGroup) {
        val count =v.childCount
        if (count > 0) {
          var i=0
          do {
            result.addAll(getChildHotspotViews(v.getChildAt(i)))
          } while (++i < count)
        }
      }
      return result
    }
  }
}
