package ir.brilabex.zangemadrese.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.MenuDao;
import app.db.dao.MenuDaoImpl;
import app.db.dao.WeeklyScheduleDao;
import app.db.dao.WeeklyScheduleDaoImpl;

/**
 * The implementation Room.databaseBuilder loads for AppDatabase: the two tables that MenuDaoImpl
 * and WeeklyScheduleDaoImpl read and write, at schema version 7.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile MenuDao menuDao;
    private volatile WeeklyScheduleDao weeklyScheduleDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `menu_items` (`cat_id` TEXT NOT NULL, `folder` TEXT, `name` TEXT, `image` TEXT, `sort` INTEGER NOT NULL, `sku` TEXT, PRIMARY KEY(`cat_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `weekly_schedule_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_title` TEXT, `book_id` TEXT, `bell_number` INTEGER NOT NULL, `day_of_week` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `menu_items`");
                db.execSQL("DROP TABLE IF EXISTS `weekly_schedule_item`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "app-db-7", "app-db-7");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(helper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "menu_items", "weekly_schedule_item");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `menu_items`");
        db.execSQL("DELETE FROM `weekly_schedule_item`");
    }

    @Override
    public MenuDao getMenuDao() {
        if (menuDao == null) {
            menuDao = new MenuDaoImpl(this);
        }
        return menuDao;
    }

    @Override
    public WeeklyScheduleDao getWeeklyScheduleDao() {
        if (weeklyScheduleDao == null) {
            weeklyScheduleDao = new WeeklyScheduleDaoImpl(this);
        }
        return weeklyScheduleDao;
    }
}
