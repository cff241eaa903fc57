/*
 * Shows a devotional text as a list on a screen whose settings dialog changes brightness, text
 * size, typeface and language. The text comes from string-array resources chosen by
 * AartiSangrahActivity.aartiNo, and Common.textLanguage picks the Hindi or English pair of arrays.
 * onCreate must bind the views, then fill the arrays, then build the adapter, because each step
 * reads what the one before it set. Text size, typeface and language live in static Common fields
 * that ShivAdapter is given nothing else about, so each change is followed by notifyDataSetChanged
 * or a new adapter to redraw the rows. The activity is itself the click listener for several
 * dialog buttons, and onClick tells them apart by comparing the clicked view with the fields that
 * hold them.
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
 * Dialog buttons whose listener is "this" all reach onClick below, so any new button handled there
 * must be stored in a field when its dialog is built.
 */
public class Rudrastakam extends Activity implements OnClickListener{
	Context ctx;
	Activity act;
	Button btnhome,btnsetting;
	Button btnhome_Name,btninfo_Name;
	ViewFlipper viewFliper;
	/**
	 * These four arrays are assigned only when aartiNo is 6; for every other value they stay null
	 * when the adapter is built.
	 */
	String[] first_shivTandavHindi,last_ShivTandavHindi,
			 first_ShivTandavEnglish,last_ShivTanadavEnglish;
	ListView listMaName;
	ImageView deviImageView;
	ShivAdapter maAdapter;
	TextView tv_aarti_lv;
	RealViewSwitcher real_view_switcher;
	Dialog dialogFont,dialogFontSize;
	Button btnDailogSizeSmall,btnDailogSizeLarge;
	CustomizeDialog dialogSetting;
	/**
	 * Fraction from 0 to 1 given to the window's screenBrightness; it is written to the window
	 * only from the seek bar callback, so the starting value has no effect until the bar moves.
	 */
	private float BackLightValue = 0.5F;

