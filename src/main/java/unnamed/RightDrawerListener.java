package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.lantara.android.template.RideSetupFragment;

/**
 * Drawer listener that locks a drawer closed whenever it closes.
 */
public class RightDrawerListener extends DrawerLayout.SimpleDrawerListener
{
	final RideSetupFragment fragment;
	public RightDrawerListener(RideSetupFragment _fragment)
	{
		super();
		fragment = _fragment;
	}
	
	@Override
	public void onDrawerClosed(View drawerView) 
	{
		super.onDrawerClosed(drawerView);
	
		// lock the right drawer closed
		fragment.dlDrawers.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, fragment.rlRightDrawer);
		
		// if activity is valid and we closed the right drawer then reset the form
		if (fragment.getActivity() != null && drawerView == fragment.rlRightDrawer) 
		{
			RideSetupFragment.callResetForm(fragment);
		}
	}
}
