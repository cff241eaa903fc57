/*
 * Shows a list of goddess names in English or Hindi, chosen by the static
 * AartiSangrahActivity.aartiNo, with a settings popup for brightness, text size, font and
 * language. onCreate binds the views, loads four string arrays for the chosen goddess, builds a
 * MaDurgaNameAdapter from the pair that matches Common.textLanguage, and wires the home and
 * settings buttons. Display state lives in static fields of Common (textLanguage, textSize,
 * textTypeFace). The dialogs change those fields and then refresh or replace maAdapter. The
 * activity is itself the click listener for the size, language and settings dialogs, and onClick
 * tells their buttons apart by comparing the clicked view with the fields the latest dialog
 * filled.
 */
package com.gallavo.navratri;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.gallavo.AartiSangrah.AartiSangrahActivity;
import com.gallavo.AartiSangrah.GodCheckActivity;
import com.gallavo.AartiSangrah.R;
import com.gallavo.adapter.MaDurgaNameAdapter;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;

/**
 * Each dialog is rebuilt every time it opens, and its views are kept in fields so onClick can
 * match the clicked view against them. Each such field holds the view from the most recently built
 * dialog of its kind.
 */
public class MaDurgaName extends Activity implements OnClickListener {

	Context ctx;
	Button btnhome;
	Button btnsetting;
	Button btnhome_Name;
	Button btninfo_Name;
	ListView listMaName;
	MaDurgaNameAdapter maAdapter;
	Button btnDailogSizeSmall;
	Button btnDailogSizeLarge;
	Dialog dialogFontSize;
	Button closesizebtn;
	Activity act;
	/**
	 * Brightness last set from the seek bar, computed as progress divided by 100 and never below
	 * 0.01. It stays 0.5 until the seek bar first moves.
	 */
	private float BackLightValue = 0.5f;
	/**
	 * The name arrays come in pairs: each language has a starting array and an ending array, and
	 * both go to MaDurgaNameAdapter together. All four stay null unless fillArrays matches case 2
	 * or 3.
	 */
	String first_deviNameHindi[];
	String last_deviNameHindi[];
	String first_deviNameEnglish[];
	String last_deviNameEnglish[];
	Button img_btn_swipeLeft;
	Button img_btn_swipeRight;
	Button img_btn_swipeLeft_puja;
	Button img_btn_swipeRight_puja;
	ViewFlipper viewFliper;
	private ImageButton close;
	ImageView deviImageView ;
	RealViewSwitcher real_view_switcher;
	private RelativeLayout setting_font;
	private RelativeLayout setting_language;
	private RelativeLayout rel_alarm;
	private RelativeLayout rel_rington;
	private RelativeLayout rel_download;
	private ImageView setting_small_a;
	private ImageView setting_big_a;
	Dialog dialogFont;
	Button btn_eng, btn_hindi;
	Button btncloselang;
	Dialog dialogLang;
	CustomizeDialog dialogSetting;
	TextView tv_aarti_lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any exception during setup is swallowed with no log entry, so a failing step leaves the
		// screen partly built.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.madurga_name);
			ctx = this;
			act = this;

