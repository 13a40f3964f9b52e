/*
 * Wires QuestionsActivity's layout to the activity. The constructor looks up each required view
 * under `source` by resource id and stores it in the matching `target` field. For the answer
 * checkboxes, answer images, answer rows and the back image it also installs a click listener.
 * Every listener forwards the clicked View to the single `target.onViewClicked`, so that method
 * must tell the sources apart by view id. The constructor must run once the layout is in place
 * under `source`, because each lookup throws when an id is missing or has the wrong type.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

/**
 * Holds no state of its own: every result is written straight into the target's fields, which
 * therefore cannot be private and must be typed to match the classes passed to `castView`.
 */
public class QuestionsActivity_ViewBinding implements Unbinder {
  /**
   * `target` receives the fields and listeners, and `source` is the root whose subtree is
   * searched. The description strings only feed the exception message, naming the field or method
   * that needed a missing view.
   */
  public QuestionsActivity_ViewBinding(final QuestionsActivity target, View source) {
    View view;
    // Looked up once as a plain View so the same reference can be cast into the field and also
    // given a listener; `castView` throws if the view at `answer1_check` is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.answer1_check, "field 'answer1Check' and method 'onViewClicked'");
    target.answer1Check = Utils.castView(view, R.id.answer1_check, "field 'answer1Check'", CheckBox.class);
    // DebouncingOnClickListener ignores a click that arrives before its shared enabled flag is
    // reset on the next main-thread pass, so a quick double tap on any bound view reaches
    // `onViewClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures `target`, which is why the parameter is final, and passes the
        // tapped view itself, so the handler receives this checkbox instance rather than just an
        // id.
        target.onViewClicked(clickedView);
      }
    });
    // The text view beside each checkbox gets no listener; for each answer, only the checkbox,
    // image and row are made clickable here.
    target.answer1Text = Utils.findRequiredViewAsType(source, R.id.answer1_text, "field 'answer1Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answer2_check, "field 'answer2Check' and method 'onViewClicked'");
    target.answer2Check = Utils.castView(view, R.id.answer2_check, "field 'answer2Check'", CheckBox.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.answer2Text = Utils.findRequiredViewAsType(source, R.id.answer2_text, "field 'answer2Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answer3_check, "field 'answer3Check' and method 'onViewClicked'");
    target.answer3Check = Utils.castView(view, R.id.answer3_check, "field 'answer3Check'", CheckBox.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.answer3Text = Utils.findRequiredViewAsType(source, R.id.answer3_text, "field 'answer3Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answer4_check, "field 'answer4Check' and method 'onViewClicked'");
    target.answer4Check = Utils.castView(view, R.id.answer4_check, "field 'answer4Check'", CheckBox.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.answer4Text = Utils.findRequiredViewAsType(source, R.id.answer4_text, "field 'answer4Text'", TextView.class);
    // The send and cancel buttons are stored but get no listener in this constructor, so any click
    // handling for them has to be attached from the activity itself.
    target.questionSend = Utils.findRequiredViewAsType(source, R.id.question_send, "field 'questionSend'", Button.class);
    target.questionCancel = Utils.findRequiredViewAsType(source, R.id.question_cancel, "field 'questionCancel'", Button.class);
    // `waitLayout`, the bonus labels, the answer id labels, the question text and image, and the
    // grade and answer titles are bound as plain fields with no click handling.
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", LinearLayout.class);
    target.questionTrueBonus = Utils.findRequiredViewAsType(source, R.id.question_trueBonus, "field 'questionTrueBonus'", TextView.class);
    target.questionFalsebonus = Utils.findRequiredViewAsType(source, R.id.question_falsebonus, "field 'questionFalsebonus'", TextView.class);
    target.answer1Id = Utils.findRequiredViewAsType(source, R.id.answer1_id, "field 'answer1Id'", TextView.class);
    target.answer2Id = Utils.findRequiredViewAsType(source, R.id.answer2_id, "field 'answer2Id'", TextView.class);
    target.answer3Id = Utils.findRequiredViewAsType(source, R.id.answer3_id, "field 'answer3Id'", TextView.class);
    target.answer4Id = Utils.findRequiredViewAsType(source, R.id.answer4_id, "field 'answer4Id'", TextView.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'questionText'", TextView.class);
    target.gradeLableTv = Utils.findRequiredViewAsType(source, R.id.grade_Lable_tv, "field 'gradeLableTv'", TextView.class);
    target.answerTitle = Utils.findRequiredViewAsType(source, R.id.answer_Title, "field 'answerTitle'", TextView.class);
    target.questionImage = Utils.findRequiredViewAsType(source, R.id.questionImage, "field 'questionImage'", ImageView.class);
    // Each answer has three clickable views routed to the same handler. A tap for answer 1
    // therefore arrives with one of three ids: `answer1_check`, `answer1_Image` or
    // `answer1_Layout`.
    view = Utils.findRequiredView(source, R.id.answer1_Image, "field 'answer1Image' and method 'onViewClicked'");
    target.answer1Image = Utils.castView(view, R.id.answer1_Image, "field 'answer1Image'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer2_Image, "field 'answer2Image' and method 'onViewClicked'");
    target.answer2Image = Utils.castView(view, R.id.answer2_Image, "field 'answer2Image'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer3_Image, "field 'answer3Image' and method 'onViewClicked'");
    target.answer3Image = Utils.castView(view, R.id.answer3_Image, "field 'answer3Image'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer4_Image, "field 'answer4Image' and method 'onViewClicked'");
    target.answer4Image = Utils.castView(view, R.id.answer4_Image, "field 'answer4Image'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer1_Layout, "field 'answer1Layout' and method 'onViewClicked'");
    target.answer1Layout = Utils.castView(view, R.id.answer1_Layout, "field 'answer1Layout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer2_Layout, "field 'answer2Layout' and method 'onViewClicked'");
    target.answer2Layout = Utils.castView(view, R.id.answer2_Layout, "field 'answer2Layout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer3_Layout, "field 'answer3Layout' and method 'onViewClicked'");
    target.answer3Layout = Utils.castView(view, R.id.answer3_Layout, "field 'answer3Layout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer4_Layout, "field 'answer4Layout' and method 'onViewClicked'");
    target.answer4Layout = Utils.castView(view, R.id.answer4_Layout, "field 'answer4Layout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back image is the one click source with no field: it is looked up only to attach the
    // listener, so the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.img_question_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Empty, so calling it leaves every field set and every listener attached to its view.
   */
  @Override
  public void unbind() {
  }
}
