package app.analytics3

import com.welrira.scribe.model.events.BaseClientEvent

import ij.o_2

interface EventLogger {

    /**
     * The Void type argument means callers get no response value back.
     */
    @o_2("logging")
    fun logEvents(@ij.a_2 event: List<BaseClientEvent>): gj.d_2<Void>
}
