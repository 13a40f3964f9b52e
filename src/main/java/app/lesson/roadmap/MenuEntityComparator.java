/*
 * Orders MenuEntity items ascending by their sort field; it holds no state, so one shared instance
 * serves every caller.
 */
package app.lesson.roadmap;

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;

import java.util.Comparator;

public final class MenuEntityComparator implements Comparator {
    public static final MenuEntityComparator INSTANCE = new MenuEntityComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        MenuEntity entity = (MenuEntity) obj;
        MenuEntity other = (MenuEntity) obj2;
        // Example: sort 3 against sort 5 gives -2, placing the first entity earlier.
        return entity.sort - other.sort;
    }
}
