/*
 * Holds a paged list of users for one of the five modes listed below. The constructor parses the
 * first page out of the given response, and later pages are requested from ApiService when
 * onItemRestored is called with a page number. Each request is marked in fetched before it is sent
 * and unmarked by onEvent on error. Replies arrive in onItemPositioned, which stores the page
 * through loadPage and then notifies either the listener or the adapter. The version read at start
 * decides whether a stored page still counts as current.
 */
package com.cyvitec.sm.model;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import app.api2.ApiService;
import callback.PositionedCallback;
import callback.ValueCallback;
import com.cyvitec.sm.R;
import app.config.UtilityMethods;
import app.jsonrpc2.JsonRpcError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PeopleSearchResults extends UserPager implements PositionedCallback
{
    private final N4.j_2 json;
    /**
     * Picks which loader call onItemRestored makes, per the 0–4 table below. Any other value sends
     * no request.
     */
    private final int mode;
    private final ApiService loader;

    private RecyclerView.Adapter adapter;
    private ValueCallback listener;
    private int currentPage;
    private String version;

    /**
     * Expected "what" values:
     * Mine (liked)     = 0
     * Liked Me         = 1
     * My Matches       = 2
     * Visitors         = 3
     * Blocked          = 4
     */


    public PeopleSearchResults(Context ctx, N4.j_2 json, int modeWhat, int peoplePerPage)
    {
        super(ctx);
        this.json = json;
        this.mode = modeWhat;
        // Assigned before initialize runs, because initialize caps the first page's user count by
        // it.
        this.pageSize = peoplePerPage;
        this.loader = new ApiService(ctx);

        this.initialize(ctx);
    }


    private void initialize(Context ctx)
    {
        N4.f_2 usersPage = json.G(ctx.getString(R.string.cm_users)).h();

        // Falls back to "" when the response has no version entry. The value is later compared
        // with stored page titles to tell current pages from stale ones.
        this.version = (json.K("version") != null) ? json.K("version").m(): "";
        this.totalCount = json.K(ctx.getString(R.string.cm_total_count)).f();
        this.loadedCount = json.K(ctx.getString(R.string.cm_loaded_count)).f();

        // Filters out the group of users from json
        ArrayList<User> users = new ArrayList<>();
        // Stops at whichever is smaller, the array size or pageSize. For example, 25 entries with
        // pageSize 20 keep the first 20.
        for(int i = 0; i < usersPage.size() && i < this.pageSize; i++)
        {
            N4.j_2 userJ = usersPage.A(i).i();
            users.add(new User(ctx, userJ));
        }

        // Both containers are created fresh here so that addPage stores the first page into empty
        // state.
        this.fetched = new SparseBooleanArray();
        this.pages = new SparseArray<>();
        addPage(this.version, json.K(ctx.getString(R.string.cm_page)).f(), users);
    }


    ////////////////////////////////////////////////////////////////////////
    //  override parent methods
    ////////////////////////////////////////////////////////////////////////

    @Override
    public void onItemRestored(int savedItemPosition)
    {
        // Treats the value as a page number and accepts only 1 through loadedCount. Zero, negative
        // and larger values are ignored.
        if(savedItemPosition > 0 && savedItemPosition <= this.loadedCount)
        {
            UserGroup gr = (UserGroup) this.pages.get(savedItemPosition);
            // Returns early when the stored page was loaded under the current version, or when a
            // request for that page is already marked, so no duplicate call is made.
            if((gr != null && gr.title.equals(this.version)) || this.fetched.get(savedItemPosition)) {
                return;
            }

            // Page has changed and hasn't been fetched yet
            // -->> start fetching
            //
            this.currentPage = savedItemPosition;
            // Marked before the call, so a repeated onItemRestored arriving before the reply
            // returns early at the check above.
            this.fetched.put(savedItemPosition, true);

            switch(mode)
            {
                case 0:
                    loader.getMyLikes(savedItemPosition, this.pageSize, this);
                    break;
                case 1:
                    loader.getLikesMe(savedItemPosition, this.pageSize, this);
                    break;
                case 2:
                    loader.getMatches(savedItemPosition, this.pageSize, this);
                    break;
                case 3:
                    loader.getVisitors(savedItemPosition, this.pageSize, this);
                    break;
                case 4:
                    loader.getBlocks(savedItemPosition, this.pageSize, this);
                    break;
                default:
                    // No call ...
                    break;
            }
        }
    }

    public void setListener(ValueCallback listener) {
        this.listener = listener;
    }

    /**
     * Callback from API service for fetched users
     */
    @Override
    public void onItemPositioned(Object result, int position)
    {
        // Results of any other type are ignored. A matching result is then handed to loadPage as a
        // gson.JsonObject.
        if(result instanceof N4.j_2)
        {
            int page = this.loadPage((gson.JsonObject) result);

            // The listener takes precedence, and the adapter is told only when no listener is set.
            // For page 3 with pageSize 20, the listener receives {page=3, usersPerPage=20}.
            if(this.listener != null) {
                Map<String, Object> object = new HashMap<>();
                object.put("page", page);
                object.put("usersPerPage", this.pageSize);

                this.listener.onValue(object);
            } else if(this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            } else {
                UtilityMethods.instance.logDebug("PeopleResults", "No adapter to inform of new data");
            }
        }
    }

    @Override
    public void onEvent(JsonRpcError error)
    {
        // Clearing the flag lets a later onItemRestored for the same page send the request again.
        this.fetched.put(this.currentPage, false);
    }

}
