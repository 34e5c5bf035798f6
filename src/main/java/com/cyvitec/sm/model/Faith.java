/*
 * Holds seven string attributes that can be set one at a time, filled from a JSON object, or
 * carried through a Parcel by Faith$$Parcelable. Both JSON constructors run load, which reads each
 * attribute under a key taken from the app's string resources.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.SMApplication;

import org.parceler.Parcel;

/**
 * Parceler processes this class, and the fields are package-private so Faith$$Parcelable in the
 * same package can read and assign them directly.
 */
@Parcel
public class Faith extends SMBaseClass {
    String beard;
    String religiousness;
    String hijab;
    String halaal;
    String isConvert;
    String sect;
    String salaah;

    public Faith() {
    }

    public String getBeard() {
        return this.beard;
    }

    public String getHalaal() {
        return this.halaal;
    }

    public String getHijab() {
        return this.hijab;
    }

    public String getReligiousness() {
        return this.religiousness;
    }

    public String getSalaah() {
        return this.salaah;
    }

    public String getSect() {
        return this.sect;
    }

    /**
     * Returns the string stored for isConvert, not a boolean; its setter is setConvert.
     */
    public String isConvert() {
        return this.isConvert;
    }

    public void setBeard(String str) {
        this.beard = str;
    }

    public void setConvert(String str) {
        this.isConvert = str;
    }

    public void setHalaal(String str) {
        this.halaal = str;
    }

    public void setHijab(String str) {
        this.hijab = str;
    }

    public void setReligiousness(String str) {
        this.religiousness = str;
    }

    public void setSalaah(String str) {
        this.salaah = str;
    }

    public void setSect(String str) {
        this.sect = str;
    }

    public Faith(Context context, N4.j_2 jsonObject) {
        load(context, jsonObject);
    }

    /**
     * Each attribute is set only when M accepts its key, taking G(key).j().m(); otherwise it keeps
     * its current value, which is null on a freshly constructed Faith.
     */
    private void load(Context context, N4.j_2 jsonObject) {
        if (jsonObject.M(context.getString(2131952791))) {
            setReligiousness(jsonObject.G(context.getString(2131952791)).j().m());
        }
        if (jsonObject.M(context.getString(2131952793))) {
            setSect(jsonObject.G(context.getString(2131952793)).j().m());
        }
        if (jsonObject.M(context.getString(2131952790))) {
            setHijab(jsonObject.G(context.getString(2131952790)).j().m());
        }
        if (jsonObject.M(context.getString(2131952787))) {
            setBeard(jsonObject.G(context.getString(2131952787)).j().m());
        }
        if (jsonObject.M(context.getString(2131952788))) {
            setConvert(jsonObject.G(context.getString(2131952788)).j().m());
        }
        if (jsonObject.M(context.getString(2131952789))) {
            setHalaal(jsonObject.G(context.getString(2131952789)).j().m());
        }
        if (jsonObject.M(context.getString(2131952792))) {
            setSalaah(jsonObject.G(context.getString(2131952792)).j().m());
        }
    }

    /**
     * Takes its Context from the SMApplication instance, for callers that have none to pass.
     */
    public Faith(N4.j_2 jsonObject) {
        load(SMApplication.Companion.getInstance().getContext(), jsonObject);
    }
}
