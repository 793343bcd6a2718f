/*
 * Gives a pager one fragment per list entry, built by that entry's factory and labelled with its
 * title, and only the visible page is resumed.
 */
package one.space.spapp.core.ui.documents

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class DocumentsViewPagerAdapter(
	private val pages: List<PagerFragmentItem>,
	fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
	
	data class PagerFragmentItem(val title: String, val createFragment: () -> Fragment)
	
	override fun getItem(itemId: Int): Fragment {
		/**
		 * Throws if itemId is outside pages, and the factory runs on every call because nothing is
		 * cached here.
		 */
		return pages[itemId].createFragment.invoke()
	}
	
	override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
		super.setPrimaryItem(container, position, `object`)
	}
	
	override fun getCount(): Int {
		return pages.size
	}
	
	override fun getPageTitle(position: Int): CharSequence {
		return pages[position].title
	}
}
