package app.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import app.analytics2.DatabaseInitializer;
import app.db.dao.MenuDao;
import app.db.dao.WeeklyScheduleDao;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.db.entities.WeeklyScheduleEntity;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    public static <T> T await(LiveData<T> liveData) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        liveData.observeForever(value::set);
        long end = System.currentTimeMillis() + 5000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }

    @Test
    public void storesAndReadsMenuItemsAndScheduleRows() throws Exception {
        DatabaseInitializer initializer = new DatabaseInitializer();
        initializer.initialize(RuntimeEnvironment.getApplication());
        MenuDao menus = initializer.getDatabase().getMenuDao();
        WeeklyScheduleDao schedules = initializer.getDatabase().getWeeklyScheduleDao();

        initializer.executor.submit(() -> {
            menus.saveMenus(Arrays.asList(new MenuEntity("10", "2614", "First", "a.png", 1, "sku-01"),
                    new MenuEntity("11", "2614", "Second", "b.png", 2, "sku-02"),
                    new MenuEntity("12", "2831", "Other", "c.png", 1, "sku-03")));
            // A row with the same cat_id replaces the stored one.
            menus.saveMenus(Collections.singletonList(new MenuEntity("11", "2614", "Second again", "b.png", 2, "sku-02")));
            schedules.saveSchedules(Arrays.asList(new WeeklyScheduleEntity(0, "Math", "b1", 1, 2),
                    new WeeklyScheduleEntity(0, "Art", "b2", 3, 4), new WeeklyScheduleEntity(0, "Science", "b3", 1, 4)));
        }).get();

        List<String> names = await(menus.getMenus("2614")).stream().map(m -> m.name).collect(Collectors.toList());
        assertEquals(Arrays.asList("First", "Second again"), names);
        List<WeeklyScheduleEntity> thursday = await(schedules.getSchedulesByDay(4));
        // A day's rows come back by bell number, whatever order they were added in.
        assertEquals(Arrays.asList("Science", "Art"), thursday.stream().map(s -> s.bookTitle).collect(Collectors.toList()));
        assertEquals(Arrays.asList(1, 1, 3), await(schedules.getAllSchedules()).stream().map(s -> s.bellNumber).collect(Collectors.toList()));

        initializer.executor.submit(schedules::clearSchedules).get();
        assertEquals(0, await(schedules.getAllSchedules()).size());
    }
}
