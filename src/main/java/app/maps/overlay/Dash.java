/*
 * Passes 0 and a length clamped at zero to PatternItem, so Dash(-2) stores 0; toString prints,
 * e.g., [Dash: length=5.0].
 */
package app.maps.overlay;

public final class Dash extends PatternItem
{
    public final float length;

    public Dash(float length) {
        super(0, Math.max(length, 0));
        this.length = Math.max(length, 0);
    }

    @Override
    public @androidx.annotation.NonNull String toString() {
        float f = this.length;
        StringBuilder sb = new StringBuilder(30);
        sb.append("[Dash: length=");
        sb.append(f);
        sb.append("]");
        return sb.toString();
    }
}
