/*
 * Gives a typed handle on a layout whose root is a FrameLayout and which exposes no child views.
 * Both inflate paths end in bind, which does no lookups; it can fail only when it casts a root of
 * another type.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletec.zkstxjcdsjanceset.R;

/** Binds R.layout.activity_lauch. */
public final class ActivityLauchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLauchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout_ attributes resolve against the parent
    // without adding the view. Adding happens only when attachToParent is true, and then a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_lauch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauchBinding bind(@NonNull View rootView) {
    return new ActivityLauchBinding((FrameLayout) rootView);
  }
}
