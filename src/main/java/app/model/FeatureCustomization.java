/*
 * Holds seven feature switches read from a DataChunk's map and written back by toDataChunk under
 * the same keys. A key whose value is null becomes false, so every field has a definite value.
 * equals compares all seven flags. hashCode folds them in with the multiplier 31, so equal objects
 * hash the same.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import app.text.StringUtils;
import app.ui.UiUtils;

public final class FeatureCustomization implements DataChunkable {
  public final boolean canThrowExceptions;
  public final boolean canEditSpeedLimits;
  public final boolean canRecommendApp;
  public final boolean canIntroduceRecommendationSystem;
  public final boolean belvaDorAvailable;
  public final boolean canShowAppReview;
  public final boolean showLink4Competitions;

  /**
   * Each value is cast to Boolean, so a value of another type under one of these keys throws
   * ClassCastException, while a null value falls back to false.
   */
  public FeatureCustomization(DataChunk chunk) {
    DataMap map = chunk.map;
    // flag is the default for the last key only; it stays false, the same as the literal default
    // used for the other six keys.
    boolean flag = false;
    Boolean throwExceptionsValue = (Boolean)map.get("can.throw.exceptions");
    boolean throwExceptions = throwExceptionsValue != null ? throwExceptionsValue.booleanValue() : false;
    Boolean editSpeedLimitsValue = (Boolean)map.get("can.edit.speed.limits");
    boolean editSpeedLimits = editSpeedLimitsValue != null ? editSpeedLimitsValue.booleanValue() : false;
    Boolean recommendAppValue = (Boolean)map.get("can.recommend.app");
    boolean recommendApp = recommendAppValue != null ? recommendAppValue.booleanValue() : false;
    Boolean introduceValue = (Boolean)map.get("can.introduce.recommendation.system");
    boolean introduce = introduceValue != null ? introduceValue.booleanValue() : false;
    // The belvaDor flag is stored under the driving.style.available key, here and in toDataChunk
    // alike.
    Boolean belvaDorValue = (Boolean)map.get("driving.style.available");
    boolean belvaDor = belvaDorValue != null ? belvaDorValue.booleanValue() : false;
    Boolean showAppReviewValue = (Boolean)map.get("can.show.app.review");
    boolean showAppReview = showAppReviewValue != null ? showAppReviewValue.booleanValue() : false;
    Boolean competitionsValue = (Boolean)map.get("show.link4.competitions");
    boolean competitions = competitionsValue != null ? competitionsValue.booleanValue() : flag;
    this.canThrowExceptions = throwExceptions;
    this.canEditSpeedLimits = editSpeedLimits;
    this.canRecommendApp = recommendApp;
    this.canIntroduceRecommendationSystem = introduce;
    this.belvaDorAvailable = belvaDor;
    this.canShowAppReview = showAppReview;
    this.showLink4Competitions = competitions;
  }
  
  /**
   * Compares the flags in field order and returns false at the first difference; null or an object
   * of another class is never equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof FeatureCustomization)) {
      return false;
    } else {
      FeatureCustomization other = (FeatureCustomization)o;
      return this.canThrowExceptions != other.canThrowExceptions ? false
          : (this.canEditSpeedLimits != other.canEditSpeedLimits ? false
          : (this.canRecommendApp != other.canRecommendApp ? false
          : (this.canIntroduceRecommendationSystem != other.canIntroduceRecommendationSystem ? false
          : (this.belvaDorAvailable != other.belvaDorAvailable ? false
          : (this.canShowAppReview != other.canShowAppReview ? false
          : this.showLink4Competitions == other.showLink4Competitions)))));
    }
  }
  
  /**
   * Starts from 31 times the first flag's Boolean hash (1231 for true, 1237 for false), so
   * canThrowExceptions true gives 31 * 1231 = 38161. Then the running result, 31 and each of the
   * next five flags, in field order, go through UiUtils.hashBoolean.
   */
  public int hashCode() {
    int result = 
        31 * Boolean.hashCode(this.canThrowExceptions);
    result = UiUtils.hashBoolean(result, 31, this.canEditSpeedLimits);
    result = UiUtils.hashBoolean(result, 31, this.canRecommendApp);
    result = UiUtils.hashBoolean(result, 31, this.canIntroduceRecommendationSystem);
    result = UiUtils.hashBoolean(result, 31, this.belvaDorAvailable);
    result = UiUtils.hashBoolean(result, 31, this.canShowAppReview);
    // The last flag's hash is added with no further multiply, so it shifts the result by exactly
    // 1231 or 1237.
    return Boolean.hashCode(this.showLink4Competitions) + result;
  }

  /**
   * Writes each flag under the key the constructor reads it from, false values included, so the
   * constructor can rebuild the same seven values from the result.
   */
  public DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putBoolean("can.throw.exceptions", this.canThrowExceptions);
    chunk.putBoolean("can.edit.speed.limits", this.canEditSpeedLimits);
    chunk.putBoolean("can.recommend.app", this.canRecommendApp);
    chunk.putBoolean("can.introduce.recommendation.system", this.canIntroduceRecommendationSystem);
    chunk.putBoolean("driving.style.available", this.belvaDorAvailable);
    chunk.putBoolean("can.show.app.review", this.canShowAppReview);
    chunk.putBoolean("show.link4.competitions", this.showLink4Competitions);
    return chunk;
  }
  
  /**
   * Labels follow the field names except for belvaDorAvailable, which is printed as
   * isBelvaDorAvailable.
   */
  public String toString() {
    StringBuilder builder = new StringBuilder("FeatureCustomization(canThrowExceptions=");
    builder.append(this.canThrowExceptions)
    .append(", canEditSpeedLimits=")
    .append(this.canEditSpeedLimits)
    .append(", canRecommendApp=")
    .append(this.canRecommendApp)
    .append(", canIntroduceRecommendationSystem=")
    .append(this.canIntroduceRecommendationSystem)
    .append(", isBelvaDorAvailable=")
    .append(this.belvaDorAvailable)
    .append(", canShowAppReview=")
    .append(this.canShowAppReview)
    .append(", showLink4Competitions=");
    return StringUtils.appendAndBuild(builder, this.showLink4Competitions, ")");
  }
}
