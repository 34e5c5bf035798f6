/*
 * Gives Member a second nested name, ProfileModel.UserProfile, by subclassing Profiles.UserProfile
 * without adding any state or behaviour. Its constructors hand every argument unchanged up the
 * chain to Member, so JSON reading, parceling, equals and hashCode all come from there. An
 * instance built here therefore holds and compares exactly like a Member with the same values. The
 * outer class only scopes the nested type and cannot be created.
 */
package com.cyvitec.sm.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The member summary under the name the rating dialog uses; it is
 * {@link com.cyvitec.sm.model.UserProfile.Member}.
 */
public final class ProfileModel {

    /**
     * The private constructor keeps the holder from being created, since it carries no state of
     * its own.
     */
    private ProfileModel() {
    }

    /**
     * Adds no fields. Member.equals tests instanceof Member, so an instance of this class compares
     * field by field with any Member or sibling subclass holding the same values, and hashes
     * alike.
     */
    public static class UserProfile extends Profiles.UserProfile {
        /**
         * All fields keep Member's initial defaults: empty strings, zeros and false.
         */
        public UserProfile() {
        }

        /**
         * The 61 values go to Member one to one in declaration order. Many neighbouring parameters
         * are Strings, so a swapped or shifted argument still compiles and silently lands in the
         * wrong field.
         */
        public UserProfile(int id, String userKey, String username, String displayName, String age, String location, String photoUrl, String thumbnailUrl, String gender, String lastSeen, String statusText, String avatarUrl, String currentLocation, String maritalTitle, String imageUrl, String name, String profileKey, String randomPublicPictureURL, String userId, String profilePictureURL, String subtitle, String country, String countryCode, String county, String headline, String registrationReason, String religiousness, String educationLevel, String employment, String description, String distance, String title, String label, String flag, String quantity, String colour, int genderColour, String ratingColor, String ratingLevel, String detailsText, String role, String shareUrl, String lastMessageDatetime, String firstName, String email, String mobile, boolean isOnline, int count, boolean isVerified, boolean isFavourite, boolean isPremium, boolean isBlocked, boolean isHidden, boolean hasPhoto, boolean isCrossedOut, String dateOfBirth, String height, String lastVisit, String lastViewed, int extraCount, boolean isDisabled) {
            super(id, userKey, username, displayName, age, location, photoUrl, thumbnailUrl, gender, lastSeen, statusText, avatarUrl, currentLocation, maritalTitle, imageUrl, name, profileKey, randomPublicPictureURL, userId, profilePictureURL, subtitle, country, countryCode, county, headline, registrationReason, religiousness, educationLevel, employment, description, distance, title, label, flag, quantity, colour, genderColour, ratingColor, ratingLevel, detailsText, role, shareUrl, lastMessageDatetime, firstName, email, mobile, isOnline, count, isVerified, isFavourite, isPremium, isBlocked, isHidden, hasPhoto, isCrossedOut, dateOfBirth, height, lastVisit, lastViewed, extraCount, isDisabled);
        }

        /**
         * Forwards to Member's mask constructor. A set bit in mask or mask2 replaces the matching
         * argument with its default; for example mask 0x1 turns id into 0 and mask2 0x1 turns
         * label into the empty string. marker is passed on and not used.
         */
        public UserProfile(int id, String userKey, String username, String displayName, String age, String location, String photoUrl, String thumbnailUrl, String gender, String lastSeen, String statusText, String avatarUrl, String currentLocation, String maritalTitle, String imageUrl, String name, String profileKey, String randomPublicPictureURL, String userId, String profilePictureURL, String subtitle, String country, String countryCode, String county, String headline, String registrationReason, String religiousness, String educationLevel, String employment, String description, String distance, String title, String label, String flag, String quantity, String colour, int genderColour, String ratingColor, String ratingLevel, String detailsText, String role, String shareUrl, String lastMessageDatetime, String firstName, String email, String mobile, boolean isOnline, int count, boolean isVerified, boolean isFavourite, boolean isPremium, boolean isBlocked, boolean isHidden, boolean hasPhoto, boolean isCrossedOut, String dateOfBirth, String height, String lastVisit, String lastViewed, int extraCount, boolean isDisabled, int mask, int mask2, DefaultConstructorMarker marker) {
            super(id, userKey, username, displayName, age, location, photoUrl, thumbnailUrl, gender, lastSeen, statusText, avatarUrl, currentLocation, maritalTitle, imageUrl, name, profileKey, randomPublicPictureURL, userId, profilePictureURL, subtitle, country, countryCode, county, headline, registrationReason, religiousness, educationLevel, employment, description, distance, title, label, flag, quantity, colour, genderColour, ratingColor, ratingLevel, detailsText, role, shareUrl, lastMessageDatetime, firstName, email, mobile, isOnline, count, isVerified, isFavourite, isPremium, isBlocked, isHidden, hasPhoto, isCrossedOut, dateOfBirth, height, lastVisit, lastViewed, extraCount, isDisabled, mask, mask2, marker);
        }
    }
}
