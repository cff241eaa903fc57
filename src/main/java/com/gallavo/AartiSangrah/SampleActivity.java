/*
 * Runs the deity list screen: a ListView of ten deities, a header with the chosen deity's name and
 * picture, and a fan-out side menu whose entries change with the chosen deity. The selected index
 * lives in the static AartiSangrahActivity.aartiNo, shared with other screens. onItemClick writes
 * that index together with the header name and image ID, and both onItemClick and onResume pass
 * the index through the same switch to pick which menu entries are visible. chkPanch carries a
 * marker across the trip to the Aarti screen so that onResume can reset the index on return. Each
 * path here that calls finish or super.onBackPressed also unregisters the finish receiver that
 * onCreate registered.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallavo.adapter.AartiListN;
import com.gallavo.navratri.Chalisha;
import com.gallavo.navratri.DiwaliSpecialActivity;
import com.gallavo.navratri.DurgaKawach;
import com.gallavo.navratri.DurgaStuti;
import com.gallavo.navratri.MaDurgaName;
import com.gallavo.navratri.Mantra;
import com.gallavo.navratri.NavratriList;

/**
 * Activity that also serves as the list's item listener, so a row tap lands in onItemClick below.
 * Nearly every handler wraps its body in try with an empty catch, so a failure partway through a
 * handler stops that handler quietly and leaves the screen as it was at that point.
 */
public class SampleActivity extends Activity implements OnItemClickListener {
	/**
	 * Animated side menu; onCreate gives it two layouts and opens it, and click and unclick call
	 * showMenu on it again.
	 */
	private FanView fan;
	Button btnHomeMenu,backtoMenu,menuBtnArti;
	TextView tvganehchaturthi,btnpanch;
	RelativeLayout main_iv_menu;
	private ListView lv_AartiList;
	/**
	 * This class's own static index; the code shown here reads and writes
	 * AartiSangrahActivity.aartiNo instead, so changing this field does not affect the menus.
	 */
	public static int aartiNo= 0;
	public static String aboutGodName;
	/**
	 * chkPanch is a marker for the Aarti screen and onResume. It is set to 1 by btnpanch, to 2 by
	 * the aarti entry when the Ganesh index (0) is selected, and to 3 by that entry for any other
	 * index. onResume also sets it to 3 after it handles the value 2.
	 */
	public static int imageAboutGodID,chkPanch=0;
	/**
	 * Static flag shared across instances; onBackPressed clears it.
	 */
	public static boolean flag = false;
	TextView menuAaart, menuchalisa, menumantra,
	btnmenuNavratri, btnmenuDurgaName, btnmenuStuti, btnmenuKawach, btnmenuDiwali, btnkanakdharastrotam;

	//TextView for Sadesati..
	
	TextView btnaboutSadeSati,btnSadeSatiCharan,btnSadeShatiFruits,btnSadeShatiPuja,btnSadeShatiProtaction;
	
	/**
	 * Set to this in onCreate. Every listener builds its Intents and dialogs from it, so none of
	 * them can run correctly before onCreate has assigned it.
	 */
	Context ctx;
	Runnable r;
	ImageView imageGod;
	TextView tv_namegd, btnRudrastakam, btnShivTandav, btnShaniStotra, btnShivaPanchakshara, btnBajrangBaan, btnHanumaanAstak, btnRamRakshaStotra, btnRamBhujanga, vasantpanchmi, btnsaraswatistotra ;
	/**
	 * The four arrays god_Name, image_God, god_Desc and arti_nos run in parallel, ten entries
	 * each, and index i of each describes list row i. For example, index 3 pairs the Durga name
	 * with R.drawable.lord_durga and the count "7". The row position also becomes aartiNo, so
	 * adding, removing or reordering entries shifts every case of the visibility switches and the
	 * Durga checks.
	 */
	String god_Name[] = { " भगवान श्री गणेश जी ",
			"भगवान श्री हनुमान जी",
			"लक्ष्मी जी",
			"मां दुर्गा ", "श्री राम जी ", "भगवान श्री कृष्ण जी",
			"भगवान शिव ","साईं बाबा", "भगवान शनि देव","देवी सरस्वती" };
	int image_God[] = { R.drawable.lord_ganesh, R.drawable.lord_hanuman,
			R.drawable.lord_laxmi, R.drawable.lord_durga, R.drawable.lord_ram,
			R.drawable.lord_krishn,R.drawable.lord_shankr2,R.drawable.saibabaji,R.drawable.lord_sanidev,R.drawable.lord_sarasvati };
	String god_Desc[] = { " गणपती कहलाते है",
			"पवन सूत हनुमान कहलाते है ", "धन  की देवी कहलाती है",
			"शक्ति की  देवी कहलाती है  ",
			"मर्यादा पुरुषोत्तम कहलाते है", "परिरक्षक कहलाते है", "नाशक  कहलाते है","सबका मालिक एक","शनैश्चाराय कहलाते है ","विद्या की  देवी कहलाती है " };
	/**
	 * Counts kept as strings because the adapter receives them as String[]; entry i belongs to row
	 * i like the other arrays.
	 */
	String arti_nos[] = {"8","4", "4", "7", "6", "8", "3","7", "5","4"};
	
	final Handler handler = new Handler();
	/**
	 * Attached to the header name. It copies the header text into aboutGodName before starting
	 * AboutGod, so the static already holds the name when the next screen starts. It then finishes
	 * this screen and drops the receiver. The highlight on main_iv_menu runs last and sits in the
	 * same try, so an exception from unregisterReceiver skips it.
	 */
	public View.OnClickListener god_name_title = new View.OnClickListener() {

        public void onClick(View v) {

             try {
            
        	 aboutGodName = tv_namegd.getText().toString();
            
            
            Log.d("aboutGodName Aarti",">>>>>>>>>>>>>"+aboutGodName);
            startActivity(new Intent(ctx, AboutGod.class));
	        finish();
	        unregisterReceiver(queryReciver);
	        
	        
			main_iv_menu.setBackgroundDrawable(getResources().getDrawable(R.drawable.borderhighlite));
			} catch (Exception e) {
			}
             
        }};
        
        
        /**
         * Starts a fresh SampleActivity and finishes this one. The new instance registers its own
         * receiver in onCreate and rebuilds its header from AartiSangrahActivity.textGodName and
         * imageGodID, so it shows the last deity chosen.
         */
        public View.OnClickListener btnBackListener = new View.OnClickListener() {

             @Override
             public void onClick(View v)
             {
             	try
             	{
	            	 // startActivity comes before finish so that a new screen is already queued
	            	 // when this one leaves; unregisterReceiver comes after finish, and if it
	            	 // throws, only the catch is reached.
	            	 startActivity(new Intent(ctx, SampleActivity.class));
	                 finish();
	                 unregisterReceiver(queryReciver);
					
             	}
             	catch(Exception e){}
             }
        };
	
        /**
         * Returns to AartiSangrahActivity and finishes this screen, dropping the finish receiver
         * the same way the back listener does.
         */
        public View.OnClickListener btnHomeListener = new View.OnClickListener() {

            public void onClick(View v) {

                 try {
                
                
                	
                	 startActivity(new Intent(ctx, AartiSangrahActivity.class));
	                 finish();
	                 unregisterReceiver(queryReciver);
             
                 	
                             
                 } catch (Exception e) {
                 }
            }
       };
        
      
       /**
        * Set on menuAaart in onCreate. It records in chkPanch where the Aarti screen was opened
        * from and does not finish this screen, so onResume runs on return.
        */
       public View.OnClickListener btnActFanListener = new View.OnClickListener() {

            public void onClick(View v) {

                 try {
                
	                // Example: with index 0, chkPanch becomes 2, and onResume later forces the
	                // index back to 0 and sets chkPanch to 3. With index 5, chkPanch becomes 3,
	                // neither onResume branch matches, and the index stays 5.
	                if(AartiSangrahActivity.aartiNo == 0)
	                {
	                	chkPanch = 2;
	                }
	                else
	                {
	                	chkPanch = 3;
	                }
                 	// Opened with startActivity, not startActivityForResult, so the only hand-back
                 	// is through the statics aartiNo and chkPanch.
                 	startActivity(new Intent(ctx, Aarti.class));
                             
                 } catch (Exception e) {
                 }
            }
       };
       
