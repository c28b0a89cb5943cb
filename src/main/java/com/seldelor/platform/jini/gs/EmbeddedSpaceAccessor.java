/*
 * Supplies a GigaSpaces space embedded in this JVM instead of one found through lookup. The
 * constructor points the security policy and the GigaSpaces home at directories under
 * Props.getHome and installs an RMI security manager. Both getSpace overloads then go to
 * findSpace, which creates the space on its first success and opens it on later calls.
 */
package com.seldelor.platform.jini.gs;

import com.seldelor.platform.jini.SpaceAccessor;
import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.j_spaces.core.client.FinderException;
import com.j_spaces.core.client.SpaceFinder;

import java.rmi.RMISecurityManager;

import net.jini.core.lookup.ServiceItem;
import net.jini.space.JavaSpace;

public class EmbeddedSpaceAccessor
    extends SpaceAccessor
{
    private static final Logger LOG=LogFactory.getLogger(EmbeddedSpaceAccessor.class);

    /**
     * Set only after a create succeeds, so a failed first attempt is retried with create; it is
     * per instance, so each new accessor creates again.
     */
    private  boolean created_;
    
    public EmbeddedSpaceAccessor()
    {
        // System properties and the security manager are JVM-wide, so constructing this accessor
        // replaces any earlier setting for the whole process.
        System.setProperty("java.security.policy",
                           Props.getHome() + "/etc/policy.all");
        System.setProperty("com.gs.home",
                           Props.getHome() + "/external/gigaspaces-4.1");
        
        System.setSecurityManager(new RMISecurityManager());
    }
    
    public JavaSpace getSpace()
        throws InterruptedException
    {
        return findSpace();
    }

    /**
     * The timeout is not used.
     */
    public JavaSpace getSpace(int timeout)
        throws InterruptedException
    {
        return findSpace();
    }
    
    // The first call creates the embedded space, later calls open it
    protected JavaSpace findSpace()
    {
        try
        {
            if (!created_)
            {
                JavaSpace space = (JavaSpace)
                    SpaceFinder.find("java://localhost/collation/JavaSpaces?create");
                created_ = true;
                return space;
            }
            else
            {
                return (JavaSpace)
                    SpaceFinder.find("java://localhost/collation/JavaSpaces?open");
            }
                
        }
        catch(FinderException ex)
        {
            // A finder failure is logged and yields null instead of an exception.
            LOG.error(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.32"), ex);
            return null;
        }
    }
    
    protected ServiceItem lookupServiceItem()
    {
        return null;
    }
}
