/*
 * Shows one element in this fragment and keeps it up to date. Setup reads the navigation arguments
 * into the fragment-scoped view model, then watches events from that view model and from the
 * activity-scoped home view model: choose asset, overview button, pop with tag, error messages,
 * chosen assets and refresh. Loading fetches the element by id and, for a non-structure element
 * with a detail definition, first builds a virtual detail StructureElement. The first matching
 * module view holder then renders it. The overview button opens a menu whose entries come from the
 * active app configuration, and a "popTag" fragment result pops stacked instances back to the one
 * whose popTag matches.
 */
package one.space.spapp.core.ui.elements.structure

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.model.api.binary.BinaryDownloadResponse
import one.space.networking.core.model.api.entity.EntityMeta
import one.space.networking.ui.asset.p2f.PdfCacheManager
import one.space.networking.ui.asset.p2f.tools.DownloadState
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.ItemElement
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.domain.model.Template.TemplateDefinitionType
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.core.ui.elements.content.ViewHolderFactory
import one.space.spapp.core.ui.home.HomeViewModel
import one.space.spapp.core.util.KeyboardUtils
import one.space.spapp.core.util.awaitSize
import one.space.spapp.core.widgets.menu.MenuItem
import one.space.spapp.core.widgets.overview.OverviewBottomSheetDialogFragment
import one.space.spapp.core.widgets.overview.OverviewButtonView

class StructureContainerFragment : Fragment() {

    /**
     * Created lazily on first access, scoped to this fragment, so it holds the arguments and nav
     * controller that onConfigurationChanged and the pop listener rely on.
     */
    private val viewModel: StructureContainerViewModel by lazy { ViewModelProvider(this).get(StructureContainerViewModel::class.java) }

    /**
     * Scoped to the activity, so events raised on the home screen (asset chosen, refresh) reach
     * this fragment.
     */
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.spapp_elements_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored before any listener below can fire, because the popTag listener pops through
        // viewModel.navController.
        viewModel.navController = findNavController()

        // Missing arguments throw at once; the parsed arguments live in the view model so later
        // reloads reuse the same element.
        viewModel.arguments = StructureContainerFragmentArgs.fromBundle(
            arguments ?: throw RuntimeException("Arguments must not be null")
        )
        val element = viewModel.arguments.element

        // A result without a string is ignored; a fragment whose popTag differs pops itself, while
        // the one whose popTag matches clears the result, which ends the chain.
        setFragmentResultListener("popTag") { requestKey: String, bundle: Bundle ->
            val result = bundle.getString("popTag") ?: return@setFragmentResultListener
            // A non-structure element has a null popTag, so any non-null result pops it; a
            // structure element with popTag "A" receiving "B" also pops.
            if ((element as? StructureElement)?.popTag != result) {
                // pop to previous element view
                viewModel.navController.popBackStack()
            } else {
                // consume back navigation
                clearFragmentResult("popTag")
            }
        }

        // Makes the element's space the active one in the shared space config before any data is
        // loaded.
        viewModel.config.spaceConfig.activeSpace = element.meta.spaceKey

