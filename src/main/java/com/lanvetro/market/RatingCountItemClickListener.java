/*
 * Opens the detail screen for a tapped row: the click position indexes the activity's ratingSource
 * list, and that entry's id is passed to ActivitySoftwareInfo, which is then started from the
 * activity.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvetro.market.image.SoftwareItem;

class RatingCountItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 结构实例
     */
    final ActivityRatingCountList activity;
    /**
     * 构造函数
     * @param activity 对象
     */
    RatingCountItemClickListener(ActivityRatingCountList activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id) {
        // The entry is read from ratingSource, not from the adapter, so rows must keep that list's
        // order.
        SoftwareItem sl = activity.ratingSource.getItems()
                .get(position);
        //详情
        Intent intent = new Intent(activity, ActivitySoftwareInfo.class);
        // The id is delivered under the "softId" key.
        intent.putExtra("softId", sl.id);
        //新界面
        activity.startActivity(intent);
    }
}
