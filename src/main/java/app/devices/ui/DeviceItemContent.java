/*
 * Item content for the device LazyColumn. A0 unboxes its four arguments and calls renderItem.
 * renderItem works out dirty bits from changed, returns early when nothing tracked changed, and
 * otherwise reads the device at the given index. It then draws that device through
 * DeviceUiKt.DeviceRowDelegate with a DeviceDetailsNavigation built for it.
 */
package app.devices.ui;

import I.n_2;

import S7.z_2;

import com.cyvitec.sm.model.DeviceSessionUi;

import f8.l_2;
import f8.r_2;

import g8.p_2;
import g8.q_2;

import java.util.List;

import x.g_2;

public final class DeviceItemContent extends q_2 implements r_2 {
    final List $devices;
    /**
     * Only its size is read, to give each row the last-index bound. The list builder passes the
     * same list here and to $devices.
     */
    final List $devices$inlined;
    final l_2 $navigateToMenuItem;

    public DeviceItemContent(List devices, List devicesForCount, l_2 navigateToMenuItem) {
        super(4);
        this.$devices = devices;
        this.$devices$inlined = devicesForCount;
        this.$navigateToMenuItem = navigateToMenuItem;
    }

    public final void renderItem(g_2 itemScope, int index, I.l_2 composer, int changed) {
        int dirty;
        p_2.h(itemScope, "$this$items");
        if ((changed & 14) == 0) {
            dirty = changed | (composer.M(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // Example: changed 128, with M and k both false, gives dirty 128|2|16 = 146, so the item
        // returns early when B() is true. Changed 0 gives dirty 18, and the item renders.
        if ((dirty & 731) == 146 && composer.B()) {
            composer.e();
            return;
        }
        if (n_2.M()) {
            n_2.X(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        DeviceSessionUi deviceSessionUi = (DeviceSessionUi) this.$devices.get(index);
        // (dirty >> 3) & 14 moves the index bits down to the first-parameter position. For dirty
        // 146, the row receives (18 & 14) | 64 = 66.
        DeviceUiKt.DeviceRowDelegate(index, deviceSessionUi, this.$devices$inlined.size() - 1, new DeviceDetailsNavigation(deviceSessionUi, this.$navigateToMenuItem), composer, ((dirty >> 3) & 14) | 64);
        if (n_2.M()) {
            n_2.W();
        }
    }

    @Override
    public Object A0(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((g_2) obj, ((Number) obj2).intValue(), (I.l_2) obj3, ((Number) obj4).intValue());
        return z_2.a;
    }
}
