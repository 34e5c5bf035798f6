/*
 * Builds the full-screen super search UI: a header with a close icon, a three-tab row and a
 * horizontal pager that share one PagerState, and a two-button bar layered over them in the same
 * Box. The main composable owns the pager state, a coroutine scope and the saveable username
 * query, and hands them down, so tab taps, pager swipes and the bottom buttons all read the same
 * current page. Page 0 lists the form filters, page 1 edits the username query, and page 2's
 * action scrolls back to page 0. Navigation, search and deletion are all forwarded to the caller's
 * callbacks.
 */
package ui.search.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.toArgb
import app.compose.utilities.ComposeUtilitiesKt
import app.config.UtilityMethods
import com.cyvitec.sm.R
import com.cyvitec.sm.model.FormUi.FormFieldUi as SearchFilter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Callers supply every side effect; this composable only decides which callback to fire, based on
 * the current pager page and the query text.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SuperSearchMain(
    formFields: List<SearchFilter>,
    onNavigateToFilters: () -> Unit,
    onNavigateToSelect: (String) -> Unit,
    onSearch: () -> Unit,
    onSearchUsername: (String) -> Unit,
    onCloseSuperSearch: () -> Unit,
    onDeleteFilter: (SearchFilter) -> Unit
) {
    // System back does the same as the close icon in the header, so both exits go through
    // onCloseSuperSearch.
    BackHandler(onBack = onCloseSuperSearch)
    // remember keeps one list instance across recompositions; its size sets the pager page count,
    // and its order must match the page indices 0, 1 and 2 handled in SuperSearchMainPager.
    val tabs = remember { listOf("Custom", "Username", "Saved").toImmutableList() }
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    // The query is held here rather than in the username page so the bottom search button can read
    // it whatever page is showing; rememberSaveable keeps the typed text through saved-state
    // restoration.
    var searchQuery by rememberSaveable { mutableStateOf("") }
    val context = LocalContext.current

    Surface(color = colorResource(2131100530)) {
        Box {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The header and tabs get their own elevated surface so they cast a shadow over
                // the pager below.
                Surface(color = colorResource(2131100530), elevation = 8.dp) {
                    Column {
                        SuperSearchMainHeader(onCloseSuperSearch)
                        SuperSearchMainTabs(pagerState, tabs)
                    }
                }
                // Arguments are positional, so their order must follow the SuperSearchMainPager
                // parameter list; the eighth one launches scrollToPage(0) in the remembered scope
                // because scrollToPage is a suspend call.
                SuperSearchMainPager(
                    tabs,
                    pagerState,
                    formFields,
                    searchQuery,
                    { searchQuery = it },
                    onNavigateToSelect,
                    onSearchUsername,
                    { scope.launch { pagerState.scrollToPage(0) } },
                    onDeleteFilter
                )
            }
            val btn1Name = stringResource(2131952684)
            val btn2Name = stringResource(2131952685)
            // Colors are passed as ARGB Long values, the form this call takes them in.
            val btn2Color = MaterialTheme.colors.primary.toArgb().toLong()
            val btn1TextColor = colorResource(R.color.white).toArgb().toLong()
            // The first flag is true only on the Custom page and the second on the Custom and
            // Username pages; the first lambda opens the filters and the second runs the search
            // chosen below.
            I.Screen.inside(androidx.compose.runtime.currentComposer, I.Screen.Content { c, _ -> ComposeUtilitiesKt.twoButtonsStandardVisibility(
                w.j_2.a,
                btn1Name,
                btn2Name,
                Color.White.toArgb().toLong(),
                btn2Color,
                btn1TextColor,
                Color.White.toArgb().toLong(),
                pagerState.currentPage == 0,
                pagerState.currentPage == 0 || pagerState.currentPage == 1,
                { onNavigateToFilters() }, {
                // Worked case: on page 1 with query "abc", onSearchUsername("abc") fires; with an
                // empty query only a toast is shown and no search runs.
                if (pagerState.currentPage == 0) {
                    onSearch()
                } else if (searchQuery.isNotEmpty()) {
                    onSearchUsername(searchQuery)
                } else {
                    UtilityMethods.showToastIfNotEmpty(context.resources.getString(2131952648))
                }
            }, c, 0, 0) })
        }
    }
}

@Composable
private fun SuperSearchMainHeader(onCloseSuperSearch: () -> Unit) {
    // The 16 dp top padding leaves 32 dp of the 48 dp height for the title and the icon.
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.super_search),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.white),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        // Both rows fill the same Box, so the title stays centered across the full width while
        // this later row draws the close icon over its start edge.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_x_24),
                contentDescription = "close search",
                modifier = Modifier
                    .size(32.dp)
                    .clickable { onCloseSuperSearch() },
                colorFilter = ColorFilter.tint(colorResource(R.color.search_theme))
            )
        }
    }
}

/**
 * The page number alone picks the content, so a page index outside 0 to 2 would render nothing.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun SuperSearchMainPager(
    tabs: ImmutableList<String>,
    pagerState: PagerState,
    formFields: List<SearchFilter>,
    query: String,
    onQueryChanged: (String) -> Unit,
    onNavigateToSelect: (String) -> Unit,
    onSearchUsername: (String) -> Unit,
    onShowCustomSearch: () -> Unit,
    onDeleteFilter: (SearchFilter) -> Unit
) {
    val context = LocalContext.current
    HorizontalPager(
        count = tabs.size,
        modifier = Modifier.fillMaxSize(),
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) { page ->
        when (page) {
            0 -> {
                SearchFilterList(formFields, { onNavigateToSelect(it.name) }, onDeleteFilter)
            }

            1 -> {
                // The first lambda casts the changed value to String before forwarding it to the
                // hoisted query state; the second mirrors the bottom button, searching only when
                // the query is non-empty and otherwise showing a toast.
                I.Screen.inside(androidx.compose.runtime.currentComposer, I.Screen.Content { c, _ -> SearchUsernameKt.SearchUsername(
                    query,
                    { onQueryChanged(it as String) },
                    {
                        if (query.isNotEmpty()) {
                            onSearchUsername(query)
                        } else {
                            UtilityMethods.showToastIfNotEmpty(context.resources.getString(2131952648))
                        }
                    }, c, 0) })
            }

            // The Saved page offers only an action that scrolls the pager back to the Custom tab.
            2 -> {
                SearchSubmitAction(onShowCustomSearch)
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun SuperSearchMainTabs(pagerState: PagerState, tabs: ImmutableList<String>) {

    val context = LocalContext.current
    //Screen Width in DP
    val screenWidth = remember {
        // Dividing pixels by density gives the width in dp; for example 1080 px at density 3.0 is
        // 360 dp, which takes the smaller 13 sp tab font below. remember has no keys, so this is
        // computed once while the composable stays in composition.
        context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density
    }

    val scope = rememberCoroutineScope()
    // selectedTabIndex follows the pager, and the indicator is offset with pagerTabIndicatorOffset
    // so it slides with swipe progress instead of jumping between tabs.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = colorResource(2131100563),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier
                    .pagerTabIndicatorOffset(pagerState, tabPositions)
                    .height(4.dp),
                color = MaterialTheme.colors.primary
            )
        }) {
        // Tapping a tab jumps straight to its page with scrollToPage, without animation, launched
        // in this composable's own scope.
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch { pagerState.scrollToPage(index) }
                },
                text = {
                    Text(
                        text = title,
                        fontSize = if (screenWidth <= 360f) 13.sp else 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                },
                selectedContentColor = MaterialTheme.colors.primary
            )
        }
    }
}
