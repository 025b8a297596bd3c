/*
 * Drives the profile screens end to end against the stub server: a helper signs in, then each test
 * launches an activity, types into its fields, clicks, and checks the views, the latest toast or
 * dialog, or the user record the stub server now holds. The edit helper fills all four profile
 * fields and presses save, and serverUser reads back the stored user by the id the app keeps
 * locally, so each save is checked where it landed rather than only on screen. The image tests
 * write real JPEG files with ImageIO and read the app's output back to measure it. The settings
 * test registers a browser activity so that the link preferences have something to start.
 */
package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.Preference;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.lantara.android.sdk.model.Rating;
import com.lantara.android.sdk.model.User;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ImageUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;
import com.lantara.android.shared.widget.LantaraCountryButton;
import com.lantara.android.shared.widget.LantaraPhoneNumberView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** The profile dialog, edit profile, change password and settings, each through its screen. */
public class ProfileTest extends AppTest {

    /**
     * Signs in the seeded test account through AppTest's signedIn and returns that user's id,
     * which the rating calls below need to address the stub server's record.
     */
    private static String signIn() {
        return signedIn("ann@example.com").getUser().getId();
    }

    /**
     * Looks up, in the stub server's user store, the record whose id matches the user the app has
     * stored locally, so a read after a save shows what the server kept.
     */
    private static User serverUser() {
        return StubServer.users().find(UserUtils.getUser(RuntimeEnvironment.getApplication()).getId());
    }

    /**
     * Joins first name, last name, email and phone with single spaces so one assertEquals checks
     * all four; a null field shows as the word null, by Java string concatenation.
     */
    private static String names(User user) {
        return user.getFirstName() + " " + user.getLastName() + " " + user.getEmail() + " " + user.getPhone();
    }

    /**
     * Builds a Rating by parsing a one-field JSON object with the stub server's Gson; for example,
     * rating(8) parses {"rating":8}.
     */
    private static Rating rating(int stars) {
        return StubServer.GSON.fromJson("{\"rating\":" + stars + "}", Rating.class);
    }

    /**
     * Opens a fresh edit screen, fills the four fields and presses save, then returns the activity
     * so callers can check the toast and whether it finished.
     */
    private static EditProfileActivity edit(String first, String last, String email, String phone) {
        EditProfileActivity edit = launch(EditProfileActivity.class);
        type(edit, R.id.et_edit_profile_first_name_value, first);
        type(edit, R.id.et_edit_profile_last_name_value, last);
        // After the email, the phone goes into the phone number view's inner mEditText directly,
        // because the view is a compound widget that has no single field id for type to fill.
        type(edit, R.id.et_edit_profile_email_value, email);
        ((LantaraPhoneNumberView) edit.findViewById(R.id.dr_edit_profile_phone_number_view)).mEditText.setText(phone);
        click(edit, R.id.b_edit_profile_save);
        return edit;
    }

