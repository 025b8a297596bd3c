package unnamed;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.lantara.android.template.MainActivity;
import com.lantara.android.template.PaymentMethodsActivity;
import com.lantara.android.template.R;
import com.lantara.android.template.RideHistoryActivity;
import com.lantara.android.template.SettingsActivityNew;

/**
 * Opens the screen that matches the chosen navigation drawer item: payment methods, ride history
 * or settings.
 */
public class NavigationItemListener implements
        NavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent = null;
        int id = menuItem.getItemId();

        if (id == R.id.dr_navigation_menuitem_payment) {
            intent = new Intent(activity, PaymentMethodsActivity.class);

        } else if (id == R.id.dr_navigation_menuitem_ride_history) {
            intent = new Intent(activity, RideHistoryActivity.class);
        } else if (id == R.id.dr_navigation_menuitem_setttings) {
            intent = new Intent(activity, SettingsActivityNew.class);
        }

        // Any other item id leaves intent null, so nothing is started.
        if (intent != null) {
            activity.startActivity(intent);
        }

        // Returning true shows the item as selected, including ids that start nothing.
        return true;
    }
}
