package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.widget.TextView;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void freshInstallOpensLogin() {
        MainActivity main = launch(MainActivity.class);
        assertEquals(LoginActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void storedSessionShowsMainScreenWithTheUser() {
        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        assertEquals(null, started(main));
        NavigationView drawer = (NavigationView) main.findViewById(R.id.nv_main);
        TextView name = (TextView) drawer.getHeaderView(0).findViewById(R.id.tv_navigation_header_name);
        assertEquals("Ann Rider", name.getText().toString());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        NavigationView drawer = (NavigationView) main.findViewById(R.id.nv_main);
        int[] items = {R.id.dr_navigation_menuitem_ride_history, R.id.dr_navigation_menuitem_payment,
                R.id.dr_navigation_menuitem_setttings};
        Class<?>[] screens = {RideHistoryActivity.class, PaymentMethodsActivity.class, SettingsActivityNew.class};
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), started(main));
        }
    }
}
