package com.peldavex.ai.other

/**
 * What the messages tab shows and other screens change: after a follow or unfollow (or another
 * change to what the tab lists) a screen calls [refresh], after messages were read on the server
 * [markRead]; the message lists observe [MessageViewModel] and reload.
 */
object MessageRepository {

    /** Whether the follow state changed since the follow list last took it into account. */
    var isChange: Boolean = false
        private set

    fun setIsChange(changed: Boolean) {
        isChange = changed
    }

    /** The follow state (or what the tab lists) changed: the follow list reloads. */
    fun refresh() {
        isChange = true
        MessageViewModel().followChanged.postValue("1")
    }

    /** Messages were marked read on the server: the recent chats and notices reload. */
    fun markRead() {
        MessageViewModel().getChatMessageLiveData().postValue("0")
    }
}
