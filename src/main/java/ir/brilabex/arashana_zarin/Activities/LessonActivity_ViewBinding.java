/*
 * Connects LessonActivity's fields and click handlers to the views of an already inflated layout,
 * using ButterKnife's Unbinder and Utils helpers. The constructor runs once against a root view.
 * It looks up each required view by resource ID, casts it to the field's type and stores it on the
 * target. Views that also take clicks get a DebouncingOnClickListener that forwards to the
 * activity's onViewClicked. Every lookup is required, so a layout missing any listed ID, or
 * holding the wrong widget type, fails during construction rather than later.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class LessonActivity_ViewBinding implements Unbinder {
  /**
   * source is the root searched for every ID. Each anonymous listener captures target, so these
   * views keep the activity referenced for as long as the listeners stay attached.
   */
  public LessonActivity_ViewBinding(LessonActivity target, View source) {
    // Reused holder for views that also receive a click listener. It is reassigned just before
    // each listener is attached, so a listener always goes on the view that was just found.
    View view;

    // findRequiredViewAsType throws IllegalStateException when the ID is absent or the view is not
    // a LinearLayout. The quoted field name is what appears in that error.
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_Layout, "field 'waitLayout'", LinearLayout.class);
    // Each subject section binds three views in the same order: a label, a RecyclerView and its
    // enclosing layout. Adding a section means adding all three IDs to the layout and all three
    // fields to LessonActivity.
    target.lessonLableRiyazi = Utils.findRequiredViewAsType(source, R.id.lesson_Lable_Riyazi, "field 'lessonLableRiyazi'", TextView.class);
    target.lessonRecyclerRiyazi = Utils.findRequiredViewAsType(source, R.id.lesson_recycler_Riyazi, "field 'lessonRecyclerRiyazi'", RecyclerView.class);
    target.lessonLayoutRiyazi = Utils.findRequiredViewAsType(source, R.id.lesson_Layout_Riyazi, "field 'lessonLayoutRiyazi'", LinearLayout.class);
    target.lessonLableFarsi = Utils.findRequiredViewAsType(source, R.id.lesson_Lable_Farsi, "field 'lessonLableFarsi'", TextView.class);
    target.lessonRecyclerFarsi = Utils.findRequiredViewAsType(source, R.id.lesson_recycler_Farsi, "field 'lessonRecyclerFarsi'", RecyclerView.class);
    target.lessonLayoutFarsi = Utils.findRequiredViewAsType(source, R.id.lesson_Layout_Farsi, "field 'lessonLayoutFarsi'", LinearLayout.class);
    target.lessonLableOloum = Utils.findRequiredViewAsType(source, R.id.lesson_Lable_Oloum, "field 'lessonLableOloum'", TextView.class);
    target.lessonRecyclerOloum = Utils.findRequiredViewAsType(source, R.id.lesson_recycler_Oloum, "field 'lessonRecyclerOloum'", RecyclerView.class);
    target.lessonLayoutOloum = Utils.findRequiredViewAsType(source, R.id.lesson_Layout_Oloum, "field 'lessonLayoutOloum'", LinearLayout.class);
    target.lessonLableNegaresh = Utils.findRequiredViewAsType(source, R.id.lesson_Lable_Negaresh, "field 'lessonLableNegaresh'", TextView.class);
    target.lessonRecyclerNegaresh = Utils.findRequiredViewAsType(source, R.id.lesson_recycler_Negaresh, "field 'lessonRecyclerNegaresh'", RecyclerView.class);
    target.lessonLayoutNegaresh = Utils.findRequiredViewAsType(source, R.id.lesson_Layout_Negaresh, "field 'lessonLayoutNegaresh'", LinearLayout.class);
    target.lessonLableGhoran = Utils.findRequiredViewAsType(source, R.id.lesson_Lable_Ghoran, "field 'lessonLableGhoran'", TextView.class);
    target.lessonRecyclerGhoran = Utils.findRequiredViewAsType(source, R.id.lesson_recycler_Ghoran, "field 'lessonRecyclerGhoran'", RecyclerView.class);
    target.lessonLayoutGhoran = Utils.findRequiredViewAsType(source, R.id.lesson_Layout_Ghoran, "field 'lessonLayoutGhoran'", LinearLayout.class);
    target.lessonLableHedyeha = Utils.findRequiredViewAsType(source, R.id.lesson_Lable_Hedyeha, "field 'lessonLableHedyeha'", TextView.class);
    target.lessonRecyclerHedyeha = Utils.findRequiredViewAsType(source, R.id.lesson_recycler_Hedyeha, "field 'lessonRecyclerHedyeha'", RecyclerView.class);
    target.lessonLayoutHedyeha = Utils.findRequiredViewAsType(source, R.id.lesson_Layout_Hedyeha, "field 'lessonLayoutHedyeha'", LinearLayout.class);
    // Two-step binding for a view that is both stored and clicked. findRequiredView fetches the
    // plain View, castView checks and casts it for the field, and that same View object then gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.try_to_Connection, "field 'tryToConnection' and method 'onViewClicked'");
    target.tryToConnection = Utils.castView(view, R.id.try_to_Connection, "field 'tryToConnection'", TextView.class);
    // The debouncing listener suppresses rapid repeated clicks until clicks are re-enabled, so a
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike every other listener here, this one calls the no-argument onViewClicked().
        // LessonActivity must therefore declare that overload too, and the handler gets no View to
        // identify the source.
        target.onViewClicked();
      }
    });
    target.errorConentionLayout = Utils.findRequiredViewAsType(source, R.id.errorConention_Layout, "field 'errorConentionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.grade_Lable_tv, "field 'gradeLableTv' and method 'onViewClicked'");
    target.gradeLableTv = Utils.castView(view, R.id.grade_Lable_tv, "field 'gradeLableTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All remaining listeners forward to the same onViewClicked(View) and pass the clicked
        // view. That argument is the only thing the activity receives to tell grade, kind, month,
        // subject, main, exam and bank clicks apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kind_Lable_tv, "field 'kindLableTv' and method 'onViewClicked'");
    target.kindLableTv = Utils.castView(view, R.id.kind_Lable_tv, "field 'kindLableTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_Lable_tv, "field 'monthLableTv' and method 'onViewClicked'");
    target.monthLableTv = Utils.castView(view, R.id.month_Lable_tv, "field 'monthLableTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.riyazi_Lable_tv, "field 'riyaziLableTv' and method 'onViewClicked'");
    target.riyaziLableTv = Utils.castView(view, R.id.riyazi_Lable_tv, "field 'riyaziLableTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.farsi_Lable_tv, "field 'farsiLableTv' and method 'onViewClicked'");
    target.farsiLableTv = Utils.castView(view, R.id.farsi_Lable_tv, "field 'farsiLableTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oloom_Lable_tv, "field 'oloomLableTv' and method 'onViewClicked'");
    target.oloomLableTv = Utils.castView(view, R.id.oloom_Lable_tv, "field 'oloomLableTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.negaresh_Lable_tv, "field 'negareshLableTv' and method 'onViewClicked'");
    target.negareshLableTv = Utils.castView(view, R.id.negaresh_Lable_tv, "field 'negareshLableTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghoran_Lable_tv, "field 'ghoranLableTv' and method 'onViewClicked'");
    target.ghoranLableTv = Utils.castView(view, R.id.ghoran_Lable_tv, "field 'ghoranLableTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hedyehayeAseman_Lable_tv, "field 'hedyehayeAsemanLableTv' and method 'onViewClicked'");
    target.hedyehayeAsemanLableTv = Utils.castView(view, R.id.hedyehayeAseman_Lable_tv, "field 'hedyehayeAsemanLableTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_Lable_tv, "field 'mainLableTv' and method 'onViewClicked'");
    target.mainLableTv = Utils.castView(view, R.id.main_Lable_tv, "field 'mainLableTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two action views are cast to Button rather than TextView. The layout must use Button, or
    // a subclass of it, at these IDs, or construction throws.
    view = Utils.findRequiredView(source, R.id.btn_lesson_azmoon, "field 'btnLessonAzmoon' and method 'onViewClicked'");
    target.btnLessonAzmoon = Utils.castView(view, R.id.btn_lesson_azmoon, "field 'btnLessonAzmoon'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lesson_bank, "field 'btnLessonBank' and method 'onViewClicked'");
    target.btnLessonBank = Utils.castView(view, R.id.btn_lesson_bank, "field 'btnLessonBank'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a field only; no click listener is attached here.
    target.recyclerViewLessonMap = Utils.findRequiredViewAsType(source, R.id.recycler_lesson_map, "field 'recyclerViewLessonMap'", RecyclerView.class);
    // The back image is listener-only. It has no field, so the description names just the method,
    // and the activity reaches this view only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back_lesson, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Empty: after unbind() every field still holds its view and every listener stays attached.
   */
  @Override
  public void unbind() {
  }
}
