/*
 * Hands out transparent backgrounds through one shared DialogTheme. Both properties are getters,
 * so every read builds a fresh ColorDrawable and no drawable is ever shared between two windows.
 */
package theme

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/**
 * Window backgrounds for the app's dialogs (BaseDialogBuilder.setWindowBackground). The dialog
 * layouts draw their own shaped cards, so the window itself stays transparent, as in
 * BaseDialogTheme.
 */
object ThemeConfig {

    /**
     * There is one shared instance, and it holds no state.
     */
    val defaultTheme = DialogTheme()

    class DialogTheme {
        /** Behind a full dialog layout. A new drawable each time, since a window owns its background. */
        val dialogBackground: Drawable
            get() = ColorDrawable(Color.TRANSPARENT)

        /** Behind a card-shaped dialog layout. */
        val dialogCardBackground: Drawable
            get() = ColorDrawable(Color.TRANSPARENT)
    }
}
