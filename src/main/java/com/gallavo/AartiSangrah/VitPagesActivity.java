/*
 * Shows a main page and an in-app web page in one ViewFlipper. Links, share buttons and the
 * services button flip to the WebView and load a fixed URL, and Back flips to the main page again.
 * One reusable dialog holds a share panel and a mail form, and its send button passes the form
 * text to sendMail. A broadcast receiver, registered in onCreate, finishes the activity when it
 * gets the finish broadcast.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class VitPagesActivity extends Activity
{
	WebView web_view;
	/**
	 * Child 0 is the main page and child 1 holds web_view; every link handler switches to 1 and
	 * onBackPressed switches back to 0.
	 */
	ViewFlipper vf_main;
	Context ctx;
	
	/**
	 * Both are constant expressions, so shwDialog can use them as case labels; each is the child
	 * index the dialog flipper shows.
	 */
	final int DIALOG_SHARE =0;
	final int DIALOG_MAIL =1;
	CustomizeDialog dialog;
	ViewFlipper flipper;
	Button fb_btn,twtr_btn,lin_btn,send_btn;
	EditText subject,body;
	private ProgressBar progressbar;
	
	TextView web1_text, web2_text;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main_page);
			
			ctx=this;
			
			// The receiver is a field set up when the object is built, so it exists here; it is
			// unregistered on Back, on the finish broadcast and in onDestroy.
			registerReceiver(queryReciver, new IntentFilter(AartiSangrahActivity.FINSIH_ACTION));
			
			
			vf_main = (ViewFlipper) findViewById(R.id.vf_main);
			
			web_view=(WebView)findViewById(R.id.web_view);
			web_view.getSettings().setBuiltInZoomControls(true);
			
			
			web1_text = (TextView) findViewById(R.id.web1_text);
			
			web2_text = (TextView) findViewById(R.id.web2_text);
			
			web1_text.setOnClickListener(TextClickListener);
			web2_text.setOnClickListener(TextClickListener);
			
			// Create a customizeDialog object
			dialog = new CustomizeDialog(VitPagesActivity.this);
			// The dialog's buttons are looked up only after setContentView, since findViewById on
			// the dialog searches only that content.
			dialog.setContentView(R.layout.dialog);
			
			flipper= (ViewFlipper) dialog.findViewById(R.id.flipper);
			fb_btn= (Button)dialog.findViewById(R.id.fb_btn);
			twtr_btn= (Button)dialog.findViewById(R.id.twtr_btn);
			lin_btn= (Button)dialog.findViewById(R.id.lin_btn);
			send_btn= (Button)dialog.findViewById(R.id.send_btn);
			subject= (EditText)dialog.findViewById(R.id.subject);
			body= (EditText)dialog.findViewById(R.id.body);
			
			fb_btn.setOnClickListener(DialogBtnHandler);
			twtr_btn.setOnClickListener(DialogBtnHandler);
			lin_btn.setOnClickListener(DialogBtnHandler);
			send_btn.setOnClickListener(DialogBtnHandler);
		
		}
		catch(Exception e)
		{
			
		}
	}
	
	public View.OnClickListener TextClickListener = new View.OnClickListener()
	{
		public void onClick(View v) 
		{
			try
			{
				switch (v.getId()) 
				{
				
				case R.id.web1_text:
					vf_main.setDisplayedChild(1);		
					web_view.clearView();
					web_view.loadUrl("http://www.company.example/");
					break;
				case R.id.web2_text:
					vf_main.setDisplayedChild(1);		
					web_view.clearView();
					web_view.loadUrl("http://www.apps.example/index.aspx");
					break;
				}
			}
			catch(Exception e){
			}
		}
	};
	
	
	public View.OnClickListener DialogBtnHandler = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			try
			{
				switch (v.getId()) 
				{
				
				case R.id.fb_btn:
					// Each share button closes the dialog, then opens its page in the in-app
					// WebView as the text links do.
					dialog.dismiss();
					vf_main.setDisplayedChild(1);		
					web_view.clearView();
					web_view.loadUrl("https://www.facebook.com/sampleapp");
					break;
				case R.id.twtr_btn:
					dialog.dismiss();
					vf_main.setDisplayedChild(1);		
					web_view.clearView();
					web_view.loadUrl("https://twitter.com/sampledeveloper");
					break;
				case R.id.lin_btn:
					dialog.dismiss();
					vf_main.setDisplayedChild(1);		
					web_view.clearView();
					web_view.loadUrl("http://www.linkedin.com/in/sampledeveloper");
					break;
				case R.id.send_btn:
					dialog.dismiss();
					// Call email here..
					sendMail(subject.getText().toString(), body.getText().toString());
					
					break;
				}
			}
			catch(Exception e)
			{
				
			}
		}
	};
	
	public class CustomizeDialog extends Dialog
	{
		Context context;

		public CustomizeDialog(Context context) 
		{
			super(context, R.style.Theme_Dialog_Translucent);
			try 
			{
				// Set the feature of Dialog to remove the title bar.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				this.context = context;
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Picks which flipper child the single dialog shows, then shows it; any other id shows
	 * nothing.
	 */
	public void shwDialog(int id) 
	{
		try 
		{
			switch (id)
			{
			case DIALOG_SHARE:
				try 
				{
					flipper.setDisplayedChild(0);
					dialog.show();
				} 
				catch (Exception e) 
				{

				}
				break;
			case DIALOG_MAIL:
				try 
				{
					flipper.setDisplayedChild(1);
					dialog.show();
				} 
				catch (Exception e) 
				{

				}
				break;
			}
		} 
		catch (Exception e) 
		{

		}
	}
	
	
	

	private void sendMail(String subject,String desc)
	{
		try
		{
			// ACTION_SENDTO with a mailto: URI goes to mail apps; setData clears the type set
			// below, so matching rests on the URI. Subject and text are extras, empty when called
			// from email_btn.
			Intent i = new Intent(Intent.ACTION_SENDTO);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT,subject);
			i.putExtra(Intent.EXTRA_TEXT ,desc);
			i.setData(Uri.parse("mailto:info@company.example"));
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
		}
		catch (Exception e)
		{

		}
	}
	
	private void call(String phoneno)
	{
		
		try
		{
			if(phoneno!="")
			{
				try 
				{
					// Without a handler for the tel: intent, ActivityNotFoundException is logged
					// and nothing else happens.
					Intent callIntent = new Intent(Intent.ACTION_CALL);
					callIntent.setData(Uri.parse("tel:"+phoneno));
					startActivity(callIntent);
				} 
				catch (ActivityNotFoundException ex) 
				{
					Log.e("helloandroid dialing example", "Call failed", ex);
				}
			}
		}
		catch(Exception e){
		}
	}
	
	public void BtnHandler(View v)
	{
		try 
		{
			
			// The call buttons dial fixed numbers, share opens the dialog's first child, email
			// opens an empty mail, and services loads a page in the WebView.
			switch (v.getId()) 
			{
			case R.id.call_btn_india:
				call("+915550100001");
				break;
			case R.id.call_btn_india1:
				call("5550100002");
				break;
			case R.id.share_btn:
				shwDialog(DIALOG_SHARE);
				break;
			case R.id.email_btn:
				sendMail("", "");
				break;
			case R.id.services_btn:
				vf_main.setDisplayedChild(1);		
				web_view.clearView();
				web_view.loadUrl("http://www.company.example/con_erp.html");
				break;
			}
		} 
		catch (Exception e)
		{
	
		}
	}
	
	
	 /*-----------------------------------------
	   * @ Function : finish apps and close it
	   * **/

	 	 private BroadcastReceiver queryReciver = new BroadcastReceiver() 
		{
			 @Override
			 public void onReceive(Context context, Intent intent) 
			 {
				 try
				 {
					// Without the FINISH extra, getStringExtra returns null, equalsIgnoreCase
					// throws and the catch ignores the broadcast.
					if(intent.getStringExtra("FINISH").equalsIgnoreCase("ACTION.FINISH")) 
					{
						finish();
						unregisterReceiver(queryReciver);
					}
				 }
				 catch (Exception e)
				 {
					
				 }
			 }
		};
		
		@Override
		public void onBackPressed()
		{
			try
			{
				// From a web page, Back returns to the main page instead of leaving the activity.
				if(vf_main.getDisplayedChild()==1)
				{
					vf_main.setDisplayedChild(0);
				}
				else
				{
					// If this unregister has already run, the later one in onDestroy throws and is
					// caught there.
					unregisterReceiver(queryReciver);
			        super.onBackPressed();
				}
				
	        }
			catch (Exception e) 
			{
				// If anything above throws, the activity is finished anyway.
				Log.e("Exception on onBackPressed fb ", ">>>>>>>>>>>>"+e);
				finish();
	        }
		}

		@Override
		protected void onDestroy()
		{
			try
			{
				// Also when the screen goes without Back or the finish broadcast, e.g. a rotation.
				unregisterReceiver(queryReciver);
			}
			catch (Exception e)
			{
			}
			super.onDestroy();
		}
}
