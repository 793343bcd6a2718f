/*
 * Shows a list of form inputs, choosing a view holder by each input's type id, and keeps the
 * answers in formElement.formValues keyed by each input's targetProperty. View holders call back
 * into this adapter to store, toggle or remove values and to open date, time and signature
 * dialogs. Every value change passes the whole live map to onValuesChangedListener. When a dialog
 * finishes, it updates the item's shown text and rebinds its row through replaceItem. setItems
 * empties the stored answers, so values set before it are lost.
 */
package one.space.spapp.element.form.ui.list

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import one.space.networking.core.model.api.asset.NewAsset
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.util.toDateString
import one.space.spapp.core.util.toDateTimeString
import one.space.spapp.core.util.toTimeString
import one.space.spapp.element.form.model.AssetItem
import one.space.spapp.element.form.model.FormElement
import one.space.spapp.element.form.model.FormInput
import one.space.spapp.element.form.ui.SignatureInputTypeDialog
import one.space.spapp.element.form.ui.list.asset.FormAssetViewHolder
import one.space.spapp.element.form.ui.list.selection.FormSelectionViewHolder

class FormAdapter(
    private val appTheme: AppTheme?,
    private val context: Context,
    var formElement: FormElement,
    val viewPool: RecyclerView.RecycledViewPool
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Backs every position; getItemViewType, onBindViewHolder and replaceItem all index into it.
     */
    private val items: ArrayList<FormInput> = arrayListOf()

    var onChooseAssetListener: (targetProperty: String) -> Unit = {}
    /**
     * Receives the same map the adapter keeps, not a copy, after each change.
     */
    var onValuesChangedListener: (values: HashMap<String, Any?>) -> Unit = {}

    fun setItems(items: List<FormInput>) {
        this.items.clear()
        this.items.addAll(items)
        formElement.formValues.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live map, so callers see later edits and can change it.
     */
    fun getValues(): HashMap<String, Any?> {
        return formElement.formValues
    }

    fun getValue(property: String): Any? {
        return formElement.formValues[property]
    }

    /**
     * Only the first asset input whose targetProperty matches is updated; with none the call does
     * nothing. A multiple input keeps its earlier assets, and each incoming asset first drops any
     * equal entry, so a repeated asset moves to the end. A single input stores only the first
     * asset as its value but shows every asset passed in.
     */
    fun setAssets(assets: List<NewAsset>, targetProperty: String) {

        val item =
            items.firstOrNull { it.inputType == FormInput.InputType.Asset && it.targetProperty == targetProperty }
                ?: return

        if (item is FormInput.FormAssetInput) {
            if (item.assetMultiple) {
                val currentItems = item.assetItems.toMutableList()
                assets.forEach { asset ->
                    currentItems.removeIf { it.newAsset == asset }
                    onDuplicateValue(targetProperty, asset)
                    currentItems.add(AssetItem(asset, name = asset.title ?: ""))
                }
                item.assetItems = currentItems.toList()
            } else {
                assets.firstOrNull()?.let {
                    setValue(targetProperty, it)
                }
                item.assetItems = assets.map { AssetItem(it, name = it.title ?: "") }
            }
            // A non-null payload lets the default item animator rebind the same holder rather than
            // cross-fade a copy.
            notifyItemChanged(items.indexOf(item), Any())
        }
    }

    /**
     * Finds the item by equality; an item not in the list is ignored.
     */
    private fun replaceItem(item: FormInput) {
        when (val position = items.indexOf(item)) {
            -1 -> return
            else -> {
                items[position] = item
                notifyItemChanged(position, Any())
            }
        }
    }

    internal fun setValue(targetProperty: String, value: Any) {

        formElement.formValues[targetProperty] = value

        onValuesChangedListener(formElement.formValues)
    }

    /**
     * A stored list loses the value, and the key is dropped once the list is empty; any other
     * stored value, or none, just removes the key.
     */
    internal fun removeValue(targetProperty: String, value: Any) {
        formElement.formValues[targetProperty].let { values ->
            (values as? MutableList<Any?>)?.let { list ->
                list.remove(value)
                if (list.isEmpty())
                    formElement.formValues.remove(targetProperty)
            } ?: formElement.formValues.remove(targetProperty)
        }
        onValuesChangedListener(formElement.formValues)
    }

    /**
     * Toggles the value in a stored list: with ["a"], adding "a" gives [] and adding "b" gives
     * ["a","b"]. Without a list the key gets a one-element list; an emptied list stays in the map.
     */
    internal fun addUniqueValue(targetProperty: String, value: Any) {
        formElement.formValues[targetProperty].let { values ->
            (values as? MutableList<Any>)?.let { list ->
                if (list.contains(value))
                    list.remove(value)
                else
                    list.add(value)
            } ?: kotlin.run {
                formElement.formValues[targetProperty] = mutableListOf(value)
            }
        }
        onValuesChangedListener(formElement.formValues)
    }

    /**
     * Appends the value to a stored list when absent; when no list is stored, the key is set to a
     * new one-element list.
     */
    private fun onDuplicateValue(targetProperty: String, value: Any) {
        formElement.formValues[targetProperty].let { values ->
            (values as? MutableList<Any?>)?.let { list ->
                if (list.contains(value))
                    list.distinct()
                else
                    list.add(value)
            } ?: kotlin.run {
                formElement.formValues[targetProperty] = mutableListOf(value)
            }
        }
        onValuesChangedListener(formElement.formValues)
    }

    /**
     * "time" shows only the time picker; every other dateType starts with the date picker, which
     * stores the date itself for "date" and chains into the time picker otherwise.
     */
    internal fun pickDate(item: FormInput.FormDateInput) {
        when (item.dateType) {
            "time" -> showTimePicker(item)
            else -> showDatePicker(item)
        }
    }

    /**
     * Opens in 24-hour mode at the calendar's hour and minute: the current time by default, or the
     * time carried by the calendar that showDatePicker passes on.
     */
    private fun showTimePicker(item: FormInput.FormDateInput, calendar: Calendar = Calendar.getInstance()) {

        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val timePickerDialog =
            TimePickerDialog(context, { _, _hourOfDay, _minute ->
                calendar.set(Calendar.HOUR_OF_DAY, _hourOfDay)
                calendar.set(Calendar.MINUTE, _minute)
                // A pure time is stored as an ISO local time, so 9:05 gives "09:05".
                if (item.dateType == "time") {
                    val localTime = LocalTime.of(_hourOfDay, _minute)
                    setValue(item.targetProperty, localTime.toString())
                    item.date = calendar.toTimeString()
                } else {
                    // Seconds and nanos are cleared so the stored ISO text ends at the minute,
                    // like "...T09:05"; otherwise the calendar would carry them over from its
                    // creation.
                    val localDate =
                        LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault())
                            .withSecond(0).withNano(0)
                    setValue(item.targetProperty, localDate.toString())
                    item.date = calendar.toDateTimeString()
                }
                replaceItem(item)
            }, hourOfDay, minute, true)
        timePickerDialog.show()
    }

    private fun showDatePicker(item: FormInput.FormDateInput) {
        var selectedDate = LocalDate.now()
        val calendar = Calendar.getInstance()
        val year = selectedDate.year
        val monthOfYear = selectedDate.monthValue
        val dayOfMonth = selectedDate.dayOfMonth

        // DatePickerDialog uses zero-based months, LocalDate one-based
        val datePickerDialog = DatePickerDialog(context, { _, _year, _monthOfYear, _dayOfMonth ->
            selectedDate = selectedDate.withYear(_year)
            // withMonth may clamp the day: if today is the 31st and a 30-day month is picked, it
            // becomes the 30th. withDayOfMonth then sets the picked day.
            selectedDate = selectedDate.withMonth(_monthOfYear + 1)
            selectedDate = selectedDate.withDayOfMonth(_dayOfMonth)
            // Only the date fields change, so the calendar keeps the time of day from its
            // creation, and the time picker opens on that time.
            calendar.set(_year, _monthOfYear, _dayOfMonth)
            if (item.dateType == "date") {
                setValue(item.targetProperty, selectedDate.toString())
                item.date = calendar.toDateString()
                replaceItem(item)
            } else showTimePicker(item, calendar)
        }, year, monthOfYear - 1, dayOfMonth)

        datePickerDialog.show()
    }

    /**
     * Unknown view types fall back to the text holder; only the selection holder gets the shared
     * viewPool.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            FormInput.InputType.Text.id -> FormTextViewHolder(inflater, parent, this)
            FormInput.InputType.Selection.id -> FormSelectionViewHolder(
                inflater,
                parent,
                this,
                viewPool
            )
            FormInput.InputType.Asset.id -> FormAssetViewHolder(inflater, parent, this)
            FormInput.InputType.Date.id -> FormDateViewHolder(inflater, parent, this)
            FormInput.InputType.Signature.id -> FormSignatureViewHolder(inflater, parent, this)
            else -> FormTextViewHolder(inflater, parent, this)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < 0 || position >= items.size) return
        val item = items[position]

        when (item.inputType) {
            FormInput.InputType.Text -> {
                (holder as? FormTextViewHolder)?.onBind(item as FormInput.FormTextInput)
            }
            FormInput.InputType.Selection -> {
                (holder as? FormSelectionViewHolder)?.onBind(item as FormInput.FormSelectionInput) {
                    it?.let {
                        if (item.selectionMultiple) {
                            addUniqueValue(item.targetProperty, it)
                        } else
                            setValue(item.targetProperty, it)
                    }
                }
            }
            FormInput.InputType.Asset -> {
                (holder as? FormAssetViewHolder)?.onBind(item as FormInput.FormAssetInput)
            }
            FormInput.InputType.Date -> {
                (holder as? FormDateViewHolder)?.onBind(item as FormInput.FormDateInput)
            }
            FormInput.InputType.Signature -> {
                (holder as? FormSignatureViewHolder)?.onBind(item as FormInput.FormSignatureInput)
            }
            else -> {

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position < 0 || position >= items.size) return 0
        val item = items[position]
        return item.inputType.id
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Opens only when the context is an AppCompatActivity; the dialog's result is written back
     * into the list and its row rebound.
     */
    internal fun openSignatureDialog(item: FormInput.FormSignatureInput) {
        (context as? AppCompatActivity)?.let { activity ->
            SignatureInputTypeDialog.initialize(
                appTheme?.filterSearch,
                item,
                this
            ) { formSignatureInput -> replaceItem(formSignatureInput) }
                .show(activity.supportFragmentManager, "SIGNATURE_DIALOG")
        }
    }
}
