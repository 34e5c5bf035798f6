/*
 * Models a user's picture gallery and its request/authorization state, filled from N4 JSON-like
 * objects or rebuilt from a parcel. The JSON constructors call load. load first runs init, whose
 * Field table binds JSON keys (taken from string resources) to the public setters setCanView,
 * setPictures and setAuth by name. load then invokes those setters through reflection. setPictures
 * splits the pictures into the all, primary, public and private lists and derives the gallery size
 * and second picture. The package-private fields are read and written directly by
 * Gallery$$Parcelable.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.SMApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Gallery extends SMBaseClass {
    String message;
    boolean canRequest;
    boolean currentRequest;
    List<String> allowedRequestTypes;
    /**
     * Maps each allowed request type to its confirmation text. It stays null until setAuth or
     * unparcelling sets it.
     */
    HashMap<String, String> confirmRequestText;
    HashMap<String, String> currentAuth;
    /**
     * Holds every recognised picture. The primary, public and private lists share the same
     * GalleryPicture instances with it.
     */
    List<GalleryPicture> mAll;
    List<GalleryPicture> mPrimary;
    List<GalleryPicture> mPublic;
    List<GalleryPicture> mPrivate;

    String mSecondPicture;
    int mGallerySize;
    boolean mCanView;

    Field[] fields;

    /**
     * Used by unparcelling. It only builds the Field table and leaves every data field at its
     * default.
     */
    public Gallery(){
        init();
    }

    /**
     * Uses the application context to resolve the key strings.
     */
    public Gallery(N4.j_2 object){
        load(SMApplication.Companion.getInstance().getContext(), object);
    }

    public Gallery(final Context context, N4.j_2 object){
        load(context, object);
    }

    private void init(){
        final Context context = SMApplication.Companion.getInstance().getContext();
        // The method names and type tags must match the public setters and the cases in load.
        // getMethod finds only public methods, and it needs the exact parameter type for each tag.
        fields = new Field[]{
                new Field(context.getString(2131952741), this, "setCanView", "boolean"),
                new Field(context.getString(2131952808), this, "setPictures", "jsonArray"),
                new Field(context.getString(2131952729), this, "setAuth", "jsonObject"),
        };
    }

    // Passes each field present in the JSON to its setter, looked up by reflection.
    private void load(final Context context, N4.j_2 object){
        init();
        Method m;
        for(Field f: fields){
            // Each field has its own try block, so a missing setter or a throwing setter is only
            // printed, and the remaining fields still load.
            try {
                // Fields whose key is absent are skipped, so their setters never run and the
                // matching data stays at defaults.
                if(object.M(f.name)){
                    switch (f.type){
                        case "jsonArray":
                            m = f.storageClass.getClass().getMethod(f.method, N4.f_2.class);
                            m.invoke(f.storageClass, object.H(f.name));
                            break;
                        case "jsonObject":
                            m = f.storageClass.getClass().getMethod(f.method, N4.j_2.class);
                            m.invoke(f.storageClass, object.J(f.name));
                            break;
                        case "string":
                            m = f.storageClass.getClass().getMethod(f.method, String.class);
                            m.invoke(f.storageClass, object.K(f.name).m());
                            break;
                        case "int":
                            m = f.storageClass.getClass().getMethod(f.method, int.class);
                            m.invoke(f.storageClass, object.K(f.name).f());
                            break;
                        case "boolean":
                            m = f.storageClass.getClass().getMethod(f.method, boolean.class);
                            m.invoke(f.storageClass, object.K(f.name).d());
                            break;
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public void setAuth(N4.j_2 object){
        N4.f_2 a = object.G("allowedRequestTypes").h();
        allowedRequestTypes = new ArrayList<>();
        for(int i = 0; i < a.size(); i++){
            allowedRequestTypes.add(a.A(i).j().m());
        }
        confirmRequestText = new HashMap<>();
        // Confirmation texts are looked up only for the listed types, one entry per type. With no
        // types, the map stays empty rather than null.
        if(allowedRequestTypes.size() > 0){
            N4.j_2 o = object.G("confirmRequestText").i();
            for(int i = 0; i < allowedRequestTypes.size(); i++){
                confirmRequestText.put(allowedRequestTypes.get(i), o.G(allowedRequestTypes.get(i)).m());
            }
        }
        canRequest = object.G("canRequest").j().d();
        // currentRequest falls back to true unless x() holds on the element.
        currentRequest = object.G("currentRequest").x() ? object.G("currentRequest").j().d() : true;
        currentAuth = new HashMap<>();
        // Only when the element passes v() are its type and date copied. Otherwise the map is
        // empty and getCurrentAuth returns null for any key.
        if(object.G("currentAuth").v()) {
            N4.j_2 co = object.G("currentAuth").i();
            currentAuth.put("type", co.G("type").m());
            currentAuth.put("date", co.G("date").m());
        }
        message = object.G("message").j().m();
    }

    /**
     * Rebuilds all four lists from scratch on each call. Pictures whose type is not primary,
     * public or private are skipped entirely. Example: types primary, public, private, public give
     * mAll 4, mPrimary 1, mPublic 2, mPrivate 1, and mGallerySize 3.
     */
    public void setPictures(N4.f_2 a){
        final Context context = SMApplication.getInstance().getContext();
        mGallerySize = 0;
        mSecondPicture = null;

        mAll = new ArrayList<>();
        mPrimary = new ArrayList<>();
        mPublic = new ArrayList<>();
        mPrivate = new ArrayList<>();
        for(int i = 0; i < a.size(); i++){
            N4.j_2 image = a.A(i).i();
            String imageLink = image.G(context.getString(2131952864)).j().m();
            String imageThumbLink = image.G(context.getString(2131952987)).j().m();
            String type = image.G(context.getString(2131952986)).j().m();
            switch (type){
                case "primary":
                    // Primary pictures are not counted in the gallery size.
                    mAll.add(new GalleryPicture(0, imageLink, imageThumbLink));
                    mPrimary.add(mAll.get(mAll.size() - 1));
                    break;
                case "public":
                    mAll.add(new GalleryPicture(1, imageLink, imageThumbLink));
                    mPublic.add(mAll.get(mAll.size() - 1));
                    mGallerySize++;
                    break;
                case "private":
                    mAll.add(new GalleryPicture(2, imageLink, imageThumbLink));
                    mPrivate.add(mAll.get(mAll.size() - 1));
                    mGallerySize++;
                    break;
            }
        }

        // The second picture comes from the first public picture, else the first private one. With
        // neither, it stays null.
        if(mPublic.size() > 0) mSecondPicture = mPublic.get(0).getUri();
        else if(mPrivate.size() > 0) mSecondPicture = mPrivate.get(0).getUri();
    }

    public List<GalleryPicture> getAllList() {
        return mAll;
    }

    public List<String> getAllowedRequestTypes() {
        return allowedRequestTypes;
    }

    /**
     * Requires confirmRequestText to have been filled by setAuth or unparcelling. While it is
     * still null, this call throws NullPointerException.
     */
    public String getConfirmRequestText(String key) {
        return confirmRequestText.get(key);
    }

    /**
     * Same precondition as getConfirmRequestText, for currentAuth.
     */
    public String getCurrentAuth(String key) {
        return currentAuth.get(key);
    }

    public int getGallerySize() {
        return mGallerySize;
    }

    public String getMessage() {
        return message;
    }

    public List<GalleryPicture> getPrimaryList() {
        return mPrimary;
    }

    public List<GalleryPicture> getPrivateList() {
        return mPrivate;
    }

    public List<GalleryPicture> getPublicList() {
        return mPublic;
    }

    public String getSecondPicture() {
        return mSecondPicture;
    }

    public boolean isCanRequest() {
        return canRequest;
    }

    public boolean isCanView() {
        return mCanView;
    }

    public boolean isCurrentRequest() {
        return currentRequest;
    }

    public void setCanView(boolean canView) {
        mCanView = canView;
    }

    /**
     * Overwrites the count that setPictures derived from the public and private pictures.
     */
    public void setGallerySize(int gallerySize) {
        mGallerySize = gallerySize;
    }
}
