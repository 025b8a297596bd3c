/*
 * Applies a font from the app's assets, named by the TypefacedTextView typeface attribute, when
 * the view is built from XML. In editor preview, or when the attribute is missing, the default
 * typeface stays.
 */
package com.lantara.android.shared.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lantara.android.shared.R;

public class TypefacedTextView extends TextView {


    public TypefacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()){
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.TypefacedTextView);

            String customFont = a.getString(R.styleable.TypefacedTextView_typeface);

            // Recycled right after reading the name, since the TypedArray is not used again.
            a.recycle();

            if (customFont != null){

                Typeface tf = Typeface.createFromAsset(context.getAssets(), customFont);

                setTypeface(tf);
            }
        }
    }
}
