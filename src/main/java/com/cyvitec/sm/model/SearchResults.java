/*
 * Pages through user search results starting from one response object: the constructor copies the
 * query, key, counts and page size from it and stores its first users as a page through addPage.
 * Further pages are requested on demand in onItemRestored through ApiService, with fetched marking
 * a page as requested and cleared again on error. After a page loads, a listener set with
 * setListener gets the page number and size; only without one is the adapter refreshed.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.api2.ApiService;
import app.config.UtilityMethods;
import app.jsonrpc2.JsonRpcError;
import callback.PositionedCallback;
import callback.ValueCallback;

public class SearchResults extends UserPager {
    private RecyclerView.Adapter adapter;
    private final N4.j_2 response;
    private final ApiService apiService;
    private ValueCallback listener;
    private String query;
    private String key;

    static RecyclerView.Adapter adapterOf(SearchResults searchResults) {
        return searchResults.adapter;
    }

    static ValueCallback listenerOf(SearchResults searchResults) {
        return searchResults.listener;
    }

    public SearchResults(Context context, N4.j_2 jsonObject) {
        super(context);
        this.response = jsonObject;
        this.apiService = new ApiService(context);
        initFromResponse(context);
    }

    private void initFromResponse(Context context) {
        N4.f_2 userArray = this.response.G(context.getString(2131952996)).h();
        if (this.response.K(context.getString(2131952820)) != null) {
            this.query = this.response.K(context.getString(2131952820)).m();
        } else {
            this.query = "";
        }
        if (this.response.K(context.getString(2131953000)) != null) {
            this.key = this.response.K(context.getString(2131953000)).m();
        } else {
            this.key = "";
        }
        // totalCount, loadedCount and the page number passed to addPage have no null fallback,
        // unlike query, key and pageSize, so the response must contain them.
        this.totalCount = this.response.K(context.getString(2131952798)).f();
        this.loadedCount = this.response.K(context.getString(2131952938)).f();
        // Falls back to 12 when K gives null for this key.
        this.pageSize = this.response.K(context.getString(2131952997)) != null ? this.response.K(context.getString(2131952997)).f() : 12;
        ArrayList arrayList = new ArrayList();
        // Only the first pageSize users are kept: with 20 array elements and a pageSize of 12,
        // elements 0 to 11 become User objects.
        for (int i = 0; i < userArray.size() && i < this.pageSize; i++) {
            N4.j_2 userObject = userArray.A(i).i();
            arrayList.add(new User(context, userObject));
        }
        this.fetched.clear();
        this.pages.clear();
        addPage(this.key, this.response.K(context.getString(2131952937)).f(), arrayList);
    }

    public String getQuery() {
        return this.query;
    }

    // Requests a page unless it is already loaded for the current key or being fetched
    @Override
    public void onItemRestored(int i) {
        // Only pages 1 through loadedCount are requested; with loadedCount 5, calls for 0 or 6 do
        // nothing.
        if (i > 0 && i <= this.loadedCount) {
            UserGroup userGroup = (UserGroup) this.pages.get(i);
            // && binds tighter than ||, so the method returns when page i exists with a title
            // equal to key, or when fetched already marks it.
            if (userGroup != null && userGroup.title.equals(this.key) || this.fetched.get(i)) {
                return;
            }
            // Marking before the request keeps a second call for the same page from sending a
            // duplicate while the first is pending.
            this.fetched.put(i, true);
            this.apiService.getSearchResults(this.query, i, this.pageSize, new PositionedCallback() {

                @Override
                public void onItemPositioned(Object obj, int position) {
                    if (obj instanceof N4.j_2) {
                        SearchResults.this.loadPage((gson.JsonObject) obj);
                        if (SearchResults.listenerOf(SearchResults.this) != null) {
                            HashMap hashMap = new HashMap();
                            hashMap.put("page", Integer.valueOf(i));
                            hashMap.put("usersPerPage", Integer.valueOf(SearchResults.this.pageSize));
                            SearchResults.listenerOf(SearchResults.this).onValue(hashMap);
                        } else if (SearchResults.adapterOf(SearchResults.this) != null) {
                            SearchResults.adapterOf(SearchResults.this).notifyDataSetChanged();
                        } else {
                            UtilityMethods.instance.logDebug("SearchResults", "No adapter to inform of new data");
                        }
                    }
                }

                @Override
                public void onEvent(JsonRpcError jsonRpcError) {
                    // Clearing the mark lets a later call retry the page after a failed request.
                    SearchResults.this.fetched.put(i, false);
                }
            });
        }
    }

    public void setListener(ValueCallback valueCallback) {
        this.listener = valueCallback;
    }
}
