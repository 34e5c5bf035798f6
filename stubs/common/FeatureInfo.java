// Stand-in for Play services' Feature under the name common.FeatureInfo (telemetry/TelemetryServiceClient.java), the served Feature, which it extends.
package common;

import com.google.android.gms.common.Feature;

public class FeatureInfo extends Feature {

    public FeatureInfo(String name, long version) {
        super(name, version);
    }
}
