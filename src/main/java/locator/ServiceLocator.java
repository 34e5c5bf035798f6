/*
 * Keeps one service instance per class in a static map, and the class lock guards every write.
 */
package locator;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of shared services, one per class.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator() {
    }

    /**
     * Registering a second service of the same class replaces the first.
     */
    public static synchronized void register(Object service) {
        // The key is the runtime class, so a subclass instance is stored under the subclass and
        // not under its supertype.
        services.put(service.getClass(), service);
    }
}
