/*
 * Shows a two-part verse text in a ListView, picked by the static AartiSangrahActivity.aartiNo,
 * and lets the user change language, font, text size and screen brightness through dialogs.
 * onCreate maps the views, loads the string arrays for the selected item, builds a ShivAdapter for
 * the language in Common.textLanguage, attaches it and then wires the home and settings buttons.
 * The settings dialog opens the font and language dialogs. Their choices write static state in
 * Common (typeface, size, language) and then either notify the adapter or replace it, so the list
 * redraws. The activity is itself the click listener for the size and language buttons, and it
 * tells them apart by comparing the clicked view with stored fields.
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
 * The activity is the shared OnClickListener for dialog buttons; see onClick for how each source
 * is recognised.
 */
public class ShivaPanchakshara extends Activity implements OnClickListener
{
	RealViewSwitcher real_view_switcher;
	ViewFlipper viewFliper;
	/**
	 * The four verse arrays are filled only by case 6 of fillArrays; for every other aartiNo they
	 * stay null.
	 */
	String[] first_shivTandavHindi;
	String[] last_ShivTandavHindi;
	String[] first_ShivTandavEnglish;
	String[] last_ShivTanadavEnglish;
	TextView tv_aarti_lv;

	/**
	 * The window brightness as a fraction, set to progress/100 by the seek bar in the settings
	 * dialog.
	 */
	private float BackLightValue = 0.5F;
	/**
	 * Both act and ctx hold this activity; act is used for window attributes, ctx for dialogs,
	 * toasts and intents.
	 */
	Activity act;
	private ImageButton close;

	private ImageView setting_small_a;
	private ImageView setting_big_a;

	private RelativeLayout setting_font;
	private RelativeLayout setting_language;
	private RelativeLayout 	rel_alarm;
	private RelativeLayout 	rel_rington;
	private RelativeLayout 	rel_download; 
	Context ctx;
	Button btnDailogSizeSmall, btnDailogSizeLarge;
	Button btn_hindi, btn_eng, btncloselang;	


