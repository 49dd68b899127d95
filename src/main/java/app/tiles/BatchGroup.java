package app.tiles;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Tiles batched under one level and variant, with a running count of those loaded.
 */
public final class BatchGroup {

	public final BatchKey commonKey;
	public int loadedCount;
	public final ArrayList members;

	public BatchGroup(BatchKey commonLevelAndVariantForBatchMembers) {
		Intrinsics.checkNotNullParameter(commonLevelAndVariantForBatchMembers, "commonLevelAndVariantForBatchMembers");
		this.commonKey = commonLevelAndVariantForBatchMembers;
		this.members = new ArrayList();
	}
}
