/*
 * Finishes a profile lookup started by ActivityNewFragment for an entry posted by another user. On
 * success it decodes a UserVo with a type token and converts it to a UserEntry. It copies head
 * icon, nickname, signature and gender onto the theme entry, then opens the detail screen. On
 * failure or null data no screen opens, but the progress dialog is hidden in every case.
 */
package com.brarara.loverscamera.app.activity;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.vo.UserVo;

class NewUserInfoCallback implements BaseResultCallback {
    final ActivityNewFragment owner;
    final ActivityThemeEntry themeEntry;
    /**
     * The logged-in user passed to the detail screen, not the fetched profile.
     */
    final UserEntry userEntry;

    NewUserInfoCallback(ActivityNewFragment owner, ActivityThemeEntry themeEntry, UserEntry userEntry) {
        this.owner = owner;
        this.themeEntry = themeEntry;
        this.userEntry = userEntry;
    }

    @Override
    public void onResult(BaseResult result) {
        if(result != null && result.isSuccess()) {
            UserVo userVo = (UserVo)result.getData(new NewUserVoTypeToken(this).getType());
            if(userVo != null) {
                UserEntry userEntry1 = userVo.convert();
                this.themeEntry.headIcon = userEntry1.headUrl;
                this.themeEntry.nickname = userEntry1.nickname;
                this.themeEntry.signature = userEntry1.signature;
                this.themeEntry.gender = userEntry1.gender;
                this.owner.openAttentionDetail(this.userEntry, this.themeEntry);
            }
        }

        this.owner.activity.showProgressDoingDialog(false);
    }
}
