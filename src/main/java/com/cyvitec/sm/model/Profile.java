/*
 * Holds a user profile: flat attributes plus nested faith, address, education and work,
 * membership, contact, gallery, block and counters objects, and display and quick-info lists. Both
 * constructors first run init, which fills null lists and nested objects with defaults and builds
 * the fields table pairing JSON keys with setter names on this profile or on one of the nested
 * objects. The JSON constructor then builds faith, address, educationAndWork and, when present,
 * membership, and walks the table, calling each named setter by reflection with the value
 * converted according to the entry's type. The @Parcel annotation and package-private fields let
 * Profile$$Parcelable assign fields directly, so field changes must be mirrored there.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import app.config.ColorUtils;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;

/**
 * Profile$$Parcelable assigns these fields directly instead of calling setters, so setter side
 * effects such as setAge updating ageStr do not run on read; ageStr is carried as its own value
 * for that reason.
 */
@Parcel
public class Profile extends SMBaseClass
{
    /**
     * A field added here is not carried across a Parcel until both write and read in
     * Profile$$Parcelable handle it at matching positions.
     */
    boolean allowSearchEngineIndex;
    String  dateOfBirth;
    /**
     * Text form of age that setAge keeps in step: "--" for 0, otherwise the decimal digits.
     */
    String  ageStr;
    int     rating;
    int     views;
    boolean isAdministrator;
    boolean isMember;
    int     gender;
    /**
     * Filled from the gender entry during JSON parsing through ColorUtils, not from a key of its
     * own.
     */
    int     genderColour;
    String  lookingFor;
    String  maritalStatus;
    String  livingArrangements;
    String  firstLang;
    String  secondLanguage;
    String  gotChildren;
    String  wantChildren;
    String  marryIn;
    public  Faith          faith;
    public  Address        address;
    boolean adminPassed;
    boolean isOnline;
    String  smoke;
    String  disabilities;
    String  disabilityDetails;
    public  EducationAndWork     educationAndWork;
    public  Membership           membership;
    boolean isLoggedIn;
    int age;
    boolean isHidden;
    boolean isDeleted;
    String kids;
    String description;
    int flag;
    boolean isSuspended;
    String hair;
    String registrationReason;
    String height;
    String eyeColour;
    String build;
    public  List<Display>  display;
    public  List<QuickInfo> quickInfo;
    public  Contact        contact;
    String userKey;
    public  Gallery        gallery;
    public  int             section;
    String          sectionTitle;
    public  Block           block;
    public  Counters        counters;
    String lastVisit;
    String lastViewed;
    String shareURL;
    String lastActive;
    String hairColour;
    boolean    isActive;
    // Maps JSON keys to setters invoked by reflection in the JSON constructor
    Field[] fields;


    /**
     * Used by Profile$$Parcelable.read; init still runs, so this constructor also needs
     * SMApplication's instance and its context.
     */
    public Profile() {
        init();
    }

