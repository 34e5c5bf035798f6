/*
 * Per-index callback handed to the lazy list next to the item count. It returns null for each
 * index after List.get, which throws IndexOutOfBoundsException for an index outside the list.
 */
package app.devices.ui;

import f8.l_2;

import g8.q_2;

import java.util.List;

public final class DeviceKeyLookup extends q_2 implements l_2 {
    final List $devices;

    public DeviceKeyLookup(List devices) {
        super(1);
        this.$devices = devices;
    }

    @Override
    public Object Z(Object obj) {
        return itemAt(((Number) obj).intValue());
    }

    public final Object itemAt(int index) {
        this.$devices.get(index);
        return null;
    }
}
