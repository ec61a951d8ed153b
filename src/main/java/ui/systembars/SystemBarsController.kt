/*
 * Applies the SystemBarsStyle contract to an Android window through the insets controller that
 * WindowCompat returns for the given window and view. Icon appearance, bar visibility and behavior
 * go through that controller, while bar colors and contrast enforcement are written on the Window
 * itself. Visibility reads come from the view's root window insets instead. When window is null
 * the controller is null too, so the controller-based setters do nothing and their getters fall
 * back to false or 0. Each color setter first requests the icon appearance, then reads it back to
 * decide whether to transform the color.
 */
package ui.systembars

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat.Type.navigationBars
import androidx.core.view.WindowInsetsCompat.Type.statusBars

/**
 * Implementation of [SystemBarsStyle] backed by a [Window].
 *
 * If no [Window] is provided, the insets controller is absent and most operations do nothing.
 */
class SystemBarsController(
    private val view: View,
    private val window: Window?
) : SystemBarsStyle {

    /**
     * Resolved once at construction and null exactly when window is null.
     */
    private val insetsController = window?.let { windows ->
        WindowCompat.getInsetsController(windows, view)
    }

    override var systemBarsBehavior: Int
        get() = insetsController?.systemBarsBehavior ?: 0
        set(value) { insetsController?.systemBarsBehavior = value }

    /**
     * Whether the status bar icons would look okay on a light background.
     */
    override val isAppearanceLightStatusBars: Boolean
        get() = insetsController?.isAppearanceLightStatusBars ?: false

    /**
     * Whether the navigation bar icons would look okay on a light background.
     */
    override val isAppearanceLightNavigationBars: Boolean
        get() = insetsController?.isAppearanceLightNavigationBars ?: false

    override fun setAppearanceLightStatusBars(light: Boolean) {
        insetsController?.isAppearanceLightStatusBars = light
    }

    override fun setAppearanceLightNavigationBars(light: Boolean) {
        insetsController?.isAppearanceLightNavigationBars = light
    }

    override fun setStatusBarsVisible(visible: Boolean) {
        if (visible) insetsController?.show(statusBars())
        else insetsController?.hide(statusBars())
    }

    /**
     * Reports false when the view has no root insets, such as before it is attached.
     */
    override val isStatusBarVisible: Boolean
        get() = ViewCompat.getRootWindowInsets(view)?.isVisible(statusBars()) ?: false

    override fun setNavigationBarsVisible(visible: Boolean) {
        if (visible) insetsController?.show(navigationBars())
        else insetsController?.hide(navigationBars())
    }

    override val isNavigationBarVisible: Boolean
        get() = ViewCompat.getRootWindowInsets(view)?.isVisible(navigationBars()) ?: false

    /**
     * @see SystemBarsStyle.isNavigationBarContrastEnforced
     */
    override var isNavigationBarContrastEnforced: Boolean
        get() =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) false
            else window?.isNavigationBarContrastEnforced ?: false
        set(value) {
            // The Window property exists only from API 29 (Q); below that the write is dropped and
            // the getter reports false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window?.run { isNavigationBarContrastEnforced = value }
            }
        }

    /**
     * @see SystemBarsStyle.setStatusBarColor
     */
    override fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // Requested before the read-back below, so the comparison shows whether dark icons
        // actually took effect.
        setAppearanceLightStatusBars(darkIcons)
        window?.run {
            val colorToSet =
                if (darkIcons && insetsController?.isAppearanceLightStatusBars != true)
                    // Reached only when dark icons were asked for but the appearance read back is
                    // not light, so the color is adjusted instead.
                    transformColorForLightContent(color)
                else color

            // The Window property takes a packed ARGB int.
            statusBarColor = colorToSet.toArgb()
        }
    }

    /**
     * @see SystemBarsStyle.setNavigationBarColor
     */
    override fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        setAppearanceLightNavigationBars(darkIcons)
        // Goes through the property setter above, so this is ignored below Q.
        isNavigationBarContrastEnforced = navigationBarContrastEnforced

        window?.run {
            val colorToSet =
                if (darkIcons && insetsController?.isAppearanceLightNavigationBars != true)
                    // Same rule as for the status bar: dark icons requested but not confirmed by
                    // the read-back.
                    transformColorForLightContent(color)
                else color

            navigationBarColor = colorToSet.toArgb()
        }
    }
}
