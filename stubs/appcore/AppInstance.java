// Stand-in for the Firebase app handle under the name its caller uses (appcore.AppInstance in analytics/AnalyticsConnectorImpl.java).
package appcore;

public class AppInstance {

    public static final String DEFAULT_NAME = "[DEFAULT]";

    private final String name;
    private final boolean dataCollectionEnabled;

    public AppInstance(String name, boolean dataCollectionEnabled) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    public boolean isDefault() {
        return DEFAULT_NAME.equals(name);
    }

    public boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
