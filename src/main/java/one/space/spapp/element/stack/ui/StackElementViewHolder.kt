/*
 * Renders a stack element as a LinearLayout and fills it with child views built by the view
 * holders of other modules. onBind derives StackElementParams, applies visibility, orientation,
 * gravity, background and an invisible spacing divider, sets the click action, and then calls
 * setContent. setContent clears the layout. For each child it takes the first matching ElementView
 * across all configured modules, sizes the child from its preview layout and adds it, then binds
 * it in a coroutine once sizes are known. An element without children is replaced by a virtual
 * stack whose children come from child template ids.
 */
package one.space.spapp.element.stack.ui

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.ItemElement
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.core.ui.elements.content.ViewHolderFactory
import one.space.spapp.core.util.AndroidUnitConverter
import one.space.spapp.core.util.awaitSize
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.element.stack.R
import one.space.spapp.element.stack.model.StackElementParams

class StackElementViewHolder(private val context: Context, private val parent: ViewGroup) :
    BaseElementViewHolder(context, parent, R.layout.spapp_element_stack) {

    override fun onPostInit() {}

    override fun onBind(parentElement: StructureElement?, element: Element) {
        val stackElement = element.toStructureElement()
        val viewContext = parent.context
        val params = StackElementParams(parentElement, stackElement, viewContext)

        // Layout
        val layout = containerView as? LinearLayout ?: return
        layout.isVisible = params.isVisible
        layout.orientation = params.orientation
        layout.gravity = params.gravity
        // The corner radius is truncated, so 4.7 becomes 4.
        layout.setRoundedBackground(params.cornerRadius.toInt(), params.backgroundColor)

        // Spacings
        val spacingDrawable = ShapeDrawable()
        // A fully transparent drawable sized to the spacing works as a gap, and
        // SHOW_DIVIDER_MIDDLE places it only between children, never before the first or after the
        // last.
        spacingDrawable.intrinsicWidth = params.insideSpacingPx
        spacingDrawable.intrinsicHeight = params.insideSpacingPx
        spacingDrawable.alpha = 0
        layout.dividerDrawable = spacingDrawable
        layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Runs after the next layout pass, then grows a fixed preview size along the stack's axis
        // by one spacing per gap: 8px spacing with 3 children adds 16px. It starts from the
        // template's size, not the measured one, so rebinding never adds the spacing twice; a
        // wrapping stack already measures its spacings.
        if (params.insideSpacingPx > 0) layout.post {
            val layoutParams = layout.layoutParams
            // Zero or one child means no gaps, and coerceAtLeast keeps an empty list from giving
            // -1.
            val spaceCount = (stackElement.children.size - 1).coerceAtLeast(0)
            val requiredSpace = params.insideSpacingPx * spaceCount
            val previewLayout = element.template.previewDefinition
                ?.getBestLayoutForCurrentDevice(viewContext)
            when {
                layout.orientation == LinearLayout.HORIZONTAL -> previewLayout?.width?.let {
                    layoutParams.width = AndroidUnitConverter.dpToPx(it, viewContext) + requiredSpace
                }
                else -> previewLayout?.height?.let {
                    layoutParams.height = AndroidUnitConverter.dpToPx(it, viewContext) + requiredSpace
                }
            }
            // The params are assigned again so the layout picks up the changed size.
            layout.layoutParams = layoutParams
        }

        // Click Listener
        layout.setOnClickListener {
            // The click runs the action of the element as passed in, not of a generated virtual
            // stack.
            viewModel.executeAction(element)
        }

        setContent(stackElement)
    }

    private fun setContent(stackElement: StructureElement) {
        val layout = containerView as? LinearLayout ?: return
        // Clearing first keeps a rebind from leaving old child views next to the new ones.
        layout.removeAllViews()

        // Modules are searched in config order, and the first matching ElementView wins.
        stackElement.children.forEach { element ->
            val elementViewClass = viewModel.config.modules
                .flatMap { module -> module.getElementViews() }
                .find { viewHolder -> viewHolder.matches(context, element) }
                ?.clazz

            if (elementViewClass != null) {
                val elementViewHolder = ViewHolderFactory.create(elementViewClass, context, layout)

                // The child gets no parent element here; the stack is passed to it later in
                // onPreLayout and onBind.
                elementViewHolder.init(null, viewModel)
                val viewLayoutParams =
                    elementViewHolder.containerView?.layoutParams as? LinearLayout.LayoutParams

                if (viewLayoutParams != null) {
                    val previewLayout = element.template.previewDefinition
                        ?.getBestLayoutForCurrentDevice(context)

                    // Only the size along the stack's axis is set. Without a preview size the
                    // child gets weight 1 and shares leftover space with the other weighted
                    // children.
                    if (layout.orientation == LinearLayout.HORIZONTAL) {
                        previewLayout?.width?.let { width ->
                            viewLayoutParams.width = AndroidUnitConverter.dpToPx(width, context)
                        } ?: run {
                            viewLayoutParams.weight = 1f
                        }
                    } else {
                        previewLayout?.height?.let { height ->
                            viewLayoutParams.height = AndroidUnitConverter.dpToPx(height, context)
                        } ?: run {
                            viewLayoutParams.weight = 1f
                        }
                    }
                }

                // Add view before initializing
                layout.addView(elementViewHolder.containerView)

                // Binding waits on the main thread until the stack has a size, then runs
                // preLayout, bind, waits for the child's size, and runs postLayout in that order.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    layout.awaitSize()

                    elementViewHolder.onPreLayout(stackElement, element, layout)
                    elementViewHolder.onBind(stackElement, element)
                    // Wait until the child view has been measured
                    elementViewHolder.containerView?.awaitSize()

                    elementViewHolder.onPostLayout(stackElement, element, layout)
                }
            } else {
                // A child with no matching view shows a short toast and ends setContent, so the
                // children after it are not added.
                Toast.makeText(context, "Error, " + this::class.java.simpleName, Toast.LENGTH_SHORT)
                    .show()
                return
            }
        }
    }

    /**
     * Only a structure element with at least one child is used as it is.
     */
    private fun Element.toStructureElement(): StructureElement =
        if (this is StructureElement && children.isNotEmpty()) this else generateVirtualStackElement()

    private fun Element.generateVirtualStackElement(): StructureElement {
        // Virtual children
        val children: List<ItemElement> = runBlocking {
            // Ids come from childrenFromChildTemplates, and a missing list means none. Null
            // templates are dropped, and each remaining template becomes one virtual item with
            // sortKey 0, 1, 2 and so on.
            viewModel.getTemplates(
                get("layout.childrenFromChildTemplates").asLongList().orEmpty()
            )
        }.filterNotNull().mapIndexed { index, template ->
            ItemElement(
                id = 0L,
                sortKey = index.toFloat(),
                template = template,
                meta = EntityMeta(
                    itemType = "virtualItem",
                    spaceKey = meta.spaceKey,
                ),
                additionalProperties = additionalProperties,
            )
        }

        // This and the locals below are declared after the children, so the children read the
        // source element's meta and additionalProperties, not these.
        val meta = EntityMeta(
            itemType = "virtualItem",
            spaceKey = meta.spaceKey,
        )

        // Copies the source template with "virtualItem" in one position and keeps the preview
        // definition, so preview sizing still works for the stack.
        val template = Template(
            template.id,
            template.meta,
            template.forItemType,
            "virtualItem",
            template.previewClickAction,
            template.previewDefinition,
            template.detailDefinition,
            submitAction = template.submitAction,
        )

        val additionalProperties = this.additionalProperties

        val spoQL = ""
        // The pop tag is taken from the source element, and a missing value stays null.
        val popTag: String? = get("item.popTag").asString()

        // The virtual stack uses id 0 and sortKey 0, the same as its virtual children.
        val structureElement = StructureElement(
            id = 0L,
            meta = meta,
            sortKey = 0f,
            template = template,
            additionalProperties = additionalProperties,
            spoQL = spoQL,
            children = children,
            popTag = popTag,
        )

        return structureElement
    }
}
