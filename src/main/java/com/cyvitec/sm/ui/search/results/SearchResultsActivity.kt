/*
 * Shows a grid of search results that arrive as a JSON string extra, or reuses the last results
 * kept in the companion when the activity starts without extras. In onCreate, readIntentData must
 * run before setupRecyclerView and setupViews: it builds searchResults, mSavedSearch and
 * searchParams, and both later steps read them. The results object reports back through
 * ValueCallback, and each report redraws the list. The avatar button opens a save dialog. Its
 * listener passes the name and parameters to the view model, and the view model's searchDone
 * signal shows a toast.
 */
package com.cyvitec.sm.ui.search.results

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import app.binding.UserListBinding2
import app.config.NotificationUtils
import app.config.UtilityMethods
import app.jsonrpc2.JsonRpcError
import callback.UserListCallbacks
import callback.ValueCallback
import com.cyvitec.sm.BR
import com.cyvitec.sm.R
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.SavedSearch
import com.cyvitec.sm.model.SearchResults
import com.cyvitec.sm.model.Sections
import N4.f_2
import N4.j_2
import R8.g_2
import search.FeedAdapter
import search2.SearchViewModel2
import ui.savedsearch.SavedSearchSaveDialog
import ui.savedsearch.SavedSearchSaveListener
import viewmodel.SearchViewModelFactory
import kotlin.math.min

class SearchResultsActivity : BaseActivity(), ValueCallback {

    private companion object {
        /**
         * Passed to FeedAdapter as its id: RVID_SEARCH for the adapter that bindResults builds,
         * and RVID_SEARCH_RESULTS for the one that setupRecyclerView installs.
         */
        private const val RVID_SEARCH = 15001
        private const val RVID_SEARCH_RESULTS = 18001

        /** The results shown last, for a start without extras (e.g. after the process comes back). */
        private var lastSearchResults: j_2? = null
    }

    private fun getSearchResults(): j_2 = lastSearchResults ?: N4.JsonObject()

    /**
     * Called from bindResults, so that a later start without extras shows these same results.
     */
    private fun setSearchResults(results: j_2) {
        lastSearchResults = results
    }

    private lateinit var binding: UserListBinding2
    private lateinit var mSavedSearch: SavedSearch
    private var dialog: Dialog? = null
    private var searchResults: UserListCallbacks? = null
    private var searchParams: HashMap<*, *>? = null
    private val viewModel: SearchViewModel2 by lazy { ViewModelProvider(this, SearchViewModelFactory(this)).get(SearchViewModel2::class.java) }

    override fun onValue(value: Any?) {
        // The value is ignored and the whole list is redrawn; runOnUiThread puts the adapter
        // notification on the main thread.
        runOnUiThread { this.refreshAdapter() }
    }

