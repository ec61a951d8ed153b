/*
 * Base for fragments that run their setup once per fragment instance rather than once per view.
 * The first view made is kept in rootView and handed back whenever the view is created again. The
 * filled flag lets initView and initData run only the first time; on later creations the kept
 * children have state saving switched off until onViewStateRestored, so old saved state isn't
 * applied to them. onResume tells subclasses whether this is the first showing, the host activity
 * coming back, or another resume. HTTP callbacks go to the host activity, and posted work is
 * dropped when the view is destroyed.
 */
package com.peldavex.ai.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.video.cache.AppContextHolder
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.Toaster
import java.io.Serializable

/**
 * Base of the app's fragments, hosted by an [AppActivity] of type [A]. A fragment gives its layout
 * and fills it in [initView] and [initData] once the view exists; toasts, the loading dialog and
 * the keyboard go through the host activity.
 */
abstract class AppFragment<A : AppActivity> : Fragment(), View.OnClickListener, OnHttpListener<Any> {

	/** The host activity while attached. */
	var attachActivity: A? = null
		private set
	/**
	 * Main-thread handler behind post and postDelayed; its queue is cleared in onDestroyView.
	 */
	private val handler = Handler(Looper.getMainLooper())
	/**
	 * False until the first onResume, so onResume can tell the first showing apart from later
	 * ones.
	 */
	private var resumedBefore = false
	/** The view made first: a pager that drops the page's view and builds it again gets this one back. */
	private var rootView: View? = null
	/**
	 * Set once initView and initData have run and never reset, so they run once per fragment
	 * instance even when the view is created again.
	 */
	private var filled = false
	/**
	 * Children whose state saving onViewCreated switched off; onViewStateRestored switches it back
	 * on and empties the list.
	 */
	private var notRestored = emptyList<View>()

	@LayoutRes
	abstract fun getLayoutId(): Int

	abstract fun initView()

	abstract fun initData()

	/** This fragment's context, or the application's while it is not attached. */
	val nonNullContext: Context
		get() = context ?: AppContextHolder.get().getContext()

	@Suppress("UNCHECKED_CAST")
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Since A is erased, the cast only checks AppActivity at runtime; a host that isn't an
		// AppActivity throws ClassCastException here.
		attachActivity = requireActivity() as A
	}

	override fun onDetach() {
		attachActivity = null
		super.onDetach()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// A kept view is returned instead of inflating again, so the hierarchy and listeners set
		// up on first creation stay in place.
		rootView?.let { kept ->
			// A page with a container is added to it again; one without stays where its pager put it.
			if (container != null) (kept.parent as? ViewGroup)?.removeView(kept)
			return kept
		}
		val layoutId = getLayoutId()
		// A layout id of 0 or less gives no view; onViewCreated is then not called and the next
		// creation tries to inflate again.
		rootView = if (layoutId > 0) inflater.inflate(layoutId, container, false) else null
		return rootView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Only the root's direct children are changed; switching off a child's saving also stops
		// restore for everything under it. A root that isn't a ViewGroup gives an empty list.
		if (filled) {
			// The kept views still hold their state: what was saved when the page was dropped isn't put back.
			notRestored = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty()
				.filter { it.isSaveFromParentEnabled }.onEach { it.isSaveFromParentEnabled = false }
			return
		}
		filled = true
		initView()
		initData()
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		// Runs after the view state is restored, so switching saving back on here lets the next
		// save include these children again.
		notRestored.forEach { it.isSaveFromParentEnabled = true }
		notRestored = emptyList()
	}

	override fun onResume() {
		super.onResume()
		// The first resume is always reported as onFragmentResume(true), even when the activity is
		// resuming at the same time.
		if (!resumedBefore) {
			resumedBefore = true
			onFragmentResume(true)
			return
		}
		// Fragments resume while their activity is still only started when the activity itself
		// comes back; later resumes (a page switch, say) find it resumed already.
		if (attachActivity?.lifecycle?.currentState == Lifecycle.State.STARTED) {
			onActivityResume()
		} else {
			onFragmentResume(false)
		}
	}

	/** This fragment became visible: [first] the first time, after that on page switches and such. */
	open fun onFragmentResume(first: Boolean) {}

	/** The host activity came back to the front while this fragment was showing. */
	open fun onActivityResume() {}

	override fun onDestroyView() {
		// Removes every pending runnable and message of this fragment's handler, so posted work
		// never reaches the destroyed view.
		handler.removeCallbacksAndMessages(null)
		super.onDestroyView()
	}

	/**
	 * Searches only this fragment's view; returns null before onCreateView or after the view is
	 * gone.
	 */
	fun <V : View> findViewById(@IdRes id: Int): V? = view?.findViewById(id)

	/** Clicks on these views of the layout go to [onClick]. */
	fun setOnClickListener(@IdRes vararg ids: Int) {
		// Ids not found in the layout are skipped.
		for (id in ids) findViewById<View>(id)?.setOnClickListener(this)
	}

	override fun onClick(view: View) {}

	/**
	 * Runs on the main thread; like postDelayed, it is dropped if the view is destroyed before it
	 * runs.
	 */
	fun post(runnable: Runnable): Boolean = handler.post(runnable)

	/** Runs [runnable] later unless the view is destroyed first. */
	fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = handler.postDelayed(runnable, delayMillis)

	fun startActivity(clazz: Class<out Activity>) {
		startActivity(Intent(requireContext(), clazz))
	}

	fun finish() {
		attachActivity?.finish()
	}

	fun toast(text: CharSequence?) {
		Toaster.show(text)
	}

	fun toast(@StringRes id: Int) {
		Toaster.show(id)
	}

	fun toastWait(text: CharSequence?) {
		// With a host, the host decides how to show the text; without one, a plain toast is shown.
		attachActivity?.toastWait(text) ?: Toaster.show(text)
	}

	fun toastSuccess(text: CharSequence?) {
		attachActivity?.toastSuccess(text) ?: Toaster.show(text)
	}

	fun showDialog(message: String? = null) {
		// Does nothing while the fragment is detached.
		attachActivity?.showDialog(message)
	}

	fun hideDialog() {
		attachActivity?.hideDialog()
	}

	fun hideKeyboard(view: View?) {
		attachActivity?.hideKeyboard(view)
	}

	fun setKeyboardEnableMode(adjustMode: Int, stateMode: Int) {
		attachActivity?.setKeyboardEnableMode(adjustMode, stateMode)
	}

	/** A String argument; [getString] with a resource id is Fragment's. */
	fun getString(key: String): String? = arguments?.getString(key)

	/**
	 * Returns defaultValue both when there are no arguments and when the key is missing.
	 */
	fun getInt(key: String, defaultValue: Int = 0): Int = arguments?.getInt(key, defaultValue) ?: defaultValue

	@Suppress("DEPRECATION")
	fun <P : Parcelable> getParcelable(key: String): P? = arguments?.getParcelable(key)

	@Suppress("DEPRECATION")
	fun getSerializable(key: String): Serializable? = arguments?.getSerializable(key)

	/** Requests of this fragment show the host's loading dialog and toast their failure. */
	override fun onHttpStart(api: IRequestApi) {
		attachActivity?.onHttpStart(api)
	}

	override fun onHttpSuccess(result: Any) {}

	override fun onHttpFail(throwable: Throwable) {
		// While detached, the error message is toasted directly, so a failure still shows.
		attachActivity?.onHttpFail(throwable) ?: Toaster.show(throwable.message)
	}

	override fun onHttpEnd(api: IRequestApi) {
		attachActivity?.onHttpEnd(api)
	}
}
