package ui.savedsearch;

import java.util.HashMap;

public interface SavedSearchSaveListener {
   /**
    * changeAlertSettings carries the checkbox state at the moment of saving.
    */
   void onSave(String searchName, HashMap searchParams, boolean changeAlertSettings);
}
