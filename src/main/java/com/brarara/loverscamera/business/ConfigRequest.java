package com.brarara.loverscamera.business;

import java.util.Map;

import org.json.JSONObject;

import com.brarara.library.util.CacheDirs;

class ConfigRequest extends com.b.a.a.u {

    final ConfigBusiness owner;

    ConfigRequest(ConfigBusiness owner, String url, JSONObject jsonRequest, com.b.a.v listener,
                  com.b.a.u errorListener) {
        super(url, jsonRequest, listener, errorListener);

        this.owner = owner;

    }

    @Override
    public Map<String, String> h() {
        return CacheDirs.getRequestHeaders();
    }

}
