/*
 * Holds an insurance policy's optional start and finish dates, its optional code, and its reminder
 * settings: a StatsPeriod unit, a period count and three channel flags. equals, hashCode and
 * toString all cover the same eight fields, so instances act as value objects in hash-based
 * collections. toDataChunk writes the fields under dotted keys and turns each date into epoch
 * milliseconds, or null when the date is absent.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.hash.HashUtil;
import app.ui.UiUtils;
import app.util.DebugFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class InsurancePolicyInfo implements DataChunkable {

    @org.jetbrains.annotations.Nullable
    public final Date startDate;
    @org.jetbrains.annotations.Nullable
    public final Date finishDate;
    public final StatsPeriod remindBeforeUnit;
    public final int remindBeforePeriod;
    public final boolean remindNavi;
    public final boolean remindPush;
    public final boolean remindEmail;
    @org.jetbrains.annotations.Nullable
    public final String policyCode;

    /**
     * Intrinsics.areEqual treats two nulls as equal, so the nullable dates and the policy code
     * compare without throwing; the unit is compared by reference.
     */
    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {

        if (this == other) return true;
        if (!(other instanceof InsurancePolicyInfo)) return false;

        InsurancePolicyInfo that = (InsurancePolicyInfo) other;

        if (!Intrinsics.areEqual(startDate, that.startDate)) return false;
        if (!Intrinsics.areEqual(finishDate, that.finishDate)) return false;
        if (remindBeforeUnit != that.remindBeforeUnit) return false;
        if (remindBeforePeriod != that.remindBeforePeriod) return false;
        if (remindNavi != that.remindNavi) return false;
        if (remindPush != that.remindPush) return false;
        if (remindEmail != that.remindEmail) return false;
        if (!Intrinsics.areEqual(policyCode, that.policyCode)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        // Fields are folded in the same order that equals checks them, and each step multiplies by
        // 31. A null date or policy code adds 0, and policyCode is added last with no further
        // multiplication.
        int result = (startDate == null ? 0 : startDate.hashCode()) * 31;

        result = (result + (finishDate == null ? 0 : finishDate.hashCode())) * 31;
        result = (remindBeforeUnit.hashCode() + result) * 31;
        // The period and the three flags are folded through the HashUtil and UiUtils helpers, each
        // of which is given the running result and the multiplier 31.
        result = UiUtils.hashBoolean(UiUtils.hashBoolean(UiUtils.hashBoolean(HashUtil.hashInt(remindBeforePeriod, result, 31), 31, remindNavi), 31, remindPush), 31, remindEmail);

        return result + (policyCode != null ? policyCode.hashCode() : 0);
    }

    @Override
    public final DataChunk toDataChunk() {

        DataChunk chunk = new DataChunk();

        // Dates are stored as boxed epoch milliseconds, or as null when absent, so a reader has to
        // turn the Long back into a Date itself.
        Date date = this.finishDate;
        chunk.putValue((date == null ? null : Long.valueOf(date.getTime())), "finish.date");

        Date date2 = this.startDate;
        chunk.putValue((date2 == null ? null : Long.valueOf(date2.getTime())), "start.date");

        chunk.putInt(remindBeforeUnit.code, "remind.before.unit");
        chunk.putInt(remindBeforePeriod, "remind.before.period");
        chunk.putBoolean("remind.navi", remindNavi);
        chunk.putBoolean("remind.push", remindPush);
        chunk.putBoolean("remind.email", remindEmail);
        chunk.putValue(policyCode, "policy.code");

        return chunk;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final String toString() {

        // Builds text such as InsurancePolicyInfo(startDate=null, finishDate=...,
        // remindBeforeUnit=..., remindBeforePeriod=3, isRemindNavi=true, ...); the last call is
        // given the policy code and the closing parenthesis.
        StringBuilder sb = new StringBuilder("InsurancePolicyInfo(startDate=");

        sb.append(startDate).append(", finishDate=");
        sb.append(finishDate).append(", remindBeforeUnit=");
        sb.append(remindBeforeUnit).append(", remindBeforePeriod=");

        sb.append(remindBeforePeriod).append(", isRemindNavi=");
        sb.append(remindNavi).append(", isRemindPush=");
        sb.append(remindPush).append(", isRemindEmail=");

        sb.append(remindEmail).append(", policyCode=");

        return DebugFormat.finish(sb, policyCode, ")");
    }

    public InsurancePolicyInfo(@org.jetbrains.annotations.Nullable Date startDate, @org.jetbrains.annotations.Nullable Date finishDate, @org.jetbrains.annotations.NotNull StatsPeriod remindBeforeUnit, int remindBeforePeriod, boolean remindNavi, boolean remindPush, boolean remindEmail, @org.jetbrains.annotations.Nullable String policyCode) {

        // Only remindBeforeUnit is checked for null; both dates and the policy code may be null.
        Intrinsics.checkNotNullParameter(remindBeforeUnit, "remindBeforeUnit");

        this.startDate = startDate;
        this.finishDate = finishDate;
        this.remindBeforeUnit = remindBeforeUnit;
        this.remindBeforePeriod = remindBeforePeriod;
        this.remindNavi = remindNavi;
        this.remindPush = remindPush;
        this.remindEmail = remindEmail;
        this.policyCode = policyCode;
    }
}
