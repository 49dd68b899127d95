/*
 * Builds the intent for AdditionalRegulatoryActivity from a RegulatoryTypeData and passes it, with
 * the request code, to the activity's deliverResult.
 */
package app.permission;

import android.content.Intent;

import com.welrira.ui.activity.core.AdditionalRegulatoryActivity;

import app.enums.EnumNames;
import kotlin.jvm.internal.Intrinsics;

public abstract class RegulatoryLauncher {
    public static void launch(ServiceBoundActivity serviceBoundActivity, RegulatoryTypeData regulatoryTypeData, int requestCode) {
        Intrinsics.checkNotNullParameter(serviceBoundActivity, "activity");
        Intrinsics.checkNotNullParameter(regulatoryTypeData, "regulatoryTypeData");
        // Fixed extras turn off download.only and confirm.ack and set the result action to
        // DEFAULT. The mode and EULA type travel as enum names, and the regulatory type as its
        // EnumNames name.
        Intent intent = new Intent(serviceBoundActivity, AdditionalRegulatoryActivity.class).putExtra("download.only", false).putExtra("extra.result_action", "DEFAULT").putExtra("confirm.ack", false).putExtra("mode", regulatoryTypeData.mode.name()).putExtra("key.eula.type", regulatoryTypeData.eulaType.name());
        intent.putExtra("key.regulatory.type", EnumNames.regulatoryTypeName(regulatoryTypeData.regulatoryType));
        serviceBoundActivity.deliverResult(requestCode, intent);
    }
}
