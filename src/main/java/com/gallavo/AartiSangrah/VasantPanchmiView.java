/*
 * Shows festival description pages that the user swipes between. Each page is inflated from one
 * layout and added to a RealViewSwitcher. Each page holds an "about" text and a puja text inside a
 * ViewFlipper, which four buttons toggle. The widget fields are shared: they point at one page at
 * a time and are re-pointed whenever the visible screen changes. Text size, language and typeface
 * live in static fields of Common, so a settings dialog that changes them affects the current page
 * at once and other pages when they are switched to.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;
import com.gallavo.navratri.NavratriList;
import com.gallavo.navratri.RealViewSwitcher;

/**
 * Implementing View.OnClickListener lets the dialogs pass `this` for the size, language and close
 * buttons; onClick tells them apart by comparing the clicked view with the stored widget fields.
 */
public class VasantPanchmiView extends Activity implements View.OnClickListener{
	/**
	 * These text views, and the swipe buttons and flipper below, refer to a single page at a time:
	 * the last page festivalLayout inflated, or the page remapped by onSwitcherMappingID.
	 */
	TextView headertxt_navratri,tv_about_devi,tv_DeviPuja,tv_devi_name;
	Button btnhome,btnsetting,img_btn_swipeLeft,img_btn_swipeRight;
	Button img_btn_swipeLeft_puja,img_btn_swipeRight_puja;
	LinearLayout lin_dis;
	ImageView deviImageView;
	
	Button btnDailogSizeSmall,btnDailogSizeLarge,closesizebtn,btn_eng,btn_hindi,btncloselang;
	Dialog dialogFontSize,dialogFont,dialogLang;
	Context ctx;
	Activity act;
	RealViewSwitcher real_view_switcher;
	
	/**
	 * Position of the visible page in the text arrays; convertDetail_english and
	 * convertDetail_hindi read it to choose the entry to show.
	 */
	private int CURRENT_ARTI_INDEX;
	
