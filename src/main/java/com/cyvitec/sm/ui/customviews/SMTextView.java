/*
 * Makes a text view focusable in touch mode and registers it as its own click listener. The click
 * handler is empty, and the stored TextListener's interface declares no methods.
 */
package com.cyvitec.sm.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class SMTextView extends AppCompatTextView implements View.OnClickListener {

    private TextListener textListener = null;

    public interface TextListener {
    }

    /**
     *
     * @param context Current context
     * @param attrs AttributeSet
     */
    public SMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setFocusableInTouchMode(true);
        setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
    }

    /**
     *
     * @param textListener   The listener
     */
    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

}
