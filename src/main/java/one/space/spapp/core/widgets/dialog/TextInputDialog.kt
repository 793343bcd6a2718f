/*
 * Shows a bottom sheet that collects one line of text and passes it to a callback when the user
 * confirms. The companion's initialize puts the title, hint and theme into the fragment arguments
 * and stores the callback directly on the instance. onCreate reads those arguments back into
 * fields. onCreateDialog opens the sheet fully, and onViewCreated applies the theme and wires the
 * buttons. A text watcher keeps the confirm and clear buttons in step with the field, so they are
 * active only while it holds text.
 */
package one.space.spapp.core.widgets.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.util.afterTextChanged
import one.space.spapp.core.util.setRoundedBackground

/**
 * Use the initialize function to create a Dialog. Do not call the constructor directly.
 */
class TextInputDialog : BottomSheetDialogFragment() {

    /**
     * Stays null when the caller passed null, because initialize puts only non-null values in the
     * bundle and getString returns null for a missing key.
     */
    private var title: String? = null
    private var hint: String? = null
    /**
     * Not null once onCreate has run, since a missing argument is replaced by a default theme;
     * applyTheme still guards it with let.
     */
    private var appThemeFilterSearch: AppTheme.AppThemeFilterSearch? = null
    /**
     * Set only by initialize and kept outside the arguments bundle; when it is null, confirming
     * just dismisses the sheet.
     */
    private var onConfirmListener: ((String) -> Unit)? = null

