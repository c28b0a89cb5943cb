package com.seldelor.changemgr;

import com.seldelor.platform.util.Props;

/**
 * Settings that decide how the change manager runs.
 */
public final class ChangeManagerEnums
{
    private ChangeManagerEnums() { }

    /**
     * An enterprise CMDB has no state manager: changes are kept but not propagated.
     */
    public static boolean isEcmdb()
    {
        return "enterprise".equals(Props.getCMDBMode());
    }
}
