/*
 * Holds typed references to a fragment layout's back image, four further images and top bar, with
 * the root frame exposed both as the root and as tabthird. inflate creates the view tree and
 * passes it to bind, which can also take an existing view. bind looks up six children in a fixed
 * order and stops at the first missing one, so no partly filled binding is ever returned.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.zkstxjcdsjanceset.R;

public final class FragmentKnowledgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView know1;

  @NonNull
  public final ImageView know2;

  @NonNull
  public final ImageView know3;

  @NonNull
  public final ImageView know4;

  @NonNull
  public final RelativeLayout navTop;

  /**
   * This is the same object as rootView: bind takes it from the root by a cast instead of a
   * lookup.
   */
  @NonNull
  public final FrameLayout tabthird;

  private FragmentKnowledgeBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView know1, @NonNull ImageView know2, @NonNull ImageView know3,
      @NonNull ImageView know4, @NonNull RelativeLayout navTop, @NonNull FrameLayout tabthird) {
    this.rootView = rootView;
    this.back = back;
    this.know1 = know1;
    this.know2 = know2;
    this.know3 = know3;
    this.know4 = know4;
    this.navTop = navTop;
    this.tabthird = tabthird;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one error path, while id keeps the id of the
    // lookup that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.know1;
      ImageView know1 = ViewBindings.findChildViewById(rootView, id);
      if (know1 == null) {
        break missingId;
      }

      id = R.id.know2;
      ImageView know2 = ViewBindings.findChildViewById(rootView, id);
      if (know2 == null) {
        break missingId;
      }

      id = R.id.know3;
      ImageView know3 = ViewBindings.findChildViewById(rootView, id);
      if (know3 == null) {
        break missingId;
      }

      id = R.id.know4;
      ImageView know4 = ViewBindings.findChildViewById(rootView, id);
      if (know4 == null) {
        break missingId;
      }

      id = R.id.navTop;
      RelativeLayout navTop = ViewBindings.findChildViewById(rootView, id);
      if (navTop == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the root, not the root itself, so the root
      // is used directly; a root that is not a FrameLayout throws a ClassCastException here.
      FrameLayout tabthird = (FrameLayout) rootView;

      return new FragmentKnowledgeBinding((FrameLayout) rootView, back, know1, know2, know3, know4,
          navTop, tabthird);
    }
    // For example, if back, know1 and know2 are found but know3 is not, id is R.id.know3 and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
