package app.ui.workinghours

/**
 * The week days as the store's schedules name them.
 */
enum class WorkingDay(val day: String) {
    MON("MON"),
    TUE("TUE"),
    WED("WED"),
    THU("THU"),
    FRI("FRI"),
    SAT("SAT"),
    SUN("SUN")
}
