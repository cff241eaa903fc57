/*
 * Shows a list of heading and text pairs for one item named by the "selectedSaniItem" intent
 * extra, in Hindi or English, with a settings popup for screen brightness, text size, typeface and
 * language. onCreate runs in a fixed order: look up views and read the extra, load the string
 * arrays for that item, build a VasantAdapter for the current language, attach it, then wire the
 * home and settings buttons. Language, text size and typeface live in static fields of Common, so
 * they are shared with other screens. After a size or typeface change the adapter is only
 * notified, while a language change builds a new adapter. Buttons in the language popup and the
 * size controls in the settings popup all go to this activity's onClick, which tells them apart by
 * reference.
 */
package com.gallavo.AartiSangrah;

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

import com.gallavo.adapter.VasantAdapter;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;

public class Vasantpanchmi extends Activity implements OnClickListener {

	/**
	 * Most of these buttons belong to popups and stay null until their dialog is built; onClick
	 * matches the clicked view against them by reference, so a field that was never set simply
	 * matches nothing.
	 */
	Button btnhome, btnsetting, btnhome_Name, btninfo_Name, btnDailogSizeLarge,
			btnDailogSizeSmall, closesizebtn, img_btn_swipeLeft_puja,
			img_btn_swipeRight_puja,img_btn_swipeLeft, img_btn_swipeRight,
			btn_eng, btn_hindi,btncloselang;
	/**
	 * Rebuilt on every language switch; text size and typeface changes keep the same instance and
	 * call notifyDataSetChanged.
	 */
	VasantAdapter maAdapter;
	ListView listMaName;
	Dialog dialogFontSize, dialogFont, dialogLang;
	Context ctx;
	Activity act;
	private ImageButton close;
	/**
	 * Matched case-insensitively against the intent extra in fillArrays; it is the only key that
	 * loads any data.
	 */
	private final String ABOUT_VASANT = "vasantpanchmi";
	ViewFlipper viewFliper;
	TextView tv_aarti_lv;
	/**
	 * Overwritten in onMappingID; if the extra is absent it becomes null, and
	 * equalsIgnoreCase(null) returns false, so no arrays are loaded.
	 */
	private String selectedSaniItem = "";
	String[] sani_header_array_english, sani_text_array_english,
			sani_header_array_hindi, sani_text_array_hindi;
	
	/**
	 * Last brightness set from the seek bar, from 0.01 upward, since progress 0 is raised to 1.
	 */
	private float BackLightValue = 0.5f;
	private ImageView setting_big_a, setting_small_a;
	ImageView deviImageView;
	CustomizeDialog dialogSetting;
	private RelativeLayout rel_rington, rel_alarm, rel_download, setting_font,setting_language;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Steps must stay in this order: fillArrays needs tv_aarti_lv and selectedSaniItem from
		// onMappingID, and setInitialData needs the arrays from fillArrays.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.vasant);
			ctx = this;
			act = this;
			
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

