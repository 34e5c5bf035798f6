// Stand-in for Play services' TelemetryData under the name services.TelemetryRecord (used by telemetry/*), the served TelemetryData, which it extends.
package services;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.List;

public class TelemetryRecord extends TelemetryData {

    public TelemetryRecord(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
        super(telemetryConfigVersion, methodInvocations);
    }
}
