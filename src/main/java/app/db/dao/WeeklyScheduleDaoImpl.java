package app.db.dao;

import android.database.Cursor;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import h.v.e;
import h.v.k_2;
import h.v.m_2;
import h.v.p_2;
import h.x.a.f_2;

import ir.brilabex.zangemadrese.data.db.entities.WeeklyScheduleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes, reads and clears weekly_schedule_item rows; bind indices 1-5 follow the insert's column
 * list.
 */
public final class WeeklyScheduleDaoImpl implements WeeklyScheduleDao {
    public final k_2 __db;

    public final e<WeeklyScheduleEntity> __insertionAdapterOfWeeklyScheduleEntity;

    public final p_2 __preparedStmtOfClearSchedules;

    public WeeklyScheduleDaoImpl(k_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfWeeklyScheduleEntity = new e<WeeklyScheduleEntity>(__db) {
            @Override
            public String c() {
                // nullif(?, 0) stores NULL for an id of 0 and any other id as given (0 becomes
                // NULL, 5 stays 5). OR IGNORE skips a conflicting row and keeps the existing one,
                // without an error.
                return "INSERT OR IGNORE INTO `weekly_schedule_item` (`id`,`book_title`,`book_id`,`bell_number`,`day_of_week`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void e(f_2 statement,
                                         WeeklyScheduleEntity value) {
                // id is always bound as a number; 0 is the value that nullif above turns into
                // NULL.
                statement.u(1, value.id);
                if (value.bookTitle == null) {
                    statement.r0(2);
                } else {
                    statement.n(2, value.bookTitle);
                }
                if (value.bookId == null) {
                    statement.r0(3);
                } else {
                    statement.n(3, value.bookId);
                }
                // bellNumber and dayOfTheWeek have no null branch; they are read back with getInt.
                statement.u(4, value.bellNumber);
                statement.u(5, value.dayOfTheWeek);
            }
        };
        new AtomicBoolean(false);
        // One DELETE statement is built here and reused by every clearSchedules() call.
        this.__preparedStmtOfClearSchedules = new p_2(__db) {
            @Override
            public String c() {
                // No WHERE clause, so every row is removed.
                final String _query = "DELETE FROM weekly_schedule_item";
                return _query;
            }
        };
    }

    @Override
    public void saveSchedules(final List<WeeklyScheduleEntity> weeklyScheduleEntities) {
        // n() runs only when f() returns normally; j() runs on every path, including when f()
        // throws.
        __db.b();
        __db.a();
        __db.i();
        try {
            __insertionAdapterOfWeeklyScheduleEntity.f(weeklyScheduleEntities);
            __db.n();
        } finally {
            __db.j();
        }
    }

    @Override
    public LiveData<List<WeeklyScheduleEntity>> getSchedulesByDay(final int dayOfWeek) {
        // One argument slot, filled with dayOfWeek at index 1.
        final m_2 _statement = m_2.h("SELECT * FROM weekly_schedule_item WHERE day_of_week = ?", 1);
        int _argIndex = 1;
        _statement.u(_argIndex, dayOfWeek);
        // The callable builds a fresh list on each call and reuses _statement, so the statement
        // must outlive any single call.
        return __db.e.b(new String[]{"weekly_schedule_item"}, false, new Callable<List<WeeklyScheduleEntity>>() {
            @Override
            public List<WeeklyScheduleEntity> call() throws Exception {
                // The cursor is closed in finally, even when reading a row throws.
                final Cursor _cursor = h.v.s.b.b(__db, _statement, false, null);
                try {
                    // Indices are resolved once, before the loop, and reused for every row.
                    final int _cursorIndexOfId = MediaSessionCompat.H(_cursor, "id");
                    final int _cursorIndexOfBookTitle = MediaSessionCompat.H(_cursor, "book_title");
                    final int _cursorIndexOfBookId = MediaSessionCompat.H(_cursor, "book_id");
                    final int _cursorIndexOfBellNumber = MediaSessionCompat.H(_cursor, "bell_number");
                    final int _cursorIndexOfDayOfTheWeek = MediaSessionCompat.H(_cursor, "day_of_week");
                    final List<WeeklyScheduleEntity> _result = new ArrayList<WeeklyScheduleEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeeklyScheduleEntity _item;
                        final long _tmpId;
                        // id is read as a long; since 0 is stored as NULL, a stored id is never 0.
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
                        // Argument order must match the constructor: id, bookTitle, bookId,
                        // bellNumber, dayOfTheWeek.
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
                // _statement is released only when this callable is finalized, because later calls
                // still use it.
                _statement.j();
            }
        });
    }

    @Override
    public LiveData<List<WeeklyScheduleEntity>> getAllSchedules() {
        // No argument slots; this returns every row regardless of day.
        final m_2 _statement = m_2.h("SELECT * FROM weekly_schedule_item", 0);
        return __db.e.b(new String[]{"weekly_schedule_item"}, false, new Callable<List<WeeklyScheduleEntity>>() {
            @Override
            public List<WeeklyScheduleEntity> call() throws Exception {
                final Cursor _cursor = h.v.s.b.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = MediaSessionCompat.H(_cursor, "id");
                    final int _cursorIndexOfBookTitle = MediaSessionCompat.H(_cursor, "book_title");
                    final int _cursorIndexOfBookId = MediaSessionCompat.H(_cursor, "book_id");
                    final int _cursorIndexOfBellNumber = MediaSessionCompat.H(_cursor, "bell_number");
                    final int _cursorIndexOfDayOfTheWeek = MediaSessionCompat.H(_cursor, "day_of_week");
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
                _statement.j();
            }
        });
    }

    @Override
    public void clearSchedules() {
        __db.b();
        // The statement is taken before the other steps and handed back through d() in finally, so
        // it is returned even if L() throws.
        final f_2 _stmt = __preparedStmtOfClearSchedules.a();
        __db.a();
        __db.i();
        try {
            _stmt.L();
            // n() is reached only after L() returns normally.
            __db.n();
        } finally {
            __db.j();
            __preparedStmtOfClearSchedules.d(_stmt);
        }
    }
}
