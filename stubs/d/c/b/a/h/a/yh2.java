// Stand-in for the mobile-ads task (d.c.b.a.h.a.yh2 in the compiled app) that tells the initialisation
// listener the SDK is done; the listener has nothing to be told.
package d.c.b.a.h.a;

import d.c.b.a.a.u.c_2;

public class yh2 implements Runnable {

    public yh2(wh2 sdk, c_2 listener) {
    }

    @Override
    public void run() {
    }
}
