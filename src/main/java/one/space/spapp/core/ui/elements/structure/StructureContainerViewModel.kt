/*
 * Backs a structure screen. It loads elements and their parents from a repository, refreshes data,
 * runs an element's submit or click action, marks PDF documents as favorites and turns a picked
 * file URI into a new asset. Injection is requested in the init block, before any method can be
 * called; the screen must assign arguments and navController itself. Results reach the UI in three
 * ways: callbacks on the main dispatcher, LiveData holding Event wrappers, and shared flows for
 * pops, error messages and selected assets. Picking an asset takes two steps: chooseAsset records
 * the target property, and assetChosen later reads it back to tag the emitted asset.
 */
package one.space.spapp.core.ui.elements.structure

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.model.api.asset.NewAsset
import one.space.networking.core.util.GsonHelper
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.SpAppTracker
import one.space.spapp.core.SpAppTracker.TrackingEvent.NavigationEvent
import one.space.spapp.core.domain.ElementRepository
import one.space.spapp.core.domain.TemplateRepository
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.FavoriteDocument
import one.space.spapp.core.domain.model.SubmitAction
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.domain.service.ElementService
import one.space.spapp.core.domain.usecase.AppConfigurationForActiveSpaceGetUseCase
import one.space.spapp.core.domain.usecase.DocumentIsFavoriteUseCase
import one.space.spapp.core.domain.usecase.DocumentMarkAsFavoriteUseCase
import one.space.spapp.core.domain.usecase.RefreshDataUseCase
import one.space.spapp.core.domain.usecase.SubmitActionExecuteUseCase
import one.space.spapp.core.module.SpAppModuleApi
import one.space.spapp.core.ui.load.SpAppLoader
import one.space.spapp.core.util.Event
import one.space.spapp.core.widgets.overview.OverviewButtonView
import one.space.networking.core.SpoClient

class StructureContainerViewModel : ViewModel() {

    /**
     * Must be set before trackOpened or trackClosed, because track reads arguments.element.
     */
    lateinit var arguments: StructureContainerFragmentArgs
    /**
     * Read only by navigateTo, so it must be assigned before executeAction handles a Detail click.
     */
    lateinit var navController: NavController

    @Inject
    internal lateinit var spoClient: SpoClient

    @Inject
    lateinit var config: SpAppConfig

    @Inject
    internal lateinit var context: Context

    @Inject
    internal lateinit var elementsService: ElementService

    @Inject
    internal lateinit var elementRepository: ElementRepository

    @Inject
    internal lateinit var refreshDataUseCase: RefreshDataUseCase

    @Inject
    internal lateinit var submitActionExecuteUseCase: SubmitActionExecuteUseCase

    @Inject
    internal lateinit var documentMarkAsFavoriteUseCase: DocumentMarkAsFavoriteUseCase

    @Inject
    internal lateinit var documentIsFavoriteUseCase: DocumentIsFavoriteUseCase

    @Inject
    internal lateinit var templateRepository: TemplateRepository

    @Inject
    internal lateinit var tracker: SpAppTracker

    @Inject
    internal lateinit var appConfigurationForActiveSpaceGetUseCase: AppConfigurationForActiveSpaceGetUseCase

    /**
     * Overwritten each time getElement or refreshElement runs, and null until one of them has
     * loaded it.
     */
    var cachedActiveAppConfiguration: AppConfiguration? = null

    @Inject
    internal lateinit var loader: SpAppLoader

    /**
     * Keeps the target property of the pending asset choice. assetChosen reads it with
     * peekContent, so it stays available after the UI has handled the event.
     */
    internal val _onChooseAsset = MutableLiveData<Event<String>>()
    val onChooseAsset: LiveData<Event<String>>
        get() = _onChooseAsset

    /**
     * Each emission pairs a one-item asset list with the property it is meant for. With no replay
     * or buffer, a value emitted while nothing collects is dropped.
     */
    internal val _onAssetsSelected =
        MutableSharedFlow<Pair<List<NewAsset>, String>>()
    val onAssetsSelected = _onAssetsSelected.asSharedFlow()

    /**
     * Lets nested lists share recycled item views; the pool is created on first access.
     */
    val recycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * Lives as long as the view model, so entries stored here outlive recreated views; this class
     * never reads or writes it.
     */
    var scrollPositions = HashMap<Long, Pair<Int, Int>>()

    /**
     * Read from SpApp on every access instead of being cached.
     */
    val moduleApi : SpAppModuleApi
        get() = SpApp.module

    /**
     * Has no replay: a pop tag emitted while nothing collects is lost.
     */
    private val _onPopWithTag = MutableSharedFlow<String>()
    val onPopWithTag = _onPopWithTag.asSharedFlow()

    /**
     * Carries a string resource id; like the pop flow, it keeps nothing for late collectors.
     */
    private val _onShowErrorMessage = MutableSharedFlow<Event<Int>>()
    val onShowErrorMessage = _onShowErrorMessage.asSharedFlow()

    internal val _onClickOverviewButton =
        MutableLiveData<Event<Pair<OverviewButtonView, Element>>>()

