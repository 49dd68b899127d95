/*
 * Holds five strings that are either a postal address (kind 0) or five sign-on tokens (kind 1),
 * and moves them to and from a DataChunk under the matching keys. The chunk constructor reads the
 * token keys for kind 1 and the address keys for any other kind. toDataChunk writes the address
 * keys for kind 0 and the token keys for any other kind. hashCode is field-based only for kind 0
 * and identity-based otherwise.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.util.DebugFormat;

import java.util.TreeMap;

/**
 * Kind 0 is a postal address; kind 1 reuses the same fields for single sign-on tokens.
 */
public final class PostalAddress implements DataChunkable {
  public final int kind;
  public final String country;
  public final String city;
  public final String postCode;
  public final String street;
  public final String houseNumber;

  @Override
  public int hashCode() {
    switch (this.kind) {
      case 0: {
        // Fields are mixed in alphabetical order (city, country, houseNumber, postCode, street),
        // and a null field counts as 0. With all five null the steps give 31, 961, 29791, 923521
        // and then 28629151.
        int result = 31 + (this.city == null ? 0 : this.city.hashCode());
        result = 31 * result + (this.country == null ? 0 : this.country.hashCode());
        result = 31 * result + (this.houseNumber == null ? 0 : this.houseNumber.hashCode());
        result = 31 * result + (this.postCode == null ? 0 : this.postCode.hashCode());
        return 31 * result + (this.street == null ? 0 : this.street.hashCode());
      }
      default: {
        return super.hashCode();
      }
    }
  }

  @Override
  public final DataChunk toDataChunk() {
    switch (this.kind) {
      case 0: {
        DataChunk chunk = new DataChunk();
        chunk.put(this.country, "country");
        chunk.put(this.city, "city");
        chunk.put(this.postCode, "post.code");
        chunk.put(this.street, "street");
        chunk.put(this.houseNumber, "house.number");
        return chunk;
      }
      default: {
        // Each token is written only when it is non-null, so an instance from the four-argument
        // constructor never writes auth.token.
        DataChunk chunk = new DataChunk();
        String country = this.country;
        if (country != null) {
          chunk.put(country, "tmobile-sso.token");
        }

        String city = this.city;
        if (city != null) {
          chunk.put(city, "play-sso.token");
        }

        String postCode = this.postCode;
        if (postCode != null) {
          chunk.put(postCode, "plus-sso.token");
        }

        String street = this.street;
        if (street != null) {
          chunk.put(street, "orange-sso.token");
        }

        String houseNumber = this.houseNumber;
        if (houseNumber != null) {
          chunk.put(houseNumber, "auth.token");
        }

        return chunk;
      }
    }
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 0: {
        return DebugFormat.finish(new StringBuilder("AddressStructure [country=").append(this.country).append(", city=").append(this.city)
          .append(", postCode=").append(this.postCode).append(", street=").append(this.street)
          .append(", houseNumber="), this.houseNumber,
          "]");
      }
      default: {
        return super.toString();
      }
    }
  }

  public PostalAddress(DataChunk source, int kind) {
    this.kind = kind;
    switch (kind) {
      case 1: {
        this.country = (String) source.values.get("tmobile-sso.token");
        TreeMap m = source.values;
        this.city = (String) m.get("play-sso.token");
        this.postCode = (String) m.get("plus-sso.token");
        this.street = (String) m.get("orange-sso.token");
        this.houseNumber = (String) m.get("auth.token");
        break;
      }
      // Any kind other than 1, including 0, reads the address keys, and a missing key leaves its
      // field null.
      default: {
        this.country = (String) source.values.get("country");
        TreeMap m = source.values;
        this.city = (String) m.get("city");
        this.postCode = (String) m.get("post.code");
        this.street = (String) m.get("street");
        this.houseNumber = (String) m.get("house.number");
        break;
      }
    }
  }

  /**
   * Builds a kind-1 instance, so toDataChunk writes the four arguments under the token keys and
   * hashCode is identity-based; houseNumber stays null.
   */
  public PostalAddress(String country, String city, String postCode, String street) {
    this.kind = 1;
    this.country = country;
    this.city = city;
    this.postCode = postCode;
    this.street = street;
    this.houseNumber = null;
  }

  /**
   * Copies all five fields but always sets kind 0, so a copy of a kind-1 instance serialises under
   * the address keys and hashes by value.
   */
  public PostalAddress(PostalAddress other) {
    this.kind = 0;
    this.country = other.country;
    this.city = other.city;
    this.postCode = other.postCode;
    this.street = other.street;
    this.houseNumber = other.houseNumber;
  }
}
