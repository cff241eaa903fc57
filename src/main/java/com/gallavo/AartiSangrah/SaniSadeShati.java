/*
 * Shows one of five Shani Sade Sati topics as a list of headings and texts, with a settings dialog
 * for brightness, text size, font and language. onCreate reads the "selectedSaniItem" intent extra
 * and compares it, ignoring case, with the five key constants. The matching key sets the title and
 * loads four string arrays: headers and texts, each in English and in Hindi. An adapter is then
 * built over one language pair. Text size, typeface and language live in shared fields of Common;
 * each change from a dialog writes there and then refreshes or rebuilds the adapter held in
 * maAdapter.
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

import com.gallavo.adapter.ShaniSadeShatiAdapter;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;

/**
 * The activity is its own click listener: the language buttons, the close buttons and the two size
 * images from the settings dialog all pass through onClick below.
 */
public class SaniSadeShati extends Activity implements OnClickListener{
Context ctx;
Button btnhome;
Button btnsetting;
ListView listMaName;
TextView tv_aarti_lv;
ShaniSadeShatiAdapter  maAdapter;
private RelativeLayout rel_rington;
private RelativeLayout rel_alarm;
private RelativeLayout rel_download;
Activity act;
CustomizeDialog dialogSetting;
Dialog dialogLang,dialogFont,dialogFontSize;
ImageView deviImageView;
private ImageButton close;
private RelativeLayout setting_font;
private RelativeLayout setting_language;
private ImageView setting_small_a;
private ImageView setting_big_a;
Button img_btn_swipeLeft;
Button img_btn_swipeRight;
Button btncloselang,btn_hindi,btn_eng;
Button img_btn_swipeLeft_puja;
Button img_btn_swipeRight_puja;
Button btninfo_Name,btnhome_Name;
Button closesizebtn;
Button btnDailogSizeSmall;
Button btnDailogSizeLarge;
ViewFlipper viewFliper;
/**
 * The five keys are compared case-insensitively with the intent extra in fillArrays; changing a
 * value here changes which extra string selects that topic.
 */
private final String ABOUT_SADE_SHATI="btnaboutSadeSati";
private final String SADE_SHATI_CHARAN="btnSadeSatiCharan";
private final String ADE_SHATI_FAL="btnSadeShatiFruits";
private final String SADE_SHATI_PUJA="btnSadeShatiPuja";
private final String SADE_SHATI_PROTACTION="btnSadeShatiProtaction";
String[] sani_header_array_english,sani_text_array_english;
String[] sani_header_array_hindi,sani_text_array_hindi;
/**
 * Overwritten in onMappingID by the intent extra, which is null when the extra is absent;
 * equalsIgnoreCase(null) returns false, so no topic branch is taken.
 */
private String selectedSaniItem="";
@Override
protected void onCreate(Bundle savedInstanceState) {
  // Any exception here is swallowed, so a failed step leaves the activity on screen with whatever
  // was set up before it.
  try {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.durga_kawach);
		ctx=this;
		act=this;
		// The order matters: onMappingID supplies selectedSaniItem and tv_aarti_lv to fillArrays,
		// and fillArrays fills the arrays that setInitialData hands to the adapter.
		this.onMappingID();
		this.fillArrays();
		this.setInitialData();
		// If no key matched, the adapter was built over null arrays and the title keeps its layout
		// text.
		listMaName.setAdapter(maAdapter); 
		this.onRegisterListner();
   } catch (Exception e) { }
} 

private void onMappingID()
 {
	  try{
		// Read once, at creation; a later intent delivered to this activity does not change the
		// topic.
		selectedSaniItem =getIntent().getStringExtra("selectedSaniItem");
		btnhome=(Button)findViewById(R.id.btnhome_navratri);
		btnsetting=(Button)findViewById(R.id.btnsetting);
		listMaName=(ListView)findViewById(R.id.ma_name);
		tv_aarti_lv=(TextView)findViewById(R.id.tv_aarti_lv);
	   }catch(Exception e){
		  Log.i("Exception in homeBtnListener of DurgaKawach.java",">>>>>>>"+e);
	   } 
 }
  

