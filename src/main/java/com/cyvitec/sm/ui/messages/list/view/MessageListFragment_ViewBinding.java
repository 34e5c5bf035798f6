/*
 * Finds MessageListFragment's three bound views in the inflated layout by id and expected type and
 * assigns them to its fields. unbind sets those fields back to null.
 */
package com.cyvitec.sm.ui.messages.list.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitec.sm.R;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  public MessageListFragment_ViewBinding(final MessageListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.d(source, R.id.lbl_messages_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.d(source, R.id.lbl_messages_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mEmptyUnreadLayout = Utils.d(source, R.id.lbl_unread_messages_empty_layout, "field 'mEmptyUnreadLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mEmptyUnreadLayout = null;
  }
}
