/*
 * Holds typed references to the views of a header layout rooted in a RelativeLayout: a back image,
 * a nav_top container and an image with the title_name id. inflate creates the tree and hands its
 * root to bind, which finds each child by id. Construction only happens after every lookup returns
 * non-null, so the public fields can be used without null checks.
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

public final class LayoutWhiteHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout navTop;

  /**
   * The root view again, not a separate child; bind assigns rootView to it.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * An ImageView under the title_name id; the assignment in bind throws ClassCastException if the
   * layout puts another view type there.
   */
  @NonNull
  public final ImageView titleName;

  private LayoutWhiteHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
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
  public static LayoutWhiteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater only uses parent for layout params; the
   * addView below attaches when asked and needs parent to be non-null.
   */
  @NonNull
  public static LayoutWhiteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_white_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhiteHeaderBinding bind(@NonNull View rootView) {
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

      // Root cast, done after back and nav_top are checked and before title_name; a
      // non-RelativeLayout root throws ClassCastException at this point.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.title_name;
      ImageView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new LayoutWhiteHeaderBinding((RelativeLayout) rootView, back, navTop, rlHeader,
          titleName);
    }
    // Reached only through a break, with id set to the missing view's id; for example, a missing
    // title_name yields R.id.title_name and its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
