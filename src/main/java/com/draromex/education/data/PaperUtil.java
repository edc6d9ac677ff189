/*
 * Reads and writes a handful of persisted settings through Paper's default book, each keyed by a
 * constant string with an overloaded getter and setter pair. Getters return a fallback when the
 * key was never written: false for agree, true for PERMISSION_FIRST and zhen, 0 for daoshu and
 * frameType.
 */
package com.draromex.education.data;

import io.paperdb.Paper;

public class PaperUtil {

    private static final String PERMISSION_FIRST = "PERMISSION_FIRST";
    private static final String agree = "agree";
    private static final String daoshu = "daoshu";
    private static final String frameType = "frameType";
    private static final String zhen = "zhen";


    public static boolean agree() {
        return Paper.book().read(agree, false);
    }

    public static void agree(boolean first) {
        Paper.book().write(agree, first);
    }
    public static boolean isPERMISSION_FIRST() {
        return Paper.book().read(PERMISSION_FIRST, true);
    }

    public static void savePERMISSION_FIRST(boolean first) {
        Paper.book().write(PERMISSION_FIRST, first);
    }

    public static int daoshu() {
        return Paper.book().read(daoshu, 0);
    }

    public static void daoshu(int daoshu) {
        // Qualified with the class name because the parameter shadows the key constant.
        Paper.book().write(PaperUtil.daoshu, daoshu);
    }


    public static int frameType() {
        return Paper.book().read(frameType, 0);
    }

    public static void frameType(int frameType) {
        Paper.book().write(PaperUtil.frameType, frameType);
    }

    public static boolean zhen() {
        return Paper.book().read(zhen, true);
    }

    public static void zhen(boolean zhen) {
        Paper.book().write(PaperUtil.zhen, zhen);
    }
}
