// Stand-in for the Firebase measurement API under the name its caller uses (measurement.MeasurementSdk in analytics/AnalyticsConnectorImpl.java): keeps the logged events and user properties in memory.
package measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The process's analytics recorder: every logged event is kept in a list, in order. */
public final class MeasurementSdk {

    private static final String TAG = "MeasurementSdk";

    private final List<Event> events = new ArrayList<>();
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final List<EventListener> listeners = new ArrayList<>();

    private boolean measurementEnabled = true;

    public synchronized void recordEvent(String origin, String name, Bundle params) {
        if (!measurementEnabled) {
            return;
        }
        Event event = new Event(origin, name, params == null ? new Bundle() : new Bundle(params));
        events.add(event);
        Log.d(TAG, "event " + origin + "/" + name + " " + event.params);
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public synchronized void setProperty(String origin, String name, Object value) {
        userProperties.put(name, value);
        Log.d(TAG, "user property " + origin + "/" + name + "=" + value);
    }

    /** While off, logged events are dropped. */
    public synchronized void setMeasurementEnabled(boolean enabled) {
        measurementEnabled = enabled;
    }

    public synchronized void addEventListener(EventListener listener) {
        listeners.add(listener);
    }

    /** The events logged so far, oldest first. */
    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized Object getUserProperty(String name) {
        return userProperties.get(name);
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return origin + "/" + name;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }
}
