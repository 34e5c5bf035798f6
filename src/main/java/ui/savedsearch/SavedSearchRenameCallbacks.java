/*
 * Extends the delete and update actions with renaming a saved search by id.
 */
package ui.savedsearch;

public interface SavedSearchRenameCallbacks extends SavedSearchCallbacks {
   void onRename(String searchId);
}
