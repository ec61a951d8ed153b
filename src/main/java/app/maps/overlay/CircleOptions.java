/*
 * Holds a circle's settings (center, radius, stroke, fill, z-index, visibility, clickability and
 * stroke pattern), set either through chained setters that return this or through the all-fields
 * constructor, and writes them to a Parcel. Each field carries a number from 2 to 10 in its
 * annotation. The constructor parameters and writeToParcel use the same numbers, so all three must
 * be kept in step when a field is added or renumbered. The no-argument constructor keeps the field
 * initializers: no center, radius 0, stroke width 10, visible and not clickable.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import rc.z_2;
import tc.a_2;
import tc.c_2;
import tc.d_2;

@d_2.a_2(creator = "CircleOptionsCreator")
@d_2.g_2(1)
public final class CircleOptions extends a_2
{
    @androidx.annotation.NonNull
    public static final Parcelable.Creator<CircleOptions> CREATOR = new CircleOptionsCreator();

    @d_2.c_2(id = 2, getter = "getCenter")
    @androidx.annotation.Nullable
    public LatLng center = null;

    @d_2.c_2(id = 3, getter = "getRadius")
    public double radius = 0.0;

    @d_2.c_2(id = 4, getter = "getStrokeWidth")
    public float strokeWidth = 10.0f;

    @d_2.c_2(id = 5, getter = "getStrokeColor")
    public int strokeColor = -16777216;

    @d_2.c_2(id = 6, getter = "getFillColor")
    public int fillColor = 0;

    @d_2.c_2(id = 7, getter = "getZIndex")
    public float zIndex = 0f;

    @d_2.c_2(id = 8, getter = "isVisible")
    public boolean visible = true;

    @d_2.c_2(id = 9, getter = "isClickable")
    public boolean clickable = false;

    @androidx.annotation.Nullable
    @d_2.c_2(id = 10, getter = "getStrokePattern")
    public List<PatternItem> strokePattern = null;

    public CircleOptions() { }

    /**
     * Assigns every argument exactly as given, without the rc.z_2.s call that center(LatLng)
     * makes, so a null center or list is kept.
     */
    @d_2.b_2
    public CircleOptions(@d_2.e_2(id = 2) LatLng center,
                  @d_2.e_2(id = 3) double radius,
                  @d_2.e_2(id = 4) float strokeWidth,
                  @d_2.e_2(id = 5) int strokeColor,
                  @d_2.e_2(id = 6) int fillColor,
                  @d_2.e_2(id = 7) float zIndex,
                  @d_2.e_2(id = 8) boolean visible,
                  @d_2.e_2(id = 9) boolean clickable,
                  @d_2.e_2(id = 10) @androidx.annotation.Nullable List<PatternItem> strokePattern) {
        this.center = center;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.clickable = clickable;
        this.strokePattern = strokePattern;
    }

    @androidx.annotation.NonNull
    public final CircleOptions center(@androidx.annotation.NonNull LatLng center) {
        z_2.s(center, "center must not be null.");
        this.center = center;
        return this;
    }

    @androidx.annotation.Nullable
    public final LatLng getCenter() {
        return center;
    }

    @androidx.annotation.NonNull
    public final CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public final double getRadius() {
        return radius;
    }

    @androidx.annotation.NonNull
    public final CircleOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    @androidx.annotation.NonNull
    public final CircleOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    @androidx.annotation.NonNull
    public final CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public final int getFillColor() {
        return fillColor;
    }

    @androidx.annotation.NonNull
    public final CircleOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public final float getZIndex() {
        return zIndex;
    }

    @androidx.annotation.NonNull
    public final CircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public final boolean isVisible() {
        return visible;
    }

    @androidx.annotation.NonNull
    public final CircleOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public final boolean isClickable() {
        return clickable;
    }

    @androidx.annotation.NonNull
    public final CircleOptions strokePattern(@androidx.annotation.Nullable List<PatternItem> strokePattern) {
        this.strokePattern = strokePattern;
        return this;
    }

    @androidx.annotation.Nullable
    public final List<PatternItem> getStrokePattern() {
        return strokePattern;
    }

    @Override
    public final void writeToParcel(@androidx.annotation.NonNull Parcel parcel, int flags) {
        // The value from c_2.a is kept and passed to c_2.b after the last write, so every field
        // write must stay between those two calls.
        int start = c_2.a(parcel);
        // Each write uses the field's annotation number and reads the value through its getter, so
        // changing a getter also changes what is parcelled.
        c_2.S(parcel, 2, getCenter(), flags, false);
        c_2.r(parcel, 3, getRadius());
        c_2.w(parcel, 4, getStrokeWidth());
        c_2.F(parcel, 5, getStrokeColor());
        c_2.F(parcel, 6, getFillColor());
        c_2.w(parcel, 7, getZIndex());
        c_2.g(parcel, 8, isVisible());
        c_2.g(parcel, 9, isClickable());
        c_2.d0(parcel, 10, getStrokePattern(), false);
        c_2.b(parcel, start);
    }
}