	ListView listMaName;
	ShivAdapter maAdapter;
	Button btnhome, btnsetting, closesizebtn ;
	Button img_btn_swipeLeft, img_btn_swipeRight , img_btn_swipeLeft_puja , img_btn_swipeRight_puja ;
	private RelativeLayout playervisibilityrl;
	Button btnhome_Name,btninfo_Name;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		try
		{
			// The order matters: views are mapped before fillArrays writes the title, the arrays
			// are filled before setInitialData builds the adapter from them, and the adapter is
			// attached before listeners can trigger a redraw.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.shiv_tandav_player);
			ctx = this;
			act = this;

			onMappingID();
			fillArrays();
			setInitialData();									
			listMaName.setAdapter(maAdapter);
			onRegisterListner();

		}catch(Exception e){ }
	}

	private void onMappingID() {
		try{
			playervisibilityrl = (RelativeLayout) findViewById(R.id.playervisibilityrl);
			// The player area of the shared layout is hidden, so this screen shows only the text
			// list.
			playervisibilityrl.setVisibility(View.GONE);
			btnhome = (Button) findViewById(R.id.btnhome_navratri);
			btnsetting = (Button) findViewById(R.id.btnsetting);
			listMaName = (ListView) findViewById(R.id.ma_name);
			tv_aarti_lv = (TextView) findViewById(R.id.tv_aarti_lv);

		}catch(Exception e){
			Log.i("Exception in homeBtnListener of DurgaKawach.java", ">>>>>>>"+e);
		}
	}
	
	private void onRegisterListner()
	{
		try
		{
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);
		}catch(Exception e){
			Log.i("Exception in onRegisterListner() of DurgaKawach.java", ">>>>>>>"+e);
		}
	}
	
	private void setInitialData() {
		try{
			// pick the adapter for the current language (0 = Hindi, 1 = English)
			if(Common.textLanguage == 0.0F)
			{
				// Hindi pairs the first and second Hindi arrays; the adapter always gets both
				// arrays of one language together.
				maAdapter = new ShivAdapter(ctx, first_shivTandavHindi, last_ShivTandavHindi);

			}
			else
			{

				maAdapter = new ShivAdapter(ctx, first_ShivTandavEnglish, last_ShivTanadavEnglish);


			}

		}catch(Exception e){ }
	}

	void fillArrays()
	{
		try
		{
			// Only case 6 loads the verse arrays. The other cases show a toast, and cases 2 and 3
			// also set a title, so the adapter built afterwards receives null arrays for them.
			switch(AartiSangrahActivity.aartiNo)
			{
			case 0:
			{
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
			}break;
			case 1:
			{
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
			}break;
			case 2:
			{
				tv_aarti_lv.setText("Shri Laxmi Kawach");
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
			}break;
			case 3:
			{
				tv_aarti_lv.setText("Shri Durga Kawach");
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
			}break;
			case 4:
			{
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
			}break;
			case 5:
			{
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
			}break;
			case 6:
			{
				tv_aarti_lv.setText("Shiva Panchakshara");
				// Each language has a first and a second array, loaded from resources so the text
				// follows the app's string resources.
				first_shivTandavHindi = getResources().getStringArray(R.array.Shiva_Panchakshara_Stotram_first_array_hindi);
				last_ShivTandavHindi=  getResources().getStringArray(R.array.Shiva_Panchakshara_Stotram_second_array_hindi);

				first_ShivTandavEnglish = getResources().getStringArray(R.array.Shiva_Panchakshara_Stotram_first_array_english);
				last_ShivTanadavEnglish=  getResources().getStringArray(R.array.Shiva_Panchakshara_Stotram_second_array_english);
			}break;
			case 7:
			{
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
			}break;
			default:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;

			}
		}catch(Exception e){
			Log.i("Exception in fillArrays() of DurgaKawach.java", ">>>>>>>"+e);
		}
	}


	Dialog dialogFontSize, dialogLang;
	public OnClickListener homeBtnListener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				// Going home starts AartiSangrahActivity and finishes this one, so Back from home
				// does not return here.
				Intent openHome = new Intent(ctx, AartiSangrahActivity.class);
				ShivaPanchakshara.this.startActivity(openHome);
				ShivaPanchakshara.this.finish();
			}
			catch(Exception e){ }	
		}
	};

	public OnClickListener settingBtnListener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				settingdialog();
			}
			catch(Exception e){ }	  
		}
	};

	public OnClickListener btnDailogSizeListener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				showDialogSizeText();
			}
			catch(Exception e){ }	  
		}
	};

	public OnClickListener swapListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try{
				switch(v.getId())
				{
				case R.id.img_btn_swipeLeft:
					// Both left buttons show child 0 and both right buttons show child 1, so the
					// plain and the puja pairs act the same.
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
			}
			catch(Exception e){ }

		}
	}; 

	/***************************Dialog Font Type  ***************************/

	Dialog dialogFont;
	public View.OnClickListener arti_fontListener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			try {

				// A new dialog is built on each tap; the field keeps the latest one so the inner
				// handlers dismiss the dialog that is showing.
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

				Button verdanaBtn = (Button) dialogFont.findViewById(R.id.verdanaBtn);
				verdanaBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// The chosen typeface goes into the static Common.textTypeFace, shared
							// with other screens, and notifyDataSetChanged makes the list rebind
							// its rows with the new value.
							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "verdana.TTF");

							maAdapter.notifyDataSetChanged();

							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type verdana.TTF", "<<<<<<<<<<<<<<<<" + e);
						}
					}
				});

				Button vlademirBtn = (Button) dialogFont.findViewById(R.id.vlademirBtn);
				vlademirBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {

							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "VLADIMIR.TTF");

							maAdapter.notifyDataSetChanged();
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type VLADIMIR.TTF", "<<<<<<<<<<<<<<<<" + e);
						}
					}
				});

				Button castellarBtn = (Button) dialogFont.findViewById(R.id.castellarBtn);
				castellarBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {

							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "CASTELAR.TTF");

							maAdapter.notifyDataSetChanged();

							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type CASTELAR.TTF", "<<<<<<<<<<<<<<<<" + e);
						}
					}
				});

				Button itcBtn = (Button) dialogFont.findViewById(R.id.itcBtn);
				itcBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {

							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "ITCBLKAD.TTF");

							maAdapter.notifyDataSetChanged();

							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type ITCBLKAD.TTF", "<<<<<<<<<<<<<<<<" + e);
						}
					}
				});

				dialogFont.show();

			} catch (Exception e) {
				Log.e("Exception in on dailog font type", "<<<<<<<<<<<<<<<<" + e);
			}
		}
	};

	public OnClickListener ringToneBtnListener  = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{

				// Ringtone, alarm and download rows only show a "Not Available" toast.
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
			}
			catch(Exception e) {e.printStackTrace();  }	    
		}
	};
	
	public OnClickListener alarmToneBtnListener  = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
				
			}
			catch(Exception e) { e.printStackTrace(); }	    
		}
	};
	
	public OnClickListener downloadBtnListener  = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
				
			}
			catch(Exception e) { e.printStackTrace(); }	    
		}
	};

	public OnClickListener btnDailogLanguage = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				showDialogChooseLanguage();
			}
			catch(Exception e) { }	  
		}
	};
	
	CustomizeDialog dialogSetting;
	private void settingdialog()
	{
		try
		{
			// A fresh settings dialog is created each time; the field is also what downloadListner
			// cancels.
			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.setContentView(R.layout.popup_setting);

			SeekBar brigthness_seekbar = (SeekBar) dialogSetting.findViewById(R.id.brigthness_seekbar);
			brigthness_seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
			{
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
				{
					int i;			
					// A progress of 0 is raised to 1, so brightness never reaches 0.0, which would
					// darken the screen fully; for example 0 gives 0.01 and 50 gives 0.5.
					i=progress==0?1:progress;
					BackLightValue=i/100f;
					// The brightness is set on this activity's window only, so it applies while
					// this screen is shown.
					WindowManager.LayoutParams layoutParams = act.getWindow().getAttributes();
					layoutParams.screenBrightness = BackLightValue;
					act.getWindow().setAttributes(layoutParams);

				}
			});

			setting_small_a = (ImageView) dialogSetting.findViewById(R.id.setting_small_a);
			setting_big_a = (ImageView) dialogSetting.findViewById(R.id.setting_big_a);
			setting_font = (RelativeLayout) dialogSetting.findViewById(R.id.rel_font);
			// The font row is shown only when the language is English (1.0); onClick shows or
			// hides it again when the language changes.
			if(Common.textLanguage==0.0f)
			{
				setting_font.setVisibility(View.GONE);
			}
			setting_language = (RelativeLayout) dialogSetting.findViewById(R.id.rel_language);
			rel_alarm = (RelativeLayout)dialogSetting.findViewById(R.id.rel_alarm);
			rel_rington = (RelativeLayout)dialogSetting.findViewById(R.id.rel_rington);
			rel_download = (RelativeLayout)dialogSetting.findViewById(R.id.rel_download);

			rel_rington.setOnClickListener(ringToneBtnListener);
			rel_alarm.setOnClickListener(alarmToneBtnListener);
			rel_download.setOnClickListener(downloadBtnListener);
			close = (ImageButton) dialogSetting.findViewById(R.id.close);
			close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v)
				{
					dialogSetting.dismiss();
				}
			});

			// The small and big A images are handled by this activity's onClick, which adjusts
			// Common.textSize.
			setting_small_a.setOnClickListener(this);
			setting_big_a.setOnClickListener(this);
			setting_font.setOnClickListener(arti_fontListener);
			setting_language.setOnClickListener(btnDailogLanguage);
			dialogSetting.show();
		}
		catch(Exception e){ }	  
	}

	/**
	 * Each source is found by reference equality with fields that the dialogs last assigned;
	 * fields for a dialog not yet opened are null and never match a clicked view.
	 */
	public void onClick(View v)
	{
		try
		{
			if(v==btn_eng) 
			{
				// setting_font is the font row of the settings dialog, which is still open behind
				// the language dialog.
				setting_font.setVisibility(View.VISIBLE);
				convertDetail_english();
				dialogLang.dismiss();
			}
			else if(v==btn_hindi) 
			{
				setting_font.setVisibility(View.GONE);
				// Choosing Hindi replaces any font picked in the font dialog with the fallback
				// font that the language dialog also uses for its Hindi button.
				Common.textTypeFace = Typeface.createFromAsset(getAssets(), "fonts/DroidSansFallback.ttf");				
				convertDetail_hindi();
				dialogLang.dismiss();
			}
			else if(v==setting_small_a) 
			{
				try
				{
					// Shrinking works only for sizes in (10, 30], so 11 becomes 10 and then it
					// stops; growing below works only in [10, 30), so 29 becomes 30 and then it
					// stops. A size outside 10..30 is changed by neither button.
					if(Common.textSize<=30&&Common.textSize>10) 
					{
						--Common.textSize;
						maAdapter.notifyDataSetChanged();
					}

				}
				catch(Exception e){ Log.e("Exception in smallFontListener",">>>>>>>>>>>>>>>"+e); }
			}

			else if(v==setting_big_a) 
			{
				try
				{
					if(Common.textSize<30&&Common.textSize>=10) 
					{
						++Common.textSize;
						maAdapter.notifyDataSetChanged();

					}
				}
				catch(Exception e){ Log.e("Exception in largeFontListener",">>>>>>>>>>>>>>>"+e); }
			}			
			else if(v==closesizebtn) 
				dialogFontSize.dismiss();
			else if(v==btncloselang) 
				dialogLang.dismiss();

		}catch(Exception e){ Log.e("Exception in on click", "<<<<<<<<<<<<<<<<"+e); }
	}

	/**
	 * The language flag is set first, then a new adapter over the English arrays replaces the old
	 * one. A notify is not enough here because the data arrays themselves change.
	 */
	public void convertDetail_english()
	{
		try {

			Common.textLanguage=1.0F;

			maAdapter = new ShivAdapter(ctx, first_ShivTandavEnglish, last_ShivTanadavEnglish);
			listMaName.setAdapter(maAdapter);


		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}
	}

	public void convertDetail_hindi()
	{
		try {

			// The flag goes back to 0, the value setInitialData and settingdialog test for Hindi.
			Common.textLanguage = 0.0F;

			maAdapter = new ShivAdapter(ctx, first_shivTandavHindi, last_ShivTandavHindi);
			listMaName.setAdapter(maAdapter);

		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}
	}

	/***************************Dialog Font Size  ***************************/

	private void showDialogSizeText() {
		// Builds the font size dialog and routes its three buttons to this activity's onClick,
		// where the close button dismisses it.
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
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}
	}

	/***************************Dialog Choose language  ***************************/

	private void showDialogChooseLanguage() {
		try {
			// The language dialog is rebuilt on each open, and its buttons replace btn_eng and
			// btn_hindi, which onClick compares against.
			dialogLang = new Dialog(ctx);

			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);

			btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
			btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
			Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/DroidSansFallback.ttf");
			// The Hindi button gets the fallback font, the same one applied to the text when Hindi
			// is chosen.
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
	public OnClickListener downloadListner = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				// Opening GodCheckActivity also cancels the settings dialog so it is not left
				// behind this screen.
				Intent intent = new Intent(ctx, GodCheckActivity.class);
				startActivity(intent);
				dialogSetting.cancel();
			}
			catch(Exception e){  }	    	 
		}
	};	
}
