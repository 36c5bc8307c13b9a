/*
 * Inflates or wraps the item_stat layout, whose LinearLayout root holds four text views exposed as
 * tvDate, tvLevel, tvMode and tvResult. Both inflate overloads hand the new view to bind. bind
 * requires all four children and otherwise throws with the first missing id.
 */
package com.tormerex.geografiaespana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerex.geografiaespana.R;

public final class ItemStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvResult;

  private ItemStatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvLevel, @NonNull TextView tvMode, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvMode = tvMode;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the explicit addView below decides attachment. Passing
    // attachToParent true with a null parent makes that call fail.
    View root = inflater.inflate(R.layout.item_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast only succeeds if the item_stat root is a LinearLayout. It runs after all four
      // lookups have passed.
      return new ItemStatBinding((LinearLayout) rootView, tvDate, tvLevel, tvMode, tvResult);
    }
    // If tvLevel were missing, the block exits with id set to R.id.tvLevel and the message ends in
    // id/tvLevel. In that case tvMode and tvResult are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