private void onRegisterListner(){
	try{
		// Only the home and settings buttons are wired at start; every other listener is attached
		// when its dialog is built.
		btnhome.setOnClickListener(homeBtnListener);
		btnsetting.setOnClickListener(settingBtnListener);
	}catch(Exception e){
		Log.i("Exception in onRegisterListner() of DurgaKawach.java", ">>>>>>>"+e);
		
	}
}
/**
 * Picks the Hindi arrays only when Common.textLanguage equals exactly 0; any other value gives the
 * English arrays.
 */
private void setInitialData(){
	try{
		// Common.textLanguage is a float compared with int 0, so 0.0 set by convertDetail_hindi
		// selects Hindi.
		if(Common.textLanguage == 0){
			maAdapter = new ShaniSadeShatiAdapter(ctx,sani_header_array_hindi,sani_text_array_hindi);
			}else{
				maAdapter = new ShaniSadeShatiAdapter(ctx,sani_header_array_english,sani_text_array_english);
			}

	}
	catch(Exception e){
		
	}
}
private void fillArrays()
{
	try
	{
		// Each branch loads all four arrays, so a later language switch can rebuild the adapter
		// without reading resources again.
		if(ABOUT_SADE_SHATI.equalsIgnoreCase(selectedSaniItem)){
			tv_aarti_lv.setText("Sani Sade Shati");
			sani_header_array_english = getResources().getStringArray(R.array.what_is_shani_sade_sati_header_array_english);
			sani_text_array_english = getResources().getStringArray(R.array.what_is_shani_sade_sati_text_array_english);
			sani_header_array_hindi =  getResources().getStringArray(R.array.what_is_shani_sade_sati_header_array_hindi);
			sani_text_array_hindi =  getResources().getStringArray(R.array.what_is_shani_sade_sati_text_array_hindi);
		}else if(SADE_SHATI_CHARAN.equalsIgnoreCase(selectedSaniItem)){
			tv_aarti_lv.setText("Sani Sade Shati Charan");
			sani_header_array_english = getResources().getStringArray(R.array.sade_sati_charan_header_array_english);
			sani_text_array_english = getResources().getStringArray(R.array.sade_sati_charan_text_array_english);
			sani_header_array_hindi = getResources().getStringArray(R.array.sade_sati_charan_header_array_hindi);
			sani_text_array_hindi = getResources().getStringArray(R.array.sade_sati_charan_text_array_hindi);
		}else if(ADE_SHATI_FAL.equalsIgnoreCase(selectedSaniItem)){
			tv_aarti_lv.setText("Sani Sade Shati Fal");
			sani_header_array_english = getResources().getStringArray(R.array.Fruits_of_sani_sade_sati_header_array_english);
			sani_text_array_english = getResources().getStringArray(R.array.Fruits_of_sani_sade_sati_text_array_english);
			sani_header_array_hindi = getResources().getStringArray(R.array.Fruits_of_sani_sade_sati_header_array_hindi);
			sani_text_array_hindi = getResources().getStringArray(R.array.Fruits_of_sani_sade_sati_text_array_hindi);
		}
		else if(SADE_SHATI_PUJA.equalsIgnoreCase(selectedSaniItem)){
			tv_aarti_lv.setText("Sani Sade Shati Puja");
			sani_header_array_english = getResources().getStringArray(R.array.Shani_fasting_and_worship_law_header_array_english);
			sani_text_array_english = getResources().getStringArray(R.array.Shani_fasting_and_worship_law_text_array_english);
			sani_header_array_hindi = getResources().getStringArray(R.array.Shani_fasting_and_worship_law_header_array_hindi);
			sani_text_array_hindi = getResources().getStringArray(R.array.Shani_fasting_and_worship_law_text_array_hindi);
		}
		else if(SADE_SHATI_PROTACTION.equalsIgnoreCase(selectedSaniItem)){
			tv_aarti_lv.setText("Protection During Sadesati");
			sani_header_array_english = getResources().getStringArray(R.array.Protection_Measures_during_Sadesati_header_array_english);
			sani_text_array_english = getResources().getStringArray(R.array.Protection_Measures_during_Sadesati_text_array_english);
			sani_header_array_hindi = getResources().getStringArray(R.array.Protection_Measures_during_Sadesati_header_array_hindi);
			sani_text_array_hindi = getResources().getStringArray(R.array.Protection_Measures_during_Sadesati_text_array_hindi);
		}
	}catch(Exception e){
		Log.i("Exception in fillArrays() of DurgaKawach.java", ">>>>>>>"+e);
		
	}
}

  /**
   * Starts the main activity and finishes this one, so Back from there does not return to this
   * topic.
   */
  public OnClickListener homeBtnListener = new OnClickListener() {
	public void onClick(View v) {
		try{
			Intent i=new Intent(ctx,AartiSangrahActivity.class);
			startActivity(i);
			finish();
		}catch(Exception e){ }
	}
  };
 
  public OnClickListener settingBtnListener = new OnClickListener() {
		public void onClick(View v) {
			try{
				settingdialog();
			}catch(Exception e){
				
			}
		}
	  };

	 public OnClickListener btnDailogSizeListener = new OnClickListener() { 
		 public void onClick(View v) {
			 try{
			    showDialogSizeText();
			 }catch(Exception e){

			 }
		 }
		 };
   
		  /**
		   * Each click builds a new font dialog and assigns it to dialogFont, so the inner close
		   * and font buttons dismiss the dialog that is currently showing.
		   */
		  public OnClickListener arti_fontListener = new OnClickListener() {
			public void onClick(View v) {
				 try {
					dialogFont = new Dialog(ctx);
					dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialogFont.setContentView(R.layout.textstyle);
					dialogFont.setCancelable(true);
					 Button closebtn=  (Button) dialogFont.findViewById(R.id.btnclose);
					 closebtn.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							dialogFont.dismiss();
						}
					});
					 Button verdanaBtn =(Button)dialogFont.findViewById(R.id.verdanaBtn);
					 verdanaBtn.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							try{
							    // The typeface is stored in Common rather than in this activity,
							    // then notifyDataSetChanged asks the list to redraw its rows.
							    Common.textTypeFace=Typeface.createFromAsset(getAssets(), "verdana.TTF");
							    maAdapter.notifyDataSetChanged();
								dialogFont.dismiss();
							}catch(Exception e){
								Log.e("Exception in on dailog font type verdana.TTF", "<<<<<<<<<<<<<<<<"+e);
							}
						}
					});
					 Button vlademirBtn =(Button)dialogFont.findViewById(R.id.vlademirBtn);
					 vlademirBtn.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							try{
								Common.textTypeFace=Typeface.createFromAsset(getAssets(), "VLADIMIR.TTF");
								maAdapter.notifyDataSetChanged();
								dialogFont.dismiss();
							}catch(Exception e){
								Log.e("Exception in on dailog font type VLADIMIR.TTF", "<<<<<<<<<<<<<<<<"+e);
							}
						}
					});
					 Button castellarBtn =(Button)dialogFont.findViewById(R.id.castellarBtn);
					 castellarBtn.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							try{
								Common.textTypeFace=Typeface.createFromAsset(getAssets(), "CASTELAR.TTF");
								maAdapter.notifyDataSetChanged();
								dialogFont.dismiss();
							}catch(Exception e){
								Log.e("Exception in on dailog font type CASTELAR.TTF", "<<<<<<<<<<<<<<<<" +e);
							}
						}
					});
					 Button itcBtn =(Button)dialogFont.findViewById(R.id.itcBtn);
					 itcBtn.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							try{
								Common.textTypeFace=Typeface.createFromAsset(getAssets(), "ITCBLKAD.TTF");
								maAdapter.notifyDataSetChanged();
								dialogFont.dismiss();
							}catch(Exception e){
								Log.e("Exception in on dailog font type ITCBLKAD.TTF", "<<<<<<<<<<<<<<<<" +e);
							}
						}
					});
					 dialogFont.show();
				} catch (Exception e) {
					Log.e("Exception in on dailog font type", "<<<<<<<<<<<<<<<<"+e);
				}
			}
		};
		 
		  public OnClickListener ringToneBtnListener = new OnClickListener() {
				public void onClick(View v) {
					try{
						Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			 
			  public OnClickListener alarmToneBtnListener = new OnClickListener() {
					public void onClick(View v) {
						try{
							Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				};
				
				 public OnClickListener downloadBtnListener = new OnClickListener() {
						public void onClick(View v) {
							try{
								Toast.makeText(ctx, "Not Available", Toast.LENGTH_SHORT).show();
							}catch (Exception e) {
								e.printStackTrace();
							}
						}
					};
			    /**
			     * Starts at half brightness and is replaced on each seek bar change; it is written
			     * to the window, not saved.
			     */
			    private float BackLightValue = (float) 0.5;

				public OnClickListener btnDailogLanguage = new OnClickListener() {
					public void onClick(View v) {
						try{
							showDialogChooseLanguage();
						}catch(Exception e){

						}
					}
				};
				public OnClickListener downloadListner = new OnClickListener() {
					public void onClick(View v) {
						try{
							startActivity(new Intent(ctx, GodCheckActivity.class));
							dialogSetting.cancel();
						}catch (Exception e) {
							

						}
					}
				};
 @Override
 public void onClick(View v) {
 	try{
		// Dispatch compares view identity against fields that are set only when their dialog is
		// built; before that they are null and cannot equal v.
		if(v == btn_eng){	
		   // English makes the font row visible again, since switching to Hindi hides it.
		   setting_font.setVisibility(View.VISIBLE);
		   convertDetail_english();
		   dialogLang.dismiss();
		}else  if(v == btn_hindi){	
			 setting_font.setVisibility(View.GONE);
			 // Hindi forces the Droid Sans Fallback typeface from assets, replacing any font
			 // chosen earlier.
			 Common.textTypeFace=  Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
			 convertDetail_hindi();
			 dialogLang.dismiss();
		 }
		else 	if(v == setting_small_a){
	        try{
				// Shrinks only while 10 < size <= 30, so the floor is 10: at 11 a click gives 10,
				// and at 10 nothing changes.
				if(Common.textSize<=30 && Common.textSize >10){
					 Common.textSize=Common.textSize-1;
					 maAdapter.notifyDataSetChanged();
					 }
			   }
			   catch (Exception e) {
				   Log.e("Exception in smallFontListener", ">>>>>>>>>>>>>>>"+e);
			   }   
		 }else if(v == setting_big_a){
				try{
					// Grows only while 10 <= size < 30, so the ceiling is 30: at 29 a click gives
					// 30, and at 30 nothing changes. A size outside 10 to 30 is moved by neither
					// button.
					if(Common.textSize<30 && Common.textSize>=10){
						Common.textSize=Common.textSize+1;
						 maAdapter.notifyDataSetChanged();
						 }
				 }
				 catch (Exception e) {
					 Log.e("Exception in largeFontListener", ">>>>>>>>>>>>>>>"+e);
				 }   
		 }else if(v ==closesizebtn){
 			 dialogFontSize.dismiss();
 		 }
		else if(v== btncloselang){
 		 dialogLang.dismiss();
 		 }
	 }catch(Exception e){
		 Log.e("Exception in on click", "<<<<<<<<<<<<<<<<" + e);
	 } 
   } 

 
 /**
  * A new dialog is built on each call, and btn_eng, btn_hindi and btncloselang are reassigned so
  * that onClick matches the buttons of the dialog on screen.
  */
 private void showDialogChooseLanguage()
 {
	 try {
		 dialogLang = new Dialog(ctx);
		 dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 dialogLang.setContentView(R.layout.pop_up_lang);
		 btn_eng=(Button)dialogLang.findViewById(R.id.btn_eng);
		 btn_hindi=(Button)dialogLang.findViewById(R.id.btn_hindi);
		 // The Hindi button gets the fallback font so that its label can render before Hindi is
		 // selected.
		 Typeface tf=  Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
		 btn_hindi.setTypeface(tf);
		 btncloselang=(Button)dialogLang.findViewById(R.id.btncloselang);
		 btn_hindi.setOnClickListener(this);
		 btn_eng.setOnClickListener(this);
		 btncloselang.setOnClickListener(this);
		 dialogLang.show();
	 
	}catch(Exception e){
		 Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<"+e);
	}
 }

 /**
  * Sets textLanguage to 1.0 and attaches a new adapter built from the English arrays, kept in
  * maAdapter so that later size and font changes refresh it.
  */
 public void convertDetail_english(){
	 try{
		 Common.textLanguage=(float) 1.0;
		 maAdapter = new ShaniSadeShatiAdapter(ctx,sani_header_array_english,sani_text_array_english);
		 listMaName.setAdapter(maAdapter); 
	}catch(Exception e){
		Log.i("Exception in ganeshaarti_title_english",">>>>>>>>>>>"+ e);	
	   }
  }
 
 /**
  * Builds a fresh size dialog and stores its buttons in fields; all three route their clicks to
  * this activity's onClick.
  */
 private void showDialogSizeText()
 {
	 try {
		 dialogFontSize = new Dialog(ctx);
		 dialogFontSize.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 dialogFontSize.setContentView(R.layout.pop_up_font_sizenew);
		 btnDailogSizeSmall=(Button)dialogFontSize.findViewById(R.id.btn_font_small);
		 btnDailogSizeLarge=(Button)dialogFontSize.findViewById(R.id.btn_font_large);
		 closesizebtn=(Button)dialogFontSize.findViewById(R.id.closesizebtn);
		 btnDailogSizeSmall.setOnClickListener(this);
		 btnDailogSizeLarge.setOnClickListener(this);
		 closesizebtn.setOnClickListener(this);
		 dialogFontSize.show();
	 
	}catch(Exception e){
		 Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<"+e);
	}
 }
 
 /**
  * The Hindi counterpart of convertDetail_english: it sets textLanguage to 0.0 and swaps in a new
  * adapter over the Hindi arrays, replacing the adapter instance rather than refreshing it.
  */
 public void convertDetail_hindi(){
	 try{
		 Common.textLanguage=(float) 0.0;
		 maAdapter = new ShaniSadeShatiAdapter(ctx,sani_header_array_hindi,sani_text_array_hindi);
		 listMaName.setAdapter(maAdapter); 
	}catch(Exception e){
		Log.i("Exception in ganeshaarti_title_english",">>>>>>>>>>>"+ e);	
	   }
 }
/**
 * A new settings dialog is built on each click. Its small and big size images and its font row are
 * stored in fields that onClick and the language buttons use later, so opening the language dialog
 * assumes this dialog was built first.
 */
private void settingdialog(){
	try {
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
				public void onProgressChanged(SeekBar seekBar,
					int progress, boolean fromUser) {
	        // keep the screen from going fully dark at zero progress
	        if (progress == 0)
	             {
	              // Progress runs 0 to 100 and is divided by 100 below: 50 gives 0.5, and 0
	              // becomes 1 and gives 0.01.
	              progress = 1;
	             }
	            BackLightValue = ((float) progress ) / 100;
	            // Brightness is set on this activity's window only, through its layout params, and
	            // is not stored in Common.
	            WindowManager.LayoutParams layoutParams = act.getWindow().getAttributes();
	        layoutParams.screenBrightness = BackLightValue ;
	        act.getWindow().setAttributes(layoutParams);
	        }
	       });
	        setting_small_a =  (ImageView) dialogSetting.findViewById(R.id.setting_small_a);
	        setting_big_a =  (ImageView) dialogSetting.findViewById(R.id.setting_big_a);
	        setting_font =  (RelativeLayout) dialogSetting.findViewById(R.id.rel_font);
	        // In Hindi the font row is hidden, matching the Hindi button in onClick, which hides
	        // it and fixes the typeface.
	        if(Common.textLanguage == 0)
	        setting_font.setVisibility(View.GONE);
	        setting_language =  (RelativeLayout) dialogSetting.findViewById(R.id.rel_language);
	        rel_alarm = (RelativeLayout) dialogSetting.findViewById(R.id.rel_alarm);
			rel_rington = (RelativeLayout) dialogSetting.findViewById(R.id.rel_rington);
			rel_download = (RelativeLayout) dialogSetting.findViewById(R.id.rel_download);
			// These three rows only show a "Not Available" toast.
			rel_rington.setOnClickListener(ringToneBtnListener);
			rel_alarm.setOnClickListener(alarmToneBtnListener);
			rel_download.setOnClickListener(downloadBtnListener);
	        close = (ImageButton) dialogSetting.findViewById(R.id.close);
	        close.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialogSetting.dismiss();
				}
			});
	        // The size images go through onClick, which applies the 10 to 30 limits and refreshes
	        // maAdapter.
	        setting_small_a.setOnClickListener(this);
	        setting_big_a.setOnClickListener(this);
	        setting_font.setOnClickListener(arti_fontListener);
	        setting_language.setOnClickListener(btnDailogLanguage);
	        dialogSetting.show();
	}catch (Exception e) {

	}
}

}
