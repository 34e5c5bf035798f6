package app.config;

/**
 * A collection of constant values used by the UI.
 * Includes numeric values and arrays of statistic labels and their keys.
 */
public abstract class UiConstants {
    public static final Float smallSpacing = Float.valueOf(18.0f);
    public static final Float largeSpacing = Float.valueOf(100.0f);
    public static final Float wideAspectRatio = Float.valueOf(1.37f);
    public static final Float tallAspectRatio = Float.valueOf(2.16f);

    /**
     * The three arrays are parallel. Index i of statLabels matches index i of statApiKeys and
     * statEventKeys (e.g. "Users online" with "login"), so entries must be added, removed or
     * reordered together.
     */
    public static final String[] statLabels = {"Profile views", "Users online", "Messages", "Gallery requests", "Profile approval", "Matches", "Liked", "Profile stream"};

    public static final String[] statApiKeys = {"view", "login", "messages", "gallery", "profile", "match", "liked", "profile_stream"};

    public static final String[] statEventKeys = {"view", "login", "messages", "gallery", "profile", "match", "liked", "profile_stream"};
}
