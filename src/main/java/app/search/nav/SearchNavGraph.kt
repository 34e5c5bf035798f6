/*
 * Hosts the search flow in a nested navigation graph with three screens: results, the filter list,
 * and the value picker for a single field. SearchViewModel supplies the field data and takes every
 * selection change. Effects that the view model emits on uiState, and taps on field rows, both go
 * through handleEffect, which maps them to navigation. Back presses are routed through
 * navigateForRoute, which picks the callback for whichever screen is currently on top.
 */
package app.search.nav

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import formfields.SelectFormFieldsKt
import formfields.LocationSelection
import app.navigation.isLocationField
import com.cyvitec.sm.model.FormUi
import event.FormEvent as SearchEffect
import ui.search.compose.SearchFiltersMain
import ui.search.compose.SuperSearchMain
import search2.SearchViewModel

@Composable
fun showSearchScreen(
    searchFormsViewModel: SearchViewModel,
    onClickNavigationUp: () -> Unit,
) {
    val navController = rememberNavController()
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        content = {
            showSearchContent(
                navController,
                searchFormsViewModel,
                onClickNavigationUp
            )
        }
    )

    // Keyed on Unit, so the collector starts once when this composable enters composition and is
    // cancelled when it leaves. Each emitted effect is turned into a navigation action on this
    // screen's own controller.
    LaunchedEffect(Unit) {
        searchFormsViewModel.uiState.collect { effect ->
            handleEffect(effect, navController)
        }
    }
}

@Composable
private fun showSearchContent(
    navController: NavHostController,
    searchFormsViewModel: SearchViewModel,
    onClickNavigationUp: () -> Unit,
) {
    // "search_main" is the route of the graph itself, and "search" is the screen shown first. The
    // graph is built once from the lambda that buildSearchNavHost returns.
    NavHost(
        navController = navController,
        startDestination = "search",
        route = "search_main",
        builder = buildSearchNavHost(
            navController,
            searchFormsViewModel,
            onClickNavigationUp,
        )
    )
}

/**
 * Returns a builder lambda instead of building the graph here, so NavHost can run it to register
 * the three destinations. Every destination shares the same view model and controller.
 */
private fun buildSearchNavHost(
    navController: NavHostController,
    searchFormsViewModel: SearchViewModel,
    onClickNavigationUp: () -> Unit,
): NavGraphBuilder.() -> Unit {
    return {
        // Main Search Results
        composable("search") {
            showSearchResults(
                searchFormsViewModel,
                navController,
                onClickNavigationUp
            )
        }

        // Filters
        composable("search_filter_main") {
            showFilterMain(searchFormsViewModel, navController, onClickNavigationUp)
        }
        // The route pattern must match the one handleEffect builds, which is
        // "search_filter_details/" followed by the encoded field name.
        composable(
            "search_filter_details/{formFieldName}",
            arguments = listOf(navArgument("formFieldName") { type = NavType.StringType })
        ) { backStackEntry ->
            showFormDetails(searchFormsViewModel, navController, backStackEntry, onClickNavigationUp)
        }
    }
}

@Composable
private fun showSearchResults(
    searchFormsViewModel: SearchViewModel,
    navController: NavHostController,
    onClickNavigationUp: () -> Unit,
) {
    val searchFields = searchFormsViewModel.visibleItemsFlow.collectAsState().value

    // Nothing is drawn until the view model publishes at least one visible field.
    if(searchFields.isNotEmpty()){
        SuperSearchMain(
            formFields = searchFields,
            onNavigateToFilters = { navigateToFilterMain(navController) },
            onNavigateToSelect = { name -> handleEffect(SearchEffect.Navigate(name), navController) },
            onSearch = { searchFormsViewModel.notifyChange() },
            onSearchUsername = { searchTitle -> searchFormsViewModel.saveUsername(searchTitle) },
            onCloseSuperSearch = onClickNavigationUp,
            onDeleteFilter = { field -> searchFormsViewModel.clearField(field) }
        )
    }
}


