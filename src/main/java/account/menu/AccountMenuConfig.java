/*
 * Builds a fixed account menu out of AccountMenuItem values once, when the class loads, and hands
 * out the grouped form through getMenuGroups. Each group is a type-0 entry whose subItems list
 * holds type-1 entries that share its group number (5, 6 and 7). A second array holds many of the
 * same entries as one flat sequence of type-0, type-1 and type-3 entries, all in group 2 or 4. The
 * class is abstract and has only static members, so it is never instantiated.
 */
package account.menu;

import T7.q_2;

import com.cyvitec.sm.R;

import java.util.List;

public abstract class AccountMenuConfig {
    /**
     * Three top-level header entries in the order getMenuGroups returns them, each carrying its
     * children in subItems.
     */
    private static final AccountMenuItem[] menuGroups;
    /**
     * Flat sequence with no nesting: type-0 header entries with null subItems, type-1 leaf
     * entries, and type-3 entries whose id is 2000 and whose other ints are all 0.
     */
    private static final AccountMenuItem[] flatMenuItems;

    static {
        // Leaves use type 1, ids in the 1000s, group 5 to match profileGroup, and null subItems;
        // apart from the resource ids, the hash string is the only text each one holds.
        List profile = q_2.m(new AccountMenuItem[]{new AccountMenuItem(1, 1019, 5, R.drawable.ic_baseline_manage_accounts_24, R.string.edit_personal_info, 2131100553, null, "editPersonalInfo", null),
                new AccountMenuItem(1, 1005, 5, R.drawable.ic_baseline_account_circle_24, R.string.change_username, 2131100553, null, "changeUsername", null),
                new AccountMenuItem(1, 1006, 5, R.drawable.ic_baseline_scanner_24, R.string.verify_email, 2131100553, null, "verifyEmail", null),
                new AccountMenuItem(1, 1007, 5, R.drawable.ic_baseline_lock_24, R.string.change_password, 2131100553, null, "changePassword", null),
                new AccountMenuItem(1, 1020, 5, 2131230958, R.string.verify_phone_number, 2131100553, null, "verifyPhoneNumber", null)});

        // Header entry: type 0, iconId 0 for no icon, null url and hash, and the five profile
        // leaves as its subItems; its itemId 5 equals its group number.
        AccountMenuItem profileGroup = new AccountMenuItem(0, 5, 5, 0, 2131951663, 2131100553, null, null, profile);

        List devices = q_2.m(new AccountMenuItem[]{new AccountMenuItem(1, 1011, 6, 2131230958, R.string.devices, 2131100553, null, "devices", null),
                new AccountMenuItem(1, 1017, 6, R.drawable.ic_baseline_lock_24, R.string.yet_another_layer, 2131100553, null, "logout", null)});

        // This header's itemId and group are both 6, matching the group value of its two children.
        AccountMenuItem devicesGroup = new AccountMenuItem(0, 6, 6, 0, R.string.devices_and_security, 2131100553, null, null, devices);

        // Unlike the other two headers, this one has itemId 0 while its group is 7; its single
        // child is the only entry here whose colour value differs from the rest.
        AccountMenuItem dangerZoneGroup = new AccountMenuItem(0, 0, 7, 0, R.string.danger_zone, 2131100553, null, null,
                q_2.d(
                        new AccountMenuItem(1, 1018, 7, R.drawable.ic_outline_delete_24, R.string.yet_another_delete, 2131099818, null, "deleteProfile", null)
                )
        );

        menuGroups = new AccountMenuItem[]{profileGroup, devicesGroup, dangerZoneGroup};

        flatMenuItems = new AccountMenuItem[]{
            new AccountMenuItem(0, 5, 2, 0, 2131951663, 2131100553, null, null, null),
            new AccountMenuItem(1, 1019, 2, R.drawable.ic_baseline_manage_accounts_24, R.string.edit_personal_info, 2131100553, null, "editPersonalInfo", null),
            new AccountMenuItem(1, 1005, 2, R.drawable.ic_baseline_account_circle_24, R.string.change_username, 2131100553, null, null, null),
            new AccountMenuItem(1, 1006, 2, R.drawable.ic_baseline_scanner_24, R.string.verify_email, 2131100553, null, "verifyEmail", null),
            new AccountMenuItem(1, 1007, 2, R.drawable.ic_baseline_lock_24, R.string.change_password, 2131100553, null, null, null),
            new AccountMenuItem(1, 1020, 2, 2131230958, R.string.verify_phone_number, 2131100553, null, "verifyPhoneNumber", null),
            new AccountMenuItem(3, 2000, 2, 0, 0, 0, null, null, null),
            new AccountMenuItem(0, 6, 2, 0, R.string.devices_and_security, 2131100553, null, null, null),
            new AccountMenuItem(1, 1011, 2, 2131230958, R.string.devices, 2131100553, null, null, null),
            new AccountMenuItem(3, 2000, 2, 0, 0, 0, null, null, null),
            new AccountMenuItem(0, 8, 2, 0, R.string.yet_another_defined_colour, 2131100553, null, null, null),
            new AccountMenuItem(1, 1017, 2, R.drawable.ic_baseline_lock_24, R.string.yet_another_layer, 2131100553, null, null, null),
            new AccountMenuItem(3, 2000, 2, 0, 0, 0, null, null, null),
            new AccountMenuItem(0, 0, 4, 0, 2131951798, 2131100553, null, null, null),
            new AccountMenuItem(0, 7, 2, 0, R.string.danger_zone, 2131100553, null, null, null),
            new AccountMenuItem(1, 1018, 2, R.drawable.ic_outline_delete_24, R.string.yet_another_delete, 2131099818, null, null, null),
            new AccountMenuItem(3, 2000, 2, 0, 0, 0, null, null, null),
            new AccountMenuItem(0, 0, 2, 0, 2131951798, 2131100553, null, null, null)
        };
    }

    /**
     * Returns the same array instance on every call, so a caller that changes a slot changes it
     * for every later caller.
     */
    public static final AccountMenuItem[] getMenuGroups() {
        return menuGroups;
    }
}
