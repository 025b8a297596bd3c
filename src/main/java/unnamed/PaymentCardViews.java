package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the icon, title and subtitle views of one payment card row.
 */
public class PaymentCardViews {
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;

    public static ImageView getIconView(PaymentCardViews s) {
        return s.iconView;
    }

    /**
     * The setters return the view they store so a call can assign and use it in one expression.
     */
    public static ImageView setIconView(PaymentCardViews s, ImageView v){
        s.iconView = v;
        return v;
    }

    public static TextView setTitleView(PaymentCardViews s, TextView t){
        s.titleView = t;
        return t;
    }

    public static TextView getTitleView(PaymentCardViews s){
        return s.titleView;
    }


    public static TextView setSubtitleView(PaymentCardViews s, TextView v){
        s.subtitleView = v;
        return v;
    }

    public static TextView getSubtitleView(PaymentCardViews s){
        return s.subtitleView;
    }
}
