package com.lantara.android.shared.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantara.android.shared.R;
import com.lantara.android.shared.model.LocaleCountry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CountryRowViews;

public class LantaraCountryButtonAdapter extends ArrayAdapter<LocaleCountry> {

    /**
     * List of {@link LocaleCountry} entries shown in the list
     */
    private List<LocaleCountry> countries = new ArrayList<>();

    private Context context;

    /**
     * Constructor which expects a Context and {@link List} of {@link LocaleCountry} objects
     * @param context - Context context
     * @param countries - List of countries
     */
    public LantaraCountryButtonAdapter(Context context, List<LocaleCountry> countries) {
        super(context, R.layout.dr_listitem_country, countries);

        this.context = context;
        this.countries = countries;
    }

    /**
     * Get the number of rows in the list
     * @return - the number of rows
     */
    @Override
    public int getCount() {
        // The count comes from the list held here, so changes to the shared list show on the next
        // refresh.
        return countries.size();
    }

    /**
     * Get the layout used to represent each cell in the list
     * @param position - position of cell
     * @param convertView - the View to be recycled
     * @param parent - the parent {@link ViewGroup}
     * @return - View for the cell
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CountryRowViews rowViews;

        LocaleCountry country = this.countries.get(position);

        // Rows are recycled. A new row stores its child views in the tag so later binds skip
        // findViewById.
        if (convertView == null) {
            rowViews = new CountryRowViews();
            convertView = LayoutInflater.from(context).inflate(R.layout.dr_listitem_country, parent, false);
            CountryRowViews.setIconView(rowViews, (ImageView) convertView.findViewById(R.id.dr_listitem_country_imageview));
            CountryRowViews.setTitleView(rowViews, (TextView) convertView.findViewById(R.id.dr_listitem_country_name_textview));
            CountryRowViews.setSubtitleView(rowViews, (TextView) convertView.findViewById(R.id.dr_listitem_country_code_textview));
            convertView.setTag(rowViews);
        } else {
            rowViews = (CountryRowViews) convertView.getTag();
        }

        // Retrieve and set the drawable for the image view; the code is lower-cased the same in
        // every locale (in Turkish, "I" would not become "i")
        Drawable drawable = ContextCompat.getDrawable(getContext(), context.getResources().getIdentifier("country_" + country.getCode().toLowerCase(Locale.US), "drawable", getContext().getPackageName()));
        CountryRowViews.getIconView(rowViews).setImageDrawable(drawable);

        CountryRowViews.getTitleView(rowViews).setText(country.getName());
        CountryRowViews.getSubtitleView(rowViews).setText(country.getDialCode());
        return convertView;
    }


}
