/*
 * Binds the views of the fragment_test_config layout: five MaterialButtons, eight CheckBoxes, one
 * Guideline and three MaterialTextViews under a ConstraintLayout root. inflate creates the tree
 * and delegates to bind. bind resolves each id in declaration order and returns a fully populated
 * binding, or throws a NullPointerException naming the first id it could not find. The binding
 * holds only these final references and no other state, so reading a check box or attaching a
 * listener goes straight to the underlying view.
 */
package com.tormerex.geografiaespana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormerex.geografiaespana.R;

public final class FragmentTestConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four numbered question-count buttons and btnTournament are separate MaterialButton fields.
   * The binding groups them in no way, so any exclusive selection between them has to be handled
   * by the caller.
   */
  @NonNull
  public final MaterialButton btn100Questions;

  @NonNull
  public final MaterialButton btn10Questions;

  @NonNull
  public final MaterialButton btn25Questions;

  @NonNull
  public final MaterialButton btn50Questions;

  @NonNull
  public final MaterialButton btnTournament;

  /**
   * The eight CheckBox fields are independent references. Their checked state lives in the views
   * themselves, not in this class, so it is lost or kept along with the view tree.
   */
  @NonNull
  public final CheckBox cbGeneralQuestions;

  @NonNull
  public final CheckBox cbGeographicalPlaces;

  @NonNull
  public final CheckBox cbInterestPlaces;

  @NonNull
  public final CheckBox cbIslands;

  @NonNull
  public final CheckBox cbMountains;

  @NonNull
  public final CheckBox cbRegionsAndProvinces;

  @NonNull
  public final CheckBox cbRivers;

  @NonNull
  public final CheckBox cbTowns;

  /**
   * Required by bind like any other view, even though a Guideline only positions other views.
   * Dropping it from the layout makes bind throw on R.id.glv50.
   */
  @NonNull
  public final Guideline glv50;

  @NonNull
  public final MaterialTextView tvQuestions;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTopics;

  /**
   * Private, so instances exist only through bind, after each of the seventeen child lookups has
   * returned non-null.
   */
  private FragmentTestConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn100Questions, @NonNull MaterialButton btn10Questions,
      @NonNull MaterialButton btn25Questions, @NonNull MaterialButton btn50Questions,
      @NonNull MaterialButton btnTournament, @NonNull CheckBox cbGeneralQuestions,
      @NonNull CheckBox cbGeographicalPlaces, @NonNull CheckBox cbInterestPlaces,
      @NonNull CheckBox cbIslands, @NonNull CheckBox cbMountains,
      @NonNull CheckBox cbRegionsAndProvinces, @NonNull CheckBox cbRivers,
      @NonNull CheckBox cbTowns, @NonNull Guideline glv50, @NonNull MaterialTextView tvQuestions,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTopics) {
    this.rootView = rootView;
    this.btn100Questions = btn100Questions;
    this.btn10Questions = btn10Questions;
    this.btn25Questions = btn25Questions;
    this.btn50Questions = btn50Questions;
    this.btnTournament = btnTournament;
    this.cbGeneralQuestions = cbGeneralQuestions;
    this.cbGeographicalPlaces = cbGeographicalPlaces;
    this.cbInterestPlaces = cbInterestPlaces;
    this.cbIslands = cbIslands;
    this.cbMountains = cbMountains;
    this.cbRegionsAndProvinces = cbRegionsAndProvinces;
    this.cbRivers = cbRivers;
    this.cbTowns = cbTowns;
    this.glv50 = glv50;
    this.tvQuestions = tvQuestions;
    this.tvTitle = tvTitle;
    this.tvTopics = tvTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets default layout params and is not attached
   * anywhere. The caller has to add or return it.
   */
  @NonNull
  public static FragmentTestConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The optional parent only supplies LayoutParams, and
    // attaching is done explicitly below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_test_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early is the only way to reach the error path. Falling through
    // the last check leads straight to the return, so the throw below runs only after a failed
    // lookup.
    missingId: {
      // Order matters for error reporting only. If both cbIslands and cbRivers were absent, id
      // would be R.id.cbIslands at the break, because that lookup comes first and ends the block.
      id = R.id.btn100Questions;
      MaterialButton btn100Questions = ViewBindings.findChildViewById(rootView, id);
      if (btn100Questions == null) {
        break missingId;
      }

      id = R.id.btn10Questions;
      MaterialButton btn10Questions = ViewBindings.findChildViewById(rootView, id);
      if (btn10Questions == null) {
        break missingId;
      }

      id = R.id.btn25Questions;
      MaterialButton btn25Questions = ViewBindings.findChildViewById(rootView, id);
      if (btn25Questions == null) {
        break missingId;
      }

      id = R.id.btn50Questions;
      MaterialButton btn50Questions = ViewBindings.findChildViewById(rootView, id);
      if (btn50Questions == null) {
        break missingId;
      }

      id = R.id.btnTournament;
      MaterialButton btnTournament = ViewBindings.findChildViewById(rootView, id);
      if (btnTournament == null) {
        break missingId;
      }

      id = R.id.cbGeneralQuestions;
      CheckBox cbGeneralQuestions = ViewBindings.findChildViewById(rootView, id);
      if (cbGeneralQuestions == null) {
        break missingId;
      }

      id = R.id.cbGeographicalPlaces;
      CheckBox cbGeographicalPlaces = ViewBindings.findChildViewById(rootView, id);
      if (cbGeographicalPlaces == null) {
        break missingId;
      }

      id = R.id.cbInterestPlaces;
      CheckBox cbInterestPlaces = ViewBindings.findChildViewById(rootView, id);
      if (cbInterestPlaces == null) {
        break missingId;
      }

      id = R.id.cbIslands;
      CheckBox cbIslands = ViewBindings.findChildViewById(rootView, id);
      if (cbIslands == null) {
        break missingId;
      }

      id = R.id.cbMountains;
      CheckBox cbMountains = ViewBindings.findChildViewById(rootView, id);
      if (cbMountains == null) {
        break missingId;
      }

      id = R.id.cbRegionsAndProvinces;
      CheckBox cbRegionsAndProvinces = ViewBindings.findChildViewById(rootView, id);
      if (cbRegionsAndProvinces == null) {
        break missingId;
      }

      id = R.id.cbRivers;
      CheckBox cbRivers = ViewBindings.findChildViewById(rootView, id);
      if (cbRivers == null) {
        break missingId;
      }

      id = R.id.cbTowns;
      CheckBox cbTowns = ViewBindings.findChildViewById(rootView, id);
      if (cbTowns == null) {
        break missingId;
      }

      id = R.id.glv50;
      Guideline glv50 = ViewBindings.findChildViewById(rootView, id);
      if (glv50 == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      MaterialTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopics;
      MaterialTextView tvTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvTopics == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share a
      // type, so swapping two CheckBoxes would still compile but bind the wrong views.
      return new FragmentTestConfigBinding((ConstraintLayout) rootView, btn100Questions,
          btn10Questions, btn25Questions, btn50Questions, btnTournament, cbGeneralQuestions,
          cbGeographicalPlaces, cbInterestPlaces, cbIslands, cbMountains, cbRegionsAndProvinces,
          cbRivers, cbTowns, glv50, tvQuestions, tvTitle, tvTopics);
    }
    // Resolves the id that failed into a resource name, of the form package:id/cbTowns, so the
    // exception says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
