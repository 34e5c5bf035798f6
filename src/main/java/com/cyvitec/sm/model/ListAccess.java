/*
 * Models four access lists, each an AccessOption holding display strings, an int position and a
 * list of User2 entries, where each User2 wraps one Viewer profile. Data arrives through readJson,
 * which works top-down: ListAccess reads four keyed objects, each AccessOption reads its strings
 * and users array, and each User2 reads its viewer object. At every level a fully defaulted child
 * is built first and then filled. The same tree moves between Android components as a Parcelable:
 * writeToParcel writes fields depth-first and the nested Creator classes read them back in exactly
 * that order, so both sides must change together. Constructors that take an int mask and a
 * DefaultConstructorMarker substitute a default for each parameter whose bit is set.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import gson.JsonArray;
import gson.JsonElement;
import gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root of the model with four slots. Each slot is set either by a constructor or by readJson.
 * equals, hashCode, toString and writeToParcel all handle the slots in the fixed order access,
 * auths, requests, waiting.
 */
public final class ListAccess extends JsonValueReader implements Parcelable {

    /**
     * The slots are not final because readJson overwrites them in place. A slot whose JSON object
     * is absent keeps whatever the constructor put there.
     */
    private AccessOption access;
    private AccessOption auths;
    private AccessOption requests;
    private AccessOption waiting;

    public final AccessOption getAccess() {
        return access;
    }

    public final AccessOption getAuths() {
        return auths;
    }

    public final AccessOption getRequests() {
        return requests;
    }

    public final AccessOption getWaiting() {
        return waiting;
    }

    /**
     * Handles each of the four keys the same way. getObject looks up the nested object, and only
     * when it is non-null is a new AccessOption built, filled from that object and stored. A
     * missing key leaves the current slot untouched rather than clearing it. For example, an
     * object holding only access replaces access and keeps auths, requests and waiting as they
     * were.
     */
    public void readJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        JsonObject ao = getObject(jsonObject, "access");
        if (ao != null) {
            // Mask 127 sets all seven default bits, giving empty strings, position 0 and a fresh
            // ArrayList. A fresh list matters because AccessOption.readJson appends users to the
            // existing list instead of replacing it.
            AccessOption option = new AccessOption(null, null, null, null, 0, null, null, 127, null);
            option.readJson(ao);
            access = option;
        }

        ao = getObject(jsonObject, "auths");
        if (ao != null) {
            AccessOption option = new AccessOption(null, null, null, null, 0, null, null, 127, null);
            option.readJson(ao);
            auths = option;
        }

        ao = getObject(jsonObject, "requests");
        if (ao != null) {
            AccessOption option = new AccessOption(null, null, null, null, 0, null, null, 127, null);
            option.readJson(ao);
            requests = option;
        }

