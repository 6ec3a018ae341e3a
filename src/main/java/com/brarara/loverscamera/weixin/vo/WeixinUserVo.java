/*
 * Holds a WeChat user profile read from a JSON object. fromJson copies each field from the API's
 * lowercase keys, such as openid and headimgurl. accessToken is never read from the JSON and has
 * to be assigned by the caller afterwards.
 */
package com.brarara.loverscamera.weixin.vo;

import org.json.JSONObject;

/**
 * Description: 微信用户
 */
public class WeixinUserVo {

    /**
     * 普通用户的标识，对当前开发者帐号唯一
     */
    public String openId;
    /**
     * 普通用户昵称
     */
    public String nickname;
    /**
     * 普通用户性别
     */
    public int sex;
    /**
     * 普通用户个人资料填写的省份
     */
    public String province;
    /**
     * 普通用户个人资料填写的城市
     */
    public String city;
    /**
     * 用户头像
     */
    public String headImgUrl;
    /**
     * 用户统一标识
     */
    public String unionId;
    /**
     * 微信授权成功的凭据
     */
    public String accessToken;

    /**
     * Returns null for null input, or prints the stack trace and returns null if building the
     * object throws. Missing keys do not throw, because optString and optInt fall back to "" and
     * 0, so an empty JSON object still yields an instance with empty strings and sex 0.
     */
    public static WeixinUserVo fromJson(JSONObject json) {
        if (json != null) {
            try {
                WeixinUserVo vo = new WeixinUserVo();
                vo.openId = json.optString("openid", "");
                vo.nickname = json.optString("nickname", "");
                vo.sex = json.optInt("sex", 0);
                vo.province = json.optString("province", "");
                vo.city = json.optString("city", "");
                vo.headImgUrl = json.optString("headimgurl", "");
                vo.unionId = json.optString("unionid", "");
                return vo;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "WeixinUserVo{" +
                "openid='" + openId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", headimgurl='" + headImgUrl + '\'' +
                ", unionid='" + unionId + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
