/*
 * Holds typed references to a fragment layout's back image, background block, two images, top bar
 * and start text, with the root frame also exposed as tabone. inflate creates the view tree and
 * passes it to bind, which can also take an existing view. bind checks six children in a fixed
 * order and throws on the first one missing, so a returned binding has every field set.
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

public final class FragmentRedcheckBinding implements ViewBinding {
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
  public final TextView redstart;

  @NonNull
  public final ImageView redtip;

  /**
   * This is the same object as rootView; bind takes it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final FrameLayout tabone;

  private FragmentRedcheckBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bg, @NonNull ImageView homeImageV, @NonNull RelativeLayout navTop,
      @NonNull TextView redstart, @NonNull ImageView redtip, @NonNull FrameLayout tabone) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.homeImageV = homeImageV;
    this.navTop = navTop;
    this.redstart = redstart;
    this.redtip = redtip;
    this.tabone = tabone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater matching layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_redcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedcheckBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one error path, and id keeps the id of the
    // lookup that failed.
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

      id = R.id.redstart;
      TextView redstart = ViewBindings.findChildViewById(rootView, id);
      if (redstart == null) {
        break missingId;
      }

      id = R.id.redtip;
      ImageView redtip = ViewBindings.findChildViewById(rootView, id);
      if (redtip == null) {
        break missingId;
      }

      // The root is cast directly because ViewBindings.findChildViewById searches below the root;
      // a root that is not a FrameLayout throws a ClassCastException here.
      FrameLayout tabone = (FrameLayout) rootView;

      return new FragmentRedcheckBinding((FrameLayout) rootView, back, bg, homeImageV, navTop,
          redstart, redtip, tabone);
    }
    // For example, if every child up to redstart is found but redtip is not, id is R.id.redtip and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
