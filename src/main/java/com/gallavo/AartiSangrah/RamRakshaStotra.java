/*
 * Supplies the Ram Raksha Stotra text to the inherited reading screen. fillArrays sets the header,
 * then loads the Hindi and the English verses from resources, each as a first and a second string
 * array.
 */
package com.gallavo.AartiSangrah;

import android.util.Log;

/**
 * Reading screen for the Ram Raksha Stotra: ShivaPanchakshara's screen with its own title and verses.
 */
public class RamRakshaStotra extends ShivaPanchakshara
{
	@Override
	void fillArrays()
	{
		// Any exception is logged and then dropped. Arrays assigned before the failure keep their
		// new values.
		try
		{
			tv_aarti_lv.setText("Ram Raksha Stotra");
			first_shivTandavHindi = getResources().getStringArray(R.array.ram_raksha_stotra_first_array_hindi);
			last_ShivTandavHindi = getResources().getStringArray(R.array.ram_raksha_stotra_second_array_hindi);

			first_ShivTandavEnglish = getResources().getStringArray(R.array.ram_raksha_stotra_first_array_english);
			last_ShivTanadavEnglish = getResources().getStringArray(R.array.ram_raksha_stotra_second_array_english);
		}catch(Exception e){
			Log.i("Exception in fillArrays() of RamRakshaStotra.java", ">>>>>>>"+e);
		}
	}
}
