/*
 * Holds a user profile as shown in messaging: an age, eight descriptive strings, seven status
 * flags and a user key. The seventeen fields go into and out of a Parcel in one fixed order,
 * shared by writeToParcel and UserProfileMessagingUiCreator. copy and copy$default produce altered
 * copies, and the mask-taking constructor fills chosen fields with 0, "" or false. isSelf compares
 * the key with the signed-in session user's profile key, and getGenderCode passes gender through
 * two ColorUtils lookups.
 */
package app.messaging;

import app.config.ColorUtils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileMessagingUi implements Parcelable {
    private final int age;
    private final String country;
    private final String countryCode;
    private final String county;
    private final String gender;
    private final String headline;
    /**
     * This string sits alongside the boolean isOnline, and nothing here derives one from the
     * other. isOnline() returns the boolean, and the string appears only in equals, hashCode,
     * toString and the Parcel.
     */
    private final String online;
    private final String primaryPictureUrl;
    private final String userName;
    private final boolean isAdministrator;
    private final boolean isDeleted;
    private final boolean isHidden;
    private final boolean isOnline;
    private final boolean isSuspended;
    private final boolean isBlocked;
    private final boolean canBlock;
    /**
     * isSelf compares this key with the session profile's key. It is the last field written to the
     * Parcel and the last term folded into hashCode.
     */
    private final String userKey;


    /**
     * Android looks up this static field by the name CREATOR when it rebuilds an instance from a
     * Parcel.
     */
    public static final Parcelable.Creator<UserProfileMessagingUi> CREATOR = new UserProfileMessagingUiCreator();

    /**
     * Stores every argument as given, with no checks or defaults.
     */
    public UserProfileMessagingUi(int age, String country, String countryCode, String county, String gender, String headline, String online, String primaryPictureUrl, String userName, boolean isAdministrator, boolean isDeleted, boolean isHidden, boolean isOnline, boolean isSuspended, boolean isBlocked, boolean canBlock, String userKey) {
        this.age = age;
        this.country = country;
        this.countryCode = countryCode;
        this.county = county;
        this.gender = gender;
        this.headline = headline;
        this.online = online;
        this.primaryPictureUrl = primaryPictureUrl;
        this.userName = userName;
        this.isAdministrator = isAdministrator;
        this.isDeleted = isDeleted;
        this.isHidden = isHidden;
        this.isOnline = isOnline;
        this.isSuspended = isSuspended;
        this.isBlocked = isBlocked;
        this.canBlock = canBlock;
        this.userKey = userKey;
    }

    // Bits set in mask make the matching field fall back to 0, "" or false
    public UserProfileMessagingUi(int age, String country, String countryCode, String county, String gender, String headline, String online, String primaryPictureUrl, String userName, boolean isAdministrator, boolean isDeleted, boolean isHidden, boolean isOnline, boolean isSuspended, boolean isBlocked, boolean canBlock, String userKey, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 (1) sets age to 0. Bits 1 to 8 (2 to 256) set the eight strings from country to
        // userName to "". Bits 9 to 15 (512 to 32768) set the seven booleans to false, and bit 16
        // (65536) sets userKey to "". For example, mask 65537 gives age 0 and userKey "" and keeps
        // every other argument.
        this((mask & 1) != 0 ? 0 : age, (mask & 2) != 0 ? "" : country, (mask & 4) != 0 ? "" : countryCode, (mask & 8) != 0 ? "" : county, (mask & 16) != 0 ? "" : gender, (mask & 32) != 0 ? "" : headline, (mask & 64) != 0 ? "" : online, (mask & 128) != 0 ? "" : primaryPictureUrl, (mask & 256) != 0 ? "" : userName, (mask & 512) != 0 ? false : isAdministrator, (mask & 1024) != 0 ? false : isDeleted, (mask & 2048) != 0 ? false : isHidden, (mask & 4096) != 0 ? false : isOnline, (mask & 8192) != 0 ? false : isSuspended, (mask & 16384) != 0 ? false : isBlocked, (mask & 32768) != 0 ? false : canBlock, (mask & 65536) != 0 ? "" : userKey);
    }

    // Bits set in mask keep the value of userProfileMessagingUi for that field
    public static UserProfileMessagingUi copy$default(UserProfileMessagingUi userProfileMessagingUi, int age, String country, String countryCode, String county, String gender, String headline, String online, String primaryPictureUrl, String userName, boolean isAdministrator, boolean isDeleted, boolean isHidden, boolean isOnline, boolean isSuspended, boolean isBlocked, boolean canBlock, String userKey, int mask, Object obj) {
        // Uses the same bit layout as the mask constructor, but a set bit keeps the source
        // object's value instead of a default. Mask 131071 sets bits 0 to 16 and returns an equal
        // copy, while mask 0 takes every argument.
        return userProfileMessagingUi.copy((mask & 1) != 0 ? userProfileMessagingUi.age : age, (mask & 2) != 0 ? userProfileMessagingUi.country : country, (mask & 4) != 0 ? userProfileMessagingUi.countryCode : countryCode, (mask & 8) != 0 ? userProfileMessagingUi.county : county, (mask & 16) != 0 ? userProfileMessagingUi.gender : gender, (mask & 32) != 0 ? userProfileMessagingUi.headline : headline, (mask & 64) != 0 ? userProfileMessagingUi.online : online, (mask & 128) != 0 ? userProfileMessagingUi.primaryPictureUrl : primaryPictureUrl, (mask & 256) != 0 ? userProfileMessagingUi.userName : userName, (mask & 512) != 0 ? userProfileMessagingUi.isAdministrator : isAdministrator, (mask & 1024) != 0 ? userProfileMessagingUi.isDeleted : isDeleted, (mask & 2048) != 0 ? userProfileMessagingUi.isHidden : isHidden, (mask & 4096) != 0 ? userProfileMessagingUi.isOnline : isOnline, (mask & 8192) != 0 ? userProfileMessagingUi.isSuspended : isSuspended, (mask & 16384) != 0 ? userProfileMessagingUi.isBlocked : isBlocked, (mask & 32768) != 0 ? userProfileMessagingUi.canBlock : canBlock, (mask & 65536) != 0 ? userProfileMessagingUi.userKey : userKey);
    }

    /**
     * Returns the boolean flag, not the string field online.
     */
    public final boolean isOnline() {
        return this.isOnline;
    }


    public final UserProfileMessagingUi copy(int age, String country, String countryCode, String county, String gender, String headline, String online, String primaryPictureUrl, String userName, boolean isAdministrator, boolean isDeleted, boolean isHidden, boolean isOnline, boolean isSuspended, boolean isBlocked, boolean canBlock, String userKey) {
        // Builds a new instance from the arguments alone, without reading this object.
        return new UserProfileMessagingUi(age, country, countryCode, county, gender, headline, online, primaryPictureUrl, userName, isAdministrator, isDeleted, isHidden, isOnline, isSuspended, isBlocked, canBlock, userKey);
    }

    public final int getAge() {
        return this.age;
    }

    public final boolean canBlock() {
        return this.canBlock;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public final String getCountry() {
        return this.country;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileMessagingUi)) {
            return false;
        }
        UserProfileMessagingUi userProfileMessagingUi = (UserProfileMessagingUi) obj;
        // Compares age and the flags with ==, and the nine strings with Intrinsics.areEqual, which
        // treats two nulls as equal.
        return this.age == userProfileMessagingUi.age && Intrinsics.areEqual(this.country, userProfileMessagingUi.country) && Intrinsics.areEqual(this.countryCode, userProfileMessagingUi.countryCode) && Intrinsics.areEqual(this.county, userProfileMessagingUi.county) && Intrinsics.areEqual(this.gender, userProfileMessagingUi.gender) && Intrinsics.areEqual(this.headline, userProfileMessagingUi.headline) && Intrinsics.areEqual(this.online, userProfileMessagingUi.online) && Intrinsics.areEqual(this.primaryPictureUrl, userProfileMessagingUi.primaryPictureUrl) && Intrinsics.areEqual(this.userName, userProfileMessagingUi.userName) && this.isAdministrator == userProfileMessagingUi.isAdministrator && this.isDeleted == userProfileMessagingUi.isDeleted && this.isHidden == userProfileMessagingUi.isHidden && this.isOnline == userProfileMessagingUi.isOnline && this.isSuspended == userProfileMessagingUi.isSuspended && this.isBlocked == userProfileMessagingUi.isBlocked && this.canBlock == userProfileMessagingUi.canBlock && Intrinsics.areEqual(this.userKey, userProfileMessagingUi.userKey);
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCounty() {
        return this.county;
    }


    @Override
    public int hashCode() {
        // Starts from age * 31, then folds the eight strings in declaration order, multiplying by
        // 31 after each one.
        int hashCode = ((((((((((((((((this.age * 31) + this.country.hashCode()) * 31) + this.countryCode.hashCode()) * 31) + this.county.hashCode()) * 31) + this.gender.hashCode()) * 31) + this.headline.hashCode()) * 31) + this.online.hashCode()) * 31) + this.primaryPictureUrl.hashCode()) * 31) + this.userName.hashCode()) * 31;
        boolean administratorFlag = isAdministrator;
        if (administratorFlag) {
            administratorFlag = true;
        }
        // Each flag adds 1 if true or 0 if false before the next multiply by 31. Flipping
        // isBlocked therefore shifts the final hash by 31 * 31 = 961, while flipping canBlock
        // shifts it by 31.
        int withAdministrator = (hashCode + (administratorFlag ? 1 : 0)) * 31;
        boolean deletedFlag = isDeleted;
        if (deletedFlag) {
            deletedFlag = true;
        }
        int withDeleted = (withAdministrator + (deletedFlag ? 1 : 0)) * 31;
        boolean hiddenFlag = isHidden;
        if (hiddenFlag) {
            hiddenFlag = true;
        }
        int withHidden = (withDeleted + (hiddenFlag ? 1 : 0)) * 31;
        boolean onlineFlag = isOnline;
        if (onlineFlag) {
            onlineFlag = true;
        }
        int withOnline = (withHidden + (onlineFlag ? 1 : 0)) * 31;
        boolean suspendedFlag = isSuspended;
        if (suspendedFlag) {
            suspendedFlag = true;
        }
        int withSuspended = (withOnline + (suspendedFlag ? 1 : 0)) * 31;
        boolean blockedFlag = isBlocked;
        if (blockedFlag) {
            blockedFlag = true;
        }
        int withBlocked = (withSuspended + (blockedFlag ? 1 : 0)) * 31;
        boolean canBlockFlag = canBlock;
        if (!canBlockFlag) {
            // This branch and the return after it compute the same expression, so canBlock affects
            // the hash only through its 1-or-0 term. userKey is added last with no further
            // multiply.
            return ((withBlocked + (canBlockFlag ? 1 : 0)) * 31) + this.userKey.hashCode();
        }
        return ((withBlocked + (canBlockFlag ? 1 : 0)) * 31) + this.userKey.hashCode();
    }

    public final String getGender() {
        return this.gender;
    }

    public final int getGenderCode() {
        // ColorUtils.getGenderCode turns the gender string into a code, and that code goes to
        // ColorUtils.getGenderColor. Whatever the second call returns is the result. The gender
        // string itself comes from getGender.
        return ColorUtils.getGenderColor(ColorUtils.getGenderCode(this.gender));
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getPrimaryPictureUrl() {
        return this.primaryPictureUrl;
    }

    public final String getUserKey() {
        return this.userKey;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final boolean isAdministrator() {
        return this.isAdministrator;
    }


    @Override
    public String toString() {
        // Labels use capitalised names that differ from the field names, such as Age and
        // PrimaryPictureURL. Code that parses this text must use these labels.
        return "UserProfileMessagingUi(Age=" + this.age + ", Country=" + this.country + ", CountryCode=" + this.countryCode + ", County=" + this.county + ", Gender=" + this.gender + ", Headline=" + this.headline + ", Online=" + this.online + ", PrimaryPictureURL=" + this.primaryPictureUrl + ", UserName=" + this.userName + ", isAdministrator=" + this.isAdministrator + ", isDeleted=" + this.isDeleted + ", isHidden=" + this.isHidden + ", isOnline=" + this.isOnline + ", isSuspended=" + this.isSuspended + ", isBlocked=" + this.isBlocked + ", canBlock=" + this.canBlock + ", userKey=" + this.userKey + ")";
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    /** Whether this profile is the signed-in user's own. */
    public final boolean isSelf() {
        // Fetches the session singleton on every call, and nothing is cached on this object.
        com.cyvitec.sm.SessionManager session = com.cyvitec.sm.SessionManager.getInstance();
        // Each null check short-circuits, so a missing user or profile returns false. Otherwise
        // the keys go through Intrinsics.areEqual, so a null userKey here and a null profile key
        // count as a match.
        return session.getUser() != null && session.getUser().getProfile() != null && Intrinsics.areEqual(this.userKey, session.getUser().getProfile().getUserKey());
    }

    /** The profile's block flag, the only block state the thread carries. */
    public final boolean isBlockedByThem() {
        // Reads the same field as isBlocked(), so the two methods always return the same value.
        return this.isBlocked;
    }

    public final boolean isDeleted() {
        return this.isDeleted;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the int age, the eight strings, the seven flags as 1 or 0, and finally userKey.
        // createFromParcel reads in exactly this order, so any change has to be made in both
        // places.
        parcel.writeInt(this.age);
        parcel.writeString(this.country);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.county);
        parcel.writeString(this.gender);
        parcel.writeString(this.headline);
        parcel.writeString(this.online);
        parcel.writeString(this.primaryPictureUrl);
        parcel.writeString(this.userName);
        parcel.writeInt(this.isAdministrator?1:0);
        parcel.writeInt(this.isDeleted?1:0);
        parcel.writeInt(this.isHidden?1:0);
        parcel.writeInt(this.isOnline?1:0);
        parcel.writeInt(this.isSuspended?1:0);
        parcel.writeInt(this.isBlocked?1:0);
        parcel.writeInt(this.canBlock?1:0);
        parcel.writeString(this.userKey);
    }

    public final boolean isHidden() {
        return this.isHidden;
    }

    public static final class UserProfileMessagingUiCreator implements Parcelable.Creator {
        @Override
        public final UserProfileMessagingUi createFromParcel(Parcel parcel) {
            // Reads one int, eight strings, seven ints and one string, matching writeToParcel. A
            // non-zero int becomes true, and left-to-right argument evaluation keeps each read
            // aligned with its parameter.
            return new UserProfileMessagingUi(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final UserProfileMessagingUi[] newArray(int size) {
            // Returns a null-filled array of the given size, as Parcelable.Creator requires.
            return new UserProfileMessagingUi[size];
        }
    }
}
