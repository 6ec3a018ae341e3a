package com.brarara.loverscamera.business;

import java.util.Map;

import org.json.JSONObject;

import com.brarara.library.util.CacheDirs;

class AttentionRequest extends com.b.a.a.u {

    final FansBusiness owner;

    AttentionRequest(FansBusiness owner, String url, JSONObject jsonRequest, com.b.a.v listener,
                     com.b.a.u errorListener) {
        super(url, jsonRequest, listener, errorListener);

        this.owner = owner;

    }

    @Override
    public Map<String, String> h() {
        return CacheDirs.getRequestHeaders();
    }

}
