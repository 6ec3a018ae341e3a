/*
 * Hands Gson the full generic type ArrayList<AttentionVo> through a TypeToken subclass, read via
 * getType in AttentionListListener; owner is only stored.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.AttentionVo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AttentionListTypeToken extends TypeToken<ArrayList<AttentionVo>> {

    AttentionListTypeToken(AttentionListListener owner) {
        super();
        this.owner = owner;
    }

    final AttentionListListener owner;
}
