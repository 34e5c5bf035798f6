/*
 * An immutable value grouping an event type with its session data and application info. equals
 * compares eventType by reference with == and the other two fields through Intrinsics.areEqual.
 * hashCode mixes the three fields in the same order.
 */
package app.session;

import g8.Intrinsics;

public final class SessionEvent {
    private final BaseJsonModel applicationInfo;
    private final EventType eventType;
    private final SessionData sessionData;

    public SessionEvent(EventType eventType, SessionData sessionData, BaseJsonModel applicationInfo) {
        Intrinsics.h(eventType, "eventType");
        Intrinsics.h(sessionData, "sessionData");
        Intrinsics.h(applicationInfo, "applicationInfo");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final BaseJsonModel getApplicationInfo() {
        return this.applicationInfo;
    }

    public final EventType getEventType() {
        return this.eventType;
    }

    public final SessionData getSessionData() {
        return this.sessionData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) other;
        return this.eventType == sessionEvent.eventType && Intrinsics.areEqual(this.sessionData, sessionEvent.sessionData) && Intrinsics.areEqual(this.applicationInfo, sessionEvent.applicationInfo);
    }

    public int hashCode() {
        // Each field is multiplied by 31 before the next is added, so swapping sessionData and
        // applicationInfo between two events changes the hash.
        return (((this.eventType.hashCode() * 31) + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
    }

    public String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
