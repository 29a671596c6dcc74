/*
 * Lists one level's pictures in a grid and starts the quiz on a tapped one. onCreate opens the
 * shared preferences, seeds the picture table through LogoPresenter once per install, and wires a
 * tap to MainActivity with the level name and the tapped position. onResume runs after onCreate
 * and after every return, and it rebuilds the adapter from the stored table.
 */
package com.zennorix.mrmatador;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zennorix.mrmatador.presenter.LogoPresenter;
import com.zennorix.mrmatador.utils.Constant;
import com.zennorix.mrmatador.utils.SharedPreferencesUtil;

/**
 * Shows the pictures of the level named by the extra LEVEL_NAME, finished ones marked. A tap opens
 * the quiz on that picture.
 */
public class GridActivity extends AppCompatActivity {

    GridView grid_view;
    LogoPresenter logoPresenter;
    String level_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_grid);
        grid_view = findViewById(R.id.grid_view);

        // This must run before the getInstance calls below, which return null until a preferences
        // file has been opened.
        SharedPreferencesUtil.init(getApplicationContext(), getPackageName() + "_preference",
                Context.MODE_MULTI_PROCESS);
        level_name = getIntent().getStringExtra("LEVEL_NAME");
        logoPresenter = new LogoPresenter(this);

        // First time
        if (SharedPreferencesUtil.getInstance().getBoolean(Constant.FIRST_TIME, true)) {
            logoPresenter.addLogos();
            // The flag is cleared only after addLogos, so the seed runs on the first start alone.
            // A later start finds FIRST_TIME false and does not add the pictures again.
            SharedPreferencesUtil.getInstance().putBoolean(Constant.FIRST_TIME, false);
        }

        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the picture's index within the level, as LogoModel reads it.
                Intent intent = new Intent(GridActivity.this, MainActivity.class);
                intent.putExtra("LEVEL_NAME", level_name);
                intent.putExtra(Constant.LOGO_POSITION, position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return from the quiz, so newly finished pictures show their mark.
        grid_view.setAdapter(logoPresenter.getCustomGridAdapter(level_name));
    }

    @Override
    public void onBackPressed() {
        // The levels list closed itself when the level started, so it is opened again.
        startActivity(new Intent(this, Levels_Activity.class));
        // Finishing the grid leaves the reopened list as the only screen of the pair on the back
        // stack.
        finish();
    }
}