    val onClickOverviewButton: LiveData<Event<Pair<OverviewButtonView, Element>>>
        get() = _onClickOverviewButton

    init {
        // Runs in the constructor, so the injected fields are requested before any method can use
        // them.
        SpApp.di.inject(this)
    }

    /**
     * Loads the active app configuration before the element, then calls observer on the main
     * dispatcher; the element passed may be null.
     */
    fun getElement(elementId: Long, observer: (element: Element?) -> (Unit)) {
        viewModelScope.launch {
            cachedActiveAppConfiguration =
                appConfigurationForActiveSpaceGetUseCase.invoke()
            elementRepository.findById(elementId)
                .let { element ->
                    withContext(Dispatchers.Main) {
                        observer(element)
                    }
                }
        }
    }

    /**
     * Null ids are dropped before the query, so [1, null, 3] looks up [1, 3]. Entries in the
     * result may still be null.
     */
    suspend fun getTemplates(templateIds: List<Long?>): List<Template?> =
        templateRepository.findByIds(templateIds.filterNotNull())


    /**
     * Reloads the configuration, then runs the refresh and passes its success flag to callback on
     * the main dispatcher.
     */
    fun refreshElement(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            cachedActiveAppConfiguration = appConfigurationForActiveSpaceGetUseCase.invoke()
            val success = refreshDataUseCase.invoke()
            withContext(Dispatchers.Main) {
                callback(success)
            }
        }
    }

    /**
     * The parent list may be null; observer gets it on the main dispatcher.
     */
    fun getParentsOfChild(
        childId: Long,
        observer: (List<Element>?) -> Unit
    ) {
        viewModelScope.launch {
            elementRepository.findParentsOfChild(childId)
                .let { parents ->
                    withContext(Dispatchers.Main) {
                        observer(parents)
                    }
                }
        }
    }

    fun parseJson(json: JsonObject): Element? = elementsService.parseJson(json)

    /**
     * A submit action takes priority: when one exists, the click action is ignored. Without one,
     * Detail navigates, Viewer opens a viewer, and any other value does nothing.
     */
    fun executeAction(element: Element) {
        val clickAction = element.template.previewClickAction
        val submitAction = element.template.submitAction
        if (submitAction != null) {
            viewModelScope.launch {
                val loading = SpAppLoader.LoadingEvent.Submit()
                // The submit loading event is shown for the whole execution and stopped before the
                // result is handled.
                loader.startLoading(loading)
                val success = submitActionExecuteUseCase.invoke(element)
                loader.stopLoading(loading)
                if (success) {
                    handlePop(submitAction)
                } else {
                    _onShowErrorMessage.emit(
                        Event(
                            one.space.spapp.core.R.string.spApp_core_submit_error_message
                        )
                    )
                }
            }
        } else {
            when (clickAction) {
                Template.ClickAction.Detail -> navigateTo(element)
                Template.ClickAction.Viewer -> {
                    // A toast appears when no configured module supplies a viewer for the element.
                    if (!openViewer(element)) {
                        Toast.makeText(
                            context,
                            context.getString(one.space.spapp.core.R.string.spApp_core_intent_type_not_supported),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> return
            }
        }
    }

    /**
     * Does nothing without a popTag. With a REFRESH flag, data is refreshed under a sync loading
     * event before the tag is emitted, so the pop comes after the refresh.
     */
    private suspend fun handlePop(
        submitAction: SubmitAction
    ) {
        val tag = submitAction.popTag ?: return

        if (submitAction.popFlag == SubmitAction.PopFlag.REFRESH) {
            val loading = SpAppLoader.LoadingEvent.Sync()
            loader.startLoading(loading)
            refreshDataUseCase.invoke()
            loader.stopLoading(loading)
        }
        _onPopWithTag.emit(tag)
    }

    fun onClickOverviewButton(
        button: OverviewButtonView,
        element: Element
    ) {
        // LiveData.value must be set on the main thread.
        _onClickOverviewButton.value = Event(button to element)
    }

    fun isDocumentFavorite(
        document: DocumentInformation,
        callback: (Boolean) -> Unit
    ) {
        // viewModelScope runs on the main dispatcher, so callback is called there.
        viewModelScope.launch {
            val result = documentIsFavoriteUseCase.invoke(document)
            callback.invoke(result)
        }
    }

    /**
     * Only the first format whose mime type is application/pdf is used. A null asset, null formats
     * or no PDF format leaves favorites unchanged.
     */
    fun markDocumentAsFavorite(asset: Asset?) {
        if (asset == null) return
        val format = asset.formats?.filter {
            it.mimeType == "application/pdf"
        }?.firstOrNull()
        if (format != null) {
            viewModelScope.launch {
                val document = FavoriteDocument(
                    asset.id,
                    asset.meta.spaceKey,
                    asset.title,
                    format.size,
                    format.created
                )
                documentMarkAsFavoriteUseCase.invoke(document)
            }
        }
    }

    /**
     * Opens this same screen again with the target element as its argument, and always reports
     * true.
     */
    private fun navigateTo(targetElement: Element): Boolean {
        val directions =
            StructureContainerFragmentDirections.actionElementsContainerFragmentSelf(
                targetElement
            )
        navController.navigate(directions)
        return true
    }

    /**
     * getViewer is called on every module in config.modules, and the first non-null viewer wins.
     * The tracking event is sent only when a viewer was found and opened.
     */
    private fun openViewer(targetElement: Element): Boolean {
        val viewer = config.modules.mapNotNull { module ->
            module.getViewer(context, targetElement)
        }.firstOrNull()
        viewer?.open()
        val hasViewer = viewer != null
        if (hasViewer) {
            val detailDefinition = targetElement.template.detailDefinition
            // The tracked title depends on uiType. For example, "video" parses the layout.video
            // property as an Asset and uses its title, and a null uiType gives "".
            val title = when (detailDefinition?.uiType) {
                null -> ""
                "p2fdocument" -> {
                    val jsonObject = targetElement["layout.p2fDocument", Element.PropertySourceSettings(
                        Template.TemplateDefinitionType.DETAIL
                    )].asJsonObject()
                    // If the property is missing or not a JSON object, the title falls back to an
                    // empty string.
                    jsonObject?.let { GsonHelper.fromJson(it, Asset::class.java) }?.title.orEmpty()
                }
                "card-imagetext", "image" -> {
                    val jsonObject = targetElement["layout.image", Element.PropertySourceSettings(
                        Template.TemplateDefinitionType.DETAIL
                    )].asJsonObject()
                    jsonObject?.let { GsonHelper.fromJson(it, Asset::class.java) }?.title.orEmpty()
                }
                "video" -> {
                    val jsonObject = targetElement["layout.video", Element.PropertySourceSettings(
                        Template.TemplateDefinitionType.DETAIL
                    )].asJsonObject()
                    jsonObject?.let { GsonHelper.fromJson(it, Asset::class.java) }?.title.orEmpty()
                }
                "web" -> {
                    // For web elements, the tracked title is the URL string itself.
                    targetElement.get("layout.webUrl", Element.PropertySourceSettings(
                        Template.TemplateDefinitionType.DETAIL
                    )).asString().orEmpty()
                }
                else -> {
                    // other ui types are looked up with an empty property key
                    val jsonObject = targetElement["", Element.PropertySourceSettings(
                        Template.TemplateDefinitionType.DETAIL
                    )].asJsonObject()
                    jsonObject?.let { GsonHelper.fromJson(it, Asset::class.java) }?.title.orEmpty()
                }
            }
            tracker.trackEvent(
                NavigationEvent.ViewerScreenEvent(
                    targetElement,
                    NavigationEvent.LifecycleType.Opened,
                    mapOf(
                        NavigationEvent.ParameterKey.ScreenClass.name to StructureContainerFragment::class.simpleName
                            .orEmpty(),
                        NavigationEvent.ParameterKey.ScreenTitle.name to title
                    )
                )
            )
        }
        return hasViewer
    }

    /**
     * Sends one structure-screen event for the element in arguments. The title comes from the
     * collection or pager title property, is looked up with an empty key for other ui types, and
     * is empty when there is no detail definition.
     */
    private fun track(opened: Boolean) {
        val detailDefinition = arguments.element.template.detailDefinition
        val title = when (detailDefinition?.uiType) {
            null -> ""
            "collection" -> arguments.element["layout.collectionTitleText"].asString()
            "pager" -> arguments.element["layout.pagerTitleText"].asString()
            else -> arguments.element[""].asString()
        }.orEmpty()
        tracker.trackEvent(
            NavigationEvent.StructureScreenEvent(
                arguments.element,
                if (opened) NavigationEvent.LifecycleType.Opened else NavigationEvent.LifecycleType.Closed,
                mapOf(
                    NavigationEvent.ParameterKey.ScreenClass.name to StructureContainerFragment::class.simpleName
                        .orEmpty(),
                    NavigationEvent.ParameterKey.ScreenTitle.name to title
                )
            )
        )
    }

    /**
     * Sends the Opened lifecycle event for the current element.
     */
    fun trackOpened() {
        track(true)
    }

    /**
     * Sends the Closed lifecycle event for the current element.
     */
    fun trackClosed() {
        track(false)
    }

    /**
     * Must come before assetChosen, which reads this value back.
     */
    fun chooseAsset(targetProperty: String) {
        _onChooseAsset.value = Event(targetProperty)
    }

    fun assetChosen(uri: Uri) {
        // Without an earlier chooseAsset, the URI is ignored.
        val targetProperty = _onChooseAsset.value?.peekContent() ?: return
        viewModelScope.launch {
            val filename = if (uri.scheme == ContentResolver.SCHEME_FILE) {
                uri.lastPathSegment
            } else {
                context.contentResolver.query(
                    uri, null, null, null, null
                )?.use { cursor ->
                    val nameIndex =
                        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
                }
            }
            // The language is the device's default locale, for example en_US.
            val asset = NewAsset(
                language = Locale.getDefault().toString(),
                title = filename,
                binary = uri
            )
            // One asset is emitted per pick, paired with the property captured when the pick
            // started.
            _onAssetsSelected.emit(Pair(listOf(asset), targetProperty))
        }
    }
}
