/*
 * Process-wide analytics bridge that forwards events, user properties and listener registrations
 * to one MeasurementSdk delegate. getInstance builds the single instance lazily under a class
 * lock. For the default app, it also passes the data collection flag at creation and subscribes to
 * DataCollectionChange so later changes reach the delegate. Each public call first runs the origin
 * through a_2 checks and returns early when one returns false: silently for logEvent and
 * setUserProperty, and with null for registerListener.
 */
package analytics;

import appcore.AppInstance;
import appcore.DataCollectionChange;

import events.EventSubscriber;

import measurement.MeasurementSdk;

import services.Checks;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.firebase.analytics.connector.internal.a_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements analytics.AnalyticsBridge
{

	final Map listeners;
	private final MeasurementSdk delegate;
	/**
	 * Volatile so that the double-checked locking in getInstance never hands another thread a
	 * partly built instance.
	 */
	private static volatile AnalyticsBridge instance = null;

	private AnalyticsConnectorImpl(MeasurementSdk analyticsConnector)
	{
		Checks.notNull(analyticsConnector);
		delegate = analyticsConnector;
		listeners = new ConcurrentHashMap();
	}

	public static AnalyticsBridge getInstance(AppInstance firebaseApp, Context context, EventSubscriber deferredHandler)
	{
		Checks.notNull(firebaseApp);
		Checks.notNull(context);
		Checks.notNull(deferredHandler);
		Checks.notNull(context.getApplicationContext());
		if (instance == null)
		{
			synchronized (AnalyticsConnectorImpl.class)
			{
				// This second check inside the lock stops two racing callers from both creating a
				// delegate.
				if (instance == null)
				{
					Bundle bundle = new Bundle(1);

					if (firebaseApp.isDefault())
					{
						// The subscriber reads instance when an event arrives instead of capturing
						// it here.
						deferredHandler.register(DataCollectionChange.class, Runnable::run, (event) ->
						{
							// A later change of the flag is passed on to the SDK.
							((AnalyticsConnectorImpl) instance).delegate.setMeasurementEnabled(event.enabled);
						});
						bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionEnabled());
					}
					instance = new AnalyticsConnectorImpl(e1_2.f(context, null, null, null, bundle).z());
				}
			}
		}
		return instance;
	}

	private final boolean hasListener(String str)
	{
		// An empty origin counts as unregistered; otherwise a non-null stored wrapper means the
		// origin is already taken.
		return !str.isEmpty() && this.listeners.containsKey(str) && this.listeners.get(str) != null;
	}

	@Override
	public void logEvent(String firebaseOriginName, final String str, Bundle bundle)
	{
		// A null bundle becomes an empty one, so the checks and the delegate always receive a
		// bundle.
		if (bundle == null)
		{
			bundle = new Bundle();
		}
		if (!a_2.g(firebaseOriginName))
		{
			return;
		}
		if (!a_2.c(str, bundle))
		{
			return;
		}
		if (!a_2.e(firebaseOriginName, str, bundle))
		{
			return;
		}
		a_2.b(firebaseOriginName, str, bundle);
		this.delegate.recordEvent(firebaseOriginName, str, bundle);
	}

	@Override
	public analytics.AnalyticsBridge.Registration registerListener(String firebaseOriginName, final analytics.AnalyticsBridge.EventListener eventListener)
	{
		Checks.notNull(eventListener);
		if (!a_2.g(firebaseOriginName))
		{
			return null;
		}
		if (hasListener(firebaseOriginName))
		{
			return null;
		}
		MeasurementSdk delegate = this.delegate;
		Object listenerWrapper = null;
		// Only the origins fiam and clx get a wrapper; any other origin that passes the checks
		// gets null, and nothing is stored.
		if ("fiam".equals(firebaseOriginName))
			listenerWrapper = new com.google.firebase.analytics.connector.internal.d_2(delegate, eventListener);
		else if ("clx".equals(firebaseOriginName))
			listenerWrapper = new com.google.firebase.analytics.connector.internal.f_2(delegate, eventListener);
		if (listenerWrapper != null)
		{
			// Storing the wrapper makes a second registration for the same origin return null
			// through hasListener.
			this.listeners.put(firebaseOriginName, listenerWrapper);
			return new analytics.AnalyticsBridge.Registration()
			{
			};
		}
		return null;
	}

	@Override
	public void setUserProperty(String firebaseOriginName, String name, Object value)
	{
		if (!a_2.g(firebaseOriginName))
		{
			return;
		}
		if (!a_2.d(firebaseOriginName, name))
		{
			return;
		}
		this.delegate.setProperty(firebaseOriginName, name, value);
	}
}
