/*
 * Ranks type "story" as 1 and any other type as 2, so stories sort first.
 */
package app.ui.listeners

import ir.brilabex.zangemadrese.data.model.RemoteContent

class StoryFirstComparator<T> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(if ((o1 as RemoteContent).type == "story") 1 else
            2, if ((o2 as RemoteContent).type == "story") 1
        else 2)
    }
}
