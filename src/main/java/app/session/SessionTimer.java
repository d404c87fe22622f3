/*
 * Forwards start, level changes and stop to a delegate obtained from e_2 with the app id and key.
 * It does nothing at all while NetworkPolicy.isRestricted() returns true.
 */
package app.session;

import E3.e_2;

import I3.g_2;

import android.content.Context;

import network.NetworkPolicy;

public class SessionTimer
{
	private g_2 delegate;
	public final Context context;
	public final String appId;
	public final String appKey;

	public SessionTimer(
		final Context context,
		final String appId,
		final String appKey)
	{
		this.context = context;
		this.appId = appId;
		this.appKey = appKey;
	}

	public void setLevel(final int level)
	{
		if (NetworkPolicy.isRestricted())
			return;
		// Until start has run, delegate is null and level changes are dropped.
		if (delegate != null)
			delegate.a(level);
	}

	public void start()
	{
		if (NetworkPolicy.isRestricted())
			return;

		// Each start replaces the stored delegate with the one returned by this call.
		delegate = e_2.c().e(appId, appKey);
		delegate.b();
	}

	public void stop()
	{
		if (NetworkPolicy.isRestricted())
			return;

		if (delegate != null)
			delegate.c();
	}
}
