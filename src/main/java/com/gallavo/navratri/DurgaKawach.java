/*
 * Shows a two-column list of verse text for one devotional text, picked by the static index
 * AartiSangrahActivity.aartiNo, in Hindi or English according to Common.textLanguage. onCreate
 * finds the views, loads paired string arrays from resources, and wraps the pair for the current
 * language in a DurgaKawachAdapter. The settings button opens a dialog with a brightness seek bar,
 * text-size and font controls, and a language chooser. These controls change shared static values
 * in Common (textSize, textTypeFace, textLanguage) and then either call notifyDataSetChanged or
 * install a new adapter so the list redraws. The activity's own onClick handles the buttons of
 * several dialogs by comparing the clicked view with the fields those dialogs fill in.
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
import com.gallavo.adapter.DurgaKawachAdapter;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;

public class DurgaKawach extends Activity implements OnClickListener {

	/**
	 * List that shows the verse text and receives every adapter this class builds.
	 */
	ListView listMaName;
	Context ctx;

	Button btnhome, btnsetting, img_btn_swipeLeft, img_btn_swipeRight,
			btn_eng, btn_hindi, btnDailogSizeSmall, btnDailogSizeLarge,
			closesizebtn, btncloselang, img_btn_swipeLeft_puja,
			img_btn_swipeRight_puja, btninfo_Name, btnhome_Name;
	 ImageView deviImageView;
	/**
	 * Same object as ctx, used to reach this activity's window when changing screen brightness.
	 */
	Activity act;
	/**
	 * Recreated each time its dialog opens, so a field always points at the most recently shown
	 * instance.
	 */
	Dialog dialogFontSize, dialogLang;
	CustomizeDialog dialogSetting;
	/**
	 * Each language has a first and a last array, passed together to the adapter; they stay null
	 * unless fillArrays reaches case 2 or 3.
	 */
	String[] first_deviNameHindi,last_deviNameHindi,first_deviNameEnglish,last_deviNameEnglish;
	DurgaKawachAdapter maAdapter;
	RealViewSwitcher real_view_switcher;

	ViewFlipper viewFliper;
	/**
	 * Screen brightness as a fraction for the window; the seek bar listener keeps it between 0.01
	 * and 1.0.
	 */
	private float BackLightValue = 0.5f;
	
	TextView tv_aarti_lv;
	

	

	private ImageView setting_small_a, setting_big_a;
	private ImageButton close;
	private RelativeLayout setting_font, setting_language, rel_alarm,
	rel_rington, rel_download;
	/**
	 * Font-style dialog, kept as a field so its inner button listeners can dismiss it.
	 */
	Dialog dialogFont;
	 
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The steps depend on their order. onMappingID finds tv_aarti_lv and listMaName, fillArrays
		// writes the heading and the arrays, and setInitialData builds the adapter from those
		// arrays before it is attached. An exception in any step skips all later ones.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.durga_kawach);
			ctx=this;
			act=this;
			
			onMappingID();

			fillArrays();

			setInitialData();
			
			listMaName.setAdapter(maAdapter);
			
			onRegisterListner();

		} catch (Exception e) {

		}

	}
	

	/**
	 * Finds only the views of the durga_kawach layout; controls inside the dialogs are looked up
	 * when each dialog is built.
	 */
	private void onMappingID() 
	{
		try 
		{
			btnhome = (Button) findViewById(R.id.btnhome_navratri);
			btnsetting = (Button) findViewById(R.id.btnsetting);
			listMaName = (ListView) findViewById(R.id.ma_name);
			
			tv_aarti_lv = (TextView) findViewById(R.id.tv_aarti_lv);
			
			
			
		}
		catch(Exception e)
		{
			Log.i("Exception in homeBtnListener of DurgaKawach.java", ">>>>>>>"+e);
		}
		
	}
	
	/**
	 * Needs onMappingID to have run first. If btnhome is missing, the exception skips wiring the
	 * settings button as well.
	 */
	private void onRegisterListner() 
	{
		try 
		{
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);
		
		}
		catch(Exception e)
		{
			Log.i("Exception in onRegisterListner() of DurgaKawach.java", ">>>>>>>"+e);
		}
		
	}

	/**
	 * A textLanguage of exactly 0 selects the Hindi pair, and any other value selects English. In
	 * the fillArrays cases that only show a toast, the arrays are still null and are passed to the
	 * adapter unchanged.
	 */
	private void setInitialData() {
		try {
			{
				if (Common.textLanguage == 0) {
					
					maAdapter = new DurgaKawachAdapter(ctx, first_deviNameHindi, last_deviNameHindi);
				}

				else {
					maAdapter = new DurgaKawachAdapter(ctx, first_deviNameEnglish, last_deviNameEnglish);
				}
				
			}
			
			
		
		
		} catch (Exception e) {

		}
	}

	

	/**
	 * Only cases 2 and 3 set both the heading and all four arrays. Case 5 sets only the heading.
	 * Every other index shows a toast and leaves the arrays as they were. ctx must already be set,
	 * because the toasts use it.
	 */
	private void fillArrays() {
		
		try 
		{
			switch (AartiSangrahActivity.aartiNo) {
			case 0:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				
				break;
				
			case 1: Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				
				
			break;
			
			case 2:
				
				// In cases 2 and 3 the heading is a fixed English string whatever the language
				// setting.
				tv_aarti_lv.setText("Shri Laxmi Kawach");
				first_deviNameHindi = getResources().getStringArray(R.array.laxmi_kavach_hindi_first);
				last_deviNameHindi = getResources().getStringArray(R.array.laxmi_kavach_hindi_second);
				first_deviNameEnglish = getResources().getStringArray(R.array.laxmi_kabach_english_first);
				last_deviNameEnglish = getResources().getStringArray(R.array.laxmi_kabach_english_second);
				
				
				
				
			break;
			
			case 3:
				tv_aarti_lv.setText("Shri Durga Kawach");
				first_deviNameHindi = getResources().getStringArray(R.array.durga_kavach_hindi_first);
				last_deviNameHindi = getResources().getStringArray(R.array.durga_kavach_hindi_second);
				
				first_deviNameEnglish = getResources().getStringArray(R.array.durga_kabach_english_first);
				last_deviNameEnglish = getResources().getStringArray(R.array.durga_kabach_english_second);
					
			break;
			
			case 4:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
			break;
			
			case 5:
				tv_aarti_lv.setText("Kanakdhara Strota");
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				
			break;
			
			case 6:
				
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				
			break;
			
			case 7:
				
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				
			break;

			default:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
			break;
			}
		} 
		catch (Exception e) {
			Log.i("Exception in fillArrays() of DurgaKawach.java", ">>>>>>>" + e);
		}
	}

	/**
	 * Opens AartiSangrahActivity and finishes this one, so Back from there does not come back to
	 * this screen.
	 */
	public OnClickListener homeBtnListener = new OnClickListener() {
		public void onClick(View v) {
			try {
				Intent homeBtn = new Intent(ctx, AartiSangrahActivity.class);
				startActivity(homeBtn);
				finish();
			} catch (Exception e) {

			}
		}
	};

	public OnClickListener settingBtnListener = new OnClickListener() {
		public void onClick(View v) {
			try {

				settingdialog();

			} catch (Exception e) {
			}
		}
	};

	
	/**
	 * Opens the text-size dialog built by showDialogSizeText.
	 */
	public OnClickListener btnDailogSizeListener = new OnClickListener() {
		public void onClick(View v) {
			try {
				showDialogSizeText();
			} catch (Exception e) {

			}
		}
	};
	/**
	 * The two plain swipe buttons and the two puja swipe buttons control the same flipper. Either
	 * left button shows child 0, and either right button shows child 1.
	 */
	public OnClickListener swapListener = new OnClickListener() {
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

                        }
                } catch (Exception e) {
                	
                }
        }
	};
	
	/**
	 * Builds a new font dialog on every click. Each style button loads a font file from assets
	 * into the shared Common.textTypeFace, redraws the list, and then dismisses the dialog.
	 * Because dismiss comes last, a failed asset load is only logged and the dialog stays open.
	 */
	public OnClickListener arti_fontListener = new OnClickListener() {
		public void onClick(View v) {
			try {
				dialogFont = new Dialog(ctx);
				dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFont.setContentView(R.layout.textstyle);
				dialogFont.setCancelable(true);
				Button closebtn = (Button) dialogFont.findViewById(R.id.btnclose);
				closebtn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialogFont.dismiss();
					}
				});
				
				Button verdanaBtn=(Button) dialogFont.findViewById(R.id.verdanaBtn);
				verdanaBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						try{
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),"verdana.TTF");
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
							
		                    }catch(Exception e){
		                    	Log.e("Exception in on dailog font type verdana.TTF", "<<<<<<<<<<<<<<<<"+e);
		                    }
						
						
					}
				});
				
				
                                
				Button vlademirBtn=(Button) dialogFont.findViewById(R.id.vlademirBtn);
				vlademirBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						 try{
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),"VLADIMIR.TTF");
							 maAdapter.notifyDataSetChanged();
								dialogFont.dismiss();
		                    }catch(Exception e){
		                    	Log.e("Exception in on dailog font type VLADIMIR.TTF", "<<<<<<<<<<<<<<<<"+e);
		                    }
						
						
					}
				});
				
				
                                
				Button castellarBtn=(Button) dialogFont.findViewById(R.id.castellarBtn);
				castellarBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						 try{
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),"CASTELAR.TTF");
		                    maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
		                    }catch(Exception e){
		                    	Log.e("Exception in on dailog font type CASTELAR.TTF", "<<<<<<<<<<<<<<<<"+e);
		                    }
						
						
					}
				});
				
                                
				Button itcBtn=(Button) dialogFont.findViewById(R.id.itcBtn);
				itcBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						 try{
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),"ITCBLKAD.TTF");
		                    maAdapter.notifyDataSetChanged();
		                    dialogFont.dismiss();
		                    }catch(Exception e){
		                    	Log.e("Exception in on dailog font type ITCBLKAD.TTF", "<<<<<<<<<<<<<<<<"+e);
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
	
	/**
	 * Each of the ringtone, alarm and download rows in the settings dialog only shows a short "Not
	 * Available" toast.
	 */
	public OnClickListener ringToneBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			
			try {
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	public OnClickListener alarmToneBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
		
			try {
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	};
	public OnClickListener downloadBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			
			try {
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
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
	 * Starts GodCheckActivity and cancels the settings dialog. The cancel needs dialogSetting to
	 * have been built by settingdialog, otherwise the exception is swallowed after the activity
	 * has already started.
	 */
	public OnClickListener downloadListner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {

				Intent i = new Intent(ctx, GodCheckActivity.class);
				startActivity(i);
				dialogSetting.cancel();
			} catch (Exception e) {

			}
		}
	};

	/**
	 * Builds a new size dialog on each call and routes its three buttons to this activity's
	 * onClick, which dismisses dialogFontSize when the close button is pressed.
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
	 * Tells the clicked view apart by identity against fields that the settings, size and language
	 * dialogs fill in when they are built. A view from a dialog that was never opened cannot
	 * match, because its field is still null.
	 */
	@Override
	public void onClick(View v) {
		try {
			if (v == btn_eng) {
				// Font styles are offered only for English, so choosing English shows the font row
				// in the settings dialog again. setting_font exists here because the language
				// dialog is opened from the settings dialog.
				setting_font.setVisibility(View.VISIBLE);
				convertDetail_english();
				dialogLang.dismiss();
			}

			else if (v == btn_hindi) {
				setting_font.setVisibility(View.GONE);
				// Hindi hides the font row and resets the shared typeface to the bundled fallback
				// font, which replaces any style picked in the font dialog.
				Common.textTypeFace = Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
				convertDetail_hindi();
				dialogLang.dismiss();
			}

			else if (v == setting_small_a) {
				try {
					// Decreasing is allowed only while 10 < textSize <= 30. For example, 11
					// becomes 10, and at 10 further taps do nothing, so 10 is the floor.
					if (Common.textSize <= 30 && Common.textSize > 10) {

						Common.textSize = Common.textSize - 1;
						maAdapter.notifyDataSetChanged();

					}
				} catch (Exception e) {
					Log.e("Exception in smallFontListener",
							">>>>>>>>>>>>>>>" + e);
				}
			}

			else if (v == setting_big_a) {

				try {
					// Increasing is allowed only while 10 <= textSize < 30. For example, 29
					// becomes 30, and at 30 further taps do nothing, so 30 is the ceiling.
					if (Common.textSize < 30 && Common.textSize >= 10) {

						Common.textSize = Common.textSize + 1;
						maAdapter.notifyDataSetChanged();

					}
				} catch (Exception e) {
					Log.e("Exception in largeFontListener",
							">>>>>>>>>>>>>>>" + e);
				}
			
				

			} else if (v == closesizebtn) {

				dialogFontSize.dismiss();
			} else if (v == btncloselang) {

				dialogLang.dismiss();
			}
		} 
		catch (Exception e) {

			Log.e("Exception in on click", "<<<<<<<<<<<<<<<<" + e);
		}

	}
	

	/** set Data in english in listview **/
	public void convertDetail_english() {
		try {
			// A new adapter is needed, not just notifyDataSetChanged, because the English and
			// Hindi text come from different arrays. The stored 1f makes setInitialData pick
			// English the next time this activity is created.
			Common.textLanguage = 1f;
			maAdapter = new DurgaKawachAdapter(ctx, first_deviNameEnglish,last_deviNameEnglish);
			listMaName.setAdapter(maAdapter);
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}
	}

	/** set Data in hindi **/
	public void convertDetail_hindi() {
		try {
			// 0f is the value that setInitialData and settingdialog test for Hindi.
			Common.textLanguage = 0f;
			maAdapter = new DurgaKawachAdapter(ctx,first_deviNameHindi,last_deviNameHindi);
			listMaName.setAdapter(maAdapter);
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);

		}
	}
	
	/** Dialog for setting **/
	 private void settingdialog()
	 {
	      try
	      {
	    	  dialogSetting = new CustomizeDialog(ctx);
	            dialogSetting.setContentView(R.layout.popup_setting);
	            SeekBar brigthness_seekbar = (SeekBar) dialogSetting.findViewById(R.id.brigthness_seekbar);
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
		 				 if(progress == 0)
		 		         {
		 		             progress = 1;
		 		         }
		 				 // With the seek bar's default maximum of 100, progress maps to a
		 				 // fraction. For example, 50 gives 0.5, and 0 is raised to 1 first, giving
		 				 // 0.01.
		 				 BackLightValue = (float)progress / 100;
		 				 // Setting screenBrightness in the window attributes changes brightness
		 				 // for this activity's window only, not the system setting.
		 				 WindowManager.LayoutParams layoutpars = act.getWindow().getAttributes();
		 				 layoutpars.screenBrightness = BackLightValue;
		 		         act.getWindow().setAttributes(layoutpars);
		 				 
		 			}
		 		});

	            setting_small_a = (ImageView)dialogSetting.findViewById(R.id.setting_small_a);
	            setting_big_a = (ImageView)dialogSetting.findViewById(R.id.setting_big_a);
	            setting_font = (RelativeLayout)dialogSetting.findViewById(R.id.rel_font);
	            // Matches the Hindi branch of onClick: font styles stay hidden while Hindi is the
	            // current language.
	            if(Common.textLanguage == 0){
	            	setting_font.setVisibility(View.GONE);
	            }
	            setting_language = (RelativeLayout)dialogSetting.findViewById(R.id.rel_language);
	            rel_alarm = (RelativeLayout) dialogSetting.findViewById(R.id.rel_alarm);
	    		rel_rington = (RelativeLayout) dialogSetting.findViewById(R.id.rel_rington);
	    		rel_download = (RelativeLayout) dialogSetting.findViewById(R.id.rel_download);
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
	            // The small and large "A" images go through this activity's onClick, which matches
	            // them against setting_small_a and setting_big_a.
	            setting_small_a.setOnClickListener(this);
	            setting_big_a.setOnClickListener(this);
	            setting_font.setOnClickListener(arti_fontListener);
	            setting_language.setOnClickListener(btnDailogLanguage);
	          
	           
	              
	          dialogSetting.show();
	
	      }
	      catch (Exception ex)
	      {
	    	  
	      }
		
	}

	/** Show dialog of language **/
	private void showDialogChooseLanguage() {
		try {
			dialogLang = new Dialog(ctx);
			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);
			btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
			btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
			Typeface tf=Typeface.createFromAsset(getAssets(), "fonts/DroidSansFallback.ttf");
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
