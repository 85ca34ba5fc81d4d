// Stand-in for the ads SDK's native ad loader builder and loader: every load ends in no fill, posted on the main looper.
package c.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class lm2 {

    public uk2 listener;

    public void v6(s5 listener) throws RemoteException {
    }

    public void Z5(uk2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void W1(y2 options) throws RemoteException {
    }

    public lm2 I1() throws RemoteException {
        return this;
    }

    public void x1(io2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> listener.a.noFill());
    }
}
