// Stand-in for the BlurView library (eightbitlab.com.blurview), not served by the registry.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that, once set up with the view behind it, draws a frosted layer under its
 * children. This stand-in does not blur: the layer is the overlay colour alone (no RenderScript).
 */
public class BlurView extends FrameLayout implements BlurViewFacade {

    private ViewGroup rootView;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;
    private float blurRadius = 16f;
    private int overlayColor;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Starts drawing the layer for the content of {@code rootView}; enables the blur. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        this.blurEnabled = true;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    /**
     * Whether the layer follows changes of the root view. The plain overlay does not depend on
     * the root's content, so this is only remembered.
     */
    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (blurEnabled && rootView != null) {
            canvas.drawColor(overlayColor);
        }
        super.dispatchDraw(canvas);
    }
}
