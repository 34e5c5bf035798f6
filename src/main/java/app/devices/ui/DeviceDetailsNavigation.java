/*
 * Callback for one device row. When z() runs, it builds a route path from the captured device's id
 * and passes that path to the captured navigateToMenuItem callback.
 */
package app.devices.ui;

import S7.z_2;

import android.net.Uri;

import com.cyvitec.sm.model.DeviceSessionUi;

import f8.a_2;
import f8.l_2;

import g8.p_2;
import g8.q_2;

final class DeviceDetailsNavigation extends q_2 implements a_2 {
    final DeviceSessionUi $device;
    final l_2 $navigateToMenuItem;

    DeviceDetailsNavigation(DeviceSessionUi device, l_2 navigateToMenuItem) {
        super(0);
        this.$device = device;
        this.$navigateToMenuItem = navigateToMenuItem;
    }

    @Override
    public Object z() {
        navigateToDetails();
        return z_2.a;
    }

    public final void navigateToDetails() {
        // Example: id "abc" gives "device_details/abc". appendPath encodes the id as one segment,
        // but getPath returns it decoded, so an id containing "/" yields extra path segments.
        String path = Uri.parse("device_details").buildUpon().appendPath(this.$device.getDeviceId()).build().getPath();
        p_2.e(path);
        this.$navigateToMenuItem.Z(path);
    }
}
