/*
 * Binds one signature input of a form to its card: a label, the stored signing and confirmation
 * dates, a preview of the saved signature image, and Sign and Confirm buttons. Values are read
 * from and written to the shared FormAdapter under the property names carried by the
 * FormSignatureInput, so each bind redraws the card from the adapter's current values. Sign hands
 * the item back to the adapter, while Confirm writes the current date-time itself and updates the
 * card at once. Confirm can be pressed only while a signature image is shown.
 */
package one.space.spapp.element.form.ui.list

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.android.extensions.LayoutContainer
import one.space.networking.core.model.api.asset.NewAsset
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.element.form.R
import one.space.spapp.element.form.model.FormInput

class FormSignatureViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val adapter: FormAdapter)
    : RecyclerView.ViewHolder(inflater.inflate(R.layout.spapp_element_form_signature, parent, false)),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    fun onBind(item: FormInput.FormSignatureInput) {

        containerView.findViewById<AppCompatTextView>(R.id.formSignatureInputLabel).text =
            if (item.required) {
                containerView.context.getString(R.string.spapp_element_form_required, item.label)
            } else {
                item.label
            }

        // The line shows the stored signing date and is hidden until one is stored.
        showStoredDate(item.signedDateTargetProperty, R.id.formSignatureInputSignedDate)

        // Hidden until a confirmation date is stored, and shown by the Confirm click below.
        showStoredDate(item.confirmedDateTargetProperty, R.id.formSignatureInputConfirmedDate)
        // Visibility follows the item's confirmationEnabled flag on every bind, whether or not a
        // signature exists; whether the button can be pressed is decided further down.
        containerView.findViewById<Button>(R.id.formSignatureInputConfirmButton).visibility =
            if (item.confirmationEnabled) View.VISIBLE else View.GONE

        // The stored signature asset points at the saved image file. When no file exists there,
        // the image is cleared on this bind.
        val file = (adapter.getValue(item.signatureTargetProperty) as? NewAsset)?.binary?.path?.let { File(it) }
        // Decoding is tried only when the path resolves to an existing file; a missing asset, a
        // value that is not a NewAsset, a null binary or a null path all fall to the else branch.
        if (file != null && file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            containerView.findViewById<AppCompatImageView>(R.id.formSignatureInputAsset).setImageBitmap(bitmap)
            // The input background color is set only in this branch; the else branch leaves
            // whatever background the image view already had.
            containerView.findViewById<AppCompatImageView>(R.id.formSignatureInputAsset).setBackgroundColor(adapter.formElement.formInputBackgroundColor)
        } else {
            containerView.findViewById<AppCompatImageView>(R.id.formSignatureInputAsset).setImageDrawable(null)
        }

        // This check must stay after the image load above, since it reads the drawable that the
        // load or the clear just left; with no signature shown, the button stays disabled and
        // drawn at 60% opacity.
        if (containerView.findViewById<AppCompatImageView>(R.id.formSignatureInputAsset).drawable != null) {
            containerView.findViewById<Button>(R.id.formSignatureInputConfirmButton).isEnabled = true
            containerView.findViewById<Button>(R.id.formSignatureInputConfirmButton).alpha = 1.0f
        } else {
            containerView.findViewById<Button>(R.id.formSignatureInputConfirmButton).isEnabled = false
            containerView.findViewById<Button>(R.id.formSignatureInputConfirmButton).alpha = 0.6f
        }


        // This holder writes neither the signature nor the signing date; on each bind it only
        // reads them back from the adapter.
        containerView.findViewById<Button>(R.id.formSignatureInputSignButton)
            .setOnClickListener {
                adapter.openSignatureDialog(item)
            }


        // Listeners are set again on each bind, replacing the previous ones, so a click acts on
        // the item of the latest bind. The text view is filled directly so the date appears
        // without a rebind.
        containerView.findViewById<Button>(R.id.formSignatureInputConfirmButton)
            .setOnClickListener {
                // The stored value and the shown text come from two separate clock reads. The
                // stored one is ISO_DATE_TIME of a LocalDateTime, so it carries no zone offset.
                // The shown one uses the "dd.MM.yyyy HH:mm" pattern.
                val dateTime = LocalDateTime.now()
                val formatter = DateTimeFormatter.ISO_DATE_TIME
                val formattedDate = dateTime.format(formatter)
                val formattedDateSimpleDateFormat =
                    SimpleDateFormat("dd.MM.yyyy HH:mm").format(Date())
                containerView.findViewById<AppCompatTextView>(R.id.formSignatureInputConfirmedDate)
                    .text = formattedDateSimpleDateFormat
                containerView.findViewById<AppCompatTextView>(R.id.formSignatureInputConfirmedDate)
                    .visibility = View.VISIBLE
                // Writes the ISO string under the confirmation key, which showStoredDate parses on
                // later binds; pressing Confirm again overwrites the earlier value.
                adapter.setValue(item.confirmedDateTargetProperty, formattedDate)
            }

        containerView.findViewById<AppCompatTextView>(R.id.formSignatureInputLabel).setTextColor(
            adapter.formElement.formLabelTextColor
        )
        containerView.findViewById<AppCompatTextView>(R.id.formSignatureInputSignedDate).setTextColor(
            adapter.formElement.formBodyTextColor
        )
        containerView.findViewById<AppCompatTextView>(R.id.formSignatureInputConfirmedDate).setTextColor(
            adapter.formElement.formBodyTextColor
        )
        containerView.findViewById<Button>(R.id.formSignatureInputSignButton).setTextColor(
            adapter.formElement.formSubmitButtonTextColor
        )
        containerView.findViewById<Button>(R.id.formSignatureInputSignButton)
            .setBackgroundColor(adapter.formElement.formInputControlsBackgroundColor)
        containerView.findViewById<Button>(R.id.formSignatureInputConfirmButton).setTextColor(
            adapter.formElement.formSubmitButtonTextColor
        )
        containerView.findViewById<Button>(R.id.formSignatureInputConfirmButton)
            .setBackgroundColor(adapter.formElement.formInputControlsBackgroundColor)

        // The card and both buttons get the same rounded background from the shared corner radius
        // and attachment color; for the two buttons this runs after their setBackgroundColor calls
        // above.
        setRoundedBackground(
            containerView.findViewById<View>(
                R.id.formSignatureInputCard
            ),
            adapter.formElement.formInputControlsCornerRadius,
            adapter.formElement.formAttachmentBackgroundColor
        )

        setRoundedBackground(
            containerView.findViewById<View>(
                R.id.formSignatureInputSignButton
            ),
            adapter.formElement.formInputControlsCornerRadius,
            adapter.formElement.formAttachmentBackgroundColor
        )

        setRoundedBackground(
            containerView.findViewById<View>(
                R.id.formSignatureInputConfirmButton
            ),
            adapter.formElement.formInputControlsCornerRadius,
            adapter.formElement.formAttachmentBackgroundColor
        )
    }

    /**
     * Shows the ISO date-time stored under [property] as "dd.MM.yyyy HH:mm", or hides the line
     * when none is stored.
     */
    private fun showStoredDate(property: String, textViewId: Int) {
        // A value that is not a String, or a String that ISO_DATE_TIME cannot parse, gives null
        // here, which hides the line instead of throwing.
        val date = (adapter.getValue(property) as? String)
            ?.let { runCatching { LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) }.getOrNull() }
        val textView = containerView.findViewById<AppCompatTextView>(textViewId)
        textView.visibility = if (date == null) View.GONE else View.VISIBLE
        if (date != null) {
            // Seconds and fractions are dropped, so a stored time of 14:07:09.5 shows as 14:07
            // after the day, month and year.
            textView.text = date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
        }
    }
}
