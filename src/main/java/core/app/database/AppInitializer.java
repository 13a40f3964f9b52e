package core.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.core.base.model.LessonItem;
import app.core.data.model.ContentItem;
import core.app.contract.DatabaseContract;

/** The old screens' SQLite cache of menus (lessons, categories, sub-categories) and contents. */
public class AppInitializer extends SQLiteOpenHelper {
    private static final String[] MENU_TABLES = {DatabaseContract.LESSON_TABLE, DatabaseContract.CATEGORY_TABLE, DatabaseContract.SUB_CATEGORY_TABLE};

    public AppInitializer(Context context) {
        super(context, "arashana_zarin.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : MENU_TABLES)
            db.execSQL("CREATE TABLE " + table + " (name TEXT, category_id TEXT, sort_order TEXT, image TEXT)");
        db.execSQL("CREATE TABLE " + DatabaseContract.CONTENT_TABLE + " (content_id TEXT, category_id TEXT, title TEXT, file_url TEXT, image_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private long insertMenu(String table, LessonItem item) {
        ContentValues values = new ContentValues();
        values.put("name", item.getName());
        values.put("category_id", item.getCategoryId());
        values.put("sort_order", item.getSortOrder());
        values.put("image", item.getImage());
        return getWritableDatabase().insert(table, null, values);
    }

    private List<LessonItem> getMenu(String table) {
        List<LessonItem> items = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(table, null, null, null, null, null, "sort_order")) {
            while (c.moveToNext()) {
                LessonItem item = new LessonItem();
                item.setName(c.getString(0));
                item.setCategoryId(c.getString(1));
                item.setSortOrder(c.getString(2));
                item.setImage(c.getString(3));
                items.add(item);
            }
        }
        return items;
    }

    public long insertLesson(LessonItem item) {
        return insertMenu(DatabaseContract.LESSON_TABLE, item);
    }

    public List<LessonItem> getLessons() {
        return getMenu(DatabaseContract.LESSON_TABLE);
    }

    public long insertCategory(LessonItem item) {
        return insertMenu(DatabaseContract.CATEGORY_TABLE, item);
    }

    public long insertSubCategory(LessonItem item) {
        return insertMenu(DatabaseContract.SUB_CATEGORY_TABLE, item);
    }

    public List<LessonItem> getSubCategories() {
        return getMenu(DatabaseContract.SUB_CATEGORY_TABLE);
    }

    /** The category id of the row named name in a menu table, or "" when there is none. */
    public String getCategoryId(String table, String name) {
        try (Cursor c = getReadableDatabase().query(table, new String[]{"category_id"}, "name = ?", new String[]{name}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    public long insertContent(ContentItem item) {
        ContentValues values = new ContentValues();
        values.put("content_id", item.getContentId());
        values.put("category_id", item.getCategoryId());
        values.put("title", item.getTitle());
        values.put("file_url", item.getFileUrl());
        values.put("image_url", item.getImageUrl());
        return getWritableDatabase().insert(DatabaseContract.CONTENT_TABLE, null, values);
    }

    public long insert(ContentItem item) { return insertContent(item); }

    public List<ContentItem> getContents(String categoryId) {
        List<ContentItem> items = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(DatabaseContract.CONTENT_TABLE, null, "category_id = ?", new String[]{categoryId}, null, null, null)) {
            while (c.moveToNext()) {
                ContentItem item = new ContentItem();
                item.setContentId(c.getString(0));
                item.setCategoryId(c.getString(1));
                item.setTitle(c.getString(2));
                item.setFileUrl(c.getString(3));
                item.setImageUrl(c.getString(4));
                items.add(item);
            }
        }
        return items;
    }

    public List<ContentItem> getContentsByCategory(String categoryId) { return getContents(categoryId); }
}
