/*
 * Shows a stuti one couplet at a time, as Hindi and English first and second lines, with a count
 * label and buttons to step back and forth. onCreate reads four parallel string arrays picked by
 * AartiSangrahActivity.aartiNo and shows the entry at the 1-based currentArrayIndex. The left and
 * right buttons move that index within the array bounds and redraw all four views. A settings
 * popup changes window brightness, and changes the text size stored in Common.textSize. Home opens
 * AartiSangrahActivity and finishes this screen. The activity is itself the click listener for the
 * popup controls and tells them apart by comparing the clicked view with the fields set when each
 * popup is built.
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
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.gallavo.AartiSangrah.AartiSangrahActivity;
import com.gallavo.AartiSangrah.GodCheckActivity;
import com.gallavo.AartiSangrah.R;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;
import com.gallavo.common.MyTextView;

/**
 * Besides the onClick it implements, it holds anonymous listeners as public fields, and the
 * settings, size and language popups hand their buttons to those fields or to this activity.
 */
public class DurgaStuti extends Activity implements OnClickListener {
	
	
	Context ctx;
	Button img_btn_swipeRight,img_btn_swipeLeft,btn_chalishaRight,btn_chalishaLeft;
	RelativeLayout rel_chalishaHindi,rel_chalishaEnglish;
	MyTextView tv_chalishaHindiFirst,tv_chalishaHindiSecond,tv_chalishaEnglishFirst,tv_chalishaEnglishSecond;
	Button img_btn_swipeLeft_puja,img_btn_swipeRight_puja;
	
	TextView tv_aarti_lv,tv_dhohaCount;
	Button btnhome, btnsetting;
	ImageView deviImageView;
	
	
	CustomizeDialog dialogSetting;
	Dialog dialogFontSize,dialogLang,dialogFont;
	private RelativeLayout rel_rington ,rel_alarm ,rel_download;
	private ImageView setting_small_a,setting_big_a;
	private RelativeLayout setting_font,setting_language ;
	/**
	 * Window brightness from 0.01 to 1.0. It is rewritten on each seekbar move and starts at half.
	 */
	private float BackLightValue = 0.5f;
	Activity act;
	private ImageButton close;
	
	Button btnDailogSizeSmall,btnDailogSizeLarge;
	Button btn_eng,btn_hindi,btncloselang,closesizebtn;
	
	/**
	 * 1-based position of the couplet on screen. Each array read subtracts one, so 1 means element
	 * 0.
	 */
	private int currentArrayIndex=1;
	/**
	 * Stays 0 until setDynamicData reads the Hindi first-line array. The right button uses it as
	 * the upper bound for currentArrayIndex.
	 */
	private int arrayLength=0;
	
