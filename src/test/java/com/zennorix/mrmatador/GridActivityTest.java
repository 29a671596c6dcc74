/*
 * Opens GridActivity with a level name and checks its adapter, its finish marks, the intent a tap
 * starts and the intent back starts. Robolectric gives each test a fresh application with empty
 * preferences. FIRST_TIME is therefore true at each test's first start, and the pictures are
 * seeded again.
 */
package com.zennorix.mrmatador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import com.zennorix.mrmatador.presenter.LogoPresenter;
import com.zennorix.mrmatador.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {

    /**
     * setup runs onCreate and onResume, so the adapter exists when the helper returns.
     */
    static ActivityController<GridActivity> openLevel(String level) {
        Intent intent = new Intent().putExtra("LEVEL_NAME", level);
        return Robolectric.buildActivity(GridActivity.class, intent).setup();
    }

    static int finishMark(GridActivity activity, int position) {
        ListAdapter adapter = activity.grid_view.getAdapter();
        // A null convertView makes the adapter build a fresh cell, and that cell's iv_finish view
        // is the finished mark.
        View cell = adapter.getView(position, null, activity.grid_view);
        return cell.findViewById(R.id.iv_finish).getVisibility();
    }

    @Test
    public void showsTheLevelsPicturesNoneFinished() {
        GridActivity activity = openLevel("level_2").get();

        assertEquals(15, activity.grid_view.getAdapter().getCount());
        for (int i = 0; i < 15; i++)
            assertEquals(View.INVISIBLE, finishMark(activity, i));
    }

    @Test
    public void tappingAPictureOpensTheQuizOnIt() {
        GridActivity activity = openLevel("level_3").get();

        // The clicked view may be null because the listener reads only the position.
        activity.grid_view.performItemClick(null, 4, 4);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("level_3", started.getStringExtra("LEVEL_NAME"));
        assertEquals(4, started.getIntExtra(Constant.LOGO_POSITION, -1));
    }

    @Test
    public void comingBackShowsTheNewFinishedMarks() {
        // This is the test's first start. The second start at the end finds FIRST_TIME false and
        // skips addLogos, so the count stays 15 instead of doubling.
        ActivityController<GridActivity> controller = openLevel("level_2");
        GridActivity activity = controller.get();

        // What the quiz does with a right answer on the third picture of level 2.
        new LogoPresenter(activity).updateTable("level_2", 2);
        // Pausing and resuming runs onResume again, which rebuilds the adapter from the updated
        // table.
        controller.pause().resume();

        assertEquals(View.VISIBLE, finishMark(activity, 2));
        assertEquals(View.INVISIBLE, finishMark(activity, 1));
        // A second start does not seed the pictures again.
        assertEquals(15, openLevel("level_2").get().grid_view.getAdapter().getCount());
    }

    @Test
    public void backReopensTheLevelsList() {
        GridActivity activity = openLevel("level_1").get();

        activity.onBackPressed();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Levels_Activity.class.getName(), started.getComponent().getClassName());
        // onBackPressed calls finish, and that is what makes isFinishing true.
        assertTrue(activity.isFinishing());
    }
}
