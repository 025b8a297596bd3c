package com.lantara.android.shared.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimeDialog extends DialogFragment implements TimePickerDialog.OnTimeSetListener
{
    public interface Callback {
        void onTimeSet(int hourOfDay, int minute);
    }

    public static final String EXTRA_TIME = "EXTRA_TIME";

    /**
     * Static, so the latest newInstance call decides which callback every time dialog reports to.
     */
    private static Callback callback;

    public static TimeDialog newInstance (Date date, Callback callback) {
        TimeDialog dialog = new TimeDialog();

        Bundle args = new Bundle();
        // A null date is stored as is, and the picker then opens on the current time.
        args.putSerializable(TimeDialog.EXTRA_TIME, date);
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
        // Use the current time as the default values for the picker
        final Calendar calendar = Calendar.getInstance();

        // Or, set the time from arguments, if it exists
        if (getArguments().getSerializable(EXTRA_TIME) != null) {
            calendar.setTime((Date) getArguments().getSerializable(EXTRA_TIME));
        }

        // HOUR_OF_DAY runs 0 to 23 whatever the display format; the picker shows 12 or 24 hours
        // according to the device setting.
        int hour         = calendar.get(Calendar.HOUR_OF_DAY);
        int minute       = calendar.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(),
                this,
                hour,
                minute,
                DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet (TimePicker view, int hourOfDay, int minute) {
        // Unlike DateDialog this has no once-only guard, so every onTimeSet delivery reaches the
        // callback; a dialog restored in a new process has none.
        if (callback != null) {
            callback.onTimeSet(hourOfDay, minute);
        }
    }
}
