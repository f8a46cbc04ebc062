/*
 * Wraps a FrameLayout root that holds one required StableFragmentTabHost. Both inflate overloads
 * end in bind. bind looks the tab host up below the root and either returns a binding holding both
 * views or throws naming the missing id, so a built binding never holds a null view.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.zkstxjcdsjanceset.R;
import com.pelbenor.uibase.widget.tab.StableFragmentTabHost;

/** Binds R.layout.activity_main. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StableFragmentTabHost tabHost;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull StableFragmentTabHost tabHost) {
    this.rootView = rootView;
    this.tabHost = tabHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before the lookup so that, after a break out of this block, it still names the
    // absent view. getResourceName then turns it into the full package:id/tabHost form used in the
    // message.
    missingId: {
      id = R.id.tabHost;
      StableFragmentTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, tabHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
