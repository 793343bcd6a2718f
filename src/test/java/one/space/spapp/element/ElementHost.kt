package one.space.spapp.element

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.ItemElement
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.SubmitAction
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.domain.model.TemplateDefinition
import one.space.spapp.core.ui.elements.content.ElementListAdapter
import one.space.spapp.core.ui.elements.structure.StructureContainerViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An element as the structure holds it: a template whose preview (and detail) layout carries [layout]. */
fun element(
    id: Long, uiType: String, layout: String = "{}", item: String = "{}", children: List<Element>? = null,
    click: Template.ClickAction = Template.ClickAction.None, submitAction: SubmitAction? = null
): Element {
    val definition = TemplateDefinition(uiType, listOf(TemplateDefinition.Layout(layoutProperties = JsonParser.parseString(layout).asJsonObject)))
    val template = Template(id, EntityMeta("template", "bsw"), "item", uiType, click, definition, definition, submitAction = submitAction)
    val properties = JsonParser.parseString(item).asJsonObject
    return if (children == null) ItemElement(id, EntityMeta("item", "bsw"), id.toFloat(), template, properties)
    else StructureElement(id, EntityMeta("structureElement", "bsw"), id.toFloat(), template, properties, "", children, null)
}

/** A screen that lists elements the way a structure screen does: ElementListAdapter in a RecyclerView. */
class ElementHost {
    init {
        // The host creates the app's content providers (the link preview loads its picture with Picasso).
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    val activity: AppCompatActivity = controller.get()
    // SpApp keeps the first test's application for the life of the process; this screen runs in the current one.
    val viewModel = StructureContainerViewModel().also { it.context = activity.application }
    val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null }
    val adapter = ElementListAdapter(activity, viewModel)

    fun show(vararg elements: Element): ElementHost {
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setContent(element(1, "stack", children = elements.toList()) as StructureElement)
        idle()
        return this
    }

    /** The bound row's view. */
    fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The activity the app started last. */
    fun started(): Intent = shadowOf(activity.application).nextStartedActivity

    /** Lets the main thread run until [done] holds (background work such as page loads included). */
    fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }
}
