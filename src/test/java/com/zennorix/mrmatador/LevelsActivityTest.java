/*
 * Drives Levels_Activity and reads its package-visible views and its levels list after setup. The
 * tests check the seeded level data, how pictures found across all levels unlock later levels, and
 * the start and back actions.
 */
package com.zennorix.mrmatador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zennorix.mrmatador.model.LevelModel;
import com.zennorix.mrmatador.objects.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LevelsActivityTest {

    @Test
    public void firstStartSeedsFiveLevelsFromTheAssetsAndShowsFiftyHints() {
        // The controller is kept so the rest of the lifecycle can be driven at the end. Nothing is
        // asserted there, so that part fails only if a lifecycle call throws.
        ActivityController<Levels_Activity> controller = Robolectric.buildActivity(Levels_Activity.class).setup();
        Levels_Activity activity = controller.get();

        ArrayList<Level> levels = activity.levels;
        assertEquals(5, levels.size());
        // Values are compared as strings because the Level getters return strings. The second
        // array holds the total of found pictures needed to unlock each level.
        String[] pictures = {"10", "15", "15", "10", "10"};
        String[] need = {"0", "10", "25", "40", "50"};
        for (int i = 0; i < 5; i++) {
            assertEquals(pictures[i], levels.get(i).getLevel_pictures());
            assertEquals(need[i], levels.get(i).getLevel_need_find());
        }
        assertEquals("hints\n50", activity.tv_hint_count.getText().toString());
        assertEquals("Levels", activity.tv_page_title.getText().toString());

        // The banner goes through the screen's whole life.
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void levelsUnlockByTheFoundPicturesOfAllLevels() {
        // This first start seeds the level table that the LevelModel below updates.
        Robolectric.buildActivity(Levels_Activity.class).setup();
        LevelModel levelModel = new LevelModel(RuntimeEnvironment.getApplication());
        // Ten finds on level 1 give 10/10 and 50 points, at 5 points per find.
        for (int i = 0; i < 10; i++)
            levelModel.updateItem("level_1");
        levelModel.updateItem("level_2");

        Levels_Activity activity = Robolectric.buildActivity(Levels_Activity.class).setup().get();

        // Level 1 shows its points, found/total and progress.
        assertEquals("50", activity.tv_points_one.getText().toString());
        assertEquals("10/10", activity.tv_picture_one.getText().toString());
        assertEquals("100%", activity.tv_progress_one.getText().toString());
        assertEquals(100, activity.pb_progress_one.getProgress());
        // 11 found in all unlocks level 2 (10), not level 3 (25).
        assertEquals(View.VISIBLE, activity.ll_start_two.getVisibility());
        assertEquals(View.GONE, activity.iv_lock_two.getVisibility());
        // One of 15 is 6.67 percent and is shown as 6%, so the percentage is rounded down.
        assertEquals("1/15", activity.tv_picture_two.getText().toString());
        assertEquals("6%", activity.tv_progress_two.getText().toString());
        assertEquals(View.GONE, activity.ll_start_three.getVisibility());
        assertEquals(View.VISIBLE, activity.iv_lock_three.getVisibility());
        assertEquals("Answer 25 pics to unlock", activity.tv_lock_message_three.getText().toString());
        assertEquals("Answer 50 pics to unlock", activity.tv_lock_message_five.getText().toString());
    }

    @Test
    public void startButtonOpensTheLevelsGridAndClosesTheList() {
        Levels_Activity activity = Robolectric.buildActivity(Levels_Activity.class).setup().get();

        // Clicking level 1's start button sends level_1 to the grid.
        activity.btn_start_one.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GridActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("level_1", started.getStringExtra("LEVEL_NAME"));
        // The list finishes itself when a level starts, which is why GridActivity reopens it on
        // back.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backArrowClosesTheScreen() {
        Levels_Activity activity = Robolectric.buildActivity(Levels_Activity.class).setup().get();

        activity.iv_back.performClick();

        assertTrue(activity.isFinishing());
    }
}
