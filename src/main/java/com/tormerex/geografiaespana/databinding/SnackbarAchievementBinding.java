/*
 * Inflates or wraps the snackbar_achievement layout and hands back its RelativeLayout root with an
 * image view and two text views. Both inflate overloads route through bind, so a binding exists
 * only once all three children are found. A missing child raises a NullPointerException naming its
 * resource id.
 */
package com.tormerex.geografiaespana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerex.geografiaespana.R;

public final class SnackbarAchievementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAchievement;

  @NonNull
  public final TextView nameAchievement;

  @NonNull
  public final TextView titleAchievement;

  private SnackbarAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAchievement, @NonNull TextView nameAchievement,
      @NonNull TextView titleAchievement) {
    this.rootView = rootView;
    this.imageAchievement = imageAchievement;
    this.nameAchievement = nameAchievement;
    this.titleAchievement = titleAchievement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. addView below attaches it only when asked,
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.snackbar_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.image_achievement;
      ImageView imageAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievement == null) {
        break missingId;
      }

      id = R.id.name_achievement;
      TextView nameAchievement = ViewBindings.findChildViewById(rootView, id);
      if (nameAchievement == null) {
        break missingId;
      }

      id = R.id.title_achievement;
      TextView titleAchievement = ViewBindings.findChildViewById(rootView, id);
      if (titleAchievement == null) {
        break missingId;
      }

      // All three lookups succeeded here. The cast assumes the layout's root element is a
      // RelativeLayout.
      return new SnackbarAchievementBinding((RelativeLayout) rootView, imageAchievement,
          nameAchievement, titleAchievement);
    }
    // The labeled block exits early with id still set to the failed lookup. For example, a missing
    // title_achievement, after the image and name checks pass, yields a message ending in
    // id/title_achievement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
