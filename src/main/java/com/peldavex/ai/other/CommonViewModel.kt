package com.peldavex.ai.other

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide change notices between screens: a settings screen posts what changed, open chats and
 * lists observe it. Every instance hands out the same channels, so a screen can create its own
 * CommonViewModel() and still hear what another screen posts.
 */
class CommonViewModel {

    /** A conversation id whose chat background changed ("group_<id>" for a group). */
    fun chatAiBgImage(): ChangeEvent<String> = chatAiBgImage

    /** A conversation id whose chat model changed. */
    fun chatModel(): ChangeEvent<String> = chatModel

    /** Conversation id to its new memory count. */
    fun chatMemoryNum(): ChangeEvent<Pair<String, String>> = chatMemoryNum

    /** Any non-empty value: the chat font size in AppPrefs changed. */
    fun chatFontSize(): ChangeEvent<String> = chatFontSize

    /** Any non-empty value: the chat night mode in AppPrefs changed. */
    fun chatNightMode(): ChangeEvent<String> = chatNightMode

    /** An AI (or group) was created, edited or removed. */
    fun changeAiLiveData(): ChangeEvent<String> = changeAi

    /** The same channel as [changeAiLiveData]. */
    fun changeAiEvent(): ChangeEvent<String> = changeAi

    /**
     * One channel. Observers registered with [observe] stay until [removeObserver]; like any
     * LiveData, a new observer first receives the latest value posted, if there is one.
     */
    class ChangeEvent<T> : MutableLiveData<T>() {
        fun observe(observer: Observer<in T>) = observeForever(observer)
    }

    private companion object {
        val chatAiBgImage = ChangeEvent<String>()
        val chatModel = ChangeEvent<String>()
        val chatMemoryNum = ChangeEvent<Pair<String, String>>()
        val chatFontSize = ChangeEvent<String>()
        val chatNightMode = ChangeEvent<String>()
        val changeAi = ChangeEvent<String>()
    }
}
