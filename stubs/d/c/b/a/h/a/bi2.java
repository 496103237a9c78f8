// Stand-in for the mobile-ads initialisation status (d.c.b.a.h.a.bi2 in the compiled app).
package d.c.b.a.h.a;

public class bi2 {

    public bi2(wh2 sdk) {
    }
}
