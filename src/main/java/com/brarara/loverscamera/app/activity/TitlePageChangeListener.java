package com.brarara.loverscamera.app.activity;

import android.support.v4.view.bv;

import com.brarara.loverscamera.R;

class TitlePageChangeListener implements bv {
    final ActivityTitleActivity owner;

    TitlePageChangeListener(ActivityTitleActivity owner) {
        this.owner = owner;
    }

    /**
     * Page 0 maps to R.id.hot and page 1 to R.id.new_id. Any other page is ignored.
     */
    public void a(int position) {
        switch(position) {
            case 0:
                ActivityTitleActivity.access$800(this.owner, R.id.hot);
                break;
            case 1:
                ActivityTitleActivity.access$800(this.owner, R.id.new_id);
        }

    }

    /**
     * Scroll state and offset changes are not used.
     */
    public void b(int state) {
    }

    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }
}
