/*
 * Declares a final class with no declared members of its own.
 */
package com.lanvetro.market;

public final class EmptyPlaceholder {
}