    /**
     * init must run first because the loop below iterates the table it creates, and the table
     * entries point at the contact, gallery, block and counters instances init has just made.
     */
    public Profile(Context context, N4.j_2 jo) {
        init();

        // init never sets faith, address or educationAndWork, so on this path these checks always
        // pass and each is built here; Address and EducationAndWork receive jo.gson() rather than
        // jo.
        if(faith == null) {
            faith = new Faith(context, jo);
        }

        if(address == null) {
            address = new Address(context, jo.gson());
        }

        if(educationAndWork == null) {
            educationAndWork = new EducationAndWork(context, jo.gson());
        }

        // membership is created only when the check on the json_membership key passes; the entry
        // is turned into the Membership argument in one of two ways depending on which of two N4
        // types it is, and if it is neither, membership stays null.
        if ((membership == null) && (jo.M(context.getString(R.string.json_membership)))) {
            if (jo.G(context.getString(R.string.json_membership)) instanceof N4.j_2) {
                membership = new Membership(context, jo.G(context.getString(R.string.json_membership)).i());
            }
            if (jo.G(context.getString(R.string.json_membership)) instanceof N4.f_2) {
                membership = new Membership(context, jo.G(context.getString(R.string.json_membership)).h());
            }
        }

        // Each table entry is handled on its own: a reflection failure for one entry is printed
        // and the loop goes on, leaving just that value at its default. Entries whose name fails
        // the key check are skipped, and exceptions other than the three caught types leave the
        // constructor.
        for(Field field: fields){
            try {
                if(jo.M(field.name)) {
                    // Entries built with boolean.class.getSimpleName() carry the text "boolean"
                    // and so reach the boolean case; any type outside the four cases is ignored.
                    switch(field.type){
                        case "string":
                            // getMethod looks the setter up on the target's runtime class by name
                            // and exact parameter type and finds public methods only, so each
                            // setter named in the table must be public and take exactly String,
                            // int or boolean to match its case.
                            Method method = field.storageClass.getClass().getMethod(field.method, String.class);
                            method.invoke(field.storageClass, jo.G(field.name).j().m());
                            break;
                        case "int":
                            method = field.storageClass.getClass().getMethod(field.method, int.class);
                            // A "--" value is passed as 0, the inverse of setAge: for the age key
                            // "--" becomes age 0 and setAge turns it back into ageStr "--", while
                            // 34 gives age 34 and ageStr "34".
                            if(jo.K(field.name).m().equals("--")){
                                method.invoke(field.storageClass, 0);
                            } else {
                                method.invoke(field.storageClass, jo.G(field.name).j().f());
                            }

                            break;
                        case "boolean":
                            method = field.storageClass.getClass().getMethod(field.method, boolean.class);
                            method.invoke(field.storageClass, jo.G(field.name).j().d());
                            break;
                        case "gender":
                            // The gender text becomes a code once; the colour derived from it is
                            // always stored on this profile through setGenderColour, whatever
                            // object the entry targets, and the code then goes to the entry's int
                            // setter.
                            int g = ColorUtils.getGenderCode(jo.K(field.name).m());
                            setGenderColour(ColorUtils.getGenderColor(g));
                            method = field.storageClass.getClass().getMethod(field.method, int.class);
                            method.invoke(field.storageClass, g);
                            break;
                        default:
                            break;
                    }
                }

            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills only references that are still null, so it never replaces an existing object; both
     * constructors call it while every field is still null, so each new profile gets fresh empty
     * lists and new nested objects. The table is built last because its entries need contact,
     * gallery, block and counters to exist.
     */
    private void init() {
        if(display == null) {
            display = new ArrayList<>();
        }
        if(quickInfo == null) {
            quickInfo = new ArrayList<>();
        }

        if(contact == null) {
            contact = new Contact();
        }

        if(gallery == null) {
            gallery = new Gallery();
        }

        if(block == null) {
            block = new Block();
        }

        if(counters == null) {
            counters = new Counters();
        }

        // The JSON key names are string resources, so building the table needs the context from
        // SMApplication's instance.
        initDynamicLoader(SMApplication.Companion.getInstance().getContext());
    }

    /**
     * The table is built once per instance and is bound to the current contact, gallery, block,
     * counters references. membership is still null at this point, so the isActive entry targets
     * this Profile instead.
     */
    private void initDynamicLoader(Context context) {
        // Entries aimed at contact, gallery, block or counters capture the objects those fields
        // hold at this moment, so the JSON loop writes into those objects and no others.
        fields = new Field[]{
                new Field(context.getString(R.string.json_isAdministrator), this, "setAdministrator", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_isMember), this, "setMember", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_adminPassed), this, "setAdminPassed", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_allowSearchEngineIndex), this, "setAllowSearchEngineIndex", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_isHidden), this, "setHidden", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_isSuspended), this, "setSuspended", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_isOnline), this, "setOnline", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_isDeleted), this, "setDeleted", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_newDescription), this, "setDescription", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_smoke), this, "setSmoke", "string"),
                new Field(context.getString(R.string.json_gotChildren), this, "setGotChildren", "string"),
                new Field(context.getString(R.string.json_wantChildren), this, "setWantChildren", "string"),
                new Field(context.getString(R.string.json_registrationReason), this, "setRegistrationReason", "string"),
                new Field(context.getString(R.string.json_dateOfBirth), this, "setDateOfBirth", "string"),
                new Field(context.getString(R.string.json_description), this, "setDescription", "string"),
                new Field(context.getString(R.string.json_marryIn), this, "setMarryIn", "string"),
                new Field(context.getString(R.string.json_firstLang), this, "setFirstLang", "string"),
                new Field(context.getString(R.string.json_secondLanguage), this, "setSecondLanguage", "string"),
                new Field(context.getString(R.string.json_maritalStatus), this, "setMaritalStatus", "string"),
                new Field(context.getString(R.string.json_livingArrangements), this, "setLivingArrangements", "string"),
                new Field(context.getString(R.string.json_height), this, "setHeight", "string"),
                new Field(context.getString(R.string.json_build), this, "setBuild", "string"),
                new Field(context.getString(R.string.json_hair), this, "setHair", "string"),
                new Field(context.getString(R.string.json_eyeColour), this, "setEyeColour", "string"),
                new Field(context.getString(R.string.json_disabilities), this, "setDisabilities", "string"),
                new Field(context.getString(R.string.json_disabilityDetails), this, "setDisabilityDetails", "string"),
                new Field(context.getString(R.string.json_lookingFor), this, "setLookingFor", "string"),
                new Field(context.getString(R.string.json_userKey), this, "setUserKey", "string"),
                new Field(context.getString(R.string.json_lastActive), this, "setLastActive", "string"),
                new Field(context.getString(R.string.json_lastVisit), this, "setLastVisit", "string"),
                new Field(context.getString(R.string.json_lastViewed), this, "setLastViewed", "string"),
                new Field(context.getString(R.string.json_shareURL), this, "setShareURL", "string"),
                new Field(context.getString(R.string.json_gender), this, "setGender", "gender"),
                new Field(context.getString(R.string.json_rating), this, "setRating", "int"),
                new Field(context.getString(R.string.json_views), this, "setViews", "int"),
                new Field(context.getString(R.string.json_age), this, "setAge", "int"),

                new Field(context.getString(R.string.json_firstName), contact, "setFirstname", "string"),
                new Field(context.getString(R.string.json_lastName), contact, "setLastname", "string"),
                new Field(context.getString(R.string.json_phone), contact, "setTelephone", "string"),
                new Field(context.getString(R.string.json_mobile), contact, "setMobile", "string"),
                new Field(context.getString(R.string.json_canAdd), contact, "setCanAdd", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_canContact), contact, "setContact", boolean.class.getSimpleName()),

                new Field(context.getString(R.string.json_gallerySize), gallery, "setGallerySize", "int"),
                new Field(context.getString(R.string.json_canView), gallery, "setCanView", boolean.class.getSimpleName()),

                new Field(context.getString(R.string.json_isBlocked), block, "setBlocked", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_canBlock), block, "setCanBlock", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_messages), counters, "setMessages", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_photos), counters, "setPhotos", boolean.class.getSimpleName()),
                new Field(context.getString(R.string.json_notifications), counters, "setNotifications", boolean.class.getSimpleName()),


                new Field(context.getString(R.string.json_isActive), this, "setActive", boolean.class.getSimpleName())
        };
    }

    public int getAge() {
        return age;
    }

    /**
     * Returns the stored text; after a Parcel read it is whatever was written, since read assigns
     * it directly rather than through setAge.
     */
    public String getAgeStr() {
        return ageStr;
    }

    public String getBuild() {
        return build;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDescription() {
        return description;
    }

    public String getDisabilities() {
        return disabilities;
    }

    public String getDisabilityDetails() {
        return disabilityDetails;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter this profile.
     */
    public List<Display> getDisplay() {
        return display;
    }

    public String getEyeColour() {
        return eyeColour;
    }

    public String getFirstLang() {
        return firstLang;
    }

    public int getFlag() {
        return flag;
    }

    public int getGender() {
        return gender;
    }

    /**
     * 0 until the JSON gender entry or a setter sets it, as on a profile built with the no-arg
     * constructor.
     */
    public int getGenderColour() {
        return genderColour;
    }

    public String getGotChildren() {
        return gotChildren;
    }

    public String getHair() {
        return hair;
    }

    public String getHairColour() {
        return hairColour;
    }

    public String getHeight() {
        return height;
    }

    public String getKids() {
        return kids;
    }

    public String getLastActive() {
        return lastActive;
    }

    public String getLastViewed() {
        return lastViewed;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public String getLivingArrangements() {
        return livingArrangements;
    }

    public String getLookingFor() {
        return lookingFor;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMarryIn() {
        return marryIn;
    }

    public int getRating() {
        return rating;
    }

    public String getRegistrationReason() {
        return registrationReason;
    }

    public String getSecondLanguage() {
        return secondLanguage;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getShareURL() {
        return shareURL;
    }

    public String getUserKey() {
        return userKey;
    }

    public int getViews() {
        return views;
    }

    public String getWantChildren() {
        return wantChildren;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isAdminPassed() {
        return adminPassed;
    }

    public boolean isAdministrator() {
        return isAdministrator;
    }

    public boolean isAllowSearchEngineIndex() {
        return allowSearchEngineIndex;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public boolean isMember() {
        return isMember;
    }

    public boolean isOnline() {
        synchronized (this) {
            return isOnline;
        }
    }

    /**
     * Returns the stored smoke text, which stays null until the JSON string entry, setSmoke or the
     * serialiser sets it.
     */
    public String isSmoke() {
        return smoke;
    }

    public boolean isSuspended() {
        return isSuspended;
    }

    /**
     * Called by name through reflection from the JSON table; renaming a setter like this one
     * without changing its string in initDynamicLoader makes its key ignored, with only a printed
     * NoSuchMethodException.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAdminPassed(boolean adminPassed) {
        this.adminPassed = adminPassed;
    }

    public void setAdministrator(boolean administrator) {
        isAdministrator = administrator;
    }

    /**
     * Keeps ageStr in step: 0 becomes "--", any other value its decimal digits formatted with
     * Locale.ENGLISH so the text does not depend on the device locale, e.g. 34 gives "34" and -1
     * gives "-1".
     */
    public void setAge(int age) {
        this.age = age;
        this.ageStr = (age == 0) ? "--" : String.format(Locale.ENGLISH, "%d", age);
    }

    public void setAllowSearchEngineIndex(boolean allowSearchEngineIndex) {
        this.allowSearchEngineIndex = allowSearchEngineIndex;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisabilities(String disabilities) {
        this.disabilities = disabilities;
    }

    public void setDisabilityDetails(String disabilityDetails) {
        this.disabilityDetails = disabilityDetails;
    }

    /**
     * Stores the given reference as is; passing null leaves the field null, which the serialiser
     * writes as size -1 and reads back as null.
     */
    public void setDisplay(List<Display> display) {
        this.display = display;
    }

    public void setEyeColour(String eyeColour) {
        this.eyeColour = eyeColour;
    }

    public void setFirstLang(String firstLang) {
        this.firstLang = firstLang;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * The JSON loop calls this with the code from ColorUtils.getGenderCode; it does not touch
     * genderColour, which that loop sets separately.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGenderColour(int genderColour) {
        this.genderColour = genderColour;
    }

    public void setGotChildren(String gotChildren) {
        this.gotChildren = gotChildren;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public void setHairColour(String hairColour) {
        this.hairColour = hairColour;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setKids(String kids) {
        this.kids = kids;
    }

    public void setLastActive(String lastActive) {
        this.lastActive = lastActive;
    }

    public void setLastViewed(String lastViewed) {
        this.lastViewed = lastViewed;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public void setLivingArrangements(String livingArrangements) {
        this.livingArrangements = livingArrangements;
    }

    /**
     * setLoggedIn has no entry in the JSON table, so isLoggedIn changes only through this setter,
     * direct field access or the serialiser.
     */
    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMarryIn(String marryIn) {
        this.marryIn = marryIn;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRegistrationReason(String registrationReason) {
        this.registrationReason = registrationReason;
    }

    public void setSecondLanguage(String secondLanguage) {
        this.secondLanguage = secondLanguage;
    }

    /**
     * section and sectionTitle have no JSON table entries either; they change only through these
     * setters, direct field access or the serialiser.
     */
    public void setSection(int section) {
        this.section = section;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public void setSuspended(boolean suspended) {
        isSuspended = suspended;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setViews(int views) {
        this.views = views;
    }

    /**
     * Target of the wantChildren string entry; its single String parameter is what getMethod in
     * the string case looks for.
     */
    public void setWantChildren(String wanatChildren) {
        this.wantChildren = wanatChildren;
    }
}
