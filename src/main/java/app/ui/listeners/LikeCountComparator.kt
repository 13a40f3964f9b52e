/*
 * Orders RemoteContent by likeCount, highest first, because o2 is compared to o1: 9 sorts before
 * 4.
 */
package app.ui.listeners

import ir.brilabex.zangemadrese.data.model.RemoteContent

class LikeCountComparator<T> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        o2 as RemoteContent
        o1 as RemoteContent
        return compareValues(o2.likeCount, o1.likeCount)
    }
}
