/*
 * Adds no members: the fragment and its listener interface simply extend their counterparts in the
 * dialogs package.
 */
package com.cyvitec.sm.dialogs;

/**
 * The permission dialog under the name the older entry screen uses; the dialog itself is
 * dialogs.PermissionDialogFragment.
 */
public class PermissionDialogFragment extends dialogs.PermissionDialogFragment {

    public interface PermissionDialogListener extends dialogs.PermissionDialogFragment.PermissionDialogListener {
    }
}
