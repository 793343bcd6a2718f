package one.space.spapp.element.form.model

import one.space.networking.core.util.ColorUtils
import one.space.networking.core.util.GsonHelper
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.SubmitAction
import one.space.spapp.core.domain.model.Template

/**
 * Wraps an Element and reads its form layout properties; every lookup passes forceTemplateType
 * through PropertySourceSettings, so all getters resolve against the same source settings.
 */
class FormElement(
    val element: Element,
    private val forceTemplateType: Template.TemplateDefinitionType? = null
) {

    val formTitleAlignment: TitleAlignment?
    val submitAction: SubmitAction

    init {
        // Read once at construction, unlike the other properties, which are re-read on every
        // getter call.
        val jsonElement = element.get("layout.formTitleAlignment", Element.PropertySourceSettings(forceTemplateType))
        // Null when the property is absent or is not a string.
        val value = jsonElement.asString()?.let { TitleAlignment.parse(it) }
        this.formTitleAlignment = value

        // Taken from the element's template, not from the layout, so forceTemplateType has no
        // effect on it.
        this.submitAction = element.template.submitAction
    }

    /**
     * Parsed anew on each call, so every call returns new input objects. A missing array gives an
     * empty list; entries that are not objects, lack a string inputType or have an unknown key are
     * dropped.
     */
    fun getFormInputs(): List<FormInput> {
        return element.get("layout.formInputs", Element.PropertySourceSettings(forceTemplateType))
            .asJsonArray()?.mapNotNull { jsonElement ->
                (if(jsonElement.isJsonObject && jsonElement.asJsonObject.has("inputType")) {
                    val jsonObject = jsonElement.asJsonObject
                    val jsonInputType = jsonObject.get("inputType")
                    if(jsonInputType.isJsonPrimitive && jsonInputType.asJsonPrimitive.isString) {
                        (when(jsonInputType.asString) {
                            // These matches are case-sensitive, unlike InputType.parse, so "Text"
                            // is dropped rather than read as text.
                            FormInput.InputType.Text.key -> GsonHelper.fromJson(jsonObject, FormInput.FormTextInput::class.java)
                            FormInput.InputType.Selection.key -> GsonHelper.fromJson(jsonObject, FormInput.FormSelectionInput::class.java)
                            FormInput.InputType.Asset.key -> GsonHelper.fromJson(jsonObject, FormInput.FormAssetInput::class.java)
                            FormInput.InputType.Date.key -> GsonHelper.fromJson(jsonObject, FormInput.FormDateInput::class.java)
                            FormInput.InputType.Signature.key -> GsonHelper.fromJson(jsonObject, FormInput.FormSignatureInput::class.java)
                            else -> null
                        })?.apply {
                            // Set from the same key that chose the subclass, so inputType always
                            // agrees with the subclass regardless of how the deserializer mapped
                            // the raw string onto the enum.
                            inputType = FormInput.InputType.parse(jsonInputType.asString)
                        }
                    } else null
                } else null)
            } ?: emptyList()
    }

    fun getFormTitle(): String? {
        return element.get("layout.formTitle", Element.PropertySourceSettings(forceTemplateType)).asString()
    }

    fun getFormTitleColor(): Int {
        // The defaults are Long literals because they exceed Int.MAX_VALUE; toInt keeps the low 32
        // bits as a signed ARGB value, e.g. 0xFFFFFFFF.toInt() is -1. A missing or unparseable
        // string falls back to the default.
        return element.get("layout.formTitleColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF1B2846.toInt()
    }

    fun getFormTitleSize(): Float {
        // 17 when the property is missing or not a number.
        return element.get("layout.formTitleSize", Element.PropertySourceSettings(forceTemplateType)).asFloat() ?: 17f
    }

    fun getFormSubmitType(): SubmitType {
        // A missing property becomes an empty key, which matches no SubmitType and so parses to
        // Item.
        return SubmitType.parse(
            element.get("layout.formSubmitType", Element.PropertySourceSettings(forceTemplateType)).asString()
                ?: ""
        )
    }

    fun getFormSubmitItemType(): String? {
        return element.get("layout.formSubmitItemType", Element.PropertySourceSettings(forceTemplateType)).asString()
    }

    fun getFormSubmitWorkflowName(): String? {
        return element.get("layout.formSubmitWorkflowName", Element.PropertySourceSettings(forceTemplateType)).asString()
    }

    fun getFormSubmitButtonText(): String? {
        return element.get("layout.formSubmitButtonText", Element.PropertySourceSettings(forceTemplateType)).asString()
    }

    fun getFormSubmitButtonBackgroundColor(): Int {
        return element.get("layout.formSubmitButtonBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF2C3C47.toInt()
    }

    /**
     * No default: null leaves the disabled look to the caller.
     */
    fun getFormSubmitButtonDisabledBackgroundColor(): Int? {
        return element.get("layout.formSubmitButtonDisabledBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) }
    }

    fun getFormSubmitButtonDisabledTextColor(): Int? {
        return element.get("layout.formSubmitButtonDisabledTextColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) }
    }

    fun getFormSubmitButtonTextColor(): Int {
        return element.get("layout.formSubmitButtonTextColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFFFFFFF.toInt()
    }

    fun getFormSubmitButtonCornerRadius(): Int {
        // 10 when the property is missing or not a number.
        return element.get("layout.formSubmitButtonCornerRadius", Element.PropertySourceSettings(forceTemplateType)).asInt() ?: 10
    }

    fun getFormLabelTextColor(): Int {
        return element.get("layout.formLabelTextColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF728699.toInt()
    }

    fun getFormBodyTextColor(): Int {
        return element.get("layout.formBodyTextColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF2C3C47.toInt()
    }

    fun getFormInputBackgroundColor(): Int {
        return element.get("layout.formInputBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFFFFFFF.toInt()
    }

    fun getFormInputEmptyBackgroundColor(): Int {
        return element.get("layout.formInputEmptyBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFD3D8DF.toInt()
    }

    fun getFormInputActiveCheckmarkColor(): Int {
        return element.get("layout.formInputActiveCheckmarkColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF2C3C47.toInt()
    }

    fun getFormInputInactiveCheckmarkColor(): Int {
        return element.get("layout.formInputInactiveCheckmarkColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFC4CCD5.toInt()
    }

    fun getFormInputTextColor(): Int {
        return element.get("layout.formInputTextColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF34454F.toInt()
    }

    fun getFormInputHintColor(): Int {
        return element.get("layout.formInputHintColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF838D97.toInt()
    }

    fun getFormInputControlsBackgroundColor(): Int {
        return element.get("layout.formInputControlsBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFF2F4F6.toInt()
    }

    fun getFormInputControlsForegroundColor(): Int {
        return element.get("layout.formInputControlsForegroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFB9C2CD.toInt()
    }

    fun getFormInputControlsCornerRadius(): Int {
        return element.get("layout.formInputControlsCornerRadius", Element.PropertySourceSettings(forceTemplateType)).asInt() ?: 10
    }

    fun getFormAttachmentBackgroundColor(): Int {
        return element.get("layout.formAttachmentBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFD3D8DF.toInt()
    }

    fun getFormAttachmentControlsBackgroundColor(): Int {
        return element.get("layout.formAttachmentControlsBackgroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFFC6C9CF.toInt()
    }

    fun getFormAttachmentControlsForegroundColor(): Int {
        return element.get("layout.formAttachmentControlsForegroundColor", Element.PropertySourceSettings(forceTemplateType)).asString()
            ?.let { ColorUtils.parseOrNull(it) } ?: 0xFF8C9AAB.toInt()
    }

    /**
     * Creates the map on first use and stores it on the element, so later calls return the same
     * instance and callers' writes land in element.submitValues.
     */
    fun getFormValues(): HashMap<String, Any> {
        if (element.submitValues == null)
            element.submitValues = HashMap()

        return element.submitValues!!
    }

    enum class SubmitType(val key: String) {
        Item("item"),
        Workflow("workflow");

        companion object {
            fun parse(key: String): SubmitType {
                // Case-insensitive; unknown keys fall back to Item.
                return values().find { it.key.equals(key, true) } ?: Item
            }
        }

    }

}
