package com.google.firebase.dynamiclinks;

/**
 * Stand-in for Firebase Dynamic Links' entry point (firebase-dynamic-links is not served to this
 * build): the type under which the links client is looked up; the only implementation is the
 * stand-in {@link com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl}, which
 * finds no link.
 */
public abstract class FirebaseDynamicLinks {
}
