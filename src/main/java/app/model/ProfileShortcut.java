/*
 * Holds a mutable profile shortcut (an id, a label, a numeric type and a numeric action code) and
 * serialises it into a DataChunk. A non-zero action code is stored as a name string.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class ProfileShortcut implements DataChunkable {
	public String id;
	public String label;
	public int type;
	public int action;

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		ret.put(this.id, "id");
		ret.put(this.label, "label");
		// The type is stored as a plain int with no mapping.
		ret.putInt(this.type, "type");
		// 0 means no action; any other unknown value is rejected
		if (this.action != 0) {
			String actionName;
			String actionKey = "action";
			int code = this.action;
			// Code 1 is written as SHOW_PROFILE and code 2 as ENABLE_MY_CT, under the action key.
			switch (code) {
				case 1:
					actionName = "SHOW_PROFILE";
					break;
				case 2:
					actionName = "ENABLE_MY_CT";
					break;
				default:
					throw null;
			}
			ret.put(actionName, actionKey);
		}
		return ret;
	}
}
