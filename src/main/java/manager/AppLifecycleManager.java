/*
 * A lazily created singleton holding one flag. getInstance is synchronized, so concurrent first
 * calls share one instance; onAppClosed sets the flag, and nothing in this class resets it.
 */
package manager;

/**
 * Knows whether the app is running; AppRunningMonitorService reports when its task is gone.
 */
public class AppLifecycleManager {
    private static AppLifecycleManager instance;
    private boolean appClosed;

    public static synchronized AppLifecycleManager getInstance() {
        if (instance == null) {
            instance = new AppLifecycleManager();
        }
        return instance;
    }

    public void onAppClosed() {
        appClosed = true;
    }
}
