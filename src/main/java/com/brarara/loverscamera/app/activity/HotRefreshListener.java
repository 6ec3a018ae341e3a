/*
 * Refresh callback for ActivityHotFragment's list: it reloads through refreshList and then calls
 * the list view's a(), the same call ActivityHotHandler makes for message 2.
 */
package com.brarara.loverscamera.app.activity;

class HotRefreshListener implements com.huewu.pla.lib.i {
    final ActivityHotFragment hotFragment;

    HotRefreshListener(ActivityHotFragment hotFragment) {
        this.hotFragment = hotFragment;
    }

    @Override
    public void a() {
        hotFragment.refreshList();
        hotFragment.listView.a();
    }
}
