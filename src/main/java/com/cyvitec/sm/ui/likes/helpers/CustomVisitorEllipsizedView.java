/*
 * A text view fixed in its constructor to one line ending in an ellipsis; since this runs after
 * the attributes are read, XML settings for lines or ellipsize are overridden.
 */
package com.cyvitec.sm.ui.likes.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/*
    Visitor name view: one line, cut with an ellipsis when the name is too long for the card
 */
public class CustomVisitorEllipsizedView extends AppCompatTextView {

    public CustomVisitorEllipsizedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
