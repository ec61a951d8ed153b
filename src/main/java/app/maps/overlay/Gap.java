/*
 * Passes 2 and a length clamped at zero to PatternItem, so Gap(-1) stores 0; toString prints,
 * e.g., [Gap: length=3.0].
 */
package app.maps.overlay;

public final class Gap extends PatternItem
{
    public final float length;

    public Gap(float length) {
        super(2, Math.max(length, 0));
        this.length = Math.max(length, 0);
    }

    @Override
    public @androidx.annotation.NonNull String toString() {
        float f = this.length;
        StringBuilder sb = new StringBuilder(29);
        sb.append("[Gap: length=");
        sb.append(f);
        sb.append("]");
        return sb.toString();
    }
}
