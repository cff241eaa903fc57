/*
 * Shows a two-part text, a stotra, in a list, picking its resource arrays by the static aarti
 * number on AartiSangrahActivity and the language flag in Common. onCreate runs these steps in
 * order: look up views, load the arrays, build the adapter for the current language, attach it,
 * then wire the home and settings buttons. The settings dialog changes screen brightness, text
 * size, font and language. These are written to static fields in Common (textSize, textTypeFace,
 * textLanguage), and the list is then redrawn by rebuilding, re-setting or notifying maAdapter.
 * The activity itself handles clicks for the size, language and close buttons, telling them apart
 * by comparing the clicked view with fields set when each dialog was built.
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

import com.gallavo.adapter.ShivAdapter;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;
import com.gallavo.navratri.RealViewSwitcher;

/**
 * Implements OnClickListener so dialog buttons can register the activity directly, and onClick
 * dispatches on view identity rather than id.
 */
public class ShaniStotra extends Activity implements OnClickListener{

	Button btnhome, btnhome_Name, btninfo_Name, img_btn_swipeRight, img_btn_swipeLeft;
	Button btnsetting;
	Button closesizebtn, img_btn_swipeLeft_puja, img_btn_swipeRight_puja;
	Dialog dialogFontSize, dialogFont, dialogLang;
	CustomizeDialog dialogSetting;
	Button btnDailogSizeSmall, btnDailogSizeLarge;
	private RelativeLayout setting_font, setting_language, rel_alarm, rel_rington, rel_download;
	ViewFlipper viewFliper;
	private ImageView setting_small_a, setting_big_a;
	ListView listMaName;
	/**
	 * Screen brightness as a fraction from 0.01 to 1.0, taken from the seek bar; the starting 0.5
	 * is not applied to the window until the bar moves.
	 */
	private float BackLightValue = 0.5F;
	RealViewSwitcher real_view_switcher;
	ImageView deviImageView;
	Context ctx;
	TextView tv_aarti_lv;
	Activity act;

