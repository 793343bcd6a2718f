/*
 * Wraps a RecyclerView of active-filter chips in a ConstraintLayout. The layout is inflated in
 * init, but the adapter exists only after setup, which creates it with the given theme or a
 * default, forwards removals through onActiveFiltersChangedListener and adds small equal spacing
 * between chips. set then pushes a new list to the adapter.
 */
package one.space.spapp.core.widgets.filtersearch.activefilters

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.util.RecyclerViewItemDecoration
import one.space.spapp.core.widgets.filtersearch.model.ActiveFilter

class ActiveFiltersView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only by setup; calling set before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: ActiveFiltersAdapter
    var onActiveFiltersChangedListener: ((activeFilters: List<ActiveFilter>) -> Unit)? = null

    init {
        ConstraintLayout.inflate(context, R.layout.spapp_active_filters, this)
        initView(context)
    }

    fun setup(appThemeFilterSearch: AppTheme.AppThemeFilterSearch?) {
        listAdapter = ActiveFiltersAdapter(appThemeFilterSearch ?: AppTheme.AppThemeFilterSearch())
        // Reads this view's listener at call time, so it may be assigned before or after setup.
        listAdapter.onActiveFiltersChangedListener = {
            onActiveFiltersChangedListener?.invoke(it)
        }
        findViewById<RecyclerView>(R.id.activeFiltersRecyclerView).adapter = listAdapter
        findViewById<RecyclerView>(R.id.activeFiltersRecyclerView).addItemDecoration(
            RecyclerViewItemDecoration(
                resources.getDimensionPixelSize(R.dimen.spApp_core_marginSmall),
                RecyclerViewItemDecoration.Spacing.SimpleSpacing(
                    resources.getDimensionPixelSize(
                        R.dimen.spApp_core_marginSmall
                    )
                )
            )
        )
    }

    fun set(activeFilters: List<ActiveFilter>) {
        listAdapter.set(activeFilters)
    }

    private fun initView(context: Context) {
    }
}
