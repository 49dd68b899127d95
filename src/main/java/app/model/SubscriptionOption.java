/*
 * A subscription package entry: text fields, optional icon ids and an optional unsubscribe block.
 * It is read from a chunk and written back under the same keys, and PackageGroup builds one for
 * each element of its packages array.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;

public final class SubscriptionOption implements DataChunkable {
  public final String identifier;
  public final String name;
  public final String hint;
  public final Integer iconId;
  public final String iconText;
  public final Integer markerIconId;
  public final String description;
  public final ServiceUnsubscribe unsubscribe;

  /**
   * No key has a default, so any missing key leaves its field null.
   */
  public SubscriptionOption(DataChunk chunk) {
    this.identifier = (String)chunk.map.get("identifier");
    this.name = (String)chunk.map.get("name");
    this.hint = (String)chunk.map.get("hint");
    this.iconId = (Integer)chunk.map.get("icon.id");
    this.iconText = (String)chunk.map.get("icon.text");
    // The marker icon id and description use the short keys mrk.icn and desc, in both directions.
    this.markerIconId = (Integer)chunk.map.get("mrk.icn");
    this.description = (String)chunk.map.get("desc");
    DataChunk unsubscribeChunk = (DataChunk)chunk.map.get("unsubscribe");
    ServiceUnsubscribe unsubscribeOption;
    // Without an unsubscribe chunk the field stays null. Otherwise its parsed service, both labels
    // and the positive flag are copied onto a new ServiceUnsubscribe.
    if (unsubscribeChunk != null) {
      DataMap unsubscribeMap = unsubscribeChunk.map;
      SmsServicePackage service = SmsServicePackage.parse((DataChunk)unsubscribeMap.get("service"));
      String label = (String)unsubscribeMap.get("label");
      String notResignLabel = (String)unsubscribeMap.get("notResignLabel");
      Boolean positive = (Boolean)unsubscribeMap.get("positive");
      unsubscribeOption = new ServiceUnsubscribe();
      unsubscribeOption.service = service;
      unsubscribeOption.label = label;
      unsubscribeOption.notResignLabel = notResignLabel;
      unsubscribeOption.positive = positive;
    } else {
      unsubscribeOption = null;
    }
    unsubscribe = unsubscribeOption;
  }

  public DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putValue(this.identifier, "identifier");
    chunk.putValue(this.name, "name");
    chunk.putValue(this.hint, "hint");
    // Icon ids are put into the map only when non-null, so a missing id is still missing after a
    // round trip.
    if (this.iconId != null) {
      chunk.map.put("icon.id", this.iconId);
    }
    chunk.putValue(this.iconText, "icon.text");
    if (this.markerIconId != null) {
      chunk.map.put("mrk.icn", this.markerIconId);
    }
    chunk.putValue(this.description, "desc");
    // A null unsubscribe is passed to putChunk unchanged.
    chunk.putChunk("unsubscribe", this.unsubscribe);
    return chunk;
  }
  
  public String toString() {
    // new StringBuffer(null) throws NullPointerException, so toString needs a name. With name Gold
    // and hint monthly, the result is Gold (monthly).
    StringBuffer buf = new StringBuffer(this.name);
    if (this.hint != null) {
      buf.append(" (");
      buf.append(this.hint);
      buf.append(')');
    }
    return buf.toString();
  }
}
