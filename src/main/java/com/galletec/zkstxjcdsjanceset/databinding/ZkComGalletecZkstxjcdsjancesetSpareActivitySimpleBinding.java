/*
 * Binds a layout with a LinearLayout root and one TextView, exposed as tvText. Both inflate
 * overloads produce the view tree and delegate to bind. bind looks up the text view by id and
 * returns a binding only if it is found. When it is missing, bind throws with the id's resource
 * name.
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

public final class ZkComGalletecZkstxjcdsjancesetSpareActivitySimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name differs from its id: bind looks it up as R.id.tv_text_qugev, so the layout must keep
   * that id on a TextView.
   */
  @NonNull
  public final TextView tvText;

  private ZkComGalletecZkstxjcdsjancesetSpareActivitySimpleBinding(@NonNull LinearLayout rootView,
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
  public static ZkComGalletecZkstxjcdsjancesetSpareActivitySimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetSpareActivitySimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only shapes the layout params; attaching is left
    // to addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zk_com_galletec_zkstxjcdsjanceset_downyi_activity_osfkfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetSpareActivitySimpleBinding bind(
      @NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_text_qugev;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout,
      // even when tvText is found.
      return new ZkComGalletecZkstxjcdsjancesetSpareActivitySimpleBinding((LinearLayout) rootView,
          tvText);
    }
    // Only reached after the single lookup fails, so id is R.id.tv_text_qugev and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
