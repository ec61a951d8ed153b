/*
 * Fragment pager that keeps pages and titles in two parallel lists, where one index names the same
 * page in both, and remembers which fragment the pager last made primary. Pages are only appended,
 * and each append refreshes the pager.
 */
package app.dialog

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager adapter over a list of fragments, each with an optional page title. Only the page on
 * screen is resumed; the others stay started.
 */
open class TitledPagerAdapter<F : Fragment>(fragmentManager: FragmentManager) :
	FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

	constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

	/** Pages inside a fragment belong to its child fragment manager. */
	constructor(fragment: Fragment) : this(fragment.childFragmentManager)

	private val fragments = ArrayList<F>()
	private val titles = ArrayList<CharSequence?>()
	private var currentFragment: F? = null

	fun addPage(fragment: F, title: CharSequence? = null) {
		fragments.add(fragment)
		titles.add(title)
		notifyDataSetChanged()
	}

	/** The fragment of the page on screen, null before the pager has shown one. */
	fun getCurrentFragment(): F? = currentFragment

	/** The index of the first page whose fragment is exactly of [clazz], or -1. */
	fun getFragmentPosition(clazz: Class<*>?): Int = fragments.indexOfFirst { it.javaClass == clazz }

	override fun getItem(position: Int): F = fragments[position]

	override fun getCount(): Int = fragments.size

	/**
	 * Null for pages added without a title.
	 */
	override fun getPageTitle(position: Int): CharSequence? = titles[position]

	@Suppress("UNCHECKED_CAST")
	override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
		// The pager passes the object on screen; the cast assumes it is one of the F values handed
		// out by getItem.
		if (currentFragment !== item) currentFragment = item as F
		super.setPrimaryItem(container, position, item)
	}
}
