/*
 * Hands out a JavaSpace through one lazily created SpaceAccessor that all callers in the process
 * share.
 */
package com.seldelor.platform.jini;

import net.jini.space.JavaSpace;

public class SpaceFactory
{
    private static SpaceAccessor accessor_;

    public static JavaSpace getSpace()
        throws InterruptedException
    {
        synchronized (SpaceFactory.class)
        {
            if (accessor_ == null)
            {
                accessor_ = new SpaceAccessor();
            }
        }
        // The lookup itself runs outside the lock.
        return accessor_.getSpace();
    }
}
