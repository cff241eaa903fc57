/*
 * Supplies the Bajrang Baan text to the inherited reading screen. fillArrays sets the header and
 * loads the Hindi and English verses, each as a first and a second string array from resources.
 */
package com.gallavo.AartiSangrah;

import android.util.Log;

/**
 * Reading screen for the Bajrang Baan: ShivaPanchakshara's screen with its own title and verses.
 */
public class BajrangBaan extends ShivaPanchakshara
{
	@Override
	void fillArrays()
	{
		// A failure is only logged, so fields assigned before it keep their new values and the
		// rest stay as they were.
		try
		{
			tv_aarti_lv.setText("Bajrang Baan");
			first_shivTandavHindi = getResources().getStringArray(R.array.bajrang_baan_first_array_hindi);
			last_ShivTandavHindi = getResources().getStringArray(R.array.bajrang_baan_second_array_hindi);

			first_ShivTandavEnglish = getResources().getStringArray(R.array.bajrang_baan_first_array_english);
			last_ShivTanadavEnglish = getResources().getStringArray(R.array.bajrang_baan_second_array_english);
		}catch(Exception e){
			Log.i("Exception in fillArrays() of BajrangBaan.java", ">>>>>>>"+e);
		}
	}
}
