/*
 * Contract for sending analytics events and user properties under an origin name, and for
 * registering one event listener per origin.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsBridge
{

	Registration registerListener(String str, EventListener eventListener);

	void logEvent(String str, String str1, Bundle bundle);

	void setUserProperty(String str, String str1, Object obj);

	public interface Registration
	{
	}

	public interface EventListener
	{
		void onEvent(int i, Bundle bundle);
	}
}
