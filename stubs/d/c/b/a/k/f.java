// Stand-in for Play services' task (d.c.b.a.k.f in the compiled app).
package d.c.b.a.k;

public abstract class f<T> {
}
