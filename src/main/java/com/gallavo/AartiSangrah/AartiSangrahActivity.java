/*
 * Home screen that lists ten deities from four parallel arrays. Tapping a row stores its position,
 * image tag and name in static fields, then opens SampleActivity; other screens such as AboutGod
 * read those fields. onCreate builds the list, ad banner and info button, and registers a receiver
 * that closes the screen on a matching finish broadcast. While the screen is resumed, a handler
 * runnable re-posts itself every five seconds to alternate two promotion strips. The first back
 * press may show the rating dialog, and only a second press within two seconds exits.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.madx.updatechecker.lib.UpdateRunnable;
import com.gallavo.adapter.AartiListN;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;
import com.gallavo.spalashScreen.Splashscreen;

import java.io.File;

public class AartiSangrahActivity extends Activity implements
		OnItemClickListener, OnClickListener {

	/**
	 * Action the receiver below listens for; the screen closes only if the broadcast also carries
	 * a FINISH string extra equal to ACTIONFINISH. with its trailing dot, compared ignoring case.
	 */
	public static String FINSIH_ACTION = "finish.action";
	private AdView adView;

	private Context ctx;
	private TextView headertxt;
	private String artiHeader;
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	private static final String APP_PNAME = "com.gallavo.AartiSangrah";
	private Dialog dialogLang;
	private Button btninfo;
	private ListView lv_AartiList;
	
	/**
	 * god_Name, image_God, god_Desc and arti_nos are parallel, so index i in each describes the
	 * same row and all four must keep ten entries in the same order. The tapped position becomes
	 * aartiNo, which AboutGod uses to index its own ten-entry arrays.
	 */
	String[] god_Name = {" भगवान श्री गणेश जी ", "भगवान श्री हनुमान जी",
			"लक्ष्मी जी", "मां दुर्गा ", "श्री राम जी ",
			"भगवान श्री कृष्ण जी", "भगवान शिव ", "साईं बाबा",
			"भगवान शनि देव", "देवी सरस्वती" };

	int[] image_God = { R.drawable.lord_ganesh, R.drawable.lord_hanuman,
			R.drawable.lord_laxmi, R.drawable.lord_durga, R.drawable.lord_ram,
			R.drawable.lord_krishn, R.drawable.lord_shankr2,
			R.drawable.saibabaji, R.drawable.lord_sanidev,
			R.drawable.lord_sarasvati };
	String[] god_Desc = { " गणपती कहलाते है", "पवन सूत हनुमान कहलाते है ",
			"धन  की देवी कहलाती है", "शक्ति की  देवी कहलाती है  ",
			"मर्यादा पुरुषोत्तम कहलाते है", "परिरक्षक कहलाते है",
			"नाशक  कहलाते है", "सबका मालिक एक",
			"शनैश्चाराय कहलाते है ", "विद्या की  देवी कहलाती है " };

	String arti_nos[] = { "8", "4", "4", "7", "6", "8", "3", "7", "5", "4" };
	/**
	 * Chooses the strip for the next tick: while false, the tick shows llout1 and sets it true;
	 * while true, the tick shows llout and sets it false. Starting from false, the strips
	 * alternate llout1, llout, llout1 and so on.
	 */
	boolean flag = false;
	final Handler handler = new Handler();
	/**
	 * Holds the pending banner tick, so onPause and the close icons can remove it; each call to
	 * Timer replaces it with a new runnable.
	 */
	Runnable r;
	LinearLayout ll, ll1, ll2;

	private Button btn_Ar, btn_Mn, btn_Ch;
	/**
	 * Static, so later screens read the most recent tap; the values outlive this instance and
	 * change only on the next row tap.
	 */
	public static int aartiNo, imageGodID;
	public static String textGodName;

	CustomizeDialog dialogSetting;
	private Button btn_rating, btn_noThanks;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		new UpdateRunnable(this, new Handler()).start();

		// One try covers the whole setup, so if any step throws, every step after it is skipped
		// without a log.
		try {
			adView = new AdView(this, AdSize.BANNER, AD_UNIT_ID);
			LinearLayout footer = (LinearLayout) findViewById(R.id.llFooter);
			footer.addView(adView);
			adView.loadAd(new AdRequest());
			
			
			// Kept in Common so other screens can reuse the same font asset.
			Common.textTypeFace = Typeface.createFromAsset(getAssets(),
					"fonts/DroidSansFallback.ttf");
			ctx = this;

			// Unregistered by the receiver after a matching finish broadcast, or in onDestroy.
			registerReceiver(queryReciver, new IntentFilter(FINSIH_ACTION));
			lv_AartiList = (ListView) findViewById(R.id.lv_aartilist);
			headertxt = (TextView) findViewById(R.id.headertxt);
			
			lv_AartiList.setOnItemClickListener(this);
			lv_AartiList.setAdapter(new AartiListN(ctx, god_Name, image_God,
					god_Desc, arti_nos));

			Typeface face = Typeface.createFromAsset(getAssets(),
					"fonts/DroidSansFallback.ttf");
			headertxt.setTypeface(face);
			artiHeader = getResources().getString(R.string.hinditxt);

			

			headertxt.setText(artiHeader);

			btninfo = (Button) findViewById(R.id.btninfo);
			btninfo.setOnClickListener(infoBtnListener);

		} catch (Exception e) {

		}

	}

	// Rotates the promotion banners every 5 seconds
	private void Timer() {

		// Removing the old runnable before posting a new one keeps a single rotation chain
		// pending, so repeated onResume calls do not stack extra ticks.
		handler.removeCallbacks(r);
		r = new Runnable() {

			public void run() {

				// Re-posting at the start of each tick repeats the rotation every five seconds
				// until a close icon or onPause removes r; because Timer reassigns r,
				// removeCallbacks(r) targets the tick that is actually pending.
				Timer();

				ll2 = (LinearLayout) findViewById(R.id.llout2);
				ll = (LinearLayout) findViewById(R.id.llout);
				ll1 = (LinearLayout) findViewById(R.id.llout1);

				// The outer container is shown and both strips are hidden, then the branch below
				// shows exactly one of them.
				ll2.setVisibility(View.VISIBLE);
				ll.setVisibility(View.GONE);
				ll1.setVisibility(View.GONE);

				if (flag) {

					ll.setVisibility(View.VISIBLE);
					flag = false;
				} else {

					ll1.setVisibility(View.VISIBLE);
					flag = true;
				}

				ImageView icomplt = (ImageView) findViewById(R.id.icomplt);
				icomplt.setOnClickListener(new OnClickListener() {

					public void onClick(View arg0) {

						Intent i = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.icompete.AIPMT"));
						startActivity(i);

					}
				});

				ImageView cross = (ImageView) findViewById(R.id.cross);

				cross.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// Stops further ticks and hides the whole promotion area until onResume
						// calls Timer again, which shows it five seconds later.
						handler.removeCallbacks(r);
						ll2.setVisibility(View.GONE);
					}
				});

				ImageView eyewitness = (ImageView) findViewById(R.id.eyewitness);

				eyewitness.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						Intent i = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://www.partner-site.example/"));
						startActivity(i);

					}
				});

				ImageView cross1 = (ImageView) findViewById(R.id.cross1);

				cross1.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						handler.removeCallbacks(r);
						ll2.setVisibility(View.GONE);
					}
				});

			}

		};
		handler.postDelayed(r, 5000);
	}

	/**
	 * Builds a new dialog on each info tap, reusing the language-picker layout and relabelling its
	 * two buttons as the download and about actions.
	 */
	private void selectInfo() {

		try {

			dialogLang = new Dialog(ctx);
			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);

			// Creating buttons for dialog
			Button btn_DownloadAarti = (Button) dialogLang
					.findViewById(R.id.btn_eng);
			Button btn_AboutComp = (Button) dialogLang
					.findViewById(R.id.btn_hindi);

			// TextView name
			TextView myTextView = (TextView) dialogLang
					.findViewById(R.id.tv_name_lang);
			myTextView.setText("Please Select");
			
			btn_DownloadAarti.setText("Download All Aarties");
			btn_AboutComp.setText("About Company Info");

			Button btncloselang = (Button) dialogLang
					.findViewById(R.id.btncloselang);

			btn_DownloadAarti.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogLang.cancel();
					startActivity(new Intent(ctx, GodCheckActivity.class));

				}
			});

			btn_AboutComp.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					startActivity(new Intent(ctx, VitPagesActivity.class));
					dialogLang.cancel();

				}
			});

			// Add onclick listener for the close button
			btncloselang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogLang.cancel();

				}
			});

			// Display the dialog
			dialogLang.show();
		} catch (Exception e) {
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);

		}
	}

	/**
	 * Finishing after the start keeps back from the splash screen from returning to this instance.
	 */
	public OnClickListener homeBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {

				startActivity(new Intent(ctx, Splashscreen.class));
				finish();
			} catch (Exception e) {
				Log.e("Exception in homebtn", ">>>>>>>>>>" + e);

			}

		}

	};

	public OnClickListener infoBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {

				selectInfo();

			} catch (Exception e) {

			}

		}
	};

	/**
	 * The name comes from the row's tv_god text and the image id from the iv_god tag, which must
	 * be an Integer. A null tag fails on unboxing, and the catch logs the error without
	 * navigating.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {

			Log.i("in list", "click");
			aartiNo = position;
			TextView tv = (TextView) view.findViewById(R.id.tv_god);
			Log.i("dfdfdsf", "ghgxxxxxxxx" + tv.getText().toString());

			ImageView iv_god = (ImageView) view.findViewById(R.id.iv_god);

			imageGodID = (Integer) iv_god.getTag();

			textGodName = tv.getText().toString();

			startActivity(new Intent(ctx, SampleActivity.class));
		} catch (Exception e) {
			Log.e("Exception in onItemClick", ">>>>>>>>>>" + e);

		}

	}

	public void onClick(View v) {
		try {

			if (v == btn_Ar) {
				
				Intent i = new Intent(ctx, Aarti.class);
		        i.putExtra("GodImage", imageGodID);
		        i.putExtra("GodName", textGodName);
		        startActivity(i);
		        

			} else if (v == btn_Mn) {

			} else if (v == btn_Ch) {
				

			}
		} catch (Exception e) {

		}

	}

	/**
	 * Either rating button sets ArtiDesc.rating_status to true; while it stays true, back presses
	 * skip the dialog.
	 */
	public void ratingDialog() {
		try{
		if (!ArtiDesc.rating_status) {
			// show rating dailog
			rating();
		}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void rating() {
		dialogSetting = new CustomizeDialog(ctx);
		dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogSetting.setContentView(R.layout.rating_dialog);

		btn_rating = (Button) dialogSetting.findViewById(R.id.btn_rating);
		btn_noThanks = (Button) dialogSetting.findViewById(R.id.btn_noThanks);
		dialogSetting.show();

		btn_rating.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String appurl = "https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah&feature=search_result#?t=W251bGwsMSwyLDEsImNvbS52aXQuQWFydGlTYW5ncmFoIl0.com.vit.AartiSangrah";
				ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(appurl)));
				dialogSetting.dismiss();
				ArtiDesc.rating_status = true;
			}
		});

		btn_noThanks.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogSetting.dismiss();
				ArtiDesc.rating_status = true;
			}
		});
		ll1.setVisibility(View.VISIBLE);
	}

	/**
	 * Armed by the first back press and cleared 2000 ms later. For example, presses at 0 ms and
	 * 1500 ms exit, while presses at 0 ms and 2500 ms only re-arm the flag and may show the rating
	 * dialog again.
	 */
	boolean doubleBackToExitPressedOnce = false;

	@Override
	public void onBackPressed() {

		if (doubleBackToExitPressedOnce) {

			super.onBackPressed();
		} else {
			doubleBackToExitPressedOnce = true;

			ratingDialog();

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					doubleBackToExitPressedOnce = false;
				}
			}, 2000);
		}
	}

	/**
	 * Deletes children depth first, so each directory is empty when its own delete runs. A failed
	 * child delete is ignored, and the result comes only from deleting path itself. A missing path
	 * returns false, and a null listing returns true without deleting path.
	 */
	public boolean deleteDirectory(File path) {

		try {
			if (path.exists()) {
				File[] files = path.listFiles();
				if (files == null) {
					return true;
				}
				for (int i = 0; i < files.length; i++) {
					if (files[i].isDirectory()) {
						deleteDirectory(files[i]);
					} else {
						files[i].delete();
					}
				}
			}
		} catch (Exception e) {

		}

		return (path.delete());
	}

	private BroadcastReceiver queryReciver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {

				// A broadcast without the FINISH extra yields null here; the call then throws, and
				// the catch logs it. The receiver unregisters itself after finish.
				if (intent.getStringExtra("FINISH").equalsIgnoreCase(
						"ACTIONFINISH.")) {
					finish();
					unregisterReceiver(queryReciver);
				}
			} catch (Exception e) {
				Log.e("Exception in queryReciver",
						">>>>>>>>>>" + e);

			}

		}
	};

	@Override
	protected void onResume() {
		// Restarts the rotation each time the screen returns to the front; the first tick comes
		// five seconds later.
		Timer();
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Stops the banner rotation while the screen is hidden; onResume starts it again.
		handler.removeCallbacks(r);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		try {
			// Wrapped because the receiver may already have unregistered itself after a finish
			// broadcast, and unregistering it again throws IllegalArgumentException.
			unregisterReceiver(queryReciver);
		} catch (Exception e) {
		}
		super.onDestroy();
	}

}
