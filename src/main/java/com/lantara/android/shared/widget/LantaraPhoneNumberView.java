package com.lantara.android.shared.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lantara.android.shared.R;

/**
 * Displays a matching country code button and input field for validating phone numbers
 */
public class LantaraPhoneNumberView extends LinearLayout {

    /**
     * The view that displays the list of country codes the user can select from
     */
    public LantaraCountryButton mCountryButton;

    /**
     * The edit input field for the phone number
     */
    public EditText mEditText;


    public LantaraPhoneNumberView(Context context){
        super(context);

        init(context, null, 0);

    }

    public LantaraPhoneNumberView(Context context, AttributeSet attrs){
        super(context, attrs);

        init(context, attrs, 0);
    }

    @TargetApi(11)
    public LantaraPhoneNumberView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr){
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        inflate(getContext(), R.layout.dr_view_phone_number, this);

        // Both children come from dr_view_phone_number and are looked up as soon as it is
        // inflated, so they are there whether this view was inflated or built in code.
        mCountryButton = (LantaraCountryButton) findViewById(R.id.dr_phone_number_view_country_button);
        mEditText = (EditText) findViewById(R.id.dr_phone_number_view_edittext);
    }



    public String getPhone(){
        // Every non-digit is removed, so "+1 (555) 123-4567" becomes "15551234567"; an empty field
        // gives "".
        return mEditText.getText().toString().replaceAll("[\\D]", "");
    }
}
