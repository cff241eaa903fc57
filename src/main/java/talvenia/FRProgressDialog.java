/*
 * Shows a title-less FRDialog whose text animates while a background thread loops.
 * showFRProgressDialog builds a fresh dialog and starts a thread that wakes every 500 ms and posts
 * a text update through the Handler. cancelFRProgressDialog cancels the dialog, which runs
 * cancelListener and destroyDialog, and clearing the downloading flag there ends the loop after
 * its current sleep.
 */
package talvenia;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavo.AartiSangrah.R;

public class FRProgressDialog{
	Context context;
	FRDialog mDialog;
	private boolean downloading = true;
	String progressMessage = "downloading";
	ImageView dialog_image;
	TextView dialog_text;
	Thread thread;
	Handler handler;
	public FRProgressDialog(Context context) {
		this.context = context;
		// The no-argument Handler binds to the constructing thread's Looper, so this object must
		// be created on a looper thread such as the UI thread, where the posted updates run.
		handler = new Handler();
	}
	private void createDialog()
	{
		mDialog = new FRDialog(context);
		mDialog.setContentView(R.layout.dialog_layout);
		mDialog.setOnCancelListener(cancelListener);
		dialog_text=(TextView) mDialog.findViewById(R.id.dialog_text);
		
		dialog_text.setText("downloading...");
	}
	private void destroyDialog() {
		try {
			downloading = false;
			thread=null;
			mDialog=null;
			dialog_text=null;			
			
		} catch (Exception e) {
			Log.e("In FRProgressDialog.java : ",
					"Exception in destroyDialog() Method...");
			e.printStackTrace();
		}
	}
	/**
	 * For start the created dialog
	 */
	public void showFRProgressDialog()
	{
				createDialog();
				mDialog.show();
				downloading = true;
				progressMessage = "downloading";
				thread = new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							while (downloading) {
								Thread.sleep(500);
								handler.post(new Runnable() {

									@Override
									public void run() {
										try {
											// One dot is added per tick: downloading. then
											// downloading.. then downloading..., and the fourth
											// dot resets the text to downloading.
											progressMessage += ".";
											if (progressMessage
													.equalsIgnoreCase("downloading....")) {
												progressMessage = "downloading";
											}
											dialog_text.setText(progressMessage);
										} catch (Exception e) {
											Log.e("In FRProgressDialog.java : ",
													"Exception in handler.post() of run() method of showFRProgressDialog() Method...");
											e.printStackTrace();
										}
									}
								});
							}
						} catch (Exception e) {
							Log.e("Exception in show dialog method ",
									"in FRProgressDialog class");
							e.printStackTrace();
						}
					}
				});
				thread.start();		
		
	}
	/**
	 * for cancel the created dialog
	 */
	public void cancelFRProgressDialog()
	{
		
		try {
			// cancel() runs the cancel listener even though the dialog is not user-cancelable;
			// before any show, mDialog is null and the exception is logged.
			mDialog.cancel();
		} catch (Exception e) {
			Log.e("In FRProgressDialog class : ",
					"Exception in Cancling the Progress Dialog...");
			e.printStackTrace();
		}
	}
	
	public DialogInterface.OnCancelListener cancelListener=new DialogInterface.OnCancelListener() {
		
		@Override
		public void onCancel(DialogInterface dialog) {
			try {
				destroyDialog();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
}
