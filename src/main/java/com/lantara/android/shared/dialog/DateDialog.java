package com.lantara.android.shared.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class DateDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface Callback {
        void onDateSet(int year, int month, int day);
    }

    public static final String EXTRA_DATE = "EXTRA_DATE";

    private boolean dateSet = false;

    /**
     * Static, so the latest newInstance call decides which callback every open date dialog reports
     * to. A dialog restored in a new process finds it null.
     */
    private static Callback callback;

    public static DateDialog newInstance (Date date, Callback callback) {
        DateDialog dialog = new DateDialog();

        Bundle args = new Bundle();
        // A null date is stored as is, and the picker then opens on the current date.
        args.putSerializable(DateDialog.EXTRA_DATE, date);
        dialog.setArguments(args);

        dialog.setCallback(callback);

        return dialog;
    }

    private void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState)
    {
        // Use the current date as the default date in the picker
        final Calendar calendar = Calendar.getInstance();

        // Or, set the date from arguments, if it exists
        if (getArguments().getSerializable(EXTRA_DATE) != null) {
            calendar.setTime((Date) getArguments().getSerializable(EXTRA_DATE));
        }

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), and DatePickerDialog and onDateSet use the
        // same convention.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet (DatePicker view, int year, int month, int day)
    {
        // The flag makes sure the callback fires at most once per instance, even if onDateSet is
        // delivered more than once. A dialog restored without its callback has no one to tell.
        if (!dateSet && callback != null) {
            dateSet = true;
            callback.onDateSet(year, month, day);
        }
    }
}
