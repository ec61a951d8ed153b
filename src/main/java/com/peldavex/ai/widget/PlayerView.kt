/*
 * Builds its child views in code: the video fills the frame, and four overlay controls on top get
 * their visibility from updateControls, based on the enable flags, the shown flag and the lock.
 * startRequested records the wish to play. start() sets it; pause, completion and errors clear it;
 * and onPrepared starts playback and fires onPlayStart only while it is set. The play icon follows
 * that flag, not the player's state. release() stops the VideoView and marks it released, and a
 * later start() loads the last path again. Events reach the main listener first, then the added
 * ones in insertion order.
 */
package com.peldavex.ai.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A video player: a full-size video surface with optional controls on top (a back button, a
 * title, a lock button and a play/pause button). Controls, title and tap gestures can each be
 * switched off, which turns it into a plain background video.
 *
 * Bound to a lifecycle (setLifecycleOwner, or attach with an activity that has one) it pauses
 * with it and is released when it is destroyed. Listeners hear when playback starts, ends or
 * fails.
 */
class PlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Playback events. Every method has an empty default.
     */
    interface Listener {
        fun onPlayStart(view: PlayerView) {}
        fun onPlayEnd(view: PlayerView) {}
        fun onPlayError(view: PlayerView) {}
    }

    /** The same events; a listener may implement either name. */
    interface PlayerListener : Listener

    private val videoView = FullScreenVideoView(context)
    private val backView = ImageView(context)
    private val lockView = ImageView(context)
    private val playView = ImageView(context)
    private val titleView = TextView(context)

    /**
     * An ordered set: a listener added twice is called once, in the order it was first added.
     */
    private val listeners = LinkedHashSet<Listener>()
    private var playListener: Listener? = null

    private var activity: Activity? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private var controlsEnabled = true
    private var gestureEnabled = true
    private var titleEnabled = true
    private var showBack = true
    private var showLock = true
    private var showPlay = true
    private var controlsShown = true
    private var locked = false

    private var released = false
    private var path: String? = null
    /** start() was asked for and not undone by pause, the end or an error */
    private var startRequested = false

    /**
     * A single instance, so removeCallbacks can cancel the pending auto-hide.
     */
    private val hideControls = Runnable { setControlsShown(false) }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            if (videoView.isPlaying) pause()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            release()
            // Unregisters itself so the destroyed owner keeps no reference to this view.
            owner.lifecycle.removeObserver(this)
            // Clears the owner only if setLifecycleOwner has not replaced it in the meantime.
            if (lifecycleOwner === owner) lifecycleOwner = null
        }
    }

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))

        val icon = dp(40f)
        val margin = dp(12f)
        backView.setImageResource(android.R.drawable.ic_menu_revert)
        // Does nothing until attach() supplies an activity.
        backView.setOnClickListener { activity?.onBackPressed() }
        addView(backView, LayoutParams(icon, icon, Gravity.TOP or Gravity.START).apply {
            leftMargin = margin
            topMargin = margin
        })

        titleView.setTextColor(Color.WHITE)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.maxLines = 1
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, icon, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
            topMargin = margin
        })
        // Centres the single line vertically in the icon-high title bar.
        titleView.gravity = Gravity.CENTER_VERTICAL

        lockView.setImageResource(android.R.drawable.ic_lock_idle_lock)
        lockView.setOnClickListener {
            // Locking hides every control except this one; see updateControls.
            locked = !locked
            lockView.setImageResource(if (locked) android.R.drawable.ic_lock_lock else android.R.drawable.ic_lock_idle_lock)
            updateControls()
        }
        addView(lockView, LayoutParams(icon, icon, Gravity.CENTER_VERTICAL or Gravity.START).apply {
            leftMargin = margin
        })

        playView.setImageResource(android.R.drawable.ic_media_play)
        // Decides by the player's real state, not by startRequested.
        playView.setOnClickListener { if (videoView.isPlaying) pause() else start() }
        addView(playView, LayoutParams(dp(56f), dp(56f), Gravity.CENTER))

        videoView.setOnPreparedListener { player -> onPrepared(player) }
        videoView.setOnCompletionListener {
            // Reaching the end counts as an undone start, so the icon goes back to play.
            startRequested = false
            updatePlayIcon()
            dispatch { it.onPlayEnd(this) }
        }
        videoView.setOnErrorListener { _, _, _ ->
            startRequested = false
            updatePlayIcon()
            dispatch { it.onPlayError(this) }
            // Handled: no system error dialog.
            true
        }

        // A tap shows or hides the controls.
        setOnClickListener {
            // A tap toggles the overlay; setControlsShown arms the auto-hide only while the video
            // plays.
            if (gestureEnabled && controlsEnabled) setControlsShown(!controlsShown)
        }
        // Applies the initial flags: all controls shown and nothing locked.
        updateControls()
    }

    private fun onPrepared(@Suppress("UNUSED_PARAMETER") player: MediaPlayer) {
        // Without a pending start request the prepared video is left alone; onPlayStart is sent
        // only from here, so resuming a video that is already prepared sends no start event.
        if (startRequested) {
            videoView.start()
            updatePlayIcon()
            dispatch { it.onPlayStart(this) }
        }
    }

    // ---- lifecycle ------------------------------------------------------------------------

    /**
     * Ties the player to an activity: its back button finishes it, and the activity's lifecycle
     * (when it has one) pauses and releases the player.
     */
    fun attach(activity: Activity) {
        this.activity = activity
        // An activity without a lifecycle still gets its back button wired; pausing and releasing
        // are then added only by setLifecycleOwner.
        if (activity is LifecycleOwner) setLifecycleOwner(activity)
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        // Moves the observer, so the previous owner no longer pauses or releases this view.
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = owner
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    // ---- listeners ------------------------------------------------------------------------

    /** Sets the one main listener, replacing the previous one; null removes it. */
    fun setOnPlayListener(listener: Listener?) {
        // Kept apart from the set, so replacing it leaves the added listeners in place.
        playListener = listener
    }

    /** Adds a listener beside the main one. */
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    private inline fun dispatch(event: (Listener) -> Unit) {
        playListener?.let(event)
        // Iterates over a copy, so a listener that adds another while being called does not break
        // the loop.
        for (l in listeners.toList()) event(l)
    }

    // ---- playback -------------------------------------------------------------------------

    /** Sets the video to play (a file path or URL). Playback waits for start(). */
    fun setVideoPath(path: String?) {
        // A new path revives a released player, and the start request is cleared so it waits for
        // start().
        released = false
        startRequested = false
        this.path = path
        if (path.isNullOrEmpty()) {
            // A null or empty path stops and clears the current video.
            videoView.stopPlayback()
        } else {
            videoView.setVideoPath(path)
        }
        updatePlayIcon()
    }

    /** Same as setVideoPath. */
    fun load(path: String?) = setVideoPath(path)

    /**
     * Plays, or resumes, the video. Before it is prepared, playback begins once it is; after a
     * release the last video is loaded again.
     */
    fun start() {
        // After release the VideoView has no video, so the last path is set again, which clears
        // released, before the start request is made; with no path, start does nothing.
        if (released) {
            val last = path ?: return
            setVideoPath(last)
        }
        startRequested = true
        videoView.start()
        updatePlayIcon()
    }

    /** Same as start. */
    fun play() = start()

    fun pause() {
        startRequested = false
        videoView.pause()
        updatePlayIcon()
    }

    fun seekTo(position: Int) {
        videoView.seekTo(position)
    }

    /**
     * A released player reports that it is not playing and a position of 0, without touching the
     * VideoView.
     */
    fun isPlaying(): Boolean = !released && videoView.isPlaying

    fun getCurrentPosition(): Int = if (released) 0 else videoView.currentPosition

    /** Same as getCurrentPosition. */
    fun currentPosition(): Int = getCurrentPosition()

    /** True after the lifecycle's end (or release) freed the player, until a video is set again. */
    fun isReleased(): Boolean = released

    private fun release() {
        // Runs once per load; a second destroy or call is ignored.
        if (released) return
        released = true
        startRequested = false
        // Drops the pending auto-hide so it does not run on a released player.
        removeCallbacks(hideControls)
        videoView.stopPlayback()
        updatePlayIcon()
    }

    // ---- controls -------------------------------------------------------------------------

    fun showBack(show: Boolean) {
        showBack = show
        updateControls()
    }

    fun showLock(show: Boolean) {
        showLock = show
        updateControls()
    }

    fun showPlay(show: Boolean) {
        showPlay = show
        updateControls()
    }

    /** Off: no controls at all, whatever showBack/showLock/showPlay say. */
    fun setControlsEnabled(enabled: Boolean) {
        controlsEnabled = enabled
        updateControls()
    }

    /** Off: taps on the video do nothing (and pass through to what is behind it). */
    fun setGestureEnabled(enabled: Boolean) {
        gestureEnabled = enabled
        // When not clickable, the frame does not consume taps, so they reach the views behind it.
        isClickable = enabled
    }

    fun setTitleEnabled(enabled: Boolean) {
        titleEnabled = enabled
        updateControls()
    }

    /** Sets the title shown over the video; null clears it. */
    fun setTitle(title: CharSequence?) {
        // The text is set even while the title is hidden; it appears once the title is enabled and
        // the controls are shown.
        titleView.text = title
    }

    private fun setControlsShown(shown: Boolean) {
        controlsShown = shown
        // Cancels any earlier timer, so each show restarts the 3000 ms countdown; while paused no
        // new timer is armed and the controls stay up.
        removeCallbacks(hideControls)
        // Shown controls fade away again after a while of playing.
        if (shown && videoView.isPlaying) postDelayed(hideControls, 3000)
        updateControls()
    }

    private fun updateControls() {
        val visible = controlsEnabled && controlsShown
        // While locked only the lock button stays.
        backView.visibility = if (visible && showBack && !locked) View.VISIBLE else View.GONE
        titleView.visibility = if (visible && titleEnabled && !locked) View.VISIBLE else View.GONE
        playView.visibility = if (visible && showPlay && !locked) View.VISIBLE else View.GONE
        lockView.visibility = if (visible && showLock) View.VISIBLE else View.GONE
    }

    private fun updatePlayIcon() {
        // Reflects the request, so the button shows pause as soon as start() is tapped, even while
        // the video is still preparing.
        playView.setImageResource(
            if (startRequested) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    override fun onDetachedFromWindow() {
        // Keeps the auto-hide from firing after the view has left the window.
        removeCallbacks(hideControls)
        super.onDetachedFromWindow()
    }

    /**
     * Converts dp to px for this display and truncates: 40 dp at density 2.75 gives 110.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
