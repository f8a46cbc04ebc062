/*
 * Binds a layout rooted in a LinearLayout that holds one TextView, exposed as tvText. inflate
 * creates the tree and passes the root to bind, which resolves the TextView by id. A binding is
 * returned only when that lookup succeeds. On failure, bind throws with the resource name of the
 * missing id.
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

public final class ZkComGalletecZkstxjcdsjancesetStubActivitySimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field's id is R.id.tv_text_jyttn, not one matching the field name, so bind breaks if the
   * layout changes that id.
   */
  @NonNull
  public final TextView tvText;

  private ZkComGalletecZkstxjcdsjancesetStubActivitySimpleBinding(@NonNull LinearLayout rootView,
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
  public static ZkComGalletecZkstxjcdsjancesetStubActivitySimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetStubActivitySimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes parent only for layout params; attachment is done by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zk_com_galletec_zkstxjcdsjanceset_aupeyd_activity_jmaxvc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetStubActivitySimpleBinding bind(
      @NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_text_jyttn;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // tvText has been found.
      return new ZkComGalletecZkstxjcdsjancesetStubActivitySimpleBinding((LinearLayout) rootView,
          tvText);
    }
    // Reached only when tv_text_jyttn is absent, so id holds that value and the message names its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
