/*
 * Service connection to the Play services telemetry service. It names the start action and
 * interface descriptor, reports the feature list and minimum version, and sends the stored options
 * as request extras. It also turns the bound binder into the TelemetryServiceProxy that
 * TelemetryCallback calls.
 */
package telemetry;

import common.FeatureInfo;

import connection.ConnectedCallbacks;
import connection.FailedListener;

import features.TelemetryFeatures;

import services.ClientConfig;
import services.ServiceClient;
import services.TelemetryOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ServiceClient {

    private final TelemetryOptions options;

    public TelemetryServiceClient(
            Context context1,
            Looper looper1,
            ClientConfig clientConfig,
            TelemetryOptions options1,
            ConnectedCallbacks connectionCallbacks,
            FailedListener connectionFailedListener) {
        super(context1, looper1, 270, clientConfig, connectionCallbacks, connectionFailedListener);
        options = options1;
    }

    @Override
    protected final Bundle getRequestExtras() {
        // The stored options are converted to a fresh Bundle on every call.
        return options.toBundle();
    }

    @Override
    protected final IInterface createInterface(IBinder iBinder) {
        // A null binder yields a null interface instead of a proxy.
        if (iBinder == null) {
            return null;
        } else {
            // A same-process TelemetryServiceProxy found under this descriptor is reused; any
            // other binder is wrapped in a new proxy.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            return iInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) iInterface : new TelemetryServiceProxy(iBinder);
        }
    }

    @Override
    public final int getMinimumVersion() {
        return 203400000;
    }

    @Override
    protected final String getInterfaceDescriptor() {
        // Must match the descriptor string queried in createInterface.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final FeatureInfo[] getFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    protected final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean isLookupEnabled() {
        return true;
    }
}
