/*
 * Describes one entry of a Display: its type, name, label and two boolean flags. The values are
 * filled from a Gson JsonObject using member names taken from string resources of the given
 * Context. Every member is optional and missing ones keep their defaults; DisplayItems$$Parcelable
 * reads and writes the fields directly.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cyvitec.sm.R;

import org.parceler.Parcel;

@Parcel
public class DisplayItems {
    /**
     * Defaults to true, so an item whose JSON lacks the display member keeps true; displayUpgrade
     * defaults to false.
     */
    boolean display = true;
    boolean displayUpgrade;
    String label;
    String name;

    String type;

    public DisplayItems() {
    }

    /**
     * Each value is read as a JSON primitive, so a member that is present but holds an object or
     * array throws from getAsJsonPrimitive.
     */
    public DisplayItems(Context context, JsonObject jsonObject) {
        if (jsonObject.has(context.getString(R.string.key_type)))
            setType(jsonObject.get(context.getString(R.string.key_type)).getAsJsonPrimitive().getAsString());
        if (jsonObject.has(context.getString(R.string.key_name)))
            setName(jsonObject.get(context.getString(R.string.key_name)).getAsJsonPrimitive().getAsString());
        if (jsonObject.has(context.getString(R.string.key_label)))
            setLabel(jsonObject.get(context.getString(R.string.key_label)).getAsJsonPrimitive().getAsString());
        if (jsonObject.has(context.getString(R.string.key_display)))
            setDisplay(jsonObject.get(context.getString(R.string.key_display)).getAsJsonPrimitive().getAsBoolean());
        if (jsonObject.has(context.getString(R.string.key_display_upgrade)))
            setDisplayUpgrade(jsonObject.get(context.getString(R.string.key_display_upgrade)).getAsJsonPrimitive().getAsBoolean());
    }

    public boolean getDisplay() {
        return this.display;
    }

    public boolean getDisplayUpgrade() {
        return this.displayUpgrade;
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setDisplayUpgrade(boolean displayUpgrade) {
        this.displayUpgrade = displayUpgrade;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
