/*
 * Names the states a chat message's delivery can be in, from queued to final.
 */
package app.chat.model

/**
 * Delivery state of a chat message (stored by name in the chat_messages.status column, default PENDING):
 * PENDING until the server accepts it, STREAMING while an AI reply is arriving, then SENT or FAILED.
 */
enum class MessageStatus {
    PENDING,
    SENT,
    FAILED,
    STREAMING
}
