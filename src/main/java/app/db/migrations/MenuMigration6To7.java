package app.db.migrations;

import h.v.r.b;

public class MenuMigration6To7 extends b {

    public MenuMigration6To7() {
        super(6, 7);
    }

    // Adds the sku column to the menu table
    @Override
    public void a(h.x.a.b database) {
        // SQLite only adds a NOT NULL column when a non-null default is given; existing rows take
        // that default.
        database.K("ALTER TABLE `menu_items` ADD COLUMN `sku` TEXT NOT NULL DEFAULT ''");
    }
}
