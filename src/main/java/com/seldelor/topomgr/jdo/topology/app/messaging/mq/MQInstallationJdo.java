/*
 * Persists an MQ installation model object as a JDO record and reads it back. The record extends
 * the software-installation record with two related-object lists (queue managers and API exits)
 * and eight scalar attributes. The static persistJdo entry points compute guids, look for an
 * existing record first in the pending JdoUpdateMap and then in the store, and then create,
 * undelete or morph it. updateJdoByObj queues one update per attribute, and updatePersistentStore
 * writes the whole map in one step. Matching comes in three forms: sameJdo with precomputed keys,
 * sameJdoTest with logged mismatches, and similarJdo between two records. The rest builds display
 * names, compares records for diffs and merges, and implements the JDO enhancement contract of
 * field tables, registration, mediated accessors and serialization hooks.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Persistent JDO form of an MQ installation.
 **/

public class MQInstallationJdo
    extends SoftwareInstallationJdo
    implements MQInstallation, javax.jdo.spi.PersistenceCapable
{

    /**
     * Static logger shared by every instance. Each log call in this class goes through it,
     * including the localized Jdo.E and Jdo.W message keys.
     */
    private static Logger log_ = LogFactory.getLogger(MQInstallationJdo.class);

    /**
     * Name of the model interface this record persists. getClassName returns it, updateJdoByObj
     * appends it to the update map's class-name list on each call, and BiDi normalization receives
     * it through getClassName.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation";

    /**
     * Persistent fields managed by JDO. Their field numbers come from their order in
     * jdoFieldNames, not from this declaration order. Outside the enhancement methods at the end
     * of the class, code reads and writes them only through the static jdoGet and jdoSet
     * accessors, so an attached state manager can load them lazily and track changes. For the two
     * lists, null means the attribute is unset, while an empty list is set but holds nothing.
     */
    public List queueManagers_;
    public List exit_;
    public String logDefaultPath_;
    public String logTypeEnumeration_;
    /**
     * Integer rather than int so that null can mean unset. The int getters unbox the value and
     * throw AttributeNotSetException when it is null.
     */
    public Integer logWriteIntegrity_;
    public String clientExitsDefaultPath64_;
    public String dataPath_;
    public String clientExitsDefaultPath_;
    public Integer convEBCDICNewline_;
    public String buildType_;

    /**
     * Returns the name of the object class represented by this class.
     * @return name of object class
     **/
    public String getClassName()
    {
        // Returns the model interface name rather than this JDO class's own name.
        return OBJECT_CLASS_NAME;
    }

    // This is the normal constructor to use.
    public MQInstallationJdo(Guid obj_guid, TopologyActionContext ctx)
    {
        // Builds a new record bound to the context's version. A null obj_guid gets a freshly
        // generated unique guid. The primary key is built from the guid and the version together,
        // so the same guid in another version gives a different key. Any exception is printed and
        // logged but not rethrown, so the caller gets an instance holding whatever was set before
        // the failure.
        try
        {
            if(obj_guid == null)
            {
                Guid guid = constructGuid(IdGenerator.generateUniqueId());
                setGuid(guid);

            }
            else
            {
                setGuid(obj_guid);
            }
            // Depends on the guid set just above, because constructPk reads it back through
            // getGuid. Moving this line before the guid assignment would build the key without a
            // guid.
            setPk(constructPk(getGuid(),ctx.getVersion()));

            setVersion(ctx.getVersion());
            // Run id and priority come from the request. persistJdo later compares both against
            // the next request that touches an existing record, updating runId when it differs and
            // priority when the request's value is smaller.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // A session belonging to a regular user records that user's name. No session, or a
            // session for any other kind of user, records "system". The last-modified user then
            // mirrors the creator.
            if ((ctx.getSessionContext() != null) &&
                (ctx.getSessionContext().isRegularUser()) )
              setCreatedBy(ctx.getSessionContext().getUserName());
            else
              setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds at construction. Both the creation path and the morph path
            // in persistJdo get their timestamp here.
            setLastModifiedTime(System.currentTimeMillis());
            // setAttrPrioCache is inherited. Both constructors call it last, after any guid, key
            // and request values have been set.
            setAttrPrioCache();
        }
        catch(Exception ex)
        {
              ex.printStackTrace();
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // empty constructor for use by jdo
    public MQInstallationJdo() {
        // Used by JDO through jdoNewInstance and by the static registration below. No guid,
        // version or key is set here; the state manager or the caller supplies them afterwards.
        setAttrPrioCache();
    }

    // <-- queueManagers
    public MQQueueManager[] getQueueManagers() throws AttributeNotSetException {
        // An unset (null) list throws AttributeNotSetException, while an empty list returns a
        // zero-length array. The list is copied into a fresh array in iteration order, so changing
        // the returned array does not change the persistent list. The element objects themselves
        // are shared.
        if (jdoGetqueueManagers_(this) == null) throw new AttributeNotSetException();
        MQQueueManager [] r = new MQQueueManager [jdoGetqueueManagers_(this).size()];
        Iterator iter = jdoGetqueueManagers_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (MQQueueManager) iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the whole list with a new Vector that holds the array's elements in order,
     * duplicates and nulls included. A null array throws NullPointerException, but only after the
     * list has already been reset to an empty Vector.
     */
    public void setQueueManagers(MQQueueManager [] queueManagers) {
        jdoSetqueueManagers_(this, new Vector());
        for (int i=0;i<queueManagers.length;i++) {
             jdoGetqueueManagers_(this).add(queueManagers[i]);
        }
    }

    /**
     * Set means non-null: an empty list still counts as set.
     */
    public boolean hasQueueManagers() {
        if (jdoGetqueueManagers_(this) == null) {
          return false;
        }
        return true;
    }

    /**
     * Creates the list on first use, then appends obj only when no equal element is present
     * (List.contains compares with equals). It returns whether the list changed. Example: adding
     * the same manager twice returns true and then false, and the list holds one copy.
     */
    public boolean addQueueManagers(MQQueueManager obj) {
        if (jdoGetqueueManagers_(this) == null) {
            jdoSetqueueManagers_(this, new Vector());
        }
        if (!jdoGetqueueManagers_(this).contains(obj)) {
            jdoGetqueueManagers_(this).add(obj);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns whether an equal element was found and removed. Only the first equal element goes,
     * as List.remove(Object) does. Calling this on an unset list leaves an empty Vector behind, so
     * hasQueueManagers becomes true even though nothing was removed.
     */
    public boolean removeQueueManagers(MQQueueManager obj) {
        if (jdoGetqueueManagers_(this) == null) {
            jdoSetqueueManagers_(this, new Vector());
        }
        if (jdoGetqueueManagers_(this).contains(obj)) {
            jdoGetqueueManagers_(this).remove(obj);
            return true;
        }
        else {
            return false;
        }
    }
    // -->

    // <-- exit
    public MQApiExit [] getExit() throws AttributeNotSetException {
        // Same contract as getQueueManagers, for the API exit list: null throws, empty gives a
        // zero-length array, and the array is a fresh copy.
        if (jdoGetexit_(this) == null) throw new AttributeNotSetException();
        MQApiExit [] r = new MQApiExit [jdoGetexit_(this).size()];
        Iterator iter = jdoGetexit_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (MQApiExit) iter.next();
            i++;
        }
        return r;
    }

    /**
     * Resets the exit list to a new Vector before copying. A null array therefore leaves an empty
     * list and then throws NullPointerException.
     */
    public void setExit(MQApiExit [] exit) {
        jdoSetexit_(this, new Vector());
        for (int i=0;i<exit.length;i++) {
             jdoGetexit_(this).add(exit[i]);
        }
    }

    public boolean hasExit() {
        if (jdoGetexit_(this) == null) {
          return false;
        }
        return true;
    }

    /**
     * Duplicate exits are rejected with equals-based contains. The first call on an unset list
     * creates the list.
     */
    public boolean addExit(MQApiExit obj) {
        if (jdoGetexit_(this) == null) {
            jdoSetexit_(this, new Vector());
        }
        if (!jdoGetexit_(this).contains(obj)) {
            jdoGetexit_(this).add(obj);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * On an unset list this creates an empty Vector and returns false, which changes hasExit from
     * false to true.
     */
    public boolean removeExit(MQApiExit obj) {
        if (jdoGetexit_(this) == null) {
            jdoSetexit_(this, new Vector());
        }
        if (jdoGetexit_(this).contains(obj)) {
            jdoGetexit_(this).remove(obj);
            return true;
        }
        else {
            return false;
        }
    }
    // -->

    // <-- logDefaultPath
    /**
     * Returns logDefaultPath attribute
     * @return logDefaultPath
     **/
    public String getLogDefaultPath() throws AttributeNotSetException {
        // Null means unset. The string comes back exactly as stored: purifyString and BiDi
        // normalization are applied in updateJdoByObj, not in this getter or in the setter below.
        if (jdoGetlogDefaultPath_(this) == null) throw new AttributeNotSetException();
        return jdoGetlogDefaultPath_(this);
    }

    /**
     * Sets logDefaultPath attribute.
     * @param logDefaultPath logDefaultPath
     **/
    public void setLogDefaultPath(String logDefaultPath) {
        // Stores the value as given, with no purification. Passing null makes the attribute unset
        // again.
        jdoSetlogDefaultPath_(this, logDefaultPath);
    }

    /**
     * Returns is logDefaultPath attribute set
     *
     * @return is logDefaultPath attribute set
     **/
    public boolean hasLogDefaultPath() {
        return (jdoGetlogDefaultPath_(this) != null);
    }

    // -->

    // <-- logTypeEnumeration
    /**
     * Returns logTypeEnumeration attribute
     * @return logTypeEnumeration
     **/
    public String getLogTypeEnumeration() throws AttributeNotSetException {
        // Same unset-is-null rule as the other string getters.
        if (jdoGetlogTypeEnumeration_(this) == null) throw new AttributeNotSetException();
        return jdoGetlogTypeEnumeration_(this);
    }

    /**
     * Sets logTypeEnumeration attribute.
     * @param logTypeEnumeration logTypeEnumeration
     **/
    public void setLogTypeEnumeration(String logTypeEnumeration) {
        // Direct store through the JDO accessor; with a state manager attached, the change is
        // reported to it.
        jdoSetlogTypeEnumeration_(this, logTypeEnumeration);
    }

    /**
     * Returns is logTypeEnumeration attribute set
     *
     * @return is logTypeEnumeration attribute set
     **/
    public boolean hasLogTypeEnumeration() {
        // True for any non-null value, including an empty string.
        return (jdoGetlogTypeEnumeration_(this) != null);
    }

    // -->

    // <-- logWriteIntegrity
    /**
     * Returns logWriteIntegrity attribute
     * @return logWriteIntegrity
     **/
    public int getLogWriteIntegrity() throws AttributeNotSetException {
        // Unboxes the stored Integer. Throwing AttributeNotSetException first avoids the
        // NullPointerException that unboxing null would raise.
        if (jdoGetlogWriteIntegrity_(this) == null) throw new AttributeNotSetException();
        return jdoGetlogWriteIntegrity_(this).intValue();
    }

    /**
     * Sets logWriteIntegrity attribute.
     * @param logWriteIntegrity_ logWriteIntegrity
     **/
    public void setLogWriteIntegrity(int logWriteIntegrity_) {
        // Boxes the value into a new Integer, so a value set here is never null. This setter
        // cannot unset the attribute.
        jdoSetlogWriteIntegrity_(this, new Integer(logWriteIntegrity_) );
    }

    /**
     * Returns is logWriteIntegrity attribute set
     *
     * @return is logWriteIntegrity attribute set
     **/
    public boolean hasLogWriteIntegrity() {
        return (jdoGetlogWriteIntegrity_(this) != null);
    }

    // -->

    // <-- clientExitsDefaultPath64
    /**
     * Returns clientExitsDefaultPath64 attribute
     * @return clientExitsDefaultPath64
     **/
    public String getClientExitsDefaultPath64() throws AttributeNotSetException {
        // Same pattern as the other string getters; this field is stored independently of
        // clientExitsDefaultPath.
        if (jdoGetclientExitsDefaultPath64_(this) == null) throw new AttributeNotSetException();
        return jdoGetclientExitsDefaultPath64_(this);
    }

    /**
     * Sets clientExitsDefaultPath64 attribute.
     * @param clientExitsDefaultPath64 clientExitsDefaultPath64
     **/
    public void setClientExitsDefaultPath64(String clientExitsDefaultPath64) {
        // The value is not validated or purified here.
        jdoSetclientExitsDefaultPath64_(this, clientExitsDefaultPath64);
    }

    /**
     * Returns is clientExitsDefaultPath64 attribute set
     *
     * @return is clientExitsDefaultPath64 attribute set
     **/
    public boolean hasClientExitsDefaultPath64() {
        return (jdoGetclientExitsDefaultPath64_(this) != null);
    }

    // -->

    // <-- dataPath
    /**
     * Returns dataPath attribute
     * @return dataPath
     **/
    public String getDataPath() throws AttributeNotSetException {
        // Null means unset; an empty string is returned as set.
        if (jdoGetdataPath_(this) == null) throw new AttributeNotSetException();
        return jdoGetdataPath_(this);
    }

    /**
     * Sets dataPath attribute.
     * @param dataPath dataPath
     **/
    public void setDataPath(String dataPath) {
        // Stored verbatim through the JDO accessor.
        jdoSetdataPath_(this, dataPath);
    }

    /**
     * Returns is dataPath attribute set
     *
     * @return is dataPath attribute set
     **/
    public boolean hasDataPath() {
        return (jdoGetdataPath_(this) != null);
    }

    // -->

    // <-- clientExitsDefaultPath
    /**
     * Returns clientExitsDefaultPath attribute
     * @return clientExitsDefaultPath
     **/
    public String getClientExitsDefaultPath() throws AttributeNotSetException {
        // The value is returned as stored, with no normalization on read.
        if (jdoGetclientExitsDefaultPath_(this) == null) throw new AttributeNotSetException();
        return jdoGetclientExitsDefaultPath_(this);
    }

    /**
     * Sets clientExitsDefaultPath attribute.
     * @param clientExitsDefaultPath clientExitsDefaultPath
     **/
    public void setClientExitsDefaultPath(String clientExitsDefaultPath) {
        // Writes through the mediated setter so an attached state manager sees the change.
        jdoSetclientExitsDefaultPath_(this, clientExitsDefaultPath);
    }

    /**
     * Returns is clientExitsDefaultPath attribute set
     *
     * @return is clientExitsDefaultPath attribute set
     **/
    public boolean hasClientExitsDefaultPath() {
        return (jdoGetclientExitsDefaultPath_(this) != null);
    }

    // -->

    // <-- convEBCDICNewline
    /**
     * Returns convEBCDICNewline attribute
     * @return convEBCDICNewline
     **/
    public int getConvEBCDICNewline() throws AttributeNotSetException {
        // Unboxes like getLogWriteIntegrity and throws rather than returning a default when unset.
        if (jdoGetconvEBCDICNewline_(this) == null) throw new AttributeNotSetException();
        return jdoGetconvEBCDICNewline_(this).intValue();
    }

    /**
     * Sets convEBCDICNewline attribute.
     * @param convEBCDICNewline_ convEBCDICNewline
     **/
    public void setConvEBCDICNewline(int convEBCDICNewline_) {
        // Any int, including zero or a negative value, is stored as a non-null Integer and so
        // counts as set.
        jdoSetconvEBCDICNewline_(this, new Integer(convEBCDICNewline_) );
    }

    /**
     * Returns is convEBCDICNewline attribute set
     *
     * @return is convEBCDICNewline attribute set
     **/
    public boolean hasConvEBCDICNewline() {
        return (jdoGetconvEBCDICNewline_(this) != null);
    }

    // -->

    // <-- buildType
    /**
     * Returns buildType attribute
     * @return buildType
     **/
    public String getBuildType() throws AttributeNotSetException {
        // Unset is null; there is no default build type.
        if (jdoGetbuildType_(this) == null) throw new AttributeNotSetException();
        return jdoGetbuildType_(this);
    }

    /**
     * Sets buildType attribute.
     * @param buildType buildType
     **/
    public void setBuildType(String buildType) {
        // Stores the value exactly as given.
        jdoSetbuildType_(this, buildType);
    }

    /**
     * Returns is buildType attribute set
     *
     * @return is buildType attribute set
     **/
    public boolean hasBuildType() {
        return (jdoGetbuildType_(this) != null);
    }

    // -->

    // <-- getAllByXXX and gcJdo
    /**
     * Returns a collection of all objects of this class for the context's version.
     * @param ctx TopologyActionContext to use
     * @param excludeSubclass whether to leave out instances of subclasses
     * @return Collection of objects
    **/
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the inherited generic query with this class, the context's version and its
        // persistence manager. excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, with the request's run id added as a further filter argument.
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * garbage collect all outdated versions of this object
     * @param ctx TopologyActionContext to use
    **/
    public static void gcJdo(TopologyActionContext ctx) {
        // Passes this class and the current version to the inherited collector, which also
        // receives the whole context.
        gcJdo(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo.class, ctx.getVersion(), ctx);
    }
    // -->

    // <-- getAllAttributes
    /**
     * Returns all attributes in a map keyed by attribute name
     * @return all attributes in a map keyed by attribute name
     **/
    public Map getAllAttributes() {
        // Get the parent's attributes first.
        Map m = super.getAllAttributes();

        // This objects attributes
        // <-- queueManagers
        try { if(hasQueueManagers()) { m.put("queueManagers", getQueueManagers() ); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // -->

        // <-- exit
        try { if(hasExit()) { m.put("exit", getExit() ); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // -->

        // <-- logDefaultPath
        try { if(hasLogDefaultPath()) { m.put("logDefaultPath", getLogDefaultPath() ); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // -->

        // <-- logTypeEnumeration
        try { if(hasLogTypeEnumeration()) { m.put("logTypeEnumeration", getLogTypeEnumeration() ); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // -->

        // <-- logWriteIntegrity
        try { if(hasLogWriteIntegrity()) { m.put("logWriteIntegrity", new Integer(getLogWriteIntegrity()) ); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // -->

        // <-- clientExitsDefaultPath64
        try { if(hasClientExitsDefaultPath64()) { m.put("clientExitsDefaultPath64", getClientExitsDefaultPath64() ); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // -->

        // <-- dataPath
        try { if(hasDataPath()) { m.put("dataPath", getDataPath() ); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // -->

        // <-- clientExitsDefaultPath
        try { if(hasClientExitsDefaultPath()) { m.put("clientExitsDefaultPath", getClientExitsDefaultPath() ); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // -->

        // <-- convEBCDICNewline
        try { if(hasConvEBCDICNewline()) { m.put("convEBCDICNewline", new Integer(getConvEBCDICNewline()) ); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // -->

        // <-- buildType
        try { if(hasBuildType()) { m.put("buildType", getBuildType() ); } }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // -->

        // Return the attributes.
        return m;
    }
    // -->

    // <-- generateDisplayName
    /**
     * Returns generated name of object.
     *
     * @return generated displayName
     * @exception AttributeNotSetException
     *   required attribute not set so generatedName cannot be generated
     **/
    public String generateDisplayName()
        throws AttributeNotSetException
    {
      // Tries manufacturer:product:version first. If any part is missing or empty, the partial
      // name is dropped and the result of generateDisplayNameWithNamingRule0 and its fallbacks is
      // used instead. Example: manufacturerName "mfr", productName "prod", versionString "r2"
      // gives "mfr:prod:r2". With versionString unset, the result is rule 0's name.
      // AttributeNotSetException is thrown only when the whole fallback chain returns null or an
      // empty string.
      log_.debug( "generateDisplayName() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      log_.debug( "temporary hack");
      boolean disableVal = false;
      disableVal = false;
      if(hasManufacturerName()) { part = "" + getManufacturerName();  } else { attrNotSet = true; }
      if (!attrNotSet && part != null && !part.equals(""))
      {
        name = name + part;
        disableVal = false;
        if(hasProductName()) { part = "" + getProductName();  } else { attrNotSet = true; }
        if (!attrNotSet && part != null && !part.equals(""))
        {
          name = name + ":" + part;
        }
        else {
          log_.debug( "attribute productName not set");
          // go to next attribute determination method if exists
          // else -> throw AttributeNotSetException
          name = generateDisplayNameWithNamingRule0();
          // An empty result from the chain means every rule failed, including rule 3's managed
          // system name.
          if (name == null || name.equals(""))
          {
            log_.debug( "name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
          // Early return: the "mfr" built so far is replaced by the fallback name, not extended
          // with it.
          return purifyString(name, 192);
        }

        disableVal = false;
        // This branch has no early return. The fallback name reaches the shared purifyString call
        // at the end, which has the same effect as the early return above.
        if(hasVersionString()) { part = "" + getVersionString();  } else { attrNotSet = true; }
        if (!attrNotSet && part != null && !part.equals(""))
        {
          name = name + ":" + part;
        }
        else {
          log_.debug( "attribute versionString not set");
          // go to next attribute determination method if exists
          // else -> throw AttributeNotSetException
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals(""))
          {
            log_.debug( "name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }

      }
      else {
        log_.debug( "attribute manufacturerName not set");
        // go to next attribute determination method if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals(""))
        {
          log_.debug( "name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
      // Each successful path ends in purifyString with 192, the same second argument used for
      // every string attribute in updateJdoByObj.
      return purifyString(name, 192);
    }     
    /**
     * Rule 0 builds parentName:manufacturer:product:installedLocation, where parentName is the
     * parent's own generated display name. The first absent or empty part drops the partial name
     * and returns rule 1's result unchanged. If the parent's generateDisplayName throws
     * AttributeNotSetException, the whole chain aborts, because nothing here catches it. Example:
     * parent named "os1", manufacturer "mfr", product "prod", installedLocation "/inst" gives
     * "os1:mfr:prod:/inst".
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
      log_.debug( "generateDisplayNameWithNamingRule0() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      boolean disableVal = false;
      boolean disabledExist = false;
      disableVal = false;
      if(hasParent()) { part = "" + ((BaseJdo) getParent()).generateDisplayName();  } else { attrNotSet = true; }
      // This rule disables no attribute, so disableVal is false and the decision falls to the test
      // below. The three-way pattern is shared with rule 2, which disables installedLocation.
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute parent is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute parent not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule1();
        log_.debug( "name0=" + name);
        return name;
      }
      else {
        name = name + part;
      }

      disableVal = false;
      // From here on, parts are joined with a colon after the parent's name.
      if(hasManufacturerName()) { part = "" + getManufacturerName();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute manufacturerName is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute manufacturerName not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule1();
        log_.debug( "name0=" + name);
        return name;
      }
      else {
        name = name + ":" + part;
      }

      disableVal = false;
      if(hasProductName()) { part = "" + getProductName();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute productName is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute productName not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule1();
        log_.debug( "name0=" + name);
        return name;
      }
      else {
        name = name + ":" + part;
      }

      disableVal = false;
      if(hasInstalledLocation()) { part = "" + getInstalledLocation();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute installedLocation is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute installedLocation not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule1();
        log_.debug( "name0=" + name);
        return name;
      }
      else {
        name = name + ":" + part;
      }

      // Reached only when all four parts were present and non-empty.
      return name;
    }
    /**
     * Same shape as rule 0, with productId in place of productName:
     * parentName:manufacturer:productId:installedLocation. It falls back to rule 2 on the first
     * missing part. Example: parent "os1", manufacturer "mfr", productId "p7", installedLocation
     * "/inst" gives "os1:mfr:p7:/inst".
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
      log_.debug( "generateDisplayNameWithNamingRule1() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      boolean disableVal = false;
      boolean disabledExist = false;
      disableVal = false;
      if(hasParent()) { part = "" + ((BaseJdo) getParent()).generateDisplayName();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute parent is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute parent not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule2();
        log_.debug( "name1=" + name);
        return name;
      }
      else {
        name = name + part;
      }

      disableVal = false;
      if(hasManufacturerName()) { part = "" + getManufacturerName();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute manufacturerName is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute manufacturerName not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule2();
        log_.debug( "name1=" + name);
        return name;
      }
      else {
        name = name + ":" + part;
      }

      disableVal = false;
      // productId is the only part that differs from rule 0.
      if(hasProductId()) { part = "" + getProductId();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute productId is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute productId not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule2();
        log_.debug( "name1=" + name);
        return name;
      }
      else {
        name = name + ":" + part;
      }

      disableVal = false;
      if(hasInstalledLocation()) { part = "" + getInstalledLocation();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute installedLocation is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute installedLocation not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule2();
        log_.debug( "name1=" + name);
        return name;
      }
      else {
        name = name + ":" + part;
      }

      // Reached only when parent, manufacturer, productId and installedLocation were all present.
      return name;
    }
    /**
     * Rule 2 gives parentName:manufacturer:product and applies only when installedLocation is
     * unset. A set installedLocation disqualifies this rule and passes control to rule 3. Example:
     * parent "os1", no installedLocation, manufacturer "mfr", product "prod" gives "os1:mfr:prod".
     * With installedLocation "/inst" set, the result is rule 3's managed system name instead.
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
      log_.debug( "generateDisplayNameWithNamingRule2() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      boolean disableVal = false;
      boolean disabledExist = false;
      disableVal = false;
      if(hasParent()) { part = "" + ((BaseJdo) getParent()).generateDisplayName();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute parent is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute parent not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule3();
        log_.debug( "name2=" + name);
        return name;
      }
      else {
        name = name + part;
      }

      // installedLocation is disabled in this rule: when it is set, this rule does not apply
      disableVal = true;
      // disabledExist records that the disabled attribute is present. When installedLocation is
      // unset it stays false, which sends the check below into the log-only branch.
      if(hasInstalledLocation()) { disabledExist = true; }
      if (disableVal && !disabledExist)
      {
        // Disabled and absent: only logged. Nothing is appended, and name keeps just the parent
        // part.
        log_.debug( "attribute installedLocation is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute installedLocation not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule3();
        log_.debug( "name2=" + name);
        return name;
      }
      else {
        name = name + ":" + part;
      }

      disableVal = false;
      // disabledExist is still false here, so for the remaining parts the decision depends only on
      // attrNotSet and the part's value.
      if(hasManufacturerName()) { part = "" + getManufacturerName();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute manufacturerName is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute manufacturerName not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule3();
        log_.debug( "name2=" + name);
        return name;
      }
      else {
        name = name + ":" + part;
      }

      disableVal = false;
      if(hasProductName()) { part = "" + getProductName();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute productName is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute productName not set or null value");
        // try another naming rule if exists
        // else -> throw AttributeNotSetException
        name = generateDisplayNameWithNamingRule3();
        log_.debug( "name2=" + name);
        return name;
      }
      else {
        name = name + ":" + part;
      }

      // Reached only when the parent, manufacturer and product were present and installedLocation
      // was absent.
      return name;
    }
    /**
     * Last resort: the managed system name alone. When it is unset or empty, this method logs and
     * returns the empty string, which generateDisplayName turns into AttributeNotSetException.
     * There is no further rule.
     */
    private String generateDisplayNameWithNamingRule3()
        throws AttributeNotSetException
    {
      log_.debug( "generateDisplayNameWithNamingRule3() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      boolean disableVal = false;
      boolean disabledExist = false;
      disableVal = false;
      if(hasManagedSystemName()) { part = "" + getManagedSystemName();  } else { attrNotSet = true; }
      if (disableVal && !disabledExist)
      {
        log_.debug( "attribute managedSystemName is disabled and not set");
      } 
      else if ((disableVal && disabledExist) || (attrNotSet || part == null || part.equals("")))
      {
        log_.debug( "attribute managedSystemName not set or null value");
        // Logged at info level. The exception is raised by the outermost caller, not here.
        log_.info( "unexpected error: cannot generate displayName");
      }
      else {
        name = name + part;
      }

      return name;
    }
    // -->

    // <-- persist
    public static MQInstallationJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                                     TopologyActionContext ctx)
                             throws AccessException,
                                    MissingKeyException,
                                    com.ibm.cdb.topomgr.GuidExistsException
    {
        // Convenience entry that starts with a new, empty source-token map. Token-to-guid entries
        // recorded during this call are therefore not visible to the caller afterwards.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation, TopologyActionContext)");

        MQInstallationJdo returnValue = null;

        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation, TopologyActionContext)");

        return returnValue;

    }

    /**
     * Main entry point. It computes guid results for obj and its dependencies, can merge duplicate
     * master records and correlate guids, and then walks obj's graph collecting updates in one
     * JdoUpdateMap. It writes that map in a single updatePersistentStore call and finally rewrites
     * aliased guids over a JDBC connection. The order matters: merge updates enter the same map
     * before obj's own updates, and guid rewriting runs only after the store write.
     */
    public static MQInstallationJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                                     Map stknGuidMap,
                                     TopologyActionContext ctx)
                             throws AccessException,
                                    MissingKeyException,
                                    com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation, Map, TopologyActionContext)");

        // Obtain the naming utility from the helper
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Create a dependency map to identify all the jdo's that need to
        // be installed for this instance to persist correctly.
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        // Create a updatemap to identify all the updates that need to be
        // persisted in the store.
        List guidMap = null;
        // One map is shared by the merge step, the recursive persist and the final write. Creating
        // it before the try lets merge updates carry over into the persist step.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // compute Guid and Dependency map for this instance
            guidMap = namingUtil.computeGuidResults(obj,
                                                     dependencyMap,
                                                     ctx.getVersion());

            // Merging requires both reconciliation flags to be on. props is inherited
            // configuration.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
               // More than one master guid means obj matched several existing records. They are
               // loaded so that one of them can absorb the others.
               List masterGuids = getGuidMasters(obj, guidMap);
               if ( (masterGuids != null) && (masterGuids.size() > 1) ) 
               {
                 ArrayList masterJdos = new ArrayList();
                 for (int i = 0; i < masterGuids.size(); i++ ) 
                 {
                   Guid aMasterGuid = (Guid)masterGuids.get(i);
                   // getJdoByGuidInternal may return null for a guid with no record. Such entries
                   // stay in the list and are skipped in the merge loop below.
                   masterJdos.add( i, getJdoByGuidInternal(aMasterGuid, ctx) );
                 }
                 // When no durable master can be chosen, no merge or reordering happens and
                 // persistence continues with guidMap as computed.
                 BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                 if (durableJdo != null) {
                 // remove the durable (master) from the masterJdos list so that the
                 // sub-merges only include non-durable CIs
                 masterJdos.remove(durableJdo);  
  
                 //the guidMap needs to be reordered such that the durable master is the first 
                 //guid listed for this CI
                 GuidResult gResult = getGuidResult(guidMap, obj);  // this is the GuidResult for my (i.e., obj)
                 List guids = gResult.getGuidList();                // extract the list of guids
                 // now reorder this so that the durable master's guid is first
                 Guid durableGuid = durableJdo.getGuid();
                 // Remove then insert at position 0 puts the durable guid first. Example: [g1, g2,
                 // g3] with durable g2 becomes [g2, g1, g3]. A durable guid not already in the
                 // list is simply inserted at the front.
                 guids.remove(durableGuid);
                 guids.add(0, durableGuid);   // now the durable guid is first in the list
  
                 // now perform the merge of CIs
                 for (int i = 0; i < masterJdos.size(); i++ ) 
                 {
                   BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                   if (transientJdo != null) 
                   {
                     // Each non-durable record is merged into the durable one, and the resulting
                     // changes are queued in updateMap rather than written immediately.
                     MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                   }
                 }
                 }
               }  // end masterGuids.size() > 1
            }

            if(props.getTopomgrGuidAliasing())
            {
               // perform guid correlation only when topomgr.guid.aliasing is true
               correlateGuids(guidMap, ctx.getVersion());          
            }
        }
        catch(Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            // The original cause appears only in the log. Callers see a MissingKeyException
            // carrying the Jdo.E.4 message, and nothing has been written at this point.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Starts the recursive walk with an empty processed set. updateJdoByObj returns early for
        // any object found in that set, which stops recursion around cycles in the graph.
        MQInstallationJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);

        // Write the collected updates to the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        // Update persisted JDO Guids with new Guids
                                                                                                                                         
        log_.debug("Updating GUIDs");
                                                                                                                                         
        if(props.getTopomgrGuidAliasing())
        {
                                                                                                                                         
                // Guid rewriting uses the JDBC connection behind the persistence manager, which
                // must be the Kodo implementation; otherwise this cast throws ClassCastException.
                Connection conn =
                   (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                                                                                                                                         
                try
                {
                   // Runs after the store write above, so the records whose guids are rewritten
                   // already exist in the database.
                   updateGuids(guidMap, conn);
                }
                finally
                {
                   // Closed even when updateGuids throws. A failure while closing is only logged,
                   // so it does not replace an exception already propagating from updateGuids.
                   try { conn.close(); }
                   catch(Exception ex)
                   {
                    log_.error("Unexpected error",ex);
                   }
                }
        }
                                                                                                                                         
        log_.debug("Updating GUIDs - done");                                                                                                                                         

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation, Map, TopologyActionContext)");
        // Returns the record from the recursive persist. It is null when the record could not be
        // matched after its updates were queued.
        return jdo;
    }

    /**
     * Persists obj into updateMap, and through persistOther its parent and list elements, without
     * touching the store. It finds an existing record (pending first, then stored) or creates one.
     * For an existing record it also undeletes it, adopts a smaller priority value, and then
     * updates, morphs or rejects it depending on its class. It ends by looking the record up
     * again, so the caller gets the instance that carries obj's updates.
     */
    public static MQInstallationJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                                     List guidMap,
                                     TopologyActionContext ctx,
                                     Set processedObjs,
                                     JdoUpdateMap updateMap,
                                     Map stknGuidMap)
                             throws AccessException,
                                    MissingKeyException,
                                    com.ibm.cdb.topomgr.GuidExistsException
    {
        // <-- Persist the parent of this object first
        try
        {
            // Handle parentSoftwareInstallation
            if (obj.hasParent()) {

                // The parent is persisted before this object's lookup, so its record can already
                // be found in updateMap when matching and attribute updates resolve the parent.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, 
                             updateMap, stknGuidMap);

            }
        }
        catch(AttributeNotSetException ex)
        {
            // An AttributeNotSetException from the parent is only logged, and this object's
            // persistence continues.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        catch(GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            // Guid conflicts are not tolerated and stop this object's persistence immediately.
            throw ex;
        }
        // -->

        ctx.getAuditLog();

        // Find the object in the persistent store if not already in updateMap
        ctx.getPersistenceManager();
        // Searches updateMap by top guid, then the store by master guid; see findJdo below.
        BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);

        String attrPriosFromDb = null;

        // No record anywhere: a new one is created under the top guid.
        if(jdo == null)
        {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid there is nothing to key a new record by, so the call fails with
            // MissingKeyException.
            if(masterGuid == null)
            {
                // No guid, so can't do anything!
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                              new Object[] {obj}));
                throw new MissingKeyException();
            }

            MQInstallationJdo newJdo = new MQInstallationJdo(masterGuid,
                           ctx);

            // Add to the source token cache
            try
            {
                if (obj.hasSourceToken())
                {
                    // Source tokens map one-to-one to guids. A later object with the same token
                    // overwrites the entry.
                    stknGuidMap.put(obj.getSourceToken(),
                                    masterGuid);
                }
                else
                {
                    // Objects without a source token are collected in one shared Set stored under
                    // the empty key. The remove-then-put leaves that same Set in place.
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                // A source token that cannot be read is logged, and the object is persisted
                // without a cache entry.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            // The creation is registered before updateJdoByObj runs, so the attribute updates and
            // the closing lookup both find the record in updateMap.
            updateMap.add(newJdo, new JdoNewUpdate(newJdo));
            log_.debug( "Adding object " + newJdo + " to updateMap with GUID " + masterGuid);

            // Now invoke the update for this JDO
            // passing the corresponding object
            try
            {
                // attrPriosFromDb is still null, so a new record has no stored data-source
                // priorities to weigh incoming values against.
                newJdo.updateJdoByObj(obj,
                                    guidMap,
                                    ctx,
                                    processedObjs,
                                    updateMap,
                                    stknGuidMap,
                                    attrPriosFromDb);
            }
            catch(GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }

        }
        else
        {
            // A no-op entry still registers the existing record in updateMap. The closing findJdo
            // lookup depends on this.
            updateMap.add(jdo, new JdoNoOpUpdate(jdo));

            // Stored per-attribute priorities are passed on to updateJdoByObj so attribute
            // prioritization can compare the incoming data source with the stored ones.
            if ((jdo != null) && (jdo.hasAttrPrios())) {
                attrPriosFromDb = jdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                   log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Add to the source token cache
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(),
                                    jdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(jdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(jdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                // Same handling as for a new record: an unreadable token is logged and skipped.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            // <-- Check that this jdo is not deleted
            if(jdo.getDeleted())
            {
                // This object is deleted.
                // Make sure to "undelete" it.
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)));
            }
            // -->

            // <-- Check for a higher priority for the object
            int currentPriority = ctx.getRequestContext().getPriority();
            // A numerically smaller request priority replaces the stored one; an equal or larger
            // value leaves it alone. Example: stored 5 and request 3 queue priority 3, while
            // request 7 queues nothing.
            if(currentPriority < jdo.getPriority())
            {
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // -->

            // <-- Are we of the same class as the existing object?
            if(MQInstallationJdo.class.isAssignableFrom(jdo.getClass()))
            {
                // Then we can simply update this object.
                // Now invoke the update for this JDO
                // passing the corresponding object
                try
                {
                    ((MQInstallationJdo)jdo).updateJdoByObj(obj,
                                                    guidMap,
                                                    ctx,
                                                    processedObjs,
                                                    updateMap,
                                                    stknGuidMap,
                                                    attrPriosFromDb);
                }
                catch(GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    // Rethrown unchanged so the caller sees the guid conflict, not a generic
                    // failure.
                    throw ex;
                }

                // Check to see if we need to update the last run id
                long currentRunId = ctx.getRequestContext().getRunId();
                // Only this branch refreshes runId explicitly. In the morph branch, the
                // constructor stamps the current run id instead.
                if(currentRunId != jdo.getRunId())
                {
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
                // -->

            }
            // <-- Are we of an inferior subclass type?
            else if(jdo.getClass().isAssignableFrom(MQInstallationJdo.class))
            {
                // Reached when the stored record's class is a superclass of this one. Its data
                // moves into a new MQInstallationJdo with the same guid and primary key.
                log_.debug( "Need to morph - Object exists with super class " + jdo.getClass());

                // Then we must morph this object
                // Create the new JDO we are going to move to
                MQInstallationJdo moved_jdo;
                try
                {
                    // The constructor stamps the current version, run id, priority and creator.
                    // setPk then overwrites the key it built, so the new record takes over the old
                    // record's identity.
                    moved_jdo = new MQInstallationJdo(jdo.getGuid(), ctx);

                    // Restore from the old pk
                    moved_jdo.setPk(jdo.getPk());
                }
                catch(AttributeNotSetException ex)
                {
                    // We should at least have a guid from the original object
                    // if not, then something is seriously wrong...
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    // A stored record without a guid cannot be morphed, so the call fails.
                    throw new MissingKeyException();
                }

                // Copy the attributes and add a move update
                jdo.copyJdo(moved_jdo, updateMap);
                // The stored record's copyJdo queues its attributes onto moved_jdo, morphJdo then
                // records the move, and only after that are obj's values applied through
                // updateJdoByObj.
                morphJdo(jdo, moved_jdo, updateMap);

                // finally update the new object
                // now invoke the update for this JDO
                // passing the corresponding object
                try
                {
                    moved_jdo.updateJdoByObj(obj,
                                            guidMap,
                                            ctx,
                                            processedObjs,
                                            updateMap,
                                            stknGuidMap,
                                            attrPriosFromDb);
                }
                catch(GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    // As in the other branches, a guid conflict stops persistence.
                    throw ex;
                }
            }
            // <-- Otherwise something is wrong, log the error
            else
            {
                try
                {
                    // A record of an unrelated class with the same guid is only logged here. The
                    // closing lookup then fails its cast and raises GuidExistsException.
                    String params[] = { jdo.getGuid().toString(),
                                        "MQInstallationJdo",
                                        jdo.getClass().getName() };
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",params));
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
            // -->
        }
        // -->

        // Lastly, find the object we're interested in.
        MQInstallationJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Retrieve the JDO from the UpdateMap
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The second lookup finds the record registered above by its top guid in updateMap.
            // The cast fails when that record belongs to another class.
            objToReturn = (MQInstallationJdo)bjdo;
        }
        catch(ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);

            try
            {
                bjdo.getGuid();
                // Turns the class mismatch into GuidExistsException, which the catch below
                // rethrows to the caller. If bjdo has no guid, the AttributeNotSetException is
                // logged instead and null is returned.
                throw new GuidExistsException(jdo.getGuid(), jdo);
            }
                catch(AttributeNotSetException iex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                }
                catch(GuidExistsException iex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                    throw iex;
                }
            }

            // If we didn't get an object back, then something went terribly wrong
            if(objToReturn == null || !(objToReturn instanceof MQInstallationJdo))
            {
            // Run the test lookup, which logs why the object could not be matched.
            findJdoTest(obj, ctx, updateMap);

            // Reached with objToReturn null. findJdoTest above repeats the key matching with
            // logging so the reason is recorded; its result is discarded and null is returned.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                         new Object[] {"MQInstallationJdo"}));
          }
        // -->

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static MQInstallationJdo persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                                      TopologyActionContext ctx,
                                      Map stknGuidMap)
                              throws AccessException,
                                     MissingKeyException,
                                     GuidExistsException
    {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation, TopologyActionContext, Map");
      MQInstallationJdo returnValue = null;

      returnValue = persistJdo(obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation, TopologyActionContext, Map");
      return returnValue;
    }

    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                                       TopologyActionContext ctx)
    {
        try
        {
            // Uses only a guid obj already carries. No guid is computed here, so an object without
            // one yields null.
            if(obj.hasGuid() && obj.getGuid() != null)
            {
                // A guid with no stored record gives whatever the inherited lookup returns.
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
        return null;
    }
    // Looks up the stored JDO for obj by its master guid
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // Obtain the naming utility from the helper
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Create a dependency map to identify all the jdo's that need to
        // be installed for this instance to persist correctly.
        java.util.HashMap dependencyMap = new java.util.HashMap(13);

        List guidMap = null;

        // first compute guidMap
        try {
            // Guid computation is repeated here, independent of any guidMap the caller holds. Any
            // failure yields null rather than an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }

        // A null master guid with a non-null top guid means the object has an identity but no
        // stored master yet, so null is returned. With neither guid there is no key, and
        // MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {
            if(getTopGuid(guidMap, obj) == null)
            {
                // no guid could be computed for the object
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }
        try
        {
          // Any failure while loading the record is logged and treated as not found.
          return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
    }

    /**
     * Pending records win: updateMap is scanned for a record whose guid equals obj's top guid
     * before the store is asked by master guid. This lets a record created earlier in the same run
     * be found again before anything has been written. Records in updateMap that have no guid are
     * logged and skipped.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                                    List guidMap,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                            throws MissingKeyException
    {
        // Retrieve the top level guid for the object
        Guid guid = getTopGuid(guidMap, obj);

        if(guid != null)
        {
            log_.debug( "Looking for object " + obj + " with GUID " + guid);
            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                try
                {
                    // Guid equality is decided by Guid.equals. The first matching record in the
                    // set's iteration order is returned.
                    if(j.getGuid().equals(guid))
                    {
                        log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid);
                        return j;
                    }
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
            // -->

            // <-- Search for a master guid
            guid = getMasterGuid(guidMap, obj);
            // The store lookup uses the master guid, not the top guid. With no master, the object
            // is treated as new and null is returned.
            if(guid == null)
            {
                return null;
            }

            return getJdoByGuidInternal(guid, ctx);
            // -->
        }
        else
        {
            // No guid, so can't do anything!
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                          new Object[] {obj}));
            // Without a top guid, neither lookup is possible.
            throw new MissingKeyException();
        }
    }

    // -->

    // <-- findJdo
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                            throws MissingKeyException
    {
        // Key-based lookup in two stages: this class's keys first, then the superclass's.
        // MissingKeyException surfaces only when both stages throw it. Example: the specific stage
        // throws and the superclass stage returns null gives null; both stages throwing gives
        // MissingKeyException naming the MQInstallation interface.
        BaseJdo jdo = null;
        boolean noKeyException = false;

        try {
          jdo = findSpecificJdo(obj, ctx , updateMap);
        }
        catch(MissingKeyException ex)
        {
           noKeyException = true;
        }

        if(jdo != null)
        {
         return jdo;
        }

        // Find by parent's keys
        try
        {
          // The superclass stage can return a record of another class. persistJdo handles that
          // through its class checks.
          return SoftwareInstallationJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException ex)
        {
          if(noKeyException)
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation");

          return null;
        }
    }

    /**
     * Matches obj against MQInstallationJdo records pending in updateMap using the keys from
     * getJdoKeys, then falls back to getJdo's guid-based store lookup. The keys map is cleared in
     * finally whether a match was found, none was found, or getJdo threw.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
                                    throws MissingKeyException
    {
        // iterate through all jdo's in cache.  when find jdo with
        // same keys as obj then return _this_

        Map objKeys = null;
        Set updatedJdos = null;
        try
        {
            updatedJdos = updateMap.getJdos();
            // Keys are built once before the scan, so each candidate's sameJdo compares against
            // the same purified values and the same resolved parent.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while(iter.hasNext())
            {
                j = (BaseJdo)iter.next();
                // Only records of this class or a subclass are candidates; every other record in
                // updateMap is skipped.
                if(j instanceof MQInstallationJdo)
                {
                    if(((MQInstallationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        // we found a match ! 
                        return j;
                    }
                }
            }

            // we did not find a match !  search for obj' in PS.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // The store fallback is guid-based, not key-based. A MissingKeyException from it
            // reaches the caller after the finally block.
            if(jdo != null)
                return jdo;

            return null;
        }
        finally
        {
            if(objKeys != null)
            {
                // Clearing empties the local map built by getJdoKeys, dropping its references to
                // purified strings and the parent record.
                objKeys.clear();
                objKeys = null;
            }
        }

        
    }

    /**
     * Diagnostic counterpart of findJdo: the same two stages, but matching runs through
     * sameJdoTest, which logs each mismatching attribute. Unlike findJdo it does not catch
     * MissingKeyException, so a throw from either stage ends the search.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
                                  throws MissingKeyException
    {
      // <-- Find by specific keys
      BaseJdo jdo = findSpecificJdoTest(obj, ctx , updateMap);
      if(jdo != null)
      {
        return jdo;
      }
      // -->

      // Find by parent's keys
      jdo = SoftwareInstallationJdo.findJdoTest(obj, ctx, updateMap);
      if(jdo != null)
      {
        return jdo;
      }

      return null;
    }

    /**
     * Same scan as findSpecificJdo, without a precomputed key map; sameJdoTest reads each value
     * from obj for every candidate.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap)
                                    throws MissingKeyException
    {
      // iterate through all jdo's in cache.  when find jdo with 
      // same keys as obj then return _this_

      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      BaseJdo j;
      while(iter.hasNext())
      {
        j = (BaseJdo)iter.next();
        if(j instanceof MQInstallation)
        {
          if(((MQInstallationJdo)j).sameJdoTest(obj, ctx, updateMap))
          {
            return j;
          }
        }
      }

      // we did not find a match !  search for obj' in PS.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      // As in findSpecificJdo, the store fallback matches by guid only.
      if(jdo != null)
        return jdo;

      return null;
    }

    /**
     * Tries key rules in order and returns true at the first rule whose keys all match. The rules
     * are: product name, installed location, manufacturer and parent; product id, installed
     * location, manufacturer and parent; the first rule's keys once more; and managed system name
     * alone. A key absent from objKeys fails its rule outright. The value on this record's side
     * comes from findLatestValue, which receives the attribute name, the field read through the
     * JDO accessor, and updateMap. Example: keys with productName and no productId fail rule 2 but
     * can still match rule 1.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
      boolean notSame = false;
      String objVal = "";
      String jdoVal = "";

      // 2)
      if(!notSame) {

        if (objKeys.get("productName") != null)
        {
          objVal = (String)objKeys.get("productName");
          jdoVal = (String)findLatestValue(this, "productName", SoftwareInstallationJdo.jdoGetproductName_(this), updateMap);
          // stringCompare decides equality between the purified key and this record's value.
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else 
        { notSame = true; }
      }

      // 3)
      if(!notSame) {

        if (objKeys.get("installedLocation") != null)
        {
          objVal = (String)objKeys.get("installedLocation");
          jdoVal = (String)findLatestValue(this, "installedLocation", SoftwareInstallationJdo.jdoGetinstalledLocation_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else 
        { notSame = true; }
      }

      // 4)
      if(!notSame) {

        if (objKeys.get("manufacturerName") != null)
        {
          objVal = (String)objKeys.get("manufacturerName");
          jdoVal = (String)findLatestValue(this, "manufacturerName", SoftwareInstallationJdo.jdoGetmanufacturerName_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else 
        { notSame = true; }
      }

      // 5)
      if(!notSame) {

        if (objKeys.get("parentSoftwareInstallation") != null)
        {
          // The parent key holds the record resolved in getJdoKeys. It is compared through
          // jdoCompare with this record's parent, which is looked up under the attribute name
          // "parent" rather than the field name.
          BaseJdo objBj = (BaseJdo)objKeys.get("parentSoftwareInstallation");
          Object tmpJdo = SoftwareInstallationJdo.jdoGetparentSoftwareInstallation_(this);
          BaseJdo jdoBjVal = (BaseJdo)findLatestValue(this, "parent", tmpJdo, updateMap);

          if (!jdoCompare(objBj, jdoBjVal))
          {
            notSame = true;
          }
        }
        else
        { notSame = true; }
      }

      // Rule 1 matched on all four keys.
      if (!notSame)
      {
        return true;
      }

      // Reset for the next rule, so a failure in rule 1 does not carry over into it.
      notSame = false;
      objVal = "";
      jdoVal = "";

      // 2)
      if(!notSame) {

        if (objKeys.get("productId") != null)
        {
          objVal = (String)objKeys.get("productId");
          // productId replaces productName; the other three keys are the same as in rule 1.
          jdoVal = (String)findLatestValue(this, "productId", SoftwareInstallationJdo.jdoGetproductId_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else 
        { notSame = true; }
      }

      // 3)
      if(!notSame) {

        if (objKeys.get("installedLocation") != null)
        {
          objVal = (String)objKeys.get("installedLocation");
          jdoVal = (String)findLatestValue(this, "installedLocation", SoftwareInstallationJdo.jdoGetinstalledLocation_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else 
        { notSame = true; }
      }

      // 4)
      if(!notSame) {

        if (objKeys.get("manufacturerName") != null)
        {
          objVal = (String)objKeys.get("manufacturerName");
          jdoVal = (String)findLatestValue(this, "manufacturerName", SoftwareInstallationJdo.jdoGetmanufacturerName_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else 
        { notSame = true; }
      }

      // 5)
      if(!notSame) {

        if (objKeys.get("parentSoftwareInstallation") != null)
        {
          BaseJdo objBj = (BaseJdo)objKeys.get("parentSoftwareInstallation");
          Object tmpJdo = SoftwareInstallationJdo.jdoGetparentSoftwareInstallation_(this);
          BaseJdo jdoBjVal = (BaseJdo)findLatestValue(this, "parent", tmpJdo, updateMap);

          if (!jdoCompare(objBj, jdoBjVal))
          {
            notSame = true;
          }
        }
        else
        { notSame = true; }
      }

      // Rule 2 matched.
      if (!notSame)
      {
        return true;
      }

      notSame = false;
      objVal = "";
      jdoVal = "";

      // 2)
      if(!notSame) {

        if (objKeys.get("productName") != null)
        {
          objVal = (String)objKeys.get("productName");
          jdoVal = (String)findLatestValue(this, "productName", SoftwareInstallationJdo.jdoGetproductName_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else 
        { notSame = true; }
      }

      // 3)
      if(!notSame) {

        if (objKeys.get("installedLocation") != null)
        {
          objVal = (String)objKeys.get("installedLocation");
          jdoVal = (String)findLatestValue(this, "installedLocation", SoftwareInstallationJdo.jdoGetinstalledLocation_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else 
        { notSame = true; }
      }

      // 4)
      if(!notSame) {

        if (objKeys.get("manufacturerName") != null)
        {
          objVal = (String)objKeys.get("manufacturerName");
          jdoVal = (String)findLatestValue(this, "manufacturerName", SoftwareInstallationJdo.jdoGetmanufacturerName_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else 
        { notSame = true; }
      }

      // 5)
      if(!notSame) {

        if (objKeys.get("parentSoftwareInstallation") != null)
        {
          BaseJdo objBj = (BaseJdo)objKeys.get("parentSoftwareInstallation");
          Object tmpJdo = SoftwareInstallationJdo.jdoGetparentSoftwareInstallation_(this);
          BaseJdo jdoBjVal = (BaseJdo)findLatestValue(this, "parent", tmpJdo, updateMap);

          if (!jdoCompare(objBj, jdoBjVal))
          {
            notSame = true;
          }
        }
        else
        { notSame = true; }
      }

      // The third rule matched.
      if (!notSame)
      {
        return true;
      }

      notSame = false;
      objVal = "";
      jdoVal = "";

      // 2)
      if(!notSame) {

        // Last rule: the managed system name alone is enough for a match.
        if (objKeys.get("managedSystemName") != null)
        {
          objVal = (String)objKeys.get("managedSystemName");
          jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareInstallationJdo.jdoGetmanagedSystemName_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else 
        { notSame = true; }
      }

      if (!notSame)
      {
        return true;
      }

      // No rule matched.
      return false;
    }

    /**
     * Mirrors sameJdo's rules but reads obj directly and treats absent attributes differently: an
     * attribute obj does not have is skipped rather than failing, so a rule passes when every
     * present attribute matches. Each mismatch or unreadable attribute is logged with a new
     * Exception to capture a stack trace. Example: obj without productName but with matching
     * installedLocation, manufacturerName and parent passes rule 1 here, yet fails rule 1 in
     * sameJdo.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                  throws MissingKeyException
    {
      boolean notSame = false;

      if(!notSame) {
        try {
          if(obj.hasProductName()) {
            // Purified with 192 as in getJdoKeys, so both matchers compare the same form of obj's
            // value.
            String objVal = purifyString(obj.getProductName(), 192);
            String jdoVal = (String)findLatestValue(this, "productName", SoftwareInstallationJdo.jdoGetproductName_(this), updateMap);

            if(!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              // Logs this record's value and then obj's value. The new Exception only supplies a
              // stack trace and is not thrown.
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "productName"}), new Exception());
          // An attribute obj reports as present but cannot read fails the rule, unlike an absent
          // attribute.
          notSame = true;
        }
      }

      if(!notSame) {
        try {
          if(obj.hasInstalledLocation()) {
            String objVal = purifyString(obj.getInstalledLocation(), 192);
            String jdoVal = (String)findLatestValue(this, "installedLocation", SoftwareInstallationJdo.jdoGetinstalledLocation_(this), updateMap);

            if(!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "installedLocation"}), new Exception());
          notSame = true;
        }
      }

      if(!notSame) {
        try {
          if(obj.hasManufacturerName()) {
            String objVal = purifyString(obj.getManufacturerName(), 192);
            String jdoVal = (String)findLatestValue(this, "manufacturerName", SoftwareInstallationJdo.jdoGetmanufacturerName_(this), updateMap);

            if(!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "manufacturerName"}), new Exception());
          notSame = true;
        }
      }

        // search parent in ctx, PS with upd map
        if(!notSame) {
          try {
            if (obj.hasParent())
            {
              // The parent is resolved to its record through OperatingSystemJdo.findJdo. A
              // MissingKeyException from it is not caught here and leaves this method.
              BaseJdo objBj = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
              Object tmpJdo = SoftwareInstallationJdo.jdoGetparentSoftwareInstallation_(this);
              BaseJdo jdoBjVal = (BaseJdo)findLatestValue(this, "parent", tmpJdo, updateMap);

              if (!jdoCompare(objBj, jdoBjVal))
              {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoBjVal, objBj}), new Exception());
              }
            }
          }
          catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "parent"}), new Exception());
            notSame = true;
          }
        }

      // Rule 1 passed.
      if (!notSame)
      {
        return true;
      }

      // Reset for rule 2, which uses product id instead of product name.
      notSame = false;

      if(!notSame) {
        try {
          if(obj.hasProductId()) {
            String objVal = purifyString(obj.getProductId(), 192);
            String jdoVal = (String)findLatestValue(this, "productId", SoftwareInstallationJdo.jdoGetproductId_(this), updateMap);

            if(!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "productId"}), new Exception());
          notSame = true;
        }
      }

      if(!notSame) {
        try {
          if(obj.hasInstalledLocation()) {
            String objVal = purifyString(obj.getInstalledLocation(), 192);
            String jdoVal = (String)findLatestValue(this, "installedLocation", SoftwareInstallationJdo.jdoGetinstalledLocation_(this), updateMap);

            if(!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "installedLocation"}), new Exception());
          notSame = true;
        }
      }

      if(!notSame) {
        try {
          if(obj.hasManufacturerName()) {
            String objVal = purifyString(obj.getManufacturerName(), 192);
            String jdoVal = (String)findLatestValue(this, "manufacturerName", SoftwareInstallationJdo.jdoGetmanufacturerName_(this), updateMap);

            if(!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "manufacturerName"}), new Exception());
          notSame = true;
        }
      }

        // search parent in ctx, PS with upd map
        if(!notSame) {
          try {
            if (obj.hasParent())
            {
              BaseJdo objBj = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
              Object tmpJdo = SoftwareInstallationJdo.jdoGetparentSoftwareInstallation_(this);
              BaseJdo jdoBjVal = (BaseJdo)findLatestValue(this, "parent", tmpJdo, updateMap);

              if (!jdoCompare(objBj, jdoBjVal))
              {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoBjVal, objBj}), new Exception());
              }
            }
          }
          catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "parent"}), new Exception());
            notSame = true;
          }
        }

      // Rule 2 passed.
      if (!notSame)
      {
        return true;
      }

      notSame = false;

      if(!notSame) {
        try {
          if(obj.hasProductName()) {
            String objVal = purifyString(obj.getProductName(), 192);
            String jdoVal = (String)findLatestValue(this, "productName", SoftwareInstallationJdo.jdoGetproductName_(this), updateMap);

            if(!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "productName"}), new Exception());
          notSame = true;
        }
      }

      if(!notSame) {
        try {
          if(obj.hasInstalledLocation()) {
            String objVal = purifyString(obj.getInstalledLocation(), 192);
            String jdoVal = (String)findLatestValue(this, "installedLocation", SoftwareInstallationJdo.jdoGetinstalledLocation_(this), updateMap);

            if(!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "installedLocation"}), new Exception());
          notSame = true;
        }
      }

      if(!notSame) {
        try {
          if(obj.hasManufacturerName()) {
            String objVal = purifyString(obj.getManufacturerName(), 192);
            String jdoVal = (String)findLatestValue(this, "manufacturerName", SoftwareInstallationJdo.jdoGetmanufacturerName_(this), updateMap);

            if(!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "manufacturerName"}), new Exception());
          notSame = true;
        }
      }

        // search parent in ctx, PS with upd map
        if(!notSame) {
          try {
            if (obj.hasParent())
            {
              BaseJdo objBj = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
              Object tmpJdo = SoftwareInstallationJdo.jdoGetparentSoftwareInstallation_(this);
              BaseJdo jdoBjVal = (BaseJdo)findLatestValue(this, "parent", tmpJdo, updateMap);

              if (!jdoCompare(objBj, jdoBjVal))
              {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoBjVal, objBj}), new Exception());
              }
            }
          }
          catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "parent"}), new Exception());
            notSame = true;
          }
        }

      // The third rule passed.
      if (!notSame)
      {
        return true;
      }

      // Rule 4 checks the managed system name only. Because an absent attribute is skipped, an obj
      // without a managed system name reaches true here whatever the earlier rules found.
      notSame = false;

      if(!notSame) {
        try {
          if(obj.hasManagedSystemName()) {
            String objVal = purifyString(obj.getManagedSystemName(), 192);
            String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareInstallationJdo.jdoGetmanagedSystemName_(this), updateMap);

            if(!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "managedSystemName"}), new Exception());
          notSame = true;
        }
      }

      if (!notSame)
      {
        return true;
      }

      // Reached only when obj has a managed system name that differs or cannot be read.
      return false;
    }

    // Collects the purified key attributes of obj used for matching
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
      // Builds the key map sameJdo consults: purified strings under the attribute names, and under
      // "parentSoftwareInstallation" the parent's record as found by OperatingSystemJdo.findJdo.
      // The puts follow sameJdo's rule order, so several keys are written up to three times with
      // the same value, and the map ends with at most six entries. An attribute that cannot be
      // read, or a parent whose key is missing, is logged and left out, which fails every rule
      // that needs it in sameJdo.
      Map keys = new HashMap(13);
      try {
        if (obj.hasProductName())
        {
          keys.put("productName", purifyString(obj.getProductName(), 192));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "productName"}), new Exception());
      }
      try {
        if (obj.hasInstalledLocation())
        {
          keys.put("installedLocation", purifyString(obj.getInstalledLocation(), 192));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "installedLocation"}), new Exception());
      }
      try {
        if (obj.hasManufacturerName())
        {
          keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "manufacturerName"}), new Exception());
      }
      try {
        if (obj.hasParent())
        {
          // A parent with no matching record maps this key to null, which sameJdo treats the same
          // as an absent key. The parent lookup runs once for each rule that uses it.
          keys.put("parentSoftwareInstallation", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "parent"}), new Exception());
      }
      catch(MissingKeyException mkex) {
        // a missing parent key is tolerated here; sameJdo decides whether the keys match
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try {
        if (obj.hasProductId())
        {
          // The only key distinct to the second rule. The puts that follow repeat keys already
          // stored.
          keys.put("productId", purifyString(obj.getProductId(), 192));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "productId"}), new Exception());
      }
      try {
        if (obj.hasInstalledLocation())
        {
          keys.put("installedLocation", purifyString(obj.getInstalledLocation(), 192));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "installedLocation"}), new Exception());
      }
      try {
        if (obj.hasManufacturerName())
        {
          keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "manufacturerName"}), new Exception());
      }
      try {
        if (obj.hasParent())
        {
          // Second resolution of the parent for the second rule; it overwrites the earlier entry
          // with the lookup's new result.
          keys.put("parentSoftwareInstallation", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "parent"}), new Exception());
      }
      catch(MissingKeyException mkex) {
        // a missing parent key is tolerated here; sameJdo decides whether the keys match
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try {
        if (obj.hasProductName())
        {
          keys.put("productName", purifyString(obj.getProductName(), 192));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "productName"}), new Exception());
      }
      try {
        if (obj.hasInstalledLocation())
        {
          keys.put("installedLocation", purifyString(obj.getInstalledLocation(), 192));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "installedLocation"}), new Exception());
      }
      try {
        if (obj.hasManufacturerName())
        {
          keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "manufacturerName"}), new Exception());
      }
      try {
        if (obj.hasParent())
        {
          keys.put("parentSoftwareInstallation", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "parent"}), new Exception());
      }
      catch(MissingKeyException mkex) {
        // a missing parent key is tolerated here; sameJdo decides whether the keys match
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try {
        if (obj.hasManagedSystemName())
        {
          // The key of the last rule, and the sixth distinct key.
          keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", "managedSystemName"}), new Exception());
      }

      // Returned to findSpecificJdo, which clears it after the scan.
      return keys;
    }

    /**
     * Record-to-record match on stored values read through the superclass accessors, without
     * updateMap and without the parent. The rules are: product name, installed location and
     * manufacturer; product id, installed location and manufacturer; the first rule again; and
     * managed system name alone. A value that is null on either side fails its rule, and strings
     * must be exactly equal. Example: two records with productName "prod", installedLocation
     * "/inst" and manufacturerName "mfr" are similar even if their productIds differ.
     */
    public boolean similarJdo(MQInstallationJdo obj)
    {
      // A null argument is never similar.
      if (obj == null) 
      {
        return false;
      }
      boolean notSimilar = false;

      if (!notSimilar) {
        if (SoftwareInstallationJdo.jdoGetproductName_(this) != null)
        {
          if (SoftwareInstallationJdo.jdoGetproductName_(obj) != null)
          {
            // Plain String.equals: case and whitespace must match exactly, unlike stringCompare in
            // sameJdo.
            if (!SoftwareInstallationJdo.jdoGetproductName_(this).equals(SoftwareInstallationJdo.jdoGetproductName_(obj)))
            {
              notSimilar = true;
            }
          }
          else 
          {
            notSimilar = true;
          }
        }
        else 
        {
          notSimilar = true;
        }
      }

      if (!notSimilar) {
        if (SoftwareInstallationJdo.jdoGetinstalledLocation_(this) != null)
        {
          if (SoftwareInstallationJdo.jdoGetinstalledLocation_(obj) != null)
          {
            if (!SoftwareInstallationJdo.jdoGetinstalledLocation_(this).equals(SoftwareInstallationJdo.jdoGetinstalledLocation_(obj)))
            {
              notSimilar = true;
            }
          }
          else 
          {
            notSimilar = true;
          }
        }
        else 
        {
          notSimilar = true;
        }
      }

      if (!notSimilar) {
        if (SoftwareInstallationJdo.jdoGetmanufacturerName_(this) != null)
        {
          if (SoftwareInstallationJdo.jdoGetmanufacturerName_(obj) != null)
          {
            if (!SoftwareInstallationJdo.jdoGetmanufacturerName_(this).equals(SoftwareInstallationJdo.jdoGetmanufacturerName_(obj)))
            {
              notSimilar = true;
            }
          }
          else 
          {
            notSimilar = true;
          }
        }
        else 
        {
          notSimilar = true;
        }
      }

      // First rule matched.
      if(!notSimilar) {
        return true;
      }

      // Reset before trying the product-id rule.
      notSimilar = false;

      if (!notSimilar) {
        if (SoftwareInstallationJdo.jdoGetproductId_(this) != null)
        {
          if (SoftwareInstallationJdo.jdoGetproductId_(obj) != null)
          {
            // productId replaces productName for this rule.
            if (!SoftwareInstallationJdo.jdoGetproductId_(this).equals(SoftwareInstallationJdo.jdoGetproductId_(obj)))
            {
              notSimilar = true;
            }
          }
          else 
          {
            notSimilar = true;
          }
        }
        else 
        {
          notSimilar = true;
        }
      }

      if (!notSimilar) {
        if (SoftwareInstallationJdo.jdoGetinstalledLocation_(this) != null)
        {
          if (SoftwareInstallationJdo.jdoGetinstalledLocation_(obj) != null)
          {
            if (!SoftwareInstallationJdo.jdoGetinstalledLocation_(this).equals(SoftwareInstallationJdo.jdoGetinstalledLocation_(obj)))
            {
              notSimilar = true;
            }
          }
          else 
          {
            notSimilar = true;
          }
        }
        else 
        {
          notSimilar = true;
        }
      }

      if (!notSimilar) {
        if (SoftwareInstallationJdo.jdoGetmanufacturerName_(this) != null)
        {
          if (SoftwareInstallationJdo.jdoGetmanufacturerName_(obj) != null)
          {
            if (!SoftwareInstallationJdo.jdoGetmanufacturerName_(this).equals(SoftwareInstallationJdo.jdoGetmanufacturerName_(obj)))
            {
              notSimilar = true;
            }
          }
          else 
          {
            notSimilar = true;
          }
        }
        else 
        {
          notSimilar = true;
        }
      }

      // Second rule matched.
      if(!notSimilar) {
        return true;
      }

      notSimilar = false;

      if (!notSimilar) {
        if (SoftwareInstallationJdo.jdoGetproductName_(this) != null)
        {
          if (SoftwareInstallationJdo.jdoGetproductName_(obj) != null)
          {
            if (!SoftwareInstallationJdo.jdoGetproductName_(this).equals(SoftwareInstallationJdo.jdoGetproductName_(obj)))
            {
              notSimilar = true;
            }
          }
          else 
          {
            notSimilar = true;
          }
        }
        else 
        {
          notSimilar = true;
        }
      }

      if (!notSimilar) {
        if (SoftwareInstallationJdo.jdoGetinstalledLocation_(this) != null)
        {
          if (SoftwareInstallationJdo.jdoGetinstalledLocation_(obj) != null)
          {
            if (!SoftwareInstallationJdo.jdoGetinstalledLocation_(this).equals(SoftwareInstallationJdo.jdoGetinstalledLocation_(obj)))
            {
              notSimilar = true;
            }
          }
          else 
          {
            notSimilar = true;
          }
        }
        else 
        {
          notSimilar = true;
        }
      }

      if (!notSimilar) {
        if (SoftwareInstallationJdo.jdoGetmanufacturerName_(this) != null)
        {
          if (SoftwareInstallationJdo.jdoGetmanufacturerName_(obj) != null)
          {
            if (!SoftwareInstallationJdo.jdoGetmanufacturerName_(this).equals(SoftwareInstallationJdo.jdoGetmanufacturerName_(obj)))
            {
              notSimilar = true;
            }
          }
          else 
          {
            notSimilar = true;
          }
        }
        else 
        {
          notSimilar = true;
        }
      }

      if(!notSimilar) {
        return true;
      }

      notSimilar = false;

      if (!notSimilar) {
        if (SoftwareInstallationJdo.jdoGetmanagedSystemName_(this) != null)
        {
          if (SoftwareInstallationJdo.jdoGetmanagedSystemName_(obj) != null)
          {
            if (!SoftwareInstallationJdo.jdoGetmanagedSystemName_(this).equals(SoftwareInstallationJdo.jdoGetmanagedSystemName_(obj)))
            {
              notSimilar = true;
            }
          }
          else 
          {
            notSimilar = true;
          }
        }
        else 
        {
          notSimilar = true;
        }
      }

      // Managed system name alone matched.
      if(!notSimilar) {
        return true;
      }

      // No rule matched, or both records lack the needed values.
      return false;
    }

    // <-- updateJDO
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation obj,
                            List guidMap,
                            TopologyActionContext ctx,
                            Set processedObjs,
                            JdoUpdateMap updateMap,
                            Map stknGuidMap,
                            String attrPriosFromDb)
                    throws MissingKeyException,
                            GuidExistsException

    {
        // Per-run bookkeeping shared through updateMap. attrsThatWereSet collects which attributes
        // this call wrote and from which data source. classNames receives this class's model name
        // on every call, before the processed check below.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames(); 
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // Data-source id used when prioritization is off. It is still recorded in attrsThatWereSet
        // for each attribute written.
        int incomingDataSourceId = -99999;
        // set the attrsAndDataSourcesInDb to empty map and check this
        // map to see if it's set.
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // apc_ is inherited. When it is null, every attribute is written without a prioritization
        // check and the stored priorities are never parsed.
        if (apc_ != null) {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Guards against cycles in obj's graph. The check comes after the class-name append above,
        // so a revisited object still adds an entry there.
        if(processedObjs.contains(obj))
        {
            // we have already processed this object;
            // returning here avoids cycles
            return;
        }

        try
        {
            // Define a flag which is used to suspend BiDi processing 
            // if it isn't required.
            boolean endLookup = false;
            // bidiTransform decides whether string attributes pass through BiDi normalization.
            // endLookup stops the search for a format once obj's flag has decided the outcome.
            boolean bidiTransform = true;

            // Initailze the bidiFormat to null
            String bidiFormat = null;


            // Do we have a BidiFormat setting already - like from a 
            // Field Policy?
            if(hasBidiFormat())
            {
               // A format already on this record takes precedence over any format from obj or the
               // context.
               bidiFormat = getBidiFormat();
            }

            // If we have a BiDiFlag set in the obj, then determine the action
            if(obj.hasBidiFlag())
            {
               int bidiFlag = obj.getBidiFlag();
               // Flag values as handled here: 2 keeps an existing format or takes obj's; 1 keeps
               // an existing format or detects one from obj; 3 and 4 turn transformation off; any
               // other value falls through to the context. Example: flag 1 with no format on this
               // record asks BiDiEngine to detect one from obj.
               if(bidiFlag == 2)
               {
                  // Keep the format we already have, else take the one from the object
                  endLookup = true; 
                  if(bidiFormat == null && obj.hasBidiFormat())
                     bidiFormat = obj.getBidiFormat();
               }
               else
               if(bidiFlag == 1)
               {
                  endLookup = true; 
                  // Try automatic detection
                  if(bidiFormat == null)
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
               else
               if(bidiFlag == 3 ||
                  bidiFlag == 4 )
               {
                  // No transformation for these flags
                  endLookup = true;
                  bidiTransform = false;
               }
            }

            // If we don't yet have a BidiFormat and we're permitted to see if there
            // is one on the context
            if(!endLookup)
            {
               // If we have one from the context, then use it.  Otherwise, don't
               // run the checks of the string fields
               String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
               // With no decision from the flag, a context without a format turns transformation
               // off even if this record has a format. Otherwise this record's format still wins
               // over the context's.
               if(ctxBidiFormat == null)
                  bidiTransform = false;
               else
               if(bidiFormat == null)
                  bidiFormat = ctxBidiFormat;
            }

            // If we have a bidiFormat, then verify it's value.  If not valid
            // just null it out
            if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
               obj.setBidiFormat(bidiFormat);
            else
               obj.setBidiFormat(null);
  

            // super class call
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Superclass attributes are queued first, with obj already carrying the verified
            // format or null from the lines above. Exceptions from the superclass reach the catch
            // at the end of this method.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            // do updates
            // list array
            try {

               // Each queue manager is persisted recursively through persistOther, and the
               // resulting records replace the whole list in one array update. Null elements are
               // skipped with a warning. If persistOther returns a record of another type, the
               // cast throws ClassCastException, which the outer catch turns into
               // MissingKeyException.
               if(obj.hasQueueManagers())
               {
                  MQQueueManager [] array = obj.getQueueManagers();
                  List newSet = new Vector();
                  if(array != null)
                  {
                          for(int i = 0; i < array.length; i++)
                          {
                                  if(array[i] == null)
                                  {
                                          // we should never find a null reference in this array
                                          log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                  new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager"}));
                                  }
                                  else
                                  {
                                          try
                                          {
                                                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                                  // The list holds records, not model objects; this is
                                                  // the form the array update stores.
                                                  newSet.add(((MQQueueManagerJdo)bj));
                                          } // end try
                                          catch(GuidExistsException ex)
                                          {
                                                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                                  // Rethrown so the guid conflict reaches the caller;
                                                  // the outer catch rethrows it unchanged.
                                                  throw ex;
                                          } // end catch
                                  } // else
                          } // for
                  }

                  boolean shouldWrite = true;

                  if (apc_ != null) {
                     // checkPrioritization weighs the incoming data source against the sources
                     // recorded in the database for this attribute. A false result leaves the
                     // stored list untouched and records nothing.
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "queueManagers");
                  }

                  // if the following is true either attribute prioritization is disabled (apc_ == null)
                  // or the attribute can be written (shouldWrite == true) to the DB
                  if (shouldWrite) {
                     // Contains is passed as the relation class for the list elements. The array
                     // is empty when obj's array was null or held only nulls.
                     updateMap.add(this, new JdoArrayUpdate(this, "queueManagers", (MQQueueManager[])newSet.toArray(new MQQueueManager[0]), false, Contains.class, false));
                     String tmp = "queueManagers".toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     // Keys are lowercased attribute names, each mapped to the data-source id.
                     // Example: with apc_ null, "queuemanagers" maps to -99999.
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // if obj.hasXXX
            }

            catch(AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // straight foreach
            try
            {
               // Same flow as queueManagers, for API exits cast to MQApiExitJdo.
               if(obj.hasExit())
               {
                  MQApiExit [] array = obj.getExit();
                  List newSet = new Vector();
                  if(array != null)
                  {
                          for(int i = 0; i < array.length; i++)
                          {
                                  if(array[i] == null)
                                  {
                                          // we should never find a null reference in this array
                                          log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                  new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit"}));
                                  }
                                  else
                                  {
                                          try
                                          {
                                                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                                  // A non-MQApiExitJdo result throws
                                                  // ClassCastException, which the outer catch converts
                                                  // to MissingKeyException.
                                                  newSet.add(((MQApiExitJdo)bj));
                                          } // end try
                                          catch(GuidExistsException ex)
                                          {
                                                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                                  throw ex;
                                          } // end catch
                                  } // else
                          } // for
                  }

                  boolean shouldWrite = true;

                  if (apc_ != null) {
                     // Prioritization is checked per attribute name, independent of the
                     // queueManagers decision.
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "exit");
                  }

                  // if the following is true either attribute prioritization is disabled (apc_ == null)
                  // or the attribute can be written (shouldWrite == true) to the DB
                  if (shouldWrite) {
                     updateMap.add(this, new JdoArrayUpdate(this, "exit", (MQApiExit[])newSet.toArray(new MQApiExit[0]), false, Contains.class, false));
                     String tmp = "exit".toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // if obj.hasXXX
            }

            catch(AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // item scalar        
            try {
               if(obj.hasLogDefaultPath())
               {
               // String scalars are purified and then optionally BiDi-normalized before the
               // prioritization check. Normalization therefore sees purified text and receives the
               // attribute name and the class name.
               String strVal = purifyString(obj.getLogDefaultPath(), 192);
               if(bidiTransform)
                  {
                  log_.debug("BiDi Transf of logDefaultPath");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logDefaultPath", getClassName(), bidiFormat);
                  }

                  boolean shouldWrite = true;

                  if (apc_ != null) {
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "logDefaultPath");
                  }

                  // if the following is true either attribute prioritization is disabled (apc_ == null)
                  // or the attribute can be written (shouldWrite == true) to the DB
                  if (shouldWrite) {
                     // The value is only queued here; updatePersistentStore applies it later.
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "logDefaultPath", (String)strVal));
                     String tmp = "logDefaultPath".toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     // Recorded only when the update was queued, so attrsThatWereSet lists just
                     // the attributes this source actually wrote.
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // if obj.hasXXX
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // item scalar        
            try {
               if(obj.hasLogTypeEnumeration())
               {
               String strVal = purifyString(obj.getLogTypeEnumeration(), 192);
               if(bidiTransform)
                  {
                  log_.debug("BiDi Transf of logTypeEnumeration");
                          // Same normalization call, keyed by this attribute's name.
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logTypeEnumeration", getClassName(), bidiFormat);
                  }

                  boolean shouldWrite = true;

                  if (apc_ != null) {
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "logTypeEnumeration");
                  }

                  // if the following is true either attribute prioritization is disabled (apc_ == null)
                  // or the attribute can be written (shouldWrite == true) to the DB
                  if (shouldWrite) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "logTypeEnumeration", (String)strVal));
                     String tmp = "logTypeEnumeration".toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // if obj.hasXXX
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // item scalar        
            try {
               // Integer scalars skip purification and BiDi. The value is read from obj only after
               // the prioritization check passes.
               if(obj.hasLogWriteIntegrity())
               {
                  boolean shouldWrite = true;

                  if (apc_ != null) {
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "logWriteIntegrity");
                  }

                  // if the following is true either attribute prioritization is disabled (apc_ == null)
                  // or the attribute can be written (shouldWrite == true) to the DB
                  if (shouldWrite) {
                  // An AttributeNotSetException from obj's getter lands in the catch below and
                  // skips only this attribute.
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "logWriteIntegrity", (Integer)new Integer(obj.getLogWriteIntegrity())));
                     String tmp = "logWriteIntegrity".toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // if obj.hasXXX
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // item scalar        
            try {
               if(obj.hasClientExitsDefaultPath64())
               {
               String strVal = purifyString(obj.getClientExitsDefaultPath64(), 192);
               if(bidiTransform)
                  {
                  log_.debug("BiDi Transf of clientExitsDefaultPath64");
                          // Path strings are normalized like any other string attribute when
                          // transformation is on.
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clientExitsDefaultPath64", getClassName(), bidiFormat);
                  }

                  boolean shouldWrite = true;

                  if (apc_ != null) {
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clientExitsDefaultPath64");
                  }

                  // if the following is true either attribute prioritization is disabled (apc_ == null)
                  // or the attribute can be written (shouldWrite == true) to the DB
                  if (shouldWrite) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "clientExitsDefaultPath64", (String)strVal));
                     String tmp = "clientExitsDefaultPath64".toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // if obj.hasXXX
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // item scalar        
            try {
               if(obj.hasDataPath())
               {
               String strVal = purifyString(obj.getDataPath(), 192);
               if(bidiTransform)
                  {
                  log_.debug("BiDi Transf of dataPath");
                          // The data path goes through the same purify, normalize and prioritize
                          // sequence.
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "dataPath", getClassName(), bidiFormat);
                  }

                  boolean shouldWrite = true;

                  if (apc_ != null) {
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "dataPath");
                  }

                  // if the following is true either attribute prioritization is disabled (apc_ == null)
                  // or the attribute can be written (shouldWrite == true) to the DB
                  if (shouldWrite) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "dataPath", (String)strVal));
                     String tmp = "dataPath".toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // if obj.hasXXX
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // item scalar        
            try {
               if(obj.hasClientExitsDefaultPath())
               {
               String strVal = purifyString(obj.getClientExitsDefaultPath(), 192);
               if(bidiTransform)
                  {
                  log_.debug("BiDi Transf of clientExitsDefaultPath");
                          // Normalized independently of the 64-suffixed variant.
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clientExitsDefaultPath", getClassName(), bidiFormat);
                  }

                  boolean shouldWrite = true;

                  if (apc_ != null) {
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clientExitsDefaultPath");
                  }

                  // if the following is true either attribute prioritization is disabled (apc_ == null)
                  // or the attribute can be written (shouldWrite == true) to the DB
                  if (shouldWrite) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "clientExitsDefaultPath", (String)strVal));
                     String tmp = "clientExitsDefaultPath".toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // if obj.hasXXX
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // item scalar        
            try {
               // Like logWriteIntegrity: no string processing, and the value is read only once a
               // write is allowed.
               if(obj.hasConvEBCDICNewline())
               {
                  boolean shouldWrite = true;

                  if (apc_ != null) {
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "convEBCDICNewline");
                  }

                  // if the following is true either attribute prioritization is disabled (apc_ == null)
                  // or the attribute can be written (shouldWrite == true) to the DB
                  if (shouldWrite) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "convEBCDICNewline", (Integer)new Integer(obj.getConvEBCDICNewline())));
                     String tmp = "convEBCDICNewline".toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // if obj.hasXXX
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // item scalar        
            try {
               if(obj.hasBuildType())
               {
               String strVal = purifyString(obj.getBuildType(), 192);
               if(bidiTransform)
                  {
                  log_.debug("BiDi Transf of buildType");
                          // Last string attribute; the order of these blocks is the order in which
                          // updates enter updateMap.
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "buildType", getClassName(), bidiFormat);
                  }

                  boolean shouldWrite = true;

                  if (apc_ != null) {
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "buildType");
                  }

                  // if the following is true either attribute prioritization is disabled (apc_ == null)
                  // or the attribute can be written (shouldWrite == true) to the DB
                  if (shouldWrite) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "buildType", (String)strVal));
                     String tmp = "buildType".toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // if obj.hasXXX
            } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            return;
        }
        catch (Exception ex)
        {
          // Anything that escapes the per-attribute handlers ends here, including superclass
          // failures and runtime exceptions. Only MissingKeyException and GuidExistsException keep
          // their type. Everything else becomes a MissingKeyException with the Jdo.E.3 message,
          // and the cause remains only in the log.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
          if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
          {
            throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
          }
          else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
          {
            throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
          }
          else
          {
            throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }
        }
    }
    // -->

    // <-- copyJdo
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
      // <-- Copy the super classes attributes first
      super.copyJdo(copyToJdo, updateMap);
      // -->

      // We must check to be sure that this object is the correct type.
      // If yes, copy this objects attributes to the given object.
      if(!(copyToJdo instanceof MQInstallationJdo))
      {
        // The superclass attributes were already copied above, so a target of another type
        // receives only those.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
      }

      // Create a typed reference to the copyToJdo
      MQInstallationJdo jdo = (MQInstallationJdo)copyToJdo;

      // Only non-null values are copied, so the target keeps its own value wherever this record's
      // value is unset. Lists are handed to the target's setter as the same List objects.
      try
      {

        // <-- Now copy the attributes
        // <-- queueManagers
        if(jdoGetqueueManagers_(this) != null) { jdoSetqueueManagers_(jdo, jdoGetqueueManagers_(this)); }
        // -->

        // <-- exit
        if(jdoGetexit_(this) != null) { jdoSetexit_(jdo, jdoGetexit_(this)); }
        // -->

        // <-- logDefaultPath
        if(jdoGetlogDefaultPath_(this) != null) { jdoSetlogDefaultPath_(jdo, jdoGetlogDefaultPath_(this)); }
        // -->

        // <-- logTypeEnumeration
        if(jdoGetlogTypeEnumeration_(this) != null) { jdoSetlogTypeEnumeration_(jdo, jdoGetlogTypeEnumeration_(this)); }
        // -->

        // <-- logWriteIntegrity
        if(jdoGetlogWriteIntegrity_(this) != null) { jdoSetlogWriteIntegrity_(jdo, jdoGetlogWriteIntegrity_(this)); }
        // -->

        // <-- clientExitsDefaultPath64
        if(jdoGetclientExitsDefaultPath64_(this) != null) { jdoSetclientExitsDefaultPath64_(jdo, jdoGetclientExitsDefaultPath64_(this)); }
        // -->

        // <-- dataPath
        if(jdoGetdataPath_(this) != null) { jdoSetdataPath_(jdo, jdoGetdataPath_(this)); }
        // -->

        // <-- clientExitsDefaultPath
        if(jdoGetclientExitsDefaultPath_(this) != null) { jdoSetclientExitsDefaultPath_(jdo, jdoGetclientExitsDefaultPath_(this)); }
        // -->

        // <-- convEBCDICNewline
        if(jdoGetconvEBCDICNewline_(this) != null) { jdoSetconvEBCDICNewline_(jdo, jdoGetconvEBCDICNewline_(this)); }
        // -->

        // <-- buildType
        if(jdoGetbuildType_(this) != null) { jdoSetbuildType_(jdo, jdoGetbuildType_(this)); }
        // -->

        // -->
      }
      catch(Exception ex)
      {
        // A failure stops copying at the failing attribute; attributes copied before it stay
        // copied.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
      }

    }
    // -->

    // <-- JDO relationships
    // <-- removeJDoRefs
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Adds nothing to the superclass's handling; this class clears no references of its own
        // here.
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        // Same as above, with the set of removed guids passed through.
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    // -->

    // <-- deleteJdoRefs
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Pure delegation; the queueManagers and exit lists are not touched here.
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException
    {
        // Delegates with the set of deleted guids.
        super.deleteJdoRefs(ctx, deletedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring clears the deleted mark through the inherited undelete; no references are
        // rebuilt.
        undelete();
    }
    // -->

    // <-- Compare
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty pair map, which lets nested comparisons stop when they revisit a
        // pair.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in refMap gives a bare result for the pair instead of recursing again.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o); // avoid loops

        // Handle super class
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        MQInstallationJdo obj;
        try
        {
            obj = (MQInstallationJdo)o;
        }
        catch(Exception ex)
        {
            // An o of another class is compared only on the superclass attributes.
            return results;
        }

        // <-- Handle exit compares

        // array
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // This comparison covers the exit list but not queueManagers; compareJdoForMerge covers
        // both. A null list and an empty list count alike: when both sides are either, the
        // comparison is skipped.
        java.util.Collection left = jdoGetexit_(this);
        java.util.Collection right = jdoGetexit_(obj);
        if ( ( ( left != null && left.size() != 0) || ( right != null && right.size() != 0) ) )
        {
            // check left to right
            if (left != null) {
              // Left to right: each exit is paired with the first similar exit on the right, and
              // their differences are nested as a match. An exit with no similar partner is
              // recorded as left-only. Example: left {A, B}, right {A2, C} with A similar to A2
              // records the A-versus-A2 differences, B as left-only and, in the next loop, C as
              // right-only.
              Iterator leftIter = left.iterator();
              while (leftIter.hasNext()) {
                MQApiExitJdo jdoLeft = (MQApiExitJdo) leftIter.next();
 
                // look for a match jdo on right
                boolean matchFound = false;
                if (right != null) {
                  Iterator rightIter = right.iterator();
                  while (rightIter.hasNext()) {
                    MQApiExitJdo jdoRight = (MQApiExitJdo) rightIter.next();
                    if (jdoLeft.similarJdo(jdoRight)) {
                      // Only non-empty nested results are kept, so identical matched exits add
                      // nothing.
                      ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                      if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                      matchFound = true;
                      break;
                    }
                  } 
                }
 
                // if (matchFound == false) then error
                if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = exit, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
 
              }
            }
 
            // check right to left
            if (right != null) {
              // Right to left only reports unmatched exits. Matched pairs were already compared
              // above and are not compared twice.
              Iterator rightIter = right.iterator();
              while (rightIter.hasNext()) {
                MQApiExitJdo jdoRight = (MQApiExitJdo) rightIter.next();
 
                // look for a match jdo on left
                boolean matchFound = false;
                if (left != null) {
                  Iterator leftIter = left.iterator();
                  while (leftIter.hasNext()) {
                    MQApiExitJdo jdoLeft = (MQApiExitJdo) leftIter.next();

                    if (jdoRight.similarJdo(jdoLeft)) {
                      matchFound = true;
                      break;
                    }
                  }
                }
 
                // if (matchFound == false) then error
                if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = exit, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
              }
            }
        }
        // The exit entry is added only when some difference was found.
        if (!arrayCmp.isEmpty()) results.addNestedResults("exit", arrayCmp);


        // strInstContainedAttr
        if (jdoGetlogDefaultPath_(this) != null || jdoGetlogDefaultPath_(obj) != null)
        {
            // Scalar rule: both null adds nothing, one null records the pair with a null side, and
            // unequal values record both. Example: logDefaultPath "/a" against null gives ("/a",
            // null).
            if (jdoGetlogDefaultPath_(this) == null)
                 results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(null, jdoGetlogDefaultPath_(obj)));
            else if (jdoGetlogDefaultPath_(obj) == null)
                 results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(jdoGetlogDefaultPath_(this), null));
            else if (!jdoGetlogDefaultPath_(this).equals(jdoGetlogDefaultPath_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = logDefaultPath");
                results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(jdoGetlogDefaultPath_(this), jdoGetlogDefaultPath_(obj)));
            }
        }


        // strInstContainedAttr
        if (jdoGetlogTypeEnumeration_(this) != null || jdoGetlogTypeEnumeration_(obj) != null)
        {
            if (jdoGetlogTypeEnumeration_(this) == null)
                 results.addNestedResults("logTypeEnumeration", new PrimitiveCompareResults(null, jdoGetlogTypeEnumeration_(obj)));
            else if (jdoGetlogTypeEnumeration_(obj) == null)
                 results.addNestedResults("logTypeEnumeration", new PrimitiveCompareResults(jdoGetlogTypeEnumeration_(this), null));
            else if (!jdoGetlogTypeEnumeration_(this).equals(jdoGetlogTypeEnumeration_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = logTypeEnumeration");
                results.addNestedResults("logTypeEnumeration", new PrimitiveCompareResults(jdoGetlogTypeEnumeration_(this), jdoGetlogTypeEnumeration_(obj)));
            }
        }


        // intInstContainedAttr
        if (jdoGetlogWriteIntegrity_(this) != null || jdoGetlogWriteIntegrity_(obj) != null)
        {
            // Integers are compared with equals, so boxed values are compared by value, not by
            // identity.
            if (jdoGetlogWriteIntegrity_(this) == null)
                 results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(null, jdoGetlogWriteIntegrity_(obj)));
            else if (jdoGetlogWriteIntegrity_(obj) == null)
                 results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), null));
            else if (!jdoGetlogWriteIntegrity_(this).equals(jdoGetlogWriteIntegrity_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = logWriteIntegrity");
                results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), jdoGetlogWriteIntegrity_(obj)));
            }
        }


        // strInstContainedAttr
        if (jdoGetclientExitsDefaultPath64_(this) != null || jdoGetclientExitsDefaultPath64_(obj) != null)
        {
            if (jdoGetclientExitsDefaultPath64_(this) == null)
                 results.addNestedResults("clientExitsDefaultPath64", new PrimitiveCompareResults(null, jdoGetclientExitsDefaultPath64_(obj)));
            else if (jdoGetclientExitsDefaultPath64_(obj) == null)
                 results.addNestedResults("clientExitsDefaultPath64", new PrimitiveCompareResults(jdoGetclientExitsDefaultPath64_(this), null));
            else if (!jdoGetclientExitsDefaultPath64_(this).equals(jdoGetclientExitsDefaultPath64_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = clientExitsDefaultPath64");
                results.addNestedResults("clientExitsDefaultPath64", new PrimitiveCompareResults(jdoGetclientExitsDefaultPath64_(this), jdoGetclientExitsDefaultPath64_(obj)));
            }
        }


        // strInstContainedAttr
        if (jdoGetdataPath_(this) != null || jdoGetdataPath_(obj) != null)
        {
            if (jdoGetdataPath_(this) == null)
                 results.addNestedResults("dataPath", new PrimitiveCompareResults(null, jdoGetdataPath_(obj)));
            else if (jdoGetdataPath_(obj) == null)
                 results.addNestedResults("dataPath", new PrimitiveCompareResults(jdoGetdataPath_(this), null));
            else if (!jdoGetdataPath_(this).equals(jdoGetdataPath_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = dataPath");
                results.addNestedResults("dataPath", new PrimitiveCompareResults(jdoGetdataPath_(this), jdoGetdataPath_(obj)));
            }
        }


        // strInstContainedAttr
        if (jdoGetclientExitsDefaultPath_(this) != null || jdoGetclientExitsDefaultPath_(obj) != null)
        {
            if (jdoGetclientExitsDefaultPath_(this) == null)
                 results.addNestedResults("clientExitsDefaultPath", new PrimitiveCompareResults(null, jdoGetclientExitsDefaultPath_(obj)));
            else if (jdoGetclientExitsDefaultPath_(obj) == null)
                 results.addNestedResults("clientExitsDefaultPath", new PrimitiveCompareResults(jdoGetclientExitsDefaultPath_(this), null));
            else if (!jdoGetclientExitsDefaultPath_(this).equals(jdoGetclientExitsDefaultPath_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = clientExitsDefaultPath");
                results.addNestedResults("clientExitsDefaultPath", new PrimitiveCompareResults(jdoGetclientExitsDefaultPath_(this), jdoGetclientExitsDefaultPath_(obj)));
            }
        }


        // intInstContainedAttr
        if (jdoGetconvEBCDICNewline_(this) != null || jdoGetconvEBCDICNewline_(obj) != null)
        {
            if (jdoGetconvEBCDICNewline_(this) == null)
                 results.addNestedResults("convEBCDICNewline", new PrimitiveCompareResults(null, jdoGetconvEBCDICNewline_(obj)));
            else if (jdoGetconvEBCDICNewline_(obj) == null)
                 results.addNestedResults("convEBCDICNewline", new PrimitiveCompareResults(jdoGetconvEBCDICNewline_(this), null));
            else if (!jdoGetconvEBCDICNewline_(this).equals(jdoGetconvEBCDICNewline_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = convEBCDICNewline");
                results.addNestedResults("convEBCDICNewline", new PrimitiveCompareResults(jdoGetconvEBCDICNewline_(this), jdoGetconvEBCDICNewline_(obj)));
            }
        }


        // strInstContainedAttr
        if (jdoGetbuildType_(this) != null || jdoGetbuildType_(obj) != null)
        {
            if (jdoGetbuildType_(this) == null)
                 results.addNestedResults("buildType", new PrimitiveCompareResults(null, jdoGetbuildType_(obj)));
            else if (jdoGetbuildType_(obj) == null)
                 results.addNestedResults("buildType", new PrimitiveCompareResults(jdoGetbuildType_(this), null));
            else if (!jdoGetbuildType_(this).equals(jdoGetbuildType_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = buildType");
                results.addNestedResults("buildType", new PrimitiveCompareResults(jdoGetbuildType_(this), jdoGetbuildType_(obj)));
            }
        }


        // -->

        return results;
    }
    // -->

    // <-- Compare for Merge
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Same entry pattern as compareJdo, with a fresh pair map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Same as compareJdo, except that it also compares queueManagers and recurses through
     * compareJdoForMerge, so nested records use their merge variants.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o); // avoid loops

        // Handle super class
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        MQInstallationJdo obj;
        try
        {
            obj = (MQInstallationJdo)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        // <-- Handle queueManagers compares

        // array
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // queueManagers comes first, then exit with separately named variables. Both follow the
        // matching rules described for compareJdo's exit list.
        java.util.Collection left = jdoGetqueueManagers_(this);
        java.util.Collection right = jdoGetqueueManagers_(obj);
        if ( ( ( left != null && left.size() != 0) || ( right != null && right.size() != 0) ) )
        {
            // check left to right
            if (left != null) {
              Iterator leftIter = left.iterator();
              while (leftIter.hasNext()) {
                MQQueueManagerJdo jdoLeft = (MQQueueManagerJdo) leftIter.next();
 
                // look for a match jdo on right
                boolean matchFound = false;
                if (right != null) {
                  Iterator rightIter = right.iterator();
                  while (rightIter.hasNext()) {
                    MQQueueManagerJdo jdoRight = (MQQueueManagerJdo) rightIter.next();
                    if (jdoLeft.similarJdo(jdoRight)) {
                      // The merge variant of the nested comparison, so queue-manager records are
                      // compared with their merge rules.
                      ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                      if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                      matchFound = true;
                      break;
                    }
                  } 
                }
 
                // if (matchFound == false) then error
                if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = queueManagers, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
 
              }
            }
 
            // check right to left
            if (right != null) {
              Iterator rightIter = right.iterator();
              while (rightIter.hasNext()) {
                MQQueueManagerJdo jdoRight = (MQQueueManagerJdo) rightIter.next();
 
                // look for a match jdo on left
                boolean matchFound = false;
                if (left != null) {
                  Iterator leftIter = left.iterator();
                  while (leftIter.hasNext()) {
                    MQQueueManagerJdo jdoLeft = (MQQueueManagerJdo) leftIter.next();

                    if (jdoRight.similarJdo(jdoLeft)) {
                      matchFound = true;
                      break;
                    }
                  }
                }
 
                // if (matchFound == false) then error
                if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = queueManagers, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
              }
            }
        }
        // Added only when some queue-manager difference was found.
        if (!arrayCmp.isEmpty()) results.addNestedResults("queueManagers", arrayCmp);
        // <-- Handle exit compares

        // array
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        java.util.Collection left1 = jdoGetexit_(this);
        java.util.Collection right1 = jdoGetexit_(obj);
        if ( ( ( left1 != null && left1.size() != 0) || ( right1 != null && right1.size() != 0) ) )
        {
            // check left to right
            if (left1 != null) {
              Iterator leftIter = left1.iterator();
              while (leftIter.hasNext()) {
                MQApiExitJdo jdoLeft = (MQApiExitJdo) leftIter.next();
 
                // look for a match jdo on right
                boolean matchFound = false;
                if (right1 != null) {
                  Iterator rightIter = right1.iterator();
                  while (rightIter.hasNext()) {
                    MQApiExitJdo jdoRight = (MQApiExitJdo) rightIter.next();
                    if (jdoLeft.similarJdo(jdoRight)) {
                      // Exits are also compared with their merge variant here, unlike in
                      // compareJdo.
                      ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                      if (!r.isEmpty()) arrayCmp1.addNestedResultsMatch(r);
                      matchFound = true;
                      break;
                    }
                  } 
                }
 
                // if (matchFound == false) then error
                if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = exit, left missing");
                  arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
 
              }
            }
 
            // check right to left
            if (right1 != null) {
              Iterator rightIter = right1.iterator();
              while (rightIter.hasNext()) {
                MQApiExitJdo jdoRight = (MQApiExitJdo) rightIter.next();
 
                // look for a match jdo on left
                boolean matchFound = false;
                if (left1 != null) {
                  Iterator leftIter = left1.iterator();
                  while (leftIter.hasNext()) {
                    MQApiExitJdo jdoLeft = (MQApiExitJdo) leftIter.next();

                    if (jdoRight.similarJdo(jdoLeft)) {
                      matchFound = true;
                      break;
                    }
                  }
                }
 
                // if (matchFound == false) then error
                if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = exit, right missing");
                  arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
              }
            }
        }
        // Added only when some exit difference was found.
        if (!arrayCmp1.isEmpty()) results.addNestedResults("exit", arrayCmp1);


        // strInstContainedAttr
        if (jdoGetlogDefaultPath_(this) != null || jdoGetlogDefaultPath_(obj) != null)
        {
            if (jdoGetlogDefaultPath_(this) == null)
                 results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(null, jdoGetlogDefaultPath_(obj)));
            else if (jdoGetlogDefaultPath_(obj) == null)
                 results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(jdoGetlogDefaultPath_(this), null));
            else if (!jdoGetlogDefaultPath_(this).equals(jdoGetlogDefaultPath_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = logDefaultPath");
                results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(jdoGetlogDefaultPath_(this), jdoGetlogDefaultPath_(obj)));
            }
        }


        // strInstContainedAttr
        if (jdoGetlogTypeEnumeration_(this) != null || jdoGetlogTypeEnumeration_(obj) != null)
        {
            if (jdoGetlogTypeEnumeration_(this) == null)
                 results.addNestedResults("logTypeEnumeration", new PrimitiveCompareResults(null, jdoGetlogTypeEnumeration_(obj)));
            else if (jdoGetlogTypeEnumeration_(obj) == null)
                 results.addNestedResults("logTypeEnumeration", new PrimitiveCompareResults(jdoGetlogTypeEnumeration_(this), null));
            else if (!jdoGetlogTypeEnumeration_(this).equals(jdoGetlogTypeEnumeration_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = logTypeEnumeration");
                results.addNestedResults("logTypeEnumeration", new PrimitiveCompareResults(jdoGetlogTypeEnumeration_(this), jdoGetlogTypeEnumeration_(obj)));
            }
        }


        // intInstContainedAttr
        if (jdoGetlogWriteIntegrity_(this) != null || jdoGetlogWriteIntegrity_(obj) != null)
        {
            if (jdoGetlogWriteIntegrity_(this) == null)
                 results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(null, jdoGetlogWriteIntegrity_(obj)));
            else if (jdoGetlogWriteIntegrity_(obj) == null)
                 results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), null));
            else if (!jdoGetlogWriteIntegrity_(this).equals(jdoGetlogWriteIntegrity_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = logWriteIntegrity");
                results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), jdoGetlogWriteIntegrity_(obj)));
            }
        }


        // strInstContainedAttr
        if (jdoGetclientExitsDefaultPath64_(this) != null || jdoGetclientExitsDefaultPath64_(obj) != null)
        {
            if (jdoGetclientExitsDefaultPath64_(this) == null)
                 results.addNestedResults("clientExitsDefaultPath64", new PrimitiveCompareResults(null, jdoGetclientExitsDefaultPath64_(obj)));
            else if (jdoGetclientExitsDefaultPath64_(obj) == null)
                 results.addNestedResults("clientExitsDefaultPath64", new PrimitiveCompareResults(jdoGetclientExitsDefaultPath64_(this), null));
            else if (!jdoGetclientExitsDefaultPath64_(this).equals(jdoGetclientExitsDefaultPath64_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = clientExitsDefaultPath64");
                results.addNestedResults("clientExitsDefaultPath64", new PrimitiveCompareResults(jdoGetclientExitsDefaultPath64_(this), jdoGetclientExitsDefaultPath64_(obj)));
            }
        }


        // strInstContainedAttr
        if (jdoGetdataPath_(this) != null || jdoGetdataPath_(obj) != null)
        {
            if (jdoGetdataPath_(this) == null)
                 results.addNestedResults("dataPath", new PrimitiveCompareResults(null, jdoGetdataPath_(obj)));
            else if (jdoGetdataPath_(obj) == null)
                 results.addNestedResults("dataPath", new PrimitiveCompareResults(jdoGetdataPath_(this), null));
            else if (!jdoGetdataPath_(this).equals(jdoGetdataPath_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = dataPath");
                results.addNestedResults("dataPath", new PrimitiveCompareResults(jdoGetdataPath_(this), jdoGetdataPath_(obj)));
            }
        }


        // strInstContainedAttr
        if (jdoGetclientExitsDefaultPath_(this) != null || jdoGetclientExitsDefaultPath_(obj) != null)
        {
            if (jdoGetclientExitsDefaultPath_(this) == null)
                 results.addNestedResults("clientExitsDefaultPath", new PrimitiveCompareResults(null, jdoGetclientExitsDefaultPath_(obj)));
            else if (jdoGetclientExitsDefaultPath_(obj) == null)
                 results.addNestedResults("clientExitsDefaultPath", new PrimitiveCompareResults(jdoGetclientExitsDefaultPath_(this), null));
            else if (!jdoGetclientExitsDefaultPath_(this).equals(jdoGetclientExitsDefaultPath_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = clientExitsDefaultPath");
                results.addNestedResults("clientExitsDefaultPath", new PrimitiveCompareResults(jdoGetclientExitsDefaultPath_(this), jdoGetclientExitsDefaultPath_(obj)));
            }
        }


        // intInstContainedAttr
        if (jdoGetconvEBCDICNewline_(this) != null || jdoGetconvEBCDICNewline_(obj) != null)
        {
            if (jdoGetconvEBCDICNewline_(this) == null)
                 results.addNestedResults("convEBCDICNewline", new PrimitiveCompareResults(null, jdoGetconvEBCDICNewline_(obj)));
            else if (jdoGetconvEBCDICNewline_(obj) == null)
                 results.addNestedResults("convEBCDICNewline", new PrimitiveCompareResults(jdoGetconvEBCDICNewline_(this), null));
            else if (!jdoGetconvEBCDICNewline_(this).equals(jdoGetconvEBCDICNewline_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = convEBCDICNewline");
                results.addNestedResults("convEBCDICNewline", new PrimitiveCompareResults(jdoGetconvEBCDICNewline_(this), jdoGetconvEBCDICNewline_(obj)));
            }
        }


        // strInstContainedAttr
        if (jdoGetbuildType_(this) != null || jdoGetbuildType_(obj) != null)
        {
            if (jdoGetbuildType_(this) == null)
                 results.addNestedResults("buildType", new PrimitiveCompareResults(null, jdoGetbuildType_(obj)));
            else if (jdoGetbuildType_(obj) == null)
                 results.addNestedResults("buildType", new PrimitiveCompareResults(jdoGetbuildType_(this), null));
            else if (!jdoGetbuildType_(this).equals(jdoGetbuildType_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo - Diff = buildType");
                results.addNestedResults("buildType", new PrimitiveCompareResults(jdoGetbuildType_(this), jdoGetbuildType_(obj)));
            }
        }


        // Holds the superclass's results plus this class's nested entries.
        return results;
    }
    // -->

    // <-- Version management
    /**
     * Returns true IFF it is found that a versioned object for this unversioned object exists
     * in the persistent store.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter over stored fields: any record with this guid and a non-zero version.
        String queryName = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List params = new Vector();
        // The guid is read through the superclass accessor and bound to guidParam, which paramDecl
        // declares as a String.
        params.add(SoftwareInstallationJdo.jdoGetguid_(this));

        PersistenceManager pm = ctx.getPersistenceManager();
        // runQuerySingle is inherited; any non-null result counts as a versioned record.
        if(runQuerySingle(queryName, paramDecl, params, MQInstallationJdo.class, pm, true) != null)
            return true;

        else
            return false;
    }
    // -->

    /*
     * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class loadClass(String name)
    {
        try
        {
            // Turns the checked ClassNotFoundException into an Error, so this method can be used
            // in static field initializers, which cannot throw checked exceptions.
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Managed field names in the order that defines their relative field numbers 0 to 9.
     * jdoReplaceField, jdoProvideField, jdoCopyField and the offsets in the accessors all follow
     * this order. Adding a field means updating all three arrays together, each switch, and the 10
     * in jdoGetManagedFieldCount.
     */
    private static String[] jdoFieldNames = {
        "buildType_",
        "clientExitsDefaultPath64_",
        "clientExitsDefaultPath_",
        "convEBCDICNewline_",
        "dataPath_",
        "exit_",
        "logDefaultPath_",
        "logTypeEnumeration_",
        "logWriteIntegrity_",
        "queueManagers_"
    };
    /**
     * Types by index, matching jdoFieldNames. The Integer and List entries correspond to the
     * fields that use the object-valued state-manager calls.
     */
    private static Class[] jdoFieldTypes = {
        String.class,
        String.class,
        String.class,
        Integer.class,
        String.class,
        List.class,
        String.class,
        String.class,
        Integer.class,
        List.class
    };
    /**
     * Per-field flag values by index, passed unchanged to JDOImplHelper. The two List fields carry
     * a different value from the scalar fields.
     */
    private static byte[] jdoFieldFlags = {
        21,
        21,
        21,
        21,
        21,
        10,
        21,
        21,
        21,
        10
    };
    /**
     * Class caches filled on first use; each ternary below loads a class only while its cache is
     * still null.
     */
    static Class softwareInstallationJdoClass;
    static Class stringClass;
    static Class integerClass;
    static Class listClass;
    static Class mqInstallationJdoClass;
    /**
     * The persistence-capable superclass reported at registration.
     */
    private static Class jdoPersistenceCapableSuperclass = 
        (softwareInstallationJdoClass != null ? 
            softwareInstallationJdoClass :
            (softwareInstallationJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo")));

    // Number of managed fields declared by the superclasses
    private static int jdoInheritedFieldCount = SoftwareInstallationJdo.jdoGetManagedFieldCount();

    /*
     * Registers the persistent fields of this class with the JDO implementation.
     */
    static
    {
        // Runs at class initialization, after the arrays above in textual order, so they are
        // already filled when passed. The instance built with the no-argument constructor is
        // registered so JDO can create further instances through jdoNewInstance.
        JDOImplHelper.registerClass(mqInstallationJdoClass != null ?
                                        mqInstallationJdoClass :
                                        (mqInstallationJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo")),
                                    jdoFieldNames,
                                    jdoFieldTypes,
                                    jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass,
                                    new MQInstallationJdo());
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // A fresh instance for the state manager. Setting flags to 1 makes the scalar accessors
        // consult the state manager instead of reading fields directly.
        MQInstallationJdo result = new MQInstallationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        MQInstallationJdo result = new MQInstallationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Additionally copies the key fields out of the object id, using the inherited copy
        // method.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
      // 10 is the number of entries in jdoFieldNames, added to the superclass total.
      return 10 + SoftwareInstallationJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Converts the absolute field number to this class's index. Example: with
        // jdoInheritedFieldCount 30, field 35 gives index 5, which is exit_, while field 12 gives
        // a negative index and goes to the superclass.
        int relFieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (relFieldIndex < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        // Cases follow jdoFieldNames order. A number beyond this class's fields throws
        // IllegalArgumentException.
        switch (relFieldIndex)
        {
            case 0:
                // The state manager supplies the new value. String fields use the typed call;
                // Integer and List fields use the object call plus a cast.
                buildType_ = jdoStateManager.replacingStringField(this, fieldNumber);
                return;

            case 1:
                clientExitsDefaultPath64_ = jdoStateManager.replacingStringField(this, fieldNumber);
                return;

            case 2:
                clientExitsDefaultPath_ = jdoStateManager.replacingStringField(this, fieldNumber);
                return;

            case 3:
                convEBCDICNewline_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;

            case 4:
                dataPath_ = jdoStateManager.replacingStringField(this, fieldNumber);
                return;

            case 5:
                exit_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;

            case 6:
                logDefaultPath_ = jdoStateManager.replacingStringField(this, fieldNumber);
                return;

            case 7:
                logTypeEnumeration_ = jdoStateManager.replacingStringField(this, fieldNumber);
                return;

            case 8:
                logWriteIntegrity_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;

            case 9:
                queueManagers_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;

        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fieldNumbers[])
    {
        // There is no check beyond each single call, so an invalid number stops the loop partway,
        // after earlier fields were already replaced.
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber)
    {
        // Same index conversion as jdoReplaceField; here the current value is handed to the state
        // manager.
        int relFieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (relFieldIndex < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (relFieldIndex)
        {
            case 0:
                // Provides the raw field without going through the accessor, so no load is
                // triggered.
                jdoStateManager.providedStringField(this, fieldNumber, buildType_);
                return;

            case 1:
                jdoStateManager.providedStringField(this, fieldNumber, clientExitsDefaultPath64_);
                return;

            case 2:
                jdoStateManager.providedStringField(this, fieldNumber, clientExitsDefaultPath_);
                return;

            case 3:
                jdoStateManager.providedObjectField(this, fieldNumber, convEBCDICNewline_);
                return;

            case 4:
                jdoStateManager.providedStringField(this, fieldNumber, dataPath_);
                return;

            case 5:
                jdoStateManager.providedObjectField(this, fieldNumber, exit_);
                return;

            case 6:
                jdoStateManager.providedStringField(this, fieldNumber, logDefaultPath_);
                return;

            case 7:
                jdoStateManager.providedStringField(this, fieldNumber, logTypeEnumeration_);
                return;

            case 8:
                jdoStateManager.providedObjectField(this, fieldNumber, logWriteIntegrity_);
                return;

            case 9:
                jdoStateManager.providedObjectField(this, fieldNumber, queueManagers_);
                return;

        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fieldNumbers[])
    {
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            // Each number is handled independently; an invalid one throws after earlier fields
            // were provided.
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(MQInstallationJdo o, int fieldNumber)
    {
        // Copies directly between instances, bypassing the accessors; lists are shared, not
        // duplicated.
        int relFieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (relFieldIndex < 0)
        {
            super.jdoCopyField(o, fieldNumber);
            return;
        }
        switch (relFieldIndex)
        {
            case 0:
                buildType_ = o.buildType_;
                return;

            case 1:
                clientExitsDefaultPath64_ = o.clientExitsDefaultPath64_;
                return;

            case 2:
                clientExitsDefaultPath_ = o.clientExitsDefaultPath_;
                return;

            case 3:
                convEBCDICNewline_ = o.convEBCDICNewline_;
                return;

            case 4:
                dataPath_ = o.dataPath_;
                return;

            case 5:
                exit_ = o.exit_;
                return;

            case 6:
                logDefaultPath_ = o.logDefaultPath_;
                return;

            case 7:
                logTypeEnumeration_ = o.logTypeEnumeration_;
                return;

            case 8:
                logWriteIntegrity_ = o.logWriteIntegrity_;
                return;

            case 9:
                queueManagers_ = o.queueManagers_;
                return;

        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object o, int fieldNumbers[])
    {
        // A non-MQInstallationJdo argument throws ClassCastException before any check.
        MQInstallationJdo p = (MQInstallationJdo)o;
        // Both instances must share the same state manager, and it must not be null. A different
        // manager throws IllegalArgumentException, and both having none throws
        // IllegalStateException.
        if (p.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoCopyField(p, fieldNumbers[i]);
        }
    }

    public static final String jdoGetbuildType_(MQInstallationJdo obj)
    {
        // Scalar read path. With flags at zero or below, or no state manager, the field is read
        // directly. Otherwise a loaded field is read directly, and an unloaded one is fetched
        // through getStringField, which receives the current value.
        if (obj.jdoFlags <= 0)
            return obj.buildType_;
        if (obj.jdoStateManager == null)
            return obj.buildType_;
        // Absolute field number: relative index 0 (buildType_) plus the inherited count.
        int relIndex = 0 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, relIndex))
            return obj.buildType_;
        return (String)obj.jdoStateManager.getStringField(obj, relIndex, obj.buildType_);
    }

    public static final void jdoSetbuildType_(MQInstallationJdo obj, String v)
    {
        // Write path. With flags exactly 0, or no state manager, the field is written directly.
        // Otherwise the state manager receives the old and new values so it can record the change.
        // A negative flag value therefore reads directly but writes through the state manager.
        if (obj.jdoFlags == 0)
        {
            obj.buildType_ = v;
            return;
        }
        if (obj.jdoStateManager == null)
        {
            obj.buildType_ = v;
            return;
        }
        // The absolute field number passed here must match the one used in the getter, here index
        // 0.
        obj.jdoStateManager.setStringField(obj, 0 + jdoInheritedFieldCount, obj.buildType_, v);
    }

    public static final String jdoGetclientExitsDefaultPath64_(MQInstallationJdo obj)
    {
        if (obj.jdoFlags <= 0)
            return obj.clientExitsDefaultPath64_;
        if (obj.jdoStateManager == null)
            return obj.clientExitsDefaultPath64_;
        // Relative index 1, matching the second entry in jdoFieldNames.
        int relIndex = 1 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, relIndex))
            return obj.clientExitsDefaultPath64_;
        return (String)obj.jdoStateManager.getStringField(obj, relIndex, obj.clientExitsDefaultPath64_);
    }

    public static final void jdoSetclientExitsDefaultPath64_(MQInstallationJdo obj, String v)
    {
        if (obj.jdoFlags == 0)
        {
            obj.clientExitsDefaultPath64_ = v;
            return;
        }
        if (obj.jdoStateManager == null)
        {
            obj.clientExitsDefaultPath64_ = v;
            return;
        }
        obj.jdoStateManager.setStringField(obj, 1 + jdoInheritedFieldCount, obj.clientExitsDefaultPath64_, v);
    }

    public static final String jdoGetclientExitsDefaultPath_(MQInstallationJdo obj)
    {
        if (obj.jdoFlags <= 0)
            return obj.clientExitsDefaultPath_;
        if (obj.jdoStateManager == null)
            return obj.clientExitsDefaultPath_;
        // Relative index 2.
        int relIndex = 2 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, relIndex))
            return obj.clientExitsDefaultPath_;
        return (String)obj.jdoStateManager.getStringField(obj, relIndex, obj.clientExitsDefaultPath_);
    }

    public static final void jdoSetclientExitsDefaultPath_(MQInstallationJdo obj, String v)
    {
        if (obj.jdoFlags == 0)
        {
            obj.clientExitsDefaultPath_ = v;
            return;
        }
        if (obj.jdoStateManager == null)
        {
            obj.clientExitsDefaultPath_ = v;
            return;
        }
        obj.jdoStateManager.setStringField(obj, 2 + jdoInheritedFieldCount, obj.clientExitsDefaultPath_, v);
    }

    public static final Integer jdoGetconvEBCDICNewline_(MQInstallationJdo obj)
    {
        if (obj.jdoFlags <= 0)
            return obj.convEBCDICNewline_;
        if (obj.jdoStateManager == null)
            return obj.convEBCDICNewline_;
        // Relative index 3. Integer fields use getObjectField and a cast instead of the typed
        // string call.
        int relIndex = 3 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, relIndex))
            return obj.convEBCDICNewline_;
        return (Integer)obj.jdoStateManager.getObjectField(obj, relIndex, obj.convEBCDICNewline_);
    }

    public static final void jdoSetconvEBCDICNewline_(MQInstallationJdo obj, Integer v)
    {
        if (obj.jdoFlags == 0)
        {
            obj.convEBCDICNewline_ = v;
            return;
        }
        if (obj.jdoStateManager == null)
        {
            obj.convEBCDICNewline_ = v;
            return;
        }
        // Integer writes use setObjectField, with the old value passed alongside the new one.
        obj.jdoStateManager.setObjectField(obj, 3 + jdoInheritedFieldCount, obj.convEBCDICNewline_, v);
    }

    public static final String jdoGetdataPath_(MQInstallationJdo obj)
    {
        if (obj.jdoFlags <= 0)
            return obj.dataPath_;
        if (obj.jdoStateManager == null)
            return obj.dataPath_;
        // Relative index 4.
        int relIndex = 4 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, relIndex))
            return obj.dataPath_;
        return (String)obj.jdoStateManager.getStringField(obj, relIndex, obj.dataPath_);
    }

    public static final void jdoSetdataPath_(MQInstallationJdo obj, String v)
    {
        if (obj.jdoFlags == 0)
        {
            obj.dataPath_ = v;
            return;
        }
        if (obj.jdoStateManager == null)
        {
            obj.dataPath_ = v;
            return;
        }
        obj.jdoStateManager.setStringField(obj, 4 + jdoInheritedFieldCount, obj.dataPath_, v);
    }

    public static final List jdoGetexit_(MQInstallationJdo obj)
    {
        // List accessors skip the jdoFlags shortcut. With a state manager attached, every read
        // asks whether the field is loaded, whatever the flags.
        if (obj.jdoStateManager == null)
            return obj.exit_;
        int relIndex = 5 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, relIndex))
            return obj.exit_;
        return (List)obj.jdoStateManager.getObjectField(obj, relIndex, obj.exit_);
    }

    public static final void jdoSetexit_(MQInstallationJdo obj, List v)
    {
        // List writes go to the state manager whenever one is attached, whatever the flags.
        if (obj.jdoStateManager == null)
        {
            obj.exit_ = v;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, 5 + jdoInheritedFieldCount, obj.exit_, v);
    }

    public static final String jdoGetlogDefaultPath_(MQInstallationJdo obj)
    {
        if (obj.jdoFlags <= 0)
            return obj.logDefaultPath_;
        if (obj.jdoStateManager == null)
            return obj.logDefaultPath_;
        // Relative index 6.
        int relIndex = 6 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, relIndex))
            return obj.logDefaultPath_;
        return (String)obj.jdoStateManager.getStringField(obj, relIndex, obj.logDefaultPath_);
    }

    public static final void jdoSetlogDefaultPath_(MQInstallationJdo obj, String v)
    {
        if (obj.jdoFlags == 0)
        {
            obj.logDefaultPath_ = v;
            return;
        }
        if (obj.jdoStateManager == null)
        {
            obj.logDefaultPath_ = v;
            return;
        }
        obj.jdoStateManager.setStringField(obj, 6 + jdoInheritedFieldCount, obj.logDefaultPath_, v);
    }

    public static final String jdoGetlogTypeEnumeration_(MQInstallationJdo obj)
    {
        if (obj.jdoFlags <= 0)
            return obj.logTypeEnumeration_;
        if (obj.jdoStateManager == null)
            return obj.logTypeEnumeration_;
        // Relative index 7.
        int relIndex = 7 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, relIndex))
            return obj.logTypeEnumeration_;
        return (String)obj.jdoStateManager.getStringField(obj, relIndex, obj.logTypeEnumeration_);
    }

    public static final void jdoSetlogTypeEnumeration_(MQInstallationJdo obj, String v)
    {
        if (obj.jdoFlags == 0)
        {
            obj.logTypeEnumeration_ = v;
            return;
        }
        if (obj.jdoStateManager == null)
        {
            obj.logTypeEnumeration_ = v;
            return;
        }
        obj.jdoStateManager.setStringField(obj, 7 + jdoInheritedFieldCount, obj.logTypeEnumeration_, v);
    }

    public static final Integer jdoGetlogWriteIntegrity_(MQInstallationJdo obj)
    {
        if (obj.jdoFlags <= 0)
            return obj.logWriteIntegrity_;
        if (obj.jdoStateManager == null)
            return obj.logWriteIntegrity_;
        // Relative index 8, the second Integer field.
        int relIndex = 8 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, relIndex))
            return obj.logWriteIntegrity_;
        return (Integer)obj.jdoStateManager.getObjectField(obj, relIndex, obj.logWriteIntegrity_);
    }

    public static final void jdoSetlogWriteIntegrity_(MQInstallationJdo obj, Integer v)
    {
        if (obj.jdoFlags == 0)
        {
            obj.logWriteIntegrity_ = v;
            return;
        }
        if (obj.jdoStateManager == null)
        {
            obj.logWriteIntegrity_ = v;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, 8 + jdoInheritedFieldCount, obj.logWriteIntegrity_, v);
    }

    public static final List jdoGetqueueManagers_(MQInstallationJdo obj)
    {
        if (obj.jdoStateManager == null)
            return obj.queueManagers_;
        // Relative index 9, the last managed field of this class.
        int relIndex = 9 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, relIndex))
            return obj.queueManagers_;
        return (List)obj.jdoStateManager.getObjectField(obj, relIndex, obj.queueManagers_);
    }

    public static final void jdoSetqueueManagers_(MQInstallationJdo obj, List v)
    {
        if (obj.jdoStateManager == null)
        {
            obj.queueManagers_ = v;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, 9 + jdoInheritedFieldCount, obj.queueManagers_, v);
    }

    /**
     * Java serialization checks this value against the stream; changing it makes previously
     * serialized records fail to deserialize.
     */
    private static final long serialVersionUID = -4758880894880340200L;

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        // jdoPreSerialize comes from the enhancement contract and runs before defaultWriteObject,
        // so managed fields can be brought in before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
      // Reads the default serialized form only; nothing is re-attached here.
      in.defaultReadObject();
    }

}
