/*
 * Binds a DocumentsListItem to a recycled row view. Each hold call first reapplies the document
 * theme, then fills the title, formatted size and date, shows the checkbox only in selection mode,
 * and requests a thumbnail. Row taps and checkbox taps both go to the click callback, while long
 * presses go to the long-click callback. Views are looked up by id on each call rather than
 * cached.
 */
package one.space.spapp.core.ui.documents.list

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.util.applyButtonTintColors
import one.space.spapp.core.util.loadAsset
import one.space.spapp.core.util.toHumanReadableByteCountSI

class DocumentsListItemViewHolder(private val view: View, private val appThemeDocuments: AppTheme.AppThemeDocuments) :
    RecyclerView.ViewHolder(view) {
    fun getView(): View = view

    /**
     * Uses the primary color for the title and checkbox highlight, and the secondary color for
     * size, date, thumbnail background and bottom line; both colors also go to the checkbox button
     * tint.
     */
    private fun applyAppTheme() {
        val primaryForegroundColor = appThemeDocuments.primaryForegroundColor.color
        view.findViewById<TextView>(R.id.titleTextView).setTextColor(primaryForegroundColor)
        view.findViewById<AppCompatCheckBox>(R.id.selectedCheckBox).setHighlightColor(primaryForegroundColor)

        val secondaryForegroundColor = appThemeDocuments.secondaryForegroundColor.color
        view.findViewById<TextView>(R.id.fileSizeTextView).setTextColor(secondaryForegroundColor)
        view.findViewById<TextView>(R.id.dateTextView).setTextColor(secondaryForegroundColor)

        view.findViewById<AppCompatImageView>(R.id.thumbnailImageView).setBackgroundColor(secondaryForegroundColor)
        view.findViewById<View>(R.id.bottomLine).setBackgroundColor(secondaryForegroundColor)

        view.findViewById<AppCompatCheckBox>(R.id.selectedCheckBox)
            .applyButtonTintColors(primaryForegroundColor, secondaryForegroundColor)

        // thumbnailCornerRadius is in dp and is converted to pixels by display density, e.g. 8 dp
        // at density 2.0 gives a 16 px radius.
        view.findViewById<CardView>(R.id.thumbnailCard).radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            appThemeDocuments.thumbnailCornerRadius, view.context.resources.displayMetrics
        )
    }

    fun hold(
        item: DocumentsListItem,
        onItemClickListener: ((DocumentsListItem, View) -> Unit)? = null,
        onItemLongClickListener: ((DocumentsListItem, View) -> Unit)? = null
    ) {
        applyAppTheme()
        view.findViewById<TextView>(R.id.titleTextView).text = item.title
        view.findViewById<TextView>(R.id.fileSizeTextView).text = item.fileSize.toHumanReadableByteCountSI()
        view.findViewById<TextView>(R.id.dateTextView).text = item.createdDate
        view.findViewById<AppCompatCheckBox>(R.id.selectedCheckBox).visibility =
            if (item.selectionMode) View.VISIBLE else View.GONE
        // Selected and checked states both mirror item.isSelected so they match after rebinding.
        view.findViewById<AppCompatCheckBox>(R.id.selectedCheckBox).isSelected = item.isSelected
        view.findViewById<AppCompatCheckBox>(R.id.selectedCheckBox).isChecked = item.isSelected
        // A checkbox tap reports through the row click callback, so callers handle both taps the
        // same way.
        view.findViewById<AppCompatCheckBox>(R.id.selectedCheckBox).setOnClickListener {
            onItemClickListener?.invoke(item, it)
        }
        // Clears the old thumbnail first; otherwise a recycled row whose document has no space
        // would keep the previous image.
        getView().findViewById<AppCompatImageView>(R.id.thumbnailImageView).setImageDrawable(null)
        // A thumbnail is requested only when space is non-null, and space becomes the asset's
        // spaceKey.
        item.documentInformation.space?.let {
            getView().findViewById<AppCompatImageView>(R.id.thumbnailImageView).loadAsset(
                Asset(
                    id = item.documentInformation.assetId,
                    meta = EntityMeta(spaceKey = it)
                )
            )
        }

        // Listeners are replaced on every bind, so the lambdas capture the item just bound.
        view.setOnLongClickListener {
            onItemLongClickListener?.invoke(item, it)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
        view.setOnClickListener {
            onItemClickListener?.invoke(item, it)
        }
    }
}