	ShivAdapter maAdapter;
	/**
	 * Each pair, first and last, is handed together to ShivAdapter for one language; they are only
	 * filled for aarti numbers 8 and 9 and otherwise stay null.
	 */
	String[] first_shivTandavHindi, last_ShivTandavHindi, first_ShivTandavEnglish, last_ShivTanadavEnglish;
	Button btn_eng, btn_hindi, btncloselang;
	private ImageButton close;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.durga_kawach);

			ctx=this;
			act = this;
			
			// Order matters: fillArrays writes into tv_aarti_lv found by onMappingID, and
			// setInitialData reads the arrays that fillArrays loaded.
			onMappingID();
			fillArrays();
			setInitialData();
			// Set only after setInitialData, since that is where maAdapter is first created.
			listMaName.setAdapter(maAdapter);
			onRegisterListner();
			
		} catch (Exception e) {
		}
	}
	
	/**
	 * Only the views used at creation are looked up here; dialog views are found later, each time
	 * their dialog is built.
	 */
	private void onMappingID() {
		try {
			btnhome=(Button) findViewById(R.id.btnhome_navratri);
			btnsetting=(Button) findViewById(R.id.btnsetting);
			listMaName = (ListView) findViewById(R.id.ma_name);
			tv_aarti_lv=(TextView) findViewById(R.id.tv_aarti_lv);
			
			
		} catch (Exception e) {
			Log.i("Exception in homeBtnListener of DurgaKawach.java", ">>>>>>>"+e);
		}
	}

	private void onRegisterListner() {
		try {
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);
		} catch (Exception e) {
			Log.i("Exception in onRegisterListner() of DurgaKawach.java", ">>>>>>>"+e);
		}
	}
	
	/**
	 * Any textLanguage other than 1, including 0, selects the Hindi arrays.
	 */
	private void setInitialData() {
		try {
			// textLanguage 1 means English, 0 means Hindi
			if(Common.textLanguage==1){
				maAdapter =new ShivAdapter(ctx, first_ShivTandavEnglish, last_ShivTanadavEnglish);
			}else{
				maAdapter =new ShivAdapter(ctx, first_shivTandavHindi, last_ShivTandavHindi);
			}
		} catch (Exception e) {
		}
	}
	
	private void fillArrays() {
		try {
			
			// Only cases 8 and 9 set a title and load data. For example, aartiNo 9 loads the four
			// Saraswati arrays, while 0 to 7 and any other value just show a short toast.
			switch (AartiSangrahActivity.aartiNo) {
			case 0:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 1:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 3:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 4:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 5:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 6:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 7:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 8:
				tv_aarti_lv.setText("Shri Shani Stotra");
				first_shivTandavHindi = getResources().getStringArray(R.array.shani_stotra_first_array_hindi);
				last_ShivTandavHindi = getResources().getStringArray(R.array.shani_stotra_second_array_hindi);	
				
				
				first_ShivTandavEnglish = getResources().getStringArray(R.array.shani_stotra_first_array_english);
				last_ShivTanadavEnglish =getResources().getStringArray(R.array.shani_stotra_second_array_english);
				break;
			
			case 9:
				tv_aarti_lv.setText("Saraswati Stotra");
				first_shivTandavHindi = getResources().getStringArray(R.array.Saraswati_first_array_hindi);
				last_ShivTandavHindi = getResources().getStringArray(R.array.Saraswati_second_array_hindi);	
								
				first_ShivTandavEnglish = getResources().getStringArray(R.array.Saraswati_first_array_english);
				last_ShivTanadavEnglish =getResources().getStringArray(R.array.Saraswati_second_array_english);
				break;

			default:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			}
			
			
		} catch (Exception e) {
			Log.i("Exception in fillArrays() of DurgaKawach.java", ">>>>>>>"+e);
		}
	}
	
	//-----------------ClickListner Start---------------
	public OnClickListener  homeBtnListener=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				startActivity(new Intent(ctx, AartiSangrahActivity.class));
				finish();
			} catch (Exception e) {
			}
		}
	};
	
	public OnClickListener settingBtnListener= new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				settingdialog();
			} catch (Exception e) {
			}
		}
	};
	/**
	 * Opens the text size dialog built by showDialogSizeText.
	 */
	public OnClickListener btnDailogSizeListener=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				showDialogSizeText();
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Maps each left button to child 0 and each right button to child 1 of viewFliper, so repeated
	 * presses keep the same page rather than stepping through pages.
	 */
	public OnClickListener swapListener=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				switch (v.getId()) {
				case R.id.img_btn_swipeLeft:
					viewFliper.setDisplayedChild(0);
					break;
				case R.id.img_btn_swipeRight:
					viewFliper.setDisplayedChild(1);
					break;
				case R.id.img_btn_swipeLeft_puja:
					viewFliper.setDisplayedChild(0);
					break;
				case R.id.img_btn_swipeRight_puja:
					viewFliper.setDisplayedChild(1);
					break;


				default:
					break;
				}
			} catch (Exception e) {
			}
		}
	};
	/**
	 * Builds a new font dialog on each click. Each font button loads a TTF from assets into the
	 * shared Common.textTypeFace, then notifies the adapter so visible rows redraw with it.
	 * Because dismiss comes last, a failed font load leaves the dialog open.
	 */
	public OnClickListener arti_fontListener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			try {
				dialogFont = new Dialog(ctx);
				dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFont.setContentView(R.layout.textstyle);
				dialogFont.setCancelable(true);
				Button closebtn=(Button)dialogFont.findViewById(R.id.btnclose);
				closebtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogFont.dismiss();
					}
				});
				Button verdanaBtn = (Button) dialogFont.findViewById(R.id.verdanaBtn);
				verdanaBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try{
							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "verdana.TTF");
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						}catch(Exception e){
							Log.e("Exception in on dailog font type verdana.TTF","<<<<<<<<<<<<<<<<"+e);
						}
					}
				});
				Button vlademirBtn = (Button) dialogFont.findViewById(R.id.vlademirBtn);
				vlademirBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try{
							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "VLADIMIR.TTF");
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						}catch(Exception e){
							Log.e("Exception in on dailog font type VLADIMIR.TTF","<<<<<<<<<<<<<<<<"+e);
						}
					}
				});
				Button castellarBtn = (Button) dialogFont.findViewById(R.id.castellarBtn);
				castellarBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try{
							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "CASTELAR.TTF");
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						}catch(Exception e){
							Log.e("Exception in on dailog font type CASTELAR.TTF","<<<<<<<<<<<<<<<<"+e);
						}
					}
				});
				Button itcBtn = (Button) dialogFont.findViewById(R.id.itcBtn);
				itcBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try{
							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "ITCBLKAD.TTF");
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						}catch(Exception e){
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
	/**
	 * This listener and the alarm and download listeners below only show a short "Not Available"
	 * toast.
	 */
	public OnClickListener ringToneBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	};
	public OnClickListener alarmToneBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}; 
	public OnClickListener downloadBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	};

	public OnClickListener btnDailogLanguage = new OnClickListener() {
		public void onClick(View v) {
			try {
				showDialogChooseLanguage();

			} catch (Exception e) {

			}
		}
	};
	/**
	 * Opens GodCheckActivity and then cancels the settings dialog behind it.
	 */
	public OnClickListener downloadListner=new OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				startActivity(new Intent(ctx, GodCheckActivity.class));
				dialogSetting.cancel();
			}catch(Exception e){
			}
		}
	};
	//------------ClickListner End-------------

	@Override
	public void onClick(View v) {
		
		try {
			// Matching is by reference against fields set in the dialog builders; a field still
			// null because its dialog was never opened cannot equal a clicked view.
			if (v==btn_eng) {
				// Switch the text to English
				setting_font.setVisibility(View.VISIBLE);
				convertDetail_english();
				dialogLang.dismiss();
			}else if (v==btn_hindi) {
				// Switch the text to Hindi
				setting_font.setVisibility(View.GONE);
				// The fallback font is stored in Common.textTypeFace before the Hindi adapter is
				// built, so the new rows use it.
				Common.textTypeFace=Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
				convertDetail_hindi();
				dialogLang.dismiss();
			} else if (v == setting_small_a) {

				try {
					// Shrinks only while the size is in the range above 10 up to 30; for example,
					// 11 becomes 10, and at 10 further presses do nothing. Setting the same
					// adapter again makes the list recreate its rows with the new size.
					if (Common.textSize <=30 && Common.textSize>10) {
						Common.textSize -=1;
						listMaName.setAdapter(maAdapter);
					} 
				} catch (Exception e) {
					Log.e("Exception in smallFontListener",">>>>>>>>>>>>>>>"+e);
				}
			} else if (v == setting_big_a) {

				try {
					// Grows only while the size is in the range from 10 up to below 30; 29 becomes
					// 30 and then stops, so together the two buttons keep textSize within 10 to 30
					// once it starts there.
					if (Common.textSize <30 && Common.textSize>=10) {
						Common.textSize +=1;
						listMaName.setAdapter(maAdapter);
					}
				} catch (Exception e) {
					Log.e("Exception in largeFontListener",">>>>>>>>>>>>>>>"+e);
				}

			} else if (v == closesizebtn) {

				dialogFontSize.dismiss();

			} else if (v == btncloselang) {

				dialogLang.dismiss();
			}
			
		} catch (Exception e) {
			Log.e("Exception in on click","<<<<<<<<<<<<<<<<"+e);
		}
	}
	/**
	 * Sets the shared flag to 1, so setInitialData and the settings dialog treat the language as
	 * English later on.
	 */
	public void convertDetail_english() {
        try {
        	Common.textLanguage=1f;
            // This builds a new adapter for the English text and keeps it in maAdapter, which the
            // size buttons set again.
            maAdapter = new ShivAdapter(ctx, first_ShivTandavEnglish, last_ShivTanadavEnglish);
            listMaName.setAdapter(maAdapter);
        } catch (Exception e) {
        	Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>"+e);
        }
	}
	 /**
	  * Sets the shared flag to 0, which makes settingdialog hide the font row the next time it
	  * opens.
	  */
	 public void convertDetail_hindi() {
	        try {
	        	Common.textLanguage=0f;
	        	maAdapter = new ShivAdapter(ctx, first_shivTandavHindi, last_ShivTandavHindi);
	        	listMaName.setAdapter(maAdapter);
	        } catch (Exception e) {
	        	Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>"+e);
	        }
	    }
	 //--------------------Dailogs Start---------------------
	 private void settingdialog() {

			try {
				dialogSetting = new CustomizeDialog(ctx);
				dialogSetting.setContentView(R.layout.popup_setting);
				SeekBar brigthness_seekbar=(SeekBar)dialogSetting.findViewById(R.id.brigthness_seekbar);
				brigthness_seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
		            public void onStopTrackingTouch(SeekBar seekBar) { }
		            public void onStartTrackingTouch(SeekBar seekBar) { }
		            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		            	// Progress 0 is raised to 1, so brightness never drops below 0.01; for
		            	// example, progress 50 gives 0.5. The value is written to this activity's
		            	// window attributes only.
		            	progress = progress == 0 ? 1 : progress;
		                BackLightValue = (float) progress / 100;
		                WindowManager.LayoutParams layout = act.getWindow().getAttributes();
		                layout.screenBrightness = BackLightValue;
		                act.getWindow().setAttributes(layout);
		            }
		        });
				setting_small_a = (ImageView)dialogSetting.findViewById(R.id.setting_small_a);
				setting_big_a = (ImageView)dialogSetting.findViewById(R.id.setting_big_a);
				setting_font = (RelativeLayout)dialogSetting.findViewById(R.id.rel_font);
				// The font row is hidden when the text is Hindi, the same as the Hindi branch of
				// onClick.
				if (Common.textLanguage==0f) {
					setting_font.setVisibility(View.GONE);
				}
				setting_language = (RelativeLayout)dialogSetting.findViewById(R.id.rel_language);
				rel_alarm = (RelativeLayout)dialogSetting.findViewById(R.id.rel_alarm);
				rel_rington = (RelativeLayout)dialogSetting.findViewById(R.id.rel_rington);
				rel_download = (RelativeLayout)dialogSetting.findViewById(R.id.rel_download);
				rel_rington.setOnClickListener(ringToneBtnListener);
				rel_alarm.setOnClickListener(alarmToneBtnListener);
				rel_download.setOnClickListener(downloadBtnListener);
				close = (ImageButton)dialogSetting.findViewById(R.id.close);
				close.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogSetting.dismiss();
					}
				});

				// now here register the event listner to components.
				setting_small_a.setOnClickListener(this);
				setting_big_a.setOnClickListener(this);
				setting_font.setOnClickListener(arti_fontListener);
				setting_language.setOnClickListener(btnDailogLanguage);
				dialogSetting.show();
			} catch (Exception e) 
			{
				
			}
		}
	 /**
	  * Builds a new language dialog on each call. The Hindi button gets the fallback font for its
	  * label, and all three buttons route to the activity's onClick, which dismisses the dialog
	  * after a choice.
	  */
	 private void showDialogChooseLanguage() {
			try {

				dialogLang = new Dialog(ctx);
				dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogLang.setContentView(R.layout.pop_up_lang);

				btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
				btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
				Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
				btn_hindi.setTypeface(tf);
				btncloselang = (Button) dialogLang.findViewById(R.id.btncloselang);


				btn_hindi.setOnClickListener(this);
				btn_eng.setOnClickListener(this);
				btncloselang.setOnClickListener(this);



				dialogLang.show();

			} catch (Exception e) {
				Log.e("Exception in on dailog font size","<<<<<<<<<<<<<<<<"+e);
			}
		}
	 /**
	  * Builds a new size dialog on each call and stores its buttons in fields; closesizebtn is
	  * matched in onClick to dismiss it.
	  */
	 private void showDialogSizeText() {

			try {

				dialogFontSize = new Dialog(ctx);
				dialogFontSize.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFontSize.setContentView(R.layout.pop_up_font_sizenew);

				btnDailogSizeSmall = (Button) dialogFontSize.findViewById(R.id.btn_font_small);
				btnDailogSizeLarge = (Button) dialogFontSize.findViewById(R.id.btn_font_large);
				closesizebtn = (Button) dialogFontSize.findViewById(R.id.closesizebtn);


				btnDailogSizeSmall.setOnClickListener(this);
				btnDailogSizeLarge.setOnClickListener(this);
				closesizebtn.setOnClickListener(this);

				dialogFontSize.show();

			} catch (Exception e) {
				Log.e("Exception in on dailog font size","<<<<<<<<<<<<<<<<"+e);
			}

		}
	 
	 
	 
	//-----------------Dialogs End-------------------------------------

}
