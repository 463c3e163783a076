package com.tz.gg.appproxy.viewmodel;

/**
 * Model of the list dialog (list_layout). The layout binds none of its members.
 */
public class ListViewModel {
}
