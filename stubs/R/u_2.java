// Stand-in for the obfuscated compose state map (R.u_2), written from its callers.
package R;

import java.util.LinkedHashMap;

/**
 * Unlike Compose's state map, writes here trigger no recomposition.
 */
public class u_2 extends LinkedHashMap {
}
