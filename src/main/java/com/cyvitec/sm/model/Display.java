/*
 * Holds a layout description parsed from a Gson JsonObject. It carries a type, a name, an optional
 * form and showEdit flag, a flat list of DisplayItems and a list of one-level group Displays. The
 * JSON constructor looks up every member name through string resources of the application Context
 * and sorts each element of the items array into either a nested group or a plain DisplayItems.
 * Fields are package-private so that Display$$Parcelable can read and write them directly.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Display extends SMBaseClass {
    String form;
    List<Display> groupDisplay;
    List<DisplayItems> items;
    String name;
    boolean showEdit;
    String type;

    /**
     * Used by the parcel reader and for group entries; init leaves both lists empty rather than
     * null.
     */
    public Display() {
        init();
    }

    /**
     * Parsing only happens when the items member is a JSON array; otherwise the result is an empty
     * Display with null type and name. Inside that branch, type and name are read without has()
     * checks, so both must be present or a NullPointerException follows. form and showEdit are
     * optional.
     */
    public Display(JsonObject jsonObject) {
        Context context = SMApplication.Companion.getInstance().getContext();
        init();

        if (jsonObject.has(context.getString(R.string.key_items))
                && jsonObject.get(context.getString(R.string.key_items)) instanceof JsonArray) {
            JsonArray jsonArray = jsonObject.get(context.getString(R.string.key_items)).getAsJsonArray();
            setType(jsonObject.get(context.getString(R.string.key_type)).getAsJsonPrimitive().getAsString());
            setName(jsonObject.get(context.getString(R.string.key_name)).getAsJsonPrimitive().getAsString());
            if (jsonObject.has(context.getString(R.string.key_form))) {
                setForm(jsonObject.get(context.getString(R.string.key_form)).getAsJsonPrimitive().getAsString());
            }
            if (jsonObject.has(context.getString(R.string.key_show_edit))) {
                setShowEdit(jsonObject.get(context.getString(R.string.key_show_edit)).getAsJsonPrimitive().getAsBoolean());
            }
            // Each element that has its own items array becomes a group Display carrying only
            // type, name and items. Every other element becomes a DisplayItems in this Display's
            // items. All entries inside a group are turned into DisplayItems, so nesting stops at
            // one level.
            for (int i = 0; i < jsonArray.size(); i++) {

                if (jsonArray.get(i).getAsJsonObject().has(context.getString(R.string.key_items))
                        && jsonArray.get(i).getAsJsonObject().get("items") instanceof JsonArray) {

                    JsonObject o = jsonArray.get(i).getAsJsonObject();

                    //Entire Group, same as defined earlier.
                    JsonArray jsonGroupArray = jsonArray.get(i).getAsJsonObject().get(context.getString(R.string.key_items)).getAsJsonArray();
                    Display groupDisplay = new Display();
                    groupDisplay.setType(o.get(context.getString(R.string.key_type)).getAsJsonPrimitive().getAsString());
                    groupDisplay.setName(o.get(context.getString(R.string.key_name)).getAsJsonPrimitive().getAsString());

                    for (JsonElement jsonGroupItem : jsonGroupArray) {
                        // Each group entry is cast straight to JsonObject, so a non-object entry
                        // throws ClassCastException.
                        groupDisplay.items.add(new DisplayItems(context, (JsonObject) jsonGroupItem));
                    }

                    this.groupDisplay.add(groupDisplay);
                } else {
                    items.add(new DisplayItems(context, jsonArray.get(i).getAsJsonObject()));
                }
            }
        }
    }

    /**
     * Guarantees non-null lists so the JSON constructor can add to them without checks.
     */
    private void init() {
        if (items == null) items = new ArrayList<>();
        if (groupDisplay == null) groupDisplay = new ArrayList<>();
    }

    public String getForm() {
        return this.form;
    }

    public List<Display> getGroupDisplay() {
        return this.groupDisplay;
    }

    public List<DisplayItems> getItems() {
        return this.items;
    }

    public String getName() {
        return this.name;
    }

    public boolean getShowEdit() {
        return this.showEdit;
    }

    public String getType() {
        return this.type;
    }

    /**
     * True whenever items is empty and groupDisplay is not null, even if groupDisplay is empty
     * too. A Display built from JSON without an items array is one such case.
     */
    public boolean hasGroupDisplay() {
        return groupDisplay != null && items.size() == 0;
    }

    public void setForm(String form) {
        this.form = form;
    }

    /**
     * The given list is stored as is, not copied, so later changes to it show through getItems.
     */
    public void setItems(List<DisplayItems> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    public void setType(String type) {
        this.type = type;
    }
}
