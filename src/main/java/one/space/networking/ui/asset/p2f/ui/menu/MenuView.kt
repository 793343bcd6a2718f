/*
 * Builds a left-edge drawer: a vertical panel (header plus a scrolling item list) sliding over a
 * full-size shade, with both drawn above any other children, which are pushed back in z. The
 * panel's horizontal offset is the single source of state: fraction is derived from it, and
 * updateShade turns fraction into shade alpha, shade visibility and isCollapsed. Offsets reach the
 * panel through the show/hide animations or through this view's own setTranslationX, which is
 * redirected to the panel. setMenuItems inflates rows and then reapplies the stored background and
 * tint, so colors set earlier also reach rows added later.
 */
package one.space.networking.ui.asset.p2f.ui.menu

import android.content.Context
import android.graphics.PorterDuff
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView

import kotlin.math.abs

import one.space.networking.core.util.ColorUtils
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.util.AndroidUnitConverter

/**
 *
 * Slide-out menu for displaying global functions
 *
 */
class MenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * True only while the panel is fully off-screen (fraction <= 0); it is written solely by
     * updateShade.
     */
    var isCollapsed = true
        private set
    /**
     * Panel width in pixels; the closed offset is its negative, and fraction divides by it.
     */
    private val menuWidth: Int = AndroidUnitConverter.dpToPx(240, context)
    /**
     * Distance from the left edge within which the predicate given to menuTouchProcessor accepts
     * events while the menu is closed.
     */
    private val touchThreshold: Int = AndroidUnitConverter.dpToPx(20, context)
    private val inflater: LayoutInflater = LayoutInflater.from(getContext())
    /**
     * Last colors applied; setMenuItems reapplies them so newly inflated rows match.
     */
    private var fallbackBackgroundColor = ColorUtils.parse("#C223")
    private var fallbackForegroundTint = ColorUtils.parse("#ffffff")

    private val menuView = (object : LinearLayout(context) {

        // Any direct change of the panel offset refreshes the shade and isCollapsed at once.
        override fun setTranslationX(translationX: Float) {
            super.setTranslationX(translationX)
            updateShade()
        }
    }).apply {
        // Ids let the addView override tell the panel and shade apart from other children.
        id = generateViewId()
        orientation = LinearLayout.VERTICAL
    }

    private val shadeView = View(context).apply {
        id = generateViewId()
        alpha = 0f
        // Tapping the dimmed area outside the panel closes the menu.
        setOnClickListener { hide() }
    }

    private val menuItemView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * The predicate accepts an event whose x is below touchThreshold, or any event while the menu
     * is open, so with the menu closed only touches in the left strip qualify.
     */
    private val menuTouchProcessor = MenuTouchProcessor(context, this) {
        it.x < touchThreshold || !isCollapsed
    }

    /**
     * Open share of the panel: 1 at offset 0 and 0 at -menuWidth; with a 480 px width and an
     * offset of -120 it gives 1 - 120/480 = 0.75.
     */
    val fraction: Float
        get() = 1 - abs(menuView.translationX) / menuWidth

    init {
        addView(shadeView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(menuView, LinearLayout.LayoutParams(menuWidth, MATCH_PARENT))
        inflater.inflate(R.layout.spo_ui_p2f_menu_header, this, false).apply {
            this as TextView
            text = Html.fromHtml(context.getString(R.string.menu_title))
            menuView.addView(this, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
        NestedScrollView(context).apply {
            menuView.addView(this, LinearLayoutCompat.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f))
            addView(menuItemView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        // Starts closed; this setter also runs updateShade, which hides the shade and keeps
        // isCollapsed true.
        menuView.translationX = -menuWidth.toFloat()
    }

    /**
     * Every addView variant ends here: the panel and shade are raised when added, the panel last
     * so it sits above the shade, and any other child gets translationZ -1 so it stays beneath
     * both.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        when (child.id) {
            menuView.id, shadeView.id -> child.bringToFront()
            else -> ViewCompat.setTranslationZ(child, -1f)
        }
    }

    /**
     * The touch processor sees every event first; normal dispatch to children runs only when it
     * returns false.
     */
    override fun dispatchTouchEvent(ev: MotionEvent) = menuTouchProcessor.handleTouch(ev) || super.dispatchTouchEvent(ev)

    /**
     * Translating this view moves only the panel, so the shade stays put; the getter reports the
     * same offset so reads and writes agree.
     */
    override fun setTranslationX(x: Float) {
        menuView.translationX = x
    }

    override fun getTranslationX(): Float = menuView.translationX

    /**
     * Row used for MenuItem.EMPTY; as a plain View rather than a LinearLayout, setForegroundTint
     * skips it.
     */
    private fun createSpacer(context: Context): View {
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, 1, 1f)
        }
    }

    internal fun updateShade() {
        // Shade alpha follows the panel position, not the shade's own animation; at fraction 0 the
        // shade is set to GONE so it takes no clicks.
        shadeView.alpha = fraction
        shadeView.visibility = if (fraction <= 0f) GONE else VISIBLE
        isCollapsed = fraction <= 0f
    }

    /**
     * Appends to any rows already present; nothing is cleared first.
     */
    fun setMenuItems(menuItems: List<MenuItem>) {
        menuItems.forEach { item ->
            if (item == MenuItem.EMPTY) {
                menuItemView.addView(createSpacer(context))
            } else {
                (inflater.inflate(R.layout.spo_ui_p2f_menu_item, this, false) as LinearLayout).apply {
                    findViewById<AppCompatImageView>(R.id.menuItemIcon).setImageResource(item.icon)
                    findViewById<TextView>(R.id.menuItemText).setText(item.caption)
                    setOnClickListener {
                        // A row whose listener is null still takes the click but does nothing.
                        item.listener?.invoke()
                    }
                    menuItemView.addView(this)
                }
            }
        }
        // Reapplies the stored colors so the new rows get the current tint and background.
        setBackgroundColor(fallbackBackgroundColor)
        setForegroundTint(fallbackForegroundTint)
    }

    fun toggle() {
        if (isCollapsed) {
            show()
        } else {
            hide()
        }
    }

    /**
     * Slides the panel to offset 0; the shade animation's listener calls updateShade each frame,
     * so alpha and isCollapsed track the panel rather than the alpha target.
     */
    fun show() {
        menuView.animate()
            .translationX(0f)
            .setInterpolator(DecelerateInterpolator())
            .start()
        shadeView.animate()
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .setUpdateListener {
                updateShade()
            }
            .start()
    }

    /**
     * Slides the panel to -menuWidth, accelerating out; isCollapsed turns true only once
     * updateShade sees fraction reach 0.
     */
    fun hide() {
        menuView.animate()
            .translationX(-menuWidth.toFloat())
            .setInterpolator(AccelerateInterpolator())
            .start()
        shadeView.animate()
            .alpha(0f)
            .setInterpolator(DecelerateInterpolator())
            .setUpdateListener {
                updateShade()
            }
            .start()
    }

    /**
     * Does not call the superclass, so this container keeps no background of its own; the panel
     * and shade get variants derived via ColorUtils.alpha with 1f and 0.8f, and the value is
     * stored for setMenuItems.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        fallbackBackgroundColor = backgroundColor
        val menuColor = ColorUtils.alpha(backgroundColor, 1f)
        val shadeColor = ColorUtils.alpha(backgroundColor, 0.8f)
        shadeView.setBackgroundColor(shadeColor)
        menuView.setBackgroundColor(menuColor)
    }

    /**
     * Only rows already in the list are tinted; SRC_IN recolors the icon's drawn pixels with the
     * tint, and spacers fail the LinearLayout cast and are skipped.
     */
    fun setForegroundTint(foregroundTint: Int) {
        fallbackForegroundTint = foregroundTint
        menuItemView.children.forEach { child ->
            (child as? LinearLayout)?.findViewById<TextView>(R.id.menuItemText)?.setTextColor(foregroundTint)
            (child as? LinearLayout)?.findViewById<AppCompatImageView>(R.id.menuItemIcon)?.setColorFilter(foregroundTint, PorterDuff.Mode.SRC_IN)
        }
    }
}
