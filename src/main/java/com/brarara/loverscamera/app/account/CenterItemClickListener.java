/*
 * Item-click listener for the personal center's list; it passes the tapped position to
 * openAttentionDetail and ignores the view, parent and row id.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;

import com.huewu.pla.lib.a.m;
import com.huewu.pla.lib.a.q;

class CenterItemClickListener implements q {
    final PersonalCenterActivity activity;

    CenterItemClickListener(PersonalCenterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(m<?> parent, View view, int position, long id) {
        activity.openAttentionDetail(position);
    }
}