    /**
     * Throws IllegalArgumentException when there is no arguments bundle. Building the fragment
     * through initialize always sets a bundle, even if it is empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get style
        setStyle(STYLE_NORMAL, R.style.DialogStyle)

        // Get arguments
        val args = arguments ?: throw java.lang.IllegalArgumentException("Could not read arguments")

        // title.
        args.getString(ARG_TITLE).also {
            title = it
        }

        // hint.
        args.getString(ARG_HINT).also {
            hint = it
        }

        // AppTheme.AppThemeFilterSearch (default when missing)
        val bundle = args.getParcelable<AppTheme.AppThemeFilterSearch>(
            ARG_APP_THEME_FILTER_SEARCH
        )
        // A default AppThemeFilterSearch is used when the caller gave no theme, so applyTheme
        // always has colors to read.
        appThemeFilterSearch = bundle ?: AppTheme.AppThemeFilterSearch()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // The bottom sheet's FrameLayout can only be found once the dialog is shown, so the lookup
        // waits for the show listener. Setting STATE_EXPANDED there opens the sheet at full height
        // instead of its peek height.
        d.setOnShowListener {
            val bottomSheet = d.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return d
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.spapp_text_input_dialog, container, false)
    }

    /**
     * applyTheme runs first and reads views through the fragment's view property, which is
     * available here because onCreateView has already returned the inflated layout.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTheme()

        // Title
        view.findViewById<TextView>(R.id.titleTextView)
            .text = title

        // Close Button
        view.findViewById<AppCompatImageView>(R.id.closeButton)
            .setOnClickListener {
                this@TextInputDialog.dismiss()
            }

        // inputTextClearButton
        view.findViewById<AppCompatImageView>(R.id.inputTextClearButton)
            .setOnClickListener {
                // Setting empty text fires the afterTextChanged watcher below, which disables
                // confirm and hides this clear button again.
                view.findViewById<TextInputEditText>(R.id.inputText).setText("")
            }
        // The field starts empty, so the clear button starts hidden and confirm starts dimmed at
        // 0.5 alpha and disabled; the watcher takes over from here.
        view.findViewById<View>(R.id.inputTextClearButton)
            .visibility = View.GONE

        // Confirm button
        view.findViewById<Button>(R.id.confirmButton)
            .alpha = 0.5f
        view.findViewById<Button>(R.id.confirmButton)
            .isEnabled = false
        view.findViewById<Button>(R.id.confirmButton)
            .setOnClickListener {
                // Passes the field's text as it is at click time, then always dismisses, whether
                // or not a listener was given.
                onConfirmListener?.invoke(view.findViewById<TextInputEditText>(R.id.inputText).text.toString())
                dismiss()
            }

        // TextInputLayout Hint
        view.findViewById<TextInputLayout>(R.id.inputTextLayout)
            .hint = hint

        // TextInputEditText OnTextChange
        view.findViewById<EditText>(R.id.inputText)
            .let {
                it.afterTextChanged {
                    // For example, typing "a" sets confirm to alpha 1.0, enables it and shows the
                    // clear button. Deleting back to "" restores alpha 0.5, disables confirm and
                    // hides the clear button.
                    if (it.isEmpty()) {
                        view.findViewById<Button>(R.id.confirmButton)
                            .alpha = 0.5f
                        view.findViewById<Button>(R.id.confirmButton)
                            .isEnabled = false
                        view.findViewById<View>(R.id.inputTextClearButton)
                            .visibility = View.GONE
                    } else {
                        view.findViewById<Button>(R.id.confirmButton)
                            .alpha = 1.0f
                        view.findViewById<Button>(R.id.confirmButton)
                            .isEnabled = true
                        view.findViewById<View>(R.id.inputTextClearButton)
                            .visibility = View.VISIBLE
                    }
                }
            }
    }

    /**
     * Colors each view from the theme. Every lookup uses !!, so the layout must contain all the
     * referenced ids and this must run after the view exists, or it throws NullPointerException.
     */
    private fun applyTheme() {
        appThemeFilterSearch?.let { theme ->
            view?.setBackgroundColor(theme.primaryBackgroundColor.color)

            // Title
            view?.findViewById<TextView>(R.id.titleTextView)!!
                .setTextColor(theme.titleColor.color)

            // Close Button
            view?.findViewById<AppCompatImageView>(R.id.closeButton)!!
                .backgroundTintList =
                ColorStateList.valueOf(theme.controlsBackgroundColor.color)
            view?.findViewById<AppCompatImageView>(R.id.closeButton)!!
                .imageTintList =
                ColorStateList.valueOf(theme.controlsSecondaryForegroundColor.color)

            // Clear Button
            view?.findViewById<AppCompatImageView>(R.id.inputTextClearButton)!!
                .backgroundTintList =
                ColorStateList.valueOf(theme.controlsBackgroundColor.color)

            view?.findViewById<AppCompatImageView>(R.id.inputTextClearButton)!!
                .imageTintList =
                ColorStateList.valueOf(theme.controlsSecondaryForegroundColor.color)

            // Field
            view?.findViewById<View>(R.id.textInputContainer)!!.let {
                // The input container gets a rounded background in the controls background color,
                // with the theme's corner radius.
                setRoundedBackground(it, theme.controlsCornerRadius, theme.controlsBackgroundColor.color)
            }
            view?.findViewById<TextInputEditText>(R.id.inputText)!!
                .setTextColor(theme.controlsForegroundColor.color)

            view?.findViewById<TextInputEditText>(R.id.inputText)!!
                .setHintTextColor(theme.controlsSecondaryForegroundColor.color)

            view?.findViewById<TextInputLayout>(R.id.inputTextLayout)!!
                .setHintTextColor(ColorStateList.valueOf(theme.controlsSecondaryForegroundColor.color))

            view?.findViewById<TextInputLayout>(R.id.inputTextLayout)!!
                .setPlaceholderTextColor(ColorStateList.valueOf(theme.controlsSecondaryForegroundColor.color))

            // Confirm Button
            view?.findViewById<View>(R.id.confirmButton)!!.let {
                // The confirm button is rounded with the same radius but uses the button
                // background color instead of the controls color.
                setRoundedBackground(it, theme.controlsCornerRadius, theme.buttonBackgroundColor.color)
            }
            view?.findViewById<Button>(R.id.confirmButton)!!.setTextColor(theme.buttonForegroundColor.color)
        }
    }

    companion object {
        const val TAG = "TextInputDialog"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_HINT = "ARG_HINT"
        private const val ARG_APP_THEME_FILTER_SEARCH = "ARG_APP_THEME_FILTER_SEARCH"
        /**
         * Builds the dialog. A null title, hint or theme is simply left out of the bundle, which
         * onCreate then reads as null or as the default theme. The callback is assigned to the
         * field, not written into the arguments. The caller still has to show the returned
         * fragment.
         */
        fun initialize(
            appThemeFilterSearch: AppTheme.AppThemeFilterSearch?,
            title: String?,
            hint: String?,
            onConfirmListener: ((String) -> Unit)?
        ): TextInputDialog {
            val fragment = TextInputDialog()
            val args = Bundle()
            title?.let {
                args.putString(ARG_TITLE, it)
            }
            hint?.let {
                args.putString(ARG_HINT, it)
            }
            appThemeFilterSearch?.let {
                args.putParcelable(ARG_APP_THEME_FILTER_SEARCH, it)
            }
            fragment.arguments = args
            fragment.onConfirmListener = onConfirmListener
            return fragment
        }
    }
}
