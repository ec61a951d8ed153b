/*
 * Wraps an od.h_2 delegate as a tile overlay handle. Each method makes one delegate call and
 * rethrows a RemoteException as the unchecked RuntimeRemoteException. The final delegate is the
 * only state kept, so getters always ask the delegate, and the delegate also decides equals and
 * hashCode.
 */
package app.maps.overlay;

import android.os.RemoteException;

public final class TileOverlay
{
    public final od.h_2 delegate;

    /**
     * Keeps whatever rc.z_2.r returns for the overlay passed in.
     */
    public TileOverlay(od.h_2 overlay) {
        delegate = rc.z_2.r(overlay);
    }

    /**
     * Only forwards to the delegate; this class holds no cache of its own to clear.
     */
    public final void clearTileCache() {
        try {
            delegate.j();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void remove() {
        try {
            delegate.i();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean getFadeIn() {
        try {
            return delegate.o3();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setFadeIn(boolean fadeIn) {
        try {
            delegate.U3(fadeIn);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isVisible() {
        try {
            return delegate.E();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setVisible(boolean visible) {
        try {
            delegate.W(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getTransparency() {
        try {
            return delegate.d();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTransparency(float transparency) {
        try {
            delegate.d4(transparency);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @androidx.annotation.NonNull
    public final String getId() {
        try {
            return delegate.g();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getZIndex() {
        try {
            return delegate.e();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        try {
            delegate.r3(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object other)       {
        // A null argument or any other type returns false before the delegate is asked.
        if (!(other instanceof TileOverlay)) {
            return false;
        }
        try {
            // Equality comes from the delegate comparing itself with the other wrapper's delegate,
            // so this call can throw RuntimeRemoteException.
            return delegate.E1(((TileOverlay) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // Taken from the delegate like equals, so a failing call makes hashCode throw,
            // including inside hash-based collections.
            return delegate.f();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
