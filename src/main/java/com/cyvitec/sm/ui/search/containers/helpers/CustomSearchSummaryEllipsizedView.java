/*
 * Shortens a two-word summary so it fits an 88dp box. On the first measure with non-empty text,
 * the first word is ellipsized into the width left after the second word, and the two parts are
 * coloured separately. The first part takes a colour chosen from the view's tag through
 * ColorUtils, and the second takes a fixed black shade. The restyled text replaces the original
 * once; later measures leave the text alone.
 */
package com.cyvitec.sm.ui.search.containers.helpers;

import app.config.ColorUtils;
import app.config.UtilityMethods;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import java.util.Locale;

/*
    Search Summary ellipsized view for when the text is too large to fit into the view
 */
public class CustomSearchSummaryEllipsizedView extends AppCompatTextView {

    /**
     * Guards against reprocessing, because setText triggers another measure; after the first pass,
     * any new text is shown as given.
     */
    private boolean ellipsized = false;

    private SpannableString ellipsizeWithSuffix(
            String text,
            String suffix,
            int textBox,
            int suffixSize,
            Object code) {

        // The width for the first word is the box minus the measured suffix. For example, a 264px
        // box and a 40px suffix leave 224px, and a wider first word is cut at the end with an
        // ellipsis.
        String ellipsizedText = TextUtils.ellipsize(text,
                getPaint(), textBox - suffixSize,
                TextUtils.TruncateAt.END).toString();

        return buildStyledText(ellipsizedText, suffix, code);
    }

    /**
     * Only String tags are mapped through ColorUtils; any other tag, including none, falls back to
     * code 4.
     */
    private int colorCodeOf(Object code) {
        if (code instanceof String) {
            return ColorUtils.getGenderCode(((String)code));
        }
        return 4;
    }

    private SpannableString buildStyledText(
            String text,
            String suffix,
            Object code){

        SpannableString styledText = new SpannableString(String.format(Locale.getDefault(), "%s%s", text, suffix));
        styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SMApplication.Companion.getInstance().getContext(), ColorUtils.getGenderColorResId(colorCodeOf(code)))), 0,
                (text.length()) , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span starts one past the first part to skip the suffix's leading space. For
        // "Ann" and " 34", the text "Ann 34" gets colour spans 0–3 and 4–6.
        styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SMApplication.Companion.getInstance().getContext(), R.color.black_9)), (text.length() + 1),
                ((text.length() + suffix.length())), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    public CustomSearchSummaryEllipsizedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context context = SMApplication.getInstance().getContext();
        // The box width is fixed at 88dp, regardless of the measure spec.
        int width = UtilityMethods.instance.dpToPx(context, 88);

        String text = getText().toString();

        if (!text.isEmpty() && !ellipsized) {
            ellipsized = true;

            String[] words = text.split(" ");

            // Only text that splits into exactly two words on single spaces is restyled; other
            // text stays unchanged, but the flag is still set.
            if (words.length == 2) {
                // Keeps the leading space, which buildStyledText skips when colouring.
                String suffix = text.substring(text.lastIndexOf(" "));
                String prefix = words[0];

                // Compute the width of the suffix
                int suffixSize = (int) Math.ceil(getPaint().measureText(suffix));

                Object tag = getTag();
                SpannableString result = ellipsizeWithSuffix(prefix, suffix, width, suffixSize, tag);

                setText(result, BufferType.SPANNABLE);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
