/*
 * The default logEvent forwards to onEvent, so an implementer writes only onEvent and calls under
 * both names reach it.
 */
package analytics.bridge;

import android.os.Bundle;

/**
 * Receives analytics events by name with their parameters; logEvent is the name the analytics
 * listener calls it by.
 */
public interface BreadcrumbLogger {
  void onEvent(String name, Bundle params);

  default void logEvent(String name, Bundle params) {
    onEvent(name, params);
  }
}
