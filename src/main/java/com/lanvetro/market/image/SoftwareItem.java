/*
 * Plain fields with no logic; id is what detail pages receive as softId.
 */
package com.lanvetro.market.image;

/**
 * One app row of a list reply: id, name, icon file, developer and rating (0 to 5).
 */
public class SoftwareItem {
    public int id;
    public String name;
    public String icon;
    public String develope;
    public int avg;
}
