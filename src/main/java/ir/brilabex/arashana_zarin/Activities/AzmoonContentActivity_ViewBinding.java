/*
 * Fills AzmoonContentActivity's fields the way Butter Knife binding does. It looks up each view in
 * source, casts it to the field's type, and attaches debouncing click listeners that forward to
 * onViewClicked. The activity builds it in onCreate after setContentView and passes the decor view
 * as source. A missing id or a wrong view type throws an IllegalStateException whose message
 * includes the quoted field or method description. unbind does nothing, so fields and listeners
 * stay set for the activity's lifetime.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class AzmoonContentActivity_ViewBinding implements Unbinder {
    public AzmoonContentActivity_ViewBinding(final AzmoonContentActivity target, View source) {
        target.azmoonContentRecycler = Utils.findRequiredViewAsType(source, R.id.content_azmoon_recycler, "field 'azmoonContentRecycler'", RecyclerView.class);
        target.gradeLableTv = Utils.findRequiredViewAsType(source, R.id.grade_Lable_tv, "field 'gradeLableTv'", TextView.class);
        target.errorConentionLayout = Utils.findRequiredViewAsType(source, R.id.errorConention_content_Layout, "field 'errorConentionLayout'", LinearLayout.class);
        target.waitProgress = Utils.findRequiredViewAsType(source, R.id.wait_Progress_content, "field 'waitProgress'", ProgressBar.class);
        target.listIsEmptyTv = Utils.findRequiredViewAsType(source, R.id.listIsEmptyTvContent, "field 'listIsEmptyTv'", TextView.class);
        View view;
        // The test card is the only view here that gets both a field and a click listener; the
        // description string names both so a failed lookup is easy to trace.
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_test, "field 'cardViewTest' and method 'onViewClicked'");
        target.cardViewTest = Utils.castView(view, R.id.card_view_main_activity_menu_test, "field 'cardViewTest'", CardView.class);
        // The debouncing listener drops further clicks until it re-enables itself on the next
        // main-thread pass, so a double tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        target.txvTest = Utils.findRequiredViewAsType(source, R.id.txv_main_menu_test, "field 'txvTest'", TextView.class);
        target.imgTest = Utils.findRequiredViewAsType(source, R.id.img_main_menu_test, "field 'imgTest'", ImageView.class);
        // Only the field is assigned here; the activity attaches the back icon's click listener
        // itself.
        target.backAzmoonContent = Utils.findRequiredViewAsType(source, R.id.back_activity_azmoon_content, "field 'backAzmoonContent'", ImageView.class);
        // The education, fun, gift, settings and home cards have no fields; they only get
        // listeners that route to onViewClicked's switch.
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_education, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_fun, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_gift, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_setting, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_view_main_activity_menu_home, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The retry button inside the connection-error layout also routes to onViewClicked, which
        // repeats the connectivity check and reload.
        view = Utils.findRequiredView(source, R.id.try_to_Connection, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nothing is cleared, so the activity keeps its view references and listeners until it is
     * destroyed.
     */
    @Override
    public void unbind() {
    }
}
