/*
 * Lets the user edit their first and last name, email, phone and profile photo, working on the
 * User object loaded in onPostCreate. The text fields start non-focusable, so opening the screen
 * brings up no keyboard, and each becomes editable on its first touch. Saving compares each field
 * with the User, copies accepted changes into it, and queues an update request through Volley only
 * when something differs. A photo comes from the camera or the gallery, passes through photoFile
 * and photoUri to onActivityResult, and is then compressed, shown and uploaded. Picking a country
 * swaps the phone formatter and the hint.
 */
package com.lantara.android.template;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.User;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.dialog.ListDialog;
import com.lantara.android.shared.util.AccountUtils;
import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ImageUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;
import com.lantara.android.shared.widget.CircleImageView;
import com.lantara.android.shared.widget.LantaraCountryButton;
import com.lantara.android.shared.widget.LantaraPhoneNumberView;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.io.File;
import java.io.IOException;

import unnamed.PhotoSourceDialogCallback;
import unnamed.ProfileImageLoadListener;
import unnamed.ProfileLoadErrorListener;
import unnamed.ProfileLoadListener;
import unnamed.ProfilePhotoErrorListener;
import unnamed.ProfilePhotoUploadListener;
import unnamed.ProfileSaveErrorListener;
import unnamed.ProfileSaveSuccessListener;

public class EditProfileActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        LantaraCountryButton.Callback {

    /**
     * Set by startCamera before capture, or by a gallery result, and read back in
     * onActivityResult.
     */
    private File photoFile;
    private Uri photoUri;

    private EditText firstNameView;
    private EditText lastNameView;
    private EditText emailView;
    private LantaraPhoneNumberView phoneView;

    private CircleImageView photoView;
    /**
     * Loaded in onPostCreate; onClick changes it in place and updateProfile sends the whole
     * object.
     */
    private User user;
    /**
     * Set by any field that passes its check and differs from the stored value; it decides whether
     * onClick sends a request.
     */
    private boolean profileChanged = false;
    // The phone formatter of the country chosen last; it replaces the one before.
    private TextWatcher phoneFormatter;

    /**
     * Handed to the list dialog that showPhotoOptions opens, and given this activity.
     */
    private ListDialog.Callback photoOptionsCallback = new PhotoSourceDialogCallback(this) ;

