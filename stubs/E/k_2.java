// Stand-in for the obfuscated compose bottom-sheet scaffold state (E.k_2), written from its callers.
package E;

public class k_2 {
    private final SheetState sheet;

    k_2(SheetState sheet) {
        this.sheet = sheet;
    }

    public SheetState a() {
        return sheet;
    }

    /** Bottom-sheet state: i() is collapsed. */
    public static class SheetState {
        m_2 value;

        SheetState(m_2 value) {
            this.value = value;
        }

        public boolean i() {
            return value == m_2.Collapsed;
        }
    }
}
