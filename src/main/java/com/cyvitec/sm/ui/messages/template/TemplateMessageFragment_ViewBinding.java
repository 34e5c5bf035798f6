/*
 * Finds TemplateMessageFragment's three bound views in the inflated layout by id and expected type
 * and assigns them to its fields. unbind sets those fields back to null.
 */
package com.cyvitec.sm.ui.messages.template;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitec.sm.R;

public class TemplateMessageFragment_ViewBinding implements Unbinder {
  private TemplateMessageFragment target;

  public TemplateMessageFragment_ViewBinding(final TemplateMessageFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.d(source, R.id.lbl_messages_template_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditText = Utils.d(source, R.id.message_template_editbox, "field 'mEditText'", EditText.class);
    target.mSendText = Utils.d(source, R.id.btn_send, "field 'mSendText'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateMessageFragment target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEditText = null;
    target.mSendText = null;
  }
}
