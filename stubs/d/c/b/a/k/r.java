// Stand-in for Play services' queued success listener (d.c.b.a.k.r in the compiled app): it hands the result on through its Executor.
package d.c.b.a.k;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class r<T> {

    private final Executor executor;
    private final Consumer<? super T> listener;

    public r(Executor executor, Consumer<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(T result) {
        executor.execute(() -> listener.accept(result));
    }
}
