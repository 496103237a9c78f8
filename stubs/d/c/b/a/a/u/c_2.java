// Stand-in for the mobile-ads initialisation listener (d.c.b.a.a.u.c_2 in the compiled app).
package d.c.b.a.a.u;

public interface c_2 {
}
