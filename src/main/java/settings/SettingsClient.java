/*
 * Gives preference access over ApiService. fetchAll asks for all preferences, and FetchAllCallback
 * turns the reply into a map of key to Preference, sorted by each Preference's sort value.
 * setOption sends one group/option/value triple, and SetOptionCallback passes a string reply on. A
 * reply of an unexpected shape produces no listener call, and neither does a null error.
 */
package settings;

import app.api2.ApiService;
import app.jsonrpc2.JsonRpcError;
import callback.PositionedCallback;
import callbacks.ResultCallback;
import collections.CollectionsKt;
import collections.MapsKt;
import com.cyvitec.sm.ui.preferences.Preference;
import comparisons.ComparisonsKt;
import gson.JsonElement;
import gson.JsonObject;
import gson.JsonPrimitive;
import internal.Intrinsics;
import kotlin.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class SettingsClient {

	private final ApiService client;

	public SettingsClient(ApiService serviceClient) {
		Intrinsics.checkNotNullParameter(serviceClient, "serviceClient");
		this.client = serviceClient;
	}

	public void fetchAll(final ResultCallback listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		client.getPreferences(new FetchAllCallback(listener));
	}

	public void setOption(String group, String option, String value, ResultCallback listener) {
		Intrinsics.checkNotNullParameter(group, "group");
		Intrinsics.checkNotNullParameter(option, "option");
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(listener, "listener");
		client.setPreference(group, option, value, new SetOptionCallback(listener));
	}

	public static final class FetchAllCallback implements PositionedCallback {

		final ResultCallback listener;

		FetchAllCallback(final ResultCallback listener) {
			this.listener = listener;
		}

		@Override
		public void onItemPositioned(Object obj, int i) {
			// Entries go into a HashMap, so the order in the reply is lost; the order the listener
			// sees comes only from the sort below.
			Map linkedHashMap = new HashMap();
			JsonObject jsonObject = obj instanceof JsonObject ? (JsonObject) obj : null;
			if(jsonObject != null) {
				ResultCallback resultCallback = listener;
				Iterable entrySet = jsonObject.entrySet();
				Intrinsics.checkNotNullExpressionValue(entrySet, "jsonObject.entrySet()");
				for(java.util.Map.Entry entry : (Iterable<java.util.Map.Entry>) entrySet) {
					// Each entry's value is read as a JSON object and used to fill a fresh
					// Preference, and the entry key becomes the map key.
					Preference preference = new Preference(null, null, null, null, 0, 31, null);
					JsonObject asJsonObject = ((JsonElement) entry.getValue()).getAsJsonObject();
					Intrinsics.checkNotNullExpressionValue(asJsonObject, "it.value.asJsonObject");
					preference.populateFromJson(asJsonObject);
					Object key = entry.getKey();
					Intrinsics.checkNotNullExpressionValue(key, "it.key");
					linkedHashMap.put(key, preference);
				}
				// The map becomes (key, Preference) pairs, which are sorted and rebuilt into a map
				// that keeps pair order. For example, sort values 3, 1 and 2 reach the listener as
				// 1, 2, 3. Equal sort values end up in HashMap order.
				resultCallback.onSuccess(MapsKt.toMap((Iterable) CollectionsKt.sortedWith((Iterable) MapsKt.toList(linkedHashMap), new PreferenceComparator())));
			}
		}

		@Override
		public void onEvent(JsonRpcError error) {
			if(error != null) {
				listener.onError(error);
			}
		}

		// orders the (key, preference) pairs by the preferences' sort value
		public static final class PreferenceComparator implements Comparator {

			@Override
			public final int compare(Object obj, Object obj2) {
				// compareValues ranks a null sort value before any non-null one.
				return ComparisonsKt.compareValues(((Preference) ((Pair) obj).getSecond()).getSort(), ((Preference) ((Pair) obj2).getSecond()).getSort());
			}
		}
	}

	public static final class SetOptionCallback implements PositionedCallback {

		final ResultCallback listener;

		SetOptionCallback(final ResultCallback listener) {
			this.listener = listener;
		}

		@Override
		public void onItemPositioned(Object item, int position) {
			if(item != null) {
				Object result = item instanceof JsonPrimitive ? (JsonPrimitive) item : null;
				if(result != null) {
					ResultCallback callback = listener;
					JsonPrimitive jsonString = (JsonPrimitive) item;
					// Only a string reply reaches onSuccess; a number, a boolean or a
					// non-primitive reply produces no callback.
					if(jsonString.isString()) {
						callback.onSuccess(jsonString.getAsString());
					}
				}
			}
		}

		@Override
		public void onEvent(JsonRpcError error) {
			if(error != null) {
				listener.onError(error);
			}
		}
	}
}
