/*
 * Holds the state of an email address: its display text, whether it is verified or can be
 * verified, the opt-in flag, and an optional pending address with its own verified, display and
 * verifiable values. applyJson fills the top-level values and reads the pending ones only when a
 * "pending" object is present. showPending is set only through setShowPending. It is left out of
 * equals, hashCode, toString and the parcel, so it comes back false after parceling. The parcel is
 * written and read in one fixed eight-field order.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import gson.JsonObject;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmailDetails extends JsonValueReader implements Parcelable {
    private boolean verified;
    private String display;
    private boolean verifiable;
    private boolean optIn;
    private boolean hasPending;
    private boolean pendingVerified;
    private String pendingDisplay;
    private boolean pendingVerifiable;
    /**
     * A flag held only in memory. No constructor parameter sets it, and it does not survive a
     * parcel round trip.
     */
    private boolean showPending;

    /**
     * The isVerifiable argument is stored in verifiable; showPending starts false.
     */
    public EmailDetails(boolean verified, String display, boolean isVerifiable, boolean optIn, boolean hasPending, boolean pendingVerified, String pendingDisplay, boolean pendingVerifiable) {
        this.verified = verified;
        this.display = display;
        verifiable = isVerifiable;
        this.optIn = optIn;
        this.hasPending = hasPending;
        this.pendingVerified = pendingVerified;
        this.pendingDisplay = pendingDisplay;
        this.pendingVerifiable = pendingVerifiable;
    }

    /**
     * Each mask bit replaces one argument with its default: 0x01 verified, 0x02 display "", 0x04
     * isVerifiable, 0x08 optIn, 0x10 hasPending, 0x20 pendingVerified, 0x40 pendingDisplay "" and
     * 0x80 pendingVerifiable, the booleans going to false. For example, mask 0x42 (66) blanks both
     * display strings and keeps every boolean as passed.
     */
    public EmailDetails(boolean verified, String display, boolean isVerifiable, boolean optIn, boolean hasPending, boolean pendingVerified, String pendingDisplay, boolean pendingVerifiable, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : verified, (mask & 2) != 0 ? "" : display, (mask & 4) != 0 ? false : isVerifiable,
                (mask & 8) != 0 ? false : optIn, (mask & 0x10) != 0 ? false : hasPending, (mask & 0x20) != 0 ? false : pendingVerified,
                (mask & 0x40) != 0 ? "" : pendingDisplay, (mask & 0x80) != 0 ? false : pendingVerifiable);
    }

    public String getDisplay() {
        return display;
    }

    public boolean isHasPending() {
        return hasPending;
    }

    public boolean isVerifiable() {
        return verifiable;
    }

    public String getPendingDisplay() {
        return pendingDisplay;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setShowPending(boolean show) {
        showPending = show;
    }

    /**
     * Overwrites the four top-level values on every call.
     */
    public void applyJson(JsonObject obj) {
        verified = getBoolean(obj, "verified");
        display = getStrictString(obj, "display");
        verifiable = getBoolean(obj, "verifiable");
        optIn = getBoolean(obj, "optIn");

        // Without a "pending" object, hasPending and the pending values keep whatever they held
        // before, since this method only ever sets hasPending to true.
        JsonObject pending = getObject(obj, "pending");
        if (pending != null) {
            hasPending = true;
            pendingVerified = getBoolean(pending, "verified");
            pendingDisplay = getStrictString(pending, "display");
            pendingVerifiable = getBoolean(pending, "verifiable");
        }
    }

    /**
     * showPending is left out, so two objects that differ only in that flag are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmailDetails)) return false;
        EmailDetails that = (EmailDetails) obj;
        if (verified != that.verified) return false;
        if (!Objects.equals(display, that.display)) return false;
        if (verifiable != that.verifiable) return false;
        if (optIn != that.optIn) return false;
        if (hasPending != that.hasPending) return false;
        if (pendingVerified != that.pendingVerified) return false;
        if (!Objects.equals(pendingDisplay, that.pendingDisplay)) return false;
        return pendingVerifiable == that.pendingVerifiable;
    }

    /**
     * Uses the same eight fields as equals, booleans counting as 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = verified ? 1 : 0;
        result = 31 * result + display.hashCode();
        result = 31 * result + (verifiable ? 1 : 0);
        result = 31 * result + (optIn ? 1 : 0);
        result = 31 * result + (hasPending ? 1 : 0);
        result = 31 * result + (pendingVerified ? 1 : 0);
        result = 31 * result + pendingDisplay.hashCode();
        result = 31 * result + (pendingVerifiable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EmailDetails(verified=" + verified + ", display=" + display + ", verifiable=" + verifiable
                + ", optIn=" + optIn + ", hasPending=" + hasPending + ", pendingVerified=" + pendingVerified
                + ", pendingDisplay=" + pendingDisplay + ", pendingVerifiable=" + pendingVerifiable + ")";
    }

    // Parcelable methods follow below here

    private EmailDetails(Parcel in) {
        // Reads in the order writeToParcel writes; each boolean comes from an int, where non-zero
        // means true.
        verified = in.readInt() != 0;
        display = in.readString();
        verifiable = in.readInt() != 0;
        optIn = in.readInt() != 0;
        hasPending = in.readInt() != 0;
        pendingVerified = in.readInt() != 0;
        pendingDisplay = in.readString();
        pendingVerifiable = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as 1 or 0, and the order must match the Parcel constructor's reads.
        dest.writeInt(verified ? 1 : 0);
        dest.writeString(display);
        dest.writeInt(verifiable ? 1 : 0);
        dest.writeInt(optIn ? 1 : 0);
        dest.writeInt(hasPending ? 1 : 0);
        dest.writeInt(pendingVerified ? 1 : 0);
        dest.writeString(pendingDisplay);
        dest.writeInt(pendingVerifiable ? 1 : 0);
    }

    public static final Creator<EmailDetails> CREATOR = new Creator<EmailDetails>() {
        @Override
        public EmailDetails createFromParcel(Parcel in) {
            return new EmailDetails(in);
        }

        @Override
        public EmailDetails[] newArray(int size) {
            return new EmailDetails[size];
        }
    };


}
