/*
 * Runs the spelling quiz for one picture. onCreate binds the views, reads the level and position
 * extras, collects the 14 tiles in order, shows the stored hint and point totals, wires the clicks
 * and calls showLogo. showLogo derives the answer from the picture's asset path, builds one empty
 * slot per letter and deals the tiles. putLetter and takeBackLetter keep used_tiles and the slots
 * in step, and filling the last slot triggers checkAnswer. Hints and points live in the shared
 * preferences, so both carry over between pictures and screens.
 */
package com.zennorix.mrmatador;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennorix.mrmatador.model.LevelModel;
import com.zennorix.mrmatador.presenter.LogoPresenter;
import com.zennorix.mrmatador.presenter.RandomPresenter;
import com.zennorix.mrmatador.utils.Constant;
import com.zennorix.mrmatador.utils.SharedPreferencesUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * The quiz on one picture of a level, opened with LEVEL_NAME and the picture's index in the level
 * under Constant.LOGO_POSITION. The answer is the picture's file name without extension, spelled
 * with 14 letter tiles.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_five)
    TextView tv_five;
    @BindView(R.id.tv_six)
    TextView tv_six;
    @BindView(R.id.tv_seven)
    TextView tv_seven;
    @BindView(R.id.tv_eight)
    TextView tv_eight;
    @BindView(R.id.tv_nine)
    TextView tv_nine;
    @BindView(R.id.tv_ten)
    TextView tv_ten;
    @BindView(R.id.tv_eleven)
    TextView tv_eleven;
    @BindView(R.id.tv_twelve)
    TextView tv_twelve;
    @BindView(R.id.tv_threeteen)
    TextView tv_threeteen;
    @BindView(R.id.tv_fourteen)
    TextView tv_fourteen;
    @BindView(R.id.tv_hint_count)
    TextView tv_hint_count;
    @BindView(R.id.tv_page_title)
    TextView tv_statistic;
    @BindView(R.id.tv_r_answer)
    TextView tv_r_answer;
    @BindView(R.id.tv_correct_answer)
    TextView tv_correct_answer;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_r_a_points)
    TextView tv_r_a_points;
    @BindView(R.id.btn_hint)
    Button btn_hint;
    @BindView(R.id.btn_a_r_next)
    Button btn_a_r_next;
    @BindView(R.id.ll_answer)
    LinearLayout ll_answer;
    @BindView(R.id.ll_answer_result_layout)
    LinearLayout ll_answer_result_layout;
    @BindView(R.id.ll_all_leters)
    LinearLayout ll_all_leters;
    @BindView(R.id.ll_action_layout)
    LinearLayout ll_action_layout;
    @BindView(R.id.ll_a_r_bg)
    LinearLayout ll_a_r_bg;
    @BindView(R.id.ll_main)
    RelativeLayout ll_main;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.iv_prev)
    ImageView iv_prev;
    @BindView(R.id.iv_prev_image)
    ImageView iv_prev_image;
    @BindView(R.id.iv_next_image)
    ImageView iv_next_image;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_quiz_image)
    ImageView iv_quiz_image;
    @BindView(R.id.iv_facebook)
    ImageView iv_facebook;
    @BindView(R.id.adView)
    AdView mAdView;

    LogoPresenter logoPresenter;
    RandomPresenter randomPresenter;
    LevelModel levelModel;
    String level_name;
    /**
     * Index of the shown picture within the level. Only openLogo changes it, and only after the
     * new index has proved valid.
     */
    int logo_position;
    /**
     * The upper-cased answer of the shown picture. Every showLogo replaces it, and its length sets
     * the number of slots.
     */
    String answer;
    /**
     * The 14 letter tiles in layout order. Tile i shows element i of the list that setVarsLeters
     * returns, so that list must hold at least 14 letters.
     */
    TextView[] tiles;
    /**
     * The tiles whose letters stand in ll_answer, in slot order. A used tile is invisible, so it
     * cannot be used twice.
     */
    ArrayList<TextView> used_tiles = new ArrayList<>();

    @Override
    public void onPause() {
        if (mAdView != null)
            mAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null)
            mAdView.resume();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null)
            mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Loads the banner once per onCreate. The lifecycle methods above pause, resume and destroy
     * the same view.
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

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setAdView();

        // The preferences are opened again here because getInstance stays null until init runs,
        // and the hint and point lines below read them at once.
        SharedPreferencesUtil.init(getApplicationContext(), getPackageName() + "_preference",
                Context.MODE_MULTI_PROCESS);

        level_name = getIntent().getStringExtra("LEVEL_NAME");
        // Without the extra, the quiz opens the level's first picture, index 0.
        logo_position = getIntent().getIntExtra(Constant.LOGO_POSITION, 0);
        logoPresenter = new LogoPresenter(this);
        randomPresenter = new RandomPresenter(this);
        levelModel = new LevelModel(this);
        tiles = new TextView[]{tv_one, tv_two, tv_three, tv_four, tv_five, tv_six, tv_seven,
                tv_eight, tv_nine, tv_ten, tv_eleven, tv_twelve, tv_threeteen, tv_fourteen};

        // 50 is the hint count before any hint has been spent. useHint reads with the same
        // default, so the two always agree.
        tv_hint_count.setText("hints\n" + SharedPreferencesUtil.getInstance().getInt(Constant.HINTS_COUNT, 50));
        tv_score.setText("" + SharedPreferencesUtil.getInstance().getInt(Constant.POINTS_COUNT, 0));

        setListener();
        // showLogo needs the tiles array and level_name, which are set above.
        showLogo();
    }

    private void setListener() {
        View.OnClickListener tileListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putLetter((TextView) v);
            }
        };
        for (TextView tile : tiles) {
            tile.setOnClickListener(tileListener);
        }

        iv_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeBackLetter();
            }
        });
        iv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each call removes the last used tile, so the loop empties the answer from the
                // end back to the start. It stops once used_tiles is empty.
                while (!used_tiles.isEmpty()) {
                    takeBackLetter();
                }
            }
        });
        btn_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useHint();
            }
        });
        iv_prev_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogo(logo_position - 1);
            }
        });
        View.OnClickListener nextListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogo(logo_position + 1);
            }
        };
        iv_next_image.setOnClickListener(nextListener);
        // The result panel's next button and the next arrow share one listener, so both move the
        // same way.
        btn_a_r_next.setOnClickListener(nextListener);
        iv_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // For BLACK as picture 1 of level 1, the text reads "Help me name this picture:
                // Level 1, picture 1, 5 letters".
                share.putExtra(Intent.EXTRA_TEXT, "Help me name this picture: " + tv_statistic.getText()
                        + ", " + answer.length() + " letters");
                startActivity(Intent.createChooser(share, "Ask friends"));
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Opens another picture of the level. Past either end getLogoPath gives "", and nothing moves.
     */
    private void openLogo(int position) {
        if (logoPresenter.getCurrentLogoInfo(level_name, position).containsKey("")) {
            return;
        }
        // The position is set only after the check. A refused move therefore keeps both the
        // position and any letters already placed.
        logo_position = position;
        showLogo();
    }

    private void showLogo() {
        // The map holds one entry: the picture's path and its type, "1" once finished.
        Map.Entry<String, String> info = logoPresenter.getCurrentLogoInfo(level_name, logo_position)
                .entrySet().iterator().next();
        String path = info.getKey();
        // A path ending in "/blue.png" gives file_name "blue.png" and answer "BLUE". A path with
        // no '/' is taken whole. The file name needs a '.', because lastIndexOf returns -1 without
        // one and substring(0, -1) throws.
        String file_name = path.substring(path.lastIndexOf('/') + 1);
        answer = file_name.substring(0, file_name.lastIndexOf('.')).toUpperCase();
        // Any type other than "1" counts as unfinished.
        boolean finished = info.getValue().equals("1");

        // The index is shown counting from 1, so "level_2" at index 2 reads "Level 2, picture 3".
        tv_statistic.setText(level_name.replace("level_", "Level ") + ", picture " + (logo_position + 1));
        try {
            // If the asset cannot be opened, the trace is printed and the image view keeps what it
            // showed before. The slots and tiles are still rebuilt.
            InputStream ims = getAssets().open(path);
            Drawable d1 = Drawable.createFromStream(ims, null);
            iv_quiz_image.setImageDrawable(d1);
            ims.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Both are reset together because putLetter writes into slot number used_tiles.size().
        // Tiles left over from the previous picture would point past the new slots.
        used_tiles.clear();
        ll_answer.removeAllViews();
        for (int i = 0; i < answer.length(); i++) {
            // Each slot is inflated without attaching and then added, so it gets ll_answer's
            // layout params.
            TextView slot = (TextView) getLayoutInflater().inflate(R.layout.answer_slot, ll_answer, false);
            // A finished picture shows its answer.
            if (finished)
                slot.setText(String.valueOf(answer.charAt(i)));
            ll_answer.addView(slot);
        }

        ArrayList<Character> letters = randomPresenter.setVarsLeters(answer);
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].setText(String.valueOf(letters.get(i)));
            // Tiles used on the previous picture were left invisible, so every tile is made
            // visible again.
            tiles[i].setVisibility(View.VISIBLE);
        }
        // Hides the result panel left over from a picture answered just before.
        ll_answer_result_layout.setVisibility(View.GONE);
        showAnswering(!finished);
    }

    /**
     * Shows or hides the tiles and the actions on the answer. A finished picture hides them, so it
     * cannot score again.
     */
    private void showAnswering(boolean answering) {
        ll_all_leters.setVisibility(answering ? View.VISIBLE : View.GONE);
        ll_action_layout.setVisibility(answering ? View.VISIBLE : View.GONE);
    }

    private void putLetter(TextView tile) {
        // A full answer takes no further letter until one is taken back. Otherwise the next empty
        // slot is always the one at used_tiles.size(): with two letters placed, the next tile's
        // letter goes into child 2.
        if (used_tiles.size() == answer.length())
            return;
        ((TextView) ll_answer.getChildAt(used_tiles.size())).setText(tile.getText());
        used_tiles.add(tile);
        tile.setVisibility(View.INVISIBLE);

        // The answer is checked only when the last slot fills. A wrong answer leaves every slot
        // full, so the player must take letters back first.
        if (used_tiles.size() == answer.length())
            checkAnswer();
    }

    private void takeBackLetter() {
        if (used_tiles.isEmpty())
            return;
        // After the removal, the size equals the index of the slot just emptied. With three
        // letters placed, one removal leaves size 2, so child 2 is cleared.
        TextView tile = used_tiles.remove(used_tiles.size() - 1);
        tile.setVisibility(View.VISIBLE);
        ((TextView) ll_answer.getChildAt(used_tiles.size())).setText("");
    }

    /**
     * Takes back the letters from the first wrong one on, then spends a hint on the right letter
     * for the first empty slot.
     */
    private void useHint() {
        int hint_count = SharedPreferencesUtil.getInstance().getInt(Constant.HINTS_COUNT, 50);
        if (hint_count <= 0) {
            Toast.makeText(this, "No hints left", Toast.LENGTH_SHORT).show();
            return;
        }

        int right = 0;
        // Counts the placed letters that match the answer from the start. For BLUE with "L"
        // placed, right stays 0 because L differs from B. With "BL" placed, right becomes 2.
        while (right < used_tiles.size() && used_tiles.get(right).getText().charAt(0) == answer.charAt(right))
            right++;
        // Everything from the first wrong letter on is taken back, including right letters after
        // it, so the slots hold only the correct prefix.
        while (used_tiles.size() > right)
            takeBackLetter();

        // The unused tiles still hold every letter that the empty slots need.
        for (TextView tile : tiles) {
            // The first visible tile with the needed letter is used. If none matches, no hint is
            // spent and nothing moves.
            if (tile.getVisibility() == View.VISIBLE && tile.getText().charAt(0) == answer.charAt(right)) {
                hint_count--;
                SharedPreferencesUtil.getInstance().putInt(Constant.HINTS_COUNT, hint_count);
                tv_hint_count.setText("hints\n" + hint_count);
                // When this fills the last slot, putLetter goes on to checkAnswer, so a hint can
                // finish the picture.
                putLetter(tile);
                return;
            }
        }
    }

    private void checkAnswer() {
        StringBuilder given = new StringBuilder();
        for (TextView tile : used_tiles) {
            given.append(tile.getText());
        }
        // After a wrong answer the tiles stay in the slots, so the player can fix it with the back
        // arrow.
        if (!given.toString().equals(answer)) {
            Toast.makeText(this, "Wrong answer, try again", Toast.LENGTH_SHORT).show();
            return;
        }

        // updateTable marks the picture finished, so a later showLogo shows its answer. updateItem
        // raises the level's found count and points.
        logoPresenter.updateTable(level_name, logo_position);
        levelModel.updateItem(level_name);
        // The same 5 points that updateItem adds to the level.
        int points = SharedPreferencesUtil.getInstance().getInt(Constant.POINTS_COUNT, 0) + 5;
        // POINTS_COUNT is the total over all levels and is kept apart from each level's own
        // points.
        SharedPreferencesUtil.getInstance().putInt(Constant.POINTS_COUNT, points);
        tv_score.setText("" + points);

        tv_correct_answer.setText(answer);
        ll_answer_result_layout.setVisibility(View.VISIBLE);
        // Hiding the tiles and actions stops the same picture from scoring twice while it is still
        // on screen.
        showAnswering(false);
    }
}
