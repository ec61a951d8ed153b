/*
 * Ties a StreamingAudioPlayerBeta2 to a lifecycle owner. On pause or destroy it releases the
 * player's track and stops this tag's playback through AudioPlayerManagerBeta2. Resume does
 * nothing, so playback is not restarted.
 */
package com.peldavex.ai.util.audio.streaming.beta2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class AudioLifecycleObserverBeta2(
    private val player: StreamingAudioPlayerBeta2,
    private val tag: String,
) : LifecycleObserver {

    // 页面销毁时释放 AudioTrack
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroyEvent(owner: LifecycleOwner) {
        // Delegates so the annotated callback and a direct onDestroy call run the same teardown.
        onDestroy(owner, null)
    }

    fun onDestroy(owner: LifecycleOwner, bundle: Bundle?) {
        player.releaseTrack()
        AudioPlayerManagerBeta2.stop(tag)
    }

    // 页面暂停时释放 AudioTrack
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        player.releaseTrack()
        AudioPlayerManagerBeta2.stop(tag)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }
}
