/*
 * Inflates one option button and, on each bind, restyles it from the adapter's current theme and
 * sets its label and click action.
 */
package one.space.spapp.core.widgets.dialog.options.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.core.widgets.menu.MenuItem

class OptionsViewHolder(parent: ViewGroup, val adapter: OptionsAdapter):
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.spapp_option_list_item,parent,false)),
    LayoutContainer {
    override val containerView: View
        get() = itemView

    fun onBind(item: MenuItem) {
        // Read on every bind, so a new adapter theme reaches recycled holders once they are
        // rebound.
        applyTheme(adapter.theme)
        containerView.findViewById<Button>(R.id.button).text = item.title
        // Replaced on every bind so a recycled button reports the item it now shows; if the
        // adapter has no handler the tap does nothing.
        containerView.findViewById<Button>(R.id.button).setOnClickListener {
            adapter.onOptionSelected?.invoke(item)
        }
    }

    private fun applyTheme(theme: AppTheme.AppThemeFilterSearch){
        containerView.findViewById<Button>(R.id.button).apply {
            setRoundedBackground(theme.controlsCornerRadius,
            theme.buttonBackgroundColor.color)
            setTextColor(theme.buttonForegroundColor.color)
        }
    }
}
