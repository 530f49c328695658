/*
 * Resolves a per-install user id once per process and caches it in static fields. It tries the id
 * saved in shared preferences first, then the OAID if it is usable, and finally a random "uu_"
 * UUID. The chosen id is written back to preferences so later launches reuse it. Random mode skips
 * the OAID step.
 */
package cn.norrovia.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.norrovia.base.ULLog;

import java.util.UUID;
import java.util.regex.Pattern;

public class ULGetDeviceId {

    private static final String TAG = "ULGetDeviceId";

    //是否初始化
    private static boolean isInit = false;
    //用户id
    private static String userId;

    //是否使用随机模式
    private static boolean useRandomUserId = false;

    //获取设备ID
    private static String getDeviceId() {
        if(isUseRandomUserId()){
            //随机id
            return getUUID();
        }
        String deviceId = ULOAID.getOAID();
        return isDeviceIdValid(deviceId) ? deviceId : getUUID();
    }

    //获取随机id
    private static String getUUID(){
        // Produces "uu_" followed by 32 hex characters, because the UUID's dashes are removed.
        return "uu_" + UUID.randomUUID().toString().replace("-", "");
    }

    // 负责过滤无用的OAID
    private static boolean isDeviceIdValid(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // Rejects ids made only of zeros and dashes, for example "00000000-0000", so that
        // getDeviceId falls back to a UUID.
        if (Pattern.matches("^[0-]+$", deviceId)) {
            return false;
        }
        return true;
    }

    private static String getSPUserId(Context context){
        return ULSharedInfo.getInstance().getString(context,"ul_sp","sp_devices_id",null);
    }

    // 初始化
    private static void initDevicesId(Context context){
        String spDeviceID = getSPUserId(context);

        // A saved id takes precedence even in random mode, so setUseRandomUserId only matters when
        // no id has been stored yet.
        if(TextUtils.isEmpty(spDeviceID)) {
            spDeviceID = getDeviceId();
        }
        ULLog.i(TAG,"spDeviceID : " + spDeviceID);

        setUserId(spDeviceID);
        ULSharedInfo.getInstance().putString(context,"ul_sp","sp_devices_id",spDeviceID);

    }

    //设置设备id
    private static void setUserId(String userId){
        isInit = true;
        ULGetDeviceId.userId = userId;
    }

    //获取设备id
    public static String getUserId(Context context) {
        // isInit is set only by setUserId, so initialization runs at most once unless it fails.
        if (!isInit) {
            ULLog.w(TAG, "devices not init!");
            initDevicesId(context);
        }
        return userId;
    }

    //用户id是否为空
    public static boolean isEmpty(Context context) {
        // Reads preferences directly rather than the cache, so this returns true on a fresh
        // install until getUserId has stored an id.
        return TextUtils.isEmpty(getSPUserId(context));
    }
    //是否使用随机id
    public static boolean isUseRandomUserId() {
        return useRandomUserId;
    }
    //设置使用随机id
    public static void setUseRandomUserId(boolean useRandomUserId) {
        ULGetDeviceId.useRandomUserId = useRandomUserId;
    }


}
