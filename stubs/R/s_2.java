// Stand-in for the obfuscated compose state list (R.s_2), written from its callers: a list whose y() is a snapshot copy.
package R;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's state list, writes here are not observed and trigger no recomposition.
 */
public class s_2 extends ArrayList {
    public List y() {
        return new ArrayList<>(this);
    }
}
