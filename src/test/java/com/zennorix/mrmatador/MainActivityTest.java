/*
 * Plays the quiz on level 1 through real taps. openQuiz starts the levels list and the grid first,
 * so the level and picture tables are seeded before MainActivity reads them. spell taps tiles by
 * letter, and answerShown reads the slots back as one string. Tile letters come in random order,
 * so the tests find tiles by their text rather than by position.
 */
package com.zennorix.mrmatador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zennorix.mrmatador.model.LevelModel;
import com.zennorix.mrmatador.model.LogoModel;
import com.zennorix.mrmatador.objects.Level;
import com.zennorix.mrmatador.presenter.LogoPresenter;
import com.zennorix.mrmatador.utils.Constant;
import com.zennorix.mrmatador.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Level 1's pictures, in the order the grid shows them: black, blue, brown, gray, green, ... */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static ActivityController<MainActivity> openQuiz(String level, int position) {
        // Starting these two screens seeds the levels and the pictures. MainActivity started alone
        // would find empty tables.
        Robolectric.buildActivity(Levels_Activity.class).setup();
        Intent intent = new Intent().putExtra("LEVEL_NAME", level);
        Robolectric.buildActivity(GridActivity.class, intent).setup();
        // The same intent gains the position extra, so the quiz gets the level name the grid was
        // opened with.
        return Robolectric.buildActivity(MainActivity.class, intent.putExtra(Constant.LOGO_POSITION, position)).setup();
    }

    static void spell(MainActivity activity, String word) {
        for (char letter : word.toCharArray()) {
            for (TextView tile : activity.tiles) {
                // Takes the first visible tile with the letter. A letter with no such tile is
                // skipped without failing.
                if (tile.getVisibility() == View.VISIBLE && tile.getText().charAt(0) == letter) {
                    tile.performClick();
                    break;
                }
            }
        }
    }

    static String answerShown(MainActivity activity) {
        StringBuilder shown = new StringBuilder();
        // Each slot is followed by '|', so four empty slots read "||||" and a finished BLACK reads
        // "B|L|A|C|K|".
        for (int i = 0; i < activity.ll_answer.getChildCount(); i++)
            shown.append(((TextView) activity.ll_answer.getChildAt(i)).getText()).append('|');
        return shown.toString();
    }

    static Level levelOne(MainActivity activity) {
        // Index 0 of readAllLevels is level 1, read again from storage on each call.
        return new LevelModel(activity).readAllLevels().get(0);
    }

    @Test
    public void showsThePictureOneEmptySlotALetterAndFourteenTiles() {
        MainActivity activity = openQuiz("level_1", 1).get();

        assertEquals("Level 1, picture 2", activity.tv_statistic.getText().toString());
        assertNotNull(activity.iv_quiz_image.getDrawable());
        assertEquals("||||", answerShown(activity));
        ArrayList<Character> letters = new ArrayList<>();
        for (TextView tile : activity.tiles)
            letters.add(tile.getText().charAt(0));
        assertEquals(14, letters.size());
        // The cast picks remove(Object); with a plain char, the int overload would remove by index
        // instead. Each removal also proves the letter appears as often as BLUE needs it.
        for (char letter : "BLUE".toCharArray())
            assertTrue(letters.remove((Character) letter));
    }

    @Test
    public void tilesFillTheSlotsInOrderAndCanBeTakenBack() {
        MainActivity activity = openQuiz("level_1", 1).get();
        TextView first = activity.tv_one;
        TextView second = activity.tv_two;

        first.performClick();
        second.performClick();
        // The tiles' letters are random, so the expected slots are built from the tiles' own text.
        assertEquals(first.getText() + "|" + second.getText() + "|||", answerShown(activity));
        assertEquals(View.INVISIBLE, first.getVisibility());

        activity.iv_prev.performClick();
        assertEquals(first.getText() + "||||", answerShown(activity));
        assertEquals(View.VISIBLE, second.getVisibility());

        second.performClick();
        activity.iv_clean.performClick();
        assertEquals("||||", answerShown(activity));
        assertEquals(View.VISIBLE, first.getVisibility());
    }

    @Test
    public void rightAnswerFinishesThePictureAndScoresFivePoints() {
        MainActivity activity = openQuiz("level_1", 1).get();

        spell(activity, "BLUE");

        assertEquals("1", new LogoModel(activity).getLogoType("level_1", 1));
        assertEquals("0", new LogoModel(activity).getLogoType("level_1", 0));
        assertEquals("1", new LevelModel(activity).getLogoType(1));
        assertEquals("1", levelOne(activity).getLevel_finded_pictures());
        assertEquals("5", levelOne(activity).getLevel_points());
        // Preferences start empty in each test, so one right answer makes the total exactly 5.
        assertEquals(5, SharedPreferencesUtil.getInstance().getInt(Constant.POINTS_COUNT, 0));
        assertEquals("5", activity.tv_score.getText().toString());
        assertEquals(View.VISIBLE, activity.ll_answer_result_layout.getVisibility());
        assertEquals("BLUE", activity.tv_correct_answer.getText().toString());
        assertEquals(View.GONE, activity.ll_all_leters.getVisibility());
    }

    @Test
    public void wrongAnswerIsToldAndCanBeCorrected() {
        MainActivity activity = openQuiz("level_1", 1).get();

        spell(activity, "BLU");
        TextView wrong = null;
        // Keeps the last visible tile that is not E, so the fourth slot is sure to get a wrong
        // letter.
        for (TextView tile : activity.tiles)
            if (tile.getVisibility() == View.VISIBLE && tile.getText().charAt(0) != 'E')
                wrong = tile;
        wrong.performClick();

        assertEquals("Wrong answer, try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.ll_answer_result_layout.getVisibility());
        assertEquals("0", levelOne(activity).getLevel_finded_pictures());

        // Taking back the wrong letter reopens the last slot, and spelling E then completes BLUE.
        activity.iv_prev.performClick();
        spell(activity, "E");
        assertEquals(View.VISIBLE, activity.ll_answer_result_layout.getVisibility());
        assertEquals("1", levelOne(activity).getLevel_finded_pictures());
    }

    @Test
    public void hintsReplaceWrongLettersAndPlaceTheNextRightOne() {
        MainActivity activity = openQuiz("level_1", 1).get();
        spell(activity, "L");

        // right is 0 because L is not B. The L is taken back and the hint places B.
        activity.btn_hint.performClick();
        assertEquals("B||||", answerShown(activity));
        assertEquals("hints\n49", activity.tv_hint_count.getText().toString());

        spell(activity, "L");
        // With "BL" placed, the first hint adds U and the second adds E. That fills the answer and
        // triggers checkAnswer, and three hints in all leave 47.
        activity.btn_hint.performClick();
        activity.btn_hint.performClick();
        assertEquals(47, SharedPreferencesUtil.getInstance().getInt(Constant.HINTS_COUNT, 50));
        assertEquals(View.VISIBLE, activity.ll_answer_result_layout.getVisibility());
    }

    @Test
    public void noHintLeftPlacesNothing() {
        MainActivity activity = openQuiz("level_1", 1).get();
        // The count is set after the quiz opened. useHint reads it on every click, so the zero
        // applies at once.
        SharedPreferencesUtil.getInstance().putInt(Constant.HINTS_COUNT, 0);

        activity.btn_hint.performClick();

        assertEquals("No hints left", ShadowToast.getTextOfLatestToast());
        assertEquals("||||", answerShown(activity));
        assertEquals(0, SharedPreferencesUtil.getInstance().getInt(Constant.HINTS_COUNT, 50));
    }

    @Test
    public void previousAndNextStayWithinTheLevel() {
        MainActivity activity = openQuiz("level_1", 0).get();

        // At the first picture, the previous arrow changes nothing.
        activity.iv_prev_image.performClick();
        assertEquals("Level 1, picture 1", activity.tv_statistic.getText().toString());
        activity.iv_next_image.performClick();
        // Moving to another picture leaves its slots empty, even though letters were placed on the
        // one before.
        assertEquals("||||", answerShown(activity));
        assertEquals("Level 1, picture 2", activity.tv_statistic.getText().toString());

        spell(activity, "BLUE");
        // The result panel's next button moves on and brings back the tiles for the new picture.
        activity.btn_a_r_next.performClick();
        assertEquals("Level 1, picture 3", activity.tv_statistic.getText().toString());
        assertEquals(View.GONE, activity.ll_answer_result_layout.getVisibility());
        assertEquals(View.VISIBLE, activity.ll_all_leters.getVisibility());

        // A second quiz is opened on the last picture, index 9 of 10, and its next arrow keeps it
        // in place.
        MainActivity last = openQuiz("level_1", 9).get();
        last.iv_next_image.performClick();
        assertEquals("Level 1, picture 10", last.tv_statistic.getText().toString());
    }

    @Test
    public void finishedPictureShowsItsAnswerAndScoresNoMore() {
        // The first openQuiz seeds the tables and gives a context. Marking picture 0 finished
        // before the second quiz makes that quiz open it as answered.
        new LogoPresenter(openQuiz("level_1", 0).get()).updateTable("level_1", 0);

        MainActivity activity = openQuiz("level_1", 0).get();

        assertEquals("B|L|A|C|K|", answerShown(activity));
        assertEquals(View.GONE, activity.ll_all_leters.getVisibility());
        assertEquals(View.GONE, activity.ll_action_layout.getVisibility());
    }

    @Test
    public void askingFriendsOpensTheShareSheet() {
        MainActivity activity = openQuiz("level_1", 0).get();

        activity.iv_facebook.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text names the level and picture shown.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Level 1, picture 1"));
    }

    @Test
    public void backGoesToTheGrid() {
        ActivityController<MainActivity> controller = openQuiz("level_1", 0);

        controller.get().iv_back.performClick();

        assertTrue(controller.get().isFinishing());
        // Running the remaining lifecycle reaches onDestroy, which destroys the banner.
        controller.pause().stop().destroy();
    }

    /** A player's round: levels, level 1, a picture, the right answer, and back to the levels. */
    @Test
    public void aFoundPictureShowsOnTheGridAndTheLevels() {
        Levels_Activity levels = Robolectric.buildActivity(Levels_Activity.class).setup().get();
        levels.btn_start_one.performClick();
        ActivityController<GridActivity> grid = Robolectric.buildActivity(GridActivity.class,
                shadowOf(levels).getNextStartedActivity()).setup();
        // Index 2 of level 1 is brown, so BROWN is the answer spelled below.
        grid.get().grid_view.performItemClick(null, 2, 2);
        MainActivity quiz = Robolectric.buildActivity(MainActivity.class,
                shadowOf(grid.get()).getNextStartedActivity()).setup().get();

        spell(quiz, "BROWN");
        quiz.iv_back.performClick();
        // Reloads the grid as if returning from the quiz.
        grid.pause().resume();
        assertEquals(View.VISIBLE, GridActivityTest.finishMark(grid.get(), 2));

        grid.get().onBackPressed();
        // Opens the levels list from the intent that the grid's back started, so the list reads
        // the stored tables again.
        levels = Robolectric.buildActivity(Levels_Activity.class,
                shadowOf(grid.get()).getNextStartedActivity()).setup().get();
        assertEquals("1/10", levels.tv_picture_one.getText().toString());
        assertEquals("5", levels.tv_points_one.getText().toString());
    }
}
