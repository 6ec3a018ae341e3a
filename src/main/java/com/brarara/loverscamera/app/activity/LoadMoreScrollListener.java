/*
 * Pages in more themes when the user stops at the list bottom twice. The first stop with the last
 * row visible records that row's position and screen y and shows a toast. A second stop at the
 * same position and y moves pageNumber on if more pages exist, then reloads. Any other stop clears
 * the record.
 */
package com.brarara.loverscamera.app.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class LoadMoreScrollListener implements com.huewu.pla.lib.a.g {
    final ActivityNewFragment owner;

    LoadMoreScrollListener(ActivityNewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.huewu.pla.lib.a.a_2 view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void a(com.huewu.pla.lib.a.a_2 view, int scrollState) {
        // Only scrollState 0 is acted on.
        switch (scrollState) {
            default:
                break;
            case 0:
                try {
                    if (view.getLastVisiblePosition() == view
                            .getCount() - 1) {
                        //底部部分是否可视
                        View lastChild = view.getChildAt(view
                                .getChildCount() - 1);
                        int[] location = new int[2];
                        lastChild.getLocationOnScreen(location);
                        //当前底部在x、y的位置
                        int y = location[1];
                        Log.e("x" + location[0], "y" + location[1]);
                        //第一次滑动到底部时提示
                        if (view.getLastVisiblePosition() != this.owner.lastLoadedPosition && owner.lastLoadedY != y) {
                            // At 10 per page, totalCount 35 takes 4 pages, so page 4 and above
                            // count as the end.
                            if (this.owner.pageNumber >= (this.owner.totalCount + 9) / 10) {
                                Toast.makeText(view.getContext(), 2131165704, Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                Toast.makeText(view.getContext(), 2131165705, Toast.LENGTH_SHORT)
                                        .show();
                            }
                            this.owner.lastLoadedPosition = view.getLastVisiblePosition();
                            this.owner.lastLoadedY = y;
                            break;
                        } else if (view.getLastVisiblePosition() == this.owner.lastLoadedPosition && this.owner.lastLoadedY == y) {
                            //第二次滑动到底部后加载获取数据
                            if (this.owner.pageNumber <= this.owner.totalCount / 10) {
                                // With totalCount 35, 35 / 10 = 3, so page 3 becomes 4 and page 4
                                // stays 4. The reload runs either way.
                                this.owner.pageNumber++;
                            }
                            this.owner.loadEntries();
                        }
                    }

                    // Reached after a second stop, after a stop matching in only one value, or
                    // when the last row is not visible. The next bottom stop then counts as a
                    // first one.
                    owner.lastLoadedPosition = 0;
                    owner.lastLoadedY = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