     //Saniclick........
       public View.OnClickListener saniSadeShatiListner = new View.OnClickListener() {

           // Shared by the five Sade Sati entries. The tapped view's id picks a key string that
           // SaniSadeShati receives under the extra "selectedSaniItem".
           public void onClick(View v) {

                try {

                // Each key repeats the id name of its entry, for example R.id.btnSadeSatiPuja
                // sends "btnSadeShatiPuja". A view whose id matches no case still opens the screen
                // with this initial value.
                String selectedSaniItem="";
			 	switch(v.getId())
			 	{
			 		case R.id.btnaboutSadeSati:
			 		{
			 			selectedSaniItem="btnaboutSadeSati";
			 			break;
			 		}
			 		case R.id.btnSadeSatiCharan:
					{
						selectedSaniItem="btnSadeSatiCharan";
						break;
					}
					case R.id.btnSadeShatiFruits:
					{
						selectedSaniItem="btnSadeShatiFruits";
						break;
					}
					case R.id.btnSadeShatiPuja:
					{
						selectedSaniItem="btnSadeShatiPuja";
						break;
					}
					case R.id.btnSadeShatiProtaction:
					{
						selectedSaniItem="btnSadeShatiProtaction";
						break;
					}
			 		        	
			 	}
			 	// The extra name "selectedSaniItem" is the contract with the receiving screen, so
			 	// renaming it here means renaming it there too.
			 	Intent intent = new Intent(ctx, SaniSadeShati.class);
				intent.putExtra("selectedSaniItem", selectedSaniItem);
				startActivity(intent);
               
                
                            
                } catch (Exception e) {
                }
           }
      };
      
      //Vasantpanchmi class click.....
      
      public View.OnClickListener VasantListner = new View.OnClickListener() {

          // Only vasantpanchmi is wired to this listener. It reuses the extra name
          // "selectedSaniItem" from the Sade Sati listener but opens Vasantpanchmi instead.
          public void onClick(View v) {

               try {

               // As in the Sade Sati listener, a non-matching id sends the starting value
               // unchanged.
               String selectedSaniItem="";
			 	switch(v.getId())
			 	{
			 		case R.id.vasantpanchmi:
			 		{
			 			selectedSaniItem="vasantpanchmi";
			 			break;
			 		}
			 			        	
			 	}
			 	// Opened without finishing this screen, so back returns here and onResume
			 	// reapplies the menu for the current index.
			 	Intent intent = new Intent(ctx, Vasantpanchmi.class);
				intent.putExtra("selectedSaniItem", selectedSaniItem);
				startActivity(intent);
              
               
                           
               } catch (Exception e) {
               }
          }
     };
	  /*
		 * Receiver that finishes this screen when the finish broadcast arrives.
		 */
    private BroadcastReceiver queryReciver = new BroadcastReceiver() {
		// Runs on the thread that registered it, so finish and unregisterReceiver are called from
		// the main thread.
		@Override
		public void onReceive(Context context, Intent intent) {
			try
			{
				// getStringExtra returns null when the broadcast lacks "FINISH", and the call on
				// that null lands in the empty catch, so such broadcasts are ignored. The match
				// ignores case, so "action.finish" also finishes the screen.
				if(intent.getStringExtra("FINISH").equalsIgnoreCase("ACTION.FINISH")) {
					finish();
					
					// Unregistering here stops this finished instance from receiving. The other ways
					// out (home, back, header, back to menu) also unregister, and a repeated
					// unregister throws IllegalArgumentException into their empty catches.
					unregisterReceiver(queryReciver);
				}
			
			}catch (Exception e) {
	 			 			
			}
		}
    };
	
	/**
	 * All setup is in one try, so an exception from any lookup or listener assignment stops the
	 * rest of onCreate silently. Views found later in the method then stay null, and their
	 * handlers and the switches fail into their own catches.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
 		 try {
 			 super.onCreate(savedInstanceState);
		        
		        // The layout must be set before any findViewById below, because the lookups
		        // resolve against the content view.
		        setContentView(R.layout.test);
		        
		        // ctx is assigned before the receiver is registered and before any listener that
		        // uses it can fire. The receiver is registered here on
		        // AartiSangrahActivity.FINSIH_ACTION, and every exit path in this class
		        // unregisters it.
		        ctx = this;
		        
		        //SETTING ACTION FOR FINISHING SCREEN
				registerReceiver(queryReciver,new IntentFilter(AartiSangrahActivity.FINSIH_ACTION));
		        
		        
			 	/*
				 * Animated Fan Menu - Starts.
				 */

				fan = (FanView)findViewById(R.id.fan_view);
				//add it to the fan
				fan.setViews(R.layout.menulist, R.layout.menuslider);
				// The menu lookups come after fan.setViews. findViewById only finds views already
				// attached to the hierarchy, so if these entries come from the layouts handed to
				// the fan, moving these lookups above setViews would leave them null.
				menuAaart = (TextView)findViewById(R.id.btnmenuaarti);
				
				menuchalisa = (TextView)findViewById(R.id.btnmenuchalisa);
				
				menumantra = (TextView)findViewById(R.id.btnmenumantra);
				btnmenuNavratri = (TextView)findViewById(R.id.btnmenuNavratri);
				btnmenuDurgaName = (TextView)findViewById(R.id.btnmenuDurgaName);
				btnmenuStuti = (TextView)findViewById(R.id.btnmenuStuti);
				btnmenuKawach = (TextView)findViewById(R.id.btnmenuKawach);
				btnmenuDiwali = (TextView)findViewById(R.id.btnmenuDiwali);
				//Sadesati buttons.....
				btnaboutSadeSati=(TextView) findViewById(R.id.btnaboutSadeSati);
				btnSadeSatiCharan=(TextView) findViewById(R.id.btnSadeSatiCharan);
				btnSadeShatiFruits=(TextView) findViewById(R.id.btnSadeShatiFruits);
				btnSadeShatiPuja=(TextView) findViewById(R.id.btnSadeShatiPuja);
				btnSadeShatiProtaction=(TextView) findViewById(R.id.btnSadeShatiProtaction);
				btnkanakdharastrotam  = (TextView)findViewById(R.id.btnkanakdharastrotam);
				//set onClickListener.........
				btnaboutSadeSati.setOnClickListener(saniSadeShatiListner);
				// The five Sade Sati entries share one listener, which tells them apart by view
				// id.
				btnSadeSatiCharan.setOnClickListener(saniSadeShatiListner);
				btnSadeShatiFruits.setOnClickListener(saniSadeShatiListner);
				btnSadeShatiPuja.setOnClickListener(saniSadeShatiListner);
				btnSadeShatiProtaction.setOnClickListener(saniSadeShatiListner);
				btnRudrastakam = (TextView) findViewById(R.id.btnRudrastakam);
				btnShivTandav = (TextView) findViewById(R.id.btnShivTandav);
				btnShaniStotra = (TextView) findViewById(R.id.btnShaniStotra);
				
				btnShivaPanchakshara = (TextView) findViewById(R.id.btnShivaPanchaksharaStotram);
				btnBajrangBaan = (TextView) findViewById(R.id.btnBajrangBaan);
				btnHanumaanAstak = (TextView) findViewById(R.id.btnHanumaanAstak);
				btnRamRakshaStotra= (TextView)findViewById(R.id.btnRamRakshaStotra);
				btnRamBhujanga= (TextView)findViewById(R.id.btnRamBhujanga);
				//vasantpanchmi
				vasantpanchmi= (TextView)findViewById(R.id.vasantpanchmi);
				// vasantpanchmi gets its listener here, next to its lookup, while the other stotra
				// entries get theirs further down.
				vasantpanchmi.setOnClickListener(VasantListner);
				
