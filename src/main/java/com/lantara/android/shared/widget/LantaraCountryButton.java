package com.lantara.android.shared.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantara.android.shared.R;
import com.lantara.android.shared.model.LocaleCountry;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.CountryButtonTouchListener;
import unnamed.CountryListTypeToken;
import unnamed.CountryNameComparator;
import unnamed.CountrySelectionListener;

/**
 * A button to select a country for the telephone number country code
 */
public class LantaraCountryButton extends LinearLayout {

    private Callback callback;
    private List<LocaleCountry> countries;
    private TextView dialCodeView;
    private ImageView flagView;

    /**
     * The currently selected country
     */
    private String isoCode;

    /**
     * The dialog displayed when the button is pressed
     */
    private AlertDialog dialog;

    /**
     * Handles touch events on the button
     */
    private View.OnTouchListener touchListener = new CountryButtonTouchListener(this);

    /**
     * Listen for click events when selecting a country from the dialog
     */
    private DialogInterface.OnClickListener dialogClickListener = new CountrySelectionListener(this);


    public LantaraCountryButton(Context context) {
        super(context);

        init(context, null, 0);
    }

    public LantaraCountryButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    @TargetApi(11)
    public LantaraCountryButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }


    private void init(Context context, AttributeSet attrs, int defStyle){

        try {
            // The hosting Context must implement Callback; any other Context fails here with a
            // ClassCastException naming it, so the button cannot be built outside such an
            // Activity.
            this.callback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()+" must implement Country Button Callback");
        }

        setOrientation(HORIZONTAL);
        setClickable(true);
        // Inflating in init fills this layout with the children looked up by id below, whether
        // the button was inflated or built in code.
        inflate(getContext(), R.layout.dr_country_button, this);

        dialCodeView = (TextView) findViewById(R.id.dr_textview_country_button);
        flagView = (ImageView) findViewById(R.id.dr_imageview_country_button);
        setOnTouchListener(touchListener);

        // The list is read and sorted once per button; when it comes back null or empty no
        // dialog is built, so dialog stays null.
        countries = getCountries();

        if (countries != null && countries.size() > 0){
            buildDialog();
        }
    }

    /**
     * Set the default locale to the US
     */
    public void setDefaultLocale(){
        applySelection("+1", "US");
    }


    /**
     * Matching on the country code is case-sensitive. A null or empty code, a missing list or an
     * unmatched code all fall back to "+1" and "US".
     */
    public void setLocale(String countryIso){

        if (countries != null && !TextUtils.isEmpty(countryIso)){
            for (LocaleCountry c : countries){
                if (c.getCode().contentEquals(countryIso)){
                    applySelection(c.getDialCode(), countryIso);
                    return;
                }
            }
        }

        setDefaultLocale();
    }

    /**
     * Retrieve the list of countries from Json file and uses the Gson library
     * to parse it out into a {@link List} of {@link LocaleCountry}
     *
     * @return - List of countries, or null if none could be read
     */
    private List<LocaleCountry> getCountries(){
        // The JSON is parsed from the stream as it is read.
        InputStream inputStream = getResources().openRawResource(R.raw.dr_locale_index);

        if (inputStream != null){
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            Gson gson = new Gson();

            List<LocaleCountry> localeCountries = gson.fromJson(bufferedReader, new CountryListTypeToken(this).getType());

            if (localeCountries != null && localeCountries.size() > 0){
                Collections.sort(localeCountries, new CountryNameComparator(this));
            } else {
                // An empty parse result is turned into null so callers need check only one case.
                localeCountries = null;
            }

            return localeCountries;
        } else {
            return null;
        }
    }

    /**
     * Create the dialog that will be displayed.
     */
    private void buildDialog(){

        LantaraCountryButtonAdapter adapter  = new LantaraCountryButtonAdapter(getContext(), countries);
        dialog = new AlertDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.select_country_title))
                .setAdapter(adapter, dialogClickListener)
                .create();
    }

    /**
     * Static accessors for the touch and selection listeners.
     */
    public static AlertDialog getDialog(LantaraCountryButton button) {
        return button.dialog;
    }

    public static List<LocaleCountry> getCountryList(LantaraCountryButton button) {
        return button.countries;
    }

    public static void selectCountry(LantaraCountryButton button, String dialCode, String countryCode) {
        button.applySelection(dialCode, countryCode);
    }

    /**
     * Sets the {@link TextView} and {@link ImageView} using the given dial code and country code
     * @param dialCode - the dial code to display
     * @param countryCode - the two letter country iso
     */
    private void applySelection(String dialCode, String countryCode){

        // Each selection also notifies the callback before isoCode is stored, so getISO still
        // returns the previous code while onCountrySelected runs.
        dialCodeView.setText(dialCode);

        // Find the icon, lower-casing the code the same in every locale
        Drawable image = ContextCompat.getDrawable(getContext(), getResources().getIdentifier(
                "country_" + countryCode.toLowerCase(Locale.US),
                "drawable",
                getContext().getPackageName()));

        // set the icon
        flagView.setImageDrawable(image);

        // Notify the callback of the country selection
        callback.onCountrySelected(countryCode);

        isoCode = countryCode;
    }

    /**
     * Retrieve the iso country code for the selected country
     * @return - Country iso code or null if no locale is selected
     */
    public String getISO(){
        return isoCode;
    }

    /**
     * Hooks for communicating information back to the parent View/Activity
     */
    public interface Callback {

        /**
         * Called when the user selects a country
         * @param countryIso - the two letter country iso
         */
        void onCountrySelected(String countryIso);


        /**
         * Called with a retrieved phone number
         * @param phoneNumber - the phone number retrieved
         */
        void onPhoneNumberRetrieved(String phoneNumber);
    }
}
