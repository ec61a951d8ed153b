// Stand-in for the ShapeView library (com.hjq.shape), not served by the registry.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** ConstraintLayout whose background is drawn by a {@link ShapeDrawableBuilder} (XML attrs: ShapeView styleable). */
public class ShapeConstraintLayout extends ConstraintLayout {

    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = ShapeDrawableBuilder.attach(this, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeDrawableBuilder = ShapeDrawableBuilder.attach(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
