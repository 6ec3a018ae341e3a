/*
 * A holder whose id and name are passed on when a category is opened.
 */
package com.lanvetro.market.image;

/**
 * One category row of a list reply.
 */
public class TypeItem {
    public int id;
    public String name;
    public String icon;
    public String remark;
}
