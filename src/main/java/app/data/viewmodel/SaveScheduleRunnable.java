/*
 * Replaces the stored weekly schedule with a new set of book entries and then signals completion.
 * It clears every existing schedule row, converts each temporary entry into an entity, and saves
 * the batch. It then posts a successful true result to the caller's live data, using postValue so
 * it can signal from a background thread.
 */
package app.data.viewmodel;

import app.util.AppExtensionsKt;

import app.db.dao.WeeklyScheduleDao;

import ir.brilabex.zangemadrese.data.db.entities.WeeklyScheduleEntity;
import ir.brilabex.zangemadrese.data.model.TemporaryBookSchedule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveScheduleRunnable implements Runnable {
    public final DefaultViewModel repository;
    public final List items;
    public final androidx.lifecycle.MutableLiveData result;

    public SaveScheduleRunnable(DefaultViewModel defaultViewModel, List list, androidx.lifecycle.MutableLiveData liveData) {
        this.repository = defaultViewModel;
        this.items = list;
        this.result = liveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseViewModel baseViewModel = this.repository;
        List list = this.items;
        androidx.lifecycle.MutableLiveData liveData = this.result;
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "$items");
        Intrinsics.checkNotNullParameter(liveData, "$mlv");
        // Replace the stored weekly schedule with the given items
        WeeklyScheduleDao weeklyScheduleDao = baseViewModel.getDatabase().getWeeklyScheduleDao();
        // Clearing before saving makes the new list a full replacement; an empty list leaves no
        // schedule stored at all.
        weeklyScheduleDao.clearSchedules();
        List<WeeklyScheduleEntity> entityList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TemporaryBookSchedule temporaryBookSchedule = (TemporaryBookSchedule) it.next();
            // Each entity takes the book's name and category id, the bell number and the day from
            // its temporary entry.
            WeeklyScheduleEntity weeklyScheduleEntity = new WeeklyScheduleEntity(0L, temporaryBookSchedule.getBook().getName(), temporaryBookSchedule.getBook().getCategoryId(), temporaryBookSchedule.getBellNumber(), temporaryBookSchedule.getDay());
            entityList.add(weeklyScheduleEntity);
        }
        weeklyScheduleDao.saveSchedules(entityList);
        // True is posted only after both dao calls return; an exception from either skips this
        // post.
        liveData.postValue(AppExtensionsKt.resultOf(Boolean.TRUE));
    }
}
