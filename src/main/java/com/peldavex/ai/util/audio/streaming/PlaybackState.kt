/*
 * Four plain constants that carry no data, one for each stage of a voice message's playback.
 */
package com.peldavex.ai.util.audio.streaming

/**
 * State of one voice message's playback, shown by LottieStateView: LOADING while the speech is
 * synthesized, PLAYING, then COMPLETED or ERROR.
 */
enum class PlaybackState {
    LOADING,
    PLAYING,
    COMPLETED,
    ERROR
}
