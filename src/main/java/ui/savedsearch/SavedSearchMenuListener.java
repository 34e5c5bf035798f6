/*
 * Adds closing the menu to the rename, delete and update actions.
 */
package ui.savedsearch;

public interface SavedSearchMenuListener extends SavedSearchRenameCallbacks {
   void dismiss();
}
