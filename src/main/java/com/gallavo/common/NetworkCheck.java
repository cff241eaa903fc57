/*
 * Reports whether the device has a connected network, by asking ConnectivityManager for its active
 * network info.
 */
package com.gallavo.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkCheck
{
	/**
	 * True when any network is connected.
	 */
	public static boolean HaveNetworkConnection(Context ctx)
	{
		try
		{
			ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			// No active network gives null, which returns false. Any exception is logged and also
			// ends in false.
			return info != null && info.isConnected();
		}
		catch(Exception e)
		{
			Log.e("Exception in HaveNetworkConnection", ">>>>>>>" + e);
		}
		return false;
	}
}
