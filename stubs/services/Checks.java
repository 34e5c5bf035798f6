// Stand-in for the Play services precondition helper under the name its caller uses (services.Checks in analytics/AnalyticsConnectorImpl.java).
package services;

public final class Checks {

    private Checks() {
    }

    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
