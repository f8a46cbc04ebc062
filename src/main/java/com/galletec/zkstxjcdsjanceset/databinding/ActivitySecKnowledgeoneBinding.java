/*
 * Holds only the LinearLayout root of its layout, so bind never searches for children. Both
 * inflate overloads funnel into bind, and a root of any other type fails there with
 * ClassCastException.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletec.zkstxjcdsjanceset.R;

/** Binds R.layout.activity_sec_knowledgeone. */
public final class ActivitySecKnowledgeoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySecKnowledgeoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecKnowledgeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecKnowledgeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's LayoutParams rules. When
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sec_knowledgeone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecKnowledgeoneBinding bind(@NonNull View rootView) {
    return new ActivitySecKnowledgeoneBinding((LinearLayout) rootView);
  }
}
