/*
 * Process-wide holder, made once per Application by init and reached through get, that registers
 * itself for activity lifecycle callbacks. Creation and resume move an activity to the end of a
 * list and destruction removes it, so the list's last element is the top activity. A separate
 * field tracks the one activity resumed between resume and pause. Every lifecycle event is
 * forwarded to the registered ActivityCallbacks, and the nested VideoCache hands cache trimming to
 * the disk executor.
 */
package app.video.cache

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * The application and its activities: the context for code outside any screen, the activity on
 * top, finishing activities by class, and callbacks on any activity's create/resume/pause/destroy.
 * [init] must run in Application.onCreate before anything reads it.
 */
@SuppressLint("StaticFieldLeak")
class AppContextHolder private constructor(private val application: Application) :
	Application.ActivityLifecycleCallbacks {

	/** Told about every activity of the app. */
	interface ActivityCallbacks {
		fun onCreated(activity: Activity) {}
		fun onResumed(activity: Activity) {}
		fun onPaused(activity: Activity) {}
		fun onDestroyed(activity: Activity) {}
	}

	/** Live activities, the most recently created or resumed last. */
	private val activities = ArrayList<Activity>()
	private var resumedActivity: Activity? = null
	/**
	 * Registered callbacks, each at most once, called in the order they were added.
	 */
	private val callbacks = ArrayList<ActivityCallbacks>()

	fun getApplication(): Application = application

	fun getContext(): Context = application

	/** The activity on top: the last one created or resumed that is not destroyed yet. */
	fun currentActivity(): Activity? = activities.lastOrNull()

	/** The activity in the resumed state, null while the app is in the background. */
	fun getTopResumedActivity(): Activity? = resumedActivity

	/** Finishes every live activity of exactly this class; null finishes none. */
	fun finishActivity(clazz: Class<out Activity>?) {
		// Iterates a copy so the list may change while activities are being finished.
		for (activity in ArrayList(activities)) {
			if (activity.javaClass == clazz && !activity.isFinishing) activity.finish()
		}
	}

	fun finishAll() {
		// Walks from top to bottom, so the newest activity is finished first.
		for (activity in ArrayList(activities).asReversed()) {
			if (!activity.isFinishing) activity.finish()
		}
	}

	fun addActivityCallbacks(callback: ActivityCallbacks) {
		if (!callbacks.contains(callback)) callbacks.add(callback)
	}

	fun removeActivityCallbacks(callback: ActivityCallbacks) {
		callbacks.remove(callback)
	}

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		// Removing before adding keeps each activity in the list only once.
		activities.remove(activity)
		activities.add(activity)
		for (callback in ArrayList(callbacks)) callback.onCreated(activity)
	}

	override fun onActivityStarted(activity: Activity) {}

	override fun onActivityResumed(activity: Activity) {
		resumedActivity = activity
		// A resumed activity is the one on top again.
		if (activities.remove(activity)) activities.add(activity)
		for (callback in ArrayList(callbacks)) callback.onResumed(activity)
	}

	override fun onActivityPaused(activity: Activity) {
		// Cleared only when the pausing activity is the one recorded, so a late pause of an older
		// screen does not erase a newer resumed one.
		if (resumedActivity === activity) resumedActivity = null
		for (callback in ArrayList(callbacks)) callback.onPaused(activity)
	}

	override fun onActivityStopped(activity: Activity) {}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

	override fun onActivityDestroyed(activity: Activity) {
		activities.remove(activity)
		if (resumedActivity === activity) resumedActivity = null
		for (callback in ArrayList(callbacks)) callback.onDestroyed(activity)
	}

	/** The video download cache (files kept by [VideoCacheManager]); screens reach it through its proxy. */
	class VideoCache internal constructor() {

		fun getProxy(): VideoCache = this

		/**
		 * Called when the app goes to the background: the cache is trimmed to its size limit on
		 * the disk thread, oldest files first.
		 */
		fun shutdown() {
			// Does nothing until init has run.
			val context = instance?.getContext() ?: return
			AppExecutors.diskIO().execute { VideoCacheManager.trimOldFiles(context) }
		}
	}

	companion object {

		/**
		 * Volatile, so a holder set by init on one thread is seen by get on others.
		 */
		@Volatile
		private var instance: AppContextHolder? = null

		@JvmField
		val videoCache = VideoCache()

		/**
		 * Registers the holder with [application]; later calls with the same application do
		 * nothing (a new application, as a test host makes for each test, gets a new holder).
		 */
		@JvmStatic
		fun init(application: Application) {
			// The same application is already registered, so this returns early and no second set
			// of callbacks is added.
			if (instance?.getApplication() === application) return
			val holder = AppContextHolder(application)
			instance = holder
			application.registerActivityLifecycleCallbacks(holder)
		}

		@JvmStatic
		fun get(): AppContextHolder = checkNotNull(instance) { "AppContextHolder.init(application) has not run" }
	}
}
