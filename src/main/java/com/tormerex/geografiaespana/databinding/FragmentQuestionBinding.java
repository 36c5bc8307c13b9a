/*
 * Holds typed references to the views of the fragment_question layout, so callers can reach them
 * without their own findViewById calls. Callers get an instance through inflate, which inflates
 * the layout and passes its root to bind, or by calling bind on a root that is already inflated.
 * bind looks up each referenced view by resource id in a fixed order. It either builds the
 * instance from all of them or throws on the first one it cannot find, so a returned binding never
 * holds a null field. getRoot returns the layout's root ConstraintLayout.
 */
package com.tormerex.geografiaespana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormerex.geografiaespana.R;

/**
 * Every field is final and set once in the private constructor, so the references stay fixed to
 * the views found when bind ran.
 */
public final class FragmentQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout; bind
   * casts the passed root to that type before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btn50Joker;

  @NonNull
  public final Button btnAnswerJoker;

  @NonNull
  public final Button btnHintJoker;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnOp1;

  @NonNull
  public final MaterialButton btnOp2;

  @NonNull
  public final MaterialButton btnOp3;

  @NonNull
  public final MaterialButton btnOp4;

  @NonNull
  public final Button btnTimeJoker;

  /**
   * The seven Guideline fields are ConstraintLayout helpers that other views are positioned
   * against. bind still requires each of them, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glHor08;

  @NonNull
  public final Guideline glHor35;

  @NonNull
  public final Guideline glHorFifth;

  @NonNull
  public final Guideline glHorFourth;

  @NonNull
  public final Guideline glHorThird;

  @NonNull
  public final Guideline glVerFirst;

  @NonNull
  public final Guideline glVerSecond;

  @NonNull
  public final ImageButton ibAddLive;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayoutCompat llQuestions;

  @NonNull
  public final MaterialTextView tvLives;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final MaterialTextView tvStatement;

  @NonNull
  public final MaterialTextView tvTick;

  @NonNull
  public final MaterialTextView tvTime;

  private FragmentQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Button btn50Joker, @NonNull Button btnAnswerJoker, @NonNull Button btnHintJoker,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnOp1,
      @NonNull MaterialButton btnOp2, @NonNull MaterialButton btnOp3,
      @NonNull MaterialButton btnOp4, @NonNull Button btnTimeJoker, @NonNull Guideline glHor08,
      @NonNull Guideline glHor35, @NonNull Guideline glHorFifth, @NonNull Guideline glHorFourth,
      @NonNull Guideline glHorThird, @NonNull Guideline glVerFirst, @NonNull Guideline glVerSecond,
      @NonNull ImageButton ibAddLive, @NonNull ImageView imgQuestion,
      @NonNull LinearLayoutCompat llQuestions, @NonNull MaterialTextView tvLives,
      @NonNull MaterialTextView tvQuestion, @NonNull MaterialTextView tvStatement,
      @NonNull MaterialTextView tvTick, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.adView = adView;
    this.btn50Joker = btn50Joker;
    this.btnAnswerJoker = btnAnswerJoker;
    this.btnHintJoker = btnHintJoker;
    this.btnNext = btnNext;
    this.btnOp1 = btnOp1;
    this.btnOp2 = btnOp2;
    this.btnOp3 = btnOp3;
    this.btnOp4 = btnOp4;
    this.btnTimeJoker = btnTimeJoker;
    this.glHor08 = glHor08;
    this.glHor35 = glHor35;
    this.glHorFifth = glHorFifth;
    this.glHorFourth = glHorFourth;
    this.glHorThird = glHorThird;
    this.glVerFirst = glVerFirst;
    this.glVerSecond = glVerSecond;
    this.ibAddLive = ibAddLive;
    this.imgQuestion = imgQuestion;
    this.llQuestions = llQuestions;
    this.tvLives = tvLives;
    this.tvQuestion = tvQuestion;
    this.tvStatement = tvStatement;
    this.tvTick = tvTick;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root each time. A fragment would normally hand this to the framework as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_question and binds it. The parent, when given, only shapes the
   * root's layout params unless attachToParent is true.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches by itself. The parent is still used to build the
    // root's LayoutParams, and attaching is left to the explicit branch below.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    // With attachToParent true the parent must be non-null, because the root is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view under rootView by id, in field order, and constructs the binding only when
   * all of them are found. The shared id variable records which lookup failed.
   */
  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of this labelled block on null, skipping the constructor call and
    // falling through to the error path with id still set to the failing lookup's id.
    missingId: {
      // id is assigned before each lookup so that on a break it names the view that was not found.
      // For example, if btnOp3 is absent, the block exits with id equal to R.id.btnOp3, and
      // btnTimeJoker and the later views are never looked up.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn50Joker;
      Button btn50Joker = ViewBindings.findChildViewById(rootView, id);
      if (btn50Joker == null) {
        break missingId;
      }

      id = R.id.btnAnswerJoker;
      Button btnAnswerJoker = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerJoker == null) {
        break missingId;
      }

      id = R.id.btnHintJoker;
      Button btnHintJoker = ViewBindings.findChildViewById(rootView, id);
      if (btnHintJoker == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOp1;
      MaterialButton btnOp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOp1 == null) {
        break missingId;
      }

      id = R.id.btnOp2;
      MaterialButton btnOp2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOp2 == null) {
        break missingId;
      }

      id = R.id.btnOp3;
      MaterialButton btnOp3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOp3 == null) {
        break missingId;
      }

      id = R.id.btnOp4;
      MaterialButton btnOp4 = ViewBindings.findChildViewById(rootView, id);
      if (btnOp4 == null) {
        break missingId;
      }

      id = R.id.btnTimeJoker;
      Button btnTimeJoker = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeJoker == null) {
        break missingId;
      }

      id = R.id.glHor08;
      Guideline glHor08 = ViewBindings.findChildViewById(rootView, id);
      if (glHor08 == null) {
        break missingId;
      }

      id = R.id.glHor35;
      Guideline glHor35 = ViewBindings.findChildViewById(rootView, id);
      if (glHor35 == null) {
        break missingId;
      }

      id = R.id.glHorFifth;
      Guideline glHorFifth = ViewBindings.findChildViewById(rootView, id);
      if (glHorFifth == null) {
        break missingId;
      }

      id = R.id.glHorFourth;
      Guideline glHorFourth = ViewBindings.findChildViewById(rootView, id);
      if (glHorFourth == null) {
        break missingId;
      }

      id = R.id.glHorThird;
      Guideline glHorThird = ViewBindings.findChildViewById(rootView, id);
      if (glHorThird == null) {
        break missingId;
      }

      id = R.id.glVerFirst;
      Guideline glVerFirst = ViewBindings.findChildViewById(rootView, id);
      if (glVerFirst == null) {
        break missingId;
      }

      id = R.id.glVerSecond;
      Guideline glVerSecond = ViewBindings.findChildViewById(rootView, id);
      if (glVerSecond == null) {
        break missingId;
      }

      id = R.id.ibAddLive;
      ImageButton ibAddLive = ViewBindings.findChildViewById(rootView, id);
      if (ibAddLive == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.llQuestions;
      LinearLayoutCompat llQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llQuestions == null) {
        break missingId;
      }

      id = R.id.tvLives;
      MaterialTextView tvLives = ViewBindings.findChildViewById(rootView, id);
      if (tvLives == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The lookup uses the resource id tv_statement, while the field is named tvStatement.
      // Renaming the id in the layout means changing this reference.
      id = R.id.tv_statement;
      MaterialTextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tvTick;
      MaterialTextView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child id was found.
      return new FragmentQuestionBinding((ConstraintLayout) rootView, adView, btn50Joker,
          btnAnswerJoker, btnHintJoker, btnNext, btnOp1, btnOp2, btnOp3, btnOp4, btnTimeJoker,
          glHor08, glHor35, glHorFifth, glHorFourth, glHorThird, glVerFirst, glVerSecond,
          ibAddLive, imgQuestion, llQuestions, tvLives, tvQuestion, tvStatement, tvTick, tvTime);
    }
    // Reached only after a break, and turns the failing id into its full resource name, of the
    // form package:id/tvTick, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a message that names the first missing id. Callers that call bind on an unrelated
    // view get this error instead of a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
