/*
 * Holds the window animation style ids that the dialog builder applies. DEFAULT is -1, which is
 * never a style resource id, so applyWindow can replace it with a style chosen by gravity.
 */
package anim

import com.agtechltd.tofai.R

/**
 * Window animation styles for dialogs and popups (setAnimStyle). [DEFAULT] is no style of its own:
 * a dialog builder then picks one that matches its gravity.
 */
object AnimAction {
	/** Let the builder choose by gravity (bottom sheet slides up, centred dialog scales in). */
	const val DEFAULT = -1

	@JvmField val SCALE = R.style.ScaleAnimStyle
	@JvmField val TOP = R.style.TopAnimStyle
	@JvmField val BOTTOM = R.style.BottomAnimStyle
	@JvmField val LEFT = R.style.LeftAnimStyle
	@JvmField val RIGHT = R.style.RightAnimStyle
}