				// The Saraswati entry's id is R.id.saraswatistotra, without the btn prefix the
				// other entries use.
				btnsaraswatistotra   = (TextView)findViewById(R.id.saraswatistotra);
				
				// Of the three always-present entries, only menuAaart uses a shared field
				// listener. Chalisa and mantra get inline ones below.
				menuAaart.setOnClickListener(btnActFanListener);
				tvganehchaturthi = (TextView)findViewById(R.id.btnganehchaturthi);
				// Opens the Ganesh Chaturthi screen without touching aartiNo or chkPanch.
				tvganehchaturthi.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivity(new Intent(ctx, AboutGaneshChaturthi.class));
						
							
					}
				});
				// Visible only when the index is 0; the switches in onResume and onItemClick hide
				// it for every other case.
				btnpanch = (TextView)findViewById(R.id.btnpanch);
				btnpanch.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// chkPanch 1 makes Aarti show the Panchratnam list (index 10) and onResume
						// map 10 back to 0 when Aarti returns.
						chkPanch = 1;
                     	startActivity(new Intent(ctx, Aarti.class));
								
							
					}
				});	
				
				
				main_iv_menu = (RelativeLayout)findViewById(R.id.main_iv);
				main_iv_menu.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// aboutGodName is read from the header TextView, not from the arrays, so
						// it holds whatever onCreate or onItemClick last put there.
						aboutGodName = tv_namegd.getText().toString();
						
						Log.d("aboutGodName Aarti",">>>>>>>>>>>>>"+aboutGodName);
						startActivity(new Intent(ctx, AboutGod.class));
				        finish();
				        try {
				        	// A second tap before the screen is gone finds it unregistered already.
				        	unregisterReceiver(queryReciver);
				        } catch (Exception e) {
				        }
				        
				        
						main_iv_menu.setBackgroundDrawable(getResources().getDrawable(R.drawable.borderhighlite));
							
						
						
					}
				});
				
				
				// This entry and the stotra entries below all open their screen with
				// startActivityForResult and request code 0. None of them changes aartiNo or
				// chkPanch, so on return onResume just reapplies the menu for the same index.
				menuchalisa.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, Chalisha.class),0);
						
							
					}
				});
				
				menumantra.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, Mantra.class),0);
						
							
					}
				});
				// Visible only for index 3 in the switches.
				btnmenuNavratri.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, NavratriList.class),0);
						
							
					}
				});
				// Visible for indices 0 and 2.
				btnmenuDiwali.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, DiwaliSpecialActivity.class),0);
						
							
					}
				});
				// Visible only for index 2.
				btnkanakdharastrotam.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, Kanakdharestrotam.class),0);
						
							
					}
				});
				// Rudrastakam, Shiv Tandav and Shiva Panchakshara are shown together, only for
				// index 6.
				btnRudrastakam.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, Rudrastakam.class),0);
						
							
					}
				});
				btnShivTandav.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, ShivTandav.class),0);
						
							
					}
				});
				// Bajrang Baan and Hanumaan Astak are shown only for index 1.
				btnBajrangBaan.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, BajrangBaan.class),0);
						
							
					}
				});
				btnHanumaanAstak.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, HanumaanAstak.class),0);
						
							
					}
				});
				// Ram Bhujanga and Ram Raksha Stotra are shown only for index 4.
				btnRamBhujanga.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, RamBhujanga.class),0);
						
							
					}
				});
				btnRamRakshaStotra.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, RamRakshaStotra.class),0);
						
							
					}
				});
				btnShivaPanchakshara.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, ShivaPanchakshara.class),0);
						
							
					}
				});
				// Shani Stotra is shown only for index 8, together with the five Sade Sati
				// entries.
				btnShaniStotra.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, ShaniStotra.class),0);
						
							
					}
				});
				btnsaraswatistotra.setOnClickListener(new OnClickListener() {
					       
					public void onClick(View v) {
						startActivityForResult(new Intent(ctx, ShaniStotra.class),0);
						
						
				    	  
						
					}
				});
				// Opens MaDurgaName only when the index is 2 or 3. Indices 0, 1 and 4 to 7 have
				// their own cases that show the dialog, and every other value, including 8, 9 and
				// 10, takes the default, which does the same.
				btnmenuDurgaName.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						 try {
							 // The index is read at tap time, not when the listener is set, so a
							 // later list tap changes what this entry does.
							 switch (AartiSangrahActivity.aartiNo) {
							case 0:{
								showDialog();
								break;
							}
							case 1:{
								showDialog();
								break;
							}
							// The cases for 2 and 3 are identical, and the onResume and
							// onItemClick switches only show this entry for those two indices.
							case 2:{
								startActivityForResult(new Intent(ctx, MaDurgaName.class),0);
								
								  break;
							}
							case 3:{
								startActivityForResult(new Intent(ctx, MaDurgaName.class),0);
								
								  break;
							}
							
							case 4:{
								showDialog();
								break;
							}
							case 5:{
								showDialog();
								break;
							}
							case 6:{
								showDialog();
								break;
							}
							case 7:{
								showDialog();
								break;
							}
							default:{
								showDialog();
								break;
							}
							
		                   
		                   }
		                } catch (Exception e) {
		         		   e.printStackTrace();
		         	   }						
						
				
					}
				});
				// Same index rule as the Durga name entry: DurgaStuti for 2 or 3, the dialog
				// otherwise.
				btnmenuStuti.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						 try {
							 switch (AartiSangrahActivity.aartiNo) {
								case 0:{
									showDialog();
									break;
								}
								case 1:{
									showDialog();
									break;
								}
								case 2:{
									startActivityForResult(new Intent(ctx, DurgaStuti.class),0);
									
									  break;
								}
								case 3:{
									startActivityForResult(new Intent(ctx, DurgaStuti.class),0);
									
									  break;
								}
								
								case 4:{
									showDialog();
									break;
								}
								case 5:{
									showDialog();
									break;
								}
								case 6:{
									showDialog();
									break;
								}
								case 7:{
									showDialog();
									break;
								}
								default:{
									showDialog();
									break;
								}
								
			                   
			                   }
			                } catch (Exception e) {
			         		   e.printStackTrace();
			         	   }						
						
				
					}
				});btnmenuKawach.setOnClickListener(new OnClickListener() {
					// Same index rule again, opening DurgaKawach for 2 or 3 and the dialog
					// otherwise.
					public void onClick(View v) {
						 try {
							 switch (AartiSangrahActivity.aartiNo) {
								case 0:{
									showDialog();
									break;
								}
								case 1:{
									showDialog();
									break;
								}
								case 2:{
									startActivityForResult(new Intent(ctx, DurgaKawach.class),0);
									
									  break;
								}
								case 3:{
									startActivityForResult(new Intent(ctx, DurgaKawach.class),0);
									
									  break;
								}
								
								case 4:{
									showDialog();
									break;
								}
								case 5:{
									showDialog();
									break;
								}
								case 6:{
									showDialog();
									break;
								}
								case 7:{
									showDialog();
									break;
								}
								default:{
									showDialog();
									break;
								}
								
			                   
			                   }
			                } catch (Exception e) {
			         		   e.printStackTrace();
			         	   }						
						
				
					}
				});
				//AartiList
				lv_AartiList = (ListView) findViewById(R.id.lv_aartilist);
		    	// The adapter receives the four parallel arrays. onItemClick later reads the row's
		    	// R.id.tv_god text and the Integer tag on R.id.iv_god, so the row layout must
		    	// provide both.
		    	lv_AartiList.setAdapter(new com.gallavo.adapter.AartiListN( ctx, god_Name,image_God,god_Desc,arti_nos));
		    	// Rows report taps to this activity's onItemClick.
		    	lv_AartiList.setOnItemClickListener(this);
		    	
		    	// The home and back buttons both leave through listeners that finish this screen
		    	// and unregister the receiver.
		    	btnHomeMenu = (Button) findViewById(R.id.btnhomemenu);
		    	btnHomeMenu.setOnClickListener(btnHomeListener);
		    	
		    	backtoMenu = (Button) findViewById(R.id.backmenu);
		    	backtoMenu.setOnClickListener(btnBackListener);
		    	
		    	//GOD NAME
		    	
		    	
		       tv_namegd = (TextView) findViewById(R.id.tv_namegd);
		       // The header is filled from AartiSangrahActivity statics instead of from the
		       // arrays, so a recreated screen shows the last selection even if that was made on
		       // another instance.
		       imageGod = (ImageView)findViewById(R.id.imagegod);
		       // If textGodName is still null, setText shows an empty header rather than throwing.
		       tv_namegd.setText(AartiSangrahActivity.textGodName);
		       tv_namegd.setOnClickListener(god_name_title);
		       // imageGodID must hold a valid drawable ID. If it does not, the resource lookup
		       // throws, the catch ends onCreate here, and fan.showMenu below never runs.
		       imageGod.setImageResource(AartiSangrahActivity.imageGodID);
		       // Opens the fan menu as the last step of setup, after every entry has its listener.
		       fan.showMenu();
 		 } catch (Exception e) {
		}
		}
	
	/**
	 * Runs after onCreate and after each return from a screen opened here, so it is where menu
	 * visibility catches up with any index change made elsewhere.
	 */
	@Override
    public void onResume() {
       try {
    	   // super.onResume must come first; the framework throws if an activity skips it.
    	   super.onResume();
    	   // chkPanch, set before the Aarti screen opened, decides whether the index changes on
    	   // return.
    	   Log.v("AartiSangrahActivity.aartiNo", ">>>>>>>>>>>>>>>>>"+AartiSangrahActivity.aartiNo);
    	   // Adjust the selected entry after returning from the Aarti screen
    	   if(AartiSangrahActivity.aartiNo == 10 && chkPanch == 1)
    	    {
    		   // btnpanch sets chkPanch to 1 and Aarti shows the Panchratnam list as index 10. On
    		   // return the index goes back to Ganesh (0), whose header and items are still shown.
    		   AartiSangrahActivity.aartiNo = 0;
    	   
    	    	Log.d("In aarti class onResume",">>>>>>>>>>>>>>>"+AartiSangrahActivity.aartiNo);
    	    	
    	    }
    	   else if(chkPanch == 2)
    	   {
    		   // chkPanch 2 means the Aarti screen was opened from the Ganesh index, so the index
    		   // goes back to 0. Setting chkPanch to 3 makes the reset happen only once, on the
    		   // first resume after that trip.
    		   AartiSangrahActivity.aartiNo = 0;
    		   chkPanch = 3;
    	   }
    	   // Each case sets the visibility of the same twenty-one entries, so the outcome does not
    	   // depend on what a previous case left visible. Index 10 reaches here only if the first
    	   // branch did not reset it, and then no case matches and the menu keeps its previous
    	   // state. The aarti, chalisa and mantra entries are never touched here, so they keep
    	   // their layout visibility for every index.
    	   switch (AartiSangrahActivity.aartiNo) {
   		// Index 0 shows Ganesh Chaturthi, the Panchratnam entry and Diwali. Keep this and every
   		// other case in step with the matching case in onItemClick.
   		case 0: {
   			tvganehchaturthi.setVisibility(View.VISIBLE);
   			btnpanch.setVisibility(View.VISIBLE);
   			
   			btnmenuNavratri.setVisibility(View.GONE);
   			btnmenuDurgaName.setVisibility(View.GONE);
   			btnmenuStuti.setVisibility(View.GONE);
   			btnmenuKawach.setVisibility(View.GONE);
   			btnmenuDiwali.setVisibility(View.VISIBLE);
   			btnkanakdharastrotam.setVisibility(View.GONE);
   			btnaboutSadeSati.setVisibility(View.GONE);
   			btnSadeSatiCharan.setVisibility(View.GONE);
   			btnSadeShatiFruits.setVisibility(View.GONE);
   			btnSadeShatiPuja.setVisibility(View.GONE);
   			btnSadeShatiProtaction.setVisibility(View.GONE);
   			btnShaniStotra.setVisibility(View.GONE);
   			btnShivaPanchakshara.setVisibility(View.GONE);
   			btnShivTandav.setVisibility(View.GONE);
   			btnRudrastakam.setVisibility(View.GONE);
   			btnBajrangBaan.setVisibility(View.GONE);
   			btnHanumaanAstak.setVisibility(View.GONE);
   			btnRamRakshaStotra.setVisibility(View.GONE);
   			btnRamBhujanga.setVisibility(View.GONE);
   			vasantpanchmi.setVisibility(View.GONE);
   			btnsaraswatistotra.setVisibility(View.GONE);
			  
			
			  break;
   		}
   		// Index 1 shows only Bajrang Baan and Hanumaan Astak.
   		case 1: {
   			
   			tvganehchaturthi.setVisibility(View.GONE);
   			btnpanch.setVisibility(View.GONE);
   			btnmenuNavratri.setVisibility(View.GONE);
   			btnmenuDurgaName.setVisibility(View.GONE);
   			btnmenuStuti.setVisibility(View.GONE);
   			btnmenuKawach.setVisibility(View.GONE);
   			btnmenuDiwali.setVisibility(View.GONE);
   			btnkanakdharastrotam.setVisibility(View.GONE);
   			btnaboutSadeSati.setVisibility(View.GONE);
   			btnSadeSatiCharan.setVisibility(View.GONE);
   			btnSadeShatiFruits.setVisibility(View.GONE);
   			btnSadeShatiPuja.setVisibility(View.GONE);
   			btnSadeShatiProtaction.setVisibility(View.GONE);
   			btnShaniStotra.setVisibility(View.GONE);
   			btnShivaPanchakshara.setVisibility(View.GONE);
   			btnShivTandav.setVisibility(View.GONE);
   			btnRudrastakam.setVisibility(View.GONE);
   			btnBajrangBaan.setVisibility(View.VISIBLE);
   			btnHanumaanAstak.setVisibility(View.VISIBLE);
   			btnRamRakshaStotra.setVisibility(View.GONE);
   			btnRamBhujanga.setVisibility(View.GONE);
   			vasantpanchmi.setVisibility(View.GONE);
   			btnsaraswatistotra.setVisibility(View.GONE);
   			  break;
   		}
   		// Index 2 shows the three Durga entries, Diwali and Kanakdhara, but not Navratri.
   		case 2: {
   			
   			tvganehchaturthi.setVisibility(View.GONE);
   			btnpanch.setVisibility(View.GONE);
   			btnmenuNavratri.setVisibility(View.GONE);
   			btnmenuDurgaName.setVisibility(View.VISIBLE);
   			btnmenuStuti.setVisibility(View.VISIBLE);
   			btnmenuKawach.setVisibility(View.VISIBLE);
   			btnmenuDiwali.setVisibility(View.VISIBLE);
   			btnkanakdharastrotam.setVisibility(View.VISIBLE);
   			btnaboutSadeSati.setVisibility(View.GONE);
   			btnSadeSatiCharan.setVisibility(View.GONE);
   			btnSadeShatiFruits.setVisibility(View.GONE);
   			btnSadeShatiPuja.setVisibility(View.GONE);
   			btnSadeShatiProtaction.setVisibility(View.GONE);
   			btnShaniStotra.setVisibility(View.GONE);
   			btnShivaPanchakshara.setVisibility(View.GONE);
   			btnShivTandav.setVisibility(View.GONE);
   			btnRudrastakam.setVisibility(View.GONE);
   			btnBajrangBaan.setVisibility(View.GONE);
   			btnHanumaanAstak.setVisibility(View.GONE);
   			btnRamRakshaStotra.setVisibility(View.GONE);
   			btnRamBhujanga.setVisibility(View.GONE);
   			vasantpanchmi.setVisibility(View.GONE);
   			btnsaraswatistotra.setVisibility(View.GONE);
   			 break;
   		}
   		// Index 3 shows Navratri and the three Durga entries, but neither Diwali nor Kanakdhara.
   		case 3: {
   			tvganehchaturthi.setVisibility(View.GONE);
   			btnpanch.setVisibility(View.GONE);
   			btnmenuNavratri.setVisibility(View.VISIBLE);
   			btnmenuDurgaName.setVisibility(View.VISIBLE);
   			btnmenuStuti.setVisibility(View.VISIBLE);
   			btnmenuKawach.setVisibility(View.VISIBLE);
   			btnmenuDiwali.setVisibility(View.GONE);
   			btnkanakdharastrotam.setVisibility(View.GONE);
   			btnaboutSadeSati.setVisibility(View.GONE);
   			btnSadeSatiCharan.setVisibility(View.GONE);
   			btnSadeShatiFruits.setVisibility(View.GONE);
   			btnSadeShatiPuja.setVisibility(View.GONE);
   			btnSadeShatiProtaction.setVisibility(View.GONE);
   			btnShaniStotra.setVisibility(View.GONE);
   			btnShivaPanchakshara.setVisibility(View.GONE);
   			btnShivTandav.setVisibility(View.GONE);
   			btnRudrastakam.setVisibility(View.GONE);
   			btnBajrangBaan.setVisibility(View.GONE);
   			btnHanumaanAstak.setVisibility(View.GONE);
   			btnRamRakshaStotra.setVisibility(View.GONE);
   			btnRamBhujanga.setVisibility(View.GONE);
   			vasantpanchmi.setVisibility(View.GONE);
   			btnsaraswatistotra.setVisibility(View.GONE);
			  break;
   		}
   	   
   	// Index 4 shows Ram Raksha Stotra and Ram Bhujanga.
   	case 4:{
		
   		tvganehchaturthi.setVisibility(View.GONE);
   		btnpanch.setVisibility(View.GONE);
   		btnmenuNavratri.setVisibility(View.GONE);
   		btnmenuDurgaName.setVisibility(View.GONE);
   		btnmenuStuti.setVisibility(View.GONE);
   		btnmenuKawach.setVisibility(View.GONE);
   		btnmenuDiwali.setVisibility(View.GONE);
   		btnkanakdharastrotam.setVisibility(View.GONE);
   		btnaboutSadeSati.setVisibility(View.GONE);
   		btnSadeSatiCharan.setVisibility(View.GONE);
   		btnSadeShatiFruits.setVisibility(View.GONE);
   		btnSadeShatiPuja.setVisibility(View.GONE);
   		btnSadeShatiProtaction.setVisibility(View.GONE);
   		btnShaniStotra.setVisibility(View.GONE);
   		btnShivaPanchakshara.setVisibility(View.GONE);
   		btnShivTandav.setVisibility(View.GONE);
   		btnRudrastakam.setVisibility(View.GONE);
   		btnBajrangBaan.setVisibility(View.GONE);
   		btnHanumaanAstak.setVisibility(View.GONE);
   		btnRamRakshaStotra.setVisibility(View.VISIBLE);
   		btnRamBhujanga.setVisibility(View.VISIBLE);
   		vasantpanchmi.setVisibility(View.GONE);
   		btnsaraswatistotra.setVisibility(View.GONE);
		  break;
		
		}
	   // Index 5 hides all twenty-one switched entries.
	   case 5:{
		   
		   
		   tvganehchaturthi.setVisibility(View.GONE);
		   btnpanch.setVisibility(View.GONE);
		   btnmenuNavratri.setVisibility(View.GONE);
		   btnmenuDurgaName.setVisibility(View.GONE);
		   btnmenuStuti.setVisibility(View.GONE);
		   btnmenuKawach.setVisibility(View.GONE);
		   btnmenuDiwali.setVisibility(View.GONE);
		   btnkanakdharastrotam.setVisibility(View.GONE);
		   btnaboutSadeSati.setVisibility(View.GONE);
		   btnSadeSatiCharan.setVisibility(View.GONE);
		   btnSadeShatiFruits.setVisibility(View.GONE);
		   btnSadeShatiPuja.setVisibility(View.GONE);
		   btnSadeShatiProtaction.setVisibility(View.GONE);
		   btnShaniStotra.setVisibility(View.GONE);
		   btnShivaPanchakshara.setVisibility(View.GONE);
		   btnShivTandav.setVisibility(View.GONE);
		   btnRudrastakam.setVisibility(View.GONE);
		   btnBajrangBaan.setVisibility(View.GONE);
		   btnHanumaanAstak.setVisibility(View.GONE);
		   btnRamRakshaStotra.setVisibility(View.GONE);
		   btnRamBhujanga.setVisibility(View.GONE);
		   vasantpanchmi.setVisibility(View.GONE);
		   btnsaraswatistotra.setVisibility(View.GONE);
			  break;
	   }
	   
	   // Index 6 shows the three Shiva stotras.
	   case 6:{
			 tvganehchaturthi.setVisibility(View.GONE);
			 btnpanch.setVisibility(View.GONE);
			 btnmenuNavratri.setVisibility(View.GONE);
			 btnmenuDurgaName.setVisibility(View.GONE);
			 btnmenuStuti.setVisibility(View.GONE);
			 btnmenuKawach.setVisibility(View.GONE);
			 btnmenuDiwali.setVisibility(View.GONE);
			 btnkanakdharastrotam.setVisibility(View.GONE);
			 btnaboutSadeSati.setVisibility(View.GONE);
			 btnSadeSatiCharan.setVisibility(View.GONE);
			 btnSadeShatiFruits.setVisibility(View.GONE);
			 btnSadeShatiPuja.setVisibility(View.GONE);
			 btnSadeShatiProtaction.setVisibility(View.GONE);
			 vasantpanchmi.setVisibility(View.GONE);
			 btnShaniStotra.setVisibility(View.GONE);
			 btnShivaPanchakshara.setVisibility(View.VISIBLE);
			 btnShivTandav.setVisibility(View.VISIBLE);
			 btnRudrastakam.setVisibility(View.VISIBLE);
			 btnBajrangBaan.setVisibility(View.GONE);
			 btnHanumaanAstak.setVisibility(View.GONE);
			 btnRamRakshaStotra.setVisibility(View.GONE);
			 btnRamBhujanga.setVisibility(View.GONE);
			 vasantpanchmi.setVisibility(View.GONE);
			 btnsaraswatistotra.setVisibility(View.GONE);
				  break;
		   
	   }
	   // Index 7 hides all twenty-one switched entries, like index 5.
	   case 7:{
		   tvganehchaturthi.setVisibility(View.GONE);
		   btnpanch.setVisibility(View.GONE);
		   btnmenuNavratri.setVisibility(View.GONE);
		   btnmenuDurgaName.setVisibility(View.GONE);
		   btnmenuStuti.setVisibility(View.GONE);
		   btnmenuKawach.setVisibility(View.GONE);
		   btnmenuDiwali.setVisibility(View.GONE);
		   btnkanakdharastrotam.setVisibility(View.GONE);
		   btnaboutSadeSati.setVisibility(View.GONE);
		   btnSadeSatiCharan.setVisibility(View.GONE);
		   btnSadeShatiFruits.setVisibility(View.GONE);
		   btnSadeShatiPuja.setVisibility(View.GONE);
		   btnSadeShatiProtaction.setVisibility(View.GONE);
		   btnShaniStotra.setVisibility(View.GONE);
		   btnShivaPanchakshara.setVisibility(View.GONE);
		   btnShivTandav.setVisibility(View.GONE);
		   btnRudrastakam.setVisibility(View.GONE);
		   btnBajrangBaan.setVisibility(View.GONE);
		   btnHanumaanAstak.setVisibility(View.GONE);
		   btnRamRakshaStotra.setVisibility(View.GONE);
		   btnRamBhujanga.setVisibility(View.GONE);
		   vasantpanchmi.setVisibility(View.GONE);
		   btnsaraswatistotra.setVisibility(View.GONE);
				  break;
	   }
    // Index 8 shows the five Sade Sati entries and Shani Stotra.
    case 8:{		 
  			tvganehchaturthi.setVisibility(View.GONE);
  			btnpanch.setVisibility(View.GONE);
  			btnmenuNavratri.setVisibility(View.GONE);
  			btnmenuDurgaName.setVisibility(View.GONE);
  			btnmenuStuti.setVisibility(View.GONE);
  			btnmenuKawach.setVisibility(View.GONE);
  			btnmenuDiwali.setVisibility(View.GONE);
  			btnkanakdharastrotam.setVisibility(View.GONE);
  			btnaboutSadeSati.setVisibility(View.VISIBLE);
  			btnSadeSatiCharan.setVisibility(View.VISIBLE);
  			btnSadeShatiFruits.setVisibility(View.VISIBLE);
  			btnSadeShatiPuja.setVisibility(View.VISIBLE);
  			btnSadeShatiProtaction.setVisibility(View.VISIBLE);
  			btnShaniStotra.setVisibility(View.VISIBLE);
  			btnShivaPanchakshara.setVisibility(View.GONE);
  			btnShivTandav.setVisibility(View.GONE);
  			btnRudrastakam.setVisibility(View.GONE);
  			btnBajrangBaan.setVisibility(View.GONE);
  			btnHanumaanAstak.setVisibility(View.GONE);
  			btnRamRakshaStotra.setVisibility(View.GONE);
  			btnRamBhujanga.setVisibility(View.GONE);
  			vasantpanchmi.setVisibility(View.GONE);
  			btnsaraswatistotra.setVisibility(View.GONE);
  			 break;
   }	
   // Index 9 shows Vasant Panchami and the Saraswati entry.
   case 9:{
 		  tvganehchaturthi.setVisibility(View.GONE);
 		  btnpanch.setVisibility(View.GONE);
 		  btnmenuNavratri.setVisibility(View.GONE);
 		  btnmenuDurgaName.setVisibility(View.GONE);
 		  btnmenuStuti.setVisibility(View.GONE);
 		  btnmenuKawach.setVisibility(View.GONE);
 		  btnmenuDiwali.setVisibility(View.GONE);
 		  btnkanakdharastrotam.setVisibility(View.GONE);
 		  btnaboutSadeSati.setVisibility(View.GONE);
 		  btnSadeSatiCharan.setVisibility(View.GONE);
 		  btnSadeShatiFruits.setVisibility(View.GONE);
 		  btnSadeShatiPuja.setVisibility(View.GONE);
 		  btnSadeShatiProtaction.setVisibility(View.GONE);
 		  btnShaniStotra.setVisibility(View.GONE);
 		  btnShivaPanchakshara.setVisibility(View.GONE);
 		  btnShivTandav.setVisibility(View.GONE);
 		  btnRudrastakam.setVisibility(View.GONE);
 		  btnBajrangBaan.setVisibility(View.GONE);
 		  btnHanumaanAstak.setVisibility(View.GONE);
 		  btnRamRakshaStotra.setVisibility(View.GONE);
 		  btnRamBhujanga.setVisibility(View.GONE);
 		  vasantpanchmi.setVisibility(View.VISIBLE);
 		  btnsaraswatistotra.setVisibility(View.VISIBLE);
 		  break;
 	
 	}
       
       }
	} catch (Exception e) {
	}    
 }
