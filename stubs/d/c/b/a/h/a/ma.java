// Stand-in for a mobile-ads adapter creator (d.c.b.a.h.a.ma in the compiled app).
package d.c.b.a.h.a;

public class ma {
}
