/*
 * Receives the FansEntry chosen in the fans screen's action dialog.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.entry.FansEntry;

interface FansActionListener {
    void onFanSelected(FansEntry entry);
}
