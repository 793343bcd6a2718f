/*
 * Holds one choice of a selection input, with its label and selected flag.
 */
package one.space.spapp.element.form.model

class SelectionOption {

    var value: Any? = null
    var label: String = ""
    var isSelected: Boolean = false

}
