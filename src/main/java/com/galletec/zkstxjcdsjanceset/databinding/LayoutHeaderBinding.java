/*
 * Wraps a header layout whose root is a RelativeLayout and keeps typed references to its child
 * views, so callers skip repeated id lookups. Both inflate overloads create the view tree and pass
 * its root to bind. bind can also be used on a tree inflated elsewhere. bind looks up each
 * required child by id and only calls the private constructor once all of them are found, so every
 * public field of a returned binding is non-null.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.zkstxjcdsjanceset.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout navTop;

  @NonNull
  public final ImageView navright;

  /**
   * Not a child view: bind stores the root itself here, so rlHeader and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView titleName;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout navTop, @NonNull ImageView navright, @NonNull RelativeLayout rlHeader,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.back = back;
    this.navTop = navTop;
    this.navright = navright;
    this.rlHeader = rlHeader;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout params from that parent while leaving
   * attachment to the addView below; attachToParent true needs a non-null parent, because addView
   * is called on it.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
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

      id = R.id.navright;
      ImageView navright = ViewBindings.findChildViewById(rootView, id);
      if (navright == null) {
        break missingId;
      }

      // rlHeader takes the root itself instead of a lookup; this cast throws ClassCastException if
      // the root is not a RelativeLayout, and it runs before title_name is checked.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, back, navTop, navright, rlHeader,
          titleName);
    }
    // id still holds the lookup that failed: if back and nav_top are found but navright is not, id
    // equals R.id.navright and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
