/*
 * Robolectric tests that start MainActivity from the package's launcher intent. They check its
 * screen and options menu, the toast after a billing click with payment off and on, and that every
 * R constant names a real resource. Billing keeps its paid flag in a static field, so a test that
 * turns it on must turn it off again.
 */
package com.cymelia.sisterrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;
import billing.Billing;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Getting the launcher intent first makes every test fail if the manifest's launcher activity
     * is not MainActivity. setup() then drives the activity through creation and resume so its
     * views exist.
     */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launcherStartsMainScreen() {
        MainActivity activity = launch();
        assertNotNull(activity.findViewById(R.id.btnBilling));
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    }

    @Test
    public void optionsMenuHoldsSettings() {
        MainActivity activity = launch();
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.action_settings));
    }

    @Test
    public void billingClickShowsUnpaidAnswer() {
        MainActivity activity = launch();
        activity.findViewById(R.id.btnBilling).performClick();
        assertEquals(activity.getString(R.string.gc_billing_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billingClickShowsPaidAnswer() {
        MainActivity activity = launch();
        Billing.setPaid(true);
        // The flag is shared by every test in the process. The finally puts it back to false even
        // if the click throws, so billingClickShowsUnpaidAnswer never sees a leftover true.
        try {
            activity.findViewById(R.id.btnBilling).performClick();
        } finally {
            Billing.setPaid(false);
        }
        assertEquals(activity.getString(R.string.gc_billing_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyConstantOfRNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Walks each nested class of R, such as id or string, and checks that each field's id maps
        // back to that class's name as the resource type and to the field's name as the entry.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(type.getSimpleName(), field.getName(), resources.getResourceEntryName(id));
            }
        }
    }
}
