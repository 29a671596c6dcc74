/*
 * Binds the views of the levels screen into fields of a Levels_Activity instance, and later clears
 * them again. The constructor looks up each view by resource id under a root view, checks it
 * against the expected widget class and writes it straight into the activity's field, so those
 * fields must be reachable from this package. unbind undoes that work: it drops the stored
 * activity reference and sets every field the constructor filled back to null. Construction must
 * come after the activity's layout is in place, and unbind works only once per binding object.
 */
package com.zennorix.mrmatador;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Implementing Unbinder lets whoever holds this object release all bound views through one unbind
 * call, without knowing the field list.
 */
public class Levels_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It is non-null from construction until unbind and null
   * afterwards, which is how a second unbind is detected.
   */
  private Levels_Activity target;

  /**
   * Convenience form that uses the window's decor view as the search root. The activity's content
   * must already be set, or the required lookups in the other constructor fail on the first
   * missing id.
   */
  @UiThread
  public Levels_Activity_ViewBinding(Levels_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only below source, so a caller can bind from any view that contains every id listed
   * here. Each lookup is required. With ButterKnife's findRequiredViewAsType, a missing id or a
   * view of another class throws an IllegalStateException whose message includes the quoted field
   * description. Construction then stops, and any fields assigned before the failure stay set.
   */
  @UiThread
  public Levels_Activity_ViewBinding(Levels_Activity target, View source) {
    // Stored before any lookup, so unbind can later reach the same activity.
    this.target = target;

    // The page title and back icon are shared by all levels. The first level's block follows, with
    // thirteen views: five texts (level, lock message, points, picture, progress), four rows, a
    // lock icon, a progress area, a progress bar and a start button. Levels two to five repeat
    // these thirteen ids with the suffix changed. A new level needs a matching block here and in
    // unbind.
    target.tv_page_title = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tv_page_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_level_one = Utils.findRequiredViewAsType(source, R.id.tv_level_one, "field 'tv_level_one'", TextView.class);
    target.tv_lock_message_one = Utils.findRequiredViewAsType(source, R.id.tv_lock_message_one, "field 'tv_lock_message_one'", TextView.class);
    target.tv_points_one = Utils.findRequiredViewAsType(source, R.id.tv_points_one, "field 'tv_points_one'", TextView.class);
    target.tv_picture_one = Utils.findRequiredViewAsType(source, R.id.tv_picture_one, "field 'tv_picture_one'", TextView.class);
    target.tv_progress_one = Utils.findRequiredViewAsType(source, R.id.tv_progress_one, "field 'tv_progress_one'", TextView.class);
    target.ll_title_one = Utils.findRequiredViewAsType(source, R.id.ll_title_one, "field 'll_title_one'", LinearLayout.class);
    target.ll_lock_message_one = Utils.findRequiredViewAsType(source, R.id.ll_lock_message_one, "field 'll_lock_message_one'", LinearLayout.class);
    target.ll_points_one = Utils.findRequiredViewAsType(source, R.id.ll_points_one, "field 'll_points_one'", LinearLayout.class);
    target.ll_start_one = Utils.findRequiredViewAsType(source, R.id.ll_start_one, "field 'll_start_one'", LinearLayout.class);
    target.iv_lock_one = Utils.findRequiredViewAsType(source, R.id.iv_lock_one, "field 'iv_lock_one'", ImageView.class);
    target.rl_progrss_one = Utils.findRequiredViewAsType(source, R.id.rl_progrss_one, "field 'rl_progrss_one'", RelativeLayout.class);
    target.pb_progress_one = Utils.findRequiredViewAsType(source, R.id.pb_progress_one, "field 'pb_progress_one'", ProgressBar.class);
    target.btn_start_one = Utils.findRequiredViewAsType(source, R.id.btn_start_one, "field 'btn_start_one'", Button.class);
    // Second level, with the same thirteen-view layout as the first. Only the suffix on ids and
    // fields differs.
    target.tv_level_two = Utils.findRequiredViewAsType(source, R.id.tv_level_two, "field 'tv_level_two'", TextView.class);
    target.tv_lock_message_two = Utils.findRequiredViewAsType(source, R.id.tv_lock_message_two, "field 'tv_lock_message_two'", TextView.class);
    target.tv_points_two = Utils.findRequiredViewAsType(source, R.id.tv_points_two, "field 'tv_points_two'", TextView.class);
    target.tv_picture_two = Utils.findRequiredViewAsType(source, R.id.tv_picture_two, "field 'tv_picture_two'", TextView.class);
    target.tv_progress_two = Utils.findRequiredViewAsType(source, R.id.tv_progress_two, "field 'tv_progress_two'", TextView.class);
    target.ll_title_two = Utils.findRequiredViewAsType(source, R.id.ll_title_two, "field 'll_title_two'", LinearLayout.class);
    target.ll_lock_message_two = Utils.findRequiredViewAsType(source, R.id.ll_lock_message_two, "field 'll_lock_message_two'", LinearLayout.class);
    target.ll_points_two = Utils.findRequiredViewAsType(source, R.id.ll_points_two, "field 'll_points_two'", LinearLayout.class);
    target.ll_start_two = Utils.findRequiredViewAsType(source, R.id.ll_start_two, "field 'll_start_two'", LinearLayout.class);
    target.iv_lock_two = Utils.findRequiredViewAsType(source, R.id.iv_lock_two, "field 'iv_lock_two'", ImageView.class);
    target.rl_progrss_two = Utils.findRequiredViewAsType(source, R.id.rl_progrss_two, "field 'rl_progrss_two'", RelativeLayout.class);
    target.pb_progress_two = Utils.findRequiredViewAsType(source, R.id.pb_progress_two, "field 'pb_progress_two'", ProgressBar.class);
    target.btn_start_two = Utils.findRequiredViewAsType(source, R.id.btn_start_two, "field 'btn_start_two'", Button.class);
    // Third level, with the same pattern. A field typed differently from its layout element fails
    // here at runtime rather than at compile time.
    target.tv_level_three = Utils.findRequiredViewAsType(source, R.id.tv_level_three, "field 'tv_level_three'", TextView.class);
    target.tv_lock_message_three = Utils.findRequiredViewAsType(source, R.id.tv_lock_message_three, "field 'tv_lock_message_three'", TextView.class);
    target.tv_points_three = Utils.findRequiredViewAsType(source, R.id.tv_points_three, "field 'tv_points_three'", TextView.class);
    target.tv_picture_three = Utils.findRequiredViewAsType(source, R.id.tv_picture_three, "field 'tv_picture_three'", TextView.class);
    target.tv_progress_three = Utils.findRequiredViewAsType(source, R.id.tv_progress_three, "field 'tv_progress_three'", TextView.class);
    target.ll_title_three = Utils.findRequiredViewAsType(source, R.id.ll_title_three, "field 'll_title_three'", LinearLayout.class);
    target.ll_lock_message_three = Utils.findRequiredViewAsType(source, R.id.ll_lock_message_three, "field 'll_lock_message_three'", LinearLayout.class);
    target.ll_points_three = Utils.findRequiredViewAsType(source, R.id.ll_points_three, "field 'll_points_three'", LinearLayout.class);
    target.ll_start_three = Utils.findRequiredViewAsType(source, R.id.ll_start_three, "field 'll_start_three'", LinearLayout.class);
    target.iv_lock_three = Utils.findRequiredViewAsType(source, R.id.iv_lock_three, "field 'iv_lock_three'", ImageView.class);
    target.rl_progrss_three = Utils.findRequiredViewAsType(source, R.id.rl_progrss_three, "field 'rl_progrss_three'", RelativeLayout.class);
    target.pb_progress_three = Utils.findRequiredViewAsType(source, R.id.pb_progress_three, "field 'pb_progress_three'", ProgressBar.class);
    target.btn_start_three = Utils.findRequiredViewAsType(source, R.id.btn_start_three, "field 'btn_start_three'", Button.class);
    // Fourth level, with the same thirteen ids.
    target.tv_level_four = Utils.findRequiredViewAsType(source, R.id.tv_level_four, "field 'tv_level_four'", TextView.class);
    target.tv_lock_message_four = Utils.findRequiredViewAsType(source, R.id.tv_lock_message_four, "field 'tv_lock_message_four'", TextView.class);
    target.tv_points_four = Utils.findRequiredViewAsType(source, R.id.tv_points_four, "field 'tv_points_four'", TextView.class);
    target.tv_picture_four = Utils.findRequiredViewAsType(source, R.id.tv_picture_four, "field 'tv_picture_four'", TextView.class);
    target.tv_progress_four = Utils.findRequiredViewAsType(source, R.id.tv_progress_four, "field 'tv_progress_four'", TextView.class);
    target.ll_title_four = Utils.findRequiredViewAsType(source, R.id.ll_title_four, "field 'll_title_four'", LinearLayout.class);
    target.ll_lock_message_four = Utils.findRequiredViewAsType(source, R.id.ll_lock_message_four, "field 'll_lock_message_four'", LinearLayout.class);
    target.ll_points_four = Utils.findRequiredViewAsType(source, R.id.ll_points_four, "field 'll_points_four'", LinearLayout.class);
    target.ll_start_four = Utils.findRequiredViewAsType(source, R.id.ll_start_four, "field 'll_start_four'", LinearLayout.class);
    target.iv_lock_four = Utils.findRequiredViewAsType(source, R.id.iv_lock_four, "field 'iv_lock_four'", ImageView.class);
    target.rl_progrss_four = Utils.findRequiredViewAsType(source, R.id.rl_progrss_four, "field 'rl_progrss_four'", RelativeLayout.class);
    target.pb_progress_four = Utils.findRequiredViewAsType(source, R.id.pb_progress_four, "field 'pb_progress_four'", ProgressBar.class);
    target.btn_start_four = Utils.findRequiredViewAsType(source, R.id.btn_start_four, "field 'btn_start_four'", Button.class);
    // The fifth level's block also binds tv_hint_count, between the texts and the rows.
    target.tv_level_five = Utils.findRequiredViewAsType(source, R.id.tv_level_five, "field 'tv_level_five'", TextView.class);
    target.tv_lock_message_five = Utils.findRequiredViewAsType(source, R.id.tv_lock_message_five, "field 'tv_lock_message_five'", TextView.class);
    target.tv_points_five = Utils.findRequiredViewAsType(source, R.id.tv_points_five, "field 'tv_points_five'", TextView.class);
    target.tv_picture_five = Utils.findRequiredViewAsType(source, R.id.tv_picture_five, "field 'tv_picture_five'", TextView.class);
    target.tv_progress_five = Utils.findRequiredViewAsType(source, R.id.tv_progress_five, "field 'tv_progress_five'", TextView.class);
    // The hint counter's id carries no level suffix. Its place inside the fifth block has no
    // effect, because each lookup is independent of the others. Still, if it is missing, every
    // binding after it is skipped.
    target.tv_hint_count = Utils.findRequiredViewAsType(source, R.id.tv_hint_count, "field 'tv_hint_count'", TextView.class);
    target.ll_title_five = Utils.findRequiredViewAsType(source, R.id.ll_title_five, "field 'll_title_five'", LinearLayout.class);
    target.ll_lock_message_five = Utils.findRequiredViewAsType(source, R.id.ll_lock_message_five, "field 'll_lock_message_five'", LinearLayout.class);
    target.ll_points_five = Utils.findRequiredViewAsType(source, R.id.ll_points_five, "field 'll_points_five'", LinearLayout.class);
    target.ll_start_five = Utils.findRequiredViewAsType(source, R.id.ll_start_five, "field 'll_start_five'", LinearLayout.class);
    target.iv_lock_five = Utils.findRequiredViewAsType(source, R.id.iv_lock_five, "field 'iv_lock_five'", ImageView.class);
    target.rl_progrss_five = Utils.findRequiredViewAsType(source, R.id.rl_progrss_five, "field 'rl_progrss_five'", RelativeLayout.class);
    target.pb_progress_five = Utils.findRequiredViewAsType(source, R.id.pb_progress_five, "field 'pb_progress_five'", ProgressBar.class);
    target.btn_start_five = Utils.findRequiredViewAsType(source, R.id.btn_start_five, "field 'btn_start_five'", Button.class);
    // The ad view is found by id adView, while the field is named mAdView. The quoted description
    // uses the field name, so a failure message names mAdView rather than the id. The layout
    // element must be a Google Mobile Ads AdView.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the null assignments below, after the field
    // itself is cleared.
    Levels_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the view fields, so a repeated or overlapping call fails the
    // check above rather than nulling twice.
    this.target = null;

    // Every field set in the constructor is reset here, in the same order. Afterwards the
    // activity's code sees null until it binds again. A field added to the constructor needs a
    // matching line here, or the activity keeps that view after unbind.
    target.tv_page_title = null;
    target.iv_back = null;
    target.tv_level_one = null;
    target.tv_lock_message_one = null;
    target.tv_points_one = null;
    target.tv_picture_one = null;
    target.tv_progress_one = null;
    target.ll_title_one = null;
    target.ll_lock_message_one = null;
    target.ll_points_one = null;
    target.ll_start_one = null;
    target.iv_lock_one = null;
    target.rl_progrss_one = null;
    target.pb_progress_one = null;
    target.btn_start_one = null;
    target.tv_level_two = null;
    target.tv_lock_message_two = null;
    target.tv_points_two = null;
    target.tv_picture_two = null;
    target.tv_progress_two = null;
    target.ll_title_two = null;
    target.ll_lock_message_two = null;
    target.ll_points_two = null;
    target.ll_start_two = null;
    target.iv_lock_two = null;
    target.rl_progrss_two = null;
    target.pb_progress_two = null;
    target.btn_start_two = null;
    target.tv_level_three = null;
    target.tv_lock_message_three = null;
    target.tv_points_three = null;
    target.tv_picture_three = null;
    target.tv_progress_three = null;
    target.ll_title_three = null;
    target.ll_lock_message_three = null;
    target.ll_points_three = null;
    target.ll_start_three = null;
    target.iv_lock_three = null;
    target.rl_progrss_three = null;
    target.pb_progress_three = null;
    target.btn_start_three = null;
    target.tv_level_four = null;
    target.tv_lock_message_four = null;
    target.tv_points_four = null;
    target.tv_picture_four = null;
    target.tv_progress_four = null;
    target.ll_title_four = null;
    target.ll_lock_message_four = null;
    target.ll_points_four = null;
    target.ll_start_four = null;
    target.iv_lock_four = null;
    target.rl_progrss_four = null;
    target.pb_progress_four = null;
    target.btn_start_four = null;
    target.tv_level_five = null;
    target.tv_lock_message_five = null;
    target.tv_points_five = null;
    target.tv_picture_five = null;
    target.tv_progress_five = null;
    target.tv_hint_count = null;
    target.ll_title_five = null;
    target.ll_lock_message_five = null;
    target.ll_points_five = null;
    target.ll_start_five = null;
    target.iv_lock_five = null;
    target.rl_progrss_five = null;
    target.pb_progress_five = null;
    target.btn_start_five = null;
    target.mAdView = null;
  }
}
