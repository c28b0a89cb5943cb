/*
 * Maps a SybaseServer model object onto a persistent JDO that holds six relationship lists and a
 * version string, and reconciles incoming objects with what is already stored. A persist call
 * first computes a guid list through NamingUtility. It may then merge several matching stored
 * masters into one durable JDO. Next it finds or creates the JDO and records attribute and child
 * changes in a shared JdoUpdateMap, and updatePersistentStore writes them. Lookups check JDOs
 * pending in that map before the datastore, matching on primarySAP plus keyName or on
 * managedSystemName, and field access goes through static jdoGet/jdoSet accessors that defer to an
 * attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.db.sybase;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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

/** Sybase Database Server system
*/
public class SybaseServerJdo extends DatabaseServerJdo implements SybaseServer, PersistenceCapable {
    /**
     * Kept fixed so serialized instances stay compatible; writeObject and readObject at the end of
     * the class rely on default serialization of the fields.
     */
    private static final long serialVersionUID = -6447648898070990029L;

    /**
     * One logger shared by every instance; error texts come from TopomgrLocalizedMessages keys
     * rather than literals, and the same key (Jdo.E.1, Jdo.E.3) is reused for many unrelated
     * failures, so the attached exception is what tells them apart in the log.
     */
    private static Logger log_ = LogFactory.getLogger(SybaseServerJdo.class);

    /**
     * Model interface name this JDO stands for: the same string getClassName returns, and the one
     * the logging calls and MissingKeyException messages in this class repeat as literals.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer";

    /**
     * Relationship lists, each holding objects of the type its getter casts to. A null list means
     * the attribute was never set: hasX returns false and getX throws AttributeNotSetException,
     * while an empty list counts as set. Although public, the fields are read and written through
     * the static jdoGetX_/jdoSetX_ accessors so an attached StateManager can load or track them;
     * touching the field directly bypasses that.
     */
    public List bindAddresses_;
    public List devices_;
    public List serverProcesses_;
    public List configValues_;
    public List databases_;
    public List engineProcesses_;
    /**
     * Server version text; null means not set. Values written by updateJdoByObj are passed through
     * purifyString with a limit of 192 first and may then be BiDi-normalized, so the stored text
     * can differ from what the incoming object carried.
     */
    public String fullVersion_;

