/*
 * Holds the messaging state for a profile: whether sending is allowed, whether it is restricted,
 * the text shown when sending is not allowed, the thread key, and a set of pre-written messages.
 * The messages and their ids sit in two parallel lists, both filled from the same JSON array
 * element by element.
 */
package com.cyvitec.sm.ui.profile.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.cyvitec.sm.model.SMBaseClass;

import java.util.ArrayList;
import java.util.List;

public class ProfileMessages extends SMBaseClass {

    String           threadKey;
    boolean          canSend, isRestricted;
    List<String>     preWrittenMessages, preWrittenMessageIDs;
    String           unableToSendMessage;


    public ProfileMessages(){
    }

    public ProfileMessages(JsonObject JsonObject) {

        // Every key read here is required; a missing one makes getAsJsonPrimitive return null, and
        // the chained call then throws.
        this.canSend = JsonObject.getAsJsonPrimitive("canSend").getAsBoolean();
        this.unableToSendMessage = JsonObject.getAsJsonPrimitive("unableToSendMessage").getAsString();
        this.isRestricted = JsonObject.getAsJsonPrimitive("isRestricted").getAsBoolean();
        threadKey = JsonObject.getAsJsonPrimitive("threadKey").getAsString();

        JsonArray preWrittenMessages = JsonObject.getAsJsonArray("preWrittenMessages");
        // Both lists are filled in the same loop, so index i in each comes from the same array
        // element and their sizes always match.
        this.preWrittenMessageIDs = new ArrayList<>();
        this.preWrittenMessages = new ArrayList<>();
        JsonObject temp;
        for (int counter = 0; counter < preWrittenMessages.size(); ++counter) {
            temp = preWrittenMessages.get(counter).getAsJsonObject();
            // Each array element must be an object with "id" and "message" members.
            preWrittenMessageIDs.add(temp.get("id").getAsString());
            this.preWrittenMessages.add(temp.get("message").getAsString());
        }
    }

    public  String  getThreadKey () {
        return threadKey;
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 to getPreWrittenMessagesSize() - 1, and throws
     * NullPointerException if the list is null, as it is after the no-arg constructor until the
     * parcel wrapper sets it.
     */
    public String getPreWrittenMessage(int index) {
        return preWrittenMessages.get(index);
    }

    public String getUnableToSendMessage() {
        return unableToSendMessage;
    }

    public int getPreWrittenMessagesSize () {
        return this.preWrittenMessages.size();
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public boolean isCanSend () {
        return canSend;
    }

    public String getPreWrittenMessageID(int index) {
        return preWrittenMessageIDs.get(index);
    }
}
