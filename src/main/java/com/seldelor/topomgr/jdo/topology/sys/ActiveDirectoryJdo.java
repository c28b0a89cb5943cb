/*
 * Maps the ActiveDirectory model type onto a JDO-persisted record that extends LDAPServiceJdo with
 * seventeen attributes of its own: thirteen optional Integers, three Strings and a list of naming
 * contexts. The static persistJdo entry points work in stages. They compute GUID results for an
 * incoming model object, may merge duplicate master records, and look for an existing record,
 * first among changes already queued in a JdoUpdateMap and then in the store. They then create a
 * new record, update the found one, or replace a superclass record with one of this class. Every
 * attribute change is queued in the JdoUpdateMap and written only when that map is flushed.
 * Identity matching tries three key rules in order: primarySAP alone; name together with host;
 * managedSystemName alone. compareJdo and compareJdoForMerge report field-by-field differences,
 * and the lower half routes each field read and write through a JDO StateManager by field index.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.platform.model.topology.sys.NamingContext;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * The JDO implementation of ActiveDirectory.
 */
public class ActiveDirectoryJdo extends LDAPServiceJdo
        implements PersistenceCapable, ActiveDirectory {

    private static final long serialVersionUID = -2104602389998726761L;

    private static Logger log_ = LogFactory.getLogger(ActiveDirectoryJdo.class);

    /**
   * Object class name of busobj.
   */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ActiveDirectory";

    /**
     * Persistent fields. Each one holds null until it is set, and the has/get pairs below treat
     * null as "not set". This class reads and writes the fields through the static jdoGet/jdoSet
     * accessors rather than directly, so that a managed instance's StateManager can supply and
     * track values. A direct assignment from outside skips that routing.
     */
    public String workingDirectory_;

    /**
     * Integer rather than int, so that null can mark an unset value. The int setters box the value
     * and the getters unbox it, which is why each getter checks for null before calling intValue.
     */
    public Integer initRecvTimeout_;

    public Integer maxValRange_;

    public Integer maxDatagramRecv_;

    public Integer schemaVersion_;

    public Integer maxQueryDuration_;

    public Integer maxConnIdleTime_;

    public String serviceXML_;

    public Integer maxTempTableSize_;

    public Integer maxReceiveBuffer_;

    public String rootDomain_;

    public Integer maxPageSize_;

    /**
     * Holds NamingContext elements. updateJdoByObj only queues NamingContextJdo instances for this
     * list, and compareJdo casts every entry to NamingContextJdo. An entry added through
     * setNamingContexts or addNamingContexts that is not a NamingContextJdo therefore fails those
     * casts.
     */
    public List namingContexts_;

    public Integer maxResultSetSize_;

    public Integer maxNotificationPerConn_;

    public Integer maxConnections_;

    public Integer maxPoolThreads_;

    /**
   * returns the object class name associated with
   * this class.
   */
    public String getClassName() {
        // Returns the model interface name, not this class's name. updateJdoByObj passes this
        // value to BiDi normalisation as the class under which each string attribute is
        // normalised.
        return OBJECT_CLASS_NAME;
    }

    /**
   * Creates a new ActiveDirectoryJdo object.
   */
    public ActiveDirectoryJdo(Guid guid, TopologyActionContext ctx) {
        // Stamps a fresh record from the action context: identity and version, then the request's
        // run id and priority, then the audit fields from the session. Any exception from these
        // setters is caught and logged, so the caller can still receive an object whose later
        // fields were left unset.
        try {
            if (guid == null) {
                // A null guid mints a new unique identity. persistJdo always passes the computed
                // master GUID here, so that the new record carries the identity the naming rules
                // produced.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the guid that was just set and from the context
            // version, so setGuid has to run first. Two records with the same guid but different
            // versions get different keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session flagged as a regular user is credited by its user name. A missing
            // session, or any other kind of session, falls back to the text system. The
            // last-modified user and time start equal to the creation values.
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) setCreatedBy(ctx.getSessionContext().getUserName());
            else setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
   * Creates a new ActiveDirectoryJdo object.
   */
    public ActiveDirectoryJdo() {
        // Used by jdoNewInstance and by the static registration block at the end of the class. It
        // sets nothing except the attribute-priority cache, so guid, pk and every attribute stay
        // null until the StateManager or a caller fills them.
        setAttrPrioCache();
    }

    /**
     * Accessor pattern shared by every scalar attribute below. has reports whether the stored
     * value is non-null, get throws AttributeNotSetException instead of returning null, and set
     * stores the value. The read goes through jdoGetworkingDirectory_, so on a managed instance
     * the StateManager is consulted; the accessor runs once for the check and once for the return.
     */
    public String getWorkingDirectory() throws AttributeNotSetException {
        if (jdoGetworkingDirectory_(this) == null) throw new AttributeNotSetException();
        return jdoGetworkingDirectory_(this);
    }

    /**
     * Accepts null, which makes hasWorkingDirectory false again and makes getWorkingDirectory
     * throw.
     */
    public void setWorkingDirectory(String workingDirectory) {
        jdoSetworkingDirectory_(this, workingDirectory);
    }

    public boolean hasWorkingDirectory() {
        return jdoGetworkingDirectory_(this) != null;
    }

    /**
     * The null check comes first so that an unset value surfaces as AttributeNotSetException
     * rather than as a NullPointerException from intValue.
     */
    public int getInitRecvTimeout() throws AttributeNotSetException {
        if (jdoGetinitRecvTimeout_(this) == null) throw new AttributeNotSetException();
        return jdoGetinitRecvTimeout_(this).intValue();
    }

    /**
     * Boxes the primitive, so this setter can never put the attribute back to unset. For example,
     * setting 0 stores Integer 0, and hasInitRecvTimeout then reports true.
     */
    public void setInitRecvTimeout(int initRecvTimeout) {
        jdoSetinitRecvTimeout_(this, new Integer(initRecvTimeout));
    }

    public boolean hasInitRecvTimeout() {
        return jdoGetinitRecvTimeout_(this) != null;
    }

    /**
     * Same check-then-unbox shape as getInitRecvTimeout. A stored value of 0 is returned normally;
     * only null throws.
     */
    public int getMaxValRange() throws AttributeNotSetException {
        if (jdoGetmaxValRange_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxValRange_(this).intValue();
    }

    public void setMaxValRange(int maxValRange) {
        jdoSetmaxValRange_(this, new Integer(maxValRange));
    }

    public boolean hasMaxValRange() {
        return jdoGetmaxValRange_(this) != null;
    }

    public int getMaxDatagramRecv() throws AttributeNotSetException {
        if (jdoGetmaxDatagramRecv_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxDatagramRecv_(this).intValue();
    }

    public void setMaxDatagramRecv(int maxDatagramRecv) {
        jdoSetmaxDatagramRecv_(this, new Integer(maxDatagramRecv));
    }

    public boolean hasMaxDatagramRecv() {
        return jdoGetmaxDatagramRecv_(this) != null;
    }

    /**
     * schemaVersion is an ordinary optional Integer attribute of this record. Nothing in this
     * class checks or compares its value beyond equality in compareJdo.
     */
    public int getSchemaVersion() throws AttributeNotSetException {
        if (jdoGetschemaVersion_(this) == null) throw new AttributeNotSetException();
        return jdoGetschemaVersion_(this).intValue();
    }

    public void setSchemaVersion(int schemaVersion) {
        jdoSetschemaVersion_(this, new Integer(schemaVersion));
    }

    public boolean hasSchemaVersion() {
        return jdoGetschemaVersion_(this) != null;
    }

    public int getMaxQueryDuration() throws AttributeNotSetException {
        if (jdoGetmaxQueryDuration_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxQueryDuration_(this).intValue();
    }

    public void setMaxQueryDuration(int maxQueryDuration) {
        jdoSetmaxQueryDuration_(this, new Integer(maxQueryDuration));
    }

    public boolean hasMaxQueryDuration() {
        return jdoGetmaxQueryDuration_(this) != null;
    }

    public int getMaxConnIdleTime() throws AttributeNotSetException {
        if (jdoGetmaxConnIdleTime_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxConnIdleTime_(this).intValue();
    }

    public void setMaxConnIdleTime(int maxConnIdleTime) {
        jdoSetmaxConnIdleTime_(this, new Integer(maxConnIdleTime));
    }

    public boolean hasMaxConnIdleTime() {
        return jdoGetmaxConnIdleTime_(this) != null;
    }

    /**
     * The returned string is whatever was stored. updateJdoByObj purifies and may BiDi-normalise
     * incoming values before queuing them, so the stored text can differ from the raw model value.
     */
    public String getServiceXML() throws AttributeNotSetException {
        if (jdoGetserviceXML_(this) == null) throw new AttributeNotSetException();
        return jdoGetserviceXML_(this);
    }

    public void setServiceXML(String serviceXML) {
        jdoSetserviceXML_(this, serviceXML);
    }

    public boolean hasServiceXML() {
        return jdoGetserviceXML_(this) != null;
    }

    public int getMaxTempTableSize() throws AttributeNotSetException {
        if (jdoGetmaxTempTableSize_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxTempTableSize_(this).intValue();
    }

    public void setMaxTempTableSize(int maxTempTableSize) {
        jdoSetmaxTempTableSize_(this, new Integer(maxTempTableSize));
    }

    public boolean hasMaxTempTableSize() {
        return jdoGetmaxTempTableSize_(this) != null;
    }

    public int getMaxReceiveBuffer() throws AttributeNotSetException {
        if (jdoGetmaxReceiveBuffer_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxReceiveBuffer_(this).intValue();
    }

    public void setMaxReceiveBuffer(int maxReceiveBuffer) {
        jdoSetmaxReceiveBuffer_(this, new Integer(maxReceiveBuffer));
    }

    public boolean hasMaxReceiveBuffer() {
        return jdoGetmaxReceiveBuffer_(this) != null;
    }

    /**
     * Like the other String attributes, rootDomain is purified and possibly BiDi-normalised on the
     * way in by updateJdoByObj, and the stored value is what this getter returns.
     */
    public String getRootDomain() throws AttributeNotSetException {
        if (jdoGetrootDomain_(this) == null) throw new AttributeNotSetException();
        return jdoGetrootDomain_(this);
    }

    public void setRootDomain(String rootDomain) {
        jdoSetrootDomain_(this, rootDomain);
    }

    public boolean hasRootDomain() {
        return jdoGetrootDomain_(this) != null;
    }

    public int getMaxPageSize() throws AttributeNotSetException {
        if (jdoGetmaxPageSize_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxPageSize_(this).intValue();
    }

    public void setMaxPageSize(int maxPageSize) {
        jdoSetmaxPageSize_(this, new Integer(maxPageSize));
    }

    public boolean hasMaxPageSize() {
        return jdoGetmaxPageSize_(this) != null;
    }

    /**
     * Copies the stored list into a new array in list order. The caller can replace array slots
     * without touching the persistent list, although the elements themselves are the same objects.
     * Each element is cast to NamingContext, so a foreign object in the list surfaces here as
     * ClassCastException. An empty list yields a zero-length array.
     */
    public NamingContext[] getNamingContexts() throws AttributeNotSetException {
        if (jdoGetnamingContexts_(this) == null) throw new AttributeNotSetException();
        // The size is read once up front and the loop fills exactly that many slots. For example,
        // a list of three contexts fills result[0] through result[2].
        NamingContext result[] = new NamingContext[jdoGetnamingContexts_(this).size()];
        {
            Iterator iter = jdoGetnamingContexts_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                result[i] = (NamingContext) iter.next();
                i++;
            }
        }
        return result;
    }

    /**
     * Replaces the whole list with a new Vector holding the given elements in order, with
     * duplicates and nulls kept, because there is no contains check here. A null array throws
     * NullPointerException only after the old list has already been replaced by the empty Vector.
     */
    public void setNamingContexts(NamingContext[] namingContexts) {
        jdoSetnamingContexts_(this, new Vector());
        for (int i = 0; i < namingContexts.length; i++) {
            jdoGetnamingContexts_(this).add(namingContexts[i]);
        }
    }

    public boolean hasNamingContexts() {
        return jdoGetnamingContexts_(this) != null;
    }

    /**
     * Creates the list on first use, then appends obj only if no element equals it, and returns
     * whether the list changed. For example, adding the same context twice returns true and then
     * false, and leaves a single entry.
     */
    public boolean addNamingContexts(NamingContext obj) {
        if (jdoGetnamingContexts_(this) == null) jdoSetnamingContexts_(this, new Vector());
        if (!jdoGetnamingContexts_(this).contains(obj)) {
            jdoGetnamingContexts_(this).add(obj);
            return true;
        } else return false;
    }

    /**
     * Also creates an empty list when none exists, so calling this on an unset attribute makes
     * hasNamingContexts turn true even though it returns false. Removes only the first equal
     * element and reports whether one was found.
     */
    public boolean removeNamingContexts(NamingContext obj) {
        if (jdoGetnamingContexts_(this) == null) jdoSetnamingContexts_(this, new Vector());
        if (jdoGetnamingContexts_(this).contains(obj)) {
            jdoGetnamingContexts_(this).remove(obj);
            return true;
        } else return false;
    }

    public int getMaxResultSetSize() throws AttributeNotSetException {
        if (jdoGetmaxResultSetSize_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxResultSetSize_(this).intValue();
    }

    public void setMaxResultSetSize(int maxResultSetSize) {
        jdoSetmaxResultSetSize_(this, new Integer(maxResultSetSize));
    }

    public boolean hasMaxResultSetSize() {
        return jdoGetmaxResultSetSize_(this) != null;
    }

    public int getMaxNotificationPerConn() throws AttributeNotSetException {
        if (jdoGetmaxNotificationPerConn_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxNotificationPerConn_(this).intValue();
    }

    public void setMaxNotificationPerConn(int maxNotificationPerConn) {
        jdoSetmaxNotificationPerConn_(this, new Integer(maxNotificationPerConn));
    }

    public boolean hasMaxNotificationPerConn() {
        return jdoGetmaxNotificationPerConn_(this) != null;
    }

    public int getMaxConnections() throws AttributeNotSetException {
        if (jdoGetmaxConnections_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxConnections_(this).intValue();
    }

    public void setMaxConnections(int maxConnections) {
        jdoSetmaxConnections_(this, new Integer(maxConnections));
    }

    public boolean hasMaxConnections() {
        return jdoGetmaxConnections_(this) != null;
    }

    public int getMaxPoolThreads() throws AttributeNotSetException {
        if (jdoGetmaxPoolThreads_(this) == null) throw new AttributeNotSetException();
        return jdoGetmaxPoolThreads_(this).intValue();
    }

    public void setMaxPoolThreads(int maxPoolThreads) {
        jdoSetmaxPoolThreads_(this, new Integer(maxPoolThreads));
    }

    public boolean hasMaxPoolThreads() {
        return jdoGetmaxPoolThreads_(this) != null;
    }

    /**
     * Delegates to the inherited BaseJdo query with this class, the context version and the
     * context's persistence manager. excludeSubclass is passed straight through.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ActiveDirectoryJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but additionally narrows the results to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ActiveDirectoryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates to the inherited gcJdo for this class at the context version, with the full
     * context passed along.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ActiveDirectoryJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns all the attributes as a map
     *
     * @return Map all the attributes of this object
     */
    public Map getAllAttributes() {
        // Starts from the superclass map and adds one entry for each attribute that is set, keyed
        // by the attribute name without its trailing underscore. Unset attributes are left out
        // rather than mapped to null. Integers are stored boxed, and namingContexts is stored as
        // the NamingContext array that getNamingContexts builds.
        Map m = super.getAllAttributes();
        // Each attribute has its own try block, so one failing getter is logged and the remaining
        // attributes are still added. Because has is checked first, the catch only runs if the
        // value turns null between the two reads.
        try {
            if (hasWorkingDirectory()) m.put("workingDirectory", getWorkingDirectory());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInitRecvTimeout()) m.put("initRecvTimeout", new Integer(getInitRecvTimeout()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxValRange()) m.put("maxValRange", new Integer(getMaxValRange()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxDatagramRecv()) m.put("maxDatagramRecv", new Integer(getMaxDatagramRecv()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSchemaVersion()) m.put("schemaVersion", new Integer(getSchemaVersion()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxQueryDuration()) m.put("maxQueryDuration", new Integer(getMaxQueryDuration()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxConnIdleTime()) m.put("maxConnIdleTime", new Integer(getMaxConnIdleTime()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasServiceXML()) m.put("serviceXML", getServiceXML());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxTempTableSize()) m.put("maxTempTableSize", new Integer(getMaxTempTableSize()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxReceiveBuffer()) m.put("maxReceiveBuffer", new Integer(getMaxReceiveBuffer()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRootDomain()) m.put("rootDomain", getRootDomain());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxPageSize()) m.put("maxPageSize", new Integer(getMaxPageSize()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The value stored here is an array copy of the list, so a caller mutating the map's
            // array does not change this record's list.
            if (hasNamingContexts()) m.put("namingContexts", getNamingContexts());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxResultSetSize()) m.put("maxResultSetSize", new Integer(getMaxResultSetSize()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxNotificationPerConn()) m.put("maxNotificationPerConn", new Integer(getMaxNotificationPerConn()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxConnections()) m.put("maxConnections", new Integer(getMaxConnections()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxPoolThreads()) m.put("maxPoolThreads", new Integer(getMaxPoolThreads()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
   * Generates the display name as "host : primarySAP". When either part
   * is missing, the following rules are tried in order:
   * 0 - primarySAP
   * 1 - host : name
   * 2 - managedSystemName
   */
    public String generateDisplayName() throws AttributeNotSetException {
        // For a host whose display name is hostA and a primarySAP whose display name is sap1, the
        // result is hostA:sap1. If host is usable but primarySAP is not, rule 0 decides the whole
        // name, falling back through host:name to managedSystemName. An empty final name throws
        // AttributeNotSetException. Every successful name is passed through purifyString with 192
        // before being returned.
        log_.debug("generateDisplayName() start");
        boolean disabled;
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        disabled = false;
        disabled = false;
        if (hasHost()) {
            // Concatenation with the empty string turns a null display name into the text null.
            // Only an empty host display name, or an unset host, is therefore treated as missing
            // here.
            str = "" + (((BaseJdo) getHost()).generateDisplayName());
        } else {
            attrNotSet = true;
        }
        // The host text is appended only once it is known to be non-empty. A missing primarySAP
        // later discards it and restarts from rule 0.
        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;
            disabled = false;
            if (hasPrimarySAP()) {
                str = "" + (((BaseJdo) getPrimarySAP()).generateDisplayName());
            } else {
                attrNotSet = true;
            }
            if (!attrNotSet && str != null && !str.equals("")) {
                // Joins the two parts with a colon, the separator the Javadoc shows as host :
                // primarySAP.
                name += ((char) 0x3a) + str;
            } else {
                log_.debug("attribute primarySAP not set");
                // name is overwritten, not appended to, so the host text already collected is
                // dropped in favour of the rule chain's result.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute host not set");
            // With no usable host, the whole chain starting at rule 0 decides the name, and an
            // empty result is turned into the exception below.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }

    /**
     * Rule 0 uses the primarySAP display name on its own. When primarySAP is unset or its display
     * name is empty, it hands over to rule 1 and returns that result unchanged, which may be an
     * empty string.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        boolean disabled;
        boolean disabledExist;
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        disabled = false;
        disabledExist = false;
        disabled = false;
        if (hasPrimarySAP()) {
            str = "" + (((BaseJdo) getPrimarySAP()).generateDisplayName());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primarySAP is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute primarySAP not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name += str;
        }
        return name;
    }

    /**
     * Rule 1 builds host:name from the host's display name and the plain name attribute. If either
     * part is missing or empty, the partial text is abandoned and rule 2's result is returned. For
     * example, host hostA with no name yields managedSystemName, not hostA.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        boolean disabled;
        boolean disabledExist;
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        disabled = false;
        disabledExist = false;
        disabled = false;
        if (hasHost()) {
            str = "" + (((BaseJdo) getHost()).generateDisplayName());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute host is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute host not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name += str;
        }
        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            // Reached only after the host text was appended, so the result is the host text, a
            // colon, then the name, for example hostA:ldap1.
            name += ((char) 0x3a) + str;
        }
        return name;
    }

    /**
     * Last rule: returns the managedSystemName value, or an empty string with an info log when it
     * is unset or empty. Nothing here throws; generateDisplayName is what turns the empty string
     * into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        boolean disabled;
        boolean disabledExist;
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        disabled = false;
        disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        return name;
    }

    /**
     * Convenience entry that starts with an empty source-token map, so the GUIDs recorded during
     * the call are not visible to the caller. Callers that need them use the Map overload or
     * persistJdo3.
     */
    public static ActiveDirectoryJdo persistJdo(ActiveDirectory obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        ActiveDirectoryJdo returnValue = null;
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ActiveDirectory, TopologyActionContext)");
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ActiveDirectory, TopologyActionContext)");
        return returnValue;
    }

    /**
     * The steps run in a fixed order. First GUID results are computed, then duplicate masters are
     * optionally merged, then GUIDs are optionally aliased. After that the updates are built and
     * applied, and finally GUID changes are written over a raw connection. Any failure in guid
     * computation, merging or correlation is logged and reported as a MissingKeyException, so
     * nothing is persisted from a null or partial guidMap.
     */
    public static ActiveDirectoryJdo persistJdo(ActiveDirectory obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ActiveDirectory, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap is a list from which getGuidResult, getTopGuid and getMasterGuid later pick
            // obj's entry. It is computed once and shared by every later step of this call and of
            // the recursive persist.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Merging needs both flags on. getGuidMasters returns the stored master GUIDs for
                // obj, and there is only something to merge when more than one comes back.
                List masterGuids = getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Loads each master record at the same position as its GUID, so
                        // masterJdos[i] belongs to masterGuids[i]. A record that cannot be found
                        // is kept as a null entry and skipped at merge time.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility picks the record that survives. If it returns null, no merge
                    // and no GUID reordering happen for this call.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removing the survivor leaves masterJdos holding only the records to be
                    // folded into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the survivor's GUID to the head of obj's GUID list; for example, [g2,
                    // g1, g3] with survivor g3 becomes [g3, g2, g1]. This list is the one the
                    // later GUID lookups in this call read from.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Each merge only queues changes into updateMap, with depth 0. Nothing
                        // reaches the store until updatePersistentStore runs below.
                        if (transientJdo != null) MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }
            // With aliasing enabled, the computed GUIDs are correlated at this version. The
            // resulting GUID changes are written by updateGuids at the very end, after the update
            // map has been flushed.
            if (props.getTopomgrGuidAliasing()) correlateGuids(guidMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Runs the core persist with a fresh processed-object set and the same updateMap that may
        // already hold merge changes, so merge results and attribute updates are flushed together.
        ActiveDirectoryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Flushes everything that was queued, passing the source-token map along. Until this call
        // only in-memory state has changed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // GUID updates go over a raw JDBC connection taken from the persistence manager. The
            // finally block closes it even if updateGuids throws, and a failure to close is only
            // logged.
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ActiveDirectory, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Core persist step, also reached recursively through persistOther. It looks obj up and takes
     * one of four paths. No match creates and queues a new record. A match of this class or a
     * subclass is updated in place. A superclass match is replaced by a new record of this class
     * that keeps the guid and pk. A match of any other class only logs an error. It then looks obj
     * up again, so the returned record is whatever is now tied to obj's GUID.
     */
    public static ActiveDirectoryJdo persistJdo(ActiveDirectory obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        ActiveDirectoryJdo objToReturn;
        BaseJdo existingJdo;
        Guid masterGuid;
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks pending updates before the store, so an object already handled earlier in
        // this run is found again instead of being created twice.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // With no existing record, the top GUID becomes the identity of the new one. Without
            // it obj has no key at all, so the call fails with MissingKeyException.
            masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw (new MissingKeyException());
            }
            ActiveDirectoryJdo jdo = new ActiveDirectoryJdo(masterGuid, ctx);
            {
                try {
                    // Records the record's GUID for the caller. An object with a source token is
                    // stored under that token, and a later object with the same token overwrites
                    // the entry. Objects without a token have their GUIDs collected into one set
                    // under the empty-string key; for example, two token-less objects leave that
                    // key mapped to a set of both GUIDs.
                    if (obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), masterGuid); else if (stknGuidMap.containsKey("")) {
                        Set s = (Set) (stknGuidMap.get(""));
                        s.add(masterGuid);
                        // The set is put back under the same key, so the map ends up holding the
                        // same set object with the new GUID added.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
            // The new record is queued as a new-object update before its attributes are set.
            // Recursive lookups inside updateJdoByObj can therefore already find it in updateMap
            // by its GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null on this path, because a record that is only now
                // being created has no stored priorities.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw (ex);
            }
        } else {
            // The no-op entry registers the existing record in updateMap, so later lookups in this
            // run find it even if none of its attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are read before any update and passed into
                // updateJdoByObj, which uses them to decide per attribute whether the incoming
                // source may overwrite.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            try {
                if (obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) (stknGuidMap.get(""));
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A match that was flagged as deleted is revived by queuing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only ever moves to a smaller number. A stored priority of 5 with a request
            // priority of 2 queues 2, while a request priority of 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // isAssignableFrom in this direction accepts this class and its subclasses, so an
            // existing subclass record is updated in place rather than replaced.
            if (ActiveDirectoryJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((ActiveDirectoryJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw (ex);
                }
                // On this path runId is brought up to the current request. A newly created record
                // already gets the request's run id from the constructor.
                if (!(((BaseJdo) existingJdo).getRunId() == ctx.getRequestContext().getRunId())) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(ActiveDirectoryJdo.class)) {
                // The reverse test: the stored record's class is a superclass of this one. The
                // record is replaced by a new ActiveDirectoryJdo with the same guid, which is
                // filled from the old record and then given the incoming attributes.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ActiveDirectoryJdo jdo;
                try {
                    jdo = new ActiveDirectoryJdo(existingJdo.getGuid(), ctx);
                    // Overrides the pk the constructor built from the guid and version, so the
                    // replacement carries exactly the old record's key.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw (new MissingKeyException());
                }
                // copyJdo runs before morphJdo, and both run before updateJdoByObj, so the
                // incoming values override anything copied over from the old record.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw (ex);
                }
            } else {
                try {
                    // Unrelated class: the error is logged and nothing is queued for obj's
                    // attributes. The lookup below then finds that unrelated record by GUID, and
                    // its cast fails.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "ActiveDirectoryJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // Second lookup: returns the record now tied to obj's GUID. On the create path this is the
        // jdo just queued.
        objToReturn = null;
        {
            BaseJdo bjdo = null;
            try {
                bjdo = findJdo(obj, guidMap, ctx, updateMap);
                // A record of another class makes this cast throw. The catch turns that into a
                // GuidExistsException carrying the existing record, unless reading the found
                // record's guid fails, in which case the method goes on with a null result.
                objToReturn = (ActiveDirectoryJdo) bjdo;
            } catch (ClassCastException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                try {
                    bjdo.getGuid();
                    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                } catch (AttributeNotSetException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                    throw (iex);
                }
            }
            // A null result triggers findJdoTest, which re-runs the matching with per-key error
            // logging, followed by an error naming this class. null is still returned to the
            // caller.
            if (objToReturn == null || !(objToReturn instanceof ActiveDirectoryJdo)) {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ActiveDirectoryJdo" }));
            }
        }
        return (objToReturn);
    }

    /**
     * Same behaviour as the Map overload with the arguments in a different order. The recorded
     * GUIDs land in the caller's stknGuidMap.
     */
    public static ActiveDirectoryJdo persistJdo3(ActiveDirectory obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        ActiveDirectoryJdo returnValue = null;
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.ActiveDirectory, TopologyActionContext, Map");
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.ActiveDirectory, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks the record up by the GUID already carried on obj, without using any naming rules.
     * Returns null when obj has no GUID, when its GUID is null, or when reading it fails.
     */
    public static BaseJdo getJdoByGuid(ActiveDirectory obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return (null);
            }
            return (getJdoByGuid(obj.getGuid(), ctx));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return (null);
        }
    }

    /**
     * Store lookup through the naming rules only; updateMap is accepted but not read here. A
     * failure while computing GUIDs returns null. When there is no master GUID, it throws
     * MissingKeyException if there is also no top GUID, and otherwise returns null.
     */
    public static BaseJdo getJdo(ActiveDirectory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) throw (new MissingKeyException());
            return (null);
        }
        try {
            // Lookup errors are logged and turned into null, so callers fall through to their next
            // strategy.
            return (getJdoByGuidInternal(masterGuid, ctx));
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return (null);
    }

    /**
     * Finds obj's record for the persist path. It first searches the records already queued in
     * updateMap for one whose guid equals obj's top GUID, then searches the store by master GUID.
     * A missing top GUID throws MissingKeyException; a missing master GUID returns null, which
     * persistJdo treats as not found.
     */
    public static BaseJdo findJdo(ActiveDirectory obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw (new MissingKeyException());
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // A queued record that has no guid is logged and skipped, rather than ending the
                // search.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return (j);
                }
            } catch (AttributeNotSetException ex) {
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
     * Tries this class's own key matching first, then the LDAPServiceJdo rules.
     * MissingKeyException escapes only when both levels raised it. For example, if the specific
     * lookup throws and the parent finds nothing, the result is null; if both throw, a
     * MissingKeyException naming ActiveDirectory is raised.
     */
    public static BaseJdo findJdo(ActiveDirectory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        {
            try {
                BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                if (jdo != null) return jdo;
            } catch (MissingKeyException mkex) {
                missingKey = true;
            }
        }
        try {
            return LDAPServiceJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(ActiveDirectory.class.getName());
            }
        }
        return null;
    }

    /**
     * Matches obj against pending ActiveDirectoryJdo records in updateMap using the key map from
     * getJdoKeys, then falls back to the GUID-based store lookup in getJdo. The key map is cleared
     * in the finally block, whether a match is returned or an exception escapes.
     */
    public static BaseJdo findSpecificJdo(ActiveDirectory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Keys are resolved once per call and reused for every candidate, because resolving
            // primarySAP and host runs a findJdo lookup for each of them.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof ActiveDirectoryJdo) {
                    if (((ActiveDirectoryJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            {
                BaseJdo jdo = null;
                jdo = getJdo(obj, ctx, updateMap);
                if (jdo != null) return jdo;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Diagnostic counterpart of findJdo: the specific test lookup runs first, then the parent's
     * test lookup, and MissingKeyException is not absorbed. persistJdo calls it only after failing
     * to produce a result, and ignores its return value there.
     */
    public static BaseJdo findJdoTest(ActiveDirectory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        {
            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        }
        return LDAPServiceJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Like findSpecificJdo, but each candidate is compared through sameJdoTest, which resolves
     * obj's keys again for every candidate and logs each mismatch. A MissingKeyException from
     * resolving a key propagates.
     */
    public static BaseJdo findSpecificJdoTest(ActiveDirectory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof ActiveDirectory) {
                if (((ActiveDirectoryJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        {
            BaseJdo jdo = null;
            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        }
        return null;
    }

    /**
     * Decides identity from precomputed keys using three alternative rules, tried in order:
     * primarySAP alone; name and host together; managedSystemName alone. If any rule's keys are
     * all present in objKeys and equal to this record's values, the result is true. A key missing
     * from objKeys fails its rule. For example, a different primarySAP but equal name and host
     * returns true through the second rule.
     */
    public boolean sameJdo(ActiveDirectory obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        {
            if (notSame == false) {
                {
                    if (objKeys.get("primarySAP") != null) {
                        BaseJdo objVal = ((BaseJdo) objKeys.get("primarySAP"));
                        // The record side is read through findLatestValue with updateMap, rather
                        // than from the stored field alone, before being compared with jdoCompare.
                        BaseJdo jdoVal = ((BaseJdo) findLatestValue(this, "primarySAP", ServiceJdo.jdoGetprimarySAP_(this), updateMap));
                        if (!jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                    } else {
                        notSame = true;
                    }
                }
            }
        }
        if (notSame == false) {
            return true;
        }
        // Resetting notSame starts the next rule fresh, so failing one rule never blocks a later
        // one.
        notSame = false;
        {
            if (notSame == false) {
                {
                    if (objKeys.get("name") != null) {
                        String objVal = ((String) objKeys.get("name"));
                        String jdoVal = ((String) findLatestValue(this, "name", ServiceJdo.jdoGetname_(this), updateMap));
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                    } else {
                        notSame = true;
                    }
                }
            }
        }
        {
            // Evaluated only if name matched, so name and host have to agree together for this
            // rule to succeed.
            if (notSame == false) {
                {
                    if (objKeys.get("host") != null) {
                        BaseJdo objVal = ((BaseJdo) objKeys.get("host"));
                        BaseJdo jdoVal = ((BaseJdo) findLatestValue(this, "host", ServiceJdo.jdoGethost_(this), updateMap));
                        if (!jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                    } else {
                        notSame = true;
                    }
                }
            }
        }
        if (notSame == false) {
            return true;
        }
        notSame = false;
        {
            if (notSame == false) {
                {
                    if (objKeys.get("managedSystemName") != null) {
                        String objVal = ((String) objKeys.get("managedSystemName"));
                        String jdoVal = ((String) findLatestValue(this, "managedSystemName", ServiceJdo.jdoGetmanagedSystemName_(this), updateMap));
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                    } else {
                        notSame = true;
                    }
                }
            }
        }
        if (notSame == false) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same three rules as sameJdo, but resolves keys from obj on every call and logs
     * each mismatch or unreadable key with a stack trace. An attribute that obj lacks is skipped
     * rather than failing its rule; for example, obj with no primarySAP passes the first rule, and
     * the method returns true.
     */
    public boolean sameJdoTest(ActiveDirectory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        {
            if (notSame == false) {
                {
                    try {
                        if (obj.hasPrimarySAP()) {
                            // Resolves obj's primarySAP to its record, so it can be compared with
                            // this record's reference. A MissingKeyException from that lookup
                            // propagates to the caller.
                            BaseJdo objVal = (BaseJdo) ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                            BaseJdo jdoVal = ((BaseJdo) findLatestValue(this, "primarySAP", ServiceJdo.jdoGetprimarySAP_(this), updateMap));
                            if (!jdoCompare(objVal, jdoVal)) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", jdoVal, objVal }), new Exception());
                            }
                        }
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", "primarySAP" }), new Exception());
                        notSame = true;
                    } catch (MissingKeyException ex) {
                        throw ex;
                    }
                }
            }
        }
        if (notSame == false) {
            return true;
        }
        notSame = false;
        {
            if (notSame == false) {
                {
                    try {
                        if (obj.hasName()) {
                            // Incoming strings go through purifyString with 192, the same
                            // treatment getJdoKeys and updateJdoByObj apply, so the value compared
                            // is the one that would be stored.
                            String objVal = purifyString((obj.getName()), 192);
                            String jdoVal = ((String) findLatestValue(this, "name", ServiceJdo.jdoGetname_(this), updateMap));
                            if (!stringCompare(objVal, jdoVal)) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", jdoVal, objVal }), new Exception());
                            }
                        }
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", "name" }), new Exception());
                        notSame = true;
                    }
                }
            }
        }
        {
            try {
                // Host is examined only if the name check above did not set notSame, which makes
                // name and host one combined rule.
                if ((notSame == false) && (obj.hasHost())) {
                    BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
                    BaseJdo jdoVal = ((BaseJdo) findLatestValue(this, "host", ServiceJdo.jdoGethost_(this), updateMap));
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", "host" }), new Exception());
                notSame = true;
            } catch (MissingKeyException ex) {
                throw ex;
            }
        }
        if (notSame == false) {
            return true;
        }
        notSame = false;
        {
            if (notSame == false) {
                {
                    try {
                        if (obj.hasManagedSystemName()) {
                            String objVal = purifyString((obj.getManagedSystemName()), 192);
                            String jdoVal = ((String) findLatestValue(this, "managedSystemName", ServiceJdo.jdoGetmanagedSystemName_(this), updateMap));
                            if (!stringCompare(objVal, jdoVal)) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", jdoVal, objVal }), new Exception());
                            }
                        }
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", "managedSystemName" }), new Exception());
                        notSame = true;
                    }
                }
            }
        }
        if (notSame == false) {
            return true;
        }
        return false;
    }

    /**
     * Resolves obj's four key attributes up front for sameJdo. primarySAP and host become their
     * records through their own findJdo; name and managedSystemName become purified strings. An
     * unset attribute or a failed lookup leaves its key out of the map, and a lookup that finds
     * nothing stores null. sameJdo treats both cases as a failed rule.
     */
    public static Map getJdoKeys(final ActiveDirectory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        {
            try {
                if (obj.hasPrimarySAP()) {
                    keys.put("primarySAP", ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", "primarySAP" }), new Exception());
            } catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
        }
        {
            try {
                if (obj.hasName()) {
                    keys.put("name", purifyString((obj.getName()), 192));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", "name" }), new Exception());
            }
        }
        {
            try {
                if (obj.hasHost()) {
                    keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", "host" }), new Exception());
            } catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
        }
        {
            try {
                if (obj.hasManagedSystemName()) {
                    keys.put("managedSystemName", purifyString((obj.getManagedSystemName()), 192));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.ActiveDirectory", "managedSystemName" }), new Exception());
            }
        }
        return keys;
    }

    /**
     * Record-to-record match that reads the stored fields directly, with no updateMap and no
     * lookups, under the same three rules: primarySAP similar; name equal and host similar;
     * managedSystemName equal. primarySAP and host are compared with their own similarJdo. A null
     * on either side fails that rule, and a null argument returns false.
     */
    public boolean similarJdo(ActiveDirectoryJdo obj) {
        boolean notSimilar;
        if (obj == null) return false;
        notSimilar = false;
        {
            if (notSimilar == false) {
                {
                    if ((ServiceJdo.jdoGetprimarySAP_(this) == null) || (ServiceJdo.jdoGetprimarySAP_(obj) == null)) {
                        notSimilar = true;
                    } else {
                        if (!(ServiceJdo.jdoGetprimarySAP_(this).similarJdo(ServiceJdo.jdoGetprimarySAP_(obj)))) {
                            notSimilar = true;
                        }
                    }
                }
            }
        }
        if (notSimilar == false) return true;
        notSimilar = false;
        {
            if (notSimilar == false) {
                {
                    if ((ServiceJdo.jdoGetname_(this) == null) || (ServiceJdo.jdoGetname_(obj) == null)) {
                        notSimilar = true;
                    } else {
                        if (!(ServiceJdo.jdoGetname_(this).equals(ServiceJdo.jdoGetname_(obj)))) {
                            notSimilar = true;
                        }
                    }
                }
            }
        }
        if (!notSimilar) {
            if ((ServiceJdo.jdoGethost_(this) == null) || (ServiceJdo.jdoGethost_(obj) == null)) {
                notSimilar = true;
            } else {
                if (!(ServiceJdo.jdoGethost_(this).similarJdo(ServiceJdo.jdoGethost_(obj)))) {
                    notSimilar = true;
                }
            }
        }
        if (notSimilar == false) return true;
        notSimilar = false;
        {
            if (notSimilar == false) {
                {
                    if ((ServiceJdo.jdoGetmanagedSystemName_(this) == null) || (ServiceJdo.jdoGetmanagedSystemName_(obj) == null)) {
                        notSimilar = true;
                    } else {
                        if (!(ServiceJdo.jdoGetmanagedSystemName_(this).equals(ServiceJdo.jdoGetmanagedSystemName_(obj)))) {
                            notSimilar = true;
                        }
                    }
                }
            }
        }
        if (notSimilar == false) return true;
        return false;
    }

    /**
     * Queues an update for each attribute set on obj. super handles the inherited attributes, then
     * this class's seventeen follow. String values are purified and may be BiDi-normalised, and
     * every value passes a per-attribute priority check against the data sources recorded in the
     * stored priorities. Each written attribute is recorded in attrsThatWereSet with the incoming
     * data source id. Unexpected exceptions are logged and rethrown as MissingKeyException, unless
     * they already are one or are a GuidExistsException.
     */
    public void updateJdoByObj(ActiveDirectory obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        // Both collections come from updateMap and are changed in place. classNames gains this
        // model class name on every call, and attrsThatWereSet gains one entry per attribute that
        // is written.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.sys.ActiveDirectory");
        Guid mssGuid = ctx.getMssGuid();
        // Remains -99999 when apc_ is null, and in that case -99999 is the value attrsThatWereSet
        // records for every written attribute.
        int incomingDataSourceId = -99999;
        Integer tmpInt = null;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // When apc_ is present, the context's mss GUID is turned into the incoming data source id
        // and the stored priority text is parsed per attribute. Without it,
        // attrsAndDataSourcesInDb stays empty and every set attribute is written without a
        // priority check.
        if (this.apc_ != null) {
            incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = this.apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // This check comes after the priority data is parsed, so the parsing runs even for an
        // object that was already processed. An already-processed obj then queues nothing.
        if (processedObjs.contains(obj)) return;
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // bidiFlag selects how the format is resolved. 2 takes obj's own format if the record
            // has none, 1 asks BiDiEngine to detect a format if the record has none, and 3 or 4
            // turn transformation off. Any of these four values skips the request-level fallback;
            // other values or an absent flag fall through to it.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without one of those flags, a request with no BiDi format disables transformation
            // entirely, even when the record has its own format. Otherwise the request's format
            // only fills in a missing record format.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Writes the resolved format onto the incoming obj before super processes it. When no
            // format was found, or BiDiEngine rejects it, the format is cleared to null.
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // super runs before this class's attributes, so inherited attributes are queued first,
            // and classNames already includes this class name when the parent checks priorities.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try {
                if (obj.hasWorkingDirectory()) {
                    String strVal;
                    // Sequence for each String attribute: purify with 192, normalise with the
                    // attribute name and getClassName when transformation is on, then check
                    // priority. For example, a rootDomain write queues the normalised text and
                    // records rootdomain with the incoming data source id.
                    strVal = purifyString((obj.getWorkingDirectory()), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of workingDirectory");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "workingDirectory", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (this.apc_ != null) {
                        // checkPrioritization decides, from the incoming data source id, the
                        // stored per-attribute sources and the class-name list, whether this
                        // source may overwrite workingDirectory. A false result skips both the
                        // queued update and the attrsThatWereSet entry.
                        shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "workingDirectory");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "workingDirectory", strVal));
                        String tmp = "workingDirectory";
                        // Keys in attrsThatWereSet are lowercase, so anything reading the map sees
                        // workingdirectory, not workingDirectory.
                        tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // A getter that fails despite the has check is logged and its attribute skipped;
                // the remaining attributes are still processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            {
                try {
                    if (obj.hasInitRecvTimeout()) {
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "initRecvTimeout");
                        }
                        if (shouldWrite) {
                            // Integer attributes are queued boxed, with no purification and no
                            // BiDi treatment.
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "initRecvTimeout", new Integer(obj.getInitRecvTimeout())));
                            String tmp = "initRecvTimeout";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            try {
                if (obj.hasMaxValRange()) {
                    boolean shouldWrite = true;
                    if (this.apc_ != null) {
                        shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxValRange");
                    }
                    if (shouldWrite) {
                        // Same gate as every attribute here: it is written only if obj has it set
                        // and the priority check passes. The value is taken from obj, not from
                        // this record.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxValRange", new Integer(obj.getMaxValRange())));
                        String tmp = "maxValRange";
                        tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasMaxDatagramRecv()) {
                    boolean shouldWrite = true;
                    if (this.apc_ != null) {
                        shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxDatagramRecv");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxDatagramRecv", new Integer(obj.getMaxDatagramRecv())));
                        String tmp = "maxDatagramRecv";
                        tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSchemaVersion()) {
                    boolean shouldWrite = true;
                    if (this.apc_ != null) {
                        shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "schemaVersion");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "schemaVersion", new Integer(obj.getSchemaVersion())));
                        String tmp = "schemaVersion";
                        tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasMaxQueryDuration()) {
                    boolean shouldWrite = true;
                    if (this.apc_ != null) {
                        shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxQueryDuration");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxQueryDuration", new Integer(obj.getMaxQueryDuration())));
                        String tmp = "maxQueryDuration";
                        tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            {
                try {
                    if (obj.hasMaxConnIdleTime()) {
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxConnIdleTime");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxConnIdleTime", new Integer(obj.getMaxConnIdleTime())));
                            String tmp = "maxConnIdleTime";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            {
                try {
                    if (obj.hasServiceXML()) {
                        String strVal;
                        // serviceXML is purified with the same 192 used for the short string
                        // attributes, then normalised like them when transformation is on.
                        strVal = purifyString((obj.getServiceXML()), 192);
                        if (bidiTransform) {
                            log_.debug("BiDi Transf of serviceXML");
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "serviceXML", getClassName(), bidiFormat);
                        }
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serviceXML");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "serviceXML", strVal));
                            String tmp = "serviceXML";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            {
                try {
                    if (obj.hasMaxTempTableSize()) {
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxTempTableSize");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxTempTableSize", new Integer(obj.getMaxTempTableSize())));
                            String tmp = "maxTempTableSize";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            {
                try {
                    if (obj.hasMaxReceiveBuffer()) {
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxReceiveBuffer");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxReceiveBuffer", new Integer(obj.getMaxReceiveBuffer())));
                            String tmp = "maxReceiveBuffer";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            {
                try {
                    if (obj.hasRootDomain()) {
                        String strVal;
                        strVal = purifyString((obj.getRootDomain()), 192);
                        if (bidiTransform) {
                            log_.debug("BiDi Transf of rootDomain");
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "rootDomain", getClassName(), bidiFormat);
                        }
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "rootDomain");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "rootDomain", strVal));
                            String tmp = "rootDomain";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            {
                try {
                    if (obj.hasMaxPageSize()) {
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxPageSize");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxPageSize", new Integer(obj.getMaxPageSize())));
                            String tmp = "maxPageSize";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            {
                try {
                    if (obj.hasNamingContexts()) {
                        // Each naming context is persisted first through persistOther, recursively
                        // with the same guidMap, processed set, updateMap and source-token map.
                        // The resulting records become the new list.
                        NamingContext[] array = obj.getNamingContexts();
                        List newSet = new Vector();
                        if (array != null) {
                            for (int i = 0; i < array.length; i++) {
                                // Null entries are warned about and left out; for example, [c1,
                                // null, c2] yields a two-element list.
                                if (array[i] == null) {
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.sys.NamingContext" }));
                                } else {
                                    try {
                                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                        // The cast expects persistOther to return a
                                        // NamingContextJdo. Anything else raises
                                        // ClassCastException, which the outer catch turns into
                                        // MissingKeyException.
                                        newSet.add((NamingContextJdo) bj);
                                    } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        // A GuidExistsException from a nested persist is rethrown
                                        // and aborts the remaining attributes of this record.
                                        throw (ex);
                                    }
                                }
                            }
                        }
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "namingContexts");
                        }
                        if (shouldWrite) {
                            // The whole list is queued as one array update, with the trailing
                            // false, null and false arguments passed to JdoArrayUpdate unchanged.
                            // If obj has the attribute set but its array is null, an empty array
                            // is queued.
                            updateMap.add(this, new JdoArrayUpdate(this, "namingContexts", (NamingContext[]) newSet.toArray(new NamingContext[0]), false, null, false));
                            String tmp = "namingContexts";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            {
                try {
                    if (obj.hasMaxResultSetSize()) {
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxResultSetSize");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxResultSetSize", new Integer(obj.getMaxResultSetSize())));
                            String tmp = "maxResultSetSize";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            {
                try {
                    if (obj.hasMaxNotificationPerConn()) {
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxNotificationPerConn");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxNotificationPerConn", new Integer(obj.getMaxNotificationPerConn())));
                            String tmp = "maxNotificationPerConn";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            {
                try {
                    if (obj.hasMaxConnections()) {
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxConnections");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxConnections", new Integer(obj.getMaxConnections())));
                            String tmp = "maxConnections";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            {
                try {
                    if (obj.hasMaxPoolThreads()) {
                        boolean shouldWrite = true;
                        if (this.apc_ != null) {
                            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxPoolThreads");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxPoolThreads", new Integer(obj.getMaxPoolThreads())));
                            String tmp = "maxPoolThreads";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            return;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Only Exception is caught, so Errors pass through untouched. MissingKeyException and
            // GuidExistsException keep their type; everything else becomes a MissingKeyException
            // with a generic message.
            if (ex instanceof MissingKeyException) throw ((MissingKeyException) ex); else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) throw ((com.ibm.cdb.topomgr.GuidExistsException) ex); else throw (new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
        }
    }

    /**
   * Copies the attributes set on this jdo into copyToJdo.
   */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Copies the inherited fields first, then each attribute of this class whose value is
        // non-null. A null source value leaves the target's current value in place rather than
        // clearing it. A target that is not an ActiveDirectoryJdo gets only the inherited fields
        // plus an error log. The writes go through the jdoSet accessors, not through updateMap.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof ActiveDirectoryJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ActiveDirectoryJdo jdo = (ActiveDirectoryJdo) copyToJdo;
        try {
            if (jdoGetworkingDirectory_(this) != null) {
                jdoSetworkingDirectory_(jdo, jdoGetworkingDirectory_(this));
            }
            if (jdoGetinitRecvTimeout_(this) != null) {
                jdoSetinitRecvTimeout_(jdo, jdoGetinitRecvTimeout_(this));
            }
            if (jdoGetmaxValRange_(this) != null) {
                jdoSetmaxValRange_(jdo, jdoGetmaxValRange_(this));
            }
            if (jdoGetmaxDatagramRecv_(this) != null) {
                jdoSetmaxDatagramRecv_(jdo, jdoGetmaxDatagramRecv_(this));
            }
            if (jdoGetschemaVersion_(this) != null) {
                jdoSetschemaVersion_(jdo, jdoGetschemaVersion_(this));
            }
            if (jdoGetmaxQueryDuration_(this) != null) {
                jdoSetmaxQueryDuration_(jdo, jdoGetmaxQueryDuration_(this));
            }
            if (jdoGetmaxConnIdleTime_(this) != null) {
                jdoSetmaxConnIdleTime_(jdo, jdoGetmaxConnIdleTime_(this));
            }
            if (jdoGetserviceXML_(this) != null) {
                jdoSetserviceXML_(jdo, jdoGetserviceXML_(this));
            }
            if (jdoGetmaxTempTableSize_(this) != null) {
                jdoSetmaxTempTableSize_(jdo, jdoGetmaxTempTableSize_(this));
            }
            if (jdoGetmaxReceiveBuffer_(this) != null) {
                jdoSetmaxReceiveBuffer_(jdo, jdoGetmaxReceiveBuffer_(this));
            }
            if (jdoGetrootDomain_(this) != null) {
                jdoSetrootDomain_(jdo, jdoGetrootDomain_(this));
            }
            if (jdoGetmaxPageSize_(this) != null) {
                jdoSetmaxPageSize_(jdo, jdoGetmaxPageSize_(this));
            }
            if (jdoGetnamingContexts_(this) != null) {
                jdoSetnamingContexts_(jdo, jdoGetnamingContexts_(this));
            }
            if (jdoGetmaxResultSetSize_(this) != null) {
                jdoSetmaxResultSetSize_(jdo, jdoGetmaxResultSetSize_(this));
            }
            if (jdoGetmaxNotificationPerConn_(this) != null) {
                jdoSetmaxNotificationPerConn_(jdo, jdoGetmaxNotificationPerConn_(this));
            }
            if (jdoGetmaxConnections_(this) != null) {
                jdoSetmaxConnections_(jdo, jdoGetmaxConnections_(this));
            }
            if (jdoGetmaxPoolThreads_(this) != null) {
                jdoSetmaxPoolThreads_(jdo, jdoGetmaxPoolThreads_(this));
            }
        } catch (Exception ex) {
            // A failure part way through leaves the fields already copied in place and is only
            // logged; the caller is not told.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Delegates unchanged to LDAPServiceJdo; this class adds no detaching of its own.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
   * @param ctx TopologyActionContext for the current transaction
   * @param removedGuidSet Guid to stop traversal
   * @throws AttributeNotSetException when key attribute is not set
   */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // removedGuidSet is passed through unchanged, so traversal stops at the GUIDs the caller
        // has already handled.
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
   * @param ctx TopologyActionContext for the current transaction
   * @param removedGuidSet Guid to stop traversal
   * @throws AttributeNotSetException when key attribute is not set
   */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state through undelete. Referenced records are not touched
     * here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
   * Method for comparison of BaseJdo objects.
   *
   * @param o object to compare with
   */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts each top-level comparison with an empty reference map, which the recursive
        // overload carries into nested comparisons.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
   * Method for comparison of BaseJdo objects.
   *
   * @param o object to compare with
   * @param refMap Reference map to prevent deep recursion
   */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap is returned as a bare result without comparing any
        // fields.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results;
        ArrayCompareResults arrayCmp;
        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        ActiveDirectoryJdo obj;
        try {
            // If o is not an ActiveDirectoryJdo, the cast fails and only the inherited differences
            // are reported.
            obj = (ActiveDirectoryJdo) o;
        } catch (Exception ex) {
            return results;
        }
        // Field rule used for every scalar below. Nothing is added when both sides are null or
        // equal. Otherwise a PrimitiveCompareResults holding the left value and the right value,
        // with null for a missing side, is nested under the attribute name. For example, 10
        // against null gives (10, null) under initRecvTimeout.
        if ((jdoGetworkingDirectory_(this) != null) || jdoGetworkingDirectory_(obj) != null) {
            if (jdoGetworkingDirectory_(this) == null) {
                results.addNestedResults("workingDirectory", new PrimitiveCompareResults(null, jdoGetworkingDirectory_(obj)));
            } else if (jdoGetworkingDirectory_(obj) == null) {
                results.addNestedResults("workingDirectory", new PrimitiveCompareResults(jdoGetworkingDirectory_(this), null));
            } else {
                if (!(jdoGetworkingDirectory_(this).equals(jdoGetworkingDirectory_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = workingDirectory");
                    results.addNestedResults("workingDirectory", new PrimitiveCompareResults(jdoGetworkingDirectory_(this), jdoGetworkingDirectory_(obj)));
                }
            }
        }
        if ((jdoGetinitRecvTimeout_(this) != null) || jdoGetinitRecvTimeout_(obj) != null) {
            if (jdoGetinitRecvTimeout_(this) == null) {
                results.addNestedResults("initRecvTimeout", new PrimitiveCompareResults(null, jdoGetinitRecvTimeout_(obj)));
            } else if (jdoGetinitRecvTimeout_(obj) == null) {
                results.addNestedResults("initRecvTimeout", new PrimitiveCompareResults(jdoGetinitRecvTimeout_(this), null));
            } else {
                if (!(jdoGetinitRecvTimeout_(this).equals(jdoGetinitRecvTimeout_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = initRecvTimeout");
                    results.addNestedResults("initRecvTimeout", new PrimitiveCompareResults(jdoGetinitRecvTimeout_(this), jdoGetinitRecvTimeout_(obj)));
                }
            }
        }
        if ((jdoGetmaxValRange_(this) != null) || jdoGetmaxValRange_(obj) != null) {
            if (jdoGetmaxValRange_(this) == null) {
                results.addNestedResults("maxValRange", new PrimitiveCompareResults(null, jdoGetmaxValRange_(obj)));
            } else if (jdoGetmaxValRange_(obj) == null) {
                results.addNestedResults("maxValRange", new PrimitiveCompareResults(jdoGetmaxValRange_(this), null));
            } else {
                if (!(jdoGetmaxValRange_(this).equals(jdoGetmaxValRange_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxValRange");
                    results.addNestedResults("maxValRange", new PrimitiveCompareResults(jdoGetmaxValRange_(this), jdoGetmaxValRange_(obj)));
                }
            }
        }
        if ((jdoGetmaxDatagramRecv_(this) != null) || jdoGetmaxDatagramRecv_(obj) != null) {
            if (jdoGetmaxDatagramRecv_(this) == null) {
                results.addNestedResults("maxDatagramRecv", new PrimitiveCompareResults(null, jdoGetmaxDatagramRecv_(obj)));
            } else if (jdoGetmaxDatagramRecv_(obj) == null) {
                results.addNestedResults("maxDatagramRecv", new PrimitiveCompareResults(jdoGetmaxDatagramRecv_(this), null));
            } else {
                if (!(jdoGetmaxDatagramRecv_(this).equals(jdoGetmaxDatagramRecv_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxDatagramRecv");
                    results.addNestedResults("maxDatagramRecv", new PrimitiveCompareResults(jdoGetmaxDatagramRecv_(this), jdoGetmaxDatagramRecv_(obj)));
                }
            }
        }
        if ((jdoGetschemaVersion_(this) != null) || jdoGetschemaVersion_(obj) != null) {
            if (jdoGetschemaVersion_(this) == null) {
                results.addNestedResults("schemaVersion", new PrimitiveCompareResults(null, jdoGetschemaVersion_(obj)));
            } else if (jdoGetschemaVersion_(obj) == null) {
                results.addNestedResults("schemaVersion", new PrimitiveCompareResults(jdoGetschemaVersion_(this), null));
            } else {
                if (!(jdoGetschemaVersion_(this).equals(jdoGetschemaVersion_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = schemaVersion");
                    results.addNestedResults("schemaVersion", new PrimitiveCompareResults(jdoGetschemaVersion_(this), jdoGetschemaVersion_(obj)));
                }
            }
        }
        if ((jdoGetmaxQueryDuration_(this) != null) || jdoGetmaxQueryDuration_(obj) != null) {
            if (jdoGetmaxQueryDuration_(this) == null) {
                results.addNestedResults("maxQueryDuration", new PrimitiveCompareResults(null, jdoGetmaxQueryDuration_(obj)));
            } else if (jdoGetmaxQueryDuration_(obj) == null) {
                results.addNestedResults("maxQueryDuration", new PrimitiveCompareResults(jdoGetmaxQueryDuration_(this), null));
            } else {
                if (!(jdoGetmaxQueryDuration_(this).equals(jdoGetmaxQueryDuration_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxQueryDuration");
                    results.addNestedResults("maxQueryDuration", new PrimitiveCompareResults(jdoGetmaxQueryDuration_(this), jdoGetmaxQueryDuration_(obj)));
                }
            }
        }
        {
            if ((jdoGetmaxConnIdleTime_(this) != null) || jdoGetmaxConnIdleTime_(obj) != null) {
                if (jdoGetmaxConnIdleTime_(this) == null) {
                    results.addNestedResults("maxConnIdleTime", new PrimitiveCompareResults(null, jdoGetmaxConnIdleTime_(obj)));
                } else if (jdoGetmaxConnIdleTime_(obj) == null) {
                    results.addNestedResults("maxConnIdleTime", new PrimitiveCompareResults(jdoGetmaxConnIdleTime_(this), null));
                } else {
                    if (!(jdoGetmaxConnIdleTime_(this).equals(jdoGetmaxConnIdleTime_(obj)))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxConnIdleTime");
                        results.addNestedResults("maxConnIdleTime", new PrimitiveCompareResults(jdoGetmaxConnIdleTime_(this), jdoGetmaxConnIdleTime_(obj)));
                    }
                }
            }
        }
        if ((jdoGetserviceXML_(this) != null) || jdoGetserviceXML_(obj) != null) {
            if (jdoGetserviceXML_(this) == null) {
                results.addNestedResults("serviceXML", new PrimitiveCompareResults(null, jdoGetserviceXML_(obj)));
            } else if (jdoGetserviceXML_(obj) == null) {
                results.addNestedResults("serviceXML", new PrimitiveCompareResults(jdoGetserviceXML_(this), null));
            } else {
                if (!(jdoGetserviceXML_(this).equals(jdoGetserviceXML_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = serviceXML");
                    results.addNestedResults("serviceXML", new PrimitiveCompareResults(jdoGetserviceXML_(this), jdoGetserviceXML_(obj)));
                }
            }
        }
        {
            if ((jdoGetmaxTempTableSize_(this) != null) || jdoGetmaxTempTableSize_(obj) != null) {
                if (jdoGetmaxTempTableSize_(this) == null) {
                    results.addNestedResults("maxTempTableSize", new PrimitiveCompareResults(null, jdoGetmaxTempTableSize_(obj)));
                } else if (jdoGetmaxTempTableSize_(obj) == null) {
                    results.addNestedResults("maxTempTableSize", new PrimitiveCompareResults(jdoGetmaxTempTableSize_(this), null));
                } else {
                    if (!(jdoGetmaxTempTableSize_(this).equals(jdoGetmaxTempTableSize_(obj)))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxTempTableSize");
                        results.addNestedResults("maxTempTableSize", new PrimitiveCompareResults(jdoGetmaxTempTableSize_(this), jdoGetmaxTempTableSize_(obj)));
                    }
                }
            }
        }
        {
            if ((jdoGetmaxReceiveBuffer_(this) != null) || jdoGetmaxReceiveBuffer_(obj) != null) {
                if (jdoGetmaxReceiveBuffer_(this) == null) {
                    results.addNestedResults("maxReceiveBuffer", new PrimitiveCompareResults(null, jdoGetmaxReceiveBuffer_(obj)));
                } else if (jdoGetmaxReceiveBuffer_(obj) == null) {
                    results.addNestedResults("maxReceiveBuffer", new PrimitiveCompareResults(jdoGetmaxReceiveBuffer_(this), null));
                } else {
                    if (!(jdoGetmaxReceiveBuffer_(this).equals(jdoGetmaxReceiveBuffer_(obj)))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxReceiveBuffer");
                        results.addNestedResults("maxReceiveBuffer", new PrimitiveCompareResults(jdoGetmaxReceiveBuffer_(this), jdoGetmaxReceiveBuffer_(obj)));
                    }
                }
            }
        }
        if ((jdoGetrootDomain_(this) != null) || jdoGetrootDomain_(obj) != null) {
            if (jdoGetrootDomain_(this) == null) {
                results.addNestedResults("rootDomain", new PrimitiveCompareResults(null, jdoGetrootDomain_(obj)));
            } else if (jdoGetrootDomain_(obj) == null) {
                results.addNestedResults("rootDomain", new PrimitiveCompareResults(jdoGetrootDomain_(this), null));
            } else {
                if (!(jdoGetrootDomain_(this).equals(jdoGetrootDomain_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = rootDomain");
                    results.addNestedResults("rootDomain", new PrimitiveCompareResults(jdoGetrootDomain_(this), jdoGetrootDomain_(obj)));
                }
            }
        }
        if ((jdoGetmaxPageSize_(this) != null) || jdoGetmaxPageSize_(obj) != null) {
            if (jdoGetmaxPageSize_(this) == null) {
                results.addNestedResults("maxPageSize", new PrimitiveCompareResults(null, jdoGetmaxPageSize_(obj)));
            } else if (jdoGetmaxPageSize_(obj) == null) {
                results.addNestedResults("maxPageSize", new PrimitiveCompareResults(jdoGetmaxPageSize_(this), null));
            } else {
                if (!(jdoGetmaxPageSize_(this).equals(jdoGetmaxPageSize_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxPageSize");
                    results.addNestedResults("maxPageSize", new PrimitiveCompareResults(jdoGetmaxPageSize_(this), jdoGetmaxPageSize_(obj)));
                }
            }
        }
        {
            // namingContexts is compared as an unordered collection. Each left entry is paired
            // with the first right entry that similarJdo accepts, and their deep comparison is
            // kept if it is non-empty. Left entries with no partner go to the left list, and right
            // entries with no similar left entry go to the right list. Two lists that are both
            // null or empty add nothing.
            arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetnamingContexts_(this);
            Collection right = jdoGetnamingContexts_(obj);
            if (!((left == null || left.size() == 0) && (right == null || right.size() == 0))) {
                {
                    boolean matchFound;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            NamingContextJdo jdoLeft = (NamingContextJdo) leftIter.next();
                            NamingContextJdo jdoRight;
                            matchFound = false;
                            if (right != null) {
                                Iterator rightIter = right.iterator();
                                while (rightIter.hasNext()) {
                                    jdoRight = (NamingContextJdo) rightIter.next();
                                    if (jdoLeft.similarJdo(jdoRight)) {
                                        ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                        if (!r.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        matchFound = true;
                                        // Stopping at the first similar partner means one right
                                        // entry can be paired with several left entries.
                                        // Additional similar right entries are then not reported
                                        // as missing.
                                        break;
                                    }
                                }
                            }
                            if (!matchFound) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = namingContexts, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                            }
                        }
                    }
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            NamingContextJdo jdoRight = (NamingContextJdo) rightIter.next();
                            NamingContextJdo jdoLeft;
                            matchFound = false;
                            if (left != null) {
                                Iterator leftIter = left.iterator();
                                while (leftIter.hasNext()) {
                                    jdoLeft = (NamingContextJdo) leftIter.next();
                                    // The second pass only checks for presence, so pairs matched
                                    // in the first pass are not compared a second time.
                                    if (jdoRight.similarJdo(jdoLeft)) {
                                        matchFound = true;
                                        break;
                                    }
                                }
                            }
                            if (!matchFound) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = namingContexts, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                            }
                        }
                    }
                }
            }
            // The array comparison is attached to the results only when it found something.
            if (!(arrayCmp.isEmpty())) {
                results.addNestedResults("namingContexts", arrayCmp);
            }
        }
        if ((jdoGetmaxResultSetSize_(this) != null) || jdoGetmaxResultSetSize_(obj) != null) {
            if (jdoGetmaxResultSetSize_(this) == null) {
                results.addNestedResults("maxResultSetSize", new PrimitiveCompareResults(null, jdoGetmaxResultSetSize_(obj)));
            } else if (jdoGetmaxResultSetSize_(obj) == null) {
                results.addNestedResults("maxResultSetSize", new PrimitiveCompareResults(jdoGetmaxResultSetSize_(this), null));
            } else {
                if (!(jdoGetmaxResultSetSize_(this).equals(jdoGetmaxResultSetSize_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxResultSetSize");
                    results.addNestedResults("maxResultSetSize", new PrimitiveCompareResults(jdoGetmaxResultSetSize_(this), jdoGetmaxResultSetSize_(obj)));
                }
            }
        }
        if ((jdoGetmaxNotificationPerConn_(this) != null) || jdoGetmaxNotificationPerConn_(obj) != null) {
            if (jdoGetmaxNotificationPerConn_(this) == null) {
                results.addNestedResults("maxNotificationPerConn", new PrimitiveCompareResults(null, jdoGetmaxNotificationPerConn_(obj)));
            } else if (jdoGetmaxNotificationPerConn_(obj) == null) {
                results.addNestedResults("maxNotificationPerConn", new PrimitiveCompareResults(jdoGetmaxNotificationPerConn_(this), null));
            } else {
                if (!(jdoGetmaxNotificationPerConn_(this).equals(jdoGetmaxNotificationPerConn_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxNotificationPerConn");
                    results.addNestedResults("maxNotificationPerConn", new PrimitiveCompareResults(jdoGetmaxNotificationPerConn_(this), jdoGetmaxNotificationPerConn_(obj)));
                }
            }
        }
        if ((jdoGetmaxConnections_(this) != null) || jdoGetmaxConnections_(obj) != null) {
            if (jdoGetmaxConnections_(this) == null) {
                results.addNestedResults("maxConnections", new PrimitiveCompareResults(null, jdoGetmaxConnections_(obj)));
            } else if (jdoGetmaxConnections_(obj) == null) {
                results.addNestedResults("maxConnections", new PrimitiveCompareResults(jdoGetmaxConnections_(this), null));
            } else {
                if (!(jdoGetmaxConnections_(this).equals(jdoGetmaxConnections_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxConnections");
                    results.addNestedResults("maxConnections", new PrimitiveCompareResults(jdoGetmaxConnections_(this), jdoGetmaxConnections_(obj)));
                }
            }
        }
        if ((jdoGetmaxPoolThreads_(this) != null) || jdoGetmaxPoolThreads_(obj) != null) {
            if (jdoGetmaxPoolThreads_(this) == null) {
                results.addNestedResults("maxPoolThreads", new PrimitiveCompareResults(null, jdoGetmaxPoolThreads_(obj)));
            } else if (jdoGetmaxPoolThreads_(obj) == null) {
                results.addNestedResults("maxPoolThreads", new PrimitiveCompareResults(jdoGetmaxPoolThreads_(this), null));
            } else {
                if (!(jdoGetmaxPoolThreads_(this).equals(jdoGetmaxPoolThreads_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxPoolThreads");
                    results.addNestedResults("maxPoolThreads", new PrimitiveCompareResults(jdoGetmaxPoolThreads_(this), jdoGetmaxPoolThreads_(obj)));
                }
            }
        }
        return results;
    }

    /**
   * Method for comparison of BaseJdo objects, used during the merge process.
   *
   * @param o object to compare with
   */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Merge variant with a fresh reference map. It differs from compareJdo only in recursing
        // through compareJdoForMerge, both for super and for paired naming contexts.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
   * Method for comparison of BaseJdo objects, used during the merge process.
   *
   * @param o object to compare with
   * @param refMap Reference map to prevent deep recursion
   */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results;
        ArrayCompareResults arrayCmp;
        // The inherited merge comparison runs first, so this class's differences are added to the
        // same result object.
        results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        ActiveDirectoryJdo obj;
        try {
            obj = (ActiveDirectoryJdo) o;
        } catch (Exception ex) {
            return results;
        }
        // Scalar fields follow the same null and equality rule as compareJdo; for example, equal
        // values add nothing, and null against 5 adds (null, 5).
        if ((jdoGetworkingDirectory_(this) != null) || jdoGetworkingDirectory_(obj) != null) {
            if (jdoGetworkingDirectory_(this) == null) {
                results.addNestedResults("workingDirectory", new PrimitiveCompareResults(null, jdoGetworkingDirectory_(obj)));
            } else if (jdoGetworkingDirectory_(obj) == null) {
                results.addNestedResults("workingDirectory", new PrimitiveCompareResults(jdoGetworkingDirectory_(this), null));
            } else {
                if (!(jdoGetworkingDirectory_(this).equals(jdoGetworkingDirectory_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = workingDirectory");
                    results.addNestedResults("workingDirectory", new PrimitiveCompareResults(jdoGetworkingDirectory_(this), jdoGetworkingDirectory_(obj)));
                }
            }
        }
        if ((jdoGetinitRecvTimeout_(this) != null) || jdoGetinitRecvTimeout_(obj) != null) {
            if (jdoGetinitRecvTimeout_(this) == null) {
                results.addNestedResults("initRecvTimeout", new PrimitiveCompareResults(null, jdoGetinitRecvTimeout_(obj)));
            } else if (jdoGetinitRecvTimeout_(obj) == null) {
                results.addNestedResults("initRecvTimeout", new PrimitiveCompareResults(jdoGetinitRecvTimeout_(this), null));
            } else {
                if (!(jdoGetinitRecvTimeout_(this).equals(jdoGetinitRecvTimeout_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = initRecvTimeout");
                    results.addNestedResults("initRecvTimeout", new PrimitiveCompareResults(jdoGetinitRecvTimeout_(this), jdoGetinitRecvTimeout_(obj)));
                }
            }
        }
        if ((jdoGetmaxValRange_(this) != null) || jdoGetmaxValRange_(obj) != null) {
            if (jdoGetmaxValRange_(this) == null) {
                results.addNestedResults("maxValRange", new PrimitiveCompareResults(null, jdoGetmaxValRange_(obj)));
            } else if (jdoGetmaxValRange_(obj) == null) {
                results.addNestedResults("maxValRange", new PrimitiveCompareResults(jdoGetmaxValRange_(this), null));
            } else {
                if (!(jdoGetmaxValRange_(this).equals(jdoGetmaxValRange_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxValRange");
                    results.addNestedResults("maxValRange", new PrimitiveCompareResults(jdoGetmaxValRange_(this), jdoGetmaxValRange_(obj)));
                }
            }
        }
        if ((jdoGetmaxDatagramRecv_(this) != null) || jdoGetmaxDatagramRecv_(obj) != null) {
            if (jdoGetmaxDatagramRecv_(this) == null) {
                results.addNestedResults("maxDatagramRecv", new PrimitiveCompareResults(null, jdoGetmaxDatagramRecv_(obj)));
            } else if (jdoGetmaxDatagramRecv_(obj) == null) {
                results.addNestedResults("maxDatagramRecv", new PrimitiveCompareResults(jdoGetmaxDatagramRecv_(this), null));
            } else {
                if (!(jdoGetmaxDatagramRecv_(this).equals(jdoGetmaxDatagramRecv_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxDatagramRecv");
                    results.addNestedResults("maxDatagramRecv", new PrimitiveCompareResults(jdoGetmaxDatagramRecv_(this), jdoGetmaxDatagramRecv_(obj)));
                }
            }
        }
        if ((jdoGetschemaVersion_(this) != null) || jdoGetschemaVersion_(obj) != null) {
            if (jdoGetschemaVersion_(this) == null) {
                results.addNestedResults("schemaVersion", new PrimitiveCompareResults(null, jdoGetschemaVersion_(obj)));
            } else if (jdoGetschemaVersion_(obj) == null) {
                results.addNestedResults("schemaVersion", new PrimitiveCompareResults(jdoGetschemaVersion_(this), null));
            } else {
                if (!(jdoGetschemaVersion_(this).equals(jdoGetschemaVersion_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = schemaVersion");
                    results.addNestedResults("schemaVersion", new PrimitiveCompareResults(jdoGetschemaVersion_(this), jdoGetschemaVersion_(obj)));
                }
            }
        }
        if ((jdoGetmaxQueryDuration_(this) != null) || jdoGetmaxQueryDuration_(obj) != null) {
            if (jdoGetmaxQueryDuration_(this) == null) {
                results.addNestedResults("maxQueryDuration", new PrimitiveCompareResults(null, jdoGetmaxQueryDuration_(obj)));
            } else if (jdoGetmaxQueryDuration_(obj) == null) {
                results.addNestedResults("maxQueryDuration", new PrimitiveCompareResults(jdoGetmaxQueryDuration_(this), null));
            } else {
                if (!(jdoGetmaxQueryDuration_(this).equals(jdoGetmaxQueryDuration_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxQueryDuration");
                    results.addNestedResults("maxQueryDuration", new PrimitiveCompareResults(jdoGetmaxQueryDuration_(this), jdoGetmaxQueryDuration_(obj)));
                }
            }
        }
        {
            if ((jdoGetmaxConnIdleTime_(this) != null) || jdoGetmaxConnIdleTime_(obj) != null) {
                if (jdoGetmaxConnIdleTime_(this) == null) {
                    results.addNestedResults("maxConnIdleTime", new PrimitiveCompareResults(null, jdoGetmaxConnIdleTime_(obj)));
                } else if (jdoGetmaxConnIdleTime_(obj) == null) {
                    results.addNestedResults("maxConnIdleTime", new PrimitiveCompareResults(jdoGetmaxConnIdleTime_(this), null));
                } else {
                    if (!(jdoGetmaxConnIdleTime_(this).equals(jdoGetmaxConnIdleTime_(obj)))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxConnIdleTime");
                        results.addNestedResults("maxConnIdleTime", new PrimitiveCompareResults(jdoGetmaxConnIdleTime_(this), jdoGetmaxConnIdleTime_(obj)));
                    }
                }
            }
        }
        if ((jdoGetserviceXML_(this) != null) || jdoGetserviceXML_(obj) != null) {
            if (jdoGetserviceXML_(this) == null) {
                results.addNestedResults("serviceXML", new PrimitiveCompareResults(null, jdoGetserviceXML_(obj)));
            } else if (jdoGetserviceXML_(obj) == null) {
                results.addNestedResults("serviceXML", new PrimitiveCompareResults(jdoGetserviceXML_(this), null));
            } else {
                if (!(jdoGetserviceXML_(this).equals(jdoGetserviceXML_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = serviceXML");
                    results.addNestedResults("serviceXML", new PrimitiveCompareResults(jdoGetserviceXML_(this), jdoGetserviceXML_(obj)));
                }
            }
        }
        {
            if ((jdoGetmaxTempTableSize_(this) != null) || jdoGetmaxTempTableSize_(obj) != null) {
                if (jdoGetmaxTempTableSize_(this) == null) {
                    results.addNestedResults("maxTempTableSize", new PrimitiveCompareResults(null, jdoGetmaxTempTableSize_(obj)));
                } else if (jdoGetmaxTempTableSize_(obj) == null) {
                    results.addNestedResults("maxTempTableSize", new PrimitiveCompareResults(jdoGetmaxTempTableSize_(this), null));
                } else {
                    if (!(jdoGetmaxTempTableSize_(this).equals(jdoGetmaxTempTableSize_(obj)))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxTempTableSize");
                        results.addNestedResults("maxTempTableSize", new PrimitiveCompareResults(jdoGetmaxTempTableSize_(this), jdoGetmaxTempTableSize_(obj)));
                    }
                }
            }
        }
        {
            if ((jdoGetmaxReceiveBuffer_(this) != null) || jdoGetmaxReceiveBuffer_(obj) != null) {
                if (jdoGetmaxReceiveBuffer_(this) == null) {
                    results.addNestedResults("maxReceiveBuffer", new PrimitiveCompareResults(null, jdoGetmaxReceiveBuffer_(obj)));
                } else if (jdoGetmaxReceiveBuffer_(obj) == null) {
                    results.addNestedResults("maxReceiveBuffer", new PrimitiveCompareResults(jdoGetmaxReceiveBuffer_(this), null));
                } else {
                    if (!(jdoGetmaxReceiveBuffer_(this).equals(jdoGetmaxReceiveBuffer_(obj)))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxReceiveBuffer");
                        results.addNestedResults("maxReceiveBuffer", new PrimitiveCompareResults(jdoGetmaxReceiveBuffer_(this), jdoGetmaxReceiveBuffer_(obj)));
                    }
                }
            }
        }
        if ((jdoGetrootDomain_(this) != null) || jdoGetrootDomain_(obj) != null) {
            if (jdoGetrootDomain_(this) == null) {
                results.addNestedResults("rootDomain", new PrimitiveCompareResults(null, jdoGetrootDomain_(obj)));
            } else if (jdoGetrootDomain_(obj) == null) {
                results.addNestedResults("rootDomain", new PrimitiveCompareResults(jdoGetrootDomain_(this), null));
            } else {
                if (!(jdoGetrootDomain_(this).equals(jdoGetrootDomain_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = rootDomain");
                    results.addNestedResults("rootDomain", new PrimitiveCompareResults(jdoGetrootDomain_(this), jdoGetrootDomain_(obj)));
                }
            }
        }
        if ((jdoGetmaxPageSize_(this) != null) || jdoGetmaxPageSize_(obj) != null) {
            if (jdoGetmaxPageSize_(this) == null) {
                results.addNestedResults("maxPageSize", new PrimitiveCompareResults(null, jdoGetmaxPageSize_(obj)));
            } else if (jdoGetmaxPageSize_(obj) == null) {
                results.addNestedResults("maxPageSize", new PrimitiveCompareResults(jdoGetmaxPageSize_(this), null));
            } else {
                if (!(jdoGetmaxPageSize_(this).equals(jdoGetmaxPageSize_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxPageSize");
                    results.addNestedResults("maxPageSize", new PrimitiveCompareResults(jdoGetmaxPageSize_(this), jdoGetmaxPageSize_(obj)));
                }
            }
        }
        {
            arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetnamingContexts_(this);
            Collection right = jdoGetnamingContexts_(obj);
            if (!((left == null || left.size() == 0) && (right == null || right.size() == 0))) {
                {
                    boolean matchFound;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            NamingContextJdo jdoLeft = (NamingContextJdo) leftIter.next();
                            NamingContextJdo jdoRight;
                            matchFound = false;
                            if (right != null) {
                                Iterator rightIter = right.iterator();
                                while (rightIter.hasNext()) {
                                    jdoRight = (NamingContextJdo) rightIter.next();
                                    if (jdoLeft.similarJdo(jdoRight)) {
                                        // Paired naming contexts are compared with their merge
                                        // variant as well, so merge-specific comparison applies at
                                        // every nested level.
                                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                        if (!r.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        matchFound = true;
                                        break;
                                    }
                                }
                            }
                            if (!matchFound) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = namingContexts, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                            }
                        }
                    }
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            NamingContextJdo jdoRight = (NamingContextJdo) rightIter.next();
                            NamingContextJdo jdoLeft;
                            matchFound = false;
                            if (left != null) {
                                Iterator leftIter = left.iterator();
                                while (leftIter.hasNext()) {
                                    jdoLeft = (NamingContextJdo) leftIter.next();
                                    if (jdoRight.similarJdo(jdoLeft)) {
                                        matchFound = true;
                                        break;
                                    }
                                }
                            }
                            if (!matchFound) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = namingContexts, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                            }
                        }
                    }
                }
            }
            if (!(arrayCmp.isEmpty())) {
                results.addNestedResults("namingContexts", arrayCmp);
            }
        }
        if ((jdoGetmaxResultSetSize_(this) != null) || jdoGetmaxResultSetSize_(obj) != null) {
            if (jdoGetmaxResultSetSize_(this) == null) {
                results.addNestedResults("maxResultSetSize", new PrimitiveCompareResults(null, jdoGetmaxResultSetSize_(obj)));
            } else if (jdoGetmaxResultSetSize_(obj) == null) {
                results.addNestedResults("maxResultSetSize", new PrimitiveCompareResults(jdoGetmaxResultSetSize_(this), null));
            } else {
                if (!(jdoGetmaxResultSetSize_(this).equals(jdoGetmaxResultSetSize_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxResultSetSize");
                    results.addNestedResults("maxResultSetSize", new PrimitiveCompareResults(jdoGetmaxResultSetSize_(this), jdoGetmaxResultSetSize_(obj)));
                }
            }
        }
        if ((jdoGetmaxNotificationPerConn_(this) != null) || jdoGetmaxNotificationPerConn_(obj) != null) {
            if (jdoGetmaxNotificationPerConn_(this) == null) {
                results.addNestedResults("maxNotificationPerConn", new PrimitiveCompareResults(null, jdoGetmaxNotificationPerConn_(obj)));
            } else if (jdoGetmaxNotificationPerConn_(obj) == null) {
                results.addNestedResults("maxNotificationPerConn", new PrimitiveCompareResults(jdoGetmaxNotificationPerConn_(this), null));
            } else {
                if (!(jdoGetmaxNotificationPerConn_(this).equals(jdoGetmaxNotificationPerConn_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxNotificationPerConn");
                    results.addNestedResults("maxNotificationPerConn", new PrimitiveCompareResults(jdoGetmaxNotificationPerConn_(this), jdoGetmaxNotificationPerConn_(obj)));
                }
            }
        }
        if ((jdoGetmaxConnections_(this) != null) || jdoGetmaxConnections_(obj) != null) {
            if (jdoGetmaxConnections_(this) == null) {
                results.addNestedResults("maxConnections", new PrimitiveCompareResults(null, jdoGetmaxConnections_(obj)));
            } else if (jdoGetmaxConnections_(obj) == null) {
                results.addNestedResults("maxConnections", new PrimitiveCompareResults(jdoGetmaxConnections_(this), null));
            } else {
                if (!(jdoGetmaxConnections_(this).equals(jdoGetmaxConnections_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxConnections");
                    results.addNestedResults("maxConnections", new PrimitiveCompareResults(jdoGetmaxConnections_(this), jdoGetmaxConnections_(obj)));
                }
            }
        }
        if ((jdoGetmaxPoolThreads_(this) != null) || jdoGetmaxPoolThreads_(obj) != null) {
            if (jdoGetmaxPoolThreads_(this) == null) {
                results.addNestedResults("maxPoolThreads", new PrimitiveCompareResults(null, jdoGetmaxPoolThreads_(obj)));
            } else if (jdoGetmaxPoolThreads_(obj) == null) {
                results.addNestedResults("maxPoolThreads", new PrimitiveCompareResults(jdoGetmaxPoolThreads_(this), null));
            } else {
                if (!(jdoGetmaxPoolThreads_(this).equals(jdoGetmaxPoolThreads_(obj)))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo - Diff = maxPoolThreads");
                    results.addNestedResults("maxPoolThreads", new PrimitiveCompareResults(jdoGetmaxPoolThreads_(this), jdoGetmaxPoolThreads_(obj)));
                }
            }
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter matching a record of this class with the same guid at any nonzero version.
        // A non-null single result from runQuerySingle means true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(ServiceJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, ActiveDirectoryJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Resolves a class by name for the lazily filled static Class fields. ClassNotFoundException
     * is turned into NoClassDefFoundError, an unchecked error, so the method can be used inside
     * static initialisers.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Factory the JDO runtime invokes on the registered prototype. It returns a bare instance
     * bound to the given StateManager, with key fields copied from oid. With jdoFlags at 1, the
     * getters below consult the StateManager before returning a field, and the setters route
     * through it.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        final ActiveDirectoryJdo result = new ActiveDirectoryJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the factory above without an object id, so the key fields stay as the no-argument
     * constructor left them.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        final ActiveDirectoryJdo result = new ActiveDirectoryJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * This class adds 17 managed fields on top of LDAPServiceJdo's. For example, if LDAPServiceJdo
     * manages 40 fields, the total is 57, and this class owns absolute indices 40 to 56.
     */
    protected static int jdoGetManagedFieldCount() {
        return 17 + LDAPServiceJdo.jdoGetManagedFieldCount();
    }

    /**
     * Called by the StateManager to put a value into a field. The absolute index minus
     * jdoInheritedFieldCount selects one of this class's fields; negative results go to the
     * superclass, and results past 16 throw IllegalArgumentException. With 40 inherited fields,
     * index 52 gives 12 and replaces namingContexts_. The case numbers follow the order of
     * jdoFieldNames.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
        } else {
            switch(i) {
                case 0:
                    this.initRecvTimeout_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 1:
                    this.maxConnIdleTime_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 2:
                    this.maxConnections_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 3:
                    this.maxDatagramRecv_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 4:
                    this.maxNotificationPerConn_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 5:
                    this.maxPageSize_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 6:
                    this.maxPoolThreads_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 7:
                    this.maxQueryDuration_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 8:
                    this.maxReceiveBuffer_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 9:
                    this.maxResultSetSize_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 10:
                    this.maxTempTableSize_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 11:
                    this.maxValRange_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 12:
                    this.namingContexts_ = (java.util.List) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 13:
                    // String fields use the StateManager's string-specific call; every other
                    // field, including the list, uses the object call with a cast.
                    this.rootDomain_ = this.jdoStateManager.replacingStringField(this, index);
                    break;
                case 14:
                    this.schemaVersion_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, index);
                    break;
                case 15:
                    this.serviceXML_ = this.jdoStateManager.replacingStringField(this, index);
                    break;
                case 16:
                    this.workingDirectory_ = this.jdoStateManager.replacingStringField(this, index);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    /**
     * The reverse direction: hands the current raw field value to the StateManager for an absolute
     * index, using the same offset arithmetic and case numbering as jdoReplaceField.
     */
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
        } else {
            switch(i) {
                case 0:
                    this.jdoStateManager.providedObjectField(this, index, this.initRecvTimeout_);
                    break;
                case 1:
                    this.jdoStateManager.providedObjectField(this, index, this.maxConnIdleTime_);
                    break;
                case 2:
                    this.jdoStateManager.providedObjectField(this, index, this.maxConnections_);
                    break;
                case 3:
                    this.jdoStateManager.providedObjectField(this, index, this.maxDatagramRecv_);
                    break;
                case 4:
                    this.jdoStateManager.providedObjectField(this, index, this.maxNotificationPerConn_);
                    break;
                case 5:
                    this.jdoStateManager.providedObjectField(this, index, this.maxPageSize_);
                    break;
                case 6:
                    this.jdoStateManager.providedObjectField(this, index, this.maxPoolThreads_);
                    break;
                case 7:
                    this.jdoStateManager.providedObjectField(this, index, this.maxQueryDuration_);
                    break;
                case 8:
                    this.jdoStateManager.providedObjectField(this, index, this.maxReceiveBuffer_);
                    break;
                case 9:
                    this.jdoStateManager.providedObjectField(this, index, this.maxResultSetSize_);
                    break;
                case 10:
                    this.jdoStateManager.providedObjectField(this, index, this.maxTempTableSize_);
                    break;
                case 11:
                    this.jdoStateManager.providedObjectField(this, index, this.maxValRange_);
                    break;
                case 12:
                    this.jdoStateManager.providedObjectField(this, index, this.namingContexts_);
                    break;
                case 13:
                    this.jdoStateManager.providedStringField(this, index, this.rootDomain_);
                    break;
                case 14:
                    this.jdoStateManager.providedObjectField(this, index, this.schemaVersion_);
                    break;
                case 15:
                    this.jdoStateManager.providedStringField(this, index, this.serviceXML_);
                    break;
                case 16:
                    this.jdoStateManager.providedStringField(this, index, this.workingDirectory_);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    /**
     * Copies one field's raw value from objPC into this instance by absolute index, bypassing the
     * StateManager. For the list this assigns the same List reference.
     */
    protected void jdoCopyField(ActiveDirectoryJdo objPC, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(objPC, index);
        } else {
            switch(i) {
                case 0:
                    this.initRecvTimeout_ = objPC.initRecvTimeout_;
                    break;
                case 1:
                    this.maxConnIdleTime_ = objPC.maxConnIdleTime_;
                    break;
                case 2:
                    this.maxConnections_ = objPC.maxConnections_;
                    break;
                case 3:
                    this.maxDatagramRecv_ = objPC.maxDatagramRecv_;
                    break;
                case 4:
                    this.maxNotificationPerConn_ = objPC.maxNotificationPerConn_;
                    break;
                case 5:
                    this.maxPageSize_ = objPC.maxPageSize_;
                    break;
                case 6:
                    this.maxPoolThreads_ = objPC.maxPoolThreads_;
                    break;
                case 7:
                    this.maxQueryDuration_ = objPC.maxQueryDuration_;
                    break;
                case 8:
                    this.maxReceiveBuffer_ = objPC.maxReceiveBuffer_;
                    break;
                case 9:
                    this.maxResultSetSize_ = objPC.maxResultSetSize_;
                    break;
                case 10:
                    this.maxTempTableSize_ = objPC.maxTempTableSize_;
                    break;
                case 11:
                    this.maxValRange_ = objPC.maxValRange_;
                    break;
                case 12:
                    this.namingContexts_ = objPC.namingContexts_;
                    break;
                case 13:
                    this.rootDomain_ = objPC.rootDomain_;
                    break;
                case 14:
                    this.schemaVersion_ = objPC.schemaVersion_;
                    break;
                case 15:
                    this.serviceXML_ = objPC.serviceXML_;
                    break;
                case 16:
                    this.workingDirectory_ = objPC.workingDirectory_;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object obj, int[] indices) {
        // Both instances have to share the same StateManager, and it has to be non-null. A
        // different manager gives IllegalArgumentException, and a shared null manager gives
        // IllegalStateException. An argument that is not an ActiveDirectoryJdo fails the cast
        // first.
        if (this.jdoStateManager != ((ActiveDirectoryJdo) obj).jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        ActiveDirectoryJdo other = (ActiveDirectoryJdo) obj;
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(other, indices[i]);
        }
    }

    /**
     * Cached Class objects filled on first use by class$ in the static initialisers below. The
     * ternary pattern resolves each name once and reuses the cached value afterwards.
     */
    static Class ldapServiceJdoClass;

    static Class integerClass;

    static Class listClass;

    static Class stringClass;

    static Class activeDirectoryJdoClass;

    /**
     * Read once, when this class is initialised, from the superclass's managed-field count. Every
     * index calculation in this class adds or subtracts it to move between relative and absolute
     * field numbers.
     */
    private static int jdoInheritedFieldCount = LDAPServiceJdo.jdoGetManagedFieldCount();

    /**
     * Field order for relative indices 0 to 16, sorted by name rather than by declaration order.
     * jdoFieldTypes, jdoFieldFlags, the switch cases and the constant offsets in the accessors all
     * follow this same order; for example, namingContexts_ is entry 12 everywhere.
     */
    private static String[] jdoFieldNames = { "initRecvTimeout_", "maxConnIdleTime_", "maxConnections_", "maxDatagramRecv_", "maxNotificationPerConn_", "maxPageSize_", "maxPoolThreads_", "maxQueryDuration_", "maxReceiveBuffer_", "maxResultSetSize_", "maxTempTableSize_", "maxValRange_", "namingContexts_", "rootDomain_", "schemaVersion_", "serviceXML_", "workingDirectory_" };

    /**
     * Types aligned entry by entry with jdoFieldNames: twelve Integers, then List, String,
     * Integer, String, String.
     */
    private static Class[] jdoFieldTypes = { (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (listClass != null ? listClass : (listClass = class$("java.util.List"))), (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))), (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))), (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))) };

    /**
     * One flag byte per field in the jdoFieldNames order, handed to the JDO registry as is. The
     * list field's entry differs from the others, and its accessors also differ in skipping the
     * jdoFlags test.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21 };

    /**
     * Names LDAPServiceJdo as the persistence-capable superclass passed to registration.
     */
    private static Class jdoPersistenceCapableSuperclass = (ldapServiceJdoClass != null ? ldapServiceJdoClass : (ldapServiceJdoClass = class$("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo")));

    // Registers the managed field metadata of this class with the JDO implementation helper.
    static {
        // Registration passes a prototype built with the no-argument constructor, and
        // jdoNewInstance is later called on it. The block runs after the field tables above are
        // initialised, because static initialisers execute in source order.
        JDOImplHelper.registerClass((activeDirectoryJdoClass != null ? activeDirectoryJdoClass : (activeDirectoryJdoClass = class$("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ActiveDirectoryJdo());
    }

    /**
     * Read pattern shared by every scalar field. With jdoFlags at or below zero, or with no
     * StateManager, the raw field is returned. Otherwise the StateManager is asked whether
     * absolute index jdoInheritedFieldCount+0 is loaded, and if it is not, the StateManager
     * supplies the value through getObjectField.
     */
    public static final Integer jdoGetinitRecvTimeout_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.initRecvTimeout_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.initRecvTimeout_;
        }
        int i = jdoInheritedFieldCount + 0;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.initRecvTimeout_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.initRecvTimeout_);
    }

    /**
     * Write pattern: a jdoFlags of exactly 0, or no StateManager, writes the field directly. Any
     * other flag value passes the old and new values to the StateManager's setObjectField instead.
     */
    public static final void jdoSetinitRecvTimeout_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.initRecvTimeout_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.initRecvTimeout_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.initRecvTimeout_, newValue);
    }

    public static final Integer jdoGetmaxConnIdleTime_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxConnIdleTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxConnIdleTime_;
        }
        // Offset 1 matches maxConnIdleTime_'s position in jdoFieldNames; with 40 inherited fields
        // this is absolute index 41.
        int i = jdoInheritedFieldCount + 1;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxConnIdleTime_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxConnIdleTime_);
    }

    public static final void jdoSetmaxConnIdleTime_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxConnIdleTime_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxConnIdleTime_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.maxConnIdleTime_, newValue);
    }

    public static final Integer jdoGetmaxConnections_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxConnections_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxConnections_;
        }
        // Offset 2 is maxConnections_; with 40 inherited fields this is absolute index 42, the
        // same number jdoReplaceField handles in case 2.
        int i = jdoInheritedFieldCount + 2;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxConnections_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxConnections_);
    }

    public static final void jdoSetmaxConnections_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxConnections_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxConnections_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.maxConnections_, newValue);
    }

    public static final Integer jdoGetmaxDatagramRecv_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxDatagramRecv_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxDatagramRecv_;
        }
        // Offset 3 is maxDatagramRecv_, matching case 3 in jdoReplaceField, jdoProvideField and
        // jdoCopyField.
        int i = jdoInheritedFieldCount + 3;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxDatagramRecv_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxDatagramRecv_);
    }

    public static final void jdoSetmaxDatagramRecv_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxDatagramRecv_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxDatagramRecv_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.maxDatagramRecv_, newValue);
    }

    public static final Integer jdoGetmaxNotificationPerConn_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxNotificationPerConn_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxNotificationPerConn_;
        }
        // Offset 4 is maxNotificationPerConn_; changing this constant without the switch cases
        // would route reads to another field's slot.
        int i = jdoInheritedFieldCount + 4;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxNotificationPerConn_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxNotificationPerConn_);
    }

    public static final void jdoSetmaxNotificationPerConn_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxNotificationPerConn_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxNotificationPerConn_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.maxNotificationPerConn_, newValue);
    }

    public static final Integer jdoGetmaxPageSize_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxPageSize_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxPageSize_;
        }
        // Offset 5 is maxPageSize_, the sixth entry in jdoFieldNames.
        int i = jdoInheritedFieldCount + 5;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxPageSize_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxPageSize_);
    }

    public static final void jdoSetmaxPageSize_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxPageSize_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxPageSize_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.maxPageSize_, newValue);
    }

    public static final Integer jdoGetmaxPoolThreads_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxPoolThreads_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxPoolThreads_;
        }
        // Offset 6 is maxPoolThreads_; the setter below uses the same offset for setObjectField.
        int i = jdoInheritedFieldCount + 6;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxPoolThreads_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxPoolThreads_);
    }

    public static final void jdoSetmaxPoolThreads_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxPoolThreads_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxPoolThreads_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.maxPoolThreads_, newValue);
    }

    public static final Integer jdoGetmaxQueryDuration_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxQueryDuration_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxQueryDuration_;
        }
        // Offset 7 is maxQueryDuration_, entry 7 in both jdoFieldNames and jdoFieldTypes.
        int i = jdoInheritedFieldCount + 7;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxQueryDuration_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxQueryDuration_);
    }

    public static final void jdoSetmaxQueryDuration_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxQueryDuration_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxQueryDuration_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.maxQueryDuration_, newValue);
    }

    public static final Integer jdoGetmaxReceiveBuffer_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxReceiveBuffer_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxReceiveBuffer_;
        }
        // Offset 8 is maxReceiveBuffer_; with 40 inherited fields this reads absolute index 48.
        int i = jdoInheritedFieldCount + 8;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxReceiveBuffer_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxReceiveBuffer_);
    }

    public static final void jdoSetmaxReceiveBuffer_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxReceiveBuffer_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxReceiveBuffer_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.maxReceiveBuffer_, newValue);
    }

    public static final Integer jdoGetmaxResultSetSize_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxResultSetSize_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxResultSetSize_;
        }
        // Offset 9 is maxResultSetSize_, matching case 9 in the switch methods.
        int i = jdoInheritedFieldCount + 9;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxResultSetSize_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxResultSetSize_);
    }

    public static final void jdoSetmaxResultSetSize_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxResultSetSize_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxResultSetSize_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.maxResultSetSize_, newValue);
    }

    public static final Integer jdoGetmaxTempTableSize_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxTempTableSize_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxTempTableSize_;
        }
        // Offset 10 is maxTempTableSize_; with 40 inherited fields this is absolute index 50.
        int i = jdoInheritedFieldCount + 10;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxTempTableSize_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxTempTableSize_);
    }

    public static final void jdoSetmaxTempTableSize_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxTempTableSize_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxTempTableSize_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.maxTempTableSize_, newValue);
    }

    public static final Integer jdoGetmaxValRange_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maxValRange_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.maxValRange_;
        }
        // Offset 11 is maxValRange_, the last of the twelve leading Integer entries in
        // jdoFieldTypes.
        int i = jdoInheritedFieldCount + 11;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.maxValRange_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.maxValRange_);
    }

    public static final void jdoSetmaxValRange_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.maxValRange_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.maxValRange_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 11, objPC.maxValRange_, newValue);
    }

    /**
     * Unlike the scalar accessors, this one does not look at jdoFlags: whenever a StateManager is
     * present, it consults isLoaded, whatever the flag value.
     */
    public static final List jdoGetnamingContexts_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.namingContexts_;
        }
        int i = jdoInheritedFieldCount + 12;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.namingContexts_;
        }
        return (java.util.List) objPC.jdoStateManager.getObjectField(objPC, i, objPC.namingContexts_);
    }

    /**
     * Likewise ignores jdoFlags, so on any instance with a StateManager, replacing the list goes
     * through setObjectField at offset 12.
     */
    public static final void jdoSetnamingContexts_(ActiveDirectoryJdo objPC, List newValue) {
        if (objPC.jdoStateManager == null) {
            objPC.namingContexts_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.namingContexts_, newValue);
    }

    public static final String jdoGetrootDomain_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.rootDomain_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.rootDomain_;
        }
        int i = jdoInheritedFieldCount + 13;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.rootDomain_;
        }
        // String fields read through getStringField, and the setter below uses setStringField,
        // rather than the object variants used for Integer and List.
        return (java.lang.String) objPC.jdoStateManager.getStringField(objPC, i, objPC.rootDomain_);
    }

    public static final void jdoSetrootDomain_(ActiveDirectoryJdo objPC, String newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.rootDomain_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.rootDomain_ = newValue;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.rootDomain_, newValue);
    }

    public static final Integer jdoGetschemaVersion_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.schemaVersion_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.schemaVersion_;
        }
        // Offset 14 is schemaVersion_, an Integer placed between the String entries rootDomain_
        // and serviceXML_ in the name-sorted order.
        int i = jdoInheritedFieldCount + 14;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.schemaVersion_;
        }
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, i, objPC.schemaVersion_);
    }

    public static final void jdoSetschemaVersion_(ActiveDirectoryJdo objPC, Integer newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.schemaVersion_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.schemaVersion_ = newValue;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.schemaVersion_, newValue);
    }

    public static final String jdoGetserviceXML_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.serviceXML_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.serviceXML_;
        }
        // Offset 15 is serviceXML_, read as a string field like rootDomain_ and workingDirectory_.
        int i = jdoInheritedFieldCount + 15;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.serviceXML_;
        }
        return (java.lang.String) objPC.jdoStateManager.getStringField(objPC, i, objPC.serviceXML_);
    }

    public static final void jdoSetserviceXML_(ActiveDirectoryJdo objPC, String newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.serviceXML_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.serviceXML_ = newValue;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.serviceXML_, newValue);
    }

    public static final String jdoGetworkingDirectory_(ActiveDirectoryJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.workingDirectory_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.workingDirectory_;
        }
        // Offset 16 is workingDirectory_, the last relative index; jdoGetManagedFieldCount adds 17
        // because indices run from 0 to 16.
        int i = jdoInheritedFieldCount + 16;
        if (objPC.jdoStateManager.isLoaded(objPC, i)) {
            return objPC.workingDirectory_;
        }
        return (java.lang.String) objPC.jdoStateManager.getStringField(objPC, i, objPC.workingDirectory_);
    }

    public static final void jdoSetworkingDirectory_(ActiveDirectoryJdo objPC, String newValue) {
        if (objPC.jdoFlags == 0) {
            objPC.workingDirectory_ = newValue;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.workingDirectory_ = newValue;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.workingDirectory_, newValue);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before default serialisation so that the StateManager can bring the
        // instance's fields into memory before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores fields by default deserialisation only; nothing JDO-specific happens on the way
        // in.
        in.defaultReadObject();
    }
}