@Composable
private fun showFilterMain(
    searchFormsViewModel: SearchViewModel,
    navController: NavHostController,
    onClickNavigationUp: () -> Unit,
) {
    // This handler takes the back press on the filter list. Because the current route is
    // "search_filter_main", navigateForRoute runs only clearSelections.
    BackHandler(
        onBack = {
            closeFiltersAndRefresh(navController, searchFormsViewModel, onClickNavigationUp)
        }
    )

    SearchFiltersMain(
        formFields = searchFormsViewModel.groupedItemsFlow.collectAsState().value,
        onCloseFilters = { searchFormsViewModel.clearSelections() },
        onApplyFilters = { searchFormsViewModel.runSearch() },
        onNavigateToSelect = { field -> handleEffect(SearchEffect.Navigate(field.name), navController) }
    )
}

@Composable
private fun showFormDetails(
    searchFormsViewModel: SearchViewModel,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
    onClickNavigationUp: () -> Unit,
) {
    val formFieldName = backStackEntry.arguments?.getString("formFieldName")
    // The route argument must name one of the view model's fields; if no field has that name, the
    // !! throws.
    val entity = searchFormsViewModel.fields.values.firstOrNull { it.name == formFieldName }!!


    // Keyed on the field name, so pending selections survive recomposition and the model is
    // rebuilt only when a different field is opened.
    val selectionModel = remember(formFieldName) {
        LocationSelection(
            if (entity.isLocationField()) {
                // A location field offers the values of all location levels together
                searchFormsViewModel.fields.values
                    .filter { it.name in arrayOf("Country", "Area", "County") }
                    .flatMap { it.value }
            } else {
                entity.value
            },
            { f, c, p ->
                searchFormsViewModel.selectLocation(f as String, c as String, p as String)
            }
        )
    }

    // On back, onFilterDetails runs because the route starts with "search_filter_details". It
    // commits the selection together with the route of the screen that opened the picker, either
    // "search" or "search_filter_main".
    BackHandler(
        onBack = {
            navigateForRoute(
                navController = navController,
                onSearch = onClickNavigationUp,
                onFilterDetails = {
                    searchFormsViewModel.updateSelection(
                        selectionModel.selection as List<String>,
                        entity,
                        navController.previousBackStackEntry?.destination?.route
                    )
                }
            )
        }
    )

    // Both value callbacks also receive the previous screen's route, so the view model knows where
    // the picker was opened from.
    I.Screen.inside(androidx.compose.runtime.currentComposer, I.Screen.Content { c, _ -> SelectFormFieldsKt.FormFieldSelectSearch(
        entity,
        { v, f, r -> searchFormsViewModel.selectValues(v as List<String>, f as FormUi.FormFieldUi, r as String?) },
        { v, f, r -> searchFormsViewModel.updateSelection(v as List<String>, f as FormUi.FormFieldUi, r as String?) },
        navController.previousBackStackEntry?.destination?.route,
        selectionModel, c, 0) })
}

private fun handleEffect(effect: SearchEffect, navController: NavHostController) {
    when (effect) {
        is SearchEffect.Navigate -> {
            // appendPath percent-encodes the name as a single segment, so spaces or slashes cannot
            // break the route pattern. For example, "Job Type" becomes
            // "search_filter_details/Job%20Type".
            val detailsRoute = Uri.parse("search_filter_details")
                .buildUpon()
                .appendPath(effect.fieldName)
                .build()
                .encodedPath!!
            navController.navigate(detailsRoute)
        }

        SearchEffect.Reset -> {
            // Reset removes only the top screen.
            navController.popBackStack()
        }

        SearchEffect.Refresh -> {
            // Refresh pops every screen above "search" but keeps "search" itself on the stack.
            navController.popBackStack("search", inclusive = false)
        }

        else -> {}
    }
}

private fun navigateToFilterMain(navController: NavHostController) {
    navController.navigate("search_filter_main")
}

private fun closeFiltersAndRefresh(
    navController: NavHostController,
    searchFormsViewModel: SearchViewModel,
    onClickNavigationUp: () -> Unit,
) {
    navigateForRoute(
        navController = navController,
        onSearch = onClickNavigationUp,
        onFilterMain = {
            searchFormsViewModel.clearSelections()
        }
    )
}

// Runs the callback that belongs to the route of the current destination
private fun navigateForRoute(
    navController: NavController,
    onSearch: () -> Unit,
    onFilterMain: (() -> Unit)? = null,
    onFilterDetails: (() -> Unit)? = null
) {
    val route = navController.currentBackStackEntry?.destination?.route
    when {
        route == "search" -> onSearch()
        route == "search_filter_main" -> onFilterMain?.invoke()
        route?.startsWith("search_filter_details") == true -> onFilterDetails?.invoke()
    }
}
