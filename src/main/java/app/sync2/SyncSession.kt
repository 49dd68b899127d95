package app.sync2

import app.map.model.PoiList
import kotlinx.coroutines.channels.Channel

/** A request to sync the list of points of interest, for the given list id. */
class SyncRequest(val listId: String)

/** A sync session: requests queued on [channel] are sent one by one, in order. */
class SyncSession {
    val channel: Channel<PoiList> = Channel(Channel.UNLIMITED)
}
