/*
 * Supplies tiles by x, y and zoom; NO_TILE is one shared Tile(-1, -1, null) instance.
 */
package app.maps.overlay;

public interface TileProvider
{
    @androidx.annotation.NonNull
    Tile NO_TILE = new Tile(-1, -1, null);

    @androidx.annotation.Nullable
    Tile getTile(int x, int y, int zoom);
}
