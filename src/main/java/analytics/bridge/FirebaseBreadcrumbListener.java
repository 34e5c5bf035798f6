/*
 * Turns each analytics event into a JSON string holding its name and a "parameters" object built
 * from every bundle key, prefixes it with "$A$:" and hands it to the one sink last registered.
 * Events that arrive before any sink is registered are dropped. A serialization failure is logged
 * as a warning and never thrown to the caller.
 */
package analytics.bridge;

import android.os.Bundle;

import breadcrumbs.BreadcrumbProvider;
import breadcrumbs.BreadcrumbSink;

import logging.LogWriter;

import org.json.JSONException;
import org.json.JSONObject;

// Forwards analytics events to the registered breadcrumb sink as JSON.
public class FirebaseBreadcrumbListener implements BreadcrumbLogger, BreadcrumbProvider {

  private BreadcrumbSink registeredListener;

  /**
   * Bundle values are copied in key order as returned by keySet; JSONObject.put throws
   * JSONException for a NaN or infinite number, which onEvent catches.
   */
  private static String buildEventJson(String name, Bundle bundle) throws JSONException {
    JSONObject mainObject = new JSONObject();

    JSONObject parametersObject = new JSONObject();
    for (String key : bundle.keySet()) {
      parametersObject.put(key, bundle.get(key));
    }

    mainObject.put("name", name);
    mainObject.put("parameters", parametersObject);
    return mainObject.toString();
  }

  @Override
  public void registerSink(BreadcrumbSink listener) {
    // A later registration replaces the earlier sink, so only one receives breadcrumbs.
    registeredListener = listener;
    LogWriter.getInstance().debug("Registered Firebase Analytics event receiver for breadcrumbs");
  }

  @Override
  public void onEvent(String name, Bundle params) {
    if (registeredListener != null) {
      try {
        String crashlyticsEvent = "$A$:" + buildEventJson(name, params);

        registeredListener.record(crashlyticsEvent);
      } catch (JSONException e) {
        LogWriter.getInstance().warn("Unable to serialize Firebase Analytics event to breadcrumb.");
      }
    }
  }
}
