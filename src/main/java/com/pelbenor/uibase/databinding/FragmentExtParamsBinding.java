/*
 * Ties the views of the fragment_ext_params layout to typed fields. Both inflate overloads end in
 * bind, which looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. The root must be a LinearLayout, and getRoot hands it back for
 * the caller to attach or use as content.
 */
package com.pelbenor.uibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbenor.uibase.R;
import com.pelbenor.uibase.base.BaseTitleLayout;

/** Binds R.layout.fragment_ext_params. */
public final class FragmentExtParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleLayout titleview;

  @NonNull
  public final TextView logContent;

  @NonNull
  public final TextView copyLog;

  @NonNull
  public final LinearLayout paramsContainer;

  /**
   * Private, so a binding only comes out of bind, after every child lookup returned non-null.
   */
  private FragmentExtParamsBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleLayout titleview, @NonNull TextView logContent, @NonNull TextView copyLog, @NonNull LinearLayout paramsContainer) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.logContent = logContent;
    this.copyLog = copyLog;
    this.paramsContainer = paramsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and added by hand below, so with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ext_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtParamsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.titleview;
      // findChildViewById looks among the root's descendants; the first lookup that returns null
      // ends the block and skips the later ones.
      BaseTitleLayout titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.log_content;
      TextView logContent = ViewBindings.findChildViewById(rootView, id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.copy_log;
      TextView copyLog = ViewBindings.findChildViewById(rootView, id);
      if (copyLog == null) {
        break missingId;
      }

      id = R.id.params_container;
      LinearLayout paramsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paramsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentExtParamsBinding((LinearLayout) rootView, titleview, logContent, copyLog, paramsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
