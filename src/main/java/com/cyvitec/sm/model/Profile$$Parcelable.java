/*
 * Serialises a Profile and the objects it holds into an Android Parcel and rebuilds it, wrapping
 * the Profile so it can be passed as a Parcelable. writeToParcel and CREATOR each start a new
 * identity map and hand it to the static write and read methods. Those two methods walk every
 * Profile field in one fixed order and pass nested objects to their own $$Parcelable classes. The
 * write and read sequences must stay in lockstep: each value is read back from the position where
 * write put it, so adding, removing or reordering a field in one method but not the other shifts
 * every value after it.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Profile$$Parcelable
        implements Parcelable, R8.e_2
{

    /**
     * The wrapped instance, written by writeToParcel and returned by getParcel; the constructor
     * stores the reference as given.
     */
    private Profile parcelProfile;

    /**
     * Android needs this creator to rebuild the wrapper; each createFromParcel starts its own
     * identity map, so numbering from one parcel is never mixed with another's.
     */
    public static final Parcelable.Creator<Profile$$Parcelable> CREATOR = new Parcelable.Creator<Profile$$Parcelable>()
    {
        public Profile$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new R8.a_2()));
        }

        public Profile$$Parcelable[] newArray(int size)
        {
            // Elements start as null until the caller fills them.
            return new Profile$$Parcelable[size];
        }
    };

    public Profile$$Parcelable(Profile profile)
    {
        parcelProfile = profile;
    }

    /**
     * Hands back the wrapped Profile itself, not a copy.
     */
    @Override
    public Profile getParcel()
    {
        return parcelProfile;
    }

    /**
     * 0 flags no special contents such as file descriptors, as the Parcelable contract defines.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * A new identity map per call means each parcel encodes the whole object graph on its own,
     * with no reference to objects written in an earlier parcel.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(parcelProfile, parcel, flags, new R8.a_2());
    }

    public static void write(Profile profile, Parcel parcel, int flags, R8.a_2 identityMap)
    {
        int existingIdentityId = identityMap.c(profile);
        // Any result other than -1 puts only that single int into the parcel and no field data;
        // read always takes this first int before deciding how to go on.
        if (existingIdentityId != -1)
        {
            parcel.writeInt(existingIdentityId);
        }
        else
        {
            // The number obtained here is written first so read can recover it before any field;
            // everything after it follows exactly the order read consumes.
            int identityId = identityMap.e(profile);
            parcel.writeInt(identityId);
            // Booleans travel as int 1 or 0; read treats only 1 as true.
            parcel.writeInt(profile.allowSearchEngineIndex ? 1 : 0);
            parcel.writeString(profile.livingArrangements);
            parcel.writeString(profile.hairColour);
            parcel.writeString(profile.gotChildren);
            parcel.writeInt(profile.rating);
            parcel.writeString(profile.lookingFor);
            parcel.writeInt(profile.section);
            parcel.writeInt(profile.isMember ? 1 : 0);
            parcel.writeInt(profile.isActive ? 1 : 0);
            parcel.writeInt(profile.genderColour);
            // Nested objects are written inline through their own writers, sharing this identity
            // map, so their records sit between the neighbouring Profile fields.
            Contact$$Parcelable.write(profile.contact, parcel, flags, identityMap);
            // Block takes identityMap.identities() rather than the map itself; read passes the
            // same kind of argument at the same position, and the two must change together.
            Block$$Parcelable.write(profile.block, parcel, flags, identityMap.identities());
            parcel.writeInt(profile.isAdministrator ? 1 : 0);
            Gallery$$Parcelable.write(profile.gallery, parcel, flags, identityMap);
            parcel.writeString(profile.height);
            parcel.writeString(profile.lastViewed);
            parcel.writeString(profile.marryIn);
            Counters$$Parcelable.write(profile.counters, parcel, flags, identityMap);
            parcel.writeString(profile.lastVisit);
            parcel.writeString(profile.disabilityDetails);
            parcel.writeString(profile.userKey);
            // Lists and arrays use a length prefix with -1 for null: null writes only -1 and reads
            // back as null, an empty list writes 0 and reads back as an empty list, and three
            // items write 3 followed by three nested records.
            if (profile.quickInfo == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(profile.quickInfo.size());
                for (QuickInfo quickInfo : profile.quickInfo)
                {
                    QuickInfo$$Parcelable.write(quickInfo, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(profile.isLoggedIn ? 1 : 0);
            parcel.writeString(profile.shareURL);
            parcel.writeString(profile.eyeColour);
            // fields is the reflection table built by Profile's init, so it is carried too; read
            // overwrites the table the new Profile built for itself with the decoded one.
            if (profile.fields == null)
            {
              parcel.writeInt(-1);
            }
            else {
              parcel.writeInt(profile.fields.length);
              for (Field field : profile.fields) {
                Field$$Parcelable.write(field, parcel, flags, identityMap);
              }
            }
            parcel.writeString(profile.maritalStatus);
            parcel.writeString(profile.wantChildren);
            parcel.writeInt(profile.flag);
            parcel.writeString(profile.lastActive);
            parcel.writeInt(profile.gender);
            Faith$$Parcelable.write(profile.faith, parcel, flags, identityMap);
            parcel.writeString(profile.description);
            parcel.writeString(profile.secondLanguage);
            parcel.writeInt(profile.isOnline ? 1 : 0);
            // Membership gets a new runtime.ParcelIdentityMap wrapping identityMap.identities()
            // instead of identityMap; read builds the same wrapper at the same position.
            Membership$$Parcelable.write(profile.membership, parcel, flags, new runtime.ParcelIdentityMap(identityMap.identities()));
            parcel.writeInt(profile.adminPassed ? 1 : 0);
            parcel.writeString(profile.hair);
            parcel.writeString(profile.ageStr);
            parcel.writeString(profile.firstLang);
            parcel.writeInt(profile.isDeleted ? 1 : 0);
            parcel.writeString(profile.sectionTitle);
            EducationAndWork$$Parcelable.write(profile.educationAndWork, parcel, flags, identityMap);
            parcel.writeString(profile.registrationReason);
            parcel.writeInt(profile.views);
            parcel.writeString(profile.kids);
            Address$$Parcelable.write(profile.address, parcel, flags, identityMap.identities());
            parcel.writeInt(profile.isSuspended ? 1 : 0);
            if (profile.display == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(profile.display.size());
                for (Display display : profile.display)
                {
                    Display$$Parcelable.write(display, parcel, flags, identityMap);
                }
            }
            parcel.writeString(profile.smoke);
            parcel.writeString(profile.dateOfBirth);
            parcel.writeInt(profile.isHidden ? 1 : 0);
            parcel.writeString(profile.disabilities);
            parcel.writeString(profile.build);
            // age is the last value; read must also end with it so the next record in the parcel
            // starts at the right place.
            parcel.writeInt(profile.age);
        }
    }

    /**
     * Reads the first int, then either returns early or decodes a full record in write's field
     * order; it must consume exactly the data write produced, because any reader that follows
     * continues from where this one stops.
     */
    public static Profile read(Parcel parcel, R8.a_2 identityMap)
    {
        int identity = parcel.readInt();
        // When this check passes no field data follows for this profile: the method throws R8.f_2
        // if the next check also passes, otherwise it returns the instance the map gives back for
        // that number, matching write's one-int branch.
        if (identityMap.a(identity))
        {
            if (identityMap.d(identity))
            {
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Profile) identityMap.b(identity);
        }
        // The new Profile is handed to the map under a fresh number before any nested reader runs,
        // and again under the parcel's own number at the end.
        int realIdentity = identityMap.g();
        // new Profile() runs init, which builds default lists, nested objects and the reflection
        // table and fetches the context from SMApplication's instance, so reading needs that
        // instance; every one of those defaults is overwritten below.
        Profile result = new Profile();
        identityMap.f(realIdentity, result);
        // == 1 turns 1 into true and any other int, 0 included, into false.
        result.allowSearchEngineIndex = parcel.readInt() == 1;
        result.livingArrangements = parcel.readString();
        result.hairColour = parcel.readString();
        result.gotChildren = parcel.readString();
        result.rating = parcel.readInt();
        result.lookingFor = parcel.readString();
        result.section = parcel.readInt();
        result.isMember = parcel.readInt() == 1;
        result.isActive = parcel.readInt() == 1;
        result.genderColour = parcel.readInt();
        result.contact = Contact$$Parcelable.read(parcel, identityMap);
        result.block = Block$$Parcelable.read(parcel, identityMap.identities());
        result.isAdministrator = parcel.readInt() == 1;
        result.gallery = Gallery$$Parcelable.read(parcel, identityMap);
        result.height = parcel.readString();
        result.lastViewed = parcel.readString();
        result.marryIn = parcel.readString();
        result.counters = Counters$$Parcelable.read(parcel, identityMap);
        result.lastVisit = parcel.readString();
        result.disabilityDetails = parcel.readString();
        result.userKey = parcel.readString();
        // A negative size stands for null; the capacity equals the count, so the list does not
        // grow while it is filled.
        int quickInfoListSize = parcel.readInt();
        List<QuickInfo> quickInfoList;
        if (quickInfoListSize < 0) {
            quickInfoList = null;
          }
        else {
          quickInfoList = new ArrayList<QuickInfo>(quickInfoListSize);
          for (int i = 0; i < quickInfoListSize; i++) {
            QuickInfo quickInfo = QuickInfo$$Parcelable.read(parcel, identityMap);
            quickInfoList.add(quickInfo);
          }
        }
        result.quickInfo = quickInfoList;
        result.isLoggedIn = parcel.readInt() == 1;
        result.shareURL = parcel.readString();
        result.eyeColour = parcel.readString();

        int fieldsSize = parcel.readInt();
        Field[] fields;
        if (fieldsSize < 0) {
          fields = null;
        } else {
          // Elements are filled in the same order write iterated the array.
          fields = new Field[fieldsSize];
          for (int i = 0; i < fieldsSize; i++) {
            fields[i] = Field$$Parcelable.read(parcel, identityMap);
          }
        }
        result.fields = fields;

        result.maritalStatus = parcel.readString();
        result.wantChildren = parcel.readString();
        result.flag = parcel.readInt();
        result.lastActive = parcel.readString();
        result.gender = parcel.readInt();
        result.faith = Faith$$Parcelable.read(parcel, identityMap);
        result.description = parcel.readString();
        result.secondLanguage = parcel.readString();
        result.isOnline = parcel.readInt() == 1;
        // Same wrapper form that write used for membership, built here from this map's
        // identities().
        result.membership = Membership$$Parcelable.read(parcel, new runtime.ParcelIdentityMap(identityMap.identities()));
        result.adminPassed = parcel.readInt() == 1;
        result.hair = parcel.readString();
        result.ageStr = parcel.readString();
        result.firstLang = parcel.readString();
        result.isDeleted = parcel.readInt() == 1;
        result.sectionTitle = parcel.readString();
        result.educationAndWork = EducationAndWork$$Parcelable.read(parcel, identityMap);
        result.registrationReason = parcel.readString();
        result.views = parcel.readInt();
        result.kids = parcel.readString();
        result.address = Address$$Parcelable.read(parcel, identityMap.identities());
        result.isSuspended = parcel.readInt() == 1;
        int displaySize = parcel.readInt();
        List<Display> displayList;
        if (displaySize < 0)
        {
            displayList = null;
        }
        else
        {
            displayList = new ArrayList(displaySize);
            for (int i = 0; i < displaySize; i++)
            {
                Display display = Display$$Parcelable.read(parcel, identityMap);
                displayList.add(display);
            }
        }
        result.display = displayList;
        result.smoke = parcel.readString();
        result.dateOfBirth = parcel.readString();
        result.isHidden = parcel.readInt() == 1;
        result.disabilities = parcel.readString();
        result.build = parcel.readString();
        result.age = parcel.readInt();
        // Hands the finished profile to the map under the number read from the parcel, after every
        // field has been set.
        identityMap.f(identity, result);
        return result;
    }
}
