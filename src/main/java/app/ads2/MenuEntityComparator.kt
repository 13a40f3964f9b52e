/*
 * Orders items by ascending MenuEntity sort value, so callers must pass only MenuEntity items.
 */
package app.ads2

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import java.util.Comparator

class MenuEntityComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as MenuEntity).sort.compareTo((b as MenuEntity).sort)
}
