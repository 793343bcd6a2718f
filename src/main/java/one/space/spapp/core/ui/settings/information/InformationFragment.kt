/*
 * Shows a settings information page: a header plus HTML content in a web view, with the screen's
 * open and close reported through a view model. Callers build it with initialize, which packs the
 * title, HTML, background colour and identifier into the arguments bundle. onViewCreated reads
 * them back, sets the header and loads the HTML. It also stores the current navigation destination
 * id in the view model, and trackOpened in onStart and trackClosed in onStop use that id to choose
 * which event to send.
 */
package one.space.spapp.core.ui.settings.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import one.space.spapp.core.R
import one.space.spapp.core.ui.BaseFragment
import one.space.spapp.core.ui.elements.content.content.web.MyWebView

class InformationFragment : BaseFragment() {

    /**
     * Created on first use and scoped to this fragment, so the same instance outlives recreation
     * of the fragment's view.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(InformationFragmentViewModel::class.java) }

    companion object {

        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_CONTENT = "ARG_CONTENT"
        const val ARG_BACKGROUND = "ARG_BACKGROUND"
        const val ARG_IDENTIFIER = "ARG_IDENTIFIER"

        @JvmStatic
        fun initialize(title: String, richText: String, backgroundColor: Int, identifier: String): InformationFragment {
            return InformationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_CONTENT, richText)
                    putInt(ARG_BACKGROUND, backgroundColor)
                    putString(ARG_IDENTIFIER, identifier)
                }
            }
        }
    }

    // region FRAGMENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.spapp_settings_information_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to be set before onStart, which follows onViewCreated in the fragment lifecycle,
        // because the tracking calls read this id. It is null when there is no back stack entry,
        // and then no event is sent.
        viewModel.navControllerId = findNavController().currentBackStackEntry?.destination?.id
        arguments?.let { bundle ->
            val title = bundle.getString(ARG_TITLE)
            // Missing content loads an empty page. A missing background reads as 0 from getInt,
            // and title and identifier may be null.
            val richText = bundle.getString(ARG_CONTENT) ?: ""
            val background = bundle.getInt(ARG_BACKGROUND)
            val identifier = bundle.getString(ARG_IDENTIFIER)
            super.setHeader(title, background, identifier)
            requireView().findViewById<MyWebView>(R.id.web_view).let {
                it.setBackgroundColor(background)
                // The HTML is passed inline as UTF-8 with no base or history URL.
                it.loadDataWithBaseURL(null, richText, "text/html; charset=utf-8", "UTF-8", null)
            }
        } ?: throw IllegalArgumentException("Could not read arguments")
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackOpened()
    }

    override fun onStop() {
        super.onStop()
        viewModel.trackClosed()
    }

    // endregion
}
