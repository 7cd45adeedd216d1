/*
 * Styles the first occurrence of a substring inside a longer text: bold, a resource color, or a
 * caller-supplied ClickableSpan. Each method finds the substring with indexOf and sets a span only
 * when the range falls inside the text; a missing substring gives start -1 and is skipped, though
 * the first two methods still set the text unstyled.
 */
package app.util2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class SpanUtils {

    public static void setBoldSpan(Context context, TextView textView, String fullStr, String boldStr) {
        int start = fullStr.indexOf(boldStr);
        int end = start + boldStr.length();

        SpannableStringBuilder bold = new SpannableStringBuilder(fullStr);

        if (start >= 0 && start < fullStr.length() && end >= 0 && end <= fullStr.length())
            bold.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(bold, TextView.BufferType.SPANNABLE);
    }

    /**
     * colorId is a color resource id, resolved through the context's resources.
     */
    public static void setColorSpan(Context context, TextView textView, String fullStr, String boldStr, int colorId) {
        int start = fullStr.indexOf(boldStr);
        int end = start + boldStr.length();

        SpannableStringBuilder bold = new SpannableStringBuilder(fullStr);

        if (start >= 0 && start < fullStr.length() && end >= 0 && end <= fullStr.length())

            bold.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(bold, TextView.BufferType.SPANNABLE);
    }

    /**
     * The offsets come from fullString but the span goes on ssb, so the builder must hold that
     * same text. The inclusive flags make text inserted at either edge join the span.
     */
    public static void setClickableSpan(SpannableStringBuilder ssb, String fullString, final String linkStr, ClickableSpan clickableSpan) {
        // Applies the span to the first occurrence of linkStr within fullString
        int start = fullString.indexOf(linkStr);
        int end = start + linkStr.length();

        if(start >= 0 && start < fullString.length() && end >= 0 && end <= fullString.length()) {
            ssb.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
}
