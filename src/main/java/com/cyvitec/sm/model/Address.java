/*
 * Holds one location record of eleven strings, filled from a Gson JsonObject or left empty for the
 * parcel helper. load looks up each JSON key by a string resource name through a Context, so the
 * key names live in resources rather than code. The one-argument constructor takes that Context
 * from the SMApplication singleton; the two-argument one takes it from the caller. Fields stay
 * package-private so Address$$Parcelable in the same package can read and assign them directly,
 * while the getters and setters expose them elsewhere.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import org.parceler.Parcel;

@Parcel
public class Address extends SMBaseClass{
    /**
     * Every field starts as null and stays null unless load finds its key or a setter assigns it;
     * distance is kept as text like the others.
     */
    String address;
    String citizenship;
    String city;
    String country;
    String countryCode;
    String county;
    String distance;
    String origin;
    String originCode;
    String postcode;
    String relocation;

    /**
     * Needed by Address$$Parcelable.read, which builds an empty instance and then fills its
     * fields.
     */
    public Address() {
    }

    /**
     * Each key is optional: a missing key skips its setter, so that field keeps its prior value.
     * Gson's getAsJsonPrimitive throws when the value is a JSON null, object or array. getAsString
     * turns a number or boolean into its text, so a distance of 12.5 is stored as "12.5".
     */
    private void load(Context context, final JsonObject item) {

        if (item.has(context.getString(R.string.api_address)))
            setAddress(item.get(context.getString(R.string.api_address)).getAsJsonPrimitive().getAsString());

        if (item.has(context.getString(R.string.api_city)))
            setCity(item.get(context.getString(R.string.api_city)).getAsJsonPrimitive().getAsString());

        if (item.has(context.getString(R.string.api_county)))
            setCounty(item.get(context.getString(R.string.api_county)).getAsJsonPrimitive().getAsString());

        if (item.has(context.getString(R.string.api_postcode)))
            setPostcode(item.get(context.getString(R.string.api_postcode)).getAsJsonPrimitive().getAsString());

        if (item.has(context.getString(R.string.api_country)))
            setCountry(item.get(context.getString(R.string.api_country)).getAsJsonPrimitive().getAsString());

        if (item.has(context.getString(R.string.api_country_code)))
            setCountryCode(item.get(context.getString(R.string.api_country_code)).getAsJsonPrimitive().getAsString());

        if (item.has(context.getString(R.string.api_citizenship)))
            setCitizenship(item.get(context.getString(R.string.api_citizenship)).getAsJsonPrimitive().getAsString());

        if (item.has(context.getString(R.string.api_origin)))
            setOrigin(item.get(context.getString(R.string.api_origin)).getAsJsonPrimitive().getAsString());

        if (item.has(context.getString(R.string.api_origin_code)))
            setOriginCode(item.get(context.getString(R.string.api_origin_code)).getAsJsonPrimitive().getAsString());

        if (item.has(context.getString(R.string.api_relocation)))
            setRelocation(item.get(context.getString(R.string.api_relocation)).getAsJsonPrimitive().getAsString());

        if (item.has(context.getString(R.string.api_distance)))
            setDistance(item.get(context.getString(R.string.api_distance)).getAsJsonPrimitive().getAsString());

    }

    public Address(final JsonObject item) {
        // Reads the Context from the SMApplication singleton instead of taking one from the
        // caller; otherwise the same as the two-argument constructor.
        load(SMApplication.Companion.getInstance().getContext(), item);

    }

    public Address(Context context, final JsonObject item) {
        load(context, item);

    }


    public String getAddress() {
        return address;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCounty() {
        return county;
    }

    public String getDistance() {
        return distance;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginCode() {
        return originCode;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getRelocation() {
        return relocation;
    }

    /**
     * Setters assign without checks, so null or empty strings are stored as given.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRelocation(String relocation) {
        this.relocation = relocation;
    }

}
