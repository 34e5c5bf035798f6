/*
 * Models a full profile as a set of sections that each fill themselves from the same server JSON
 * object. loadFromJson drives the flow: the member summaries and the flat sections read the
 * top-level object, status reads a nested object and then the top level, messaging, settings and
 * gallery read only their nested objects, and the contact and quick info lists are rebuilt from
 * arrays. Every section reader skips absent keys, so repeated loads layer new data over old. The
 * profile crosses Android parcels with the member parts as nested parcels and the rest as
 * serialized objects, in an order writeToParcel and Creator.createFromParcel must keep identical.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import gson.JsonArray;
import gson.JsonElement;
import gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One profile as the profile screen shows it: the member summary (user, messageUser, preview)
 * and the sections the server adds for a full view (status, favourite, messaging, relation,
 * gallery, contact details, quick info). Search pages fill only the preview of the neighbouring
 * profiles.
 */
public final class UserProfile extends JsonFieldReader implements Parcelable {

    /**
     * Android looks this field up by name to rebuild profiles from parcels; the work is done in
     * Creator below.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new Creator();

    /**
     * The nine fields from user to preview come only through the constructor, which rejects nulls,
     * so equals, hashCode and loadFromJson use them without null checks.
     */
    private User user;
    private Status status;
    private Favorite favorite;
    private Messaging messaging;
    /**
     * settings and the fields below are not constructor arguments; they start as empty objects and
     * lists here, and Creator overwrites them after construction when a profile is read from a
     * parcel.
     */
    private Settings settings = new Settings();
    private Relation relation;
    private Details details;
    private Gallery gallery;
    private MessageUser messageUser;
    private Member preview;

    private BasicInfo basicInfo = new BasicInfo();
    /**
     * Both lists are replaced, never merged, when loadFromJson finds their arrays; a load without
     * the array keeps the old list.
     */
    private List<ContactInfo> contactsDetails = new ArrayList<>();
    private List<QuickInfoItem> quickInfo = new ArrayList<>();
    private Info info = new Info();
    private DetailState detailState = new DetailState();
    private Colors colors = new Colors();
    private Style style = new Style();
    private PollDetails poll = new PollDetails();
    private List<PollOption> options = new ArrayList<>();
    /**
     * Stays 0 until a load sees the likes key; a later load without it keeps the last value.
     */
    private int likes;

    public UserProfile(User user, Status status, Favorite favorite, Messaging messaging, Relation relation,
                       Details details, Gallery gallery, MessageUser messageUser, Member preview) {
        // Each check throws as soon as a null section is met, before any field is assigned, so a
        // half-built profile never comes out of this constructor.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(favorite, "favorite");
        Intrinsics.checkNotNullParameter(messaging, "messaging");
        Intrinsics.checkNotNullParameter(relation, "relation");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(gallery, "gallery");
        Intrinsics.checkNotNullParameter(messageUser, "messageUser");
        Intrinsics.checkNotNullParameter(preview, "preview");
        this.user = user;
        this.status = status;
        this.favorite = favorite;
        this.messaging = messaging;
        this.relation = relation;
        this.details = details;
        this.gallery = gallery;
        this.messageUser = messageUser;
        this.preview = preview;
    }

    /** A set bit of mask (1 user ... 256 preview) gives that section a new empty value. */
    public UserProfile(User user, Status status, Favorite favorite, Messaging messaging, Relation relation,
                       Details details, Gallery gallery, MessageUser messageUser, Member preview,
                       int mask, DefaultConstructorMarker marker) {
        // For example mask 0x41 (1 + 64) gives new User and Gallery objects and passes the other
        // seven arguments through; those must then be non-null or the checks in the main
        // constructor throw. marker is not used.
        this((mask & 1) != 0 ? new User() : user, (mask & 2) != 0 ? new Status() : status,
                (mask & 4) != 0 ? new Favorite() : favorite, (mask & 8) != 0 ? new Messaging() : messaging,
                (mask & 16) != 0 ? new Relation() : relation, (mask & 32) != 0 ? new Details() : details,
                (mask & 64) != 0 ? new Gallery() : gallery, (mask & 128) != 0 ? new MessageUser() : messageUser,
                (mask & 256) != 0 ? new Member() : preview);
    }

    /** Fills every section from one full profile object as users.view returns it. */
    public final void loadFromJson(JsonObject json) {
        // json must be the full profile object, since the sections below read different parts of
        // it: some the top level, some nested objects, some arrays.
        Intrinsics.checkNotNullParameter(json, "json");
        // These readers all see the same top-level object, so one key can land in many places:
        // isOnline, for example, sets User.isOnline, isOnline in messageUser, preview and details,
        // Info.isOnline and DetailState.isActive, all in one call.
        user.updateFromJson(json);
        messageUser.updateFromJson(json);
        preview.updateFromJson(json);
        details.updateFromJson(json);
        favorite.updateFromJson(json);
        // relation takes isBlocked from the top level; the same key also sets User.isBlocked and
        // the Member isBlocked fields above, so all of them agree after a load that carries it.
        relation.updateFromJson(json);
        info.updateFromJson(json);
        detailState.updateFromJson(json);
        colors.updateFromJson(json);
        style.updateFromJson(json);
        basicInfo.updateFromJson(json);
        // The nested status object is applied first and the top-level object second, so when both
        // carry a Status key the top-level value wins. Example: a status object with canLike true
        // beside a top-level canLike false leaves canLike false.
        JsonObject statusObject = findObject(json, "status");
        if (statusObject != null) {
            status.updateFromJson(statusObject);
        }
        status.updateFromJson(json);
        // messaging, settings and gallery read only their nested objects; when one is missing the
        // section keeps whatever it held, including its initial defaults on a first load.
        JsonObject messagingObject = findObject(json, "messaging");
        if (messagingObject != null) {
            messaging.updateFromJson(messagingObject);
        }
        JsonObject settingsObject = findObject(json, "settings");
        if (settingsObject != null) {
            settings.updateFromJson(settingsObject);
        }
        // Gallery.updateFromJson reads the access flags from the same nested object that carries
        // the pictures array.
        JsonObject galleryObject = findObject(json, "gallery");
        if (galleryObject != null) {
            gallery.updateFromJson(galleryObject);
        }
        JsonArray contactsArray = findArray(json, "contactsDetails");
        if (contactsArray != null) {
            // A fresh list replaces the old one only when the array exists: an empty array clears
            // the tabs, a missing key keeps them.
            contactsDetails = new ArrayList<>();
            for (JsonElement element : contactsArray) {
                // Non-object elements are skipped rather than failing the load.
                if (!element.isJsonObject()) continue;
                ContactInfo contactInfo = new ContactInfo();
                // updateFromJson takes the tab's own fields and readDetails its nested details
                // array; both calls are needed for a complete tab, and readDetails in turn reads
                // each card's entries.
                contactInfo.updateFromJson(element.getAsJsonObject());
                contactInfo.readDetails(element.getAsJsonObject());
                contactsDetails.add(contactInfo);
            }
        }
        JsonArray quickInfoArray = findArray(json, "quickInfo");
        if (quickInfoArray != null) {
            quickInfo = new ArrayList<>();
            // Same rule as the contact tabs: only object elements become items, and the list is
            // rebuilt from nothing on each load that carries the array.
            for (JsonElement element : quickInfoArray) {
                if (!element.isJsonObject()) continue;
                QuickInfoItem item = new QuickInfoItem();
                item.updateFromJson(element.getAsJsonObject());
                quickInfo.add(item);
            }
        }
        // Guarded by has like the section readers, so a partial update keeps the previous count.
        if (json.has("likes")) {
            likes = readInt(json, "likes");
        }
    }

    public final void updateFromJson(JsonObject json) {
        // Same work as loadFromJson under the name the other models use.
        loadFromJson(json);
    }

    public final User getUser() {
        return user;
    }

    public final Status getStatus() {
        return status;
    }

    public final Favorite getFavorite() {
        return favorite;
    }

    public final Messaging getMessaging() {
        return messaging;
    }

    public final Settings getSettings() {
        return settings;
    }

    public final Relation getRelation() {
        return relation;
    }

    public final Details getDetails() {
        return details;
    }

    public final Gallery getGallery() {
        return gallery;
    }

    public final MessageUser getMessageUser() {
        return messageUser;
    }

    public final Member getPreview() {
        return preview;
    }

    public final BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public final List<ContactInfo> getContactsDetails() {
        // Returns the list held, not a copy, so changes made by a caller show in this profile and
        // in later parcels.
        return contactsDetails;
    }

    public final List<QuickInfoItem> getQuickInfo() {
        return quickInfo;
    }

    public final Info getInfo() {
        return info;
    }

    /**
     * getDetail and getDetailState return the same object.
     */
    public final DetailState getDetail() {
        return detailState;
    }

    public final DetailState getDetailState() {
        return detailState;
    }

    public final Colors getColors() {
        return colors;
    }

    public final Style getStyle() {
        return style;
    }

    public final PollDetails getPoll() {
        return poll;
    }

    public final List<PollOption> getOptions() {
        return options;
    }

    public final int getLikes() {
        return likes;
    }

    /**
     * Read through messageUser, which loadFromJson fills from the top-level lastMessageDatetime
     * key.
     */
    public final String getLastMessageDatetime() {
        return messageUser.getLastMessageDatetime();
    }

    /**
     * Taken from user's own userKey field, set from the userKey key; an empty string until a load
     * supplies it.
     */
    public final String getId() {
        return user.getUserKey();
    }

    /**
     * Comes from the username key through User's own username field; the inherited name field
     * holds the same value after a load.
     */
    public final String getName() {
        return user.getUsername();
    }

