/*
 * The fields are private and are read or written through static helpers that take the holder as
 * their first argument. Each setter returns the view it stored, so a call can be used inline as an
 * expression.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the icon, title and subtitle views of one country row.
 */
public class CountryRowViews {
    /**
     * Stays null until setIconView is called, so getIconView returns null before then.
     */
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;

    public static ImageView getIconView(CountryRowViews s) {
        return s.iconView;
    }

    public static ImageView setIconView(CountryRowViews s, ImageView v){
        s.iconView = v;
        return v;
    }

    public static TextView setTitleView(CountryRowViews s, TextView t){
        s.titleView = t;
        return t;
    }

    public static TextView getTitleView(CountryRowViews s){
        return s.titleView;
    }


    public static TextView setSubtitleView(CountryRowViews s, TextView v){
        s.subtitleView = v;
        return v;
    }

    public static TextView getSubtitleView(CountryRowViews s){
        return s.subtitleView;
    }
}
