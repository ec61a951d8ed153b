package com.peldavex.ai.other

/**
 * App-wide change notices for the messages tab, in the manner of [CommonViewModel]: a screen
 * posts a non-empty value when something changed, the message lists observe it and reload.
 * Every instance hands out the same channels.
 */
class MessageViewModel {

    /** Any non-empty value: an AI or group was followed or unfollowed. */
    val followChanged: CommonViewModel.ChangeEvent<String>
        get() = followChangedEvent

    /** Any non-empty value (the unread count): the recent chats or notices changed. */
    fun getChatMessageLiveData(): CommonViewModel.ChangeEvent<String> = chatMessage

    private companion object {
        val followChangedEvent = CommonViewModel.ChangeEvent<String>()
        val chatMessage = CommonViewModel.ChangeEvent<String>()
    }
}