	private ImageView setting_small_a, setting_big_a;
	private RelativeLayout setting_font, setting_language , rel_alarm, rel_rington, rel_download;
	private ImageButton close;
	Button closesizebtn;
	Dialog dialogLang;
	Button btn_eng,btn_hindi,btncloselang;
	Button img_btn_swipeLeft,img_btn_swipeRight,img_btn_swipeLeft_puja,
	img_btn_swipeRight_puja;
	private RelativeLayout playervisibilityrl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// All setup steps share one try block, so an exception in any step skips every step after
		// it without a log.
		try{
			super.onCreate(savedInstanceState);		
			setContentView(R.layout.shiv_tandav_player);
			ctx=this;
			act=this;
			// Views must be bound first because fillArrays writes the title into tv_aarti_lv.
			onMappingID(); 
			fillArrays();
			// Runs after fillArrays so the adapter receives the loaded arrays, and before the next
			// line, which needs maAdapter to exist.
			setInitialData();
			listMaName.setAdapter(this.maAdapter);
			onRegisterListner();
		}catch(Exception e){}
	}
	
	private void onMappingID() {
		try {
			playervisibilityrl = (RelativeLayout) findViewById(R.id.playervisibilityrl);
			// The player area of the shared layout is hidden, leaving only the text list visible
			// on this screen.
			playervisibilityrl.setVisibility(View.GONE);
			btnhome=(Button) findViewById(R.id.btnhome_navratri);
			btnsetting=(Button)findViewById(R.id.btnsetting);
			listMaName = (ListView) findViewById(R.id.ma_name);
			tv_aarti_lv = (TextView) findViewById(R.id.tv_aarti_lv);
		} catch (Exception e) {
			Log.i("Exception in homeBtnListener of DurgaKawach.java", ">>>>>>>"+e);
		}
	}
	
	private void onRegisterListner() {
		try{
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);
		}
		catch (Exception e) {
			Log.i("Exception in onRegisterListner() of DurgaKawach.java", ">>>>>>>"+e);
		}
	}
	
	private void setInitialData() {
		try{
			// textLanguage is a float, and only 0 selects Hindi; any other value, such as 1 set by
			// convertDetail_english, selects English.
			if(Common.textLanguage==0){
				maAdapter = new ShivAdapter(ctx, 
						first_shivTandavHindi, last_ShivTandavHindi);
			}
			else{
				maAdapter = new ShivAdapter(ctx, 
						first_ShivTandavEnglish, last_ShivTanadavEnglish);
			}
		
		}catch(Exception e){
			
		}
	}
	
	private void fillArrays() {
		try {
			// Only case 6 loads text. Cases 2 and 3 set a title and show a toast, and every other
			// case only shows a toast.
			switch (AartiSangrahActivity.aartiNo) {

			case 0:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 1:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				tv_aarti_lv.setText("Shri Laxmi Kawach");
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 3:
				tv_aarti_lv.setText("Shri Durga Kawach");
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;							
			case 4:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 5:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 6:
				tv_aarti_lv.setText("Rudrastakam");
				// getStringArray throws if the id is missing, and the catch then leaves the later
				// arrays unset.
				first_shivTandavHindi = getResources().getStringArray(R.array.rudrastakam_first_array_hindi);
				last_ShivTandavHindi = getResources().getStringArray(R.array.rudrastakam_second_array_hindi);
				first_ShivTandavEnglish = getResources().getStringArray(R.array.rudrastakam_first_array_english);
				last_ShivTanadavEnglish = getResources().getStringArray(R.array.rudrastakam_second_array_english);
				break;
			case 7:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			default:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			}

		} catch (Exception e) {
			Log.i("Exception in fillArrays() of DurgaKawach.java", ">>>>>>>"+e);
		}
	}
		
	private void showDialogSizeText() {
		try{
			// A new dialog is built on every call, and its buttons overwrite the fields, so
			// onClick matches only the buttons of the newest dialog.
			dialogFontSize = new Dialog(ctx);
			dialogFontSize.requestWindowFeature(Window.FEATURE_NO_TITLE);  
			dialogFontSize.setContentView(R.layout.pop_up_font_sizenew);
			btnDailogSizeSmall = (Button) dialogFontSize.findViewById(R.id.btn_font_small);
			btnDailogSizeLarge= (Button) dialogFontSize.findViewById(R.id.btn_font_large);
			closesizebtn = (Button) dialogFontSize.findViewById(R.id.closesizebtn);
			btnDailogSizeSmall.setOnClickListener(this);
			btnDailogSizeLarge.setOnClickListener(this);
			closesizebtn.setOnClickListener(this);
			dialogFontSize.show();

		}catch(Exception e){
			Log.e("Exception in on dailog font size","<<<<<<<<<<<<<<<<"+e);
		}
	}
	
    public OnClickListener homeBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v){
			try{
				// finish() removes this screen from the back stack, so Back from the home screen
				// does not return here.
				Intent gotonav = new Intent(ctx, AartiSangrahActivity.class);
				startActivity(gotonav);
				finish();
			}catch(Exception e){}
		}
	};
	
	public OnClickListener settingBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				settingdialog();
			} catch (Exception e) {
			}
		}
		
	};
	
	/**
	 * Opens the font-size dialog through showDialogSizeText.
	 */
	public OnClickListener btnDailogSizeListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				showDialogSizeText();
			} catch (Exception e) {		
			}
		}
		
	};
	
	/**
	 * Each left button shows child 0 and each right button shows child 1 of the flipper.
	 */
	public OnClickListener swapListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try{
				switch(v.getId()){
				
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
			}catch(Exception e){}
		}
	};
		
	public OnClickListener arti_fontListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try{
				// Each font button sets the shared Common.textTypeFace from an asset, refreshes
				// the list, and dismisses the dialog. If createFromAsset throws, for example when
				// the asset is absent, the error is logged and the dialog stays open.
				dialogFont = new Dialog(ctx);
				dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);  
				dialogFont.setContentView(R.layout.textstyle);
				dialogFont.setCancelable(true);
				Button closebtn=(Button) dialogFont.findViewById(R.id.btnclose);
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
							Common.textTypeFace=Typeface.createFromAsset(getAssets(), "verdana.TTF");
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						}
						catch(Exception e){
							Log.e("Exception in on dailog font type verdana.TTF","<<<<<<<<<<<<<<<<"+e);
						}
						
					}
				});
				Button vlademirBtn=(Button) dialogFont.findViewById(R.id.vlademirBtn);
				vlademirBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try{
							Common.textTypeFace=Typeface.createFromAsset(getAssets(), "VLADIMIR.TTF");						
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						}
						catch(Exception e){
							Log.e("Exception in on dailog font type VLADIMIR.TTF","<<<<<<<<<<<<<<<<"+e);
						}
						
					}
				});
				Button castellarBtn=(Button) dialogFont.findViewById(R.id.castellarBtn);
				castellarBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try{
							Common.textTypeFace=Typeface.createFromAsset(getAssets(), "CASTELAR.TTF");
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						}
						catch(Exception e){
							Log.e("Exception in on dailog font type CASTELAR.TTF","<<<<<<<<<<<<<<<<"+e);
						}
						
					}
				});
				Button itcBtn=(Button) dialogFont.findViewById(R.id.itcBtn);
				itcBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try{
							Common.textTypeFace=Typeface.createFromAsset(getAssets(), "ITCBLKAD.TTF");
							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						}
						catch(Exception e){
							Log.e("Exception in on dailog font type ITCBLKAD.TTF","<<<<<<<<<<<<<<<<"+e);
						}
						
					}
				});
				dialogFont.show();
			
			}catch(Exception e){
				Log.e("Exception in on dailog font type","<<<<<<<<<<<<<<<<"+e);
			}
		}
	};	
	
	/**
	 * These three listeners, used for the ringtone, alarm and download rows, only show a "Not
	 * Available" toast.
	 */
	public OnClickListener ringToneBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	public OnClickListener alarmToneBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	public OnClickListener downloadBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	public OnClickListener btnDailogLanguage = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				showDialogChooseLanguage();
			} catch (Exception e) {		
			}
		}
		
	};
	
	/**
	 * Opens GodCheckActivity and then cancels the settings dialog. If dialogSetting was never
	 * created, the cancel throws and the exception is swallowed.
	 */
	public OnClickListener downloadListner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				startActivity(new Intent(ctx,GodCheckActivity.class));
				dialogSetting.cancel();
			} catch (Exception e) {		
			}
		}
		
	};
	
	@Override
	public void onClick(View v) {
		try{
			// Comparisons are by identity against fields that stay null until their dialog has
			// been built, so clicks from views that were never stored match no branch.
			if(v == btn_eng){
				// The font row is shown for English only. Choosing Hindi hides it and forces the
				// fallback typeface that can draw the Hindi text.
				setting_font.setVisibility(View.VISIBLE);
				convertDetail_english();
				dialogLang.dismiss();	
			}else if(v == btn_hindi){
				setting_font.setVisibility(View.GONE);
				Common.textTypeFace = Typeface.createFromAsset(getAssets(), "fonts/DroidSansFallback.ttf");
				convertDetail_hindi();
				dialogLang.dismiss();
			}else if(v== setting_small_a){
				try {
					// Shrinking is allowed only when 10 < size <= 30, so the smallest size reached
					// is 10. For example, 11 becomes 10, and another click then does nothing.
					if (Common.textSize <= 30 && Common.textSize > 10) {
						Common.textSize = Common.textSize - 1;
						maAdapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					Log.e("Exception in smallFontListener", ">>>>>>>>>>>>>>>"+e);
				}
			}
			else if(v== setting_big_a){
				try {
					// Growing is allowed only when 10 <= size < 30, so the size stops at 30. A
					// size outside 10 to 30 is never changed by either button.
					if (Common.textSize < 30 && Common.textSize >= 10) {
						Common.textSize += 1;
						maAdapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					Log.e("Exception in largeFontListener", ">>>>>>>>>>>>>>>"+e);
				}
			}
			else if (v == closesizebtn) {
				dialogFontSize.dismiss(); 
			} else if(v==btncloselang){
				dialogLang.dismiss();
			}

		}catch(Exception e){
			Log.e("Exception in on click","<<<<<<<<<<<<<<<<"+e);
		}
		}
	
	public void convertDetail_english(){
		try{
			// The flag is set before the adapter is swapped so that settingdialog and
			// setInitialData later pick the same language.
			Common.textLanguage = (float) 1;
			// A fresh adapter replaces the list's adapter. It is kept in maAdapter so that later
			// size and font changes refresh the list's current adapter.
			maAdapter = new ShivAdapter(ctx,
					first_ShivTandavEnglish, last_ShivTanadavEnglish);
			listMaName.setAdapter(maAdapter);
		}catch(Exception e){Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>"+e);}
	}
	public void convertDetail_hindi(){
		try{
			// Hindi counterpart of convertDetail_english: it sets the flag to 0 and installs a new
			// adapter over the Hindi arrays.
			Common.textLanguage = (float) 0;
			maAdapter = new ShivAdapter(ctx,
					first_shivTandavHindi, last_ShivTandavHindi);
			listMaName.setAdapter(maAdapter);
		}catch(Exception e){Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>"+e);}
	}
	
	private void settingdialog() {
		try {
			// A new settings dialog is built on each open, and the fields below are rebound to its
			// views.
			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.setContentView(R.layout.popup_setting);
			SeekBar brigthness_seekbar = (SeekBar) dialogSetting.findViewById(R.id.brigthness_seekbar);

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

							// never let the screen go fully dark
							if (progress == 0) {
								progress = 1;
							}

							// Progress is divided by 100, so 50 gives 0.5 and a forced 1 gives
							// 0.01.
							BackLightValue = (float) progress / 100;
							WindowManager.LayoutParams layoutpars = act
									.getWindow().getAttributes();
							layoutpars.screenBrightness = BackLightValue;
							act.getWindow().setAttributes(layoutpars);
						}
					});

			setting_small_a = (ImageView) dialogSetting.findViewById(R.id.setting_small_a);
			setting_big_a = (ImageView) dialogSetting.findViewById(R.id.setting_big_a);
			setting_font = (RelativeLayout) dialogSetting.findViewById(R.id.rel_font);
			// Hides the font row when the dialog opens in Hindi, matching what the Hindi button
			// does later.
			if(Common.textLanguage == 0){
				setting_font.setVisibility(View.GONE);
			}
			setting_language = (RelativeLayout) dialogSetting.findViewById(R.id.rel_language);
			rel_alarm = (RelativeLayout) dialogSetting.findViewById(R.id.rel_alarm);
			rel_rington = (RelativeLayout) dialogSetting.findViewById(R.id.rel_rington);
			rel_download = (RelativeLayout) dialogSetting.findViewById(R.id.rel_download);
			
			rel_rington.setOnClickListener(ringToneBtnListener);
			rel_alarm.setOnClickListener(alarmToneBtnListener);
			rel_download.setOnClickListener(downloadBtnListener);
			
			close = (ImageButton) dialogSetting.findViewById(R.id.close);
			close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogSetting.dismiss();
				}
			});
			// Both size icons go to onClick, which tells them apart by identity with these freshly
			// assigned fields.
			setting_small_a.setOnClickListener(this);
			setting_big_a.setOnClickListener(this);
			setting_font.setOnClickListener(arti_fontListener);
			setting_language.setOnClickListener(btnDailogLanguage);
			dialogSetting.show();

		} catch (Exception e) {
			
		}
	}

	private void showDialogChooseLanguage() {
		try {
			dialogLang = new Dialog(ctx);
			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);
			btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
			btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
			// The Hindi button gets the fallback font so that its own label renders. The asset is
			// loaded again each time this dialog opens.
			Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/DroidSansFallback.ttf");
			btn_hindi.setTypeface(tf);
			btncloselang = (Button) dialogLang.findViewById(R.id.btncloselang);
			// All three buttons are handled in onClick, which dismisses dialogLang after a
			// language is applied or when close is pressed.
			btn_hindi.setOnClickListener(this);
			btn_eng.setOnClickListener(this);
			btncloselang.setOnClickListener(this);
			dialogLang.show();
		} catch (Exception e) {
			Log.e("Exception in on dailog font size","<<<<<<<<<<<<<<<<"+e);
		}
	}
}
