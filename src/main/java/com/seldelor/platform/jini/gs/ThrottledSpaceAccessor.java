/*
 * Wraps each space from a delegate accessor in a new ThrottledSpace, so callers get retries on
 * memory shortage without any change to the delegate.
 */
package com.seldelor.platform.jini.gs;

import com.seldelor.platform.jini.SpaceAccessor;
import com.j_spaces.core.IJSpace;

import net.jini.space.JavaSpace;

public class ThrottledSpaceAccessor
    extends SpaceAccessor
{
    private SpaceAccessor accessor_;

    public ThrottledSpaceAccessor(SpaceAccessor accessor)
    {
        accessor_ = accessor;
    }
    
    public JavaSpace getSpace(int timeout)
        throws InterruptedException
    {
        // The delegate's space must be an IJSpace, and a fresh wrapper is built on every call.
        return new ThrottledSpace((IJSpace)accessor_.getSpace(timeout));
    }

    public JavaSpace getSpace()
        throws InterruptedException
    {
        return new ThrottledSpace((IJSpace)accessor_.getSpace());
    }

}
