/*
 * Observer that runs a stored action string once a menu entity with a usable category arrives.
 * Each change is cast to MenuEntity. Handling stops on a null entity, on a null or empty catId, or
 * when LessonCodes cannot map catId to a level. Otherwise the action string is parsed against the
 * activity and passed to ActionHandler.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.MainActivity;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;

import app.action.ActionData;
import app.action.ActionHandler;
import app.ads2.LessonCodes;

public final class MenuObserver implements Observer {
  public final MainActivity activity;
  public final String $action;

  public MenuObserver(MainActivity activity, String str) {
    this.activity = activity;
    this.$action = str;
  }

  @Override
  public final void onChanged(Object obj) {
    MainActivity this_ = this.activity;
    String $action = this.$action;
    MenuEntity menuEntity = (MenuEntity) obj;
    int i = MainActivity.INITIAL_INDEX;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    Intrinsics.checkNotNullParameter($action, "$action");
    boolean isEmpty = true;
    String catId = menuEntity == null ? null : menuEntity.catId;

    // A null or empty catId leaves isEmpty true, so the method returns.
    if ((catId == null || catId.length() == 0) ? false : true) {
      isEmpty = false;
    }
    if (isEmpty) {
      return;
    }
    // Only handle the action when the category resolves to a known level
    LessonCodes lessonCodes = LessonCodes.INSTANCE;
    // -1 is both the fallback and the value tested, so an unmapped code ends here.
    if (lessonCodes.levelFromCode(catId, -1) == -1) {
      return;
    }
    ActionHandler.handle(ActionData.parse(this_, $action));
  }
}
