/*
 * Shows each dialog fragment through a given FragmentManager under a fixed tag, and manages one
 * shared progress dialog. The fragment helpers build an instance through the dialog's newInstance
 * factory and show it; they keep nothing afterwards. The loading dialog is held in a static field,
 * so ShowLoadingDialog and DismissLoadingDialog act on the same instance across screens. It must
 * be dismissed through DismissLoadingDialog because it cannot be cancelled by the user.
 */
package com.lantara.android.shared.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentManager;

import com.lantara.android.sdk.model.User;
import com.lantara.android.shared.R;
import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.shared.dialog.DateDialog;
import com.lantara.android.shared.dialog.ListDialog;
import com.lantara.android.shared.dialog.PriceDialog;
import com.lantara.android.shared.dialog.ProfileDialog;
import com.lantara.android.shared.dialog.SimpleDialog;
import com.lantara.android.shared.dialog.TimeDialog;

import java.util.Date;

public class DialogUtils {
    /**
     * At most one loading dialog is tracked at a time. The ProgressDialog holds the Context it was
     * built with until the field is cleared.
     */
    private static ProgressDialog loadingDialog;

    public static void ShowListDialog(
            String title,
            String[] items,
            ListDialog.Callback callback,
            FragmentManager fm) {
        ListDialog listDialog = ListDialog.newInstance(title, items, callback);
        // Each helper uses its own fixed tag, so a fragment it shows can be found in the
        // FragmentManager under that tag.
        listDialog.show(fm,"listDialog");
    }

    public static void ShowSimpleDialog(
            String title,
            String message,
            FragmentManager fm) {

        // This overload passes a null callback to the four-argument version.
        ShowSimpleDialog(title, message, null, fm);
    }

    public static void ShowSimpleDialog(
            String title,
            String message,
            SimpleDialog.Callback callback,
            FragmentManager fm) {

        //construct fragment
        SimpleDialog simpleDialog = SimpleDialog.newInstance(title, message, callback);

        //show dialog
        simpleDialog.show(fm,"simpleDialog");
    }

    public static void ShowConfirmationDialog(
            String title,
            String message,
            ConfirmationDialog.Callbacks callback,
            FragmentManager fm) {

        ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(title, message, callback);
        confirmationDialog.show(fm, "confirmationDialog");
    }

    public static void ShowProfileDialog(User user, boolean isDriver, FragmentManager fm) {
        ProfileDialog profileDialog = ProfileDialog.newInstance(user, isDriver);
        profileDialog.show(fm,"profileDialog");
    }

    public static void ShowDateDialog(DateDialog.Callback callback, FragmentManager fm) {
        // This overload passes a null date, and DateDialog.newInstance receives it as is.
        ShowDateDialog(null, callback, fm);
    }

    public static void ShowDateDialog(Date date, DateDialog.Callback callback, FragmentManager fm) {
        //show dialog
        DateDialog dialog = DateDialog.newInstance(date, callback);
        dialog.show(fm,"dateDialog");
    }

    public static void ShowTimeDialog(TimeDialog.Callback callback, FragmentManager fm) {
        // This overload passes a null date to TimeDialog.newInstance, in the same way as
        // ShowDateDialog.
        ShowTimeDialog(null, callback, fm);
    }

    public static void ShowTimeDialog(Date date, TimeDialog.Callback callback, FragmentManager fm) {
        //show dialog
        TimeDialog dialog = TimeDialog.newInstance(date, callback);
        dialog.show(fm,"timeDialog");
    }

    /**
     * The price is given in whole cents and is handed on unchanged, together with the flag that
     * says whether it can be edited.
     */
    public static void ShowPriceDialog(String title,
                                       String contents,
                                       int cents,
                                       boolean enableEdit,
                                       PriceDialog.Callback callback,
                                       FragmentManager fm) {

        PriceDialog dialog = PriceDialog.newInstance(title, contents, cents, enableEdit, callback);
        dialog.show(fm, "priceDialog");
    }

    public static void ShowLoadingDialog(Context context) {
        // The default message is the loading string resource.
        ShowLoadingDialog(context, context.getString(R.string.loading));
    }

    public static void ShowLoadingDialog(Context context, String message) {

        // If a dialog is already showing, the call does nothing, so the new message is not
        // applied. A fresh dialog is built only when none is tracked or the tracked one is no
        // longer showing.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            //show progress dialog
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage(message);
            loadingDialog.setIndeterminate(true);
            // Back presses cannot close this dialog, so every ShowLoadingDialog needs a matching
            // DismissLoadingDialog call.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * A non-null context is cast to Activity, so passing any other Context type throws
     * ClassCastException.
     */
    public static void DismissLoadingDialog(Context context) {

        //only dismiss while the activity's window is there: a finishing activity still has it, a
        //destroyed one has removed it (before API 17 there is no telling, so finishing counts)
        if (context != null && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? ((Activity)context).isDestroyed() : ((Activity)context).isFinishing())) {

            // If the tracked dialog is not showing, the field is left as it is until the next
            // ShowLoadingDialog replaces it. The field is also left set when the activity check
            // above fails.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

}
