/*
 * Gives typed access to the seven child views of the fragment_result layout: one MaterialButton,
 * one ProgressBar and five TextViews under a ConstraintLayout root. inflate creates the view tree
 * and passes its root to bind. bind checks each id in turn and either returns a binding whose
 * fields are all non-null or throws naming the first id it did not find.
 */
package com.tormerex.geografiaespana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tormerex.geografiaespana.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnInit;

  @NonNull
  public final ProgressBar pbLvl;

  @NonNull
  public final TextView tvLevelUp;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private FragmentResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnInit,
      @NonNull ProgressBar pbLvl, @NonNull TextView tvLevelUp, @NonNull TextView tvResult,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.btnInit = btnInit;
    this.pbLvl = pbLvl;
    this.tvLevelUp = tvLevelUp;
    this.tvResult = tvResult;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from btnInit to tvUnlock. If tvSubtitle were absent, the first four would
    // succeed, id would hold R.id.tvSubtitle at the break, and tvTitle and tvUnlock would not be
    // searched.
    missingId: {
      id = R.id.btnInit;
      MaterialButton btnInit = ViewBindings.findChildViewById(rootView, id);
      if (btnInit == null) {
        break missingId;
      }

      id = R.id.pbLvl;
      ProgressBar pbLvl = ViewBindings.findChildViewById(rootView, id);
      if (pbLvl == null) {
        break missingId;
      }

      id = R.id.tvLevelUp;
      TextView tvLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUp == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though all seven children
      // were found.
      return new FragmentResultBinding((ConstraintLayout) rootView, btnInit, pbLvl, tvLevelUp,
          tvResult, tvSubtitle, tvTitle, tvUnlock);
    }
    // Converts the id left by the failed lookup into its resource name, so the exception message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
