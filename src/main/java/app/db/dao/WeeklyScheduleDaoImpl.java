/*
 * Room data access for the weekly_schedule_item table. saveSchedules inserts a batch in one
 * transaction and skips any row that conflicts on a key. clearSchedules deletes all rows through a
 * reusable prepared statement. Two queries return LiveData lists ordered by bell_number, one of
 * them filtered by day_of_week. Both lists run again whenever the invalidation tracker sees a
 * write to the table, so a clear followed by a save reaches observers with no further calls.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brilabex.zangemadrese.data.db.entities.WeeklyScheduleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WeeklyScheduleDaoImpl implements WeeklyScheduleDao {
    /**
     * Database every statement runs on; it also supplies the invalidation tracker that refreshes
     * both queries.
     */
    public final RoomDatabase __db;

    /**
     * Reused insert for schedule rows; bind() below fills its five placeholders for each entity.
     */
    public final EntityInsertionAdapter<WeeklyScheduleEntity> __insertionAdapterOfWeeklyScheduleEntity;

    /**
     * Delete statement shared between calls; clearSchedules takes it with acquire() and hands it
     * back with release().
     */
    public final SharedSQLiteStatement __preparedStmtOfClearSchedules;

    public WeeklyScheduleDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWeeklyScheduleEntity = new EntityInsertionAdapter<WeeklyScheduleEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL in place of an id of 0, while any other id, e.g. 12,
                // passes through as is. OR IGNORE skips a row that conflicts on a key and keeps
                // the existing row, unlike the OR REPLACE used for menu_items.
                return "INSERT OR IGNORE INTO `weekly_schedule_item` (`id`,`book_title`,`book_id`,`bell_number`,`day_of_week`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                                         WeeklyScheduleEntity value) {
                // The id is bound even when it is 0; the nullif in the query handles that case.
                statement.bindLong(1, value.id);
                if (value.bookTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.bookTitle);
                }
                if (value.bookId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.bookId);
                }
                // Bell number and day are primitives, so they are bound without null checks.
                statement.bindLong(4, value.bellNumber);
                statement.bindLong(5, value.dayOfTheWeek);
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfClearSchedules = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM weekly_schedule_item";
                return _query;
            }
        };
    }

    @Override
    public void saveSchedules(final List<WeeklyScheduleEntity> weeklyScheduleEntities) {
        // setTransactionSuccessful() runs only when insert() returns normally; endTransaction()
        // runs on every path, including when insert() throws.
        __db.assertNotSuspendingTransaction();
        // Throws on the main thread unless the database allows main-thread queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Under OR IGNORE a duplicate is dropped without failing the transaction; any
            // exception rolls back the whole batch.
            __insertionAdapterOfWeeklyScheduleEntity.insert(weeklyScheduleEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<WeeklyScheduleEntity>> getSchedulesByDay(final int dayOfWeek) {
        // Rows for one day, sorted by ascending bell_number; the query does not fix the order
        // among rows that share a bell number.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM weekly_schedule_item WHERE day_of_week = ? ORDER BY bell_number", 1);
        int _argIndex = 1;
        // The day is bound as a long and matched exactly, so a value held by no row gives an empty
        // list.
        _statement.bindLong(_argIndex, dayOfWeek);
        // Watching weekly_schedule_item means both saveSchedules and clearSchedules cause call()
        // to run again.
        return __db.getInvalidationTracker().createLiveData(new String[]{"weekly_schedule_item"}, false, new Callable<List<WeeklyScheduleEntity>>() {
            @Override
            public List<WeeklyScheduleEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved by name once per run; a missing column throws
                    // before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfBellNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bell_number");
                    final int _cursorIndexOfDayOfTheWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
                    final List<WeeklyScheduleEntity> _result = new ArrayList<WeeklyScheduleEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeeklyScheduleEntity _item;
                        final long _tmpId;
                        // The id is read as a long to match the entity's constructor argument.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpBookTitle;
                        if (_cursor.isNull(_cursorIndexOfBookTitle)) {
                            _tmpBookTitle = null;
                        } else {
                            _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
                        }
                        final String _tmpBookId;
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _tmpBookId = null;
                        } else {
                            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                        }
                        final int _tmpBellNumber;
                        _tmpBellNumber = _cursor.getInt(_cursorIndexOfBellNumber);
                        final int _tmpDayOfTheWeek;
                        _tmpDayOfTheWeek = _cursor.getInt(_cursorIndexOfDayOfTheWeek);
                        _item = new WeeklyScheduleEntity(_tmpId,_tmpBookTitle,_tmpBookId,_tmpBellNumber,_tmpDayOfTheWeek);
                        _result.add(_item);
                    }
                    // A non-null list, empty when no rows match.
                    return _result;
                } finally {
                    // Closed in finally, so an exception while reading rows still frees the
                    // cursor.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query goes back only when this callable is collected, since the
                // LiveData may run it many times.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<WeeklyScheduleEntity>> getAllSchedules() {
        // No arguments, so no slots; rows from every day are mixed and sorted only by bell_number,
        // e.g. bell 1 of each day comes before any bell 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM weekly_schedule_item ORDER BY bell_number", 0);
        // Watches the same table as getSchedulesByDay, so both lists refresh after the same write.
        return __db.getInvalidationTracker().createLiveData(new String[]{"weekly_schedule_item"}, false, new Callable<List<WeeklyScheduleEntity>>() {
            @Override
            public List<WeeklyScheduleEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfBellNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bell_number");
                    final int _cursorIndexOfDayOfTheWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
                    final List<WeeklyScheduleEntity> _result = new ArrayList<WeeklyScheduleEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeeklyScheduleEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpBookTitle;
                        if (_cursor.isNull(_cursorIndexOfBookTitle)) {
                            _tmpBookTitle = null;
                        } else {
                            _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
                        }
                        final String _tmpBookId;
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _tmpBookId = null;
                        } else {
                            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                        }
                        final int _tmpBellNumber;
                        _tmpBellNumber = _cursor.getInt(_cursorIndexOfBellNumber);
                        final int _tmpDayOfTheWeek;
                        _tmpDayOfTheWeek = _cursor.getInt(_cursorIndexOfDayOfTheWeek);
                        _item = new WeeklyScheduleEntity(_tmpId,_tmpBookTitle,_tmpBookId,_tmpBellNumber,_tmpDayOfTheWeek);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void clearSchedules() {
        // Checked before acquire(), so a call made inside a suspending transaction fails without
        // taking the statement.
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the other steps and handed back through release() in
        // finally, so it is returned even if executeUpdateDelete() throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSchedules.acquire();
        // Throws on the main thread unless the database allows main-thread queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Deletes every row in the table; the returned row count is not used.
            _stmt.executeUpdateDelete();
            // setTransactionSuccessful() is reached only after executeUpdateDelete() returns normally.
            __db.setTransactionSuccessful();
        } finally {
            // The transaction ends before the statement is released, and the delete is rolled back
            // if it threw.
            __db.endTransaction();
            __preparedStmtOfClearSchedules.release(_stmt);
        }
    }
}
