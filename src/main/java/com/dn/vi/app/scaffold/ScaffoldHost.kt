package com.dn.vi.app.scaffold

/**
 * Marks an activity that hosts the scaffold's dialogs and pages.
 */
interface ScaffoldHost
