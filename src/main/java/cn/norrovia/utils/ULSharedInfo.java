/*
 * Reads and writes strings in private SharedPreferences files through one shared instance, and
 * each call names the file to use.
 */
package cn.norrovia.utils;

import android.content.Context;

public class ULSharedInfo {

    private static final ULSharedInfo instance = new ULSharedInfo();

    //获取单例
    public static ULSharedInfo getInstance() {
        return instance;
    }

    //读取字符串
    public String getString(Context context, String name, String key, String defValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue);
    }

    //保存字符串
    public void putString(Context context, String name, String key, String value) {
        // apply() saves to disk in the background, but a later read of the same file already sees
        // the new value.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
