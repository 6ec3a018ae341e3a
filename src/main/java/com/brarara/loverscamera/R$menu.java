/*
 * Integer IDs for the four menu resources, passed to MenuInflater.inflate; their type byte is
 * 0x10, so they run from 0x7f100000 to 0x7f100003.
 */
package com.brarara.loverscamera;

public final class R$menu {
    public static final int gyalbum_menu_photo = 2131755008;
    public static final int gyalbum_menu_pickup = 2131755009;
    public static final int menu_main = 2131755010;
    public static final int menu_share = 2131755011;
}