	ViewFlipper viewFliper;
	private String[]  navratriAboutHindi,navratriAboutEnglish;
	private String[]  navratriPujaHindi,navratriPujaEnglish;
	/**
	 * Background drawables indexed by page position; read only when aartiNo is neither 0 nor 2.
	 */
	private int[] navratriImages={R.drawable.saraswati};
	private String[] festivalGod_Name;
	private LayoutInflater inflater;
	private RelativeLayout relativelayout;
	/**
	 * Window brightness as a fraction from 0 to 1, written by the settings seek bar; it starts at
	 * half brightness.
	 */
	private float BackLightValue = 0.5f;
	private ImageView setting_small_a;
	private ImageView setting_big_a;
	private RelativeLayout setting_font;
	private RelativeLayout setting_language;
	private RelativeLayout rel_alarm;
	private RelativeLayout rel_rington;
	private RelativeLayout setting_download;
	CustomizeDialog dialogSetting;
	private ImageButton close;
	private String CurrentGodName="";
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.navratri_detaile);
		
		try {
			
			setContentView(R.layout.navratri_detaile);
			ctx=this;
			act=this;
			// Begin on the page chosen in NavratriList; the switcher listener updates this index
			// later.
			CURRENT_ARTI_INDEX = NavratriList.currentNavRatriDay;
			// Order matters here: the arrays and the inflater must exist before setDynamicData,
			// because festivalLayout reads both while it builds the pages.
			fillArrays();
			onMappingID();
			// Reapply a typeface chosen earlier in the app; at this point it reaches only the text
			// views that the fields currently point at.
			if(Common.textTypeFace!=null)setTypeFace(Common.textTypeFace);
			setDynamicData(NavratriList.currentNavRatriDay);
			// The argument is ignored, because setTextSize reads Common.textSize itself.
			setTextSize(Common.textSize);
			onRegisterListner();
			
		} catch (Exception e) {Log.i("Exception in onCreate() of NavratriDetails.java", ">>>>>>>"+e);} 
	}
	
	private void onMappingID(){
		try {
			real_view_switcher =(RealViewSwitcher)findViewById(R.id.real_view_switcher);
			headertxt_navratri=(TextView)findViewById(R.id.headertxt_navratri);
			btnhome=(Button)findViewById(R.id.btnhome_navratri);
			btnsetting=(Button)findViewById(R.id.btnsetting);
			// festivalLayout uses this inflater to build each page.
			inflater = (LayoutInflater)ctx.getSystemService(
					  Context.LAYOUT_INFLATER_SERVICE);
		} catch (Exception e) {Log.i("Exception in onMappingID() of NavratriDetails.java", ">>>>>>>"+e);}
	}
	
	private void onRegisterListner(){
		try {
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);
			// These swipe fields point at the page mapped last; festivalLayout has already given
			// every page's buttons the same listener.
			img_btn_swipeLeft.setOnClickListener(swapListener);
			img_btn_swipeRight.setOnClickListener(swapListener);
			img_btn_swipeLeft_puja.setOnClickListener(swapListener);
			img_btn_swipeRight_puja.setOnClickListener(swapListener);
			// Keeps the shared widget fields in step with whichever page the switcher shows.
			real_view_switcher.setOnScreenSwitchListener(onScreenSwitchListener);
		} catch (Exception e) {Log.i("Exception in onRegisterListner() of NavratriDetails.java", ">>>>>>>"+e);}
	}
	
	/**
	 * On each switch, re-points the fields to the child at that screen index, then re-registers
	 * its buttons, reapplies the size and refills its text. For example, swiping to screen 3 maps
	 * getChildAt(3), sets CURRENT_ARTI_INDEX to 3 and loads entry 3 of the chosen language's
	 * arrays.
	 */
	private final RealViewSwitcher.OnScreenSwitchListener onScreenSwitchListener = new RealViewSwitcher.OnScreenSwitchListener() {
        @Override
        public void onScreenSwitched(int screen) {
        	try {
        		Log.d("RealViewSwitcher", "switched to screen: " + screen);
        		// The cast relies on every child being the RelativeLayout root that festivalLayout
        		// adds.
        		RelativeLayout currentScreen =(RelativeLayout)real_view_switcher.getChildAt(screen);
				CURRENT_ARTI_INDEX=screen;
				onSwitcherMappingID(currentScreen);
				onSwitcherRegisterListner();
				setTextSize(Common.textSize);
				setSwitcherDynamicData(screen);
			} catch (Exception e) {Log.i("Exception in onScreenSwitcher() of NavratriDetails.java", ">>>>>>>"+e);}
        }
    };

	private void setDynamicData(int currentPossition){
		try {
			
			// aartiNo 0 or 2 builds five pages with a "Diwali Special" header and no background.
			// Any other value builds nine pages and sets the image and the "Vasant Panchmi"
			// header.
			if(AartiSangrahActivity.aartiNo==0 || AartiSangrahActivity.aartiNo==2)
			{
				festivalLayout(5);
				// This branch does not remap the fields, so they keep pointing at the last page
				// inflated until the first screen switch.
				real_view_switcher.setCurrentScreen(NavratriList.currentNavRatriDay);
				headertxt_navratri.setText("Diwali Special");
			}
			else
			{
				festivalLayout(9);
				lin_dis.setBackgroundResource(navratriImages[0]);
		        real_view_switcher.setCurrentScreen(NavratriList.currentNavRatriDay);
				headertxt_navratri.setText("Vasant Panchmi");

				// Repeats the steps of onScreenSwitched for the starting page, so the fields refer
				// to the page actually shown.
				RelativeLayout currentScreen =(RelativeLayout)real_view_switcher.getChildAt(NavratriList.currentNavRatriDay);
				CURRENT_ARTI_INDEX=NavratriList.currentNavRatriDay;
				onSwitcherMappingID(currentScreen);
				onSwitcherRegisterListner();
				setTextSize(Common.textSize);
				setSwitcherDynamicData(NavratriList.currentNavRatriDay);
			}
			
		}
catch (Exception e) {Log.i("Exception in setDynamicData() of NavratriDetails.java", ">>>>>>>"+e);}
	}
	
	/**
	 * Inflates no_of_layout pages and adds them to the switcher in order, so child index i matches
	 * array index i. Any exception is printed and ends the loop; pages already added stay in the
	 * switcher.
	 */
	private void festivalLayout(int no_of_layout){
		for(int i=0;i<no_of_layout;i++){
			try{
				
				// Inflated with no parent; addView below attaches the page to the switcher.
				relativelayout = (RelativeLayout)inflater.inflate(R.layout.vasant_view_layout,
						null);
				lin_dis= (LinearLayout)relativelayout.findViewById(R.id.lin_dis);
				tv_devi_name = (TextView)relativelayout.findViewById(R.id.tv_devi_name);
				tv_about_devi = (TextView)relativelayout.findViewById(R.id.tv_about_dis1);
				tv_DeviPuja = (TextView)relativelayout.findViewById(R.id.tv_puja_dis);
				img_btn_swipeLeft = (Button) relativelayout.findViewById(R.id.img_btn_swipeLeft);
				img_btn_swipeRight = (Button) relativelayout.findViewById(R.id.img_btn_swipeRight);
				img_btn_swipeLeft_puja = (Button) relativelayout.findViewById(R.id.img_btn_swipeLeft_puja);
				img_btn_swipeRight_puja = (Button) relativelayout.findViewById(R.id.img_btn_swipeRight_puja);
				// Each page's own buttons share swapListener, which acts on whatever flipper the
				// viewFliper field holds when a button is clicked.
				img_btn_swipeLeft.setOnClickListener(swapListener);
				img_btn_swipeRight.setOnClickListener(swapListener);
				img_btn_swipeLeft_puja.setOnClickListener(swapListener);
				img_btn_swipeRight_puja.setOnClickListener(swapListener);
				viewFliper = (ViewFlipper)relativelayout.findViewById(R.id.vf_dis);
				
				
					// Every page gets this same title text.
					tv_devi_name.setText("About Vasant Panchmi");
					real_view_switcher.addView(relativelayout);
					// Sets the background only on the starting page, and only outside aartiNo 0
					// and 2.
					if(NavratriList.currentNavRatriDay==i && AartiSangrahActivity.aartiNo!=0 && AartiSangrahActivity.aartiNo!=2)lin_dis.setBackgroundResource(navratriImages[i]);
				
				// A value of 1.0 selects English and any other value selects Hindi;
				// setSwitcherDynamicData tests 0.0 for Hindi instead, and the two tests agree for
				// 0 and 1.
				if (Common.textLanguage==1.0f) {
					tv_about_devi.setText(navratriAboutEnglish[i]);
					tv_DeviPuja.setText(navratriPujaEnglish[i]);
				} else {
					tv_about_devi.setText(navratriAboutHindi[i]);
					tv_DeviPuja.setText(navratriPujaHindi[i]);
				}
			} catch (Exception e) {e.printStackTrace(); break;}
		}
		
	}
	
	/**
	 * Both branches load the same four text arrays; only festivalGod_Name differs between
	 * diwaliDays and navratriName.
	 */
	private void fillArrays(){
		try {
			if(AartiSangrahActivity.aartiNo==0 || AartiSangrahActivity.aartiNo==2)
			{
				navratriAboutHindi= getResources().getStringArray(R.array.vasantpanchmi_About_Hindi);
				navratriAboutEnglish=getResources().getStringArray(R.array.vasantpanchmi_About_English);
				navratriPujaHindi=getResources().getStringArray(R.array.vasantpanchmi_About_Poojavidhi_Hindi);
				navratriPujaEnglish=getResources().getStringArray(R.array.vasantpanchmi_About_Poojavidhi_English);
				festivalGod_Name=getResources().getStringArray(R.array.diwaliDays);
			}
			else
			{			
				navratriAboutHindi= getResources().getStringArray(R.array.vasantpanchmi_About_Hindi);
				navratriAboutEnglish=getResources().getStringArray(R.array.vasantpanchmi_About_English);
				navratriPujaHindi=getResources().getStringArray(R.array.vasantpanchmi_About_Poojavidhi_Hindi);
				navratriPujaEnglish=getResources().getStringArray(R.array.vasantpanchmi_About_Poojavidhi_English);
				festivalGod_Name=getResources().getStringArray(R.array.navratriName);
			}
		} catch (Exception e) {Log.i("Exception in fillArrays() of NavratriDetails.java", ">>>>>>>"+e);}
	}
	
	/**
	 * Any exception, such as the views not being mapped yet, is swallowed without logging.
	 */
	private void setTextSize(Float textSize){
		try {
			tv_about_devi.setTextSize(Common.textSize);
	        tv_DeviPuja.setTextSize(Common.textSize);
		} catch (Exception e) {}
	}
	
	/**
	 * Lookups are scoped to the given page, so the ids that every page shares resolve to this
	 * page's views only.
	 */
	private void onSwitcherMappingID(RelativeLayout currentScreen){
		try {
			 lin_dis= (LinearLayout)currentScreen.findViewById(R.id.lin_dis);
			 tv_devi_name = (TextView)currentScreen.findViewById(R.id.tv_devi_name);
			 tv_about_devi=(TextView)currentScreen.findViewById(R.id.tv_about_dis1);
			 tv_DeviPuja=(TextView)currentScreen.findViewById(R.id.tv_puja_dis);
			 img_btn_swipeLeft=(Button) currentScreen.findViewById(R.id.img_btn_swipeLeft);
			img_btn_swipeRight=(Button) currentScreen.findViewById(R.id.img_btn_swipeRight);
			img_btn_swipeLeft_puja=(Button) currentScreen.findViewById(R.id.img_btn_swipeLeft_puja);
			img_btn_swipeRight_puja=(Button) currentScreen.findViewById(R.id.img_btn_swipeRight_puja);
			 viewFliper =(ViewFlipper)currentScreen.findViewById(R.id.vf_dis);
		} catch (Exception e) {Log.i("Exception in onSwitcherMappingID() of NavratriDetails.java", ">>>>>>>"+e);}
	}
	
	private void onSwitcherRegisterListner(){
		try {
			img_btn_swipeLeft.setOnClickListener(swapListener);
			img_btn_swipeRight.setOnClickListener(swapListener);
			img_btn_swipeLeft_puja.setOnClickListener(swapListener);
			img_btn_swipeRight_puja.setOnClickListener(swapListener);
		} catch (Exception e) {Log.i("Exception in onSwitcherRegisterListner() of NavratriDetails.java", ">>>>>>>"+e);}
	}
	
	/**
	 * currentPossition indexes both the background array and the text arrays. The typeface is
	 * reapplied after the text, which is how a typeface stored in Common reaches a newly shown
	 * page.
	 */
	private void setSwitcherDynamicData(int currentPossition){
		try {
			if(AartiSangrahActivity.aartiNo!=0 && AartiSangrahActivity.aartiNo!=2)lin_dis.setBackgroundResource(navratriImages[currentPossition]);
        	if (Common.textLanguage==0.0f) {
				tv_about_devi.setText(navratriAboutHindi[currentPossition]);
				tv_DeviPuja.setText(navratriPujaHindi[currentPossition]);
				if(Common.textTypeFace!=null)setTypeFace(Common.textTypeFace);
			} else {
				tv_about_devi.setText(navratriAboutEnglish[currentPossition]);
				tv_DeviPuja.setText(navratriPujaEnglish[currentPossition]);
				if(Common.textTypeFace!=null)setTypeFace(Common.textTypeFace);
			}
		} catch (Exception e) {Log.i("Exception in onSwitcherMappingID() of NavratriDetails.java", ">>>>>>>"+e);}
	}

	 /**
	  * Starts the main activity and then finishes this one, so this screen is removed from the
	  * back stack.
	  */
	 public View.OnClickListener homeBtnListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				
				startActivity(new Intent(ctx,AartiSangrahActivity.class));
				finish();
			} catch (Exception e) {
				Log.i("Exception in homeBtnListener of NavratriDetails.java", ">>>>>>>"+e);
			}
		}
	};

	/**
	 * Left buttons show flipper child 0, the "about" text, and right buttons show child 1, the
	 * puja text. The flipper used is the one held in the viewFliper field, not the one looked up
	 * from the clicked button.
	 */
	public View.OnClickListener swapListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try
			{
				switch (v.getId()) {
				case R.id.img_btn_swipeLeft:
					Log.e("onclick about button", ">>>>>>>>>>>>>>");
					
					viewFliper.setDisplayedChild(0);
					break;

				case R.id.img_btn_swipeRight:
					Log.e("onclick pujavidhi button", ">>>>>  img_btn_swipeRight >>>>>>>>>");
					
					viewFliper.setDisplayedChild(1);
					break;

				case R.id.img_btn_swipeLeft_puja:
					Log.e("onclick about button", ">>>>>>>>>>>>>>");
					viewFliper.setDisplayedChild(0);
					break;

				case R.id.img_btn_swipeRight_puja:
					Log.e("onclick pujavidhi button", ">>>>  img_btn_swipeRight_puja >>>>>>>>>>");
					viewFliper.setDisplayedChild(1);
					break;

				default:
					Log.e("onclick default button", ">>>>>>>>>>>>>>");
					break;
				}

			}
			catch (Exception e) {
				Log.i("Exception in swapListener of NavratriDetails.java", ">>>>>>>"+e);
			}

			
		}
	};
	
	public View.OnClickListener settingBtnListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				settingdialog();
			} catch (Exception e) {
				Log.i("Exception in settingBtnListener of NavratriDetails.java", ">>>>>>>"+e);
			}
		}
	};
	
	public View.OnClickListener btnDailogSizeListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				showDialogSizeText();
			} catch (Exception e) {
				Log.i("Exception in btnDailogSizeListener of NavratriDetails.java", ">>>>>>>"+e);
			}
		}
	};
	
	/**
	 * Builds a new font dialog on each click. Each font button loads its typeface from assets,
	 * stores it in Common.textTypeFace for later pages and screens, applies it to the current page
	 * and closes the dialog. If loading fails, the error is logged and the dialog stays open.
	 */
	public View.OnClickListener arti_fontListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				dialogFont = new Dialog(ctx);
				dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFont.setContentView(R.layout.textstyle);
				dialogFont.setCancelable(true);
				
				
				Button closebtn=(Button)dialogFont.findViewById(R.id.btnclose);
				 closebtn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						dialogFont.dismiss();
						
					}
				});
				
				Button verdanaBtn=(Button)dialogFont.findViewById(R.id.verdanaBtn);
				 verdanaBtn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							
							 // Stored globally before being applied, so a page switch or a later
							 // onCreate picks up the same typeface.
							 Common.textTypeFace = Typeface.createFromAsset(getAssets(),"verdana.TTF");
							 setTypeFace(Common.textTypeFace);
							 dialogFont.dismiss();
							
						} catch (Exception e) {Log.e("Exception in on dailog font type verdana.TTF","<<<<<<<<<<<<<<<<"+e);}
					
					}
				});
				 
				 Button vlademirBtn=(Button)dialogFont.findViewById(R.id.vlademirBtn);
				 vlademirBtn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							
							 Common.textTypeFace = Typeface.createFromAsset(getAssets(),"VLADIMIR.TTF");
							 setTypeFace(Common.textTypeFace);
							 dialogFont.dismiss();
							
						} catch (Exception e) {Log.e("Exception in on dailog font type VLADIMIR.TTF","<<<<<<<<<<<<<<<<"+e);}
					
					}
				});	
				 
				 Button castellarBtn=(Button)dialogFont.findViewById(R.id.castellarBtn);
				 castellarBtn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							
							 Common.textTypeFace = Typeface.createFromAsset(getAssets(),"CASTELAR.TTF");
							 setTypeFace(Common.textTypeFace);
							 dialogFont.dismiss();
							
						} catch (Exception e) {Log.e("Exception in on dailog font type CASTELAR.TTF","<<<<<<<<<<<<<<<<"+e);}
					
					}
				});	
				 
				 Button itcBtn=(Button)dialogFont.findViewById(R.id.itcBtn);
				 itcBtn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							
							 Common.textTypeFace = Typeface.createFromAsset(getAssets(),"ITCBLKAD.TTF");
							 setTypeFace(Common.textTypeFace);
							 dialogFont.dismiss();
							
						} catch (Exception e) {Log.e("Exception in on dailog font type ITCBLKAD.TTF","<<<<<<<<<<<<<<<<"+e);}
					
					}
				});	
				 
				 dialogFont.show();
				
				
			} catch (Exception e) {
				Log.e("Exception in on dailog font type","<<<<<<<<<<<<<<<<"+e);
			}
		
			
		}
	};

	/**
	 * Handles the size, language and close buttons from the settings and language dialogs by
	 * comparing view identity with the fields those dialogs last assigned.
	 */
	public void onClick(View v) {

		try

		{

			if (v == btn_eng) {
				// English turns the font row back on, because custom fonts are offered only for
				// English text.
				setting_font.setVisibility(android.view.View.VISIBLE);
				convertDetail_english();

				dialogLang.dismiss();
			} else if (v == btn_hindi) {
				setting_font.setVisibility(android.view.View.GONE);
				// The Hindi fallback font is only stored here; the text views receive it on the
				// next call to setSwitcherDynamicData or setTypeFace.
				Common.textTypeFace = Typeface.createFromAsset(getAssets(),
						"fonts/DroidSansFallback.ttf");
				convertDetail_hindi();
				
				dialogLang.dismiss();
			} else if (v == setting_small_a) {
				try {

					// Shrinking is allowed only when the size is above 10 and at most 30. For
					// example, 11 becomes 10, and a further press at 10 does nothing.
					if (Common.textSize <= 30.0f && Common.textSize > 10) {
						Common.textSize = Common.textSize - 1;
						tv_about_devi.setTextSize(Common.textSize);
						tv_DeviPuja.setTextSize(Common.textSize);
					}
					
				} catch (Exception e) {
					Log.e("Exception in smallFontListener", ">>>>>>>>>>>>>>>"
							+ e);
				}
			} else if (v == setting_big_a) {
				try {
					
					// Growing is allowed only when the size is at least 10 and below 30. For
					// example, 29 becomes 30, and a further press at 30 does nothing, so a size
					// that starts between 10 and 30 stays in that range.
					if (Common.textSize < 30.0f && Common.textSize >= 10) {
						Common.textSize = Common.textSize + 1;
						tv_about_devi.setTextSize(Common.textSize);
						tv_DeviPuja.setTextSize(Common.textSize);
					}

				} catch (Exception e) {
					Log.e("Exception in largeFontListener", ">>>>>>>>>>>>>>>"
							+ e);
				}
			}

			else if (v == closesizebtn) {
				Log.v("btnclosefontsize", ":");
				dialogFontSize.dismiss();
			}

			else if (v == btncloselang) {
				Log.v("btnclosefontsize", ":");
				dialogLang.dismiss();
			}

		} catch (Exception e) {
			Log.e("Exception in on click", "<<<<<<<<<<<<<<<<" + e);
		}

	}
	/**
	 * Sets the global language flag and rewrites only the current page; other pages take the new
	 * language when they are switched to. An index beyond the arrays is caught and logged.
	 */
	public void convertDetail_english() {
		try {
			Common.textLanguage=1f;
			tv_about_devi.setText(navratriAboutEnglish[CURRENT_ARTI_INDEX]);
			tv_DeviPuja.setText(navratriPujaEnglish[CURRENT_ARTI_INDEX]);
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>"+e);
		}
	}
	/**
	 * Same as convertDetail_english but with the Hindi arrays and flag value 0.
	 */
	public void convertDetail_hindi() {
		try {
			Common.textLanguage=0f;
			tv_about_devi.setText(navratriAboutHindi[CURRENT_ARTI_INDEX]);
			tv_DeviPuja.setText(navratriPujaHindi[CURRENT_ARTI_INDEX]);
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>"+e);
		}
	}
	
	/**
	 * Builds a new settings dialog on each open and reassigns the widget fields, so the identity
	 * checks in onClick match the dialog that is currently showing.
	 */
	private void settingdialog(){
		try {
			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogSetting.setContentView(R.layout.popup_setting);
			
			SeekBar brigthness_seekbar = (SeekBar)dialogSetting.findViewById(R.id.brigthness_seekbar);
			brigthness_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					int seek = progress;
					// Progress 0 is raised to 1 so the window never goes fully dark; a progress of
					// p gives p/100, so 50 gives 0.5.
					if(seek==0) seek = 1;
					BackLightValue = seek / (float) 100;
					// screenBrightness affects only this activity's window, not the system
					// setting.
					WindowManager.LayoutParams lp = act.getWindow().getAttributes();
					lp.screenBrightness = BackLightValue;
					act.getWindow().setAttributes(lp);
				}
			});
			
			setting_small_a = (ImageView) dialogSetting.findViewById(R.id.setting_small_a);
			setting_big_a = (ImageView) dialogSetting.findViewById(R.id.setting_big_a);
			setting_font =(RelativeLayout) dialogSetting.findViewById(R.id.rel_font);
			// The font row is hidden while Hindi is selected, matching the handling in onClick.
			if (Common.textLanguage==0.0f) {
				setting_font.setVisibility(android.view.View.GONE);
			}
			setting_language =(RelativeLayout) dialogSetting.findViewById(R.id.rel_language);
			rel_alarm =(RelativeLayout) dialogSetting.findViewById(R.id.rel_alarm);
			rel_rington =(RelativeLayout) dialogSetting.findViewById(R.id.rel_rington);
			setting_download =(RelativeLayout) dialogSetting.findViewById(R.id.rel_download);
			setting_download.setOnClickListener(downloadListner);
			rel_rington.setOnClickListener(ringToneBtnListener);
			rel_alarm.setOnClickListener(alarmToneBtnListener);
			
			close = (ImageButton) dialogSetting.findViewById(R.id.close);
			
			close.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					dialogSetting.dismiss();
					
				}
			});
			
			
			
			// Here `this` is the activity, so these taps go to onClick above.
			setting_small_a.setOnClickListener(this);
			setting_big_a.setOnClickListener(this);
			setting_font.setOnClickListener(arti_fontListener);
			setting_language.setOnClickListener(btnDailogLanguage);
			dialogSetting.show();
		} catch (Exception e) {Log.i("Exception in settingdialog() of NavratriDetails.java", ">>>>>>>"+e);}
	}

	/**
	 * Shows a "Not available" toast and does nothing else; the alarm and ringtone listeners below
	 * behave the same way.
	 */
	public  View.OnClickListener downloadListner = new View.OnClickListener()
	    {
		public void onClick(View v) {
			try {
				
				Toast.makeText(ctx, "Not available", Toast.LENGTH_LONG).show();
				
			} catch (Exception e) {
				
			}
		}
	};
	
	public  View.OnClickListener alarmToneBtnListener = new View.OnClickListener()
    {
	public void onClick(View v) {
		try {
			
			Toast.makeText(ctx, "Not Available", Toast.LENGTH_LONG).show();
			
		} catch (Exception e) {
			
		}
	}
};
	
