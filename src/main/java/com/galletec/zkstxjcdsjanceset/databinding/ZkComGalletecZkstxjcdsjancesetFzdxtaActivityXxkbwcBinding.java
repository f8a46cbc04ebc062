/*
 * Wraps one layout in a typed holder: inflate turns the layout resource into views and passes the
 * root to bind, which finds the single required text view by id and builds the holder around it.
 * The root must be a LinearLayout because bind casts it, and getRoot hands back that same view.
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

public final class ZkComGalletecZkstxjcdsjancesetFzdxtaActivityXxkbwcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a built instance, because bind throws instead of constructing the holder without
   * tvTextJcxcj.
   */
  @NonNull
  public final TextView tvTextJcxcj;

  private ZkComGalletecZkstxjcdsjancesetFzdxtaActivityXxkbwcBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextJcxcj) {
    this.rootView = rootView;
    this.tvTextJcxcj = tvTextJcxcj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetFzdxtaActivityXxkbwcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetFzdxtaActivityXxkbwcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view; the addView below
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.zk_com_galletec_zkstxjcdsjanceset_fzdxta_activity_xxkbwc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetFzdxtaActivityXxkbwcBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup yields null, control breaks out of this labeled block to the throw below;
    // otherwise the block returns the new holder.
    missingId: {
      id = R.id.tvTextJcxcj;
      TextView tvTextJcxcj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJcxcj == null) {
        break missingId;
      }

      return new ZkComGalletecZkstxjcdsjancesetFzdxtaActivityXxkbwcBinding((LinearLayout) rootView,
          tvTextJcxcj);
    }
    // The message uses the resource name for the id in id, which is easier to read than the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
