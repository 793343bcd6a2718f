/*
 * Shows a form element as a title, a list of inputs driven by FormAdapter, and a submit button.
 * The list is set up in onPostInit, nested scrolling on the parent is turned off in onPreLayout,
 * the title is sized and aligned in onPostLayout, and onBind wires the adapter, listeners and
 * asset collector to the current element. The adapter and the asset collector job persist across
 * binds, so each bind must repoint or replace them. The submit button's enabled state is
 * recomputed whenever the adapter reports new values and once at the end of each bind.
 */
package one.space.spapp.element.form.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.spapp_element_form.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.SubmitAction
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.core.util.DeviceScreen
import one.space.spapp.core.util.RecyclerViewItemDecoration
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.core.util.setSafeOnClickListener
import one.space.spapp.element.form.R
import one.space.spapp.element.form.model.FormElement
import one.space.spapp.element.form.model.FormInput
import one.space.spapp.element.form.ui.list.FormAdapter

class FormElementViewHolder(private val context: Context, parent: ViewGroup) : BaseElementViewHolder(context, parent, R.layout.spapp_element_form) {

    private lateinit var deviceScreen: DeviceScreen
    internal lateinit var adapter: FormAdapter
    /**
     * Collector of selected assets started by the latest bind; it runs in the view model's scope
     * rather than the view's, so in this class it is replaced only when the holder binds again.
     */
    private var assetsJob: Job? = null

    override fun onPostInit() {
        // The view model's shared pool lets the nested input lists of different holders reuse item
        // views.
        formInputListView?.setRecycledViewPool(viewModel.recycledViewPool)
        formInputListView?.layoutManager = LinearLayoutManager(context)
        val resources = formInputListView?.context?.resources
        // The guard keeps the spacing decoration to a single instance if onPostInit runs again for
        // the same list, so spacing does not stack; the half margin becomes 0 when resources are
        // unavailable.
        if (formInputListView?.itemDecorationCount == 0) {
            formInputListView?.addItemDecoration(RecyclerViewItemDecoration(resources?.getDimensionPixelSize(one.space.spapp.core.R.dimen.spApp_core_marginHalf) ?: 0, RecyclerViewItemDecoration.Spacing.SimpleSpacing(0)))
        }
    }

