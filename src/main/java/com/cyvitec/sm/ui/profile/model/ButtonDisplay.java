/*
 * Holds, for five profile actions (message, contact, like, report, block), whether each button is
 * enabled, the text to show when it is disabled and its colour, filled from a JSON object. An
 * enabled button takes the colour passed in, and a disabled one keeps the default of 3. The fields
 * are package-private so ButtonDisplay$$Parcelable in the same package can read and write them
 * directly.
 */
package com.cyvitec.sm.ui.profile.model;

import com.google.gson.JsonObject;

import com.cyvitec.sm.model.SMBaseClass;

public class ButtonDisplay extends SMBaseClass {

    boolean isMessageButtonEnabled;
    boolean isContactButtonEnabled;
    boolean isLikeButtonEnabled;
    boolean isReportButtonEnabled;
    boolean isBlockButtonEnabled;

    String messageDisabledMessage;
    String contactDisabledMessage;
    String likeDisabledMessage;
    String reportDisabledMessage;
    String blockDisabledMessage;

    /**
     * 3 is the default kept for any disabled button; the JSON constructor overwrites a colour only
     * when that button is enabled.
     */
    int messageButtonColour = 3;
    int contactButtonColour = 3;
    int likeButtonColour = 3;
    int reportButtonColour = 3;
    int blockedButtonColour = 3;

    /**
     * Used by ButtonDisplay$$Parcelable.read, which then sets every field directly.
     */
    public ButtonDisplay(){ }

    public ButtonDisplay(JsonObject JsonObject, int color) {

        // Each key is required: getAsJsonPrimitive returns null for a missing key and the chained
        // call then throws NullPointerException.
        this.isMessageButtonEnabled = JsonObject.getAsJsonPrimitive("messageEnabled").getAsBoolean();
        this.isContactButtonEnabled = JsonObject.getAsJsonPrimitive("contactEnabled").getAsBoolean();
        this.isLikeButtonEnabled = JsonObject.getAsJsonPrimitive("likeEnabled").getAsBoolean();
        this.isReportButtonEnabled = JsonObject.getAsJsonPrimitive("reportEnabled").getAsBoolean();
        this.isBlockButtonEnabled = JsonObject.getAsJsonPrimitive("blockEnabled").getAsBoolean();

        this.messageDisabledMessage = JsonObject.getAsJsonPrimitive("messageDisabledMessage").getAsString();
        this.contactDisabledMessage = JsonObject.getAsJsonPrimitive("contactDisabledMessage").getAsString();
        this.likeDisabledMessage = JsonObject.getAsJsonPrimitive("likeDisabledMessage").getAsString();
        this.reportDisabledMessage = JsonObject.getAsJsonPrimitive("reportDisabledMessage").getAsString();
        this.blockDisabledMessage = JsonObject.getAsJsonPrimitive("blockDisabledMessage").getAsString();


        // Example: with color 7, messageEnabled true and likeEnabled false, messageButtonColour
        // becomes 7 and likeButtonColour stays 3.
        if (this.isMessageButtonEnabled)
            messageButtonColour = color;
        if (this.isContactButtonEnabled)
            contactButtonColour = color;
        if (this.isLikeButtonEnabled)
            likeButtonColour = color;
        if (this.isReportButtonEnabled)
            reportButtonColour = color;
        if (this.isBlockButtonEnabled)
            blockedButtonColour = color;
    }

    public String getBlockDisabledMessage() {
        return blockDisabledMessage;
    }

    public String getContactDisabledMessage() {
        return contactDisabledMessage;
    }

    public String getLikeDisabledMessage() {
        return likeDisabledMessage;
    }

    public String getMessageDisabledMessage() {
        return messageDisabledMessage;
    }

    public String getReportDisabledMessage() {
        return reportDisabledMessage;
    }

    public boolean isBlockButtonEnabled() {
        return isBlockButtonEnabled;
    }

    public boolean isContactButtonEnabled() {
        return isContactButtonEnabled;
    }

    public boolean isLikeButtonEnabled() {
        return isLikeButtonEnabled;
    }

    public boolean isMessageButtonEnabled() {
        return isMessageButtonEnabled;
    }

    public boolean isReportButtonEnabled() {
        return isReportButtonEnabled;
    }

    /**
     * The like flag and its message are the only fields with setters; changing the flag leaves
     * likeButtonColour as it was.
     */
    public void setIsLikeButtonEnabled(boolean isLikeButtonEnabled) {
        this.isLikeButtonEnabled = isLikeButtonEnabled;
    }

    public void setLikeDisabledMessage(String likeDisabledMessage) {
        this.likeDisabledMessage = likeDisabledMessage;
    }

}
