/*
 * Passes an item click in ActivityHotFragment's list to onItemClicked with the position unchanged;
 * the parent, view and id are ignored.
 */
package com.brarara.loverscamera.app.activity;

import android.view.View;

class HotItemClickListener implements com.huewu.pla.lib.a.q {
    final ActivityHotFragment hotFragment;

    HotItemClickListener(ActivityHotFragment hotFragment) {
        this.hotFragment = hotFragment;
    }

    @Override
    public void a(com.huewu.pla.lib.a.m<?> parent, View view, int position, long id) {
        hotFragment.onItemClicked(position);
    }
}
