/*
 * Holds typed references to a dialog-like layout's two row blocks, cancel button, texts and inner
 * linear blocks, with the root linear layout also exposed as feedback. inflate creates the view
 * tree and passes it to bind, which can also take an existing view. bind first takes feedback from
 * the root, then checks eight children in a fixed order and throws on the first one missing. A
 * returned binding therefore has all nine public fields set.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.zkstxjcdsjanceset.R;

public final class FragmentRewardtipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final RelativeLayout read1;

  @NonNull
  public final RelativeLayout read2;

  @NonNull
  public final Button readShowCancel;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final LinearLayout rewardTipBack;

  @NonNull
  public final TextView rewardbtn;

  @NonNull
  public final LinearLayout rewardsure;

  @NonNull
  public final TextView topimage;

  private FragmentRewardtipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feedback,
      @NonNull RelativeLayout read1, @NonNull RelativeLayout read2, @NonNull Button readShowCancel,
      @NonNull TextView rewardText, @NonNull LinearLayout rewardTipBack,
      @NonNull TextView rewardbtn, @NonNull LinearLayout rewardsure, @NonNull TextView topimage) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.read1 = read1;
    this.read2 = read2;
    this.readShowCancel = readShowCancel;
    this.rewardText = rewardText;
    this.rewardTipBack = rewardTipBack;
    this.rewardbtn = rewardbtn;
    this.rewardsure = rewardsure;
    this.topimage = topimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardtipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardtipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater matching layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewardtip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardtipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before it searches, so a break always leaves id naming the child that
    // was absent.
    missingId: {
      // This cast runs before id is first assigned, but it cannot break out of the block, so every
      // path to the error message has id set. A root that is not a LinearLayout throws a
      // ClassCastException here before any child is checked.
      LinearLayout feedback = (LinearLayout) rootView;

      id = R.id.read1;
      RelativeLayout read1 = ViewBindings.findChildViewById(rootView, id);
      if (read1 == null) {
        break missingId;
      }

      id = R.id.read2;
      RelativeLayout read2 = ViewBindings.findChildViewById(rootView, id);
      if (read2 == null) {
        break missingId;
      }

      id = R.id.read_show_cancel;
      // ViewBindings.findChildViewById returns the type expected by the assignment, so a view with
      // this id that is not a Button fails with a ClassCastException instead of a null result.
      Button readShowCancel = ViewBindings.findChildViewById(rootView, id);
      if (readShowCancel == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.reward_tip_back;
      LinearLayout rewardTipBack = ViewBindings.findChildViewById(rootView, id);
      if (rewardTipBack == null) {
        break missingId;
      }

      id = R.id.rewardbtn;
      TextView rewardbtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardbtn == null) {
        break missingId;
      }

      id = R.id.rewardsure;
      LinearLayout rewardsure = ViewBindings.findChildViewById(rootView, id);
      if (rewardsure == null) {
        break missingId;
      }

      id = R.id.topimage;
      TextView topimage = ViewBindings.findChildViewById(rootView, id);
      if (topimage == null) {
        break missingId;
      }

      return new FragmentRewardtipBinding((LinearLayout) rootView, feedback, read1, read2,
          readShowCancel, rewardText, rewardTipBack, rewardbtn, rewardsure, topimage);
    }
    // For example, if read1, read2 and the cancel button are found but reward_text is not, id is
    // R.id.reward_text and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