    override fun onPreLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        super.onPreLayout(parentElement, element, parent)
        ViewCompat.setNestedScrollingEnabled(parent, false)
    }

    override fun onPostLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        super.onPostLayout(parentElement, element, parent)
        val formElement = FormElement(element)
        formTitleTextView?.setTextSize(formElement.formTitleSize)
        // Fresh wrap-content params are built on every layout, so when formTitleAlignment is null
        // the gravity stays at its default instead of keeping an alignment from an earlier
        // element.
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        formElement.formTitleAlignment?.let {
            layoutParams.gravity = it.gravity
        }
        formTitleTextView?.layoutParams = layoutParams
    }

    override fun onBind(parentElement: StructureElement?, element: Element) {
        val formElement = FormElement(element)
        deviceScreen = DeviceScreen(context)

        // The adapter is built once per holder and keeps the first binding's theme. Each bind
        // points it at the current formElement, so a recycled holder stores the answers in the
        // element it now shows; then the items are replaced.
        if (!::adapter.isInitialized) {
            adapter = FormAdapter(
                    viewModel.cachedActiveAppConfiguration?.theme,
                    context,
                    formElement,
                    viewModel.recycledViewPool
            )
            formInputListView?.adapter = adapter
        }
        adapter.formElement = formElement

        // Both listeners are reassigned on every bind so they capture this bind's formElement; the
        // values listener re-checks required fields against it.
        adapter.onChooseAssetListener = { params ->
            viewModel.chooseAsset(params)
        }
        adapter.onValuesChangedListener = { values ->
            checkRequiredFields(values, formElement)
        }
        // Items are set only after formElement is repointed, so they belong to the element now
        // shown.
        adapter.setItems(formElement.formInputs)
        // The previous bind's collector is cancelled, so only one collector feeds this adapter.
        assetsJob?.cancel()
        assetsJob = viewModel.viewModelScope.launch {
            // Each emission is destructured into assets and an id and handed to the adapter.
            viewModel.onAssetsSelected.collect { (assets, id) ->
                adapter.setAssets(assets, id)
            }
        }

        val formTitle = formElement.formTitle
        // The title is shown only when the element has title text; otherwise the view is hidden so
        // no stale title remains.
        if (formTitle != null && formTitleTextView != null) {
            formTitleTextView?.visibility = View.VISIBLE
            formTitleTextView?.text = formTitle
            formTitleTextView?.setTextColor(formElement.formTitleColor)
        } else {
            formTitleTextView?.visibility = View.GONE
        }

        setSubmitButtonTheme(formElement)

        // The string resource is used when the element sets no button text.
        formSubmitButton?.text = formElement.formSubmitButtonText
                ?: context.getString(R.string.spapp_element_form_submit_falback)
        formSubmitButton?.setSafeOnClickListener {
            onSubmitClicked(formElement)
        }

        // Runs once on bind so the button state matches the values the adapter already holds
        // before any edit.
        checkRequiredFields(adapter.getValues(), formElement)
    }

    /**
     * The enabled branch resets alpha to 1 because an earlier disabled state may have dimmed the
     * button.
     */
    private fun setSubmitButtonTheme(formElement: FormElement, enabled: Boolean = true) {
        if (enabled) {
            formSubmitButton?.alpha = 1f
            formSubmitButton?.setTextColor(formElement.formSubmitButtonTextColor)
            formSubmitButton?.setRoundedBackground(formElement.formSubmitButtonCornerRadius, formElement.formSubmitButtonBackgroundColor)
        } else {
            var styled = false

            // Both disabled colors are needed to set styled; with only a background color, that
            // background is applied and the button is also dimmed to 0.6.
            formElement.formSubmitButtonDisabledBackgroundColor?.let { backgroundColor ->
                formSubmitButton?.setRoundedBackground(formElement.formSubmitButtonCornerRadius, backgroundColor)
                formElement.formSubmitButtonDisabledTextColor?.let { textColor ->
                    formSubmitButton?.let { button ->
                        button.setTextColor(textColor)
                        styled = true
                    }
                }
            }
            // Without a full disabled style, the button is only dimmed
            if (!styled) {
                formSubmitButton?.alpha = 0.6f
            }
        }
    }

    /**
     * Only keys are checked, not their values. With no required inputs, containsAll on an empty
     * list is true, so the button is enabled. A signature input counts once its signature is
     * stored.
     */
    private fun checkRequiredFields(values: HashMap<String, Any?>, formElement: FormElement) {
        // Example: required text input "name", required signature input "sig", optional input
        // "note"; with keys {name, note} the required list is [name, sig], containsAll is false
        // and the button is disabled.
        val requiredFields = formElement.formInputs.filter {
            it.required
        }.map {
            if (it is FormInput.FormSignatureInput) it.signatureTargetProperty else it.targetProperty
        }

        formSubmitButton?.isEnabled = (values.keys.containsAll(requiredFields))
        setSubmitButtonTheme(formElement, values.keys.containsAll(requiredFields))
    }

    private fun onSubmitClicked(formElement: FormElement) {
        // A missing submit action is created from the form's settings and stored on the template,
        // so later clicks reuse it: type ITEM when the submit type is Item, WORKFLOW otherwise,
        // always with method CREATE and the active space in its meta.
        if (formElement.element.template.submitAction == null) {
            val meta = EntityMeta("submitAction", viewModel.config.spaceConfig.activeSpace)
            formElement.element.template.submitAction = SubmitAction(
                    0L,
                    meta,
                    if (formElement.formSubmitType == FormElement.SubmitType.Item) SubmitAction.SubmitType.ITEM else SubmitAction.SubmitType.WORKFLOW,
                    formElement.formSubmitWorkflowName,
                    formElement.formSubmitItemType,
                    SubmitAction.Method.CREATE,
                    null,
                    null
            )
        }
        // The whole element is passed, carrying the submit action set above.
        viewModel.executeAction(formElement.element)
    }
}
