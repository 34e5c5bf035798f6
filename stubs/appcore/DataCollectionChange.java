// Stand-in for the Firebase data-collection-change event under the name its caller uses (appcore.DataCollectionChange in analytics/AnalyticsConnectorImpl.java).
package appcore;

public final class DataCollectionChange {

    public final boolean enabled;

    public DataCollectionChange(boolean enabled) {
        this.enabled = enabled;
    }
}
