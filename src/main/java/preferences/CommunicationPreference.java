/*
 * A subclass that only forwards to communication.CommunicationPreference. The second constructor
 * takes the mask and marker of a Kotlin default-argument constructor, and readJson calls
 * updateFromJson.
 */
package preferences;

import gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The conversation header's name for {@link communication.CommunicationPreference}. */
public class CommunicationPreference extends communication.CommunicationPreference {

    public CommunicationPreference(boolean display, String question) {
        super(display, question);
    }

    public CommunicationPreference(boolean display, String question, int mask, DefaultConstructorMarker marker) {
        super(display, question, mask, marker);
    }

    public final void readJson(JsonObject jsonObject) {
        updateFromJson(jsonObject);
    }
}
