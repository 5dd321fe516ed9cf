package com.dortetro.dev.tomatotimer.controlls;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that draws its text in the Dosis fonts from assets in place of the theme typeface. The
 * font is regular or bold depending on android:textStyle.
 */
public class CButton extends AppCompatButton {

    /**
     * This must be the platform namespace exactly. Any other value misses android:textStyle, and
     * the style falls back to Typeface.NORMAL.
     */
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    /**
     * attrs is dereferenced here, so it must not be null.
     */
    private void applyCustomFont(Context context, AttributeSet attrs) {

        //Use the custom Dosis font for buttons
        setTypeface(selectTypeface(context, attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL)));

        //Only for build versions above 14
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            //Set the caps to false so it uses the text's case
            setAllCaps(false);
        }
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

            // default has no break and sits above NORMAL, so it falls through to the regular font.
            // For example, bold|italic (3) still loads dosis_regular.otf.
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
