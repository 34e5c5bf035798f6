// Stand-in for the readable compose mutable state (I.MutableState): the same as I.X_2.
package I;

public interface MutableState<T> extends State<T>, X_2 {
}
