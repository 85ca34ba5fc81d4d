// Stand-in for the ads SDK's native ad loader builder and loader.
package c.c.b.b.e.a;

import android.os.RemoteException;

public interface lm2 {
    void v6(s5 listener) throws RemoteException;

    void Z5(uk2 listener) throws RemoteException;

    void W1(y2 options) throws RemoteException;

    lm2 I1() throws RemoteException;

    void x1(io2 request) throws RemoteException;
}
