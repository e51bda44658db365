/*
 * Carries a result callback across processes as a Parcelable: writing it puts a binder stub on the
 * parcel, and reading it back builds a receiver holding a proxy to that binder. Results sent
 * through the stub reach onReceiveResult, which subclasses override.
 */
package app.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

public class ResultReceiver implements Parcelable {
    final boolean isActive = false;
    final Handler handler = null;
    IResultReceiver receiver;

    ResultReceiver(Parcel in) {
        // A receiver read from a parcel keeps the remote proxy, so writing it out again forwards
        // that same binder rather than making a local stub.
        this.receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        synchronized (this) {
            // The stub is created lazily under the lock, so concurrent or repeated writes share
            // one binder.
            if (this.receiver == null) {
                this.receiver = new ReceiverStub();
            }
            out.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    class ReceiverStub extends IResultReceiver.Stub {
        /**
         * @param resultCode Código de resultado
         * @param resultData Dados a ser enviados
         */
        @Override
        public void send(int resultCode, Bundle resultData) {
            // Since handler is a final null field, the else branch runs and onReceiveResult is
            // called on whatever thread delivers send.
            final Handler h = handler;
            if (h != null)
                h.post(new ResultRunnable(resultCode, resultData));
            else
                onReceiveResult(resultCode, resultData);
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }
}
