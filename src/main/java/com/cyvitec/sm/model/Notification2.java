/*
 * Models a notification parsed from JSON, with nested Custom and User2 types that parse themselves
 * the same way. Notification2.fromJson reads the top-level keys, then hands the "custom"
 * sub-object to a freshly defaulted Custom. That Custom reads "_type" and uses it to choose which
 * key holds the user sub-object, which it hands to a freshly defaulted User2. All three classes
 * extend JsonFieldReader and call its read and find helpers, so fromJson changes an existing
 * instance in place instead of returning a new one. Each class also has field-by-field equals,
 * hashCode and toString, plus a mask-driven constructor that fills in defaults.
 */
package com.cyvitec.sm.model;

import N4.j_2;
import g8.h_2;
import g8.p_2;

/**
 * Instances come either from a constructor or from a defaulted instance that then has fromJson
 * called on it; only used has a setter, so apart from fromJson the other fields keep their
 * constructed values.
 */
public final class Notification2 extends JsonFieldReader {

    /**
     * Read with readInt under the key "badge" and included in equals, hashCode and toString, but
     * no getter exposes it.
     */
    private int badge;
    private String createdDate;
    /**
     * fromJson never sets this to null: it assigns only when a "custom" sub-object was found, so a
     * notification without one keeps whatever Custom it held before.
     */
    private Custom custom;
    private String message;
    private String messageID;
    private boolean needsMembership;
    /**
     * The only field with a setter, so it can change after parsing; equals and hashCode both read
     * it, so flipping it changes both results for this instance.
     */
    private boolean used;
    private boolean viewed;

    public final Custom getCustom() {
        return custom;
    }

    public final String getMessage() {
        return message;
    }

    public final String getMessageID() {
        return messageID;
    }

    public final boolean getUsed() {
        return used;
    }

    /**
     * Overwrites every top-level field from jsonObject in place, except custom, which changes only
     * when the nested object exists. Calling it twice on one instance leaves the values from the
     * second call.
     */
    public final void fromJson(j_2 jsonObject) {
        p_2.h(jsonObject, "jsonObject");

        this.badge = readInt(jsonObject, "badge");
        this.createdDate = readString(jsonObject, "createdDate");
        // findObject can return null here; the check below handles that by skipping the nested
        // parse.
        j_2 _custom = findObject(jsonObject, "custom");
        if (_custom != null) {
            // Mask 7 is 1|2|4, so all three Custom arguments are replaced: mutable becomes false,
            // type becomes empty, and user becomes a fully defaulted User2. The null and false
            // arguments passed here are never used.
            Custom parsedCustom = new Custom(false, null, null, 7, null);
            parsedCustom.fromJson(_custom);
            // Assigned only after the nested parse has returned, so if that parse throws, this
            // field still holds its earlier Custom.
            this.custom = parsedCustom;
        }
        this.message = readString(jsonObject, "message");
        this.messageID = readString(jsonObject, "messageID");
        this.needsMembership = readBoolean(jsonObject, "needsMembership");
        this.used = readBoolean(jsonObject, "used");
        this.viewed = readBoolean(jsonObject, "viewed");
    }

    /**
     * equals and hashCode both read this field, so an instance held as a key in a hash-based set
     * or map should be taken out before calling this and put back after.
     */
    public final void setUsed(boolean used) {
        this.used = used;
    }

