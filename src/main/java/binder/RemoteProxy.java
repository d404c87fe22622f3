/*
 * Client side of a Binder interface. Subclasses take a parcel already stamped with the descriptor
 * from newRequestParcel and write their arguments into it. They then pass it to transact for a
 * one-way call, or to transactForResult to wait for the remote side. Both send methods recycle the
 * request parcel, so it must not be touched afterwards.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    // Sends a one-way transaction with the given code.
    protected final void transact(int code, Parcel data) {
        try {
            // Flag 1 is FLAG_ONEWAY: no reply parcel is passed, and the call returns without
            // waiting for the remote side.
            this.remote.transact(code, data, null, 1);
        } catch (RemoteException e) {
            // sneakyThrow throws the RemoteException itself, so callers receive the checked
            // exception even though transact declares none.
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    protected final void transactForResult(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply. The reply is then
            // discarded, so this path returns no value.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
