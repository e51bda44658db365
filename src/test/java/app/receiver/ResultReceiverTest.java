/*
 * Checks that a ResultReceiver written to a Parcel and read back through CREATOR still delivers
 * send calls to the original object's onReceiveResult. The anonymous subclass records the code and
 * bundle it receives.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {
    @Test
    public void sendOnTheParcelledCopyReachesTheOriginal() throws RemoteException {
        // The constructor takes a Parcel. This one holds a single null binder and is rewound to
        // position 0 so that reading starts at the beginning.
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        // One-element arrays let the anonymous class store results, because it can only capture
        // effectively final locals.
        Bundle[] received = new Bundle[1];
        int[] codes = new int[1];
        ResultReceiver original = new ResultReceiver(empty) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                codes[0] = resultCode;
                received[0] = resultData;
            }
        };

        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Rewinding is needed before createFromParcel; without it, reading would start at the end
        // of the written data.
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        Bundle data = new Bundle();
        data.putString("key", "value");
        // The call goes through the copy's receiver field, so the values recorded below show that
        // it reached the original.
        copy.receiver.send(7, data);

        assertEquals(7, codes[0]);
        assertEquals("value", received[0].getString("key"));
    }
}
