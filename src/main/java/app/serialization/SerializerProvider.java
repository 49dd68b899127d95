package app.serialization;

import app.gmtdate.GMTDayOfWeek;
import app.gmtdate.GMTMonth;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds a child serializer on first use (used with kotlin.LazyKt.lazy). The id picks which one:
 * 23 = GMTDate.dayOfWeek, 24 = GMTDate.month.
 */
public final class SerializerProvider implements Function0 {
    public final int id;

    public SerializerProvider(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 23:
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", GMTDayOfWeek.values());
            case 24:
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", GMTMonth.values());
            default:
                throw new IllegalArgumentException("Unknown serializer id " + this.id);
        }
    }
}
