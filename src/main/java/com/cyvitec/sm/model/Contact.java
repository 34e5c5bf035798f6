/*
 * Holds a contact's first and last name, mobile and telephone numbers and two flags.
 * Contact$$Parcelable fills every field through the no-arg constructor and direct field access,
 * while the other public constructor sets only the two flags from an N4.j_2.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.R;

import org.parceler.Parcel;

@Parcel public class Contact extends SMBaseClass
{
    /**
     * Package-private so Contact$$Parcelable, in the same package, can read and assign these
     * directly; making them private would break that class.
     */
    String  firstname;
    boolean canAdd;
    String  mobile;
    String  telephone;
    boolean isContact;
    String lastname;

    public Contact() {}

    /**
     * Keys come from string resources, so the Context must resolve them; a flag whose key M does
     * not report stays false, and the names and numbers are never touched here, so they stay null.
     */
    private void load(Context context, N4.j_2 jsonObject) {
        if (jsonObject.M(context.getString(R.string.canadd_field)))
            setCanAdd(jsonObject.G(context.getString(R.string.canadd_field)).j().d());
        if (jsonObject.M(context.getString(R.string.contact_field)))
            setContact(jsonObject.G(context.getString(R.string.contact_field)).j().d());
    }

    public Contact(Context context, N4.j_2 jsonObject) {
        load(context, jsonObject);
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public boolean isCanAdd() {
        return canAdd;
    }

    public boolean isContact() {
        return isContact;
    }

    public void setCanAdd(boolean canAdd) {
        this.canAdd = canAdd;
    }

    public void setContact(boolean contact) {
        isContact = contact;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
