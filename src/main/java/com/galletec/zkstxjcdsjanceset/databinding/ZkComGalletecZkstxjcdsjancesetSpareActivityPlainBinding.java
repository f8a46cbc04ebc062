/*
 * Binds a layout whose root is a LinearLayout holding one TextView, exposed as tvText. inflate
 * creates the tree from the layout resource and passes it to bind. bind finds the TextView by its
 * id and builds the binding only when it exists, so tvText is non-null in every returned instance.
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

public final class ZkComGalletecZkstxjcdsjancesetSpareActivityPlainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name does not match its id: bind fills it from R.id.tv_text_gbxzo, and the layout
   * must declare that id for binding to succeed.
   */
  @NonNull
  public final TextView tvText;

  private ZkComGalletecZkstxjcdsjancesetSpareActivityPlainBinding(@NonNull LinearLayout rootView,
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
  public static ZkComGalletecZkstxjcdsjancesetSpareActivityPlainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetSpareActivityPlainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the addView below attaches the view
    // when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.zk_com_galletec_zkstxjcdsjanceset_downyi_activity_nklgrb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetSpareActivityPlainBinding bind(
      @NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_text_gbxzo;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, so the layout's root
      // type must stay LinearLayout.
      return new ZkComGalletecZkstxjcdsjancesetSpareActivityPlainBinding((LinearLayout) rootView,
          tvText);
    }
    // With only one lookup, id here is R.id.tv_text_gbxzo, and getResourceName turns it into the
    // full name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
