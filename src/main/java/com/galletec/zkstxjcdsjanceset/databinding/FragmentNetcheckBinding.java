/*
 * Holds typed references to a fragment layout's back image, background block, one image, top bar
 * and start text, with the root frame also exposed as tabtwo. inflate creates the view tree and
 * passes it to bind, which can also take an existing view. bind checks the five children in a
 * fixed order and throws on the first one missing.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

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

import com.galletec.zkstxjcdsjanceset.R;

public final class FragmentNetcheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView homeImageV;

  @NonNull
  public final RelativeLayout navTop;

  @NonNull
  public final TextView netstart;

  /**
   * This is the same object as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout tabtwo;

  private FragmentNetcheckBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bg, @NonNull ImageView homeImageV, @NonNull RelativeLayout navTop,
      @NonNull TextView netstart, @NonNull FrameLayout tabtwo) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.homeImageV = homeImageV;
    this.navTop = navTop;
    this.netstart = netstart;
    this.tabtwo = tabtwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater matching layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_netcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetcheckBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends each failed lookup to the shared error path while id records which
    // lookup failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.homeImageV;
      ImageView homeImageV = ViewBindings.findChildViewById(rootView, id);
      if (homeImageV == null) {
        break missingId;
      }

      id = R.id.navTop;
      RelativeLayout navTop = ViewBindings.findChildViewById(rootView, id);
      if (navTop == null) {
        break missingId;
      }

      id = R.id.netstart;
      TextView netstart = ViewBindings.findChildViewById(rootView, id);
      if (netstart == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById searches below the root;
      // a root that is not a FrameLayout throws a ClassCastException here.
      FrameLayout tabtwo = (FrameLayout) rootView;

      return new FragmentNetcheckBinding((FrameLayout) rootView, back, bg, homeImageV, navTop,
          netstart, tabtwo);
    }
    // For example, if back and bg are found but homeImageV is not, id is R.id.homeImageV and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
