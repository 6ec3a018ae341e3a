/*
 * Gson TypeToken subclass that carries CommentVo as its type, so CommentLoadCallback can parse
 * response data into it.
 */
package com.brarara.loverscamera.app.attention;

import com.brarara.loverscamera.vo.CommentVo;
import com.google.gson.reflect.TypeToken;

class CommentVoTypeToken extends TypeToken<CommentVo> {

    final CommentLoadCallback parent;

    CommentVoTypeToken(CommentLoadCallback parent) {
        this.parent = parent;
    }
}
