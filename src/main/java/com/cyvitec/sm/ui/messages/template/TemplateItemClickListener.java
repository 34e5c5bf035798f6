/*
 * Handles touches on template rows for MessageTemplateFragment. A plain click does nothing beyond
 * a null check, while a touch on one of a fixed set of child view ids finishes the host activity.
 */
package com.cyvitec.sm.ui.messages.template;

import app.config.NotificationUtils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callback.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateItemClickListener implements ViewClickListener {
    final RecyclerView recyclerView;
    final MessageTemplateFragment fragment;

    @Override
    public void onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public void onItemTouch(View v, int position, MotionEvent e) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(e, "e");
        // -1 is RecyclerView.NO_POSITION, a touch on no row, which is ignored.
        if (position == -1) {
            return;
        }
        // NotificationUtils resolves which child view the event hit; any id not listed falls
        // through with no action.
        switch (NotificationUtils.getTouchedViewId(recyclerView, v, e)) {
            case 2131362387:
            case 2131362409:
            case 2131362464:
            case 2131362477:
            case 2131362478:
            case 2131362494:
            case 2131362520:
            case 2131362534:
            case 2131362574: {
                // getActivity returns null once the fragment is detached, and finishing is skipped
                // then.
                if (fragment.getActivity() != null) {
                    Activity activity = fragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    activity.finish();
                }
            }
        }
    }

    TemplateItemClickListener(RecyclerView recyclerView, MessageTemplateFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }
}
