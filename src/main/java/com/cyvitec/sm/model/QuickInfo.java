/*
 * Holds one name and value pair, created empty for the parcel wrapper or from a JSON object whose
 * name key is looked up through a string resource of the running application. The fields are
 * package-private so QuickInfo$$Parcelable, in the same package, can assign them directly.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import gson.JsonObject;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import org.parceler.Parcel;

/**
 * One quick info chip of a profile: the field name and its shown value.
 */
@Parcel
public class QuickInfo extends SMBaseClass {
    String name;
    String value;

    public QuickInfo() {
    }

    /** A key that is absent leaves its field null. */
    public QuickInfo(JsonObject jsonObject) {
        // The application instance must already exist here, since the key for name comes from its
        // resources; the value key is the literal value.
        Context context = SMApplication.Companion.getInstance().getContext();
        if (jsonObject.has(context.getString(R.string.key_name))) {
            setName(jsonObject.get(context.getString(R.string.key_name)).getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.has("value")) {
            setValue(jsonObject.get("value").getAsJsonPrimitive().getAsString());
        }
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
