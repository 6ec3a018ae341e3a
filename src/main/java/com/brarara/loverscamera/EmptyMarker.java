/*
 * Declares an empty final class with no members, state or behaviour.
 */
package com.brarara.loverscamera;

public final class EmptyMarker
{
}
