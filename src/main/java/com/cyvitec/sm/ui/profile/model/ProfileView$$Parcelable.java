/*
 * Converts a ProfileView to and from an Android Parcel so the profile state survives being passed
 * between Android components. write emits an id int and then every field in a fixed order, and
 * read consumes the same order, so the two methods must change together. Nested models are handed
 * to their own Parcelable helpers with the same identityMap, so objects shared across the graph
 * are written once and referenced by id afterwards. CREATOR and writeToParcel are the entry
 * points, and each starts with a new identityMap.
 */
package com.cyvitec.sm.ui.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvitec.sm.model.Contact$$Parcelable;
import com.cyvitec.sm.model.Display;
import com.cyvitec.sm.model.Display$$Parcelable;
import com.cyvitec.sm.model.Gallery$$Parcelable;
import com.cyvitec.sm.model.Like$$Parcelable;
import com.cyvitec.sm.model.QuickInfo;
import com.cyvitec.sm.model.QuickInfo$$Parcelable;
import com.cyvitec.sm.model.User$$Parcelable;

import h.b.ParcelWrapper;
import h.b.a;
import h.b.f_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ProfileView$$Parcelable
		implements Parcelable, ParcelWrapper<ProfileView>
{

	/**
	 * Each unparcel starts with a new identityMap, so ids never carry over between separate
	 * parcels.
	 */
	@SuppressWarnings("unused")
	public static final Parcelable.Creator<ProfileView$$Parcelable> CREATOR =
	      new Creator<ProfileView$$Parcelable>() {
		      @Override
		      public ProfileView$$Parcelable createFromParcel(Parcel parcel) {
			      return new ProfileView$$Parcelable(ProfileView$$Parcelable.read(parcel,
			            new a()));
		      }

		      @Override
		      public ProfileView$$Parcelable[] newArray(int size) {
			      return new ProfileView$$Parcelable[size];
		      }
	      };
	/**
	 * The wrapped instance; getParcel returns it and writeToParcel serializes it.
	 */
	private ProfileView profileView$$0;

	public ProfileView$$Parcelable(ProfileView profileView$$2) {
		profileView$$0 = profileView$$2;
	}

	/**
	 * The order of reads must match write exactly; one field read out of order shifts every later
	 * value.
	 */
	public static ProfileView read(Parcel parcel, a identityMap) {
		int i = parcel.readInt();
		// write emits only the id int for an object it has already seen, so in that case no fields
		// follow and none are read here.
		if (identityMap.a(i)) {
			if (identityMap.d(i)) {
				throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProfileView) identityMap.b(i);
		}
		// The empty instance is passed to identityMap.f before its fields are read, so nested
		// helpers get this instance before it is filled.
		int key = identityMap.g();
		ProfileView profileView = new ProfileView();
		identityMap.f(key,
		      profileView);
		// ButtonDisplay and ProfileMessages receive identityMap.identities() instead of the map
		// itself, and write does the same for them, which keeps the two sides aligned.
		profileView.buttons = ButtonDisplay$$Parcelable.read(parcel,
		      identityMap.identities());
		int size = parcel.readInt();
		ArrayList<Display> arrayList;
		// A negative size stands for a null list, matching the -1 that write emits. Zero gives an
		// empty list, and a size of 2 reads two Display entries.
		if (size < 0) {
			arrayList = null;
		} else {
			arrayList = new ArrayList<>(size);
			for (int i2 = 0; i2 < size; i2++) {
				arrayList
				      .add(Display$$Parcelable.read(parcel, identityMap));
			}
		}
		profileView.displays = arrayList;
		profileView.mNextUserKey = parcel.readString();
		profileView.mSearchHash = parcel.readString();
		profileView.dataLoaded = parcel.readInt();
		profileView.found = parcel.readInt();
		profileView.mUserKey = parcel.readString();
		profileView.contact = Contact$$Parcelable.read(parcel, identityMap);
		int size2 = parcel.readInt();
		ArrayList<QuickInfo> arrayList2;
		if (size2 < 0) {
			arrayList2 = null;
		} else {
			arrayList2 = new ArrayList<>(size2);
			for (int i3 = 0; i3 < size2; i3++) {
				arrayList2.add(QuickInfo$$Parcelable.read(parcel,
				      identityMap));
			}
		}
		profileView.quickInfo = arrayList2;
		profileView.messages = ProfileMessages$$Parcelable.read(parcel,
		      identityMap.identities());
		profileView.mPreviousUserKey = parcel.readString();
		profileView.position = parcel.readInt();
		profileView.user = User$$Parcelable.read(parcel, identityMap);
		profileView.gallery = Gallery$$Parcelable.read(parcel, identityMap);
		profileView.likes = Like$$Parcelable.read(parcel, identityMap);
		// The filled instance is stored again under the id read from the parcel.
		identityMap.f(i,
		      profileView);
		return profileView;
	}

	public static void write(ProfileView profileView,
	      Parcel parcel,
	      int i,
	      a identityMap)
	{
		// When c is not -1, only that int is written and the fields are skipped, which is the case
		// read handles at its start.
		int c = identityMap.c(profileView);
		if (c != -1) {
			parcel.writeInt(c);
			return;
		}
		parcel.writeInt(identityMap.e(profileView));
		ButtonDisplay$$Parcelable.write(profileView.buttons,
		      parcel,
		      i,
		      identityMap.identities());
		// -1 marks a null list so read can tell null apart from an empty list of size 0.
		if (profileView.displays == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(profileView.displays
			      .size());
			for (Display display : profileView.displays) {
				Display$$Parcelable.write(display,
				      parcel,
				      i,
				      identityMap);
			}
		}
		parcel.writeString(profileView.mNextUserKey);
		parcel.writeString(profileView.mSearchHash);
		parcel.writeInt(profileView.dataLoaded);
		parcel.writeInt(profileView.found);
		parcel.writeString(profileView.mUserKey);
		Contact$$Parcelable.write(profileView.contact,
		      parcel,
		      i,
		      identityMap);
		if (profileView.quickInfo == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(profileView.quickInfo
			      .size());
			for (QuickInfo quickInfo : profileView.quickInfo) {
				QuickInfo$$Parcelable.write(quickInfo,
				      parcel,
				      i,
				      identityMap);
			}
		}
		ProfileMessages$$Parcelable.write(profileView.messages,
		      parcel,
		      i,
		      identityMap.identities());
		parcel.writeString(profileView.mPreviousUserKey);
		parcel.writeInt(profileView.position);
		User$$Parcelable.write(profileView.user, parcel, i, identityMap);
		Gallery$$Parcelable.write(profileView.gallery,
		      parcel,
		      i,
		      identityMap);
		Like$$Parcelable.write(profileView.likes, parcel, i, identityMap);
	}

	/**
	 * 0 flags no special contents, such as file descriptors, in the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ProfileView getParcel() {
		return profileView$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// A new identityMap per top-level write keeps ids local to this parcel.
		write(profileView$$0, parcel, i, new a());
	}
}
