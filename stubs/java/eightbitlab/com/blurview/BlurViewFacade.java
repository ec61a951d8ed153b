// Stand-in for the BlurView library (eightbitlab.com.blurview), not served by the registry.
package eightbitlab.com.blurview;

/** Settings of a {@link BlurView} after {@link BlurView#setupWith}; each returns itself. */
public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}