    @Test
    public void profileDialogShowsTheUserOpensEditAndWithIsDriverTheRatings() {
        String id = signIn();
        // A phone saved as the edit screen saves it.
        User user = UserUtils.getUser(RuntimeEnvironment.getApplication());
        // The +1 form is what the dialog below must reformat, as +1 415-555-0123.
        user.setPhone("+14155550123");
        // The update is sent through the SDK's update-user request, and the user that Rides.send
        // returns replaces the local copy, so the dialog shows what the server answered.
        UserUtils.setUser(RuntimeEnvironment.getApplication(),
                Rides.send(f -> Rides.api().BuildUpdateUserRequest(SessionUtils.getAccessToken(RuntimeEnvironment.getApplication()), user, f, f)));
        // On the main screen, clicking the navigation drawer's header opens the profile dialog.
        MainActivity host = launch(MainActivity.class);
        ((NavigationView) host.findViewById(R.id.nv_main)).getHeaderView(0).performClick();
        View view = dialog(host, "profileDialog").getView();
        assertEquals("Ann Rider", text(view, com.lantara.android.shared.R.id.tv_profile_name_value));
        assertEquals("ann@example.com", text(view, com.lantara.android.shared.R.id.tv_profile_email));
        assertEquals("+1 415-555-0123", text(view, com.lantara.android.shared.R.id.tv_profile_phone));
        // Opened from the drawer, the dialog keeps the rating bar hidden; the call below passes
        // true and the bar shows.
        assertEquals(View.GONE, view.findViewById(com.lantara.android.shared.R.id.rb_profile).getVisibility());
        view.findViewById(com.lantara.android.shared.R.id.b_profile_edit).performClick();
        assertEquals(EditProfileActivity.class.getName(), started(host));
        // Dismissed before a second dialog with the same tag is shown below.
        dialog(host, "profileDialog").dismiss();

        // Drivers rate the rider 8 and 8 of 10: four stars; what the user got as a driver does not count.
        StubServer.users().addRating(id, "driver", rating(8));
        StubServer.users().addRating(id, "driver", rating(8));
        StubServer.users().addRating(id, "rider", rating(2));
        DialogUtils.ShowProfileDialog(UserUtils.getUser(host), true, host.getSupportFragmentManager());
        RatingBar stars = (RatingBar) dialog(host, "profileDialog").getView().findViewById(com.lantara.android.shared.R.id.rb_profile);
        assertEquals(View.VISIBLE, stars.getVisibility());
        // The ratings load after the dialog shows, so the test waits for a non-zero value before
        // checking it.
        waitUntil(() -> stars.getRating() > 0);
        // The two driver-given ratings of 8 average to 8 of 10, which the bar shows as 4 of 5
        // stars; counting the rider-side 2 as well would give (8+8+2)/3 = 6, that is, 3 stars.
        assertEquals(4f, stars.getRating(), 0f);
    }

