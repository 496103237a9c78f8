// Stand-in for the mobile-ads ad listener (d.c.b.a.a.b_2 in the compiled app); an app overrides what it needs.
package d.c.b.a.a;

public abstract class b_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load, with an error code. */
    public void b(int errorCode) {
    }

    /** The ad was opened. */
    public void d() {
    }

    /** The ad loaded. */
    public void e() {
    }

    /** The user left the app through the ad. */
    public void f() {
    }
}
