/*
 * Connects WhichClassDialog to its layout. It looks up the six grade buttons, the close image, the
 * guide image, the animated button and the level label by resource id, and stores typed references
 * in the dialog's fields. Every clickable view gets a listener that forwards the clicked view to
 * dialog.onViewClicked, which tells the views apart by id.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class WhichClassDialog_ViewBinding implements Unbinder {
    /**
     * The dialog parameter is final so the anonymous listeners below can capture it.
     */
    public WhichClassDialog_ViewBinding(final WhichClassDialog dialog, View view) {
        // The view is looked up untyped first so the same view can be cast into the field and also
        // receive the listener; the message names both uses for the error thrown when the id is
        // absent.
        View btnOneView = Utils.findRequiredView(view, R.id.btn_dialog_class_one, "field 'btnOne' and method 'onViewClicked'");
        dialog.btnOne = Utils.castView(btnOneView, R.id.btn_dialog_class_one, "field 'btnOne'", Button.class);
        // ButterKnife's debouncing listener drops clicks that arrive before its reset is posted
        // back to the main thread, so a quick double tap runs onViewClicked once.
        btnOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        View btnTwoView = Utils.findRequiredView(view, R.id.btn_dialog_class_two, "field 'btnTwo' and method 'onViewClicked'");
        dialog.btnTwo = Utils.castView(btnTwoView, R.id.btn_dialog_class_two, "field 'btnTwo'", Button.class);
        btnTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        View btnThreeView = Utils.findRequiredView(view, R.id.btn_dialog_class_three, "field 'btnThree' and method 'onViewClicked'");
        dialog.btnThree = Utils.castView(btnThreeView, R.id.btn_dialog_class_three, "field 'btnThree'", Button.class);
        btnThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        View btnFourView = Utils.findRequiredView(view, R.id.btn_dialog_class_four, "field 'btnFour' and method 'onViewClicked'");
        dialog.btnFour = Utils.castView(btnFourView, R.id.btn_dialog_class_four, "field 'btnFour'", Button.class);
        btnFourView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        View btnFiveView = Utils.findRequiredView(view, R.id.btn_dialog_class_five, "field 'btnFive' and method 'onViewClicked'");
        dialog.btnFive = Utils.castView(btnFiveView, R.id.btn_dialog_class_five, "field 'btnFive'", Button.class);
        btnFiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        View btnSixView = Utils.findRequiredView(view, R.id.btn_dialog_class_six, "field 'btnSix' and method 'onViewClicked'");
        dialog.btnSix = Utils.castView(btnSixView, R.id.btn_dialog_class_six, "field 'btnSix'", Button.class);
        btnSixView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        // This button is only stored, not made clickable; the dialog constructor starts its
        // animation.
        dialog.btnWhichClass = Utils.findRequiredViewAsType(view, R.id.btn_dialog_which_class, "field 'btnWhichClass'", Button.class);
        // The close image follows the same find, cast and listen steps as the grade buttons.
        View imgDissmissView = Utils.findRequiredView(view, R.id.img_dialog_class_dissmiss, "field 'imgDissmiss' and method 'onViewClicked'");
        dialog.imgDissmiss = Utils.castView(imgDissmissView, R.id.img_dialog_class_dissmiss, "field 'imgDissmiss'", ImageView.class);
        imgDissmissView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        // Also stored only; the constructor writes the saved level into it.
        dialog.txvLevel = Utils.findRequiredViewAsType(view, R.id.txv_dialog_class_level, "field 'txvLevel'", TextView.class);
        // The guide image gets a click listener but is kept in no field.
        Utils.findRequiredView(view, R.id.img_dialog_which_class_guide, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
    }

  /**
   * Does nothing, so the fields keep their views and the listeners stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
