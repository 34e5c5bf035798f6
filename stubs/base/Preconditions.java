// Stand-in for the precondition helper under the name base.Preconditions (used by util/collect; the same thing as util.Preconditions, which it extends).
package base;

public class Preconditions extends util.Preconditions {

    protected Preconditions() {
    }
}
