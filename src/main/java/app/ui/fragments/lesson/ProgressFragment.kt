package app.ui.fragments.lesson

import app.lesson.roadmap.RoadMapFragment

/** LessonActivity's progress tab: the lesson's road map (its "done/total" fills the tab's bar). */
class ProgressFragment : RoadMapFragment()
