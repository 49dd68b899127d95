package app.traffic.style;

import android.support.v4.media.session.ListConversions;

import collections.ScopeHelper;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Key built once, at class load, from an empty list.
 */
public abstract class ConstantsHolder {
    public static final String key;

    static {
        List empty = EmptyList.INSTANCE;
        String joined = ScopeHelper.joinToString(ListConversions.convert(ScopeHelper.wrap(empty)));
        key = joined;
    }
}
