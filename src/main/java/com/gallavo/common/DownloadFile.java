/*
 * Copies one URL into the file at path on a background thread. A horizontal dialog on ctx is
 * created in onPreExecute, updated through publishProgress and dismissed in onPostExecute. The
 * task's result is always null, so success or failure shows only in the static exception text and
 * in whether the file is left in place.
 */
package com.gallavo.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Streams the URL it is executed with into filePath, showing the progress in a dialog on ctx.
 * On any failure, a null URL included, the placeholder file is deleted and the error text is kept
 * in exception, which each new download clears when it starts.
 */
public class DownloadFile extends AsyncTask<String, Integer, String> {
	/**
	 * Static, so every DownloadFile shares it: when two downloads run at once, the later
	 * onPreExecute clears an error the earlier one recorded.
	 */
	public static String exception = "";
	String path;
	Context ctx;
	File file;
	ProgressDialog mProgressDialog;

	public DownloadFile(String filePath, Context ctx, File file) {
		this.path = filePath;
		this.ctx = ctx;
		this.file = file;
	}

	@Override
	protected String doInBackground(String... sUrl) {
		try {
			URL url = new URL(sUrl[0]);
			URLConnection connection = url.openConnection();
			connection.connect();
			int fileLength = connection.getContentLength();
			InputStream input = new BufferedInputStream(connection.getInputStream());
			OutputStream output = new FileOutputStream(path);

			// Data is copied in 1 KB chunks, and the running total drives the percentage.
			byte data[] = new byte[1024];
			long total = 0;
			int count;
			while ((count = input.read(data)) != -1) {
				total += count;
				// For example, 2048 of 8192 bytes gives 2048*100/8192 = 25. total is a long, so
				// total*100 does not overflow for large files.
				publishProgress((int) (total * 100 / fileLength));
				output.write(data, 0, count);
			}

			output.flush();
			output.close();
			input.close();
		} catch (Exception e) {
			Log.e("Exception in DownloadFile", ">>>>>>>" + e);
			exception = e.toString();
			// Deletes the partial file, so a failed copy leaves nothing at file for a later exists
			// check to find.
			file.delete();
		}
		return null;
	}

	@Override
	protected void onPreExecute() {
		// Cleared on the UI thread before doInBackground runs, so a value read after this task
		// ends comes from this download or a later one.
		exception = "";
		try {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(ctx);
			mProgressDialog.setMessage("Downloading...");
			mProgressDialog.setIndeterminate(false);
			// With this set, the back key does not dismiss the dialog while the copy runs.
			mProgressDialog.setCancelable(false);
			mProgressDialog.setMax(100);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.show();
		} catch (Exception e) {

		}
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		try {
			super.onProgressUpdate(progress);
			mProgressDialog.setProgress(progress[0]);
		} catch (Exception e) {

		}
	}

	@Override
	protected void onPostExecute(String result) {
		try {
			super.onPostExecute(result);
			// This runs after success and after failure alike, since doInBackground catches every
			// exception itself.
			mProgressDialog.dismiss();
		} catch (Exception e) {

		}
	}
}
