package com.tool.calendar.data.entity;

import java.io.Serializable;

/**
 * Common type of the calendar data shown in the page's rows.
 */
public abstract class BaseEntity implements Serializable {
}
