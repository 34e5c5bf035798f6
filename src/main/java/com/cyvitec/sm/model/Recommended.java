/*
 * Holds a list of recommended users together with a count, a limit, a renewal delay in seconds and
 * three display flags, all filled from a `j_2` JSON object. `updateFromJson` overwrites the scalar
 * fields from named keys, then walks the "users" array. For each object element it builds a nested
 * `User2` with every field at its default, fills it through that user's own `updateFromJson` and
 * appends it to the shared `users` list. Both classes give value equality, hashing and a readable
 * `toString` over every field, so two instances loaded from identical JSON compare equal.
 */
package com.cyvitec.sm.model;

import N4.j_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the `users` reference is fixed. The scalar fields are reassigned on each `updateFromJson`
 * call, and the list is changed in place, so an instance's equality and hash can change after it
 * is stored in a hashed collection.
 */
public final class Recommended extends BaseJsonModel {

    /**
     * The reference is final, but `updateFromJson` calls `add` on this list, so any list passed to
     * the primary constructor must accept additions. The list is kept as given and not copied.
     */
    private final List<User2> users;
    private int count;
    private int limit;
    private boolean requireMembership;
    private int secondsToRenew;
    private boolean showEmbeddedBox;
    private boolean showModal;

    public Recommended(int count, int limit, boolean requireMembership, int secondsToRenew, boolean showEmbeddedBox, boolean showModal,List<User2> users) {
        super();

        this.count = count;
        this.limit = limit;
        this.requireMembership = requireMembership;
        this.secondsToRenew = secondsToRenew;
        this.showEmbeddedBox = showEmbeddedBox;
        this.showModal = showModal;
        this.users = users;
    }

