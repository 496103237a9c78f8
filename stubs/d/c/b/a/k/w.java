// Stand-in for Play services' task implementation (d.c.b.a.k.w in the compiled app).
package d.c.b.a.k;

import java.util.ArrayDeque;

public class w<T> extends f<T> {

    /** The queued listeners. */
    public final Listeners<T> b = new Listeners<>();

    private boolean complete;
    private T result;

    /** Completes the task with its result. */
    public void a(T result) {
        this.result = result;
        // Completing neither runs the queued listeners nor rejects a second completion, unlike
        // Play services' task, which does both.
        this.complete = true;
    }

    /** Runs the queued listeners once the task is complete. */
    public void g() {
        if (complete) {
            for (r<T> listener = b.queue.poll(); listener != null; listener = b.queue.poll()) {
                listener.a(result);
            }
        }
    }

    public static class Listeners<T> {

        final ArrayDeque<r<T>> queue = new ArrayDeque<>();

        public void b(r<T> listener) {
            queue.add(listener);
        }
    }
}
