/*
 * A bottom sheet lets the user type a signer name and draw a signature for one signature input of
 * a form. It saves the drawing as an image file, then writes the name, signing date and image
 * asset into the form's adapter. initialize builds the dialog, and onViewCreated styles the views
 * and wires the name field, the pad and the buttons. Pressing OK runs addJpgSignatureToGallery,
 * getAlbumStorageDir and saveBitmapToJPG, records the results and calls the caller's callback
 * before dismissing. The adapter is the shared state: typed names go straight into it, and
 * refreshTextInput reads them back to pick colours.
 */
package one.space.spapp.element.form.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import one.space.networking.core.model.api.asset.NewAsset
import one.space.spapp.core.domain.model.AppTheme.AppThemeFilterSearch
import one.space.spapp.core.util.afterTextChanged
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.element.form.R
import one.space.spapp.element.form.model.FormInput.FormSignatureInput
import one.space.spapp.element.form.ui.list.FormAdapter

/**
 * Instances must come from initialize, because itemForm and myAdapter are lateinit and only
 * initialize sets them; a bare constructor call would throw as soon as onViewCreated touches
 * either field.
 */
class SignatureInputTypeDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * Bundle key under which initialize stores the theme and onCreate reads it back.
         */
        private const val OBJ_APP_THEME_SIGNATURE_DIALOG = "OBJ_APP_THEME_SIGNATURE_DIALOG"
        /**
         * Only the theme goes into the arguments bundle; the item, its label, the adapter and the
         * callback are plain fields on this one instance. A null theme leaves the bundle empty,
         * and onCreate then falls back to a default AppThemeFilterSearch.
         */
        fun initialize(
            appThemeFilterSearch: AppThemeFilterSearch?,
            item: FormSignatureInput,
            adapter: FormAdapter,
            setInputs: (FormSignatureInput) -> Unit
        ): SignatureInputTypeDialog {
            val signatureDialog = SignatureInputTypeDialog().apply {
                onDialogDismissListener = { i ->
                    setInputs(i)
                }
            }
            val bundle = Bundle()
            signatureDialog.itemForm = item
            signatureDialog.signatureInputLabelDialog = item.label
            signatureDialog.myAdapter = adapter
            appThemeFilterSearch?.let {
                bundle.putParcelable(OBJ_APP_THEME_SIGNATURE_DIALOG, it)
            }
            signatureDialog.arguments = bundle
            return signatureDialog
        }
    }

    /**
     * Request code handed to requestPermissions so the permission result can be matched to this
     * prompt.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE =
        arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)


    private var appThemeFilterSearch: AppThemeFilterSearch? = null

    /**
     * Text for the formSignatureInputLabel view, copied from item.label by initialize.
     */
    var signatureInputLabelDialog: String? = null
    lateinit var onDialogDismissListener: (FormSignatureInput) -> Unit
    private lateinit var itemForm: FormSignatureInput
    private lateinit var myAdapter: FormAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After this line appThemeFilterSearch is never null, so the theme block at the end of
        // applyStyle always runs.
        appThemeFilterSearch = arguments?.getParcelable(OBJ_APP_THEME_SIGNATURE_DIALOG) ?: AppThemeFilterSearch()
        // The form item, adapter and listener live only on the instance initialize built, so a
        // dialog the framework recreates (rotation, restored process) closes instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.spapp_element_form_signature_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Styling needs the inflated view through getView, which first returns it here, after
        // onCreateView.
        applyStyle()

        // First paint: unfocused, so the colour depends only on whether the adapter already holds
        // a name.
        refreshTextInput(itemForm)
        view?.findViewById<TextView>(R.id.formSignatureInputLabel)?.text = signatureInputLabelDialog

        // Runs on every view creation but prompts only while write permission is not granted.
        verifyStoragePermissions(activity)

        // Focus changes recolour the box, so an empty field gets the filled background while it
        // has focus.
        view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)?.setOnFocusChangeListener { _, b -> refreshTextInput(itemForm, b) }
        val signeNameView = view?.findViewById<EditText>(R.id.formSignatureInputSigneName)
        // Every edit updates the adapter right away. Typing "A" calls setValue and shows the clear
        // button, and deleting back to an empty field calls removeValue and hides it again.
        signeNameView?.afterTextChanged { editable ->
            val isSet = editable.isNotEmpty()
            if (isSet)
                myAdapter.setValue(itemForm.nameTargetProperty, editable)
            else
                myAdapter.removeValue(itemForm.nameTargetProperty, editable)

            // Passing the current focus keeps the box highlighted while the user is still typing
            // in it.
            refreshTextInput(itemForm, view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)!!.isFocused)
        }

        view?.findViewById<SignaturePad>(R.id.formSignatureInputPad)
            ?.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                    // Touching the pad only recolours the name box when no name has been typed.
                    if (view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)?.text?.isEmpty() == true) {
                        refreshTextInput(itemForm, view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)?.isFocused ?: false)
                    }
                }

                // The first stroke enables OK and delete. Clearing focus from the name field fires
                // its focus listener, which repaints the box as unfocused.
                override fun onSigned() {
                    view?.findViewById<Button>(R.id.formSignatureInputOkButton)?.isEnabled = true
                    view?.findViewById<Button>(R.id.formSignatureInputDeleteButton)?.isEnabled =
                        true
                    view?.findViewById<Button>(R.id.formSignatureInputOkButton)?.alpha = 1.0f
                    view?.findViewById<Button>(R.id.formSignatureInputDeleteButton)?.alpha = 1.0f
                    view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)?.clearFocus()
                }

                // Returns both buttons to the disabled look they start with.
                override fun onClear() {
                    view?.findViewById<Button>(R.id.formSignatureInputOkButton)?.isEnabled = false
                    view?.findViewById<Button>(R.id.formSignatureInputDeleteButton)?.isEnabled =
                        false
                    view?.findViewById<Button>(R.id.formSignatureInputOkButton)?.alpha = 0.6f
                    view?.findViewById<Button>(R.id.formSignatureInputDeleteButton)?.alpha = 0.6f
                }
            })

        // Both buttons stay disabled until the pad reports a stroke through onSigned.
        view?.findViewById<Button>(R.id.formSignatureInputOkButton)?.isEnabled = false
        view?.findViewById<Button>(R.id.formSignatureInputOkButton)?.alpha = 0.6f
        view?.findViewById<Button>(R.id.formSignatureInputDeleteButton)?.isEnabled = false
        view?.findViewById<Button>(R.id.formSignatureInputDeleteButton)?.alpha = 0.6f

        // Wipes the drawn strokes from the pad; the typed name and the adapter values are left as
        // they are.
        view?.findViewById<Button>(R.id.formSignatureInputDeleteButton)?.setOnClickListener {
            view?.findViewById<SignaturePad>(R.id.formSignatureInputPad)?.clear()
        }


        // The signatureBitmap is taken fresh on each press, so it always reflects what is on the
        // pad at that moment.
        view?.findViewById<Button>(R.id.formSignatureInputOkButton)?.setOnClickListener {
            val signatureBitmap: Bitmap =
                view?.findViewById<SignaturePad>(R.id.formSignatureInputPad)!!.signatureBitmap
            // The save returns false when the name is empty or writing throws IOException. In that
            // case only a toast shows, nothing is written to the adapter and the dialog stays
            // open.
            if (addJpgSignatureToGallery(signatureBitmap)) {
                Toast.makeText(
                    activity,
                    getString(R.string.spapp_element_form_save_signature),
                    Toast.LENGTH_SHORT
                ).show()
                // The adapter receives the date as ISO_DATE_TIME from a LocalDateTime, shaped like
                // yyyy-MM-ddTHH:mm:ss with no offset; the form row shows it from there.
                val current = LocalDateTime.now()
                val formatterDate: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
                val formatterDateInJson = current.format(formatterDate)
                myAdapter.setValue(itemForm.signedDateTargetProperty, formatterDateInJson)
                // photo was just set by the successful save. The asset refers to it through a file
                // Uri, uses the default locale string (for example "en_US") as its language and
                // the typed name as its title.
                photo?.let { photoFile ->
                    val file = Uri.fromFile(photoFile)
                    val name = view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)?.text.toString()
                    val locale = Locale.getDefault().toString()
                    val newAsset = NewAsset(language = locale, title = name, binary = file)
                    myAdapter.setValue(itemForm.signatureTargetProperty, newAsset)
                }
                // The target property names stay as they are; the values live in the adapter.
                // The caller's setInputs runs only on this successful-save path. Dismissing
                // through the close button or a swipe never calls it.
                onDialogDismissListener(itemForm)
                dismiss()
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.spapp_element_form_unable_save_signature),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Emptying the field fires afterTextChanged, which removes the name from the adapter and
        // hides this button.
        view?.findViewById<AppCompatImageView>(R.id.formSignatureInputClearButton)?.setOnClickListener {
            view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)?.setText("")
        }
        // Closing does not undo anything; a name typed before closing is already stored in the
        // adapter.
        view?.findViewById<AppCompatImageView>(R.id.formSignatureInputCloseButton)
            ?.setOnClickListener {
                this.dismiss()
                view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)?.clearFocus()
            }
    }

    /**
     * Reads the name from the adapter rather than from the field. For example, a stored "Ann"
     * gives the filled background and a visible clear button, while null with no focus gives the
     * empty background and an INVISIBLE button that still keeps its layout space.
     */
    private fun refreshTextInput(item: FormSignatureInput, forceFocus: Boolean = false) {
        val value = myAdapter.getValue(itemForm.nameTargetProperty)
        val isValue = if (value != null) value.toString().isNotEmpty() else false
        val backgroundColor =
            if (isValue || forceFocus) myAdapter.formElement.formInputBackgroundColor else myAdapter.formElement.formInputEmptyBackgroundColor
        view?.findViewById<ConstraintLayout>(R.id.formSignatureInputConstraintLayout)?.let {
            setRoundedBackground(
                it,
                myAdapter.formElement.formInputControlsCornerRadius,
                backgroundColor
            )
        }
        view?.findViewById<AppCompatImageView>(R.id.formSignatureInputClearButton)
            ?.setVisibility(if (isValue) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * Most colours come from the adapter's formElement; the theme is used only for the sheet
     * background and the close button.
     */
    private fun applyStyle() {
        view?.findViewById<TextInputLayout>(R.id.formSignatureInputTextLayout)
            ?.setBoxBackgroundMode(com.google.android.material.textfield.TextInputLayout.BOX_BACKGROUND_OUTLINE)
        view?.findViewById<TextView>(R.id.formSignatureInputLabel)
            ?.setTextColor(myAdapter.formElement.formLabelTextColor)
        view?.findViewById<TextInputLayout>(R.id.formSignatureInputTextLayout)
            ?.setBoxBackgroundColor(Color.TRANSPARENT)
        view?.findViewById<TextInputLayout>(R.id.formSignatureInputTextLayout)
            ?.setPlaceholderTextColor(ColorStateList.valueOf(myAdapter.formElement.formInputHintColor))
        view?.findViewById<TextInputLayout>(R.id.formSignatureInputTextLayout)
            ?.setHintTextColor(ColorStateList.valueOf(myAdapter.formElement.formInputHintColor))
        view?.findViewById<SignaturePad>(R.id.formSignatureInputPad)
            ?.setBackgroundColor(Color.TRANSPARENT)
        view?.findViewById<View>(R.id.formSignatureInputPad)?.let {
            setRoundedBackground(it, myAdapter.formElement.formInputControlsCornerRadius, myAdapter.formElement.formInputBackgroundColor)
        }
        view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)
            ?.setBackgroundColor(Color.TRANSPARENT)
        view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)
            ?.setHintTextColor(myAdapter.formElement.formInputHintColor)
        view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)
            ?.setTextColor(myAdapter.formElement.formInputTextColor)
        view?.findViewById<AppCompatImageView>(R.id.formSignatureInputClearButton)?.let { view ->
            view.backgroundTintList = ColorStateList.valueOf(myAdapter.formElement.formInputControlsBackgroundColor)
            view.imageTintList = ColorStateList.valueOf(myAdapter.formElement.formInputControlsForegroundColor)
        }
        view?.findViewById<Button>(R.id.formSignatureInputDeleteButton)?.let { view ->
            view.setTextColor(myAdapter.formElement.formSubmitButtonTextColor)
            view.setBackgroundColor(myAdapter.formElement.formInputControlsBackgroundColor)
            setRoundedBackground(view, myAdapter.formElement.formInputControlsCornerRadius, myAdapter.formElement.formAttachmentBackgroundColor)
        }
        view?.findViewById<Button>(R.id.formSignatureInputOkButton)?.let { view ->
            view.setTextColor(myAdapter.formElement.formSubmitButtonTextColor)
            view.setBackgroundColor(myAdapter.formElement.formInputControlsBackgroundColor)
            setRoundedBackground(view, myAdapter.formElement.formInputControlsCornerRadius, myAdapter.formElement.formAttachmentBackgroundColor)
        }
        appThemeFilterSearch?.let {
            view?.setBackgroundColor(it.primaryBackgroundColor.color)
            view?.findViewById<AppCompatImageView>(R.id.formSignatureInputCloseButton)
                ?.backgroundTintList =
                ColorStateList.valueOf(it.controlsBackgroundColor.color)
            view?.findViewById<AppCompatImageView>(R.id.formSignatureInputCloseButton)
                ?.imageTintList =
                ColorStateList.valueOf(it.controlsSecondaryForegroundColor.color)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The check uses requireActivity, which throws when the fragment is detached, while the prompt
     * uses the passed activity and is skipped when that is null.
     */
    private fun verifyStoragePermissions(activity: Activity?) {
        // Check if we have write permission
        val permission = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (activity != null) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * The file written by the latest successful save; the OK handler reads it to build the asset.
     */
    var photo: File? = null
    private fun addJpgSignatureToGallery(signature: Bitmap): Boolean {
        val etUserName: String =
            view?.findViewById<TextInputEditText>(R.id.formSignatureInputSigneName)?.text.toString()
        try {
            // Together these tests pass whenever the name has at least one character.
            if (etUserName.isNotEmpty() || !etUserName.isBlank()) {
                val path: File = getAlbumStorageDir("signatures")
                // The typed name is used as-is, followed by the current epoch milliseconds, giving
                // a name such as "Ann_<millis>.png".
                val fileName = String.format("%s_%d.png", etUserName, System.currentTimeMillis())
                photo = File(path, fileName)
                Log.d("PNG", photo!!.absolutePath)
                // An IOException thrown while writing lands in the catch below, and the method
                // then returns false.
                saveBitmapToJPG(signature, photo!!)
                return true
            } else {
                Log.d("JPG", "")
                Toast.makeText(
                    activity,
                    getString(R.string.spapp_element_form_check_name),
                    Toast.LENGTH_SHORT
                ).show()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The directory is returned whether or not mkdirs reports that it created it.
     */
    private fun getAlbumStorageDir(albumName: String): File {
        // Directory inside the app-specific external files directory.
        val file = File(context?.getExternalFilesDir(""), albumName)
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created")
        }
        return file
    }

    @Throws(IOException::class)
    private fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
        // The pad's bitmap is redrawn onto an opaque ARGB_8888 copy of the same size. JPEG stores
        // no alpha, so this puts the strokes on a gray background instead of leaving transparent
        // pixels.
        val newBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.GRAY)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        // 80 is the JPEG quality on Bitmap.compress's 0 to 100 scale.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        // The stream is closed only after compress returns, so the file is complete when the
        // method ends.
        stream.close()
    }
}
