/*
 * Removes the given temporary schedule from the owner's items list.
 */
package app.ui.fragments

import ir.brilabex.zangemadrese.data.model.TemporaryBookSchedule

class RemoveScheduleAction(
        val owner:WeeklyScheduleFragment
) : (TemporaryBookSchedule) -> Unit {
    override fun invoke(schedule: TemporaryBookSchedule) {
        owner.items.remove(schedule)
    }


}
