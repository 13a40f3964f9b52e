/*
 * Room migration for schema version 6 to 7; Room calls migrate() when it opens a version-6
 * database that is declared as version 7.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class MenuMigration6To7 extends Migration {

    public MenuMigration6To7() {
        super(6, 7);
    }

    // Adds the sku column to the menu table
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Existing rows get an empty string for sku, which meets the NOT NULL constraint without
        // rewriting any row.
        database.execSQL("ALTER TABLE `menu_items` ADD COLUMN `sku` TEXT NOT NULL DEFAULT ''");
    }
}
