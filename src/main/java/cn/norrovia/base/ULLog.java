/*
 * Passes info and warning messages unchanged to Android's Log, under the caller's tag.
 */
package cn.norrovia.base;

import android.util.Log;

public class ULLog {

    //普通日志
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    //警告日志
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
