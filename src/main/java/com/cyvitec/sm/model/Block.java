/*
 * Holds two permission flags about another user, filled from a JsonObject whose key names come
 * from string resources through the SMApplication context. Fields are package-private so
 * Block$$Parcelable can set them.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import org.parceler.Parcel;

@Parcel
public class Block extends SMBaseClass{

    boolean canBlock; //Boolean if logged in user can block this user
    boolean isBlocked;  //Boolean if user is blocked by logged in user

    public Block() {
    }

    /**
     * A missing key leaves that flag at its default of false. Gson's getAsBoolean reads a string
     * as true only if it equals "true", ignoring case.
     */
    private void load(Context context, final JsonObject item) {

        if (item.has(context.getString(R.string.api_is_blocked)))
            setBlocked(item.get(context.getString(R.string.api_is_blocked)).getAsJsonPrimitive().getAsBoolean());

        if (item.has(context.getString(R.string.api_can_block)))
            setCanBlock(item.get(context.getString(R.string.api_can_block)).getAsJsonPrimitive().getAsBoolean());
    }

    public Block(final JsonObject item) {

        load(SMApplication.Companion.getInstance().getContext(), item);

    }

    public boolean canBlock() {
        return canBlock;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setCanBlock(boolean canBlock) {
        this.canBlock = canBlock;
    }

}
