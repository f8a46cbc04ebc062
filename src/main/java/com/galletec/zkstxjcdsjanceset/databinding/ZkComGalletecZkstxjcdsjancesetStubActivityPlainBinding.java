/*
 * Binds a layout with a LinearLayout root and a single TextView, exposed as tvText. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up the TextView by id and only
 * builds the binding when it is found. If it is absent, bind throws a NullPointerException naming
 * the id.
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

public final class ZkComGalletecZkstxjcdsjancesetStubActivityPlainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from R.id.tv_text_advta, so the field name does not tell which id the layout
   * must declare.
   */
  @NonNull
  public final TextView tvText;

  private ZkComGalletecZkstxjcdsjancesetStubActivityPlainBinding(@NonNull LinearLayout rootView,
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
  public static ZkComGalletecZkstxjcdsjancesetStubActivityPlainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetStubActivityPlainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; addView below attaches the view when
    // asked and fails with a null parent.
    View root = inflater.inflate(R.layout.zk_com_galletec_zkstxjcdsjanceset_aupeyd_activity_hqrvqb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkComGalletecZkstxjcdsjancesetStubActivityPlainBinding bind(@NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_text_advta;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ZkComGalletecZkstxjcdsjancesetStubActivityPlainBinding((LinearLayout) rootView,
          tvText);
    }
    // id is R.id.tv_text_advta here because it is the only lookup; getResourceName gives its full
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
