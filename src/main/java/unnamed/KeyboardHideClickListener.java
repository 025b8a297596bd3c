/*
 * A click handler that hides the soft keyboard for the clicked view's window and then calls
 * checkQuoteReady(true) on the RideSetupFragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lantara.android.template.RideSetupFragment;

public class KeyboardHideClickListener implements View.OnClickListener 
{
	final RideSetupFragment fragment;
	public KeyboardHideClickListener(RideSetupFragment _fragment)
	{
		fragment = _fragment;
	}
	
	@Override
	public void onClick(View view)
	{
		// close the keyboard
		InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The fragment must be attached here, since its activity supplies the input method
		// service; HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
		imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        fragment.checkQuoteReady(true);
	}
}
