// Stand-in for the ShapeView library (com.hjq.shape), not served by the registry.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** View whose background is drawn by a {@link ShapeDrawableBuilder} (XML attrs: ShapeView styleable). */
public class ShapeView extends View {

    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = ShapeDrawableBuilder.attach(this, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeDrawableBuilder = ShapeDrawableBuilder.attach(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
