// Stand-in for Play services' GmsClient under the name services.ServiceClient (telemetry/TelemetryServiceClient.java): the readable names its subclass overrides, each answering the served client's own member.
package services;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import common.FeatureInfo;
import connection.ConnectedCallbacks;
import connection.FailedListener;
import googleapi.ApiDescriptor;

public abstract class ServiceClient extends BaseServiceClient implements ApiDescriptor.Connection {

    protected ServiceClient(Context context, Looper looper, int clientId, ClientConfig config,
            ConnectedCallbacks connectedCallbacks, FailedListener failedListener) {
        super(context, looper, clientId, config, connectedCallbacks, failedListener);
    }

    protected abstract IInterface createInterface(IBinder binder);

    protected abstract String getInterfaceDescriptor();

    protected abstract String getStartAction();

    public abstract FeatureInfo[] getFeatures();

    protected Bundle getRequestExtras() {
        return super.getGetServiceRequestExtraArgs();
    }

    public int getMinimumVersion() {
        return super.getMinApkVersion();
    }

    protected boolean isLookupEnabled() {
        return super.getUseDynamicLookup();
    }

    /**
     * Unlike GmsClient, where subclasses override these hooks directly, here they are final, so a
     * subclass can change them only through the abstract or overridable readable methods above.
     */
    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        return createInterface(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return getInterfaceDescriptor();
    }

    @Override
    protected final String getStartServiceAction() {
        return getStartAction();
    }

    @Override
    public final Feature[] getApiFeatures() {
        return getFeatures();
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        return getRequestExtras();
    }

    @Override
    public final int getMinApkVersion() {
        return getMinimumVersion();
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        return isLookupEnabled();
    }
}
