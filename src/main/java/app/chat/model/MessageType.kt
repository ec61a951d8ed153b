/*
 * Lists the kinds of chat message; group text reuses TEXT, with its targets kept in the manager.
 */
package app.chat.model

/**
 * Kind of a chat message; one Message2 subclass per value. ChatAdapter uses the ordinal as the view
 * type and maps it back with values()[viewType], so keep the order stable.
 */
enum class MessageType {
    TEXT,
    IMAGE,
    IMAGE_AND_TEXT,
    AUDIO,
    AUDIO_AND_TEXT,
    NOTICE,
    INTRODUCTION,
    GROUP_INTRODUCTION,
    TIPS
}