        ao = getObject(jsonObject, "waiting");
        if (ao != null) {
            AccessOption option = new AccessOption(null, null, null, null, 0, null, null, 127, null);
            option.readJson(ao);
            waiting = option;
        }
    }

    /**
     * Stores the four options as given, with no null checks. hashCode and writeToParcel call
     * methods on every slot.
     */
    public ListAccess(
                AccessOption access,
                AccessOption auths,
                AccessOption requests,
                AccessOption waiting
            ) {
        this.access = access;
        this.auths = auths;
        this.requests = requests;
        this.waiting = waiting;
    }

    /**
     * Default-argument form. Bit 1 of i defaults access, 2 defaults auths, 4 defaults requests and
     * 8 defaults waiting, each to its own new AccessOption built with mask 127. For example, i = 5
     * (binary 0101) replaces access and requests with defaults and keeps the passed auths and
     * waiting. The marker argument is never read.
     */
    public ListAccess(
            AccessOption access,
            AccessOption auths,
            AccessOption requests,
            AccessOption waiting,
            int i,
            DefaultConstructorMarker
            defaultConstructorMarker) {
        this(((i & 1 ) != 0 ? new AccessOption(null, null, null, null, 0, null, null, 127, null) : access), ((i & 2) != 0 ? new AccessOption(null, null, null, null, 0, null, null, 127, null) : auths),((i & 4) != 0 ? new AccessOption(null, null, null, null, 0, null, null, 127, null) : requests), (( i & 8) != 0 ? new AccessOption(null, null, null, null, 0, null, null, 127, null) : waiting));
    }

    /**
     * Compares the four slots with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise delegates to AccessOption.equals. Returns false at the first differing slot.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ( !(obj instanceof ListAccess )) {
            return false;
        }
        ListAccess listAccess = (ListAccess) obj;
        if (!Intrinsics.areEqual(this.access, listAccess.access)) {
            return false; }
        if (!Intrinsics.areEqual(this.auths, listAccess.auths)) {
            return false; }
        if (!Intrinsics.areEqual(this.requests, listAccess.requests)) {
            return false; }
        if (!Intrinsics.areEqual(this.waiting, listAccess.waiting)) {
            return false; }
        return true;
    }

    /**
     * Folds the slots with multiplier 31 in the same order that equals checks them, so equal
     * objects hash equally; int overflow simply wraps. Calls hashCode directly on each slot, so
     * every slot must be non-null here.
     */
    public int hashCode() {
        int hashCode = this.access.hashCode();
        return (((((hashCode * 31) + this.auths.hashCode()) * 31) + this.requests.hashCode()) * 31) + this.waiting.hashCode();
    }

    public String toString() {
        return "ListAccess(access=" + this.access + ", auths=" + this.auths + ", requests=" + this.requests + ", waiting=" + this.waiting + ")";
    }

    /**
     * Writes no header or count, just the four AccessOption payloads back to back.
     * ListAccessCreator reads them in the same order, so reordering either side silently swaps
     * slots. The flags value i is passed through unchanged to each child.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.access.writeToParcel(parcel, i);
        this.auths.writeToParcel(parcel, i);
        this.requests.writeToParcel(parcel, i);
        this.waiting.writeToParcel(parcel, i);
    }

    /**
     * One access list: four display strings (button, description, emptyMessage, title), a key
     * string, an int position and the users it contains. Parsed from JSON by readJson and carried
     * across processes as a Parcelable.
     */
    public static final class AccessOption extends JsonValueReader implements Parcelable {

        /**
         * Parcelable factory; ListAccessCreator calls it once for each of the four slots.
         */
        public static final Parcelable.Creator<AccessOption> CREATOR = new AccessOptionCreator();

        private String button;
        private String description;
        private String emptyMessage;
        private String key;
        private int position;
        private String title;
        /**
         * Raw List expected to hold User2 elements only, since writeToParcel casts every element
         * to User2.
         */
        private List users;

        public final String getDescription() {
            return this.description;
        }

        public final String getEmptyMessage() {
            return this.emptyMessage;
        }

        public final String getKey() {
            return this.key;
        }

        public final List getUsers() {
            return this.users;
        }

        /**
         * Overwrites the five strings and position from their keys. Then, if a users array is
         * present, appends one User2 per object element. Elements that are not a JsonObject, such
         * as a string or a nested array, are skipped without error. The list is appended to, never
         * cleared, so calling readJson twice on one instance doubles the users.
         * ListAccess.readJson avoids this by building a fresh instance each time.
         */
        public void readJson(JsonObject jsonObject) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            button = getStrictString(jsonObject, "button");

            description = getStrictString(jsonObject, "description");

            emptyMessage = getStrictString(jsonObject, "emptyMessage");

            key = getStrictString(jsonObject, "key");

            position = getInt(jsonObject, "position");

            title = getStrictString(jsonObject, "title");

            // When getArray yields null, the users list keeps its current contents.
            final JsonArray jsonArray = (JsonArray) getArray(jsonObject, "users");
            if (jsonArray != null) {

                for (final JsonElement arrayElement : jsonArray) {

                    final JsonObject userJson;
                    // Non-object entries fall through to userJson = null and are dropped by the
                    // check below.
                    if (arrayElement instanceof JsonObject) {

                        userJson = (JsonObject) arrayElement;

                    } else {

                        userJson = null;
                    }
                    if (userJson != null) {

                        // Mask 15 sets all four User2 default bits: canRevoke false, empty type
                        // and expiryInText, and a fully defaulted Viewer. readJson then overwrites
                        // those fields.
                        final User2 user2 = new User2(false, null, null, null, 15, null);
                        user2.readJson(userJson);
                        users.add(user2);
                    }
                }
            }
        }

        /**
         * Has no null checks. hashCode calls hashCode on every string and on the list, and
         * writeToParcel calls users.size(), so those fields must be non-null for those paths.
         */
        public AccessOption(
                String button,
                String description,
                String emptyMessage,
                String key,
                int position,
                String title,
                List users
        ) {

            this.button = button;
            this.description = description;
            this.emptyMessage = emptyMessage;
            this.key = key;
            this.position = position;
            this.title = title;
            this.users = users;
        }

        /**
         * Default-argument form. Bits 1, 2, 4, 8 and 32 of i1 default button, description,
         * emptyMessage, key and title to empty strings. Bit 16 defaults position to 0, and bit 64
         * gives users a new ArrayList. Mask 127 (1+2+4+8+16+32+64) sets every bit, which is how
         * ListAccess and its readJson build an empty option. The marker is never read.
         */
        public AccessOption(
                String s,
                String s1,
                String s2,
                String s3,
                int i,
                String s4,
                List list, int i1,
                DefaultConstructorMarker defaultConstructorMarker
        ) {

            this(((i1 & 1) != 0 ? "" : s),
                    ((i1 & 2) != 0 ? "" : s1),
                    ((i1 & 4) != 0 ? "" : s2),
                    ((i1 & 8) != 0 ? "" : s3),
                    ((i1 & 16) != 0 ? 0 : i),
                    ((i1 & 32) != 0 ? "" : s4),
                    (i1 & 64) != 0 ? new ArrayList<>() : list
            );
        }

        /**
         * Compares field by field in declaration order: position as an int, the strings with
         * areEqual, and users with List.equals. List.equals is element-wise and order-sensitive,
         * so it relies on User2.equals.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccessOption)) {
                return false;
            }
            AccessOption accessOption = (AccessOption) obj;

            if (!Intrinsics.areEqual(this.button, accessOption.button)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.description, accessOption.description)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.emptyMessage, accessOption.emptyMessage)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.key, accessOption.key)) {

                return false;
            }
            if (this.position != accessOption.position) {

                return false;
            }
            if (!Intrinsics.areEqual(this.title, accessOption.title)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.users, accessOption.users)) {

                return false;
            }
            return true;
        }

        /**
         * Folds the same seven fields as equals with multiplier 31, adding position as its raw
         * value. users.hashCode combines each User2.hashCode, so the hash changes whenever the
         * list contents change.
         */
        public int hashCode() {
            return (((((((((((this.button.hashCode() * 31) + this.description.hashCode()) * 31) + this.emptyMessage.hashCode()) * 31) + this.key.hashCode()) * 31) + this.position) * 31) + this.title.hashCode()) * 31) + this.users.hashCode();
        }

        /**
         * The label printed is Access, not the class name.
         */
        public String toString() {
            return "Access(button=" + this.button + ", description=" + this.description + ", emptyMessage=" + this.emptyMessage + ", key=" + this.key + ", position=" + this.position + ", title=" + this.title + ", users=" + this.users + ")";
        }

        /**
         * Writes four strings, then position, then title, then the user count as an int, then each
         * User2's own payload. The count must come before the users because createFromParcel sizes
         * its read loop from it. An empty list writes just 0 after title.
         */
        public void writeToParcel(Parcel parcel, int i) {

            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.button);
            parcel.writeString(this.description);
            parcel.writeString(this.emptyMessage);
            parcel.writeString(this.key);
            parcel.writeInt(this.position);
            parcel.writeString(this.title);
            List list = this.users;
            parcel.writeInt(list.size());

            // Each element is cast to User2; any other element type throws ClassCastException
            // here.
            Iterator itr = list.iterator();
            while (itr.hasNext()) {

                ((User2) itr.next()).writeToParcel(parcel, i);
            }
        }

        /**
         * Parcelable factory for AccessOption. Reads exactly what AccessOption.writeToParcel
         * wrote: four strings, position, title, user count, then that many User2 payloads.
         */
        public static final class AccessOptionCreator implements Parcelable.Creator<AccessOption> {

            public final AccessOption createFromParcel(Parcel parcel) {

                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // The position int sits between the fourth string and title, matching the write
                // order.
                int readInt = parcel.readInt();
                String readString5 = parcel.readString();
                // This is the user count written just before the User2 payloads.
                int readInt2 = parcel.readInt();

                // The constructor argument sets capacity only; the list starts empty and the loop
                // fills it.
                List arrayList = new ArrayList(readInt2);

                int n = 0;

                // Runs until n reaches the count, so a count of 0 reads no users and leaves an
                // empty list.
                while (n != readInt2) {

                    // Each call consumes one full User2 payload, including its nested Viewer.
                    // After the loop the parcel is positioned at whatever was written next, such
                    // as the following AccessOption within a ListAccess.
                    arrayList.add(User2.CREATOR.createFromParcel((parcel)));
                    n = n + 1;
                }
                return new AccessOption(readString, readString2,readString3, readString4, readInt, readString5, arrayList);
            }

            /**
             * Required by Parcelable.Creator; the returned array's elements start as null.
             */
            public final AccessOption[] newArray(int i) {

                return new AccessOption[i];
            }
        }
    }

    /**
     * One entry in an access list: a canRevoke flag, a type string, an expiry text and the Viewer
     * profile. Filled by readJson or rebuilt from a parcel by UserCreator.
     */
    public static final class User2 extends JsonValueReader implements Parcelable {

        public static final Parcelable.Creator<User2> CREATOR = new UserCreator();

        private boolean canRevoke;
        private String type;
        private String expiryInText;
        private Viewer viewer;

        public final String getExpiryInText() {
            return this.expiryInText;
        }

        public final String getType() {
            return this.type;
        }

        public final Viewer getViewer() {
            return this.viewer;
        }

        /**
         * Overwrites canRevoke, type and expiryInText. Replaces viewer only when a viewer object
         * is present; otherwise the existing Viewer, the default one when built with mask 15,
         * stays.
         */
        public void readJson(JsonObject jsonObject) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            canRevoke = getBoolean(jsonObject, "canRevoke");

            type = getStrictString(jsonObject, "type");

            expiryInText = getStrictString(jsonObject, "expiryInText");

            JsonObject userJson = getObject(jsonObject, "viewer");
            if (userJson != null) {

                // Mask 33554431 equals 2^25 - 1 and sets all 25 default bits of the Viewer mask
                // constructor. Every int becomes 0, every boolean false and every string empty
                // before readJson fills them.
                Viewer parsedViewer = new Viewer(0, null, null, null, null, null, null, null, null, null, null, null, null, 0, null,
                        null, null, null, 0, false, false, false, false, false, null, 33554431, null);
                parsedViewer.readJson(userJson);
                viewer = parsedViewer;
            }
        }

        /**
         * Has no null checks. writeToParcel and hashCode call methods on type, expiryInText and
         * viewer.
         */
        public User2(
                boolean canRevoke,
                String type,
                String expiryInText,
                Viewer viewer
        ) {
            this.canRevoke = canRevoke;
            this.type = type;
            this.expiryInText = expiryInText;
            this.viewer = viewer;
        }

        /**
         * Bit 1 defaults canRevoke to false, bits 2 and 4 default type and expiryInText to empty
         * strings, and bit 8 supplies a fully defaulted Viewer; mask 15 sets all four. The marker
         * is never read.
         */
        public User2(boolean z, String s, String s2, Viewer viewer, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(((i & 1) != 0 ? false : z), ((i & 2) != 0 ? "" : s), ((i & 4) != 0 ? "" : s2),((i & 8) != 0 ? new Viewer(0, null, null, null, null, null, null, null, null, null, null, null, null, 0, null,
                    null, null, null, 0, false, false, false, false, false, null, 33554431, null) : viewer));
        }

        /**
         * Compares canRevoke, then type and expiryInText with areEqual, then viewer via
         * Viewer.equals. Returns false at the first difference.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof User2)) {
                return false;
            }
            User2 user2 = (User2) obj;
            if (this.canRevoke != user2.canRevoke) {
                return false;
            }


            if (!Intrinsics.areEqual(this.type, user2.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryInText, user2.expiryInText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viewer, user2.viewer)) {
                return false;
            }
            return true;
        }

        /**
         * The boolean seeds the fold as 1 or 0. For example, canRevoke true with empty type and
         * expiryInText gives ((1*31+0)*31+0)*31 = 29791, to which the viewer's hash is added.
         */
        public int hashCode() {
            return ((((((this.canRevoke ? 1 : 0) * 31) + this.type.hashCode()) * 31) + this.expiryInText.hashCode()) * 31) + this.viewer.hashCode();
        }

        /**
         * The label printed is User, not the class name.
         */
        public String toString() {
            return "User(canRevoke=" + this.canRevoke + ", type=" + this.type + ", expiryInText=" + this.expiryInText + ", viewer=" + this.viewer + ")";
        }

        /**
         * Writes canRevoke as int 1 or 0, then type and expiryInText, then the Viewer's fields
         * inline with no length prefix. UserCreator reads them back in this exact order.
         */
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(this.canRevoke ? 1 : 0);
            parcel.writeString(this.type);
            parcel.writeString(this.expiryInText);
            this.viewer.writeToParcel(parcel, i);
        }

        /**
         * Profile of one user with 25 fields: three ints, five booleans and seventeen strings.
         * Filled from JSON keys that differ in case from the field names in several places.
         */
        public static final class Viewer extends JsonValueReader implements Parcelable {

            public static final Parcelable.Creator<Viewer> CREATOR = new ViewerCreator();

            private int age;
            private String Country;
            private String CountryCode;
            private String County;
            private String Distance;
            private String EducationLevel;
            private String Employment;
            private String gender;
            private String Headline;
            private String LastActive;
            private String MaritalStatus;
            /**
             * A string, separate from the boolean isOnline; readJson fills each from its own key,
             * Online and isOnline.
             */
            private String online;
            private String PrimaryPictureURL;
            private int Rating;
            private String RegistrationReason;
            private String Religiosness;
            private String Sect;
            private String userName;
            private int gallerySize;
            private boolean isAdministrator;
            private boolean isDeleted;
            private boolean isHidden;
            private boolean isOnline;
            private boolean isSuspended;
            private String userKey;

            public final int getAge() {
                return this.age;
            }

            public final String getCountryCode() {
                return this.CountryCode;
            }

            public final String getCounty() {
                return this.County;
            }

            public final String getEmployment() {
                return this.Employment;
            }

            public final int getGallerySize() {
                return this.gallerySize;
            }

            public final String getGender() {
                return this.gender;
            }

            public final String getOnline() {
                return this.online;
            }

            public final String getPrimaryPictureUrl() {
                return this.PrimaryPictureURL;
            }

            public final String getUserKey() {
                return this.userKey;
            }

            public final String getUserName() {
                return this.userName;
            }

            public final boolean isDeleted() {
                return this.isDeleted;
            }

            /**
             * Overwrites all 25 fields with no presence check. A key that is absent gets whatever
             * getStrictString, getInt or getBoolean returns for it. The lookup keys Age, Gender,
             * Online and UserName differ in case from their fields, so renaming a field does not
             * change the key it reads.
             */
            public void readJson(JsonObject jsonObject) {
                Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
                this.age = getInt(jsonObject, "Age");

                this.Country = getStrictString(jsonObject, "Country");

                this.CountryCode = getStrictString(jsonObject, "CountryCode");

                this.County = getStrictString(jsonObject, "County");

                this.Distance = getStrictString(jsonObject, "Distance");

                this.EducationLevel = getStrictString(jsonObject, "EducationLevel");

                this.Employment = getStrictString(jsonObject, "Employment");


                this.gender = getStrictString(jsonObject, "Gender");

                this.Headline = getStrictString(jsonObject, "Headline");

                this.LastActive = getStrictString(jsonObject, "LastActive");

                this.MaritalStatus = getStrictString(jsonObject, "MaritalStatus");

                this.online = getStrictString(jsonObject, "Online");

                this.PrimaryPictureURL = getStrictString(jsonObject, "PrimaryPictureURL");

                this.Rating = getInt(jsonObject, "Rating");

                this.RegistrationReason = getStrictString(jsonObject, "RegistrationReason");

                this.Religiosness = getStrictString(jsonObject, "Religiosness");

                this.Sect = getStrictString(jsonObject, "Sect");

                this.userName = getStrictString(jsonObject, "UserName");

                this.gallerySize = getInt(jsonObject, "gallerySize");

                this.isAdministrator = getBoolean(jsonObject, "isAdministrator");

                this.isDeleted = getBoolean(jsonObject, "isDeleted");

                this.isHidden = getBoolean(jsonObject, "isHidden");

                this.isOnline = getBoolean(jsonObject, "isOnline");

                this.isSuspended = getBoolean(jsonObject, "isSuspended");

                this.userKey = getStrictString(jsonObject, "userKey");
            }


            /**
             * Passes every String parameter to checkNotNullParameter, which throws before any
             * field is assigned; the ints and booleans need no check. The names given for gender,
             * online and userName are their capitalized JSON keys, so failure messages show
             * Gender, Online or UserName.
             */
            public Viewer(
                    int age,
                    String Country,
                    String CountryCode,
                    String County,
                    String Distance,
                    String EducationLevel,

                    String Employment,
                    String gender,
                    String Headline,
                    String LastActive,
                    String MaritalStatus,
                    String online,
                    String PrimaryPictureURL,
                    int Rating,
                    String RegistrationReason,
                    String Religiosness,
                    String Sect,
                    String userName,
                    int gallerySize,
                    boolean isAdministrator,
                    boolean isDeleted,
                    boolean isHidden,
                    boolean isOnline,
                    boolean isSuspended,
                    String userKey) {
                Intrinsics.checkNotNullParameter(Country, "Country");
                Intrinsics.checkNotNullParameter(CountryCode, "CountryCode");
                Intrinsics.checkNotNullParameter(County, "County");
                Intrinsics.checkNotNullParameter(Distance, "Distance");
                Intrinsics.checkNotNullParameter(EducationLevel, "EducationLevel");

                Intrinsics.checkNotNullParameter(Employment, "Employment");
                Intrinsics.checkNotNullParameter(gender, "Gender");
                Intrinsics.checkNotNullParameter(Headline, "Headline");
                Intrinsics.checkNotNullParameter(LastActive, "LastActive");
                Intrinsics.checkNotNullParameter(MaritalStatus, "MaritalStatus");
                Intrinsics.checkNotNullParameter(online, "Online");
                Intrinsics.checkNotNullParameter(PrimaryPictureURL, "PrimaryPictureURL");
                Intrinsics.checkNotNullParameter(RegistrationReason, "RegistrationReason");
                Intrinsics.checkNotNullParameter(Religiosness, "Religiosness");
                Intrinsics.checkNotNullParameter(Sect, "Sect");
                Intrinsics.checkNotNullParameter(userName, "UserName");
                Intrinsics.checkNotNullParameter(userKey, "userKey");
                this.age = age;
                this.Country = Country;
                this.CountryCode = CountryCode;
                this.County = County;
                this.Distance = Distance;
                this.EducationLevel = EducationLevel;

                this.Employment = Employment;
                this.gender = gender;
                this.Headline = Headline;
                this.LastActive = LastActive;
                this.MaritalStatus = MaritalStatus;
                this.online = online;
                this.PrimaryPictureURL = PrimaryPictureURL;
                this.Rating = Rating;
                this.RegistrationReason = RegistrationReason;
                this.Religiosness = Religiosness;
                this.Sect = Sect;
                this.userName = userName;
                this.gallerySize = gallerySize;
                this.isAdministrator = isAdministrator;
                this.isDeleted = isDeleted;
                this.isHidden = isHidden;
                this.isOnline = isOnline;
                this.isSuspended = isSuspended;
                this.userKey = userKey;
            }

            /**
             * Each of the 25 parameters has one bit, from 1 for the age int up to 16777216 (2^24)
             * for userKey. A set bit replaces the argument with 0, false or an empty string. For
             * example, mask 33554431 sets bits 0 through 24 so every passed value is ignored. Mask
             * 2 would replace only Country with an empty string and keep every other argument.
             */
            public Viewer(
                    int i,
                    String str,
                    String str2,
                    String str3,
                    String str4,
                    String str5,
                    String str6,
                    String str7,
                    String str8,
                    String str9,
                    String str10,
                    String str11,
                    String str12,
                    int i2,
                    String str13,
                    String str14,
                    String str15,
                    String str16,
                    int i3,
                    boolean z,
                    boolean z2,
                    boolean z3,
                    boolean z4,
                    boolean z5,
                    String str17,
                    int i4,
                    DefaultConstructorMarker defaultConstructorMarker) {
                this((i4 & 1) != 0 ? 0 : i,
                        ((i4 & 2) != 0 ? "" : str),
                        ((i4 & 4) != 0 ? "" : str2),
                        ((i4 & 8) != 0 ? "" : str3),
                        ((i4 & 16) != 0 ? "" : str4),
                        ((i4 & 32) != 0 ? "" : str5),
                        ((i4 & 64) != 0 ? "" : str6),
                        ((i4 & 128) != 0 ? "" : str7),
                        ((i4 & 256) != 0 ? "" : str8),
                        ((i4 & 512) != 0 ? "" : str9),
                        ((i4 & 1024) != 0 ? "" : str10),
                        ((i4 & 2048) != 0 ? "" : str11),
                        ((i4 & 4096) != 0 ? "" : str12),
                        ((i4 & 8192) != 0 ? 0 : i2),
                        ((i4 & 16384) != 0 ? "" : str13),
                        ((i4 & 32768) != 0 ? "" : str14),
                        (65536 & i4) != 0 ? "" : str15,
                        (131072 & i4) != 0 ? "" : str16,
                        (262144 & i4) != 0 ? 0 : i3,
                        (524288 & i4) != 0 ? false : z,
                        (1048576 & i4) != 0 ? false : z2,
                        (2097152 & i4) != 0 ? false : z3,
                        (4194304 & i4) != 0 ? false : z4,
                        (8388608 & i4) != 0 ? false : z5,
                        ((i4 & 16777216) != 0 ? "" : str17)
                );
            }

            /**
             * Compares all 25 fields in declaration order, using != for ints and booleans and
             * areEqual for strings. Returns false at the first mismatch.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }

                if (!(obj instanceof Viewer)) {
                    return false;
                }
                Viewer viewer = (Viewer) obj;
                if (this.age != viewer.age) {

                    return false;
                }
                if (!Intrinsics.areEqual(this.Country, viewer.Country)) {

                    return false;
                }
                if (!Intrinsics.areEqual(this.CountryCode, viewer.CountryCode)) {

                    return false;
                }
                if (!Intrinsics.areEqual(this.County, viewer.County)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.Distance, viewer.Distance)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.EducationLevel, viewer.EducationLevel)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.Employment, viewer.Employment)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.gender, viewer.gender)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.Headline, viewer.Headline)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.LastActive, viewer.LastActive)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.MaritalStatus, viewer.MaritalStatus)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.online, viewer.online)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.PrimaryPictureURL, viewer.PrimaryPictureURL)) {
                    return false;
                }
                if (this.Rating != viewer.Rating) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.RegistrationReason, viewer.RegistrationReason)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.Religiosness, viewer.Religiosness)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.Sect, viewer.Sect)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.userName, viewer.userName)) {
                    return false;
                }
                if (this.gallerySize != viewer.gallerySize) {
                    return false;
                }
                if (this.isAdministrator != viewer.isAdministrator) {
                    return false;
                }
                if (this.isDeleted != viewer.isDeleted) {
                    return false;
                }
                if (this.isHidden != viewer.isHidden) {
                    return false;
                }
                if (this.isOnline != viewer.isOnline) {
                    return false;
                }
                if (this.isSuspended != viewer.isSuspended) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.userKey, viewer.userKey)) {
                    return false;
                }
                return true;
            }

            /**
             * Applies the same 31-fold over all 25 fields, in the order equals uses. Booleans add
             * 1 or 0 and ints add their raw values. Every string field is dereferenced; the
             * constructor's non-null checks make that hold for objects built through it.
             */
            public int hashCode() {
                return (((((((((((((((((((((((((((((((((((((((((((((((this.age * 31) + this.Country.hashCode()) * 31) + this.CountryCode.hashCode()) * 31) + this.County.hashCode()) * 31) + this.Distance.hashCode()) * 31) + this.EducationLevel.hashCode()) * 31) + this.Employment.hashCode()) * 31) + this.gender.hashCode()) * 31) + this.Headline.hashCode()) * 31) + this.LastActive.hashCode()) * 31) + this.MaritalStatus.hashCode()) * 31) + this.online.hashCode()) * 31) + this.PrimaryPictureURL.hashCode()) * 31) + this.Rating) * 31) + this.RegistrationReason.hashCode()) * 31) + this.Religiosness.hashCode()) * 31) + this.Sect.hashCode()) * 31) + this.userName.hashCode()) * 31) + this.gallerySize) * 31) + (this.isAdministrator ? 1 : 0)) * 31) + (this.isDeleted ? 1 : 0)) * 31) + (this.isHidden ? 1 : 0)) * 31) + (this.isOnline ? 1 : 0)) * 31) + (this.isSuspended ? 1 : 0)) * 31) + this.userKey.hashCode();
            }

            public String toString() {
                // Prints the JSON-style labels Age, Gender, Online and UserName rather than the
                // field names.
                return "Viewer(Age=" + this.age + ", Country=" + this.Country + ", CountryCode=" + this.CountryCode + ", County=" + this.County + ", Distance=" + this.Distance + ", EducationLevel=" + this.EducationLevel + ", Employment=" + this.Employment + ", Gender=" + this.gender + ", Headline=" + this.Headline + ", LastActive=" + this.LastActive + ", MaritalStatus=" + this.MaritalStatus + ", Online=" + this.online + ", PrimaryPictureURL=" + this.PrimaryPictureURL + ", Rating=" + this.Rating + ", RegistrationReason=" + this.RegistrationReason + ", Religiosness=" + this.Religiosness + ", Sect=" + this.Sect + ", UserName=" + this.userName + ", gallerySize=" + this.gallerySize + ", isAdministrator=" + this.isAdministrator + ", isDeleted=" + this.isDeleted + ", isHidden=" + this.isHidden + ", isOnline=" + this.isOnline + ", isSuspended=" + this.isSuspended + ", userKey=" + this.userKey + ")";
            }

            /**
             * Writes in declaration order: age, twelve strings through PrimaryPictureURL, Rating,
             * four strings through userName, gallerySize, five booleans as ints 1 or 0, then
             * userKey. ViewerCreator must read the same sequence or every later field shifts.
             */
            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(this.age);
                parcel.writeString(this.Country);
                parcel.writeString(this.CountryCode);
                parcel.writeString(this.County);
                parcel.writeString(this.Distance);
                parcel.writeString(this.EducationLevel);
                parcel.writeString(this.Employment);
                parcel.writeString(this.gender);
                parcel.writeString(this.Headline);
                parcel.writeString(this.LastActive);
                parcel.writeString(this.MaritalStatus);
                parcel.writeString(this.online);
                parcel.writeString(this.PrimaryPictureURL);
                parcel.writeInt(this.Rating);
                parcel.writeString(this.RegistrationReason);
                parcel.writeString(this.Religiosness);
                parcel.writeString(this.Sect);
                parcel.writeString(this.userName);
                parcel.writeInt(this.gallerySize);
                parcel.writeInt(this.isAdministrator ? 1 : 0);
                parcel.writeInt(this.isDeleted ? 1 : 0);
                parcel.writeInt(this.isHidden ? 1 : 0);
                parcel.writeInt(this.isOnline ? 1 : 0);
                parcel.writeInt(this.isSuspended ? 1 : 0);
                parcel.writeString(this.userKey);
            }

            /**
             * Parcelable factory that rebuilds a Viewer from the sequence Viewer.writeToParcel
             * produced.
             */
            public static final class ViewerCreator implements Parcelable.Creator<Viewer> {

                public final Viewer createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    int readInt = parcel.readInt();
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    String readString3 = parcel.readString();
                    String readString4 = parcel.readString();
                    String readString5 = parcel.readString();
                    String readString6 = parcel.readString();
                    String readString7 = parcel.readString();
                    String readString8 = parcel.readString();
                    String readString9 = parcel.readString();
                    String readString10 = parcel.readString();
                    String readString11 = parcel.readString();
                    String readString12 = parcel.readString();
                    int readInt2 = parcel.readInt();
                    String readString13 = parcel.readString();
                    String readString14 = parcel.readString();
                    String readString15 = parcel.readString();
                    String readString16 = parcel.readString();
                    int readInt3 = parcel.readInt();
                    // z is read last of the five booleans. It starts true and is cleared only when
                    // its int is 0, which matches the != 0 test used for z2 through z5, so any
                    // nonzero int means true.
                    boolean z = true;
                    boolean z2 = parcel.readInt() != 0;
                    boolean z3 = parcel.readInt() != 0;
                    boolean z4 = parcel.readInt() != 0;
                    boolean z5 = parcel.readInt() != 0;
                    if (parcel.readInt() == 0) {
                        z = false;
                    }
                    // z2, z3, z4 and z5 become isAdministrator, isDeleted, isHidden and isOnline,
                    // and z becomes isSuspended, matching the write order. The final readString
                    // for userKey runs after every earlier statement, so it reads the last value
                    // written.
                    return new Viewer(readInt, readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readInt2, readString13, readString14, readString15, readString16, readInt3, z2, z3, z4, z5, z, parcel.readString());
                }

                public final Viewer[] newArray(int i) {
                    return new Viewer[i];
                }
            }
        }

        public static final class UserCreator implements Parcelable.Creator<User2> {

            /**
             * Parcelable factory call that rebuilds one User2 inside an AccessOption read.
             */
            public final User2 createFromParcel(Parcel parcel) {

                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so canRevoke, type, expiryInText and
                // then the nested Viewer are read in the order User2.writeToParcel wrote them.
                return new User2(parcel.readInt() != 0, parcel.readString(), parcel.readString(), User2.Viewer.CREATOR.createFromParcel(parcel));
            }

            public final User2[] newArray(int i) {

                return new User2[i];
            }
        }
    }

    /**
     * Rebuilds a ListAccess by reading four AccessOption payloads in slot order.
     */
    public static final class ListAccessCreator implements Parcelable.Creator<ListAccess> {

        public final ListAccess createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable.Creator<AccessOption> creator = AccessOption.CREATOR;
            // Left-to-right argument evaluation maps the four consecutive reads to access, auths,
            // requests and waiting, the order writeToParcel writes them.
            return new ListAccess(creator.createFromParcel(parcel), creator.createFromParcel((parcel)), creator.createFromParcel(parcel), creator.createFromParcel(parcel));
        }

        public final ListAccess[] newArray(int i) {
            return new ListAccess[i];
        }
    }

    /**
     * Android's Parcel finds this public static CREATOR field by reflection when it needs to
     * rebuild a ListAccess.
     */
    public static final Parcelable.Creator<ListAccess> CREATOR = new ListAccessCreator();
}
