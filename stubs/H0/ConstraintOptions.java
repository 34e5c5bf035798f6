// Stand-in for the readable constraint-layout options (H0.ConstraintOptions), written from its callers.
package H0;

public class ConstraintOptions {
    public static final Options Companion = new Options();

    public static class Options {
        public Dimension a() {
            return new Dimension("matchParent");
        }
    }
}
