// Stand-in for the readable compose row measure policy (w.RowKt): the same as w.S_2.
package w;

public class RowKt extends S_2 {
}
