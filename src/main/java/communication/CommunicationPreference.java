/*
 * Holds two fields that start from the constructor's values and are overwritten together by
 * updateFromJson through JsonFieldReader's readBoolean and readString. The mask constructor fills
 * in defaults for arguments left out on the Kotlin side.
 */
package communication;

import gson.JsonObject;

import com.cyvitec.sm.model.JsonFieldReader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A thread's communication preference as read from JSON: whether the question is displayed, and
 * the question.
 */
public class CommunicationPreference extends JsonFieldReader {
    private boolean display;
    private String question;

    public CommunicationPreference(boolean display, String question) {
        // A null question throws here; display, being primitive, needs no check.
        Intrinsics.checkNotNullParameter(question, "question");
        this.display = display;
        this.question = question;
    }

    // Bit 1 defaults display to false, bit 2 defaults question to "".
    public CommunicationPreference(boolean display, String question, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 gives display false and question "" whatever was passed; mask 1 keeps
        // the given question.
        this((mask & 1) != 0 ? false : display, (mask & 2) != 0 ? "" : question);
    }

    public final boolean getDisplay() {
        return display;
    }

    public final String getQuestion() {
        return question;
    }

    public final void updateFromJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // Both fields are replaced on every call with whatever the readers return, also when a key
        // is missing from the JSON.
        display = readBoolean(jsonObject, "display");
        question = readString(jsonObject, "question");
    }
}
