package app.maps.overlay;

public interface TileProvider
{
    /**
     * Width and height are -1 and the data is null. This is distinct from getTile returning null.
     */
    @h.o0_2
    Tile NO_TILE = new Tile(-1, -1, null);

    @h.q0_2
    Tile getTile(int x, int y, int zoom);
}
