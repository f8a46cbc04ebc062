/*
 * Wraps one inflated layout so an activity can reach its two images and its camera preview through
 * typed fields instead of repeated lookups. Both inflate methods end in bind, and bind can also be
 * called on a view the caller already holds. bind checks the children in a fixed order and throws
 * on the first absent one, so every binding it returns has all its fields set.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.zkstxjcdsjanceset.R;

public final class ActivitySecRedcheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView save;

  private ActivitySecRedcheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull PreviewView previewView, @NonNull ImageView save) {
    this.rootView = rootView;
    this.back = back;
    this.previewView = previewView;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecRedcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecRedcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sec_redcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecRedcheckBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // RelativeLayout fails here with a ClassCastException.
      return new ActivitySecRedcheckBinding((RelativeLayout) rootView, back, previewView, save);
    }
    // id still holds the value set just before the failed lookup; for example, if back is found
    // but previewView is not, the message names the previewView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
