/*
 * Wraps a LinearLayout root and seven views found below it: four ImageViews, one TextView and two
 * kept as plain View. Both inflate paths end in bind, which looks the seven up in a fixed order.
 * It builds the binding only when all exist, and otherwise throws a NullPointerException naming
 * the first missing one, so no field is ever null.
 */
package com.galletec.zkstxjcdsjanceset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletec.zkstxjcdsjanceset.R;

/** Binds R.layout.activity_sec_netcheck. */
public final class ActivitySecNetcheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView net1;

  @NonNull
  public final ImageView net2;

  @NonNull
  public final ImageView net3;

  @NonNull
  public final ImageView netcenter;

  /**
   * Typed as plain View, so the layout may use any view type under this id without a cast failing.
   */
  @NonNull
  public final View netresult;

  @NonNull
  public final TextView netresulttext;

  /**
   * Like netresult, kept as plain View and accepts any view type.
   */
  @NonNull
  public final View tip;

  private ActivitySecNetcheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView net1, @NonNull ImageView net2, @NonNull ImageView net3, @NonNull ImageView netcenter, @NonNull View netresult, @NonNull TextView netresulttext, @NonNull View tip) {
    this.rootView = rootView;
    this.net1 = net1;
    this.net2 = net2;
    this.net3 = net3;
    this.netcenter = netcenter;
    this.netresult = netresult;
    this.netresulttext = netresulttext;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecNetcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecNetcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams without attaching. The view is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sec_netcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecNetcheckBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the absent view. Example: if net3
    // is absent, net1 and net2 are found and the block exits at net3. netcenter, netresult,
    // netresulttext and tip are never searched, and the message names net3.
    missingId: {
      id = R.id.net1;
      // findChildViewById searches only below rootView, and its result is cast to the local's
      // type. An id on a view of another type therefore throws ClassCastException rather than
      // giving null.
      ImageView net1 = ViewBindings.findChildViewById(rootView, id);
      if (net1 == null) {
        break missingId;
      }

      id = R.id.net2;
      ImageView net2 = ViewBindings.findChildViewById(rootView, id);
      if (net2 == null) {
        break missingId;
      }

      id = R.id.net3;
      ImageView net3 = ViewBindings.findChildViewById(rootView, id);
      if (net3 == null) {
        break missingId;
      }

      id = R.id.netcenter;
      ImageView netcenter = ViewBindings.findChildViewById(rootView, id);
      if (netcenter == null) {
        break missingId;
      }

      id = R.id.netresult;
      View netresult = ViewBindings.findChildViewById(rootView, id);
      if (netresult == null) {
        break missingId;
      }

      id = R.id.netresulttext;
      TextView netresulttext = ViewBindings.findChildViewById(rootView, id);
      if (netresulttext == null) {
        break missingId;
      }

      id = R.id.tip;
      View tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all seven
      // lookups succeed.
      return new ActivitySecNetcheckBinding((LinearLayout) rootView, net1, net2, net3, netcenter, netresult, netresulttext, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
