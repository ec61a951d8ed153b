/*
 * Turns incoming binder transactions for the common callbacks interface into onStatusResult calls,
 * so subclasses only supply the handling of the status code.
 */
package common.client;

import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderStub;
import binder.ParcelChecks;

public abstract class CommonCallbacksStub
    extends BinderStub
    implements CommonCallbacks
{
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.ICommonCallbacks";

    /** Creates the stub for the callbacks interface. */
    public CommonCallbacksStub() {
        super(DESCRIPTOR);
    }

    @Override
    public final boolean handleTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            // Transaction code 1 is the only one handled: it reads a single int status and passes
            // it to onStatusResult once enforceNoDataAvail has run on the parcel.
            case 1: {
                final int _result = data.readInt();
                ParcelChecks.enforceNoDataAvail(data);
                this.onStatusResult(_result);
                return true;
            }
        }
        // Any other transaction code is reported as unhandled.
        return false;
    }


}
