package app.db.dao;

import android.database.Cursor;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import h.v.e;
import h.v.k_2;
import h.v.m_2;
import h.x.a.f_2;

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes and reads menu_items rows; the insert's column list, the bind indices 1-6 and the
 * MenuEntity constructor order must all agree.
 */
public final class MenuDaoImpl implements MenuDao {
    public final k_2 __db;

    public final e<MenuEntity> __insertionAdapterOfMenuEntity;

    public MenuDaoImpl(k_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfMenuEntity = new e<MenuEntity>(__db) {
            @Override
            public String c() {
                // OR REPLACE: on a key or unique conflict the old row is deleted and this one
                // inserted, so re-saving a menu overwrites it rather than failing.
                return "INSERT OR REPLACE INTO `menu_items` (`cat_id`,`folder`,`name`,`image`,`sort`,`sku`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void e(f_2 statement, MenuEntity value) {
                // Each nullable string gets its own branch, so n() is never passed null.
                if (value.catId == null) {
                    statement.r0(1);
                } else {
                    statement.n(1, value.catId);
                }
                if (value.folder == null) {
                    statement.r0(2);
                } else {
                    statement.n(2, value.folder);
                }
                if (value.name == null) {
                    statement.r0(3);
                } else {
                    statement.n(3, value.name);
                }
                if (value.image == null) {
                    statement.r0(4);
                } else {
                    statement.n(4, value.image);
                }
                // sort has no null branch and is read back with getInt.
                statement.u(5, value.sort);
                if (value.sku == null) {
                    statement.r0(6);
                } else {
                    statement.n(6, value.sku);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void saveMenus(final List<MenuEntity> menuEntities) {
        // n() runs only when f() returns normally; j() runs on every path, including when f()
        // throws.
        __db.b();
        __db.a();
        __db.i();
        try {
            __insertionAdapterOfMenuEntity.f(menuEntities);
            __db.n();
        } finally {
            __db.j();
        }
    }

    @Override
    public LiveData<List<MenuEntity>> getMenus(final String folder) {
        final m_2 _statement = m_2.h("SELECT * FROM menu_items WHERE folder = ?", 1);
        int _argIndex = 1;
        _statement.n(_argIndex, folder);
        // The callable builds a fresh list on each call and reuses _statement, so the statement
        // must outlive any single call.
        return __db.e.b(new String[]{"menu_items"}, false, new Callable<List<MenuEntity>>() {
            @Override
            public List<MenuEntity> call() throws Exception {
                // The cursor is closed in finally, even when reading a row throws.
                final Cursor _cursor = h.v.s.b.b(__db, _statement, false, null);
                try {
                    // Indices are resolved once, before the loop, and reused for every row, so the
                    // column order of SELECT * doesn't matter.
                    final int _cursorIndexOfCatId = MediaSessionCompat.H(_cursor, "cat_id");
                    final int _cursorIndexOfFolder = MediaSessionCompat.H(_cursor, "folder");
                    final int _cursorIndexOfName = MediaSessionCompat.H(_cursor, "name");
                    final int _cursorIndexOfImage = MediaSessionCompat.H(_cursor, "image");
                    final int _cursorIndexOfSort = MediaSessionCompat.H(_cursor, "sort");
                    final int _cursorIndexOfSku = MediaSessionCompat.H(_cursor, "sku");
                    // Capacity is preset to the row count; an empty result gives an empty list,
                    // never null.
                    final List<MenuEntity> _result = new ArrayList<MenuEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpCatId;
                        // isNull is checked first, so a NULL column becomes a null field
                        // explicitly.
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
                        // Argument order must match the constructor: catId, folder, name, image,
                        // sort, sku.
                        _result.add(new MenuEntity(_tmpCatId,_tmpFolder,_tmpName,_tmpImage,_tmpSort,_tmpSku));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // _statement is released only when this callable is finalized, not after each call(),
            // because later calls still use it.
            @Override
            public void finalize() {
                _statement.j();
            }
        });
    }
}
