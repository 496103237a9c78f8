// Stand-in for the mobile-ads settings manager (d.c.b.a.h.a.tg2 in the compiled app); it has no service to call.
package d.c.b.a.h.a;

import android.os.RemoteException;

import d.c.b.a.e.b_2;

public class tg2 {

    public void v3(wh2.a listener) throws RemoteException {
    }

    public void F3(ma adapterCreator) throws RemoteException {
    }

    public void t0() throws RemoteException {
    }

    public void P5(String appId, b_2<?> callback) throws RemoteException {
    }
}
