/*
 * Shows a PlaybackState on a Lottie view: LOADING and PLAYING load their animation and fall
 * through to playAnimation, COMPLETED shows a static play icon, and other states leave the view as
 * it is.
 */
package com.peldavex.ai.util.audio.streaming

import com.agtechltd.tofai.R
import com.airbnb.lottie.LottieAnimationView

class LottieStateView(private val lottieView: LottieAnimationView) {

    fun stop(){
        lottieView.cancelAnimation()
    }

    fun showState(state: PlaybackState) {
        when (state) {
            PlaybackState.LOADING -> {
                lottieView.cancelAnimation()
                lottieView.setAnimation(R.raw.home_voice_loading)
            }

            PlaybackState.PLAYING -> {

                lottieView.cancelAnimation()
                lottieView.setAnimation(R.raw.home_voice_play)
                // Rewinds to the first frame so the playing animation starts from the beginning.
                lottieView.setProgress(0f)
            }

            PlaybackState.COMPLETED -> {

                lottieView.cancelAnimation()
                lottieView.setImageResource(R.drawable.role_create_voice_play_icon)
                return
            }

            else -> {
                return
            }
        }
        lottieView.playAnimation()
    }

}
