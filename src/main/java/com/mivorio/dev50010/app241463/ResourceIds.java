/*
 * Holds two package-visible static int fields, nextId and lastId, both starting at 0.
 */
package com.mivorio.dev50010.app241463;

public final class ResourceIds
{
    static int nextId;
    static int lastId;
}
