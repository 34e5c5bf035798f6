/*
 * Builds a tabbed search-filter screen. SearchFiltersMain takes a map of form-field sections keyed
 * "searchReligion", "searchEducation" and "searchPersonal". It shows three tabs over a horizontal
 * pager whose pages list each section's fields. One PagerState is shared by tabs and pager, so
 * tapping a tab animates the pager and swiping moves the tab indicator. A derived per-section
 * count of fields with a non-empty value drives the tab badges. Field taps go out through
 * onNavigateToSelect, while back presses and the two overlaid buttons route to onCloseFilters or
 * onApplyFilters.
 */
package ui.search.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.BadgedBox
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.cyvitec.sm.R
import com.cyvitec.sm.model.FormUi.FormFieldUi as FormField
import app.compose.utilities.ComposeUtilitiesKt
import formfields.SelectFormFieldsKt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Lays out one section's fields in a scrolling column. formFields must be non-empty, because the
 * first field's name builds the column's test tag, so an empty list throws there.
 */
@Composable
internal fun SearchFilterList(
    formFields: List<FormField>,
    onNavigateToSelect: (FormField) -> Unit,
    onSelect: ((FormField) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(colorResource(id = R.color.material_dynamic_neutral_variant50))
            .verticalScroll(rememberScrollState())
            .testTag(formFields[0].name + "Parent"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // With spacedBy(16.dp), this zero-height spacer still counts as a child, so the first
        // field starts 16dp below the top instead of flush with it.
        Spacer(modifier = Modifier.fillMaxWidth().height(0.dp))
        formFields.forEach { formField ->
            key(formField.name) {
                // The field is passed with the navigate callback bound to it. When onSelect is
                // given, the item handed back is cast to FormField before onSelect receives it.
                I.Screen.inside(androidx.compose.runtime.currentComposer, I.Screen.Content { c, _ -> SelectFormFieldsKt.FormFieldSelect(
                    formField,
                    null,
                    { onNavigateToSelect(formField) },
                    onSelect?.let { f -> f8.l_2 { f(it as FormField) } }, c, 0, 2) })
            }
        }
        // Together with the 16dp arrangement gap, this leaves 112dp of scrollable space below the
        // last field.
        Spacer(modifier = Modifier.fillMaxWidth().height(96.dp))
    }

}

/**
 * Maps pager page indices to sections. The map must hold all three keys, or the !! lookups throw
 * when that page composes.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun SearchFilterPager(
    pageCount: Int,
    pagerState: PagerState,
    formFields: Map<String, List<FormField>>,
    onNavigateToSelect: (FormField) -> Unit,
) {
    HorizontalPager(
        count = pageCount,
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top,
    ) { index ->
        // Pages follow the tab order: religion, education, personal
        when (index) {
            // Index 0 matches the first tab, so page order and tab order must stay in step.
            0 -> SearchFilterList(formFields["searchReligion"]!!.toImmutableList(), onNavigateToSelect)
            1 -> SearchFilterList(formFields["searchEducation"]!!.toImmutableList(), onNavigateToSelect)
            2 -> SearchFilterList(formFields["searchPersonal"]!!.toImmutableList(), onNavigateToSelect)
        }

    }
}

/**
 * Draws the tab row for the shared pager, with each tab's icon badged by that section's selected
 * count.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun SearchFilterTabs(
    pagerState: PagerState,
    tabs: ImmutableList<String>,
    selectedCounts: State<Map<String, Int>>,
) {
    // Screen width in dp is widthPixels / density. For example, 1080 / 3.0 = 360, which is at or
    // below 360, so tab titles use 13.sp. Because remember has no key, the width is read only once
    // for this composition.
    val configuration = LocalContext.current
    val screenWidth = remember {
        configuration.resources.displayMetrics.widthPixels / configuration.resources.displayMetrics.density
    }

    // animateScrollToPage is a suspend function, so tab clicks launch it in a scope tied to this
    // composable.
    val scope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color.White,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .pagerTabIndicatorOffset(pagerState, tabPositions)
                    .height(4.dp),
                color = MaterialTheme.colors.primary,
            )
        },
    ) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                icon = {
                    when(index){
                        // Throws if selectedCounts lacks a section key. Those keys come from the
                        // formFields map given to SearchFiltersMain.
                        0 -> BadgedBoxSearchFilter(index, selectedCounts.value["searchReligion"]!!)
                        1 -> BadgedBoxSearchFilter(index, selectedCounts.value["searchEducation"]!!)
                        2 -> BadgedBoxSearchFilter(index, selectedCounts.value["searchPersonal"]!!)
                    }
                },
                text = {
                    Text(
                        text = title.toString(),
                        fontSize = if(screenWidth <= 360f) 13.sp else 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                },
                modifier = Modifier.wrapContentSize().padding(top = 12.dp),
                selectedContentColor = MaterialTheme.colors.primary,
                onClick = {
                    scope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                },
            )
        }
    }
}

/**
 * Shows a section icon with a numeric badge only when selectedCounts is above zero. A count of 0
 * shows the bare icon.
 */
@Composable
private fun BadgedBoxSearchFilter(index: Int, selectedCounts: Int) {
    BadgedBox({ if(selectedCounts > 0) Badge(backgroundColor = MaterialTheme.colors.primary) {Text(selectedCounts.toString(), modifier = Modifier.testTag("searchFilterBadge$index"))} }) {
        Icon(
            painter = when(index){
                // Index 0 and 1 pick their own icons, and every other index, including 2, falls to
                // the personal icon.
                0 -> painterResource(id = R.drawable.ic_religion_active)
                1 -> painterResource(id = R.drawable.ic_education_active)
                else -> painterResource(id = R.drawable.ic_personal_active)
            },
            contentDescription = null
        )
    }
}

/**
 * Entry screen that owns the tab titles, the pager state and the per-section selection counts.
 */
@Composable
@OptIn(ExperimentalPagerApi::class)
fun SearchFiltersMain(
    formFields: Map<String, List<FormField>>,
    onCloseFilters: () -> Unit,
    onApplyFilters: () -> Unit,
    onNavigateToSelect: (FormField) -> Unit
) {
    // A system back press closes the filters, the same as the first button.
    BackHandler { onCloseFilters() }
    // Three titles give the pager three pages via tabs.size, matching the three indices
    // SearchFilterPager handles.
    val tabs = listOf("Religion", "Education", "Personal").toImmutableList()
    val pagerState = rememberPagerState()
    // Number of fields with a selected value, per section
    val selectedCounts = remember {
        // Maps each section key to how many fields have a non-empty value. For example, a section
        // with three fields, two of them filled, gives 2. The block is recomputed only when
        // snapshot state it reads changes. Since remember has no key, it keeps counting the map
        // seen on first composition.
        derivedStateOf {
            formFields.map { entry ->
                entry.key to entry.value.count { child ->
                    child.value.isNotEmpty() }
            }.toMap()
        }
    }
    Surface(color = colorResource(id = R.color.material_dynamic_neutral_variant50)) {
        // The button composable is declared after the Column in this Box, so it is drawn on top of
        // the tabs and pager.
        Box {
            Column(modifier = Modifier.fillMaxSize()) {
                Surface(elevation = 8.dp) {
                    SearchFilterTabs(pagerState = pagerState, tabs = tabs, selectedCounts = selectedCounts)
                }

                SearchFilterPager(
                    pageCount = tabs.size,
                    pagerState = pagerState,
                    formFields = formFields,
                    onNavigateToSelect = onNavigateToSelect
                )
            }

            val btn1Name = stringResource(R.string.search_filters_header)
            val btn2Name = stringResource(R.string.label_matching)
            // The colours are converted to ARGB and then widened to Long, the form the button call
            // below takes.
            val btn2Color = MaterialTheme.colors.primary.toArgb().toLong()
            val btn1TextColor = colorResource(id = R.color.purple_700).toArgb().toLong()
            // The first label is paired with onCloseFilters and the second with onApplyFilters, in
            // the same order as their colours.
            I.Screen.inside(androidx.compose.runtime.currentComposer, I.Screen.Content { c, _ -> ComposeUtilitiesKt.twoButtonsStandard(
                w.j_2.a,
                btn1Name,
                btn2Name,
                Color.White.toArgb().toLong(),
                btn2Color,
                btn1TextColor,
                Color.White.toArgb().toLong(),
                { onCloseFilters() },
                { onApplyFilters() },
                56f, 0f, c, 0, 0, 0x200) })
        }
    }
}
