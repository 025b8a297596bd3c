/*
 * Checks where the app starts: with no session MainActivity starts the login screen and finishes,
 * while with a stored session it stays, shows the user's name in the drawer header, and each
 * drawer item starts its screen.
 */
package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void freshInstallOpensLoginAndAStoredSessionTheMainScreen() {
        MainActivity fresh = launch(MainActivity.class);
        assertEquals(LoginActivity.class.getName(), started(fresh));
        assertTrue(fresh.isFinishing());

        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        assertNull(started(main));
        NavigationView drawer = (NavigationView) main.findViewById(R.id.nv_main);
        assertEquals("Ann Rider", text(drawer.getHeaderView(0), R.id.tv_navigation_header_name));
        // The drawer's items open their screens.
        int[] items = {R.id.dr_navigation_menuitem_ride_history, R.id.dr_navigation_menuitem_payment,
                R.id.dr_navigation_menuitem_setttings};
        Class<?>[] screens = {RideHistoryActivity.class, PaymentMethodsActivity.class, SettingsActivityNew.class};
        // items and screens pair by index; each tap is checked against the activity it started.
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), started(main));
        }
    }
}
