/*
 * Shows the mantra lines for one deity, chosen by the static index AartiSangrahActivity.aartiNo,
 * in Hindi or English according to Common.textLanguage. onCreate runs a fixed order: views are
 * looked up, the title and both string arrays for the index are loaded, an adapter is built over
 * the array for the current language and set on the list, and then the bar buttons get their
 * listeners. Display settings live in static fields of Common (textSize, textTypeFace,
 * textLanguage), so handlers that change them call notifyDataSetChanged on maAdapter to redraw the
 * list. Dialogs are rebuilt on every open, and their views are kept in fields so the shared
 * onClick can tell taps apart by reference.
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
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.gallavo.AartiSangrah.AartiSangrahActivity;
import com.gallavo.AartiSangrah.R;
import com.gallavo.AartiSangrah.SampleActivity;
import com.gallavo.adapter.MantraAdapter;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;

/**
 * The activity is itself the click listener for the font-size, language and settings A/A buttons;
 * the other buttons use the named listener fields below.
 */
public class Mantra extends Activity implements OnClickListener
{
	/**
	 * Set only by fillArrays and left null when the index is outside 0–9; the language switch
	 * methods hand whichever array matches to a new adapter.
	 */
	String mantraArrayHindi[];
	String mantraArrayEnglish[];
	ViewFlipper viewFliper;
	ListView listMaName;
	TextView tv_aarti_lv;
	MantraAdapter maAdapter;
	Context ctx;
	Activity act;
	private ImageView setting_small_a, setting_big_a;
	private RelativeLayout setting_font, rel_alarm, rel_rington,setting_download;
	/**
	 * Each dialog field is replaced with a new instance every time its dialog opens, so it always
	 * refers to the most recently shown one.
	 */
	Dialog dialogFontSize;
	Dialog dialogLang;
	Button btnDailogSizeSmall, btnDailogSizeLarge, closesizebtn,btn_eng,btn_hindi,btncloselang;
	CustomizeDialog dialogSetting;
	RealViewSwitcher real_view_switcher;
	Dialog dialogFont;
	private ImageButton close;
	Button btnfacebook, btnhome, btnsetting, btninfo_Name, btnhome_Name;
	private RelativeLayout setting_language;
	/**
	 * Screen brightness for this window in the range 0.01–1.0; it is written to the window only
	 * when the settings slider moves, so the 0.5 start value is never applied on its own.
	 */
	private float BackLightValue = 0.5f;
	
	ImageView deviImageView;
	
