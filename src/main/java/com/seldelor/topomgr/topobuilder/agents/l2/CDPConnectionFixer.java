package com.seldelor.topomgr.topobuilder.agents.l2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;

/**
 * first step is to create a set of a placeholder L2Interfaces that are related
 * by Segment and another of ComputSystems with type of CDPDevice. for each set
 * of connected CDPDevices: 1. find the CDPRef of each CDPDevice 2. find which
 * ComputerSystems in DB have an L2Interface with that CDPRef
 * 
 * 3. look at the L2Interfaces at the other side of the segment to either add it
 * to or create a new Segment containing the real CDP L2Interfaces or the MAC
 * address. This may be a "placeholder" interface if it was originally a MAC
 * that hasn't been recognized yet
 * 
 * 4. delete the old CDP device and it's L2Interfaces
 *  
 */
public class CDPConnectionFixer
{
    private static final Logger LOG = LogFactory.getLogger(CDPConnectionFixer.class);
    private L2ConnectionsProvider provider_;

    /**
     * With JDOProvider, each write commits in its own transaction. A failure partway through
     * leaves the earlier changes in place.
     */
    public CDPConnectionFixer(L2ConnectionsProvider provider)
    {
        provider_ = provider;
    }

    /**
     * Replaces each CDPDevice placeholder system with the real system that has the same CDP device
     * id. It rewires segments first, then deletes the placeholder. Any exception stops the
     * remaining placeholders.
     */
    public void fix()
    {
        try
        {
            // find all CDPDevice computersystems
            Collection<ComputerSystem> placeholderSystems = provider_.findCDPDevices();

            for (ComputerSystem placeholderSys : placeholderSystems)
            {
                // we have a placeholder system, lets find it's real copy
                ComputerSystem realSys = provider_.findRealSystem(placeholderSys.getCdpDeviceId());

                // With no real system, the placeholder is deleted so it is not retried on the next
                // run.
                if (realSys == null)
                {
                    // couldn't find a real system, log
                    LOG.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("CDPConnectionFixer.E.0",
                            new Object[] {placeholderSys.getCdpDeviceId() }));
                    // remove this so it doesn't happen again
                    provider_.removeObject(placeholderSys);
                }
                else
                {
                    // Yay, we have a real copy, now lets find the real
                    // interface
                    // that's connected to the one that this was on
                    L2Interface[] placeholderInterfaces = placeholderSys.getL2Interfaces();

                    for (int i = 0; i < placeholderInterfaces.length; i++)
                    {
                        // Real interfaces are matched by name or by description against the
                        // placeholder interface's cdpRef.
                        L2Interface realInterface = findL2InterfaceWithCDPRef(realSys, placeholderInterfaces[i]
                                .getCdpRef());

                        // An unmatched interface is only logged. The placeholder system is still
                        // deleted below.
                        if (realInterface == null)
                        {
                            // couldn't find a real interface, log
                            LOG.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("CDPConnectionFixer.E.1",
                                    new Object[] {realSys.getDisplayName(), placeholderInterfaces[i].getCdpRef() }));

                        }
                        else
                        {
                            // we have the connected real L2Interface, now lets
                            // find the one on the other end of the Segment
                            // If the otherside interface has a segment, lets add this one to it, but only if it hasn't
                            // been done before
                            // If the otherside interface doesn't have a segment, lets add it to a new segment
                            L2Interface othersideInterface = placeholderInterfaces[i].getSegment().getL2Interfaces()[0];

                            if (othersideInterface.hasSegment())
                            {
                                // the other side already has a segment
                                // lets add this L2interface to it
                                if (segmentContainsL2Interface(othersideInterface.getSegment(), realInterface))
                                {
                                    LOG.debug("Connection as already been made, nothing to do");
                                }
                                else
                                {
                                    provider_.addInterfacesToSegment(othersideInterface.getSegment().getName(),
                                            new L2Interface[] {realInterface });
                                }

                            }
                            else
                            {
                                // we don't have a segment for the other side, lets create one
                                Segment newSegment = provider_.createSegment(othersideInterface.getDisplayName()
                                        + "(CDP)");
                                // and then add the two L2Interfaces to it
                                provider_.addInterfacesToSegment(newSegment.getName(), new L2Interface[] {
                                        othersideInterface, realInterface });
                            }

                            // delete the left over placeholder segment.
                            provider_.removeObject(placeholderInterfaces[i].getSegment());

                         }

                    }

                    // delete the left over placeholder system.
                    provider_.removeObject(placeholderSys);
                }
            }

        }
        catch (AttributeNotSetException e)
        {
            // An unset attribute anywhere aborts the whole pass and is logged as fatal.
            LOG.fatal(e);
        }
        catch (Exception e)
        {
            LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CDPConnectionFixer.E.2"), e);
        }
    }

    /**
     * Determines whether a segment contains a particular L2interface. Returns
     * false if there are any errors or it isn't found
     */
    private boolean segmentContainsL2Interface(Segment segment, L2Interface l2)
    {
        // An empty segment, or one whose interfaces cannot be read, counts as not containing l2.
        // Membership uses equals().
        if (!segment.hasL2Interfaces())
        {
            return false;
        }

        try
        {
            L2Interface[] l2Interfaces = segment.getL2Interfaces();
            for (int i = 0; i < l2Interfaces.length; i++)
            {
                if (l2Interfaces[i].equals(l2))
                {
                    return true;
                }
            }
        } catch (AttributeNotSetException e)
        {
            // treated as not found
        }
        return false;
    }

    /**
     * Returns the first interface whose name or description equals cdpref, with name checked
     * before description for each interface. Returns null when nothing matches or an attribute is
     * unset.
     */
    private L2Interface findL2InterfaceWithCDPRef(ComputerSystem sys, String cdpref)
    {
        try
        {

            if (!sys.hasL2Interfaces())
            {
                return null;
            }

            L2Interface[] inters = sys.getL2Interfaces();
            for (int i = 0; i < inters.length; i++)
            {
                // Checking hasName and hasDescription first avoids reading an unset attribute.
                if (inters[i].hasName() && inters[i].getName().equals(cdpref))
                {
                    return inters[i];
                }

                if (inters[i].hasDescription() && inters[i].getDescription().equals(cdpref))
                {
                    return inters[i];
                }
            }
            // no interface matches by name or description
            return null;
        }
        catch (AttributeNotSetException e)
        {
            LOG.fatal(e);
            return null;
        }
    }
}
