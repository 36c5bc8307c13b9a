package com.tormerex.geografiaespana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerex.geografiaespana.R;

/**
 * Binds the one view of fragment_achievement, the list of achievements; the field is non-null
 * once bind returns.
 */
public final class FragmentAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView achievementsRv;

  private FragmentAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView achievementsRv) {
    this.rootView = rootView;
    this.achievementsRv = achievementsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root by hand so that bind gets the inflated root, not the parent.
    // Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.achievementsRv;
      RecyclerView achievementsRv = ViewBindings.findChildViewById(rootView, id);
      if (achievementsRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentAchievementBinding((LinearLayout) rootView, achievementsRv);
    }
    // Reached only when the lookup failed; id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
