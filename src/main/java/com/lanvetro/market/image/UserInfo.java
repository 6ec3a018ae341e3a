/*
 * Plain fields; isLogin keeps the login state next to the identity fields.
 */
package com.lanvetro.market.image;

/**
 * The market user, as the login reply gives it and the preferences keep it.
 */
public class UserInfo {
    public int id;
    public String loginName;
    public String niceName;
    public String email;
    public boolean isLogin;
}
