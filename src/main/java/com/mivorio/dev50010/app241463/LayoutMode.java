package com.mivorio.dev50010.app241463;

/**
 * Where an ad view slides when it leaves: UP or DOWN, or NONE to leave it in place.
 */
public enum LayoutMode {
    UP,
    NONE,
    DOWN
}
