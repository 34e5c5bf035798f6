// Stand-in for f8.NavigationHandler (a function of no arguments, used exactly like f8.a_2), written from its callers.
package f8;

public interface NavigationHandler extends a_2 {
}
