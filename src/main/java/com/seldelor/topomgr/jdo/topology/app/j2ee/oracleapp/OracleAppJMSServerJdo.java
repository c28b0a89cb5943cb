/*
 * Turns an OracleAppJMSServer model object into a JDO-persistent record and keeps the two in step.
 * The static persistJdo entry points compute candidate Guids, may merge duplicate master records
 * and correlate Guids, and then find the matching record or create one. The search looks first
 * among pending updates in a JdoUpdateMap and then in the datastore. Every attribute change is
 * queued as an update object, and updatePersistentStore receives them all in one pass. Matching
 * and display names both rest on two naming rules, domain plus name and server plus name, while
 * compareJdo and compareJdoForMerge report per-field differences. The jdo* methods implement the
 * JDO field contract for sixteen local fields whose indexes start after the superclass's managed
 * fields.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * The name and Guid fields sit in SoftwareResourceJdo and the domain and server fields in
 * J2EEResourceJdo, as the static accessor calls below show. The PersistenceCapable methods in this
 * class must stay consistent with the static field tables, because the state manager addresses
 * fields only by absolute index.
 */
public class OracleAppJMSServerJdo extends J2EEResourceJdo implements
        OracleAppJMSServer, PersistenceCapable {
    
    /**
     * updateJdoByObj appends this interface name to the update map's class-name list, so the list
     * handed to checkPrioritization includes this type. It is the same text that getClassName
     * returns.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model." +
            "topology.app.j2ee.oracleapp.OracleAppJMSServer";

    private static Logger log_ = LogFactory.getLogger(
            OracleAppJMSServerJdo.class);


    /**
     * Each wrapper-typed attribute field uses null to mean "not set". The has* methods test for
     * null and the get* methods throw AttributeNotSetException on it, so a stored false or 0 stays
     * distinct from an unset value. Code outside this class should read and write these fields
     * through the static jdoGet/jdoSet accessors so that any state manager sees the access.
     */
    public Boolean forceRecovery_;


    public Boolean printStackTrace_;


    public Boolean j2ee14_;


    public Long messagePoll_;


    /**
     * Holds a reference to another persistent record rather than a plain value. updateJdoByObj
     * persists the incoming BindAddress first and then queues the link with the AccessedVia
     * relation type.
     */
    public BindAddressJdo primarySAP_;


    /**
     * An Integer rather than an int, so the null-means-unset rule can apply to maxOpenFiles as
     * well.
     */
    public Integer maxOpenFiles_;


    public Integer listenerAttempts_;


    public Boolean noDms_;


    public Boolean saveAllExpired_;


    public Boolean debug_;
    /** Attribute for serializable value serverPoll. */


    public Long serverPoll_;


    /**
     * A Double wrapper, which compareJdo compares with Double.equals rather than with ==.
     */
    public Double pagingThreshold_;


    public Boolean checkPermissions_;


    public Boolean noJmx_;


    public Boolean enabled_;


    /**
     * Holds OracleAppJMSDestinationJdo elements; the compare methods cast each element to that
     * type. setDestinations and the lazy creation in addDestinations and removeDestinations
     * install a Vector, and null still means the attribute is unset.
     */
    public List destinations_;


    /**
     * Counts the managed fields declared by the superclass chain. Subtracting it from an absolute
     * field index gives the local index 0..15 that the switch statements and the accessor offsets
     * use.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    private static final long serialVersionUID = 894488299852673505L;

    // Managed field metadata; the array position is the field index relative
    // to the inherited field count.
    static {
        // The superclass count is read first so that every later index calculation in this class
        // has its offset. The superclass is initialized before this class, so its count is already
        // available here.
        jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = J2EEResourceJdo.class;
        // The names are in alphabetical order, and that order, not declaration order, fixes each
        // field's local index: checkPermissions_ is 0 and serverPoll_ is 15. jdoFieldTypes,
        // jdoFieldFlags, the switch cases and the offsets in the jdoGet/jdoSet accessors must all
        // follow this same order.
        jdoFieldNames = new String[] {"checkPermissions_", "debug_", "destinations_", "enabled_", "forceRecovery_",
                "j2ee14_", "listenerAttempts_", "maxOpenFiles_", "messagePoll_", "noDms_", "noJmx_", "pagingThreshold_",
                "primarySAP_", "printStackTrace_", "saveAllExpired_", "serverPoll_"};
        // Lists one type per name in the same positions. The destinations_ entry is the raw List
        // interface and the primarySAP_ entry is the concrete BindAddressJdo class.
        jdoFieldTypes = new Class[] {Boolean.class, Boolean.class, List.class, Boolean.class, Boolean.class,
                Boolean.class, Integer.class, Integer.class, Long.class, Boolean.class, Boolean.class, Double.class,
                BindAddressJdo.class, Boolean.class, Boolean.class, Long.class};
        // Holds one flag byte per field, in jdoFieldNames order, and hands them to the JDO
        // implementation as they stand. destinations_ (position 2) and primarySAP_ (position 12)
        // carry values that differ from those of the fourteen wrapper fields.
        jdoFieldFlags = new byte[] {21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21};
        // Registers the class with JDOImplHelper together with a prototype instance made by the
        // no-argument constructor. This runs inside the static initializer, so
        // jdoInheritedFieldCount must already be assigned, which the order of the statements above
        // ensures.
        JDOImplHelper.registerClass(OracleAppJMSServerJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass, new OracleAppJMSServerJdo());
    }


    /**
     * The JDO runtime uses this constructor through jdoNewInstance and class registration. It sets
     * no Guid, key, version or audit fields; it only fills the attribute priority cache.
     */
    public OracleAppJMSServerJdo(){
        setAttrPrioCache();
    }


    /**
     * Builds a fresh record for a new or morphed CI. A null guid gets a newly generated unique id,
     * and the key, version, run id, priority and audit fields all come from ctx. Any exception,
     * including a NullPointerException from a null ctx or a missing request context, is printed
     * and logged instead of thrown, so the caller can receive a partly initialized object.
     */
    public OracleAppJMSServerJdo(Guid guid,
                          TopologyActionContext ctx) {
        try {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The primary key is built from both the Guid and the context version, so the Guid
            // must be assigned before this line runs.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user session records its user name as creator. No session, or a
            // session that is not a regular user, records "system", and lastModifiedBy starts out
            // equal to createdBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            // Stamped with System.currentTimeMillis when the object is constructed, in
            // milliseconds since the epoch.
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * Returns the model interface name, the same text as OBJECT_CLASS_NAME, rather than the name
     * of this implementation class.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer";
    }






    /**
     * Throws instead of returning false when the attribute is unset, so callers that cannot be
     * sure should test hasForceRecovery first, as getAllAttributes does. Each of the two reads
     * goes through the accessor and may be served by the state manager.
     */
    public boolean getForceRecovery()
            throws AttributeNotSetException {
        if (jdoGetforceRecovery_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetforceRecovery_(this).booleanValue();
    }


    /**
     * Always stores a non-null wrapper, so this API can set forceRecovery but cannot clear it back
     * to unset. The write goes through jdoSetforceRecovery_ so a state manager, if present,
     * records the change.
     */
    public void setForceRecovery(boolean forceRecovery){
        jdoSetforceRecovery_(this, new Boolean(forceRecovery));
    }


    /**
     * Returns true exactly when the stored wrapper is non-null. The read may load the field
     * through the state manager first.
     */
    public boolean hasForceRecovery(){
        if (jdoGetforceRecovery_(this) == null)
            return false;
        return true;
    }






    /**
     * Same contract as getForceRecovery: an unset field raises AttributeNotSetException, otherwise
     * the Boolean is unboxed.
     */
    public boolean getPrintStackTrace()
            throws AttributeNotSetException {
        if (jdoGetprintStackTrace_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetprintStackTrace_(this).booleanValue();
    }


    /**
     * Wraps the primitive, so printStackTrace can be set through this method but not reset to
     * unset.
     */
    public void setPrintStackTrace(boolean printStackTrace){
        jdoSetprintStackTrace_(this, new Boolean(printStackTrace));
    }


    public boolean hasPrintStackTrace(){
        if (jdoGetprintStackTrace_(this) == null)
            return false;
        return true;
    }






    /**
     * Reads local field 5 of the tables; an unset value raises AttributeNotSetException instead of
     * defaulting to false.
     */
    public boolean getJ2ee14()
            throws AttributeNotSetException {
        if (jdoGetj2ee14_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetj2ee14_(this).booleanValue();
    }


    /**
     * Stores a fresh Boolean, so compareJdo and copyJdo later see j2ee14 as set.
     */
    public void setJ2ee14(boolean j2ee14){
        jdoSetj2ee14_(this, new Boolean(j2ee14));
    }


    public boolean hasJ2ee14(){
        if (jdoGetj2ee14_(this) == null)
            return false;
        return true;
    }






    /**
     * Unboxes the stored Long. A stored 0 is a real value here; only null raises
     * AttributeNotSetException.
     */
    public long getMessagePoll()
            throws AttributeNotSetException {
        if (jdoGetmessagePoll_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmessagePoll_(this).longValue();
    }


    /**
     * Creates a new Long on each call. compareJdo compares these wrappers with equals, so two
     * records that hold the same number compare as equal.
     */
    public void setMessagePoll(long messagePoll){
        jdoSetmessagePoll_(this, new Long(messagePoll));
    }


    /**
     * hasMessagePoll is what getAllAttributes and updateJdoByObj consult before calling
     * getMessagePoll.
     */
    public boolean hasMessagePoll(){
        if (jdoGetmessagePoll_(this) == null)
            return false;
        return true;
    }






    /**
     * Returns the referenced BindAddressJdo typed as the BindAddress interface. It is the same
     * object held in the field, not a copy.
     */
    public BindAddress getPrimarySAP()
            throws AttributeNotSetException {
        if (jdoGetprimarySAP_(this) == null)
            throw new AttributeNotSetException();
        return (BindAddress)jdoGetprimarySAP_(this);
    }

 
    /**
     * The argument must be a BindAddressJdo, because any other BindAddress implementation fails
     * the cast with ClassCastException. Unlike the primitive setters, a null argument is accepted
     * and clears the link.
     */
    public void setPrimarySAP(BindAddress primarySAP){
        jdoSetprimarySAP_(this, (BindAddressJdo)primarySAP);
    }

 
    /**
     * Reports only whether a reference is held; it does not check the state of the referenced
     * address record.
     */
    public boolean hasPrimarySAP(){
        if (jdoGetprimarySAP_(this) == null)
            return false;
        return true;
    }






    /**
     * Unboxes the Integer stored at local index 7.
     */
    public int getMaxOpenFiles()
            throws AttributeNotSetException {
        if (jdoGetmaxOpenFiles_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmaxOpenFiles_(this).intValue();
    }


    /**
     * Boxes the value into an Integer with no range check, so zero and negative values are stored
     * as given.
     */
    public void setMaxOpenFiles(int maxOpenFiles){
        jdoSetmaxOpenFiles_(this, new Integer(maxOpenFiles));
    }


    public boolean hasMaxOpenFiles(){
        if (jdoGetmaxOpenFiles_(this) == null)
            return false;
        return true;
    }






    /**
     * Unboxes the Integer stored at local index 6; null raises AttributeNotSetException.
     */
    public int getListenerAttempts()
            throws AttributeNotSetException {
        if (jdoGetlistenerAttempts_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlistenerAttempts_(this).intValue();
    }


    /**
     * No bound is enforced on listenerAttempts here; whatever int the caller passes is stored.
     */
    public void setListenerAttempts(int listenerAttempts){
        jdoSetlistenerAttempts_(this, new Integer(listenerAttempts));
    }


    public boolean hasListenerAttempts(){
        if (jdoGetlistenerAttempts_(this) == null)
            return false;
        return true;
    }






    /**
     * Unboxes noDms after the null check; the field sits at local index 9.
     */
    public boolean getNoDms()
            throws AttributeNotSetException {
        if (jdoGetnoDms_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetnoDms_(this).booleanValue();
    }


    /**
     * Like the other Boolean setters, it can switch noDms between true and false but cannot return
     * it to unset.
     */
    public void setNoDms(boolean noDms){
        jdoSetnoDms_(this, new Boolean(noDms));
    }


    public boolean hasNoDms(){
        if (jdoGetnoDms_(this) == null)
            return false;
        return true;
    }






    /**
     * Reads local index 14; an unset value raises AttributeNotSetException.
     */
    public boolean getSaveAllExpired()
            throws AttributeNotSetException {
        if (jdoGetsaveAllExpired_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsaveAllExpired_(this).booleanValue();
    }


    /**
     * Stores a new Boolean through the accessor so that a state manager, if present, tracks the
     * change.
     */
    public void setSaveAllExpired(boolean saveAllExpired){
        jdoSetsaveAllExpired_(this, new Boolean(saveAllExpired));
    }


    public boolean hasSaveAllExpired(){
        if (jdoGetsaveAllExpired_(this) == null)
            return false;
        return true;
    }






    /**
     * Reads local index 1 of the tables; the debug attribute follows the same null-means-unset
     * rule.
     */
    public boolean getDebug()
            throws AttributeNotSetException {
        if (jdoGetdebug_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdebug_(this).booleanValue();
    }


    /**
     * Wraps the primitive debug flag; the value cannot be reset to unset through this method.
     */
    public void setDebug(boolean debug){
        jdoSetdebug_(this, new Boolean(debug));
    }


    public boolean hasDebug(){
        if (jdoGetdebug_(this) == null)
            return false;
        return true;
    }






    /**
     * Same Long handling as getMessagePoll, read through the accessor at local index 15, the last
     * local field.
     */
    public long getServerPoll()
            throws AttributeNotSetException {
        if (jdoGetserverPoll_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetserverPoll_(this).longValue();
    }


    /**
     * Boxes the value as a Long with no range check.
     */
    public void setServerPoll(long serverPoll){
        jdoSetserverPoll_(this, new Long(serverPoll));
    }


    public boolean hasServerPoll(){
        if (jdoGetserverPoll_(this) == null)
            return false;
        return true;
    }






    /**
     * Unboxes a Double. Nothing here checks the range, so NaN and infinite values are stored and
     * returned unchanged.
     */
    public double getPagingThreshold()
            throws AttributeNotSetException {
        if (jdoGetpagingThreshold_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetpagingThreshold_(this).doubleValue();
    }


    /**
     * Stores a new Double; compareJdo later compares it with Double.equals, not with ==.
     */
    public void setPagingThreshold(double pagingThreshold){
        jdoSetpagingThreshold_(this, new Double(pagingThreshold));
    }


    public boolean hasPagingThreshold(){
        if (jdoGetpagingThreshold_(this) == null)
            return false;
        return true;
    }






    /**
     * checkPermissions sits at local index 0, the first slot after the inherited fields.
     */
    public boolean getCheckPermissions()
            throws AttributeNotSetException {
        if (jdoGetcheckPermissions_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcheckPermissions_(this).booleanValue();
    }


    /**
     * Wraps the flag; the attribute cannot be cleared to unset through this method.
     */
    public void setCheckPermissions(boolean checkPermissions){
        jdoSetcheckPermissions_(this, new Boolean(checkPermissions));
    }


    public boolean hasCheckPermissions(){
        if (jdoGetcheckPermissions_(this) == null)
            return false;
        return true;
    }






    /**
     * Reads local index 10; an unset value raises AttributeNotSetException.
     */
    public boolean getNoJmx()
            throws AttributeNotSetException {
        if (jdoGetnoJmx_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetnoJmx_(this).booleanValue();
    }


    /**
     * Stores a new Boolean through jdoSetnoJmx_.
     */
    public void setNoJmx(boolean noJmx){
        jdoSetnoJmx_(this, new Boolean(noJmx));
    }


    public boolean hasNoJmx(){
        if (jdoGetnoJmx_(this) == null)
            return false;
        return true;
    }






    /**
     * Reads local index 3; enabled follows the same null-means-unset rule as the other flags.
     */
    public boolean getEnabled()
            throws AttributeNotSetException {
        if (jdoGetenabled_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetenabled_(this).booleanValue();
    }


    /**
     * Wraps the flag; the attribute cannot be cleared to unset through this method.
     */
    public void setEnabled(boolean enabled){
        jdoSetenabled_(this, new Boolean(enabled));
    }


    public boolean hasEnabled(){
        if (jdoGetenabled_(this) == null)
            return false;
        return true;
    }




    /**
     * Copies the list into a new array in iteration order, so a caller can modify the array
     * without changing the stored list. An empty list gives a zero-length array, while a null list
     * raises AttributeNotSetException. Each element is cast, so a list holding anything other than
     * OracleAppJMSDestination fails with ClassCastException.
     */
    public OracleAppJMSDestination[] getDestinations()
            throws AttributeNotSetException {
        if (jdoGetdestinations_(this) == null)
            throw new AttributeNotSetException();
        OracleAppJMSDestination[] r = 
                new OracleAppJMSDestination[jdoGetdestinations_(this).size()];
        Iterator iter = jdoGetdestinations_(this).iterator();
        int i = 0;
        while (iter.hasNext())
            r[i++] = (OracleAppJMSDestination)iter.next();
        return r;
    }


    /**
     * Replaces the whole list with a new Vector and adds the entries in array order, keeping
     * duplicates and null entries, unlike addDestinations, which skips entries already present. A
     * null array ends in a NullPointerException, by which point the field already holds the new,
     * empty Vector.
     */
    public void setDestinations(OracleAppJMSDestination[] destinations){
        jdoSetdestinations_(this, new Vector());
        for (int i = 0; i < destinations.length; i++)
            jdoGetdestinations_(this).add(destinations[i]);
    }


    /**
     * Returns true for an empty but non-null list, so hasDestinations distinguishes "set to none"
     * from "unset".
     */
    public boolean hasDestinations(){
        if (jdoGetdestinations_(this) == null)
            return false;
        return true;
    }


    /**
     * Creates the list on first use, then appends only when contains finds no equal element.
     * Adding the same destination twice therefore returns true and then false. Equality is
     * whatever equals the destination implements.
     */
    public boolean addDestinations(OracleAppJMSDestination obj){
        if (jdoGetdestinations_(this) == null)
            jdoSetdestinations_(this, new Vector());
        if (!jdoGetdestinations_(this).contains(obj)) {
            jdoGetdestinations_(this).add(obj);
            return true;
        }
        return false;
    }


    /**
     * Returns true only when an equal element was present and removed. When the list was null it
     * is first set to an empty Vector, so afterwards hasDestinations reports true even though
     * nothing was removed.
     */
    public boolean removeDestinations(OracleAppJMSDestination obj){
        if (jdoGetdestinations_(this) == null)
            jdoSetdestinations_(this, new Vector());
        if (jdoGetdestinations_(this).contains(obj)) {
            jdoGetdestinations_(this).remove(obj);
            return true;
        }
        return false;
    }


   /**
     * Returns a Collection of all OracleAppJMSServerJdo objects in the 
     * datastore.
     * @param ctx        the action context
     * @param excludeSubclass whether subclass objects are excluded
     * @return a Collection of type OracleAppJMSServerJdo
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Delegates to the inherited generic query with this class and the context's version;
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleAppJMSServerJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }


   /**
     * Returns a Collection of OracleAppJMSServerJdo objects in the datastore
     * that were set by the current runId.
     * @param ctx        the action context
     * @param excludeSubclass whether subclass objects are excluded
     * @return a Collection of type OracleAppJMSServerJdo
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Runs the same query, narrowed to records that carry the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OracleAppJMSServerJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited gcJdo with this class and the context's version.
        gcJdo(OracleAppJMSServerJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Starts from the superclass's attribute map and adds each local attribute that is set, keyed
     * by the attribute name without its trailing underscore. Each get is preceded by its has*
     * test, so unset attributes are left out of the map rather than logged. Example: with only
     * maxOpenFiles 1024 set locally, the map gains the single entry "maxOpenFiles" -> 1024.
     */
    public Map getAllAttributes(){
        Map m = super.getAllAttributes();
        try {
            if (hasForceRecovery())
                m.put("forceRecovery", new Boolean(getForceRecovery()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPrintStackTrace())
                m.put("printStackTrace", new Boolean(getPrintStackTrace()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasJ2ee14())
                m.put("j2ee14", new Boolean(getJ2ee14()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMessagePoll())
                m.put("messagePoll", new Long(getMessagePoll()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The BindAddress reference itself goes into the map, not a copy or a nested attribute
            // map.
            if (hasPrimarySAP())
                m.put("primarySAP", getPrimarySAP());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxOpenFiles())
                m.put("maxOpenFiles", new Integer(getMaxOpenFiles()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasListenerAttempts())
                m.put("listenerAttempts", new Integer(getListenerAttempts()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNoDms())
                m.put("noDms", new Boolean(getNoDms()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSaveAllExpired())
                m.put("saveAllExpired", new Boolean(getSaveAllExpired()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDebug())
                m.put("debug", new Boolean(getDebug()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasServerPoll())
                m.put("serverPoll", new Long(getServerPoll()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // pagingThreshold is stored in the map as a Double, so a caller reads it back with
            // doubleValue.
            if (hasPagingThreshold())
                m.put("pagingThreshold", new Double(getPagingThreshold()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCheckPermissions())
                m.put("checkPermissions", new Boolean(getCheckPermissions()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNoJmx())
                m.put("noJmx", new Boolean(getNoJmx()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasEnabled())
                m.put("enabled", new Boolean(getEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Destinations appear as the freshly built array from getDestinations, so later edits
            // to that map entry do not change the stored list.
            if (hasDestinations())
                m.put("destinations", getDestinations());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }


    /**
     * Prefers the plain name. Only when the name is unset or empty does the naming-rule chain run:
     * rule 0 is domain:name, rule 1 is server:name, and rules 2 and 3 use managedSystemName. An
     * empty result from the chain raises AttributeNotSetException. Example: name "jms1" gives
     * "jms1" directly; with no name and managedSystemName "ms7", the chain yields "ms7".
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        log_.debug("temporary hack");
        disabled = false;
        if (hasName())
            value = "" + getName();
        else
            attrNotSet = true;

        // value cannot be null after the string concatenation above, so the test passes exactly
        // when the name was present and non-empty.
        if ( ! attrNotSet && value != null && ! value.equals("") )
            name = name + value;
        else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))  {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The 192 argument to purifyString is the same one getJdoKeys and sameJdoTest apply to the
        // name.
        return purifyString(name, 192);
    }


    /**
     * Naming rule 0 builds the domain's own generated display name, a colon, then this record's
     * name; for example domain display "dom1" and name "q1" give "dom1:q1". A missing or empty
     * part hands off to rule 1 instead of returning a partial result. When called from
     * generateDisplayName, the name was already unset or empty, so the name step hands off as
     * well. An AttributeNotSetException from the domain's generateDisplayName propagates to the
     * caller.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasDomain())
            value = "" + ( (BaseJdo) getDomain()).generateDisplayName();
        else
            attrNotSet = true;

        // disabled and disabledExist are both false throughout, so this first branch cannot run;
        // control goes to the missing-value test or to the append.
        if (disabled && !disabledExist)
            log_.debug("attribute domain is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || value == null || value.equals("") ) {
            log_.debug("attribute domain not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
            name = name + value;

        // attrNotSet is not reset before the name check, but reaching this point requires the
        // domain step to have left it false, so it now reflects only the name.
        disabled = false;
        if (hasName())
            value = "" + getName();
        else
            attrNotSet = true;

        if (disabled && !disabledExist)
            log_.debug("attribute name is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || value == null || value.equals("") ) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
            name = name + ":" + value;

        return name;
    }


    /**
     * Naming rule 1 mirrors rule 0 with the server's display name in place of the domain's, for
     * example "srv1:q1". Any missing or empty part falls through to rule 2. This rule is reached
     * only from rule 0's fallback.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasServer())
            value = "" + ( (BaseJdo) getServer()).generateDisplayName();
        else
            attrNotSet = true;

        if (disabled && !disabledExist)
            log_.debug("attribute server is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || value == null || value.equals("") ) {
            log_.debug("attribute server not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
            name = name + value;

        // The flag resets are repeated before the name step, as in rule 0; attrNotSet is still
        // false here because the server step succeeded.
        disabled = false;
        if (hasName())
            value = "" + getName();
        else
            attrNotSet = true;

        if (disabled && !disabledExist)
            log_.debug("attribute name is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || value == null || value.equals("") ) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
            name = name + ":" + value;

        return name;
    }


    /**
     * Naming rule 2 uses the managedSystemName alone, with no separator. An unset or empty value
     * hands off to rule 3.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName())
            value = "" + getManagedSystemName();
        else
            attrNotSet = true;

        if (disabled && !disabledExist)
            log_.debug("attribute managedSystemName is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || value == null || value.equals("") ) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else
            name = name + value;

        return name;
    }


    /**
     * The last rule checks managedSystemName again. When it is still unset or empty, the method
     * logs at info level and returns the empty string, which makes generateDisplayName raise
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName())
            value = "" + getManagedSystemName();
        else
            attrNotSet = true;

        if (disabled && !disabledExist)
            log_.debug("attribute managedSystemName is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || value == null || value.equals("") ) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name = name + value;

        return name;
    }


    /**
     * Add a new OracleAppJMSServerJdo object to the datastore from 
     * the passed-in OracleAppJMSServer if an object does not already exist.
     * If an object exists, then the existing object is recursively updated 
     * from this object.
     * @param obj the OracleAppJMSServer Object to persist
     * @param ctx the action context
     * @return the new OracleAppJMSServerJdo object
     */
    public static OracleAppJMSServerJdo persistJdo(OracleAppJMSServer obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(" + "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer" + ", TopologyActionContext)");
        OracleAppJMSServerJdo returnValue = null;

        // A fresh HashMap collects the sourceToken-to-Guid pairs for this call only; the caller
        // does not get them back.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(" + "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer" + ", TopologyActionContext)");
        return returnValue;
    }


    /**
     * Add a new OracleAppJMSServerJdo object to the datastore from 
     * the passed-in OracleAppJMSServer if an object does not already exist.
     * If an object exists, then the existing object is recursively updated 
     * from this object.
     * @param obj the OracleAppJMSServer Object to persist
     * @param ctx the action context
     * @param stknGuidMap map of sourceToken to Guid
     * @return the new OracleAppJMSServerJdo object
     */
    public static OracleAppJMSServerJdo persistJdo(OracleAppJMSServer obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(" + "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer" + ", Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Produces the list from which getTopGuid, getMasterGuid and getGuidResult later pick
            // the entries for a given object. Any failure here is caught below and reported as
            // MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // When reconciliation merging is enabled, merge any CIs that
            // ended up with different master Guids.
            if ((props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // There is more than one master in the database that 
                    // needs to be merged.
                    // We merge all of the transient master CIs into the durable CI 
                    // chosen by the algorithm defined by the MergeUtility
                    // class
                    ArrayList masterJdos = new ArrayList();
                    // Loads each master record by Guid into the list at the same index. An entry
                    // can be null, and the merge loop below skips null entries.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Now we have all the master jdos in a list
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // We remove the durable CI from the masters in the list
                    masterJdos.remove(durableJdo);
                    // Now the durable CI's Guid should be put at the 
                    // front of the list of Guids that we are going to 
                    // persist.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Example: a guid list [g2, g1] with durable g1 becomes [g1, g2] after the
                    // remove and the insert at index 0, so g1 leads this object's Guid list from
                    // then on. remove drops only the first equal element.
                    List guids = (List) gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable Guid needs to be first in the list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Now we can do the merge.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Guid correlation is controlled separately from merging.
            if (props.getTopomgrGuidAliasing()) {
                // Correlation is controlled by its own property, independent of the merge flags,
                // and uses the context version.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        OracleAppJMSServerJdo jdo = null;
        // The recursive persist starts with an empty processed set and shares updateMap and
        // stknGuidMap with any merge updates queued above.
        jdo  = persistJdo(obj,guidMap, ctx, new HashSet(), updateMap,stknGuidMap);
        // Passes the complete updateMap on only after the whole object graph has been walked, and
        // before updateGuids uses the database connection below.
        updatePersistentStore(updateMap,ctx,stknGuidMap);


        // Now update the GUIDs
        log_.debug("Updating GUIDs");
        
        if (props.getTopomgrGuidAliasing()) {
            // Takes the raw JDBC connection from the Kodo persistence manager, so this branch
            // requires ctx to hold a KodoPersistenceManager; anything else fails the cast with
            // ClassCastException.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    // Closing in finally releases the connection even when updateGuids throws. A
                    // failure to close is only logged, so it does not replace an exception already
                    // in flight.
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(" + "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer" + ", Map, TopologyActionContext)");
        return jdo;
    }


    /**
     * Persists one object in four steps: persist the parent, find or create the matching record,
     * queue its updates, then look it up again so that the returned record is the one registered
     * in updateMap. A lookup hit leads to one of three cases. A record of the same class or a
     * subclass is updated in place; a superclass record is morphed into this class. A record of
     * any other class is only logged, and the final lookup then gives null or GuidExistsException.
     */
    public static OracleAppJMSServerJdo persistJdo(OracleAppJMSServer obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for new records, so their attributes are written without database priority
        // information.
        String attrPriosFromDb = null;
        try {
            // The parent is persisted first so that its record and queued updates exist before
            // this object is matched. A missing parent attribute is only logged, while a Guid
            // clash is logged and rethrown.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,updateMap,stknGuidMap);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks for a record by this object's top Guid among queued updates first, then by master
        // Guid in the store.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx,updateMap);
        if (existingJdo == null) {
            // A new record takes the top Guid. Without one the object cannot be keyed, and
            // MissingKeyException ends the persist.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            OracleAppJMSServerJdo jdo = new OracleAppJMSServerJdo(masterGuid, ctx);
            try {
                // An object with a source token maps the token to its Guid, replacing any earlier
                // Guid for the same token. Objects without a token add their Guid to one shared
                // Set kept under the "" key. Example: two token-less objects g1 and g2 leave the
                // entry "" -> {g1, g2}.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    if (stknGuidMap.containsKey(""))  {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        // The Set fetched above is the same instance that is put back, so after
                        // the remove/put pair the single entry holds every collected Guid.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Registers the new record before its attributes are processed. Lookups during
            // updateJdoByObj, and the final findJdo below, can then find it in updateMap by Guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // Caught, logged and rethrown to propagate upwards.
                throw ex;
            }
        }
        else {
            // A no-op update still registers the existing record in updateMap, which is the first
            // place findJdo scans.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Get the priorities of the attributes
            if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
                // The stored priority string is passed on to updateJdoByObj, which parses it to
                // decide, attribute by attribute, whether the incoming data may overwrite.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Record the sourceToken to Guid mapping before the updateJdoByObj call
            try {
                // Applies the same token bookkeeping as for a new record, using the existing
                // record's Guid. A failure to read either value is only logged, and the update
                // continues without a map entry.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");// have to remove to update
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Clear the deleted flag of an existing deleted jdo
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "deleted", new Boolean(false)));
            }
            
            // If the current request has a higher priority, update it in the
            // updateMap
            if ( ctx.getRequestContext().getPriority() < existingJdo
                    .getPriority() ) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is of this class or a subclass, so it is updated in place.
            if (OracleAppJMSServerJdo.class.
                    isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((OracleAppJMSServerJdo)existingJdo).
                            updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // Caught, logged and rethrown to propagate upwards.
                    throw ex;
                }
                // Refreshes the run id after the attributes, so getAllWithRunId finds this record
                // under the current run. Equal ids queue nothing.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
	    } 
    	    else if (existingJdo.getClass().isAssignableFrom(
                    OracleAppJMSServerJdo.class)) {
                // The stored record is a superclass instance. It is replaced by a new instance of
                // this class that keeps the same Guid and primary key, receives the old field
                // values through copyJdo, and goes to morphJdo before the incoming attributes are
                // applied.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                OracleAppJMSServerJdo jdo;
                // A failure to read the old Guid or primary key aborts the morph with
                // MissingKeyException.
                try {
                    jdo = new OracleAppJMSServerJdo(existingJdo.getGuid(), ctx);
                    // Reusing the old primary key overrides the key the constructor built from the
                    // Guid and the context version.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copyJdo runs on the old record and copies its non-null fields into the new
                // instance; morphJdo then receives both instances and the update map.
                // updateJdoByObj must come last so that incoming values win over the copied ones.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // Caught, logged and rethrown to propagate upwards.
                    throw ex;
                }
            } 
            else {
                // An unrelated class already holds the Guid. The error is logged and no update is
                // queued here, so the lookup below either fails the cast on that record or returns
                // null.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[]{existingJdo.getGuid().toString(), 
                            "OracleAppJMSServerJdo",
                            existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        } // end else

        OracleAppJMSServerJdo objToReturn = null ;
        BaseJdo bjdo = null;
        try {
            // The second lookup returns the record now registered in updateMap: the new one, the
            // existing one, or the morphed replacement. A record of another class fails the cast
            // and is reported as GuidExistsException carrying the existing record.
            bjdo = findJdo(obj, guidMap, ctx,updateMap);
            objToReturn = (OracleAppJMSServerJdo)bjdo;
        }
        catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // getGuid is called for its AttributeNotSetException. A record without a Guid is
                // only logged, and persistJdo goes on to return null.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch(GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // With no record to return, findJdoTest runs only for its error logging, since sameJdoTest
        // logs each key mismatch it finds. The method then returns null.
        if (objToReturn == null ||
                !(objToReturn instanceof OracleAppJMSServerJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleAppJMSServerJdo"}));
        }

        return objToReturn;
    } // end persistJdo


   /**
     * Add a new OracleAppJMSServerJdo object to the datastore from
     * the passed-in object if an object does not already exist.
     * If an object exists, then the existing object is recursively updated
     * from this object.
     * @param obj the obj to persist
     * @param ctx the action context
     * @param stknGuidMap map of sourceToken to Guid
     * @return the new OracleAppJMSServerJdo object
     */
    public static OracleAppJMSServerJdo persistJdo3(OracleAppJMSServer obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(" + "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer" + ", TopologyActionContext, Map");
        OracleAppJMSServerJdo returnValue = null;

        // Does the same work as persistJdo(obj, stknGuidMap, ctx), with ctx and the map in the
        // other order. The caller's map receives the sourceToken-to-Guid pairs.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(" + "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer" + ", TopologyActionContext, Map");
        return returnValue;
    }


    /**
     * Gets the persistence capable object associated with the guid of the
     * passed object obj.
     * @param obj JDO interface object to look for
     * @param ctx the action context
     * @return JDO object
     */
    public static BaseJdo getJdoByGuid(OracleAppJMSServer obj, TopologyActionContext ctx) {
        // An object with no Guid, or a null one, gives null without a lookup; otherwise the
        // inherited Guid lookup decides the result.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            else
                return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Finds the stored record for obj from freshly computed Guid results, without consulting
     * updateMap. A top Guid without a master Guid gives null, while neither Guid gives
     * MissingKeyException. Failures in Guid computation or in the lookup are logged and give null.
     */
    public static BaseJdo getJdo(OracleAppJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            else {
                return null;
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }


    /**
     * Pending records win over stored ones. updateMap is scanned linearly for a record whose Guid
     * equals obj's top Guid, and only on a miss is the store queried by master Guid. A missing top
     * Guid is an error even when a master Guid exists.
     */
    public static BaseJdo findJdo(OracleAppJMSServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A record whose Guid cannot be read is logged and skipped, so one such entry does
                // not stop the scan.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }


        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Tries this class's key rules first, then the superclass's. A MissingKeyException from the
     * specific lookup is remembered and rethrown only if the superclass lookup also throws one. If
     * the superclass lookup succeeds, its result, possibly null, is returned.
     */
    public static BaseJdo findJdo(OracleAppJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;
        BaseJdo jdo;
        try {
            jdo =  findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            jdo = J2EEResourceJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        }
        catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model." +
                        "topology.app.j2ee.oracleapp.OracleAppJMSServer");
        }
        return null;
    }


    /**
     * Builds the key map once, tests only queued OracleAppJMSServerJdo records against it with
     * sameJdo, and then falls back to getJdo's Guid lookup. The finally block empties the key map
     * even when a lookup throws.
     */
    public static BaseJdo findSpecificJdo(OracleAppJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof OracleAppJMSServerJdo) {
                    if (((OracleAppJMSServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;

            return null;
        }
        finally {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

    }

    /**
     * A diagnostic form of findJdo that follows the same order, specific first and then the
     * superclass, but uses sameJdoTest, which logs mismatches, and lets MissingKeyException pass
     * through.
     */
    public static BaseJdo findJdoTest(OracleAppJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }


    /**
     * Casts each queued record that implements OracleAppJMSServer to this class and tests it with
     * sameJdoTest. The first match wins before the store is consulted.
     */
    public static BaseJdo findSpecificJdoTest(OracleAppJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof OracleAppJMSServer) {
                if (((OracleAppJMSServerJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }


    /**
     * Matches when either naming rule holds: domain and name both equal, or server and name both
     * equal. A key absent from objKeys fails its rule. This record's side is read through
     * findLatestValue, so a value queued in updateMap counts over the stored one. Example: keys
     * {domain D, name "q"} match a record with domain D and name "q" on the first rule; keys
     * {server S, name "q"} can match only on the second.
     */
    public boolean sameJdo(OracleAppJMSServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                // Domain values are compared as records with jdoCompare, because getJdoKeys stores
                // the resolved domain record rather than the model object.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                // The stored name is compared with the already purified key value, using
                // stringCompare.
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
            return true;

        // Resets the flag so the server rule is judged on its own, whatever the domain rule
        // decided.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("server") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("server");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Works like sameJdo but reads the keys straight from obj and is more lenient: an attribute
     * that obj lacks is skipped rather than failing its rule. An object with neither domain nor
     * name therefore matches the first rule. Each mismatch or unreadable attribute is logged with
     * a new Exception to capture the stack.
     */
    public boolean sameJdoTest(OracleAppJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasDomain()) {
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", "domain"}), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                // The incoming name is purified with the same 192 argument as the stored key
                // before the comparison.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", "name"}), new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;

        // Resets the flag so the server rule starts fresh after the domain rule failed.
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasServer()) {
                    // Resolves the incoming server to its record through J2EEServerJdo.findJdo
                    // before comparing it with the stored reference.
                    BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", "server"}), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", "name"}), new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;

        return false;
    }


    /**
     * Hashmap containing the default key field values
     */
    public static Map getJdoKeys(OracleAppJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Collects the key values for the two naming rules: domain and server resolved to their
        // records through each class's findJdo, and the purified name. A lookup that fails is
        // logged and its key left out, which makes sameJdo fail that rule. The name is put twice
        // with the same value, once per rule, so the map holds at most three entries.
        Map keys = new HashMap(13);
        try {
            if (obj.hasDomain())
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", "domain"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", "name"}), new Exception());
        }
        try {
            if (obj.hasServer())
                keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", "server"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", "name"}), new Exception());
        }
        return keys;
    } // end getJdoKeys


    /**
     * Two records are similar when both names are non-null and equal. A null argument, or a
     * missing name on either side, gives false; domain and server are not considered.
     */
    public boolean similarJdo(OracleAppJMSServerJdo obj) {
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar && (jdoGetname_(this) == null || jdoGetname_(obj) == null))
            notSimilar = true;
        else if (!notSimilar) {
            if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                notSimilar = true;
        }

        if (!notSimilar)
            return true;

        return false;
    }


    /**
     * Queues an update for each incoming attribute of obj onto this record. The BiDi format is
     * settled first, then the superclass's attributes are processed, then each local attribute
     * that obj has is checked against the attribute priorities and queued. Each write records the
     * lower-cased attribute name and the incoming data source id in attrsThatWereSet. References
     * (primarySAP and destinations) are persisted recursively before they are linked.
     */
    public void updateJdoByObj(OracleAppJMSServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

        // The class name is added before the processedObjs check, so it lands in the list even
        // when the object is skipped below.
        ArrayList classNames = updateMap.getClassNames();
        // Because we are processing this class, we add the class name to the 
        // Array List.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();

        // Without apc_, the data source id stays -99999 and the database priority map stays empty;
        // every shouldWrite below then stays true.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is left alone, which keeps a CI reached twice in one
        // persist from being processed again.
        if (processedObjs.contains(obj))
            return;
        try {
            // lookup bidiFormat if not already set.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // check if already set on JDO
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();

            // check if set on CI
            if (obj.hasBidiFlag()) {
                // bidiFlag 2 and 1 end the lookup with a format, supplied by the CI or
                // auto-detected, unless the record already had one. Flags 3 and 4 end it with no
                // transformation. Any other value continues to the request context.
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {	// BIDI enabled, use specified bidi format type
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                else if (bidiFlag == 1) // BIDI enabled, attempt auto detection of bidi format
                {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if (bidiFlag == 3 || bidiFlag == 4)  // no BIDI transformation
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // BiDi not set on JDO or CI, so check whether the request
            // context sets a bidi format
            if (!endLookup) {
                // Reached only when the CI set no deciding flag; the request's format is used when
                // the record had none.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)  // no BiDi transformation
                    bidiTransform = false;
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }

            // Now if we have a bidi format, ensure that it is valid
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Superclass attributes are queued first, on the same updateMap and attrsThatWereSet,
            // before this class's sixteen attributes.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
            try {
                // Every attribute below follows this pattern. It is skipped when obj lacks it.
                // Otherwise checkPrioritization receives the incoming data source, the priorities
                // parsed from the database, the class-name chain and the attribute name, and the
                // update is queued only when allowed. An AttributeNotSetException is logged and
                // the next attribute is still processed.
                if (obj.hasForceRecovery()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "forceRecovery");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "forceRecovery", new Boolean(obj.getForceRecovery())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "forceRecovery";
                        // The key is lower-cased, so "forceRecovery" is recorded as
                        // "forcerecovery"; any code reading attrsThatWereSet must use the
                        // lower-case form.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPrintStackTrace()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "printStackTrace");
                    }
                    if (shouldWrite) {
                        // printStackTrace is queued as a Boolean and recorded under
                        // "printstacktrace".
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "printStackTrace", new Boolean(obj.getPrintStackTrace())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "printStackTrace";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasJ2ee14()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "j2ee14");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "j2ee14", new Boolean(obj.getJ2ee14())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "j2ee14";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMessagePoll()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "messagePoll");
                    }
                    if (shouldWrite) {
                        // messagePoll is boxed as a Long, the field type registered for it in
                        // jdoFieldTypes.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "messagePoll", new Long(obj.getMessagePoll())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "messagePoll";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The BindAddress is persisted before the priority check, so its record is stored
                // even when the priority check then blocks linking it.
                if (obj.hasPrimarySAP()) {
                    BaseJdo bj = null;
                    try {
                        // persistOther returns the address's record, which is cast to
                        // BindAddressJdo. A GuidExistsException is logged and rethrown, which
                        // aborts this object's update.
                        bj = (BindAddressJdo)persistOther(obj.getPrimarySAP(),guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "primarySAP");
                    }
                    if (shouldWrite) {
                        // Links the address through the AccessedVia relation type; the two boolean
                        // arguments are passed as they stand.
                        updateMap.add(this, new JdoObjectUpdate(this, "primarySAP", bj, false, AccessedVia.class, false));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "primarySAP";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMaxOpenFiles()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "maxOpenFiles");
                    }
                    if (shouldWrite) {
                        // maxOpenFiles is boxed as an Integer and recorded under "maxopenfiles";
                        // listenerAttempts below follows the same form.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxOpenFiles", new Integer(obj.getMaxOpenFiles())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "maxOpenFiles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasListenerAttempts()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "listenerAttempts");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "listenerAttempts", new Integer(obj.getListenerAttempts())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "listenerAttempts";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasNoDms()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "noDms");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "noDms", new Boolean(obj.getNoDms())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "noDms";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSaveAllExpired()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "saveAllExpired");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "saveAllExpired", new Boolean(obj.getSaveAllExpired())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "saveAllExpired";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDebug()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "debug");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "debug", new Boolean(obj.getDebug())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "debug";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasServerPoll()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "serverPoll");
                    }
                    if (shouldWrite) {
                        // serverPoll is boxed as a Long, like messagePoll, and recorded under
                        // "serverpoll".
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "serverPoll", new Long(obj.getServerPoll())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "serverPoll";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPagingThreshold()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "pagingThreshold");
                    }
                    if (shouldWrite) {
                        // pagingThreshold is boxed as a Double, so a NaN or infinite value reaches
                        // the update unchanged.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "pagingThreshold", new Double(obj.getPagingThreshold())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "pagingThreshold";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCheckPermissions()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "checkPermissions");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "checkPermissions", new Boolean(obj.getCheckPermissions())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "checkPermissions";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasNoJmx()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "noJmx");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "noJmx", new Boolean(obj.getNoJmx())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "noJmx";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "enabled");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled", new Boolean(obj.getEnabled())));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "enabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Each non-null destination is persisted first, and its record is collected in
                // incoming order; null entries only raise a warning. The queued JdoArrayUpdate
                // uses the Uses relation type. A null or empty incoming array still queues an
                // update with an empty array when the priority check allows it.
                if (obj.hasDestinations()) {
                    OracleAppJMSDestination[] array = obj.getDestinations();
                    List newSet = new Vector();

                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null)
                                log_.warning(TopomgrLocalizedMessages.
                                        getFormattedString(
                                        "Jdo.W.15",
                                        new Object[]{
                                "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination"}));
                            else {
                                try {
                                    // The result of persistOther is cast to
                                    // OracleAppJMSDestinationJdo. A Guid clash is logged and
                                    // rethrown, leaving the remaining destinations unprocessed.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs,updateMap,stknGuidMap);
                                    newSet.add((OracleAppJMSDestinationJdo)bj);
                                }
                                catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb,
                        classNames,
                        "destinations");
                    }
                    if (shouldWrite) {
                        // The collected records are passed as an OracleAppJMSDestination[] built
                        // by toArray.
                        updateMap.add(this, new JdoArrayUpdate(this, "destinations", (OracleAppJMSDestination[])newSet.toArray(new OracleAppJMSDestination[0]), false, Uses.class, false));
                        // Before we move on to the next attribute, we remember
                        //  in the updateMap that this attribute was set so that
                        // everyone down the line won't re-process it.
                        String tmp = "destinations";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        }
        catch (Exception ex) {
            // Every exception from the whole update ends up here. MissingKeyException and
            // GuidExistsException are rethrown as they are. Anything else, such as a
            // ClassCastException from the reference casts, is logged and turned into a
            // MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    } // end updateJdoByObj


  /**
   * Copies the inherited fields through super.copyJdo first. Then, when the target is also this
   * class, it copies each local field that is non-null here. Null fields are skipped, so the
   * target's existing values survive where this record has none. primarySAP and destinations are
   * handed over as the same object references, and any failure is logged and ends the copy at that
   * point.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    super.copyJdo(copyToJdo, updateMap);
    // The type is checked after the inherited copy, so a target of another class still receives
    // the superclass fields.
    if (!(copyToJdo instanceof OracleAppJMSServerJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    OracleAppJMSServerJdo jdo = (OracleAppJMSServerJdo)copyToJdo;
    try {
      if (jdoGetforceRecovery_(this) != null)
        jdoSetforceRecovery_(jdo, jdoGetforceRecovery_(this));
      if (jdoGetprintStackTrace_(this) != null)
        jdoSetprintStackTrace_(jdo, jdoGetprintStackTrace_(this));
      if (jdoGetj2ee14_(this) != null)
        jdoSetj2ee14_(jdo, jdoGetj2ee14_(this));
      if (jdoGetmessagePoll_(this) != null)
        jdoSetmessagePoll_(jdo, jdoGetmessagePoll_(this));
      if (jdoGetprimarySAP_(this) != null)
        jdoSetprimarySAP_(jdo, jdoGetprimarySAP_(this));
      if (jdoGetmaxOpenFiles_(this) != null)
        jdoSetmaxOpenFiles_(jdo, jdoGetmaxOpenFiles_(this));
      if (jdoGetlistenerAttempts_(this) != null)
        jdoSetlistenerAttempts_(jdo, jdoGetlistenerAttempts_(this));
      if (jdoGetnoDms_(this) != null)
        jdoSetnoDms_(jdo, jdoGetnoDms_(this));
      if (jdoGetsaveAllExpired_(this) != null)
        jdoSetsaveAllExpired_(jdo, jdoGetsaveAllExpired_(this));
      if (jdoGetdebug_(this) != null)
        jdoSetdebug_(jdo, jdoGetdebug_(this));
      if (jdoGetserverPoll_(this) != null)
        jdoSetserverPoll_(jdo, jdoGetserverPoll_(this));
      if (jdoGetpagingThreshold_(this) != null)
        jdoSetpagingThreshold_(jdo, jdoGetpagingThreshold_(this));
      if (jdoGetcheckPermissions_(this) != null)
        jdoSetcheckPermissions_(jdo, jdoGetcheckPermissions_(this));
      if (jdoGetnoJmx_(this) != null)
        jdoSetnoJmx_(jdo, jdoGetnoJmx_(this));
      if (jdoGetenabled_(this) != null)
        jdoSetenabled_(jdo, jdoGetenabled_(this));
      if (jdoGetdestinations_(this) != null)
        jdoSetdestinations_(jdo, jdoGetdestinations_(this));
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }


    /**
     * Delegates unchanged to the superclass; none of this class's own references are handled here.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }


    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Delegates unchanged to the superclass, as removeJdoRefs does.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }


    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restoring this record consists only of calling undelete; ctx is not consulted.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }


    public ObjectCompareResults compareJdo(
            BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep) {
      // Starts a comparison with an empty visited map, so all nested comparisons share one refMap.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Extends the superclass comparison with this class's fields. If refMap already holds the
     * pair, a new result for the pair is returned without descending, which stops cycles between
     * records that refer to each other. An argument of another class fails the cast, and then only
     * the superclass results are returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults results = super.compareJdo(o, includeDynamic,
                includeDeep, refMap);

        OracleAppJMSServerJdo obj;
        try {
            obj = (OracleAppJMSServerJdo) o;
        }
        catch (Exception ex) {
            return results;
        } 

        // Each wrapper field follows this rule. When both sides are null nothing is recorded. When
        // one side is null the result holds the value and null. When both are set and equals
        // fails, both values are recorded. Example: forceRecovery TRUE here and null there records
        // (TRUE, null).
        if (jdoGetforceRecovery_(this) != null ||
                jdoGetforceRecovery_(obj) != null) {
            if (jdoGetforceRecovery_(this) == null)
                results.addNestedResults("forceRecovery", new PrimitiveCompareResults(null, jdoGetforceRecovery_(obj)));
            else if (jdoGetforceRecovery_(obj) == null)
                results.addNestedResults("forceRecovery", new PrimitiveCompareResults(jdoGetforceRecovery_(this), null));
            else if (!jdoGetforceRecovery_(this).equals(jdoGetforceRecovery_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = forceRecovery");
                results.addNestedResults("forceRecovery", new PrimitiveCompareResults(jdoGetforceRecovery_(this), jdoGetforceRecovery_(obj)));
            }
        }

        if (jdoGetprintStackTrace_(this) != null ||
                jdoGetprintStackTrace_(obj) != null) {
            if (jdoGetprintStackTrace_(this) == null)
                results.addNestedResults("printStackTrace", new PrimitiveCompareResults(null, jdoGetprintStackTrace_(obj)));
            else if (jdoGetprintStackTrace_(obj) == null)
                results.addNestedResults("printStackTrace", new PrimitiveCompareResults(jdoGetprintStackTrace_(this), null));
            else if (!jdoGetprintStackTrace_(this).equals(jdoGetprintStackTrace_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = printStackTrace");
                results.addNestedResults("printStackTrace", new PrimitiveCompareResults(jdoGetprintStackTrace_(this), jdoGetprintStackTrace_(obj)));
            }
        }

        if (jdoGetj2ee14_(this) != null ||
                jdoGetj2ee14_(obj) != null) {
            if (jdoGetj2ee14_(this) == null)
                results.addNestedResults("j2ee14", new PrimitiveCompareResults(null, jdoGetj2ee14_(obj)));
            else if (jdoGetj2ee14_(obj) == null)
                results.addNestedResults("j2ee14", new PrimitiveCompareResults(jdoGetj2ee14_(this), null));
            else if (!jdoGetj2ee14_(this).equals(jdoGetj2ee14_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = j2ee14");
                results.addNestedResults("j2ee14", new PrimitiveCompareResults(jdoGetj2ee14_(this), jdoGetj2ee14_(obj)));
            }
        }

        // Long.equals compares values, so 500 against 500 records nothing while 500 against 1000
        // records (500, 1000).
        if (jdoGetmessagePoll_(this) != null ||
                jdoGetmessagePoll_(obj) != null) {
            if (jdoGetmessagePoll_(this) == null)
                results.addNestedResults("messagePoll", new PrimitiveCompareResults(null, jdoGetmessagePoll_(obj)));
            else if (jdoGetmessagePoll_(obj) == null)
                results.addNestedResults("messagePoll", new PrimitiveCompareResults(jdoGetmessagePoll_(this), null));
            else if (!jdoGetmessagePoll_(this).equals(jdoGetmessagePoll_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = messagePoll");
                results.addNestedResults("messagePoll", new PrimitiveCompareResults(jdoGetmessagePoll_(this), jdoGetmessagePoll_(obj)));
            }
        }

        // primarySAP is compared as a record. Presence on one side only is recorded directly. When
        // both sides exist, the BindAddressJdo comparison runs with the same flags and refMap, and
        // its result is kept only if non-empty.
        if (jdoGetprimarySAP_(this) == null &&
                jdoGetprimarySAP_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                    "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(obj)));
        }
        else if (jdoGetprimarySAP_(this) != null &&
                jdoGetprimarySAP_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                    "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
        }
        else if (jdoGetprimarySAP_(this) != null ||
                jdoGetprimarySAP_(obj) != null) {
            ObjectCompareResults r = jdoGetprimarySAP_(this).
                    compareJdo(jdoGetprimarySAP_(obj), includeDynamic,
                    includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("primarySAP", r);
        }

        // Example: maxOpenFiles 1024 here against null there records (1024, null); 1024 on both
        // sides records nothing.
        if (jdoGetmaxOpenFiles_(this) != null ||
                jdoGetmaxOpenFiles_(obj) != null) {
            if (jdoGetmaxOpenFiles_(this) == null)
                results.addNestedResults("maxOpenFiles", new PrimitiveCompareResults(null, jdoGetmaxOpenFiles_(obj)));
            else if (jdoGetmaxOpenFiles_(obj) == null)
                results.addNestedResults("maxOpenFiles", new PrimitiveCompareResults(jdoGetmaxOpenFiles_(this), null));
            else if (!jdoGetmaxOpenFiles_(this).equals(jdoGetmaxOpenFiles_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = maxOpenFiles");
                results.addNestedResults("maxOpenFiles", new PrimitiveCompareResults(jdoGetmaxOpenFiles_(this), jdoGetmaxOpenFiles_(obj)));
            }
        }

        // Integer.equals compares values, so listenerAttempts 3 against 5 records (3, 5).
        if (jdoGetlistenerAttempts_(this) != null ||
                jdoGetlistenerAttempts_(obj) != null) {
            if (jdoGetlistenerAttempts_(this) == null)
                results.addNestedResults("listenerAttempts", new PrimitiveCompareResults(null, jdoGetlistenerAttempts_(obj)));
            else if (jdoGetlistenerAttempts_(obj) == null)
                results.addNestedResults("listenerAttempts", new PrimitiveCompareResults(jdoGetlistenerAttempts_(this), null));
            else if (!jdoGetlistenerAttempts_(this).equals(jdoGetlistenerAttempts_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = listenerAttempts");
                results.addNestedResults("listenerAttempts", new PrimitiveCompareResults(jdoGetlistenerAttempts_(this), jdoGetlistenerAttempts_(obj)));
            }
        }

        if (jdoGetnoDms_(this) != null ||
                jdoGetnoDms_(obj) != null) {
            if (jdoGetnoDms_(this) == null)
                results.addNestedResults("noDms", new PrimitiveCompareResults(null, jdoGetnoDms_(obj)));
            else if (jdoGetnoDms_(obj) == null)
                results.addNestedResults("noDms", new PrimitiveCompareResults(jdoGetnoDms_(this), null));
            else if (!jdoGetnoDms_(this).equals(jdoGetnoDms_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = noDms");
                results.addNestedResults("noDms", new PrimitiveCompareResults(jdoGetnoDms_(this), jdoGetnoDms_(obj)));
            }
        }

        if (jdoGetsaveAllExpired_(this) != null ||
                jdoGetsaveAllExpired_(obj) != null) {
            if (jdoGetsaveAllExpired_(this) == null)
                results.addNestedResults("saveAllExpired", new PrimitiveCompareResults(null, jdoGetsaveAllExpired_(obj)));
            else if (jdoGetsaveAllExpired_(obj) == null)
                results.addNestedResults("saveAllExpired", new PrimitiveCompareResults(jdoGetsaveAllExpired_(this), null));
            else if (!jdoGetsaveAllExpired_(this).equals(jdoGetsaveAllExpired_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = saveAllExpired");
                results.addNestedResults("saveAllExpired", new PrimitiveCompareResults(jdoGetsaveAllExpired_(this), jdoGetsaveAllExpired_(obj)));
            }
        }

        if (jdoGetdebug_(this) != null ||
                jdoGetdebug_(obj) != null) {
            if (jdoGetdebug_(this) == null)
                results.addNestedResults("debug", new PrimitiveCompareResults(null, jdoGetdebug_(obj)));
            else if (jdoGetdebug_(obj) == null)
                results.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), null));
            else if (!jdoGetdebug_(this).equals(jdoGetdebug_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = debug");
                results.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), jdoGetdebug_(obj)));
            }
        }

        if (jdoGetserverPoll_(this) != null ||
                jdoGetserverPoll_(obj) != null) {
            if (jdoGetserverPoll_(this) == null)
                results.addNestedResults("serverPoll", new PrimitiveCompareResults(null, jdoGetserverPoll_(obj)));
            else if (jdoGetserverPoll_(obj) == null)
                results.addNestedResults("serverPoll", new PrimitiveCompareResults(jdoGetserverPoll_(this), null));
            else if (!jdoGetserverPoll_(this).equals(jdoGetserverPoll_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = serverPoll");
                results.addNestedResults("serverPoll", new PrimitiveCompareResults(jdoGetserverPoll_(this), jdoGetserverPoll_(obj)));
            }
        }

        // Double.equals compares bit patterns, so two NaN values count as equal, while 0.0 and
        // -0.0 count as different and are recorded.
        if (jdoGetpagingThreshold_(this) != null ||
                jdoGetpagingThreshold_(obj) != null) {
            if (jdoGetpagingThreshold_(this) == null)
                results.addNestedResults("pagingThreshold", new PrimitiveCompareResults(null, jdoGetpagingThreshold_(obj)));
            else if (jdoGetpagingThreshold_(obj) == null)
                results.addNestedResults("pagingThreshold", new PrimitiveCompareResults(jdoGetpagingThreshold_(this), null));
            else if (!jdoGetpagingThreshold_(this).equals(jdoGetpagingThreshold_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = pagingThreshold");
                results.addNestedResults("pagingThreshold", new PrimitiveCompareResults(jdoGetpagingThreshold_(this), jdoGetpagingThreshold_(obj)));
            }
        }

        if (jdoGetcheckPermissions_(this) != null ||
                jdoGetcheckPermissions_(obj) != null) {
            if (jdoGetcheckPermissions_(this) == null)
                results.addNestedResults("checkPermissions", new PrimitiveCompareResults(null, jdoGetcheckPermissions_(obj)));
            else if (jdoGetcheckPermissions_(obj) == null)
                results.addNestedResults("checkPermissions", new PrimitiveCompareResults(jdoGetcheckPermissions_(this), null));
            else if (!jdoGetcheckPermissions_(this).equals(jdoGetcheckPermissions_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = checkPermissions");
                results.addNestedResults("checkPermissions", new PrimitiveCompareResults(jdoGetcheckPermissions_(this), jdoGetcheckPermissions_(obj)));
            }
        }

        if (jdoGetnoJmx_(this) != null ||
                jdoGetnoJmx_(obj) != null) {
            if (jdoGetnoJmx_(this) == null)
                results.addNestedResults("noJmx", new PrimitiveCompareResults(null, jdoGetnoJmx_(obj)));
            else if (jdoGetnoJmx_(obj) == null)
                results.addNestedResults("noJmx", new PrimitiveCompareResults(jdoGetnoJmx_(this), null));
            else if (!jdoGetnoJmx_(this).equals(jdoGetnoJmx_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = noJmx");
                results.addNestedResults("noJmx", new PrimitiveCompareResults(jdoGetnoJmx_(this), jdoGetnoJmx_(obj)));
            }
        }

        if (jdoGetenabled_(this) != null ||
                jdoGetenabled_(obj) != null) {
            if (jdoGetenabled_(this) == null)
                results.addNestedResults("enabled", new PrimitiveCompareResults(null, jdoGetenabled_(obj)));
            else if (jdoGetenabled_(obj) == null)
                results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), null));
            else if (!jdoGetenabled_(this).equals(jdoGetenabled_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = enabled");
                results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), jdoGetenabled_(obj)));
            }
        }

        // Destinations are matched by similarJdo rather than by position. Each left entry is
        // compared with its first similar right entry, and non-empty differences become match
        // results; a left entry with no similar partner is recorded as left-only. A second pass
        // records right entries that have no similar left entry. Example: left {A, B}, right {A',
        // C} with A similar to A' compares A with A', records B as left-only and C as right-only.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetdestinations_(this);
        Collection right = jdoGetdestinations_(obj);
        // When both lists are null or empty, the comparison is skipped, so an empty list and a
        // null list count as the same.
        if ((left != null && left.size() != 0) ||
                (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    OracleAppJMSDestinationJdo jdoLeft = (OracleAppJMSDestinationJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            OracleAppJMSDestinationJdo jdoRight = (OracleAppJMSDestinationJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                // Stops at the first similar entry, so a left entry is compared
                                // with at most one right entry even when several are similar.
                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                                "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = destinations, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            // The right pass only checks for presence; matched pairs were already compared in the
            // left pass.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    OracleAppJMSDestinationJdo jdoRight = (OracleAppJMSDestinationJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            OracleAppJMSDestinationJdo jdoLeft = (OracleAppJMSDestinationJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                                "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = destinations, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        // The destinations entry is added only when some difference was found.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("destinations", arrayCmp);


        return results;
    }


    public ObjectCompareResults compareJdoForMerge(
            BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep) {
      // Starts the merge comparison with a fresh visited map, the same way compareJdo does.
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Applies the same field-by-field rules as compareJdo, but calls compareJdoForMerge on the
     * superclass, on primarySAP and on matched destinations, so nested records use their merge
     * comparison too.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults results = super.compareJdoForMerge(o,
                includeDynamic, includeDeep, refMap);

        OracleAppJMSServerJdo obj;
        try {
            obj = (OracleAppJMSServerJdo)o;
        }
        catch (Exception ex) {
            return results;
        }

        // forceRecovery follows the same one-sided and equals rules as in compareJdo.
        if (jdoGetforceRecovery_(this) != null ||
                jdoGetforceRecovery_(obj) != null) {
            if (jdoGetforceRecovery_(this) == null)
                results.addNestedResults("forceRecovery", new PrimitiveCompareResults(null, jdoGetforceRecovery_(obj)));
            else if (jdoGetforceRecovery_(obj) == null)
                results.addNestedResults("forceRecovery", new PrimitiveCompareResults(jdoGetforceRecovery_(this), null));
            else if (!jdoGetforceRecovery_(this).equals(jdoGetforceRecovery_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = forceRecovery");
                results.addNestedResults("forceRecovery", new PrimitiveCompareResults(jdoGetforceRecovery_(this), jdoGetforceRecovery_(obj)));
            }
        }

        if (jdoGetprintStackTrace_(this) != null ||
                jdoGetprintStackTrace_(obj) != null) {
            if (jdoGetprintStackTrace_(this) == null)
                results.addNestedResults("printStackTrace", new PrimitiveCompareResults(null, jdoGetprintStackTrace_(obj)));
            else if (jdoGetprintStackTrace_(obj) == null)
                results.addNestedResults("printStackTrace", new PrimitiveCompareResults(jdoGetprintStackTrace_(this), null));
            else if (!jdoGetprintStackTrace_(this).equals(jdoGetprintStackTrace_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = printStackTrace");
                results.addNestedResults("printStackTrace", new PrimitiveCompareResults(jdoGetprintStackTrace_(this), jdoGetprintStackTrace_(obj)));
            }
        }

        if (jdoGetj2ee14_(this) != null ||
                jdoGetj2ee14_(obj) != null) {
            if (jdoGetj2ee14_(this) == null)
                results.addNestedResults("j2ee14", new PrimitiveCompareResults(null, jdoGetj2ee14_(obj)));
            else if (jdoGetj2ee14_(obj) == null)
                results.addNestedResults("j2ee14", new PrimitiveCompareResults(jdoGetj2ee14_(this), null));
            else if (!jdoGetj2ee14_(this).equals(jdoGetj2ee14_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = j2ee14");
                results.addNestedResults("j2ee14", new PrimitiveCompareResults(jdoGetj2ee14_(this), jdoGetj2ee14_(obj)));
            }
        }

        if (jdoGetmessagePoll_(this) != null ||
                jdoGetmessagePoll_(obj) != null) {
            if (jdoGetmessagePoll_(this) == null)
                results.addNestedResults("messagePoll", new PrimitiveCompareResults(null, jdoGetmessagePoll_(obj)));
            else if (jdoGetmessagePoll_(obj) == null)
                results.addNestedResults("messagePoll", new PrimitiveCompareResults(jdoGetmessagePoll_(this), null));
            else if (!jdoGetmessagePoll_(this).equals(jdoGetmessagePoll_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = messagePoll");
                results.addNestedResults("messagePoll", new PrimitiveCompareResults(jdoGetmessagePoll_(this), jdoGetmessagePoll_(obj)));
            }
        }

        if (jdoGetprimarySAP_(this) == null &&
                jdoGetprimarySAP_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                    "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(obj)));
        }
        else if (jdoGetprimarySAP_(this) != null &&
                jdoGetprimarySAP_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                    "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
        }
        else if (jdoGetprimarySAP_(this) != null ||
                jdoGetprimarySAP_(obj) != null) {
            // Both sides are non-null here; the nested merge comparison shares refMap, which stops
            // cycles.
            ObjectCompareResults r = jdoGetprimarySAP_(this).
                    compareJdoForMerge(jdoGetprimarySAP_(obj), 
                                        includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("primarySAP", r);
        }

        if (jdoGetmaxOpenFiles_(this) != null ||
                jdoGetmaxOpenFiles_(obj) != null) {
            if (jdoGetmaxOpenFiles_(this) == null)
                results.addNestedResults("maxOpenFiles", new PrimitiveCompareResults(null, jdoGetmaxOpenFiles_(obj)));
            else if (jdoGetmaxOpenFiles_(obj) == null)
                results.addNestedResults("maxOpenFiles", new PrimitiveCompareResults(jdoGetmaxOpenFiles_(this), null));
            else if (!jdoGetmaxOpenFiles_(this).equals(jdoGetmaxOpenFiles_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = maxOpenFiles");
                results.addNestedResults("maxOpenFiles", new PrimitiveCompareResults(jdoGetmaxOpenFiles_(this), jdoGetmaxOpenFiles_(obj)));
            }
        }

        if (jdoGetlistenerAttempts_(this) != null ||
                jdoGetlistenerAttempts_(obj) != null) {
            if (jdoGetlistenerAttempts_(this) == null)
                results.addNestedResults("listenerAttempts", new PrimitiveCompareResults(null, jdoGetlistenerAttempts_(obj)));
            else if (jdoGetlistenerAttempts_(obj) == null)
                results.addNestedResults("listenerAttempts", new PrimitiveCompareResults(jdoGetlistenerAttempts_(this), null));
            else if (!jdoGetlistenerAttempts_(this).equals(jdoGetlistenerAttempts_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = listenerAttempts");
                results.addNestedResults("listenerAttempts", new PrimitiveCompareResults(jdoGetlistenerAttempts_(this), jdoGetlistenerAttempts_(obj)));
            }
        }

        if (jdoGetnoDms_(this) != null ||
                jdoGetnoDms_(obj) != null) {
            if (jdoGetnoDms_(this) == null)
                results.addNestedResults("noDms", new PrimitiveCompareResults(null, jdoGetnoDms_(obj)));
            else if (jdoGetnoDms_(obj) == null)
                results.addNestedResults("noDms", new PrimitiveCompareResults(jdoGetnoDms_(this), null));
            else if (!jdoGetnoDms_(this).equals(jdoGetnoDms_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = noDms");
                results.addNestedResults("noDms", new PrimitiveCompareResults(jdoGetnoDms_(this), jdoGetnoDms_(obj)));
            }
        }

        if (jdoGetsaveAllExpired_(this) != null ||
                jdoGetsaveAllExpired_(obj) != null) {
            if (jdoGetsaveAllExpired_(this) == null)
                results.addNestedResults("saveAllExpired", new PrimitiveCompareResults(null, jdoGetsaveAllExpired_(obj)));
            else if (jdoGetsaveAllExpired_(obj) == null)
                results.addNestedResults("saveAllExpired", new PrimitiveCompareResults(jdoGetsaveAllExpired_(this), null));
            else if (!jdoGetsaveAllExpired_(this).equals(jdoGetsaveAllExpired_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = saveAllExpired");
                results.addNestedResults("saveAllExpired", new PrimitiveCompareResults(jdoGetsaveAllExpired_(this), jdoGetsaveAllExpired_(obj)));
            }
        }

        if (jdoGetdebug_(this) != null ||
                jdoGetdebug_(obj) != null) {
            if (jdoGetdebug_(this) == null)
                results.addNestedResults("debug", new PrimitiveCompareResults(null, jdoGetdebug_(obj)));
            else if (jdoGetdebug_(obj) == null)
                results.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), null));
            else if (!jdoGetdebug_(this).equals(jdoGetdebug_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = debug");
                results.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), jdoGetdebug_(obj)));
            }
        }

        if (jdoGetserverPoll_(this) != null ||
                jdoGetserverPoll_(obj) != null) {
            if (jdoGetserverPoll_(this) == null)
                results.addNestedResults("serverPoll", new PrimitiveCompareResults(null, jdoGetserverPoll_(obj)));
            else if (jdoGetserverPoll_(obj) == null)
                results.addNestedResults("serverPoll", new PrimitiveCompareResults(jdoGetserverPoll_(this), null));
            else if (!jdoGetserverPoll_(this).equals(jdoGetserverPoll_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = serverPoll");
                results.addNestedResults("serverPoll", new PrimitiveCompareResults(jdoGetserverPoll_(this), jdoGetserverPoll_(obj)));
            }
        }

        // The same Double.equals rule as in compareJdo applies: NaN matches NaN, while 0.0 and
        // -0.0 differ.
        if (jdoGetpagingThreshold_(this) != null ||
                jdoGetpagingThreshold_(obj) != null) {
            if (jdoGetpagingThreshold_(this) == null)
                results.addNestedResults("pagingThreshold", new PrimitiveCompareResults(null, jdoGetpagingThreshold_(obj)));
            else if (jdoGetpagingThreshold_(obj) == null)
                results.addNestedResults("pagingThreshold", new PrimitiveCompareResults(jdoGetpagingThreshold_(this), null));
            else if (!jdoGetpagingThreshold_(this).equals(jdoGetpagingThreshold_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = pagingThreshold");
                results.addNestedResults("pagingThreshold", new PrimitiveCompareResults(jdoGetpagingThreshold_(this), jdoGetpagingThreshold_(obj)));
            }
        }

        if (jdoGetcheckPermissions_(this) != null ||
                jdoGetcheckPermissions_(obj) != null) {
            if (jdoGetcheckPermissions_(this) == null)
                results.addNestedResults("checkPermissions", new PrimitiveCompareResults(null, jdoGetcheckPermissions_(obj)));
            else if (jdoGetcheckPermissions_(obj) == null)
                results.addNestedResults("checkPermissions", new PrimitiveCompareResults(jdoGetcheckPermissions_(this), null));
            else if (!jdoGetcheckPermissions_(this).equals(jdoGetcheckPermissions_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = checkPermissions");
                results.addNestedResults("checkPermissions", new PrimitiveCompareResults(jdoGetcheckPermissions_(this), jdoGetcheckPermissions_(obj)));
            }
        }

        if (jdoGetnoJmx_(this) != null ||
                jdoGetnoJmx_(obj) != null) {
            if (jdoGetnoJmx_(this) == null)
                results.addNestedResults("noJmx", new PrimitiveCompareResults(null, jdoGetnoJmx_(obj)));
            else if (jdoGetnoJmx_(obj) == null)
                results.addNestedResults("noJmx", new PrimitiveCompareResults(jdoGetnoJmx_(this), null));
            else if (!jdoGetnoJmx_(this).equals(jdoGetnoJmx_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = noJmx");
                results.addNestedResults("noJmx", new PrimitiveCompareResults(jdoGetnoJmx_(this), jdoGetnoJmx_(obj)));
            }
        }

        if (jdoGetenabled_(this) != null ||
                jdoGetenabled_(obj) != null) {
            if (jdoGetenabled_(this) == null)
                results.addNestedResults("enabled", new PrimitiveCompareResults(null, jdoGetenabled_(obj)));
            else if (jdoGetenabled_(obj) == null)
                results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), null));
            else if (!jdoGetenabled_(this).equals(jdoGetenabled_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                        "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = enabled");
                results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), jdoGetenabled_(obj)));
            }
        }

        // Destination matching works as in compareJdo; only the nested call differs.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetdestinations_(this);
        Collection right = jdoGetdestinations_(obj);
        if ((left != null && left.size() != 0) ||
                (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    OracleAppJMSDestinationJdo jdoLeft = (OracleAppJMSDestinationJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            OracleAppJMSDestinationJdo jdoRight = (OracleAppJMSDestinationJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // Matched destinations are compared with compareJdoForMerge, and
                                // only non-empty results are kept.
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                                "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = destinations, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    OracleAppJMSDestinationJdo jdoRight = (OracleAppJMSDestinationJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            OracleAppJMSDestinationJdo jdoLeft = (OracleAppJMSDestinationJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app."+
                                "j2ee.oracleapp.OracleAppJMSServerJdo - Diff = destinations, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp.isEmpty())
            results.addNestedResults("destinations", arrayCmp);


        return results;
    }


    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Asks for any record of this class that has this record's Guid and a version other than
        // 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The Guid is read from SoftwareResourceJdo's field and bound as the String parameter
        // guidParam declared above.
        paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
        Object j = runQuerySingle(filter, paramDecl, paramList,
                OracleAppJMSServerJdo.class, ctx.getPersistenceManager(), true);
        // Returns true when the single-result query found any such record, whatever its version.
        if (j == null)
            return false;
        return true;
    }


    /**
     * Creates a managed instance for the state manager with flags set to 1, which makes the jdoGet
     * accessors below skip their direct-read shortcut. Key fields are then filled from the object
     * id.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
        OracleAppJMSServerJdo jdo = new OracleAppJMSServerJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }


    /**
     * Same as the variant above, but no key fields are copied from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        OracleAppJMSServerJdo jdo = new OracleAppJMSServerJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }


    /**
     * Counts sixteen local fields on top of the superclass count; the number must equal the length
     * of each static field table.
     */
    protected static int jdoGetManagedFieldCount() {
        return 16 + J2EEResourceJdo.jdoGetManagedFieldCount();
    }


    /**
     * The state manager calls this to install a value. The absolute index is made local by
     * subtracting jdoInheritedFieldCount; negative local indexes go to the superclass, 0..15
     * follow jdoFieldNames order, and anything higher throws IllegalArgumentException. Example:
     * with 40 inherited fields, index 52 is local 12 and sets primarySAP_.
     */
    public void jdoReplaceField(int fieldIndex) {
        int localIndex = fieldIndex - jdoInheritedFieldCount;
        if (localIndex < 0) {
            super.jdoReplaceField(fieldIndex);
            return;
        }
        switch (localIndex) {
            case 0:
                checkPermissions_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 1:
                debug_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 2:
                destinations_ = (List)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 3:
                enabled_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 4:
                forceRecovery_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 5:
                j2ee14_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 6:
                listenerAttempts_ = (Integer)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 7:
                maxOpenFiles_ = (Integer)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 8:
                messagePoll_ = (Long)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 9:
                noDms_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 10:
                noJmx_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 11:
                pagingThreshold_ = (Double)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 12:
                primarySAP_ = (BindAddressJdo)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 13:
                printStackTrace_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 14:
                saveAllExpired_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 15:
                serverPoll_ = (Long)jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }


    /**
     * Applies jdoReplaceField to each index in array order; an index outside the valid range stops
     * the loop with its exception.
     */
    public void jdoReplaceFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++)
            jdoReplaceField(fieldIndices[i]);
    }


    /**
     * Mirrors jdoReplaceField: it hands the current field value to the state manager, using the
     * same local-index mapping and the same IllegalArgumentException for indexes past 15.
     */
    public void jdoProvideField(int fieldIndex) {
        int localIndex = fieldIndex - jdoInheritedFieldCount;
        if (localIndex < 0) {
            super.jdoProvideField(fieldIndex);
            return;
        }
        switch (localIndex) {
            case 0:
                jdoStateManager.providedObjectField(this, fieldIndex, checkPermissions_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, fieldIndex, debug_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, fieldIndex, destinations_);
                return;
            case 3:
                jdoStateManager.providedObjectField(this, fieldIndex, enabled_);
                return;
            case 4:
                jdoStateManager.providedObjectField(this, fieldIndex, forceRecovery_);
                return;
            case 5:
                jdoStateManager.providedObjectField(this, fieldIndex, j2ee14_);
                return;
            case 6:
                jdoStateManager.providedObjectField(this, fieldIndex, listenerAttempts_);
                return;
            case 7:
                jdoStateManager.providedObjectField(this, fieldIndex, maxOpenFiles_);
                return;
            case 8:
                jdoStateManager.providedObjectField(this, fieldIndex, messagePoll_);
                return;
            case 9:
                jdoStateManager.providedObjectField(this, fieldIndex, noDms_);
                return;
            case 10:
                jdoStateManager.providedObjectField(this, fieldIndex, noJmx_);
                return;
            case 11:
                jdoStateManager.providedObjectField(this, fieldIndex, pagingThreshold_);
                return;
            case 12:
                jdoStateManager.providedObjectField(this, fieldIndex, primarySAP_);
                return;
            case 13:
                jdoStateManager.providedObjectField(this, fieldIndex, printStackTrace_);
                return;
            case 14:
                jdoStateManager.providedObjectField(this, fieldIndex, saveAllExpired_);
                return;
            case 15:
                jdoStateManager.providedObjectField(this, fieldIndex, serverPoll_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }


    /**
     * Provides each requested field in array order.
     */
    public void jdoProvideFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++)
            jdoProvideField(fieldIndices[i]);
    }


    /**
     * Copies one field directly from another instance of this class, bypassing the state manager;
     * value objects and the destinations list are shared, not cloned.
     */
    protected void jdoCopyField(OracleAppJMSServerJdo jdo, int fieldIndex) {
        int localIndex = fieldIndex - jdoInheritedFieldCount;
        if (localIndex < 0) {
            super.jdoCopyField(jdo, fieldIndex);
            return;
        }
        switch (localIndex) {
            case 0:
                checkPermissions_ = jdo.checkPermissions_;
                return;
            case 1:
                debug_ = jdo.debug_;
                return;
            case 2:
                destinations_ = jdo.destinations_;
                return;
            case 3:
                enabled_ = jdo.enabled_;
                return;
            case 4:
                forceRecovery_ = jdo.forceRecovery_;
                return;
            case 5:
                j2ee14_ = jdo.j2ee14_;
                return;
            case 6:
                listenerAttempts_ = jdo.listenerAttempts_;
                return;
            case 7:
                maxOpenFiles_ = jdo.maxOpenFiles_;
                return;
            case 8:
                messagePoll_ = jdo.messagePoll_;
                return;
            case 9:
                noDms_ = jdo.noDms_;
                return;
            case 10:
                noJmx_ = jdo.noJmx_;
                return;
            case 11:
                pagingThreshold_ = jdo.pagingThreshold_;
                return;
            case 12:
                primarySAP_ = jdo.primarySAP_;
                return;
            case 13:
                printStackTrace_ = jdo.printStackTrace_;
                return;
            case 14:
                saveAllExpired_ = jdo.saveAllExpired_;
                return;
            case 15:
                serverPoll_ = jdo.serverPoll_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }


    /**
     * Both instances must share the same state manager, which is checked first, and that manager
     * must be non-null. The two checks throw IllegalArgumentException and IllegalStateException
     * respectively before any field is copied.
     */
    public void jdoCopyFields(Object other, int[] fieldIndices) {
        OracleAppJMSServerJdo jdo = (OracleAppJMSServerJdo)other;
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldIndices.length; i++)
            jdoCopyField(jdo, fieldIndices[i]);
    }


    /**
     * A read goes straight to the field when jdoFlags is 0 or negative, when there is no state
     * manager, or when the state manager reports the field loaded. Otherwise getObjectField
     * supplies the value and receives the current one. Offset 0 is checkPermissions_'s place in
     * jdoFieldNames.
     */
    public static final Boolean jdoGetcheckPermissions_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.checkPermissions_;
        if (jdo.jdoStateManager == null)
            return jdo.checkPermissions_;
        int fieldIndex = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.checkPermissions_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.checkPermissions_);
    }


    /**
     * A write goes straight to the field when jdoFlags is exactly 0 or there is no state manager.
     * Otherwise setObjectField receives the field index, the old value and the new one. Positive
     * and negative jdoFlags values both take the state-manager path.
     */
    public static final void jdoSetcheckPermissions_(OracleAppJMSServerJdo jdo, Boolean checkPermissions) {
        if (jdo.jdoFlags == 0) {
            jdo.checkPermissions_ = checkPermissions;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.checkPermissions_ = checkPermissions;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.checkPermissions_, checkPermissions);
    }


    /**
     * Offset 1 matches debug_'s position in jdoFieldNames and case 1 of the switch statements.
     */
    public static final Boolean jdoGetdebug_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.debug_;
        if (jdo.jdoStateManager == null)
            return jdo.debug_;
        int fieldIndex = jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.debug_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.debug_);
    }


    /**
     * Writes at offset 1, following the same flag and state-manager rules as the checkPermissions_
     * setter.
     */
    public static final void jdoSetdebug_(OracleAppJMSServerJdo jdo, Boolean debug) {
        if (jdo.jdoFlags == 0) {
            jdo.debug_ = debug;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.debug_ = debug;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.debug_, debug);
    }


    /**
     * Unlike the wrapper fields, this accessor has no jdoFlags shortcut: with a state manager
     * present, every read asks isLoaded and may be served by getObjectField.
     */
    public static final List jdoGetdestinations_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoStateManager == null)
            return jdo.destinations_;
        int fieldIndex = jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.destinations_;
        return (List)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.destinations_);
    }


    /**
     * There is no jdoFlags check here either, so any state manager present sees every write of the
     * destinations list.
     */
    public static final void jdoSetdestinations_(OracleAppJMSServerJdo jdo, List destinations) {
        if (jdo.jdoStateManager == null) {
            jdo.destinations_ = destinations;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.destinations_, destinations);
    }


    /**
     * Offset 3 is enabled_, matching case 3 of jdoReplaceField and jdoProvideField.
     */
    public static final Boolean jdoGetenabled_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.enabled_;
        if (jdo.jdoStateManager == null)
            return jdo.enabled_;
        int fieldIndex = jdoInheritedFieldCount + 3;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.enabled_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.enabled_);
    }


    /**
     * Writes enabled_ at offset 3.
     */
    public static final void jdoSetenabled_(OracleAppJMSServerJdo jdo, Boolean enabled) {
        if (jdo.jdoFlags == 0) {
            jdo.enabled_ = enabled;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.enabled_ = enabled;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.enabled_, enabled);
    }


    /**
     * Offset 4 is forceRecovery_; getForceRecovery and hasForceRecovery both read through this
     * accessor.
     */
    public static final Boolean jdoGetforceRecovery_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.forceRecovery_;
        if (jdo.jdoStateManager == null)
            return jdo.forceRecovery_;
        int fieldIndex = jdoInheritedFieldCount + 4;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.forceRecovery_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.forceRecovery_);
    }


    /**
     * Writes forceRecovery_ at offset 4; setForceRecovery and copyJdo both use it.
     */
    public static final void jdoSetforceRecovery_(OracleAppJMSServerJdo jdo, Boolean forceRecovery) {
        if (jdo.jdoFlags == 0) {
            jdo.forceRecovery_ = forceRecovery;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.forceRecovery_ = forceRecovery;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.forceRecovery_, forceRecovery);
    }


    /**
     * Offset 5 is j2ee14_.
     */
    public static final Boolean jdoGetj2ee14_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.j2ee14_;
        if (jdo.jdoStateManager == null)
            return jdo.j2ee14_;
        int fieldIndex = jdoInheritedFieldCount + 5;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.j2ee14_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.j2ee14_);
    }


    /**
     * Writes j2ee14_ at offset 5.
     */
    public static final void jdoSetj2ee14_(OracleAppJMSServerJdo jdo, Boolean j2ee14) {
        if (jdo.jdoFlags == 0) {
            jdo.j2ee14_ = j2ee14;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.j2ee14_ = j2ee14;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.j2ee14_, j2ee14);
    }


    /**
     * Offset 6 is listenerAttempts_, typed Integer as in jdoFieldTypes.
     */
    public static final Integer jdoGetlistenerAttempts_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.listenerAttempts_;
        if (jdo.jdoStateManager == null)
            return jdo.listenerAttempts_;
        int fieldIndex = jdoInheritedFieldCount + 6;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.listenerAttempts_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.listenerAttempts_);
    }


    /**
     * Writes listenerAttempts_ at offset 6.
     */
    public static final void jdoSetlistenerAttempts_(OracleAppJMSServerJdo jdo, Integer listenerAttempts) {
        if (jdo.jdoFlags == 0) {
            jdo.listenerAttempts_ = listenerAttempts;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.listenerAttempts_ = listenerAttempts;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.listenerAttempts_, listenerAttempts);
    }


    /**
     * Offset 7 is maxOpenFiles_.
     */
    public static final Integer jdoGetmaxOpenFiles_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.maxOpenFiles_;
        if (jdo.jdoStateManager == null)
            return jdo.maxOpenFiles_;
        int fieldIndex = jdoInheritedFieldCount + 7;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.maxOpenFiles_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.maxOpenFiles_);
    }


    /**
     * Writes maxOpenFiles_ at offset 7.
     */
    public static final void jdoSetmaxOpenFiles_(OracleAppJMSServerJdo jdo, Integer maxOpenFiles) {
        if (jdo.jdoFlags == 0) {
            jdo.maxOpenFiles_ = maxOpenFiles;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.maxOpenFiles_ = maxOpenFiles;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.maxOpenFiles_, maxOpenFiles);
    }


    /**
     * Offset 8 is messagePoll_, typed Long.
     */
    public static final Long jdoGetmessagePoll_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.messagePoll_;
        if (jdo.jdoStateManager == null)
            return jdo.messagePoll_;
        int fieldIndex = jdoInheritedFieldCount + 8;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.messagePoll_;
        return (Long)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.messagePoll_);
    }


    /**
     * Writes messagePoll_ at offset 8.
     */
    public static final void jdoSetmessagePoll_(OracleAppJMSServerJdo jdo, Long messagePoll) {
        if (jdo.jdoFlags == 0) {
            jdo.messagePoll_ = messagePoll;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.messagePoll_ = messagePoll;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.messagePoll_, messagePoll);
    }


    /**
     * Offset 9 is noDms_.
     */
    public static final Boolean jdoGetnoDms_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.noDms_;
        if (jdo.jdoStateManager == null)
            return jdo.noDms_;
        int fieldIndex = jdoInheritedFieldCount + 9;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.noDms_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.noDms_);
    }


    /**
     * Writes noDms_ at offset 9.
     */
    public static final void jdoSetnoDms_(OracleAppJMSServerJdo jdo, Boolean noDms) {
        if (jdo.jdoFlags == 0) {
            jdo.noDms_ = noDms;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.noDms_ = noDms;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 9, jdo.noDms_, noDms);
    }


    /**
     * Offset 10 is noJmx_.
     */
    public static final Boolean jdoGetnoJmx_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.noJmx_;
        if (jdo.jdoStateManager == null)
            return jdo.noJmx_;
        int fieldIndex = jdoInheritedFieldCount + 10;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.noJmx_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.noJmx_);
    }


    /**
     * Writes noJmx_ at offset 10.
     */
    public static final void jdoSetnoJmx_(OracleAppJMSServerJdo jdo, Boolean noJmx) {
        if (jdo.jdoFlags == 0) {
            jdo.noJmx_ = noJmx;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.noJmx_ = noJmx;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 10, jdo.noJmx_, noJmx);
    }


    /**
     * Offset 11 is pagingThreshold_, typed Double.
     */
    public static final Double jdoGetpagingThreshold_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.pagingThreshold_;
        if (jdo.jdoStateManager == null)
            return jdo.pagingThreshold_;
        int fieldIndex = jdoInheritedFieldCount + 11;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.pagingThreshold_;
        return (Double)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.pagingThreshold_);
    }


    /**
     * Writes pagingThreshold_ at offset 11.
     */
    public static final void jdoSetpagingThreshold_(OracleAppJMSServerJdo jdo, Double pagingThreshold) {
        if (jdo.jdoFlags == 0) {
            jdo.pagingThreshold_ = pagingThreshold;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.pagingThreshold_ = pagingThreshold;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.pagingThreshold_, pagingThreshold);
    }


    /**
     * Offset 12 is primarySAP_. Like destinations_, it has no jdoFlags shortcut, so a present
     * state manager is asked on every read that finds the field unloaded.
     */
    public static final BindAddressJdo jdoGetprimarySAP_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoStateManager == null)
            return jdo.primarySAP_;
        int fieldIndex = jdoInheritedFieldCount + 12;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.primarySAP_;
        return (BindAddressJdo)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.primarySAP_);
    }


    /**
     * Writes primarySAP_ at offset 12, through the state manager whenever one is present.
     */
    public static final void jdoSetprimarySAP_(OracleAppJMSServerJdo jdo, BindAddressJdo primarySAP) {
        if (jdo.jdoStateManager == null) {
            jdo.primarySAP_ = primarySAP;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.primarySAP_, primarySAP);
    }


    /**
     * Offset 13 is printStackTrace_.
     */
    public static final Boolean jdoGetprintStackTrace_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.printStackTrace_;
        if (jdo.jdoStateManager == null)
            return jdo.printStackTrace_;
        int fieldIndex = jdoInheritedFieldCount + 13;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.printStackTrace_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.printStackTrace_);
    }


    /**
     * Writes printStackTrace_ at offset 13.
     */
    public static final void jdoSetprintStackTrace_(OracleAppJMSServerJdo jdo, Boolean printStackTrace) {
        if (jdo.jdoFlags == 0) {
            jdo.printStackTrace_ = printStackTrace;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.printStackTrace_ = printStackTrace;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.printStackTrace_, printStackTrace);
    }


    /**
     * Offset 14 is saveAllExpired_.
     */
    public static final Boolean jdoGetsaveAllExpired_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.saveAllExpired_;
        if (jdo.jdoStateManager == null)
            return jdo.saveAllExpired_;
        int fieldIndex = jdoInheritedFieldCount + 14;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.saveAllExpired_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.saveAllExpired_);
    }


    /**
     * Writes saveAllExpired_ at offset 14.
     */
    public static final void jdoSetsaveAllExpired_(OracleAppJMSServerJdo jdo, Boolean saveAllExpired) {
        if (jdo.jdoFlags == 0) {
            jdo.saveAllExpired_ = saveAllExpired;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.saveAllExpired_ = saveAllExpired;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.saveAllExpired_, saveAllExpired);
    }


    /**
     * Offset 15 is serverPoll_, the last local slot; jdoGetManagedFieldCount's 16 counts slots 0
     * through 15.
     */
    public static final Long jdoGetserverPoll_(OracleAppJMSServerJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.serverPoll_;
        if (jdo.jdoStateManager == null)
            return jdo.serverPoll_;
        int fieldIndex = jdoInheritedFieldCount + 15;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.serverPoll_;
        return (Long)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.serverPoll_);
    }


    /**
     * Writes serverPoll_ at offset 15.
     */
    public static final void jdoSetserverPoll_(OracleAppJMSServerJdo jdo, Long serverPoll) {
        if (jdo.jdoFlags == 0) {
            jdo.serverPoll_ = serverPoll;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.serverPoll_ = serverPoll;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 15, jdo.serverPoll_, serverPoll);
    }


    /**
     * Calls jdoPreSerialize before default serialization, so a managed instance can have its
     * fields loaded by the state manager before they are written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }


    /**
     * Restores the fields with default deserialization only; this method attaches no state manager
     * to the result.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

}
