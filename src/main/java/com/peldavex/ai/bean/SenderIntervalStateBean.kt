/*
 * Tracks messages sent and a hint threshold that widens over time.
 */
package com.peldavex.ai.bean

data class SenderIntervalStateBean(
    var totalMessagesSent: Int = 0,
    var currentInterval: Int = 5,
    var messagesUntilHint: Int = 5) {
    fun advanceInterval() {
        currentInterval += 5
        // Example: 7 sent, interval 5 becomes 10, so the next hint is at 17.
        messagesUntilHint = totalMessagesSent + currentInterval
    }
}
