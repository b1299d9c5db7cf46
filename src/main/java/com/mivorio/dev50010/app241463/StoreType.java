/*
 * Enumerates app stores, each with an integer code.
 */
package com.mivorio.dev50010.app241463;

public enum StoreType
{
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);
    
    private final int storeCode;
    
    private StoreType(int storeCode) 
    {
        this.storeCode = storeCode;
    }
    
    /**
     * Returns the constant whose code equals 2. With codes 0, 1 and 2 that is always
     * SAMSUNG_APP_STORE, and GOOGLE_PLAY is only the fallback.
     */
    public static StoreType getInstalledStore() 
    {
        return (GOOGLE_PLAY.storeCode == 2) 
                ? GOOGLE_PLAY 
                : (AMAZON_APP_STORE.storeCode == 2) 
                    ? AMAZON_APP_STORE 
                    : (SAMSUNG_APP_STORE.storeCode == 2) ? SAMSUNG_APP_STORE : GOOGLE_PLAY;
    }
}
