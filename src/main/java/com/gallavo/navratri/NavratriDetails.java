/*
 * Shows a swipeable set of festival pages, nine for Navratri or five for Diwali depending on
 * AartiSangrahActivity.aartiNo. Each page has a name, a background image and a ViewFlipper with
 * two text panes. onCreate loads the string arrays, inflates every page into a RealViewSwitcher,
 * and then points one shared set of view fields at the page for NavratriList.currentNavRatriDay.
 * Each later screen switch moves those fields to the newly shown page. The settings dialogs change
 * the text size, language and typeface kept in Common and apply them through the shared fields, so
 * they act on the currently mapped page.
 */
package com.gallavo.navratri;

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

import com.gallavo.AartiSangrah.AartiSangrahActivity;
import com.gallavo.AartiSangrah.R;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;

/**
 * Acts as its own OnClickListener for the size, language and close controls of the dialogs;
 * onClick tells them apart by comparing the clicked view with the fields assigned when each dialog
 * was last built.
 */
public class NavratriDetails extends Activity implements View.OnClickListener {

	Context ctx;
	Activity act;
	/**
	 * Each of these is replaced by a new Dialog every time its chooser is opened.
	 */
	Dialog dialogFontSize,dialogLang,dialogFont;
	/**
	 * These fields refer to the views of one switcher page at a time: festivalLayout leaves them
	 * on the last inflated page, and onSwitcherMappingID moves them to the page being shown.
	 */
	TextView headertxt_navratri, tv_devi_name, tv_about_devi, tv_DeviPuja;
	RealViewSwitcher real_view_switcher;
	private RelativeLayout relativelayout;
	ViewFlipper viewFliper;
	/**
	 * The four swipe fields hold the buttons of the currently mapped page; every page's buttons
	 * share swapListener, which flips whichever viewFliper is mapped at click time.
	 */
	Button img_btn_swipeLeft, img_btn_swipeRight, img_btn_swipeLeft_puja,
			img_btn_swipeRight_puja, btn_eng, btn_hindi, btncloselang, btnhome,
			btnsetting, closesizebtn, btnDailogSizeSmall, btnDailogSizeLarge;
	LinearLayout lin_dis;
	/**
	 * Filled by fillArrays from either the Navratri or the Diwali resource arrays and indexed by
	 * page number, so each must have at least as many entries as the pages festivalLayout
	 * inflates.
	 */
	private String[] navratriAboutHindi, navratriAboutEnglish, navratriPujaHindi,navratriPujaEnglish, festivalGod_Name;
	/**
	 * Page index that the language switches use to pick text; it is set in onCreate, in
	 * setDynamicData and on every screen switch.
	 */
	private int CURRENT_ARTI_INDEX;
	/**
	 * Backgrounds for the nine Navratri pages, indexed by page number.
	 */
	private int[] navratriImages = {R.drawable.shailputri, R.drawable.bramhcharini,R.drawable.chandraghanta, 
									R.drawable.kushmanda, R.drawable.skandamata, R.drawable.katyayani, 
									R.drawable.kaalraatri, R.drawable.mahagauri, R.drawable.siddhidaatri };
	/**
	 * Backgrounds for the five Diwali pages, indexed by page number.
	 */
	private int[] diwaliImages = {R.drawable.dhanterash_back,R.drawable.narak_chaturdshi,R.drawable.dhanterash_back,
									R.drawable.gudipadwa, R.drawable.bhai_duj_back};
	private LayoutInflater inflater;
	CustomizeDialog dialogSetting;
	private ImageButton close;
	ImageView deviImageView;
	/**
	 * Window brightness from the settings seek bar as a fraction; because the field is a float,
	 * the division by 100 in onProgressChanged keeps the fraction instead of truncating to 0.
	 */
	private float BackLightValue = 0.5f;
	private RelativeLayout setting_font, setting_language, rel_alarm,rel_rington, setting_download;
	private ImageView setting_small_a, setting_big_a;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.navratri_detaile);
			ctx = NavratriDetails.this;
			act = NavratriDetails.this;
			// Starts on the day chosen in NavratriList, so the language switches target the
			// opening page until the user swipes.
			CURRENT_ARTI_INDEX = NavratriList.currentNavRatriDay;
			// fill array from string.xml...
			fillArrays();
			// mapping the gui component....
			onMappingID();

			if(Common.textTypeFace != null){
				setTypeFace(Common.textTypeFace);
			}

			// set dynamic data on gui....
			setDynamicData(NavratriList.currentNavRatriDay);
			// set text siz ...
			setTextSize(Common.textSize);

			// listeners need the buttons created by setDynamicData()
			onRegisterListner();

		} catch (Exception e) {
			Log.i("Exception in onCreate() of NavratriDetails.java",">>>>>>>" + e);
		}
	}
	/**
	 * Looks up the activity-level views and the inflater; this must run before setDynamicData,
	 * which inflates pages with this inflater into real_view_switcher.
	 */
	private void onMappingID() {
		try {
			real_view_switcher = (RealViewSwitcher) findViewById(R.id.real_view_switcher);
			headertxt_navratri = (TextView) findViewById(R.id.headertxt_navratri);
			btnhome = (Button) findViewById(R.id.btnhome_navratri);
			btnsetting = (Button) findViewById(R.id.btnsetting);
			inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		} catch (Exception e) {
			Log.i("Exception in onMappingID() of NavratriDetails.java",
					">>>>>>>" + e);
		}
	}
	/**
	 * Wires the header buttons, the swipe buttons of the currently mapped page, and the
	 * screen-switch callback that remaps the shared fields after each swipe.
	 */
	private void onRegisterListner() {
		try {
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);

			img_btn_swipeLeft.setOnClickListener(swapListener);
			img_btn_swipeRight.setOnClickListener(swapListener);
			img_btn_swipeLeft_puja.setOnClickListener(swapListener);
			img_btn_swipeRight_puja.setOnClickListener(swapListener);

			real_view_switcher.setOnScreenSwitchListener(onScreenSwitchListener);

		} catch (Exception e) {
			Log.i("Exception in onRegisterListner() of NavratriDetails.java",">>>>>>>" + e);
		}
	}
	/**
	 * Builds all pages for the festival chosen by aartiNo, jumps to the starting day and maps the
	 * shared fields onto that page. Any aartiNo other than 0 or 2 gives the nine Navratri pages; 0
	 * and 2 give the five Diwali pages.
	 */
	private void setDynamicData(int currentPossition) {
		try {
			if(AartiSangrahActivity.aartiNo!=0&&AartiSangrahActivity.aartiNo!=2){
				festivalLayout(9);
				lin_dis.setBackgroundResource(navratriImages[0]);
				// festivalLayout left the shared fields on the last page, so after the jump they
				// are remapped to the starting page before listeners, size and data are applied.
				real_view_switcher.setCurrentScreen(NavratriList.currentNavRatriDay);
				headertxt_navratri.setText("Navrati Special");
				
				
				// festivalLayout adds the children in day order, so the child index equals the day
				// index.
				RelativeLayout currentScreen = (RelativeLayout)real_view_switcher.getChildAt(NavratriList.currentNavRatriDay);
				CURRENT_ARTI_INDEX=NavratriList.currentNavRatriDay;
				// mapping ID of the current screen...
				onSwitcherMappingID(currentScreen);
				// register listner of the current screen..
				onSwitcherRegisterListner();
				//set text size..
				setTextSize(Common.textSize);;

				// set data form this..
				setSwitcherDynamicData(NavratriList.currentNavRatriDay);
				
				
				
			}else{
				// Five pages, matching the five entries of diwaliImages and the Diwali arrays.
				festivalLayout(5);
				real_view_switcher.setCurrentScreen(NavratriList.currentNavRatriDay);
				headertxt_navratri.setText("Diwali Special");
				// remap to the starting screen, as the Navratri branch does
				onSwitcherMappingID((RelativeLayout)real_view_switcher.getChildAt(NavratriList.currentNavRatriDay));
				onSwitcherRegisterListner();
				setTextSize(Common.textSize);
				setSwitcherDynamicData(NavratriList.currentNavRatriDay);
			}

		} catch (Exception e) {
			Log.i("Exception in setDynamicData() of NavratriDetails.java",">>>>>>>" + e);
		}
	}

	/**
	 * Inflates no_of_layout pages, gives each its name and texts in the current language, and
	 * appends it to the switcher in index order. On return the shared view fields refer to the
	 * last page inflated. An exception, such as a string array shorter than no_of_layout, ends the
	 * loop and leaves only the pages built so far.
	 */
	private void festivalLayout(int no_of_layout) {
		try {
			for (int i = 0; i < no_of_layout; i++) {
				
				// Each iteration inflates a fresh copy of the same page layout, so every page has
				// its own text views, buttons and flipper.
				relativelayout = (RelativeLayout)inflater.inflate(R.layout.firstdevi_detaile, null);

				lin_dis = (LinearLayout) relativelayout.findViewById(R.id.lin_dis);
				tv_devi_name = (TextView) relativelayout.findViewById(R.id.tv_devi_name);
				tv_about_devi = (TextView) relativelayout.findViewById(R.id.tv_about_dis1);
				tv_DeviPuja = (TextView) relativelayout.findViewById(R.id.tv_puja_dis);

				img_btn_swipeLeft = (Button) relativelayout.findViewById(R.id.img_btn_swipeLeft);
				img_btn_swipeRight = (Button) relativelayout.findViewById(R.id.img_btn_swipeRight);
				img_btn_swipeLeft_puja = (Button) relativelayout.findViewById(R.id.img_btn_swipeLeft_puja);
				img_btn_swipeRight_puja = (Button) relativelayout.findViewById(R.id.img_btn_swipeRight_puja);

				img_btn_swipeLeft.setOnClickListener(swapListener);
				img_btn_swipeRight.setOnClickListener(swapListener);
				img_btn_swipeLeft_puja.setOnClickListener(swapListener);
				img_btn_swipeRight_puja.setOnClickListener(swapListener);

				viewFliper = (ViewFlipper) relativelayout.findViewById(R.id.vf_dis);

				tv_devi_name.setText(festivalGod_Name[i]);
				real_view_switcher.addView(relativelayout);
				// Only the starting page gets its background here; the others get theirs from
				// setSwitcherDynamicData when they are shown.
				if (NavratriList.currentNavRatriDay == i) {
					
					if(AartiSangrahActivity.aartiNo!=0&&AartiSangrahActivity.aartiNo!=2){
						lin_dis.setBackgroundResource(navratriImages[i]);
					}
					else{
						lin_dis.setBackgroundResource(diwaliImages[i]);
					}
				}
				// Hindi text is set first and then replaced when Common.textLanguage is not 0.0f;
				// any nonzero value selects English.
				tv_about_devi.setText(navratriAboutHindi[i]);
				tv_DeviPuja.setText(navratriPujaHindi[i]);

				if (Common.textLanguage == 0.0f) {
					tv_about_devi.setText(navratriAboutHindi[i]);
					tv_DeviPuja.setText(navratriPujaHindi[i]);

				} else {
					tv_about_devi.setText(navratriAboutEnglish[i]);
					tv_DeviPuja.setText(navratriPujaEnglish[i]);

				}
				
		

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads five parallel arrays for the chosen festival into the same fields, so the rest of the
	 * class reads them without checking aartiNo again. Must run before festivalLayout, which
	 * indexes them.
	 */
	private void fillArrays() {
		try {
			if(AartiSangrahActivity.aartiNo!=0&&AartiSangrahActivity.aartiNo!=2){
				
				navratriAboutHindi = getResources().getStringArray(R.array.Navratra_Durga_About_Hindi);
				navratriAboutEnglish = getResources().getStringArray(R.array.Navratra_Durga_About_English);
				navratriPujaHindi = getResources().getStringArray(R.array.Navratra_Durga_pujavidhi_Hindi);
				navratriPujaEnglish = getResources().getStringArray(R.array.Navratra_Durga_pujavidhi_English);
				festivalGod_Name= getResources().getStringArray(R.array.navratriName);
				
				
			}else{
				navratriAboutHindi = getResources().getStringArray(R.array.Diwali_Special_About_Hindi);
				navratriAboutEnglish = getResources().getStringArray(R.array.Diwali_Special_About_English);
				navratriPujaHindi = getResources().getStringArray(R.array.Diwali_Special_pujavidhi_Hindi);
				navratriPujaEnglish = getResources().getStringArray(R.array.Diwali_Special_pujavidhi_English);	
				festivalGod_Name= getResources().getStringArray(R.array.diwaliDays);
				
			}
		} catch (Exception e) {
			Log.i("Exception in fillArrays() of NavratriDetails.java",">>>>>>>" + e);
		}
	}

	/**
	 * Sizes the mapped page's two texts from Common.textSize directly; any exception is discarded
	 * without logging.
	 */
	private void setTextSize(Float textSize) {
		try {
			tv_about_devi.setTextSize(Common.textSize);
			tv_DeviPuja.setTextSize(Common.textSize);

		} catch (Exception e) {
		}
	}
	/**
	 * Moves the shared view fields to the given page so that later size, language, typeface and
	 * flipper changes act on it. It must precede onSwitcherRegisterListner and
	 * setSwitcherDynamicData, which write through these fields.
	 */
	private void onSwitcherMappingID(RelativeLayout currentScreen) {
		try {
			lin_dis = (LinearLayout) currentScreen.findViewById(R.id.lin_dis);
			tv_devi_name = (TextView) currentScreen.findViewById(R.id.tv_devi_name);
			tv_about_devi = (TextView) currentScreen.findViewById(R.id.tv_about_dis1);
			tv_DeviPuja = (TextView) currentScreen.findViewById(R.id.tv_puja_dis);

			img_btn_swipeLeft = (Button) currentScreen.findViewById(R.id.img_btn_swipeLeft);
			img_btn_swipeRight = (Button) currentScreen.findViewById(R.id.img_btn_swipeRight);
			img_btn_swipeLeft_puja = (Button) currentScreen.findViewById(R.id.img_btn_swipeLeft_puja);
			img_btn_swipeRight_puja = (Button) currentScreen.findViewById(R.id.img_btn_swipeRight_puja);

			viewFliper = (ViewFlipper) currentScreen.findViewById(R.id.vf_dis);
		} catch (Exception e) {
			Log.i("Exception in onSwitcherMappingID() of NavratriDetails.java",">>>>>>>" + e);
		}
	}
	/**
	 * Attaches swapListener to the mapped page's buttons; festivalLayout already gave every page
	 * this listener, so setting it again replaces it with the same one.
	 */
	private void onSwitcherRegisterListner() {
		try {
			img_btn_swipeLeft.setOnClickListener(swapListener);
			img_btn_swipeRight.setOnClickListener(swapListener);
			img_btn_swipeLeft_puja.setOnClickListener(swapListener);
			img_btn_swipeRight_puja.setOnClickListener(swapListener);
		} catch (Exception e) {
			Log.i("Exception in onSwitcherRegisterListner() of NavratriDetails.java",">>>>>>>" + e);
		}
	}
	/**
	 * Fills the mapped page from the arrays at currentPossition: the background from
	 * navratriImages or diwaliImages by aartiNo, then the name, then the texts in the language
	 * chosen by Common.textLanguage, and finally any global typeface. The index must be below 9
	 * for Navratri and below 5 for Diwali; a larger one throws and is caught and logged.
	 */
	private void setSwitcherDynamicData(int currentPossition) {
		try {
			
			if(AartiSangrahActivity.aartiNo!=0&&AartiSangrahActivity.aartiNo!=2){
				lin_dis.setBackgroundResource(navratriImages[currentPossition]);
			}
			else{
				lin_dis.setBackgroundResource(diwaliImages[currentPossition]);
				}
				
			
			tv_devi_name.setText(festivalGod_Name[currentPossition]);
			if (Common.textLanguage == 0.0f) {
				tv_about_devi.setText(navratriAboutHindi[currentPossition]);
				tv_DeviPuja.setText(navratriPujaHindi[currentPossition]);
				if(Common.textTypeFace!=null){
					setTypeFace(Common.textTypeFace);
				}
            } else {
            	tv_about_devi.setText(navratriAboutEnglish[currentPossition]);
            	tv_DeviPuja.setText(navratriPujaEnglish[currentPossition]);
				if(Common.textTypeFace != null){
					setTypeFace(Common.textTypeFace);
				}
			
            }
		

		} catch (Exception e) {
			Log.i("Exception in onSwitcherMappingID() of NavratriDetails.java",">>>>>>>" + e);
		}
	}
	/**
	 * Opens the main activity and finishes this one, so back does not return here.
	 */
	public View.OnClickListener homeBtnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				NavratriDetails.this.startActivity(new Intent(ctx,AartiSangrahActivity.class));
				finish();
			} catch (Exception e) {
				Log.i("Exception in homeBtnListener of NavratriDetails.java",">>>>>>>" + e);
			}
		}
	};

	public View.OnClickListener settingBtnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				settingdialog();
			} catch (Exception e) {
				Log.i("Exception in settingBtnListener of NavratriDetails.java",">>>>>>>" + e);
			}
		}
	};
	
	/**
	 * Builds a text size dialog; its three buttons are routed to this activity's onClick.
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
	
	public View.OnClickListener btnDailogSizeListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				showDialogSizeText();
			} catch (Exception e) {
				Log.i("Exception in btnDailogSizeListener of NavratriDetails.java",">>>>>>>" + e);
			}
		}
	};
	
	/**
	 * On every page, both left buttons show child 0 of the flipper and both right buttons show
	 * child 1. The listener always uses the viewFliper field, so the page mapped at click time is
	 * the one that flips.
	 */
	public View.OnClickListener swapListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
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
			} catch (Exception e) {
				Log.i("Exception in swapListener of NavratriDetails.java",">>>>>>>" + e);
			}
		}
	};

	/**
	 * Matches by identity against fields set when their dialogs were last built, so a view from an
	 * older dialog instance matches nothing and is ignored.
	 */
	@Override
	public void onClick(View v) {
		try {
			// Choosing English shows the font row of the settings dialog again; it stays hidden
			// while Hindi is selected.
			if (v == btn_eng) {
				setting_font.setVisibility(View.VISIBLE);
				convertDetail_english();
				dialogLang.dismiss();
			} else if (v == btn_hindi) {
				setting_font.setVisibility(View.GONE);
				// The Hindi typeface is stored globally; it reaches the text views when
				// setSwitcherDynamicData or setTypeFace next runs.
				Common.textTypeFace = Typeface.createFromAsset(ctx.getAssets(),
						"fonts/DroidSansFallback.ttf");
				convertDetail_hindi();
				dialogLang.dismiss();
			} else if (v == setting_small_a) {
				try {
					// The size moves in steps of 1 and stays between 10 and 30: from 11 a tap
					// gives 10, and at 10 nothing changes. A size outside that range is never
					// moved by either button.
					if (Common.textSize <= 30.0f && Common.textSize > 10.0f) {
						Common.textSize -= 1.0f;
						tv_about_devi.setTextSize(Common.textSize);
						tv_DeviPuja.setTextSize(Common.textSize);

					}
				} catch (Exception e) {
					Log.e("Exception in smallFontListener", ">>>>>>>>>>>>>>>"+ e);

				}

			} else if (v == setting_big_a) {
				try {

					// Mirror of the small button: from 29 a tap gives 30, and at 30 nothing
					// changes.
					if (Common.textSize < 30.0f && Common.textSize >= 10.0f) {
						Common.textSize += 1.0f;
						tv_about_devi.setTextSize(Common.textSize);
						tv_DeviPuja.setTextSize(Common.textSize);

					}
				} catch (Exception e) {
					Log.e("Exception in largeFontListener", ">>>>>>>>>>>>>>>"+ e);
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
	/**
	 * Sets the global language flag so that later pages open in English, and rewrites only the
	 * mapped page at CURRENT_ARTI_INDEX.
	 */
	public void convertDetail_english() {
		try {

			Common.textLanguage = 1.0f;
			tv_about_devi.setText(navratriAboutEnglish[CURRENT_ARTI_INDEX]);
			tv_DeviPuja.setText(navratriPujaEnglish[CURRENT_ARTI_INDEX]);

		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}
	}
	/**
	 * Sets the flag to 0.0f, the value every language check treats as Hindi, and rewrites only the
	 * mapped page.
	 */
	public void convertDetail_hindi() {
		try {
			Common.textLanguage = 0.0f;
			tv_about_devi.setText(navratriAboutHindi[CURRENT_ARTI_INDEX]);
			tv_DeviPuja.setText(navratriPujaHindi[CURRENT_ARTI_INDEX]);

		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}
	}
	
	
	/**
	 * Called by the switcher after a swipe lands on a page, and keeps CURRENT_ARTI_INDEX and the
	 * shared fields in step with the visible page. Mapping comes first because each later step
	 * writes through the fields it sets.
	 */
	private final RealViewSwitcher.OnScreenSwitchListener onScreenSwitchListener = new RealViewSwitcher.OnScreenSwitchListener() {
		@Override
		public void onScreenSwitched(int screen) {
			try {
				Log.d("RealViewSwitcher", "switched to screen: " + screen);
				RelativeLayout currentScreen = (RelativeLayout) real_view_switcher.getChildAt(screen);
				CURRENT_ARTI_INDEX=screen;

				// mapping ID of the current screen...
				onSwitcherMappingID(currentScreen);

				// register listner of the current screen..
				onSwitcherRegisterListner();

				// set text size..
				setTextSize(Common.textSize);
				// set data form this..
				setSwitcherDynamicData(screen);

			} catch (Exception e) {
				Log.i("Exception in onScreenSwitcher() of NavratriDetails.java",">>>>>>>" + e);
			}

		}
	};

	

	/**
	 * Opens the typeface chooser. Each of the four choices loads a font file from the assets root
	 * into Common.textTypeFace, applies it to the mapped page and closes the dialog. Because the
	 * choice is global, setSwitcherDynamicData applies it to each page as that page is shown.
	 */
	public View.OnClickListener arti_fontListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {

				dialogFont = new Dialog(ctx);
				dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFont.setContentView(R.layout.textstyle);
				dialogFont.setCancelable(true);

				Button closebtn = (Button) dialogFont.findViewById(R.id.btnclose);
				closebtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogFont.dismiss();
					}
				});
				
				Button verdanaBtn = (Button) dialogFont.findViewById(R.id.verdanaBtn);
				verdanaBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),
									"verdana.TTF");
							setTypeFace(Common.textTypeFace);
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type verdana.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				});

				Button vlademirBtn = (Button) dialogFont.findViewById(R.id.vlademirBtn);
				vlademirBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),
									"VLADIMIR.TTF");
							setTypeFace(Common.textTypeFace);
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type VLADIMIR.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				});

				Button castellarBtn = (Button) dialogFont.findViewById(R.id.castellarBtn);
				castellarBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),
									"CASTELAR.TTF");
							setTypeFace(Common.textTypeFace);
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type CASTELAR.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				});

				Button itcBtn = (Button) dialogFont.findViewById(R.id.itcBtn);
				itcBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(getAssets(),
									"ITCBLKAD.TTF");
							setTypeFace(Common.textTypeFace);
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
	 * Builds the settings dialog anew each time it opens. It holds a brightness seek bar, size
	 * buttons routed to onClick, a font row and a language row, plus download, ringtone and alarm
	 * rows that only show a toast.
	 */
	private void settingdialog() {
		try {
			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogSetting.setContentView(R.layout.popup_setting);

			SeekBar brigthness_seekbar = (SeekBar) dialogSetting.findViewById(R.id.brigthness_seekbar);
			brigthness_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
					// A progress of 0 is raised to 1 so the brightness never becomes 0. For
					// example, progress 50 gives 50 / 100 = 0.5, and progress 0 gives 0.01. The
					// value changes only this activity's window.
					int brightness = progress;
					if (brightness == 0) {
						brightness = 1;
					}
					BackLightValue = brightness;
					BackLightValue = BackLightValue / 100;
					WindowManager.LayoutParams layout = act.getWindow().getAttributes();
					layout.screenBrightness = BackLightValue;
					act.getWindow().setAttributes(layout);
				}
			});

			setting_small_a = (ImageView) dialogSetting.findViewById(R.id.setting_small_a);
			setting_big_a = (ImageView) dialogSetting.findViewById(R.id.setting_big_a);
			setting_font = (RelativeLayout) dialogSetting.findViewById(R.id.rel_font);
			// The font row is hidden while Hindi is active, which matches the language handlers in
			// onClick.
			if(Common.textLanguage == 0.0f){
				setting_font.setVisibility(View.GONE);
			}
			
			setting_language = (RelativeLayout) dialogSetting.findViewById(R.id.rel_language);
			rel_alarm = (RelativeLayout) dialogSetting.findViewById(R.id.rel_alarm);
			rel_rington = (RelativeLayout) dialogSetting.findViewById(R.id.rel_rington);
			setting_download = (RelativeLayout) dialogSetting.findViewById(R.id.rel_download);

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

			setting_small_a.setOnClickListener(this);
			setting_big_a.setOnClickListener(this);
			setting_font.setOnClickListener(arti_fontListener);
			setting_language.setOnClickListener(btnDailogLanguage);
			dialogSetting.show();

		} catch (Exception e) {
			Log.i("Exception in settingdialog() of NavratriDetails.java",">>>>>>>" + e);
		}

	}
	public View.OnClickListener btnDailogLanguage = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				showDialogChooseLanguage();
			} catch (Exception e) {
				Log.i("Exception in settingdialog() of NavratriDetails.java",">>>>>>>" + e);
			}
		}
	};
	/**
	 * Shows the language chooser; the Hindi button is drawn with the bundled DroidSansFallback
	 * font, and all three buttons are routed to onClick.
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
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}
	}

	/**
	 * Applies the typeface to the mapped page's two texts only; other pages get it from
	 * setSwitcherDynamicData when they are shown.
	 */
	private void setTypeFace(Typeface textTypeFace) {
		try {
			tv_about_devi.setTypeface(textTypeFace);
			tv_DeviPuja.setTypeface(textTypeFace);

		} catch (Exception e) {
			Log.i("Exception in setTypeFace() of NavratriDetails.java", ">>>>>>>" + e);
		}
	}
	/**
	 * The download, alarm and ringtone rows of the settings dialog each only show a long "Not
	 * available" toast.
	 */
	public View.OnClickListener downloadListner = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				
				 Toast.makeText(ctx, "Not available",Toast.LENGTH_LONG).show();
			}
			
			
			catch(Exception e){
				
			}
		}
	};
	public View.OnClickListener alarmToneBtnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				
				 Toast.makeText(ctx, "Not Available",Toast.LENGTH_LONG).show();
			}
			
			
			catch(Exception e){
				
			}
		}
	};
	public View.OnClickListener ringToneBtnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				
				Toast.makeText(ctx, "Not Available",Toast.LENGTH_LONG).show();
			}
			
			
			catch(Exception e){
				
			}
		}
	};
	

	
	/**
	 * Runs the normal dispatch first and ignores any exception it throws. It then also passes the
	 * same event to the switcher and returns the switcher's result, so the switcher sees a swipe
	 * even when a child view consumes the touch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		try {
			super.dispatchTouchEvent(ev);
		} catch (Exception e) {
		}
		return real_view_switcher.onTouchEvent(ev);
	}

}
