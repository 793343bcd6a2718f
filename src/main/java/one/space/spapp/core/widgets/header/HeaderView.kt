/*
 * Builds a tappable app header on a FrameLayout: a coloured or image background, either a logo or
 * a line of text, and an optional toolbar button. The public setters each store one value and then
 * call configureHeaderView, which re-applies every stored value to the child views. The final look
 * therefore depends only on the current state, not on the order of the setter calls. Toolbar items
 * drive one button: a single item shows its own icon and runs its callback directly, while two or
 * more show a menu icon that opens a PopupMenu built by showMenuPopUp.
 */
package one.space.spapp.core.widgets.header

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import one.space.spapp.core.R
import one.space.spapp.core.util.AndroidUnitConverter

class HeaderView : FrameLayout {

    /**
     * Assigned in initHeaderView, which runs from the three-argument constructor; the other two
     * constructors delegate to it, so the view exists before configureHeaderView first reads it.
     */
    private lateinit var headerBackgroundImageView: AppCompatImageView


    /**
     * Whether this is non-null decides if the logo or the text is shown when no override is
     * active.
     */
    private var headerLogoCallback: ((AppCompatImageView) -> Unit)? = null

    /**
     * Any non-null value, even an empty string, selects headerSizeWithText for the height.
     */
    private var headerText: String? = null

    private var headerTextColor: Int? = null

    var onHeaderClickObserver: (() -> Unit)? = null

    var onRefreshClickObserver: (() -> Unit)? = null

    var onUserManagementClickObserver: (() -> Unit)? = null

    private var headerBackgroundImage: Bitmap? = null

    /**
     * Used only while allowOverride is true and the text is not blank; it then replaces headerText
     * and hides the logo.
     */
    private var overrideText: String? = null

    private var headerSizeWithLogo: HeaderSize = HeaderSize.Small

    private var headerSizeWithText: HeaderSize = HeaderSize.Small

    private var headerLogoAlignment: HeaderLogoAlignment = HeaderLogoAlignment.Center

    private var headerBackgroundColor: Int = Color.parseColor("#000000")

    private var allowOverride: Boolean = true

    /**
     * This one instance is reused by setRefreshVisibility, so plus, minus and distinct can match
     * it in toolbarItems.
     */
    private val refreshToolbarMenuItem = ToolbarMenuItem(
        titleRes = R.string.spApp_core_header_refresh,
        icon = R.drawable.spapp_icon_refresh,
        callback = {
            onRefreshClickObserver?.invoke()
        }
    )

    private val userManagementToolbarMenuItem = ToolbarMenuItem(
        titleRes = R.string.spApp_core_user_management,
        icon = R.drawable.spapp_icon_users,
        callback = {
            onUserManagementClickObserver?.invoke()
        }
    )

    private var toolbarItemColorDefault: Int = Color.WHITE

    private var toolbarItemColorPressed: Int = Color.LTGRAY

