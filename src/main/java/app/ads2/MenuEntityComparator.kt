package app.ads2

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import k.f.b.f.q.d_2
import java.util.Comparator

class MenuEntityComparator<T> : Comparator<T> {
    /**
     * Unchecked casts: any element that is not a MenuEntity throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int = d_2.R((a as MenuEntity).sort, (b as MenuEntity).sort)
}
