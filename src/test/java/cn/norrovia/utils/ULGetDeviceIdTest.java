/*
 * Robolectric tests of how ULGetDeviceId picks a user id from the OAID, from the id saved in the
 * ul_sp preferences, or at random. relaunch resets the static state before each test, and a test
 * can call it midway to act like an app restart while the saved preferences stay.
 */
package cn.norrovia.utils;

import static org.junit.Assert.*;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ULGetDeviceIdTest {

    /**
     * A random id is uu_ followed by 32 lowercase hex digits.
     */
    private static final String RANDOM_ID = "uu_[0-9a-f]{32}";

    private final Context context = RuntimeEnvironment.getApplication();

    //新启动：静态状态清空，SharedPreferences保留
    @Before
    public void relaunch() throws Exception {
        // isInit is private, so reflection clears it, and the next getUserId then acts as on a
        // fresh start.
        Field isInit = ULGetDeviceId.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        isInit.setBoolean(null, false);
        ULGetDeviceId.setUseRandomUserId(false);
        ULOAID.setOAID(null);
    }

    @Test
    public void validOaidIsSavedAndWinsOnLaterLaunch() throws Exception {
        ULOAID.setOAID("1a2b");
        assertEquals("1a2b", ULGetDeviceId.getUserId(context));
        assertEquals("1a2b", context.getSharedPreferences("ul_sp", Context.MODE_PRIVATE).getString("sp_devices_id", null));
        relaunch();
        ULOAID.setOAID("5e6f");
        // The id saved on the first launch still wins over the newer OAID.
        assertEquals("1a2b", ULGetDeviceId.getUserId(context));
    }

    @Test
    public void randomModeIgnoresValidOaid() {
        ULGetDeviceId.setUseRandomUserId(true);
        ULOAID.setOAID("1a2b");
        assertTrue(ULGetDeviceId.getUserId(context).matches(RANDOM_ID));
    }

    @Test
    public void isEmptyUntilAnIdIsSaved() {
        assertTrue(ULGetDeviceId.isEmpty(context));
        ULGetDeviceId.getUserId(context);
        assertFalse(ULGetDeviceId.isEmpty(context));
    }

    @Test
    public void invalidOaidGivesRandomId() throws Exception {
        for (String oaid : new String[] {null, "0000-0000"}) {
            // commit() clears the file at once, so each pass starts with no saved id.
            context.getSharedPreferences("ul_sp", Context.MODE_PRIVATE).edit().clear().commit();
            relaunch();
            ULOAID.setOAID(oaid);
            assertTrue(oaid, ULGetDeviceId.getUserId(context).matches(RANDOM_ID));
        }
    }
}
