// Stand-in for Play Games' leaderboards client type (d.c.b.a.g.d_2 in the compiled app).
package d.c.b.a.g;

public interface d_2 {
}
