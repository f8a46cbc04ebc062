/*
 * Ties the views of the fragment_ybabout layout to typed fields. Both inflate overloads end in
 * bind, which looks up the five required children in order and either builds the binding or throws
 * a NullPointerException naming the first missing id. Unless attachToParent was true, the caller
 * owns the returned root and must attach it.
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

/** Binds R.layout.fragment_ybabout. */
public final class FragmentYbaboutBinding implements ViewBinding {
  /**
   * The tree that bind was given, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleLayout titleview;

  @NonNull
  public final TextView aboutYh;

  @NonNull
  public final TextView aboutYs;

  @NonNull
  public final LinearLayout aboutEmail;

  @NonNull
  public final TextView aboutEmailText;

  private FragmentYbaboutBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleLayout titleview, @NonNull TextView aboutYh, @NonNull TextView aboutYs, @NonNull LinearLayout aboutEmail, @NonNull TextView aboutEmailText) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.aboutYh = aboutYh;
    this.aboutYs = aboutYs;
    this.aboutEmail = aboutEmail;
    this.aboutEmailText = aboutEmailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYbaboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, since LayoutInflater has no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYbaboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ybabout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYbaboutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out to the throw with id still set to the failed lookup, e.g. a
    // layout without about_ys ends in an exception naming about_ys, and the email lookups never
    // run.
    missingId: {
      id = R.id.titleview;
      BaseTitleLayout titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.about_yh;
      TextView aboutYh = ViewBindings.findChildViewById(rootView, id);
      if (aboutYh == null) {
        break missingId;
      }

      id = R.id.about_ys;
      TextView aboutYs = ViewBindings.findChildViewById(rootView, id);
      if (aboutYs == null) {
        break missingId;
      }

      id = R.id.about_email;
      LinearLayout aboutEmail = ViewBindings.findChildViewById(rootView, id);
      if (aboutEmail == null) {
        break missingId;
      }

      id = R.id.about_email_text;
      TextView aboutEmailText = ViewBindings.findChildViewById(rootView, id);
      if (aboutEmailText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a LinearLayout root.
      return new FragmentYbaboutBinding((LinearLayout) rootView, titleview, aboutYh, aboutYs, aboutEmail, aboutEmailText);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
