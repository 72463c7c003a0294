/*
 * Each test builds MainActivity through its full Robolectric lifecycle, clicks bottom buttons as
 * needed, and passes the result to checkScreen. That helper compares a name-to-image map built
 * from the screen's resource arrays with one read off the RecyclerView rows. It then clicks the
 * search view and the last row and checks each started intent through assertSearch. Home's search
 * view is et_search, while comic and novel use layout_search.
 */
package com.JALRAZO.VRPlayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.module_search.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import media.MediaType;

/**
 * The home, comic and novel screens as MainActivity shows them: each list pairs its array's names
 * with their images, the search box searches "" and an item tap searches the tapped name, each
 * under the screen's media type.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void appStartsOnHomeWhoseListSearchesMovies() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        checkScreen(activity, R.id.et_search, R.array.home_name_data2, R.array.home_src_data2, MediaType.MOVIE);
    }

    @Test
    public void comicButtonShowsComicsThatSearchComics() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_comic).performClick();
        checkScreen(activity, R.id.layout_search, R.array.comic_name_data, R.array.comic_src_data, MediaType.COMIC);
    }

    @Test
    public void novelButtonShowsNovelsThatSearchNovels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Comic is shown first, so the novel click has to replace a screen other than the startup
        // one.
        activity.findViewById(R.id.btn_comic).performClick();
        activity.findViewById(R.id.btn_novel).performClick();
        checkScreen(activity, R.id.layout_search, R.array.novel_name_data, R.array.novel_src_data, MediaType.NOVEL);
    }

    private static void checkScreen(MainActivity activity, int searchId, int namesId, int imagesId, MediaType type) {
        // Fragment commits are asynchronous, so the main looper is drained before any view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Resources res = activity.getResources();
        String[] names = res.getStringArray(namesId);
        TypedArray images = res.obtainTypedArray(imagesId);
        // Maps make the check ignore row order while still pairing each name with its own image;
        // duplicate names would collapse to one entry on both sides.
        Map<String, Integer> expected = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            expected.put(names[i], images.getResourceId(i, 0));
        }
        images.recycle();

        RecyclerView list = activity.findViewById(R.id.rlv_list);
        Map<String, Integer> shown = new HashMap<>();
        // Only children laid out on screen are counted, so every row must fit for the maps to
        // match.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            ImageView image = row.findViewById(R.id.iv_image);
            shown.put(((TextView) row.findViewById(R.id.tv_name)).getText().toString(),
                    shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertEquals(expected, shown);

        activity.findViewById(searchId).performClick();
        assertSearch(activity, "", type);

        // The tapped name is read back from the row itself, so the check holds whatever order the
        // rows are in.
        View tapped = list.getChildAt(names.length - 1);
        String tappedName = ((TextView) tapped.findViewById(R.id.tv_name)).getText().toString();
        tapped.performClick();
        assertSearch(activity, tappedName, type);
    }

    private static void assertSearch(MainActivity activity, String name, MediaType type) {
        // getNextStartedActivity hands back started intents oldest first and consumes each, so the
        // search-box and row searches are checked in click order; a click that started nothing
        // gives null and fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra(SearchActivity.EXTRA_NAME));
        assertEquals(type, intent.getSerializableExtra(SearchActivity.EXTRA_TYPE));
    }
}
