/*
 * Response packet whose body chunks are each wrapped as RouteInfo2, and only the first of them is
 * returned.
 */
package com.welrira.net.protocol.response;

import app.model.RouteInfo2;
import app.sso.AccidentSender;

import java.util.ArrayList;
import java.util.Vector;

public class ItemListResponse extends AbstractDataResponse {

	public ItemListResponse() {
		super(131108, new AccidentSender(6));
	}

	public final RouteInfo2 getFirst() {
		AccidentSender body = this.body;
		ArrayList<RouteInfo2> list = new ArrayList<RouteInfo2>(((Vector) body.chunks).size());

		// Every chunk is wrapped on each call, although only index 0 is used.
		for (int i = 0; i < ((Vector) body.chunks).size(); i++)
			list.add(new RouteInfo2(body.getChunk(i)));

		// A body with no chunks gives null.
		if (list.size() > 0)
			return list.get(0);

		return null;
	}
}
