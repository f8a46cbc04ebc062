/*
 * Gives a screen typed access to the single web view in its layout, and exposes the layout's
 * LinearLayout top element as the root. Both inflate methods end in bind, which either returns a
 * binding with the web view set or throws with the missing child's resource name.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.zkstxjcdsjanceset.R;

public final class ActivitySecWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webshowview;

  private ActivitySecWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView webshowview) {
    this.rootView = rootView;
    this.webshowview = webshowview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params while attaching is left to the
    // next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sec_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecWebviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.webshowview;
      WebView webshowview = ViewBindings.findChildViewById(rootView, id);
      if (webshowview == null) {
        break missingId;
      }

      return new ActivitySecWebviewBinding((LinearLayout) rootView, webshowview);
    }
    // Only one lookup can fail, so id is R.id.webshowview whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
