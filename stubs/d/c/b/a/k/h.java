// Stand-in for Play services' task executors (d.c.b.a.k.h in the compiled app): a runs on the main thread.
package d.c.b.a.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class h {

    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
