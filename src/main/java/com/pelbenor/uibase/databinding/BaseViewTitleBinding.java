/*
 * Wraps a title bar: a FrameLayout root with eight required views below it. These are the back and
 * right slots, each with a text and an image, a right-hand container, the bar itself and its title
 * text. bind finds all eight in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pelbenor.uibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbenor.uibase.R;

/** Binds R.layout.base_view_title. */
public final class BaseViewTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout under bt_back, looked up separately from tvBack and ivBack.
   */
  @NonNull
  public final FrameLayout btBack;

  @NonNull
  public final FrameLayout customRightFl;

  /**
   * Found below the root, so it is never the same view as rootView.
   */
  @NonNull
  public final RelativeLayout baseTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ImageView ivRight;

  private BaseViewTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btBack, @NonNull FrameLayout customRightFl, @NonNull RelativeLayout baseTitle, @NonNull TextView tvTitle, @NonNull TextView tvBack, @NonNull ImageView ivBack, @NonNull TextView tvRight, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.customRightFl = customRightFl;
    this.baseTitle = baseTitle;
    this.tvTitle = tvTitle;
    this.tvBack = tvBack;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false applies the parent's LayoutParams without attaching. The
    // manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the absent view. Example: with tv_back
    // missing, bt_back through tv_title are found and the block exits. iv_back, tv_right and
    // iv_right are never searched, and the message names tv_back.
    missingId: {
      id = R.id.bt_back;
      // Each result is cast to its local's type. An id on a view of another type throws
      // ClassCastException here, not the NullPointerException below.
      FrameLayout btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.custom_right_fl;
      FrameLayout customRightFl = ViewBindings.findChildViewById(rootView, id);
      if (customRightFl == null) {
        break missingId;
      }

      id = R.id.base_title;
      RelativeLayout baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      return new BaseViewTitleBinding((FrameLayout) rootView, btBack, customRightFl, baseTitle, tvTitle, tvBack, ivBack, tvRight, ivRight);
    }
    // getResourceName gives the full package:id/name form, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
