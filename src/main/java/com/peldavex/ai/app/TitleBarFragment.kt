/*
 * Finds the first TitleBar in the fragment's view and makes this fragment its listener. When
 * isStatusBarEnabled is true, it has StatusBarUtils fit that bar under the status bar and applies
 * this page's bar settings on every resume. The search result is cached in titleBar until the view
 * is destroyed.
 */
package com.peldavex.ai.app

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import statusbar.StatusBarUtils

/**
 * A fragment with its own title bar that may take over the system bars while it shows (the pages
 * of the home screen). The settings are applied again each time the fragment resumes, since the
 * pages share their activity's window.
 */
abstract class TitleBarFragment<A : AppActivity> : AppFragment<A>(), OnTitleBarListener {

	private var titleBar: TitleBar? = null

	/** The system bar settings of this page, made by [createStatusBarConfig] on first use. */
	val statusBarConfig: StatusBarUtils by lazy { createStatusBarConfig() }

	/** Whether this page sets the system bars itself; off by default. */
	open fun isStatusBarEnabled(): Boolean = false

	/** Dark status bar icons; by default as the host activity has them. */
	open fun isStatusBarDarkFont(): Boolean = attachActivity?.isStatusBarDarkFont() ?: true

	protected open fun createStatusBarConfig(): StatusBarUtils =
		StatusBarUtils.with(this).statusBarDarkFont(isStatusBarDarkFont())

	/** The first TitleBar in this fragment's layout, if there is one. */
	fun getTitleBar(): TitleBar? {
		// Searched only while nothing is cached; before the view exists this finds nothing and
		// stays null.
		if (titleBar == null) titleBar = findTitleBar(view as? ViewGroup)
		return titleBar
	}

	private fun findTitleBar(group: ViewGroup?): TitleBar? {
		group ?: return null
		// The root itself counts; then children are checked in order, each subtree fully before
		// the next sibling.
		if (group is TitleBar) return group
		for (i in 0 until group.childCount) {
			val child = group.getChildAt(i)
			if (child is TitleBar) return child
			if (child is ViewGroup) findTitleBar(child)?.let { return it }
		}
		return null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Runs before super.onViewCreated, so the bar is wired before initView and initData run on
		// first creation.
		getTitleBar()?.setOnTitleBarListener(this)
		if (isStatusBarEnabled()) getTitleBar()?.let { StatusBarUtils.setTitleBar(this, it) }
		super.onViewCreated(view, savedInstanceState)
	}

	override fun onResume() {
		super.onResume()
		// The lazy config is built on the first resume and reused on every later one.
		if (isStatusBarEnabled()) statusBarConfig.init()
	}

	override fun onDestroyView() {
		// Cleared with the view, so the next view is searched again.
		titleBar = null
		super.onDestroyView()
	}

	/** The title bar's back part closes the host screen. */
	override fun onLeftClick(view: View) {
		@Suppress("DEPRECATION")
		attachActivity?.onBackPressed()
	}
}
