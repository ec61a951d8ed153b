// Stand-in for the ShapeView library (com.hjq.shape), not served by the registry.
package com.hjq.shape.drawable;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Direction of a solid gradient, relative to the layout direction for START/END. */
public enum ShapeGradientOrientation {
    START_TO_END, END_TO_START, TOP_TO_BOTTOM, BOTTOM_TO_TOP;

    /** The GradientDrawable orientation for a view with the given layout direction. */
    public GradientDrawable.Orientation toOrientation(int layoutDirection) {
        boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        switch (this) {
            case START_TO_END: return rtl ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT;
            case END_TO_START: return rtl ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.RIGHT_LEFT;
            case TOP_TO_BOTTOM: return GradientDrawable.Orientation.TOP_BOTTOM;
            default: return GradientDrawable.Orientation.BOTTOM_TOP;
        }
    }

    /** True when the gradient runs along the vertical axis. */
    public boolean isVertical() {
        return this == TOP_TO_BOTTOM || this == BOTTOM_TO_TOP;
    }
}
