/*
 * Binds a header layout with a RelativeLayout root, keeping typed references to its back image,
 * nav_top container and an image under the title_name id. The inflate overloads build the view
 * tree and delegate to bind, which resolves the children by id in a fixed order. bind returns a
 * binding only when all three lookups succeed. Otherwise it throws with the name of the first
 * missing id.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.zkstxjcdsjanceset.R;

public final class LayoutSecBlackHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout navTop;

  /**
   * Holds the same object as rootView; bind fills it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Under the id title_name this layout holds an ImageView, not the TextView that
   * LayoutHeaderBinding binds to the same id, so code sharing both bindings must not treat this
   * field as text.
   */
  @NonNull
  public final ImageView titleName;

  private LayoutSecBlackHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout navTop, @NonNull RelativeLayout rlHeader,
      @NonNull ImageView titleName) {
    this.rootView = rootView;
    this.back = back;
    this.navTop = navTop;
    this.rlHeader = rlHeader;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecBlackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching happens through
   * addView; with attachToParent true a null parent fails on that call.
   */
  @NonNull
  public static LayoutSecBlackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sec_black_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecBlackHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nav_top;
      RelativeLayout navTop = ViewBindings.findChildViewById(rootView, id);
      if (navTop == null) {
        break missingId;
      }

      // Cast of the root, so a root of another view type throws ClassCastException here, before
      // title_name is looked up.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.title_name;
      ImageView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new LayoutSecBlackHeaderBinding((RelativeLayout) rootView, back, navTop, rlHeader,
          titleName);
    }
    // id names the failed lookup: with back present and nav_top absent it is R.id.nav_top, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
