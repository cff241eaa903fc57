/*
 * Shows one deity's list of aarti titles and downloads each aarti as an MP3 to external storage.
 * The deity comes from the static index AartiSangrahActivity.aartiNo, which onCreate may first
 * remap from SampleActivity.chkPanch; getFolderName and fillTitleArray then both read it to choose
 * the folder name and the list contents. A click on a download view parses the view's tag and
 * calls getURL. getURL looks up the URL on a worker thread, then hands back to the main thread,
 * which creates the file and runs DownloadFile to stream it behind a progress dialog. A broadcast
 * receiver registered in onCreate closes the screen when another screen sends the finish action.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gallavo.adapter.AartiAdapter;
import com.gallavo.common.NetworkCheck;
import com.gallavo.common.Services;
import com.gallavo.parser.GodDetailsParser;

import talvenia.FRProgressDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

/**
 * Handles both row taps on the list and clicks on views whose id is download, and both routes
 * depend on the fields set up in onCreate.
 */
public class GaneshStrotam extends Activity implements OnItemClickListener,
		OnClickListener {
	private AartiAdapter aartiAdapter;
	private TextView tv_GodName;
	private ImageView iv_God;
	private ListView lv_aarti;
	private Context ctx;
	private Activity act;
	private Button btn_HomeAarti, btn_Info;
	private Dialog dialogLang;
	private FRProgressDialog fr_pro;
	public String ARRAY_URL;
	private Services hostService;
	private Handler handler;
	/**
	 * Static, so it points at the last activity's "NewShare" preferences and is reassigned each
	 * time onCreate runs.
	 */
	public static SharedPreferences prefsCounter;
	/**
	 * Only index 0 is ever written, in the case 7 branch of fillTitleArray, where it receives the
	 * first title.
	 */
	public static String[] tempSai = new String[2];
	String UrlTemp;
	ProgressDialog mProgressDialog;
	private File SDCardRoot;
	String[] splitArray;
	private File file;
	private DownloadFile downloadFile;
	/**
	 * Indexed by aartiNo to pick the list background. With nine entries, valid indexes run from 0
	 * to 8; any higher index throws, and onCreate catches it and keeps the layout's own
	 * background.
	 */
	public int[] aboutGodImages = { R.drawable.ganeshjibg,
			R.drawable.hanumanbg, R.drawable.laxmibg, R.drawable.durgajibg,
			R.drawable.rambg, R.drawable.krishnajibg, R.drawable.shankarjibg,
			R.drawable.saibabajibg, R.drawable.saraswati };

	/**
	 * Built in fillTitleArray with one slot per title and passed to AartiAdapter together with the
	 * titles. Only the leading slots get values, so any later rows stay 0.
	 */
	int[] duretion;

	private String[] aartiTitle;
	private String[] aarties;
	int[] sr_num = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };

	/**
	 * Serves both as the storage subfolder and as the name sent to the server lookup in getURL. It
	 * stays empty when aartiNo matches no case in getFolderName.
	 */
	private String CurrentGodName = "";

	int imageGodID;
	String path = null;
	/**
	 * Sent as the request code for GodCheckActivity. onActivityResult then compares it against the
	 * result code, not the request code.
	 */
	int aartiRequestCode = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aarti);
		ctx = this;
		act = this;
		// Registered before anything else so the unregister calls in back, home, the receiver
		// itself and onDestroy always have a registration to remove.
		registerReceiver(queryReciver, new IntentFilter(
				AartiSangrahActivity.FINSIH_ACTION));
		fr_pro = new FRProgressDialog(ctx);
		lv_aarti = (ListView) findViewById(R.id.lv_aarti);
		try {
			// The background is picked with aartiNo before the chkPanch remap below. For example,
			// with chkPanch 1 the background follows whatever index was stored earlier, while the
			// list shows index 9.
			lv_aarti.setBackgroundDrawable(getResources().getDrawable(
					aboutGodImages[AartiSangrahActivity.aartiNo]));
		} catch (Exception e) {
			e.printStackTrace();
		}
		iv_God = (ImageView) findViewById(R.id.iv_aarti_lv);
		tv_GodName = (TextView) findViewById(R.id.tv_aarti_lv);
		btn_HomeAarti = (Button) findViewById(R.id.btnhome_aarti);
		btn_HomeAarti.setOnClickListener(homeBtnListener);
		btn_Info = (Button) findViewById(R.id.btninfo_aarti);
		btn_Info.setOnClickListener(infoBtnListener);

		// chkPanch 1 forces the list at index 9, and chkPanch 2 forces index 0. Any other value
		// keeps the index set by the calling screen.
		if (SampleActivity.chkPanch == 1) {
			AartiSangrahActivity.aartiNo = 9;
		}

		else if (SampleActivity.chkPanch == 2) {
			AartiSangrahActivity.aartiNo = 0;
		}
		// Both calls must come after the remap so the folder name and the list use the same index.
		getFolderName();
		fillTitleArray(AartiSangrahActivity.aartiNo);

		setGodImageName();
		lv_aarti.setOnItemClickListener(this);
		hostService = new Services();
		handler = new Handler();
		prefsCounter = getSharedPreferences("NewShare", Context.MODE_PRIVATE);
		// A single dialog serves every download. Its 0 to 100 range matches the percentage that
		// DownloadFile publishes.
		mProgressDialog = new ProgressDialog(ctx);
		mProgressDialog.setMessage("Downloading...");
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setMax(100);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Back on the progress dialog stops the download and discards the partial file; other
		// keys, such as volume, leave the download going.
		mProgressDialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getAction() == KeyEvent.ACTION_UP) {
					downloadFile.cancel(true);
					file.delete();
				}
				return false;
			}
		});

	}

	public void onResume() {
		try {
			super.onResume();
			Log.d("In aarti class", ">>>>>>>>>>>>>>>"
					+ AartiSangrahActivity.aartiNo);
			// Only the shared index changes here; the list filled in onCreate is not rebuilt.
			// Index 10 matches none of this class's switch cases, so download clicks do nothing
			// while it holds.
			if (AartiSangrahActivity.aartiNo == 0
					&& SampleActivity.chkPanch == 1) {
				AartiSangrahActivity.aartiNo = 10;
				Log.d("In aarti class onResume", ">>>>>>>>>>>>>>>"
						+ AartiSangrahActivity.aartiNo);
			}
		} catch (Exception e) {
		}

	}

	private void setGodImageName() {
		try {
			// Reads the image and name from AartiSangrahActivity's statics, not from this class's
			// imageGodID field. A failure leaves the header views unchanged.
			iv_God.setImageResource(AartiSangrahActivity.imageGodID);
			tv_GodName.setText(AartiSangrahActivity.textGodName);
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// The receiver is unregistered before the default back handling finishes the activity.
			unregisterReceiver(queryReciver);
			super.onBackPressed();
		} catch (Exception e) {
		}
	}

	public OnClickListener homeBtnListener = new OnClickListener() {
		public void onClick(View view) {
			try {
				// Sets chkPanch to 3, a value that neither remap branch in onCreate matches, so
				// the next time this screen opens it keeps the index it is given.
				SampleActivity.chkPanch = 3;
				startActivity(new Intent(ctx, AartiSangrahActivity.class));
				unregisterReceiver(queryReciver);
				finish();
			} catch (Exception e) {
			}
		}
	};

	public OnClickListener infoBtnListener = new OnClickListener() {
		public void onClick(View view) {
			try {
				// Reuses the language popup layout and relabels its two buttons: btn_eng starts
				// the download-all flow and btn_hindi shows company info.
				dialogLang = new Dialog(ctx);
				dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogLang.setContentView(R.layout.pop_up_lang);
				Button btn_DownloadAarti = (Button) dialogLang
						.findViewById(R.id.btn_eng);
				Button btn_AboutComp = (Button) dialogLang
						.findViewById(R.id.btn_hindi);
				TextView tv_Lang = (TextView) dialogLang
						.findViewById(R.id.tv_name_lang);
				tv_Lang.setText("Please Select");
				btn_DownloadAarti.setText("Download All Aarties");
				btn_AboutComp.setText("About Company Info");
				Button btncloselang = (Button) dialogLang
						.findViewById(R.id.btncloselang);
				btn_DownloadAarti.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialogLang.cancel();
						Intent aartiIntent = new Intent(ctx,
								GodCheckActivity.class);
						aartiIntent.putExtra("RequestCode", aartiRequestCode);
						// When GodCheckActivity returns with result code 4, onActivityResult
						// rebuilds the adapter.
						startActivityForResult(aartiIntent, aartiRequestCode);
					}
				});
				btn_AboutComp.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						startActivity(new Intent(ctx, VitPagesActivity.class));
						dialogLang.cancel();
					}
				});
				btncloselang.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialogLang.cancel();
					}
				});
				dialogLang.show();
			} catch (Exception e) {
				Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<"
						+ e);
			}
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			Intent in = new Intent(ctx, GaneshStrotamDesc.class);
			Bundle bun = new Bundle();
			// The row position is passed as a string under "songNo". Request code 3 gets no
			// handling of its own in onActivityResult.
			String indexSong = Integer.toString(position);
			Log.v("INDEX SONG onItemClick", "click" + indexSong);
			bun.putString("songNo", indexSong);
			in.putExtras(bun);
			startActivityForResult(in, 3);
		} catch (Exception e) {
		}
	}

	/**
	 * Lists the entries directly inside an asset folder and keeps only names ending with the given
	 * suffix. For example, ["a.mp3", "b.txt"] with ".mp3" gives ["a.mp3"], and an empty folder
	 * gives an empty array. If listing throws IOException, files is never assigned and null is
	 * returned. A null context fails the assertion before any lookup.
	 */
	public static String[] getAllFilesInAssetByExtension(
			final Context context, final String path, final String extension) {
		Assert.assertNotNull(context);
		String[] files = null;
		try {
			files = context.getAssets().list(path);
			final List<String> filesWithExtension = new ArrayList<String>();
			for (final String file : files) {
				if (file.endsWith(extension)) {
					filesWithExtension.add(file);
				}
			}
			files = filesWithExtension.toArray(new String[filesWithExtension
					.size()]);
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return files;
	}

	/**
	 * Each case loads a title array and a text array from resources, sizes duretion to the title
	 * count, fills its leading values and installs a new AartiAdapter. If a title array is shorter
	 * than the number of values a case writes, the index exception is caught and the old adapter
	 * stays in place. An index outside 0 to 9 leaves the list unchanged.
	 */
	public void fillTitleArray(int godno) {
		try {
			switch (godno) {
			case 0: {
				try {
					aartiTitle = getResources().getStringArray(
							R.array.ganeshpanch_title_hindi);
					aarties = getResources().getStringArray(
							R.array.ganeshpanch_array_hindi);
					new MediaPlayer().release();
					try {
						// Case 0 writes only the first slot, so every later title here gets 0.
						duretion = new int[aartiTitle.length];
						duretion[0] = 442364;
					} catch (Exception e) {
						Log.i("nfdghfgdfhgidf", "exception:" + e);
					}
					aartiAdapter = new AartiAdapter(act, ctx, aartiTitle,
							duretion, aarties);
					lv_aarti.setAdapter(aartiAdapter);

				} catch (Exception e) {
				}
				break;
			}
			case 1: {
				try {
					aartiTitle = getResources().getStringArray(
							R.array.hanumanjiaarti_title_hindi);
					aarties = getResources().getStringArray(
							R.array.hanumanaarti_array_hindi);
					duretion = new int[aartiTitle.length];
					duretion[0] = 351000;
					duretion[1] = 345416;
					duretion[2] = 646556;
					duretion[3] = 227000;
					aartiAdapter = new AartiAdapter(act, ctx, aartiTitle,
							duretion, aarties);
					lv_aarti.setAdapter(aartiAdapter);
				} catch (Exception e) {
				}
				break;
			}

			case 2: {
				try {
					aartiTitle = getResources().getStringArray(
							R.array.laxmijiaarti_title_hindi);
					aarties = getResources().getStringArray(
							R.array.laxmiaarti_array_hindi);
					duretion = new int[aartiTitle.length];
					duretion[0] = 335084;
					duretion[1] = 211856;
					duretion[2] = 770288;
					aartiAdapter = new AartiAdapter(act, ctx, aartiTitle,
							duretion, aarties);
					lv_aarti.setAdapter(aartiAdapter);
				} catch (Exception e) {
				}
				break;
			}

			case 3: {
				try {
					aartiTitle = getResources().getStringArray(
							R.array.durgajiaarti_title_hindi);
					aarties = getResources().getStringArray(
							R.array.durgaaarti_array_hindi);
					duretion = new int[aartiTitle.length];
					duretion[0] = 481100;
					duretion[1] = 257144;
					duretion[2] = 532580;
					duretion[3] = 386257;
					aartiAdapter = new AartiAdapter(act, ctx, aartiTitle,
							duretion, aarties);
					lv_aarti.setAdapter(aartiAdapter);
				} catch (Exception e) {
				}
				break;
			}

			case 4: {
				try {
					aartiTitle = getResources().getStringArray(
							R.array.ramjiaarti_title_hindi);
					aarties = getResources().getStringArray(
							R.array.ramaarti_array_hindi);
					duretion = new int[aartiTitle.length];
					duretion[0] = 376304;
					duretion[1] = 263300;
					duretion[2] = 227876;
					duretion[3] = 254372;
					duretion[4] = 217796;
					duretion[5] = 220000;
					aartiAdapter = new AartiAdapter(act, ctx, aartiTitle,
							duretion, aarties);
					lv_aarti.setAdapter(aartiAdapter);
				} catch (Exception e) {
				}
				break;
			}

			case 5: {
				try {
					aartiTitle = getResources().getStringArray(
							R.array.krishnaaarti_title_hindi);
					aarties = getResources().getStringArray(
							R.array.krishnaaarti_array_hindi);
					duretion = new int[aartiTitle.length];
					duretion[0] = 274244;
					duretion[1] = 381380;
					duretion[2] = 419637;
					duretion[3] = 297860;
					duretion[4] = 470804;
					aartiAdapter = new AartiAdapter(act, ctx, aartiTitle,
							duretion, aarties);
					lv_aarti.setAdapter(aartiAdapter);
				} catch (Exception e) {
				}
				break;
			}

			case 6: {
				try {
					aartiTitle = getResources().getStringArray(
							R.array.shankaraarti_title_hindi);
					aarties = getResources().getStringArray(
							R.array.shankarjiaarti_array_hindi);
					duretion = new int[aartiTitle.length];
					duretion[0] = 354000;
					duretion[1] = 443048;
					duretion[2] = 181220;
					aartiAdapter = new AartiAdapter(act, ctx, aartiTitle,
							duretion, aarties);
					lv_aarti.setAdapter(aartiAdapter);
				} catch (Exception e) {
				}
				break;
			}

			case 7: {
				try {
					Log.d("7In Arti AartiSangrahActivity.aartiNo",
							">>>>>>>>>>>>>>>>>"
									+ AartiSangrahActivity.aartiNo);
					aartiTitle = getResources().getStringArray(
							R.array.saibabaji_title_hindi);
					aarties = getResources().getStringArray(
							R.array.saibabaji_array_hindi);
					duretion = new int[aartiTitle.length];
					duretion[0] = 1590692;
					duretion[1] = 1186196;
					duretion[2] = 1330592;
					duretion[3] = 962780;
					duretion[4] = 864140;
					// Copies the first Sai Baba title into the shared static array so code outside
					// this method can read it.
					tempSai[0] = aartiTitle[0];
					Log.d("7In Arti aartiTitle", ">>>>>>>>>>>>>>>>>"
							+ aartiTitle[0]);
					aartiAdapter = new AartiAdapter(act, ctx, aartiTitle,
							duretion, aarties);
					lv_aarti.setAdapter(aartiAdapter);
				} catch (Exception e) {
				}
				break;
			}

			case 8: {
				try {
					aartiTitle = getResources().getStringArray(
							R.array.shanidev_title_hindi);
					aarties = getResources().getStringArray(
							R.array.shanidev_array_hindi);
					duretion = new int[aartiTitle.length];
					duretion[0] = 244040;
					duretion[1] = 418000;
					duretion[2] = 325000;
					duretion[3] = 371000;
					duretion[4] = 202000;
					aartiAdapter = new AartiAdapter(act, ctx, aartiTitle,
							duretion, aarties);
					lv_aarti.setAdapter(aartiAdapter);
				} catch (Exception e) {
				}
				break;
			}

			case 9: {
				try {
					// Loads the same arrays as case 0 but gives the first row a different value,
					// 282287 instead of 442364.
					aartiTitle = getResources().getStringArray(
							R.array.ganeshpanch_title_hindi);
					aarties = getResources().getStringArray(
							R.array.ganeshpanch_array_hindi);
					duretion = new int[aartiTitle.length];
					duretion[0] = 282287;
					aartiAdapter = new AartiAdapter(act, ctx, aartiTitle,
							duretion, aarties);
					lv_aarti.setAdapter(aartiAdapter);
				} catch (Exception e) {
				}
				break;
			}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Maps aartiNo to the folder and server name used by getURL. An index outside 0 to 9 keeps the
	 * previous value, which is empty on first use.
	 */
	private void getFolderName() {
		try {
			switch (AartiSangrahActivity.aartiNo) {
			case 0:
				CurrentGodName = "Ganesh";
				break;

			case 1:
				CurrentGodName = "Hanuman";
				break;
			case 2:
				CurrentGodName = "Laxmi";
				break;
			case 3:
				CurrentGodName = "Durga";
				break;

			case 4:
				CurrentGodName = "Ram";
				break;
			case 5:
				CurrentGodName = "Krishna";
				break;
			case 6:
				CurrentGodName = "Shiv";
				break;
			case 7:
				CurrentGodName = "SaiBaba";
				break;
			case 8:
				CurrentGodName = "Shani";
				break;
			case 9:
				CurrentGodName = "Ganeshpanchratnam";
				break;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * songIndex picks one entry from the server's parsed list, and aarti_title becomes the local
	 * file name with ".mp3" added.
	 */
	public void getURL(final String god_name, final String aarti_title,
			final int songIndex) {
		try {
			if (NetworkCheck.HaveNetworkConnection(ctx)) {
				// The dialog stays up during the network lookup and is closed in the posted
				// runnable whether or not a URL was found.
				fr_pro.showFRProgressDialog();
				new Thread(new Runnable() {
					public void run() {
						hostService = new Services();
						// UrlTemp is a field read later by the posted runnable. Resetting it first
						// stops a failed lookup from reusing the previous click's URL.
						UrlTemp = "";
						String response = hostService.getMp3FilesFromSubDir(god_name, "aarti");

						try {
							GodDetailsParser parse = new GodDetailsParser();
							String[] tempUrl = parse
									.parseGodDetailParser(response);
							// songIndex comes from the row tag and picks one entry from the parsed
							// list. An index past the end throws and is only logged, and UrlTemp
							// stays empty.
							UrlTemp = tempUrl[songIndex];
						} catch (Exception e) {
							Log.e("Excption in Login Thread", "Exception" + e);
							e.printStackTrace();
						}

						// handler was created in onCreate on the main thread, so the file work and
						// the AsyncTask start happen on that thread, as execute requires.
						handler.post(new Runnable() {

							@Override
							public void run() {
								try {
									fr_pro.cancelFRProgressDialog();
									// The files go to <external
									// storage>/VincentAarti/<CurrentGodName>. getFolderName must
									// have run first, or the folder name is empty.
									SDCardRoot = new File(Environment
											.getExternalStorageDirectory()
											+ "/VincentAarti"
											+ "/"
											+ CurrentGodName);
									if (!SDCardRoot.exists()) {
										if (SDCardRoot.mkdirs()) {
											Log.v("Folder", "is created");
										}
									}
									String filename = aarti_title + ".mp3";
									Log.i("Local filename:", "" + filename);
									file = new File(SDCardRoot, filename);
									// The download starts only when no file with this name exists
									// yet; an existing file, even an empty or partial one, is kept
									// and nothing is fetched. That is why every failure path
									// deletes the file, so a later tap can retry. Nothing starts
									// when the lookup gave no URL.
									if (!file.exists() && !UrlTemp.equals("")) {
										if (file.createNewFile()) {
											Log.v("file", filename
													+ "is created");
										}
										String filepath = file
												.getAbsolutePath();
										downloadFile = new DownloadFile(
												filepath);
										downloadFile.execute(UrlTemp);
									}
								} catch (Exception e) {
									e.printStackTrace();
									// Deletes whatever was created for this click so that a later
									// click passes the exists check again.
									file.delete();
								}
							}
						});
					}
				}).start();
			} else {
				Toast.makeText(ctx, "No Network", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(ctx, e.toString(), Toast.LENGTH_SHORT).show();
		}
	}

	// ===============Downloading File==================
	private class DownloadFile extends AsyncTask<String, Integer, String> {
		/**
		 * The absolute path of the file that getURL created, which this task overwrites.
		 */
		String path;

		public DownloadFile(String filePath) {
			try {
				path = filePath;
			} catch (Exception e) {
			}
		}

		@Override
		protected String doInBackground(String... sUrl) {
			try {
				URL url = new URL(sUrl[0]);
				// This connection only supplies the content length; the bytes come from a second
				// request opened by url.openStream.
				URLConnection connection = url.openConnection();
				connection.connect();
				int fileLength = connection.getContentLength();
				InputStream input = new BufferedInputStream(url.openStream());
				OutputStream output = new FileOutputStream(path);

				byte data[] = new byte[1024];
				long total = 0;
				int count;
				// Cancellation is checked before each 1 KB read, so Back stops the loop within one
				// chunk.
				while (!isCancelled() && (count = input.read(data)) != -1) {
					total += count;
					// Gives the percentage done. For example, 51200 bytes of 204800 gives 25. An
					// unknown length (-1) yields negative values, and a length of 0 makes the long
					// division throw, which the catch treats as a failed download.
					publishProgress((int) (total * 100 / fileLength));
					output.write(data, 0, count);
				}

				output.flush();
				output.close();
				input.close();
				// A download stopped by Back leaves no partial file, which would block a retry.
				if (isCancelled()) {
					new File(path).delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Removing this task's partly written file lets the exists check in getURL start a
				// fresh download next time.
				new File(path).delete();
			}
			// The result is always null; onPostExecute uses it only to call the superclass.
			return null;

		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				// Runs on the main thread before doInBackground, so the dialog is visible from the
				// first chunk.
				mProgressDialog.show();
			} catch (Exception e) {
			}
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			try {
				super.onProgressUpdate(progress);
				// A value outside 0 to 100 is passed on to the dialog as it is.
				mProgressDialog.setProgress(progress[0]);
			} catch (Exception e) {
			}
		}

		@Override
		protected void onPostExecute(String result) {
			// After cancel(true), AsyncTask calls onCancelled instead of this method, so this code
			// runs only when the task finishes without cancellation, including when it failed
			// inside the try.
			try {
				super.onPostExecute(result);
				mProgressDialog.dismiss();
				// Asks the list to redraw its rows once the file is on disk or has been removed
				// after a failure.
				aartiAdapter.notifyDataSetChanged();
			} catch (Exception e) {
			}
		}

	}

	public void onClick(View v) {
		try {
			if (v.getId() == R.id.download) {
				// The tag holds "<aarti title>,<song index>"
				String aarti_tile = v.getTag().toString();
				// For example, the tag "Jai Ganesh,0" splits into the title "Jai Ganesh" and the
				// index 0. A comma inside the title would shift the parts, and a missing index
				// part throws, which is swallowed so the click does nothing.
				splitArray = aarti_tile.split(",");
				Log.d("splitArray0", ">>>>>>>>>0" + splitArray[0]);
				Log.d("splitArray1", ">>>>>>>>>1" + splitArray[1]);
				Log.d("aarti_tile", ">>>>>>>>>" + aarti_tile);

				// Every case from 0 to 9 makes the same call, so the index only decides whether a
				// download starts at all; values outside that range ignore the click.
				switch (AartiSangrahActivity.aartiNo) {
				case 0:
					getURL(CurrentGodName, splitArray[0],
							Integer.parseInt(splitArray[1]));
					break;
				case 1:
					getURL(CurrentGodName, splitArray[0],
							Integer.parseInt(splitArray[1]));
					break;
				case 2:
					getURL(CurrentGodName, splitArray[0],
							Integer.parseInt(splitArray[1]));
					break;
				case 3:
					getURL(CurrentGodName, splitArray[0],
							Integer.parseInt(splitArray[1]));
					break;
				case 4:
					getURL(CurrentGodName, splitArray[0],
							Integer.parseInt(splitArray[1]));
					break;
				case 5:
					getURL(CurrentGodName, splitArray[0],
							Integer.parseInt(splitArray[1]));
					break;
				case 6:
					getURL(CurrentGodName, splitArray[0],
							Integer.parseInt(splitArray[1]));
					break;
				case 7:
					getURL(CurrentGodName, splitArray[0],
							Integer.parseInt(splitArray[1]));
					break;
				case 8:
					getURL(CurrentGodName, splitArray[0],
							Integer.parseInt(splitArray[1]));
					break;
				case 9:
					getURL(CurrentGodName, splitArray[0],
							Integer.parseInt(splitArray[1]));
					break;
				}
			}
		} catch (Exception e) {
		}
	}

	private BroadcastReceiver queryReciver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// A missing extra returns null, and the resulting exception is swallowed, so the
				// screen stays open. Only "ACTION.FINISH" in any letter case closes it.
				if (intent.getStringExtra("FINISH")
						.equalsIgnoreCase("ACTION.FINISH")) {
					unregisterReceiver(queryReciver);
					finish();
				}
			} catch (Exception e) {
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// Any child activity returning result code 4 rebuilds the adapter from the arrays
			// already loaded, so rows can reflect files downloaded meanwhile.
			if (resultCode == aartiRequestCode) {
				aartiAdapter = new AartiAdapter(act, ctx, aartiTitle, duretion,
						aarties);
				lv_aarti.setAdapter(aartiAdapter);
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		try {
			// Also when the screen goes without Back, Home or the finish broadcast, e.g. a rotation.
			unregisterReceiver(queryReciver);
		} catch (Exception e) {
		}
		// This call sits outside the try, so it still runs when the receiver had already been
		// unregistered and the unregister call threw.
		super.onDestroy();
	}

}
