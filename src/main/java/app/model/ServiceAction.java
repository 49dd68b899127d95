/*
 * A service action with an action id, operator id, url and action name. It is built either from an
 * id with fixed defaults or from a chunk. Equality and hashing use all four fields.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.text.StringUtils;

public final class ServiceAction implements DataChunkable {
  public final short actionId;
  public final short opId;
  public final String url;
  public final String action;

  /**
   * Actions built from an id alone all get opId 0 and the same fixed url and action texts.
   */
  public ServiceAction(short actionId) {
    this.actionId = actionId;
    this.opId = 0;
    this.url = "action/id?position";
    this.action = "ACTION_DONWLOAD_AND_PAY";
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class match; because the class is final, this accepts the same objects as an
    // instanceof check.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ServiceAction other = (ServiceAction) obj;
    if (this.actionId != other.actionId) {
      return false;
    }
    if (this.opId != other.opId) {
      return false;
    }
    // url and action are dereferenced on this object, so nulls there throw NullPointerException; a
    // null in the other object only yields false.
    if (!this.url.equals(other.url)) {
      return false;
    }
    if (!this.action.equals(other.action)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Computes ((actionId + 31) * 31 + opId) * 31, mixes in url through StringUtils.hashWith, then
    // adds action's hash. For example, actionId 1 and opId 0 give 30752 before url is mixed in.
    return StringUtils.hashWith(((this.actionId + 31) * 31 + this.opId) * 31, 31, this.url)
        + this.action.hashCode();
  }

  public ServiceAction(DataChunk chunk) {
    // id and op.id are required Shorts; a missing value throws NullPointerException when unboxed.
    this.actionId = ((Short)chunk.map.get("id")).shortValue();
    this.opId = ((Short)chunk.map.get("op.id")).shortValue();
    this.url = (String)chunk.map.get("url");
    this.action = (String)chunk.map.get("action");
  }

  @Override
  public DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putShort("id", this.actionId);
    chunk.putShort("op.id", this.opId);
    chunk.putValue(this.url, "url");
    chunk.putValue(this.action, "action");
    return chunk;
  }
}
