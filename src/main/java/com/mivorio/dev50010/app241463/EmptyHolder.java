/*
 * Declares a public final class with no state and an empty constructor.
 */
package com.mivorio.dev50010.app241463;

public final class EmptyHolder
{

    public EmptyHolder()
    {
    }
}
