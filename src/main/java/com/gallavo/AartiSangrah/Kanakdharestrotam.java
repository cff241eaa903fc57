/*
 * Supplies the Kanakdhara Stotram text to the inherited reading screen. fillArrays sets the
 * header, then loads the Hindi and the English verses from resources, each as a first and a second
 * string array.
 */
package com.gallavo.AartiSangrah;

import android.util.Log;

/**
 * Reading screen for the Kanakdhara Stotram: ShivaPanchakshara's screen with its own title and verses.
 */
public class Kanakdharestrotam extends ShivaPanchakshara
{
	@Override
	void fillArrays()
	{
		// Any exception is logged and then dropped. Arrays assigned before the failure keep their
		// new values.
		try
		{
			tv_aarti_lv.setText("Kanakdhara Stotram");
			first_shivTandavHindi = getResources().getStringArray(R.array.kanakdhara_stotram_first_array_hindi);
			last_ShivTandavHindi = getResources().getStringArray(R.array.kanakdhara_stotram_second_array_hindi);

			first_ShivTandavEnglish = getResources().getStringArray(R.array.kanakdhara_stotram_first_array_english);
			last_ShivTanadavEnglish = getResources().getStringArray(R.array.kanakdhara_stotram_second_array_english);
		}catch(Exception e){
			Log.i("Exception in fillArrays() of Kanakdharestrotam.java", ">>>>>>>"+e);
		}
	}
}