    /**
     * Parameter order here is also the bit order used by the defaults constructor below, from
     * badge at bit 1 to viewed at bit 128.
     */
    public Notification2(int badge, String createdDate, Custom custom, String message, String messageID, boolean needsMembership, boolean used, boolean viewed) {
        super();
        p_2.h(createdDate, "createdDate");
        p_2.h(custom, "custom");
        p_2.h(message, "message");
        p_2.h(messageID, "messageID");
        this.badge = badge;
        this.createdDate = createdDate;
        this.custom = custom;
        this.message = message;
        this.messageID = messageID;
        this.needsMembership = needsMembership;
        this.used = used;
        this.viewed = viewed;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public Notification2(int badge, String createdDate, Custom custom, String message, String messageID, boolean needsMembership, boolean used, boolean viewed, int defaultsMask, h_2 defaultConstructorMarker) {
        // Example: mask 6 (2|4) keeps badge, turns createdDate into an empty string and custom
        // into a new all-default Custom, and keeps the remaining five arguments as passed. The
        // last test is written with == 0 and its branches swapped, but it chooses the same way as
        // the others.
        this((defaultsMask & 1) != 0 ? 0 : badge, (defaultsMask & 2) != 0 ? "" : createdDate, (defaultsMask & 4) != 0 ? new Custom(false, null, null, 7, null) : custom, (defaultsMask & 8) != 0 ? "" : message, (defaultsMask & 16) != 0 ? "" : messageID, (defaultsMask & 32) != 0 ? false : needsMembership, (defaultsMask & 64) != 0 ? false : used, (defaultsMask & 128) == 0 ? viewed : false);
    }

    /**
     * Two notifications are equal only when all eight fields match; fields are checked in
     * declaration order and the method returns false at the first difference, comparing primitives
     * with != and references through p_2.c.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notification2)) {
            return false;
        }
        Notification2 notification2 = (Notification2) obj;
        if (this.badge != notification2.badge) {
            return false;
        }
        if (!p_2.c(this.createdDate, notification2.createdDate)) {
            return false;
        }
        if (!p_2.c(this.custom, notification2.custom)) {
            return false;
        }
        if (!p_2.c(this.message, notification2.message)) {
            return false;
        }
        if (!p_2.c(this.messageID, notification2.messageID)) {
            return false;
        }
        if (this.needsMembership != notification2.needsMembership) {
            return false;
        }
        if (this.used != notification2.used) {
            return false;
        }
        return this.viewed == notification2.viewed;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 before each
        // addition; int overflow simply wraps. hashCode is called directly on the four reference
        // fields, so each must be non-null here or a NullPointerException follows.
        int result = ((((this.badge * 31 + this.createdDate.hashCode()) * 31 + this.custom.hashCode()) * 31 + this.message.hashCode()) * 31 + this.messageID.hashCode()) * 31;
        // Booleans add 1 or 0: for example, needsMembership true adds 1 before the next multiply
        // by 31.
        result = (result + (this.needsMembership ? 1 : 0)) * 31;
        result = (result + (this.used ? 1 : 0)) * 31;
        return result + (this.viewed ? 1 : 0);
    }

    @Override
    public String toString() {
        // The printed label is "NotificationKot", not the class name, so logs and test output show
        // that prefix.
        StringBuilder sb = new StringBuilder("NotificationKot(badge=");
        sb.append(this.badge);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", custom=");
        sb.append(this.custom);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", messageID=");
        sb.append(this.messageID);
        sb.append(", needsMembership=");
        sb.append(this.needsMembership);
        sb.append(", used=");
        sb.append(this.used);
        sb.append(", viewed=");
        sb.append(this.viewed);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds a type string and the user it concerns. The type decides which JSON key the user is
     * read from, which is why fromJson reads _type before the user.
     */
    public static final class Custom extends JsonFieldReader {

        /**
         * Read from the key "_type" and matched case-sensitively in fromJson against four literal
         * values.
         */
        private String _type;
        private boolean mutable;

        /**
         * Replaced only by fromJson, and only when the type is recognised and its user sub-object
         * exists.
         */
        private User2 user;

        public Custom(boolean mutable, String type, User2 user) {
            super();
            p_2.h(type, "_type");
            p_2.h(user, "user");
            this.mutable = mutable;
            this._type = type;
            this.user = user;
        }

        // Each bit set in defaultsMask replaces the matching argument with its default value.
        public Custom(boolean mutable, String type, User2 user, int defaultsMask, h_2 defaultConstructorMarker) {
            // Example: mask 7, the value Notification2 passes, sets bits 1, 2 and 4. That gives
            // mutable false, an empty type and a new User2 whose mask 67108863 is 2^26 - 1, so all
            // 26 of its parameter bits are set and every User2 field takes its default.
            this((defaultsMask & 1) != 0 ? false : mutable, (defaultsMask & 2) != 0 ? "" : type, (defaultsMask & 4) != 0 ? new User2(0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, 0, false, false, false, false, false, null, 67108863, null) : user);
        }

        /**
         * Returns the user from the last fromJson that found one, or else the user given to the
         * constructor.
         */
        public final User2 getUser() {
            return user;
        }

        public final String getType() {
            return _type;
        }

        /**
         * Reads mutable and _type first because the switch below depends on _type; the user is
         * then read from a key chosen by that type.
         */
        public final void fromJson(j_2 jsonObject) {
            p_2.h(jsonObject, "jsonObject");

            // The JSON key has a leading underscore, "_mutable", while the field name does not.
            this.mutable = readBoolean(jsonObject, "_mutable");
            this._type = readString(jsonObject, "_type");
            j_2 _user = null;
            User2 parsedUser = null;
            // Only these four strings are recognised. Any other type leaves _user and parsedUser
            // null, so the existing user is kept. "messages" and "gallery" read the same key.
            switch (this._type) {
                case "login":
                    // in the json, the user is called "loggedInUser"
                    _user = findObject(jsonObject, "loggedInUser");
                    if (_user != null) {
                        // A fresh all-default User2 is made for each parse, so any field its
                        // fromJson does not read keeps its default instead of a value from an
                        // earlier user.
                        parsedUser = new User2(0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, 0, false, false, false, false, false, null, 67108863, null);
                    }
                    break;
                case "view":
                    // in the json, the user is called "viewer"
                    _user = findObject(jsonObject, "viewer");
                    if (_user != null) {
                        parsedUser = new User2(0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, 0, false, false, false, false, false, null, 67108863, null);
                    }
                    break;
                case "messages":
                    // in the json, the user is called "them"
                    _user = findObject(jsonObject, "them");
                    if (_user != null) {
                        parsedUser = new User2(0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, 0, false, false, false, false, false, null, 67108863, null);
                    }
                    break;
                case "gallery":
                    // in the json, the user is called "them"
                    _user = findObject(jsonObject, "them");
                    if (_user != null) {
                        parsedUser = new User2(0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, 0, false, false, false, false, false, null, 67108863, null);
                    }
                    break;
            }

            // For a recognised type whose user key is missing, findObject's null result skips this
            // block and the previous user stays in place.
            if (_user != null && parsedUser != null) {
                parsedUser.fromJson(_user);
                this.user = parsedUser;
            }
        }

        /**
         * Equal when mutable, _type and user all match; both reference fields are compared through
         * p_2.c.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Custom)) {
                return false;
            }
            Custom custom = (Custom) obj;
            if (this.mutable != custom.mutable) {
                return false;
            }
            if (!p_2.c(this._type, custom._type)) {
                return false;
            }
            return p_2.c(this.user, custom.user);
        }

        @Override
        public int hashCode() {
            // Example of the fold: with mutable true the start value is 1, then 1*31 plus the
            // type's hash, then that times 31 plus the user's hash. hashCode is called on _type
            // and user directly, so neither may be null.
            return ((this.mutable ? 1 : 0) * 31 + this._type.hashCode()) * 31 + this.user.hashCode();
        }

        @Override
        public String toString() {
            // Prints the mutable field under the label _mutable, matching its JSON key instead of
            // the field name.
            return "Custom(_mutable=" + this.mutable + ", _type=" + this._type + ", user=" + this.user + ")";
        }

        /**
         * Profile data for the user a notification refers to. fromJson fills it from keys spelled
         * exactly like the fields, including their capitalisation.
         */
        public static final class User2 extends JsonFieldReader {

            private int Age;

            private String Country;

            private String CountryCode;

            private String County;

            private String Distance;

            private String EducationLevel;

            private String Employment;

            private String Gender;

            private String Headline;

            private String LastActive;

            private String MaritalStatus;

            private String Online;

            private String PrimaryPictureURL;

            /**
             * Set only through the constructors; fromJson does not read it, so a parsed User2
             * keeps the value it was built with, which is empty for the defaulted instances Custom
             * creates.
             */
            private String RandomPublicPictureURL;
            private int Rating;

            private String RegistrationReason;

            private String Religiosness;

            private String Sect;

            private String UserName;
            private int gallerySize;
            private boolean isAdministrator;
            private boolean isDeleted;
            private boolean isHidden;
            private boolean isOnline;
            private boolean isSuspended;

            private String userKey;

            public final String getGender() {
                return this.Gender;
            }

            public final String getPrimaryPictureURL() {
                return this.PrimaryPictureURL;
            }

            public final String getUserKey() {
                return this.userKey;
            }

            public final String getUserName() {
                return this.UserName;
            }

            /**
             * Reads 25 keys, one for each field except RandomPublicPictureURL, directly into the
             * fields in declaration order, with readInt for the three int fields and readBoolean
             * for the five flags.
             */
            public final void fromJson(j_2 jsonObject) {
                p_2.h(jsonObject, "jsonObject");

                this.Age = readInt(jsonObject, "Age");
                this.Country = readString(jsonObject, "Country");
                this.CountryCode = readString(jsonObject, "CountryCode");
                this.County = readString(jsonObject, "County");
                this.Distance = readString(jsonObject, "Distance");
                this.EducationLevel = readString(jsonObject, "EducationLevel");
                this.Employment = readString(jsonObject, "Employment");
                this.Gender = readString(jsonObject, "Gender");
                this.Headline = readString(jsonObject, "Headline");
                this.LastActive = readString(jsonObject, "LastActive");
                this.MaritalStatus = readString(jsonObject, "MaritalStatus");
                this.Online = readString(jsonObject, "Online");
                this.PrimaryPictureURL = readString(jsonObject, "PrimaryPictureURL");
                this.Rating = readInt(jsonObject, "Rating");
                this.RegistrationReason = readString(jsonObject, "RegistrationReason");
                this.Religiosness = readString(jsonObject, "Religiosness");
                this.Sect = readString(jsonObject, "Sect");
                this.UserName = readString(jsonObject, "UserName");
                this.gallerySize = readInt(jsonObject, "gallerySize");
                this.isAdministrator = readBoolean(jsonObject, "isAdministrator");
                this.isDeleted = readBoolean(jsonObject, "isDeleted");
                this.isHidden = readBoolean(jsonObject, "isHidden");
                this.isOnline = readBoolean(jsonObject, "isOnline");
                this.isSuspended = readBoolean(jsonObject, "isSuspended");
                this.userKey = readString(jsonObject, "userKey");
            }

            /**
             * Parameter order, from age first to userKey last, is the order whose positions map to
             * the bits of the defaults mask below.
             */
            public User2(int age, String country, String countryCode, String county, String distance, String educationLevel, String employment, String gender, String headline, String lastActive, String maritalStatus, String online, String primaryPictureURL, String randomPublicPictureURL, int rating, String registrationReason, String religiosness, String sect, String userName, int gallerySize, boolean isAdministrator, boolean isDeleted, boolean isHidden, boolean isOnline, boolean isSuspended, String userKey) {
                super();
                p_2.h(country, "Country");
                p_2.h(countryCode, "CountryCode");
                p_2.h(county, "County");
                p_2.h(distance, "Distance");
                p_2.h(educationLevel, "EducationLevel");
                p_2.h(employment, "Employment");
                p_2.h(gender, "Gender");
                p_2.h(headline, "Headline");
                p_2.h(lastActive, "LastActive");
                p_2.h(maritalStatus, "MaritalStatus");
                p_2.h(online, "Online");
                p_2.h(primaryPictureURL, "PrimaryPictureURL");
                p_2.h(randomPublicPictureURL, "RandomPublicPictureURL");
                p_2.h(registrationReason, "RegistrationReason");
                p_2.h(religiosness, "Religiosness");
                p_2.h(sect, "Sect");
                p_2.h(userName, "UserName");
                p_2.h(userKey, "userKey");
                this.Age = age;
                this.Country = country;
                this.CountryCode = countryCode;
                this.County = county;
                this.Distance = distance;
                this.EducationLevel = educationLevel;
                this.Employment = employment;
                this.Gender = gender;
                this.Headline = headline;
                this.LastActive = lastActive;
                this.MaritalStatus = maritalStatus;
                this.Online = online;
                this.PrimaryPictureURL = primaryPictureURL;
                this.RandomPublicPictureURL = randomPublicPictureURL;
                this.Rating = rating;
                this.RegistrationReason = registrationReason;
                this.Religiosness = religiosness;
                this.Sect = sect;
                this.UserName = userName;
                this.gallerySize = gallerySize;
                this.isAdministrator = isAdministrator;
                this.isDeleted = isDeleted;
                this.isHidden = isHidden;
                this.isOnline = isOnline;
                this.isSuspended = isSuspended;
                this.userKey = userKey;
            }

            // Each bit set in defaultsMask replaces the matching argument with its default value.
            public User2(int age, String country, String countryCode, String county, String distance, String educationLevel, String employment, String gender, String headline, String lastActive, String maritalStatus, String online, String primaryPictureURL, String randomPublicPictureURL, int rating, String registrationReason, String religiosness, String sect, String userName, int gallerySize, boolean isAdministrator, boolean isDeleted, boolean isHidden, boolean isOnline, boolean isSuspended, String userKey, int defaultsMask, h_2 defaultConstructorMarker) {
                // Bit n stands for the n-th parameter counting from zero: 1 for age, 2 for
                // country, up to 33554432 (2^25) for userKey. Example: mask 3 sets age to 0 and
                // country to an empty string, and keeps the other 24 arguments.
                this((defaultsMask & 1) != 0 ? 0 : age, (defaultsMask & 2) != 0 ? "" : country, (defaultsMask & 4) != 0 ? "" : countryCode, (defaultsMask & 8) != 0 ? "" : county, (defaultsMask & 16) != 0 ? "" : distance, (defaultsMask & 32) != 0 ? "" : educationLevel, (defaultsMask & 64) != 0 ? "" : employment, (defaultsMask & 128) != 0 ? "" : gender, (defaultsMask & 256) != 0 ? "" : headline, (defaultsMask & 512) != 0 ? "" : lastActive, (defaultsMask & 1024) != 0 ? "" : maritalStatus, (defaultsMask & 2048) != 0 ? "" : online, (defaultsMask & 4096) != 0 ? "" : primaryPictureURL, (defaultsMask & 8192) != 0 ? "" : randomPublicPictureURL, (defaultsMask & 16384) != 0 ? 0 : rating, (defaultsMask & 32768) != 0 ? "" : registrationReason, (defaultsMask & 65536) != 0 ? "" : religiosness, (defaultsMask & 131072) != 0 ? "" : sect, (defaultsMask & 262144) != 0 ? "" : userName, (defaultsMask & 524288) != 0 ? 0 : gallerySize, (defaultsMask & 1048576) != 0 ? false : isAdministrator, (defaultsMask & 2097152) != 0 ? false : isDeleted, (defaultsMask & 4194304) != 0 ? false : isHidden, (defaultsMask & 8388608) != 0 ? false : isOnline, (defaultsMask & 16777216) != 0 ? false : isSuspended, (defaultsMask & 33554432) != 0 ? "" : userKey);
            }

            /**
             * Compares all 26 fields in declaration order and returns false at the first
             * difference; ints and booleans are compared by value, strings through p_2.c.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof User2)) {
                    return false;
                }
                User2 user2 = (User2) obj;
                if (this.Age != user2.Age) {
                    return false;
                }
                if (!p_2.c(this.Country, user2.Country)) {
                    return false;
                }
                if (!p_2.c(this.CountryCode, user2.CountryCode)) {
                    return false;
                }
                if (!p_2.c(this.County, user2.County)) {
                    return false;
                }
                if (!p_2.c(this.Distance, user2.Distance)) {
                    return false;
                }
                if (!p_2.c(this.EducationLevel, user2.EducationLevel)) {
                    return false;
                }
                if (!p_2.c(this.Employment, user2.Employment)) {
                    return false;
                }
                if (!p_2.c(this.Gender, user2.Gender)) {
                    return false;
                }
                if (!p_2.c(this.Headline, user2.Headline)) {
                    return false;
                }
                if (!p_2.c(this.LastActive, user2.LastActive)) {
                    return false;
                }
                if (!p_2.c(this.MaritalStatus, user2.MaritalStatus)) {
                    return false;
                }
                if (!p_2.c(this.Online, user2.Online)) {
                    return false;
                }
                if (!p_2.c(this.PrimaryPictureURL, user2.PrimaryPictureURL)) {
                    return false;
                }
                if (!p_2.c(this.RandomPublicPictureURL, user2.RandomPublicPictureURL)) {
                    return false;
                }
                if (this.Rating != user2.Rating) {
                    return false;
                }
                if (!p_2.c(this.RegistrationReason, user2.RegistrationReason)) {
                    return false;
                }
                if (!p_2.c(this.Religiosness, user2.Religiosness)) {
                    return false;
                }
                if (!p_2.c(this.Sect, user2.Sect)) {
                    return false;
                }
                if (!p_2.c(this.UserName, user2.UserName)) {
                    return false;
                }
                if (this.gallerySize != user2.gallerySize) {
                    return false;
                }
                if (this.isAdministrator != user2.isAdministrator) {
                    return false;
                }
                if (this.isDeleted != user2.isDeleted) {
                    return false;
                }
                if (this.isHidden != user2.isHidden) {
                    return false;
                }
                if (this.isOnline != user2.isOnline) {
                    return false;
                }
                if (this.isSuspended != user2.isSuspended) {
                    return false;
                }
                return p_2.c(this.userKey, user2.userKey);
            }

            @Override
            public int hashCode() {
                // Starts from Age itself and folds each later field as result*31 plus its hash, in
                // the order equals uses; ints add their value and booleans 1 or 0. hashCode is
                // called directly on each string, so none may be null.
                int result = this.Age;
                result = result * 31 + this.Country.hashCode();
                result = result * 31 + this.CountryCode.hashCode();
                result = result * 31 + this.County.hashCode();
                result = result * 31 + this.Distance.hashCode();
                result = result * 31 + this.EducationLevel.hashCode();
                result = result * 31 + this.Employment.hashCode();
                result = result * 31 + this.Gender.hashCode();
                result = result * 31 + this.Headline.hashCode();
                result = result * 31 + this.LastActive.hashCode();
                result = result * 31 + this.MaritalStatus.hashCode();
                result = result * 31 + this.Online.hashCode();
                result = result * 31 + this.PrimaryPictureURL.hashCode();
                result = result * 31 + this.RandomPublicPictureURL.hashCode();
                result = result * 31 + this.Rating;
                result = result * 31 + this.RegistrationReason.hashCode();
                result = result * 31 + this.Religiosness.hashCode();
                result = result * 31 + this.Sect.hashCode();
                result = result * 31 + this.UserName.hashCode();
                result = result * 31 + this.gallerySize;
                result = result * 31 + (this.isAdministrator ? 1 : 0);
                result = result * 31 + (this.isDeleted ? 1 : 0);
                result = result * 31 + (this.isHidden ? 1 : 0);
                result = result * 31 + (this.isOnline ? 1 : 0);
                result = result * 31 + (this.isSuspended ? 1 : 0);
                return result * 31 + this.userKey.hashCode();
            }

            @Override
            public String toString() {
                // The output is labelled "User(" instead of User2, and it prints every field,
                // including RandomPublicPictureURL.
                StringBuilder sb = new StringBuilder("User(Age=");
                sb.append(this.Age);
                sb.append(", Country=");
                sb.append(this.Country);
                sb.append(", CountryCode=");
                sb.append(this.CountryCode);
                sb.append(", County=");
                sb.append(this.County);
                sb.append(", Distance=");
                sb.append(this.Distance);
                sb.append(", EducationLevel=");
                sb.append(this.EducationLevel);
                sb.append(", Employment=");
                sb.append(this.Employment);
                sb.append(", Gender=");
                sb.append(this.Gender);
                sb.append(", Headline=");
                sb.append(this.Headline);
                sb.append(", LastActive=");
                sb.append(this.LastActive);
                sb.append(", MaritalStatus=");
                sb.append(this.MaritalStatus);
                sb.append(", Online=");
                sb.append(this.Online);
                sb.append(", PrimaryPictureURL=");
                sb.append(this.PrimaryPictureURL);
                sb.append(", RandomPublicPictureURL=");
                sb.append(this.RandomPublicPictureURL);
                sb.append(", Rating=");
                sb.append(this.Rating);
                sb.append(", RegistrationReason=");
                sb.append(this.RegistrationReason);
                sb.append(", Religiosness=");
                sb.append(this.Religiosness);
                sb.append(", Sect=");
                sb.append(this.Sect);
                sb.append(", UserName=");
                sb.append(this.UserName);
                sb.append(", gallerySize=");
                sb.append(this.gallerySize);
                sb.append(", isAdministrator=");
                sb.append(this.isAdministrator);
                sb.append(", isDeleted=");
                sb.append(this.isDeleted);
                sb.append(", isHidden=");
                sb.append(this.isHidden);
                sb.append(", isOnline=");
                sb.append(this.isOnline);
                sb.append(", isSuspended=");
                sb.append(this.isSuspended);
                sb.append(", userKey=");
                sb.append(this.userKey);
                sb.append(")");
                return sb.toString();
            }
        }
    }
}