    /**
     * The fields were made non-focusable in onCreate. Returning false leaves the touch unconsumed,
     * so the view still handles it and the same tap can focus the field that was just made
     * focusable.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        int id = view.getId();

        if (id == R.id.et_edit_profile_first_name_value) {
            firstNameView.setFocusableInTouchMode(true);
        }
        else if (id == R.id.et_edit_profile_last_name_value) {
            lastNameView.setFocusableInTouchMode(true);
        }
        else if (id == R.id.et_edit_profile_email_value) {
            emailView.setFocusableInTouchMode(true);
        }
        else if (id == R.id.dr_edit_profile_phone_number_view) {
            phoneView.setFocusableInTouchMode(true);
        }

        return false;
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.fl_edit_profile_photo_container) {
            showPhotoOptions();
        }
        else if (id == R.id.b_edit_profile_save) {

            // An empty field stays an empty string. phone stays null when the number field is
            // empty.
            String firstName = "";
            String lastName = "";
            String email = "";
            String phoneNumber = "";
            PhoneNumber phone = null;

            if (firstNameView.length() > 0) {
                firstName = firstNameView.getText().toString();
            }

            if (lastNameView.length() > 0) {
                lastName = lastNameView.getText().toString();
            }

            if (emailView.length() > 0) {
                email = emailView.getText().toString();
            }

            if (phoneView.getPhone().length() > 0) {
                // Parses the typed digits with the ISO code of the selected country, then formats
                // them into the string that is stored and compared.
                phone = AccountUtils.createPhoneNumber(phoneView.getPhone(), phoneView.mCountryButton.getISO());
                phoneNumber = AccountUtils.formatPhoneNumber(phone);
            }

            // A first or last name must have at least three characters to be accepted. Shorter
            // names are silently ignored, not reported. equals: a stored value may be missing.
            if (firstName.length() > 2 && !firstName.equals(user.getFirstName())) {
                user.setFirstName(firstName);
                profileChanged = true;
            }

            if (lastName.length() > 2 && !lastName.equals(user.getLastName())) {
                user.setLastName(lastName);
                profileChanged = true;
            }

            // An email that AccountUtils rejects is skipped without a message, unlike the phone
            // below.
            if (AccountUtils.isEmailValid(email) && !email.equals(user.getEmail())) {
                user.setEmail(email);
                profileChanged = true;
            }

            if (phone != null && AccountUtils.isPhoneValid(phone)) {

                // equals: a user who never saved a phone has none, and contentEquals(null) throws.
                if (!phoneNumber.equals(user.getPhone())) {
                    user.setPhone(phoneNumber);
                    profileChanged = true;
                }
            }

            else {
                Toast.makeText(this, getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
                return;
            }

            // A request goes out only if at least one field passed its check and differed from the
            // stored value.
            if (profileChanged) {
                updateProfile();
            }
            else {
                Toast.makeText(this, getString(R.string.no_changes_made), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        photoView = (CircleImageView) findViewById(R.id.iv_edit_profile_photo);

        firstNameView = (EditText) findViewById(R.id.et_edit_profile_first_name_value);
        // Each field is made non-focusable and gets this activity as touch listener; onTouch makes
        // it editable when first touched.
        firstNameView.setFocusable(false);
        firstNameView.setOnTouchListener(this);

        lastNameView = (EditText) findViewById(R.id.et_edit_profile_last_name_value);
        lastNameView.setFocusable(false);
        lastNameView.setOnTouchListener(this);

        emailView = (EditText) findViewById(R.id.et_edit_profile_email_value);
        emailView.setFocusable(false);
        emailView.setOnTouchListener(this);

        phoneView = (LantaraPhoneNumberView) findViewById(R.id.dr_edit_profile_phone_number_view);
        phoneView.setFocusable(false);
        phoneView.setOnTouchListener(this);

        Button saveButton = (Button) findViewById(R.id.b_edit_profile_save);
        saveButton.setOnClickListener(this);

        FrameLayout imageContainer = (FrameLayout) findViewById(R.id.fl_edit_profile_photo_container);
        imageContainer.setOnClickListener(this);

        setToolbarBack();
    }

    /**
     * Runs after onCreate, so every view that populateFields writes to is already bound.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        user = UserUtils.getUser(this);

        populateFields();
    }

    private void populateFields() {

        // Loaded asynchronously through Volley's image loader; the result goes to
        // ProfileImageLoadListener, which is given this activity.
        if (!TextUtils.isEmpty(user.getPhoto())) {
            VolleyHelper.getInstance(this).getImageLoader().get(user.getPhoto(), new ProfileImageLoadListener(this));
        }

        String firstName = user.getFirstName();
        // Set only when the stored value is non-null and differs from what the field shows, so a
        // field that already matches is left as it is.
        if (firstName != null && !firstNameView.getText().toString().contentEquals(firstName)) {
            firstNameView.setText(firstName);
        }

        String lastName = user.getLastName();
        if (lastName != null && !lastNameView.getText().toString().contentEquals(lastName)) {
            lastNameView.setText(lastName);
        }

        String email = user.getEmail();
        if (email != null && !emailView.getText().toString().contentEquals(email)) {
            emailView.setText(email);
        }

        // The stored formatted number is shown only when it is non-empty, and it goes straight
        // into the inner edit text.
        String phoneFormatted = user.getPhoneFormatted();
        if (!TextUtils.isEmpty(phoneFormatted)) {
            phoneView.mEditText.setText(phoneFormatted);
        }

        String phoneCountryCode = user.getPhoneCountryCode();
        phoneView.mCountryButton.setLocale(phoneCountryCode);
    }

    private void showPhotoOptions() {
        String[] photoSources = getResources().getStringArray(R.array.photo_options);
        DialogUtils.ShowListDialog(getString(R.string.select_photo_method), photoSources, photoOptionsCallback,
                getSupportFragmentManager());
    }

    /**
     * Starts capture only if some app handles ACTION_IMAGE_CAPTURE. With EXTRA_OUTPUT the camera
     * writes the full image to photoUri, so onActivityResult reads the file, not the returned
     * intent. If createImageFile throws, the trace is printed and the null check below decides
     * whether capture starts.
     */
    private void startCamera() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {

            try {
                photoFile = ImageUtils.createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                photoUri = Uri.fromFile(photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, BundleUtils.REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Cancelled results and other request codes are ignored. A gallery result gives a content URI,
     * which is copied into a local file first. A camera result uses the file that startCamera
     * already set.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {

        if ((requestCode == BundleUtils.REQUEST_IMAGE_CAPTURE ||
                requestCode == BundleUtils.REQUEST_GALLERY) && resultCode == RESULT_OK) {

            if (requestCode == BundleUtils.REQUEST_GALLERY && data != null) {
                photoUri = data.getData();
                photoFile = ImageUtils.writeUriToFile(this, photoUri);
            }

            if (photoUri != null && photoFile != null) {
                // Compressed first, so both the thumbnail and the upload use the smaller file.
                photoFile = ImageUtils.compressImageFile(photoFile);
                photoView.setImageBitmap(ImageUtils.getThumbnailFromFile(photoFile));
                uploadProfilePhoto();
            }
        }
    }

    /**
     * Shows a loading dialog, then queues an upload authorised by the session access token. The
     * name comes from the user id: id 42 gives profileimage-42.jpg.
     */
    private void uploadProfilePhoto() {
        DialogUtils.ShowLoadingDialog(this);
        String filename = "profileimage-" + user.getId() + ".jpg";
        VolleyHelper.getInstance(this).addToRequestQueue(RequestHelper.getInstance(this)
                .BuildUpdateUserPhotoRequest(SessionUtils.getAccessToken(this), filename, photoFile,
                        new ProfilePhotoUploadListener(this), new ProfilePhotoErrorListener(this)));
    }

    /**
     * Within this class it is reached only through reloadProfile; ProfileLoadListener handles the
     * response.
     */
    private void fetchPrivateProfile() {
        VolleyHelper.getInstance(this).addToRequestQueue(RequestHelper.getInstance(this)
                .BuildGetUserPrivateProfileRequest(SessionUtils.getAccessToken(this),
                        new ProfileLoadListener(this), new ProfileLoadErrorListener(this)));
    }

    /**
     * Sends the whole user with the changes that onClick copied in; the save listeners each
     * receive this activity.
     */
    private void updateProfile() {
        VolleyHelper.getInstance(this).addToRequestQueue(RequestHelper.getInstance(this)
                .BuildUpdateUserRequest(SessionUtils.getAccessToken(this), user, new ProfileSaveSuccessListener(this),
                        new ProfileSaveErrorListener(this)));
    }

    /**
     * Country button callback: puts the number into the phone text, where the current formatter
     * sees it.
     */
    @Override
    public void onPhoneNumberRetrieved(String phoneNumber) {
        phoneView.mEditText.setText(phoneNumber);
    }

    /**
     * Each call replaces the formatting watcher of the country chosen before. The country
     * argument for the watcher is only passed from Lollipop on.
     */
    @Override
    public void onCountrySelected(String country) {

        // The old watcher is removed first so only one formatter stays attached; otherwise each
        // country change would stack another.
        phoneView.mEditText.removeTextChangedListener(phoneFormatter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            phoneFormatter = new PhoneNumberFormattingTextWatcher(country);
        } else {
            phoneFormatter = new PhoneNumberFormattingTextWatcher();
        }
        phoneView.mEditText.addTextChangedListener(phoneFormatter);

        // The hint is libphonenumber's example number for the region, in that region's own format.
        PhoneNumber exampleNumber = PhoneNumberUtil.getInstance().getExampleNumber(country);
        String hint = PhoneNumberUtil.getInstance().formatInOriginalFormat(exampleNumber, country);
        phoneView.mEditText.setHint(hint);

        // Setting the same text again runs it through the new watcher, so a number already typed
        // is reformatted for the new country.
        if(!TextUtils.isEmpty(phoneView.mEditText.getText().toString())) {
            phoneView.mEditText.setText(phoneView.mEditText.getText().toString());
        }
    }

    /**
     * These static hooks let code outside the class that holds an activity reach its private photo
     * view, profile reload and camera start.
     */
    public static CircleImageView getPhotoView(EditProfileActivity activity) {
        return activity.photoView;
    }

    public static void reloadProfile(EditProfileActivity activity) {
        activity.fetchPrivateProfile();
    }

    public static void launchCamera(EditProfileActivity activity) {
        activity.startCamera();
    }
}