        viewModel.onChooseAsset.observe(viewLifecycleOwner) {
            // contentIfNotHandled consumes the event, so a redelivered event after re-observation
            // does not open the chooser twice.
            if (it.contentIfNotHandled != null) {
                homeViewModel.chooseAsset()
            }
        }
        // The pull gesture is off; the refresh indicator is only set in code from the home refresh
        // event.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
        viewModel.onClickOverviewButton.observe(viewLifecycleOwner) {
            // The pair carries the tapped overview button and its element.
            it.contentIfNotHandled?.let { pair ->
                val menuEntries = getMenuEntries(pair.first, pair.second)
                // A single entry runs straight away without showing the bottom sheet.
                if (menuEntries.size == 1) {
                    menuEntries.first().callback.invoke()
                } else {
                    val bottomSheetDialog = OverviewBottomSheetDialogFragment()
                    // The sheet keeps its default appearance when no menu config is present.
                    viewModel.config.menuConfig?.appearance?.let { bottomSheetDialog.menuConfig = it }
                    bottomSheetDialog.menuEntries.addAll(menuEntries)
                    bottomSheetDialog.show(childFragmentManager, "OverviewBottomSheetDialog")
                }
            }
        }
        // Collecting in the view lifecycle scope stops when the view is destroyed, so requireView
        // below refers to a live view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onPopWithTag.collect {
                // Closes the keyboard before the result triggers the back stack pops.
                KeyboardUtils.close(requireContext(), requireView())
                // Sent under the same key the listener above uses, so this fragment and those
                // below it decide whether to pop.
                setFragmentResult("popTag", bundleOf("popTag" to it))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onShowErrorMessage.collect {
                it.contentIfNotHandled?.let {
                    // The event carries a string resource id, resolved here with getString.
                    Toast.makeText(
                        requireContext(),
                        getString(it),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        observeHomeViewModel(element)
        loadData(element)
    }

    /**
     * Builds the menu in a fixed order: download or delete, then favorite or unfavorite, then
     * share, then view. Each optional group is added only when its flag in the cached app
     * configuration is true, and a null configuration counts as false.
     */
    private fun getMenuEntries(
        button: OverviewButtonView,
        element: Element
    ): ArrayList<MenuItem> {
        val entries = ArrayList<MenuItem>()
        if (viewModel.cachedActiveAppConfiguration?.enableDownloadOverview == true) {
            // A cache manager is set up each time the menu is built, tied to the view model scope
            // so downloads outlive this call.
            val pdfCacheManager =
                PdfCacheManager.init(requireContext(), viewModel.viewModelScope, viewModel.spoClient)
            // The button's downloaded state selects exactly one of the delete and download
            // entries.
            if (button.isDownloaded) {
                val menuItem = MenuItem(
                    title = getString(R.string.spApp_core_menu_delete_download),
                    icon = R.drawable.spapp_icon_delete,
                    callback = {
                        button.getDocumentInformation()?.let {
                            pdfCacheManager.withDocumentInformation(it) {
                                if (deleteDocument()) {
                                    // Only a successful delete clears the downloaded state; a
                                    // failure leaves it and shows a toast.
                                    button.isDownloaded = false
                                } else {
                                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }
                        }
                    }
                )
                entries.add(menuItem)
            } else {
                val menuItem = MenuItem(
                    title = getString(R.string.spApp_core_menu_download),
                    icon = R.drawable.spapp_icon_download,
                    callback = {
                        button.getDocumentInformation()?.let {
                            pdfCacheManager.withDocumentInformation(it) {
                                downloadDocument { downloadState: DownloadState, progress: Int ->
                                    when (downloadState) {
                                        DownloadState.Downloading -> {
                                            // Progress arrives as a percentage and the button
                                            // takes a fraction: 45 becomes 0.45.
                                            button.progress = progress.toFloat() / 100
                                        }
                                        DownloadState.Finished -> {
                                            button.isDownloaded = true
                                        }
                                        else -> {
                                            // Any state other than downloading or finished is
                                            // treated as a failure.
                                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
                entries.add(menuItem)
            }
        }
        if (viewModel.cachedActiveAppConfiguration?.enableFavoritesOverview == true) {
            // One callback serves both favorite entries; the local state is toggled right after
            // the call, whatever markDocumentAsFavorite does.
            val callback = {
                viewModel.markDocumentAsFavorite(button.asset)
                // toggle button state
                button.isFavorite = !button.isFavorite
            }
            if (button.isFavorite) {
                val menuItem = MenuItem(
                    title = getString(R.string.spApp_core_menu_unfavorite),
                    icon = R.drawable.spapp_icon_favorites_remove,
                    callback = callback
                )
                entries.add(menuItem)
            } else {
                val menuItem = MenuItem(
                    title = getString(R.string.spApp_core_menu_favorite),
                    icon = R.drawable.spapp_icon_favorites,
                    callback = callback
                )
                entries.add(menuItem)
            }
        }
        // Sharing uses only the first format with a PDF mime type; without one the callback does
        // nothing.
        if (viewModel.cachedActiveAppConfiguration?.enableContentSharing == true) {
            val menuItem =
                MenuItem(
                    title = getString(R.string.spApp_core_menu_share),
                    icon = R.drawable.spapp_icon_share,
                    callback = {
                    button.asset?.formats?.firstOrNull { it.mimeType == "application/pdf" }?.let { format: Asset.Format ->
                        lifecycleScope.launch {
                            // Shared files go to a "pdf" folder under the app's external "tmp"
                            // files directory.
                            val folder = File(requireContext().getExternalFilesDir("tmp"), "pdf")
                            folder.mkdirs()
                            val output = File(folder, format.filename)
                            // Aborts silently when the filename resolves outside the folder, for
                            // example "../x.pdf".
                            if (!output.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                                return@launch
                            }
                            // An existing file is reused and stands in as a successful download,
                            // so a second share skips the network.
                            val result = if (output.exists()) {
                                // already exists
                                BinaryDownloadResponse(true, null, null, emptyList())
                            } else {
                                // The download uses the active app configuration's space key, and
                                // progress callbacks are moved to the UI thread before touching
                                // the button.
                                viewModel.spoClient.asset(viewModel.cachedActiveAppConfiguration?.meta?.spaceKey)
                                    .downloadFormat(button.asset!!, format.name)
                                    .setProgressObservable {
                                        activity?.runOnUiThread {
                                            button.progress = it.toFloat() / 100
                                        }
                                    }
                                    .getInto(output)
                            }
                            // Progress is reset whether or not the download succeeded.
                            button.progress = 0f
                            if (result.isSuccessful) {
                                // The package name serves as the FileProvider authority for the
                                // content URI handed to other apps.
                                val uri: Uri = FileProvider.getUriForFile(
                                    requireContext(),
                                    requireActivity().packageName,
                                    output
                                )
                                val intent = Intent()
                                intent.action = Intent.ACTION_SEND
                                intent.putExtra(Intent.EXTRA_STREAM, uri)
                                intent.type = format.mimeType
                                startActivity(
                                    Intent.createChooser(
                                        intent,
                                        "Sharing ${format.filename}"
                                    )
                                )
                                // The file is only marked for deletion when the JVM exits, so it
                                // usually stays and is reused by the existence check above.
                                output.deleteOnExit()
                            }
                        }
                    }
                }
                )
            entries.add(menuItem)
        }
        // A single option runs at once; with none, the view entry alone opens the document.
        if (entries.size != 1) {
            // Added when there are zero or at least two entries: favorites plus share gives two,
            // so view makes three and the sheet is shown.
            val menuItem = MenuItem(
                title = getString(R.string.spApp_core_menu_view),
                icon = R.drawable.spapp_icon_view,
                callback = {
                    viewModel.executeAction(element)
                }
            )
            entries.add(menuItem)
        }
        return entries
    }

    private fun observeHomeViewModel(element: Element) {
        // Each chosen asset in the event's list is forwarded to the view model in order.
        homeViewModel.onAssetChosen.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.forEach {
                viewModel.assetChosen(it)
            }
        }
        homeViewModel.onRefreshClick.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The spinner is shown only while the view exists; the view lookups are null-safe.
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
                    true
                // The callback returns early if the view is gone, so no spinner or reload touches
                // a destroyed view.
                viewModel.refreshElement { success ->
                    if (view?.context == null) return@refreshElement
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
                        false
                    if (success) {
                        // Reloads through the original argument element; loadData fetches the
                        // current version by its id.
                        loadData(element)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Opening and closing are tracked in pairs through onStart and onStop, so each visible
        // period is counted once.
        viewModel.trackOpened()
    }

    override fun onStop() {
        super.onStop()
        viewModel.trackClosed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the content from the stored argument element after a configuration change.
        loadData(viewModel.arguments.element)
    }

    private fun loadData(element: Element) {
        // For example, an ItemElement whose template has a detail definition is shown as a virtual
        // detail structure, while a StructureElement is shown as is.
        val useDetailOfElement =
            element !is StructureElement && element.template.detailDefinition != null
        loadData(element, useDetailOfElement)
    }

    private fun loadData(element: Element, useDetailOfElement: Boolean) {
        // A null result or one of item type "virtualElement" falls back to the element passed in.
        viewModel.getElement(element.id) { updatedElement ->
            val currentElement = if (updatedElement == null ||
                updatedElement.meta.itemType == "virtualElement"
            ) element else updatedElement
            val generatedElement = if (useDetailOfElement) {
                if (currentElement != null) {
                    // runBlocking holds the calling thread until the virtual element, including
                    // its template lookup, is built.
                    runBlocking {
                        generateVirtualDetailElement(
                            currentElement
                        )
                    }
                } else {
                    null
                }
            } else {
                currentElement
            }
            // Only structure elements can be rendered here; anything else, such as an item without
            // a detail definition, ends in a toast.
            if (generatedElement != null && generatedElement is StructureElement) {
                setContent(generatedElement)
            } else {
                Toast.makeText(context, "Ooops", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns null without a detail definition. Otherwise it builds a template whose preview is
     * the detail definition (or the old preview), with no detail and no click action, so the root
     * renders the detail layout. It then wraps child templates as virtual children that keep the
     * element's id, properties and popTag.
     */
    private suspend fun generateVirtualDetailElement(element: Element): StructureElement? {
        element.template.detailDefinition ?: return null
        val template = Template(
            id = element.template.id,
            meta = element.template.meta,
            forItemType = element.template.forItemType,
            description = element.template.description,
            previewClickAction = Template.ClickAction.None,
            detailDefinition = null,
            previewDefinition = element.template.detailDefinition
                ?: element.template.previewDefinition,
            submitAction = element.template.submitAction
        )
        val additionalProperties = element.additionalProperties
        val popTag = (element as? StructureElement)?.popTag
        // Child template ids are read from the detail definition; a missing value gives no
        // children.
        val childIds = element.get("layout.childrenFromChildTemplates", Element.PropertySourceSettings(
            TemplateDefinitionType.DETAIL)).asLongList() ?: emptyList()
        // Templates that come back null are dropped before indexing, so ids [5, 7, 9] with 7
        // unresolved give sort keys 0 and 1.
        val newChildren = viewModel.getTemplates(childIds).filterNotNull().mapIndexed { index: Int, child: Template ->
            ItemElement(
                id = element.id,
                meta = EntityMeta("virtualItem", element.meta.spaceKey),
                sortKey = index.toFloat(),
                template = child,
                additionalProperties = element.additionalProperties
            ).let {
                // Children whose preview layout is a collection, pager or stack become structures
                // whose children are parsed from the JSON array under "layout.childrenProperty";
                // non-object entries are skipped.
                val nestedLayouts = listOf("collection", "pager", "stack")
                if (child.previewDefinition?.uiType in nestedLayouts) {
                    StructureElement(
                        id = element.id,
                        meta = EntityMeta(itemType = "virtualItem"),
                        sortKey = index.toFloat(),
                        template = child,
                        additionalProperties = element.additionalProperties,
                        spoQL = "",
                        children = it.get("layout.childrenProperty", Element.PropertySourceSettings(
                            TemplateDefinitionType.PREVIEW)).asJsonArray()?.mapNotNull { jsonObject ->
                            viewModel.parseJson(jsonObject as? JsonObject ?: return@mapNotNull null)
                        } ?: emptyList(),
                        popTag = popTag
                    )
                } else { it }
            }
        }
        // The root keeps the original id and popTag, so the popTag listener still matches this
        // fragment after the swap.
        return StructureElement(
            id = element.id,
            meta = EntityMeta(
                itemType = "virtualItem",
                spaceKey = element.meta.spaceKey
            ),
            sortKey = 0f,
            template = template,
            additionalProperties = additionalProperties,
            spoQL = "",
            children = newChildren,
            popTag = popTag
        )
    }

    /**
     * Returns silently when the fragment has no context or view, or the container is missing.
     */
    private fun setContent(element: StructureElement) {

        val context = context ?: return
        val rootView = view ?: return
        val elementsViewContainer = rootView.findViewById<FrameLayout>(R.id.elementsViewContainer) ?: return

        // Marks the template as rendered at the root before any view holder sees it.
        element.template.isDisplayedAsRootElement = true
        val modules = viewModel.config.modules
        val elementViews = ArrayList<SpAppModule.ElementView>()
        modules.forEach {
            elementViews.addAll(it.getElementViews())
        }
        // Modules are searched in configured order, and the first element view that matches wins.
        val viewHolderClass = elementViews.firstOrNull {
            it.matches(context, element)
        }?.clazz

        if (viewHolderClass == null) {
            Toast.makeText(
                context,
                "Error, " + this::class.java.simpleName,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // A new view holder is created on every call.
        val viewHolder = ViewHolderFactory.create(viewHolderClass, context, elementsViewContainer)
        // The container is cleared and refilled only when no view carries the tag built from the
        // holder class name and the element's hash code.
        if (elementsViewContainer.findViewWithTag<View>("${viewHolder::class.java.simpleName}_${element.hashCode()}") == null
        ) {
            viewHolder.init(null, viewModel)
            elementsViewContainer.removeAllViews()
            elementsViewContainer.addView(
                viewHolder.containerView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        // Layout hooks wait for the container to have a size, then run in order: pre-layout, bind,
        // wait for the holder's own size, post-layout.
        lifecycleScope.launch(Dispatchers.Main) {
            elementsViewContainer.awaitSize()
            viewHolder.onPreLayout(null, element, elementsViewContainer)
            viewHolder.onBind(null, element)
            viewHolder.containerView?.awaitSize()
            viewHolder.onPostLayout(null, element, elementsViewContainer)
        }
        // The viewer action from the arguments runs each time content is set, reloads included.
        viewModel.arguments.openViewerElement?.let {
            viewModel.executeAction(it)
        }
    }
}
