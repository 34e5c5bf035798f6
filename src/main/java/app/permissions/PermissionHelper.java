package app.permissions;

import util.ApiLevel;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

/**
 * Permission and package queries against the given context
 */
public class PermissionHelper {

    /**
     * context used for all queries
     */
    protected final Context ccx;

    /**
     * @param ccx Ccx for PermissionHelper init
     */
    public PermissionHelper(Context ccx) {
        this.ccx = ccx;
    }

    /**
     * Checks the permission by calling Context.checkCallingOrSelfPermission.
     *
     * @param permission A name of the permission.
     * @return PackageManager.PERMISSION_GRANTED if the calling process or this app
     * holds the permission, PackageManager.PERMISSION_DENIED otherwise.
     */
    public int checkSelfPermission(String permission) {
        return ccx.checkCallingOrSelfPermission(permission);
    }

    /**
     * Checks whether the given package holds the permission.
     *
     * @param permission The permission to be checked.
     * @param packageName The name of the package to check.
     * @return int Returns {@link PackageManager#PERMISSION_GRANTED} if the permission
     *     is granted, or {@link PackageManager#PERMISSION_DENIED} otherwise.
     */
    public int checkPackagePermission(String permission, String packageName) {
        return this.ccx.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * get application info
     *
     * @param packageName specific package name
     * @param flags flags passed to the package manager
     * @return Application info
     * @throws PackageManager.NameNotFoundException exception
     */
    public ApplicationInfo getApplicationInfo2(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return this.ccx.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * get application label
     *
     * @param packageName specific app package
     * @return Application label
     * @throws PackageManager.NameNotFoundException exception
     */
    public CharSequence getApplicationLabel2(String packageName)
            throws PackageManager.NameNotFoundException {
        // Looks the package up with no flags just to get its label; an unknown name throws
        // NameNotFoundException.
        return this.ccx.getPackageManager().getApplicationLabel(
                this.ccx.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * get package info
     *
     * @param packageName specific package name
     * @param flags flags passed to the package manager
     * @return Package info
     * @throws PackageManager.NameNotFoundException exception
     */
    public PackageInfo getPackageInfo2(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return this.ccx.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Is caller instant app
     *
     * @return whether the calling app is an instant app
     */
    public boolean isCallerInstantApp() {
        // A call from this same process is answered from the cached app-level check, skipping the
        // uid lookup.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppDetector.isInstantApp(this.ccx);
        }
        // Below API 26 a foreign caller is always reported as not instant.
        if (ApiLevel.isAtLeastO()) {
            String name = this.ccx.getPackageManager().getNameForUid(Binder.getCallingUid());
            // An unknown uid yields a null name, which is treated as not instant.
            return name != null ? this.ccx.getPackageManager().isInstantApp(name) : false;
        }
        return false;
    }

    // checks whether the package belongs to the given uid
    public final boolean isPackageForUid(int uid, String packageName) {
        // From API 19 the app-ops service checks ownership and signals a mismatch by throwing
        // SecurityException.
        if (ApiLevel.isAtLeastKitKat()) {
            try {
                AppOpsManager appOps =
                        (AppOpsManager) ccx.getSystemService(Context.APP_OPS_SERVICE);
                // A missing app-ops service is raised as NullPointerException, which the catch
                // below does not handle.
                if (appOps == null) throw new NullPointerException(
                        "context.getSystemService(Context.APP_OPS_SERVICE) is null");
                appOps.checkPackage(uid, packageName); // throws security exception
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        // Older releases fall back to listing the uid's packages and comparing names.
        PackageManager packageManager = ccx.getPackageManager();
        String[] packageNames = packageManager.getPackagesForUid(uid); // can return null
        // A null package name or an unknown uid never matches.
        if (packageName == null || packageNames == null) {
            return false;
        }
        for (int i = 0; i < packageNames.length; i++) {
            final String authorizedPackage = packageNames[i];
            if (packageName.equals(authorizedPackage)) {
                return true;
            }
        }
        return false;
    }
}
