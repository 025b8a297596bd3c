package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lantara.android.template.MainActivity;

/**
 * Drawer toggle for the main screen that makes the activity rebuild its options menu each time the
 * drawer fully opens or closes.
 */
public class MainDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;

    /**
     * The activity is kept for the menu refresh. hostActivity, the layout, the toolbar and the two
     * content-description string resources go to ActionBarDrawerToggle.
     */
    public MainDrawerToggle(MainActivity activity,
                            android.app.Activity hostActivity, DrawerLayout
                                    drawerLayout, Toolbar toolbar, int
                                    openDrawerContentDescRes, int
                                    closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, toolbar,
                openDrawerContentDescRes,
                closeDrawerContentDescRes);

        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View view) {
        // The super call lets ActionBarDrawerToggle update its indicator first.
        // supportInvalidateOptionsMenu then makes the activity prepare its menu again.
        super.onDrawerClosed(view);
        activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.supportInvalidateOptionsMenu();
    }
}