public  View.OnClickListener ringToneBtnListener = new View.OnClickListener()
{
public void onClick(View v) {
	try {
		
		Toast.makeText(ctx, "Not Available", Toast.LENGTH_LONG).show();
		
	} catch (Exception e) {
		
	}
}
};

	
	 /**
	  * Opens the language dialog; the choice made there is handled in onClick.
	  */
	 public View.OnClickListener btnDailogLanguage = new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialogChooseLanguage();
				} catch (Exception e) {
					Log.i("Exception in settingdialog() of NavratriDetails.java", ">>>>>>>"+e);
				}
			}
		};
		/**
		 * Builds a new font size dialog with its small, large and close buttons wired to the
		 * activity's onClick.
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
		 * Builds a new language dialog; its buttons are stored in fields so that onClick can
		 * recognize them.
		 */
		private void showDialogChooseLanguage() {

			try {
				dialogLang = new Dialog(ctx);
				dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogLang.setContentView(R.layout.pop_up_lang);
				btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
				btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);

				// The Hindi button label is drawn with the fallback font loaded from assets.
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
		
		/**
		 * Applies the typeface only to the two text views of the page that the fields currently
		 * point at.
		 */
		private void setTypeFace(Typeface textTypeFace) {
			try {
				tv_about_devi.setTypeface(textTypeFace);
				tv_DeviPuja.setTypeface(textTypeFace);
			} catch (Exception e) {Log.i("Exception in setTypeFace() of NavratriDetails.java", ">>>>>>>"+e);}
		}

		  @Override
		public boolean dispatchTouchEvent(MotionEvent touchevent) {
		  //To avoid Crash we dispatch.
		  try {
			  
		  // The result of normal dispatch is discarded, and any exception it throws is swallowed.
		  super.dispatchTouchEvent(touchevent);
		  } catch (Exception e) {
			
		  }
		  // Every touch is also passed to the switcher, and its result becomes the return value,
		  // so a swipe anywhere on the screen can change the page.
		  return real_view_switcher.onTouchEvent(touchevent);
		 }
	

}
