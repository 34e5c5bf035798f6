/*
 * Holds a user's text attributes plus its Profile and Sections, built from an N4.j_2 by a
 * table-driven loader. init builds the Field table that links resource-defined keys to setter
 * names. load walks that table and calls each named setter by reflection when the key is present,
 * so init must run first. The no-argument constructor skips both steps and leaves fields null, as
 * used by User$$Parcelable, which assigns every field directly.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import java.lang.reflect.InvocationTargetException;

import org.parceler.Parcel;

@Parcel
public class User extends SMBaseClass {

    String headline, username, profileImage, profileBackgroundImage, galleryRequestType, expiryInText;
    public Profile profile;
    public Sections sections;
    /**
     * Set only by init or by User$$Parcelable; load loops over it, so it must be non-null before
     * load runs.
     */
    Field[] fields;

    private void load(Context context, final N4.j_2 json) {
        // create sections and profile if they are not set yet
        if (sections==null) {
            sections = new Sections();
        }

        if (profile==null) {
            // The Profile is built from the same json passed to load; since load runs only from
            // the two constructors, both checks find null there.
            profile = new Profile(context, json);
        }

        for (Field field : fields) {
            try {
                if (json.M(field.name)) {
                    // field.type picks the setter's parameter type for getMethod; a type that
                    // matches none of the three cases is skipped.
                    switch(field.type) {
                        case "string" :
                            // getMethod finds only public methods, so each method name must match
                            // a public method of storageClass with exactly this parameter type.
                            field.storageClass.getClass().getMethod(field.method, String.class).invoke(field.storageClass, json.K(field.name).m());
                            break;
                        case "int" :
                            field.storageClass.getClass().getMethod(field.method, int.class).invoke(field.storageClass, json.K(field.name).f());
                            break;
                        case "boolean" :
                            field.storageClass.getClass().getMethod(field.method, boolean.class).invoke(field.storageClass, json.K(field.name).d());
                            break;
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // A missing or failing setter is only printed, and the loop goes on to the next
                // field.
                e.printStackTrace();
            }
        }
    }

    public User(N4.j_2 json ) {
        // Takes its Context from SMApplication instead of from the caller; otherwise it matches
        // the two-argument constructor.
        this.init(SMApplication.getInstance().getContext());
        this.load(SMApplication.getInstance().getContext(), json);
    }

    public User(Context context, final N4.j_2 json ) {
        this.init(context);
        this.load(context, json);
    }

    public User() {

    }

    /**
     * Each setter named here is a public String setter defined below.
     */
    private void init(Context context) {
        // map JSON keys to their setters
        fields = new Field[]{
                new Field(context.getString(R.string.user_key), this, "setUsername", "string"),
                new Field(context.getString(R.string.headline_key), this, "setHeadline", "string"),
                new Field(context.getString(R.string.profile_image_url_key), this, "setProfileImage", "string"),
                new Field(context.getString(R.string.profile_background_image_url_key), this, "setProfileBackgroundImage", "string")
        };
    }

    public String getExpiryInText() {
        return expiryInText;
    }

    public String getGalleryRequestType() {
        return galleryRequestType;
    }

    public String getHeadline() {
        return headline;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getProfileBackgroundImage() {
        return profileBackgroundImage;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public Sections getSections() {
        return sections;
    }

    public String getUsername() {
        return username;
    }

    public void setExpiryInText(String expiryInText) {
        this.expiryInText = expiryInText;
    }

    public void setGalleryRequestType(String galleryRequestType) {
        this.galleryRequestType = galleryRequestType;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setProfileBackgroundImage(String profileBackgroundImage) {
        this.profileBackgroundImage = profileBackgroundImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setSections(Sections sections) {
        this.sections = sections;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
