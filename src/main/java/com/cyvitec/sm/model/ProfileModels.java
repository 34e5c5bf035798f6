/*
 * Holds a member summary that is filled from a JSON object and carried across Android parcels.
 * updateFromJson copies only keys that are present, writeToParcel and readFromParcel move the
 * twelve fields in one fixed order, and CREATOR rebuilds an instance by empty construction
 * followed by readFromParcel. Equality and hashing rest on the seven key and picture fields only.
 * A subclass extends the parcel layout by writing its own fields after these and reading them back
 * after calling the super reader.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of the member model that the gallery and list adapters and the first-message screen
 * use; the profile's own member ({@link com.cyvitec.sm.model.UserProfile.User}) is one.
 */
public final class ProfileModels {

    /**
     * The private constructor keeps the holder from being created; it only scopes the nested type.
     */
    private ProfileModels() {
    }

    /**
     * One member as the gallery and list adapters and the first-message screen show it.
     */
    public static class UserProfile extends JsonFieldReader implements Parcelable {

        /**
         * Android finds the creator through this public static field. It builds an empty instance
         * and lets readFromParcel fill it, so the read order lives in one place; a subclass that
         * must come back as its own type declares its own CREATOR, as User does.
         */
        public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
            @Override
            public UserProfile createFromParcel(Parcel in) {
                UserProfile item = new UserProfile();
                item.readFromParcel(in);
                return item;
            }

            @Override
            public UserProfile[] newArray(int size) {
                // Only allocates the array; every element starts null.
                return new UserProfile[size];
            }
        };

        /**
         * Fields start as empty strings and zeros, so getters on a fresh instance, or on one whose
         * JSON lacked a key, return these defaults rather than null.
         */
        private String id = "";
        private String name = "";
        private String imageUrl = "";
        private String profileKey = "";
        private String userId = "";
        private String randomPublicPictureURL = "";
        private String profilePictureURL = "";
        private int age = 0;
        private String maritalTitle = "";
        private String currentLocation = "";
        private String avatarUrl = "";
        private int genderColour = 0;

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getProfileKey() {
            return profileKey;
        }

        public final String getUserId() {
            return userId;
        }

        public final String getRandomPublicPictureURL() {
            return randomPublicPictureURL;
        }

        public final String getProfilePictureURL() {
            return profilePictureURL;
        }

        public final int getAge() {
            return age;
        }

        public final String getMaritalTitle() {
            return maritalTitle;
        }

        public final String getCurrentLocation() {
            return currentLocation;
        }

        public final String getAvatarUrl() {
            return avatarUrl;
        }

        public final int getGenderColour() {
            return genderColour;
        }

        /** Keeps the fields whose keys are absent. */
        public void updateFromJson(JsonObject json) {
            // The userKey value fills both id here and userId below, and username goes to name, so
            // the same key can set two fields in one call.
            if (json.has("userKey")) this.id = readStringOrNumber(json, "userKey");
            if (json.has("username")) this.name = readStringOrNumber(json, "username");
            if (json.has("pictureUrl")) this.imageUrl = readStringOrNumber(json, "pictureUrl");
            if (json.has("key")) this.profileKey = readStringOrNumber(json, "key");
            if (json.has("userKey")) this.userId = readStringOrNumber(json, "userKey");
            if (json.has("RandomPublicPictureURL")) this.randomPublicPictureURL = readStringOrNumber(json, "RandomPublicPictureURL");
            if (json.has("profile_image_url")) this.profilePictureURL = readStringOrNumber(json, "profile_image_url");
            // age is the one field here read through readInt; the others go through
            // readStringOrNumber into Strings.
            if (json.has("age")) this.age = readInt(json, "age");
            if (json.has("maritalStatus")) this.maritalTitle = readStringOrNumber(json, "maritalStatus");
            if (json.has("address")) this.currentLocation = readStringOrNumber(json, "address");
            if (json.has("PrimaryPictureURL")) this.avatarUrl = readStringOrNumber(json, "PrimaryPictureURL");
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Twelve values go out in field order, strings and ints interleaved; readFromParcel
            // must take them back in exactly this order and type, and a subclass appends its own
            // values after these.
            out.writeString(id);
            out.writeString(name);
            out.writeString(imageUrl);
            out.writeString(profileKey);
            out.writeString(userId);
            out.writeString(randomPublicPictureURL);
            out.writeString(profilePictureURL);
            out.writeInt(age);
            out.writeString(maritalTitle);
            out.writeString(currentLocation);
            out.writeString(avatarUrl);
            out.writeInt(genderColour);
        }

        /**
         * Mirrors writeToParcel read for read; a change on one side without the other shifts every
         * later value. It is protected so a subclass can call it first and then read the fields it
         * appended.
         */
        protected void readFromParcel(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.imageUrl = in.readString();
            this.profileKey = in.readString();
            this.userId = in.readString();
            this.randomPublicPictureURL = in.readString();
            this.profilePictureURL = in.readString();
            this.age = in.readInt();
            this.maritalTitle = in.readString();
            this.currentLocation = in.readString();
            this.avatarUrl = in.readString();
            this.genderColour = in.readInt();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UserProfile)) return false;
            UserProfile that = (UserProfile) other;
            // Only the seven key and picture fields are compared, through null-safe Kotlin
            // equality; age, marital title, current location, avatar and gender colour play no
            // part.
            return Intrinsics.areEqual(this.id, that.id) &&
                    Intrinsics.areEqual(this.name, that.name) &&
                    Intrinsics.areEqual(this.imageUrl, that.imageUrl) &&
                    Intrinsics.areEqual(this.profileKey, that.profileKey) &&
                    Intrinsics.areEqual(this.userId, that.userId) &&
                    Intrinsics.areEqual(this.randomPublicPictureURL, that.randomPublicPictureURL) &&
                    Intrinsics.areEqual(this.profilePictureURL, that.profilePictureURL);
        }

        @Override
        public int hashCode() {
            // Folds the same seven fields as equals, each as result * 31 plus its hash with null
            // counted as 0, so equal objects hash alike. For example a member whose seven fields
            // are all empty strings hashes to 0, because the empty string's hash is 0.
            int result = 0;
            result = result * 31 + (id == null ? 0 : id.hashCode());
            result = result * 31 + (name == null ? 0 : name.hashCode());
            result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
            result = result * 31 + (profileKey == null ? 0 : profileKey.hashCode());
            result = result * 31 + (userId == null ? 0 : userId.hashCode());
            result = result * 31 + (randomPublicPictureURL == null ? 0 : randomPublicPictureURL.hashCode());
            result = result * 31 + (profilePictureURL == null ? 0 : profilePictureURL.hashCode());
            return result;
        }
    }
}
