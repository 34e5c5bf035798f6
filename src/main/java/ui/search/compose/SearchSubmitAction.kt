/*
 * Draws the saved-search rows from SavedSearchViewModel's uiState and turns each new message
 * result into a SearchResultsActivity launch; a tap on a name calls useSavedSearch, which is what
 * posts that result. The options mark goes through showOptions, whose listener forwards alert,
 * rename and delete to the same view model, with renaming going through askName first.
 */
package ui.search.compose

import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.cyvitec.sm.R
import com.cyvitec.sm.model.SavedSearchUi
import com.cyvitec.sm.ui.search.results.SearchResultsActivity
import search2.SavedSearchViewModel
import ui.savedsearch.SavedSearchMenuListener
import ui.savedsearch.SavedSearchOptionsDialog
import viewmodel.ViewModelResult
import viewmodel.viewModelFactory

/**
 * The Saved page of the super search: the member's saved searches. A tap on a name runs that
 * search and opens its results; the options mark opens the saved search menu (alert, rename,
 * delete).
 * Without saved searches a button goes back to the Custom page.
 */
@Composable
internal fun SearchSubmitAction(onShowCustomSearch: () -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps one lookup per composition. The store owner is the activity behind the
    // context, so the page shares its SavedSearchViewModel with the rest of that activity. The
    // cast fails when the context is no ViewModelStoreOwner.
    val viewModel = remember {
        ViewModelProvider(context as ViewModelStoreOwner, viewModelFactory()).get(SavedSearchViewModel::class.java)
    }
    // Reading value here makes every new uiState emission recompose the page.
    val savedSearches = viewModel.uiState.collectAsState().value

    // Keyed on the lifecycle owner: both observers are added once and removed on dispose or on an
    // owner change, so launches and reloads do not double up.
    DisposableEffect(lifecycleOwner) {
        // The list is reloaded each time the screen comes back, e.g. after a search was saved.
        val reload = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) viewModel.loadSavedSearches(false)
        }
        // A result already held when the page opens was shown before, so only new ones open.
        val shown = viewModel.message.value
        val openResults = Observer<ViewModelResult<*>> { result ->
            if (result !== shown) {
                // The data travels as a string extra keyed by the text of R.string.search_results,
                // so the results screen must read it with that same string.
                context.startActivity(
                    Intent(context, SearchResultsActivity::class.java)
                        .putExtra(context.getString(R.string.search_results), result.data.toString())
                )
            }
        }
        lifecycleOwner.lifecycle.addObserver(reload)
        viewModel.message.observe(lifecycleOwner, openResults)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(reload)
            viewModel.message.removeObserver(openResults)
        }
    }

    if (savedSearches.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            TextButton(onClick = onShowCustomSearch) {
                Text(text = "Custom")
            }
        }
    } else {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            savedSearches.forEach { savedSearch ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    // The name fills the remaining width, and its tap runs the search by savedId;
                    // the result then arrives through message.
                    Text(
                        text = savedSearch.name,
                        modifier = Modifier
                            .weight(1f)
                            .clickable { viewModel.useSavedSearch(savedSearch.savedId) }
                    )
                    Text(
                        text = "\u22EE",
                        modifier = Modifier
                            .testTag("savedSearchOptions")
                            .clickable { showOptions(context, viewModel, savedSearch) }
                    )
                }
            }
        }
    }
}

/**
 * Each tap builds a fresh dialog, and every listener action dismisses it before calling the view
 * model.
 */
private fun showOptions(context: android.content.Context, viewModel: SavedSearchViewModel, savedSearch: SavedSearchUi) {
    // The variable is declared first so the listener, built inside the constructor call, can reach
    // the dialog; it is assigned before show() runs.
    var dialog: SavedSearchOptionsDialog? = null
    dialog = SavedSearchOptionsDialog(context, savedSearch, object : SavedSearchMenuListener {
        override fun dismiss() {
            dialog?.dismiss()
        }

        override fun onUpdate(searchId: String, enableAlert: Boolean, resetCount: Boolean) {
            dialog?.dismiss()
            viewModel.updateAlert(searchId, enableAlert, resetCount)
        }

        override fun onRename(searchId: String) {
            dialog?.dismiss()
            // The rename uses the searchId the dialog passed and the trimmed name from askName;
            // nothing is sent when the name dialog is cancelled or the name is blank.
            askName(context, savedSearch.name) { viewModel.renameSavedSearch(searchId, it) }
        }

        override fun onDelete(searchId: String) {
            dialog?.dismiss()
            viewModel.deleteSavedSearch(searchId)
        }
    })
    dialog.show()
}

/** Asks for a saved search's new name, starting from the current one; a blank name is ignored. */
private fun askName(context: android.content.Context, name: String, onName: (String) -> Unit) {
    // The field is prefilled with the current name, and the save button trims it: "  " is dropped,
    // and " Trip " is saved as "Trip".
    val input = EditText(context).apply { setText(name) }
    AlertDialog.Builder(context)
        .setView(input)
        .setPositiveButton(R.string.save) { _, _ ->
            input.text.toString().trim().takeIf { it.isNotEmpty() }?.let(onName)
        }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
