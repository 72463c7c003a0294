/*
 * Opens a search results page. start packs the name and MediaType into the intent; onCreate
 * formats R.string.search_url with the URL-encoded name and the lowercased type name, then shows
 * that url in a WebFragment placed in R.id.container.
 */
package com.calronix.module_search.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.JALRAZO.VRPlayer.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import app.content.WebFragment;
import media.MediaType;

/**
 * 搜索页: shows WebFragment on the results page for the name and media type it was started with.
 */
public class SearchActivity extends FragmentActivity {
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TYPE = "type";

    public static void start(Activity activity, String name, MediaType type) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The fragment manager restores the WebFragment after recreation, so adding it again would
        // give two.
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(EXTRA_NAME);
            MediaType type = (MediaType) getIntent().getSerializableExtra(EXTRA_TYPE);
            Bundle webParam = new Bundle();
            // For example, "Sci Fi & more" with COMIC gives the arguments "Sci+Fi+%26+more" and
            // "comic"; Locale.ROOT keeps the lowercasing the same in every device language.
            webParam.putString("url", getString(R.string.search_url, encode(name), type.name().toLowerCase(Locale.ROOT)));
            getSupportFragmentManager().beginTransaction().add(R.id.container, WebFragment.newInstance(webParam)).commit();
        }
    }

    private static String encode(String name) {
        try {
            // A null name is searched as the empty string.
            return URLEncoder.encode(name == null ? "" : name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
