/*
 * Callback reporting a selection as an int index paired with the selected object.
 */
package callback;

public interface IndexedCallback {

    void onItemSelected(int index, Object object);
}
