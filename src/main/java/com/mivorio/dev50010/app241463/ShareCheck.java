/*
 * Single-method interface that a ShareActionProvider consults to decide whether sharing is
 * possible.
 */
package com.mivorio.dev50010.app241463;

public interface ShareCheck
{
    boolean canShare();
}
