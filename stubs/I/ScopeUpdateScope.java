// Stand-in for the readable compose restart scope (I.ScopeUpdateScope): the same as I.r0_2.
package I;

public interface ScopeUpdateScope extends r0_2 {
    default void updateScope(Object restart) {
        a(restart);
    }
}
