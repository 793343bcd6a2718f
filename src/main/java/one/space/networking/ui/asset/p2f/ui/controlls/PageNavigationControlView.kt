/*
 * Shows the current page or page pair as a label and hosts a seek bar for jumping to a page.
 * setDocument stores the document and resets the display to page 1. The seek bar is not built
 * until setCurrentPage first runs with a document present; after that, each call moves the seek
 * bar and rewrites the label. Releasing the seek bar posts a JumpToPageEvent with the chosen page
 * on the default EventBus. setColors updates the stored colours and rebuilds the seek bar, because
 * its colours are fixed when it is built.
 */
package one.space.networking.ui.asset.p2f.ui.controlls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.IndicatorType
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import org.greenrobot.eventbus.EventBus

import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.controller.events.JumpToPageEvent
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.ui.DocumentReceiver

class PageNavigationControlView : LinearLayout, DocumentReceiver {


    /**
     * Created only by initSeekBar, so code that reads it outside initSeekBar first checks
     * isInitialized.
     */
    private lateinit var seekBar: IndicatorSeekBar
    private var documentContainer: DocumentContainer? = null

    /**
     * Default colours from resources; setColors overwrites them, and they only take effect when
     * initSeekBar builds a new seek bar.
     */
    private var indicatorColor = ContextCompat.getColor(
        context,
        R.color.ngppdfSeekBarIndicator
    )
    private var indicatorTextColor = ContextCompat.getColor(
        context,
        R.color.ngppdfSeekBarIndicatorText
    )
    private var thumbColor = ContextCompat.getColor(
        context,
        R.color.ngppdfSeekBarTrackPoint
    )
    private var trackBackgroundColor = ContextCompat.getColor(
        context,
        R.color.ngppdfSeekBarTrackBackground
    )
    private var trackProgressColor = ContextCompat.getColor(
        context,
        R.color.ngppdfSeekBarTrackBackgroundProgress
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Each constructor chains to this one, so the layout is always inflated.
        init(context)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun init(context: Context) {
        val mInflater: LayoutInflater = LayoutInflater.from(context)
        // With attachToRoot true the inflated children sit directly under this view, so
        // findViewById on this view finds the pages label and seekBarContainer.
        mInflater.inflate(R.layout.spo_ui_p2f_view_navigator, this, true)
    }

    private fun initSeekBar(documentContainer: DocumentContainer) {

        // Builds a new seek bar on every call, using the current colour fields.
        seekBar = IndicatorSeekBar.with(context)
            .indicatorColor(indicatorColor)
            .indicatorTextColor(indicatorTextColor)
            .indicatorTextSize(18)
            .onlyThumbDraggable(false)
            .seekSmoothly(true)
            .showIndicatorType(IndicatorType.CIRCULAR_BUBBLE)
            .thumbSize(20)
            .thumbColor(thumbColor)
            .trackBackgroundColor(trackBackgroundColor)
            .trackBackgroundSize(2)
            .trackProgressColor(trackProgressColor)
            .trackProgressSize(4)
            .build()

        // The range runs from 1 to the page count, so progress is a 1-based page number; a 12-page
        // document gives 1..12.
        seekBar.min = 1f
        seekBar.max = documentContainer.document.pages.size.toFloat()

        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {}
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // Posts only on release, not while dragging, so each gesture sends one jump event.
                EventBus.getDefault().post(JumpToPageEvent(seekBar.progress))
            }
        })
        // Clearing the container first keeps a single seek bar when setColors calls this again.
        findViewById<FrameLayout>(R.id.seekBarContainer).removeAllViews()
        findViewById<FrameLayout>(R.id.seekBarContainer).addView(seekBar)
    }

    override fun setDocument(documentContainer: DocumentContainer) {
        this.documentContainer = documentContainer
        // An existing seek bar only needs a new maximum; if none exists yet, setCurrentPage builds
        // it.
        if (::seekBar.isInitialized) {
            seekBar.max = documentContainer.document.pages.size.toFloat()
        }
        setCurrentPage(arrayOf(1))
    }

    fun setCurrentPage(currentPages: Array<Int>) {
        val documentContainer = this.documentContainer
        // Without a document the label is cleared and no seek bar is built.
        if (documentContainer == null) {
            findViewById<AppCompatTextView>(R.id.pages).text = ""
            return
        }
        if (!::seekBar.isInitialized) {
            initSeekBar(documentContainer)
        }

        // Uses the first page given, or 1 if the array is empty.
        seekBar.setProgress((currentPages.firstOrNull() ?: 1).toFloat())
        val lastPage = documentContainer.document.pages.size

        // Falls back to the first page when a page of a spread lies beyond the document's end
        val validPages = if (currentPages.size > 1 && currentPages.any { page -> page > lastPage })
            // In a 10-page document, [10, 11] becomes [10].
            arrayOf(currentPages[0]) else currentPages

        // One page gives the page and the total, e.g. 3 of 10; two pages give "4-5" with the
        // total. An empty array, or more than two pages, leaves the label blank.
        val pagesString = when (validPages.size) {
            1 -> context.getString(R.string.ngp_pdf_controll_page, validPages[0].toString(), lastPage.toString())
            2 -> context.getString(R.string.ngp_pdf_controll_page, "${validPages[0]}-${validPages[1]}", lastPage.toString())
            else -> ""
        }

        findViewById<AppCompatTextView>(R.id.pages).text = pagesString

    }

    fun setColors(backgroundColor: Int, foregroundColor: Int) {
        setBackgroundColor(backgroundColor)
        findViewById<AppCompatTextView>(R.id.pages).setTextColor(foregroundColor)

        // The indicator bubble inverts the scheme: its fill is the foreground colour and its text
        // is the background colour.
        indicatorColor = foregroundColor
        indicatorTextColor = backgroundColor


        // An alpha of 204 out of 255 is about 80% opacity.
        thumbColor = ColorUtils.setAlphaComponent(foregroundColor, 204)
        trackBackgroundColor = foregroundColor
        trackProgressColor = ColorUtils.setAlphaComponent(foregroundColor, 204)

        // Rebuilds the seek bar so the new colours show. Before a document is set, the colours are
        // only stored, and setCurrentPage later builds the seek bar with them.
        this.documentContainer?.let {
            initSeekBar(it)
        }
    }
}
