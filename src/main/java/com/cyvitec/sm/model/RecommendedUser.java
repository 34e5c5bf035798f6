/*
 * Describes a recommended user with fifteen package-private fields, seven of which have a getter
 * and setter. The remaining fields (primaryPictureURL, sect, educationLevel, maritalStatus,
 * employment, countryCode, userKey and age) have no accessor here, so only same-package code such
 * as RecommendedUser$$Parcelable can read or set them. The N4.j_2 constructor fills six of the
 * fields, and the no-argument constructor is used when unparceling.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.R;

import org.parceler.Parcel;

@Parcel
public class RecommendedUser
{
    String country;
    String primaryPictureURL;
    String religiousness;
    int gender;
    int rating;
    String county;
    String sect;
    String educationLevel;
    String maritalStatus;
    String headline;
    String employment;
    String username;
    String countryCode;
    String userKey;
    int age;

    /**
     * Unlike ProfileStream.load, no key is tested with M before use. Each of the six resource keys
     * goes straight to G(key).j(), with m() for the strings and f() for rating. Fields outside
     * these six stay null or 0.
     */
    public RecommendedUser(Context ctx, N4.j_2 json)
    {
        this.setUsername(json.G(ctx.getString(R.string.username)).j().m());
        this.setRating(json.G(ctx.getString(R.string.rating)).j().f());
        this.setCounty(json.G(ctx.getString(R.string.county)).j().m());
        this.setCountry(json.G(ctx.getString(R.string.country)).j().m());
        this.setHeadline(json.G(ctx.getString(R.string.headline)).j().m());
        this.setReligiousness(json.G(ctx.getString(R.string.religiousness)).j().m());
    }

    /**
     * RecommendedUser$$Parcelable.read relies on this constructor before it assigns the fields.
     */
    public RecommendedUser()
    {

    }

    public String getCountry()
    {
        return country;
    }

    public String getCounty()
    {
        return county;
    }

    public int getGender()
    {
        return gender;
    }

    public String getHeadline()
    {
        return headline;
    }

    public int getRating()
    {
        return rating;
    }

    public String getReligiousness()
    {
        return religiousness;
    }

    public String getUsername()
    {
        return username;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setCounty(String county)
    {
        this.county = county;
    }

    public void setGender(int gender)
    {
        this.gender = gender;
    }

    public void setHeadline(String headline)
    {
        this.headline = headline;
    }

    public void setRating(int rating)
    {
        this.rating = rating;
    }

    public void setReligiousness(String religiousness)
    {
        this.religiousness = religiousness;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
}
