/*
 * Binds a small layout with a LinearLayout root and a single TextView, textshow. inflate builds
 * the tree and passes it to bind, which looks up textshow by id and builds the binding only if it
 * is found.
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

public final class PopCamertipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textshow;

  private PopCamertipBinding(@NonNull LinearLayout rootView, @NonNull TextView textshow) {
    this.rootView = rootView;
    this.textshow = textshow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCamertipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCamertipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_camertip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCamertipBinding bind(@NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      id = R.id.textshow;
      TextView textshow = ViewBindings.findChildViewById(rootView, id);
      if (textshow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, so a binding is only
      // made for the layout's expected root type.
      return new PopCamertipBinding((LinearLayout) rootView, textshow);
    }
    // Only textshow is looked up, so when this line runs id is R.id.textshow and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
