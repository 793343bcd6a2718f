/*
 * Renders element modules (video, text, date, image, web, stack, pager and collection) in an
 * ElementHost and checks the bound rows. Each test builds elements with the element helper, whose
 * layout JSON becomes the template's layout properties and whose item JSON becomes the element's
 * properties. The host shows them as children of a stack root, and the tests read views by each
 * module's R ids. One stub server on port 8765 runs for the whole class and serves the page for
 * the web test. Clicks are checked through the intent that ElementHost.started returns.
 */
package one.space.spapp.element

import android.content.Intent
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rd.PageIndicatorView2
import one.space.networking.ui.asset.video.ui.SpoVideoActivity
import one.space.networking.ui.asset.video.ui.SpoVideoWidget
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.widgets.filtersearch.popup.FilterDialog
import one.space.spapp.element.image.ui.viewer.ImageViewerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystem
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration
import java.time.Instant
import one.space.spapp.core.R as CoreR
import one.space.spapp.element.collection.R as CollectionR
import one.space.spapp.element.date.R as DateR
import one.space.spapp.element.image.R as ImageR
import one.space.spapp.element.pager.R as PagerR
import one.space.spapp.element.video.R as VideoR
import one.space.spapp.element.web.R as WebR

@RunWith(RobolectricTestRunner::class)
class ElementModulesTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start(8765) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /**
         * This image asset JSON has one ready source format, and tests splice it into layout or
         * item JSON by string template.
         */
        const val LOGO = """{"id":501,"meta":{"itemType":"image","spaceKey":"bsw"},"title":"Logo","formats":[{"name":"source",
            "status":"ready","created":"2024-03-01T09:00:00Z","filename":"logo.png","mimeType":"image/png","size":74}]}"""
    }

    @Test
    fun videoPlaysMutedInlineAndATapOpensTheFullScreenViewer() {
        // The clip has an empty formats list, yet with videoAutoPlay set the widget must still
        // report playing and muted.
        val clip = """{"id":502,"meta":{"itemType":"video","spaceKey":"bsw"},"title":"Werftrundgang","formats":[]}"""
        val host = ElementHost().show(element(2, "video", """{"video":$clip,"videoAutoPlay":true}""", click = Template.ClickAction.Viewer))
        // state!! fails the test if the widget was never given a state.
        val state = host.row(0).findViewById<SpoVideoWidget>(VideoR.id.videoAsset).state!!
        assertTrue(state.isPlaying && state.isMuted)

        // Because the template's click action is Viewer, the row click must start
        // SpoVideoActivity.
        host.row(0).performClick()
        assertEquals(SpoVideoActivity::class.java.name, host.started().component!!.className)
    }

    /**
     * Only the id and layout vary here, and the ui type is always date.
     */
    private fun date(id: Long, layout: String) = element(id, "date", layout)

    /**
     * A hidden view returns null, so an assertion can tell a hidden caption from an empty one.
     */
    private fun TextView.shown() = if (isVisible) text.toString() else null

    @Test
    fun emptyTextIsHiddenUnlessShowOnEmptyAndARecycledRowWithTextShowsAgain() {
        val host = ElementHost().show(element(2, "text"), element(3, "text", """{"showOnEmpty":true}"""))
        // The text row without text is GONE, while the one with showOnEmpty stays VISIBLE.
        assertEquals(View.GONE to View.VISIBLE, host.row(0).visibility to host.row(1).visibility)

        // Position 0 is rebound with text and must turn VISIBLE again, so a row that was hidden
        // before does not stay hidden when reused.
        host.adapter.setContent(element(1, "stack", children = listOf(element(2, "text", """{"text":"Ahoi"}"""))) as StructureElement)
        host.idle()
        assertEquals(View.VISIBLE, host.row(0).visibility)
    }

    @Test
    fun aRowTakesTheMarginsAndCornerRadiusOfItsLayout() {
        val host = ElementHost().show(element(2, "text", """{"text":"Ahoi","margin":8,"marginTop":4,"cornerRadius":12}"""))
        // Layout values are in dp, and the expected pixels are dp times density, truncated. For
        // example, 12 dp at density 1.5 gives 18 px.
        val px = { dp: Int -> (dp * host.activity.resources.displayMetrics.density).toInt() }

        val params = host.row(0).layoutParams as ViewGroup.MarginLayoutParams
        // margin sets all four sides and marginTop overrides only the top. That makes left, top,
        // right and bottom 8, 4, 8 and 8 dp.
        assertEquals(listOf(8, 4, 8, 8).map(px), listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin))
        // The corner radius is read from the background's outline, which needs bounds, so they are
        // set to 100 by 100 first.
        assertEquals(px(12).toFloat(), Outline().also { host.row(0).background.apply { setBounds(0, 0, 100, 100) }.getOutline(it) }.radius)
    }

    @Test
    fun dateShowsAPatternAStyleOrTimeRelativeToNow() {
        // The framework's clock, which the relative text is measured against
        val threeHoursAgo = Instant.ofEpochMilli(ShadowSystem.currentTimeMillis()).minus(Duration.ofHours(3)).toString()
        // Row 0 is formatted with the DD.MM.YYYY pattern. Row 1 lies three hours before the shadow
        // clock and is shown relative to it.
        val host = ElementHost().show(
            date(2, """{"date":"2024-03-01T12:00:00Z","dateFormat":"DD.MM.YYYY"}"""),
            date(3, """{"date":"$threeHoursAgo","isRelativeToNow":true}"""),
        )
        val text = { row: Int -> host.row(row).findViewById<TextView>(DateR.id.dateElementTextView).text.toString() }
        assertEquals("01.03.2024", text(0))
        assertEquals("3 hours ago", text(1))
    }

    @Test
    fun imageCaptionSitsOutsideAndATapOpensTheViewer() {
        val image = element(2, "image", """{"image":$LOGO,"text":"Deck","textPosition":"outside"}""", click = Template.ClickAction.Viewer)
        val host = ElementHost().show(image)
        val row = host.row(0)
        // With textPosition outside, the caption shows in titleOutside and titleInside is hidden,
        // which shown turns into null.
        assertEquals("Deck", row.findViewById<TextView>(ImageR.id.titleOutside).shown())
        assertEquals(null, row.findViewById<TextView>(ImageR.id.titleInside).shown())

        row.performClick()
        val intent: Intent = host.started()
        assertEquals(ImageViewerActivity::class.java.name, intent.component!!.className)
        // The viewer is built from the very intent the click started, so its title comes from the
        // asset's own title, not from the caption.
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        assertEquals("Logo", viewer.findViewById<TextView>(ImageR.id.imageTitle).text.toString())
        viewer.findViewById<View>(ImageR.id.closeButton).performClick()
        // The close button must finish the viewer activity.
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun anImageTakenFromTheItemsListByIndexShows() {
        // The image value is an expression that takes index 0 of the item's photos list. A
        // non-zero row height shows that the lookup found the asset.
        val row = ElementHost().show(element(2, "image", """{"image":"#{item.photos[0]}"}""", item = """{"photos":[$LOGO]}""")).row(0)
        assertTrue(row.layoutParams.height != 0)
    }

    @Test
    fun webShowsThePreviewOfThePageAndATapOpensIt() {
        // The page comes from the stub server, and the preview's title and description are taken
        // from what it returns.
        val url = server.baseUrl() + "pages/werft.html"
        val host = ElementHost().show(element(2, "web", """{"webUrl":"$url"}""", click = Template.ClickAction.Viewer))
        val title = host.row(0).findViewById<TextView>(WebR.id.title)
        // The preview loads in the background, so idle waits until the title has text.
        host.idle { title.text.isNotEmpty() }
        assertEquals("Werftbesuch", title.text.toString())
        assertEquals("Innenausbau und Refit von Yachten.", host.row(0).findViewById<TextView>(WebR.id.description).text.toString())
        assertTrue(host.row(0).findViewById<View>(WebR.id.thumbnail).isVisible)

        host.row(0).performClick()
        val intent = host.started()
        // The click must open the page address itself as the intent data.
        assertEquals(url, intent.dataString)
    }

    @Test
    fun stackSharesItsWidthByWeightAndKeepsItsSizeOnRebind() {
        // Two date children are placed side by side with a spacing of 8.
        val stack = element(2, "stack", """{"orientation":"horizontal","stackItemSpacing":8}""",
            children = listOf(date(3, """{"date":"2024-03-01T12:00:00Z"}"""), date(4, """{"date":"2024-03-02T12:00:00Z"}""")))
        val host = ElementHost().show(stack)
        val layout = host.row(0) as LinearLayout
        // Waits until both children are added and the second one has been measured.
        host.idle { layout.childCount == 2 && layout.getChildAt(1).width > 0 }
        assertEquals(LinearLayout.HORIZONTAL, layout.orientation)
        // Each child gets weight 1, so the two share the width equally.
        assertEquals(listOf(1f, 1f), (0..1).map { (layout.getChildAt(it).layoutParams as LinearLayout.LayoutParams).weight })
        val height = layout.height

        // The row is rebound in place, and its height must match the height recorded before.
        host.adapter.notifyItemChanged(0)
        host.idle()
        // The plain idle runs the rebind. The waiting idle then holds until both children are back
        // and measured, so the height is compared after layout.
        host.idle { layout.childCount == 2 && layout.getChildAt(1).width > 0 }
        assertEquals(height, layout.height)
    }

    @Test
    fun pagerIndicatorFollowsThePages() {
        // Three pages with ids 3 to 5 give the indicator a count of 3, with selection starting at
        // 0.
        val pages = (3L..5L).map { date(it, """{"date":"2024-03-01T12:00:00Z"}""") }
        val row = ElementHost().show(element(2, "pager", """{"pagerTitleText":"Galerie"}""", children = pages)).row(0)
        val indicator = row.findViewById<PageIndicatorView2>(PagerR.id.indicator)
        assertEquals("Galerie", row.findViewById<TextView>(PagerR.id.elementsPagerTitle).shown())
        assertEquals(3, indicator.count)
        assertEquals(0, indicator.selection)

        // Moving the pager to the last page must move the indicator's selection to index 2.
        row.findViewById<ViewPager2>(PagerR.id.elementsPager).currentItem = 2
        assertEquals(2, indicator.selection)
    }

    @Test
    fun collectionFilterSheetFiltersAndAChipRemovesTheFilter() {
        // Each child's colour is written straight into its properties, where the filter reads it
        // through item.colour. Two of the three children share one colour.
        val boats = listOf("rot", "blau", "rot").mapIndexed { i, colour -> date(3L + i, """{"date":"2024-03-0${i + 1}T12:00:00Z"}""").also {
            it.additionalProperties.addProperty("colour", colour)
        } }
        val collection = element(2, "collection",
            """{"collectionTitleText":"Boote","collectionFilters":[{"name":"Farbe","by":"item.colour"}]}""", children = boats)
        val host = ElementHost().show(collection)
        val items = host.row(0).findViewById<RecyclerView>(CollectionR.id.elementsCollection)
        // Unfiltered, the collection lists all three children.
        assertEquals(3, items.adapter!!.itemCount)

        host.row(0).findViewById<View>(CollectionR.id.collectionFilter).performClick()
        host.idle()
        // The filter sheet is found by the simple name of its class, used as the fragment tag.
        val sheet = host.activity.supportFragmentManager.findFragmentByTag(FilterDialog::class.java.simpleName) as FilterDialog
        sheet.requireView().findViewById<RecyclerView>(CoreR.id.filterList).children
            .first { it.findViewById<TextView>(CoreR.id.filterOptionName)?.text == "rot" }.performClick()
        // Picking the option rot and confirming must leave only the two matching children.
        sheet.requireView().findViewById<View>(CoreR.id.viewResultsButton).performClick()
        host.idle()
        assertEquals(2, items.adapter!!.itemCount)

        val chips = host.row(0).findViewById<RecyclerView>(CoreR.id.activeFiltersRecyclerView)
        // One chip stands for the one active filter. Clicking it removes the filter, and all three
        // items come back.
        assertEquals(1, chips.adapter!!.itemCount)
        chips.getChildAt(0).performClick()
        host.idle()
        assertEquals(3, items.adapter!!.itemCount)
    }
}
