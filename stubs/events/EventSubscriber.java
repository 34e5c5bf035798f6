// Stand-in for the Firebase event subscriber under the name its caller uses (events.EventSubscriber in analytics/AnalyticsConnectorImpl.java).
package events;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Handlers registered per event type; publish() runs each matching handler on its executor. */
public class EventSubscriber {

    private final List<Registration<?>> registrations = new ArrayList<>();

    public synchronized <T> void register(Class<T> type, Executor executor, Handler<? super T> handler) {
        if (type == null || executor == null || handler == null) {
            throw new NullPointerException("type, executor and handler must not be null");
        }
        registrations.add(new Registration<>(type, executor, handler));
    }

    public void publish(Object event) {
        List<Registration<?>> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(registrations);
        }
        for (Registration<?> registration : snapshot) {
            registration.offer(event);
        }
    }

    public interface Handler<T> {
        void handle(T event);
    }

    private static final class Registration<T> {
        final Class<T> type;
        final Executor executor;
        final Handler<? super T> handler;

        Registration(Class<T> type, Executor executor, Handler<? super T> handler) {
            this.type = type;
            this.executor = executor;
            this.handler = handler;
        }

        void offer(Object event) {
            // Any subtype matches and the handler gets the object itself, while Firebase's
            // EventBus looks handlers up by the event's exact type and passes its Event wrapper.
            if (type.isInstance(event)) {
                T typed = type.cast(event);
                executor.execute(() -> handler.handle(typed));
            }
        }
    }
}
