/*
 * Scroll listener that gives ActivityHotFragment a two-step load-more at the bottom of its list,
 * reusing pageIndex and pendingRequests as scratch fields. The first stop with the last item
 * visible stores the last visible position and the last child's screen y, then shows a hint toast.
 * A second stop at the same position and y advances nextPage while pages remain and calls
 * refreshList. Any other stop clears both fields to 0.
 */
package com.brarara.loverscamera.app.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brarara.loverscamera.R;

class HotScrollListener implements com.huewu.pla.lib.a.g {
    final ActivityHotFragment hotFragment;

    HotScrollListener(ActivityHotFragment hotFragment) {
        this.hotFragment = hotFragment;
    }

    @Override
    public void a(com.huewu.pla.lib.a.a_2 view, int scrollState) {
        switch (scrollState) {
            // Only state 0 is handled; every other state returns at once.
            case 0:
                try {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        View v = view.getChildAt(view.getChildCount() - 1);
                        int[] location = new int[2];
                        // The last child's screen y separates a repeated stop at the same spot
                        // from a stop after further scrolling.
                        v.getLocationOnScreen(location);
                        int y = location[1];
                        Log.e("x" + location[0], "y" + location[1]);
                        // First stop at the bottom only shows a hint; a second stop at the same place loads more
                        if (view.getLastVisiblePosition() != hotFragment.pageIndex
                                && hotFragment.pendingRequests != y) {
                            // (lastPosition+9)/10 is the number of pages, e.g. 35 gives 4, so
                            // from nextPage 4 on the no-data hint is shown.
                            if (hotFragment.nextPage >= (hotFragment.lastPosition + 9) / 10) {
                                Toast.makeText(view.getContext(), R.string.tips_no_data, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(view.getContext(), R.string.tips_load_more, Toast.LENGTH_SHORT).show();
                            }
                            hotFragment.pageIndex = view.getLastVisiblePosition();
                            hotFragment.pendingRequests = y;
                            return;
                        } else if (view.getLastVisiblePosition() == hotFragment.pageIndex
                                && hotFragment.pendingRequests == y) {
                            // This uses integer division. With lastPosition 35, nextPage 3 passes
                            // 3<=3 and becomes 4; at 4 it stops growing, yet refreshList still
                            // runs.
                            if ((hotFragment.nextPage) <= (hotFragment.lastPosition / 10)) {
                                hotFragment.nextPage++;
                            }
                            hotFragment.refreshList();
                        }
                    }
                    // Reached after the second stop and whenever no branch returns, so the next
                    // stop at the bottom starts over with a hint.
                    hotFragment.pageIndex = 0;
                    hotFragment.pendingRequests = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void a(com.huewu.pla.lib.a.a_2 view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}
