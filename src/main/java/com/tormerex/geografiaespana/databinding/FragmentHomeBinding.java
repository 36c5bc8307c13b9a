/*
 * Holds typed references to the views of the home screen layout so callers need no findViewById
 * calls. inflate builds the layout, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names it. When every lookup succeeds, the private constructor
 * stores all nineteen views and the root in final fields, which never change afterwards.
 */
package com.tormerex.geografiaespana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tormerex.geografiaespana.R;

/**
 * Binds the nineteen views of fragment_home: ten buttons, the level progress bar and eight text
 * views for the player's name, level, experience, progress and joker counts. Every field is
 * non-null once bind returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the view a fragment hands back as its content, returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnAchievements;

  @NonNull
  public final MaterialButton btnFreeGift;

  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final MaterialButton btnRank;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final MaterialButton btnReward;

  @NonNull
  public final MaterialButton btnStats;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextView tv50Joker;

  @NonNull
  public final TextView tvAnswerJoker;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvHintJoker;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeJoker;

  /**
   * The constructor is private, so bind is the only way to create a binding. By the time it runs,
   * bind has already checked every argument for null.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnAchievements,
      @NonNull MaterialButton btnFreeGift, @NonNull MaterialButton btnHelp,
      @NonNull MaterialButton btnPlay, @NonNull MaterialButton btnPrivacy,
      @NonNull MaterialButton btnRank, @NonNull MaterialButton btnRate,
      @NonNull MaterialButton btnReward, @NonNull MaterialButton btnStats,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton signInButton,
      @NonNull TextView tv50Joker, @NonNull TextView tvAnswerJoker, @NonNull TextView tvBar,
      @NonNull TextView tvExperience, @NonNull TextView tvHintJoker, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvTimeJoker) {
    // References are stored as they are, so changes made through these fields act on the views
    // that are on screen.
    this.rootView = rootView;
    this.btnAchievements = btnAchievements;
    this.btnFreeGift = btnFreeGift;
    this.btnHelp = btnHelp;
    this.btnPlay = btnPlay;
    this.btnPrivacy = btnPrivacy;
    this.btnRank = btnRank;
    this.btnRate = btnRate;
    this.btnReward = btnReward;
    this.btnStats = btnStats;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
    this.tv50Joker = tv50Joker;
    this.tvAnswerJoker = tvAnswerJoker;
    this.tvBar = tvBar;
    this.tvExperience = tvExperience;
    this.tvHintJoker = tvHintJoker;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTimeJoker = tvTimeJoker;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree attached to nothing. The caller must add getRoot somewhere before it can
    // show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so bind receives the inflated root rather than
    // the parent. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView is called only when the caller asks for it; the root was inflated with this parent,
    // so it already carries the parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root stays attached to the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first of the nineteen ids not found under rootView, in
   * field order.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this labeled block skips the return and goes straight to the exception
    // below.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view not found.
      id = R.id.btnAchievements;
      // findChildViewById searches the children of rootView, not rootView itself. A view found
      // under this id whose class is not MaterialButton fails at this assignment with
      // ClassCastException.
      MaterialButton btnAchievements = ViewBindings.findChildViewById(rootView, id);
      if (btnAchievements == null) {
        break missingId;
      }

      id = R.id.btnFreeGift;
      MaterialButton btnFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeGift == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      MaterialButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      MaterialButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRank;
      MaterialButton btnRank = ViewBindings.findChildViewById(rootView, id);
      if (btnRank == null) {
        break missingId;
      }

      id = R.id.btnRate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnReward;
      MaterialButton btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.btnStats;
      MaterialButton btnStats = ViewBindings.findChildViewById(rootView, id);
      if (btnStats == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This is the one lookup for a ProgressBar. Every lookup before it expects a MaterialButton.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The field name is the camelCase form of this snake_case id.
      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // From here on, every lookup expects a TextView.
      id = R.id.tv50Joker;
      TextView tv50Joker = ViewBindings.findChildViewById(rootView, id);
      if (tv50Joker == null) {
        break missingId;
      }

      id = R.id.tvAnswerJoker;
      TextView tvAnswerJoker = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerJoker == null) {
        break missingId;
      }

      id = R.id.tvBar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvHintJoker;
      TextView tvHintJoker = ViewBindings.findChildViewById(rootView, id);
      if (tvHintJoker == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all nineteen views were found.
      id = R.id.tvTimeJoker;
      TextView tvTimeJoker = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeJoker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, btnAchievements, btnFreeGift, btnHelp,
          btnPlay, btnPrivacy, btnRank, btnRate, btnReward, btnStats, progressBar, signInButton,
          tv50Joker, tvAnswerJoker, tvBar, tvExperience, tvHintJoker, tvLevel, tvName, tvTimeJoker);
    }
    // Reached only through a break; id holds the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvName were absent, the message would end with a resource name of the form
    // package:id/tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
