/*
 * Implements L2ConnectionsProvider on JDO. It offers queries for placeholder interfaces, CDP and
 * MAC devices, segments and real systems, and writes that create, delete and relink interfaces and
 * segments. Every method works through the TopologyActionContext given to setContext, which must
 * be called first; its PersistenceManager supplies both the query extents and the current
 * transaction. Each write method begins that transaction, commits it on success and rolls it back
 * on failure, wrapping checked errors in ProviderException. All queries share one helper, which
 * appends a clause for version 0, not-deleted objects and copies the result into a list.
 */
package com.seldelor.topomgr.topobuilder.agents.l2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.SegmentJdo;
import com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.rmi.AccessException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.jdo.Extent;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.Transaction;

/**
 * This class will implement the L2ConnectionsProvider interface. it will
 * retrieve data using JDO
 */
public class JDOProvider implements L2ConnectionsProvider
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-M19\n(C)Copyright Example Corp 2006.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    private static final Logger LOG = LogFactory.getLogger(JDOProvider.class);

    //used to filter out deleted objects
    private static final String SUFFIX = "version_ == 0 && deleted_ == false";
    /**
     * Type stored on systems made by createMACDevice; queries use it to find those systems or to
     * leave them out.
     */
    private static final String MACDEVICE_TYPE = "MACDevice";
    /**
     * Type of placeholder CDP systems; findRealSystem excludes it, so only non-placeholder systems
     * match there.
     */
    private static final String CDPDEVICE_TYPE = "CDPDevice";
    /**
     * Shared by every method and null until setContext is called, so a query or transaction made
     * before that fails.
     */
    private TopologyActionContext context_;

    /**
     * Placeholder interfaces are recognised only by a name that begins with .FDB; the filter has
     * no parameters, so the two-argument query is used.
     */
    public Collection lookupPlaceHolderInterfaces() throws ProviderException
    {
        // get all placeholder L2Interfaces, their names start with .FDB
        String query ="name_.startsWith(\".FDB\")";
        
        return query(L2Interface.class,query );
    }

    /**
     * The object is cast to BaseJdo inside the try, so a ModelObject that is not a JDO instance
     * causes a rollback and comes back as ProviderException.
     */
    public void removeObject(ModelObject parent) throws ProviderException
    {
        try
        {
            startTransaction();
            //depends on base class to do the right thing here
            BaseJdo jdo = (BaseJdo) parent;
            jdo.deleteJdo(context_);
            commitTransaction();
        }
        catch (Throwable t)
        {
            rollbackTransaction();
            throw new ProviderException(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.0") , t);
        }

    }

    /**
     * Returns the non-placeholder interfaces whose hardware address equals mac, or null rather
     * than an empty array when none match. With includeMACDevices false, it also drops interfaces
     * whose parentL2Interface_ has type MACDevice, so a MAC known only through createMACDevice is
     * then not found.
     */
    public L2Interface[] findInterfaceWithMAC(String mac, boolean includeMACDevices) throws ProviderException
    {

        // search for mac on an L2Interface that doesn't have the MAC as it's name
        String macQuery = "hwAddress_ == macParam && " + // make sure we have the right mac
                "! name_.startsWith(\".FDB\")";
        if (! includeMACDevices)
        {
            //don't want to include MACDevices in the result
            macQuery =macQuery + "&& parentL2Interface_.type_ != \"" + MACDEVICE_TYPE + "\"";
        }
        
        // mac is bound to the declared macParam through executeWithArray and is not spliced into
        // the filter text.
        Collection realInterfaces = query(L2Interface.class, macQuery, "String macParam", new Object[] { mac });
        if (realInterfaces.size() == 0)
        {
            // if we get here that means that there is none with that MAC
            LOG.debug("Cannot find interface with MAC " + mac);
            return null;
        }
 
        return (L2Interface[]) realInterfaces.toArray(new L2Interface[0]);
    }

    /**
     * Moves each given interface onto the segment named segmentName, all in one transaction. For
     * each interface it removes it from its current segment's list and points it at the target; it
     * then stores the union of the target's existing list and the new interfaces. Any Throwable
     * rolls back and is rethrown as ProviderException.
     */
    public void addInterfacesToSegment(String segmentName, L2Interface[] interfaces) throws ProviderException
    {
        try
        {
            startTransaction();
            
            LOG.debug("Assigning " + interfaces.length + " interfaces to segment " + segmentName);
            // go find the segment object
            String segmentQuery = "name_ == nameParam";
            // Segments are found by name; if several share the name, the first one the query
            // returns is used.
            Collection segments = query(Segment.class, segmentQuery, "String nameParam", new Object[] { segmentName });
            if (segments.size() == 0)
            {
                LOG.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("JDOProvider.E.1" , 
                        new Object[] { segmentName }));
            }

            Iterator iter = segments.iterator();
            // With no match, next() throws NoSuchElementException after the error above is logged,
            // and the outer catch turns it into a rollback and a ProviderException.
            Segment segment = (Segment) iter.next();

            // assign segment to each interface
            for (int i = 0; i < interfaces.length; i++)
            {               
                // set the segment for this interface
                try
                {
                    // remove this L2Interface from the segment it was on
                    if (interfaces[i].hasSegment())
                    {
                        Segment oldSegment = interfaces[i].getSegment();
                        if (oldSegment.hasL2Interfaces())
                        {
                            // The old list is rebuilt without the moving interface; the set also
                            // collapses duplicates, and the new array follows the set's iteration
                            // order, not the old order.
                            HashSet<L2Interface> oldSet = new HashSet<L2Interface>();
                            L2Interface[] ol2s = oldSegment.getL2Interfaces();
                            for (L2Interface l2 : ol2s)
                            {
                                if (l2.getGuid() != interfaces[i].getGuid())
                                {
                                    oldSet.add(l2);
                                }
                            }
                            
                            oldSegment.setL2Interfaces(oldSet.toArray(new L2Interface[0]));
                            LOG.debug("Removed interface " + interfaces[i].getName()
                                                           + " from segment " + oldSegment.getName());
                        }
                    }

                    LOG.debug("Assigned segment " + segmentName + " to interface " + interfaces[i].getName());
                    interfaces[i].setSegment(segment);
                }
                catch (AttributeNotSetException e)
                {
                    // If reading the old segment throws, setSegment is skipped for this interface,
                    // but the interface is still added to the target's list below.
                    LOG.error(e);
                }
                  
            }
            // now lets add this interfaces to the segments list of interfaces
            HashSet<L2Interface> assign = new HashSet<L2Interface>();
            // The HashSet keeps an interface already on the segment from appearing twice, as
            // judged by equals; for example, existing {A,B} plus new {B,C} gives {A,B,C}.
            if (segment.hasL2Interfaces())
            {
                try
                {
                    assign.addAll(Arrays.asList(segment.getL2Interfaces()));
                }
                catch (AttributeNotSetException e)
                {
                    // If the existing list cannot be read, only the new interfaces are stored, and
                    // earlier members drop out of the list.
                    LOG.fatal(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.2") , e);
                }
            }

            assign.addAll(Arrays.asList(interfaces));
            segment.setL2Interfaces(assign.toArray(new L2Interface[0]));
            commitTransaction();
        } catch (Throwable t)
        {
            rollbackTransaction();
            throw new ProviderException(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.3") , t);
        }

    }

    /**
     * Creates a system of type MACDevice for a MAC address, using the MAC as its name, signature
     * and fqdn. The system has one interface at index 0 with the same address and name. The method
     * returns the first interface of the persisted copy, not the unsaved inter object.
     */
    public L2Interface createMACDevice(String mac) throws ProviderException
    {
        startTransaction();
        // create a ComputerSystem to represent this MAC
        UnitaryComputerSystem macDevice = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
        macDevice.setType(MACDEVICE_TYPE);
        macDevice.setName(mac);
        macDevice.setSignature(mac);
        macDevice.setFqdn(mac);
        L2Interface inter = (L2Interface) ModelFactory.newInstance(L2Interface.class);
        inter.setHwAddress(mac);
        inter.setName(mac);
        inter.setIndex(0);
        // The link is set both ways, the interface's parent here and the system's interface array
        // next, before the system is persisted.
        inter.setParent(macDevice);

        macDevice.setL2Interfaces(new L2Interface[] {inter });

        try
        {
            // persistJdo returns the stored instance, and the result is read from it rather than
            // from macDevice.
            UnitaryComputerSystem sys = UnitaryComputerSystemJdo.persistJdo(macDevice, context_);
            commitTransaction();
            return sys.getL2Interfaces()[0];
        }
        catch (AccessException e)
        {
            rollbackTransaction();
            throw new ProviderException(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.4") , e);
        }
        catch (AttributeNotSetException e)
        {  
            rollbackTransaction();
            throw new ProviderException(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.5") , e);
         }
        catch (MissingKeyException | GuidExistsException e)
        {
            rollbackTransaction();
            throw new ProviderException(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.6") , e);
        }
        catch (RuntimeException e)
        {
            rollbackTransaction();
            throw e;
        }
    }

    /**
     * L2Agent and CDPAgent call this once per run, after obtaining the context and before using
     * any other method.
     */
    public void setContext(TopologyActionContext context)
    {
        context_ = context;
    }

    private Collection query(Class cls, String filter) throws ProviderException
    {
        return query(cls, filter, null, null);
    }

    /**
     * Runs a filtered query; values are bound to the declared parameters
     * instead of being written into the filter text.
     */
    private Collection query(Class cls, String filter, String parameters, Object[] values) throws ProviderException
    {

        Query query = null;
        try
        {
            // For example, the filter type_ == "CDPDevice" becomes that text followed by &&
            // version_ == 0 && deleted_ == false; a null or blank filter becomes only that suffix.
            if (filter == null || filter.trim().length() == 0)
            {
                //set a default filter
                filter = SUFFIX;
            }
            else
            {
                //append the filter to ignore deleted objects
                filter = filter + " && " + SUFFIX;
            }

            PersistenceManager pm = context_.getPersistenceManager();
            // The true flag includes subclasses, so a query on UnitaryComputerSystem also returns
            // instances of its subclasses.
            Extent extent = pm.getExtent(cls, true);
            query = pm.newQuery(extent);
            query.setFilter(filter);
            if (parameters != null)
            {
                query.declareParameters(parameters);
            }
            // With the cache ignored, results may not reflect changes in this manager that have
            // not been flushed yet.
            query.setIgnoreCache(true);
            Collection result = (Collection) (values == null ? query.execute() : query.executeWithArray(values));
            // The result is copied because closeAll in the finally block closes the query's
            // results, which would make the returned collection unusable.
            return new ArrayList(result);
        }
        catch (Exception ex)
        {
            // The cause is only logged here; the thrown ProviderException carries the filter and
            // the class but not the original exception.
            LOG.error(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.7"), ex);
            throw new ProviderException(TopomgrTopobuilderLocalizedMessages.getFormattedString("JDOProvider.E.8" ,
                    new Object[] { filter, cls }));
        }
        finally
        {
            try
            {
                // Errors from closing are ignored, so they cannot replace a result or exception
                // that is already on its way out.
                query.closeAll();
            }
            catch (Exception ex)
            {
                //ignore exception
            }
        }
    }

    public Collection findMACDevices() throws ProviderException
    {
        
        return query(UnitaryComputerSystem.class, "type_ == \"" + MACDEVICE_TYPE + "\"");
    }

    public Collection<ComputerSystem> findCDPDevices() throws ProviderException
    {
        // Placeholder CDP systems are matched by type alone; the raw result is returned as a
        // collection of ComputerSystem.
        return query(UnitaryComputerSystem.class, "type_ == \"" + CDPDEVICE_TYPE + "\"");
    }

    /**
     * Looks up the system with the given CDP device id whose type is not CDPDevice, so the
     * placeholder that carries the same id is never returned. If several match, the first one from
     * the query is returned; if none match, the result is null.
     */
    public ComputerSystem findRealSystem(String cdpDeviceId) throws ProviderException
    {
        Collection<ComputerSystem> system = query(UnitaryComputerSystem.class,
                "cdpDeviceId_ == deviceIdParam && type_ != \"" + CDPDEVICE_TYPE + "\"",
                "String deviceIdParam", new Object[] { cdpDeviceId });

        if (system == null || system.size() == 0)
        {
            return null;
        }
        else
        {
            return system.iterator().next();
        }
    }

    /**
     * Persists a new segment that has only a name and returns the stored instance;
     * CDPConnectionFixer then refers to it by name in addInterfacesToSegment.
     */
    public Segment createSegment(String name) throws ProviderException
    {
        startTransaction();
        Segment segment = (Segment) ModelFactory.newInstance(Segment.class);
        segment.setName(name);
        try
        {
            Segment result = SegmentJdo.persistJdo(segment, context_);
            commitTransaction();
            return result;
        }
        catch (AccessException e)
        {
            rollbackTransaction();
            throw new ProviderException(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.4") , e);
        }
        catch (MissingKeyException | GuidExistsException e)
        {
            rollbackTransaction();
            throw new ProviderException(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.6"), e);
        }
        catch (RuntimeException e)
        {
            rollbackTransaction();
            throw e;
        }
    }

    /**
     * Uses the same name lookup as addInterfacesToSegment, returning the first match, or null when
     * no segment has that name.
     */
    public Segment findSegment(String segmentName) throws ProviderException
    {
        Collection<Segment> system = query(Segment.class, "name_ == nameParam", "String nameParam",
                new Object[] { segmentName });

        if (system == null || system.size() == 0)
        {
            return null;
        }
        else
        {
            return system.iterator().next();
        }
    }

    /**
     * In one transaction, points realinter at segment and swaps macinter for it in the segment's
     * list. macinter is matched by reference, so if that exact instance is not in the list, the
     * list stays unchanged while realinter still gets the segment.
     */
    public void fixInterfacePointers(L2Interface realinter, Segment segment, L2Interface macinter)
            throws ProviderException
    {
        // tell the real L2Interface what segment it belongs to, then replace
        // the macinter with the realinter
        startTransaction();
        try
        {
            realinter.setSegment(segment);
            replaceInterfaceInSegment(segment, macinter, realinter);
            commitTransaction();
        }
        catch (AttributeNotSetException e)
        {
            rollbackTransaction();
            throw new ProviderException(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.9"), e);
        }

    }

    private void replaceInterfaceInSegment(Segment segment, L2Interface oldinter, L2Interface newinter)
            throws AttributeNotSetException
    {
        L2Interface[] inters = segment.getL2Interfaces();
        for (int i = 0; i < inters.length; i++)
        {
            // This is a reference comparison; only the first occurrence is replaced, and the same
            // modified array is written back.
            if (inters[i] == oldinter)
            {
                LOG.debug("Replacing old interface with new interface");
                inters[i] = newinter;
                segment.setL2Interfaces(inters);
                return;
            }
        }

        //TODO do we need to set the old inter's segment to null?
    }

    /**
     * Appends every interface of fromSegment to toSegment's list and points each one at toSegment.
     * fromSegment's own list is left as it is, and that segment is not deleted. Duplicates are
     * kept: merging {A,B} into {B,C} gives {B,C,A,B}.
     */
    public void mergeSegment(Segment toSegment, Segment fromSegment) throws ProviderException
    {
        startTransaction();
        // 1 copy all other L2Interfaces from the fromSegment to the toSegment
        try
        {
            List<L2Interface> toL2List = new ArrayList<L2Interface>(Arrays.asList(toSegment.getL2Interfaces()));
            toL2List.addAll(Arrays.asList(fromSegment.getL2Interfaces()));
            toSegment.setL2Interfaces(toL2List.toArray(new L2Interface[0]));

            // 2 set all L2Interfaces of the fromSegment to have the same
            // segment
            for (L2Interface inter : fromSegment.getL2Interfaces())
            {
                inter.setSegment(toSegment);
            }
            // fromSegment's list is unchanged, so the logged count is its original size.
            LOG.debug("Merged " + fromSegment.getL2Interfaces().length + " interfaces from "
                     + " segment: " + fromSegment.getName() + " to " + toSegment.getName());
            commitTransaction();
        }
        catch (AttributeNotSetException e)
        {
            rollbackTransaction();
            throw new ProviderException(TopomgrTopobuilderLocalizedMessages.getString("JDOProvider.E.10"), e);
        }
        catch (RuntimeException e)
        {
            rollbackTransaction();
            throw e;
        }

    }
    
    /**
     * Begins the current transaction of the context's manager; with a null manager nothing happens
     * here, and the matching commit or rollback is skipped too. JDO throws if a transaction is
     * already active, so these write methods cannot be nested.
     */
    private void startTransaction(){
        PersistenceManager pmgr = context_.getPersistenceManager();
        if ( pmgr != null )
        {
            Transaction currentTransaction =  pmgr.currentTransaction();
             currentTransaction.begin();
            
        }
    }
    
    private void commitTransaction(){
        PersistenceManager pmgr = context_.getPersistenceManager();
        if ( pmgr != null )
        {
            Transaction currentTransaction =  pmgr.currentTransaction();
            currentTransaction.commit();
        }
    }
    
    /**
     * Rolls back the manager's current transaction; each write method calls this before
     * rethrowing.
     */
    private void rollbackTransaction(){
        PersistenceManager pmgr = context_.getPersistenceManager();
        if ( pmgr != null )
        {
            Transaction currentTransaction =  pmgr.currentTransaction();
             currentTransaction.rollback();
        }
        
    }
}
