package com.JALRAZO.VRPlayer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.content.ComicFragment;
import app.content.HomeFragment;
import app.content.NovelFragment;

/**
 * 启动页: a container that shows HomeFragment first, and a row of three buttons that switch to
 * the home, comic and novel screens.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_home).setOnClickListener(v -> show(new HomeFragment()));
        findViewById(R.id.btn_comic).setOnClickListener(v -> show(new ComicFragment()));
        findViewById(R.id.btn_novel).setOnClickListener(v -> show(new NovelFragment()));
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
