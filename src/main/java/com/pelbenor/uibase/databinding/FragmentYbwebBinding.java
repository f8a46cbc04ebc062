/*
 * Binds the fragment_ybweb layout: a title bar, a progress bar and a WebView found by id under a
 * LinearLayout root. inflate hands the new tree to bind, which checks the three ids in order and
 * throws naming the first one missing. The binding also holds two layout variables, page and vm,
 * which callers set after binding and which start out null.
 */
package com.pelbenor.uibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbenor.uibase.R;
import com.pelbenor.uibase.base.BaseTitleLayout;
import com.pelbenor.uibase.ybkj.web.YbWebFragment;
import com.pelbenor.uibase.ybkj.web.YbWebViewModel;

/** Binds R.layout.fragment_ybweb. */
public final class FragmentYbwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleLayout titleview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private FragmentYbwebBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleLayout titleview, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYbwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYbwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true the parent must be non-null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_ybweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYbwebBinding bind(@NonNull View rootView) {
    // id always names the lookup being tried, so the throw reports the view whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.titleview;
      BaseTitleLayout titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout or this cast throws.
      return new FragmentYbwebBinding((LinearLayout) rootView, titleview, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Layout variable stored by setPage; null until then.
   */
  @Nullable
  private YbWebFragment page;

  /**
   * Stored by setVm and read back by getVm; stays null when the caller never sets it.
   */
  @Nullable
  private YbWebViewModel vm;

  /** The layout's variable "page". */
  public void setPage(@Nullable YbWebFragment page) {
    this.page = page;
  }

  /** The layout's variable "vm". */
  public void setVm(@Nullable YbWebViewModel vm) {
    this.vm = vm;
  }

  @Nullable
  public YbWebViewModel getVm() {
    return vm;
  }
}