/**
 * The public method taking a View is the signature Android requires for handlers named in a
 * layout's onClick attribute. This one and click both call fan.showMenu, so they differ only in
 * the text they print; whether the menu opens or closes is decided inside FanView.
 */
public void unclick(View v) {
	 try {
         System.out.println("CLOSE");
         fan.showMenu();    
     } catch (Exception e) {
     }
 }

/**
 * Same call as unclick; only the printed text differs.
 */
public void click(View v) {
	 try {
         System.out.println("OPEN");
         fan.showMenu();   
     } catch (Exception e) {
     }
}
	/**
	 * Updates the static selection and the header, then applies the same visibility switch as
	 * onResume, so the menu changes at once without waiting for a resume.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try
		{
		
			// The row position becomes the index used by the menus and the Durga
			// items. It is stored before the row views are read, so an exception further down
			// still leaves the new index set.
			AartiSangrahActivity.aartiNo = position;
			
			// The row views are looked up inside the tapped row, not the activity, so each tap
			// reads that row's own name and picture.
			TextView tv = (TextView) view.findViewById(R.id.tv_god);			
	    	ImageView iv_god=(ImageView) view.findViewById(R.id.iv_god);
	    	// The tag is cast to Integer and then unboxed by setImageResource. A missing tag
	    	// throws there, which skips the header update and the switch while aartiNo already
	    	// holds the new position.
	    	Integer godImageId=(Integer)iv_god.getTag();  
	    	// The image is set on the header before the statics are written, so a bad resource ID
	    	// also leaves imageGodID and textGodName unchanged.
	    	imageGod.setImageResource(godImageId);
	    	imageGod.setTag(godImageId);
	    	// Stored in the static so that a new instance's onCreate and other screens show the
	    	// same picture.
	    	AartiSangrahActivity.imageGodID = godImageId;
			Log.d("God Id",">>>>>>>>>>>>>"+AartiSangrahActivity.imageGodID);
	    	// The name comes from the row's TextView, so the header and aboutGodName show exactly
	    	// what the adapter displayed.
	    	AartiSangrahActivity.textGodName = tv.getText().toString();
			 Log.d("God Name",">>>>>>>>>>>>>"+AartiSangrahActivity.textGodName);
			 tv_namegd.setText(AartiSangrahActivity.textGodName);
			 	Log.v("AartiSangrahActivity.aartiNo", ">>>>>onItemClick>>>>>>>>"+AartiSangrahActivity.aartiNo);
		 	// Position comes straight from the list, so the ten rows map to cases 0 to 9 and no
		 	// default is needed for them. Every case must match its counterpart in onResume, or
		 	// the menu changes when the screen resumes.
		 	switch (AartiSangrahActivity.aartiNo) {
			case 0: {
				tvganehchaturthi.setVisibility(View.VISIBLE);
				btnpanch.setVisibility(View.VISIBLE);
				btnmenuNavratri.setVisibility(View.GONE);
	   			btnmenuDurgaName.setVisibility(View.GONE);
	   			btnmenuStuti.setVisibility(View.GONE);
	   			btnmenuKawach.setVisibility(View.GONE);
	   			btnmenuDiwali.setVisibility(View.VISIBLE);
	   			btnkanakdharastrotam.setVisibility(View.GONE);
	   			btnaboutSadeSati.setVisibility(View.GONE);
	   			btnSadeSatiCharan.setVisibility(View.GONE);
	   			btnSadeShatiFruits.setVisibility(View.GONE);
	   			btnSadeShatiPuja.setVisibility(View.GONE);
	   			btnSadeShatiProtaction.setVisibility(View.GONE);
	   			btnShaniStotra.setVisibility(View.GONE);
	   			btnShivaPanchakshara.setVisibility(View.GONE);
	   			btnShivTandav.setVisibility(View.GONE);
	   			btnRudrastakam.setVisibility(View.GONE);
	   			btnBajrangBaan.setVisibility(View.GONE);
	   			btnHanumaanAstak.setVisibility(View.GONE);
	   			btnRamRakshaStotra.setVisibility(View.GONE);
	   			btnRamBhujanga.setVisibility(View.GONE);
	   			vasantpanchmi.setVisibility(View.GONE);
	   			btnsaraswatistotra.setVisibility(View.GONE);
				  
				
				  break;
			}
			case 1: {
				tvganehchaturthi.setVisibility(View.GONE);
	   			btnpanch.setVisibility(View.GONE);
	   			btnmenuNavratri.setVisibility(View.GONE);
	   			btnmenuDurgaName.setVisibility(View.GONE);
	   			btnmenuStuti.setVisibility(View.GONE);
	   			btnmenuKawach.setVisibility(View.GONE);
	   			btnmenuDiwali.setVisibility(View.GONE);
	   			btnkanakdharastrotam.setVisibility(View.GONE);
	   			btnaboutSadeSati.setVisibility(View.GONE);
	   			btnSadeSatiCharan.setVisibility(View.GONE);
	   			btnSadeShatiFruits.setVisibility(View.GONE);
	   			btnSadeShatiPuja.setVisibility(View.GONE);
	   			btnSadeShatiProtaction.setVisibility(View.GONE);
	   			btnShaniStotra.setVisibility(View.GONE);
	   			btnShivaPanchakshara.setVisibility(View.GONE);
	   			btnShivTandav.setVisibility(View.GONE);
	   			btnRudrastakam.setVisibility(View.GONE);
	   			btnBajrangBaan.setVisibility(View.VISIBLE);
	   			btnHanumaanAstak.setVisibility(View.VISIBLE);
	   			btnRamRakshaStotra.setVisibility(View.GONE);
	   			btnRamBhujanga.setVisibility(View.GONE);
	   			vasantpanchmi.setVisibility(View.GONE);
	   			btnsaraswatistotra.setVisibility(View.GONE);
	   			  break;
			}
			case 2: {
				tvganehchaturthi.setVisibility(View.GONE);
	   			btnpanch.setVisibility(View.GONE);
	   			btnmenuNavratri.setVisibility(View.GONE);
	   			btnmenuDurgaName.setVisibility(View.VISIBLE);
	   			btnmenuStuti.setVisibility(View.VISIBLE);
	   			btnmenuKawach.setVisibility(View.VISIBLE);
	   			btnmenuDiwali.setVisibility(View.VISIBLE);
	   			btnkanakdharastrotam.setVisibility(View.VISIBLE);
	   			btnaboutSadeSati.setVisibility(View.GONE);
	   			btnSadeSatiCharan.setVisibility(View.GONE);
	   			btnSadeShatiFruits.setVisibility(View.GONE);
	   			btnSadeShatiPuja.setVisibility(View.GONE);
	   			btnSadeShatiProtaction.setVisibility(View.GONE);
	   			btnShaniStotra.setVisibility(View.GONE);
	   			btnShivaPanchakshara.setVisibility(View.GONE);
	   			btnShivTandav.setVisibility(View.GONE);
	   			btnRudrastakam.setVisibility(View.GONE);
	   			btnBajrangBaan.setVisibility(View.GONE);
	   			btnHanumaanAstak.setVisibility(View.GONE);
	   			btnRamRakshaStotra.setVisibility(View.GONE);
	   			btnRamBhujanga.setVisibility(View.GONE);
	   			vasantpanchmi.setVisibility(View.GONE);
	   			btnsaraswatistotra.setVisibility(View.GONE);
	   			 break;
			}
			case 3: {
				tvganehchaturthi.setVisibility(View.GONE);
	   			btnpanch.setVisibility(View.GONE);
	   			btnmenuNavratri.setVisibility(View.VISIBLE);
	   			btnmenuDurgaName.setVisibility(View.VISIBLE);
	   			btnmenuStuti.setVisibility(View.VISIBLE);
	   			btnmenuKawach.setVisibility(View.VISIBLE);
	   			btnmenuDiwali.setVisibility(View.GONE);
	   			btnkanakdharastrotam.setVisibility(View.GONE);
	   			btnaboutSadeSati.setVisibility(View.GONE);
	   			btnSadeSatiCharan.setVisibility(View.GONE);
	   			btnSadeShatiFruits.setVisibility(View.GONE);
	   			btnSadeShatiPuja.setVisibility(View.GONE);
	   			btnSadeShatiProtaction.setVisibility(View.GONE);
	   			btnShaniStotra.setVisibility(View.GONE);
	   			btnShivaPanchakshara.setVisibility(View.GONE);
	   			btnShivTandav.setVisibility(View.GONE);
	   			btnRudrastakam.setVisibility(View.GONE);
	   			btnBajrangBaan.setVisibility(View.GONE);
	   			btnHanumaanAstak.setVisibility(View.GONE);
	   			btnRamRakshaStotra.setVisibility(View.GONE);
	   			btnRamBhujanga.setVisibility(View.GONE);
	   			vasantpanchmi.setVisibility(View.GONE);
	   			btnsaraswatistotra.setVisibility(View.GONE);
				  break;
			}
		   
		case 4:{
			tvganehchaturthi.setVisibility(View.GONE);
	   		btnpanch.setVisibility(View.GONE);
	   		btnmenuNavratri.setVisibility(View.GONE);
	   		btnmenuDurgaName.setVisibility(View.GONE);
	   		btnmenuStuti.setVisibility(View.GONE);
	   		btnmenuKawach.setVisibility(View.GONE);
	   		btnmenuDiwali.setVisibility(View.GONE);
	   		btnkanakdharastrotam.setVisibility(View.GONE);
	   		btnaboutSadeSati.setVisibility(View.GONE);
	   		btnSadeSatiCharan.setVisibility(View.GONE);
	   		btnSadeShatiFruits.setVisibility(View.GONE);
	   		btnSadeShatiPuja.setVisibility(View.GONE);
	   		btnSadeShatiProtaction.setVisibility(View.GONE);
	   		btnShaniStotra.setVisibility(View.GONE);
	   		btnShivaPanchakshara.setVisibility(View.GONE);
	   		btnShivTandav.setVisibility(View.GONE);
	   		btnRudrastakam.setVisibility(View.GONE);
	   		btnBajrangBaan.setVisibility(View.GONE);
	   		btnHanumaanAstak.setVisibility(View.GONE);
	   		btnRamRakshaStotra.setVisibility(View.VISIBLE);
	   		btnRamBhujanga.setVisibility(View.VISIBLE);
	   		vasantpanchmi.setVisibility(View.GONE);
	   		btnsaraswatistotra.setVisibility(View.GONE);
			  break;
			
			}
		   case 5:{
			   
			   tvganehchaturthi.setVisibility(View.GONE);
			   btnpanch.setVisibility(View.GONE);
			   btnmenuNavratri.setVisibility(View.GONE);
			   btnmenuDurgaName.setVisibility(View.GONE);
			   btnmenuStuti.setVisibility(View.GONE);
			   btnmenuKawach.setVisibility(View.GONE);
			   btnmenuDiwali.setVisibility(View.GONE);
			   btnkanakdharastrotam.setVisibility(View.GONE);
			   btnaboutSadeSati.setVisibility(View.GONE);
			   btnSadeSatiCharan.setVisibility(View.GONE);
			   btnSadeShatiFruits.setVisibility(View.GONE);
			   btnSadeShatiPuja.setVisibility(View.GONE);
			   btnSadeShatiProtaction.setVisibility(View.GONE);
			   btnShaniStotra.setVisibility(View.GONE);
			   btnShivaPanchakshara.setVisibility(View.GONE);
			   btnShivTandav.setVisibility(View.GONE);
			   btnRudrastakam.setVisibility(View.GONE);
			   btnBajrangBaan.setVisibility(View.GONE);
			   btnHanumaanAstak.setVisibility(View.GONE);
			   btnRamRakshaStotra.setVisibility(View.GONE);
			   btnRamBhujanga.setVisibility(View.GONE);
			   vasantpanchmi.setVisibility(View.GONE);
			   btnsaraswatistotra.setVisibility(View.GONE);
			   
			  break;
		   }
		   case 6:{
			 tvganehchaturthi.setVisibility(View.GONE);
			 btnpanch.setVisibility(View.GONE);
			 btnmenuNavratri.setVisibility(View.GONE);
			 btnmenuDurgaName.setVisibility(View.GONE);
			 btnmenuStuti.setVisibility(View.GONE);
			 btnmenuKawach.setVisibility(View.GONE);
			 btnmenuDiwali.setVisibility(View.GONE);
			 btnkanakdharastrotam.setVisibility(View.GONE);
			 btnaboutSadeSati.setVisibility(View.GONE);
			 btnSadeSatiCharan.setVisibility(View.GONE);
			 btnSadeShatiFruits.setVisibility(View.GONE);
			 btnSadeShatiPuja.setVisibility(View.GONE);
			 btnSadeShatiProtaction.setVisibility(View.GONE);
			 btnShaniStotra.setVisibility(View.GONE);
			 btnShivaPanchakshara.setVisibility(View.VISIBLE);
			 btnShivTandav.setVisibility(View.VISIBLE);
			 btnRudrastakam.setVisibility(View.VISIBLE);
			 btnBajrangBaan.setVisibility(View.GONE);
			 btnHanumaanAstak.setVisibility(View.GONE);
			 btnRamRakshaStotra.setVisibility(View.GONE);
			 btnRamBhujanga.setVisibility(View.GONE);
			 vasantpanchmi.setVisibility(View.GONE);
			 btnsaraswatistotra.setVisibility(View.GONE);
				  break;
			   
		   }
		   case 7:{
			   tvganehchaturthi.setVisibility(View.GONE);
			   btnpanch.setVisibility(View.GONE);
			   btnmenuNavratri.setVisibility(View.GONE);
			   btnmenuDurgaName.setVisibility(View.GONE);
			   btnmenuStuti.setVisibility(View.GONE);
			   btnmenuKawach.setVisibility(View.GONE);
			   btnmenuDiwali.setVisibility(View.GONE);
			   btnkanakdharastrotam.setVisibility(View.GONE);
			   btnaboutSadeSati.setVisibility(View.GONE);
			   btnSadeSatiCharan.setVisibility(View.GONE);
			   btnSadeShatiFruits.setVisibility(View.GONE);
			   btnSadeShatiPuja.setVisibility(View.GONE);
			   btnSadeShatiProtaction.setVisibility(View.GONE);
			   btnShaniStotra.setVisibility(View.GONE);
			   btnShivaPanchakshara.setVisibility(View.GONE);
			   btnShivTandav.setVisibility(View.GONE);
			   btnRudrastakam.setVisibility(View.GONE);
			   btnBajrangBaan.setVisibility(View.GONE);
			   btnHanumaanAstak.setVisibility(View.GONE);
			   btnRamRakshaStotra.setVisibility(View.GONE);
			   btnRamBhujanga.setVisibility(View.GONE);
			   vasantpanchmi.setVisibility(View.GONE);
			   btnsaraswatistotra.setVisibility(View.GONE);
					  break;
		   }
        case 8:{		 
      			tvganehchaturthi.setVisibility(View.GONE);
      			btnpanch.setVisibility(View.GONE);
      			btnmenuNavratri.setVisibility(View.GONE);
      			btnmenuDurgaName.setVisibility(View.GONE);
      			btnmenuStuti.setVisibility(View.GONE);
      			btnmenuKawach.setVisibility(View.GONE);
      			btnmenuDiwali.setVisibility(View.GONE);
      			btnkanakdharastrotam.setVisibility(View.GONE);
      			btnaboutSadeSati.setVisibility(View.VISIBLE);
      			btnSadeSatiCharan.setVisibility(View.VISIBLE);
      			btnSadeShatiFruits.setVisibility(View.VISIBLE);
      			btnSadeShatiPuja.setVisibility(View.VISIBLE);
      			btnSadeShatiProtaction.setVisibility(View.VISIBLE);
      			btnShaniStotra.setVisibility(View.VISIBLE);
      			btnShivaPanchakshara.setVisibility(View.GONE);
      			btnShivTandav.setVisibility(View.GONE);
      			btnRudrastakam.setVisibility(View.GONE);
      			btnBajrangBaan.setVisibility(View.GONE);
      			btnHanumaanAstak.setVisibility(View.GONE);
      			btnRamRakshaStotra.setVisibility(View.GONE);
      			btnRamBhujanga.setVisibility(View.GONE);
      			vasantpanchmi.setVisibility(View.GONE);
      			btnsaraswatistotra.setVisibility(View.GONE);
      			 break;
       }	
       case 9:{
     		  tvganehchaturthi.setVisibility(View.GONE);
     		  btnpanch.setVisibility(View.GONE);
     		  btnmenuNavratri.setVisibility(View.GONE);
     		  btnmenuDurgaName.setVisibility(View.GONE);
     		  btnmenuStuti.setVisibility(View.GONE);
     		  btnmenuKawach.setVisibility(View.GONE);
     		  btnmenuDiwali.setVisibility(View.GONE);
     		  btnkanakdharastrotam.setVisibility(View.GONE);
     		  btnaboutSadeSati.setVisibility(View.GONE);
     		  btnSadeSatiCharan.setVisibility(View.GONE);
     		  btnSadeShatiFruits.setVisibility(View.GONE);
     		  btnSadeShatiPuja.setVisibility(View.GONE);
     		  btnSadeShatiProtaction.setVisibility(View.GONE);
     		  btnShaniStotra.setVisibility(View.GONE);
     		  btnShivaPanchakshara.setVisibility(View.GONE);
     		  btnShivTandav.setVisibility(View.GONE);
     		  btnRudrastakam.setVisibility(View.GONE);
     		  btnBajrangBaan.setVisibility(View.GONE);
     		  btnHanumaanAstak.setVisibility(View.GONE);
     		  btnRamRakshaStotra.setVisibility(View.GONE);
     		  btnRamBhujanga.setVisibility(View.GONE);
     		  vasantpanchmi.setVisibility(View.VISIBLE);
     		  btnsaraswatistotra.setVisibility(View.VISIBLE);
     		  break;
     	
     	}
           
           }
		
		}
		catch(Exception e){}
	}
    
    /**
     * A no-argument overload beside Activity's showDialog(int) methods. It builds a dialog that
     * cannot be dismissed by back or an outside tap, so the Cancel button is the only way to close
     * it.
     */
    protected void showDialog() {
  	  try
  	  {
  	  // Built from ctx, the activity itself, which an AlertDialog needs for its window.
  	  AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        // set dialog message
        alertDialogBuilder.setMessage("Not available in this version.")
        .setCancelable(false)
        .setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            // cancel closes the dialog and nothing else runs, so the tap that opened it has no
            // further effect.
            public void onClick(DialogInterface dialog,int id) {
                // if this button is clicked, just close
                // the dialog box and do nothing
                 dialog.cancel();
            }
        });

       // create alert dialog
       AlertDialog alertDialog = alertDialogBuilder.create();

       //show it
       alertDialog.show();
       }catch(Exception e){}
  }
    
    /**
     * Back finishes this screen through the superclass and then drops the finish receiver, the
     * same cleanup as the other exit paths.
     */
    @Override
  	public void onBackPressed() {
       try {
          
   		
           // flag is cleared before the superclass call so that it is false even if the remaining
           // steps throw.
           flag = false;
       
       // super.onBackPressed finishes the activity. The receiver is removed right after, in the
       // same try, so a failure here skips the unregister.
       super.onBackPressed();
       // If the finish broadcast already unregistered the receiver, this call throws and the empty
       // catch absorbs it.
       unregisterReceiver(queryReciver);
       
       } catch (Exception e) {
       }
  	} 
}
