/*
 * Binds UserStatisticeActivity's view fields: each is looked up by id in the given view and cast
 * to its field type. The continue button and back image get click listeners that forward to
 * onViewClicked. ButterKnife's findRequired calls throw IllegalStateException naming the
 * description string when an id is absent, so the layout must contain every id listed. The
 * activity builds this right after setContentView and keeps no reference to it.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class UserStatisticeActivity_ViewBinding implements Unbinder {
    public UserStatisticeActivity_ViewBinding(UserStatisticeActivity target, View source) {
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.EmptyTv, "field 'emptyTv'", TextView.class);
        target.azmoonTitle = Utils.findRequiredViewAsType(source, R.id.azmoon_title, "field 'azmoonTitle'", TextView.class);
        target.azmoonStatus = Utils.findRequiredViewAsType(source, R.id.azmoon_status, "field 'azmoonStatus'", TextView.class);
        target.azmoonQperDay = Utils.findRequiredViewAsType(source, R.id.azmoon_qperDay, "field 'azmoonQperDay'", TextView.class);
        target.azmoonTrueCount = Utils.findRequiredViewAsType(source, R.id.azmoon_trueCount, "field 'azmoonTrueCount'", TextView.class);
        target.azmoonFalseCount = Utils.findRequiredViewAsType(source, R.id.azmoon_falseCount, "field 'azmoonFalseCount'", TextView.class);
        target.azmoonAllBonus = Utils.findRequiredViewAsType(source, R.id.azmoon_AllBonus, "field 'azmoonAllBonus'", TextView.class);
        // The continue button is looked up once and used both for its field and for its click
        // listener, which is why the description names both.
        View view = Utils.findRequiredView(source, R.id.azmoon_ContinueBtn, "field 'azmoonContinueBtn' and method 'onViewClicked'");
        target.azmoonContinueBtn = Utils.castView(view, R.id.azmoon_ContinueBtn, "field 'azmoonContinueBtn'", Button.class);
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, which keeps a fast double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.statisticLayout = Utils.findRequiredViewAsType(source, R.id.statistic_Layout, "field 'statisticLayout'", LinearLayout.class);
        target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_Layout, "field 'waitLayout'", LinearLayout.class);
        target.diagramTitle = Utils.findRequiredViewAsType(source, R.id.diagram_Title, "field 'diagramTitle'", TextView.class);
        target.trueAndFalseCountTv = Utils.findRequiredViewAsType(source, R.id.diagram_true_And_False_count_Tv, "field 'trueAndFalseCountTv'", TextView.class);
        target.diagramTrueCountImg = Utils.findRequiredViewAsType(source, R.id.diagram_TrueCount_Img, "field 'diagramTrueCountImg'", ImageView.class);
        target.diagramFalseCountImg = Utils.findRequiredViewAsType(source, R.id.diagram_FalseCount_Img, "field 'diagramFalseCountImg'", ImageView.class);
        target.diagramTrueCountTv = Utils.findRequiredViewAsType(source, R.id.diagram_trueCount_Tv, "field 'diagramTrueCountTv'", TextView.class);
        target.diagramFalseCountTv = Utils.findRequiredViewAsType(source, R.id.diagram_FalseCount_Tv, "field 'diagramFalseCountTv'", TextView.class);
        // The back image has no field; only its click is wired, reusing the local view variable.
        view = Utils.findRequiredView(source, R.id.img_user_statistic_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {


    }
}
