/*
 * IDs for four quantity strings, with type byte 0x0a, read through Resources.getQuantityString,
 * which picks the plural form that matches a given count.
 */
package com.brarara.loverscamera;

public final class R$plurals {
    public static final int gyalbum_delete_selection = 2131361792;
    public static final int gyalbum_number_of_albums_selected = 2131361793;
    public static final int gyalbum_number_of_groups_selected = 2131361794;
    public static final int gyalbum_number_of_items_selected = 2131361795;
}
