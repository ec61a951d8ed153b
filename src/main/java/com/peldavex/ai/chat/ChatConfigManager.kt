/*
 * A lazily created single instance holds one ChatConfig for the whole process, so every caller of
 * getInstance reads and writes the same auto-play value.
 */
package com.peldavex.ai.chat

/**
 * Holds the chat settings of the running app. The auto-play mark is "1" once a reply has
 * arrived that may be played automatically.
 */
class ChatConfigManager private constructor() {

    private val chatConfig = ChatConfig()

    fun getChatConfig(): ChatConfig = chatConfig

    class ChatConfig {
        /**
         * Kept only in memory, so it starts at "0" again in each new process.
         */
        private var autoPlay: String = "0"

        fun getAutoPlay(): String = autoPlay

        fun setAutoPlay(autoPlay: String) {
            this.autoPlay = autoPlay
        }
    }

    companion object {
        private val sharedInstance by lazy { ChatConfigManager() }

        fun getInstance(): ChatConfigManager = sharedInstance
    }
}
