// Stand-in for Play services' ClientSettings under the name services.ClientConfig (used by telemetry/*); holds the served ClientSettings.
package services;

import com.google.android.gms.common.internal.ClientSettings;

public final class ClientConfig {

    private final ClientSettings settings;

    public ClientConfig(ClientSettings settings) {
        this.settings = settings;
    }

    public ClientSettings getSettings() {
        return settings;
    }
}
