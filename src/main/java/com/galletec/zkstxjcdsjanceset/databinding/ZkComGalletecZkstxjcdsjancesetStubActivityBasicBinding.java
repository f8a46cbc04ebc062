/*
 * Binds a layout whose root is a LinearLayout with one TextView, exposed as tvText. inflate
 * creates the views and passes the root to bind. bind finds the TextView by id and returns a
 * binding only when it is present, so the public field is non-null on every instance.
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

public final class ZkComGalletecZkstxjcdsjancesetStubActivityBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled in bind from R.id.tv_text_oppud, not from an id named after the field, so changing that
   * id in the layout means changing the lookup too.
   */
  @NonNull
  public final TextView tvText;

  private ZkComGalletecZkstxjcdsjancesetStubActivityBasicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetStubActivityBasicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetStubActivityBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is done by addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zk_com_galletec_zkstxjcdsjanceset_aupeyd_activity_umscqa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetStubActivityBasicBinding bind(
      @NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_text_oppud;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after the
      // child lookup has already succeeded.
      return new ZkComGalletecZkstxjcdsjancesetStubActivityBasicBinding((LinearLayout) rootView,
          tvText);
    }
    // Since tv_text_oppud is the only lookup, a failure always reports that id, turned into its
    // full resource name by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