			// Order matters here. fillArrays writes to tv_aarti_lv, so the views must be mapped
			// first. setInitialData needs the filled arrays to build maAdapter, and maAdapter must
			// exist before setAdapter is called.
			onMappingID();
			fillArrays();
			setInitialData();
			listMaName.setAdapter(maAdapter);
			onRegisterListner();
		} catch (Exception e) {

		}
	}

	private void onMappingID() {
		try {
			btnhome = (Button) findViewById(R.id.btnhome_navratri);
			btnsetting = (Button) findViewById(R.id.btnsetting);
			listMaName = (ListView) findViewById(R.id.ma_name);
			tv_aarti_lv = (TextView) findViewById(R.id.tv_aarti_lv);
		} catch (Exception e) {

		}
	}

	private void onRegisterListner() {
		try {
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);
		} catch (Exception e) {

		}
	}

	private void fillArrays() {
		try {

			// aartiNo is a static field set elsewhere. Only 2 (Laxmi) and 3 (Durga) load names;
			// any other value shows a toast, leaves the four arrays null, and setInitialData then
			// builds the adapter from those nulls.
			switch (AartiSangrahActivity.aartiNo) {
			case 0:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
						.show();
				break;
			case 1:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
						.show();
				break;
			case 2:
				// Sets the heading text and loads all four Laxmi arrays. Hindi and English are
				// loaded together, so a later language switch only swaps adapters and needs no
				// reload.
				tv_aarti_lv.setText("Shri Laxmi Name");
				first_deviNameHindi = getResources().getStringArray(
						R.array.laxmi_name_starting_hindi);
				last_deviNameHindi = getResources().getStringArray(
						R.array.laxmi_name_ending_hindi);

				first_deviNameEnglish = getResources().getStringArray(
						R.array.laxmi_name_starting_english);
				last_deviNameEnglish = getResources().getStringArray(
						R.array.laxmi_name_ending_english);
				break;
			case 3:
				tv_aarti_lv.setText("Shri Durga Name");
				first_deviNameHindi = getResources().getStringArray(
						R.array.durga_name_starting_hindi);
				last_deviNameHindi = getResources().getStringArray(
						R.array.durga_name_ending_hindi);

				first_deviNameEnglish = getResources().getStringArray(
						R.array.durga_name_starting_english);
				last_deviNameEnglish = getResources().getStringArray(
						R.array.durga_name_ending_english);
				break;
			case 4:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
						.show();
				break;
			case 5:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
						.show();
				break;
			case 6:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
						.show();
				break;
			case 7:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
						.show();
				break;
			default:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
						.show();
				break;

			}

		} catch (Exception exe) {
			Log.i("Exception in fillArrays() of MaDurgaName.java",
					">>>>>>>>>" + exe);
		}
	}

	private void setInitialData() {
		try {
			// Only exactly 1.0f means English; any other value, including the 0.0f written by
			// convertDetail_hindi, selects the Hindi arrays. The flag is static, so a language
			// chosen on an earlier visit carries over to this one.
			if (Common.textLanguage == 1.0f) {
				// english
				maAdapter = new MaDurgaNameAdapter(ctx, first_deviNameEnglish,
						last_deviNameEnglish);
			} else {
				// hindi
				maAdapter = new MaDurgaNameAdapter(ctx, first_deviNameHindi,
						last_deviNameHindi);
			}
		} catch (Exception e) {

		}
	}

	// Click Listener
	public OnClickListener homeBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				// Opens the main screen and finishes this one, so Back from the main screen does
				// not return to this list.
				startActivity(new Intent(ctx, AartiSangrahActivity.class));
				finish();
			} catch (Exception e) {

			}
		}
	};

	public OnClickListener settingBtnListener = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			try {

				settingdialog();

			} catch (Exception e) {

			}
		}

	};
	public OnClickListener btnDailogSizeListener = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			try {
				showDialogSizeText();
			} catch (Exception e) {

			}
		}
	};

	public OnClickListener swapListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				switch (v.getId()) {

				case R.id.img_btn_swipeLeft:
					Log.e("onclick about button", ">>>>>>>>>>>>>>");
					viewFliper.setDisplayedChild(0);
					break;
				case R.id.img_btn_swipeRight:
					Log.e("onclick pujavidhi button", ">>>>>>>>>>>>>>");
					viewFliper.setDisplayedChild(1);
					break;
				case R.id.img_btn_swipeLeft_puja:
					Log.e("onclick about button", ">>>>>>>>>>>>>>");
					viewFliper.setDisplayedChild(0);
					break;
				case R.id.img_btn_swipeRight_puja:
					Log.e("onclick pujavidhi button", ">>>>>>>>>>>>>>");
					viewFliper.setDisplayedChild(1);
					break;

				default:
					Log.e("onclick default button", ">>>>>>>>>>>>>>");
					break;
				}
			} catch (Exception e) {

			}
		}
	};
	/**
	 * Builds a new font dialog on each click. Each of its four buttons loads a font file from
	 * assets into the shared Common.textTypeFace, refreshes the current adapter and closes the
	 * dialog. If the font fails to load, the error is logged and the dialog stays open.
	 */
	public OnClickListener arti_fontListener = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			try {
				dialogFont = new Dialog(ctx);
				dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFont.setContentView(R.layout.textstyle);
				dialogFont.setCancelable(true);

				Button closebtn = (Button) dialogFont
						.findViewById(R.id.btnclose);
				closebtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {

						dialogFont.dismiss();
					}
				});
				Button verdanaBtn = (Button) dialogFont
						.findViewById(R.id.verdanaBtn);
				verdanaBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "verdana.TTF");
							// Refreshing maAdapter redraws the list with the newly stored
							// typeface. maAdapter is whichever adapter the convertDetail methods
							// installed last.
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type verdana.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}

					}
				});
				Button vlademirBtn = (Button) dialogFont
						.findViewById(R.id.vlademirBtn);
				vlademirBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "VLADIMIR.TTF");
							Log.d("vlademir font", ">>>>>>>>>>>>>>>"
									+ Common.textTypeFace);
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type VLADIMIR.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				});
				Button castellarBtn = (Button) dialogFont
						.findViewById(R.id.castellarBtn);
				castellarBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "CASTELAR.TTF");
							Log.d("castellar font", ">>>>>>>>>>>>>>>"
									+ Common.textTypeFace);
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type CASTELAR.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				});
				Button itcBtn = (Button) dialogFont.findViewById(R.id.itcBtn);
				itcBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "ITCBLKAD.TTF");
							Log.d("itc font", ">>>>>>>>>>>>>>>"
									+ Common.textTypeFace);
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type ITCBLKAD.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				});
				dialogFont.show();

			} catch (Exception e) {
				Log.e("Exception in on dailog font type", "<<<<<<<<<<<<<<<<"
						+ e);
			}
		}
	};
	public OnClickListener ringToneBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// The ringtone, alarm and download rows of the settings dialog use these
				// listeners, and each one only shows a Not Available toast.
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT)
						.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	public OnClickListener alarmToneBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT)
						.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	public OnClickListener downloadBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT)
						.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	public OnClickListener btnDailogLanguage = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			try {
				showDialogChooseLanguage();
			} catch (Exception e) {

			}
		}
	};
	public OnClickListener downloadListner = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			try {
				startActivity(new Intent(ctx, GodCheckActivity.class));
				dialogSetting.cancel();
			} catch (Exception e) {

			}
		}

	};

	/**
	 * Builds a fresh size dialog each time and stores its three buttons in fields. This activity
	 * is their listener, so a tap on closesizebtn is handled in onClick by reference comparison.
	 */
	private void showDialogSizeText() {

		try {
			dialogFontSize = new Dialog(ctx);
			dialogFontSize.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogFontSize.setContentView(R.layout.pop_up_font_sizenew);

			btnDailogSizeSmall = (Button) dialogFontSize
					.findViewById(R.id.btn_font_small);
			btnDailogSizeLarge = (Button) dialogFontSize
					.findViewById(R.id.btn_font_large);
			closesizebtn = (Button) dialogFontSize
					.findViewById(R.id.closesizebtn);

			btnDailogSizeSmall.setOnClickListener(this);
			btnDailogSizeLarge.setOnClickListener(this);
			closesizebtn.setOnClickListener(this);

			dialogFontSize.show();

		} catch (Exception e) {
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}
	}

	/**
	 * Dispatches by reference comparison with the view fields, so a view matches only while its
	 * field still holds that exact instance. A field that has not been assigned yet is null and
	 * can never equal a clicked view.
	 */
	@Override
	public void onClick(View v) {
		try {
			if (v == btn_eng) {
				setting_font.setVisibility(View.VISIBLE);
				convertDetail_english();
				dialogLang.dismiss();
			} else if (v == btn_hindi) {
				// Choosing Hindi hides the font row of the open settings dialog and sets the
				// shared typeface to the DroidSansFallback asset, the same font used on the Hindi
				// button's label.
				setting_font.setVisibility(View.GONE);
				Common.textTypeFace = Typeface.createFromAsset(getAssets(),
						"fonts/DroidSansFallback.ttf");
				convertDetail_hindi();
				dialogLang.dismiss();
			} else if (v == setting_small_a) {
				try {
					// Shrinks the size by one only when it is between 11 and 30. So 30 becomes 29
					// and 11 becomes 10, but 10 stays 10, and a value above 30 is left unchanged.
					if (Common.textSize <= 30 && Common.textSize > 10) {
						Common.textSize = Common.textSize - 1;
						maAdapter.notifyDataSetChanged();
						Log.v("btnDailogSizeLarge Common.textSize", ":"
								+ Common.textSize);
					}
				} catch (Exception e) {
					Log.e("Exception in smallFontListener", ">>>>>>>>>>>>>>>"
							+ e);
				}
			} else if (v == setting_big_a) {

				try {
					// Grows the size by one only when it is between 10 and 29, so 29 becomes 30
					// and 30 stays 30. Together with the shrink rule, this keeps a size that
					// starts inside 10..30 within that range.
					if (Common.textSize < 30 && Common.textSize >= 10) {
						Common.textSize = Common.textSize + 1;
						maAdapter.notifyDataSetChanged();

					}
				} catch (Exception e) {
					Log.e("Exception in largeFontListener", ">>>>>>>>>>>>>>>"
							+ e);
				}

			} else if (v == closesizebtn) {
				Log.v("btnclosefontsize", ":");
				dialogFontSize.dismiss();
			} else if (v == btncloselang) {
				Log.v("btnclosefontsize", ":");
				dialogLang.dismiss();
			}
		} catch (Exception e) {
			Log.e("Exception in on click", "<<<<<<<<<<<<<<<<" + e);
		}
	}

	public void convertDetail_english() {

		try {
			// Sets the static flag before swapping adapters, so setInitialData also picks English
			// the next time this screen is created.
			Common.textLanguage = 1.0f;
			// This installs a fresh adapter on the list and keeps it in maAdapter, so later size and
			// font changes refresh the adapter actually shown.
			maAdapter = new MaDurgaNameAdapter(ctx,
					first_deviNameEnglish, last_deviNameEnglish);
			listMaName.setAdapter(maAdapter);
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}
	}

	public void convertDetail_hindi() {

		try {
			// Mirrors convertDetail_english. It sets the flag to 0.0f, which setInitialData treats
			// as Hindi, and installs a new adapter built on the Hindi arrays.
			Common.textLanguage = 0.0f;
			maAdapter = new MaDurgaNameAdapter(ctx, first_deviNameHindi,
					last_deviNameHindi);
			listMaName.setAdapter(maAdapter);
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}

	}
	
	/**
	 * Builds a new settings dialog on each opening and reassigns setting_small_a, setting_big_a
	 * and setting_font, which onClick compares against. The font row gets arti_fontListener and
	 * the language row gets btnDailogLanguage.
	 */
	private void settingdialog() {
		try {

			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogSetting.setContentView(R.layout.popup_setting);			
			

			SeekBar brigthness_seekbar = (SeekBar) dialogSetting
					.findViewById(R.id.brigthness_seekbar);

			brigthness_seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// keep the screen from going fully dark
					if (progress == 0)
						progress = 1;
					// Progress maps to a fraction of full brightness: 50 gives 0.5. A progress of
					// 0 is first raised to 1, which gives 0.01.
					BackLightValue = (progress) / (float) 100;

					// Writing screenBrightness into this activity's window attributes changes
					// brightness only while this window is shown; the system brightness setting is
					// left alone.
					WindowManager.LayoutParams layoutpars = act.getWindow()
							.getAttributes();
					layoutpars.screenBrightness = BackLightValue;
					act.getWindow().setAttributes(layoutpars);

				}
			});

			setting_small_a = (ImageView) dialogSetting
					.findViewById(R.id.setting_small_a);
			setting_big_a = (ImageView) dialogSetting
					.findViewById(R.id.setting_big_a);
			setting_font = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_font);
			// While Hindi is active the font row starts hidden, matching what onClick does when
			// the user switches to Hindi.
			if (Common.textLanguage == 0.0f) {
				setting_font.setVisibility(View.GONE);
			}			
			setting_language = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_language);
			close = (ImageButton) dialogSetting
					.findViewById(R.id.close);
			rel_alarm = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_alarm);
			rel_rington = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_rington);
			rel_download = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_download);
			rel_rington.setOnClickListener(ringToneBtnListener);
			rel_alarm.setOnClickListener(alarmToneBtnListener);
			rel_download.setOnClickListener(downloadBtnListener);
			close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dialogSetting.dismiss();
				}
			});

			// The size icons route to this activity's onClick, which changes Common.textSize and
			// refreshes maAdapter.
			setting_small_a.setOnClickListener(this);
			setting_big_a.setOnClickListener(this);
			setting_font.setOnClickListener(arti_fontListener);
			setting_language.setOnClickListener(btnDailogLanguage);
			dialogSetting.show();

		} catch (Exception e) {
			Log.e("Exception in on settingdialog() of MaDurgaName.java",
					"<<<<<<<<<<<<<<<<" + e);
		}
	}
	
	private void showDialogChooseLanguage() {

		try {
			// Creates a new language dialog each time. Its English, Hindi and close buttons all go
			// to onClick, which dismisses the dialog after applying the choice.
			dialogLang = new Dialog(ctx);
			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);

			btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
			btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
			// This font is loaded from assets again every time the dialog opens, and it is applied
			// only to the Hindi button.
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/DroidSansFallback.ttf");
			btn_hindi.setTypeface(tf);

			btncloselang = (Button) dialogLang.findViewById(R.id.btncloselang);

			btn_hindi.setOnClickListener(this);
			btn_eng.setOnClickListener(this);
			btncloselang.setOnClickListener(this);

			dialogLang.show();

		} catch (Exception e) {
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}
	}
}
