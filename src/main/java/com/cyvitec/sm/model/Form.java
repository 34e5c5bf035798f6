/*
 * Holds a form's identifier, name and description as three strings that can pass between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel use the same three-string
 * order, and equals and hashCode use the same three fields.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Form extends BaseJsonModel implements Parcelable {
    private String form;
    private String name;
    private String description;
    
    public Form(String form, String name, String description) {
        this.form = form;
        this.name = name;
        this.description = description;
    }
    
    /**
     * Reads form, name and description in the order writeToParcel writes them.
     */
    private Form(Parcel in) {
        form = in.readString();
        name = in.readString();
        description = in.readString();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all three strings through Objects.equals, so null fields compare as equal to each
     * other.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Form)) return false;
        Form that = (Form) obj;
        if (!Objects.equals(form, that.form)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(description, that.description)) return false;
        return true;
    }

    /**
     * Computes 31*(31*form + name) + description; a null field counts as 0.
     */
    @Override
    public int hashCode() {
        return (Objects.hashCode(form) * 31 + Objects.hashCode(name)) * 31 + Objects.hashCode(description);
    }

    @Override
    public String toString() {
        return "Form(form=" + form + ", name=" + name + ", description=" + description + ")";
    }
    
    /**
     * The field order here must match the private Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(form);
        dest.writeString(name);
        dest.writeString(description);
    }
    
    public static final Creator<Form> CREATOR = new Creator<Form>() {
        @Override
        public Form createFromParcel(Parcel in) {
            return new Form(in);
        }
        
        @Override
        public Form[] newArray(int size) {
            return new Form[size];
        }
    };
    
    
}
