/*
 * Gives callers a ground overlay handle whose every read and write goes straight to the od.y_2
 * delegate passed to the constructor. Nothing is stored or cached here, so each getter reflects
 * the delegate at the moment of the call. Every method wraps its delegate call in the same way,
 * turning the checked RemoteException into the unchecked RuntimeRemoteException so callers need no
 * throws clause. Equality and the hash code also come from the delegate, so the delegate, not Java
 * identity, decides whether two wrappers compare equal.
 */
package app.maps.overlay;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlay
{
    public final od.y_2 delegate;

    /**
     * Stores whatever rc.z_2.r returns for the given overlay; every later method uses only this
     * stored value.
     */
    public GroundOverlay(od.y_2 overlay) {
        delegate = rc.z_2.r(overlay);
    }

    public final void remove() {
        try {
            delegate.w();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @androidx.annotation.NonNull
    public final String getId() {
        try {
            return delegate.q();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPosition(@androidx.annotation.NonNull LatLng position) {
        try {
            delegate.W1(position);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @androidx.annotation.NonNull
    public final LatLng getPosition() {
        try {
            return delegate.r();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sends width and height together in one delegate call, unlike setWidth, which sends only the
     * width.
     */
    public final void setDimensions(float width, float height) {
            try {
            delegate.c5(width, height);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setWidth(float width) {
        try {
            delegate.e3(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getWidth() {
        try {
            return delegate.d();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getHeight() {
        try {
            return delegate.e();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPositionFromBounds(@androidx.annotation.NonNull LatLngBounds bounds) {
        try {
            delegate.n0(bounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @androidx.annotation.NonNull
    public final LatLngBounds getBounds() {
        try {
            return delegate.v();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setBearing(float bearing) {
        try {
            delegate.h0(bearing);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getBearing() {
        try {
            return delegate.f();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        try {
            delegate.S0(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getZIndex() {
        try {
            return delegate.i();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setVisible(boolean visible) {
        try {
            delegate.x(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isVisible() {
        try {
            return delegate.G();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setClickable(boolean clickable) {
        try {
            delegate.d3(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isClickable() {
        try {
            return delegate.c0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The tag passes through hd.f_2.O2 before it reaches the delegate, and getTag passes the
     * delegate's value through hd.f_2.d0, so the read path mirrors the write path.
     */
    public final void setTag(@androidx.annotation.Nullable Object tag) {
        try {
            delegate.J(hd.f_2.O2(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @androidx.annotation.Nullable
    public final Object getTag() {
        try {
            return hd.f_2.d0(delegate.o());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * rc.z_2.s runs before the try block, so anything it throws is not turned into
     * RuntimeRemoteException; descriptor.a() and the delegate call both sit inside the try.
     */
    public final void setImage(@androidx.annotation.NonNull BitmapDescriptor descriptor) {
        rc.z_2.s(descriptor, "imageDescriptor must not be null");
        try {
            hd.d_2 image = descriptor.a();
            delegate.f0(image);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getTransparency() {
        try {
            return delegate.g();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTransparency(float transparency) {
        try {
            delegate.N4(transparency);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object other) {
        // A null argument or one of another type returns false here without any delegate call,
        // because instanceof is false for null.
        if (!(other instanceof GroundOverlay)) {
            return false;
        }
        try {
            // Compares this delegate with the other wrapper's delegate, so equals can throw
            // RuntimeRemoteException like any other call.
            return delegate.I4(((GroundOverlay) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // Comes from the delegate, as equals does. Because it can throw
            // RuntimeRemoteException, putting instances in a HashMap or HashSet can throw too.
            return delegate.j();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
