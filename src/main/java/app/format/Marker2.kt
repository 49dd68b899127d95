package app.format

/** Marks objects every value is accepted for (their filter always answers true). */
interface Marker2
