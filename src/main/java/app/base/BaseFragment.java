/*
 * Fragment counterpart of BaseActivity, with the same lazily built loading dialog and a
 * session-update receiver. The receiver is registered in W0 and removed in X0, which also hides
 * the dialog. isActive starts true and is set to false in E0. Each use of k() is preceded by a
 * null check, so these calls do nothing while k() returns null.
 */
package app.base;

import broadcast.LocalBroadcasts;

import app.dialog.LoadingDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.n_2;

public abstract class BaseFragment extends n_2
{
	protected boolean isActive = true;
	private LoadingDialog progressDialog;
	private final BroadcastReceiver sessionReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			com.cyvitec.sm.SessionManager.getInstance().getUser();
		}
	};

	private void unregisterReceiver()
	{
		if (this.k() != null)
			LocalBroadcasts.getInstance(this.B1()).unregister(this.sessionReceiver);
	}

	private void registerReceiver()
	{
		IntentFilter sessionFilter = new IntentFilter("ACTION_SESSION_UPDATE");
		if (this.k() != null)
			LocalBroadcasts.getInstance(this.B1()).register(this.sessionReceiver, sessionFilter);
	}

	private void dismissProgress()
	{
		// Called only from hideProgressSafely, which has already checked that the dialog is
		// non-null.
		if (this.progressDialog.isShowing())
			this.progressDialog.dismiss();
	}

	@Override
	public void E0()
	{
		super.E0();
		this.isActive = false;
	}

	private void showProgress()
	{
		if (this.progressDialog == null)
			this.progressDialog = new LoadingDialog(this.B1());
		this.progressDialog.show();
	}

	public boolean shouldShowProgress()
	{
		return false;
	}

	@Override
	public void W0()
	{
		super.W0();
		this.registerReceiver();
	}

	@Override
	public void X0()
	{
		super.X0();
		this.hideProgressSafely();
		this.unregisterReceiver();
	}

	protected void hideProgressSafely()
	{
		try
		{
			if (this.progressDialog != null && this.k() != null)
				this.k().runOnUiThread(() -> dismissProgress());
		} catch (final Exception e)
		{
			e.printStackTrace();
		}

	}

	protected void showProgressSafely()
	{
		// The dialog is shown only when k() is non-null and is neither destroyed nor finishing.
		if (this.k() != null && !this.k().isDestroyed() && !this.k().isFinishing())
			this.k().runOnUiThread(() -> showProgress());
	}

	public void onSessionUpdated()
	{
	}
}
