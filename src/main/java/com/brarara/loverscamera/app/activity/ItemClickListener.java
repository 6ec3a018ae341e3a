/*
 * Forwards each list item click, with its raw list position, to
 * ActivityNewFragment.dispatchEntryClick, which subtracts one to get the entry index.
 */
package com.brarara.loverscamera.app.activity;

import android.view.View;

class ItemClickListener implements com.huewu.pla.lib.a.q {
    final ActivityNewFragment owner;

    ItemClickListener(ActivityNewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.huewu.pla.lib.a.m<?> parent, View view,
                  int position, long id) {
        ActivityNewFragment.dispatchEntryClick(this.owner, position);
    }
}
