/*
 * Receives the FansEntry picked in the attentions screen's action dialog.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.entry.FansEntry;

interface FansSelectCallback {
    void onFanSelected(FansEntry entry);
}
