/*
 * newInstance stores a type argument, and onCreateDialog builds an alert whose allow button starts
 * one request for both PERMISSIONS. The answer comes back to onPermissionsResult, which reduces it
 * to one flag for the host activity and then closes the dialog. The cancel button closes the
 * dialog with no request and no report.
 */
package dialogs;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvitec.sm.R;

import java.util.Map;

/**
 * Explains why the app asks for location and camera access, then asks Android for both. A host
 * activity that implements PermissionDialogListener hears whether everything was granted.
 */
public class PermissionDialogFragment extends DialogFragment {

    private static final String ARG_TYPE = "type";
    /**
     * Both are asked in one request and answered together in one map.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA
    };

    public interface PermissionDialogListener {
        void onPermissionsResult(boolean permissionsGranted);
    }

    /**
     * Registered as a field initializer, before the fragment is created, as the result API
     * requires.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    /**
     * The callers pass "all": location and camera together.
     */
    public static PermissionDialogFragment newInstance(String type) {
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.permissions_title)
                .setMessage(R.string.permissions_message)
                .setPositiveButton(R.string.permissions_allow, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The dialog stays open until Android answers, so the answer still reaches this fragment.
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> permissionLauncher.launch(PERMISSIONS)));
        return dialog;
    }

    private void onPermissionsResult(Map<String, Boolean> result) {
        boolean allGranted = true;
        for (Boolean granted : result.values()) {
            // Example: location granted and camera denied gives false; one denial is enough.
            allGranted = allGranted && granted;
        }
        // A host that does not implement the listener hears nothing, but the dialog is still
        // dismissed.
        if (getActivity() instanceof PermissionDialogListener) {
            ((PermissionDialogListener) getActivity()).onPermissionsResult(allGranted);
        }
        dismiss();
    }
}
