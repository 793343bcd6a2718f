/*
 * Hosts a document reader: it inflates a root layout with a header, a menu, a page navigation bar
 * and a content container, and swaps the container's content between one long-lived sliding
 * document view and feature panels picked from the menu. Public openDocument loads meta data over
 * the network, falls back to an offline copy, then hands the resulting container to the document
 * view, navigation bar and header, and builds the menu items and colors from it. Back presses
 * unwind in a fixed order: menu, panel, fullscreen, then a return to page 1. Page jumps arrive
 * either by direct call or as bus events while the view is attached.
 */
package one.space.networking.ui.asset.p2f.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import one.space.networking.core.util.ColorUtils
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.controller.events.JumpToPageEvent
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.networking.ui.asset.p2f.tools.DocumentProvider
import one.space.networking.ui.asset.p2f.ui.bookmark.BookmarksListView
import one.space.networking.ui.asset.p2f.ui.controlls.PageNavigationControlView
import one.space.networking.ui.asset.p2f.ui.download.DownloadDialog
import one.space.networking.ui.asset.p2f.ui.header.HeaderView
import one.space.networking.ui.asset.p2f.ui.menu.MenuItem
import one.space.networking.ui.asset.p2f.ui.menu.MenuView
import one.space.networking.ui.asset.p2f.ui.note.NoteListView
import one.space.networking.ui.asset.p2f.ui.offline.OfflineDialog
import one.space.networking.ui.asset.p2f.ui.overview.PageOverviewView
import one.space.networking.ui.asset.p2f.ui.search.SearchListView
import one.space.networking.ui.asset.p2f.ui.toc.TocView
import one.space.networking.ui.asset.p2f.ui.viewer.DocumentView
import one.space.networking.ui.asset.p2f.ui.viewer.sliding.SlidingDocumentView
import one.space.networking.ui.asset.p2f.util.DocumentViewContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PdfViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only by the private openDocument. The menu actions that read it are installed after
     * that assignment, and showDocumentView checks isInitialized before reading the title.
     */
    private lateinit var documentContainer: DocumentContainer
    /**
     * Created once in initView. The same instance is removed and re-added whenever a panel
     * replaces it, so it keeps its document and position.
     */
    private lateinit var documentView: DocumentView

    init {
        initView(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregistering in onDetachedFromWindow, so jump events only
        // reach a viewer that is on screen.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    // Returns true if the viewer consumed the back press.
    fun onBackPressed(): Boolean {
        // Each check consumes the press and stops, so one back press undoes only the outermost
        // layer.
        if (!findViewById<MenuView>(R.id.menuView).isCollapsed) {
            findViewById<MenuView>(R.id.menuView).hide()
            return true
        }
        // A first child that is not the document view means a menu panel is showing.
        if (findViewById<DocumentViewContainer>(R.id.contentContainer).childCount > 0
            && findViewById<DocumentViewContainer>(R.id.contentContainer).getChildAt(0) !is DocumentView
        ) {
            showDocumentView()
            return true
        }
        // Fullscreen is only left here while the document itself is shown, because panels already
        // force fullscreen off.
        if (findViewById<DocumentViewContainer>(R.id.contentContainer).isFullscreen
            && findViewById<DocumentViewContainer>(R.id.contentContainer).childCount > 0
            && findViewById<DocumentViewContainer>(R.id.contentContainer).getChildAt(0) is DocumentView
        ) {
            findViewById<DocumentViewContainer>(R.id.contentContainer).isFullscreen = false
            return true
        }
        // For example, visible pages [4, 5] jump to page 1 and return true, while [1, 2] or an
        // empty array return false so the host handles the press.
        if (currentPages.isNotEmpty() && !currentPages.contains(1)) {
            jumpToPage(1)
            return true
        }
        return false
    }

    private fun initView(context: Context) {
        // Passing this as the root attaches the layout's children directly to this frame, which is
        // why the findViewById calls below succeed.
        inflate(context, R.layout.spo_ui_p2f_viewer_root, this)

        documentView = SlidingDocumentView(context).apply {
            // An id lets showDocumentView find it in the container.
            id = generateViewId()
            // Each change of visible pages is pushed to both the navigation bar and the header so
            // they stay in step with scrolling.
            addOnVisiblePagesChangedObserver {
                this@PdfViewer.findViewById<PageNavigationControlView>(R.id.pageNavigationControlView).setCurrentPage(it)
                this@PdfViewer.findViewById<HeaderView>(R.id.headerView).setCurrentPage(it)
            }
        }

        // The container reports fullscreen switches, and toggleFullscreen slides the bars out of
        // or back into view.
        findViewById<DocumentViewContainer>(R.id.contentContainer).onToggleFullscreenListener = {
            toggleFullscreen(it)
        }
        findViewById<PageNavigationControlView>(R.id.pageNavigationControlView).visibility = View.GONE
        findViewById<HeaderView>(R.id.headerView).onMenuClick = {
            findViewById<MenuView>(R.id.menuView).toggle()
        }
        findViewById<HeaderView>(R.id.headerView).onBackClick = {
            showDocumentView()
        }

        // On this first call the document view is not yet in the container, so the early return is
        // skipped and the view is added.
        showDocumentView()
    }

    private fun showDocumentView() {
        // Returning early avoids tearing down and re-adding the view that is already shown. Note
        // that this also skips the menu hide at the end, which is why jumpToPage calls hideMenu
        // separately.
        if (findViewById<DocumentViewContainer>(R.id.contentContainer).findViewById<View?>(
                documentView.id) != null
        ) {
            return
        }

        // Any panel in the container is discarded here. Panels are built fresh on every menu tap,
        // so nothing is reused.
        findViewById<DocumentViewContainer>(R.id.contentContainer).removeAllViews()
        findViewById<DocumentViewContainer>(R.id.contentContainer).addView(
            documentView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        // Panels disable fullscreen, so it is re-enabled whenever the document returns.
        findViewById<DocumentViewContainer>(R.id.contentContainer).isFullscreenDisabled = false
        findViewById<PageNavigationControlView>(R.id.pageNavigationControlView).visibility = View.VISIBLE
        findViewById<HeaderView>(R.id.headerView).isMenuButtonActive = true
        // The document's title, once one is open.
        findViewById<HeaderView>(R.id.headerView).title =
            if (::documentContainer.isInitialized) documentContainer.document.publication.meta.title else ""
        findViewById<MenuView>(R.id.menuView).hide()
    }

    private fun showExtraView(view: ViewGroup, title: Int) {
        showExtraView(view, view.context.getString(title))
    }

    private fun showExtraView(view: ViewGroup, title: String) {
        // Panels that accept a document get the current container before they are attached.
        if (view is DocumentReceiver) {
            (view as DocumentReceiver).setDocument(documentContainer)
        }
        findViewById<DocumentViewContainer>(R.id.contentContainer).removeAllViews()
        findViewById<DocumentViewContainer>(R.id.contentContainer).addView(
            view,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        // Fullscreen is both disabled and switched off, so a panel never opens with the bars
        // hidden.
        findViewById<DocumentViewContainer>(R.id.contentContainer).isFullscreenDisabled = true
        findViewById<DocumentViewContainer>(R.id.contentContainer).isFullscreen = false
        findViewById<PageNavigationControlView>(R.id.pageNavigationControlView).visibility = View.GONE
        // The header's back button leads to showDocumentView through onBackClick, which was set in
        // initView.
        findViewById<HeaderView>(R.id.headerView).isBackButtonActive = true
        findViewById<HeaderView>(R.id.headerView).title = title
        findViewById<MenuView>(R.id.menuView).hide()
    }

    /**
     * The callback gets true once a document is opened from the network or the offline cache, and
     * false only when both fail.
     */
    fun openDocument(documentInformation: DocumentInformation, callback: ((success: Boolean) -> Unit)? = null) {
        val provider = DocumentProvider(context, documentInformation)
        provider.downloadDocumentMetaData {
            if (it.isSuccessful) {
                // A successful result is assumed to carry its item; a null item here throws.
                openDocument(DocumentContainer(documentInformation, it.item!!))
            } else {
                val offlineDocument = provider.getOfflineDocument()
                if (offlineDocument == null) {
                    Log.e(TAG, "Could not load document meta data. No offline cache available.")
                    callback?.invoke(false)
                    return@downloadDocumentMetaData
                }
                Log.i(TAG, "Could not load document meta data. Use offline cache.")
                openDocument(
                    DocumentContainer(
                        documentInformation,
                        offlineDocument
                    )
                )
            }
            // Values of 1 or lower cause no jump.
            if (documentInformation.initialPage > 1) {
                jumpToPage(documentInformation.initialPage)
            }
            callback?.invoke(true)
        }
    }

    /**
     * The document view is shown before the jump so that the jump lands in the visible view, even
     * if a panel was open.
     */
    fun jumpToPage(page: Int) {
        showDocumentView()
        hideMenu()
        documentView.jumpToPage(page)
    }

    val currentPages: Array<Int>
        get() = documentView.currentPages

    private fun openDocument(documentContainer: DocumentContainer) {
        // Stored first because applyMenuItems and applyColors read the field rather than the
        // parameter.
        this.documentContainer = documentContainer

        documentView.setDocument(documentContainer)
        findViewById<PageNavigationControlView>(R.id.pageNavigationControlView).setVisibility(View.VISIBLE)
        findViewById<PageNavigationControlView>(R.id.pageNavigationControlView).setDocument(documentContainer)
        findViewById<HeaderView>(R.id.headerView).setDocument(documentContainer)
        applyMenuItems()
        applyColors()
    }

    private fun hideMenu() {
        if (!findViewById<MenuView>(R.id.menuView).isCollapsed) {
            findViewById<MenuView>(R.id.menuView).hide()
        }
    }

    private fun toggleFullscreen(fullscreen: Boolean) {
        // The header moves up by its own height and the bar moves down by its own; a header 120 px
        // tall gets translationY -120. Leaving fullscreen animates both back to 0.
        moveAway(findViewById<HeaderView>(R.id.headerView), if (fullscreen) -findViewById<HeaderView>(R.id.headerView).height.toFloat() else 0f)
        moveAway(findViewById<PageNavigationControlView>(R.id.pageNavigationControlView), if (fullscreen) findViewById<PageNavigationControlView>(R.id.pageNavigationControlView).height.toFloat() else 0f)
    }

    private fun moveAway(view: View, pixels: Float) {
        // Only translation is animated, so layout positions stay the same and the content
        // container does not resize during the 140 ms slide.
        ObjectAnimator.ofFloat(view, "translationY", pixels).apply {
            duration = 140
            start()
        }
    }

    private fun applyColors() {
        val colors = documentContainer.document.config.design.colors
        // Each color is parsed on its own; a value that fails to parse leaves that view's current
        // color in place.
        ColorUtils.parseOrNull(colors.primaryBackground)?.let { findViewById<FrameLayout>(R.id.rootContainer).setBackgroundColor(it) }
        ColorUtils.parseOrNull(colors.secondaryBackground)?.let { findViewById<MenuView>(R.id.menuView).setBackgroundColor(it) }
        ColorUtils.parseOrNull(colors.secondaryForeground)?.let { findViewById<MenuView>(R.id.menuView).setForegroundTint(it) }
        ColorUtils.parseOrNull(colors.secondaryBackground)?.let { findViewById<HeaderView>(R.id.headerView).setBackgroundColor(it) }
        ColorUtils.parseOrNull(colors.secondaryForeground)?.let { findViewById<HeaderView>(R.id.headerView).setForegroundTint(it) }
        // The navigation bar always receives values, with 0 (transparent) in place of a color that
        // failed to parse.
        findViewById<PageNavigationControlView>(R.id.pageNavigationControlView).setColors(
            ColorUtils.parseOrNull(colors.secondaryBackground) ?: 0,
            ColorUtils.parseOrNull(colors.secondaryForeground) ?: 0
        )
    }

    private fun applyMenuItems() {
        val features = documentContainer.document.config.features
        // Items are added in the order they will appear, with home always first and the rest gated
        // by feature flags.
        val menuItems: MutableList<MenuItem> = ArrayList()

        menuItems.add(MenuItem(R.drawable.ngppdf_icon_home, R.string.menu_home) { showDocumentView() })
        if (features.tableOfContents) {
            // Each tap builds a new panel instance, which showExtraView then fills with the
            // document.
            menuItems.add(MenuItem(R.drawable.ngppdf_icon_inhaltsverzeichnis, R.string.menu_toc) { showExtraView(
                TocView(context), R.string.menu_toc) })
        }
        if (features.pageOverview) {
            menuItems.add(MenuItem(R.drawable.ngppdf_icon_seitenuebersicht, R.string.menu_pages) { showExtraView(
                PageOverviewView(context), R.string.menu_pages
            ) })
        }
        if (features.search) {
            menuItems.add(MenuItem(R.drawable.ngppdf_icon_suche, R.string.menu_search) { showExtraView(
                SearchListView(context), R.string.menu_search
            ) })
        }
        if (features.bookmarks) {
            menuItems.add(MenuItem(R.drawable.ngppdf_icon_lesezeichen, R.string.menu_bookmark) { showExtraView(
                BookmarksListView(context), R.string.menu_bookmark
            ) })
        }
        if (features.notes) {
            menuItems.add(MenuItem(R.drawable.ngppdf_icon_notizen, R.string.menu_notes) { showExtraView(
                NoteListView(context), R.string.menu_notes
            ) })
        }
        if (features.offlineAvailability) {
            // Dialogs open over the content instead of replacing it, so the menu has to be hidden
            // by hand here.
            menuItems.add(MenuItem(R.drawable.ngppdf_icon_offlineverfuegbar, R.string.menu_offline) { OfflineDialog.show(context, documentContainer)
                findViewById<MenuView>(R.id.menuView).hide() })
        }
        if (features.download) {
            menuItems.add(MenuItem(R.drawable.ngppdf_icon_download, R.string.menu_download) { DownloadDialog.show(context, documentContainer, R.id.pages_all, "")
                findViewById<MenuView>(R.id.menuView).hide() })
        }

        findViewById<MenuView>(R.id.menuView).setMenuItems(menuItems)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the view calls in jumpToPage run
     * there even when the event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJumpToPageEvent(e: JumpToPageEvent) {
        jumpToPage(e.target)
    }

    companion object {
        /**
         * Log tag used by openDocument for its failure and fallback messages.
         */
        private val TAG = PdfViewer::class.java.simpleName
    }
}
