/*
 * Models the kinds of input a form can hold as a sealed hierarchy whose objects are filled from
 * JSON by FormElement.formInputs. The base class keeps the fields all inputs share, each subclass
 * adds its own type-specific ones, and the InputType keys decide which subclass a JSON entry
 * becomes.
 */
package one.space.spapp.element.form.model

sealed class FormInput {

    /**
     * These plain mutable defaults remain whenever the JSON omits a field.
     */
    var required: Boolean = false
    /**
     * Overwritten by FormElement.formInputs after parsing, so this default only shows when an
     * input is built directly.
     */
    var inputType: InputType = InputType.Text
    var targetProperty: String = ""
    var label: String = ""

    enum class InputType(val id: Int, val key: String) {
        Text(0, "text"),
        Selection(1, "selection"),
        Asset(2, "asset"),
        Date(3, "date"),
        Signature(4, "signature");

        companion object {
            /**
             * Case-insensitive; unknown keys fall back to Text.
             */
            fun parse(key: String): InputType {
                return values().find { it.key.equals(key, true) } ?: Text
            }
        }

    }

    class FormTextInput: FormInput() {
        var textHint: String = ""
        /**
         * Kept as a raw string; TextType.parse turns it into a constant, so "EMAIL" gives Email
         * with type 32, while an empty or unknown value gives Default.
         */
        var textType: String = ""
        var textMultiline: Boolean = false

        // type holds raw Android input type flag values
        enum class TextType(val key: String, val type: Int) {
            Default("", 1),
            Email("email", 32),
            Password("password", 128),
            Phone("phone", 3),
            Url("url", 16),
            Number("number", 2),
            CapsSentences("caps_sentences", 16384),
            CapsWords("caps_words", 8192);

            companion object {
                fun parse(key: String): TextType {
                    return TextType.values().find { it.key.equals(key, true) } ?: Default
                }
            }

        }

    }

    class FormSelectionInput: FormInput() {
        var selectionMultiple: Boolean = false
        var selectionOptions: List<SelectionOption> = emptyList()
    }

    class FormAssetInput: FormInput() {
        var assetMultiple: Boolean = false
        var assetItems: List<AssetItem> = emptyList()
    }

    class FormDateInput: FormInput() {
        companion object {
            const val TYPE_DATE = "date"
            const val TYPE_TIME = "time"
            const val TYPE_DATE_TIME = "datetime"
        }

        /**
         * Holds one of the three companion string keys and starts as TYPE_DATE.
         */
        var dateType: String = TYPE_DATE
        var date: String = ""
    }

    class FormSignatureInput: FormInput() {
        companion object {
            const val TYPE_DATE = "date"
            const val TYPE_TIME = "time"
            const val TYPE_DATE_TIME = "datetime"
        }

        var signatureTargetProperty: String = ""
        var signedDateTargetProperty: String = TYPE_DATE_TIME
        var confirmedDateTargetProperty: String = TYPE_DATE_TIME
        var nameTargetProperty: String = ""
        var confirmationEnabled: Boolean = false

    }

}
