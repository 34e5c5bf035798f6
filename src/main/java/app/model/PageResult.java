/*
 * Immutable page of results, an item list plus a cursor string, built through PageResultBuilder,
 * whose build wraps the items read-only.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({ "NullAway", "unchecked" })
public final class PageResult {

    private static final PageResult DEFAULT =
        PageResult.newBuilder().build();
    private final List items;
    private final String cursor;

    PageResult(String cursor, List items) {
        this.cursor = cursor;
        this.items = items;
    }

    public static PageResultBuilder newBuilder() {
        return new PageResultBuilder();
    }

    public List getItems() {
        return this.items;
    }

    public String getCursor() {
        return this.cursor;
    }

    public static final class PageResultBuilder {

        /**
         * Unset fields yield an empty cursor and an empty item list rather than null.
         */
        private String cursor = "";
        private List items = new ArrayList();

        PageResultBuilder() {
        }

        public PageResult build() {
            return new PageResult(
                cursor,
                Collections.unmodifiableList(items));
        }

        /**
         * The list is kept as given and build only wraps it in an unmodifiable view, so later
         * edits to it show through getItems, and a null list makes build throw.
         */
        public PageResultBuilder setItems(List items) {
            this.items = items;
            return this;
        }

        public PageResultBuilder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }
    }
}
