/*
 * Holds the state of one viewed profile: the user, contact, likes, gallery, messages, buttons,
 * quick info and display entries, together with search context such as the hash, position and
 * neighbour user keys. load fills every part from a response object, and loadPreviousOrNext
 * replaces only the user, position and quick info when stepping to a neighbour. loadProfileForUser
 * and reloadProfile choose between a plain profile request and a search-profile request, depending
 * on whether a search hash is set. Responses are posted to the main looper, parsed with load, and
 * then passed on to the listener. dataLoaded records how complete the current state is.
 */
package com.cyvitec.sm.ui.profile.model;

import android.os.Handler;
import android.os.Looper;

import c.d.b.i;
import c.d.b.o;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.listener.ServiceListener;
import com.cyvitec.sm.service.ServiceRequest;
import com.cyvitec.sm.model.Block;
import com.cyvitec.sm.model.Contact;
import com.cyvitec.sm.model.Display;
import com.cyvitec.sm.model.Gallery;
import com.cyvitec.sm.model.Like;
import com.cyvitec.sm.model.QuickInfo;
import com.cyvitec.sm.model.SMBaseClass;
import com.cyvitec.sm.model.User;
import com.cyvitec.sm.network.jsonrpc.JsonRpcError;
import com.cyvitec.sm.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ProfileView
		extends SMBaseClass {

	// Completeness levels held in dataLoaded: NO_DATA is the initial value, PARTIAL is set by
	// loadPreviousOrNext, and FULL is set by load.
	public static final int PROFILE_VIEW_FULL_DATA = 2;
	public static final int PROFILE_VIEW_PARTIAL_DATA = 1;

	private static final String TAG = "ProfileView";

	public static final int PROFILE_VIEW_NO_DATA = 0;

	ButtonDisplay buttons;
	List<Display> displays;
	String mPreviousUserKey;
	String mNextUserKey;
	String mSearchHash;
	// Outside construction, it changes only through load, loadPreviousOrNext, setDataLoaded and
	// unparcelling.
	int dataLoaded = PROFILE_VIEW_NO_DATA;
	int found;
	String mUserKey;
	Contact contact;
	List<QuickInfo> quickInfo;
	ProfileMessages messages;
	// Zero-based index into the search results. The response value minus one, so a reported 1 is
	// stored as 0.
	int position;

	User user;
	Gallery gallery;
	Like likes;

	public ProfileView() {
	}

	// Parses at once, so the instance starts at FULL_DATA.
	public ProfileView(o jo) {
		load(jo);
	}

	// Reached through the user, so calling it before a user is loaded throws NullPointerException.
	public Block getBlocks() {
		return getUser().getProfile().block;
	}

	public ButtonDisplay getButtons() {
		return buttons;
	}

	public Contact getContact() {
		return contact;
	}

	public int getDataLoaded() {
		return dataLoaded;
	}

	public List<Display> getDisplays() {
		return displays;
	}

	public int getFound() {
		return found;
	}

	public com.cyvitec.sm.model.Gallery getGallery() {
		return gallery;
	}

	public com.cyvitec.sm.model.Like getLikes() {
		return likes;
	}

	public ProfileMessages getMessages() {
		return messages;
	}

	public String getNextUserKey() {
		return mNextUserKey;
	}

	public int getPosition() {
		return position;
	}

	public String getPreviousUserKey() {
		return mPreviousUserKey;
	}

	public List<QuickInfo> getQuickInfo() {
		return quickInfo;
	}

	public User getUser() {
		return user;
	}

	// Reads the outer search wrapper fields (found, position and neighbour keys). It is called
	// only from load, before jo is replaced by its "current" entry.
	private void loadExtra(o jo) {
		android.content.Context context = SMApplication.Companion.getInstance().getContext();

		if (jo.A(context.getString(R.string.serviceKeyFound))
		      .q())
		{
			found = jo.E(context.getString(R.string.serviceKeyFound))
			      .h();
		}
		// convert the received position to a zero-based index
		if (jo.A("position")
		      .q())
		{
			position = jo.E("position")
			      .h() - 1;
		}
		// A missing neighbour resets the key to null, so a key from an earlier profile does not
		// remain.
		if (jo.A("previous").p()) {
			mPreviousUserKey = jo.C("previous")
			      .A("userKey")
			      .m();
		} else {
			mPreviousUserKey = null;
		}
		if (jo.A("next").p()) {
			mNextUserKey = jo.C("next")
			      .A("userKey")
			      .m();
		} else {
			mNextUserKey = null;
		}
	}

	public void load(o jo) {
		android.content.Context context = SMApplication.Companion.getInstance().getContext();

		// Set before any parsing starts.
		dataLoaded = PROFILE_VIEW_FULL_DATA;

		// The hash changes only when the response carries it; otherwise the earlier mSearchHash is
		// kept.
		if (jo.F(context.getString(R.string.serviceKeyHash))) {
			mSearchHash = jo.A(context.getString(R.string.serviceKeyHash))
			      .k()
			      .m();
		}

		// search results wrap the profile in "current" next to its neighbours
		if (jo.C("current") != null) {
			loadExtra(jo);
			// From here on, every key is read from the inner profile object, not the wrapper.
			jo = jo.C("current");
		}

		user = new User(jo.C(context.getString(R.string.serviceKeyProfile)));
		contact = new Contact(context,
		      jo.C(context.getString(R.string.serviceKeyContact)));

		likes = new Like(jo.C(context.getString(R.string.serviceKeyLikes)));

		Block block = new Block(jo.C(context.getString(R.string.serviceKeyBlocks)));

		// The block flags are copied onto the user's profile block, which is what getBlocks
		// returns. The user must therefore be built first.
		user.getProfile().block.setBlocked(block.isBlocked());
		user.getProfile().block.setCanBlock(block.canBlock());

		gallery = new Gallery(jo.C(context.getString(R.string.serviceKeyGallery)));

		messages = new ProfileMessages(jo.C(context.getString(R.string.serviceKeyMessages)));

		// Needs the gender of the user parsed above, so it must follow user construction.
		buttons = new ButtonDisplay(jo.C("buttonDisplay"),
		      user.getProfile().getGender());

		i quickInfoArray = jo.B(context.getString(R.string.serviceKeyQuickInfo));
		// The lists are rebuilt on each load, not appended to.
		quickInfo = new ArrayList<>();
		for (int i = 0; i < quickInfoArray.size(); i++) {
			quickInfo.add(new QuickInfo(quickInfoArray.v(i)
			      .j()));
		}

		i displayArray = jo.B(context.getString(R.string.serviceKeyDisplay));
		displays = new ArrayList<>();
		for (int i = 0; i < displayArray.size(); i++) {
			displays.add(new Display(displayArray.v(i)
			      .j()));
		}
	}

	// Partial refresh when stepping to a neighbour. Only user, position and quickInfo are
	// replaced; other fields keep the earlier profile's values. For example, a response position
	// of 3 with direction -1 gives 2 and then 1, while direction 1 gives 3.
	public void loadPreviousOrNext(o jo, int direction) {
		android.content.Context context = SMApplication.Companion.getInstance().getContext();

		dataLoaded = PROFILE_VIEW_PARTIAL_DATA;

		if (jo.A("position")
		      .q())
		{
			position = jo.E("position")
			      .h() - 1;
		}
		// a negative direction moves to the previous profile, otherwise to the next
		if (direction < 0) {
			user = new User(jo.C("previous"));
			position--;
		} else {
			user = new User(jo.C("next"));
			position++;
		}
		// Quick info comes from the "current" entry even though the user was taken from "previous"
		// or "next".
		i quickInfoArray = jo.C("current")
		      .B(context.getString(R.string.serviceKeyQuickInfo));

		quickInfo = new ArrayList<>();
		for (int i = 0; i < quickInfoArray.size(); i++) {
			quickInfo.add(new QuickInfo(quickInfoArray.v(i)
			      .j()));
		}
	}

	// Stores the hash and key so reloadProfileForUser can repeat the request. A null or empty hash
	// selects loadProfile; any other hash selects loadSearchProfile.
	public void loadProfileForUser(String searchHash, String userKey, final ProfileListener listener) {
		mSearchHash = searchHash;
		mUserKey = userKey;

		ServiceRequest sServiceRequest = new ServiceRequest(SMApplication.getApp().getContext());
		if (mSearchHash == null || mSearchHash.isEmpty()) {
			sServiceRequest.loadProfile(userKey, new ServiceListener() {
				@Override
				public void onError(JsonRpcError error) {
					// Errors are only logged; the listener is not called on failure.
					if (error != null) {
						Utils.logError(TAG,
						      error.getMessage());
					}
				}

				@Override
				public void onResponse(final Object response, int requestId) {
					// Posting to the main looper runs load and the listener on the main thread,
					// whichever thread delivered the response.
					new Handler(Looper.getMainLooper()).post(() -> {
						handleResponse(response,
						      listener);
					});
				}

				private void handleResponse(Object response,
				      ProfileListener listener)
				{
					// The response is cast to o, so a response of any other type throws
					// ClassCastException here.
					load((o) response);
					if (listener != null) {
						listener.onProfileLoaded((o) response);
					}
				}
			});
		} else {
			sServiceRequest.loadSearchProfile(mSearchHash, userKey, 1, new ServiceListener() {
				@Override
				public void onError(JsonRpcError error) {
					if (error != null) {
						Utils.logError(TAG,
						      error.getMessage());
					}
				}

				@Override
				public void onResponse(final Object response, int requestId) {
					new Handler(Looper.getMainLooper()).post(() -> {
						handleResponse(response,
						      listener);
					});
				}

				private void handleResponse(Object response,
				      ProfileListener listener)
				{
					o jo = (o) response;
					// Neighbour keys are set again after load from the outer previous and next
					// entries.
					load(jo);
					if (jo.A("previous")
					      .p())
					{
						mPreviousUserKey = jo.C("previous")
						      .A("userKey")
						      .m();
					} else {
						mPreviousUserKey = null;
					}
					if (jo.A("next").p()) {
						mNextUserKey = jo.C("next")
						      .A("userKey")
						      .m();
					} else {
						mNextUserKey = null;
					}
					// The listener receives the whole wrapper, not only the current profile.
					if (listener != null) {
						listener.onProfileLoaded(jo);
					}
				}
			});
		}
	}

	// Uses the key of the loaded user instead of mUserKey and returns silently when that key is
	// null; getUser() must not be null. A null searchHash keeps the stored hash, and an empty one
	// replaces it and leads to loadProfile.
	public void reloadProfile(String searchHash, final ProfileListener listener) {
		if (getUser().getProfile().getUserKey() == null) {
			return;
		}
		String userKey = getUser().getProfile().getUserKey();

		if (searchHash != null) {
			mSearchHash = searchHash;
		}
		ServiceRequest sServiceRequest = new ServiceRequest(SMApplication.Companion.getInstance().getContext());
		if (mSearchHash == null || mSearchHash.isEmpty()) {
			sServiceRequest.loadProfile(userKey, new ServiceListener() {
				@Override
				public void onError(JsonRpcError error) {
					if (error != null) {
						Utils.logError(TAG,
						      error.getMessage());
					}
				}

				@Override
				public void onResponse(Object response, int requestId) {
					new Handler(Looper.getMainLooper()).post(() -> {
						handleResponse(response,
						      listener);
					});
				}

				private void handleResponse(Object response,
				      ProfileListener listener)
				{
					o jo = (o) response;
					load(jo);
					if (listener != null) {
						listener.onProfileLoaded(jo);
					}
				}
			});
		} else {
			sServiceRequest.loadSearchProfile(mSearchHash, userKey, 1, new ServiceListener() {
				@Override
				public void onError(JsonRpcError error) {
					if (error != null) {
						Utils.logError(TAG,
						      error.getMessage());
					}
				}

				@Override
				public void onResponse(Object response, int requestId) {
					new Handler(Looper.getMainLooper()).post(() -> {
						handleResponse(response,
						      listener);
					});
				}

				private void handleResponse(Object response,
				      ProfileListener listener)
				{
					o jo = (o) response;
					// The whole wrapper is passed so load refreshes found, position and the
					// neighbour keys.
					load(jo);
					if (listener != null) {
						listener.onProfileLoaded(jo);
					}
				}
			});
		}
	}

	// Repeats the request with whatever hash and key loadProfileForUser or unparcelling last
	// stored.
	public void reloadProfileForUser(ProfileListener listener) {
		loadProfileForUser(mSearchHash,
		      mUserKey,
		      listener);
	}

	// Accepts any int, including values outside the three PROFILE_VIEW levels.
	public void setDataLoaded(int dataLoaded) {
		this.dataLoaded = dataLoaded;
	}
}
