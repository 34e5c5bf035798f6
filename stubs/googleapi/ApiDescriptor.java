// Stand-in for Play services' Api under the name googleapi.ApiDescriptor (used by telemetry/*); holds the served Api built from the name, client builder and client key.
package googleapi;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import connection.ConnectedCallbacks;
import connection.FailedListener;
import services.ClientConfig;

public final class ApiDescriptor {

    final Api<Api.ApiOptions> api;

    public ApiDescriptor(String name, ClientBuilder clientBuilder, ClientId clientId) {
        this.api = new Api<>(name, clientBuilder, clientId.key);
    }

    /** The served Api.Client under this name. */
    public interface Connection extends Api.Client {
    }

    /** The served Api.ClientKey, held. */
    public static final class ClientId {

        final Api.ClientKey<Connection> key = new Api.ClientKey<>();

        public ClientId() {
        }
    }

    /** The served Api.AbstractClientBuilder: building a client hands on to {@link #createClient}. */
    public abstract static class ClientBuilder extends Api.AbstractClientBuilder<Connection, Api.ApiOptions> {

        public abstract Connection createClient(Context context, Looper looper, ClientConfig clientConfig, Object options,
                ConnectedCallbacks connectedCallbacks, FailedListener failedListener);

        @Override
        public Connection buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions options,
                final ConnectionCallbacks callbacks, final OnConnectionFailedListener failedListener) {
            ConnectedCallbacks connected = new ConnectedCallbacks() {
                @Override
                public void onConnected(Bundle connectionHint) {
                    callbacks.onConnected(connectionHint);
                }

                @Override
                public void onConnectionSuspended(int cause) {
                    callbacks.onConnectionSuspended(cause);
                }
            };
            FailedListener failed = new FailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult result) {
                    failedListener.onConnectionFailed(result);
                }
            };
            return createClient(context, looper, new ClientConfig(settings), options, connected, failed);
        }
    }
}
