/*
 * Extends EventCallback with a notification carrying an item and its int index.
 */
package callback;

public interface PositionedCallback extends EventCallback{

    void onItemPositioned(final Object item, int index);
}
