/*
 * Maps the ExchangeProtocolVirtualServer model interface onto a JDO persistent object that adds
 * twelve managed fields to those it inherits from AppServerJdo. Incoming model objects enter
 * through persistJdo, which computes GUIDs, can merge duplicate masters, and then finds the
 * matching object in the pending JdoUpdateMap or the store, or builds a new one. updateJdoByObj
 * then queues one update per set attribute into that shared JdoUpdateMap, which is handed to
 * updatePersistentStore at the end. The parent ExchangeServer and each ExchangeLink are persisted
 * before they are referenced. Display names come from a chain of fallback naming rules. The static
 * jdoGet and jdoSet accessors and the jdoReplace, jdoProvide and jdoCopy methods route field
 * access through the JDO StateManager once one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeLink;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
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

public class ExchangeProtocolVirtualServerJdo extends AppServerJdo
        implements ExchangeProtocolVirtualServer, PersistenceCapable {

    /**
     * Assigned in the static initializer at class load. Every logging call in the constructors and
     * methods below depends on it, including the catch block of the GUID constructor.
     */
    private static Logger log_;
    /**
     * getClassName returns this model interface name, not the JDO class name, and updateJdoByObj
     * passes that result to the BiDi normalizer as the class name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer";
    /**
     * The twelve persistent fields are indexed 0 to 11 in alphabetical order of their names, with
     * buildLevel_ first and virtualServerName_ last, not in declaration order. jdoReplaceField,
     * jdoProvideField, jdoCopyField and the static accessors all add that index to
     * jdoInheritedFieldCount. Read and write these fields only through the jdoGet and jdoSet
     * accessors so that an attached StateManager can load them and track changes.
     */
    public String protocolName_;
    /**
     * The wrapper types Boolean and Integer let null mean that an attribute was never set. The has
     * methods test for that null, and the get methods throw AttributeNotSetException on it.
     */
    public Boolean globalActionsSupported_;
    public Boolean globalStop_;
    /**
     * Holds the ExchangeLink elements. compareJdo casts each element to ExchangeLinkJdo. A null
     * list means the attribute is not set, while an empty list counts as set.
     */
    public List links_;
    public String virtualServerName_;
    /**
     * The containing ExchangeServer. It is one of the three key attributes that sameJdo and
     * getJdoKeys use to identify a matching object, and copyJdo passes it through
     * checkForMorphTarget.
     */
    public ExchangeServerJdo parentExchangeProtocolVirtualServer_;
    public Integer release_;
    public Integer majorVersion_;
    public Integer level_;
    public String buildLevel_;
    public String versionString_;
    public Integer modifier_;
    /**
     * The number of managed fields inherited from AppServerJdo and its ancestors, read once in the
     * static block. Subtracting it from an absolute JDO field number gives this class's local
     * index, and a negative result means the field belongs to a superclass.
     */
    private static int jdoInheritedFieldCount;
    /**
     * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays with one entry per local
     * field, in index order. They are passed to JDOImplHelper.registerClass.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * These Class objects are filled lazily by classForName inside the static initializer, which
     * lets the same Class be reused for repeated entries in jdoFieldTypes.
     */
    static Class appServerJdoClass;
    static Class stringClass;
    static Class booleanClass;
    static Class integerClass;
    static Class listClass;
    static Class exchangeServerJdoClass;
    static Class exchangeProtocolVirtualServerJdoClass;
    private static final long serialVersionUID = 8730161383379953561L;

    /**
     * Returns the model interface name. updateJdoByObj uses the result as the class argument of
     * BiDi normalization.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a fresh object, stamped for the current request, for persistJdo to use when nothing
     * matching exists. A null guid gets a newly generated unique id. Any exception during setup is
     * printed and logged but not rethrown, so the caller can receive an object that is only partly
     * initialised.
     */
    public ExchangeProtocolVirtualServerJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is derived from both the GUID and the context version, so the same
            // GUID under another version yields a different key. setGuid must come first because
            // getGuid is read here.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // The creator is the session user only when a session exists and belongs to a regular
            // user. Without a session context, or for any other kind of session, the name "system"
            // is recorded.
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // At creation the last-modified user copies the creator, so getCreatedBy must already
            // be set by the branch above.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            // Both constructors call setAttrPrioCache, so an instance made by jdoNewInstance
            // through the no-argument constructor gets the same cache setup as one made for
            // persisting.
            this.setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by jdoNewInstance and by the prototype registered in the static block. It sets no GUID,
     * key or audit fields; the StateManager or the caller fills them afterwards.
     */
    public ExchangeProtocolVirtualServerJdo() {
        super();
        this.setAttrPrioCache();
    }

    /**
     * The getters here and below read through the static jdoGet accessor, so a StateManager may
     * load the value on demand. A null field means the attribute was never set, and the getter
     * reports that with AttributeNotSetException instead of returning null. Callers such as
     * getAllAttributes check the matching has method first.
     */
    public String getProtocolName()
            throws AttributeNotSetException {
        if (jdoGetprotocolName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprotocolName_(this);
    }

    public void setProtocolName(String protocolName) {
        jdoSetprotocolName_(this, protocolName);
    }

    public boolean hasProtocolName() {
        return jdoGetprotocolName_(this) != null;
    }

    public boolean getGlobalActionsSupported()
            throws AttributeNotSetException {
        if (jdoGetglobalActionsSupported_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The Boolean is unboxed only after the null check above, so this return cannot throw a
        // NullPointerException from unboxing.
        return jdoGetglobalActionsSupported_(this);
    }

    /**
     * The primitive parameter is wrapped in a Boolean, so this setter cannot return the attribute
     * to the unset null state. The same holds for the int setters below.
     */
    public void setGlobalActionsSupported(boolean globalActionsSupported) {
        jdoSetglobalActionsSupported_(this, new Boolean(globalActionsSupported));
    }

    public boolean hasGlobalActionsSupported() {
        return jdoGetglobalActionsSupported_(this) != null;
    }

    public boolean getGlobalStop()
            throws AttributeNotSetException {
        if (jdoGetglobalStop_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetglobalStop_(this);
    }

    public void setGlobalStop(boolean globalStop) {
        jdoSetglobalStop_(this, new Boolean(globalStop));
    }

    public boolean hasGlobalStop() {
        return jdoGetglobalStop_(this) != null;
    }

    /**
     * Returns a new array copied from the stored list. Changing the array does not change the
     * persistent list. The array is sized from the list before iterating, so it has exactly one
     * slot per stored element.
     */
    public ExchangeLink[] getLinks()
            throws AttributeNotSetException {
        if (jdoGetlinks_(this) == null) {
            throw new AttributeNotSetException();
        }
        ExchangeLink[] result = new ExchangeLink[jdoGetlinks_(this).size()];
        Iterator iter = jdoGetlinks_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = ((ExchangeLink) iter.next());
            i++;
        }
        return result;
    }

    /**
     * Replaces the whole list with a new Vector rather than appending, and keeps duplicates from
     * the argument array, unlike addLinks. Assigning through jdoSetlinks_ lets an attached
     * StateManager see the list change.
     */
    public void setLinks(ExchangeLink[] links) {
        jdoSetlinks_(this, new Vector<Object>());
        for (int i = 0; i < links.length; ++i) {
            jdoGetlinks_(this).add(links[i]);
        }
    }

    public boolean hasLinks() {
        return jdoGetlinks_(this) != null;
    }

    /**
     * Creates the list on first use. Duplicates are detected by contains, which uses equals on the
     * link objects. Returns true only when the link was actually appended, for example adding the
     * same link twice yields true and then false.
     */
    public boolean addLinks(ExchangeLink obj) {
        if (jdoGetlinks_(this) == null) {
            jdoSetlinks_(this, new Vector());
        }
        if (!jdoGetlinks_(this).contains(obj)) {
            jdoGetlinks_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * When no list exists, an empty one is created before the check. After calling this on an
     * unset attribute, hasLinks therefore returns true even though nothing was removed and the
     * method returns false.
     */
    public boolean removeLinks(ExchangeLink obj) {
        if (jdoGetlinks_(this) == null) {
            jdoSetlinks_(this, new Vector());
        }
        if (jdoGetlinks_(this).contains(obj)) {
            jdoGetlinks_(this).remove(obj);
            return true;
        }
        return false;
    }

    public String getVirtualServerName()
            throws AttributeNotSetException {
        if (jdoGetvirtualServerName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetvirtualServerName_(this);
    }

    public void setVirtualServerName(String virtualServerName) {
        jdoSetvirtualServerName_(this, virtualServerName);
    }

    public boolean hasVirtualServerName() {
        return jdoGetvirtualServerName_(this) != null;
    }

    /**
     * The stored value is the ExchangeServerJdo implementation and is returned as the
     * ExchangeServer interface.
     */
    public ExchangeServer getParent()
            throws AttributeNotSetException {
        if (jdoGetparentExchangeProtocolVirtualServer_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetparentExchangeProtocolVirtualServer_(this);
    }

    /**
     * The cast requires the argument to be an ExchangeServerJdo. Any other ExchangeServer
     * implementation throws ClassCastException here.
     */
    public void setParent(ExchangeServer parent) {
        jdoSetparentExchangeProtocolVirtualServer_(this, (ExchangeServerJdo) parent);
    }

    public boolean hasParent() {
        return jdoGetparentExchangeProtocolVirtualServer_(this) != null;
    }

    public int getRelease()
            throws AttributeNotSetException {
        if (jdoGetrelease_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetrelease_(this);
    }

    public void setRelease(int release) {
        jdoSetrelease_(this, new Integer(release));
    }

    public boolean hasRelease() {
        return jdoGetrelease_(this) != null;
    }

    public int getMajorVersion()
            throws AttributeNotSetException {
        if (jdoGetmajorVersion_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmajorVersion_(this);
    }

    public void setMajorVersion(int majorVersion) {
        jdoSetmajorVersion_(this, new Integer(majorVersion));
    }

    public boolean hasMajorVersion() {
        return jdoGetmajorVersion_(this) != null;
    }

    public int getLevel()
            throws AttributeNotSetException {
        if (jdoGetlevel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlevel_(this);
    }

    public void setLevel(int level) {
        jdoSetlevel_(this, new Integer(level));
    }

    public boolean hasLevel() {
        return jdoGetlevel_(this) != null;
    }

    public String getBuildLevel()
            throws AttributeNotSetException {
        if (jdoGetbuildLevel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbuildLevel_(this);
    }

    public void setBuildLevel(String buildLevel) {
        jdoSetbuildLevel_(this, buildLevel);
    }

    public boolean hasBuildLevel() {
        return jdoGetbuildLevel_(this) != null;
    }

    public String getVersionString()
            throws AttributeNotSetException {
        if (jdoGetversionString_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetversionString_(this);
    }

    public void setVersionString(String versionString) {
        jdoSetversionString_(this, versionString);
    }

    public boolean hasVersionString() {
        return jdoGetversionString_(this) != null;
    }

    public int getModifier()
            throws AttributeNotSetException {
        if (jdoGetmodifier_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmodifier_(this);
    }

    public void setModifier(int modifier) {
        jdoSetmodifier_(this, new Integer(modifier));
    }

    public boolean hasModifier() {
        return jdoGetmodifier_(this) != null;
    }

    /**
     * Delegates with this class literal and the context version. Whether subclasses are included
     * is controlled by excludeSubclass.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ExchangeProtocolVirtualServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but narrowed to objects stamped with the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ExchangeProtocolVirtualServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the inherited collection step for this class at the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ExchangeProtocolVirtualServerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the superclass attribute map and adds only the attributes that are set, under
     * their model names. For example, the parent field is stored under "parent", not under the
     * field name. Each has check comes before its getter, so the AttributeNotSetException handlers
     * only log if the value changes between the two calls.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();
        try {
            if (hasProtocolName()) {
                attributes.put("protocolName", getProtocolName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGlobalActionsSupported()) {
                attributes.put("globalActionsSupported", new Boolean(getGlobalActionsSupported()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGlobalStop()) {
                attributes.put("globalStop", new Boolean(getGlobalStop()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLinks()) {
                // The links are added as an array copied by getLinks, so later changes to the map
                // entry do not touch the persistent list.
                attributes.put("links", getLinks());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVirtualServerName()) {
                attributes.put("virtualServerName", getVirtualServerName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                attributes.put("parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRelease()) {
                attributes.put("release", new Integer(getRelease()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMajorVersion()) {
                attributes.put("majorVersion", new Integer(getMajorVersion()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLevel()) {
                attributes.put("level", new Integer(getLevel()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBuildLevel()) {
                attributes.put("buildLevel", getBuildLevel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVersionString()) {
                attributes.put("versionString", getVersionString());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasModifier()) {
                attributes.put("modifier", new Integer(getModifier()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }

    /**
     * The primary rule yields "parentDisplayName:protocolName". For example, a parent displayed as
     * "mail01" and protocol "SMTP" give "mail01:SMTP". If the parent is missing or its name is
     * empty, or if the protocol name is missing or empty, naming rule 0 is used instead. The
     * result of either path is passed through purifyString before it is returned, and an empty
     * outcome throws AttributeNotSetException.
     */
    public String generateDisplayName()
            throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String part = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasParent()) {
            // The parent's own generateDisplayName is called without a local catch, so an
            // AttributeNotSetException from the parent propagates out of this method instead of
            // triggering the fallback.
            part = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            // name is empty at this point, so it becomes just the parent part. The protocol name
            // is appended with a colon only if the second check passes.
            name = name + part;
            disabled = false;
            if (hasProtocolName()) {
                part = "" + getProtocolName();
            } else {
                attrNotSet = true;
            }
            if (disabled || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute protocolName not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else {
                name = name + ":" + part;
            }
        }
        // Purification is applied once here to the final name, whichever rule produced it. The
        // naming rule methods return unpurified strings.
        return purifyString(name, 0xC0);
    }

    /**
     * Builds "parent:protocolName:virtualServerName", appending one part at a time. As soon as a
     * part is missing or empty, it abandons the partial name and returns naming rule 1's result
     * instead. For example, a parent present with no protocol name drops "mail01" and returns
     * whatever rule 1 yields.
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            part = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if (!disabled || disabledExist) {
            if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute parent not set or null value");
                // The rule 1 result is returned directly, so nothing gathered so far in this
                // method is kept.
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name = name + part;
        }

        disabled = false;
        if (hasProtocolName()) {
            part = "" + getProtocolName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute protocolName is disabled and not set");
        } else if (!disabled || disabledExist) {
            if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute protocolName not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name = name + ":" + part;
        }

        disabled = false;
        if (hasVirtualServerName()) {
            part = "" + getVirtualServerName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute virtualServerName is disabled and not set");
        } else if (!disabled || disabledExist) {
            if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute virtualServerName not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name = name + ":" + part;
        }

        return name;
    }

    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasPrimarySAP()) {
            // As with the parent, the primary SAP's own generateDisplayName runs without a local
            // catch, so its AttributeNotSetException propagates up through the whole naming chain.
            part = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primarySAP is disabled and not set");
        } else if (!disabled || disabledExist) {
            if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute primarySAP not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name = name + part;
        }

        disabled = false;
        if (hasKeyName()) {
            part = "" + getKeyName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute keyName is disabled and not set");
        } else if (!disabled || disabledExist) {
            if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute keyName not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name = name + ":" + part;
        }

        return name;
    }

    /**
     * The last rule in the chain returns the managed system name on its own. When that is missing
     * or empty, it logs at info level and returns "", and generateDisplayName then throws
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            part = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (!disabled || disabledExist) {
            if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name = name + part;
            }
        }

        return name;
    }

    /**
     * A convenience entry point that passes a new, empty source-token map. Any source tokens
     * recorded during persisting are therefore not visible to this caller.
     */
    public static ExchangeProtocolVirtualServerJdo persistJdo(ExchangeProtocolVirtualServer obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer, TopologyActionContext)");
        ExchangeProtocolVirtualServerJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer, TopologyActionContext)");
        return returnValue;
    }

    /**
     * The top-level persist. It computes the GUID results for obj, optionally merges duplicate
     * master objects and aliases GUIDs, and then persists recursively into one JdoUpdateMap. That
     * map goes to updatePersistentStore, and finally the GUIDs are updated over a JDBC connection.
     * Every queued update for the parent, the links and this object is applied in the single
     * updatePersistentStore call.
     */
    public static ExchangeProtocolVirtualServerJdo persistJdo(ExchangeProtocolVirtualServer obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // The GUID list computed here is shared by every recursive persist call below, so
            // parents and links resolve against the same GUID results as obj.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation flags are on and more than one master
            // GUID matches obj. The durable object chosen by MergeUtility is moved to the front of
            // obj's GUID list, and each other master is merged into it. For example, masters [g1,
            // g2, g3] with durable g2 leave the list as [g2, g1, g3].
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Each master GUID is loaded from the store. A GUID with no stored object
                        // adds null, which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable object is removed from the candidate list so that it is not
                    // merged into itself.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // The merge steps are queued into the same updateMap, so they are
                            // applied together with this object's updates in
                            // updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A new processedObjs set is created here and passed down through every recursive persist
        // call that this call makes.
        ExchangeProtocolVirtualServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // GUID updates use the persistence manager's own JDBC connection. The connection is closed
        // in finally even if updateGuids fails, and a failure to close is only logged.
        if (props.getTopomgrGuidAliasing()) {
            KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();
            Connection conn = (Connection) kpm.getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * The recursive step used by the top-level persist and, through persistOther, by other
     * objects. The parent is persisted first, then the matching object is found or created,
     * registered in updateMap and given attribute updates. The object returned is looked up again
     * at the end through findJdo.
     */
    public static ExchangeProtocolVirtualServerJdo persistJdo(ExchangeProtocolVirtualServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        ExchangeProtocolVirtualServerJdo jdo;
        try {
            if (obj.hasParent()) {
                // Persisting the parent first puts it into updateMap, which is what lets
                // updateJdoByObj resolve it through ExchangeServerJdo.findJdo when it queues the
                // parent reference.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            // A missing parent attribute is only logged and persisting continues, but
            // GuidExistsException is rethrown and aborts the whole persist.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks the pending objects in updateMap by top GUID first and then the store by
        // master GUID. A null result means a new object is needed.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            // The new object takes the top GUID as its identity.
            ExchangeProtocolVirtualServerJdo localJdo = new ExchangeProtocolVirtualServerJdo(masterGuid, ctx);
            jdo = localJdo;
            try {
                // stknGuidMap maps each source token to the GUID it resolved to. Objects without a
                // token are collected into a Set stored under the key "". For example, two
                // tokenless objects with GUIDs g1 and g2 leave {"": {g1, g2}}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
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
            // The new object is registered with JdoNewUpdate before its attributes are processed,
            // so lookups through updateMap during updateJdoByObj, and the findJdo call at the end
            // of this method, find it by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op update is enough to register an existing object in updateMap, so later
            // lookups by GUID find it without reloading.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // The attribute priority string stored with the existing object is passed to
            // updateJdoByObj, where apc_ parses it to decide which incoming attributes may
            // overwrite stored ones.
            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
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

            // Seeing the object again clears its deleted flag through a queued update.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The priority is only ever lowered. For example, a stored priority of 5 with an
            // incoming priority of 3 queues 3, while an incoming 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases. If the stored object is this class or a subclass, it is
            // updated in place. If it is a superclass instance, it is morphed into this class. If
            // it is an unrelated class, the conflict is only logged.
            if (ExchangeProtocolVirtualServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((ExchangeProtocolVirtualServerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only on this in-place path. The morph path gets the
                // current run id from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(ExchangeProtocolVirtualServerJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                try {
                    jdo = new ExchangeProtocolVirtualServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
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
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "ExchangeProtocolVirtualServerJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        ExchangeProtocolVirtualServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The result is found again rather than taken from jdo, so the caller gets whatever
            // object updateMap now holds for the top GUID. If that object is not of this class,
            // the cast throws and is handled below.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ExchangeProtocolVirtualServerJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // A cast failure is reported as GuidExistsException carrying the object already
                // stored under this GUID, and the handler below rethrows it.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When no object of this class can be returned, findJdoTest runs for its logging side
        // effects before the error is logged, and null is returned to the caller.
        if ((objToReturn == null) || !(objToReturn instanceof ExchangeProtocolVirtualServerJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ExchangeProtocolVirtualServerJdo"}));
        }
        return objToReturn;
    }

    /**
     * Identical to persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static ExchangeProtocolVirtualServerJdo persistJdo3(ExchangeProtocolVirtualServer obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer, TopologyActionContext, Map");
        ExchangeProtocolVirtualServerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when obj carries no GUID, otherwise it loads whatever object the store holds
     * under that GUID.
     */
    public static BaseJdo getJdoByGuid(ExchangeProtocolVirtualServer obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Computes GUIDs for obj and loads the object stored under its master GUID. With no master
     * GUID but a top GUID, it returns null because nothing is stored yet. With neither GUID, it
     * throws MissingKeyException. Failures while computing GUIDs or loading are logged and give
     * null.
     */
    public static BaseJdo getJdo(ExchangeProtocolVirtualServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * A top GUID is required, otherwise MissingKeyException is thrown. Pending objects in
     * updateMap are matched on the top GUID, and only after that is the store searched, by master
     * GUID. A null master GUID returns null without any store lookup.
     */
    public static BaseJdo findJdo(ExchangeProtocolVirtualServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // A linear scan over every pending object. An object whose own GUID is unset is logged and
        // skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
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
     * Tries a key-based match first, then the inherited AppServerJdo lookup. MissingKeyException
     * reaches the caller only when both lookups throw it. If only the inherited lookup throws, the
     * result is null. If only the first throws, the inherited result is returned.
     */
    public static BaseJdo findJdo(ExchangeProtocolVirtualServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return AppServerJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer");
            }
            return null;
        }
    }

    /**
     * The keys are computed once, and the do-while loop walks the pending objects until it finds
     * an ExchangeProtocolVirtualServerJdo whose keys match through sameJdo. If the iterator runs
     * out, it falls back to getJdo's GUID-based store lookup. The key map is cleared in finally on
     * every exit path.
     */
    public static BaseJdo findSpecificJdo(ExchangeProtocolVirtualServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            do {
                if (!(iter.hasNext())) {
                    BaseJdo jdo = getJdo(obj, ctx, updateMap);
                    if (jdo != null) {
                        return jdo;
                    }
                    return null;
                }

                j = (BaseJdo) iter.next();
            } while (!(j instanceof ExchangeProtocolVirtualServerJdo)
                    || !((ExchangeProtocolVirtualServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap));

            return j;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * A diagnostic twin of findJdo that uses sameJdoTest, which logs each key mismatch. persistJdo
     * calls it only when it has no object to return.
     */
    public static BaseJdo findJdoTest(ExchangeProtocolVirtualServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return AppServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Walks the pending objects with sameJdoTest, so a mismatch on any candidate is logged, and
     * falls back to getJdo when no candidate matches.
     */
    public static BaseJdo findSpecificJdoTest(ExchangeProtocolVirtualServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof ExchangeProtocolVirtualServer)) {
                if (((ExchangeProtocolVirtualServerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Identity is decided by three keys: protocol name, parent and virtual server name. Each must
     * be present in objKeys and equal this object's latest value, where findLatestValue also
     * considers updates already queued in updateMap. A key missing from objKeys counts as a
     * mismatch, so an incoming object without a virtual server name never matches here.
     */
    public boolean sameJdo(ExchangeProtocolVirtualServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("protocolName") != null) {
                String objVal = (String) objKeys.get("protocolName");
                String jdoVal = (String) findLatestValue(this, "protocolName", jdoGetprotocolName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            // The lookup key must stay "parentExchangeProtocolVirtualServer", because that is the
            // name under which getJdoKeys stores the resolved parent.
            if (objKeys.get("parentExchangeProtocolVirtualServer") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentExchangeProtocolVirtualServer");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentExchangeProtocolVirtualServer_(this), updateMap);
                // The parent is compared as resolved JDO objects through jdoCompare, not by name,
                // so the incoming parent must already be found by ExchangeServerJdo.findJdo when
                // the keys are built.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("virtualServerName") != null) {
                String objVal = (String) objKeys.get("virtualServerName");
                String jdoVal = (String) findLatestValue(this, "virtualServerName", jdoGetvirtualServerName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Compares the same three keys as sameJdo, with two differences. An attribute that obj does
     * not set is skipped instead of counting as a mismatch. Every mismatch or read failure is
     * logged with a new Exception so that the call stack appears in the log. Incoming strings are
     * purified the same way as in getJdoKeys before comparison.
     */
    public boolean sameJdoTest(ExchangeProtocolVirtualServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasProtocolName()) {
                    String objVal = purifyString(obj.getProtocolName(), 0xC0);
                    String jdoVal = (String) findLatestValue(this, "protocolName", jdoGetprotocolName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer", "protocolName"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasParent()) {
                    // The incoming parent is resolved to its JDO on each call here, while sameJdo
                    // receives it already resolved in objKeys.
                    BaseJdo objVal = ExchangeServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentExchangeProtocolVirtualServer_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer", jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer", "parent"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame) {
                if (obj.hasVirtualServerName()) {
                    String objVal = purifyString(obj.getVirtualServerName(), 0xC0);
                    String jdoVal = (String) findLatestValue(this, "virtualServerName", jdoGetvirtualServerName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer", jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer", "virtualServerName"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Builds the key map that sameJdo reads, with purified strings and the parent already resolved
     * to its JDO. An attribute that is unset or fails to resolve is logged and left out of the
     * map, which then makes sameJdo report no match.
     */
    public static Map getJdoKeys(ExchangeProtocolVirtualServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasProtocolName()) {
                keys.put("protocolName", purifyString(obj.getProtocolName(), 0xC0));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer", "protocolName"}), new Exception());
        }
        try {
            if (obj.hasParent()) {
                keys.put("parentExchangeProtocolVirtualServer", ExchangeServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasVirtualServerName()) {
                keys.put("virtualServerName", purifyString(obj.getVirtualServerName(), 0xC0));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer", "virtualServerName"}), new Exception());
        }
        return keys;
    }

    /**
     * Two objects are similar if both the primary SAP objects are similar and the key names are
     * equal. If that rule fails, they are similar when the managed system names are equal. A null
     * value on either side fails that rule. For example, different key names but the same managed
     * system name still give true.
     */
    public boolean similarJdo(ExchangeProtocolVirtualServerJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            if ((jdoGetprimarySAP_(this) == null)
                    || (jdoGetprimarySAP_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if ((jdoGetkeyName_(this) == null)
                    || (jdoGetkeyName_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj))) {
                notSimilar = true;
            }
        }

        // The flag is reset so the second rule starts clean. Reaching the else branch means the
        // first rule matched.
        if (notSimilar) {
            notSimilar = false;
        } else {
            return true;
        }

        if (!notSimilar) {
            if ((jdoGetmanagedSystemName_(this) == null)
                    || (jdoGetmanagedSystemName_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Copies every set attribute of the incoming model object into queued updates on this object.
     * Each write is gated by apc_.checkPrioritization when apc_ exists, and each written attribute
     * is recorded in attrsThatWereSet. String attributes are purified and may be BiDi-normalized.
     * The parent and links are resolved or persisted first, and the inherited attributes are
     * handled by the super call partway through.
     */
    public void updateJdoByObj(ExchangeProtocolVirtualServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
        // attrsThatWereSet and classNames belong to updateMap and are shared with every other
        // updateJdoByObj call on the same map. Entries map the lowercased attribute name to the
        // incoming data source id, for example "virtualservername".
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();

        // This class's model name is added to the shared list that checkPrioritization receives
        // with every attribute check.
        classNames.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer");
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null, in which case no prioritization runs and every set
        // attribute is written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // An object already present in processedObjs is skipped entirely. The prioritization data
        // above has already been read by then.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A BiDi format already stored on this object takes precedence. With bidiFlag 2, obj's
            // own format is used only if none is stored. With flag 1, the format is detected
            // automatically if none is stored. Flags 3 and 4 turn the transform off. For no flag
            // or any other value, the request context decides.
            if (hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ((bidiFormat == null) && (obj.hasBidiFormat())) {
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
            // Without a decisive flag, the request's format applies. If the request has none,
            // strings are not transformed, although a stored format is still kept. For example, no
            // flag, no stored format and a request format F give format F with the transform on.
            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The chosen format is written back onto the incoming model object, or set to null
            // when it is missing or fails verification. The caller's object is therefore changed
            // by this method.
            if ((bidiFormat == null) || (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == false)) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }
            try {
                // The parent lookup uses the GUID-aware findJdo. It succeeds because persistJdo
                // persisted the parent into updateMap before calling this method. A parent that
                // cannot be found is silently not linked.
                if (obj.hasParent()) {
                    ExchangeServerJdo parentJdo = (ExchangeServerJdo) ExchangeServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasProtocolName()) {
                    // Each string attribute follows the same pipeline: purify, then BiDi-normalize
                    // when bidiTransform is set, then check prioritization, then queue a
                    // JdoPrimitiveUpdate and record the data source id.
                    String strVal = purifyString(obj.getProtocolName(), 0xC0);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of protocolName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "protocolName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "protocolName");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "protocolName", strVal));
                        String tmp = "protocolName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasVirtualServerName()) {
                    String strVal = purifyString(obj.getVirtualServerName(), 0xC0);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of virtualServerName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "virtualServerName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtualServerName");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "virtualServerName", strVal));
                        String tmp = "virtualServerName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited attributes are processed here, after protocolName and
            // virtualServerName but before the remaining attributes, and the super call receives
            // the same shared maps.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try {
                if (obj.hasGlobalActionsSupported()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "globalActionsSupported");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "globalActionsSupported", new Boolean(obj.getGlobalActionsSupported())));
                        String tmp = "globalActionsSupported";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasGlobalStop()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "globalStop");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "globalStop", new Boolean(obj.getGlobalStop())));
                        String tmp = "globalStop";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Each non-null link is persisted through persistOther, so it enters updateMap
                // before the array update refers to it. Null entries are warned about and dropped.
                // The links are persisted even if prioritization then refuses to write the links
                // attribute.
                if (obj.hasLinks()) {
                    ExchangeLink[] array = obj.getLinks();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeLink"}));
                            } else {
                                try {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    // The cast assumes persistOther returns an ExchangeLinkJdo for
                                    // an ExchangeLink.
                                    newSet.add((ExchangeLinkJdo) bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    // GuidExistsException from a link stops the whole update. The
                                    // outer catch rethrows it unchanged.
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "links");
                    }
                    if (shouldWrite) {
                        // The resulting array, without any null entries, replaces the attribute as
                        // one JdoArrayUpdate tagged with the Contains relation class.
                        updateMap.add(this, new JdoArrayUpdate(this, "links", (ExchangeLink[]) newSet.toArray(new ExchangeLink[0]), false, Contains.class, false));
                        String tmp = "links";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasRelease()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "release");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
                        String tmp = "release";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasMajorVersion()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "majorVersion");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
                        String tmp = "majorVersion";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLevel()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "level");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "level", new Integer(obj.getLevel())));
                        String tmp = "level";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBuildLevel()) {
                    String strVal = purifyString(obj.getBuildLevel(), 0xC0);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of buildLevel");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "buildLevel", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "buildLevel");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "buildLevel", strVal));
                        String tmp = "buildLevel";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasVersionString()) {
                    String strVal = purifyString(obj.getVersionString(), 0xC0);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of versionString");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "versionString", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "versionString");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
                        String tmp = "versionString";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasModifier()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modifier");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
                        String tmp = "modifier";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if ((Throwable) ex instanceof MissingKeyException) {
                throw ((MissingKeyException) ex);
            } else if ((Throwable) ex instanceof GuidExistsException) {
                throw ((GuidExistsException) ex);
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Used when morphing to carry this object's field values over to the replacement object. Only
     * non-null fields are copied. The parent passes through checkForMorphTarget so that it points
     * to the parent's replacement if the parent was also morphed in this update map. The links
     * List object itself is shared, not duplicated. Failures are only logged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        // The superclass fields have already been copied above before this type check, so a target
        // of another class still receives them.
        if (!(copyToJdo instanceof ExchangeProtocolVirtualServerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ExchangeProtocolVirtualServerJdo jdo = (ExchangeProtocolVirtualServerJdo) copyToJdo;

        try {
            if (jdoGetparentExchangeProtocolVirtualServer_(this) != null) {
                jdoSetparentExchangeProtocolVirtualServer_(jdo, (ExchangeServerJdo) updateMap.checkForMorphTarget(jdoGetparentExchangeProtocolVirtualServer_(this)));
            }
            if (jdoGetprotocolName_(this) != null) {
                jdoSetprotocolName_(jdo, jdoGetprotocolName_(this));
            }
            if (jdoGetvirtualServerName_(this) != null) {
                jdoSetvirtualServerName_(jdo, jdoGetvirtualServerName_(this));
            }
            if (jdoGetglobalActionsSupported_(this) != null) {
                jdoSetglobalActionsSupported_(jdo, jdoGetglobalActionsSupported_(this));
            }
            if (jdoGetglobalStop_(this) != null) {
                jdoSetglobalStop_(jdo, jdoGetglobalStop_(this));
            }
            if (jdoGetlinks_(this) != null) {
                jdoSetlinks_(jdo, jdoGetlinks_(this));
            }
            if (jdoGetrelease_(this) != null) {
                jdoSetrelease_(jdo, jdoGetrelease_(this));
            }
            if (jdoGetmajorVersion_(this) != null) {
                jdoSetmajorVersion_(jdo, jdoGetmajorVersion_(this));
            }
            if (jdoGetlevel_(this) != null) {
                jdoSetlevel_(jdo, jdoGetlevel_(this));
            }
            if (jdoGetbuildLevel_(this) != null) {
                jdoSetbuildLevel_(jdo, jdoGetbuildLevel_(this));
            }
            if (jdoGetversionString_(this) != null) {
                jdoSetversionString_(jdo, jdoGetversionString_(this));
            }
            if (jdoGetmodifier_(this) != null) {
                jdoSetmodifier_(jdo, jdoGetmodifier_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * These four overrides only delegate to the superclass. This class does no cleanup of its own
     * for the parent or the links when references are removed or deleted.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring clears the deleted state on this object only.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Each top-level comparison starts with a new reference map.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair of objects already recorded in refMap returns an empty result, which stops recursion
     * when linked objects refer back to each other. If other is not of this class, only the
     * superclass differences are returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
        ExchangeProtocolVirtualServerJdo obj;
        try {
            obj = (ExchangeProtocolVirtualServerJdo) other;
        } catch (Exception ex) {
            return results;
        }

        // Each scalar follows the same three cases. A value present on only one side is reported
        // with null on the other side. Two unequal values are reported as a pair. Both null, or
        // equal values, add nothing.
        if ((jdoGetprotocolName_(this) != null) || (jdoGetprotocolName_(obj) != null)) {
            if (jdoGetprotocolName_(this) == null) {
                results.addNestedResults("protocolName", new PrimitiveCompareResults(null, jdoGetprotocolName_(obj)));
            } else if (jdoGetprotocolName_(obj) == null) {
                results.addNestedResults("protocolName", new PrimitiveCompareResults(jdoGetprotocolName_(this), null));
            } else if (!jdoGetprotocolName_(this).equals(jdoGetprotocolName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "protocolName");
                results.addNestedResults("protocolName", new PrimitiveCompareResults(jdoGetprotocolName_(this), jdoGetprotocolName_(obj)));
            }
        }
        if ((jdoGetglobalActionsSupported_(this) != null) || (jdoGetglobalActionsSupported_(obj) != null)) {
            if (jdoGetglobalActionsSupported_(this) == null) {
                results.addNestedResults("globalActionsSupported", new PrimitiveCompareResults(null, jdoGetglobalActionsSupported_(obj)));
            } else if (jdoGetglobalActionsSupported_(obj) == null) {
                results.addNestedResults("globalActionsSupported", new PrimitiveCompareResults(jdoGetglobalActionsSupported_(this), null));
            } else if (!jdoGetglobalActionsSupported_(this).equals(jdoGetglobalActionsSupported_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "globalActionsSupported");
                results.addNestedResults("globalActionsSupported", new PrimitiveCompareResults(jdoGetglobalActionsSupported_(this), jdoGetglobalActionsSupported_(obj)));
            }
        }
        if ((jdoGetglobalStop_(this) != null) || (jdoGetglobalStop_(obj) != null)) {
            if (jdoGetglobalStop_(this) == null) {
                results.addNestedResults("globalStop", new PrimitiveCompareResults(null, jdoGetglobalStop_(obj)));
            } else if (jdoGetglobalStop_(obj) == null) {
                results.addNestedResults("globalStop", new PrimitiveCompareResults(jdoGetglobalStop_(this), null));
            } else if (!jdoGetglobalStop_(this).equals(jdoGetglobalStop_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "globalStop");
                results.addNestedResults("globalStop", new PrimitiveCompareResults(jdoGetglobalStop_(this), jdoGetglobalStop_(obj)));
            }
        }
        // Link lists are compared by similarity, not by position. Each left link pairs with the
        // first similar right link, and a non-empty nested comparison is kept. Unmatched links on
        // either side are reported as one-sided entries. For example, left {A, B} and right {A2,
        // C}, with A similar to A2, give a match result for A and A2, B as left-only, and C as
        // right-only.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetlinks_(this);
        Collection right = jdoGetlinks_(obj);
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    ExchangeLinkJdo jdoLeft = (ExchangeLinkJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            ExchangeLinkJdo jdoRight = (ExchangeLinkJdo) rightIter.next();

                            if (!(jdoLeft.similarJdo(jdoRight))) {
                                continue;
                            }
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            matchFound = true;
                            break;
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "links" + ", left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // The second pass only checks whether each right link has a similar partner. Matched
            // pairs were already compared in the first pass, so they are not compared again.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    ExchangeLinkJdo jdoRight = (ExchangeLinkJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            ExchangeLinkJdo jdoLeft = (ExchangeLinkJdo) leftIter.next();

                            if (!(jdoRight.similarJdo(jdoLeft))) {
                                continue;
                            }
                            matchFound = true;
                            break;
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "links" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // The links entry is added only when the comparison found a difference, so identical or
        // both-empty lists leave no trace in the results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("links", arrayCmp);
        }
        if ((jdoGetvirtualServerName_(this) != null) || (jdoGetvirtualServerName_(obj) != null)) {
            if (jdoGetvirtualServerName_(this) == null) {
                results.addNestedResults("virtualServerName", new PrimitiveCompareResults(null, jdoGetvirtualServerName_(obj)));
            } else if (jdoGetvirtualServerName_(obj) == null) {
                results.addNestedResults("virtualServerName", new PrimitiveCompareResults(jdoGetvirtualServerName_(this), null));
            } else if (!jdoGetvirtualServerName_(this).equals(jdoGetvirtualServerName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "virtualServerName");
                results.addNestedResults("virtualServerName", new PrimitiveCompareResults(jdoGetvirtualServerName_(this), jdoGetvirtualServerName_(obj)));
            }
        }
        if ((jdoGetrelease_(this) != null) || (jdoGetrelease_(obj) != null)) {
            if (jdoGetrelease_(this) == null) {
                results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
            } else if (jdoGetrelease_(obj) == null) {
                results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
            } else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "release");
                results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));
            }
        }
        if ((jdoGetmajorVersion_(this) != null) || (jdoGetmajorVersion_(obj) != null)) {
            if (jdoGetmajorVersion_(this) == null) {
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));
            } else if (jdoGetmajorVersion_(obj) == null) {
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
            } else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "majorVersion");
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
            }
        }
        if ((jdoGetlevel_(this) != null) || (jdoGetlevel_(obj) != null)) {
            if (jdoGetlevel_(this) == null) {
                results.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(obj)));
            } else if (jdoGetlevel_(obj) == null) {
                results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));
            } else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "level");
                results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));
            }
        }
        if ((jdoGetbuildLevel_(this) != null) || (jdoGetbuildLevel_(obj) != null)) {
            if (jdoGetbuildLevel_(this) == null) {
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));
            } else if (jdoGetbuildLevel_(obj) == null) {
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
            } else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "buildLevel");
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));
            }
        }
        if ((jdoGetversionString_(this) != null) || (jdoGetversionString_(obj) != null)) {
            if (jdoGetversionString_(this) == null) {
                results.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(obj)));
            } else if (jdoGetversionString_(obj) == null) {
                results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
            } else if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "versionString");
                results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));
            }
        }
        if ((jdoGetmodifier_(this) != null) || (jdoGetmodifier_(obj) != null)) {
            if (jdoGetmodifier_(this) == null) {
                results.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
            } else if (jdoGetmodifier_(obj) == null) {
                results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
            } else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "modifier");
                results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));
            }
        }
        return results;
    }

    /**
     * Follows the same structure and rules as compareJdo, but delegates to the merge-specific
     * comparison both for the superclass and for matched links.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }
        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
        ExchangeProtocolVirtualServerJdo obj;
        try {
            obj = (ExchangeProtocolVirtualServerJdo) other;
        } catch (Exception ex) {
            return results;
        }

        if ((jdoGetprotocolName_(this) != null) || (jdoGetprotocolName_(obj) != null)) {
            if (jdoGetprotocolName_(this) == null) {
                results.addNestedResults("protocolName", new PrimitiveCompareResults(null, jdoGetprotocolName_(obj)));
            } else if (jdoGetprotocolName_(obj) == null) {
                results.addNestedResults("protocolName", new PrimitiveCompareResults(jdoGetprotocolName_(this), null));
            } else if (!jdoGetprotocolName_(this).equals(jdoGetprotocolName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "protocolName");
                results.addNestedResults("protocolName", new PrimitiveCompareResults(jdoGetprotocolName_(this), jdoGetprotocolName_(obj)));
            }
        }
        if ((jdoGetglobalActionsSupported_(this) != null) || (jdoGetglobalActionsSupported_(obj) != null)) {
            if (jdoGetglobalActionsSupported_(this) == null) {
                results.addNestedResults("globalActionsSupported", new PrimitiveCompareResults(null, jdoGetglobalActionsSupported_(obj)));
            } else if (jdoGetglobalActionsSupported_(obj) == null) {
                results.addNestedResults("globalActionsSupported", new PrimitiveCompareResults(jdoGetglobalActionsSupported_(this), null));
            } else if (!jdoGetglobalActionsSupported_(this).equals(jdoGetglobalActionsSupported_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "globalActionsSupported");
                results.addNestedResults("globalActionsSupported", new PrimitiveCompareResults(jdoGetglobalActionsSupported_(this), jdoGetglobalActionsSupported_(obj)));
            }
        }
        if ((jdoGetglobalStop_(this) != null) || (jdoGetglobalStop_(obj) != null)) {
            if (jdoGetglobalStop_(this) == null) {
                results.addNestedResults("globalStop", new PrimitiveCompareResults(null, jdoGetglobalStop_(obj)));
            } else if (jdoGetglobalStop_(obj) == null) {
                results.addNestedResults("globalStop", new PrimitiveCompareResults(jdoGetglobalStop_(this), null));
            } else if (!jdoGetglobalStop_(this).equals(jdoGetglobalStop_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "globalStop");
                results.addNestedResults("globalStop", new PrimitiveCompareResults(jdoGetglobalStop_(this), jdoGetglobalStop_(obj)));
            }
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetlinks_(this);
        Collection right = jdoGetlinks_(obj);
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    ExchangeLinkJdo jdoLeft = (ExchangeLinkJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            ExchangeLinkJdo jdoRight = (ExchangeLinkJdo) rightIter.next();

                            if (!(jdoLeft.similarJdo(jdoRight))) {
                                continue;
                            }
                            ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            matchFound = true;
                            break;
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "links" + ", left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    ExchangeLinkJdo jdoRight = (ExchangeLinkJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            ExchangeLinkJdo jdoLeft = (ExchangeLinkJdo) leftIter.next();

                            if (!(jdoRight.similarJdo(jdoLeft))) {
                                continue;
                            }
                            matchFound = true;
                            break;
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "links" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("links", arrayCmp);
        }
        if ((jdoGetvirtualServerName_(this) != null) || (jdoGetvirtualServerName_(obj) != null)) {
            if (jdoGetvirtualServerName_(this) == null) {
                results.addNestedResults("virtualServerName", new PrimitiveCompareResults(null, jdoGetvirtualServerName_(obj)));
            } else if (jdoGetvirtualServerName_(obj) == null) {
                results.addNestedResults("virtualServerName", new PrimitiveCompareResults(jdoGetvirtualServerName_(this), null));
            } else if (!jdoGetvirtualServerName_(this).equals(jdoGetvirtualServerName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "virtualServerName");
                results.addNestedResults("virtualServerName", new PrimitiveCompareResults(jdoGetvirtualServerName_(this), jdoGetvirtualServerName_(obj)));
            }
        }
        if ((jdoGetrelease_(this) != null) || (jdoGetrelease_(obj) != null)) {
            if (jdoGetrelease_(this) == null) {
                results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
            } else if (jdoGetrelease_(obj) == null) {
                results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
            } else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "release");
                results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));
            }
        }
        if ((jdoGetmajorVersion_(this) != null) || (jdoGetmajorVersion_(obj) != null)) {
            if (jdoGetmajorVersion_(this) == null) {
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));
            } else if (jdoGetmajorVersion_(obj) == null) {
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
            } else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "majorVersion");
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
            }
        }
        if ((jdoGetlevel_(this) != null) || (jdoGetlevel_(obj) != null)) {
            if (jdoGetlevel_(this) == null) {
                results.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(obj)));
            } else if (jdoGetlevel_(obj) == null) {
                results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));
            } else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "level");
                results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));
            }
        }
        if ((jdoGetbuildLevel_(this) != null) || (jdoGetbuildLevel_(obj) != null)) {
            if (jdoGetbuildLevel_(this) == null) {
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));
            } else if (jdoGetbuildLevel_(obj) == null) {
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
            } else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "buildLevel");
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));
            }
        }
        if ((jdoGetversionString_(this) != null) || (jdoGetversionString_(obj) != null)) {
            if (jdoGetversionString_(this) == null) {
                results.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(obj)));
            } else if (jdoGetversionString_(obj) == null) {
                results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
            } else if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "versionString");
                results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));
            }
        }
        if ((jdoGetmodifier_(this) != null) || (jdoGetmodifier_(obj) != null)) {
            if (jdoGetmodifier_(this) == null) {
                results.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
            } else if (jdoGetmodifier_(obj) == null) {
                results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
            } else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo" + " - Diff = " + "modifier");
                results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));
            }
        }
        return results;
    }

    /**
     * Returns true when any stored row of this class has this object's GUID and a non-zero
     * version. The GUID is read through the static accessor from AppServerJdo.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(AppServerJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, ExchangeProtocolVirtualServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so that it can be used
     * inside the static initializer, which cannot throw checked exceptions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance managed by the given StateManager and copies the key fields from the
     * object id. Setting jdoFlags to 1 makes the scalar getters, which short-cut on flags of 0 or
     * less, and the setters, which short-cut on flags of 0, consult the StateManager.
     */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        ExchangeProtocolVirtualServerJdo jdo = new ExchangeProtocolVirtualServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        ExchangeProtocolVirtualServerJdo jdo = new ExchangeProtocolVirtualServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Twelve own fields are added to the inherited count. This number must stay equal to the
     * length of jdoFieldNames and to the number of cases in the switches below.
     */
    protected static int jdoGetManagedFieldCount() {
        return 12 + AppServerJdo.jdoGetManagedFieldCount();
    }

    /**
     * fieldNumber is absolute across the class hierarchy. Subtracting the inherited count gives
     * the local index, and a negative index goes to the superclass. For example, if
     * jdoInheritedFieldCount were 30, field 34 would map to index 4, which is links_. An index
     * above 11 throws IllegalArgumentException.
     */
    @Override
    public void jdoReplaceField(int fieldNumber) {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (fieldIndex) {
            case 0:
                buildLevel_ = jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 1:
                globalActionsSupported_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 2:
                globalStop_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 3:
                level_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 4:
                links_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 5:
                majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 6:
                modifier_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 7:
                parentExchangeProtocolVirtualServer_ = (ExchangeServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 8:
                protocolName_ = jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 9:
                release_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 10:
                versionString_ = jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 11:
                virtualServerName_ = jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int fieldNumbers[]) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Does the reverse of jdoReplaceField, handing the current value of the numbered field to the
     * StateManager, and uses the same index mapping.
     */
    @Override
    public void jdoProvideField(int fieldNumber) {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (fieldIndex) {
            case 0:
                jdoStateManager.providedStringField(this, fieldNumber, buildLevel_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, fieldNumber, globalActionsSupported_);
                break;
            case 2:
                jdoStateManager.providedObjectField(this, fieldNumber, globalStop_);
                break;
            case 3:
                jdoStateManager.providedObjectField(this, fieldNumber, level_);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, fieldNumber, links_);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, fieldNumber, majorVersion_);
                break;
            case 6:
                jdoStateManager.providedObjectField(this, fieldNumber, modifier_);
                break;
            case 7:
                jdoStateManager.providedObjectField(this, fieldNumber, parentExchangeProtocolVirtualServer_);
                break;
            case 8:
                jdoStateManager.providedStringField(this, fieldNumber, protocolName_);
                break;
            case 9:
                jdoStateManager.providedObjectField(this, fieldNumber, release_);
                break;
            case 10:
                jdoStateManager.providedStringField(this, fieldNumber, versionString_);
                break;
            case 11:
                jdoStateManager.providedStringField(this, fieldNumber, virtualServerName_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int fieldNumbers[]) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies one field directly from another instance without going through any StateManager.
     * Superclass fields are handed to the superclass version.
     */
    protected void jdoCopyField(ExchangeProtocolVirtualServerJdo jdo, int fieldNumber) {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch (fieldIndex) {
            case 0:
                buildLevel_ = jdo.buildLevel_;
                break;
            case 1:
                globalActionsSupported_ = jdo.globalActionsSupported_;
                break;
            case 2:
                globalStop_ = jdo.globalStop_;
                break;
            case 3:
                level_ = jdo.level_;
                break;
            case 4:
                links_ = jdo.links_;
                break;
            case 5:
                majorVersion_ = jdo.majorVersion_;
                break;
            case 6:
                modifier_ = jdo.modifier_;
                break;
            case 7:
                parentExchangeProtocolVirtualServer_ = jdo.parentExchangeProtocolVirtualServer_;
                break;
            case 8:
                protocolName_ = jdo.protocolName_;
                break;
            case 9:
                release_ = jdo.release_;
                break;
            case 10:
                versionString_ = jdo.versionString_;
                break;
            case 11:
                virtualServerName_ = jdo.virtualServerName_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both objects must share the same non-null StateManager. A different manager throws
     * IllegalArgumentException, and the shared-null case throws IllegalStateException.
     */
    @Override
    public void jdoCopyFields(Object other, int fieldNumbers[]) {
        ExchangeProtocolVirtualServerJdo jdo = (ExchangeProtocolVirtualServerJdo) other;
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * Every scalar getter follows this pattern. The raw field is returned when jdoFlags is 0 or
     * less, when no StateManager is attached, or when the field is already loaded. Otherwise the
     * StateManager is asked for the value, with the current field as the fallback.
     */
    public static final String jdoGetbuildLevel_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.buildLevel_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.buildLevel_;
        }
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.buildLevel_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.buildLevel_);
    }

    /**
     * Every scalar setter follows this pattern. The field is written directly when jdoFlags is 0
     * or no StateManager is attached. Otherwise the old and new values go to the StateManager,
     * which records the change.
     */
    public static final void jdoSetbuildLevel_(ExchangeProtocolVirtualServerJdo jdo, String buildLevel_) {
        if (jdo.jdoFlags == 0) {
            jdo.buildLevel_ = buildLevel_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.buildLevel_ = buildLevel_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.buildLevel_, buildLevel_);
    }

    public static final Boolean jdoGetglobalActionsSupported_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.globalActionsSupported_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.globalActionsSupported_;
        }
        int i = jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.globalActionsSupported_;
        }
        return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.globalActionsSupported_);
    }

    public static final void jdoSetglobalActionsSupported_(ExchangeProtocolVirtualServerJdo jdo, Boolean globalActionsSupported_) {
        if (jdo.jdoFlags == 0) {
            jdo.globalActionsSupported_ = globalActionsSupported_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.globalActionsSupported_ = globalActionsSupported_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.globalActionsSupported_, globalActionsSupported_);
    }

    public static final Boolean jdoGetglobalStop_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.globalStop_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.globalStop_;
        }
        int i = jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.globalStop_;
        }
        return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.globalStop_);
    }

    public static final void jdoSetglobalStop_(ExchangeProtocolVirtualServerJdo jdo, Boolean globalStop_) {
        if (jdo.jdoFlags == 0) {
            jdo.globalStop_ = globalStop_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.globalStop_ = globalStop_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.globalStop_, globalStop_);
    }

    public static final Integer jdoGetlevel_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.level_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.level_;
        }
        int i = jdoInheritedFieldCount + 3;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.level_;
        }
        return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.level_);
    }

    public static final void jdoSetlevel_(ExchangeProtocolVirtualServerJdo jdo, Integer level_) {
        if (jdo.jdoFlags == 0) {
            jdo.level_ = level_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.level_ = level_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.level_, level_);
    }

    /**
     * Unlike the scalar accessors, the links and parent accessors do not test jdoFlags, so
     * whenever a StateManager is attached they go through its loaded check.
     */
    public static final List jdoGetlinks_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.links_;
        }
        int i = jdoInheritedFieldCount + 4;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.links_;
        }
        return (List) jdo.jdoStateManager.getObjectField(jdo, i, jdo.links_);
    }

    public static final void jdoSetlinks_(ExchangeProtocolVirtualServerJdo jdo, List links_) {
        if (jdo.jdoStateManager == null) {
            jdo.links_ = links_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.links_, links_);
    }

    public static final Integer jdoGetmajorVersion_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.majorVersion_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.majorVersion_;
        }
        int i = jdoInheritedFieldCount + 5;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.majorVersion_;
        }
        return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(ExchangeProtocolVirtualServerJdo jdo, Integer majorVersion_) {
        if (jdo.jdoFlags == 0) {
            jdo.majorVersion_ = majorVersion_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.majorVersion_ = majorVersion_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.majorVersion_, majorVersion_);
    }

    public static final Integer jdoGetmodifier_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.modifier_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.modifier_;
        }
        int i = jdoInheritedFieldCount + 6;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.modifier_;
        }
        return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.modifier_);
    }

    public static final void jdoSetmodifier_(ExchangeProtocolVirtualServerJdo jdo, Integer modifier_) {
        if (jdo.jdoFlags == 0) {
            jdo.modifier_ = modifier_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.modifier_ = modifier_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.modifier_, modifier_);
    }

    public static final ExchangeServerJdo jdoGetparentExchangeProtocolVirtualServer_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.parentExchangeProtocolVirtualServer_;
        }
        int i = jdoInheritedFieldCount + 7;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.parentExchangeProtocolVirtualServer_;
        }
        return (ExchangeServerJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.parentExchangeProtocolVirtualServer_);
    }

    public static final void jdoSetparentExchangeProtocolVirtualServer_(ExchangeProtocolVirtualServerJdo jdo, ExchangeServerJdo parentExchangeProtocolVirtualServer_) {
        if (jdo.jdoStateManager == null) {
            jdo.parentExchangeProtocolVirtualServer_ = parentExchangeProtocolVirtualServer_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.parentExchangeProtocolVirtualServer_, parentExchangeProtocolVirtualServer_);
    }

    public static final String jdoGetprotocolName_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.protocolName_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.protocolName_;
        }
        int i = jdoInheritedFieldCount + 8;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.protocolName_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.protocolName_);
    }

    public static final void jdoSetprotocolName_(ExchangeProtocolVirtualServerJdo jdo, String protocolName_) {
        if (jdo.jdoFlags == 0) {
            jdo.protocolName_ = protocolName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.protocolName_ = protocolName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.protocolName_, protocolName_);
    }

    public static final Integer jdoGetrelease_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.release_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.release_;
        }
        int i = jdoInheritedFieldCount + 9;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.release_;
        }
        return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.release_);
    }

    public static final void jdoSetrelease_(ExchangeProtocolVirtualServerJdo jdo, Integer release_) {
        if (jdo.jdoFlags == 0) {
            jdo.release_ = release_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.release_ = release_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 9, jdo.release_, release_);
    }

    public static final String jdoGetversionString_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.versionString_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.versionString_;
        }
        int i = jdoInheritedFieldCount + 10;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.versionString_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.versionString_);
    }

    public static final void jdoSetversionString_(ExchangeProtocolVirtualServerJdo jdo, String versionString_) {
        if (jdo.jdoFlags == 0) {
            jdo.versionString_ = versionString_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.versionString_ = versionString_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.versionString_, versionString_);
    }

    public static final String jdoGetvirtualServerName_(ExchangeProtocolVirtualServerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.virtualServerName_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.virtualServerName_;
        }
        int i = jdoInheritedFieldCount + 11;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.virtualServerName_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.virtualServerName_);
    }

    public static final void jdoSetvirtualServerName_(ExchangeProtocolVirtualServerJdo jdo, String virtualServerName_) {
        if (jdo.jdoFlags == 0) {
            jdo.virtualServerName_ = virtualServerName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.virtualServerName_ = virtualServerName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.virtualServerName_, virtualServerName_);
    }

    /**
     * jdoPreSerialize runs before default serialization, so under the JDO contract an attached
     * StateManager can load the fields before they are written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    static {
        // The order matters. jdoInheritedFieldCount is computed from AppServerJdo before any field
        // index is used. The metadata arrays are then built in local index order. Registration
        // comes last and passes a prototype made with the no-argument constructor.
        log_ = LogFactory.getLogger(ExchangeProtocolVirtualServerJdo.class);
        jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = appServerJdoClass != null ? appServerJdoClass : (appServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"));
        // The names are in alphabetical order, and this order defines the local indexes 0 to 11
        // used by every switch and accessor offset. Adding or renaming a field means updating all
        // of these together.
        jdoFieldNames = new String[]{"buildLevel_", "globalActionsSupported_", "globalStop_", "level_", "links_", "majorVersion_", "modifier_", "parentExchangeProtocolVirtualServer_", "protocolName_", "release_", "versionString_", "virtualServerName_"};
        jdoFieldTypes = new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), listClass != null ? listClass : (listClass = classForName("java.util.List")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), exchangeServerJdoClass != null ? exchangeServerJdoClass : (exchangeServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
        // One flag per field, in the same order as jdoFieldNames.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 10, 21, 21, 26, 21, 21, 21, 21};
        // Registers this class with JDOImplHelper together with its field metadata, its persistent
        // superclass and a prototype instance. Under the JDO contract, the helper uses that
        // prototype to create new instances.
        JDOImplHelper.registerClass(exchangeProtocolVirtualServerJdoClass != null ? exchangeProtocolVirtualServerJdoClass : (exchangeProtocolVirtualServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeProtocolVirtualServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ExchangeProtocolVirtualServerJdo());
    }

}
