/*
 * Wraps an Element and exposes its form layout settings as typed values with fallback defaults.
 * Every getter reads a "layout.*" key through element.get, passing a PropertySourceSettings built
 * from forceTemplateType, then converts the JSON result. Colors go through ColorUtils.parseOrNull
 * and fall back to a fixed constant when the value is missing or does not parse. Title alignment
 * and submit action are read once in init, but every other property is re-read on each access, so
 * later changes to the element show up only in the getters. formValues hands out the element's own
 * submitValues map, so edits made there land on the element.
 */
package one.space.spapp.element.form.model

import one.space.networking.core.util.ColorUtils
import one.space.networking.core.util.GsonHelper
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.SubmitAction
import one.space.spapp.core.domain.model.Template

/**
 * forceTemplateType defaults to null and is passed unchanged into every layout lookup.
 */
class FormElement(
    val element: Element,
    private val forceTemplateType: Template.TemplateDefinitionType? = null
) {

    val formTitleAlignment: TitleAlignment?
    val submitAction: SubmitAction?

    init {
        // Read once here; an alignment that is absent or not a string leaves formTitleAlignment
        // null rather than taking a default.
        val jsonElement = element.get("layout.formTitleAlignment", Element.PropertySourceSettings(forceTemplateType))
        val value = jsonElement.asString()?.let { TitleAlignment.parse(it) }
        this.formTitleAlignment = value

        // Taken from the element's template rather than from layout, and fixed at construction.
        this.submitAction = element.template.submitAction
    }

    /**
     * Parsed afresh on every access, so each read builds new input objects; callers that edit
     * inputs should keep one list. A missing or non-array value yields an empty list.
     */
    val formInputs: List<FormInput> get() {
        return element.get("layout.formInputs", Element.PropertySourceSettings(forceTemplateType))
            .asJsonArray()?.mapNotNull { jsonElement ->
                (if(jsonElement.isJsonObject && jsonElement.asJsonObject.has("inputType")) {
                    val jsonObject = jsonElement.asJsonObject
                    val jsonInputType = jsonObject.get("inputType")
                    if(jsonInputType.isJsonPrimitive && jsonInputType.asJsonPrimitive.isString) {
                        (when(jsonInputType.asString) {
                            FormInput.InputType.Text.key -> GsonHelper.fromJson(jsonObject, FormInput.FormTextInput::class.java)
                            FormInput.InputType.Selection.key -> GsonHelper.fromJson(jsonObject, FormInput.FormSelectionInput::class.java)
                            FormInput.InputType.Asset.key -> GsonHelper.fromJson(jsonObject, FormInput.FormAssetInput::class.java)
                            FormInput.InputType.Date.key -> GsonHelper.fromJson(jsonObject, FormInput.FormDateInput::class.java)
                            FormInput.InputType.Signature.key -> GsonHelper.fromJson(jsonObject, FormInput.FormSignatureInput::class.java)
                            else -> null
                        })?.apply {
                            // inputType is set from the raw string after deserialization; because
                            // the when already matched a key exactly, parse returns that same
                            // constant, e.g. "signature" gives Signature.
                            inputType = FormInput.InputType.parse(jsonInputType.asString)
                        }
                    } else null
                } else null)
            } ?: emptyList()
    }

    val formTitle: String? get() {
        return element.get("layout.formTitle", Element.PropertySourceSettings(forceTemplateType)).asString()
    }

    /**
     * A missing or unparseable color string falls back to the constant; toInt() keeps the low 32
     * bits of the Long literal so it fits an Int color.
     */
    val formTitleColor: Int get() {
        return element.get("layout.formTitleColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF1B2846.toInt()
    }

    /**
     * Defaults to 17 when asFloat yields null for a missing or non-numeric value.
     */
    val formTitleSize: Float get() {
        return element.get("layout.formTitleSize", Element.PropertySourceSettings(forceTemplateType)).asFloat() ?: 17f
    }

    /**
     * A missing key becomes an empty string, which SubmitType.parse maps to Item.
     */
    val formSubmitType: SubmitType get() {
        return SubmitType.parse(
            element.get("layout.formSubmitType", Element.PropertySourceSettings(forceTemplateType)).asString()
                ?: ""
        )
    }

    val formSubmitItemType: String? get() {
        return element.get("layout.formSubmitItemType", Element.PropertySourceSettings(forceTemplateType)).asString()
    }

    val formSubmitWorkflowName: String? get() {
        return element.get("layout.formSubmitWorkflowName", Element.PropertySourceSettings(forceTemplateType)).asString()
    }

    val formSubmitButtonText: String? get() {
        return element.get("layout.formSubmitButtonText", Element.PropertySourceSettings(forceTemplateType)).asString()
    }

    val formSubmitButtonBackgroundColor: Int get() {
        return element.get("layout.formSubmitButtonBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF2C3C47.toInt()
    }

    /**
     * Unlike most colors here there is no fallback: the result is null when the key is missing or
     * the string does not parse, leaving the choice to the caller.
     */
    val formSubmitButtonDisabledBackgroundColor: Int? get() {
        return element.get("layout.formSubmitButtonDisabledBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) }
    }

    val formSubmitButtonDisabledTextColor: Int? get() {
        return element.get("layout.formSubmitButtonDisabledTextColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) }
    }

    val formSubmitButtonTextColor: Int get() {
        return element.get("layout.formSubmitButtonTextColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFFFFFFF.toInt()
    }

    /**
     * Falls back to 10 when asInt yields null; formInputControlsCornerRadius uses the same
     * default.
     */
    val formSubmitButtonCornerRadius: Int get() {
        return element.get("layout.formSubmitButtonCornerRadius", Element.PropertySourceSettings(forceTemplateType)).asInt() ?: 10
    }

    val formLabelTextColor: Int get() {
        return element.get("layout.formLabelTextColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF728699.toInt()
    }

    val formBodyTextColor: Int get() {
        return element.get("layout.formBodyTextColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF2C3C47.toInt()
    }

    val formInputBackgroundColor: Int get() {
        return element.get("layout.formInputBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFFFFFFF.toInt()
    }

    val formInputEmptyBackgroundColor: Int get() {
        return element.get("layout.formInputEmptyBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFD3D8DF.toInt()
    }

    val formInputActiveCheckmarkColor: Int get() {
        return element.get("layout.formInputActiveCheckmarkColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF2C3C47.toInt()
    }

    val formInputInactiveCheckmarkColor: Int get() {
        return element.get("layout.formInputInactiveCheckmarkColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFC4CCD5.toInt()
    }

    val formInputTextColor: Int get() {
        return element.get("layout.formInputTextColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF34454F.toInt()
    }

    val formInputHintColor: Int get() {
        return element.get("layout.formInputHintColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF838D97.toInt()
    }

    val formInputControlsBackgroundColor: Int get() {
        return element.get("layout.formInputControlsBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFF2F4F6.toInt()
    }

    val formInputControlsForegroundColor: Int get() {
        return element.get("layout.formInputControlsForegroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFB9C2CD.toInt()
    }

    val formInputControlsCornerRadius: Int get() {
        return element.get("layout.formInputControlsCornerRadius", Element.PropertySourceSettings(forceTemplateType)).asInt() ?: 10
    }

    val formAttachmentBackgroundColor: Int get() {
        return element.get("layout.formAttachmentBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFD3D8DF.toInt()
    }

    val formAttachmentControlsBackgroundColor: Int get() {
        return element.get("layout.formAttachmentControlsBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFC6C9CF.toInt()
    }

    val formAttachmentControlsForegroundColor: Int get() {
        return element.get("layout.formAttachmentControlsForegroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF8C9AAB.toInt()
    }

    /**
     * Creates the element's submitValues map on first access and returns that same instance, so
     * values put here are stored on the element and seen by any later FormElement built on it.
     */
    val formValues: HashMap<String, Any?> get() {
        if (element.submitValues == null)
            element.submitValues = HashMap()

        return element.submitValues!!
    }

    enum class SubmitType(val key: String) {
        Item("item"),
        Workflow("workflow");

        companion object {
            /**
             * Case-insensitive lookup by key; anything unmatched, including the empty string,
             * falls back to Item, e.g. "WORKFLOW" gives Workflow and "task" gives Item.
             */
            fun parse(key: String): SubmitType {
                return values().find { it.key.equals(key, true) } ?: Item
            }
        }

    }

}
