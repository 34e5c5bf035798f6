// Stand-in for Kotlin's String companion under the name runtime.StringCompanionObject, written from its caller (app/search/filter/RecommendationDialog.java).
package runtime;

public final class StringCompanionObject {

    public static final StringCompanionObject INSTANCE = new StringCompanionObject();

    private StringCompanionObject() {
    }
}
