/*
 * Room data access for the menu_items table. saveMenus writes a batch through the insertion
 * adapter inside one transaction, replacing any row that conflicts on a key. getMenus returns a
 * LiveData whose query runs again whenever the invalidation tracker reports a write to menu_items.
 * Both use the RoomDatabase passed to the constructor. A write throws if it is called on the main
 * thread, unless the database allows main-thread queries.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MenuDaoImpl implements MenuDao {
    /**
     * Database every statement runs against; it also supplies the invalidation tracker that
     * refreshes getMenus.
     */
    public final RoomDatabase __db;

    /**
     * Prepared insert reused for every batch; Room fills it for each entity through bind() below.
     */
    public final EntityInsertionAdapter<MenuEntity> __insertionAdapterOfMenuEntity;

    public MenuDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMenuEntity = new EntityInsertionAdapter<MenuEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes a row that conflicts on a unique or primary key and inserts
                // the new one, so saving the same menu twice leaves a single copy.
                return "INSERT OR REPLACE INTO `menu_items` (`cat_id`,`folder`,`name`,`image`,`sort`,`sku`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MenuEntity value) {
                // Each nullable string gets its own branch, so bindString() is never passed null.
                if (value.catId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.catId);
                }
                if (value.folder == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.folder);
                }
                if (value.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.name);
                }
                if (value.image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.image);
                }
                // sort is a primitive int, so it is bound directly with no null branch.
                statement.bindLong(5, value.sort);
                if (value.sku == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.sku);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void saveMenus(final List<MenuEntity> menuEntities) {
        // setTransactionSuccessful() runs only when insert() returns normally; endTransaction()
        // runs on every path, including when insert() throws.
        __db.assertNotSuspendingTransaction();
        // Throws on the main thread unless the database allows main-thread queries, so callers
        // must run saveMenus in the background.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The whole list goes in under one transaction, so an exception part way through rolls
            // back the rows already inserted.
            __insertionAdapterOfMenuEntity.insert(menuEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<MenuEntity>> getMenus(final String folder) {
        // Query taken from Room's shared pool with one argument slot; it is released in finalize()
        // below, not after each run, because the LiveData runs it again on every change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM menu_items WHERE folder = ?", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, folder);
        // The table list makes the tracker rerun call() after any write to menu_items, such as
        // saveMenus; false means the query runs without a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"menu_items"}, false, new Callable<List<MenuEntity>>() {
            @Override
            public List<MenuEntity> call() throws Exception {
                // The null argument means no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so the reads below do
                    // not depend on the column order of SELECT *, and a missing column throws
                    // before any row is read.
                    final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
                    final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                    // Sized from the row count; no matching rows yields an empty list, not null.
                    final List<MenuEntity> _result = new ArrayList<MenuEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpCatId;
                        if (_cursor.isNull(_cursorIndexOfCatId)) {
                            _tmpCatId = null;
                        } else {
                            _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
                        }
                        final String _tmpFolder;
                        if (_cursor.isNull(_cursorIndexOfFolder)) {
                            _tmpFolder = null;
                        } else {
                            _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        final String _tmpSku;
                        if (_cursor.isNull(_cursorIndexOfSku)) {
                            _tmpSku = null;
                        } else {
                            _tmpSku = _cursor.getString(_cursorIndexOfSku);
                        }
                        // The entity is built through its six-argument constructor in column
                        // order.
                        _result.add(new MenuEntity(_tmpCatId,_tmpFolder,_tmpName,_tmpImage,_tmpSort,_tmpSku));
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup or read
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Hands the pooled query back only when the callable is garbage-collected, since
                // every rerun needs it bound.
                _statement.release();
            }
        });
    }
}
