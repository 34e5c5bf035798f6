// Stand-in for the readable compose alignment (T.Alignment): the same as T.b_2.
package T;

public class Alignment extends b_2 {
    private Alignment() {
        super("Alignment");
    }
}
