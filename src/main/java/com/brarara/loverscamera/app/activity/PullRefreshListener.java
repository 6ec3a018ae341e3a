/*
 * When the list reports a refresh, this schedules a background reload and calls listView.a() at
 * once, without waiting for the load.
 */
package com.brarara.loverscamera.app.activity;

class PullRefreshListener implements com.huewu.pla.lib.i {
    final ActivityNewFragment owner;

    PullRefreshListener(ActivityNewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        this.owner.loadEntries();
        this.owner.listView.a();
    }
}
