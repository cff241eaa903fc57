package talvenia;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.gallavo.AartiSangrah.R;

/**
 * FRDialog is the common custom Dialog that does not have titlebar.
 * @see Dialog
 * 
 */

public class FRDialog extends Dialog{
	Context context;
	/**
	 * constructor
	 * @param context 
	 */	
	public FRDialog(Context context) {
		super(context,R.style.Theme_Dialog_Translucent);
		// Window features must be requested before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context =  context;	
		// The Back key and outside taps cannot dismiss it; only code calling cancel() or dismiss()
		// can.
		setCancelable(false);
		
	}

}
