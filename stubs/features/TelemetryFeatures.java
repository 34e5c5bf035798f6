// Stand-in for Play services' client telemetry features under the name features.TelemetryFeatures (used by telemetry/*); hands on to the served feature of play-services-base.
package features;

import com.google.android.gms.common.Feature;

import common.FeatureInfo;

public final class TelemetryFeatures {

    private static final Feature SERVED = com.google.android.gms.internal.base.zaf.zaa;

    public static final FeatureInfo TELEMETRY_FEATURE = new FeatureInfo(SERVED.getName(), SERVED.getVersion());

    public static final FeatureInfo[] FEATURES = {TELEMETRY_FEATURE};

    private TelemetryFeatures() {
    }
}
