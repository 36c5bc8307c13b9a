/*
 * Binds the three views of the fragment_stat layout, a RecyclerView, a LinearLayout and a
 * ProgressBar, under a ConstraintLayout root. Instances come from inflate or bind, and bind throws
 * on the first id it cannot resolve, so a returned binding never holds a null field.
 */
package com.tormerex.geografiaespana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerex.geografiaespana.R;

public final class FragmentStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView charactersRv;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reachable only from bind, after all three lookups have returned non-null views.
   */
  private FragmentStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView charactersRv, @NonNull LinearLayout llHeader,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.charactersRv = charactersRv;
    this.llHeader = llHeader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Two of the three ids are written in snake case (characters_rv, progress_bar) while their
      // fields use camel case. Renaming in the layout means changing the R.id reference.
      id = R.id.characters_rv;
      RecyclerView charactersRv = ViewBindings.findChildViewById(rootView, id);
      if (charactersRv == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a ConstraintLayout root. Any other root type
      // throws ClassCastException.
      return new FragmentStatBinding((ConstraintLayout) rootView, charactersRv, llHeader,
          progressBar);
    }
    // id still holds the value from the lookup that broke the block, so the message names the
    // failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