    /**
     * This is the inherited imageUrl of ProfileModels.UserProfile, set from the pictureUrl key.
     */
    public final String getImageUrl() {
        return user.getImageUrl();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserProfile)) return false;
        UserProfile that = (UserProfile) other;
        // Only the nine constructor sections take part; settings, the lists, info, detailState,
        // colors, style and likes do not, so two profiles differing only there are equal. Each
        // section's own equals decides whether it matches.
        return Intrinsics.areEqual(user, that.user) && Intrinsics.areEqual(status, that.status)
                && Intrinsics.areEqual(favorite, that.favorite) && Intrinsics.areEqual(messaging, that.messaging)
                && Intrinsics.areEqual(relation, that.relation) && Intrinsics.areEqual(details, that.details)
                && Intrinsics.areEqual(gallery, that.gallery) && Intrinsics.areEqual(messageUser, that.messageUser)
                && Intrinsics.areEqual(preview, that.preview);
    }

    @Override
    public int hashCode() {
        // Combines the same nine sections as equals, so equal profiles hash alike; no null guard
        // is needed because the constructor rejects null sections.
        int result = user.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + favorite.hashCode();
        result = result * 31 + messaging.hashCode();
        result = result * 31 + relation.hashCode();
        result = result * 31 + details.hashCode();
        result = result * 31 + gallery.hashCode();
        result = result * 31 + messageUser.hashCode();
        return result * 31 + preview.hashCode();
    }

    @Override
    public String toString() {
        // Lists only user, status and relation, each through its own toString.
        return "UserProfile(user=" + user + ", status=" + status + ", relation=" + relation + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The member parts go as parcels, the sections as serialized values, in field order. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The sequence below is the parcel format: Creator.createFromParcel reads it back in the
        // same order, so an added field needs matching lines in both, at the same position.
        Intrinsics.checkNotNullParameter(out, "out");
        // user, details, messageUser and preview are Parcelable and write their fields inline; the
        // rest go through Java serialization and so must stay Serializable, along with everything
        // they hold.
        user.writeToParcel(out, flags);
        out.writeSerializable(status);
        out.writeSerializable(favorite);
        out.writeSerializable(messaging);
        // settings sits between messaging and relation here and in the reader, even though it is
        // not a constructor argument.
        out.writeSerializable(settings);
        out.writeSerializable(relation);
        details.writeToParcel(out, flags);
        out.writeSerializable(gallery);
        messageUser.writeToParcel(out, flags);
        preview.writeToParcel(out, flags);
        out.writeSerializable(basicInfo);
        // writeSerializable needs a Serializable, which the List type does not promise; the
        // ArrayList copy is one, and the reader casts it back to a List. The elements must be
        // Serializable too, as ContactInfo and QuickInfoItem are.
        out.writeSerializable(new ArrayList<>(contactsDetails));
        out.writeSerializable(new ArrayList<>(quickInfo));
        out.writeSerializable(info);
        out.writeSerializable(detailState);
        out.writeSerializable(colors);
        out.writeSerializable(style);
        // likes goes last as a plain int, not a serialized object.
        out.writeInt(likes);
    }

    /**
     * Rebuilds a profile in two stages: the nine constructor sections are read and passed to the
     * constructor, then the remaining fields are read and assigned, all in the exact order
     * writeToParcel used.
     */
    public static final class Creator implements Parcelable.Creator<UserProfile> {
        @Override
        @SuppressWarnings("unchecked")
        public UserProfile createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Calling each part type's own CREATOR is what brings User, Details and MessageUser
            // back with their own type; Member.CREATOR for preview yields a plain Member.
            User user = User.CREATOR.createFromParcel(in);
            // Each cast relies on the value at this position having been written as that type by
            // writeToParcel.
            Status status = (Status) in.readSerializable();
            Favorite favorite = (Favorite) in.readSerializable();
            Messaging messaging = (Messaging) in.readSerializable();
            Settings settings = (Settings) in.readSerializable();
            Relation relation = (Relation) in.readSerializable();
            Details details = Details.CREATOR.createFromParcel(in);
            Gallery gallery = (Gallery) in.readSerializable();
            MessageUser messageUser = MessageUser.CREATOR.createFromParcel(in);
            Member preview = Member.CREATOR.createFromParcel(in);
            // The constructor null-checks the nine parts, so a parcel that yields null for status,
            // favorite, messaging, relation or gallery fails here.
            UserProfile profile = new UserProfile(user, status, favorite, messaging, relation, details, gallery, messageUser, preview);
            // settings and the fields after it are assigned once the profile exists because the
            // constructor does not take them; reading continues in write order.
            profile.settings = settings;
            profile.basicInfo = (BasicInfo) in.readSerializable();
            profile.contactsDetails = (List<ContactInfo>) in.readSerializable();
            profile.quickInfo = (List<QuickInfoItem>) in.readSerializable();
            profile.info = (Info) in.readSerializable();
            profile.detailState = (DetailState) in.readSerializable();
            profile.colors = (Colors) in.readSerializable();
            profile.style = (Style) in.readSerializable();
            profile.likes = in.readInt();
            return profile;
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    }

    /**
     * The profile's own member: the list fields plus what the profile screen shows.
     */
    public static final class User extends ProfileModels.UserProfile {

        /**
         * User needs its own creator so reading gives a User: it constructs one and the overridden
         * readFromParcel reads the base fields first, then the eighteen added here.
         */
        public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                User item = new User();
                item.readFromParcel(in);
                return item;
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };

        /**
         * userName and username are separate fields filled from the same username key and parceled
         * one after the other.
         */
        private String userKey = "";
        private String userName = "";
        private String username = "";
        private String online = "";
        private String primaryPictureUrl = "";
        private String displayName = "";
        private boolean isDeleted = false;
        private String country = "";
        private String countryCode = "";
        private String county = "";
        private String gender = "";
        private String headline = "";
        private boolean isOnline = false;
        private boolean isSuspended = false;
        private boolean isBlocked = false;
        private String role = "";
        private String extra = "";
        private String textColor = "";

        public final String getUserKey() {
            return userKey;
        }

        public final String getUserName() {
            return userName;
        }

        public final String getUsername() {
            return username;
        }

        public final String getOnline() {
            return online;
        }

        public final String getPrimaryPictureUrl() {
            return primaryPictureUrl;
        }

        public final String getDisplayName() {
            return displayName;
        }

        public final boolean isDeleted() {
            return isDeleted;
        }

        public final String getCountry() {
            return country;
        }

        public final String getCountryCode() {
            return countryCode;
        }

        public final String getCounty() {
            return county;
        }

        public final String getGender() {
            return gender;
        }

        public final String getHeadline() {
            return headline;
        }

        public final boolean isOnline() {
            return isOnline;
        }

        public final boolean isSuspended() {
            return isSuspended;
        }

        public final boolean isBlocked() {
            return isBlocked;
        }

        public final String getRole() {
            return role;
        }

        public final String getExtra() {
            return extra;
        }

        public final String getTextColor() {
            return textColor;
        }

        /** Keeps the fields whose keys are absent. */
        public void updateFromJson(JsonObject json) {
            // The base update runs first, so one call fills the inherited fields and these from
            // the same object; userKey, for instance, lands in the inherited id and userId and in
            // userKey here.
            super.updateFromJson(json);
            if (json.has("userKey")) this.userKey = readStringOrNumber(json, "userKey");
            if (json.has("username")) this.userName = readStringOrNumber(json, "username");
            if (json.has("username")) this.username = readStringOrNumber(json, "username");
            // online holds the lastActive text; the isOnline flag goes to the separate isOnline
            // field below.
            if (json.has("lastActive")) this.online = readStringOrNumber(json, "lastActive");
            if (json.has("PrimaryPictureURL")) this.primaryPictureUrl = readStringOrNumber(json, "PrimaryPictureURL");
            // UserName with a capital N is a different key from username and feeds displayName.
            if (json.has("UserName")) this.displayName = readStringOrNumber(json, "UserName");
            if (json.has("isDeleted")) this.isDeleted = readBoolean(json, "isDeleted");
            if (json.has("country")) this.country = readStringOrNumber(json, "country");
            if (json.has("country_code")) this.countryCode = readStringOrNumber(json, "country_code");
            if (json.has("county")) this.county = readStringOrNumber(json, "county");
            if (json.has("gender")) this.gender = readStringOrNumber(json, "gender");
            if (json.has("headline")) this.headline = readStringOrNumber(json, "headline");
            if (json.has("isOnline")) this.isOnline = readBoolean(json, "isOnline");
            if (json.has("isSuspended")) this.isSuspended = readBoolean(json, "isSuspended");
            if (json.has("isBlocked")) this.isBlocked = readBoolean(json, "isBlocked");
            if (json.has("role")) this.role = readStringOrNumber(json, "role");
            // extra takes the description text.
            if (json.has("description")) this.extra = readStringOrNumber(json, "description");
            if (json.has("textColor")) this.textColor = readStringOrNumber(json, "textColor");
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Base fields go first, then these in declaration order with booleans as 1 or 0;
            // readFromParcel follows the same layout.
            super.writeToParcel(out, flags);
            out.writeString(userKey);
            out.writeString(userName);
            out.writeString(username);
            out.writeString(online);
            out.writeString(primaryPictureUrl);
            out.writeString(displayName);
            out.writeInt(isDeleted ? 1 : 0);
            out.writeString(country);
            out.writeString(countryCode);
            out.writeString(county);
            out.writeString(gender);
            out.writeString(headline);
            out.writeInt(isOnline ? 1 : 0);
            out.writeInt(isSuspended ? 1 : 0);
            out.writeInt(isBlocked ? 1 : 0);
            out.writeString(role);
            out.writeString(extra);
            out.writeString(textColor);
        }

        protected void readFromParcel(Parcel in) {
            // The base reader must run first because its twelve values precede these in the
            // parcel.
            super.readFromParcel(in);
            this.userKey = in.readString();
            this.userName = in.readString();
            this.username = in.readString();
            this.online = in.readString();
            this.primaryPictureUrl = in.readString();
            this.displayName = in.readString();
            // Any non-zero int reads as true, matching the 1 written for true.
            this.isDeleted = in.readInt() != 0;
            this.country = in.readString();
            this.countryCode = in.readString();
            this.county = in.readString();
            this.gender = in.readString();
            this.headline = in.readString();
            this.isOnline = in.readInt() != 0;
            this.isSuspended = in.readInt() != 0;
            this.isBlocked = in.readInt() != 0;
            this.role = in.readString();
            this.extra = in.readString();
            this.textColor = in.readString();
        }

    }

    /** Photos the viewer may see and the viewer's access to the private ones. */
    public static final class Gallery extends JsonFieldReader implements Serializable {

        /**
         * Holds each pictures element as its toString text rather than as a parsed object.
         */
        private List<Object> photos = new ArrayList<>();
        private Access access = new Access();

        public final List<Object> getPhotos() {
            return photos;
        }

        public final Access getAccess() {
            return access;
        }

        public void updateFromJson(JsonObject json) {
            // Access reads its four keys from the same object as the pictures, each only when
            // present.
            access.updateFromJson(json);
            JsonArray array = findArray(json, "pictures");
            if (array != null) {
                // Replaced only when a pictures array is found. Unlike the other arrays in this
                // model, no element is skipped: each one, object or not, is added through
                // toString.
                photos = new ArrayList<>();
                for (JsonElement element : array) {
                    photos.add(element.toString());
                }
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Gallery)) return false;
            Gallery that = (Gallery) other;
            // Both parts must match; photos compares as lists, so the same pictures in another
            // order are not equal.
            return photos.equals(that.photos) && access.equals(that.access);
        }

        @Override
        public int hashCode() {
            // Combines the two part hashes, the same two parts equals compares, so equal galleries
            // hash alike.
            return photos.hashCode() * 31 + access.hashCode();
        }

        /**
         * The viewer's standing for private photos, as a flag and three texts from the gallery
         * object.
         */
        public static final class Access extends JsonFieldReader implements Serializable {
            private boolean canRequest;
            private String currentRequest = "";
            private String currentAuth = "";
            private String confirmRequestText = "";

            public final boolean getCanRequest() {
                return canRequest;
            }

            public final String getCurrentRequest() {
                return currentRequest;
            }

            public final String getCurrentAuth() {
                return currentAuth;
            }

            public final String getConfirmRequestText() {
                return confirmRequestText;
            }

            public void updateFromJson(JsonObject json) {
                if (json.has("canRequest")) canRequest = readBoolean(json, "canRequest");
                if (json.has("currentRequest")) currentRequest = readStringOrNumber(json, "currentRequest");
                if (json.has("currentAuth")) currentAuth = readStringOrNumber(json, "currentAuth");
                if (json.has("confirmRequestText")) confirmRequestText = readStringOrNumber(json, "confirmRequestText");
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Access)) return false;
                Access that = (Access) other;
                // All four fields take part, the strings through null-safe comparison.
                return canRequest == that.canRequest && Intrinsics.areEqual(currentRequest, that.currentRequest)
                        && Intrinsics.areEqual(currentAuth, that.currentAuth)
                        && Intrinsics.areEqual(confirmRequestText, that.confirmRequestText);
            }

            @Override
            public int hashCode() {
                // Hashes canRequest, currentRequest and currentAuth only; leaving
                // confirmRequestText out still keeps equal objects hashing alike. String.valueOf
                // turns null into the text null, so no null check is needed. Example: canRequest
                // true with both strings empty gives 1*31 + 0*7 + 0 = 31.
                return (canRequest ? 1 : 0) * 31 + String.valueOf(currentRequest).hashCode() * 7 + String.valueOf(currentAuth).hashCode();
            }
        }
    }

    /** The picture strip of a card: its preview image, the items and their filters. */
    public static final class PollDetails implements Serializable {
        private String previewImage = "";
        private List<Object> items = new ArrayList<>();

        public final String getPreviewImage() {
            return previewImage;
        }

        public final List<Object> getItems() {
            return items;
        }

        public static final class PollSummary implements Serializable {
            private String title = "";
            private String imageUrl = "";
            private boolean isSelected;

            public final String getTitle() {
                return title;
            }

            public final String getImageUrl() {
                return imageUrl;
            }

            public final boolean isSelected() {
                return isSelected;
            }
        }

        public static final class PollTags implements Serializable {
            private String label = "";
            private List<String> tags = new ArrayList<>();
            private boolean isEnabled;

            public final String getLabel() {
                return label;
            }

            public final List<String> getTags() {
                return tags;
            }

            public final boolean isEnabled() {
                return isEnabled;
            }
        }
    }

    /** The member summary as search and likes pages list it; the rating dialog receives it. */
    public static final class MessageUser extends ProfileModel.UserProfile {

        /**
         * Gives MessageUser its own creator: a MessageUser is built empty and Member's final
         * readFromParcel fills all its fields, so the runtime type survives the parcel.
         */
        public static final Parcelable.Creator<MessageUser> CREATOR = new Parcelable.Creator<MessageUser>() {
            @Override
            public MessageUser createFromParcel(Parcel in) {
                MessageUser item = new MessageUser();
                item.readFromParcel(in);
                return item;
            }

            @Override
            public MessageUser[] newArray(int size) {
                return new MessageUser[size];
            }
        };

        /**
         * Starts with Member's defaults; loadFromJson fills it from the full profile object.
         */
        public MessageUser() {
        }

        /**
         * Arguments reach Member unchanged through ProfileModel.UserProfile and
         * Profiles.UserProfile, in declaration order.
         */
        public MessageUser(int id, String userKey, String username, String displayName, String age, String location, String photoUrl, String thumbnailUrl, String gender, String lastSeen, String statusText, String avatarUrl, String currentLocation, String maritalTitle, String imageUrl, String name, String profileKey, String randomPublicPictureURL, String userId, String profilePictureURL, String subtitle, String country, String countryCode, String county, String headline, String registrationReason, String religiousness, String educationLevel, String employment, String description, String distance, String title, String label, String flag, String quantity, String colour, int genderColour, String ratingColor, String ratingLevel, String detailsText, String role, String shareUrl, String lastMessageDatetime, String firstName, String email, String mobile, boolean isOnline, int count, boolean isVerified, boolean isFavourite, boolean isPremium, boolean isBlocked, boolean isHidden, boolean hasPhoto, boolean isCrossedOut, String dateOfBirth, String height, String lastVisit, String lastViewed, int extraCount, boolean isDisabled) {
            super(id, userKey, username, displayName, age, location, photoUrl, thumbnailUrl, gender, lastSeen, statusText, avatarUrl, currentLocation, maritalTitle, imageUrl, name, profileKey, randomPublicPictureURL, userId, profilePictureURL, subtitle, country, countryCode, county, headline, registrationReason, religiousness, educationLevel, employment, description, distance, title, label, flag, quantity, colour, genderColour, ratingColor, ratingLevel, detailsText, role, shareUrl, lastMessageDatetime, firstName, email, mobile, isOnline, count, isVerified, isFavourite, isPremium, isBlocked, isHidden, hasPhoto, isCrossedOut, dateOfBirth, height, lastVisit, lastViewed, extraCount, isDisabled);
        }

        /**
         * Mask bits work as in Member: mask bit 0x80000000 empties title and mask2 bit 0x10000000
         * clears isDisabled.
         */
        public MessageUser(int id, String userKey, String username, String displayName, String age, String location, String photoUrl, String thumbnailUrl, String gender, String lastSeen, String statusText, String avatarUrl, String currentLocation, String maritalTitle, String imageUrl, String name, String profileKey, String randomPublicPictureURL, String userId, String profilePictureURL, String subtitle, String country, String countryCode, String county, String headline, String registrationReason, String religiousness, String educationLevel, String employment, String description, String distance, String title, String label, String flag, String quantity, String colour, int genderColour, String ratingColor, String ratingLevel, String detailsText, String role, String shareUrl, String lastMessageDatetime, String firstName, String email, String mobile, boolean isOnline, int count, boolean isVerified, boolean isFavourite, boolean isPremium, boolean isBlocked, boolean isHidden, boolean hasPhoto, boolean isCrossedOut, String dateOfBirth, String height, String lastVisit, String lastViewed, int extraCount, boolean isDisabled, int mask, int mask2, DefaultConstructorMarker marker) {
            super(id, userKey, username, displayName, age, location, photoUrl, thumbnailUrl, gender, lastSeen, statusText, avatarUrl, currentLocation, maritalTitle, imageUrl, name, profileKey, randomPublicPictureURL, userId, profilePictureURL, subtitle, country, countryCode, county, headline, registrationReason, religiousness, educationLevel, employment, description, distance, title, label, flag, quantity, colour, genderColour, ratingColor, ratingLevel, detailsText, role, shareUrl, lastMessageDatetime, firstName, email, mobile, isOnline, count, isVerified, isFavourite, isPremium, isBlocked, isHidden, hasPhoto, isCrossedOut, dateOfBirth, height, lastVisit, lastViewed, extraCount, isDisabled, mask, mask2, marker);
        }
    }

    /** The member summary of the profile details and the stats rows. */
    public static final class Details extends Member {

        /**
         * Builds a Details, not a plain Member, and fills it through Member's readFromParcel;
         * UserProfile's Creator relies on this for its details field.
         */
        public static final Parcelable.Creator<Details> CREATOR = new Parcelable.Creator<Details>() {
            @Override
            public Details createFromParcel(Parcel in) {
                Details item = new Details();
                item.readFromParcel(in);
                return item;
            }

            @Override
            public Details[] newArray(int size) {
                return new Details[size];
            }
        };

        /**
         * Starts with Member's defaults; loadFromJson fills it from the top-level object like the
         * other summaries.
         */
        public Details() {
        }

        /**
         * All 61 values pass to Member unchanged and in order.
         */
        public Details(int id, String userKey, String username, String displayName, String age, String location, String photoUrl, String thumbnailUrl, String gender, String lastSeen, String statusText, String avatarUrl, String currentLocation, String maritalTitle, String imageUrl, String name, String profileKey, String randomPublicPictureURL, String userId, String profilePictureURL, String subtitle, String country, String countryCode, String county, String headline, String registrationReason, String religiousness, String educationLevel, String employment, String description, String distance, String title, String label, String flag, String quantity, String colour, int genderColour, String ratingColor, String ratingLevel, String detailsText, String role, String shareUrl, String lastMessageDatetime, String firstName, String email, String mobile, boolean isOnline, int count, boolean isVerified, boolean isFavourite, boolean isPremium, boolean isBlocked, boolean isHidden, boolean hasPhoto, boolean isCrossedOut, String dateOfBirth, String height, String lastVisit, String lastViewed, int extraCount, boolean isDisabled) {
            super(id, userKey, username, displayName, age, location, photoUrl, thumbnailUrl, gender, lastSeen, statusText, avatarUrl, currentLocation, maritalTitle, imageUrl, name, profileKey, randomPublicPictureURL, userId, profilePictureURL, subtitle, country, countryCode, county, headline, registrationReason, religiousness, educationLevel, employment, description, distance, title, label, flag, quantity, colour, genderColour, ratingColor, ratingLevel, detailsText, role, shareUrl, lastMessageDatetime, firstName, email, mobile, isOnline, count, isVerified, isFavourite, isPremium, isBlocked, isHidden, hasPhoto, isCrossedOut, dateOfBirth, height, lastVisit, lastViewed, extraCount, isDisabled);
        }

        /**
         * Set bits of mask and mask2 reset the matching arguments inside Member, for example mask
         * 0x8 empties displayName.
         */
        public Details(int id, String userKey, String username, String displayName, String age, String location, String photoUrl, String thumbnailUrl, String gender, String lastSeen, String statusText, String avatarUrl, String currentLocation, String maritalTitle, String imageUrl, String name, String profileKey, String randomPublicPictureURL, String userId, String profilePictureURL, String subtitle, String country, String countryCode, String county, String headline, String registrationReason, String religiousness, String educationLevel, String employment, String description, String distance, String title, String label, String flag, String quantity, String colour, int genderColour, String ratingColor, String ratingLevel, String detailsText, String role, String shareUrl, String lastMessageDatetime, String firstName, String email, String mobile, boolean isOnline, int count, boolean isVerified, boolean isFavourite, boolean isPremium, boolean isBlocked, boolean isHidden, boolean hasPhoto, boolean isCrossedOut, String dateOfBirth, String height, String lastVisit, String lastViewed, int extraCount, boolean isDisabled, int mask, int mask2, DefaultConstructorMarker marker) {
            super(id, userKey, username, displayName, age, location, photoUrl, thumbnailUrl, gender, lastSeen, statusText, avatarUrl, currentLocation, maritalTitle, imageUrl, name, profileKey, randomPublicPictureURL, userId, profilePictureURL, subtitle, country, countryCode, county, headline, registrationReason, religiousness, educationLevel, employment, description, distance, title, label, flag, quantity, colour, genderColour, ratingColor, ratingLevel, detailsText, role, shareUrl, lastMessageDatetime, firstName, email, mobile, isOnline, count, isVerified, isFavourite, isPremium, isBlocked, isHidden, hasPhoto, isCrossedOut, dateOfBirth, height, lastVisit, lastViewed, extraCount, isDisabled, mask, mask2, marker);
        }
    }


    /** What the viewer may do with the profile (like, block, favourite, message) and the messages shown when not. */
    public static class Status extends JsonFieldReader implements Serializable {

        /**
         * Every permission starts false, so a profile whose JSON lacks a flag denies that action.
         */
        private boolean canLike = false;
        private boolean canBlock = false;
        private boolean canFavorite = false;
        private boolean canMessage = false;
        private String message = "";
        private String favoriteMessage = "";
        private String unableMessage = "";

        public final boolean getCanLike() {
            return canLike;
        }

        public final boolean getCanBlock() {
            return canBlock;
        }

        public final boolean getCanFavorite() {
            return canFavorite;
        }

        public final boolean getCanMessage() {
            return canMessage;
        }

        public final String getMessage() {
            return message;
        }

        public final String getFavoriteMessage() {
            return favoriteMessage;
        }

        public final String getUnableMessage() {
            return unableMessage;
        }

        public void updateFromJson(JsonObject json) {
            // loadFromJson calls this twice, with the nested status object and then the top level;
            // each call overwrites only the keys it carries, so the later call wins where both
            // have a key.
            if (json.has("canLike")) this.canLike = readBoolean(json, "canLike");
            if (json.has("canBlock")) this.canBlock = readBoolean(json, "canBlock");
            if (json.has("canFavorite")) this.canFavorite = readBoolean(json, "canFavorite");
            if (json.has("canMessage")) this.canMessage = readBoolean(json, "canMessage");
            if (json.has("message")) this.message = readStringOrNumber(json, "message");
            if (json.has("favoriteMessage")) this.favoriteMessage = readStringOrNumber(json, "favoriteMessage");
            if (json.has("unableMessage")) this.unableMessage = readStringOrNumber(json, "unableMessage");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Status)) return false;
            Status that = (Status) other;
            // All seven fields take part, the strings through null-safe comparison.
            return this.canLike == that.canLike &&
                    this.canBlock == that.canBlock &&
                    this.canFavorite == that.canFavorite &&
                    this.canMessage == that.canMessage &&
                    Intrinsics.areEqual(this.message, that.message) &&
                    Intrinsics.areEqual(this.favoriteMessage, that.favoriteMessage) &&
                    Intrinsics.areEqual(this.unableMessage, that.unableMessage);
        }

        @Override
        public int hashCode() {
            // Folds the seven fields in equals order as result * 31 plus each part, booleans as 1
            // or 0 and null strings as 0. Example: only canLike true with all strings empty gives
            // 31^6 = 887503681.
            int result = 0;
            result = result * 31 + (canLike ? 1 : 0);
            result = result * 31 + (canBlock ? 1 : 0);
            result = result * 31 + (canFavorite ? 1 : 0);
            result = result * 31 + (canMessage ? 1 : 0);
            result = result * 31 + (message == null ? 0 : message.hashCode());
            result = result * 31 + (favoriteMessage == null ? 0 : favoriteMessage.hashCode());
            result = result * 31 + (unableMessage == null ? 0 : unableMessage.hashCode());
            return result;
        }
    }

    /** Whether the viewer has the profile among the liked ones. */
    public static class Favorite extends JsonFieldReader implements Serializable {

        /**
         * Starts false; only the isLiked key changes it.
         */
        private boolean isFavorite = false;

        public final boolean isFavorite() {
            return isFavorite;
        }

        public void updateFromJson(JsonObject json) {
            // The key is isLiked; the same top-level key also sets isFavourite in the member
            // summaries, so both agree after one load.
            if (json.has("isLiked")) this.isFavorite = readBoolean(json, "isLiked");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Favorite)) return false;
            Favorite that = (Favorite) other;
            return this.isFavorite == that.isFavorite;
        }

        @Override
        public int hashCode() {
            // Gives 1 for a favourite and 0 otherwise.
            int result = 0;
            result = result * 31 + (isFavorite ? 1 : 0);
            return result;
        }
    }

    /** Whether and how the viewer can write to the member, and the thread they share. */
    public static class Messaging extends JsonFieldReader implements Serializable {

        /**
         * Starts with sending and replying disallowed, no unread count and no thread key.
         */
        private boolean canSend = false;
        private boolean isTemplate = false;
        private String unableMessage = "";
        private int unread = 0;
        private boolean canReply = false;
        private String threadKey = "";

        public final boolean getCanSend() {
            return canSend;
        }

        public final boolean isTemplate() {
            return isTemplate;
        }

        public final String getUnableMessage() {
            return unableMessage;
        }

        public final int getUnread() {
            return unread;
        }

        public final boolean getCanReply() {
            return canReply;
        }

        public final String getThreadKey() {
            return threadKey;
        }

        /**
         * Fed only from the nested messaging object, so a top-level unableMessage reaches Status,
         * not this section.
         */
        public void updateFromJson(JsonObject json) {
            if (json.has("canSend")) this.canSend = readBoolean(json, "canSend");
            if (json.has("isTemplate")) this.isTemplate = readBoolean(json, "isTemplate");
            if (json.has("unableMessage")) this.unableMessage = readStringOrNumber(json, "unableMessage");
            if (json.has("unread")) this.unread = readInt(json, "unread");
            if (json.has("canReply")) this.canReply = readBoolean(json, "canReply");
            if (json.has("threadKey")) this.threadKey = readStringOrNumber(json, "threadKey");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Messaging)) return false;
            Messaging that = (Messaging) other;
            return this.canSend == that.canSend &&
                    this.isTemplate == that.isTemplate &&
                    Intrinsics.areEqual(this.unableMessage, that.unableMessage) &&
                    this.unread == that.unread &&
                    this.canReply == that.canReply &&
                    Intrinsics.areEqual(this.threadKey, that.threadKey);
        }

        @Override
        public int hashCode() {
            // Folds the six fields in equals order, unread as its plain int value. Example: only
            // canSend true with empty strings and no unread gives 31^5 = 28629151.
            int result = 0;
            result = result * 31 + (canSend ? 1 : 0);
            result = result * 31 + (isTemplate ? 1 : 0);
            result = result * 31 + (unableMessage == null ? 0 : unableMessage.hashCode());
            result = result * 31 + unread;
            result = result * 31 + (canReply ? 1 : 0);
            result = result * 31 + (threadKey == null ? 0 : threadKey.hashCode());
            return result;
        }
    }

    /** The member's own settings: the filter of the inbox. */
    public static class Settings extends JsonFieldReader implements Serializable {

        /**
         * Read only from the nested settings object; the profile's equals and hashCode leave
         * settings out.
         */
        private String messageFilter = "";

        public final String getMessageFilter() {
            return messageFilter;
        }

        public void updateFromJson(JsonObject json) {
            if (json.has("messageFilter")) this.messageFilter = readStringOrNumber(json, "messageFilter");
        }
    }

    /** How the viewer and the member stand: blocked, matched, liked by the member. */
    public static class Relation extends JsonFieldReader implements Serializable {

        /**
         * All three start false, so a profile whose JSON lacks them shows no block, match or like.
         */
        private boolean isBlocked = false;
        private boolean isMatch = false;
        private boolean likesMe = false;

        public final boolean isBlocked() {
            return isBlocked;
        }

        public final boolean isMatch() {
            return isMatch;
        }

        public final boolean getLikesMe() {
            return likesMe;
        }

        public void updateFromJson(JsonObject json) {
            // isBlocked is also read by User and Member from the same top-level key, so all three
            // agree after loadFromJson.
            if (json.has("isBlocked")) this.isBlocked = readBoolean(json, "isBlocked");
            if (json.has("isMatch")) this.isMatch = readBoolean(json, "isMatch");
            if (json.has("likesMe")) this.likesMe = readBoolean(json, "likesMe");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Relation)) return false;
            Relation that = (Relation) other;
            return this.isBlocked == that.isBlocked &&
                    this.isMatch == that.isMatch &&
                    this.likesMe == that.likesMe;
        }

        @Override
        public int hashCode() {
            // Example: only isBlocked true gives 1*31*31 = 961; only likesMe true gives 1.
            int result = 0;
            result = result * 31 + (isBlocked ? 1 : 0);
            result = result * 31 + (isMatch ? 1 : 0);
            result = result * 31 + (likesMe ? 1 : 0);
            return result;
        }
    }

    /** The few plain facts the profile cards colour and label themselves with. */
    public static class BasicInfo extends JsonFieldReader implements Serializable {

        /**
         * Start empty, so a card whose JSON lacks them gets empty text rather than null.
         */
        private String registrationReason = "";
        private String themeColor = "";
        private String rating = "";

        public final String getRegistrationReason() {
            return registrationReason;
        }

        public final String getThemeColor() {
            return themeColor;
        }

        public final String getRating() {
            return rating;
        }

        public void updateFromJson(JsonObject json) {
            // All three are top-level keys; registrationReason also fills the Member field of that
            // name, while rating feeds Member.ratingLevel.
            if (json.has("registrationReason")) this.registrationReason = readStringOrNumber(json, "registrationReason");
            if (json.has("themeColor")) this.themeColor = readStringOrNumber(json, "themeColor");
            if (json.has("rating")) this.rating = readStringOrNumber(json, "rating");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BasicInfo)) return false;
            BasicInfo that = (BasicInfo) other;
            return Intrinsics.areEqual(this.registrationReason, that.registrationReason) &&
                    Intrinsics.areEqual(this.themeColor, that.themeColor) &&
                    Intrinsics.areEqual(this.rating, that.rating);
        }

        @Override
        public int hashCode() {
            // Three strings folded in order with null as 0; all three empty hash to 0.
            int result = 0;
            result = result * 31 + (registrationReason == null ? 0 : registrationReason.hashCode());
            result = result * 31 + (themeColor == null ? 0 : themeColor.hashCode());
            result = result * 31 + (rating == null ? 0 : rating.hashCode());
            return result;
        }
    }

    /** One quick info chip: the field name and its shown value. */
    public static class QuickInfoItem extends JsonFieldReader implements Serializable {

        /**
         * Start empty, so a chip without its keys shows empty text.
         */
        private String name = "";
        private String value = "";

        public final String getName() {
            return name;
        }

        public final String getValue() {
            return value;
        }

        /**
         * The name key here is the literal name, not a resource string as in QuickInfo; both keys
         * are optional.
         */
        public void updateFromJson(JsonObject json) {
            if (json.has("name")) this.name = readStringOrNumber(json, "name");
            if (json.has("value")) this.value = readStringOrNumber(json, "value");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof QuickInfoItem)) return false;
            QuickInfoItem that = (QuickInfoItem) other;
            return Intrinsics.areEqual(this.name, that.name) &&
                    Intrinsics.areEqual(this.value, that.value);
        }

        @Override
        public int hashCode() {
            // Two strings folded with null as 0; an empty name and value hash to 0.
            int result = 0;
            result = result * 31 + (name == null ? 0 : name.hashCode());
            result = result * 31 + (value == null ? 0 : value.hashCode());
            return result;
        }
    }

    /** The summary line of a profile card: bio, distance, flag, location, photo, online state. */
    public static class Info extends JsonFieldReader implements Serializable {

        /**
         * Text fields start empty and flags false; a load only changes those whose keys are
         * present.
         */
        private String bio = "";
        private String distance = "";
        private String flag = "";
        private int likesCount = 0;
        private String location = "";
        private String photo = "";
        private boolean isOnline = false;
        private boolean isOnlineHidden = false;

        public final String getBio() {
            return bio;
        }

        public final String getDistance() {
            return distance;
        }

        public final String getFlag() {
            return flag;
        }

        public final int getLikesCount() {
            return likesCount;
        }

        public final String getLocation() {
            return location;
        }

        public final String getPhoto() {
            return photo;
        }

        public final boolean isOnline() {
            return isOnline;
        }

        public final boolean isOnlineHidden() {
            return isOnlineHidden;
        }

        public void updateFromJson(JsonObject json) {
            // Reads top-level keys under other names: description to bio, country_code to flag,
            // city to location, pictureUrl to photo. The same keys feed matching Member fields, so
            // both views agree after one load.
            if (json.has("description")) this.bio = readStringOrNumber(json, "description");
            if (json.has("distance")) this.distance = readStringOrNumber(json, "distance");
            if (json.has("country_code")) this.flag = readStringOrNumber(json, "country_code");
            if (json.has("likesCount")) this.likesCount = readInt(json, "likesCount");
            if (json.has("city")) this.location = readStringOrNumber(json, "city");
            if (json.has("pictureUrl")) this.photo = readStringOrNumber(json, "pictureUrl");
            if (json.has("isOnline")) this.isOnline = readBoolean(json, "isOnline");
            if (json.has("isOnlineHidden")) this.isOnlineHidden = readBoolean(json, "isOnlineHidden");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Info)) return false;
            Info that = (Info) other;
            return Intrinsics.areEqual(this.bio, that.bio) &&
                    Intrinsics.areEqual(this.distance, that.distance) &&
                    Intrinsics.areEqual(this.flag, that.flag) &&
                    this.likesCount == that.likesCount &&
                    Intrinsics.areEqual(this.location, that.location) &&
                    Intrinsics.areEqual(this.photo, that.photo) &&
                    this.isOnline == that.isOnline &&
                    this.isOnlineHidden == that.isOnlineHidden;
        }

        @Override
        public int hashCode() {
            // Folds the eight fields in equals order, likesCount as its int value. Example: only
            // isOnline true with the rest empty or zero gives 1*31 = 31.
            int result = 0;
            result = result * 31 + (bio == null ? 0 : bio.hashCode());
            result = result * 31 + (distance == null ? 0 : distance.hashCode());
            result = result * 31 + (flag == null ? 0 : flag.hashCode());
            result = result * 31 + likesCount;
            result = result * 31 + (location == null ? 0 : location.hashCode());
            result = result * 31 + (photo == null ? 0 : photo.hashCode());
            result = result * 31 + (isOnline ? 1 : 0);
            result = result * 31 + (isOnlineHidden ? 1 : 0);
            return result;
        }
    }

    /** Badges of a profile row: verified, active, premium. */
    public static class DetailState extends JsonFieldReader implements Serializable {

        /**
         * All badges start off.
         */
        private boolean isVerified = false;
        private boolean isActive = false;
        private boolean isPremium = false;

        public final boolean isVerified() {
            return isVerified;
        }

        public final boolean isActive() {
            return isActive;
        }

        public final boolean isPremium() {
            return isPremium;
        }

        public void updateFromJson(JsonObject json) {
            // adminPassed, isOnline and isMember also set Member.isVerified, isOnline and
            // isPremium, so these badges mirror the summary fields from the same load.
            if (json.has("adminPassed")) this.isVerified = readBoolean(json, "adminPassed");
            if (json.has("isOnline")) this.isActive = readBoolean(json, "isOnline");
            if (json.has("isMember")) this.isPremium = readBoolean(json, "isMember");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DetailState)) return false;
            DetailState that = (DetailState) other;
            return this.isVerified == that.isVerified &&
                    this.isActive == that.isActive &&
                    this.isPremium == that.isPremium;
        }

        @Override
        public int hashCode() {
            // Example: only isVerified true gives 1*31*31 = 961; only isPremium true gives 1.
            int result = 0;
            result = result * 31 + (isVerified ? 1 : 0);
            result = result * 31 + (isActive ? 1 : 0);
            result = result * 31 + (isPremium ? 1 : 0);
            return result;
        }
    }

    /** Text colour of a profile row. */
    public static class Colors extends JsonFieldReader implements Serializable {

        /**
         * Starts at 0 until a textColor key arrives.
         */
        private int textColor = 0;

        public final int getTextColor() {
            return textColor;
        }

        public void updateFromJson(JsonObject json) {
            // Read as an int here, while User keeps the same key as text; Style reads the same key
            // too, so after loadFromJson both hold the same number.
            if (json.has("textColor")) this.textColor = readInt(json, "textColor");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Colors)) return false;
            Colors that = (Colors) other;
            return this.textColor == that.textColor;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Equals textColor itself, since 0 * 31 adds nothing.
            result = result * 31 + textColor;
            return result;
        }
    }

    /** Text colour of a profile title. */
    public static class Style extends JsonFieldReader implements Serializable {

        private int textColor = 0;

        public final int getTextColor() {
            return textColor;
        }

        public void updateFromJson(JsonObject json) {
            // Same textColor key as Colors, also read as an int.
            if (json.has("textColor")) this.textColor = readInt(json, "textColor");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Style)) return false;
            Style that = (Style) other;
            return this.textColor == that.textColor;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Equals textColor itself, as in Colors.
            result = result * 31 + textColor;
            return result;
        }
    }

    /** One option row: title and subtitle. */
    public static class PollOption extends JsonFieldReader implements Serializable {

        /**
         * Both start empty and change only when their keys arrive.
         */
        private String title = "";
        private String subtitle = "";

        public final String getTitle() {
            return title;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        public void updateFromJson(JsonObject json) {
            // Each key is applied only when present, so a row keeps its old title or subtitle when
            // a key is missing.
            if (json.has("title")) this.title = readStringOrNumber(json, "title");
            if (json.has("subtitle")) this.subtitle = readStringOrNumber(json, "subtitle");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PollOption)) return false;
            PollOption that = (PollOption) other;
            return Intrinsics.areEqual(this.title, that.title) &&
                    Intrinsics.areEqual(this.subtitle, that.subtitle);
        }

        @Override
        public int hashCode() {
            // Two strings folded with null as 0; empty title and subtitle hash to 0.
            int result = 0;
            result = result * 31 + (title == null ? 0 : title.hashCode());
            result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
            return result;
        }
    }

    /** The rating of a match card. */
    public static class Match extends JsonFieldReader implements Serializable {

        /**
         * Kept as text; Entry reads the same rating key as an int.
         */
        private String rating = "";

        public final String getRating() {
            return rating;
        }

        public void updateFromJson(JsonObject json) {
            // Applied only when rating is present.
            if (json.has("rating")) this.rating = readStringOrNumber(json, "rating");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Match)) return false;
            Match that = (Match) other;
            return Intrinsics.areEqual(this.rating, that.rating);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = result * 31 + (rating == null ? 0 : rating.hashCode());
            return result;
        }
    }

    /** One member of a rating list. */
    public static class Entry extends JsonFieldReader implements Serializable {

        /**
         * Numbers start at 0 and strings empty.
         */
        private int age = 0;
        private String name = "";
        private String details = "";
        private boolean isDeleted = false;
        private String imageUrl = "";
        private int ratingColor = 0;
        private String location = "";
        private String countryCode = "";
        private int ratingLevel = 0;

        public final int getAge() {
            return age;
        }

        public final String getName() {
            return name;
        }

        public final String getDetails() {
            return details;
        }

        public final boolean getIsDeleted() {
            return isDeleted;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final int getRatingColor() {
            return ratingColor;
        }

        public final String getLocation() {
            return location;
        }

        public final String getCountryCode() {
            return countryCode;
        }

        public final int getRatingLevel() {
            return ratingLevel;
        }

        public void updateFromJson(JsonObject json) {
            // Key names differ from fields: username goes to name, headline to details, pictureUrl
            // to imageUrl, city to location and rating to ratingLevel.
            if (json.has("age")) this.age = readInt(json, "age");
            if (json.has("username")) this.name = readStringOrNumber(json, "username");
            if (json.has("headline")) this.details = readStringOrNumber(json, "headline");
            if (json.has("isDeleted")) this.isDeleted = readBoolean(json, "isDeleted");
            if (json.has("pictureUrl")) this.imageUrl = readStringOrNumber(json, "pictureUrl");
            // ratingColor and rating are read as ints here, while Member keeps rating as text in
            // ratingLevel.
            if (json.has("ratingColor")) this.ratingColor = readInt(json, "ratingColor");
            if (json.has("city")) this.location = readStringOrNumber(json, "city");
            if (json.has("country_code")) this.countryCode = readStringOrNumber(json, "country_code");
            if (json.has("rating")) this.ratingLevel = readInt(json, "rating");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Entry)) return false;
            Entry that = (Entry) other;
            return this.age == that.age &&
                    Intrinsics.areEqual(this.name, that.name) &&
                    Intrinsics.areEqual(this.details, that.details) &&
                    this.isDeleted == that.isDeleted &&
                    Intrinsics.areEqual(this.imageUrl, that.imageUrl) &&
                    this.ratingColor == that.ratingColor &&
                    Intrinsics.areEqual(this.location, that.location) &&
                    Intrinsics.areEqual(this.countryCode, that.countryCode) &&
                    this.ratingLevel == that.ratingLevel;
        }

        @Override
        public int hashCode() {
            // Folds the nine fields in equals order with int arithmetic, which wraps on overflow;
            // equal entries still hash alike.
            int result = 0;
            result = result * 31 + age;
            result = result * 31 + (name == null ? 0 : name.hashCode());
            result = result * 31 + (details == null ? 0 : details.hashCode());
            result = result * 31 + (isDeleted ? 1 : 0);
            result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
            result = result * 31 + ratingColor;
            result = result * 31 + (location == null ? 0 : location.hashCode());
            result = result * 31 + (countryCode == null ? 0 : countryCode.hashCode());
            result = result * 31 + ratingLevel;
            return result;
        }
    }

    /** One member card of a list. */
    public static class Item extends JsonFieldReader implements Serializable {

        /**
         * Start empty or 0 until their keys arrive.
         */
        private String userKey = "";
        private String name = "";
        private String imageUrl = "";
        private int age = 0;
        private int colour = 0;
        private String location = "";
        private String headline = "";

        public final String getUserKey() {
            return userKey;
        }

        public final String getName() {
            return name;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final int getAge() {
            return age;
        }

        public final int getColour() {
            return colour;
        }

        public final String getLocation() {
            return location;
        }

        public final String getHeadline() {
            return headline;
        }

        public void updateFromJson(JsonObject json) {
            // Key names differ from fields: username goes to name, pictureUrl to imageUrl,
            // genderColour to colour as an int and city to location.
            if (json.has("userKey")) this.userKey = readStringOrNumber(json, "userKey");
            if (json.has("username")) this.name = readStringOrNumber(json, "username");
            if (json.has("pictureUrl")) this.imageUrl = readStringOrNumber(json, "pictureUrl");
            if (json.has("age")) this.age = readInt(json, "age");
            if (json.has("genderColour")) this.colour = readInt(json, "genderColour");
            if (json.has("city")) this.location = readStringOrNumber(json, "city");
            if (json.has("headline")) this.headline = readStringOrNumber(json, "headline");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Item)) return false;
            Item that = (Item) other;
            return Intrinsics.areEqual(this.userKey, that.userKey) &&
                    Intrinsics.areEqual(this.name, that.name) &&
                    Intrinsics.areEqual(this.imageUrl, that.imageUrl) &&
                    this.age == that.age &&
                    this.colour == that.colour &&
                    Intrinsics.areEqual(this.location, that.location) &&
                    Intrinsics.areEqual(this.headline, that.headline);
        }

        @Override
        public int hashCode() {
            // Seven fields folded in equals order, null strings as 0.
            int result = 0;
            result = result * 31 + (userKey == null ? 0 : userKey.hashCode());
            result = result * 31 + (name == null ? 0 : name.hashCode());
            result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
            result = result * 31 + age;
            result = result * 31 + colour;
            result = result * 31 + (location == null ? 0 : location.hashCode());
            result = result * 31 + (headline == null ? 0 : headline.hashCode());
            return result;
        }
    }

    /** One tab of contact details, with the form that edits it. */
    public static class ContactInfo extends JsonFieldReader implements Serializable {

        /**
         * The tab header fields; all start empty or false.
         */
        private String title = "";
        private String formName = "";
        private String type = "";
        private boolean isEditable = false;

        public final String getTitle() {
            return title;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final String getFormName() {
            return formName;
        }

        public final void setFormName(String formName) {
            this.formName = formName;
        }

        public final String getType() {
            return type;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public final boolean isEditable() {
            return isEditable;
        }

        public final void setEditable(boolean isEditable) {
            this.isEditable = isEditable;
        }

        /**
         * Reads only the tab's own four keys; the nested details array needs readDetails, which
         * loadFromJson calls right after.
         */
        public void updateFromJson(JsonObject json) {
            if (json.has("title")) this.title = readStringOrNumber(json, "title");
            if (json.has("formName")) this.formName = readStringOrNumber(json, "formName");
            if (json.has("type")) this.type = readStringOrNumber(json, "type");
            if (json.has("isEditable")) this.isEditable = readBoolean(json, "isEditable");
        }

        /**
         * Kept apart from the four header fields: equals and hashCode cover only the header, so
         * the cards take no part in them.
         */
        private List<ContactDetails> details = new ArrayList<>();

        public final List<ContactDetails> getDetails() {
            return details;
        }

        public final void setDetails(List<ContactDetails> details) {
            this.details = details;
        }

        public final void readDetails(JsonObject json) {
            // A missing details array returns early and keeps the current list; a present one,
            // even empty, replaces it.
            JsonArray array = findArray(json, "details");
            if (array == null) return;
            details = new ArrayList<>();
            for (JsonElement element : array) {
                // Non-object elements are skipped.
                if (!element.isJsonObject()) continue;
                ContactDetails detail = new ContactDetails();
                // Each card needs both calls: updateFromJson for its fields and readEntries for
                // its rows.
                detail.updateFromJson(element.getAsJsonObject());
                detail.readEntries(element.getAsJsonObject());
                details.add(detail);
            }
        }

        /** One card of a tab: its label, value and the rows under it. */
        public static class ContactDetails extends JsonFieldReader implements Serializable {

            /**
             * All eleven fields start empty or false; the setters let callers change a card in
             * place.
             */
            private String key = "";
            private String type = "";
            private String label = "";
            private boolean isEnabled = false;
            private String value = "";
            private String name = "";
            private String displayText = "";
            private String fallbackText = "";
            private String title = "";
            private String defaultValue = "";
            private boolean isUpgradeVisible = false;

            public final String getKey() {
                return key;
            }

            public final void setKey(String key) {
                this.key = key;
            }

            public final String getType() {
                return type;
            }

            public final void setType(String type) {
                this.type = type;
            }

            public final String getLabel() {
                return label;
            }

            public final void setLabel(String label) {
                this.label = label;
            }

            public final boolean isEnabled() {
                return isEnabled;
            }

            public final void setEnabled(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            public final String getValue() {
                return value;
            }

            public final void setValue(String value) {
                this.value = value;
            }

            public final String getName() {
                return name;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final String getDisplayText() {
                return displayText;
            }

            public final void setDisplayText(String displayText) {
                this.displayText = displayText;
            }

            public final String getFallbackText() {
                return fallbackText;
            }

            public final void setFallbackText(String fallbackText) {
                this.fallbackText = fallbackText;
            }

            public final String getTitle() {
                return title;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            public final String getDefaultValue() {
                return defaultValue;
            }

            public final void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public final boolean isUpgradeVisible() {
                return isUpgradeVisible;
            }

            public final void setUpgradeVisible(boolean isUpgradeVisible) {
                this.isUpgradeVisible = isUpgradeVisible;
            }

            public void updateFromJson(JsonObject json) {
                // Eleven keys, each applied only when present; the entries array is left to
                // readEntries.
                if (json.has("key")) this.key = readStringOrNumber(json, "key");
                if (json.has("type")) this.type = readStringOrNumber(json, "type");
                if (json.has("label")) this.label = readStringOrNumber(json, "label");
                if (json.has("isEnabled")) this.isEnabled = readBoolean(json, "isEnabled");
                if (json.has("value")) this.value = readStringOrNumber(json, "value");
                if (json.has("name")) this.name = readStringOrNumber(json, "name");
                if (json.has("displayText")) this.displayText = readStringOrNumber(json, "displayText");
                if (json.has("fallbackText")) this.fallbackText = readStringOrNumber(json, "fallbackText");
                if (json.has("title")) this.title = readStringOrNumber(json, "title");
                if (json.has("defaultValue")) this.defaultValue = readStringOrNumber(json, "defaultValue");
                if (json.has("isUpgradeVisible")) this.isUpgradeVisible = readBoolean(json, "isUpgradeVisible");
            }

            /**
             * Rows of the card; not part of equals or hashCode.
             */
            private List<DetailEntry> entries = new ArrayList<>();

            public final List<DetailEntry> getEntries() {
                return entries;
            }

            public final void setEntries(List<DetailEntry> entries) {
                this.entries = entries;
            }

            public final void readEntries(JsonObject json) {
                // Same rule as readDetails: no entries array keeps the rows, any array replaces
                // them, and non-object elements are dropped.
                JsonArray array = findArray(json, "entries");
                if (array == null) return;
                entries = new ArrayList<>();
                for (JsonElement element : array) {
                    if (!element.isJsonObject()) continue;
                    DetailEntry entry = new DetailEntry();
                    entry.updateFromJson(element.getAsJsonObject());
                    entries.add(entry);
                }
            }

            /** One row of a card. */
            public static class DetailEntry extends JsonFieldReader implements Serializable {

                /**
                 * Start empty or false until their keys arrive.
                 */
                private String id = "";
                private String name = "";
                private String value = "";
                private boolean isAddable = false;
                private boolean isVisible = false;

                public final String getId() {
                    return id;
                }

                public final String getName() {
                    return name;
                }

                public final String getValue() {
                    return value;
                }

                public final boolean isAddable() {
                    return isAddable;
                }

                public final boolean isVisible() {
                    return isVisible;
                }

                public void updateFromJson(JsonObject json) {
                    // id is read into a String here, while Member's id is an int.
                    if (json.has("id")) this.id = readStringOrNumber(json, "id");
                    if (json.has("name")) this.name = readStringOrNumber(json, "name");
                    if (json.has("value")) this.value = readStringOrNumber(json, "value");
                    if (json.has("isAddable")) this.isAddable = readBoolean(json, "isAddable");
                    if (json.has("isVisible")) this.isVisible = readBoolean(json, "isVisible");
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) return true;
                    if (!(other instanceof DetailEntry)) return false;
                    DetailEntry that = (DetailEntry) other;
                    return Intrinsics.areEqual(this.id, that.id) &&
                            Intrinsics.areEqual(this.name, that.name) &&
                            Intrinsics.areEqual(this.value, that.value) &&
                            this.isAddable == that.isAddable &&
                            this.isVisible == that.isVisible;
                }

                @Override
                public int hashCode() {
                    // Five fields in equals order; with all strings empty and both flags false the
                    // hash is 0, and isVisible alone gives 1.
                    int result = 0;
                    result = result * 31 + (id == null ? 0 : id.hashCode());
                    result = result * 31 + (name == null ? 0 : name.hashCode());
                    result = result * 31 + (value == null ? 0 : value.hashCode());
                    result = result * 31 + (isAddable ? 1 : 0);
                    result = result * 31 + (isVisible ? 1 : 0);
                    return result;
                }
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ContactDetails)) return false;
                ContactDetails that = (ContactDetails) other;
                // The eleven card fields; entries is left out, matching hashCode.
                return Intrinsics.areEqual(this.key, that.key) &&
                        Intrinsics.areEqual(this.type, that.type) &&
                        Intrinsics.areEqual(this.label, that.label) &&
                        this.isEnabled == that.isEnabled &&
                        Intrinsics.areEqual(this.value, that.value) &&
                        Intrinsics.areEqual(this.name, that.name) &&
                        Intrinsics.areEqual(this.displayText, that.displayText) &&
                        Intrinsics.areEqual(this.fallbackText, that.fallbackText) &&
                        Intrinsics.areEqual(this.title, that.title) &&
                        Intrinsics.areEqual(this.defaultValue, that.defaultValue) &&
                        this.isUpgradeVisible == that.isUpgradeVisible;
            }

            @Override
            public int hashCode() {
                int result = 0;
                result = result * 31 + (key == null ? 0 : key.hashCode());
                result = result * 31 + (type == null ? 0 : type.hashCode());
                result = result * 31 + (label == null ? 0 : label.hashCode());
                result = result * 31 + (isEnabled ? 1 : 0);
                result = result * 31 + (value == null ? 0 : value.hashCode());
                result = result * 31 + (name == null ? 0 : name.hashCode());
                result = result * 31 + (displayText == null ? 0 : displayText.hashCode());
                result = result * 31 + (fallbackText == null ? 0 : fallbackText.hashCode());
                result = result * 31 + (title == null ? 0 : title.hashCode());
                result = result * 31 + (defaultValue == null ? 0 : defaultValue.hashCode());
                result = result * 31 + (isUpgradeVisible ? 1 : 0);
                return result;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ContactInfo)) return false;
            ContactInfo that = (ContactInfo) other;
            // The four header fields only; details take no part, matching hashCode.
            return Intrinsics.areEqual(this.title, that.title) &&
                    Intrinsics.areEqual(this.formName, that.formName) &&
                    Intrinsics.areEqual(this.type, that.type) &&
                    this.isEditable == that.isEditable;
        }

        @Override
        public int hashCode() {
            // Four header fields folded in order; an empty header with isEditable true hashes to
            // 1.
            int result = 0;
            result = result * 31 + (title == null ? 0 : title.hashCode());
            result = result * 31 + (formName == null ? 0 : formName.hashCode());
            result = result * 31 + (type == null ? 0 : type.hashCode());
            result = result * 31 + (isEditable ? 1 : 0);
            return result;
        }
    }


    /**
     * One member as lists, threads and search pages show it: the flat summary the server sends for
     * every user (the full profile adds its own sections on top).
     */
    public static class Member extends JsonFieldReader implements Parcelable {

        /**
         * Points to MemberCreator, which builds a plain Member; subclasses that must keep their
         * type declare their own CREATOR.
         */
        public static final Parcelable.Creator<Member> CREATOR = new MemberCreator();

        /**
         * Every field starts at an empty string, 0 or false, the same defaults the mask
         * constructor substitutes for set bits, so a fresh Member and one built with all bits set
         * are equal.
         */
        private int id = 0;
        private String userKey = "";
        private String username = "";
        private String displayName = "";
        /**
         * age is text here, unlike the int ages of ProfileModels.UserProfile and Entry.
         */
        private String age = "";
        private String location = "";
        private String photoUrl = "";
        private String thumbnailUrl = "";
        private String gender = "";
        private String lastSeen = "";
        private String statusText = "";
        private String avatarUrl = "";
        private String currentLocation = "";
        private String maritalTitle = "";
        private String imageUrl = "";
        private String name = "";
        private String profileKey = "";
        private String randomPublicPictureURL = "";
        private String userId = "";
        private String profilePictureURL = "";
        private String subtitle = "";
        private String country = "";
        private String countryCode = "";
        private String county = "";
        private String headline = "";
        private String registrationReason = "";
        private String religiousness = "";
        private String educationLevel = "";
        private String employment = "";
        private String description = "";
        private String distance = "";
        private String title = "";
        private String label = "";
        private String flag = "";
        private String quantity = "";
        private String colour = "";
        private int genderColour = 0;
        private String ratingColor = "";
        private String ratingLevel = "";
        private String detailsText = "";
        private String role = "";
        private String shareUrl = "";
        private String lastMessageDatetime = "";
        private String firstName = "";
        private String email = "";
        private String mobile = "";
        private boolean isOnline = false;
        private int count = 0;
        private boolean isVerified = false;
        private boolean isFavourite = false;
        private boolean isPremium = false;
        private boolean isBlocked = false;
        private boolean isHidden = false;
        /**
         * hasPhoto is derived, not read: updateFromJson sets it from photoUrl on every call.
         */
        private boolean hasPhoto = false;
        private boolean isCrossedOut = false;
        private String dateOfBirth = "";
        private String height = "";
        private String lastVisit = "";
        private String lastViewed = "";
        private int extraCount = 0;
        private boolean isDisabled = false;

        public final int getId() {
            return id;
        }

        public final String getUserKey() {
            return userKey;
        }

        public final String getUsername() {
            return username;
        }

        public final String getDisplayName() {
            return displayName;
        }

        public final String getAge() {
            return age;
        }

        public final String getLocation() {
            return location;
        }

        public final String getPhotoUrl() {
            return photoUrl;
        }

        public final String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public final String getGender() {
            return gender;
        }

        public final String getLastSeen() {
            return lastSeen;
        }

        public final String getStatusText() {
            return statusText;
        }

        public final String getAvatarUrl() {
            return avatarUrl;
        }

        public final String getCurrentLocation() {
            return currentLocation;
        }

        public final String getMaritalTitle() {
            return maritalTitle;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getName() {
            return name;
        }

        public final String getProfileKey() {
            return profileKey;
        }

        public final String getRandomPublicPictureURL() {
            return randomPublicPictureURL;
        }

        public final String getUserId() {
            return userId;
        }

        public final String getProfilePictureURL() {
            return profilePictureURL;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        public final String getCountry() {
            return country;
        }

        public final String getCountryCode() {
            return countryCode;
        }

        public final String getCounty() {
            return county;
        }

        public final String getHeadline() {
            return headline;
        }

        public final String getRegistrationReason() {
            return registrationReason;
        }

        public final String getReligiousness() {
            return religiousness;
        }

        public final String getEducationLevel() {
            return educationLevel;
        }

        public final String getEmployment() {
            return employment;
        }

        public final String getDescription() {
            return description;
        }

        public final String getDistance() {
            return distance;
        }

        public final String getTitle() {
            return title;
        }

        public final String getLabel() {
            return label;
        }

        public final String getFlag() {
            return flag;
        }

        public final String getQuantity() {
            return quantity;
        }

        public final String getColour() {
            return colour;
        }

        public final int getGenderColour() {
            return genderColour;
        }

        public final String getRatingColor() {
            return ratingColor;
        }

        public final String getRatingLevel() {
            return ratingLevel;
        }

        public final String getDetailsText() {
            return detailsText;
        }

        public final String getRole() {
            return role;
        }

        public final String getShareUrl() {
            return shareUrl;
        }

        public final String getLastMessageDatetime() {
            return lastMessageDatetime;
        }

        public final String getFirstName() {
            return firstName;
        }

        public final String getEmail() {
            return email;
        }

        public final String getMobile() {
            return mobile;
        }

        public final boolean isOnline() {
            return isOnline;
        }

        public final int getCount() {
            return count;
        }

        public final boolean isVerified() {
            return isVerified;
        }

        public final boolean isFavourite() {
            return isFavourite;
        }

        public final boolean isPremium() {
            return isPremium;
        }

        public final boolean isBlocked() {
            return isBlocked;
        }

        public final boolean isHidden() {
            return isHidden;
        }

        public final boolean getHasPhoto() {
            return hasPhoto;
        }

        public final boolean isCrossedOut() {
            return isCrossedOut;
        }

        public final String getDateOfBirth() {
            return dateOfBirth;
        }

        public final String getHeight() {
            return height;
        }

        public final String getLastVisit() {
            return lastVisit;
        }

        public final String getLastViewed() {
            return lastViewed;
        }

        public final int getExtraCount() {
            return extraCount;
        }

        public final boolean isDisabled() {
            return isDisabled;
        }


        /**
         * Used by the creators and subclasses; every field keeps its initial default.
         */
        public Member() {
        }

        public Member(int id, String userKey, String username, String displayName, String age, String location, String photoUrl, String thumbnailUrl, String gender, String lastSeen, String statusText, String avatarUrl, String currentLocation, String maritalTitle, String imageUrl, String name, String profileKey, String randomPublicPictureURL, String userId, String profilePictureURL, String subtitle, String country, String countryCode, String county, String headline, String registrationReason, String religiousness, String educationLevel, String employment, String description, String distance, String title, String label, String flag, String quantity, String colour, int genderColour, String ratingColor, String ratingLevel, String detailsText, String role, String shareUrl, String lastMessageDatetime, String firstName, String email, String mobile, boolean isOnline, int count, boolean isVerified, boolean isFavourite, boolean isPremium, boolean isBlocked, boolean isHidden, boolean hasPhoto, boolean isCrossedOut, String dateOfBirth, String height, String lastVisit, String lastViewed, int extraCount, boolean isDisabled) {
            // Stores every argument as given, with no null checks, so a null argument makes that
            // getter return null.
            this.id = id;
            this.userKey = userKey;
            this.username = username;
            this.displayName = displayName;
            this.age = age;
            this.location = location;
            this.photoUrl = photoUrl;
            this.thumbnailUrl = thumbnailUrl;
            this.gender = gender;
            this.lastSeen = lastSeen;
            this.statusText = statusText;
            this.avatarUrl = avatarUrl;
            this.currentLocation = currentLocation;
            this.maritalTitle = maritalTitle;
            this.imageUrl = imageUrl;
            this.name = name;
            this.profileKey = profileKey;
            this.randomPublicPictureURL = randomPublicPictureURL;
            this.userId = userId;
            this.profilePictureURL = profilePictureURL;
            this.subtitle = subtitle;
            this.country = country;
            this.countryCode = countryCode;
            this.county = county;
            this.headline = headline;
            this.registrationReason = registrationReason;
            this.religiousness = religiousness;
            this.educationLevel = educationLevel;
            this.employment = employment;
            this.description = description;
            this.distance = distance;
            this.title = title;
            this.label = label;
            this.flag = flag;
            this.quantity = quantity;
            this.colour = colour;
            this.genderColour = genderColour;
            this.ratingColor = ratingColor;
            this.ratingLevel = ratingLevel;
            this.detailsText = detailsText;
            this.role = role;
            this.shareUrl = shareUrl;
            this.lastMessageDatetime = lastMessageDatetime;
            this.firstName = firstName;
            this.email = email;
            this.mobile = mobile;
            this.isOnline = isOnline;
            this.count = count;
            this.isVerified = isVerified;
            this.isFavourite = isFavourite;
            this.isPremium = isPremium;
            this.isBlocked = isBlocked;
            this.isHidden = isHidden;
            this.hasPhoto = hasPhoto;
            this.isCrossedOut = isCrossedOut;
            this.dateOfBirth = dateOfBirth;
            this.height = height;
            this.lastVisit = lastVisit;
            this.lastViewed = lastViewed;
            this.extraCount = extraCount;
            this.isDisabled = isDisabled;
        }

        /** Each set bit of mask (the first 32 fields) and mask2 (the rest) gives its field the default. */
        public Member(int id, String userKey, String username, String displayName, String age, String location, String photoUrl, String thumbnailUrl, String gender, String lastSeen, String statusText, String avatarUrl, String currentLocation, String maritalTitle, String imageUrl, String name, String profileKey, String randomPublicPictureURL, String userId, String profilePictureURL, String subtitle, String country, String countryCode, String county, String headline, String registrationReason, String religiousness, String educationLevel, String employment, String description, String distance, String title, String label, String flag, String quantity, String colour, int genderColour, String ratingColor, String ratingLevel, String detailsText, String role, String shareUrl, String lastMessageDatetime, String firstName, String email, String mobile, boolean isOnline, int count, boolean isVerified, boolean isFavourite, boolean isPremium, boolean isBlocked, boolean isHidden, boolean hasPhoto, boolean isCrossedOut, String dateOfBirth, String height, String lastVisit, String lastViewed, int extraCount, boolean isDisabled, int mask, int mask2, DefaultConstructorMarker marker) {
            // Example: mask 0x21 with mask2 0x4000 gives id 0, an empty location and isOnline
            // false and keeps every other argument. 0x80000000 is the sign bit, yet the & test
            // still works for title.
            this((mask & 0x1) != 0 ? 0 : id,
                (mask & 0x2) != 0 ? "" : userKey,
                (mask & 0x4) != 0 ? "" : username,
                (mask & 0x8) != 0 ? "" : displayName,
                (mask & 0x10) != 0 ? "" : age,
                (mask & 0x20) != 0 ? "" : location,
                (mask & 0x40) != 0 ? "" : photoUrl,
                (mask & 0x80) != 0 ? "" : thumbnailUrl,
                (mask & 0x100) != 0 ? "" : gender,
                (mask & 0x200) != 0 ? "" : lastSeen,
                (mask & 0x400) != 0 ? "" : statusText,
                (mask & 0x800) != 0 ? "" : avatarUrl,
                (mask & 0x1000) != 0 ? "" : currentLocation,
                (mask & 0x2000) != 0 ? "" : maritalTitle,
                (mask & 0x4000) != 0 ? "" : imageUrl,
                (mask & 0x8000) != 0 ? "" : name,
                (mask & 0x10000) != 0 ? "" : profileKey,
                (mask & 0x20000) != 0 ? "" : randomPublicPictureURL,
                (mask & 0x40000) != 0 ? "" : userId,
                (mask & 0x80000) != 0 ? "" : profilePictureURL,
                (mask & 0x100000) != 0 ? "" : subtitle,
                (mask & 0x200000) != 0 ? "" : country,
                (mask & 0x400000) != 0 ? "" : countryCode,
                (mask & 0x800000) != 0 ? "" : county,
                (mask & 0x1000000) != 0 ? "" : headline,
                (mask & 0x2000000) != 0 ? "" : registrationReason,
                (mask & 0x4000000) != 0 ? "" : religiousness,
                (mask & 0x8000000) != 0 ? "" : educationLevel,
                (mask & 0x10000000) != 0 ? "" : employment,
                (mask & 0x20000000) != 0 ? "" : description,
                (mask & 0x40000000) != 0 ? "" : distance,
                (mask & 0x80000000) != 0 ? "" : title,
                (mask2 & 0x1) != 0 ? "" : label,
                (mask2 & 0x2) != 0 ? "" : flag,
                (mask2 & 0x4) != 0 ? "" : quantity,
                (mask2 & 0x8) != 0 ? "" : colour,
                (mask2 & 0x10) != 0 ? 0 : genderColour,
                (mask2 & 0x20) != 0 ? "" : ratingColor,
                (mask2 & 0x40) != 0 ? "" : ratingLevel,
                (mask2 & 0x80) != 0 ? "" : detailsText,
                (mask2 & 0x100) != 0 ? "" : role,
                (mask2 & 0x200) != 0 ? "" : shareUrl,
                (mask2 & 0x400) != 0 ? "" : lastMessageDatetime,
                (mask2 & 0x800) != 0 ? "" : firstName,
                (mask2 & 0x1000) != 0 ? "" : email,
                (mask2 & 0x2000) != 0 ? "" : mobile,
                (mask2 & 0x4000) != 0 ? false : isOnline,
                (mask2 & 0x8000) != 0 ? 0 : count,
                (mask2 & 0x10000) != 0 ? false : isVerified,
                (mask2 & 0x20000) != 0 ? false : isFavourite,
                (mask2 & 0x40000) != 0 ? false : isPremium,
                (mask2 & 0x80000) != 0 ? false : isBlocked,
                (mask2 & 0x100000) != 0 ? false : isHidden,
                (mask2 & 0x200000) != 0 ? false : hasPhoto,
                (mask2 & 0x400000) != 0 ? false : isCrossedOut,
                (mask2 & 0x800000) != 0 ? "" : dateOfBirth,
                (mask2 & 0x1000000) != 0 ? "" : height,
                (mask2 & 0x2000000) != 0 ? "" : lastVisit,
                (mask2 & 0x4000000) != 0 ? "" : lastViewed,
                (mask2 & 0x8000000) != 0 ? 0 : extraCount,
                (mask2 & 0x10000000) != 0 ? false : isDisabled);
        }

        /** Keeps the fields whose keys are absent; the photo flag follows the picture URL. */
        public void updateFromJson(JsonObject json) {
            // Throws for a null json before any field changes.
            Intrinsics.checkNotNullParameter(json, "json");
            // id is read as an int; the other identifiers are text.
            if (json.has("id")) this.id = readInt(json, "id");
            if (json.has("userKey")) this.userKey = readStringOrNumber(json, "userKey");
            // Several keys fill more than one field: username sets username, name, title and
            // label; userKey sets userKey and userId; pictureUrl sets photoUrl and imageUrl;
            // headline sets statusText, subtitle and headline; profile_image_url sets thumbnailUrl
            // and profilePictureURL; description sets description and detailsText; country_code
            // sets countryCode and flag; gender sets gender, colour and ratingColor.
            if (json.has("username")) this.username = readStringOrNumber(json, "username");
            if (json.has("UserName")) this.displayName = readStringOrNumber(json, "UserName");
            if (json.has("age")) this.age = readStringOrNumber(json, "age");
            if (json.has("city")) this.location = readStringOrNumber(json, "city");
            if (json.has("pictureUrl")) this.photoUrl = readStringOrNumber(json, "pictureUrl");
            if (json.has("profile_image_url")) this.thumbnailUrl = readStringOrNumber(json, "profile_image_url");
            if (json.has("gender")) this.gender = readStringOrNumber(json, "gender");
            if (json.has("lastActive")) this.lastSeen = readStringOrNumber(json, "lastActive");
            if (json.has("headline")) this.statusText = readStringOrNumber(json, "headline");
            if (json.has("PrimaryPictureURL")) this.avatarUrl = readStringOrNumber(json, "PrimaryPictureURL");
            if (json.has("address")) this.currentLocation = readStringOrNumber(json, "address");
            if (json.has("maritalStatus")) this.maritalTitle = readStringOrNumber(json, "maritalStatus");
            if (json.has("pictureUrl")) this.imageUrl = readStringOrNumber(json, "pictureUrl");
            if (json.has("username")) this.name = readStringOrNumber(json, "username");
            if (json.has("key")) this.profileKey = readStringOrNumber(json, "key");
            if (json.has("RandomPublicPictureURL")) this.randomPublicPictureURL = readStringOrNumber(json, "RandomPublicPictureURL");
            if (json.has("userKey")) this.userId = readStringOrNumber(json, "userKey");
            if (json.has("profile_image_url")) this.profilePictureURL = readStringOrNumber(json, "profile_image_url");
            if (json.has("headline")) this.subtitle = readStringOrNumber(json, "headline");
            if (json.has("country")) this.country = readStringOrNumber(json, "country");
            if (json.has("country_code")) this.countryCode = readStringOrNumber(json, "country_code");
            if (json.has("county")) this.county = readStringOrNumber(json, "county");
            if (json.has("headline")) this.headline = readStringOrNumber(json, "headline");
            if (json.has("registrationReason")) this.registrationReason = readStringOrNumber(json, "registrationReason");
            if (json.has("religiousness")) this.religiousness = readStringOrNumber(json, "religiousness");
            // EducationLevel and Employment are matched with capital first letters; lower-case
            // keys of those names are not read.
            if (json.has("EducationLevel")) this.educationLevel = readStringOrNumber(json, "EducationLevel");
            if (json.has("Employment")) this.employment = readStringOrNumber(json, "Employment");
            if (json.has("description")) this.description = readStringOrNumber(json, "description");
            if (json.has("distance")) this.distance = readStringOrNumber(json, "distance");
            if (json.has("username")) this.title = readStringOrNumber(json, "username");
            if (json.has("username")) this.label = readStringOrNumber(json, "username");
            if (json.has("country_code")) this.flag = readStringOrNumber(json, "country_code");
            // gallerySize is read twice: as text into quantity here and as an int into count
            // below.
            if (json.has("gallerySize")) this.quantity = readStringOrNumber(json, "gallerySize");
            if (json.has("gender")) this.colour = readStringOrNumber(json, "gender");
            if (json.has("gender")) this.ratingColor = readStringOrNumber(json, "gender");
            if (json.has("rating")) this.ratingLevel = readStringOrNumber(json, "rating");
            if (json.has("description")) this.detailsText = readStringOrNumber(json, "description");
            if (json.has("role")) this.role = readStringOrNumber(json, "role");
            if (json.has("shareURL")) this.shareUrl = readStringOrNumber(json, "shareURL");
            if (json.has("lastMessageDatetime")) this.lastMessageDatetime = readStringOrNumber(json, "lastMessageDatetime");
            if (json.has("firstName")) this.firstName = readStringOrNumber(json, "firstName");
            if (json.has("email")) this.email = readStringOrNumber(json, "email");
            if (json.has("mobile")) this.mobile = readStringOrNumber(json, "mobile");
            if (json.has("isOnline")) this.isOnline = readBoolean(json, "isOnline");
            if (json.has("gallerySize")) this.count = readInt(json, "gallerySize");
            if (json.has("adminPassed")) this.isVerified = readBoolean(json, "adminPassed");
            if (json.has("isLiked")) this.isFavourite = readBoolean(json, "isLiked");
            if (json.has("isMember")) this.isPremium = readBoolean(json, "isMember");
            if (json.has("isBlocked")) this.isBlocked = readBoolean(json, "isBlocked");
            if (json.has("isHidden")) this.isHidden = readBoolean(json, "isHidden");
            // isDeleted feeds isCrossedOut, and isSuspended below feeds isDisabled.
            if (json.has("isDeleted")) this.isCrossedOut = readBoolean(json, "isDeleted");
            if (json.has("dateOfBirth")) this.dateOfBirth = readStringOrNumber(json, "dateOfBirth");
            if (json.has("height")) this.height = readStringOrNumber(json, "height");
            if (json.has("lastVisit")) this.lastVisit = readStringOrNumber(json, "lastVisit");
            if (json.has("lastViewed")) this.lastViewed = readStringOrNumber(json, "lastViewed");
            // views feeds extraCount.
            if (json.has("views")) this.extraCount = readInt(json, "views");
            if (json.has("isSuspended")) this.isDisabled = readBoolean(json, "isSuspended");
            // Runs on every call, even without pictureUrl, so it reflects the photoUrl held after
            // this update: a member whose earlier update set a picture URL keeps hasPhoto true,
            // while an empty photoUrl gives false.
            this.hasPhoto = photoUrl != null && !photoUrl.isEmpty();
        }

        public final void parseJson(N4.j_2 json) {
            Intrinsics.checkNotNullParameter(json, "json");
            // Hands json.gson() to N4.g_2.wrap and casts the result to JsonObject before the
            // normal update, so a result of another type fails with ClassCastException.
            updateFromJson((JsonObject) N4.g_2.wrap(json.gson()));
        }

        public final void applyJson(JsonObject json) {
            // Another name for updateFromJson.
            updateFromJson(json);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Member)) return false;
            Member that = (Member) other;
            // Compares all 61 fields, including the derived hasPhoto; the instanceof test means a
            // subclass instance equals a Member with the same values.
            return this.id == that.id &&
                    Intrinsics.areEqual(this.userKey, that.userKey) &&
                    Intrinsics.areEqual(this.username, that.username) &&
                    Intrinsics.areEqual(this.displayName, that.displayName) &&
                    Intrinsics.areEqual(this.age, that.age) &&
                    Intrinsics.areEqual(this.location, that.location) &&
                    Intrinsics.areEqual(this.photoUrl, that.photoUrl) &&
                    Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl) &&
                    Intrinsics.areEqual(this.gender, that.gender) &&
                    Intrinsics.areEqual(this.lastSeen, that.lastSeen) &&
                    Intrinsics.areEqual(this.statusText, that.statusText) &&
                    Intrinsics.areEqual(this.avatarUrl, that.avatarUrl) &&
                    Intrinsics.areEqual(this.currentLocation, that.currentLocation) &&
                    Intrinsics.areEqual(this.maritalTitle, that.maritalTitle) &&
                    Intrinsics.areEqual(this.imageUrl, that.imageUrl) &&
                    Intrinsics.areEqual(this.name, that.name) &&
                    Intrinsics.areEqual(this.profileKey, that.profileKey) &&
                    Intrinsics.areEqual(this.randomPublicPictureURL, that.randomPublicPictureURL) &&
                    Intrinsics.areEqual(this.userId, that.userId) &&
                    Intrinsics.areEqual(this.profilePictureURL, that.profilePictureURL) &&
                    Intrinsics.areEqual(this.subtitle, that.subtitle) &&
                    Intrinsics.areEqual(this.country, that.country) &&
                    Intrinsics.areEqual(this.countryCode, that.countryCode) &&
                    Intrinsics.areEqual(this.county, that.county) &&
                    Intrinsics.areEqual(this.headline, that.headline) &&
                    Intrinsics.areEqual(this.registrationReason, that.registrationReason) &&
                    Intrinsics.areEqual(this.religiousness, that.religiousness) &&
                    Intrinsics.areEqual(this.educationLevel, that.educationLevel) &&
                    Intrinsics.areEqual(this.employment, that.employment) &&
                    Intrinsics.areEqual(this.description, that.description) &&
                    Intrinsics.areEqual(this.distance, that.distance) &&
                    Intrinsics.areEqual(this.title, that.title) &&
                    Intrinsics.areEqual(this.label, that.label) &&
                    Intrinsics.areEqual(this.flag, that.flag) &&
                    Intrinsics.areEqual(this.quantity, that.quantity) &&
                    Intrinsics.areEqual(this.colour, that.colour) &&
                    this.genderColour == that.genderColour &&
                    Intrinsics.areEqual(this.ratingColor, that.ratingColor) &&
                    Intrinsics.areEqual(this.ratingLevel, that.ratingLevel) &&
                    Intrinsics.areEqual(this.detailsText, that.detailsText) &&
                    Intrinsics.areEqual(this.role, that.role) &&
                    Intrinsics.areEqual(this.shareUrl, that.shareUrl) &&
                    Intrinsics.areEqual(this.lastMessageDatetime, that.lastMessageDatetime) &&
                    Intrinsics.areEqual(this.firstName, that.firstName) &&
                    Intrinsics.areEqual(this.email, that.email) &&
                    Intrinsics.areEqual(this.mobile, that.mobile) &&
                    this.isOnline == that.isOnline &&
                    this.count == that.count &&
                    this.isVerified == that.isVerified &&
                    this.isFavourite == that.isFavourite &&
                    this.isPremium == that.isPremium &&
                    this.isBlocked == that.isBlocked &&
                    this.isHidden == that.isHidden &&
                    this.hasPhoto == that.hasPhoto &&
                    this.isCrossedOut == that.isCrossedOut &&
                    Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth) &&
                    Intrinsics.areEqual(this.height, that.height) &&
                    Intrinsics.areEqual(this.lastVisit, that.lastVisit) &&
                    Intrinsics.areEqual(this.lastViewed, that.lastViewed) &&
                    this.extraCount == that.extraCount &&
                    this.isDisabled == that.isDisabled;
        }

        @Override
        public int hashCode() {
            // Folds the 61 fields in equals order, so equal members hash alike. A fresh Member
            // with every default hashes to 0, since empty strings, 0 and false each add 0.
            int result = 0;
            result = result * 31 + id;
            result = result * 31 + (userKey == null ? 0 : userKey.hashCode());
            result = result * 31 + (username == null ? 0 : username.hashCode());
            result = result * 31 + (displayName == null ? 0 : displayName.hashCode());
            result = result * 31 + (age == null ? 0 : age.hashCode());
            result = result * 31 + (location == null ? 0 : location.hashCode());
            result = result * 31 + (photoUrl == null ? 0 : photoUrl.hashCode());
            result = result * 31 + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode());
            result = result * 31 + (gender == null ? 0 : gender.hashCode());
            result = result * 31 + (lastSeen == null ? 0 : lastSeen.hashCode());
            result = result * 31 + (statusText == null ? 0 : statusText.hashCode());
            result = result * 31 + (avatarUrl == null ? 0 : avatarUrl.hashCode());
            result = result * 31 + (currentLocation == null ? 0 : currentLocation.hashCode());
            result = result * 31 + (maritalTitle == null ? 0 : maritalTitle.hashCode());
            result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
            result = result * 31 + (name == null ? 0 : name.hashCode());
            result = result * 31 + (profileKey == null ? 0 : profileKey.hashCode());
            result = result * 31 + (randomPublicPictureURL == null ? 0 : randomPublicPictureURL.hashCode());
            result = result * 31 + (userId == null ? 0 : userId.hashCode());
            result = result * 31 + (profilePictureURL == null ? 0 : profilePictureURL.hashCode());
            result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
            result = result * 31 + (country == null ? 0 : country.hashCode());
            result = result * 31 + (countryCode == null ? 0 : countryCode.hashCode());
            result = result * 31 + (county == null ? 0 : county.hashCode());
            result = result * 31 + (headline == null ? 0 : headline.hashCode());
            result = result * 31 + (registrationReason == null ? 0 : registrationReason.hashCode());
            result = result * 31 + (religiousness == null ? 0 : religiousness.hashCode());
            result = result * 31 + (educationLevel == null ? 0 : educationLevel.hashCode());
            result = result * 31 + (employment == null ? 0 : employment.hashCode());
            result = result * 31 + (description == null ? 0 : description.hashCode());
            result = result * 31 + (distance == null ? 0 : distance.hashCode());
            result = result * 31 + (title == null ? 0 : title.hashCode());
            result = result * 31 + (label == null ? 0 : label.hashCode());
            result = result * 31 + (flag == null ? 0 : flag.hashCode());
            result = result * 31 + (quantity == null ? 0 : quantity.hashCode());
            result = result * 31 + (colour == null ? 0 : colour.hashCode());
            result = result * 31 + genderColour;
            result = result * 31 + (ratingColor == null ? 0 : ratingColor.hashCode());
            result = result * 31 + (ratingLevel == null ? 0 : ratingLevel.hashCode());
            result = result * 31 + (detailsText == null ? 0 : detailsText.hashCode());
            result = result * 31 + (role == null ? 0 : role.hashCode());
            result = result * 31 + (shareUrl == null ? 0 : shareUrl.hashCode());
            result = result * 31 + (lastMessageDatetime == null ? 0 : lastMessageDatetime.hashCode());
            result = result * 31 + (firstName == null ? 0 : firstName.hashCode());
            result = result * 31 + (email == null ? 0 : email.hashCode());
            result = result * 31 + (mobile == null ? 0 : mobile.hashCode());
            result = result * 31 + (isOnline ? 1 : 0);
            result = result * 31 + count;
            result = result * 31 + (isVerified ? 1 : 0);
            result = result * 31 + (isFavourite ? 1 : 0);
            result = result * 31 + (isPremium ? 1 : 0);
            result = result * 31 + (isBlocked ? 1 : 0);
            result = result * 31 + (isHidden ? 1 : 0);
            result = result * 31 + (hasPhoto ? 1 : 0);
            result = result * 31 + (isCrossedOut ? 1 : 0);
            result = result * 31 + (dateOfBirth == null ? 0 : dateOfBirth.hashCode());
            result = result * 31 + (height == null ? 0 : height.hashCode());
            result = result * 31 + (lastVisit == null ? 0 : lastVisit.hashCode());
            result = result * 31 + (lastViewed == null ? 0 : lastViewed.hashCode());
            result = result * 31 + extraCount;
            result = result * 31 + (isDisabled ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Shows only id, userKey and username, so the other fields, email and mobile among
            // them, stay out of any text built from toString.
            return "Member(id=" + id + ", userKey=" + userKey + ", username=" + username + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The parcel layout: id first, then strings and ints in declaration order, booleans as
            // 1 or 0. readFromParcel reads the same sequence, and the subclasses here add nothing,
            // so their creators rely on it unchanged.
            out.writeInt(id);
            out.writeString(userKey);
            out.writeString(username);
            out.writeString(displayName);
            out.writeString(age);
            out.writeString(location);
            out.writeString(photoUrl);
            out.writeString(thumbnailUrl);
            out.writeString(gender);
            out.writeString(lastSeen);
            out.writeString(statusText);
            out.writeString(avatarUrl);
            out.writeString(currentLocation);
            out.writeString(maritalTitle);
            out.writeString(imageUrl);
            out.writeString(name);
            out.writeString(profileKey);
            out.writeString(randomPublicPictureURL);
            out.writeString(userId);
            out.writeString(profilePictureURL);
            out.writeString(subtitle);
            out.writeString(country);
            out.writeString(countryCode);
            out.writeString(county);
            out.writeString(headline);
            out.writeString(registrationReason);
            out.writeString(religiousness);
            out.writeString(educationLevel);
            out.writeString(employment);
            out.writeString(description);
            out.writeString(distance);
            out.writeString(title);
            out.writeString(label);
            out.writeString(flag);
            out.writeString(quantity);
            out.writeString(colour);
            out.writeInt(genderColour);
            out.writeString(ratingColor);
            out.writeString(ratingLevel);
            out.writeString(detailsText);
            out.writeString(role);
            out.writeString(shareUrl);
            out.writeString(lastMessageDatetime);
            out.writeString(firstName);
            out.writeString(email);
            out.writeString(mobile);
            out.writeInt(isOnline ? 1 : 0);
            out.writeInt(count);
            out.writeInt(isVerified ? 1 : 0);
            out.writeInt(isFavourite ? 1 : 0);
            out.writeInt(isPremium ? 1 : 0);
            out.writeInt(isBlocked ? 1 : 0);
            out.writeInt(isHidden ? 1 : 0);
            out.writeInt(hasPhoto ? 1 : 0);
            out.writeInt(isCrossedOut ? 1 : 0);
            out.writeString(dateOfBirth);
            out.writeString(height);
            out.writeString(lastVisit);
            out.writeString(lastViewed);
            out.writeInt(extraCount);
            out.writeInt(isDisabled ? 1 : 0);
        }

        /**
         * Final, so every subclass shares this exact layout. It must match writeToParcel field for
         * field; a missed or extra read shifts every value after it.
         */
        protected final void readFromParcel(Parcel in) {
            this.id = in.readInt();
            this.userKey = in.readString();
            this.username = in.readString();
            this.displayName = in.readString();
            this.age = in.readString();
            this.location = in.readString();
            this.photoUrl = in.readString();
            this.thumbnailUrl = in.readString();
            this.gender = in.readString();
            this.lastSeen = in.readString();
            this.statusText = in.readString();
            this.avatarUrl = in.readString();
            this.currentLocation = in.readString();
            this.maritalTitle = in.readString();
            this.imageUrl = in.readString();
            this.name = in.readString();
            this.profileKey = in.readString();
            this.randomPublicPictureURL = in.readString();
            this.userId = in.readString();
            this.profilePictureURL = in.readString();
            this.subtitle = in.readString();
            this.country = in.readString();
            this.countryCode = in.readString();
            this.county = in.readString();
            this.headline = in.readString();
            this.registrationReason = in.readString();
            this.religiousness = in.readString();
            this.educationLevel = in.readString();
            this.employment = in.readString();
            this.description = in.readString();
            this.distance = in.readString();
            this.title = in.readString();
            this.label = in.readString();
            this.flag = in.readString();
            this.quantity = in.readString();
            this.colour = in.readString();
            this.genderColour = in.readInt();
            this.ratingColor = in.readString();
            this.ratingLevel = in.readString();
            this.detailsText = in.readString();
            this.role = in.readString();
            this.shareUrl = in.readString();
            this.lastMessageDatetime = in.readString();
            this.firstName = in.readString();
            this.email = in.readString();
            this.mobile = in.readString();
            // Non-zero means true, matching the 1 written for true.
            this.isOnline = in.readInt() != 0;
            this.count = in.readInt();
            this.isVerified = in.readInt() != 0;
            this.isFavourite = in.readInt() != 0;
            this.isPremium = in.readInt() != 0;
            this.isBlocked = in.readInt() != 0;
            this.isHidden = in.readInt() != 0;
            this.hasPhoto = in.readInt() != 0;
            this.isCrossedOut = in.readInt() != 0;
            this.dateOfBirth = in.readString();
            this.height = in.readString();
            this.lastVisit = in.readString();
            this.lastViewed = in.readString();
            this.extraCount = in.readInt();
            this.isDisabled = in.readInt() != 0;
        }
    }

    /**
     * Serves CREATOR above and always returns a plain Member, whatever subtype was written,
     * because Member's parcel layout carries no type marker.
     */
    static final class MemberCreator implements Parcelable.Creator<Member> {
        @Override
        public Member createFromParcel(Parcel in) {
            // The empty instance starts at the defaults, and readFromParcel then replaces every
            // field, so nothing from the defaults survives a complete read.
            Member member = new Member();
            member.readFromParcel(in);
            return member;
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    }

}
