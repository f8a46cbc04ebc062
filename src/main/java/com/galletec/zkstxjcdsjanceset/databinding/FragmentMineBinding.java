/*
 * Holds typed references to a fragment layout's back image, three linear item rows, top bar and an
 * inner frame, with the root frame also exposed as nav. inflate creates the view tree and passes
 * it to bind, which can also take an existing view. bind walks the children in a fixed order and
 * throws on the first one that is absent, so each returned binding has all eight fields filled.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.zkstxjcdsjanceset.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout mineItem1;

  @NonNull
  public final LinearLayout mineItem5;

  @NonNull
  public final LinearLayout minebgone;

  /**
   * This is the same object as rootView; bind takes it from the root by a cast rather than by id.
   */
  @NonNull
  public final FrameLayout nav;

  @NonNull
  public final RelativeLayout navTop;

  @NonNull
  public final FrameLayout navtiveConter;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout mineItem1, @NonNull LinearLayout mineItem5,
      @NonNull LinearLayout minebgone, @NonNull FrameLayout nav, @NonNull RelativeLayout navTop,
      @NonNull FrameLayout navtiveConter) {
    this.rootView = rootView;
    this.back = back;
    this.mineItem1 = mineItem1;
    this.mineItem5 = mineItem5;
    this.minebgone = minebgone;
    this.nav = nav;
    this.navTop = navTop;
    this.navtiveConter = navtiveConter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id pointing at
    // the child that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mine_item1;
      LinearLayout mineItem1 = ViewBindings.findChildViewById(rootView, id);
      if (mineItem1 == null) {
        break missingId;
      }

      id = R.id.mine_item5;
      LinearLayout mineItem5 = ViewBindings.findChildViewById(rootView, id);
      if (mineItem5 == null) {
        break missingId;
      }

      id = R.id.minebgone;
      LinearLayout minebgone = ViewBindings.findChildViewById(rootView, id);
      if (minebgone == null) {
        break missingId;
      }

      // The cast sits between lookups but can never break out, so it does not change which id a
      // later failure reports; a root that is not a FrameLayout throws a ClassCastException here,
      // before navTop is checked.
      FrameLayout nav = (FrameLayout) rootView;

      id = R.id.navTop;
      RelativeLayout navTop = ViewBindings.findChildViewById(rootView, id);
      if (navTop == null) {
        break missingId;
      }

      id = R.id.navtive_conter;
      FrameLayout navtiveConter = ViewBindings.findChildViewById(rootView, id);
      if (navtiveConter == null) {
        break missingId;
      }

      return new FragmentMineBinding((FrameLayout) rootView, back, mineItem1, mineItem5, minebgone,
          nav, navTop, navtiveConter);
    }
    // For example, with every child found except navtiveConter, id is R.id.navtive_conter and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
