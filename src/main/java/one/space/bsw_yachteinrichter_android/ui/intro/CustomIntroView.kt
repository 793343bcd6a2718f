/*
 * Builds the intro in its constructor: inflates the layout, wires a pager to an adapter whose
 * image callback loads each page's picture, and requests the intro pages asynchronously. The
 * position label is refreshed on every page change and once more when the list arrives.
 */
package one.space.bsw_yachteinrichter_android.ui.intro

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.space.bsw_yachteinrichter_android.R
import one.space.bsw_yachteinrichter_android.model.IntroPage
import one.space.networking.core.SpoClient

/**
 * The app's intro: the intro pages of the main space, swiped through, each with its picture loaded
 * through the client; Skip ends the intro where the intro config allows it.
 */
@AndroidEntryPoint
class CustomIntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CustomIntroView(context, attrs, defStyleAttr) {

    /**
     * Read inside init, so it must already be injected by the Hilt base class constructor, which
     * runs before this class's initializers.
     */
    @Inject
    lateinit var spoClient: SpoClient

    /**
     * Declared above init because initializers run in source order; placed below, adapter would
     * still be null when init sets its listener.
     */
    private val adapter = IntroPagerAdapter()

    init {
        inflate(context, R.layout.custom_intro, this)
        // appendEncodedPath adds page.image without re-encoding, so slashes in it stay path
        // separators; the empty callback ignores the load result.
        adapter.onLoadImageListener = { page, imageView ->
            val imageUri = Uri.parse(spoClient.config.baseUrl).buildUpon().appendEncodedPath(page.image).build()
            spoClient.binary().setToImageView(imageUri.toString(), imageView) {}
        }
        val pager = findViewById<ViewPager2>(R.id.introPager)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPosition(position)
        })
        findViewById<TextView>(R.id.introSkipButton).setOnClickListener { onSkipClicked() }
        spoClient.item().getItemList(IntroPage::class.java) { response ->
            adapter.set(response.items.orEmpty())
            showPosition(pager.currentItem)
        }
    }

    /**
     * ViewPager2 positions start at 0, so position 0 is shown as 1; adapter.count is read anew on
     * each call, which is why the callback calls this again after set.
     */
    private fun showPosition(position: Int) {
        findViewById<TextView>(R.id.introPosition).text =
            context.getString(R.string.bsw_intro_position, position + 1, adapter.count)
    }
}
