/*
 * Passes 1 and no length to PatternItem, and always prints [Dot].
 */
package app.maps.overlay;

public final class Dot extends PatternItem
{
    public Dot() {
        super(1, null);
    }

    @Override
    public @androidx.annotation.NonNull String toString() {
        return "[Dot]";
    }
}
