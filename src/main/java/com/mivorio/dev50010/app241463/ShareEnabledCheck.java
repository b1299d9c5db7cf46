package com.mivorio.dev50010.app241463;

/**
 * Tells a share provider whether it offers its submenu.
 */
interface ShareEnabledCheck {
    /**
     * Read by hasSubMenu; false means the share action offers no submenu.
     */
    boolean isShareEnabled();
}
