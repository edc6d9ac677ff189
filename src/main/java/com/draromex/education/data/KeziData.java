/*
 * Holds display fields for one selectable item: text, image resources, date, and in-use and VIP
 * flags.
 */
package com.draromex.education.data;

public class KeziData {
    public String title;
    public String info;
    public String model;
    public int bottomIconId;
    public int imageResId;
    public String date;
    public int bgResId;
    public boolean isUsing;
    public boolean isVip;
}
