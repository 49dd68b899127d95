package app.calendar.model

/**
 * Settings of a calendar job (AsyncTaskJob). Its callers pass it along without reading anything
 * from it yet.
 */
class JobConfig
