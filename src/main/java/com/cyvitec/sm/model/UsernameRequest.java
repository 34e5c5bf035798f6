/*
 * Holds one username change request as five strings: the request date, its display text, a status,
 * and the new and old usernames. Values come either from a constructor or from parseJson, which
 * overwrites all five through readString inherited from JsonFieldReader. equals, hashCode and
 * toString all derive from the same five fields.
 */
package com.cyvitec.sm.model;

import g8.h_2;
import g8.p_2;
import N4.j_2;

public final class UsernameRequest extends JsonFieldReader {
    private String requestDate;
    private String requestDateText;
    private String status;
    private String usernameNew;
    private String usernameOld;

    /**
     * Each argument is passed with its parameter name to p_2.h before any field is assigned.
     */
    public UsernameRequest(String requestDate, String requestDateText, String status, String usernameNew, String usernameOld) {
        p_2.h(requestDate, "requestDate");
        p_2.h(requestDateText, "requestDateText");
        p_2.h(status, "status");
        p_2.h(usernameNew, "usernameNew");
        p_2.h(usernameOld, "usernameOld");
        this.requestDate = requestDate;
        this.requestDateText = requestDateText;
        this.status = status;
        this.usernameNew = usernameNew;
        this.usernameOld = usernameOld;
    }

    public final String getRequestDateText() {
        return this.requestDateText;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUsernameNew() {
        return this.usernameNew;
    }

    public final String getUsernameOld() {
        return this.usernameOld;
    }

    /**
     * Replaces every field with whatever readString returns for that key, so no value from before
     * the call is kept.
     */
    public final void parseJson(j_2 jsonObject) {
        p_2.h(jsonObject, "jsonObject");
        this.requestDate = readString(jsonObject, "requestDate");
        this.requestDateText = readString(jsonObject, "requestDateText");
        this.status = readString(jsonObject, "status");
        this.usernameNew = readString(jsonObject, "usernameNew");
        this.usernameOld = readString(jsonObject, "usernameOld");
    }

    /* Each set bit in defaultsMask replaces the matching argument with an empty string */
    public UsernameRequest(String requestDate, String requestDateText, String status, String usernameNew, String usernameOld, int defaultsMask, h_2 marker) {
        // Example: defaultsMask 5 sets bits 1 and 4, so requestDate and status become "" while the
        // other three arguments pass through unchanged.
        this((defaultsMask & 1) != 0 ? "" : requestDate, (defaultsMask & 2) != 0 ? "" : requestDateText, (defaultsMask & 4) != 0 ? "" : status, (defaultsMask & 8) != 0 ? "" : usernameNew, (defaultsMask & 16) != 0 ? "" : usernameOld);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsernameRequest)) {
            return false;
        }
        UsernameRequest usernameRequest = (UsernameRequest) obj;
        // Compares the same five fields that hashCode uses; keep both methods in step when a field
        // is added.
        return p_2.c(this.requestDate, usernameRequest.requestDate) && p_2.c(this.requestDateText, usernameRequest.requestDateText) && p_2.c(this.status, usernameRequest.status) && p_2.c(this.usernameNew, usernameRequest.usernameNew) && p_2.c(this.usernameOld, usernameRequest.usernameOld);
    }

    @Override
    public int hashCode() {
        // Combines the five hashes in declaration order with multiplier 31. Calling hashCode on a
        // null field throws NullPointerException, so every field must hold a non-null string.
        return (((((((this.requestDate.hashCode() * 31) + this.requestDateText.hashCode()) * 31) + this.status.hashCode()) * 31) + this.usernameNew.hashCode()) * 31) + this.usernameOld.hashCode();
    }

    @Override
    public String toString() {
        return "Username(requestDate=" + this.requestDate + ", requestDateText=" + this.requestDateText + ", status=" + this.status + ", usernameNew=" + this.usernameNew + ", usernameOld=" + this.usernameOld + ')';
    }
}
