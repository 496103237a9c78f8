// Stand-in for the mobile-ads ad request (d.c.b.a.a.d_2 in the compiled app), built by new d_2.a().a().
package d.c.b.a.a;

public class d_2 {

    /** The request builder. */
    public static class a {

        public d_2 a() {
            return new d_2();
        }
    }
}