    /**
     * Each set bit of `i` replaces one argument with its default: bit 1 count, 2 limit, 4
     * requireMembership, 8 secondsToRenew, 16 showEmbeddedBox, 32 showModal and 64 users. For
     * example, i = 65 (64 + 1) gives count 0 and a new empty `ArrayList`, and keeps every other
     * argument. The showModal test is written with `== 0` and the operands swapped, yet it still
     * yields false when bit 32 is set.
     */
    public Recommended(int count, int limit, boolean requireMembership, int secondsToRenew, boolean showEmbeddedBox, boolean showModal, List<User2> users, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? 0 : count, (i & 2) != 0 ? 0 : limit, (i & 4) != 0 ? false : requireMembership, (i & 8) != 0 ? 0 : secondsToRenew, (i & 16) != 0 ? false : showEmbeddedBox, (i & 32) == 0 ? showModal : false, (i & 64) != 0 ? new ArrayList<User2>() : users);
    }

    public final List<User2> getUsers() {
        return this.users;
    }

    /**
     * Fields are read in declaration order, and the user list is handled last. Key names are
     * matched exactly as written, in lower camel case at this level.
     */
    public final void updateFromJson(j_2 jsonObject) {
        this.count = readInt(jsonObject, "count");
        this.limit = readInt(jsonObject, "limit");
        this.requireMembership = readBoolean(jsonObject, "requireMembership");
        this.secondsToRenew = readInt(jsonObject, "secondsToRenew");
        this.showEmbeddedBox = readBoolean(jsonObject, "showEmbeddedBox");
        this.showModal = readBoolean(jsonObject, "showModal");
        // When the "users" array cannot be found, no users are added and the existing list is left
        // as it was.
        Iterable findArray = findArray(jsonObject, "users");
        if (findArray != null) {
            Iterator it = findArray.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Any array element that is not a JSON object is turned into null and then
                // skipped. Numbers, strings or nested arrays in "users" are therefore dropped
                // silently.
                if (!(next instanceof j_2)) {
                    next = null;
                }
                j_2 jsonObject2 = (j_2) next;
                if (jsonObject2 != null) {
                    // The mask 67108863 sets bits 1 through 33554432, all 26 of them, so every
                    // argument is replaced by its default: 0 for ints, "" for strings and false
                    // for booleans. The nulls passed here are never stored.
                    User2 user = new User2(0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, 0, false, false, false, false, false, null, 67108863, null);
                    user.updateFromJson(jsonObject2);
                    // The user is appended without the list being cleared first. Calling
                    // `updateFromJson` twice with the same JSON therefore leaves each user in the
                    // list twice.
                    users.add(user);
                }
            }
        }
    }

    /**
     * Compares all seven fields. The user lists are compared with `Intrinsics.areEqual`, which is
     * null-safe and otherwise uses `List.equals`, so the lists must hold equal `User2` values in
     * the same order.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Recommended)) return false;
        Recommended recommended = (Recommended) o;
        if (this.count != recommended.count) return false;
        if (this.limit != recommended.limit) return false;
        if (this.requireMembership != recommended.requireMembership) return false;
        if (this.secondsToRenew != recommended.secondsToRenew) return false;
        if (this.showEmbeddedBox != recommended.showEmbeddedBox) return false;
        if (this.showModal != recommended.showModal) return false;
        if (!Intrinsics.areEqual(this.users, recommended.users)) return false;
        return true;
    }

    /**
     * Folds the same seven fields as `equals`, in the same order, multiplying by 31 and counting
     * each flag as 1 or 0; the int arithmetic wraps on overflow. For example, count 1, limit 2,
     * other scalars 0 or false and an empty list: 1023, then 983103, then 30476193, then
     * 944761983, plus 1 for the empty list hash, giving 944761984.
     */
    public int hashCode() {
        int hash = (((count * 31) + limit) * 31);
        boolean membershipFlag = requireMembership;
        int hash2 = ((((hash + (membershipFlag ? 1 : 0)) * 31) + secondsToRenew) * 31);
        boolean embeddedBoxFlag = showEmbeddedBox;
        int hash3 = ((hash2 + (embeddedBoxFlag ? 1 : 0)) * 31);
        boolean modalFlag = showModal;
        return ((hash3 + (modalFlag ? 1 : 0)) * 31 + users.hashCode());
    }

    /**
     * Includes the list, which calls `toString` on each `User2` entry, so the output grows with
     * the number of users.
     */
    public String toString() {
        return "Recommended(count=" + count + ", limit=" + limit + ", requireMembership=" + requireMembership + ", secondsToRenew=" + secondsToRenew + ", showEmbeddedBox=" + showEmbeddedBox + ", showModal=" + showModal + ", users=" + users + ')';
    }

    /**
     * One profile entry from the "users" array. It is mutable, like its parent: `updateFromJson`
     * replaces all 26 fields, and only some of them have getters.
     */
    public static final class User2 extends BaseJsonModel {

        private int age;
        private String country;
        private String countryCode;
        private String county;
        private String distance;
        private int gallerySize;
        private String educationLevel;
        private String employment;
        private String gender;
        private String headline;
        private boolean isAdministrator;
        private boolean isDeleted;
        private boolean isHidden;
        private boolean isOnline;
        private boolean isSuspended;
        private String lastActive;
        private String maritalStatus;
        private String online;
        private String primaryPictureURL;
        private String randomPublicPictureURL;
        private int rating;
        private String registrationReason;
        private String religiosness;
        private String sect;
        private String userKey;
        private String userName;

        /**
         * Stores every argument as given. Unlike the masked constructor below, it does not replace
         * null strings with "".
         */
        public User2(int age, String country, String countryCode, String county, String distance, String educationLevel, String employment, String gender, String headline, String lastActive, String maritalStatus, String online, String primaryPictureURL, String randomPublicPictureURL, int rating, String registrationReason, String religiosness, String sect, String userName, int gallerySize, boolean isAdministrator, boolean isDeleted, boolean isHidden, boolean isOnline, boolean isSuspended, String userKey) {
            super();

            this.age = age;
            this.country = country;
            this.countryCode = countryCode;
            this.county = county;
            this.distance = distance;
            this.educationLevel = educationLevel;
            this.employment = employment;
            this.gender = gender;
            this.headline = headline;
            this.lastActive = lastActive;
            this.maritalStatus = maritalStatus;
            this.online = online;
            this.primaryPictureURL = primaryPictureURL;
            this.randomPublicPictureURL = randomPublicPictureURL;
            this.rating = rating;
            this.registrationReason = registrationReason;
            this.religiosness = religiosness;
            this.sect = sect;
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
         * Bit k of `mask` selects the default for the k-th parameter, from 1 for age up to
         * 33554432 for userKey. Strings default to "" rather than null, which keeps `hashCode`
         * from dereferencing null on a default-built user.
         */
        public User2(int age, String country, String countryCode, String county, String distance, String educationLevel, String employment, String gender, String headline, String lastActive, String maritalStatus, String online, String primaryPictureURL, String randomPublicPictureURL, int rating, String registrationReason, String religiosness, String sect, String userName, int gallerySize, boolean isAdministrator, boolean isDeleted, boolean isHidden, boolean isOnline, boolean isSuspended, String userKey, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : age, (mask & 2) != 0 ? "" : country, (mask & 4) != 0 ? "" : countryCode, (mask & 8) != 0 ? "" : county, (mask & 16) != 0 ? "" : distance, (mask & 32) != 0 ? "" : educationLevel, (mask & 64) != 0 ? "" : employment, (mask & 128) != 0 ? "" : gender, (mask & 256) != 0 ? "" : headline, (mask & 512) != 0 ? "" : lastActive, (mask & 1024) != 0 ? "" : maritalStatus, (mask & 2048) != 0 ? "" : online, (mask & 4096) != 0 ? "" : primaryPictureURL, (mask & 8192) != 0 ? "" : randomPublicPictureURL, (mask & 16384) != 0 ? 0 : rating, (mask & 32768) != 0 ? "" : registrationReason, (mask & 65536) != 0 ? "" : religiosness, (mask & 131072) != 0 ? "" : sect, (mask & 262144) != 0 ? "" : userName, (mask & 524288) != 0 ? 0 : gallerySize, (mask & 1048576) != 0 ? false : isAdministrator, (mask & 2097152) != 0 ? false : isDeleted, (mask & 4194304) != 0 ? false : isHidden, (mask & 8388608) != 0 ? false : isOnline, (mask & 16777216) != 0 ? false : isSuspended, (mask & 33554432) != 0 ? "" : userKey);
        }

        public final boolean isHidden() {
            return this.isHidden;
        }

        public final boolean isOnline() {
            return this.isOnline;
        }

        /**
         * Overwrites every field, so earlier values do not survive. Key casing is mixed: the
         * profile fields use capitalised keys such as "Age" and "UserName", while "gallerySize",
         * the five flags and "userKey" are lower camel case. Each key must match the payload
         * exactly.
         */
        public final void updateFromJson(j_2 jsonObject) {
            this.age = readInt(jsonObject, "Age");
            this.country = readString(jsonObject, "Country");
            this.countryCode = readString(jsonObject, "CountryCode");
            this.county = readString(jsonObject, "County");
            this.distance = readString(jsonObject, "Distance");
            this.educationLevel = readString(jsonObject, "EducationLevel");
            this.employment = readString(jsonObject, "Employment");
            this.gender = readString(jsonObject, "Gender");
            this.headline = readString(jsonObject, "Headline");
            this.lastActive = readString(jsonObject, "LastActive");
            this.maritalStatus = readString(jsonObject, "MaritalStatus");
            this.online = readString(jsonObject, "Online");
            this.primaryPictureURL = readString(jsonObject, "PrimaryPictureURL");
            this.randomPublicPictureURL = readString(jsonObject, "RandomPublicPictureURL");
            this.rating = readInt(jsonObject, "Rating");
            this.registrationReason = readString(jsonObject, "RegistrationReason");
            this.religiosness = readString(jsonObject, "Religiosness");
            this.sect = readString(jsonObject, "Sect");
            this.userName = readString(jsonObject, "UserName");
            this.gallerySize = readInt(jsonObject, "gallerySize");
            this.isAdministrator = readBoolean(jsonObject, "isAdministrator");
            this.isDeleted = readBoolean(jsonObject, "isDeleted");
            this.isHidden = readBoolean(jsonObject, "isHidden");
            this.isOnline = readBoolean(jsonObject, "isOnline");
            this.isSuspended = readBoolean(jsonObject, "isSuspended");
            this.userKey = readString(jsonObject, "userKey");

        }

        public final int getAge() {
            return this.age;
        }

        public final String getCountryCode() {
            return this.countryCode;
        }

        public final String getCounty() {
            return this.county;
        }

        public final String getEmployment() {
            return this.employment;
        }

        public final String getHeadline() {
            return this.headline;
        }

        public final String getMaritalStatus() {
            return this.maritalStatus;
        }

        public final String getPrimaryPictureURL() {
            return this.primaryPictureURL;
        }

        public final String getReligiosness() {
            return this.religiosness;
        }

        public final String getUserKey() {
            return this.userKey;
        }

        public final String getUserName() {
            return this.userName;
        }

        /**
         * Checks all 26 fields. Each string is compared with `Intrinsics.areEqual`, so a null
         * string is equal only to another null string.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof User2)) return false;
            User2 user = (User2) o;
            if (this.age != user.age) return false;
            if (!Intrinsics.areEqual(this.country, user.country)) return false;
            if (!Intrinsics.areEqual(this.countryCode, user.countryCode)) return false;
            if (!Intrinsics.areEqual(this.county, user.county)) return false;
            if (!Intrinsics.areEqual(this.distance, user.distance)) return false;
            if (!Intrinsics.areEqual(this.educationLevel, user.educationLevel)) return false;
            if (!Intrinsics.areEqual(this.employment, user.employment)) return false;
            if (!Intrinsics.areEqual(this.gender, user.gender)) return false;
            if (!Intrinsics.areEqual(this.headline, user.headline)) return false;
            if (!Intrinsics.areEqual(this.lastActive, user.lastActive)) return false;
            if (!Intrinsics.areEqual(this.maritalStatus, user.maritalStatus)) return false;
            if (!Intrinsics.areEqual(this.online, user.online)) return false;
            if (!Intrinsics.areEqual(this.primaryPictureURL, user.primaryPictureURL)) return false;
            if (!Intrinsics.areEqual(this.randomPublicPictureURL, user.randomPublicPictureURL)) return false;
            if (this.rating != user.rating) return false;
            if (!Intrinsics.areEqual(this.registrationReason, user.registrationReason)) return false;
            if (!Intrinsics.areEqual(this.religiosness, user.religiosness)) return false;
            if (!Intrinsics.areEqual(this.sect, user.sect)) return false;
            if (!Intrinsics.areEqual(this.userName, user.userName)) return false;
            if (this.gallerySize != user.gallerySize) return false;
            if (this.isAdministrator != user.isAdministrator) return false;
            if (this.isDeleted != user.isDeleted) return false;
            if (this.isHidden != user.isHidden) return false;
            if (this.isOnline != user.isOnline) return false;
            if (this.isSuspended != user.isSuspended) return false;
            return Intrinsics.areEqual(this.userKey, user.userKey);
        }

        public int hashCode() {
            // Combines the ints and strings in the same order as `equals`, with a multiplier of
            // 31. Here each string's `hashCode` is called directly, so this step requires every
            // String field to be non-null.
            int hash = (((((((((((((((((((this.age * 31 + this.country.hashCode()) * 31 + this.countryCode.hashCode()) * 31 + this.county.hashCode()) * 31 + this.distance.hashCode()) * 31 + this.educationLevel.hashCode()) * 31 + this.employment.hashCode()) * 31 + this.gender.hashCode()) * 31 + this.headline.hashCode()) * 31 + this.lastActive.hashCode()) * 31 + this.maritalStatus.hashCode()) * 31 + this.online.hashCode()) * 31 + this.primaryPictureURL.hashCode()) * 31 + this.randomPublicPictureURL.hashCode()) * 31 + this.rating) * 31 + this.registrationReason.hashCode()) * 31 + this.religiosness.hashCode()) * 31 + this.sect.hashCode()) * 31 + this.userName.hashCode()) * 31 + this.gallerySize) * 31;
            boolean administratorFlag = isAdministrator;
            // Each flag adds 1 when true and 0 when false before the next multiplication by 31.
            // The flags follow the order used in `equals`.
            int hash2 = ((hash + (administratorFlag ? 1 : 0)) * 31);
            boolean deletedFlag = isDeleted;
            int hash3 = ((hash2 + (deletedFlag ? 1 : 0)) * 31);
            boolean hiddenFlag = isHidden;
            int hash4 = ((hash3 + (hiddenFlag ? 1 : 0)) * 31);
            boolean onlineFlag = isOnline;
            int hash5 = ((hash4 + (onlineFlag ? 1 : 0)) * 31);
            boolean suspendedFlag = isSuspended;
            // userKey is folded in last, without a further multiplication, matching the position
            // of its check at the end of `equals`.
            return ((hash5 + (suspendedFlag ? 1 : 0)) * 31 + userKey.hashCode());
        }

        public String toString() {
            // The labels follow the JSON key spellings rather than the field names, and the text
            // begins with "User(" rather than the class name.
            return "User(Age=" + age + ", Country=" + country + ", CountryCode=" + countryCode + ", County=" + county + ", Distance=" + distance + ", EducationLevel=" + educationLevel + ", Employment=" + employment + ", Gender=" + gender + ", Headline=" + headline + ", LastActive=" + lastActive + ", MaritalStatus=" + maritalStatus + ", Online=" + online + ", PrimaryPictureURL=" + primaryPictureURL + ", RandomPublicPictureURL=" + randomPublicPictureURL + ", Rating=" + rating + ", RegistrationReason=" + registrationReason + ", Religiosness=" + religiosness + ", Sect=" + sect + ", UserName=" + userName + ", gallerySize=" + gallerySize + ", isAdministrator=" + isAdministrator + ", isDeleted=" + isDeleted + ", isHidden=" + isHidden + ", isOnline=" + isOnline + ", isSuspended=" + isSuspended + ", userKey=" + userKey + ')';
        }
    }
}
