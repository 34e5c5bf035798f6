/*
 * Shared activity base that keeps the user session checked and owns one loading dialog. It listens
 * for session, operation-failed and email-verified local broadcasts only between onStart and
 * onStop. A session broadcast with no login re-sends the stored token to
 * ApiService.loginWithToken. A user object in the reply is saved and then triggers push token
 * registration and a last-known-location upload, while a false reply clears the session and
 * notifications and opens LoginActivity. The API client is created in onCreate, so the calls that
 * use it expect onCreate to have run.
 */
package app.base;

import app.api2.ApiService;

import broadcast.LocalBroadcasts;

import callback.PositionedCallback;

import common.PlayServicesChecker;

import app.config.AppSessionHolder;
import app.config.NotificationUtils;
import app.config.UtilityMethods;

import datepicker.TooltipPopup;

import app.dialog.LoadingDialog;

import json.JsonObject;
import json.JsonString;

import app.jsonrpc2.JsonRpcError;

import location.LocationClient;
import location.LocationProviders;

import tasks.TaskResult;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.AuthTokenHolder;
import com.cyvitec.sm.ui.accountandsecurity.AccountActivity;
import com.cyvitec.sm.ui.login.view.LoginActivity;

import java.lang.reflect.Field;
import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity
{
	private static final String logTag = "f";
	protected JsonObject currentUser;
	private ApiService apiClient;
	/**
	 * Created on the first showProgress and reused afterwards; it stays null until then, which
	 * hideProgressSafely checks.
	 */
	private LoadingDialog progressDialog;
	private final BroadcastReceiver sessionReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Both branches can run on one broadcast: subclasses hear of an existing user, and a
			// logged-out state starts a token check.
			SessionManager sessionManager = SessionManager.getInstance();
			if (sessionManager.getUser() != null)
				onSessionUpdated();
			if (!sessionManager.isLoggedIn())
				runSessionCheck(BaseActivity.this);
		}
	};

	private final BroadcastReceiver operationFailedReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			hideProgressSafely();
		}
	};

	private final BroadcastReceiver emailVerifiedReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Only AccountActivity reacts: it refreshes the user, shows a toast and then finishes
			// after a 350 ms pause.
			if (BaseActivity.this instanceof AccountActivity)
			{
				SessionManager.getInstance().fetchUserData();
				UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.msg_email_verified));
				runFinishAfterDelay(BaseActivity.this);
			}
		}
	};

	private void unregisterReceivers()
	{
		LocalBroadcasts.getInstance(this).unregister(this.sessionReceiver);
		LocalBroadcasts.getInstance(this).unregister(this.operationFailedReceiver);
		LocalBroadcasts.getInstance(this).unregister(this.emailVerifiedReceiver);
	}

	private void fixSamsungClipboard()
	{
		// Points the Samsung clipboard manager at the application context instead of this activity
		try
		{
			// Runs only on API 23 and later on devices whose manufacturer is samsung; the three
			// caught reflection exceptions are ignored so onDestroy still completes.
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (Build.MANUFACTURER.equals("samsung")))
			{
				final Class<?> clazz = Class.forName("com.samsung.android.content.clipboard.SemClipboardManager");
				Object semClipboardManager = getSystemService(clazz);
				Objects.requireNonNull(semClipboardManager);
				final Field mContext = semClipboardManager.getClass().getDeclaredField("mContext");
				mContext.setAccessible(true);
				mContext.set(semClipboardManager, this.getApplicationContext());
			}
		} catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e)
		{
		}
	}

	/**
	 * Paired with unregisterReceivers in onStop, so these receivers only fire while the activity
	 * is started.
	 */
	private void registerReceivers()
	{
		IntentFilter sessionFilter = new IntentFilter("ACTION_SESSION_UPDATE");
		LocalBroadcasts.getInstance(this).register(this.sessionReceiver, sessionFilter);
		IntentFilter failedFilter = new IntentFilter("ACTION_OPERATION_FAILED");
		LocalBroadcasts.getInstance(this).register(this.operationFailedReceiver, failedFilter);
		IntentFilter verifiedFilter = new IntentFilter("com.cyvitec.sm.ACTION_EMAIL_VERIFIED");
		LocalBroadcasts.getInstance(this).register(this.emailVerifiedReceiver, verifiedFilter);
	}

	private void initServices()
	{
		this.subscribeFirebaseToken();
		this.requestLocation();
	}

	private void subscribeFirebaseToken()
	{
		// The token fetch is asynchronous; its outcome is handled in onFirebaseTokenResult.
		FirebaseMessaging.n().q().whenComplete(task -> this.onFirebaseTokenResult(task));
	}

	private void requestLocation()
	{
		if (!this.isPlayServicesAvailable())
			return;
		final LocationClient fusedLocation = LocationProviders.getClient(this);
		// Any non-zero result from this permission check ends the method without requesting a
		// location.
		if (androidx.core.content.a_2.a(this, "android.permission.ACCESS_COARSE_LOCATION") != 0)
			return;
		// The last location can be null, and onLocation drops it.
		fusedLocation.lastLocation().whenSuccessful(location -> this.onLocation((Location) location));
	}

	public JsonObject getCurrentUser()
	{
		return currentUser;
	}

	public void setCurrentUser(JsonObject user)
	{
		currentUser = user;
	}

	private void initApiClient()
	{
		apiClient = new ApiService(SMApplication.Companion.getInstance());
	}

	protected void initAnalytics()
	{
		// Only sets a transparent status bar; nothing is sent to analytics here.
		UtilityMethods.instance.setTransparentStatusBar(this);
	}

	private boolean isPlayServicesAvailable()
	{
		final int resultCode = PlayServicesChecker.getInstance().checkAvailability(this);
		// 0 means the services are available
		return resultCode == 0;
	}

	/**
	 * Empty hook for subclasses, called from sessionReceiver whenever SessionManager holds a user.
	 */
	public void onSessionUpdated()
	{
	}

	private void dismissProgress()
	{
		// Assumes progressDialog is non-null; its only caller, hideProgressSafely, checks that
		// first.
		if (this.progressDialog.isShowing())
			this.progressDialog.dismiss();
	}

	private void onFirebaseTokenResult(final TaskResult task)
	{
		if (!task.succeeded())
		{
			Log.e(BaseActivity.logTag, "Firebase getInstanceId() failed", task.getError());
			return;
		}
		// A successful task with a null value throws here instead of sending an empty token.
		final String token = (String) Objects.requireNonNull(task.getValue());
		this.sendPushToken(token);
	}

	private void onLocation(final Location location)
	{
		if (location != null)
		{
			this.updateLocation(location);
		}
	}

	private void showProgress()
	{
		if (this.progressDialog == null)
			this.progressDialog = new LoadingDialog(this);
		this.progressDialog.show();
	}

	private void saveUser(JsonObject user)
	{
		com.cyvitec.sm.SessionManager.getInstance().handleLoginResponse(user);
	}

	private void finishAfterDelay()
	{
		try
		{
			// Blocks the calling thread for 350 ms; if interrupted, the activity is not finished.
			Thread.sleep(350);
			finish();
		} catch (final InterruptedException e)
		{
			Log.d("TAG", "sleep failure");
		}
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		initApiClient();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		fixSamsungClipboard();
	}

	public void hideProgressSafely()
	{
		try
		{
			// Dismissal is posted to the UI thread, so the catch only covers errors raised while
			// posting.
			if (progressDialog != null)
				runOnUiThread(() -> dismissProgress());
		} catch (final Exception e)
		{
			e.printStackTrace();
		}

	}

	public void showProgressSafely()
	{
		// No dialog is shown once the activity is finishing or destroyed.
		if (!this.isDestroyed() && !this.isFinishing())
			runOnUiThread(() -> showProgress());
	}

	private void updateLocation(final Location location)
	{
		// Coordinates are narrowed from double to float; the reply and any error are ignored.
		apiClient.updatePosition((float) location.getLatitude(), (float) location.getLongitude(), new PositionedCallback()
		{
			@Override
			public void onItemPositioned(final Object result, final int pos)
			{
			}

			@Override
			public void onEvent(final JsonRpcError err)
			{
			}
		});
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		// Called on every restart; both outcomes are ignored.
		this.apiClient.getTimestamp(new PositionedCallback()
		{
			@Override
			public void onItemPositioned(final Object result, final int pos)
			{
			}

			@Override
			public void onEvent(final JsonRpcError err)
			{
			}
		});
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		registerReceivers();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		unregisterReceivers();
		// Hiding the dialog and tooltip here keeps neither on screen while the activity is
		// stopped.
		hideProgressSafely();
		TooltipPopup.dismissIfShowing();
	}

	private void checkSession()
	{
		// An empty stored token skips the check, so a logged-out user with no token sees nothing
		// happen.
		if (!AppSessionHolder.getInstance().getSessionToken().equals(""))
		{
			showProgressSafely();
			// The dialog stays up until either callback hides it.
			apiClient.loginWithToken(AppSessionHolder.getInstance().getSessionToken(), new PositionedCallback()
			{
				@Override
				public void onItemPositioned(final Object result, final int pos)
				{
					hideProgressSafely();
					handleSessionResponse(result);
				}

				@Override
				public void onEvent(final JsonRpcError err)
				{
					hideProgressSafely();
				}
			});
		}
	}

	private void handleSessionResponse(final Object result)
	{
		// Only two reply shapes act: a JsonString that reads false logs the user out, and a
		// JsonObject logs them in. A true value, null and other types change nothing.
		if (result == null)
			return;
		if (result instanceof JsonString)
		{
			if (!((JsonString) result).asBoolean())
			{
				AppSessionHolder.getInstance().clearSession();
				clearNotifications();
				redirectToLogin();
			}
		} else if (result instanceof JsonObject)
		{
			saveUser((JsonObject) result);
			// The user object goes to both SessionManager and AppSessionHolder before push and
			// location setup start.
			AppSessionHolder.getInstance().setUser(((JsonObject) result));
			initServices();
		}
	}

	public void redirectToLogin()
	{
		final Intent intent = new Intent(this, LoginActivity.class);
		// NEW_TASK with CLEAR_TASK empties the task, so Back cannot return to this activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		this.finish();
	}

	private void sendPushToken(final String token)
	{
		// The argument order is callback, push token, then the AuthTokenHolder token; the reply is
		// ignored.
		apiClient.registerNotifications(
				new PositionedCallback()
				{
					@Override
					public void onItemPositioned(final Object result, final int pos)
					{
					}

					@Override
					public void onEvent(final JsonRpcError err)
					{
					}
				}, token, AuthTokenHolder.getInstance().getToken()
		);
	}

	private static void runFinishAfterDelay(BaseActivity activity)
	{
		activity.finishAfterDelay();
	}

	private static void runSessionCheck(BaseActivity activity)
	{
		activity.checkSession();
	}

	private void clearNotifications()
	{
		// Only a NotificationManager service has its notifications cleared; any other result is
		// skipped.
		if (this.getSystemService("notification") != null)
		{
			Object manager = this.getSystemService("notification");
			if (manager instanceof NotificationManager)
			{
				NotificationUtils.clearAll((NotificationManager) manager);
			}
		}
	}
}
