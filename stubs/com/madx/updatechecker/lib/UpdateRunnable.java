// Stand-in for the app-store update check: it finds no update, so nothing is shown.
package com.madx.updatechecker.lib;

import android.content.Context;
import android.os.Handler;

public class UpdateRunnable {
	public UpdateRunnable(Context context, Handler handler) {
	}

	public void start() {
	}
}
