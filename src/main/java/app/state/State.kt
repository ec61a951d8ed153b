/*
 * Two-state on/off value; On has ordinal 0, Off ordinal 1.
 */
package app.state

/** 开关状态，由 [toState] 从布尔值得到。 */
enum class State {
    On,
    Off
}
