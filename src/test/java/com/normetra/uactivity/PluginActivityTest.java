/*
 * Checks that PluginActivity lists a folder's children by name, returns an empty string for a file
 * whose name has no dot and an empty array for a missing folder, and that ShowToast shows its text
 * in a toast.
 */
package com.normetra.uactivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * Listing a folder and showing a toast for Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsNamesWithBlankForFilesWithoutDotAndShowsToast() throws Exception {
        File dir = tmp.newFolder("data");
        new File(dir, "save.json").createNewFile();
        new File(dir, "README").createNewFile();
        new File(dir, "levels").mkdir();
        PluginActivity activity = Robolectric.buildActivity(PluginActivity.class).setup().get();

        String[] names = activity.getAllDataFileName(dir.getPath());
        // The listing order is not asserted, so the names are sorted first; the blank entry for
        // README then comes first, ahead of "levels" and "save.json".
        Arrays.sort(names);
        assertArrayEquals(new String[]{"", "levels", "save.json"}, names);
        assertArrayEquals(new String[0], activity.getAllDataFileName(new File(dir, "missing").getPath()));

        activity.ShowToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