    @Test
    public void editedProfileIsSavedAndShownUnchangedSaysSoAnInvalidPhoneStopsItAndAGalleryPhotoIsUploaded() throws IOException {
        signIn();
        // Valid names, a new email and ten local digits make the save succeed, so the activity
        // finishes.
        EditProfileActivity edit = edit("Anna", "Smith", "anna@example.com", "4155550123");
        waitUntil(edit::isFinishing);
        assertEquals(edit.getString(R.string.profile_saved), ShadowToast.getTextOfLatestToast());
        // The server keeps the phone in +1 form: 4155550123 becomes +14155550123.
        assertEquals("Anna Smith anna@example.com +14155550123", names(serverUser()));

        EditProfileActivity again = launch(EditProfileActivity.class);
        assertEquals("Anna", text(again, R.id.et_edit_profile_first_name_value));
        assertEquals("anna@example.com", text(again, R.id.et_edit_profile_email_value));
        LantaraPhoneNumberView phone = (LantaraPhoneNumberView) again.findViewById(R.id.dr_edit_profile_phone_number_view);
        // When the screen reopens, the stored number is split back into a US country button and a
        // locally formatted number.
        assertEquals("(415) 555-0123", phone.mEditText.getText().toString());
        assertEquals("US", phone.mCountryButton.getISO());
        click(again, R.id.b_edit_profile_save);
        // Saving with nothing changed shows a toast and keeps the screen open.
        assertEquals(again.getString(R.string.no_changes_made), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());

        // Five digits are not a valid phone number, so the save is refused and the server keeps
        // the earlier first name.
        EditProfileActivity invalid = edit("Annie", "Smith", "anna@example.com", "12345");
        assertEquals(invalid.getString(R.string.invalid_phone_number), ShadowToast.getTextOfLatestToast());
        assertFalse(invalid.isFinishing());
        assertEquals("Anna", serverUser().getFirstName());

        // The photo container opens a list dialog, and its item 1 picks from the gallery, which
        // starts an ACTION_PICK intent for a result.
        click(again, R.id.fl_edit_profile_photo_container);
        ((AlertDialog) dialog(again, "listDialog").getDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 3000 by 1500 JPEG is handed back as the picked image.
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg(3000, 1500))));
        Bitmap shown = ((BitmapDrawable) ((ImageView) again.findViewById(R.id.iv_edit_profile_photo)).getDrawable()).getBitmap();
        // On screen, the photo is a thumbnail 256 pixels wide.
        assertEquals(256, shown.getWidth());
        // The upload runs in the background, and the local user gains a photo URL once it
        // completes.
        waitUntil(() -> UserUtils.getUser(again).getPhoto() != null);
        assertEquals(again.getString(R.string.photo_added), ShadowToast.getTextOfLatestToast());
        BufferedImage uploaded = ImageIO.read(new URL(serverUser().getPhoto()));
        // The uploaded file is scaled so its long side is 1024 and the 2:1 ratio is kept:
        // 3000x1500 becomes 1024x512.
        assertEquals(1024 + "x" + 512, uploaded.getWidth() + "x" + uploaded.getHeight());

        // Built in code rather than inflated, the phone view and the country button work alike.
        LantaraPhoneNumberView built = new LantaraPhoneNumberView(again);
        built.mEditText.setText("(415) 555-0123");
        // getPhone strips the formatting and keeps only the digits.
        assertEquals("4155550123", built.getPhone());
        LantaraCountryButton country = new LantaraCountryButton(again);
        country.setLocale("CA");
        assertEquals("CA", country.getISO());
    }

    @Test
    public void shortNamesAndBadEmailsAreNoChangesAndAnEmptyPhoneStopsTheSave() {
        signIn();
        // Two-letter names and a malformed email are ignored rather than refused: the activity
        // still finishes, but the server record stays as it was at sign-in.
        EditProfileActivity edit = edit("Al", "Bo", "not-an-email", "4155550123");
        waitUntil(edit::isFinishing);
        assertEquals("Ann Rider ann@example.com +14155550123", names(serverUser()));

        // An empty phone is refused in the same way as an invalid one, and the screen stays open.
        edit = edit("Anna", "Smith", "anna@example.com", "");
        assertEquals(edit.getString(R.string.invalid_phone_number), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Ann", serverUser().getFirstName());

        // A stored user without a last name: the one typed is new, and saved.
        UserUtils.getUser(RuntimeEnvironment.getApplication()).setLastName(null);
        // With the local last name null, the typed last name counts as a change, so the save goes
        // through and the screen finishes.
        waitUntil(edit("Ann", "Smith", "ann@example.com", "4155550123")::isFinishing);
        assertEquals("Ann Smith ann@example.com +14155550123", names(serverUser()));
    }

    @Test
    public void imagesAreScaledDownToTheirLimitsOnly() throws IOException {
        // A 1000x4000 image is scaled so its long side is 1024, which gives 256x1024.
        File tall = ImageUtils.compressImageFile(jpeg(1000, 4000));
        BufferedImage image = ImageIO.read(tall);
        assertEquals(256 + "x" + 1024, image.getWidth() + "x" + image.getHeight());
        // Images already within the limit keep their size.
        BufferedImage small = ImageIO.read(ImageUtils.compressImageFile(jpeg(300, 200)));
        assertEquals(300 + "x" + 200, small.getWidth() + "x" + small.getHeight());
        // Thumbnails come out 256x256 whatever the source ratio; here the source is 300x200.
        Bitmap thumb = ImageUtils.getThumbnailFromFile(jpeg(300, 200));
        assertEquals(256 + "x" + 256, thumb.getWidth() + "x" + thumb.getHeight());
        // A file URI that does not exist yields null instead of a file.
        assertNull(ImageUtils.writeUriToFile(RuntimeEnvironment.getApplication(), Uri.fromFile(new File("/no/such"))));
    }

    /**
     * Writes a blank RGB JPEG of the given size to a new temp file, as the source image for the
     * scaling and upload paths.
     */
    private static File jpeg(int width, int height) throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    @Test
    public void changedPasswordSignsInAndAMismatchOrWrongCurrentIsRefused() {
        signIn();
        // The new and confirm fields differ, so the screen refuses the change at once in a dialog,
        // without waiting for the server.
        ChangePasswordActivity change = changePassword(PASSWORD, "newpass1", "other");
        assertEquals(change.getString(R.string.invalid_password_text), simpleDialogMessage(change));

        // Matching new passwords with a wrong current one reach the server, and its error text
        // shows in a dialog once the reply arrives.
        ChangePasswordActivity wrong = changePassword("wrong", "newpass1", "newpass1");
        waitUntil(() -> simpleDialogMessage(wrong) != null);
        assertEquals("Wrong password", simpleDialogMessage(wrong));

        ChangePasswordActivity right = changePassword(PASSWORD, "newpass1", "newpass1");
        waitUntil(right::isFinishing);
        assertEquals(right.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        // Signing in with the new password reaches the main screen, which shows the server stored
        // it.
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_email, "ann@example.com");
        type(login, R.id.et_login_password, "newpass1");
        click(login, R.id.b_login_submit);
        assertEquals(MainActivity.class.getName(), awaitStarted(login));
    }

    /**
     * Opens a fresh change-password screen, fills in the current, new and confirm fields, and
     * presses save.
     */
    private static ChangePasswordActivity changePassword(String current, String password, String confirm) {
        ChangePasswordActivity change = launch(ChangePasswordActivity.class);
        type(change, R.id.et_change_password_current, current);
        type(change, R.id.et_change_password_new, password);
        type(change, R.id.et_change_password_confirm, confirm);
        click(change, R.id.b_change_password_save);
        return change;
    }

    @Test
    public void settingsOpenLinksAndChangePasswordShowTheVersionAndClose() {
        // The build-version preference shows the app's version name as its summary.
        SettingsActivityNew settings = launch(SettingsActivityNew.class);
        SettingsFragment fragment = (SettingsFragment) settings.getFragmentManager().findFragmentById(R.id.root_container);
        assertEquals("1.0", fragment.findPreference(settings.getString(R.string.dr_pref_build_version_key)).getSummary());

        Preference terms = fragment.findPreference(settings.getString(R.string.dr_pref_about_key));
        // The preference click listeners are called directly rather than through clicks on the
        // list.
        terms.getOnPreferenceClickListener().onPreferenceClick(terms);
        // With no activity able to handle an https view intent, the terms link starts nothing.
        assertNull("no browser, nothing opens", shadowOf(settings).getNextStartedActivity());

        // Registers a browser activity that takes ACTION_VIEW for https in the default category,
        // so link intents now resolve.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager pm = shadowOf(settings.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
        // Pairs each link preference key with the URL string it must open.
        int[][] links = {{R.string.dr_pref_about_key, R.string.url_terms}, {R.string.dr_pref_link_one_key, R.string.url_link_one},
                {R.string.dr_pref_link_two_key, R.string.url_link_two}, {R.string.dr_pref_lantara_key, R.string.url_lantara}};
        for (int[] link : links) {
            Preference preference = fragment.findPreference(settings.getString(link[0]));
            preference.getOnPreferenceClickListener().onPreferenceClick(preference);
            Intent opened = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(settings.getString(link[1]), opened.getDataString());
        }

        Preference password = fragment.findPreference(settings.getString(R.string.dr_pref_change_password_key));
        password.getOnPreferenceClickListener().onPreferenceClick(password);
        assertEquals(ChangePasswordActivity.class.getName(), started(settings));

        // The toolbar's up button is an ImageButton child; clicking every such child presses it,
        // and that finishes the settings screen.
        android.support.v7.widget.Toolbar toolbar = settings.getActionBarToolbar();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
    }
}
