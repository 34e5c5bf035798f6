// Stand-in for the readable compose row-scope singleton (w.RowScopeInstance): the same as w.V_2.
package w;

public class RowScopeInstance extends V_2 {
    public static final RowScopeInstance a = new RowScopeInstance();
}
