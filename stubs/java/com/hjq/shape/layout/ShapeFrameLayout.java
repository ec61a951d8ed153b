// Stand-in for the ShapeView library (com.hjq.shape), not served by the registry.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** FrameLayout whose background is drawn by a {@link ShapeDrawableBuilder} (XML attrs: ShapeView styleable). */
public class ShapeFrameLayout extends FrameLayout {

    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = ShapeDrawableBuilder.attach(this, attrs);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeDrawableBuilder = ShapeDrawableBuilder.attach(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
