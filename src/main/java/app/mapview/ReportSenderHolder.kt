package app.mapview

/** Holds the report sender once the service has one; actions queued before that run at startup. */
class ReportSenderHolder {
    @JvmField
    var reportSender: Any? = null

    @JvmField
    val pendingActions: MutableList<() -> Unit> = ArrayList()
}
