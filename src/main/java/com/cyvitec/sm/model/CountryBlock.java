/*
 * Holds a country code and name with blocked, accepted and immutable flags, filled either from a
 * server JsonObject or by the parcel reader through the empty constructor. The JSON constructor
 * fetches a Context from the application instance, because load looks up every JSON key name
 * through string resources. Keys missing from the JSON leave their field at its default of false
 * or null.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import org.parceler.Parcel;

@Parcel
public class CountryBlock extends SMBaseClass {

    boolean accepted;

    boolean blocked;

    String countryCode;

    boolean immutable;

    String name;

    /**
     * Leaves every field at its default; the parcel reader creates instances this way and then
     * assigns the fields directly.
     */
    public CountryBlock() {
    }

    /**
     * Each key is checked with has before it is read, so a partial object still parses; a key that
     * is present must hold a JSON primitive for getAsJsonPrimitive to succeed.
     */
    private void load(Context context, JsonObject json) {

        if (json.has(context.getString(R.string.FieldCountryCode))) {
            this.setCountryCode(json.get(context.getString(R.string.FieldCountryCode)).getAsJsonPrimitive().getAsString());
        }

        if (json.has(context.getString(R.string.FieldName))) {
            this.setName(json.get(context.getString(R.string.FieldName)).getAsJsonPrimitive().getAsString());
        }

        if (json.has(context.getString(R.string.FieldBlocked))) {
            this.setBlocked(json.get(context.getString(R.string.FieldBlocked)).getAsJsonPrimitive().getAsBoolean());
        }

        if (json.has(context.getString(R.string.Accepted))) {
            this.setAccepted(json.get(context.getString(R.string.Accepted)).getAsJsonPrimitive().getAsBoolean());
        }

        if (json.has(context.getString(R.string.FieldImmutable))) {
            this.setImmutable(json.get(context.getString(R.string.FieldImmutable)).getAsJsonPrimitive().getAsBoolean());
        }
    }

    /***
     * Constructor that parses JsonObject and initializes the class members.
     *
     * @param json The json response object
     */
    public CountryBlock(JsonObject json) {
        // The Context serves only to resolve the key names, so the application instance must
        // already hold one when this constructor runs.
        Context context = SMApplication.Companion.getInstance().getContext();
        load(context, json);
    }

    public boolean getAccepted() {
        return accepted;
    }

    public boolean getBlocked() {
        return blocked;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean getImmutable() {
        return immutable;
    }

    public String getName() {
        return name;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setImmutable(boolean immutable) {
        this.immutable = immutable;
    }

    public void setName(String name) {
        this.name = name;
    }
}
