/*
 * Locates a JavaSpace through the inherited getService, passing the name JavaSpaces to
 * ServiceAccessor by default, and narrows the result to JavaSpace.
 */
package com.seldelor.platform.jini;

import net.jini.space.JavaSpace;

public class SpaceAccessor
    extends ServiceAccessor
{
    public SpaceAccessor()
    {
        super(JavaSpace.class, "JavaSpaces");
    }

    public SpaceAccessor(String name)
    {
        super(JavaSpace.class, name);
    }

    /**
     * The timeout goes to getService unchanged, and a null result passes through the cast.
     */
    public JavaSpace getSpace(int timeout)
        throws InterruptedException
    {
        JavaSpace space = (JavaSpace)getService(timeout);
        return space;
    }

    public JavaSpace getSpace()
        throws InterruptedException
    {
        JavaSpace space = (JavaSpace)getService();
        return space;
    }
}
