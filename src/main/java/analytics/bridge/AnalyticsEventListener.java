/*
 * Receives one analytics event as a name and a Bundle of parameters.
 */
package analytics.bridge;

import android.os.Bundle;

/**
 * Takes an analytics event by name with its parameters.
 */
public interface AnalyticsEventListener {
  void onEvent(String name, Bundle params);
}
