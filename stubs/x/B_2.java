// Stand-in for the obfuscated compose lazy-list scope (x.B_2), written from its callers: a(count, key,
// contentType, itemContent) adds items; the lazy column then runs every item.
package x;

import java.util.ArrayList;
import java.util.List;

public class B_2 {
    final List<Object[]> items = new ArrayList<>();

    public void a(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            // The key is dropped, so duplicate keys pass here, while Compose throws.
            items.add(new Object[] {i, itemContent});
        }
    }
}
