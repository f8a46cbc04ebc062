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

public final class ZkComGalletecZkstxjcdsjancesetDownyiActivityZddpycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a built instance, because bind throws instead of constructing the holder without
   * this view.
   */
  @NonNull
  public final TextView tvTextEqfno;

  private ZkComGalletecZkstxjcdsjancesetDownyiActivityZddpycBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextEqfno) {
    this.rootView = rootView;
    this.tvTextEqfno = tvTextEqfno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetDownyiActivityZddpycBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetDownyiActivityZddpycBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view; the addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zk_com_galletec_zkstxjcdsjanceset_downyi_activity_zddpyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetDownyiActivityZddpycBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the error path; a successful lookup
    // returns from inside it.
    missingId: {
      id = R.id.tvTextEqfno;
      TextView tvTextEqfno = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEqfno == null) {
        break missingId;
      }

      return new ZkComGalletecZkstxjcdsjancesetDownyiActivityZddpycBinding((LinearLayout) rootView,
          tvTextEqfno);
    }
    // The message names the resource held in id rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
