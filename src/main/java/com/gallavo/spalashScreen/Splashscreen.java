package com.gallavo.spalashScreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.gallavo.AartiSangrah.AartiSangrahActivity;
import com.gallavo.AartiSangrah.R;
import com.gallavo.common.DownloadData;

public class Splashscreen extends Activity

{
	TextView arti_footer;
	Activity act;
	Context ctx;
	Animation translateAnim,alphaAnim;
	private DownloadData downloadData; 
	String GodName[];

	
	@Override
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashnew);
		act=this;
		ctx=this;
		arti_footer=(TextView) findViewById(R.id.arti_footer);
		translateAnim = AnimationUtils.loadAnimation(this, R.anim.translate);
		alphaAnim = AnimationUtils.loadAnimation(this, R.anim.alpha);
		
		// reset() rewinds the animation so it plays from its start.
		alphaAnim.reset();
		arti_footer.startAnimation(alphaAnim);
		
		
		
		
		/* Thread that starts the main activity 
		 * and closes this splash screen after two seconds.*/
		
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				try {
					sleep(2000);
					
					
				} catch (InterruptedException e) {
					 
					e.printStackTrace();
					return;
				} finally {
					
					// The finally block also runs when the sleep is interrupted, so the main
					// screen still opens, only earlier, unless Back has closed the splash.
					// finish() keeps the splash off the back stack.
					if (!isFinishing()) {
						startActivity(new Intent(Splashscreen.this,AartiSangrahActivity.class));
					}
					finish();
										
				}
			}
		};
		splashTread.start();
	}
}
