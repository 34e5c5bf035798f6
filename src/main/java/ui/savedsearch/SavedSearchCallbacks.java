/*
 * Declares the delete and update actions for a saved search id.
 */
package ui.savedsearch;

public interface SavedSearchCallbacks {
   void onDelete(String searchId);

   void onUpdate(String searchId, boolean enableAlert, boolean resetCount);
}