    /** constructor with guid

        @param guid   guid for object (optional)
        @param ctx    context to persist database in
    */
    public SybaseServerJdo(Guid guid, TopologyActionContext ctx)
    {

        // Builds a new, not yet stored JDO for the given context. The try block covers all setup,
        // so an exception from any step is logged and swallowed, and the caller still receives an
        // instance carrying only the steps completed before the failure.
        try {


            // Without a caller-supplied guid a fresh one is built from IdGenerator's unique id, so
            // two calls with null produce two distinct identities.
            if (guid == null) {

                setGuid(constructGuid(IdGenerator.generateUniqueId()));

            }
            else {

                setGuid(guid);

            }

            // The primary key is derived from the guid and the context version, so it has to be
            // computed after setGuid; the same guid under another context version yields a
            // different key.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority are copied from the request, so a JDO created here already
            // agrees with the runId and priority checks that persistJdo applies only to JDOs found
            // in the store.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
                        //set user name
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){

                setCreatedBy(ctx.getSessionContext().getUserName());

            }
            else {

                setCreatedBy("system");

            }

            setLastModifiedBy(getCreatedBy());
            //set time
            setLastModifiedTime(System.currentTimeMillis());

            // Runs last in both constructors, after the fields above are in place.
            setAttrPrioCache();
        }  catch (Exception ex) {

            // The stack trace goes to standard error and the localized message to the log; nothing
            // is rethrown, so callers cannot detect the failure from the constructor.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);

        }
    }

    /**
    * Empty Constructor 
    */
    public SybaseServerJdo() {
        // No-arg form used by jdoNewInstance and by the static registration block; it assigns no
        // guid, key or audit fields, so such an instance is identified only once key fields are
        // copied in or set later.
        super();

        setAttrPrioCache();
    }



    /**
     * Get the class name used by the class factory
     *
     * @return string name of the class
     *
     */
    public String getClassName(){
        // Also handed to BiDiComplexExpressionRuntimeHandler as the class name when fullVersion is
        // normalized in updateJdoByObj.
        return "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer";
    }

    /**  Bind addresses of this SybaseServer
    */
    public BindAddress[] getBindAddresses() throws AttributeNotSetException {
        // The null test through the accessor is what separates an unset attribute from an empty
        // one; an empty list returns a zero-length array instead of throwing.
        if (jdoGetbindAddresses_(this) == null)  {
            throw new AttributeNotSetException();
        }

        // A new array is filled in list order on each call, so changing the array does not alter
        // the stored list, although the element objects are shared. An element of another type
        // would fail the cast with ClassCastException.
        BindAddress[] result = new BindAddress[jdoGetbindAddresses_(this).size()];
        int i = 0;

        for (Iterator iter = jdoGetbindAddresses_(this).iterator(); iter.hasNext(); i++) {
            result[i] = (BindAddress)iter.next();
        }

        return result;
    }
    /** sets bind addresses of this SybaseServer
    */

    public void setBindAddresses(BindAddress[] bindAddresses) {
        // Replaces the whole list rather than merging: the previous list is dropped, then entries
        // are appended in array order with duplicates and null entries kept as given. A null
        // argument throws NullPointerException after the field has already been reset to an empty
        // Vector.
        jdoSetbindAddresses_(this, new Vector());

        for (int i=0; i<bindAddresses.length; i++) {
            jdoGetbindAddresses_(this).add(bindAddresses[i]);
        }
    }
    /**
     * True for an empty list too; only a null list counts as unset.
     */
    public boolean hasBindAddresses() {
        return (jdoGetbindAddresses_(this) != null);
    }
    /**
     * Creates the list on first use, so adding to an unset attribute turns it into a set one.
     */
    public boolean addBindAddresses(BindAddress obj) {
        if (jdoGetbindAddresses_(this) == null)  {
            jdoSetbindAddresses_(this, new Vector());
        }

        // Duplicates are detected with List.contains, that is with equals; adding an object equal
        // to one already present leaves the list unchanged and returns false.
        if (!jdoGetbindAddresses_(this).contains(obj)) {
            jdoGetbindAddresses_(this).add(obj);
            return true;
        }

        return false;
    }
    /**
     * An unset attribute is first turned into an empty list, so after this call hasBindAddresses
     * returns true even though nothing was removed and false is returned.
     */
    public boolean removeBindAddresses(BindAddress obj) {
        if (jdoGetbindAddresses_(this) == null)  {
            jdoSetbindAddresses_(this, new Vector());
        }

        if (jdoGetbindAddresses_(this).contains(obj)) {
            // List.remove drops only the first equal element; setBindAddresses can store
            // duplicates, so one call may leave another equal entry behind.
            jdoGetbindAddresses_(this).remove(obj);

            return true;
        }

        return false;
    }
    /**  SybaseDevices configured on this SybaseServer 
    */
    public SybaseDevice[] getDevices() throws AttributeNotSetException {
        // Devices, configValues and databases are the three lists treated as owned children:
        // updateJdoByObj sets their parent before persisting them, copyJdo re-points their parent,
        // and removeJdoRefs and deleteJdoRefs cascade to them.
        if (jdoGetdevices_(this) == null)  {
            throw new AttributeNotSetException();
        }

        SybaseDevice[] result = new SybaseDevice[jdoGetdevices_(this).size()];
        int i = 0;

        for (Iterator iter = jdoGetdevices_(this).iterator(); iter.hasNext(); i++) {
            result[i] = (SybaseDevice)iter.next();
        }

        return result;
    }
    /** sets SybaseDevices configured on this SybaseServer 
    */

    public void setDevices(SybaseDevice[] devices) {
        // Same replace-then-append behaviour as setBindAddresses, including the reset to an empty
        // Vector before a null argument fails.
        jdoSetdevices_(this, new Vector());

        for (int i=0; i<devices.length; i++) {
            jdoGetdevices_(this).add(devices[i]);
        }
    }
    public boolean hasDevices() {
        return (jdoGetdevices_(this) != null);
    }
    public boolean addDevices(SybaseDevice obj) {
        // Lazily creates the list; an equal device is added once and the return value reports
        // whether the list grew.
        if (jdoGetdevices_(this) == null)  {
            jdoSetdevices_(this, new Vector());
        }

        if (!jdoGetdevices_(this).contains(obj)) {
            jdoGetdevices_(this).add(obj);
            return true;
        }

        return false;
    }
    public boolean removeDevices(SybaseDevice obj) {
        // As with removeBindAddresses, an unset list becomes an empty one here, which changes
        // hasDevices to true.
        if (jdoGetdevices_(this) == null)  {
            jdoSetdevices_(this, new Vector());
        }

        if (jdoGetdevices_(this).contains(obj)) {
            jdoGetdevices_(this).remove(obj);

            return true;
        }

        return false;
    }
    /**  SybaseServerProcesses running on this SybaseServer 
    */
    public SybaseServerProcess[] getServerProcesses() throws AttributeNotSetException {
        // Server processes are persisted with a Contains relation in updateJdoByObj, but they get
        // no parent assignment there and are left out of the removeJdoRefs and deleteJdoRefs
        // cascades.
        if (jdoGetserverProcesses_(this) == null)  {
            throw new AttributeNotSetException();
        }

        SybaseServerProcess[] result = new SybaseServerProcess[jdoGetserverProcesses_(this).size()];
        int i = 0;

        for (Iterator iter = jdoGetserverProcesses_(this).iterator(); iter.hasNext(); i++) {
            result[i] = (SybaseServerProcess)iter.next();
        }

        return result;
    }
    /** sets SybaseServerProcesses running on this SybaseServer 
    */

    public void setServerProcesses(SybaseServerProcess[] serverProcesses) {
        jdoSetserverProcesses_(this, new Vector());

        for (int i=0; i<serverProcesses.length; i++) {
            jdoGetserverProcesses_(this).add(serverProcesses[i]);
        }
    }
    public boolean hasServerProcesses() {
        return (jdoGetserverProcesses_(this) != null);
    }
    public boolean addServerProcesses(SybaseServerProcess obj) {
        // Same lazy creation and equals-based duplicate check as the other add methods.
        if (jdoGetserverProcesses_(this) == null)  {
            jdoSetserverProcesses_(this, new Vector());
        }

        if (!jdoGetserverProcesses_(this).contains(obj)) {
            jdoGetserverProcesses_(this).add(obj);
            return true;
        }

        return false;
    }
    public boolean removeServerProcesses(SybaseServerProcess obj) {
        // Same conversion of an unset list into an empty one as the other remove methods.
        if (jdoGetserverProcesses_(this) == null)  {
            jdoSetserverProcesses_(this, new Vector());
        }

        if (jdoGetserverProcesses_(this).contains(obj)) {
            jdoGetserverProcesses_(this).remove(obj);

            return true;
        }

        return false;
    }
    /**  Configuration values 
    */
    public SybaseConfigValue[] getConfigValues() throws AttributeNotSetException {
        // Configuration values are compared by both compareJdo and compareJdoForMerge, paired
        // element by element through SybaseConfigValueJdo.similarJdo.
        if (jdoGetconfigValues_(this) == null)  {
            throw new AttributeNotSetException();
        }

        SybaseConfigValue[] result = new SybaseConfigValue[jdoGetconfigValues_(this).size()];
        int i = 0;

        for (Iterator iter = jdoGetconfigValues_(this).iterator(); iter.hasNext(); i++) {
            result[i] = (SybaseConfigValue)iter.next();
        }

        return result;
    }
    /** sets Configuration values 
    */

    public void setConfigValues(SybaseConfigValue[] configValues) {
        jdoSetconfigValues_(this, new Vector());

        for (int i=0; i<configValues.length; i++) {
            jdoGetconfigValues_(this).add(configValues[i]);
        }
    }
    public boolean hasConfigValues() {
        return (jdoGetconfigValues_(this) != null);
    }
    public boolean addConfigValues(SybaseConfigValue obj) {
        // Same lazy creation and duplicate check; a configuration value already present by equals
        // is not added again.
        if (jdoGetconfigValues_(this) == null)  {
            jdoSetconfigValues_(this, new Vector());
        }

        if (!jdoGetconfigValues_(this).contains(obj)) {
            jdoGetconfigValues_(this).add(obj);
            return true;
        }

        return false;
    }
    public boolean removeConfigValues(SybaseConfigValue obj) {
        // An unset list becomes empty here too, so a remove on a never-set attribute marks it as
        // set.
        if (jdoGetconfigValues_(this) == null)  {
            jdoSetconfigValues_(this, new Vector());
        }

        if (jdoGetconfigValues_(this).contains(obj)) {
            jdoGetconfigValues_(this).remove(obj);

            return true;
        }

        return false;
    }
    /**  Configured Databases (not devices) 
    */
    public SybaseDatabase[] getDatabases() throws AttributeNotSetException {
        // Databases are, with configValues and fullVersion, the attributes compareJdo reports on;
        // compareJdoForMerge covers these and the remaining four lists.
        if (jdoGetdatabases_(this) == null)  {
            throw new AttributeNotSetException();
        }

        SybaseDatabase[] result = new SybaseDatabase[jdoGetdatabases_(this).size()];
        int i = 0;

        for (Iterator iter = jdoGetdatabases_(this).iterator(); iter.hasNext(); i++) {
            result[i] = (SybaseDatabase)iter.next();
        }

        return result;
    }
    /** sets Configured Databases (not devices) 
    */

    public void setDatabases(SybaseDatabase[] databases) {
        jdoSetdatabases_(this, new Vector());

        for (int i=0; i<databases.length; i++) {
            jdoGetdatabases_(this).add(databases[i]);
        }
    }
    public boolean hasDatabases() {
        return (jdoGetdatabases_(this) != null);
    }
    public boolean addDatabases(SybaseDatabase obj) {
        // Same lazy creation and equals-based duplicate check as the other add methods.
        if (jdoGetdatabases_(this) == null)  {
            jdoSetdatabases_(this, new Vector());
        }

        if (!jdoGetdatabases_(this).contains(obj)) {
            jdoGetdatabases_(this).add(obj);
            return true;
        }

        return false;
    }
    public boolean removeDatabases(SybaseDatabase obj) {
        // Same conversion of an unset list into an empty one as the other remove methods.
        if (jdoGetdatabases_(this) == null)  {
            jdoSetdatabases_(this, new Vector());
        }

        if (jdoGetdatabases_(this).contains(obj)) {
            jdoGetdatabases_(this).remove(obj);

            return true;
        }

        return false;
    }
    /**  Sybase Engine Processes running (actually doing work) for this SybaseServer 
    */
    public SybaseEngineProcess[] getEngineProcesses() throws AttributeNotSetException {
        // Engine processes are compared only by compareJdoForMerge, and like server processes they
        // are not part of the delete and remove cascades.
        if (jdoGetengineProcesses_(this) == null)  {
            throw new AttributeNotSetException();
        }

        SybaseEngineProcess[] result = new SybaseEngineProcess[jdoGetengineProcesses_(this).size()];
        int i = 0;

        for (Iterator iter = jdoGetengineProcesses_(this).iterator(); iter.hasNext(); i++) {
            result[i] = (SybaseEngineProcess)iter.next();
        }

        return result;
    }
    /** sets Sybase Engine Processes running (actually doing work) for this SybaseServer 
    */

    public void setEngineProcesses(SybaseEngineProcess[] engineProcesses) {
        jdoSetengineProcesses_(this, new Vector());

        for (int i=0; i<engineProcesses.length; i++) {
            jdoGetengineProcesses_(this).add(engineProcesses[i]);
        }
    }
    public boolean hasEngineProcesses() {
        return (jdoGetengineProcesses_(this) != null);
    }
    public boolean addEngineProcesses(SybaseEngineProcess obj) {
        // Same lazy creation and duplicate check as the other add methods.
        if (jdoGetengineProcesses_(this) == null)  {
            jdoSetengineProcesses_(this, new Vector());
        }

        if (!jdoGetengineProcesses_(this).contains(obj)) {
            jdoGetengineProcesses_(this).add(obj);
            return true;
        }

        return false;
    }
    public boolean removeEngineProcesses(SybaseEngineProcess obj) {
        // An unset list becomes empty here, as in the other remove methods.
        if (jdoGetengineProcesses_(this) == null)  {
            jdoSetengineProcesses_(this, new Vector());
        }

        if (jdoGetengineProcesses_(this).contains(obj)) {
            jdoGetengineProcesses_(this).remove(obj);

            return true;
        }

        return false;
    }
    /**  Full Version String for Server 
    */
    public String getFullVersion() throws AttributeNotSetException {
        // Unlike the list getters there is no copy step; the String is returned as stored.
        if (jdoGetfullVersion_(this) == null)  {
            throw new AttributeNotSetException();
        }

        return jdoGetfullVersion_(this);
    }
    /** sets Full Version String for Server 
    */

    public void setFullVersion(String fullVersion) {
        // Passing null makes the attribute unset again, after which getFullVersion throws and
        // getAllAttributes leaves it out.
        jdoSetfullVersion_(this, fullVersion);
    }
    public boolean hasFullVersion() {
        return (jdoGetfullVersion_(this) != null);
    }


    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Reads all stored JDOs of this class for the context version through the inherited query,
        // passing excludeSubclass on unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SybaseServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Narrows the same query to JDOs whose run id equals the current request's run id.
        return getAllWithRunId(SybaseServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }



    public static void gcJdo(TopologyActionContext ctx) {
        // Hands collection of this class's JDOs for the context version to the inherited gcJdo.
        gcJdo(SybaseServerJdo.class, ctx.getVersion(), ctx);
    }


    /** get all attributes from this class and return them as a
     * HashMap that maps the attribute name (a string) into the
     * corresponding attribute object.
     *
     * @return java.util.Map contianing the attribute names
     *  and  the attribute objects.
     */
    public Map getAllAttributes() {
        // Starts from the parent's attribute map and adds this class's attributes under names
        // without the trailing underscore; unset attributes are left out instead of being mapped
        // to null, and list attributes are stored as the fresh arrays the getters build.
        Map m = super.getAllAttributes();

        //bindAddresses
        try
        {
            // hasX is checked first, so the catch below only fires if the read still reports the
            // attribute unset; each attribute has its own try so one failure does not drop the
            // others from the map.
            if (hasBindAddresses()){

                m.put("bindAddresses", getBindAddresses());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //devices
        try
        {
            if (hasDevices()){

                m.put("devices", getDevices());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //serverProcesses
        try
        {
            if (hasServerProcesses()){

                m.put("serverProcesses", getServerProcesses());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //configValues
        try
        {
            if (hasConfigValues()){

                m.put("configValues", getConfigValues());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //databases
        try
        {
            if (hasDatabases()){

                m.put("databases", getDatabases());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //engineProcesses
        try
        {
            if (hasEngineProcesses()){

                m.put("engineProcesses", getEngineProcesses());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //fullVersion
        try
        {
            if (hasFullVersion()){

                m.put("fullVersion", getFullVersion());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
    * Generate the TopologyObjectJdo's displayName value based on the JDO's
    * values.
    *
    * <p>The SybaseServerJdo displayName_ is generated from the following objects
    * using the following rules: 
    * <ul>
    *<li>
    *  host:primarySAP
    *<br>Rule applies if the following is TRUE<br>
    *<table>
    *<tr><td>(host and primarySAP)</td></tr>
    *</table>
    *</li>
    *<li>
    *  primarySAP:keyName
    *<br>Rule applies if the following is TRUE<br>
    *<table>
    *<tr><td>(primarySAP and keyName)</td></tr>
    *</table>
    *</li>
    *<li>
    *  managedSystemName
    *<br>Rule applies if the following is TRUE<br>
    *<table>
    *<tr><td>(managedSystemName)</td></tr>
    *</table>
    *</li>
    *</ul>
    *</p>
    *
    * @return Object name generated by naming rules
    *
    * @exception AttributeNotSetException when generated name would be null or empty
    */
    public String generateDisplayName()
    throws AttributeNotSetException
    {
        // Trace: with host part hostA and primarySAP part sapB the result is hostA:sapB. If either
        // part is missing or empty, the partial name is thrown away and the rule-0 chain
        // (primarySAP:keyName, then managedSystemName) decides the whole name; an empty result
        // from that chain ends in AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

     disabled = false;

        if (hasHost()) {
            // Concatenating with an empty string turns a null display name from the host into the
            // text null, which then passes the null and empty checks and becomes part of the name.
            part = "" + ((BaseJdo)getHost()).generateDisplayName();
        }
        else {
            // attrNotSet is the same flag the primarySAP step reads; that step is only reached
            // while it is still false.
            attrNotSet = true;
        }
        if (attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute host not set");
            // No usable host: the fallback chain produces the entire name.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name += part;

     disabled = false;
            if (hasPrimarySAP()) {
                // The primarySAP JDO contributes its own generated display name, not a raw
                // attribute.
                part = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
            }
            else {
                attrNotSet = true;
            }
            if (attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute primarySAP not set");
                // With a host but no usable primarySAP, the host part already collected is
                // replaced entirely rather than kept as a prefix.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else {
                name += ":" + part;

            }
        }
        return purifyString(name, 192);
    }

    /**
    * Generate the TopologyObjectJdo's displayName value based on the JDO's
    * values and naming rules priority.
    *
    *(helper method to generateDisplayName)
    * @return Generated display name based on naming rules priority
    *
    * @exception AttributeNotSetException when generated name would be null or empty
    */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Second naming rule, primarySAP:keyName. Both disabled flags stay false, so each
        // attribute goes straight to its set-or-empty test. Trace: sapB and keyName k1 give
        // sapB:k1; a missing or empty primarySAP or keyName returns rule 1's result directly,
        // dropping any part already built.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasPrimarySAP()) {
            // primarySAP contributes its generated display name here as well.
            part = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if (!disabled || disabledExist) {
            if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute primarySAP not set or null value");
                // Whatever rule 1 returns, an empty string included, is passed back unchanged;
                // generateDisplayName performs the empty check and the throw.
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name += part;
        }
        else {
            log_.debug("attribute primarySAP is disabled and not set");

        }
        disabled = false;
        if (hasKeyName()) {
            // keyName is used as read, without purifyString; this step is reached only after
            // primarySAP succeeded, so attrNotSet is still false here.
            part = "" + getKeyName();
        }
        else {
            attrNotSet = true;
        }
        if (!disabled || disabledExist) {
            if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute keyName not set or null value");
                // A missing keyName discards the primarySAP part built so far and falls back to
                // managedSystemName alone.
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name += ":" + part;
        }
        else {
            log_.debug("attribute keyName is disabled and not set");

        }
        return name;
    }

    /**
    * Generate the TopologyObjectJdo's displayName value based on the JDO's
    * values and naming rules priority.
    *
    *(helper method to generateDisplayName)
    * @return Generated display name based on naming rules priority
    *
    * @exception AttributeNotSetException when generated name would be null or empty
    */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // Last naming rule: the managedSystemName alone. When it is unset or empty the method logs
        // at info level and returns an empty string instead of throwing, leaving
        // generateDisplayName to raise AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasManagedSystemName()) {
            // Like keyName, the managed system name is used without purifyString.
            part = "" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if (!disabled || disabledExist) {
            if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else {
                name += part;

            }
        }
        else {
            log_.debug("attribute managedSystemName is disabled and not set");

        }
        return name;
    }



    /** Lookup a JDO in datastore and update properties so that the 
     * JDO in datastore exactly matches the passed in object
     *
     * @param obj object to persist
     * @param ctx the context for the persist request
     * @return jdo representing the persisted object
     *
     * @exception GuidExistsException when conflicting GUIDs are found
     * @exception MissingKeyException when required unique key(s) not set
     * @exception AccessException when access to the object is denied per RBAC rules
     */
    public static SybaseServerJdo persistJdo(SybaseServer obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        // The source-token map created here is local to this call and dropped afterward; callers
        // that need the token-to-guid entries use persistJdo3 or the Map overload.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseServer, TopologyActionContext)");
        SybaseServerJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseServer, TopologyActionContext)");
        return returnValue;
    }

    /** Lookup a JDO in datastore and update properties so that the 
     * JDO in datastore exactly matches the passed in object
     *
     * @param obj object to persist
     * @param stknGuidMap sourcetoken to Guid Map
     * @param ctx the context for the persist request
     * @return jdo representing the persisted object
     *
     * @exception GuidExistsException when conflicting GUIDs are found
     * @exception MissingKeyException when required unique key(s) not set
     * @exception AccessException when access to the object is denied per RBAC rules
     */
    public static SybaseServerJdo persistJdo(SybaseServer obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Three phases: compute the guid list and, when enabled, merge or correlate guids; find or
        // create the JDO while recording all changes in updateMap; then write them with
        // updatePersistentStore and, with aliasing on, store guid aliases over a JDBC connection.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseServer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Scratch map for computeGuidResults, sized for a small number of entries; it lives only
        // for this call.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // One JdoUpdateMap is shared by the merge, the recursive persist of this object and its
        // children, and the final store, so nothing reaches the datastore until
        // updatePersistentStore runs.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap is a list of guid results for obj and the objects it references;
            // getGuidResult takes obj's own entry from it further down.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation properties are on; with either off,
            // several masters are left as they are.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                List masterGuids = getGuidMasters(obj, guidMap);

                // More than one master guid means several stored JDOs already claim this object; a
                // single master needs no merge.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // several masters match: merge them into the durable one

                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Entries are kept in guid order; the merge loop below skips any that came
                        // back null.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // determineDurableMasterJdo picks the survivor; a null result skips the merge
                    // and leaves obj's guid list in its computed order.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The survivor is taken out of the list so that only the other masters are
                    // merged into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the head of obj's guid list: with guids g2, g1, g3
                    // and durable g1 the list becomes g1, g2, g3. Removing before add(0) keeps the
                    // guid from appearing twice.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo  = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each other master is folded into the durable JDO with its updates
                            // recorded in the shared updateMap, so the merge is stored in the same
                            // pass as this object's changes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
               // With guid aliasing on, the computed guids are correlated for the context version
               // before the lookups below use them; updateGuids after the store completes the
               // aliasing.
               correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        SybaseServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Applies the updates collected in updateMap, merges and children included; it has to
        // follow the recursive persist, which only records changes.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
         // Guid updates use the persistence manager's JDBC connection directly; the finally block
         // closes it even if updateGuids throws, and a failing close is only logged so it cannot
         // replace the original error.
         Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
         }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseServer, Map, TopologyActionContext)");

        //return
        return jdo;
    }

    /** Persist an object returning a JDO (look up JDO and update properties to
     * match passed in)
     *
     * @param obj JAXB object to persist
     * @param guidMap mapping for GUIDS which represent the same object
     * @param ctx the context for the persist request
     * @param processedObjs a set used to avoid infinite loop
     * @param updateMap maps objects to JDO updates
     * @return jdo representing the persisted object
     *
     * @exception GuidExistsException when conflicting GUIDs are found
     * @exception MissingKeyException when required unique key(s) not set
     * @exception AccessException when access to the object is denied per RBAC rules
     */
    public static SybaseServerJdo persistJdo(SybaseServer obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {

        // Stays null for a new JDO, so prioritization has no stored per-attribute sources to weigh
        // against.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks JDOs already pending in updateMap before the datastore, so an object met
        // twice in one request resolves to one JDO.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // A new JDO takes the top guid from guidMap; without one the object cannot be keyed
            // and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error( TopomgrLocalizedMessages.
                                getFormattedString("Jdo.E.5",
                        new Object[] { obj }) );
                throw new MissingKeyException();
            }
            SybaseServerJdo jdo = new SybaseServerJdo(masterGuid, ctx);
            try {
            // Records where obj's guid came from: a source token maps straight to the guid, while
            // objects without a token are gathered in a Set under the empty-string key. Example:
            // two tokenless servers with guids g1 and g2 leave that key mapped to {g1, g2}. The
            // map therefore holds both Guid and Set values.
            if (obj.hasSourceToken()) {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else {
              if( stknGuidMap.containsKey(""))
              {
                 Set guidSet = (Set)stknGuidMap.get("");
                 guidSet.add(masterGuid);
                 stknGuidMap.remove("");
                 stknGuidMap.put("", guidSet);
              }
              else
              {
                 Set guidSet = new HashSet();
                 guidSet.add(masterGuid);
                 stknGuidMap.put("", guidSet);
              }
            }
            }
            catch( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            // The JdoNewUpdate is registered before updateJdoByObj, so children persisted during
            // the update, and the lookup at the end of this method, can find this JDO by guid in
            // updateMap instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            // A no-op update still registers the existing JDO in updateMap, which is what findJdo
            // scans for pending JDOs.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored attribute-priority string is handed to updateJdoByObj, where apc_
                // parses it to decide per attribute whether the incoming source may overwrite.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

            try {
            if (obj.hasSourceToken()) {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else {
              if( stknGuidMap.containsKey(""))
              {
                 Set guidSet = (Set)stknGuidMap.get("");
                 guidSet.add(existingJdo.getGuid());
                 stknGuidMap.remove("");
                 stknGuidMap.put("", guidSet);
              }
              else
              {
                 Set guidSet = new HashSet();
                 guidSet.add(existingJdo.getGuid());
                 stknGuidMap.put("", guidSet);
              }
            }
            } catch( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }


            // Persisting an object that was marked deleted revives it.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(false) ));

            }

            // A lower number wins: with stored priority 5, an incoming 3 is recorded and an
            // incoming 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases by class: the stored JDO is this class or a subclass and is updated in
            // place; it is a superclass and is morphed into this class; or it is unrelated, which
            // is only logged.
            if (SybaseServerJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try {
                    ((SybaseServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is recorded after the attribute updates, in the in-place case only and
                // only when it differs from the request's run id; a morphed JDO already has the
                // request's run id from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            }
            else if (existingJdo.getClass().isAssignableFrom(SybaseServerJdo.class)) {
                // existing object is of a super class: morph it into this class

                SybaseServerJdo jdo;

                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());

                try {
                    // The replacement keeps the stored guid and primary key, so it takes over the
                    // same identity; copyJdo then moves the stored values over and morphJdo
                    // records the swap before the incoming values are applied on top.
                    jdo = new SybaseServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch(AttributeNotSetException ex) {
                    // Reading the stored guid or key failed, so the replacement cannot keep its
                    // identity and the persist stops.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                   jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
                try {
                    // An unrelated stored class is reported but not changed; the method goes on to
                    // the lookup below, whose cast then fails.
                    log_.error( TopomgrLocalizedMessages
                                    .getFormattedString( "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),
                            "SybaseServerJdo",
                            existingJdo.getClass().getName() } ) );
                } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            }
        }

        SybaseServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // A second lookup returns whichever JDO is now registered for the object: the new one,
            // the existing one, or the morphed replacement.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SybaseServerJdo)bjdo;
        }
        catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A found JDO of another class is reported as GuidExistsException for the existing
            // JDO. If the found JDO's guid cannot be read, the error is only logged and the method
            // continues with a null result.
            try {
              bjdo.getGuid();
              throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof SybaseServerJdo)) {
            // With a null result, findJdoTest reruns the matching through sameJdoTest, which logs
            // each key that differs, and the failure is then logged; null is still returned to the
            // caller.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SybaseServerJdo"}));
        }


        return objToReturn;
    }



    /**  Lookup a JDO in datastore and update properties so that the 
     * JDO in datastore exactly matches the passed in object.
     *
     * @param obj object to persist
     * @param ctx the context for the persist request
     * @param stknGuidMap sourcetoken to guid map
     * @return BaseJdo object that was persisted
     * @exception GuidExistsException when conflicting GUIDs are found
     * @exception MissingKeyException when required unique key(s) not set
     * @exception AccessException when access to the object is denied per RBAC rules
     */
    public static SybaseServerJdo persistJdo3(SybaseServer obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.sybase.SybaseServer, TopologyActionContext, Map");
        SybaseServerJdo returnValue = null;
        // Same as the Map overload with the arguments reordered; the caller's stknGuidMap receives
        // the source-token entries.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.sybase.SybaseServer, TopologyActionContext, Map");
        return returnValue;
    }



    /**  get JDO that corresponds to a JAXB object by looking up a GUID - returns
     * null when no match exists
     *
     * @param obj JAXB object
     * @param ctx the context for the get request
     * @return BaseJdo object or null when nothing exists
     */
    public static BaseJdo getJdoByGuid(SybaseServer obj, TopologyActionContext ctx)
    {
        try
        {
            // An object with no guid, or a null one, has nothing to look up and yields null
            // without touching the datastore.
            if(!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }

            // Delegates to the inherited guid lookup; an unset-attribute error on the way is
            // logged and turned into null.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

        return null;
    }

    /** get JDO corresponding to an object passed in as a JAXB object
    *
    * @param obj object to find JDO for
    * @param ctx the context for the get request
    * @param updateMap the update map used to rendevous objs and active JDOs
    * @return Object found or null - does not return JDO
    *
    * @exception MissingKeyException when required unique key(s) not set
    */
    public static BaseJdo getJdo(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Computes a fresh guid list instead of taking one from a caller, so this lookup stands on
        // its own; any failure while computing it becomes null.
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

        // A top guid without a master guid gives null, while neither guid gives
        // MissingKeyException, so a missing top guid is the only case treated as a key error.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            }
            else {
                return null;
            }
        }
        try {
            // Any failure of the datastore lookup is logged and reported as null, not thrown.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }
    /** find JDO corresponding to an object (checks updateMap first, calls getJdo if nothing found)
    *
    * @param obj object to find JDO for
    * @param guidMap guidMap for obj
    * @param ctx the context for the get request
    * @param updateMap the updateMap used for rendevous search
    * @return Object found or null - does not return JDO
    *
    * @exception MissingKeyException when required unique key(s) not set
    */
    public static BaseJdo findJdo(SybaseServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // The top guid is the identity searched for among pending JDOs; without it the object has
        // no key.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error( TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.5",
                    new Object[] { obj }) );
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Linear scan of pending JDOs by guid equality, so JDOs created in this request are found
        // before they are stored; a JDO whose guid cannot be read is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }

        // Only the datastore lookup needs the master guid; without it the object is treated as not
        // stored and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    /** find JDO corresponding to an object (checks updateMap first, calls getJdo if nothing found)
    *
    * @param obj object to find JDO for
    * @param ctx the context for the get request
    * @param updateMap the updateMap used for rendevous search
    * @return Object found or null - does not return JDO
    *
    * @exception MissingKeyException when required unique key(s) not set
    */
    public static BaseJdo findJdo(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Tries this class's matching first, then the parent's. MissingKeyException escapes only
        // when both failed with it: if this class lacked keys but the parent found X, X is
        // returned; if the parent lacked keys after this class returned null, null is returned.
        boolean missingKey = false;
        BaseJdo jdo = null;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return DatabaseServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                // The rethrown exception names this model class rather than the parent's.
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.sybase.SybaseServer");
            }
        }
        return null;
    }

    /** find JDO corresponding to an object (checks updateMap first, calls getJdo if nothing found); does
    * not check parent classes
    *
    * @param obj object to find JDO for
    * @param ctx the context for the get request
    * @param updateMap the updateMap used for rendevous search
    * @return Object found or null - does not return JDO
    *
    * @exception MissingKeyException when required unique key(s) not set
    */
    public static BaseJdo findSpecificJdo(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        // Keys are computed once and reused for each candidate, which avoids resolving primarySAP
        // per JDO; only SybaseServerJdo candidates are compared.
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;

        try {
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof SybaseServerJdo) {
                  if (((SybaseServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                      return j;
                  }
                }
            }

            // No pending match: fall back to the guid-based datastore lookup.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally  {
            // Clears the key map even when an exception leaves early; it holds resolved JDO
            // references.
            if (objKeys != null) {
               objKeys.clear();
               objKeys = null;
            }
        }
        return null;
    }



    /** find JDO corresponding to an object (checks updateMap first, calls getJdo if nothing found)
    * for adding/toplevel objects (when the JDO is not yet associated with anything else). Does
    * not check parent classes 
    *
    * @param obj object to find JDO for
    * @param ctx the context for the get request
    * @param updateMap the updateMap used for rendevous search
    * @return Object found or null - does not return JDO
    *
    * @exception MissingKeyException when required unique key(s) not set
    */
    public static BaseJdo findJdoTest(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Like findJdo, but the parent search runs only when this class finds nothing, and
        // MissingKeyException from either step is not caught.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return DatabaseServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /** find JDO corresponding to an object (checks updateMap first, calls getJdo if nothing found)
    * for adding/toplevel objects (when the JDO is not yet associated with anything else). Does
    * not call base class find.
    *
    * @param obj object to find JDO for
    * @param ctx the context for the get request
    * @param updateMap the updateMap used for rendevous search
    * @return Object found or null - does not return JDO
    *
    * @exception MissingKeyException when required unique key(s) not set
    */
    public static BaseJdo findSpecificJdoTest(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        // Each candidate resolves obj's keys again inside sameJdoTest, unlike findSpecificJdo,
        // which builds them once; a mismatch on any key is logged with a stack trace.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // The following if is the body of this instanceof test, so only candidates
            // implementing SybaseServer are compared.
            if( j instanceof SybaseServer)
            if (((SybaseServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        // No pending match: the guid-based lookup decides, and its null is passed on.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /** compare this object with a JDO using the precomputed keys of the object
    *  @param obj SybaseServer we are comparing to
    *  @param objKeys keys of obj as built by getJdoKeys
    *  @param ctx the topology action context
    *  @param updateMap the update map
    *  @return true if this represents the same object, otherwise false
     */
    public boolean sameJdo(SybaseServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Two alternative key sets decide identity: primarySAP together with keyName, or
        // managedSystemName alone. The first set that fully matches returns true, and notSame is
        // reset between sets. A key absent from objKeys fails its set. Example: equal primarySAP
        // but keyName k1 against stored k2 fails the first set, yet equal managedSystemName m1
        // still returns true.
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("primarySAP") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                // The JDO side of each key goes through findLatestValue with the stored field and
                // updateMap, not the field alone.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("keyName") != null) {
                String objVal = (String)objKeys.get("keyName");
                String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        notSame = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /** compare this object with a JDO
    *   @param ctx the topology action context
    *   @param updateMap the update map
    *  @param obj SybaseServer we are comparing to
    *  @return true if this represents the same object, otherwise false
    *
    * @exception MissingKeyException when required unique key(s) not set
     */
    public boolean sameJdoTest(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Same two key sets as sameJdo, but keys are read from obj directly and an attribute obj
        // lacks is skipped rather than failing its set, so an object with neither primarySAP nor
        // keyName matches on the first set. Strings are purified with 192 before comparing, and
        // each mismatch is logged with a fresh Exception for its stack trace.
        boolean notSame = false;

      if (!notSame) {
         BaseJdo objVal, jdoVal;
         try {
            if (obj.hasPrimarySAP()) {
               // primarySAP is resolved to its JDO before comparison; MissingKeyException from
               // that lookup propagates to the caller.
               objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
               jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
               if (!jdoCompare(objVal, jdoVal) ) {
                  notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                       new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
                       jdoVal, objVal}), new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.
                            getFormattedString( "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
                    "primarySAP" } ), new Exception());
            // A read failure on obj counts as a mismatch for this set.
            notSame = true;
         }
      }
      try {
         if (!notSame && obj.hasKeyName()) {
            String objVal = purifyString(obj.getKeyName(), 192);
            String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
               log_.error( TopomgrLocalizedMessages
                               .getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
                       jdoVal, objVal } ), new Exception());
            }
         }
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error( TopomgrLocalizedMessages.
                         getFormattedString( "Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
                 "keyName" } ), new Exception());
         notSame = true;
      }
        if (!notSame) {
            return true;
        }
        // Reset so the managedSystemName set is judged on its own.
        notSame = false;

      if (!notSame) {
         String objVal, jdoVal;
         try {
            if (obj.hasManagedSystemName()) {
               objVal = purifyString(obj.getManagedSystemName(), 192);
               jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                       new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
                       jdoVal, objVal}), new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.
                            getFormattedString( "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
                    "managedSystemName" } ), new Exception());
            notSame = true;
         }
      }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
    *  get a map of keys for a JDO to be used in merge checks
    *  @param ctx the topology action context
    *  @param updateMap the update map
    *  @return Map full of key to object/primitive mappings
    */
    public static Map getJdoKeys(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Keys feed sameJdo. primarySAP is stored as the resolved BindAddressJdo, which may be
        // null; the strings are purified with 192 as in sameJdoTest. A key that is unset or fails
        // to resolve is left out, so sameJdo treats its set as unmatched.
        Map keys = new HashMap(13);

        try {
          if (obj.hasPrimarySAP()) {
          keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
          }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.
                            getFormattedString( "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
                    "primarySAP" } ), new Exception());
      }
      catch (MissingKeyException mkex) {
         // A primarySAP that cannot be resolved only drops that key; keyName and managedSystemName
         // are still collected.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
        try {
          if (obj.hasKeyName()) {
          keys.put("keyName", purifyString(obj.getKeyName(), 192));
          }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.
                            getFormattedString( "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
                    "keyName" } ), new Exception());
      }
        try {
          if (obj.hasManagedSystemName()) {
          keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
          }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.
                            getFormattedString( "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
                    "managedSystemName" } ), new Exception());
      }
        return keys;
    }

    /** compare this JDO with another JDO
     *  @param obj the SybaseServerJdo we are comparing to
     *  @return true if this represents the same object, otherwise false
     */
    public boolean similarJdo(SybaseServerJdo obj) {
        // Compares two stored JDOs field by field, without updateMap or context, using the same
        // two key sets as sameJdo. A null on either side fails its set; primarySAP is compared
        // with its own similarJdo and the strings with equals. Example: same keyName but one side
        // lacks primarySAP, then equal managedSystemNames still give true.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        if (!notSimilar) {
            if (AppServerJdo.jdoGetprimarySAP_(this) != null &&
              AppServerJdo.jdoGetprimarySAP_(obj) != null) {
                if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
                   notSimilar = true;
                }
            }
            else {
              notSimilar = true;
            }

        }
        if (!notSimilar) {
            if (AppServerJdo.jdoGetkeyName_(this) != null &&
              AppServerJdo.jdoGetkeyName_(obj) != null) {
                if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        // The managedSystemName set is judged independently of the outcome of the first set.
        notSimilar = false;
        if (!notSimilar) {
            if (AppServerJdo.jdoGetmanagedSystemName_(this) != null &&
              AppServerJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        return false;
    }    /**  Update this object in database and update properties that are different
    * to match the passed in object
    *
    * @param obj object to use for update
    * @param guidMap map of GUIDs for JAXB object (so we know what guids might represent this object)
    * @param ctx the context for the update request
    * @param processedObjs a set used to avoid infinite loop
    * @param updateMap the map which maps JDOs to JDODeltaUpdates
    * @param stknGuidMap the sourcetoken GUID map
    * @param attrPriosFromDb A String containing the attribute prioritizations from the database
    *
    * @exception GuidExistsException when conflicting GUIDs are found
    * @exception MissingKeyException when required unique key(s) not set
    */

    public void updateJdoByObj(SybaseServer obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {

        // attrsThatWereSet and classNames belong to updateMap, so they accumulate across the
        // objects persisted in this request; this class name is appended on each call, before the
        // processedObjs check.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.db.sybase.SybaseServer");
        Guid mssGuid = ctx.getMssGuid();
        // -99999 is the source id used when no prioritization helper is present; it is still
        // recorded in attrsThatWereSet for each written attribute.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // With apc_ present, the request's mss guid becomes a data source id and the stored
        // priority string becomes a map of attributes to their sources; checkPrioritization
        // compares the two for each attribute below.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Stops repeat processing of an incoming object already handled in this request, which
        // matters when references form a cycle.
        if (processedObjs.contains(obj) == true) {
            return;
        }

        try {
            // determine the BiDi format to apply to string attributes
            String bidiFormat = null;
            // Chooses the BiDi format for string attributes. The JDO's own stored format wins.
            // Otherwise obj's flag decides: 2 takes obj's format, 1 auto-detects one, 3 or 4 turn
            // transformation off. Without one of these flags the request's format is used, and
            // when the request has none, transformation is off. Example: no stored format, no
            // flag, request format F gives F with transformation on.
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format that passes verification is kept; the choice, or null, is written onto
            // obj before the parent update runs with it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are handled first, by the parent class with the same maps and
            // sets.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {

                // Each list is written only if obj has it set; an unset list leaves the stored one
                // alone, while a set but empty list is written as an empty update. Elements are
                // persisted recursively through persistOther with the shared maps, null elements
                // are skipped with a warning, and a GuidExistsException stops the whole update.
                if (obj.hasBindAddresses()) {
                BindAddress[] array = obj.getBindAddresses();
                List newSet = new Vector();

                if (array != null) {
                    for (int i=0; i<array.length; i++) {

                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress"}));
                        }
                        else {
                            try {
                                BaseJdo bj;
                                bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((BindAddressJdo)bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }

                // When apc_ answers false, the stored list stays as it is and no source is
                // recorded for it; the children themselves were already persisted above.
                boolean shouldWrite = true;
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bindAddresses");
                }
                if (shouldWrite) {
                    updateMap.add(this, new JdoArrayUpdate(this, "bindAddresses",
                        newSet.toArray(new BindAddress[0]), false, AccessedVia.class, false));
                    // Attribute names are lowercased before being recorded, so bindAddresses is
                    // stored as bindaddresses mapped to the incoming source id.
                    String tmp = "bindAddresses";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try {

                if (obj.hasDevices()) {
                SybaseDevice[] array = obj.getDevices();
                List newSet = new Vector();

                if (array != null) {
                    for (int i=0; i<array.length; i++) {

                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice"}));
                        }
                        else {
                            try {
                                // Owned children without a parent get obj as parent before they
                                // are persisted; a getParent that throws also leads to obj being
                                // set.
                                if (array[i].hasParent() == false || array[i].getParent() == null) {
                                    array[i].setParent(obj);
                                }
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }
                            try {
                                BaseJdo bj;
                                bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((SybaseDeviceJdo)bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }

                boolean shouldWrite = true;
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "devices");
                }
                if (shouldWrite) {
                    // Unlike bindAddresses, which uses AccessedVia and false, the owned lists pass
                    // true as the fourth argument together with Contains.
                    updateMap.add(this, new JdoArrayUpdate(this, "devices",
                        newSet.toArray(new SybaseDevice[0]), true, Contains.class, false));
                    String tmp = "devices";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try {

                if (obj.hasServerProcesses()) {
                SybaseServerProcess[] array = obj.getServerProcesses();
                List newSet = new Vector();

                if (array != null) {
                    for (int i=0; i<array.length; i++) {

                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess"}));
                        }
                        else {
                            try {
                                BaseJdo bj;
                                bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((SybaseServerProcessJdo)bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }

                boolean shouldWrite = true;
                if (apc_ != null) {
                    // Same prioritization check per attribute name; serverProcesses is judged
                    // separately from the other lists.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serverProcesses");
                }
                if (shouldWrite) {
                    updateMap.add(this, new JdoArrayUpdate(this, "serverProcesses",
                        newSet.toArray(new SybaseServerProcess[0]), false, Contains.class, false));
                    String tmp = "serverProcesses";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try {

                if (obj.hasConfigValues()) {
                SybaseConfigValue[] array = obj.getConfigValues();
                List newSet = new Vector();

                if (array != null) {
                    for (int i=0; i<array.length; i++) {

                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue"}));
                        }
                        else {
                            try {
                                if (array[i].hasParent() == false || array[i].getParent() == null) {
                                    array[i].setParent(obj);
                                }
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // Same parent assignment as for devices, also applied when reading
                                // the parent fails.
                                array[i].setParent(obj);
                            }
                            try {
                                BaseJdo bj;
                                bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((SybaseConfigValueJdo)bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }

                boolean shouldWrite = true;
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configValues");
                }
                if (shouldWrite) {
                    updateMap.add(this, new JdoArrayUpdate(this, "configValues",
                        newSet.toArray(new SybaseConfigValue[0]), true, Contains.class, false));
                    String tmp = "configValues";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try {

                if (obj.hasDatabases()) {
                SybaseDatabase[] array = obj.getDatabases();
                List newSet = new Vector();

                if (array != null) {
                    for (int i=0; i<array.length; i++) {

                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase"}));
                        }
                        else {
                            try {
                                if (array[i].hasParent() == false || array[i].getParent() == null) {
                                    array[i].setParent(obj);
                                }
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }
                            try {
                                BaseJdo bj;
                                bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((SybaseDatabaseJdo)bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }

                boolean shouldWrite = true;
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "databases");
                }
                if (shouldWrite) {
                    updateMap.add(this, new JdoArrayUpdate(this, "databases",
                        newSet.toArray(new SybaseDatabase[0]), true, Contains.class, false));
                    String tmp = "databases";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try {

                if (obj.hasEngineProcesses()) {
                SybaseEngineProcess[] array = obj.getEngineProcesses();
                List newSet = new Vector();

                if (array != null) {
                    for (int i=0; i<array.length; i++) {

                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess"}));
                        }
                        else {
                            try {
                                BaseJdo bj;
                                bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((SybaseEngineProcessJdo)bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }

                boolean shouldWrite = true;
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "engineProcesses");
                }
                if (shouldWrite) {
                    updateMap.add(this, new JdoArrayUpdate(this, "engineProcesses",
                        newSet.toArray(new SybaseEngineProcess[0]), false, Contains.class, false));
                    String tmp = "engineProcesses";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
           }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
            try {

                if (obj.hasFullVersion()) {

                // The version string is purified with 192 first, then normalized with the chosen
                // BiDi format when transformation is on; the field name and this class name go to
                // the normalizer.
                String strVal = purifyString(obj.getFullVersion(), 192);
                if (bidiTransform) {
                        log_.debug("BiDi Transf of " + "fullVersion");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "fullVersion", getClassName(), bidiFormat);
                }

                boolean shouldWrite = true;
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fullVersion");
                }
                if (shouldWrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "fullVersion", strVal));
                    String tmp = "fullVersion";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
             }
          }
            catch (AttributeNotSetException ex) {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        }
        catch (Exception ex) {
            // AttributeNotSetException is handled per attribute above, so only other failures
            // reach here: MissingKeyException and GuidExistsException are rethrown unchanged and
            // anything else becomes MissingKeyException. Updates recorded before the failure stay
            // in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
       Copy attributes from a JDO into another JDO
       @param copyToJdo JDO to put attribute values
       @param updateMap map of objects to update
    */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {


        // Parent fields are copied first, even when the target turns out to be of another class
        // and the method returns.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof SybaseServerJdo) ) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;

        }

        SybaseServerJdo jdo;

        jdo = (SybaseServerJdo)copyToJdo;
        try {
        // Only non-null attributes are copied, so an unset attribute here leaves the target's
        // value as it was.
        if (jdoGetbindAddresses_(this) != null) {
            jdoSetbindAddresses_(jdo, jdoGetbindAddresses_(this));
        }
        if (jdoGetdevices_(this) != null) {
            jdoSetdevices_(jdo, jdoGetdevices_(this));
            // Each owned device gets a JdoParentUpdate pointing its parent at the target, so
            // children follow a morph; bindAddresses, serverProcesses and engineProcesses get no
            // such update.
            if (jdoGetdevices_(jdo) != null) {
               for (Iterator iter = jdoGetdevices_(jdo).iterator(); iter.hasNext(); ) {
                   SybaseDeviceJdo child = (SybaseDeviceJdo)iter.next();
                   updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
               }
            }
        }
        if (jdoGetserverProcesses_(this) != null) {
            jdoSetserverProcesses_(jdo, jdoGetserverProcesses_(this));
        }
        if (jdoGetconfigValues_(this) != null) {
            jdoSetconfigValues_(jdo, jdoGetconfigValues_(this));
            if (jdoGetconfigValues_(jdo) != null) {
               for (Iterator iter = jdoGetconfigValues_(jdo).iterator(); iter.hasNext(); ) {
                   SybaseConfigValueJdo child = (SybaseConfigValueJdo)iter.next();
                   updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
               }
            }
        }
        if (jdoGetdatabases_(this) != null) {
            jdoSetdatabases_(jdo, jdoGetdatabases_(this));
            if (jdoGetdatabases_(jdo) != null) {
               for (Iterator iter = jdoGetdatabases_(jdo).iterator(); iter.hasNext(); ) {
                   SybaseDatabaseJdo child = (SybaseDatabaseJdo)iter.next();
                   updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
               }
            }
        }
        if (jdoGetengineProcesses_(this) != null) {
            jdoSetengineProcesses_(jdo, jdoGetengineProcesses_(this));
        }
        if (jdoGetfullVersion_(this) != null) {
            jdoSetfullVersion_(jdo, jdoGetfullVersion_(this));
        }
        }
        catch (Exception ex) {
            // A failure stops the copy at that attribute; attributes copied before it remain on
            // the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /** Remove all JDO references for children of this JDO
    * @param ctx topology action context for the current request
    */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // After the parent's cleanup, only the owned lists (configValues, databases, devices) are
        // removed along with this JDO.
        super.removeJdoRefs(ctx);
        removeOthers(jdoGetconfigValues_(this), ctx);
        removeOthers(jdoGetdatabases_(this), ctx);
        removeOthers(jdoGetdevices_(this), ctx);

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
			throws AttributeNotSetException {
        // Same cascade, handing removedGuidSet to each call.
        super.removeJdoRefs(ctx, removedGuidSet);
        removeOthers(jdoGetconfigValues_(this), ctx, removedGuidSet);
        removeOthers(jdoGetdatabases_(this), ctx, removedGuidSet);
        removeOthers(jdoGetdevices_(this), ctx, removedGuidSet);
	}

    /** Mark all JDO references for children of this JDO as deleted
    * @param ctx topology action context for the current request
    */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Marks the owned children deleted rather than removing them, in the same order as
        // removeJdoRefs.
        super.deleteJdoRefs(ctx);
        deleteOthers(jdoGetconfigValues_(this), ctx);
        deleteOthers(jdoGetdatabases_(this), ctx);
        deleteOthers(jdoGetdevices_(this), ctx);

    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
			throws AttributeNotSetException {
        // Same deletion cascade, handing removedGuidSet to each call.
        super.deleteJdoRefs(ctx, removedGuidSet);
        deleteOthers(jdoGetconfigValues_(this), ctx, removedGuidSet);
        deleteOthers(jdoGetdatabases_(this), ctx, removedGuidSet);
        deleteOthers(jdoGetdevices_(this), ctx, removedGuidSet);

	}

    /** Restores this JDO by clearing its deleted mark.
    * @param ctx topology action context for the current request
    */
    public void restoreJdo(TopologyActionContext ctx) {
        // Clears only this JDO's deleted mark; children marked by deleteJdoRefs are not undeleted
        // here.
        undelete();
    }

    /** Compare this object's attributes with those of another of the same
     * class and return an ObjectCompareResults describing the differences
     *
     * @param o JDO object to compare with
     * @param includeDynamic whether to compare dynamic attributes
     * @param includeDeep whether to compare attributes at a deep (expensive) level
     *
     * @return object containing results of comparios
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh pair map starts each top-level comparison; nested comparisons share it.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
        }

    /** Compare this object's attributes with those of another of the same
     * class and return an ObjectCompareResults describing the differences
     *
     * @param o JDO object to compare with
     * @param includeDynamic whether to compare dynamic attributes
     * @param includeDeep whether to compare attributes at a deep (expensive) level
     * @param refMap to avoid infinite loops if compare order is reversed later
     *
     * @return object containing results of comparios
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ObjectCompareResults results;
        // A pair already in refMap is answered with an empty result, which stops cycles between
        // JDOs that reference each other.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        SybaseServerJdo obj;
        // A non-matching class gets only the parent's differences.
        try  { obj = (SybaseServerJdo)o; } catch (Exception ex ) { return results;}

        // compareJdo reports on configValues, databases and fullVersion. Each left element is
        // paired with the first similar right element and compared recursively, keeping non-empty
        // results; unmatched left elements are listed as left-only, then right elements without a
        // similar left as right-only. Example: left A, B and right A2, C with A similar to A2
        // gives a nested A/A2 result, B left-only, C right-only.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Collection left;
        Collection right;
        Iterator leftIter;
        Iterator rightIter;
        boolean matchFound;

        left = jdoGetconfigValues_(this);
        right = jdoGetconfigValues_(obj);
        // A null list and an empty list count the same: both sides empty skips the attribute
        // entirely.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {

            if (left != null) {
                 leftIter = left.iterator();
                 while (leftIter.hasNext() == true) {
                     SybaseConfigValueJdo jdoLeft = (SybaseConfigValueJdo)leftIter.next();
                     matchFound = false;
                     if (right != null) {
                         rightIter = right.iterator();
                         while (rightIter.hasNext() == true) {
                             SybaseConfigValueJdo jdoRight = (SybaseConfigValueJdo)rightIter.next();
                             if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults =
                                   jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                  arrayCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchFound = true;
                                break;
                            }
                         }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "configValues" + ", " + "left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                 }
            }

            // The right pass only tests similarity, since matched pairs were already compared in
            // the left pass.
            if (right != null) {
                 rightIter = right.iterator();
                 while (rightIter.hasNext() == true) {
                    SybaseConfigValueJdo jdoRight = (SybaseConfigValueJdo)rightIter.next();
                      matchFound = false;
                    if (left != null) {
                            leftIter = left.iterator();
                            while (leftIter.hasNext() == true) {
                                SybaseConfigValueJdo jdoLeft = (SybaseConfigValueJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                              }
                            }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "configValues" + ", " + "right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("configValues", arrayCmp);
        }

        ArrayCompareResults databasesCmp = new ArrayCompareResults();


        Collection leftDatabases;
        Collection rightDatabases;
        Iterator leftDatabasesIter;
        Iterator rightDatabasesIter;
        boolean matchDatabasesFound;

        leftDatabases = jdoGetdatabases_(this);
        rightDatabases = jdoGetdatabases_(obj);
        // Databases follow the same pairing, with their own result object so the two lists are
        // reported under separate names.
        if ((leftDatabases != null && leftDatabases.size() != 0) || (rightDatabases != null && rightDatabases.size() != 0)) {

            if (leftDatabases != null) {
                 leftDatabasesIter = leftDatabases.iterator();
                 while (leftDatabasesIter.hasNext() == true) {
                     SybaseDatabaseJdo jdoLeft = (SybaseDatabaseJdo)leftDatabasesIter.next();
                     matchDatabasesFound = false;
                     if (rightDatabases != null) {
                         rightDatabasesIter = rightDatabases.iterator();
                         while (rightDatabasesIter.hasNext() == true) {
                             SybaseDatabaseJdo jdoRight = (SybaseDatabaseJdo)rightDatabasesIter.next();
                             if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults =
                                   jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                  databasesCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchDatabasesFound = true;
                                break;
                            }
                         }
                    }
                    if (!matchDatabasesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "databases" + ", " + "left missing");
                        databasesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                 }
            }

            if (rightDatabases != null) {
                 rightDatabasesIter = rightDatabases.iterator();
                 while (rightDatabasesIter.hasNext() == true) {
                    SybaseDatabaseJdo jdoRight = (SybaseDatabaseJdo)rightDatabasesIter.next();
                      matchDatabasesFound = false;
                    if (leftDatabases != null) {
                            leftDatabasesIter = leftDatabases.iterator();
                            while (leftDatabasesIter.hasNext() == true) {
                                SybaseDatabaseJdo jdoLeft = (SybaseDatabaseJdo)leftDatabasesIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchDatabasesFound = true;
                                break;
                              }
                            }
                    }
                    if (!matchDatabasesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "databases" + ", " + "right missing");
                        databasesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!databasesCmp.isEmpty()) {
            results.addNestedResults("databases", databasesCmp);
        }

        // fullVersion: one side null is a difference with null on that side, both set are compared
        // with equals, both null are equal.
        if (jdoGetfullVersion_(this) != null || jdoGetfullVersion_(obj) != null) {
            if (jdoGetfullVersion_(this) == null) {
                results.addNestedResults("fullVersion", new PrimitiveCompareResults(null, jdoGetfullVersion_(obj)));
            }
            else if (jdoGetfullVersion_(obj) == null) {
                results.addNestedResults("fullVersion", new PrimitiveCompareResults(jdoGetfullVersion_(this), null));
            }
            else {
                if (jdoGetfullVersion_(this).equals(jdoGetfullVersion_(obj)) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "fullVersion");
                    results.addNestedResults("fullVersion", new PrimitiveCompareResults(jdoGetfullVersion_(this), jdoGetfullVersion_(obj)));
                }
            }
        }

    return results;
    }

    /** Compare this object's attributes with those of another of the same class for
     *  merge checks and return an ObjectCompareResults describing the differences
     * @param o JDO object to compare with
     * @param includeDynamic whether to compare dynamic attributes
     * @param includeDeep whether to compare attributes at a deep (expensive) level
     *
     * @return object containing results of comparios
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Merge comparison covers all six lists plus fullVersion, and recurses with
        // compareJdoForMerge instead of compareJdo.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
        }

    /** Compare this object's attributes with those of another of the same class for
     *  merge checks and return an ObjectCompareResults describing the differences
     * @param o JDO object to compare with
     * @param includeDynamic whether to compare dynamic attributes
     * @param includeDeep whether to compare attributes at a deep (expensive) level
     * @param refMap to avoid infinite loops if compare order is reversed later
     *
     * @return object containing results of comparios
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ObjectCompareResults results;
        // Same cycle stop as compareJdo, sharing the pair map through the nested calls.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        SybaseServerJdo obj;
        try  { obj = (SybaseServerJdo)o; } catch (Exception ex ) { return results;}

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Collection left;
        Collection right;
        Iterator leftIter;
        Iterator rightIter;
        boolean matchFound;

        // bindAddresses, devices, serverProcesses and engineProcesses are compared only here, not
        // in compareJdo; pairing uses each element type's similarJdo.
        left = jdoGetbindAddresses_(this);
        right = jdoGetbindAddresses_(obj);
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {

            if (left != null) {
                 leftIter = left.iterator();
                 while (leftIter.hasNext() == true) {
                     BindAddressJdo jdoLeft = (BindAddressJdo)leftIter.next();
                     matchFound = false;
                     if (right != null) {
                         rightIter = right.iterator();
                         while (rightIter.hasNext() == true) {
                             BindAddressJdo jdoRight = (BindAddressJdo)rightIter.next();
                             if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults =
                                   jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                  arrayCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchFound = true;
                                break;
                            }
                         }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "bindAddresses" + ", " + "left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                 }
            }

            if (right != null) {
                 rightIter = right.iterator();
                 while (rightIter.hasNext() == true) {
                    BindAddressJdo jdoRight = (BindAddressJdo)rightIter.next();
                      matchFound = false;
                    if (left != null) {
                            leftIter = left.iterator();
                            while (leftIter.hasNext() == true) {
                                BindAddressJdo jdoLeft = (BindAddressJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                              }
                            }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "bindAddresses" + ", " + "right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("bindAddresses", arrayCmp);
        }

        ArrayCompareResults devicesCmp = new ArrayCompareResults();

        Collection leftDevices;
        Collection rightDevices;
        Iterator leftDevicesIter;
        Iterator rightDevicesIter;
        boolean matchDevicesFound;

        // Devices, server processes, config values, databases and engine processes below repeat
        // the same two-pass pairing, each into its own result object.
        leftDevices = jdoGetdevices_(this);
        rightDevices = jdoGetdevices_(obj);
        if ((leftDevices != null && leftDevices.size() != 0) || (rightDevices != null && rightDevices.size() != 0)) {

            if (leftDevices != null) {
                 leftDevicesIter = leftDevices.iterator();
                 while (leftDevicesIter.hasNext() == true) {
                     SybaseDeviceJdo jdoLeft = (SybaseDeviceJdo)leftDevicesIter.next();
                     matchDevicesFound = false;
                     if (rightDevices != null) {
                         rightDevicesIter = rightDevices.iterator();
                         while (rightDevicesIter.hasNext() == true) {
                             SybaseDeviceJdo jdoRight = (SybaseDeviceJdo)rightDevicesIter.next();
                             if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults =
                                   jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                  devicesCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchDevicesFound = true;
                                break;
                            }
                         }
                    }
                    if (!matchDevicesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "devices" + ", " + "left missing");
                        devicesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                 }
            }

            if (rightDevices != null) {
                 rightDevicesIter = rightDevices.iterator();
                 while (rightDevicesIter.hasNext() == true) {
                    SybaseDeviceJdo jdoRight = (SybaseDeviceJdo)rightDevicesIter.next();
                      matchDevicesFound = false;
                    if (leftDevices != null) {
                            leftDevicesIter = leftDevices.iterator();
                            while (leftDevicesIter.hasNext() == true) {
                                SybaseDeviceJdo jdoLeft = (SybaseDeviceJdo)leftDevicesIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchDevicesFound = true;
                                break;
                              }
                            }
                    }
                    if (!matchDevicesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "devices" + ", " + "right missing");
                        devicesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!devicesCmp.isEmpty()) {
            results.addNestedResults("devices", devicesCmp);
        }

        ArrayCompareResults serverProcessesCmp = new ArrayCompareResults();

        Collection leftServerProcesses;
        Collection rightServerProcesses;
        Iterator leftServerProcessesIter;
        Iterator rightServerProcessesIter;
        boolean matchServerProcessesFound;

        leftServerProcesses = jdoGetserverProcesses_(this);
        rightServerProcesses = jdoGetserverProcesses_(obj);
        if ((leftServerProcesses != null && leftServerProcesses.size() != 0) || (rightServerProcesses != null && rightServerProcesses.size() != 0)) {

            if (leftServerProcesses != null) {
                 leftServerProcessesIter = leftServerProcesses.iterator();
                 while (leftServerProcessesIter.hasNext() == true) {
                     SybaseServerProcessJdo jdoLeft = (SybaseServerProcessJdo)leftServerProcessesIter.next();
                     matchServerProcessesFound = false;
                     if (rightServerProcesses != null) {
                         rightServerProcessesIter = rightServerProcesses.iterator();
                         while (rightServerProcessesIter.hasNext() == true) {
                             SybaseServerProcessJdo jdoRight = (SybaseServerProcessJdo)rightServerProcessesIter.next();
                             if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults =
                                   jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                  serverProcessesCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchServerProcessesFound = true;
                                break;
                            }
                         }
                    }
                    if (!matchServerProcessesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "serverProcesses" + ", " + "left missing");
                        serverProcessesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                 }
            }

            if (rightServerProcesses != null) {
                 rightServerProcessesIter = rightServerProcesses.iterator();
                 while (rightServerProcessesIter.hasNext() == true) {
                    SybaseServerProcessJdo jdoRight = (SybaseServerProcessJdo)rightServerProcessesIter.next();
                      matchServerProcessesFound = false;
                    if (leftServerProcesses != null) {
                            leftServerProcessesIter = leftServerProcesses.iterator();
                            while (leftServerProcessesIter.hasNext() == true) {
                                SybaseServerProcessJdo jdoLeft = (SybaseServerProcessJdo)leftServerProcessesIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchServerProcessesFound = true;
                                break;
                              }
                            }
                    }
                    if (!matchServerProcessesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "serverProcesses" + ", " + "right missing");
                        serverProcessesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!serverProcessesCmp.isEmpty()) {
            results.addNestedResults("serverProcesses", serverProcessesCmp);
        }

        ArrayCompareResults configValuesCmp = new ArrayCompareResults();

        Collection leftConfigValues;
        Collection rightConfigValues;
        Iterator leftConfigValuesIter;
        Iterator rightConfigValuesIter;
        boolean matchConfigValuesFound;

        leftConfigValues = jdoGetconfigValues_(this);
        rightConfigValues = jdoGetconfigValues_(obj);
        if ((leftConfigValues != null && leftConfigValues.size() != 0) || (rightConfigValues != null && rightConfigValues.size() != 0)) {

            if (leftConfigValues != null) {
                 leftConfigValuesIter = leftConfigValues.iterator();
                 while (leftConfigValuesIter.hasNext() == true) {
                     SybaseConfigValueJdo jdoLeft = (SybaseConfigValueJdo)leftConfigValuesIter.next();
                     matchConfigValuesFound = false;
                     if (rightConfigValues != null) {
                         rightConfigValuesIter = rightConfigValues.iterator();
                         while (rightConfigValuesIter.hasNext() == true) {
                             SybaseConfigValueJdo jdoRight = (SybaseConfigValueJdo)rightConfigValuesIter.next();
                             if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults =
                                   jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                  configValuesCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchConfigValuesFound = true;
                                break;
                            }
                         }
                    }
                    if (!matchConfigValuesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "configValues" + ", " + "left missing");
                        configValuesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                 }
            }

            if (rightConfigValues != null) {
                 rightConfigValuesIter = rightConfigValues.iterator();
                 while (rightConfigValuesIter.hasNext() == true) {
                    SybaseConfigValueJdo jdoRight = (SybaseConfigValueJdo)rightConfigValuesIter.next();
                      matchConfigValuesFound = false;
                    if (leftConfigValues != null) {
                            leftConfigValuesIter = leftConfigValues.iterator();
                            while (leftConfigValuesIter.hasNext() == true) {
                                SybaseConfigValueJdo jdoLeft = (SybaseConfigValueJdo)leftConfigValuesIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchConfigValuesFound = true;
                                break;
                              }
                            }
                    }
                    if (!matchConfigValuesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "configValues" + ", " + "right missing");
                        configValuesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!configValuesCmp.isEmpty()) {
            results.addNestedResults("configValues", configValuesCmp);
        }

        ArrayCompareResults databasesCmp = new ArrayCompareResults();

        Collection leftDatabases;
        Collection rightDatabases;
        Iterator leftDatabasesIter;
        Iterator rightDatabasesIter;
        boolean matchDatabasesFound;

        leftDatabases = jdoGetdatabases_(this);
        rightDatabases = jdoGetdatabases_(obj);
        if ((leftDatabases != null && leftDatabases.size() != 0) || (rightDatabases != null && rightDatabases.size() != 0)) {

            if (leftDatabases != null) {
                 leftDatabasesIter = leftDatabases.iterator();
                 while (leftDatabasesIter.hasNext() == true) {
                     SybaseDatabaseJdo jdoLeft = (SybaseDatabaseJdo)leftDatabasesIter.next();
                     matchDatabasesFound = false;
                     if (rightDatabases != null) {
                         rightDatabasesIter = rightDatabases.iterator();
                         while (rightDatabasesIter.hasNext() == true) {
                             SybaseDatabaseJdo jdoRight = (SybaseDatabaseJdo)rightDatabasesIter.next();
                             if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults =
                                   jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                  databasesCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchDatabasesFound = true;
                                break;
                            }
                         }
                    }
                    if (!matchDatabasesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "databases" + ", " + "left missing");
                        databasesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                 }
            }

            if (rightDatabases != null) {
                 rightDatabasesIter = rightDatabases.iterator();
                 while (rightDatabasesIter.hasNext() == true) {
                    SybaseDatabaseJdo jdoRight = (SybaseDatabaseJdo)rightDatabasesIter.next();
                      matchDatabasesFound = false;
                    if (leftDatabases != null) {
                            leftDatabasesIter = leftDatabases.iterator();
                            while (leftDatabasesIter.hasNext() == true) {
                                SybaseDatabaseJdo jdoLeft = (SybaseDatabaseJdo)leftDatabasesIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchDatabasesFound = true;
                                break;
                              }
                            }
                    }
                    if (!matchDatabasesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "databases" + ", " + "right missing");
                        databasesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!databasesCmp.isEmpty()) {
            results.addNestedResults("databases", databasesCmp);
        }

        ArrayCompareResults engineProcessesCmp = new ArrayCompareResults();

        Collection leftEngineProcesses;
        Collection rightEngineProcesses;
        Iterator leftEngineProcessesIter;
        Iterator rightEngineProcessesIter;
        boolean matchEngineProcessesFound;

        leftEngineProcesses = jdoGetengineProcesses_(this);
        rightEngineProcesses = jdoGetengineProcesses_(obj);
        if ((leftEngineProcesses != null && leftEngineProcesses.size() != 0) || (rightEngineProcesses != null && rightEngineProcesses.size() != 0)) {

            if (leftEngineProcesses != null) {
                 leftEngineProcessesIter = leftEngineProcesses.iterator();
                 while (leftEngineProcessesIter.hasNext() == true) {
                     SybaseEngineProcessJdo jdoLeft = (SybaseEngineProcessJdo)leftEngineProcessesIter.next();
                     matchEngineProcessesFound = false;
                     if (rightEngineProcesses != null) {
                         rightEngineProcessesIter = rightEngineProcesses.iterator();
                         while (rightEngineProcessesIter.hasNext() == true) {
                             SybaseEngineProcessJdo jdoRight = (SybaseEngineProcessJdo)rightEngineProcessesIter.next();
                             if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults =
                                   jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                  engineProcessesCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchEngineProcessesFound = true;
                                break;
                            }
                         }
                    }
                    if (!matchEngineProcessesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "engineProcesses" + ", " + "left missing");
                        engineProcessesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                 }
            }

            if (rightEngineProcesses != null) {
                 rightEngineProcessesIter = rightEngineProcesses.iterator();
                 while (rightEngineProcessesIter.hasNext() == true) {
                    SybaseEngineProcessJdo jdoRight = (SybaseEngineProcessJdo)rightEngineProcessesIter.next();
                      matchEngineProcessesFound = false;
                    if (leftEngineProcesses != null) {
                            leftEngineProcessesIter = leftEngineProcesses.iterator();
                            while (leftEngineProcessesIter.hasNext() == true) {
                                SybaseEngineProcessJdo jdoLeft = (SybaseEngineProcessJdo)leftEngineProcessesIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchEngineProcessesFound = true;
                                break;
                              }
                            }
                    }
                    if (!matchEngineProcessesFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "engineProcesses" + ", " + "right missing");
                        engineProcessesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!engineProcessesCmp.isEmpty()) {
            results.addNestedResults("engineProcesses", engineProcessesCmp);
        }

        // Same fullVersion rule as in compareJdo.
        if (jdoGetfullVersion_(this) != null || jdoGetfullVersion_(obj) != null) {
            if (jdoGetfullVersion_(this) == null) {
                results.addNestedResults("fullVersion", new PrimitiveCompareResults(null, jdoGetfullVersion_(obj)));
            }
            else if (jdoGetfullVersion_(obj) == null) {
                results.addNestedResults("fullVersion", new PrimitiveCompareResults(jdoGetfullVersion_(this), null));
            }
            else {
                if (jdoGetfullVersion_(this).equals(jdoGetfullVersion_(obj)) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo" + " - Diff = " + "fullVersion");
                    results.addNestedResults("fullVersion", new PrimitiveCompareResults(jdoGetfullVersion_(this), jdoGetfullVersion_(obj)));
                }
            }
        }

    return results;
    }

    /**
     * Checks for existence of a versioned object in a versions (history) table.
     *
     * @param ctx topology action context used for the request
     * @return true if there exists a versioned object with the same guid as this
     *              object, otherwise false
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter: a row with this JDO's guid and a version other than 0; one such row is
        // enough for true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(AppServerJdo.jdoGetguid_(this));

        // runQuerySingle returns the match or null; only a non-null result becomes true.
        return (runQuerySingle(filter, paramDecl, paramList, SybaseServerJdo.class, ctx.getPersistenceManager(), true) != null);
    }
    
   /**
    * Returns a Class for given name. The method used by jdo meta data.
    *
    * @param className class name
    * @return the class
    */
   static Class classForName(String className)
   {
      // Resolves the cached Class fields in the static block; a missing class becomes
      // NoClassDefFoundError, so class initialization fails instead of continuing with null
      // metadata.
      try
      {
         return (Class) Class.forName(className);
      }
      catch (ClassNotFoundException ex)
      {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
    
    
    // instance callbacks - JDO
    /**
     * Construct a new instance.
     *
     * @param sm the <code>StateManager</code> to which this instance
     * is assigned.
     * @return the new instance
     */
    public PersistenceCapable jdoNewInstance (StateManager sm)
    {
        // Called by the JDO implementation to create instances it manages: the new object is bound
        // to sm at once and gets jdoFlags 1, which makes jdoGetfullVersion_ go on to the
        // StateManager.
        SybaseServerJdo result = new SybaseServerJdo ();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    /**
     * Construct a new instance with the provided key.
     *
     * @param sm the <code>StateManager</code> to which this instance
     * is assigned.
     * @param state the object id used to initialize the key fields
     * @return the new instance
     */
    public PersistenceCapable jdoNewInstance (StateManager sm, Object state) 
    {
        SybaseServerJdo result = new SybaseServerJdo ();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Key fields are taken from the object id so the instance is identified before its other
        // fields are loaded.
        result.jdoCopyKeyFieldsFromObjectId (state);
        return result;
    }
    
    // field management - JDO
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class databaseServerJdoClass;
    static Class listClass;
    static Class stringClass;
    static Class sybaseServerJdoClass;
    // JDO metadata initialization
    static {
        jdoInheritedFieldCount = DatabaseServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass =
            (databaseServerJdoClass == null
            ? (databaseServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo"))
            : databaseServerJdoClass);
        // Names are in alphabetical order, not declaration order, and that order defines offsets 0
        // to 6: the types, flags, switch cases and accessor offsets below all follow it. Adding a
        // field means updating each of them and the count in jdoGetManagedFieldCount.
        jdoFieldNames = new String[] {
                "bindAddresses_",
                "configValues_",
                "databases_",
                "devices_",
                "engineProcesses_",
                "fullVersion_",
                "serverProcesses_",
        };
        // Parallel to jdoFieldNames: five Lists, the String for fullVersion_, then the List for
        // serverProcesses_.
        jdoFieldTypes = new Class[] {
                (listClass == null
                    ? (listClass = classForName("java.util.List"))
                    : listClass),
                (listClass == null
                    ? (listClass = classForName("java.util.List"))
                    : listClass),
                (listClass == null
                    ? (listClass = classForName("java.util.List"))
                    : listClass),
                (listClass == null
                    ? (listClass = classForName("java.util.List"))
                    : listClass),
                (listClass == null
                    ? (listClass = classForName("java.util.List"))
                    : listClass),
                (stringClass == null
                    ? (stringClass = classForName("java.lang.String"))
                    : stringClass),
                (listClass == null
                    ? (listClass = classForName("java.util.List"))
                    : listClass),
        };
        // One flag per name above, in the same order; the fullVersion_ entry differs from the list
        // entries.
        jdoFieldFlags = new byte[] {
                10,
                10,
                10,
                10,
                10,
                21,
                10,
         };
        // Registers names, types, flags, the persistent superclass and a prototype instance with
        // the JDO helper when the class loads; the prototype comes from the no-arg constructor.
        JDOImplHelper.registerClass(
                (sybaseServerJdoClass == null
                    ? (sybaseServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo"))
                    : sybaseServerJdoClass),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass, new SybaseServerJdo ());
    }
    
    protected static int jdoGetManagedFieldCount () {
        // 7 is the length of jdoFieldNames; this total is what a subclass would count as
        // inherited.
        return 7 + DatabaseServerJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Indices below this class's range go to the parent. Example: if the parent manages 12 fields,
     * index 17 gives offset 5 and fullVersion_ is refreshed from the StateManager; an offset of 7
     * or more throws IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (index - jdoInheritedFieldCount) {
            case 0:
                this.bindAddresses_ = (List) jdoStateManager.replacingObjectField (
                        this, index);
                return;
            case 1:
                this.configValues_ = (List) jdoStateManager.replacingObjectField (
                        this, index);
                return;
            case 2:
                this.databases_ = (List) jdoStateManager.replacingObjectField (
                        this, index);
                return;
            case 3:
                this.devices_ = (List) jdoStateManager.replacingObjectField (
                        this, index);
                return;
            case 4:
                this.engineProcesses_ = (List) jdoStateManager.replacingObjectField (
                        this, index);
                return;
            case 5:
                this.fullVersion_ = (String) jdoStateManager.replacingStringField (
                        this, index);
                return;
            case 6:
                this.serverProcesses_ = (List) jdoStateManager.replacingObjectField (
                        this, index);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoReplaceFields(int[] fields) {
        // Applies jdoReplaceField to each index in the given order.
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }
    
    /**
     * Mirror of jdoReplaceField: hands the current field value to the StateManager, using the same
     * offsets.
     */
    public void jdoProvideField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (index - jdoInheritedFieldCount) {
            case 0:
                jdoStateManager.providedObjectField(this, index,
                    this.bindAddresses_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, index,
                    this.configValues_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, index,
                    this.databases_);
                return;
            case 3:
                jdoStateManager.providedObjectField(this, index,
                    this.devices_);
                return;
            case 4:
                jdoStateManager.providedObjectField(this, index,
                    this.engineProcesses_);
                return;
            case 5:
                jdoStateManager.providedStringField(this, index,
                    this.fullVersion_);
                return;
            case 6:
                jdoStateManager.providedObjectField(this, index,
                    this.serverProcesses_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoProvideFields(int[] fields) {
        // Applies jdoProvideField to each index in the given order.
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }
    
    /**
     * Copies one field straight from another instance without the StateManager; indices below this
     * class's range are copied by the parent.
     */
    protected void jdoCopyField(SybaseServerJdo that, int field) {
        if (field - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(that, field);
            return;
        }
        switch (field - jdoInheritedFieldCount) {
            case 0:
               this.bindAddresses_ = that.bindAddresses_;
               return;
            case 1:
               this.configValues_ = that.configValues_;
               return;
            case 2:
               this.databases_ = that.databases_;
               return;
            case 3:
               this.devices_ = that.devices_;
               return;
            case 4:
               this.engineProcesses_ = that.engineProcesses_;
               return;
            case 5:
               this.fullVersion_ = that.fullVersion_;
               return;
            case 6:
               this.serverProcesses_ = that.serverProcesses_;
               return;
            default:
               throw new IllegalArgumentException();
        }
    }
    
    public void jdoCopyFields(Object that, int[] fields) {
        // Both instances must share one StateManager and it must exist; a non-SybaseServerJdo
        // argument fails the cast first.
        SybaseServerJdo instance = (SybaseServerJdo)that;
        if (instance.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException ();
        if (this.jdoStateManager == null)
            throw new IllegalStateException ();
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField (instance, fields[i]);
        }
    }
    
    // field accessors - JDO
    // SybaseServerJdo.bindAddresses_ POSSIBLE DATASTORE ACCESSES 
    public static final List jdoGetbindAddresses_ (SybaseServerJdo that) {
        // Without a StateManager the field is read directly; with one, a loaded field is read
        // directly and otherwise the manager is asked for the value, which may load it.
        if (that.jdoStateManager == null) {
            return that.bindAddresses_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 0;
        if (that.jdoStateManager.isLoaded (that, managedFieldNumber))
            return that.bindAddresses_;
        return (List)that.jdoStateManager.getObjectField (that, managedFieldNumber,
            that.bindAddresses_);
    }
    
    /**
     * Without a StateManager the value is assigned directly; otherwise the manager receives the
     * old and new value and performs the write.
     */
    public static final void jdoSetbindAddresses_ (SybaseServerJdo that, List value) {
        if (that.jdoStateManager == null) {
            that.bindAddresses_ = value;
            return;
        }
        that.jdoStateManager.setObjectField (that, jdoInheritedFieldCount + 0,
            that.bindAddresses_, value);
    }
    // SybaseServerJdo.configValues_ POSSIBLE DATASTORE ACCESSES 
    public static final List jdoGetconfigValues_ (SybaseServerJdo that) {
        if (that.jdoStateManager == null) {
            return that.configValues_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 1;
        if (that.jdoStateManager.isLoaded (that, managedFieldNumber))
            return that.configValues_;
        return (List)that.jdoStateManager.getObjectField (that, managedFieldNumber,
            that.configValues_);
    }
    
    public static final void jdoSetconfigValues_ (SybaseServerJdo that, List value) {
        if (that.jdoStateManager == null) {
            that.configValues_ = value;
            return;
        }
        that.jdoStateManager.setObjectField (that, jdoInheritedFieldCount + 1,
            that.configValues_, value);
    }
    // SybaseServerJdo.databases_ POSSIBLE DATASTORE ACCESSES 
    public static final List jdoGetdatabases_ (SybaseServerJdo that) {
        if (that.jdoStateManager == null) {
            return that.databases_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 2;
        if (that.jdoStateManager.isLoaded (that, managedFieldNumber))
            return that.databases_;
        return (List)that.jdoStateManager.getObjectField (that, managedFieldNumber,
            that.databases_);
    }
    
    public static final void jdoSetdatabases_ (SybaseServerJdo that, List value) {
        if (that.jdoStateManager == null) {
            that.databases_ = value;
            return;
        }
        that.jdoStateManager.setObjectField (that, jdoInheritedFieldCount + 2,
            that.databases_, value);
    }
    // SybaseServerJdo.devices_ POSSIBLE DATASTORE ACCESSES 
    public static final List jdoGetdevices_ (SybaseServerJdo that) {
        if (that.jdoStateManager == null) {
            return that.devices_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 3;
        if (that.jdoStateManager.isLoaded (that, managedFieldNumber))
            return that.devices_;
        return (List)that.jdoStateManager.getObjectField (that, managedFieldNumber,
            that.devices_);
    }
    
    public static final void jdoSetdevices_ (SybaseServerJdo that, List value) {
        if (that.jdoStateManager == null) {
            that.devices_ = value;
            return;
        }
        that.jdoStateManager.setObjectField (that, jdoInheritedFieldCount + 3,
            that.devices_, value);
    }
    // SybaseServerJdo.engineProcesses_ POSSIBLE DATASTORE ACCESSES 
    public static final List jdoGetengineProcesses_ (SybaseServerJdo that) {
        if (that.jdoStateManager == null) {
            return that.engineProcesses_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 4;
        if (that.jdoStateManager.isLoaded (that, managedFieldNumber))
            return that.engineProcesses_;
        return (List)that.jdoStateManager.getObjectField (that, managedFieldNumber,
            that.engineProcesses_);
    }
    
    public static final void jdoSetengineProcesses_ (SybaseServerJdo that, List value) {
        if (that.jdoStateManager == null) {
            that.engineProcesses_ = value;
            return;
        }
        that.jdoStateManager.setObjectField (that, jdoInheritedFieldCount + 4,
            that.engineProcesses_, value);
    }
    // SybaseServerJdo.fullVersion_ POSSIBLE DATASTORE ACCESSES 
    public static final String jdoGetfullVersion_ (SybaseServerJdo that) {
        // Unlike the list accessors, jdoFlags is checked first: a value of 0 or less reads the
        // field directly even when a StateManager is attached.
        if (that.jdoFlags <= 0)
            return that.fullVersion_;
        if (that.jdoStateManager == null)
            return that.fullVersion_;
        int managedFieldNumber = jdoInheritedFieldCount + 5;
        if (that.jdoStateManager.isLoaded (that, managedFieldNumber))
            return that.fullVersion_;
        return (String)that.jdoStateManager.getStringField (that, managedFieldNumber,
            that.fullVersion_);
    }
    
    public static final void jdoSetfullVersion_ (SybaseServerJdo that, String value) {
        // A jdoFlags of exactly 0 writes directly; any other value goes on to the StateManager
        // check.
        if (that.jdoFlags == 0) {
            that.fullVersion_ = value;
            return;
        }
        if (that.jdoStateManager == null) {
            that.fullVersion_ = value;
            return;
        }
        that.jdoStateManager.setStringField (that, jdoInheritedFieldCount + 5,
            that.fullVersion_, value);
    }
    // SybaseServerJdo.serverProcesses_ POSSIBLE DATASTORE ACCESSES 
    public static final List jdoGetserverProcesses_ (SybaseServerJdo that) {
        if (that.jdoStateManager == null) {
            return that.serverProcesses_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 6;
        if (that.jdoStateManager.isLoaded (that, managedFieldNumber))
            return that.serverProcesses_;
        return (List)that.jdoStateManager.getObjectField (that, managedFieldNumber,
            that.serverProcesses_);
    }
    
    public static final void jdoSetserverProcesses_ (SybaseServerJdo that, List value) {
        if (that.jdoStateManager == null) {
            that.serverProcesses_ = value;
            return;
        }
        that.jdoStateManager.setObjectField (that, jdoInheritedFieldCount + 6,
            that.serverProcesses_, value);
    }
    // serialization methods - JDO
    private void writeObject (java.io.ObjectOutputStream out) throws java.io.IOException {
        // jdoPreSerialize runs before default serialization so the StateManager can prepare the
        // managed fields that are about to be written.
        jdoPreSerialize ();
        out.defaultWriteObject ();
    }
    
    private void readObject (java.io.ObjectInputStream in) 
        throws java.io.IOException, ClassNotFoundException {
        // Default deserialization only; no StateManager call is made on the way in.
        in.defaultReadObject ();
    }
}
