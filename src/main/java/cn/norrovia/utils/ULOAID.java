/*
 * Holds one process-wide OAID in a static field, which stays null until setOAID is called.
 */
package cn.norrovia.utils;

public class ULOAID {

    //设备OAID服务回调给游戏的OAID
    private static String oaid;

    //获取OAID
    public static String getOAID() {
        return oaid;
    }

    //设置OAID
    public static void setOAID(String oaid) {
        ULOAID.oaid = oaid;
    }
}
