/*
 * Turns a URL supplied by a subclass into a tile: it downloads the whole response body into memory
 * in 4096-byte chunks and wraps it with the width and height given to the constructor, without
 * checking them against the bytes.
 */
package app.maps.overlay;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider
{
    public final int height;
    public final int width;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @androidx.annotation.Nullable
    public abstract URL getTileUrl(int x, int y, int zoom);

    @Override
    public final @androidx.annotation.Nullable Tile getTile(int x, int y, int zoom) {
        URL tileUrl = getTileUrl(x, y, zoom);
        // Having no URL gives the shared NO_TILE, while a failed download below gives null, so
        // callers can tell the two cases apart.
        if (tileUrl == null) {
            return NO_TILE;
        }
        try {
            // Every exit after this call, whether a normal return, a caught IOException or a
            // rethrown Throwable, reaches a call to od.p_2.a.
            od.p_2.b(4352);
            int width2 = this.width;
            int height2 = this.height;
            InputStream openStream = tileUrl.openConnection().getInputStream();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            rc.z_2.s(openStream, "from must not be null.");
            rc.z_2.s(byteArrayOutputStream, "to must not be null.");
            byte[] buffer = new byte[4096];
            try {
                while (true) {
                    int read = openStream.read(buffer);
                    if (read != -1) {
                        byteArrayOutputStream.write(buffer, 0, read);
                    } else {
                        Tile tile = new Tile(width2, height2, byteArrayOutputStream.toByteArray());
                        od.p_2.a();
                        return tile;
                    }
                }
            } finally {
                // Runs whether reading ends or fails; closeQuietly swallows close errors, so they
                // cannot replace the tile or the original exception.
                closeQuietly(openStream);
            }
        } catch (IOException e) {
            od.p_2.a();
            return null;
        } catch (Throwable th) {
            od.p_2.a();
            throw th;
        }
    }

    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