	/**
	 * These four arrays are read in parallel at the same index, so the navigation code expects
	 * them to have the same length as the Hindi first-line array.
	 */
	private String[] chalishaArrayEnglishFirst;
	private String[] chalishaArrayEnglishSecond;
	private String[] chalishaArrayHindiFirst;
	private String[] chalishaArrayHindiSecond;
	Animation animation1,animation2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.durga_stuti);
			ctx=this;
			act = this;
			
			// Views must be bound before fillArrays, because fillArrays writes the title into
			// tv_aarti_lv, and the arrays must be filled before setDynamicData indexes them.
			onMappingID();
			fillArrays();
			
			Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
			setTypeFace(tf);
			// All four lines get the stored size here, as the size buttons in the settings dialog
			// resize all four lines.
			setTextSize(Common.textSize);
			// The day argument is only logged. The couplet shown comes from currentArrayIndex,
			// which is still 1 here, so the first entry appears.
			setDynamicData(NavratriList.currentNavRatriDay);
				// Listeners are attached last, so no navigation click can arrive before the arrays
				// and count are in place.
				onRegisterListner();
		} catch (Exception e) {}
	}
	private void onMappingID() {
		try {
			tv_chalishaHindiFirst = (MyTextView)findViewById(R.id.tv_chalishaHindiFirst);
			tv_chalishaHindiSecond = (MyTextView)findViewById(R.id.tv_chalishaHindiSecond);
			tv_chalishaEnglishFirst = (MyTextView)findViewById(R.id.tv_chalishaEnglishFirst);
			tv_chalishaEnglishSecond = (MyTextView)findViewById(R.id.tv_chalishaEnglishSecond);
			tv_dhohaCount = (TextView)findViewById(R.id.tv_dhohaCount);
			tv_aarti_lv = (TextView)findViewById(R.id.tv_aarti_lv);
			
			btn_chalishaLeft = (Button)findViewById(R.id.btn_chalishaLeft);
			btn_chalishaRight = (Button)findViewById(R.id.btn_chalishaRight);
			
			btnhome = (Button)findViewById(R.id.btnhome_navratri);
			btnsetting = (Button)findViewById(R.id.btnsetting);
		} catch (Exception er) {
			Log.i("Exception in fillArrays() of DurgaStuti.java",">>>>>>>"+er);
		}
	}
	private void onRegisterListner() {
		try {
				btnhome.setOnClickListener(homeBtnListener);
				btnsetting.setOnClickListener(settingBtnListener);
				btn_chalishaLeft.setOnClickListener(countClickListner);
				btn_chalishaRight.setOnClickListener(countClickListner);
		} catch (Exception e) {
			Log.i("Exception in onRegisterListner() of DurgaStuti.java",">>>>>>>"+e);
		}
	}
	private void fillArrays() {
		try {
			// Only cases 2 and 3 load arrays and set a title. Every other value shows a toast and
			// leaves the four arrays null.
			switch (AartiSangrahActivity.aartiNo) {
			case 0:
				Toast.makeText(ctx,"work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 1:
				Toast.makeText(ctx,"work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				// Each loaded case writes the title and then all four arrays from resources, with
				// the same prefix for every array.
				tv_aarti_lv.setText("Shri Laxmi Stuti");
				chalishaArrayEnglishFirst=getResources().getStringArray(R.array.laxmi_stuti_english_first);
				chalishaArrayHindiFirst=getResources().getStringArray(R.array.laxmi_stuti_hindi_first);
				chalishaArrayEnglishSecond=getResources().getStringArray(R.array.laxmi_stuti_english_second);
				chalishaArrayHindiSecond=getResources().getStringArray(R.array.laxmi_stuti_hindi_second);
				break;
			case 3:
				tv_aarti_lv.setText("Shri Durga Stuti");
				chalishaArrayEnglishFirst=getResources().getStringArray(R.array.durga_stuti_english_first);
				chalishaArrayHindiFirst=getResources().getStringArray(R.array.durga_stuti_hindi_first);
				chalishaArrayEnglishSecond=getResources().getStringArray(R.array.durga_stuti_english_second);
				chalishaArrayHindiSecond=getResources().getStringArray(R.array.durga_stuti_hindi_second);
				break;
			case 4:
				Toast.makeText(ctx,"work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 5:
				Toast.makeText(ctx,"work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 6:
				Toast.makeText(ctx,"work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 7:
				Toast.makeText(ctx,"work in progress", Toast.LENGTH_SHORT).show();
				break;
			default:
				Toast.makeText(ctx,"work in progress", Toast.LENGTH_SHORT).show();
				break;
			}
			
		} catch (Exception e) {
			Log.i("Exception in fillArrays() of DurgaStuti.java",">>>>>>>"+e);
		}
	}
	private void setDynamicData(int currentPossition) {
		try {
			Log.i("setDynamicData",">>>currentPossition>"+currentPossition);
			// Reads index currentArrayIndex-1 of each array. A null array throws here, the catch
			// logs it, and arrayLength is not set.
			tv_chalishaHindiFirst.setText(chalishaArrayHindiFirst[currentArrayIndex-1]);
			tv_chalishaHindiSecond.setText(chalishaArrayHindiSecond[currentArrayIndex-1]);
			tv_chalishaEnglishFirst.setText(chalishaArrayEnglishFirst[currentArrayIndex-1]);
			tv_chalishaEnglishSecond.setText(chalishaArrayEnglishSecond[currentArrayIndex-1]);
			tv_dhohaCount.setText("Dhoha "+currentArrayIndex);
			// arrayLength is set after the four views, so it is assigned only when every lookup
			// above succeeded.
			arrayLength=chalishaArrayHindiFirst.length;
		} catch (Exception er) {
			Log.i("Exception in setDynamicData() of DurgaStuti.java",">>>>>>>"+er);
		}
	}
	public View.OnClickListener countClickListner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				if(v.getId()==R.id.btn_chalishaLeft){
					// Lower clamp: at index 1, a left click gives 0, which is reset to 1, so the
					// first couplet is redrawn and the label stays at Dhoha 1.
					currentArrayIndex-=1;
					if(currentArrayIndex<=0){
						currentArrayIndex=1;
						
					}
					tv_chalishaHindiFirst.setText(chalishaArrayHindiFirst[currentArrayIndex-1]);
					tv_chalishaEnglishFirst.setText(chalishaArrayEnglishFirst[currentArrayIndex-1]);
					tv_chalishaHindiSecond.setText(chalishaArrayHindiSecond[currentArrayIndex-1]);
					tv_chalishaEnglishSecond.setText(chalishaArrayEnglishSecond[currentArrayIndex-1]);
					tv_dhohaCount.setText("Dhoha "+currentArrayIndex);
					}
			// This is a separate if rather than an else, but one view cannot match both ids, so a
			// click takes only one branch.
			if(v.getId()==R.id.btn_chalishaRight){
				currentArrayIndex+=1;
				// Upper clamp. With 10 entries and the index at 10, a right click gives 11, which
				// is reset to 10. The view then reads element 9 and the label stays at Dhoha 10.
				if(currentArrayIndex>=arrayLength){
					currentArrayIndex=arrayLength;
				}
				
				tv_chalishaHindiFirst.setText(chalishaArrayHindiFirst[currentArrayIndex-1]);
				tv_chalishaEnglishFirst.setText(chalishaArrayEnglishFirst[currentArrayIndex-1]);
				tv_chalishaHindiSecond.setText(chalishaArrayHindiSecond[currentArrayIndex-1]);
				tv_chalishaEnglishSecond.setText(chalishaArrayEnglishSecond[currentArrayIndex-1]);
				tv_dhohaCount.setText("Dhoha "+currentArrayIndex);
			}
			} catch (Exception er) {
				Log.i("Exception in countClickListner of DurgaStuti.java",">>>>>>>"+er);
			}
			
		}
	};

	/************************* Click Listeners  ******************************************/
	public View.OnClickListener homeBtnListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// The activity finishes after starting the home screen, so Back does not return to
				// this screen.
				startActivity(new Intent(ctx, AartiSangrahActivity.class));
				finish();
			} catch (Exception e) {
			}
		}
	};
	public View.OnClickListener settingBtnListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				settingdialog();
			} catch (Exception e) {
			}
		}
	};
	public View.OnClickListener btnDailogSizeListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				showDialogSizeText();
			} catch (Exception e) {
			}
		}
	};
	
	public View.OnClickListener arti_fontListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// A new font dialog is built on every click and stored in dialogFont, so the close
				// and font buttons dismiss whichever dialog was built most recently.
				dialogFont = new Dialog(ctx);
				dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFont.setContentView(R.layout.textstyle);
				dialogFont.setCancelable(true);
				
				Button closebtn = (Button)dialogFont.findViewById(R.id.btnclose);
				closebtn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialogFont.dismiss();
					}
				});
				Button verdanaBtn = (Button)dialogFont.findViewById(R.id.verdanaBtn);
				verdanaBtn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							// The chosen face goes into the shared Common.textTypeFace and onto
							// all four views. If the asset cannot be loaded, createFromAsset
							// throws, and the dialog stays open because dismiss comes after it.
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),"verdana.TTF");
							setTypeFace(Common.textTypeFace);	
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type verdana.TTF","<<<<<<<<<<<<<<<<"+e);
						}
						
					}
				});
				Button vlademirBtn = (Button)dialogFont.findViewById(R.id.vlademirBtn);
				vlademirBtn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),"VLADIMIR.TTF");
							setTypeFace(Common.textTypeFace);
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type VLADIMIR.TTF","<<<<<<<<<<<<<<<<"+e);
						}
						
					}
				});
				Button castellarBtn = (Button)dialogFont.findViewById(R.id.castellarBtn);
				castellarBtn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),"CASTELAR.TTF");
							setTypeFace(Common.textTypeFace);
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type CASTELAR.TTF","<<<<<<<<<<<<<<<<"+e);
						}
						
					}
				});
				Button itcBtn = (Button)dialogFont.findViewById(R.id.itcBtn);
				itcBtn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),"ITCBLKAD.TTF");
							setTypeFace(Common.textTypeFace);
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type ITCBLKAD.TTF","<<<<<<<<<<<<<<<<"+e);
						}
						
					}
				});
				dialogFont.show();
			} catch (Exception e) {
				Log.e("Exception in on dailog font type","<<<<<<<<<<<<<<<<"+e);
			}
		}
	};
	public View.OnClickListener ringToneBtnListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// Ringtone, alarm and download rows in the settings popup only show this toast.
				Toast.makeText(ctx,"Not Available", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	public View.OnClickListener alarmToneBtnListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				Toast.makeText(ctx,"Not Available", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	public View.OnClickListener downloadBtnListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				Toast.makeText(ctx,"Not Available", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	public View.OnClickListener btnDailogLanguage = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				showDialogChooseLanguage();
			} catch (Exception e) {
			}
		}
	};
	public View.OnClickListener downloadListner = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// Starts GodCheckActivity and then cancels the settings popup, which needs
				// dialogSetting to have been built by settingdialog first.
				startActivity(new Intent(ctx,GodCheckActivity.class));
				dialogSetting.cancel();
			} catch (Exception e) {
			}
		}
	};
	/************************* setting popup *********************************************/
	private void settingdialog() {
		
		try {
			// A new settings popup is built on each open, and every control field below is rebound
			// to its views.
			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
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

							// Progress 0 is raised to 1 before scaling, so the lowest value
							// applied is 0.01. Progress 50 gives 0.5. The change is set on this
							// activity's window attributes only.
							int brightness_value = progress;
							if (brightness_value == 0)
								brightness_value = 1;
							BackLightValue = brightness_value / 100.0f;
							WindowManager.LayoutParams lp = act.getWindow().getAttributes();
							lp.screenBrightness = BackLightValue;
							act.getWindow().setAttributes(lp);
						}
					});
			setting_small_a = (ImageView) dialogSetting
					.findViewById(R.id.setting_small_a);
			setting_big_a = (ImageView) dialogSetting
					.findViewById(R.id.setting_big_a);
			setting_font = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_font);
			// Font and language rows are hidden in this popup, so their listeners set below fire
			// only if those rows are made visible.
			setting_font.setVisibility(View.GONE);
			setting_language = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_language);
			setting_language.setVisibility(View.GONE);
			close = (ImageButton) dialogSetting.findViewById(R.id.close);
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
				public void onClick(View v) {
					dialogSetting.dismiss();
				}
			});

			// The small-A and big-A images report to this activity's onClick, which compares the
			// view with these fields.
			setting_small_a.setOnClickListener(this);
			setting_big_a.setOnClickListener(this);
			setting_font.setOnClickListener(arti_fontListener);
			setting_language.setOnClickListener(btnDailogLanguage);
		
			dialogSetting.show();
		} catch (Exception e) {
			Log.i("Exception in settingdialog() of NavratriDetails.java",">>>>>>>"+e);
		}
	}
	/**
	 * Each step sits in one try block, so if a view is null, the views after it keep their old
	 * size.
	 */
	private void setTextSize(float textSize){
		try {
			tv_chalishaHindiFirst.setTextSize(textSize);
			tv_chalishaHindiSecond.setTextSize(textSize);
			tv_chalishaEnglishFirst.setTextSize(textSize);
			tv_chalishaEnglishSecond.setTextSize(textSize);
		} catch (Exception e) {}
	}
	/************************* size popup  ******************************************/
	private void showDialogSizeText(){
		try {
			// Binds the small, large and close buttons of the size popup, with this activity as
			// their listener. In onClick, only the close button has its own branch.
			dialogFontSize = new Dialog(ctx);
			dialogFontSize.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogFontSize.setContentView(R.layout.pop_up_font_sizenew);
			
			btnDailogSizeSmall = (Button)dialogFontSize.findViewById(R.id.btn_font_small);
			btnDailogSizeLarge= (Button)dialogFontSize.findViewById(R.id.btn_font_large);
			closesizebtn=(Button)dialogFontSize.findViewById(R.id.closesizebtn);
			
			btnDailogSizeSmall.setOnClickListener(this);
			btnDailogSizeLarge.setOnClickListener(this);
			closesizebtn.setOnClickListener(this);
			
			dialogFontSize.show();
		} catch (Exception e) {
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<"+e);
		}
	}
	/************************* on click root  ******************************************/

	@Override
	public void onClick(View v) {
		try {
			// The view is compared by identity with fields rebound each time a popup is built, so
			// it matches only the controls of the latest popup.
			if (v == btn_eng) {
				
				convertDetail_english();
				dialogLang.dismiss();
			} else if (v == btn_hindi) {
				// Stores the fallback face in Common.textTypeFace before switching the first line
				// to Hindi. This branch does not call setTypeFace.
				Common.textTypeFace = Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
				
				convertDetail_hindi();
				dialogLang.dismiss();
			}else if(v == setting_small_a){
				try {
					// Shrinks only while the size is above 10 and at most 30. From 11 the size
					// becomes 10, and at 10 nothing changes. A size outside 10 to 30 is left
					// unchanged by both buttons.
					if (Common.textSize <= 30 && Common.textSize > 10) {
						Common.textSize = Common.textSize - 1;
						tv_chalishaHindiFirst.setTextSize(Common.textSize);
						tv_chalishaEnglishFirst.setTextSize(Common.textSize);
						tv_chalishaHindiSecond.setTextSize(Common.textSize);
						tv_chalishaEnglishSecond.setTextSize(Common.textSize);
					}
				} catch (Exception e) {
					Log.e("Exception in smallFontListener",">>>>>>>>>>>>>>>"+e);
				}
			} else if (v == setting_big_a) {
				try {
					// Grows only while the size is at least 10 and below 30. From 29 the size
					// becomes 30, and at 30 nothing changes. All four lines get the new size.
					if (Common.textSize < 30 && Common.textSize >= 10) {
						Common.textSize = Common.textSize + 1;
						tv_chalishaHindiFirst.setTextSize(Common.textSize);
						tv_chalishaEnglishFirst.setTextSize(Common.textSize);
						tv_chalishaHindiSecond.setTextSize(Common.textSize);
						tv_chalishaEnglishSecond.setTextSize(Common.textSize);
					}
				} catch (Exception e) {
					Log.e("Exception in largeFontListener",">>>>>>>>>>>>>>>"+e);
				}
			}else if(v == closesizebtn){
				dialogFontSize.dismiss();
			}else if(v == btncloselang){
				dialogLang.dismiss();
			}
		} catch (Exception e) {
			Log.e("Exception in on click", "<<<<<<<<<<<<<<<<"+e);
		}
	}
	
	public void convertDetail_english() {
		try {
			Common.textLanguage=1;
			// Records language 1 in Common.textLanguage, then puts the English first line of the
			// current couplet into the Hindi first-line view. The other three views are left
			// unchanged.
			tv_chalishaHindiFirst.setText(chalishaArrayEnglishFirst[currentArrayIndex-1]);
			
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english",">>>>>>>>>>>"+e);
		}
	}

	public void convertDetail_hindi() {
		try {
			Common.textLanguage=0;
			// Records language 0 and puts the Hindi first line of the current couplet back into
			// the same view, again using currentArrayIndex-1.
			tv_chalishaHindiFirst.setText(chalishaArrayHindiFirst[currentArrayIndex-1]);
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english",">>>>>>>>>>>"+e);
		}
	}
	/************************* language popup  ******************************************/
	private void showDialogChooseLanguage(){
		try {
			// Each open builds a new dialog and rebinds btn_eng, btn_hindi and btncloselang, which
			// onClick compares against and dismisses through dialogLang.
			dialogLang = new Dialog(ctx);
			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);

			btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
			btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);	
			// The fallback font is loaded from assets for the Hindi button's own label, so that
			// label can show Hindi script.
			Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
			btn_hindi.setTypeface(tf);
			btncloselang = (Button)dialogLang.findViewById(R.id.btncloselang);
			
			btn_hindi.setOnClickListener(this);
			btn_eng.setOnClickListener(this);
			btncloselang.setOnClickListener(this);
			dialogLang.show();
		} catch (Exception e) {
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<"+e);
		}
		
	}
	private void setTypeFace(Typeface textTypeFace) {
		try {
			// The face is set on the four couplet views one after another. A failure stops the
			// remaining ones, and the exception is logged.
			tv_chalishaHindiFirst.setTypeface(textTypeFace);
			tv_chalishaEnglishFirst.setTypeface(textTypeFace);
			tv_chalishaHindiSecond.setTypeface(textTypeFace);
			tv_chalishaEnglishSecond.setTypeface(textTypeFace);
		} catch (Exception er) {
			Log.i("Exception in setTypeFace(Typeface Common.textTypeFace)","<<<<"+er);
		}
	}
}
