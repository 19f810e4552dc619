/*
 * Reads the merged manifest through the package manager. The launcher opens AppActivity, and the
 * version matches the build config. The app declares exactly its two own permissions, in this
 * order, and WXEntryActivity is exported so that WeChat can start it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elmetec.csty.BuildConfig;
import com.elmetec.csty.Manifest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsAppActivityOfTheDeclaredPackage() throws Exception {
        assertEquals(AppActivity.class.getName(), Game.launchIntent().getComponent().getClassName());
        // Starting the activity shows that onCreate, including both ad setups, runs without
        // throwing.
        Game.start();

        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = pm.getPackageInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_PERMISSIONS);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // The comparison is between lists, so an extra or reordered declared permission fails the
        // test. info.permissions holds only declared permissions, not requested ones.
        assertEquals(Arrays.asList(Manifest.permission.KW_SDK_BROADCAST, Manifest.permission.TT_PANGOLIN),
                Arrays.stream(info.permissions).map(p -> p.name).collect(java.util.stream.Collectors.toList()));
        assertTrue(pm.getActivityInfo(new ComponentName(BuildConfig.APPLICATION_ID,
                "com.elmetec.csty.wxapi.WXEntryActivity"), 0).exported);
    }
}
