package ui.systembars

import androidx.compose.runtime.o4_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Interface used to control System Bars colors & behavior
 */
@o4_2
interface SystemBarsStyle {

    /**
     * Whether the status bar icons are set to dark content, to look okay on a light background.
     */
    val isAppearanceLightStatusBars: Boolean

    /**
     * Whether the navigation bar icons are set to dark content, to look okay on a light background.
     */
    val isAppearanceLightNavigationBars: Boolean
    
    /**
     * Set the navigation bar icons to dark content when [light] is `true` or bright content
     * when it is `false`.
     */
    fun setAppearanceLightNavigationBars(light: Boolean)
    
    /**
     * Set the status bar icons to dark content when [light] is `true` or bright content when it is
     * `false`.
     */
    fun setAppearanceLightStatusBars(light: Boolean)

    /**
     * Set the color of the status bar.
     *
     * If [darkIcons] is `true` but the implementation cannot set dark icons, [color] will have
     * [transformColorForLightContent] applied. See [isAppearanceLightStatusBars]
     * and [SystemBarsDefaults.colorTransform]
     * @param color Color to apply to the status bar
     * @param darkIcons Whether dark status bar icons would be preferable. The default is `true` if the [color] is
     * light, meaning that darkIcons would be beneficial in terms of contrast
     * @param transformColorForLightContent Color transformation to apply to [color] if by any
     * reason the implementation cannot set dark icons with [darkIcons] on. By default,
     * [SystemBarsDefaults.colorTransform] is used.
     */
    fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean = color.luminance() > .5f,
        transformColorForLightContent: (Color) -> Color = SystemBarsDefaults.colorTransform()
    )

    /**
     * Whether the system status bar is visible.
     */
    val isStatusBarVisible: Boolean

    /**
     * Shows the status bar when visible is true and hides it otherwise.
     */
    fun setStatusBarsVisible(visible: Boolean)

    /**
     * Whether the system navigation bar is visible.
     */
    val isNavigationBarVisible : Boolean

    /**
     * Shows the navigation bar when visible is true and hides it otherwise.
     */
    fun setNavigationBarsVisible(visible: Boolean)

    /**
     * Whether the system status and navigation bar is visible.
     */
    fun isSystemBarsVisible(): Boolean =
        isStatusBarVisible && isNavigationBarVisible

    /**
     * Set the visibility of both the navigation bar and the status bar.
     */
    fun setSystemBarsVisible(visible: Boolean) {
        // The navigation bar changes before the status bar. isSystemBarsVisible is true only when
        // both report visible, so one hidden bar makes it false.
        setNavigationBarsVisible(visible)
        setStatusBarsVisible(visible)
    }

    /**
     * System navigation bar carrier color.
     *
     * This function sets the navigation bar color and handles its icons appearance.
     *
     * @param color The navigation bar color to set.
     * @param darkIcons Whether dark navigation bar icons would be more appropriate. The default is
     * `true` if the target [color] is light, meaning dark icons would be beneficial in terms of contrast
     * @param navigationBarContrastEnforced whether a navigation contrast should be enforced. Only
     * apply to android Q and above
     * @param transformColorForLightContent Color transformation to apply to [color] if by any
     * reason the implementation cannot set dark icons with [darkIcons] on. By default,
     * [SystemBarsDefaults.colorTransform] is used.
     *
     * @see setStatusBarColor
     */
    fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean = color.luminance() > .5f,
        navigationBarContrastEnforced: Boolean = true,
        transformColorForLightContent: (Color) -> Color = SystemBarsDefaults.colorTransform()
    )

    /**
     * Status and navigation bar carrier color.
     *
     * This function sets both the status bar and the navigation bar to [navigationBarColor], with
     * the same parameters as [setStatusBarColor] and [setNavigationBarColor].
     *
     * @param navigationBarColor The color to set.
     * @param darkIcons Whether dark bar icons would be more appropriate. The default is
     * `true` if the target color is light, meaning dark icons would be beneficial
     * @param navigationBarContrastEnforced whether a navigation contrast should be enforced. Only
     * apply to android Q and above.
     * @param transformColorForLightContent Color transformation to apply to [navigationBarColor] if by any
     * reason the implementation cannot set dark icons with [darkIcons] on. By default,
     * [SystemBarsDefaults.colorTransform] is used.
     *
     * @see isAppearanceLightNavigationBars
     * @see setNavigationBarColor
     * @see setStatusBarColor
     */
    fun setSystemBarsColor(
        navigationBarColor: Color,
        darkIcons: Boolean = navigationBarColor.luminance() > .5f,
        navigationBarContrastEnforced: Boolean = true,
        transformColorForLightContent: (Color) -> Color = SystemBarsDefaults.colorTransform()
    ) {
        // Both bars get the same color and darkIcons. The default darkIcons needs luminance
        // strictly above 0.5: white (1.0) gives dark icons, while black (0.0) or an exact 0.5 grey
        // gives light ones.
        setStatusBarColor(
            color = navigationBarColor,
            darkIcons = darkIcons,
            transformColorForLightContent = transformColorForLightContent
        )
        // Only the navigation bar takes navigationBarContrastEnforced. The status bar call has no
        // such parameter, so that flag affects this second call alone.
        setNavigationBarColor(
            color = navigationBarColor,
            darkIcons = darkIcons,
            navigationBarContrastEnforced = navigationBarContrastEnforced,
            transformColorForLightContent = transformColorForLightContent
        )
    }

    /**
     * Plain Int with no validation here. Which values mean anything is left to the implementation,
     * and the value is passed through unchanged.
     */
    var systemBarsBehavior: Int

    /**
     * Implementations may ignore writes where the platform lacks support. The parameter docs above
     * limit it to Android Q and above, so reads can stay false after a write.
     */
    var isNavigationBarContrastEnforced: Boolean

    /**
     * Whether the status bar and navigation bar icons look okay on a light background.
     */
    val isAppearanceLightSystemBars: Boolean
        get() = isAppearanceLightStatusBars && isAppearanceLightNavigationBars

    /**
     * Set the status bar and navigation bar icons to dark content when [light] is `true` or
     * bright content when it is `false`.
     */
    fun setAppearanceLightSystemBars(light: Boolean) {
      // Status bar first, then navigation bar. isAppearanceLightSystemBars is true only if both
      // end up light, so a partial failure reads as false.
      setAppearanceLightStatusBars(light)
      setAppearanceLightNavigationBars(light)
    }
}
