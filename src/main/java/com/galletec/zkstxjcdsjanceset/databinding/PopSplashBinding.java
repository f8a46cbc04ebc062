/*
 * Binds a layout with a LinearLayout root and three TextViews: two with button ids and one content
 * view. inflate builds the tree and delegates to bind. bind checks the children in the order
 * splash_btn1, splash_btn2, splsh_content and stops at the first one that is absent. A binding is
 * only returned when all three are present.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.zkstxjcdsjanceset.R;

public final class PopSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView splashBtn1;

  @NonNull
  public final TextView splashBtn2;

  /**
   * The field name and its id, splsh_content, are spelled the same way, so renaming one without
   * the other breaks the lookup in bind.
   */
  @NonNull
  public final TextView splshContent;

  private PopSplashBinding(@NonNull LinearLayout rootView, @NonNull TextView splashBtn1,
      @NonNull TextView splashBtn2, @NonNull TextView splshContent) {
    this.rootView = rootView;
    this.splashBtn1 = splashBtn1;
    this.splashBtn2 = splashBtn2;
    this.splshContent = splshContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by addView below, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSplashBinding bind(@NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if both buttons are missing, only splash_btn1
      // appears in the exception.
      id = R.id.splash_btn1;
      TextView splashBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (splashBtn1 == null) {
        break missingId;
      }

      id = R.id.splash_btn2;
      TextView splashBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (splashBtn2 == null) {
        break missingId;
      }

      id = R.id.splsh_content;
      TextView splshContent = ViewBindings.findChildViewById(rootView, id);
      if (splshContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout; this happens
      // only after all three children are found.
      return new PopSplashBinding((LinearLayout) rootView, splashBtn1, splashBtn2, splshContent);
    }
    // id is whatever was assigned last before the break: with both buttons present and the content
    // view absent it is R.id.splsh_content, which getResourceName turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
