/*
 * Ties playback to a lifecycle owner: a pause stops the sound, and a destroy also drops the
 * listener registered under tag.
 */
package com.peldavex.ai.util.audio.streaming

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class AudioLifecycleObserver(
    manager: AudioPlaybackManager,
    private val tag: String
) : LifecycleEventObserver {

    /**
     * Held weakly so the observer does not keep the manager alive; once the manager is collected,
     * events are ignored.
     */
    private val managerRef = WeakReference(manager)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val manager = managerRef.get() ?: return

        when (event) {
            Lifecycle.Event.ON_PAUSE -> manager.pausePlayback()
            Lifecycle.Event.ON_DESTROY -> {
                manager.pausePlayback()
                manager.removeListener(tag)
            }
            else -> {}
        }
    }
}
