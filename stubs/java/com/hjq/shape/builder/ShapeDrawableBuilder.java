// Stand-in for the ShapeView library (com.hjq.shape), not served by the registry.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;
import com.hjq.shape.drawable.ShapeGradientOrientation;

/**
 * Holds the look of one shape view's background (type, solid colour or solid gradient, stroke,
 * corner radius) and turns it into a GradientDrawable with {@link #intoBackground()}.
 * Setters return the builder so calls chain; nothing changes on screen until intoBackground.
 */
public final class ShapeDrawableBuilder {

    private final View view;
    private final boolean fromXml;

    private int type = GradientDrawable.RECTANGLE;
    private int solidColor;
    private int[] solidGradientColors;
    private ShapeGradientOrientation solidGradientOrientation = ShapeGradientOrientation.START_TO_END;
    private int solidGradientType = GradientDrawable.LINEAR_GRADIENT;
    private float solidGradientCenterX = 0.5f;
    private float solidGradientCenterY = 0.5f;
    private int strokeColor;
    private int strokeSize;
    private float radius;

    /** Reads the ShapeView attributes of {@code attrs} (may be null) for {@code view}. */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) {
            fromXml = false;
            return;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean any = false;
        try {
            for (int i = 0; i < a.getIndexCount(); i++) {
                int index = a.getIndex(i);
                any = true;
                if (index == R.styleable.ShapeView_shape_type) {
                    type = a.getInt(index, GradientDrawable.RECTANGLE) == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
                } else if (index == R.styleable.ShapeView_shape_solidColor) {
                    solidColor = a.getColor(index, 0);
                } else if (index == R.styleable.ShapeView_shape_strokeColor) {
                    strokeColor = a.getColor(index, 0);
                } else if (index == R.styleable.ShapeView_shape_strokeWidth) {
                    strokeSize = a.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.ShapeView_shape_radius) {
                    radius = a.getDimension(index, 0f);
                }
            }
            if (a.hasValue(R.styleable.ShapeView_shape_startColor) && a.hasValue(R.styleable.ShapeView_shape_endColor)) {
                solidGradientColors = new int[] {
                        a.getColor(R.styleable.ShapeView_shape_startColor, 0),
                        a.getColor(R.styleable.ShapeView_shape_endColor, 0)};
            }
        } finally {
            a.recycle();
        }
        fromXml = any;
    }

    /**
     * The builder for a shape view's constructor: reads the XML attributes and, when the XML set
     * any, draws the background at once (otherwise an android:background stays as it is).
     */
    public static ShapeDrawableBuilder attach(View view, AttributeSet attrs) {
        ShapeDrawableBuilder builder = new ShapeDrawableBuilder(view, attrs);
        if (builder.fromXml) {
            builder.intoBackground();
        }
        return builder;
    }

    /** True when the view's XML set at least one shape attribute. */
    public boolean hasXmlAttributes() {
        return fromXml;
    }

    /** GradientDrawable.RECTANGLE or GradientDrawable.OVAL (other shapes are drawn as rectangles). */
    public ShapeDrawableBuilder setType(int type) {
        this.type = type == GradientDrawable.OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        return this;
    }

    /** A plain fill; replaces any solid gradient. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        this.solidColor = color;
        this.solidGradientColors = null;
        return this;
    }

    /** A gradient fill through two or more colours; replaces the plain fill. */
    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        if (colors == null || colors.length < 2) {
            throw new IllegalArgumentException("a gradient needs at least two colours");
        }
        this.solidGradientColors = colors.clone();
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(ShapeGradientOrientation orientation) {
        this.solidGradientOrientation = orientation;
        return this;
    }

    /** GradientDrawable.LINEAR_GRADIENT, RADIAL_GRADIENT or SWEEP_GRADIENT. */
    public ShapeDrawableBuilder setSolidGradientType(int type) {
        this.solidGradientType = type;
        return this;
    }

    /** Where the middle colour of a three-colour gradient sits, 0..1 along the gradient. */
    public ShapeDrawableBuilder setSolidGradientCenterX(float centerX) {
        this.solidGradientCenterX = centerX;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientCenterY(float centerY) {
        this.solidGradientCenterY = centerY;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    /** Stroke width in pixels; 0 draws no stroke. */
    public ShapeDrawableBuilder setStrokeSize(int size) {
        this.strokeSize = size;
        return this;
    }

    /** Corner radius in pixels (rectangles only). */
    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** A new drawable with the current settings. */
    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(type);
        if (type == GradientDrawable.RECTANGLE && radius > 0) {
            drawable.setCornerRadius(radius);
        }
        if (solidGradientColors != null) {
            drawable.setGradientType(solidGradientType);
            drawable.setOrientation(solidGradientOrientation.toOrientation(view.getLayoutDirection()));
            drawable.setGradientCenter(solidGradientCenterX, solidGradientCenterY);
            if (solidGradientType == GradientDrawable.RADIAL_GRADIENT) {
                drawable.setGradientRadius(Math.max(1, Math.max(view.getWidth(), view.getHeight()) / 2f));
            }
            if (solidGradientColors.length == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                float middle = solidGradientOrientation.isVertical() ? solidGradientCenterY : solidGradientCenterX;
                drawable.setColors(solidGradientColors, new float[] {0f, middle, 1f});
            } else {
                drawable.setColors(solidGradientColors);
            }
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeSize > 0) {
            drawable.setStroke(strokeSize, strokeColor);
        }
        return drawable;
    }

    /** Builds the drawable and makes it the view's background. */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
