/*
 * Server-side base for a Binder interface. The constructor attaches this object under the given
 * descriptor. onTransact checks the caller's interface token and then hands the call to
 * handleTransaction, which subclasses override to decode each code.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    protected RemoteStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor;
        // Codes up to 16777215 must carry this interface's token, enforced before dispatch. Larger
        // codes go first to Binder's own handling and reach handleTransaction only if Binder does
        // not take them.
        if (code <= 16777215) {
            descriptor = this.getInterfaceDescriptor();
            data.enforceInterface(descriptor);
        } else {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        return this.handleTransaction(code, data, reply, flags);
    }

    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int anInt) throws RemoteException {
        throw null;
    }
}
