// Stand-in for the mobile-ads flag registry (d.c.b.a.h.a.pf2 in the compiled app): j.f.a(flag) reads a flag's value.
package d.c.b.a.h.a;

public class pf2 {

    public static final pf2 j = new pf2();

    public final Reader f = new Reader();

    public static class Reader {

        public Boolean a(Boolean flag) {
            return flag;
        }
    }
}
