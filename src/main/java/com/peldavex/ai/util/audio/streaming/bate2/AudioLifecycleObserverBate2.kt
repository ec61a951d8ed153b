/*
 * Ties an AudioPlayer to a host lifecycle: on pause and on destroy it stops the player, then
 * clears the AudioManager entry for this observer's tag.
 */
package com.peldavex.ai.util.audio.streaming.bate2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * AudioManager 的生命周期观察者。
 * <p>
 * 这个观察者类被设计用来监听宿主Activity或Fragment的生命周期事件，并在特定事件发生时执行
 * 与音频播放相关的操作。具体来说，它会在生命周期的暂停和销毁事件发生时
 * 通知音频播放器停止播放音频，并清理AudioManager中的音频状态信息。
 * <p>
 * 主要功能包括：
 * - 在宿主生命周期暂停时停止音频播放。
 * - 在宿主生命周期销毁时清理音频状态。
 *
 * @param player 音频播放器对象，用于播放音频数据
 * @param tag 音频唯一标识，用于清除缓冲区中的音频信息
 */
class AudioLifecycleObserverBate2(@JvmField val player: AudioPlayer, @JvmField val tag: String) :
    LifecycleObserver {

    /**
     * 在宿主生命周期暂停时停止音频播放。
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The same stop-then-clear pair runs in onDestroy, so a pause followed by a destroy
        // repeats both calls.
        player.stop()
        AudioManager.clear(tag)
    }

    /**
     * 在宿主生命周期销毁时停止音频播放。
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onHostDestroy(owner: LifecycleOwner) {
        // Passes a null bundle; onDestroy reads neither argument, so a direct call acts the same
        // as this lifecycle path.
        onDestroy(owner, null)
    }

    fun onDestroy(owner: LifecycleOwner, bundle: Bundle?) {
        player.stop()
        AudioManager.clear(tag)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

}