    /**
     * List position is both the popup order and the menu item id that showMenuPopUp maps back to
     * an item.
     */
    private var toolbarItems: List<ToolbarMenuItem> = emptyList()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initHeaderView(context)
    }

    private fun initHeaderView(context: Context) {
        // Attaches the inflated layout to this view, so the findViewById calls below search its
        // children.
        inflate(context, R.layout.spapp_header, this)

        headerBackgroundImageView = AppCompatImageView(context).apply {
            id = View.generateViewId()
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
        // Index 0 puts the background image behind the logo and text already in headerContainer.
        findViewById<ConstraintLayout>(R.id.headerContainer).addView(headerBackgroundImageView, 0)

        findViewById<AppCompatImageView>(R.id.logoView).setOnClickListener {
            onHeaderClickObserver?.invoke()
        }
        findViewById<AppCompatTextView>(R.id.textView).setOnClickListener {
            onHeaderClickObserver?.invoke()
        }

        // Applies the defaults: Small height (56 dp), black background, centred logo and no
        // toolbar items, so the menu button starts invisible.
        configureHeaderView()
    }

    private fun configureHeaderView() {
        // For example, with headerText "Home" and headerSizeWithText Medium, 112 is passed to
        // dpToPx and becomes the height.
        val headerSize = if (headerText != null) {
            AndroidUnitConverter.dpToPx(headerSizeWithText.getSizeDP(), context)
        } else {
            AndroidUnitConverter.dpToPx(headerSizeWithLogo.getSizeDP(), context)
        }

        // Set header size
        findViewById<ConstraintLayout>(R.id.headerContainer).layoutParams.width = LayoutParams.MATCH_PARENT
        findViewById<ConstraintLayout>(R.id.headerContainer).layoutParams.height = headerSize

        // Set header background
        findViewById<ConstraintLayout>(R.id.headerContainer).setBackgroundColor(headerBackgroundColor)
        // A null image leaves any earlier bitmap in place.
        headerBackgroundImage?.let {
            headerBackgroundImageView.setImageBitmap(it)
        }


        // Configure header text
        val text = if (allowOverride && !overrideText.isNullOrBlank()) {
            overrideText
        } else {
            headerText
        }
        findViewById<AppCompatTextView>(R.id.textView).text = text
        // With no colour set, the text view keeps its current colour.
        headerTextColor?.let { textColor ->
            findViewById<AppCompatTextView>(R.id.textView).setTextColor(textColor)
        }

        // Place the logo at the start, in the center or at the end of the header
        val logoLayoutParams = findViewById<AppCompatImageView>(R.id.logoView).layoutParams as ConstraintLayout.LayoutParams
        // Start keeps only the start constraint, End keeps only the end constraint, and Center
        // keeps both, so the logo is centred between the parent edges.
        logoLayoutParams.startToStart =
            if (headerLogoAlignment == HeaderLogoAlignment.End) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        logoLayoutParams.endToEnd =
            if (headerLogoAlignment == HeaderLogoAlignment.Start) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        findViewById<AppCompatImageView>(R.id.logoView).layoutParams = logoLayoutParams

        // Setup header logo
        if (allowOverride && !overrideText.isNullOrBlank()) {
            findViewById<AppCompatImageView>(R.id.logoView).visibility = View.INVISIBLE
            findViewById<AppCompatTextView>(R.id.textView).visibility = View.VISIBLE
        } else {
            // A logo callback wins over headerText; without one, the text view shows even when the
            // text is null. INVISIBLE keeps the hidden view's space.
            headerLogoCallback?.let { _ ->
                findViewById<AppCompatImageView>(R.id.logoView).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.textView).visibility = View.INVISIBLE
            } ?: run {
                findViewById<AppCompatImageView>(R.id.logoView).visibility = View.INVISIBLE
                findViewById<AppCompatTextView>(R.id.textView).visibility = View.VISIBLE
            }
        }

        if (toolbarItems.isNotEmpty()) {
            findViewById<AppCompatImageView>(R.id.toolbarMenuButton).visibility = View.VISIBLE

            // With one item, a tap passes that item's payload to its callback, and no popup is
            // used.
            if (toolbarItems.size == 1) {
                val toolbarItem = toolbarItems.first()
                findViewById<AppCompatImageView>(R.id.toolbarMenuButton).setImageResource(toolbarItem.icon)
                findViewById<AppCompatImageView>(R.id.toolbarMenuButton).setOnClickListener {
                    toolbarItem.callback.invoke(toolbarItem.payload)
                }
            } else {
                findViewById<AppCompatImageView>(R.id.toolbarMenuButton).setImageResource(R.drawable.spapp_icon_context_menu)
                findViewById<AppCompatImageView>(R.id.toolbarMenuButton).setOnClickListener {
                    showMenuPopUp()
                }
            }
        } else {
            // INVISIBLE keeps the button's space in the layout.
            findViewById<AppCompatImageView>(R.id.toolbarMenuButton).visibility = View.INVISIBLE
        }

        // A ColorStateList takes the first entry whose states match, so the pressed entry must
        // come before the empty default entry.
        findViewById<AppCompatImageView>(R.id.toolbarMenuButton).imageTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            intArrayOf(
                toolbarItemColorPressed,  // Pressed state color
                toolbarItemColorDefault   // Default state color
            )
        )
    }

    private fun showMenuPopUp() {
        // The popup is rebuilt on every tap, so it shows whatever toolbarItems holds at that
        // moment.
        val popup = PopupMenu(context, findViewById<AppCompatImageView>(R.id.toolbarMenuButton))

        // Each item gets group 0 and uses its index as both id and order. The title comes from
        // titleRes, then title, then "Item n".
        toolbarItems.forEachIndexed { index, toolbarItem ->
            toolbarItem.titleRes?.let { popup.menu.add(0, index, index, it) }
                ?: popup.menu.add(0, index, index, toolbarItem.title ?: "Item $index")
            // getItem(index) finds the item just added, because items are added in index order.
            val menuItem2 = popup.menu.getItem(index)
            menuItem2.setIcon(toolbarItem.icon)
        }


        popup.setOnMenuItemClickListener {
            Log.i("Payload", toolbarItems[it.itemId].payload.toString())
            // itemId equals the list index given when the menu was built.
            toolbarItems[it.itemId].let { toolbarItemTemp ->
                toolbarItemTemp.callback.invoke(toolbarItemTemp.payload)
            }

            // Returns false, so the click is reported as not handled by this listener.
            false
        }
        popup.show()
    }

    /**
     * The first size is used in logo mode and the second in text mode; configureHeaderView picks
     * one by whether headerText is null.
     */
    fun setHeaderSize(logoHeaderSize: HeaderSize, textHeaderSize: HeaderSize) {
        headerSizeWithLogo = logoHeaderSize
        headerSizeWithText = textHeaderSize
        configureHeaderView()
    }

    fun setHeaderBackgroundColor(color: Int) {
        headerBackgroundColor = color
        configureHeaderView()
    }

    fun setHeaderBackgroundImage(image: Bitmap) {
        headerBackgroundImage = image
        configureHeaderView()
    }

    /**
     * The callback draws into the logo view once, right away, and again only through
     * refreshHeaderLogo. Passing null switches the header back to text.
     */
    fun setHeaderLogo(logoCallback: ((AppCompatImageView) -> Unit)?) {
        headerLogoCallback = logoCallback
        logoCallback?.let {
            it.invoke(findViewById<AppCompatImageView>(R.id.logoView))
        }
        configureHeaderView()
    }

    /**
     * Re-runs the stored callback only; sizes and visibility are not re-applied.
     */
    fun refreshHeaderLogo() {
        headerLogoCallback?.let {
            it.invoke(findViewById<AppCompatImageView>(R.id.logoView))
        }
    }

    fun setHeaderText(text: String?) {
        headerText = text
        configureHeaderView()
    }

    fun allowOverrideText(bool: Boolean) {
        allowOverride = bool
        configureHeaderView()
    }

    fun setOverrideText(text: String?) {
        overrideText = text
        configureHeaderView()
    }

    fun setHeaderTextColor(color: Int) {
        headerTextColor = color
        configureHeaderView()
    }

    /**
     * Returns the height to the logo size, because headerText becomes null.
     */
    fun clearHeaderText() {
        headerText = null
        configureHeaderView()
    }

    fun setHeaderLogoAlignment(headerLogoAlignment: HeaderLogoAlignment) {
        this.headerLogoAlignment = headerLogoAlignment
        configureHeaderView()
    }

    /**
     * A null argument keeps the current colour. The tint applies to the toolbar button for every
     * item, not just refresh.
     */
    fun setRefreshColor(default: Int?, pressed: Int?) {
        default?.let {
            toolbarItemColorDefault = it
        }

        pressed?.let {
            toolbarItemColorPressed = it
        }

        configureHeaderView()
    }

    fun setRefreshVisibility(isVisible: Boolean) {
        // Showing the item appends it at the end, and distinct stops a second copy, so calling
        // this twice keeps one entry.
        toolbarItems = if (isVisible) {
            toolbarItems.plus(refreshToolbarMenuItem).distinct()
        } else {
            toolbarItems.minus(refreshToolbarMenuItem)
        }

        configureHeaderView()
    }

    fun setUserManagementVisibility(isVisible: Boolean) {
        // Same add-or-remove pattern as setRefreshVisibility, for the user-management item.
        toolbarItems = if (isVisible) {
            toolbarItems.plus(userManagementToolbarMenuItem).distinct()
        } else {
            toolbarItems.minus(userManagementToolbarMenuItem)
        }

        configureHeaderView()
   }

    fun refreshToolbarItems(list: List<ToolbarMenuItem>) {
        // Replaces the whole list, so the refresh and user-management items disappear unless the
        // new list contains them.
        toolbarItems = list
        configureHeaderView()
    }

    fun addToolbarItems(list: List<ToolbarMenuItem>) {
        // distinct keeps the first copy of each item, so items already present keep their
        // positions.
        toolbarItems = toolbarItems.plus(list).distinct()
        configureHeaderView()
    }

    enum class HeaderSize {
        Small, Medium, Large;

        /**
         * Each size is a multiple of 56 dp: 56, 112 and 168.
         */
        fun getSizeDP(): Int {
            return when (this) {
                Small -> 56
                Medium -> 112
                Large -> 168
            }
        }
    }

    enum class HeaderLogoAlignment {
        Start, Center, End
    }
}
