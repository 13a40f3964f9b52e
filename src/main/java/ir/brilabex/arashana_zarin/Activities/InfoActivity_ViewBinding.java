/*
 * Binds InfoActivity's version and number text views and wires the back image to onViewClicked. A
 * missing id throws during onCreate.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class InfoActivity_ViewBinding implements Unbinder {
    public InfoActivity_ViewBinding(InfoActivity target, View source) {
        View view;
        target.versionApp = Utils.findRequiredViewAsType(source, R.id.version_app, "field 'versionApp'", TextView.class);
        target.txvAndroidId = Utils.findRequiredViewAsType(source, R.id.android_id, "field 'txvAndroidId'", TextView.class);
        // The back image has no field and only gets a debouncing listener, so a quick double tap
        // calls finish once.
        view = Utils.findRequiredView(source, R.id.img_back_info, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

  @Override
  public void unbind() {
  }
}
