// Stand-in for Play services' object wrapper (d.c.b.a.e.b_2 in the compiled app).
package d.c.b.a.e;

public class b_2<T> {

    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
