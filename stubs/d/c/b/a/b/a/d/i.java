// Stand-in for the compiled app's switch map over the sign-in implementations (d.c.b.a.b.a.d.i).
package d.c.b.a.b.a.d;

public class i {

    public static final int[] a_4 = {1, 2, 3};
}
