/*
 * Orders RemoteContent by viewCount, highest first, because o2 is compared to o1: 120 sorts before
 * 45.
 */
package app.ui.listeners

import ir.brilabex.zangemadrese.data.model.RemoteContent

class ViewCountComparator<T> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        o2 as RemoteContent
        o1 as RemoteContent
        return compareValues(o2.viewCount, o1.viewCount)
    }
}
