// Stand-in for the readable compose read-only state (I.State): the same as I.K0_2.
package I;

public interface State<T> extends K0_2 {
    @Override
    T getValue();
}
