package com.dortetro.dev.tomatotimer.controlls;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that always draws in a Dosis font from assets. android:textStyle picks regular or bold,
 * and the caps setting is left to the theme.
 */
public class CTextView extends AppCompatTextView {

    /**
     * Namespace for reading android:textStyle. If it does not match, the lookup returns
     * Typeface.NORMAL.
     */
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    /**
     * attrs must not be null because its value is read without a check.
     */
    private void applyCustomFont(Context context, AttributeSet attrs) {

        //Use the custom font
        setTypeface(selectTypeface(context, attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL)));
    }

    /**
     * @param context   The view's context.
     * @param textStyle A constant representing the text style, taken as an integer parameter from our
     *                  attribute set. 1 (bold) selects the bold font, any other value the regular one.
     *                  The parameter is required.
     * @return Returns a typeface object to use with a text view.
     */
    private Typeface selectTypeface(Context context, int textStyle) {

        Typeface tf;

        switch (textStyle) {

            // default falls into the NORMAL case, so italic (2) gets the regular font.
            default:

            case Typeface.NORMAL: {

                tf = Typeface.createFromAsset(context.getAssets(), "dosis_regular.otf");
                break;
            }

            case Typeface.BOLD: {

                tf = Typeface.createFromAsset(context.getAssets(), "dosis_bold.otf");
                break;
            }
        }

        return tf;
    }
}
