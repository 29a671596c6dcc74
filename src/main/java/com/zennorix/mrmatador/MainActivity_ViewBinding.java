/*
 * Binds the quiz screen's views into fields of a MainActivity and clears them again. It follows
 * the same lifecycle as the level screen binding: construct after the layout is set, then call
 * unbind once. The constructor fills each field by a required lookup under a root view. unbind
 * resets the same fields to null and forgets the activity.
 */
package com.zennorix.mrmatador;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Holds the bound activity until unbind. The null state marks the binding as already cleared.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds views found below source. A missing id or wrong widget class raises
   * IllegalStateException, naming the quoted field, and leaves any earlier assignments in place.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Fourteen TextViews, tv_one to tv_fourteen, are bound in sequence. Each id must exist and be
    // a TextView.
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    target.tv_six = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tv_six'", TextView.class);
    target.tv_seven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tv_seven'", TextView.class);
    target.tv_eight = Utils.findRequiredViewAsType(source, R.id.tv_eight, "field 'tv_eight'", TextView.class);
    target.tv_nine = Utils.findRequiredViewAsType(source, R.id.tv_nine, "field 'tv_nine'", TextView.class);
    target.tv_ten = Utils.findRequiredViewAsType(source, R.id.tv_ten, "field 'tv_ten'", TextView.class);
    target.tv_eleven = Utils.findRequiredViewAsType(source, R.id.tv_eleven, "field 'tv_eleven'", TextView.class);
    target.tv_twelve = Utils.findRequiredViewAsType(source, R.id.tv_twelve, "field 'tv_twelve'", TextView.class);
    target.tv_threeteen = Utils.findRequiredViewAsType(source, R.id.tv_threeteen, "field 'tv_threeteen'", TextView.class);
    target.tv_fourteen = Utils.findRequiredViewAsType(source, R.id.tv_fourteen, "field 'tv_fourteen'", TextView.class);
    target.tv_hint_count = Utils.findRequiredViewAsType(source, R.id.tv_hint_count, "field 'tv_hint_count'", TextView.class);
    // The field tv_statistic is filled from id tv_page_title. A lookup failure reports
    // 'tv_statistic', not the id, so search the layout for tv_page_title when that error appears.
    target.tv_statistic = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tv_statistic'", TextView.class);
    target.tv_r_answer = Utils.findRequiredViewAsType(source, R.id.tv_r_answer, "field 'tv_r_answer'", TextView.class);
    target.tv_correct_answer = Utils.findRequiredViewAsType(source, R.id.tv_correct_answer, "field 'tv_correct_answer'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_r_a_points = Utils.findRequiredViewAsType(source, R.id.tv_r_a_points, "field 'tv_r_a_points'", TextView.class);
    target.btn_hint = Utils.findRequiredViewAsType(source, R.id.btn_hint, "field 'btn_hint'", Button.class);
    target.btn_a_r_next = Utils.findRequiredViewAsType(source, R.id.btn_a_r_next, "field 'btn_a_r_next'", Button.class);
    target.ll_answer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
    target.ll_answer_result_layout = Utils.findRequiredViewAsType(source, R.id.ll_answer_result_layout, "field 'll_answer_result_layout'", LinearLayout.class);
    target.ll_all_leters = Utils.findRequiredViewAsType(source, R.id.ll_all_leters, "field 'll_all_leters'", LinearLayout.class);
    target.ll_action_layout = Utils.findRequiredViewAsType(source, R.id.ll_action_layout, "field 'll_action_layout'", LinearLayout.class);
    target.ll_a_r_bg = Utils.findRequiredViewAsType(source, R.id.ll_a_r_bg, "field 'll_a_r_bg'", LinearLayout.class);
    // ll_main is typed and checked as a RelativeLayout. The layout element with this id must be a
    // RelativeLayout, or a subclass of it, despite the prefix.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", RelativeLayout.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    target.iv_prev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'iv_prev'", ImageView.class);
    target.iv_prev_image = Utils.findRequiredViewAsType(source, R.id.iv_prev_image, "field 'iv_prev_image'", ImageView.class);
    target.iv_next_image = Utils.findRequiredViewAsType(source, R.id.iv_next_image, "field 'iv_next_image'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_quiz_image = Utils.findRequiredViewAsType(source, R.id.iv_quiz_image, "field 'iv_quiz_image'", ImageView.class);
    target.iv_facebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    // The ad banner is found by id adView and must be a Google Mobile Ads AdView.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the next call throws at the check above.
    this.target = null;

    // Resets each field set in the constructor. Adding a binding above without adding it here
    // leaves that view referenced after unbind.
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
    target.tv_six = null;
    target.tv_seven = null;
    target.tv_eight = null;
    target.tv_nine = null;
    target.tv_ten = null;
    target.tv_eleven = null;
    target.tv_twelve = null;
    target.tv_threeteen = null;
    target.tv_fourteen = null;
    target.tv_hint_count = null;
    target.tv_statistic = null;
    target.tv_r_answer = null;
    target.tv_correct_answer = null;
    target.tv_score = null;
    target.tv_r_a_points = null;
    target.btn_hint = null;
    target.btn_a_r_next = null;
    target.ll_answer = null;
    target.ll_answer_result_layout = null;
    target.ll_all_leters = null;
    target.ll_action_layout = null;
    target.ll_a_r_bg = null;
    target.ll_main = null;
    target.iv_clean = null;
    target.iv_prev = null;
    target.iv_prev_image = null;
    target.iv_next_image = null;
    target.iv_back = null;
    target.iv_quiz_image = null;
    target.iv_facebook = null;
    target.mAdView = null;
  }
}