			selectedSaniItem = getIntent().getStringExtra("selectedSaniItem");
			btnhome = (Button) findViewById(R.id.btnhome_navratri);
			btnsetting = (Button) findViewById(R.id.btnsetting);
			listMaName = (ListView) findViewById(R.id.ma_name);
			tv_aarti_lv = (TextView) findViewById(R.id.tv_aarti_lv);
		} catch (Exception e) {
			Log.i("Exception in homeBtnListener of DurgaKawach.java", ">>>>>>>"
					+ e);
		}
	}

	private void onRegisterListner() {
		try {
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);
		} catch (Exception e) {
			Log.i("Exception in onRegisterListner() of DurgaKawach.java",
					">>>>>>>" + e);
		}
	}

	
	// textLanguage 0 means Hindi, 1 means English
	private void setInitialData() {
		try {
			// Only exactly 0.0f selects Hindi; any other value, not only 1.0f, selects English.
			if (Common.textLanguage == 0.0f) {
				maAdapter = new VasantAdapter(ctx, sani_header_array_hindi, sani_text_array_hindi);
			} else {
				maAdapter = new VasantAdapter(ctx,
						sani_header_array_english, sani_text_array_english);
			}
		} catch (Exception e) {
		}
	}
	
	// fill the header and text arrays for the selected item
		private void fillArrays() {
			try {
					// For any other key the four arrays stay null and the title text is left as
					// the layout sets it.
					if (ABOUT_VASANT.equalsIgnoreCase(selectedSaniItem)) {
						tv_aarti_lv.setText("VasantPanchmi");
						sani_header_array_english = getResources().getStringArray(
								R.array.what_is_vasantpanchmi_header_array_english);
						sani_text_array_english = getResources().getStringArray(
								R.array.what_is_vasantpanchmi_text_array_english);
						sani_header_array_hindi = getResources().getStringArray(
								R.array.what_is_vasantpanchmi_header_array_hindi);
						sani_text_array_hindi = getResources().getStringArray(
								R.array.what_is_vasantpanchmi_text_array_hindi);
					}	
				
			}catch(Exception e){
				Log.i("Exception in fillArrays() of DurgaKawach.java",">>>>>>>" + e);
		}
		}
	
	
	
	
	
	// here is method to choose dailog for font size
	private void showDialogSizeText() {
		try {
			// A fresh dialog is made on each call, so the button fields always point at the newest
			// dialog's views.
			dialogFontSize = new Dialog(ctx);
			dialogFontSize.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogFontSize.setContentView(R.layout.pop_up_font_sizenew);
			btnDailogSizeSmall = (Button) dialogFontSize.findViewById(R.id.btn_font_small);
			btnDailogSizeLarge = (Button) dialogFontSize.findViewById(R.id.btn_font_large);
			closesizebtn = (Button) dialogFontSize.findViewById(R.id.closesizebtn);
			btnDailogSizeSmall.setOnClickListener(this);
			btnDailogSizeLarge.setOnClickListener(this);
			// The close button is handled in this activity's onClick, which dismisses
			// dialogFontSize.
			closesizebtn.setOnClickListener(this);
			dialogFontSize.show();
		} catch (Exception e) {
			Log.e("Exception in on dailog font size",
					"<<<<<<<<<<<<<<<<" + e);
		}

	}

	@Override
	public void onClick(View v) {
		try {
			
			// Comparison is by reference, so only the buttons from the most recently built
			// language dialog match.
			if (v == btn_eng) {
				// The typeface row is shown only for English, since it is hidden whenever Hindi is
				// chosen or already active.
				setting_font.setVisibility(View.VISIBLE);
				convertDetail_english();
				dialogLang.dismiss();
			} else if (v == btn_hindi) {
				// Hindi hides the typeface row and forces the bundled fallback font, replacing any
				// typeface picked earlier.
				setting_font.setVisibility(View.GONE);
				Common.textTypeFace = Typeface.createFromAsset(getAssets(),
						"fonts/DroidSansFallback.ttf");
				convertDetail_hindi();
				dialogLang.dismiss();
			}else if (v == setting_small_a) {
				try {
					// Keeps textSize within 10 to 30: at 11 one tap gives 10, and at 10 the check
					// fails, so nothing changes.
					if (Common.textSize <= 30 && Common.textSize > 10) {
						Common.textSize = Common.textSize - 1;
					
						maAdapter.notifyDataSetChanged();
					}
					
				} catch (Exception e) {
					Log.e("Exception in smallFontListener", ">>>>>>>>>>>>>>>"
							+ e);
				}
			} else if (v == setting_big_a) {
				try {
					// Mirror of the shrink check: at 29 one tap gives 30, and at 30 further taps
					// do nothing.
					if (Common.textSize < 30 && Common.textSize >= 10) {
						Common.textSize = Common.textSize + 1;
					
						maAdapter.notifyDataSetChanged();
					}
					
				} catch (Exception e) {
					Log.e("Exception in largeFontListener", ">>>>>>>>>>>>>>>"
							+ e);
				}

			} else if (v == closesizebtn) {
				dialogFontSize.dismiss();

			} else if (v == btncloselang) {
				dialogLang.dismiss();

			}

		} catch (Exception e) {
			Log.e("Exception in on click", "<<<<<<<<<<<<<<<<" + e);
		}
	}

	// for convert English
	public void convertDetail_english() {
		try {
			// The shared language flag is set first, so setInitialData and settingdialog in any
			// later screen see English.
			Common.textLanguage = 1.0f;
			
				maAdapter = new VasantAdapter(ctx,
						sani_header_array_english, sani_text_array_english);
				// A new adapter has to be attached here because the array pair differs;
				// notifyDataSetChanged alone would keep the old data.
				listMaName.setAdapter(maAdapter);
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}
	}

	// for convert hindi
	public void convertDetail_hindi() {
		try {
			// 0.0f is the value setInitialData and settingdialog read as Hindi.
			Common.textLanguage = 0.0f;
			
				maAdapter = new VasantAdapter(ctx, sani_header_array_hindi,
						sani_text_array_hindi);
				listMaName.setAdapter(maAdapter);
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}
	}

	private void settingdialog() {
		try {

			// The settings popup and its child views are fetched again on each open, so
			// setting_font and the A buttons always refer to the dialog shown now.
			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.setContentView(R.layout.popup_setting);

			SeekBar brigthness_seekbar = (SeekBar) dialogSetting
					.findViewById(R.id.brigthness_seekbar);
			brigthness_seekbar
					.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {

						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {

						}

						@Override
						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {

							float trackBrightness = 1.0f;
							int seekBarBrigthnessValue = progress;
							// Progress 0 is raised to 1, so the value handed to the window is
							// never zero.
							if (seekBarBrigthnessValue == 0) {
								seekBarBrigthnessValue = 1;
							}
							// Example: progress 50 gives 50 / 100 = 0.5, which is written to the
							// window's screenBrightness and applies to this activity's window
							// only.
							trackBrightness = ((float) seekBarBrigthnessValue) / 100;
							BackLightValue = trackBrightness;
							WindowManager.LayoutParams layoutpars = act
									.getWindow().getAttributes();

							layoutpars.screenBrightness = BackLightValue;
							act.getWindow().setAttributes(layoutpars);
						}
					});

			setting_small_a = (ImageView) dialogSetting
					.findViewById(R.id.setting_small_a);
			setting_big_a = (ImageView) dialogSetting
					.findViewById(R.id.setting_big_a);
			setting_font = (RelativeLayout) dialogSetting.findViewById(R.id.rel_font);
			// While Hindi is active the typeface row is hidden from the start.
			if(Common.textLanguage==0.0f)
				setting_font.setVisibility(View.GONE);
			setting_language = (RelativeLayout) dialogSetting.findViewById(R.id.rel_language);
			rel_alarm = (RelativeLayout) dialogSetting.findViewById(R.id.rel_alarm);
			rel_rington = (RelativeLayout) dialogSetting.findViewById(R.id.rel_rington);
			rel_download = (RelativeLayout) dialogSetting.findViewById(R.id.rel_download);

			// These three rows only show a "Not Available" toast.
			rel_rington.setOnClickListener(ringToneBtnListener);
			rel_alarm.setOnClickListener(alarmToneBtnListener);
			rel_download.setOnClickListener(downloadBtnListener);

			// for close
			close = (ImageButton) dialogSetting.findViewById(R.id.close);
			close.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogSetting.dismiss();

				}
			});
			// Size buttons go through this activity's onClick rather than their own listeners.
			setting_small_a.setOnClickListener(this);
			setting_big_a.setOnClickListener(this);
			setting_font.setOnClickListener(arti_fontListener);
			setting_language.setOnClickListener(btnDailogLanguage);
			dialogSetting.show();

		} catch (Exception e) {

		}

	}

	// home button listener
	public OnClickListener homeBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			try {

				// finish() removes this screen, so pressing back from the home activity does not
				// come back here.
				Intent i = new Intent(ctx, AartiSangrahActivity.class);
				startActivity(i);
				finish();

			} catch (Exception e) {
			}
		}
	};

	// for open setting button
	public OnClickListener settingBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {

				settingdialog();
			} catch (Exception e) {
			}
		}
	};

		 //for dailog of size text
		public OnClickListener btnDailogSizeListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showDialogSizeText();
				} catch (Exception e) {
				}
			}
		};

		// for making a object of font chooser
				public OnClickListener arti_fontListener = new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// A new font dialog is built on each click; each font button sets the
							// shared typeface, redraws the list and closes the dialog.
							dialogFont = new Dialog(ctx);
							dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialogFont.setContentView(R.layout.textstyle);
							dialogFont.setCancelable(true);

							Button closebtn = (Button) dialogFont
									.findViewById(R.id.btnclose);
							closebtn.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogFont.dismiss();
								}
							});

							Button verdanaBtn = (Button) dialogFont
									.findViewById(R.id.verdanaBtn);
							verdanaBtn.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									try {
										// If the asset cannot be loaded, the exception is logged
										// and the dialog stays open, leaving the previous typeface
										// in place.
										Common.textTypeFace = Typeface.createFromAsset(
												getAssets(), "verdana.TTF");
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
								public void onClick(View v) {
									try {
										Common.textTypeFace = Typeface.createFromAsset(
												getAssets(), "VLADIMIR.TTF");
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
								public void onClick(View v) {
									try {
										Common.textTypeFace = Typeface.createFromAsset(
												getAssets(), "CASTELAR.TTF");
										maAdapter.notifyDataSetChanged();
										dialogFont.dismiss();
									} catch (Exception e) {
										Log.e("Exception in on dailog font type CASTELAR.TTF",
												"<<<<<<<<<<<<<<<<" + e);
									}
								}
							});

							Button itcBtn = (Button) dialogFont
									.findViewById(R.id.itcBtn);
							itcBtn.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									try {
										Common.textTypeFace = Typeface.createFromAsset(
												getAssets(), "ITCBLKAD.TTF");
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
							Log.e("Exception in on dailog font type",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				};

			
				public OnClickListener ringToneBtnListener = new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// The ringtone, alarm and download rows share this behaviour: a short
							// toast and nothing else.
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
		
				// for language choose
				public OnClickListener btnDailogLanguage = new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							showDialogChooseLanguage();
						} catch (Exception e) {
						}
					}
				};
				
				// for download
				public OnClickListener downloadListner = new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							// Opens GodCheckActivity and then cancels the settings popup, so
							// dialogSetting must already exist.
							Intent i=new Intent(ctx,GodCheckActivity.class);
							startActivity(i);
							dialogSetting.cancel();
						}catch(Exception e){
							
						}
					}
				};

				// here is method to choose dailog for choose language in aarti
				private void showDialogChooseLanguage() {
					try {
						// Like the other popups, it is rebuilt on each open, replacing btn_eng,
						// btn_hindi and btncloselang.
						dialogLang = new Dialog(ctx);
						dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialogLang.setContentView(R.layout.pop_up_lang);
						btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
						btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
						// The Hindi button is given the same fallback font that onClick applies to
						// the list when Hindi is chosen.
						Typeface	tf = Typeface.createFromAsset(
								getAssets(), "fonts/DroidSansFallback.ttf");
						btn_hindi.setTypeface(tf);
						btncloselang = (Button) dialogLang
								.findViewById(R.id.btncloselang);
						// All three buttons go to this activity's onClick, which switches language
						// or closes dialogLang.
						btn_hindi.setOnClickListener(this);
						btn_eng.setOnClickListener(this);
						btncloselang.setOnClickListener(this);
						
						dialogLang.show();
					} catch (Exception e) {
						Log.e("Exception in on dailog font size",
								"<<<<<<<<<<<<<<<<" + e);
					}

}
}
