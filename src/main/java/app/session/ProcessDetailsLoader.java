/*
 * Reads the running processes from ActivityManager and keeps only those with the app's uid. Each
 * one becomes a ProcessDetails that is marked default when its name equals the application's
 * configured processName. getCurrentProcess searches that list for this process's pid and builds a
 * fallback entry when it is absent. getProcessName picks the newest process-name API the device
 * offers.
 */
package app.session;

import T7.q_2;

import a3.n_2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import g8.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProcessDetailsLoader {
    public static final ProcessDetailsLoader instance = new ProcessDetailsLoader();

    private ProcessDetailsLoader() {
    }

    private final ProcessDetails createDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        return new ProcessDetails(processName, pid, importance, isDefaultProcess);
    }

    public final List getSameUidProcesses(Context context) {
        Intrinsics.h(context, "context");
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // When the activity service is not an ActivityManager, the service lookup is skipped and
        // the q_2.j() list is used. That list is also used when getRunningAppProcesses returns
        // null.
        ActivityManager runningAppProcessInfo2 = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List list = q_2.j();
        if (runningAppProcessInfo2 != null) {
            list = runningAppProcessInfo2.getRunningAppProcesses();
            if (list == null) {
                list = q_2.j();
            }
        }
        Iterable iterableT = (Iterable) q_2.U(list);
        Collection arrayList = new ArrayList();
        for (Object obj : iterableT) {
            // The uid filter drops entries belonging to other apps.
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(q_2.t((Iterable) arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo3 = (ActivityManager.RunningAppProcessInfo) it.next();
            String str2 = runningAppProcessInfo3.processName;
            Intrinsics.g(str2, "runningAppProcessInfo.processName");
            // The default flag compares by name with the process name from ApplicationInfo, not
            // with the current pid.
            arrayList2.add(new ProcessDetails(str2, runningAppProcessInfo3.pid, runningAppProcessInfo3.importance, Intrinsics.areEqual(runningAppProcessInfo3.processName, str)));
        }
        return arrayList2;
    }

    public final ProcessDetails getCurrentProcess(Context context) {
        Object next;
        Intrinsics.h(context, "context");
        int iMyPid = Process.myPid();
        Iterator it = getSameUidProcesses(context).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ProcessDetails) next).getPid() == iMyPid) {
                break;
            }
        }
        ProcessDetails processDetails = (ProcessDetails) next;
        // When this pid is not in the list, the fallback has importance 0 and is not marked
        // default. Callers therefore always get a non-null result.
        return processDetails == null ? createDetails(getProcessName(), iMyPid, 0, false) : processDetails;
    }

    public final String getProcessName() {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 33 and later use Process.myProcessName, and API 28 and later use
        // Application.getProcessName when it is non-null. Older devices use n_2.a(), and a null
        // from it becomes an empty string.
        if (sdkInt >= 33) {
            String strMyProcessName = Process.myProcessName();
            Intrinsics.g(strMyProcessName, "myProcessName()");
            return strMyProcessName;
        }
        if (sdkInt >= 28) {
            String processName = Application.getProcessName();
            if (processName != null) {
                return processName;
            }
        }
        String fallbackName = n_2.a();
        return fallbackName == null ? "" : fallbackName;
    }
}
