/*
 * Plain fields only; name is a CharSequence, so a label is kept as given.
 */
package com.lanvetro.market.image;

import android.graphics.drawable.Drawable;

/**
 * One installed app in the manager list.
 */
public class AppEntry {
    public CharSequence name;
    public Drawable icon;
    public String version;
    public String packageName;
    public int position;
}
