/*
 * Shows a screen listing five game levels and decides, from stored progress, which of them can be
 * played. On creation it binds views, requests a banner ad, seeds the level data once on first
 * launch and then reads every level back through LevelModel. setContents compares the total number
 * of found pictures with each level's threshold and either shows the level's points and progress
 * or a lock message. Each start button opens GridActivity with a level name extra and closes this
 * screen.
 */
package com.zennorix.mrmatador;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennorix.mrmatador.model.LevelModel;
import com.zennorix.mrmatador.objects.Level;
import com.zennorix.mrmatador.utils.SharedPreferencesUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Levels_Activity extends AppCompatActivity {


    /**
     * Views are injected by ButterKnife.bind in onCreate, so none of these fields may be used
     * before that call.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.tv_hint_count)
    TextView tv_hint_count;
    @BindView(R.id.tv_page_title)
    TextView tv_page_title;
    @BindView(R.id.tv_level_one)
    TextView tv_level_one;
    @BindView(R.id.tv_points_one)
    TextView tv_points_one;
    @BindView(R.id.tv_picture_one)
    TextView tv_picture_one;
    @BindView(R.id.tv_progress_one)
    TextView tv_progress_one;
    @BindView(R.id.tv_level_two)
    TextView tv_level_two;
    @BindView(R.id.tv_points_two)
    TextView tv_points_two;
    @BindView(R.id.tv_picture_two)
    TextView tv_picture_two;
    @BindView(R.id.tv_progress_two)
    TextView tv_progress_two;
    @BindView(R.id.tv_level_three)
    TextView tv_level_three;
    @BindView(R.id.tv_points_three)
    TextView tv_points_three;
    @BindView(R.id.tv_picture_three)
    TextView tv_picture_three;
    @BindView(R.id.tv_progress_three)
    TextView tv_progress_three;
    @BindView(R.id.tv_level_four)
    TextView tv_level_four;
    @BindView(R.id.tv_points_four)
    TextView tv_points_four;
    @BindView(R.id.tv_picture_four)
    TextView tv_picture_four;
    @BindView(R.id.tv_progress_four)
    TextView tv_progress_four;
    @BindView(R.id.tv_level_five)
    TextView tv_level_five;
    @BindView(R.id.tv_points_five)
    TextView tv_points_five;
    @BindView(R.id.tv_picture_five)
    TextView tv_picture_five;
    @BindView(R.id.tv_progress_five)
    TextView tv_progress_five;

    /**
     * Each bar receives a whole-number percentage from setContents, from 0 up to 100 when every
     * picture of the level is found.
     */
    @BindView(R.id.pb_progress_one)
    ProgressBar pb_progress_one;
    @BindView(R.id.pb_progress_two)
    ProgressBar pb_progress_two;
    @BindView(R.id.pb_progress_three)
    ProgressBar pb_progress_three;
    @BindView(R.id.pb_progress_four)
    ProgressBar pb_progress_four;
    @BindView(R.id.pb_progress_five)
    ProgressBar pb_progress_five;

    /**
     * These buttons sit inside the ll_start_* containers, which setContents only makes visible
     * once the matching level is unlocked.
     */
    @BindView(R.id.btn_start_one)
    Button btn_start_one;
    @BindView(R.id.btn_start_two)
    Button btn_start_two;
    @BindView(R.id.btn_start_three)
    Button btn_start_three;
    @BindView(R.id.btn_start_four)
    Button btn_start_four;
    @BindView(R.id.btn_start_five)
    Button btn_start_five;

    /**
     * The lock row, text and icon for each level are hidden on unlock; on the locked path only the
     * message text is set.
     */
    @BindView(R.id.ll_lock_message_one)
    LinearLayout ll_lock_message_one;
    @BindView(R.id.tv_lock_message_one)
    TextView tv_lock_message_one;
    @BindView(R.id.iv_lock_one)
    ImageView iv_lock_one;

    @BindView(R.id.ll_lock_message_two)
    LinearLayout ll_lock_message_two;
    @BindView(R.id.tv_lock_message_two)
    TextView tv_lock_message_two;
    @BindView(R.id.iv_lock_two)
    ImageView iv_lock_two;

    @BindView(R.id.ll_lock_message_three)
    LinearLayout ll_lock_message_three;
    @BindView(R.id.tv_lock_message_three)
    TextView tv_lock_message_three;
    @BindView(R.id.iv_lock_three)
    ImageView iv_lock_three;

    @BindView(R.id.ll_lock_message_four)
    LinearLayout ll_lock_message_four;
    @BindView(R.id.tv_lock_message_four)
    TextView tv_lock_message_four;
    @BindView(R.id.iv_lock_four)
    ImageView iv_lock_four;

    @BindView(R.id.ll_lock_message_five)
    LinearLayout ll_lock_message_five;
    @BindView(R.id.tv_lock_message_five)
    TextView tv_lock_message_five;
    @BindView(R.id.iv_lock_five)
    ImageView iv_lock_five;


    /**
     * The points, progress and start containers are switched to VISIBLE on unlock; any other state
     * comes from the inflated layout.
     */
    @BindView(R.id.ll_points_one)
    LinearLayout ll_points_one;
    @BindView(R.id.ll_points_two)
    LinearLayout ll_points_two;
    @BindView(R.id.ll_points_three)
    LinearLayout ll_points_three;
    @BindView(R.id.ll_points_four)
    LinearLayout ll_points_four;
    @BindView(R.id.ll_points_five)
    LinearLayout ll_points_five;

    @BindView(R.id.rl_progrss_one)
    RelativeLayout rl_progrss_one;
    @BindView(R.id.rl_progrss_two)
    RelativeLayout rl_progrss_two;
    @BindView(R.id.rl_progrss_three)
    RelativeLayout rl_progrss_three;
    @BindView(R.id.rl_progrss_four)
    RelativeLayout rl_progrss_four;
    @BindView(R.id.rl_progrss_five)
    RelativeLayout rl_progrss_five;

    @BindView(R.id.ll_start_one)
    LinearLayout ll_start_one;
    @BindView(R.id.ll_start_two)
    LinearLayout ll_start_two;
    @BindView(R.id.ll_start_three)
    LinearLayout ll_start_three;
    @BindView(R.id.ll_start_four)
    LinearLayout ll_start_four;
    @BindView(R.id.ll_start_five)
    LinearLayout ll_start_five;


    /**
     * Title rows get the ll_title_border background when their level is unlocked.
     */
    @BindView(R.id.ll_title_one)
    LinearLayout ll_title_one;
    @BindView(R.id.ll_title_two)
    LinearLayout ll_title_two;
    @BindView(R.id.ll_title_three)
    LinearLayout ll_title_three;
    @BindView(R.id.ll_title_four)
    LinearLayout ll_title_four;
    @BindView(R.id.ll_title_five)
    LinearLayout ll_title_five;

    /**
     * Created in onCreate and used both to seed the levels on first run and to compute the unlock
     * thresholds.
     */
    LevelModel levelModel;
    /**
     * Filled once in onCreate and read by index 0 to 4 in setContents, so it must hold at least
     * five levels or get() throws IndexOutOfBoundsException.
     */
    ArrayList<Level> levels;


    /**
     * The ad is paused before the activity itself pauses; the null check covers a lifecycle call
     * that comes before binding has set mAdView.
     */
    @Override
    public void onPause() {
        if (mAdView != null)
            mAdView.pause();
        super.onPause();
    }

    /**
     * Resume runs after the superclass has resumed, the reverse of the order used in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null)
            mAdView.resume();
    }

    /**
     * Destroying the AdView frees its resources before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null)
            mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Builds a request that registers two device ids as test devices and then loads it into the
     * bound banner; it must run after ButterKnife.bind or mAdView is still null.
     */
    private void setAdView() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("C08814DA08415DC30AACF0FE1DE40FBF")
                .build();


        mAdView.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_level_page);
        ButterKnife.bind(this);

        setAdView();

        // Preferences must be set up before any getInstance() call below; the file name is built
        // from the package name with a fixed suffix.
        SharedPreferencesUtil.init(getApplicationContext(), getPackageName() + "_preference",
                Context.MODE_MULTI_PROCESS);

        // First time
        levelModel = new LevelModel(this);

        // The flag defaults to true, so on a first run addAllLevels stores the level data and the
        // flag is then set to false; writing the flag after seeding means a crash in between only
        // causes seeding to run again.
        if (SharedPreferencesUtil.getInstance().getBoolean("FirstTimeLevel", true)) {

            levelModel.addAllLevels();
            SharedPreferencesUtil.getInstance().putBoolean("FirstTimeLevel", false);
        }

        // Read after the possible seeding step so the list is not empty on a first run.
        levels = levelModel.readAllLevels();


        // If no hint count has been stored yet, 50 is shown.
        int hint_count = SharedPreferencesUtil.getInstance().getInt("HintsCount", 50);
        // The newline puts the word and the number on two lines of the same view.
        tv_hint_count.setText("hints\n" + hint_count);

        // Listeners are set before setContents fills in the level rows; the start buttons only
        // become reachable when their containers are made visible.
        setListener();
        setContents();
    }


    /**
     * Wires the back arrow and the five start buttons; the buttons differ only in the LEVEL_NAME
     * extra, level_1 to level_5.
     */
    private void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever activity is below it in the back
                // stack.
                finish();
            }
        });

        btn_start_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GridActivity receives the level as a string extra, so the key and value must
                // match what that activity reads.
                Intent intent_one = new Intent(Levels_Activity.this, GridActivity.class);
                intent_one.putExtra("LEVEL_NAME", "level_1");
                startActivity(intent_one);
                // Finishing here takes this list off the back stack, so leaving the grid does not
                // return to it; opening it again runs onCreate, which reads fresh progress.
                finish();
            }
        });
        btn_start_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_one = new Intent(Levels_Activity.this, GridActivity.class);
                intent_one.putExtra("LEVEL_NAME", "level_2");
                startActivity(intent_one);
                finish();
            }
        });
        btn_start_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_one = new Intent(Levels_Activity.this, GridActivity.class);
                intent_one.putExtra("LEVEL_NAME", "level_3");
                startActivity(intent_one);
                finish();
            }
        });
        btn_start_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_one = new Intent(Levels_Activity.this, GridActivity.class);
                intent_one.putExtra("LEVEL_NAME", "level_4");
                startActivity(intent_one);
                finish();
            }
        });
        btn_start_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_one = new Intent(Levels_Activity.this, GridActivity.class);
                intent_one.putExtra("LEVEL_NAME", "level_5");
                startActivity(intent_one);
                finish();
            }
        });
    }


    /**
     * For each of the five levels, an unlock check against the player's overall total decides
     * between the progress branch and the lock message branch; the five blocks are identical apart
     * from the index and view names.
     */
    private void setContents() {
        tv_page_title.setText("Levels");

        // Total of found pictures over all levels, compared below with each level's threshold.
        int all_finded_picture = levelModel.getFindedPictureCount();

        // Debug output of the total next to one threshold, for checking unlock behaviour in
        // logcat.
        Log.d("Levels_Activity", "found = " + all_finded_picture + "  need = " + levelModel.getNeedFindPicture(1));

        // Level 1
        if (all_finded_picture >= levelModel.getNeedFindPicture(0)) {
            // Unlocked when the total is at least the threshold: for example a total of 12 against
            // a threshold of 10 unlocks the level, while 9 would leave it locked.
            ll_title_one.setBackground(getResources().getDrawable(R.drawable.ll_title_border));
            tv_level_one.setTextColor(Color.parseColor("#ffffff"));
            iv_lock_one.setVisibility(View.GONE);
            ll_lock_message_one.setVisibility(View.GONE);
            ll_points_one.setVisibility(View.VISIBLE);
            rl_progrss_one.setVisibility(View.VISIBLE);
            ll_start_one.setVisibility(View.VISIBLE);

            // Level fields are stored as strings, so each must parse as an int or parseInt throws
            // NumberFormatException; the picture count must also be non-zero for the division
            // below.
            int level_find_picture = Integer.parseInt(levels.get(0).getLevel_finded_pictures());
            int level_picture = Integer.parseInt(levels.get(0).getLevel_pictures());
            // Integer division rounds the percentage down: 7 found of 30 gives 700 / 30 = 23, not
            // 23.33, and 30 of 30 gives 100.
            int progress = (level_find_picture * 100) / level_picture;

            // Points are shown as the stored string without any parsing.
            tv_points_one.setText(levels.get(0).getLevel_points());
            tv_picture_one.setText(level_find_picture + "/" + level_picture);
            tv_progress_one.setText(progress + "%");
            pb_progress_one.setProgress(progress);

        } else {
            // The number in the message comes from the Level object's own field, while the unlock
            // test above uses levelModel.getNeedFindPicture, so the two values are read from
            // separate sources.
            tv_lock_message_one.setText("Answer " + levels.get(0).getLevel_need_find() + " pics to unlock");
        }

        // Level 2
        if (all_finded_picture >= levelModel.getNeedFindPicture(1)) {
            ll_title_two.setBackground(getResources().getDrawable(R.drawable.ll_title_border));
            tv_level_two.setTextColor(Color.parseColor("#ffffff"));
            iv_lock_two.setVisibility(View.GONE);
            ll_lock_message_two.setVisibility(View.GONE);
            ll_points_two.setVisibility(View.VISIBLE);
            rl_progrss_two.setVisibility(View.VISIBLE);
            ll_start_two.setVisibility(View.VISIBLE);

            int level_find_picture = Integer.parseInt(levels.get(1).getLevel_finded_pictures());
            int level_picture = Integer.parseInt(levels.get(1).getLevel_pictures());
            // Same round-down rule as level 1, for example 15 of 40 gives 1500 / 40 = 37.
            int progress = (level_find_picture * 100) / level_picture;

            tv_points_two.setText(levels.get(1).getLevel_points());
            tv_picture_two.setText(level_find_picture + "/" + level_picture);
            tv_progress_two.setText(progress + "%");
            pb_progress_two.setProgress(progress);

        } else {
            tv_lock_message_two.setText("Answer " + levels.get(1).getLevel_need_find() + " pics to unlock");
        }

        // Level 3
        if (all_finded_picture >= levelModel.getNeedFindPicture(2)) {
            ll_title_three.setBackground(getResources().getDrawable(R.drawable.ll_title_border));
            tv_level_three.setTextColor(Color.parseColor("#ffffff"));
            iv_lock_three.setVisibility(View.GONE);
            ll_lock_message_three.setVisibility(View.GONE);
            ll_points_three.setVisibility(View.VISIBLE);
            rl_progrss_three.setVisibility(View.VISIBLE);
            ll_start_three.setVisibility(View.VISIBLE);

            int level_find_picture = Integer.parseInt(levels.get(2).getLevel_finded_pictures());
            int level_picture = Integer.parseInt(levels.get(2).getLevel_pictures());
            // The percentage is passed straight to setProgress, so it fits the bar only when found
            // pictures never exceed the level's total.
            int progress = (level_find_picture * 100) / level_picture;

            tv_points_three.setText(levels.get(2).getLevel_points());
            tv_picture_three.setText(level_find_picture + "/" + level_picture);
            tv_progress_three.setText(progress + "%");
            pb_progress_three.setProgress(progress);

        } else {
            tv_lock_message_three.setText("Answer " + levels.get(2).getLevel_need_find() + " pics to unlock");
        }

        // Level 4
        if (all_finded_picture >= levelModel.getNeedFindPicture(3)) {
            ll_title_four.setBackground(getResources().getDrawable(R.drawable.ll_title_border));
            tv_level_four.setTextColor(Color.parseColor("#ffffff"));
            iv_lock_four.setVisibility(View.GONE);
            ll_lock_message_four.setVisibility(View.GONE);
            ll_points_four.setVisibility(View.VISIBLE);
            rl_progrss_four.setVisibility(View.VISIBLE);
            ll_start_four.setVisibility(View.VISIBLE);

            int level_find_picture = Integer.parseInt(levels.get(3).getLevel_finded_pictures());
            int level_picture = Integer.parseInt(levels.get(3).getLevel_pictures());
            // For example 0 found of 25 gives 0, which leaves the bar empty and shows "0%".
            int progress = (level_find_picture * 100) / level_picture;

            tv_points_four.setText(levels.get(3).getLevel_points());
            tv_picture_four.setText(level_find_picture + "/" + level_picture);
            tv_progress_four.setText(progress + "%");
            pb_progress_four.setProgress(progress);

        } else {
            tv_lock_message_four.setText("Answer " + levels.get(3).getLevel_need_find() + " pics to unlock");
        }

        // Level 5
        if (all_finded_picture >= levelModel.getNeedFindPicture(4)) {
            ll_title_five.setBackground(getResources().getDrawable(R.drawable.ll_title_border));
            tv_level_five.setTextColor(Color.parseColor("#ffffff"));
            iv_lock_five.setVisibility(View.GONE);
            ll_lock_message_five.setVisibility(View.GONE);
            ll_points_five.setVisibility(View.VISIBLE);
            rl_progrss_five.setVisibility(View.VISIBLE);
            ll_start_five.setVisibility(View.VISIBLE);

            int level_find_picture = Integer.parseInt(levels.get(4).getLevel_finded_pictures());
            int level_picture = Integer.parseInt(levels.get(4).getLevel_pictures());
            // Same calculation as the other levels; a level with all 20 of 20 found gives 2000 /
            // 20 = 100.
            int progress = (level_find_picture * 100) / level_picture;

            tv_points_five.setText(levels.get(4).getLevel_points());
            tv_picture_five.setText(level_find_picture + "/" + level_picture);
            tv_progress_five.setText(progress + "%");
            pb_progress_five.setProgress(progress);
        } else {
            // On the locked path only the message text changes, so the lock icon and row keep the
            // visibility the layout gave them.
            tv_lock_message_five.setText("Answer " + levels.get(4).getLevel_need_find() + " pics to unlock");
        }
    }
}
