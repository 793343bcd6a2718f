/*
 * Base for toolbar image buttons that act on the pages currently visible in a document. A caller
 * passes a DocumentContainer and page numbers to setCurrentDocumentAndVisiblePages, which stores
 * them and calls updateState to show the button, reload its icon and tint, and report active-state
 * changes through onStateChangedObserver. A click with one page calls doButtonAction(page). With
 * several pages, the subclass either gets the whole array or the button opens a popup holding one
 * reflectively created copy of itself per page, and each copy's state changes refresh this parent.
 */
package one.space.networking.ui.asset.p2f.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton

import one.space.networking.core.util.ColorUtils
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.DocumentContainer

/**
 * Abstract button for page related actions.
 */
abstract class PageActionBaseButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.borderlessButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    // Invoked from updateState only when isActive() differs from its result on the previous
    // updateState call; popup copies use it to refresh their parent.
    var onStateChangedObserver: (() -> Unit)? = null

    // Null until setCurrentDocumentAndVisiblePages is called; while null the button stays
    // invisible and clicks are ignored.
    protected var documentContainer: DocumentContainer? = null
        private set

    /**
     * Return true to show a popup with one child button per page,
     * false to do a single action for the whole list of pages.
     */
    protected abstract fun doSingeActionForEveryPage(): Boolean

    // Page numbers the button acts on; page 1 until a caller supplies others.
    protected var pages: Array<Int> = arrayOf(1)
        private set

    private var multiplePagesPopup: PopupWindow? = null

    /**
     * Return icon resource for button.
     */
    protected abstract fun getIconRes(): Int

    /**
     * Return true if button is in activated state, for current pages.
     */
    protected abstract fun isActive(): Boolean

    /**
     * Called when user has clicked the button.
     * Only called when documentContainer is not null and pages array is not empty.
     */
    protected abstract fun doButtonAction(page: Int)

    /**
     * Called when user has clicked the button.
     * Only called when documentContainer is not null and pages array is not empty.
     */
    protected abstract fun doButtonAction(pages: Array<Int>)

    // Result of isActive() from the last updateState pass; null before the first pass, so the
    // first state is recorded without notifying anyone.
    private var lastActiveState: Boolean? = null

    init {
        init()
    }

    private fun init() {
        // Sets a first icon before any document exists; updateState reloads it later, since
        // getIconRes may depend on isActive.
        setImageResource(getIconRes())
        scaleType = ImageView.ScaleType.FIT_CENTER
        if (isInEditMode) {
            // The layout editor has no document, so a fixed tint is used instead of the document's
            // color.
            setColorFilter(ColorUtils.parse("#C223"), PorterDuff.Mode.SRC_IN)
        }
        setOnClickListener {
            val container = documentContainer
            // Clicks do nothing until a document is set and at least one page is given, which is
            // the precondition documented on doButtonAction.
            if (container != null && pages.isNotEmpty()) {
                onButtonClick()
            }
        }
        updateState()
    }

    /**
     * Set the current document and active pages that button may act on.
     */
    fun setCurrentDocumentAndVisiblePages(
        documentContainer: DocumentContainer,
        pages: Array<Int>
    ) {
        this.documentContainer = documentContainer
        this.pages = pages
        updateState()
    }

    /**
     * Update the button icon after state change.
     */
    fun updateState() {
        // In the layout editor the button keeps its init icon and tint and is never hidden.
        if (isInEditMode) return
        val documentContainer = documentContainer
        if (documentContainer == null) {
            visibility = View.INVISIBLE
            return
        }
        visibility = View.VISIBLE
        setImageResource(getIconRes())
        val secondaryBackgroundColor =
            ColorUtils.parseOrNull(documentContainer.document.config.design.colors.secondaryForeground)
        if (secondaryBackgroundColor != null) {
            setColorFilter(secondaryBackgroundColor, PorterDuff.Mode.SRC_IN)
        }

        // notify state change
        val active = isActive()
        val lastActiveStateCached = lastActiveState
        // Example: states false then true fire the observer once; false then false fire nothing;
        // the first call never fires.
        if (lastActiveStateCached != null) {
            if (lastActiveStateCached != active) {
                onStateChangedObserver?.invoke()
            }
        }
        lastActiveState = active
    }

    /**
     * Called by click listener.
     */
    private fun onButtonClick() {
        val pages = pages
        // One page goes straight to the single-page action; two or more go either to the popup or
        // to the whole-array action, as the subclass chooses.
        val pageCount = pages.count()
        if (pageCount <= 0) {
            Log.e(TAG, "no or invalid pages provided")
        } else if (pageCount == 1) {
            doButtonAction(pages.first())
        } else if (pageCount >= 2) {
            if (doSingeActionForEveryPage()) {
                showMultipleButtonPopup(this)
            } else {
                doButtonAction(this.pages)
            }
        }
    }

    /**
     * Show popup with buttons for every visible page.
     */
    private fun showMultipleButtonPopup(parentButton: PageActionBaseButton) {
        val context: Context = context
        // Without a document there is nothing to show, so no popup is built.
        val documentContainer = documentContainer ?: return

        val popupRoot = LinearLayout(context)
        popupRoot.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupRoot.orientation = LinearLayout.HORIZONTAL
        val backgroundColor =
            ColorUtils.parseOrNull(documentContainer.document.config.design.colors.secondaryBackground)
        if (backgroundColor != null) {
            popupRoot.setBackgroundColor(backgroundColor)
        }

        // One column per page: a copy of this button bound to just that page, with the page number
        // beneath it.
        for (page in pages) {
            val verticalContainer = LinearLayout(context)
            verticalContainer.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            verticalContainer.orientation = LinearLayout.VERTICAL

            val newButton: PageActionBaseButton
            try {
                // Builds the copy through the subclass's one-argument Context constructor, which
                // @JvmOverloads generates; if that fails, that page is left out of the popup.
                val cons = parentButton::class
                    .java
                    .getConstructor(Context::class.java)
                newButton = cons.newInstance(context) as PageActionBaseButton
                newButton.layoutParams = ViewGroup.LayoutParams(
                    newButton
                        .context
                        .resources
                        .getDimensionPixelSize(R.dimen.viewer_toolbar_icon_size_plus_margin),
                    newButton
                        .context
                        .resources
                        .getDimensionPixelSize(R.dimen.viewer_toolbar_icon_size_plus_margin)
                )
                val margin = newButton
                    .context
                    .resources
                    .getDimensionPixelSize(R.dimen.viewer_toolbar_icon_margin)
                newButton.setPadding(margin, margin, margin, margin);
            } catch (e: java.lang.Exception) {
                continue
            }

            // Bound to a single page, the copy's click runs doButtonAction(page), and its state
            // change calls updateState on the parent so the parent's icon follows.
            newButton.setCurrentDocumentAndVisiblePages(documentContainer, arrayOf(page))
            newButton.onStateChangedObserver = { parentButton.updateState() }
            val textField = TextView(context)
            textField.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textField.text = page.toString()
            val foregroundColor =
                ColorUtils.parseOrNull(documentContainer.document.config.design.colors.secondaryForeground)
            if (foregroundColor != null) {
                textField.setTextColor(foregroundColor)
            }
            textField.textAlignment = View.TEXT_ALIGNMENT_CENTER
            val horizontalMargin = textField
                .context
                .resources
                .getDimensionPixelSize(R.dimen.viewer_toolbar_icon_margin)
            textField.setPadding(0, 0, 0, horizontalMargin)
            // Tapping the page number behaves like tapping the button above it.
            textField.setOnClickListener { newButton.performClick() }
            verticalContainer.addView(newButton)
            verticalContainer.addView(textField)
            popupRoot.addView(verticalContainer)
        }

        val popupWindow = PopupWindow(context)
        popupWindow.contentView = popupRoot
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        multiplePagesPopup = popupWindow
        // Anchored below the parent, shifted left by half its width and down 10 pixels; for
        // example, a 96 px wide button gives an x offset of -48.
        popupWindow.showAsDropDown(
            parentButton,
            -parentButton.width / 2,
            10
        )
    }

    companion object {
        private val TAG: String = PageActionBaseButton::class.java.simpleName
    }
}
