/*
 * Holds integer IDs for eight animation resources, 0x7f040000 through 0x7f040007. The shared 04
 * byte keeps them apart from same-index IDs in the other resource classes here.
 */
package com.evvevik.mtrader.gui.more.activity;

public final class R$anim {
    public static final int rotate_anticlockwise_90_animation = 0x7f040000;
    public static final int rotate_clockwise_90_animation = 0x7f040001;
    public static final int scale_left_animation = 0x7f040002;
    public static final int scale_right_animation = 0x7f040003;
    public static final int slide_left_in = 0x7f040004;
    public static final int slide_left_out = 0x7f040005;
    public static final int slide_right_in = 0x7f040006;
    public static final int slide_right_out = 0x7f040007;
}
