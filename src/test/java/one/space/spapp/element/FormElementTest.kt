/*
 * Robolectric tests for the form element: each test renders a form from JSON input definitions,
 * drives its input rows as a user would, and checks the values collected in the element's
 * submitValues map, keyed by each input's target property. The show helper builds the form and
 * keeps both form and host in fields that values() and later host calls rely on, so each test
 * calls it first. A StubServer started once for the class on port 8765 receives the upload and
 * workflow call that the submit test checks. Most UI steps are followed by host.idle before the
 * next lookup or assertion.
 */
package one.space.spapp.element

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.textfield.TextInputLayout
import one.space.networking.core.model.api.asset.NewAsset
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.element.form.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FormElementTest {
    companion object {
        /**
         * Shared by all tests in the class: set in startServer before the first test and stopped
         * after the last.
         */
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start(8765) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var host: ElementHost
    private lateinit var form: Element

    /** Shows a form that sends the workflow "sendRequest" with [inputs] (JSON objects). */
    private fun show(vararg inputs: String): View {
        // Element id 2 of type form; the inputs are joined with commas into the formInputs array,
        // so each argument must be one complete JSON object.
        form = element(2, "form", """{"formTitle":"Anfrage","formSubmitType":"workflow","formSubmitWorkflowName":"sendRequest",
            "formInputs":[${inputs.joinToString(",")}]}""")
        host = ElementHost().show(form)
        // The form is the first row of the host's list.
        return host.row(0)
    }

    /**
     * The row view of the input at that adapter position in the form's input list; the !! fails
     * the test if that holder is not laid out.
     */
    private fun View.input(position: Int) = findViewById<RecyclerView>(R.id.formInputListView).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * A null submitValues reads as an empty map, so a key never set and a key removed both show as
     * absent.
     */
    private fun values() = form.submitValues.orEmpty()

    @Test
    fun textInputShowsItsHintAndTypeAndItsValueCanBeCleared() {
        val row = show("""{"inputType":"text","targetProperty":"email","label":"E-Mail","required":true,"textHint":"Ihre E-Mail","textType":"email"}""").input(0)
        // required true adds " *" to the textHint, giving "Ihre E-Mail *".
        assertEquals("Ihre E-Mail *", row.findViewById<TextInputLayout>(R.id.formTextInputLayout).hint.toString())
        val field = row.findViewById<EditText>(R.id.formTextInput)
        // textType email maps to the email-address variation on the text class.
        assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT, field.inputType)

        field.setText("anna@example.org")
        assertEquals("anna@example.org", values()["email"])
        assertTrue(row.findViewById<View>(R.id.formTextClearButton).isVisible)
        row.findViewById<View>(R.id.formTextClearButton).performClick()
        // Clearing removes the key rather than leaving an empty string.
        assertFalse("email" in values())
    }

    @Test
    fun multipleSelectionTicksEachChosenOption() {
        val row = show("""{"inputType":"selection","targetProperty":"deck","label":"Deck","selectionMultiple":true,
            "selectionOptions":[{"value":"teak","label":"Teak"},{"value":"kork","label":"Kork"}]}""").input(0)
        val options = row.findViewById<RecyclerView>(R.id.formSelectionRecyclerView)
        options.getChildAt(0).performClick()
        options.getChildAt(1).performClick()
        host.idle()
        // The values are listed in the order the options were clicked.
        assertEquals(listOf("teak", "kork"), values()["deck"])
        assertTrue(options.children.all { it.findViewById<CheckBox>(R.id.selectionCheckBox).isChecked })
    }

    @Test
    fun dateTimeInputPicksADateThenATime() {
        val row = show("""{"inputType":"date","targetProperty":"visit","label":"Termin","dateType":"datetime"}""").input(0)
        // The click opens a DatePickerDialog; updateDate takes a zero-based month, so 4 is May,
        // and confirming the date opens the TimePickerDialog looked up next.
        row.findViewById<View>(R.id.formDateInputView).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 4, 17) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(14, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        // Date and time are joined into one value: 2024, month 4 (May), day 17 and 14:30 give
        // 2024-05-17T14:30.
        assertEquals("2024-05-17T14:30", values()["visit"])
        // The row is looked up again through the host, and only the day and time are required in
        // the shown text, whatever the rest of its format.
        val shown = host.row(0).input(0).findViewById<TextView>(R.id.formDateInputView).text.toString()
        assertTrue(shown, shown.contains("17") && shown.contains("14:30"))
    }

    @Test
    fun chosenFileIsListedAndCanBeRemoved() {
        val row = show("""{"inputType":"asset","targetProperty":"photo","label":"Foto","assetMultiple":true}""").input(0)
        row.findViewById<View>(R.id.formAddAssetButton).performClick()
        // The click posts the input's target property as an event; peekContent reads it without
        // consuming it.
        assertEquals("photo", host.viewModel.onChooseAsset.value!!.peekContent())

        // The choose request is answered directly through the view model with a file Uri.
        host.viewModel.assetChosen(Uri.fromFile(File.createTempFile("deck", ".jpg")))
        host.idle()
        val files = host.row(0).input(0).findViewById<RecyclerView>(R.id.formAssetRecyclerView)
        // Waits until the asset list shows exactly one entry.
        host.idle { files.childCount == 1 }
        // createTempFile puts generated characters between prefix and suffix, so only the deck
        // prefix is checked.
        assertTrue(files.getChildAt(0).findViewById<TextView>(R.id.formAssetTextView).text.startsWith("deck"))
        // With assetMultiple the value is a list, here of one file.
        assertEquals(1, (values()["photo"] as List<*>).size)

        files.getChildAt(0).findViewById<View>(R.id.formAssetCloseButton).performClick()
        host.idle()
        assertEquals(0, files.adapter!!.itemCount)
        // Removing the last file drops the key altogether.
        assertFalse("photo" in values())
    }

    /**
     * Signature input shared by two tests; it writes the signature, signing date, signer name and
     * confirmation date to four separate target properties.
     */
    private val signatureInput = """{"inputType":"signature","label":"Unterschrift","required":true,"confirmationEnabled":true,
            "signatureTargetProperty":"signature","signedDateTargetProperty":"signedAt","nameTargetProperty":"signer",
            "confirmedDateTargetProperty":"confirmedAt"}"""

    @Test
    fun signatureDialogSavesTheSignatureAndEnablesSubmit() {
        val form = show(signatureInput)
        val submit = form.findViewById<View>(R.id.formSubmitButton)
        // The required signature is still missing, so submit starts disabled.
        assertFalse(submit.isEnabled)

        form.input(0).findViewById<View>(R.id.formSignatureInputSignButton).performClick()
        host.idle()
        // The signature dialog is a fragment found by its tag on the host activity.
        val dialog = host.activity.supportFragmentManager.findFragmentByTag("SIGNATURE_DIALOG")!!.requireView()
        dialog.findViewById<EditText>(R.id.formSignatureInputSigneName).setText("Anna 100%")
        // A stroke is drawn so the pad holds a signature when OK is pressed.
        dialog.findViewById<SignaturePad>(R.id.formSignatureInputPad).draw(10f, 10f, 80f, 60f)
        dialog.findViewById<View>(R.id.formSignatureInputOkButton).performClick()
        host.idle()

        assertEquals("Anna 100%", values()["signer"])
        // The signature is stored as a NewAsset, not as text.
        assertTrue(values()["signature"] is NewAsset)
        assertTrue(submit.isEnabled)
        val signature = form.input(0)
        assertTrue(signature.findViewById<View>(R.id.formSignatureInputSignedDate).isVisible)
        // Confirming is a step after signing, shown by its own date and stored under confirmedAt.
        signature.findViewById<View>(R.id.formSignatureInputConfirmButton).performClick()
        assertTrue(signature.findViewById<View>(R.id.formSignatureInputConfirmedDate).isVisible)
        assertTrue("confirmedAt" in values())
    }

    @Test
    fun anOpenSignatureDialogClosesWhenTheScreenIsRecreated() {
        show(signatureInput).input(0).findViewById<View>(R.id.formSignatureInputSignButton).performClick()
        host.idle()

        // Recreation builds a new activity, so the check below reads the fragment manager from the
        // controller's current activity.
        host.controller.recreate()
        host.idle()

        assertNull(host.controller.get().supportFragmentManager.findFragmentByTag("SIGNATURE_DIALOG"))
    }

    @Test
    fun submitUploadsTheFileFirstAndSendsTheWorkflow() {
        val form = show("""{"inputType":"text","targetProperty":"name","label":"Name","required":true}""",
            """{"inputType":"asset","targetProperty":"photo","label":"Foto"}""")
        val submit = form.findViewById<View>(R.id.formSubmitButton)
        // name is required and empty, so submit stays disabled until text is typed.
        assertFalse(submit.isEnabled)
        form.input(0).findViewById<EditText>(R.id.formTextInput).setText("Anna")
        assertTrue(submit.isEnabled)
        form.input(1).findViewById<View>(R.id.formAddAssetButton).performClick()
        // The file gets content so the upload has something to send.
        host.viewModel.assetChosen(Uri.fromFile(File.createTempFile("deck", ".jpg").apply { writeText("jpeg") }))
        host.idle()

        submit.performClick()
        // Waits until the stub server has recorded a workflow call.
        host.idle { server.workflowCalls().isNotEmpty() }
        val body = server.workflowCalls().last().getAsJsonObject("body")
        assertEquals("sendRequest", server.workflowCalls().last()["workflow"].asString)
        assertEquals("Anna", body["name"].asString)
        val upload = server.items("bsw", "file").last()
        // The workflow body carries, under photo, the id of the last uploaded file item, so the
        // upload finished before the workflow was sent.
        assertEquals(upload["id"].asString, body["photo"].asString)
    }

    @Test
    fun aRecycledFormHolderAnswersForTheFormItNowShows() {
        val input = """{"inputType":"text","targetProperty":"name","label":"Name"}"""
        show(input)
        val first = form
        // A second form element, id 3, with the same text input.
        val second = element(3, "form", """{"formInputs":[$input]}""")
        // A recycled holder is bound again with another element.
        (host.list.findViewHolderForAdapterPosition(0) as BaseElementViewHolder).onBind(null, second)
        host.idle()

        host.row(0).input(0).findViewById<EditText>(R.id.formTextInput).setText("Ben")
        // Typing after the rebind writes to the element now bound, and the first form's values
        // stay untouched.
        assertEquals("Ben", second.submitValues!!["name"])
        assertFalse("name" in first.submitValues.orEmpty())
    }

    /** Draws one stroke across the pad as a finger would. */
    private fun SignaturePad.draw(x1: Float, y1: Float, x2: Float, y2: Float) {
        // One down time t serves the whole gesture and each event comes 20 ms after the last: for
        // (10,10) to (80,60) that is DOWN at (10,10) at t, MOVE at (45,35) at t+20, MOVE at
        // (80,60) at t+40 and UP at t+60.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to (x1 to y1), MotionEvent.ACTION_MOVE to ((x1 + x2) / 2 to (y1 + y2) / 2),
            MotionEvent.ACTION_MOVE to (x2 to y2), MotionEvent.ACTION_UP to (x2 to y2)).forEachIndexed { i, (action, p) ->
            dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, p.first, p.second, 0))
        }
    }
}
