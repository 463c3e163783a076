package app.calendar.module.data

import com.tool.calendar.data.entity.BaseEntity

/**
 * One row of the almanac list: its type, an optional tag (the ad code of a gap row) and its data.
 */
class CalendarItem @JvmOverloads constructor(val type: Int, val tag: String? = null) {
    var entity: BaseEntity? = null
}
