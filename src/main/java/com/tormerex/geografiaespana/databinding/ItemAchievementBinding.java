/*
 * Inflates or wraps the item_achievement layout and exposes its root RelativeLayout plus its two
 * text views, image view and plain view as non-null fields. Both inflate methods pass the new view
 * to bind, which looks up each child by id. It builds an instance only when all four children are
 * present, and otherwise throws with the first missing id.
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

public final class ItemAchievementBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the method the ViewBinding interface defines.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionAchievement;

  @NonNull
  public final ImageView imageAchievement;

  @NonNull
  public final TextView nameAchievement;

  @NonNull
  public final View viewItemAchievement;

  private ItemAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionAchievement, @NonNull ImageView imageAchievement,
      @NonNull TextView nameAchievement, @NonNull View viewItemAchievement) {
    this.rootView = rootView;
    this.descriptionAchievement = descriptionAchievement;
    this.imageAchievement = imageAchievement;
    this.nameAchievement = nameAchievement;
    this.viewItemAchievement = viewItemAchievement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params
    // without adding the view yet. When attachToParent is true, parent must be non-null or the
    // addView call fails.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.description_achievement;
      TextView descriptionAchievement = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAchievement == null) {
        break missingId;
      }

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

      id = R.id.view_item_achievement;
      View viewItemAchievement = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAchievement == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ItemAchievementBinding((RelativeLayout) rootView, descriptionAchievement,
          imageAchievement, nameAchievement, viewItemAchievement);
    }
    // id still holds the lookup that failed, so if image_achievement were absent the message would
    // end in id/image_achievement. Lookups run in order and stop at the first gap, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