	/**
	 * The steps must run in this order: fillArrays writes to tv_aarti_lv, which onMappingID looks
	 * up, and setInitialData needs the arrays. An exception skips every later step and is only
	 * logged, so the screen can come up with no adapter or no button listeners.
	 */
	protected void onCreate(Bundle savedInstanceState) 
	{
		try
		{
			super.onCreate(savedInstanceState);
			try
			{	setContentView(R.layout.durga_mantra); 
				ctx=this;
				act=this; 
				onMappingID();
				fillArrays();
				setInitialData();
				listMaName.setAdapter(maAdapter);
				onRegisterListner();
			}catch (Exception e) {
				Log.i("Exception in onCreate() of Mantra.java", ">>>>>>>"+e);
			}
		}catch (Exception e) {
		}
	}
	/**
	 * Only the three bar buttons, the list and the title view are looked up here; the dialog views
	 * are looked up each time their dialog opens.
	 */
	private void onMappingID()
	{
		try 
		{  
			btnfacebook = (Button) findViewById(R.id.btnshare);
			btnhome = (Button) findViewById(R.id.btnhome_navratri);
			btnsetting = (Button) findViewById(R.id.btnsetting);
			listMaName = (ListView) findViewById(R.id.ma_name);
			tv_aarti_lv = (TextView) findViewById(R.id.tv_aarti_lv);
		}catch (Exception e) {
			Log.i("Exception in onMappingID() of Mantra.java", ">>>>>>>"+e);
		}
	}
	private void onRegisterListner() 
	{
		try
		{  
			btnfacebook.setOnClickListener(facebookBtnListener);
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);
		}catch (Exception e) {
			Log.i("Exception in onRegisterListner() of Mantra.java", ">>>>>>>"+e);
		}
	}
	/**
	 * Shares using the same static index that fillArrays used, so the shared verse belongs to the
	 * deity whose list is on screen, whichever language is showing.
	 */
	public OnClickListener facebookBtnListener=new OnClickListener()
	{
		public void onClick(View v) {	
			shareIt(AartiSangrahActivity.aartiNo);
			}
	};

	/**
	 * Builds a plain-text ACTION_SEND intent with a fixed subject and, for each index, a
	 * hard-coded verse followed by a fixed trailing string. It is wrapped in a chooser so the user
	 * picks the target app every time. The text does not come from the string arrays, so editing
	 * those resources does not change what is shared. An index outside 0–9 reaches default and
	 * nothing is started.
	 */
	private void shareIt(int share) {
	    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	    switch (share) {
		case 0:
		    if(mantraArrayHindi==getResources().getStringArray(R.array.ganesh_mantra_hindi))
		    {}
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
		    sharingIntent.putExtra(Intent.EXTRA_TEXT, "वक्रतुण्ड महाकाय सूर्यकोटि समप्रभ । \nनिर्विघ्नं कुरु मे देव सर्व कार्येषु सर्वदा ।।"+" https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah "+" ");
		    startActivity(Intent.createChooser(sharingIntent, "Share via"));
		break;	
		case 1:
		    if(mantraArrayHindi==getResources().getStringArray(R.array.hanuman_mantra_hindi))
		    {}
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
		    sharingIntent.putExtra(Intent.EXTRA_TEXT, "मनोजवं मारुततुल्यवेगम् \n\u091c\u093f\u0924\u0947\u0928\u094d\u0926\u093f\u094d\u0930\u092f\u0902 बुद्धिमतां वरिष्थम् \nवातात्मजं वानरयूथमुख्यं \nश्री रामदूमं शरण प्रपद्ये"+" https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah "+" ");
		    startActivity(Intent.createChooser(sharingIntent, "Share via"));
		break;	
		case 2:
		    if(mantraArrayHindi==getResources().getStringArray(R.array.laxmi_mantra_hindi))
		    {}
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
		    sharingIntent.putExtra(Intent.EXTRA_TEXT, "रक्तचन्दनसम्मिश्रं पारिजातसमुद्भवम् |\nमया दत्तं महालक्ष्मि चन्दनं प्रतिगृह्यताम् ||\nॐ महालक्ष्म्यै नमः रक्तचन्दनं समर्पयामि |."+" https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah "+" ");
		    startActivity(Intent.createChooser(sharingIntent, "Share via"));
		break;	
		case 3:
		    if(mantraArrayHindi==getResources().getStringArray(R.array.durga_mantra_hindi))
		    {}
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
		    sharingIntent.putExtra(Intent.EXTRA_TEXT, " सर्व मंगल मांगल्ये शिवे सर्वार्थ साधिके ।  शरन्ये त्रयम्बिके गौरी नारायणी नमोस्तुते ।। "+" https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah "+" ");
		    startActivity(Intent.createChooser(sharingIntent, "Share via"));
		break;	
		case 4:
		    if(mantraArrayHindi==getResources().getStringArray(R.array.ram_mantra_hindi))
		    {}
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
		    sharingIntent.putExtra(Intent.EXTRA_TEXT, " रामो राजमणिः सदा विजयते रामं रमेशं भजे\nरामेणाभिहता निशाचरचमूः रामाय तस्मै नमः ।\nरामान्नास्ति परायणंपरतरं रामस्य दासोस्म्यहं\nरामे चित्तलयस्सदा भवतु मे भो राम मामुद्धर \u0965https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah "+" ");
		    startActivity(Intent.createChooser(sharingIntent, "Share via"));
		break;	
		case 5:
		    if(mantraArrayHindi==getResources().getStringArray(R.array.krishna_mantra_hindi))
		    {}
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
		    sharingIntent.putExtra(Intent.EXTRA_TEXT, "\u0915\u0930\u094d\u092e\u0923\u092f\u0947 वाधिकारस्ते मां \u092b\u0932\u0947\u0937\u0941 कदाचन । मां कर्मफलहेतुर्भू: मांते \u0938\u0902\u0919\u0917\u094b\u0938\u094d\u0924\u094d\u0935\u0915\u0930\u094d\u092e\u0923\u093f ।।"+" https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah "+" ");
		    startActivity(Intent.createChooser(sharingIntent, "Share via"));
		break;	
		case 6:
		    if(mantraArrayHindi==getResources().getStringArray(R.array.shiv_mantra_hindi))
		    {}
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
		    sharingIntent.putExtra(Intent.EXTRA_TEXT, "त्र्यम्बकं यजामहे सुगन्धिं \u092a\u0941\u0937\u094d\u091f\u093f\u0935\u0930\u094d\u0927\u0928\u092e.\nउर्वारुकमिव बन्धनान्मृत्योर्मुक्षीय मामृतात्.\n"+" https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah "+" ");
		    startActivity(Intent.createChooser(sharingIntent, "Share via"));
		break;	
		case 7:
		    if(mantraArrayHindi==getResources().getStringArray(R.array.sai_mantra_hindi))
		    {}
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
		    sharingIntent.putExtra(Intent.EXTRA_TEXT, "श्री  साईं नमो नमः\nजय जय साईं नमो नमः\nसतगुरु  साईं नमो नमः"+" https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah "+" ");
		    startActivity(Intent.createChooser(sharingIntent, "Share via"));
		break;	
		case 8:
		    if(mantraArrayHindi==getResources().getStringArray(R.array.shanidev_mantra_hindi))
		    {}
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
		    sharingIntent.putExtra(Intent.EXTRA_TEXT, " भो शनिदेवः चन्दनं दिव्यं \u0917\u0928\u094d\u0927\u093e\u0926\u092f सुमनोहरम् |\nविलेपन छायात्मजः चन्दनं प्रति गृहयन्ताम् || ।"+"https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah "+" ");
		    startActivity(Intent.createChooser(sharingIntent, "Share via"));
		break;	
		case 9:
		    if(mantraArrayHindi==getResources().getStringArray(R.array.saraswati_mantra_hindi))
		    {}
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
		    sharingIntent.putExtra(Intent.EXTRA_TEXT, " सरस्वती नमस्तुभ्यं वरदे कामरुपिणि |\nविद्यारंभं करिष्यामि स्रिद्धिर्भवतु मे सदा ||\n "+"https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah "+" ");
		    startActivity(Intent.createChooser(sharingIntent, "Share via"));
		break;	
		default:
		    break;
	    }
	  }
	
	/**
	 * Sets the static SampleActivity.chkPanch to 3 before the home activity starts. finish() then
	 * removes this screen from the back stack, so Back from home does not return here.
	 */
	public OnClickListener homeBtnListener=new OnClickListener()
	{
		public void onClick(View v) {
			try
			{ 
				SampleActivity.chkPanch=3;
				startActivity(new Intent(ctx,AartiSangrahActivity.class));
				finish();
				
			}catch (Exception e) {
				Log.i("Exception in homeBtnListener of Mantra.java", ">>>>>>>"+e);
			}
		}
	};	
	/**
	 * Opens the settings dialog. All work happens in settingdialog, whose own errors are caught
	 * there, so this catch sees only errors thrown outside it.
	 */
	public OnClickListener settingBtnListener=new OnClickListener()
	{	 
		public void onClick(View v) {
			try 
			{  
				settingdialog();
			}catch (Exception e) {
				Log.i("Exception in settingBtnListener of Mantra.java", ">>>>>>>"+e);
			}
		}
		
	};
	/**
	 * Opens the font-size dialog, whose buttons send their clicks to this activity's onClick.
	 */
	public OnClickListener btnDailogSizeListener = new OnClickListener() {
		public void onClick(View v) {
			try {
				showDialogSizeText();
			} catch (Exception e) {
				Log.i("Exception in btnDailogSizeListener of Mantra.java",
						">>>>>>>" + e);
			}
		}
	};
	/**
	 * Maps four button ids to a child of viewFliper: both left buttons show child 0 and both right
	 * buttons show child 1. Any other id is only logged, and an exception is logged rather than
	 * thrown.
	 */
	public OnClickListener swapListener = new OnClickListener() {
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
			} 
			catch (Exception e) {
				Log.e("Exception in swapListener of Mantra.java", ">>>>>>>" + e);
			}
		}
	};
	/**
	 * Builds a font dialog with four choices. Each choice loads a TTF from assets into the shared
	 * Common.textTypeFace, refreshes the list and then closes the dialog. If the asset load
	 * throws, the assignment, the refresh and the dismiss are all skipped, so the previous
	 * typeface stays and the dialog stays open.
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

					public void onClick(View v) {
						dialogFont.dismiss();
					}
				});
				Button verdanaBtn = (Button) dialogFont.findViewById(R.id.verdanaBtn);
				verdanaBtn.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						try {
							// The typeface is global, so the chosen font also holds on any other
							// screen that reads Common.textTypeFace.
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
				Button vlademirBtn = (Button) dialogFont.findViewById(R.id.vlademirBtn);
				vlademirBtn.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "VLADIMIR.TTF");
							Log.d("vlademir font", ">>>>>>>>>>>>>>>" + Common.textTypeFace);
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

					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "CASTELAR.TTF");
							Log.d("castellar font", ">>>>>>>>>>>>>>>" + Common.textTypeFace);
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

					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "ITCBLKAD.TTF");
							Log.d("itc font", ">>>>>>>>>>>>>>>" + Common.textTypeFace);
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
				Log.e("Exception in on dailog font type", "<<<<<<<<<<<<<<<<" + e);
			}
		}
	};
	/**
	 * Shows a long "Not Available" toast and does nothing else; errors are discarded without
	 * logging.
	 */
	public OnClickListener alarmToneBtnListener = new OnClickListener() {

		public void onClick(View v) {
			try 
			{
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_LONG).show();
			} catch (Exception e) {
			}
		}
	};
	/**
	 * Same as the alarm handler: it shows a toast and nothing more.
	 */
	public OnClickListener ringToneBtnListener = new OnClickListener() {

		public void onClick(View v) {
			try 
			{
				Toast.makeText(ctx, "Not Available", Toast.LENGTH_LONG).show();
			} catch (Exception e) {
			}
		}
	};
	/**
	 * Opens the language dialog; its English, Hindi and close buttons are handled in this
	 * activity's onClick.
	 */
	public OnClickListener btnDailogLanguage = new OnClickListener() {
		public void onClick(View v) {
			try {
				showDialogChooseLanguage();
			} catch (Exception e) {
				Log.e("Exception in  btnDailogLanguage of Mantra.java",
						"<<<<<<<<<<<<<<<<" + e);
			}
		}
	};
	/**
	 * Picks the title and the Hindi and English arrays by the static index, using fixed resource
	 * pairs for 0–9. Any other value only shows a short toast, leaving both arrays null and the
	 * title unchanged.
	 */
	private void fillArrays()
	{
		try 
		{ 
			switch (AartiSangrahActivity.aartiNo)
			{
				
			case 0:
					tv_aarti_lv.setText("Shri Ganesh Mantra");
					mantraArrayHindi = getResources().getStringArray(R.array.ganesh_mantra_hindi);
					mantraArrayEnglish = getResources().getStringArray(R.array.ganesh_mantra_english);
					break;
				
			case 1:
					tv_aarti_lv.setText("Shri Hanuman Mantra");
					mantraArrayHindi = getResources().getStringArray(R.array.hanuman_mantra_hindi);
					mantraArrayEnglish = getResources().getStringArray(R.array.hanuman_mantra_english);
					break;
			
			case 2: 
					tv_aarti_lv.setText("Shri Laxmi Mantra");
					mantraArrayHindi = getResources().getStringArray(R.array.laxmi_mantra_hindi);
					mantraArrayEnglish = getResources().getStringArray(R.array.laxmi_mantra_english);
					break;
			
			case 3: 
					tv_aarti_lv.setText("Shri Durga Mantra");
					mantraArrayHindi = getResources().getStringArray(R.array.durga_mantra_hindi);
					mantraArrayEnglish = getResources().getStringArray(R.array.durga_mantra_english);
					break;
			
			case 4: 
					tv_aarti_lv.setText("Shri Ram Mantra");
					mantraArrayHindi = getResources().getStringArray(R.array.ram_mantra_hindi);
					mantraArrayEnglish = getResources().getStringArray(R.array.ram_mantra_english);
					break;
			
			case 5: 
					tv_aarti_lv.setText("Shri Krishna Mantra");
					mantraArrayHindi = getResources().getStringArray(R.array.krishna_mantra_hindi);
					mantraArrayEnglish = getResources().getStringArray(R.array.krishna_mantra_english);
					break;
			
			case 6: 
					tv_aarti_lv.setText("Shri Shiv Mantra");
					mantraArrayHindi = getResources().getStringArray(R.array.shiv_mantra_hindi);
					mantraArrayEnglish = getResources().getStringArray(R.array.shiv_mantra_english);
					break;
			
			case 7: 
	        	 	tv_aarti_lv.setText("Shri Sai Mantra");
					mantraArrayHindi = getResources().getStringArray(R.array.sai_mantra_hindi);
					mantraArrayEnglish = getResources().getStringArray(R.array.sai_mantra_english);
					break;
			
			case 8: 
					tv_aarti_lv.setText("Shri Shani Dev Mantra");
					mantraArrayHindi = getResources().getStringArray(R.array.shanidev_mantra_hindi);
					mantraArrayEnglish = getResources().getStringArray(R.array.shanidev_mantra_english);
					break;
			
			case 9: 
					tv_aarti_lv.setText("Maa Saraswati");
					mantraArrayHindi = getResources().getStringArray(R.array.saraswati_mantra_hindi);
					mantraArrayEnglish = getResources().getStringArray(R.array.saraswati_mantra_english);
					break;
					
					default:Toast.makeText(ctx,"work in progress", Toast.LENGTH_SHORT).show();
				break;
			}
		}catch (Exception e) {
			
			Log.i("Exception in fillArrays() of Mantra.java", ">>>>>>>"+e);
		}
	} 
	/**
	 * Any value other than 1 selects Hindi. A failure here is swallowed, leaving maAdapter null,
	 * and onCreate then sets that null adapter on the list.
	 */
	private void setInitialData()
	{
		try 
		{
			// textLanguage 1 means English, 0 means Hindi
			if(Common.textLanguage==1) 
				maAdapter = new MantraAdapter(ctx,mantraArrayEnglish);
			else
				maAdapter = new MantraAdapter(ctx,mantraArrayHindi);
		} catch (Exception e) {
		}
	}
	/**
	 * The three buttons are stored in fields because onClick identifies them by reference. Each
	 * open replaces the fields, so only the latest dialog's buttons match.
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
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}
	}
	/**
	 * Dispatches by comparing the clicked view with fields set when the dialogs were built. Before
	 * a dialog has been opened its fields are null, so no branch matches and the click does
	 * nothing.
	 */
	public void onClick(View v) {
		try {
			// English shows the font row in the settings dialog again. Hindi hides it and forces
			// the DroidSansFallback asset as the typeface, in line with settingdialog, which hides
			// the row while textLanguage is 0. setting_font exists only after the settings dialog
			// has opened, which is the path that leads to this dialog.
			if (v == btn_eng) 
			{   setting_font.setVisibility(View.VISIBLE);
			    convertDetail_english();
				dialogLang.dismiss();
			}else if (v == btn_hindi) 
			{   setting_font.setVisibility(View.GONE);
				Common.textTypeFace=Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
			    convertDetail_hindi();
				dialogLang.dismiss();
			}else if (v == setting_small_a)
			{
				
		     try {
		    	   
					// The decrement is allowed only from 11 to 30, so the size never goes below
					// 10: for example, 11 becomes 10, and at 10 the check fails. A size outside
					// 10–30 set elsewhere is never changed by this button.
					if (Common.textSize <= 30&& Common.textSize > 10) {
						Common.textSize = Common.textSize - 1;
						maAdapter.notifyDataSetChanged();
						Log.v("btnDailogSizeLarge Common.textSize", ":" + Common.textSize);
					}
				} catch (Exception e) {
					Log.e("Exception in smallFontListener", ">>>>>>>>>>>>>>>" + e);
				}
			} else if (v == setting_big_a)
			{
				
		     try {
		    	   
					// The mirror rule for increasing is that only values from 10 to 29 step up, so
					// the size tops out at 30: 29 becomes 30, and then 30 fails the check.
					if (Common.textSize < 30 && Common.textSize >= 10) {
						Common.textSize = Common.textSize + 1;
				
						maAdapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					Log.e("Exception in largeFontListener", ">>>>>>>>>>>>>>>" + e);
				}
			} 
			else if (v == closesizebtn) {
				Log.v("btnclosefontsize", ":");
				dialogFontSize.dismiss();
			}else if (v == btncloselang) {
				Log.v("btnclosefontsize", ":");
				dialogLang.dismiss();
			}
		} catch (Exception e) {
			Log.e("Exception in on click", "<<<<<<<<<<<<<<<<" + e);
		}
		
	}
	 /**
	  * Records the choice in the static Common.textLanguage, so setInitialData on the next
	  * creation of this screen and settingdialog's font-row check both see English.
	  */
	 public void convertDetail_english()
		{
			try {
				Common.textLanguage=1;
				// A fresh adapter is set on the list and kept in maAdapter, which the font and size
				// handlers refresh.
				maAdapter = new MantraAdapter(ctx,mantraArrayEnglish);
				listMaName.setAdapter(maAdapter);
				
			} catch (Exception e) {
				Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>"+e);
			}
		}
		/**
		 * Mirrors the English switch: it stores 0 and puts a fresh adapter over the Hindi array on
		 * the list, replacing maAdapter so later font and size refreshes reach the visible list.
		 */
		public void convertDetail_hindi()
		{
			try {
				Common.textLanguage=0;
				maAdapter = new MantraAdapter(ctx,mantraArrayHindi);
				listMaName.setAdapter(maAdapter);
				
			} catch (Exception e) {
				Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>"+e);
			}
		}
		/**
		 * Shows a long "Not available" toast and does nothing else.
		 */
		public OnClickListener downloadListner=new OnClickListener(){
			public void onClick(View v) {
				try{ 
				
					Toast.makeText(ctx, "Not available", Toast.LENGTH_LONG).show();
					
					}catch(Exception e){}
			}
			
		};
	/**
	 * Builds the settings dialog and wires the brightness slider and six rows. The font and
	 * language rows open their own dialogs, the ringtone, alarm and download rows only show
	 * toasts, and the A buttons resize text through onClick.
	 */
	private void settingdialog() {
			try {
				dialogSetting = new CustomizeDialog(ctx);
				dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogSetting.setContentView(R.layout.popup_setting);
				final SeekBar brigthness_seekbar = (SeekBar) dialogSetting.findViewById(R.id.brigthness_seekbar);
				brigthness_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					public void onStopTrackingTouch(SeekBar seekBar) {
					}
					public void onStartTrackingTouch(SeekBar seekBar) {
					}
					// Progress 0 is raised to 1 so the window is never set fully dark. The value
					// is divided by 100, so progress 37 gives 0.37 and progress 0 gives 0.01; with
					// a slider maximum of 100 the top is 1.0.
					public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
						int value = progress;
						if (value == 0)
							value = 1;
						BackLightValue = (float) value / 100;
						// screenBrightness on this activity's window overrides the system
						// brightness only while this window is showing.
						WindowManager.LayoutParams layoutParams = act.getWindow().getAttributes();
						layoutParams.screenBrightness = BackLightValue;
						act.getWindow().setAttributes(layoutParams);
					}
				});
				setting_small_a = (ImageView) dialogSetting.findViewById(R.id.setting_small_a);
				setting_big_a = (ImageView) dialogSetting.findViewById(R.id.setting_big_a);
				setting_font = (RelativeLayout) dialogSetting.findViewById(R.id.rel_font);
				// The font row stays hidden while Hindi is active, because the Hindi branch of
				// onClick sets its own typeface.
				if (Common.textLanguage == 0) {
					setting_font.setVisibility(View.GONE);
				}
				setting_language = (RelativeLayout) dialogSetting.findViewById(R.id.rel_language);
				rel_alarm = (RelativeLayout) dialogSetting.findViewById(R.id.rel_alarm);
				rel_rington = (RelativeLayout) dialogSetting
						.findViewById(R.id.rel_rington);
				setting_download = (RelativeLayout) dialogSetting.findViewById(R.id.rel_download);
				setting_download.setOnClickListener(downloadListner);
				rel_rington.setOnClickListener(ringToneBtnListener);
				rel_alarm.setOnClickListener(alarmToneBtnListener);
				close = (ImageButton) dialogSetting.findViewById(R.id.close);

				close.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						dialogSetting.dismiss();
					}
				});
				// These two are routed to this activity's onClick, which matches them against the
				// fields assigned just above.
				setting_small_a.setOnClickListener(this);
				setting_big_a.setOnClickListener(this);
				setting_font.setOnClickListener(arti_fontListener);
				setting_language.setOnClickListener(btnDailogLanguage);
				dialogSetting.show();
			} catch (Exception e) {
				Log.e("Exception in  settingdialog() of Mantra.java",
						"<<<<<<<<<<<<<<<<" + e);
			}
		}
	/**
	 * The Hindi button's label is given the DroidSansFallback asset typeface, loaded from assets
	 * on every open. The buttons are kept in fields so onClick can tell English, Hindi and close
	 * apart by reference.
	 */
	private void showDialogChooseLanguage() {
		try {
			dialogLang = new Dialog(ctx);
			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);
			btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
			btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
			Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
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