    override fun onEvent(e: JsonRpcError?) {
        UtilityMethods.showToastIfNotEmpty(e?.message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(NotificationUtils.prepareSavedInstanceState(savedInstanceState))

        // When this returns true, no setup runs and binding stays uninitialized; onStop only
        // touches dialog, which is still null then.
        if (UtilityMethods.redirectToLoginIfNeeded(this))
            return

        initAnalytics()
        initBinding()
        // Must come before setupRecyclerView, which casts searchResults to SearchResults with a
        // non-null cast.
        readIntentData()
        setupRecyclerView()
        setupViews()
        observeViewModel()
    }

    override fun onStop() {
        super.onStop()
        // Uses the stored reference, so an open save dialog is dismissed whenever the activity
        // stops.
        dialog?.dismiss()
    }

    private fun refreshAdapter() {
        binding.listView.adapter?.notifyDataSetChanged()
    }

    private fun initSavedSearch(savedSearches: f_2) {
        // Set only here, from bindResults; showSearchDialog reads this lateinit field, so the
        // results must be bound first.
        mSavedSearch = SavedSearch()
        mSavedSearch.loadFields(savedSearches)
    }

    private fun initBinding() {
        binding = UserListBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setVariable(BR.currentUser, SessionManager.getInstance().user)
        binding.executePendingBindings()
    }

    private fun setupSearchButton(searchParams: HashMap<*, *>) {
        binding.avatarImage.setOnClickListener { v: View -> showSearchDialog(searchParams, v) }
    }

    private fun showSearchDialog(searchParams: HashMap<*, *>, view: View) {
        val listener: SavedSearchSaveListener = SearchDialogListener(this)
        // Kept in the field so that onStop and SearchDialogListener can both dismiss it.
        dialog = SavedSearchSaveDialog(this, mSavedSearch, searchParams, listener)
        dialog?.show()
    }

    private fun setupViews() {
        binding.root.findViewById<View>(R.id.back_button)?.setOnClickListener { view: View -> onBackClicked(view) }
        searchParams?.let { setupSearchButton(it) }
        // The button is hidden when no parameters arrived, because no click listener was set in
        // that case.
        binding.avatarImage.visibility = if (searchParams != null) View.VISIBLE else View.GONE
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun readIntentData() {
        val bundle = intent.extras
        // With extras, the JSON string stored under the search_results key is parsed. Without
        // extras, the cached results are used, or an empty object if none were cached.
        val jsonObject: j_2 = if (bundle != null) {
            val stringExtra = intent.getStringExtra(getString(R.string.search_results))
            N4.d_2().j(stringExtra, j_2::class.java)
        } else {
            getSearchResults()
        }

        bindResults(jsonObject)

        val searchHashMap = intent.getParcelableExtra<Parcelable>(getString(R.string.search_parameters))
        // The cast is to a nullable type, so a null result leaves searchParams null and hides the
        // save button.
        searchParams = g_2.a(searchHashMap) as HashMap<*, *>?
    }

    private fun setupRecyclerView() {
        val query = (searchResults as SearchResults).query

        val count: Int = UtilityMethods.columnCount(
            this,
            resources.getDimension(R.dimen.rv_col_width)
        )
        val spanCount: Int
        var dimenFlag = -1
        // Example: with count 1, spanCount becomes 2, and on a screen 1080 pixels wide where
        // dpToPx gives 48, dimenFlag is 540 - 48 = 492. With count 6, spanCount is 4 and dimenFlag
        // stays -1.
        if (count < 2) {
            val displayMetrics = resources.displayMetrics
            dimenFlag = displayMetrics.widthPixels / 2 - UtilityMethods.dpToPx(this, 16)
            spanCount = 2
        } else {
            // max 4 columns
            spanCount = min(count, 4)
        }
        // Replaces the adapter that bindResults installed, using a different id and a different
        // set of flags.
        val adapter = FeedAdapter(
            this,
            searchResults,
            query,
            RVID_SEARCH_RESULTS,
            true,
                false,
                false,
                true,
                dimenFlag,
                false
        )
        val gridLayoutManager = GridLayoutManager(this, spanCount)


        //  SPAN Size

        val mSpanSizeLookup: SpanSizeLookup = SpanSizeLookup(adapter, spanCount)
        gridLayoutManager.spanSizeLookup = mSpanSizeLookup

        binding.listView.layoutManager = gridLayoutManager
        binding.listView.setHasFixedSize(true)
        // With a cache size of 0, off-screen item views go straight to the recycled pool instead
        // of being kept for rebinding.
        binding.listView.setItemViewCacheSize(0)
        binding.listView.adapter = adapter

    }

    private fun updateEmptyState() {
        // A null searchResults counts as empty, so only the empty icon is shown.
        val isEmpty = (searchResults?.count ?: 0) == 0

        binding.listView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyIcon.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun observeViewModel() { // update with live data
        // The Boolean is ignored; every emission of searchDone shows the success toast.
        viewModel.searchDone.observe(this) { _: Boolean? -> UtilityMethods.showToastIfNotEmpty(getString(R.string.toast_search_saved_successfully)) }
    }

    private fun bindResults(jsonObject: j_2) {
        searchResults = SearchResults(this, jsonObject).also {
            it.setSections(Sections(getString(R.string.member_home), R.drawable.logo_sm_home))
        }
        (searchResults as? SearchResults)?.setListener(this)
        var dimenFlag: Int = -1
        val count: Int = UtilityMethods.columnCount(
            this,
            resources.getDimension(R.dimen.rv_col_width)
        )
        // The same half-screen width as in setupRecyclerView, used only when fewer than two
        // columns fit.
        if (count < 2) {
            dimenFlag = (resources.displayMetrics.widthPixels / 2) - UtilityMethods.dpToPx(this, 16)

        }
        val query = (searchResults as SearchResults).query
        val adapter = FeedAdapter(
            this,
            searchResults,
            query,
            RVID_SEARCH,
            false
        , false,
            false,
            true,
            dimenFlag, false
        )
        binding.listView.adapter = adapter
        // Reads the saved-search entry under the mongo_saved_search key, which fills mSavedSearch
        // for the save dialog.
        val usedParamsDetails = jsonObject.G(getString(R.string.mongo_saved_search)).h()
        initSavedSearch(usedParamsDetails)
        setSearchResults(jsonObject)
        // Runs last, after searchResults has been replaced, so the visibility matches the new
        // count.
        updateEmptyState()
    }

    /**
     * With mSpanCount 4, each position of view type 0 returns 1, so four such items share a row,
     * while any other type returns 4 and takes the whole row.
     */
    private class SpanSizeLookup(private val mAdapter: FeedAdapter, private val mSpanCount: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // view type 0 takes a single column, every other type spans the full row
            return if (mAdapter.getItemViewType(position) == 0) 1 else mSpanCount
        }
    }

    /**
     * Holds the activity directly and reaches its private dialog and viewModel.
     */
    private class SearchDialogListener(private val activity: SearchResultsActivity) : SavedSearchSaveListener {
        override fun onSave(name: String, searchParams: HashMap<*, *>, isPublic: Boolean) {
            // The dialog is dismissed before the save request, so it closes even while the view
            // model works.
            activity.dialog?.dismiss()
            activity.viewModel.performSearch(name, searchParams as HashMap<String, Any>, isPublic)
        }
    }
}
