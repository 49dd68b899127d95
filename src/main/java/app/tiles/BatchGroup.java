package app.tiles;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Tiles batched under one level and variant, with a running count of those loaded.
 */
public final class BatchGroup {

	public final BatchKey commonKey;
	/** The same key as {@link #commonKey}, under the name the download manager checks it by. */
	public final BatchKey key;
	public int loadedCount;
	public final ArrayList members;

	public BatchGroup(BatchKey commonLevelAndVariantForBatchMembers) {
		Intrinsics.checkNotNullParameter(commonLevelAndVariantForBatchMembers, "commonLevelAndVariantForBatchMembers");
		this.commonKey = commonLevelAndVariantForBatchMembers;
		this.key = commonLevelAndVariantForBatchMembers;
		this.members = new ArrayList();
	}
}
