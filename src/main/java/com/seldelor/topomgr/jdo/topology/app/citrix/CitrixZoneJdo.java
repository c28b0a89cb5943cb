/*
 * Stores a zone configuration item of the topology model as a JDO persistent class and reconciles
 * incoming model objects with what is already stored. The public persistJdo entry points compute
 * candidate GUIDs through the naming utility, can merge several master CIs into one durable CI and
 * alias GUIDs, and then call the inner persistJdo. That method finds or creates the CitrixZoneJdo,
 * and updateJdoByObj queues every attribute change into a shared JdoUpdateMap, which
 * updatePersistentStore applies afterwards. Lookups first scan JDOs already pending in that map,
 * matching by GUID or by the zoneName-plus-farm key, before querying the store. compareJdo and
 * compareJdoForMerge report differences field by field, and the jdo-prefixed static accessors let
 * the JDO state manager mediate field reads and writes.
 */
package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.platform.model.topology.app.citrix.CitrixZone;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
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

public class CitrixZoneJdo extends CollectionJdo implements PersistenceCapable, CitrixZone
{

    private static final long serialVersionUID = 505375072344054744L;

    private static Logger log_ = LogFactory.getLogger(CitrixZoneJdo.class);

    public String CICategory_;
    public String assetID_;
    public String assetTag_;
    public String configLastUpdate_;
    /**
     * dataCollector_, farm_ and primaryOwner_ are references to other persistent JDOs. copyJdo
     * passes farm_ and primaryOwner_ through the update map's morph-target check, but it copies
     * dataCollector_ as it is.
     */
    public CitrixServerJdo dataCollector_;
    public CitrixFarmJdo farm_;
    public Integer lastAuditState_;
    public Long lastAuditTime_;
    public Long lastLifecycleStateTime_;
    public Integer lifecycleState_;
    public Integer numServersInZone_;
    public OrganizationalEntityJdo primaryOwner_;
    /**
     * Holds CitrixServerJdo elements. Null means unset, and an empty list still counts as set for
     * hasServers. addServers, removeServers and setServers install a Vector when they need a fresh
     * list.
     */
    public List servers_;
    public String zoneName_;

    /**
     * Name of the model interface. getClassName returns it, and updateJdoByObj passes it to the
     * BiDi normalization of each string attribute.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixZone";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new JDO for a request. It takes its version, run id and priority from ctx and its
     * GUID from the argument, or generates a unique one when guid is null. The persist path calls
     * it with the master GUID for a new object and with the existing GUID when morphing.
     */
    public CitrixZoneJdo(Guid guid, TopologyActionContext ctx) {

        try {
            if (guid == null) {
                // Construct new guid
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }

            // The primary key is derived from the GUID together with the context version, so the
            // same GUID stored under two versions gets two different keys. The morph path in
            // persistJdo replaces this key afterwards with the existing object's key.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false); // default
            // Only a session context flagged as a regular user supplies a creator name. A null
            // session context or a non-regular user records the literal "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // A new object starts with lastModifiedBy equal to createdBy and with the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        }
        catch (Exception ex) {

            // Any exception thrown while filling these fields is printed and logged, and the
            // constructor still returns normally with whatever fields were already set.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-arg constructor required by JDO
     */
    public CitrixZoneJdo() {
        // The static initializer also uses this constructor to register a prototype instance with
        // JDOImplHelper. jdoNewInstance uses it as well before attaching a state manager.
        setAttrPrioCache();
    }

    /**
     * Getters follow one pattern: an unset (null) field throws AttributeNotSetException instead of
     * returning null, so callers such as getAllAttributes check the has* method first.
     */
    public CitrixServer getDataCollector() throws AttributeNotSetException {
        if (jdoGetdataCollector_(this) == null) {
            throw new AttributeNotSetException();
        }

        return (CitrixServer) jdoGetdataCollector_(this);
    }

    /**
     * The cast means any CitrixServer implementation other than CitrixServerJdo fails with
     * ClassCastException. Model objects are therefore resolved to JDOs, as persistOther does in
     * updateJdoByObj, before they reach this setter.
     */
    public void setDataCollector(CitrixServer dataCollector) {
        jdoSetdataCollector_(this, (CitrixServerJdo) dataCollector);
    }

    public boolean hasDataCollector() {

        return jdoGetdataCollector_(this) != null;
    }

    /**
     * Copies the list into a new array in iteration order. For example, a list [s1, s2] yields an
     * array of length 2 holding s1 then s2, and changing the array afterwards does not change the
     * stored list.
     */
    public CitrixServer[] getServers() throws AttributeNotSetException {
        if (jdoGetservers_(this) == null) {
            throw new AttributeNotSetException();
        }

        CitrixServer[] result = new CitrixServer[jdoGetservers_(this).size()];

        Iterator iter = jdoGetservers_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (CitrixServer) iter.next();

            i++;
        }

        return result;
    }

    /**
     * Replaces the whole list with a new Vector and then appends each array element in order.
     * Duplicates and null entries are appended as given, because this method does not do the
     * contains check that addServers does.
     */
    public void setServers(CitrixServer servers[]) {
        jdoSetservers_(this, new Vector());
        for (int i = 0; i < servers.length; i++) {
            jdoGetservers_(this).add(servers[i]);
        }

    }

    public boolean hasServers() {

        return jdoGetservers_(this) != null;
    }

    /**
     * Adds obj only when the list does not already contain it, judged by equals, and returns true
     * only when something was added. An unset list is first replaced by an empty Vector.
     */
    public boolean addServers(CitrixServer obj) {

        if (jdoGetservers_(this) == null) {
            jdoSetservers_(this, new Vector());
        }

        if (!jdoGetservers_(this).contains(obj)) {

            jdoGetservers_(this).add(obj);

            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns true only when obj was present and removed. Because an unset list is first replaced
     * by an empty Vector, hasServers is true after this call even when nothing was removed.
     */
    public boolean removeServers(CitrixServer obj) {
        if (jdoGetservers_(this) == null) {
            jdoSetservers_(this, new Vector());
        }

        if (jdoGetservers_(this).contains(obj)) {

            jdoGetservers_(this).remove(obj);

            return true;
        }
        else {
            return false;
        }
    }

    public String getZoneName() throws AttributeNotSetException {
        if (jdoGetzoneName_(this) == null) {
            throw new AttributeNotSetException();
        }

        return (String) jdoGetzoneName_(this);
    }

    public void setZoneName(String zoneName) {
        jdoSetzoneName_(this, zoneName);
    }

    public boolean hasZoneName() {

        return jdoGetzoneName_(this) != null;
    }

    /**
     * The stored value is a boxed Integer, and this getter unboxes it. Integer-valued getters and
     * setters for lifecycleState and lastAuditState work the same way, and the Long ones for the
     * two time fields do too.
     */
    public int getNumServersInZone() throws AttributeNotSetException {
        if (jdoGetnumServersInZone_(this) == null) {
            throw new AttributeNotSetException();
        }

        return ((Integer) jdoGetnumServersInZone_(this)).intValue();
    }

    /**
     * Boxes the primitive into a new Integer, so a primitive setter always leaves the attribute
     * set. Zero is stored as a real value and is not treated as unset.
     */
    public void setNumServersInZone(int numServersInZone) {
        jdoSetnumServersInZone_(this, new Integer(numServersInZone));
    }

    public boolean hasNumServersInZone() {

        return jdoGetnumServersInZone_(this) != null;
    }

    public CitrixFarm getFarm() throws AttributeNotSetException {
        if (jdoGetfarm_(this) == null) {
            throw new AttributeNotSetException();
        }

        return (CitrixFarm) jdoGetfarm_(this);
    }

    /**
     * Like setDataCollector, only a CitrixFarmJdo can be stored here; any other CitrixFarm
     * implementation causes a ClassCastException.
     */
    public void setFarm(CitrixFarm farm) {
        jdoSetfarm_(this, (CitrixFarmJdo) farm);
    }

    public boolean hasFarm() {

        return jdoGetfarm_(this) != null;
    }

    public String getConfigLastUpdate() throws AttributeNotSetException {
        if (jdoGetconfigLastUpdate_(this) == null) {
            throw new AttributeNotSetException();
        }

        return (String) jdoGetconfigLastUpdate_(this);
    }

    public void setConfigLastUpdate(String configLastUpdate) {
        jdoSetconfigLastUpdate_(this, configLastUpdate);
    }

    public boolean hasConfigLastUpdate() {

        return jdoGetconfigLastUpdate_(this) != null;
    }

    public String getAssetTag() throws AttributeNotSetException {
        if (jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        }

        return (String) jdoGetassetTag_(this);
    }

    public void setAssetTag(String assetTag) {
        jdoSetassetTag_(this, assetTag);
    }

    public boolean hasAssetTag() {

        return jdoGetassetTag_(this) != null;
    }

    public int getLifecycleState() throws AttributeNotSetException {
        if (jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        }

        return ((Integer) jdoGetlifecycleState_(this)).intValue();
    }

    public void setLifecycleState(int lifecycleState) {
        jdoSetlifecycleState_(this, new Integer(lifecycleState));
    }

    public boolean hasLifecycleState() {

        return jdoGetlifecycleState_(this) != null;
    }

    public long getLastAuditTime() throws AttributeNotSetException {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new AttributeNotSetException();
        }

        return ((Long) jdoGetlastAuditTime_(this)).longValue();
    }

    public void setLastAuditTime(long lastAuditTime) {
        jdoSetlastAuditTime_(this, new Long(lastAuditTime));
    }

    public boolean hasLastAuditTime() {

        return jdoGetlastAuditTime_(this) != null;
    }

    public String getAssetID() throws AttributeNotSetException {
        if (jdoGetassetID_(this) == null) {
            throw new AttributeNotSetException();
        }

        return (String) jdoGetassetID_(this);
    }

    public void setAssetID(String assetID) {
        jdoSetassetID_(this, assetID);
    }

    public boolean hasAssetID() {

        return jdoGetassetID_(this) != null;
    }

    public String getCICategory() throws AttributeNotSetException {
        if (jdoGetCICategory_(this) == null) {
            throw new AttributeNotSetException();
        }

        return (String) jdoGetCICategory_(this);
    }

    public void setCICategory(String CICategory) {
        jdoSetCICategory_(this, CICategory);
    }

    public boolean hasCICategory() {

        return jdoGetCICategory_(this) != null;
    }

    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new AttributeNotSetException();
        }

        return ((Long) jdoGetlastLifecycleStateTime_(this)).longValue();
    }

    public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
        jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
    }

    public boolean hasLastLifecycleStateTime() {

        return jdoGetlastLifecycleStateTime_(this) != null;
    }

    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new AttributeNotSetException();
        }

        return (OrganizationalEntity) jdoGetprimaryOwner_(this);
    }

    /**
     * The argument must be an OrganizationalEntityJdo, otherwise the cast throws
     * ClassCastException.
     */
    public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) primaryOwner);
    }

    public boolean hasPrimaryOwner() {

        return jdoGetprimaryOwner_(this) != null;
    }

    public int getLastAuditState() throws AttributeNotSetException {
        if (jdoGetlastAuditState_(this) == null) {
            throw new AttributeNotSetException();
        }

        return ((Integer) jdoGetlastAuditState_(this)).intValue();
    }

    public void setLastAuditState(int lastAuditState) {
        jdoSetlastAuditState_(this, new Integer(lastAuditState));
    }

    public boolean hasLastAuditState() {

        return jdoGetlastAuditState_(this) != null;
    }

    /**
     * Returns every stored CitrixZoneJdo for the context's version through the inherited query
     * helper. When excludeSubclass is true, instances of subclasses are left out.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(CitrixZoneJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also filters on the run id of the current request context. The persist
     * path stamps that run id on each zone it touches.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(CitrixZoneJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Hands this class and the context version to the inherited gcJdo for cleanup of stored
     * instances.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(CitrixZoneJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the superclass attribute map and adds one entry for each zone attribute that is
     * set, keyed by the model attribute name without the trailing underscore. Unset attributes get
     * no key at all, rather than a null value.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();

        // Call getX() methods for all attr of local class, add values to m.
        try {
            if (hasDataCollector()) {
                m.put("dataCollector", getDataCollector());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasServers()) {
                m.put("servers", getServers());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasZoneName()) {
                m.put("zoneName", getZoneName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNumServersInZone()) {
                // Primitive getters return int or long, so the value is boxed again before it is
                // put in the map. numServersInZone, lifecycleState and lastAuditState appear as
                // Integer, and lastAuditTime and lastLifecycleStateTime appear as Long.
                m.put("numServersInZone", new Integer(getNumServersInZone()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFarm()) {
                m.put("farm", getFarm());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasConfigLastUpdate()) {
                m.put("configLastUpdate", getConfigLastUpdate());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAssetTag()) {
                m.put("assetTag", getAssetTag());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLifecycleState()) {
                m.put("lifecycleState", new Integer(getLifecycleState()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditTime()) {
                m.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAssetID()) {
                m.put("assetID", getAssetID());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCICategory()) {
                m.put("CICategory", getCICategory());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastLifecycleStateTime()) {
                m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPrimaryOwner()) {
                m.put("primaryOwner", getPrimaryOwner());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditState()) {
                m.put("lastAuditState", new Integer(getLastAuditState()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * Builds the display name. A non-empty name attribute is used as it is. Otherwise naming rule
     * 0 (farm and zoneName) is tried, and that rule falls back to rule 1. The result is passed
     * through purifyString with a maximum length of 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        log_.debug("temporary hack");
        boolean disabled_all = false;
        if (disabled_all) {
            disabled = true;
        }
        else {
            disabled = false;
        }

        // The empty-string concatenation turns the name into a String. Reading it only after
        // hasName keeps getName from throwing.
        if (hasName()) {
            str = "" + getName();
        }
        else {
            attrNotSet = true;
        }

        // Only a set, non-empty name skips the naming rules. For example, a name of "" is treated
        // the same as an unset name.
        if (!attrNotSet && str != null && !str.equals("")) {
            name = name + str;
        }
        else {
            // name contains null or an empty string. Should use naming rules to
            // generate displayName.
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();

            // The rule chain can return an empty string, for example when rule 1 finds no name.
            // That case is reported to the caller as AttributeNotSetException instead of producing
            // an empty display name.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }

    /**
     * Naming rule 0 joins the farm's own display name and zoneName with a colon. For a farm that
     * displays as "F1" and a zone named "Z2", the result is "F1:Z2". If either part is unset or
     * empty, the whole result comes from rule 1 instead.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // The farm's display name comes from its own generateDisplayName. An
        // AttributeNotSetException thrown there propagates out of this method and out of
        // generateDisplayName.
        if (hasFarm()) {
            str = "" + ((BaseJdo) getFarm()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }

        // disabled and disabledExist are both false in this rule, so the first branch is not
        // taken. A missing or empty farm name therefore goes to rule 1.
        if (disabled && !disabledExist) {
            log_.debug("attribute farm is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute farm not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name = name + str;
        }
        disabled = false;

        // attrNotSet is not reset after the farm step. It can only be true here if the farm step
        // already returned, so at this point it reflects only zoneName.
        if (hasZoneName()) {
            str = "" + getZoneName();
        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute zoneName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute zoneName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            // The colon separator goes between the farm display name and zoneName.
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Naming rule 1 returns the name attribute when it is set and non-empty, and otherwise an
     * empty string, which generateDisplayName then turns into AttributeNotSetException. The second
     * step for the active attribute never adds to the name.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        if (hasName()) {
            str = "" + getName();
        }
        else {
            attrNotSet = true;
        }

        // With disabled false here, a missing or empty name only logs, and name stays "".
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + str;
        }
        // Marks the active attribute as disabled. If active is unset, the next branch only logs at
        // debug level. If active is set, disabledExist makes the else-if branch log an info line.
        // Either way nothing is appended to the name.
        disabled = true;

        if (hasActive()) {
            disabledExist = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute active is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute active not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + ":" + str;
        }

        // The value is the name from the first step, or "" when that step found nothing.
        return name;
    }

    /**
     * Convenience entry point that starts with a fresh source-token map. Use the overload that
     * takes a map when the caller needs to know which GUID each source token was stored under.
     */
    public static CitrixZoneJdo persistJdo(CitrixZone obj, TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO("
                + "com.seldelor.platform.model.topology.app.citrix.CitrixZone, TopologyActionContext)");

        CitrixZoneJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO("
                + "com.seldelor.platform.model.topology.app.citrix.CitrixZone, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Top-level persist for one model object. It computes GUID candidates, optionally merges
     * duplicate masters and correlates aliases, queues all changes through the inner persistJdo,
     * and then writes the update map and the GUID aliases. GUID computation, merging and
     * correlation must finish before any JDO is looked up, because every lookup depends on
     * guidMap.
     */
    public static CitrixZoneJdo persistJdo(CitrixZone obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO("
                + "com.seldelor.platform.model.topology.app.citrix.CitrixZone, Map, TopologyActionContext)");

        CitrixZoneJdo returnValue = null;

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependencyMap is filled by the naming utility while it computes GUIDs; this method does
        // not read it afterwards. updateMap collects every create, change and merge for this
        // request until updatePersistentStore runs.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // guidMap is a list of GuidResult entries for this object and the objects it
            // references. findJdo and getTopGuid later pick the entry that belongs to obj.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // If more than one master GUID is found for the computed GUIDs,
            // merge the corresponding master CIs into a single durable one.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                // A model object can match several stored master CIs. Only when two or more
                // masters come back are they merged. With one master or none, this block leaves
                // guidMap and updateMap unchanged.
                List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1) {

                    // Retrieve the JDO for each master GUID.
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {

                        Guid aMasterGuid = (Guid) masterGuids.get(i);

                        // Entries are added by index in the same order as masterGuids, so
                        // masterJdos.get(i) is the JDO for masterGuids.get(i). An entry can be
                        // null, and the merge loop below skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Compute the one that should be the "durable master CI" given
                    // the list of JDOs.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable JDO can be chosen, nothing is merged and guidMap keeps its
                    // order.
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // Move the durable GUID to index 0 of the top-level GUID list.
                    GuidResult gResult = getGuidResult(guidMap, obj);

                    List guids = gResult.getGuidList();

                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then inserting at index 0 puts the durable GUID first without
                    // duplicating it. For example, guids [g1, g2, g3] with durable g2 become [g2,
                    // g1, g3], so later lookups resolve to the durable CI.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge each remaining master JDO into the durable one.
                    for (int i = 0; i < masterJdos.size(); i++) {

                        // Each remaining master is folded into the durable JDO. The merge changes
                        // are recorded in the same updateMap, so they are written together with
                        // this object's own changes.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }

                    }
                    }
                }

            }

            // When GUID aliasing is enabled, the computed GUIDs are correlated before persisting,
            // and updateGuids writes them after the store update using the same guidMap.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }

        }
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed set is used for each top-level call, and it is shared by every nested
        // persistOther call for referenced objects. After this returns, updatePersistentStore
        // applies the whole update map to the store and fills stknGuidMap.
        returnValue = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Update DB
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the underlying Kodo persistence manager. It is
            // closed in the finally block even when updateGuids fails, and a failure to close is
            // only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO("
                + "com.seldelor.platform.model.topology.app.citrix.CitrixZone, Map, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Finds or creates the JDO for obj and queues its attribute updates without writing to the
     * store. There are four cases: no existing JDO, where a new one is created under the top GUID;
     * the same class or a subclass, where it is updated in place; a superclass, where it is
     * morphed into a CitrixZoneJdo; and an unrelated class, where only an error is logged. Finally
     * the object is looked up again to get the result.
     */
    public static CitrixZoneJdo persistJdo(CitrixZone obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
            GuidExistsException {

        // Stays null for new objects. For existing ones it holds the attribute-priority string
        // stored with the object, and updateJdoByObj parses it to decide which data source may
        // overwrite each attribute.
        String attrPriosFromDb = null;

        // Get auditlog and PM
        ctx.getAuditLog();
        // The return values of these two calls are not used. Both are called only for their effect
        // on ctx.
        ctx.getPersistenceManager();

        // Try to find obj in db.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // If obj is new in DB, ...
        if (existingJdo == null) {
            // A new object is created under the top GUID of its own GuidResult, so its identity
            // follows from the naming rules. Without a top GUID it cannot be stored, and
            // MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // Instantiate a CitrixZoneJdo .
            CitrixZoneJdo jdo = new CitrixZoneJdo(masterGuid, ctx);

            // Record the source token -> GUID pair; objects without a source
            // token are collected under the empty key.
            try {
                // A source token maps to exactly one GUID. A later object with the same token
                // replaces the earlier entry.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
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

            // The new-object marker is queued before the attributes, so findJdo finds this JDO in
            // updateMap by GUID while its own references are being persisted.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Update properties of the newly created object.
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                throw ex;
            }
        }
        else {
            // Even when nothing else changes, the existing JDO is registered in updateMap, so
            // later findJdo calls in this request find it there without querying the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();

                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            } // end if

            // Now, for the token -> GUID mapping, add, getGuid()
            try {
                // Same source-token bookkeeping as in the new-object branch, using the existing
                // JDO's GUID.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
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

            // Receiving the object again brings a soft-deleted CI back by queueing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The priority moves only to a numerically lower value. For example, stored priority 5
            // with request priority 3 queues 3, and request priority 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                        .getRequestContext().getPriority())));
            }

            // isAssignableFrom is true for CitrixZoneJdo and for any subclass of it, so those are
            // updated in place without a class change.
            if (CitrixZoneJdo.class.isAssignableFrom(existingJdo.getClass())) { // same class, do not morph
                try {
                    ((CitrixZoneJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);

                    // The run id is queued only when it differs, which stamps the object as
                    // touched by this request. getAllWithRunId depends on this stamp.
                    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                        // add it to updateMap;
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                                .getRequestContext().getRunId())));
                    }

                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(CitrixZoneJdo.class)) { // we need to morph
                // For example, an object first stored as a more general type and now received as a
                // zone reaches this branch. The stored class is a superclass of CitrixZoneJdo, so
                // a new JDO of this class takes over its GUID and primary key.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // create new JDO, copy fields over, replace old jdo
                CitrixZoneJdo jdo;

                try {
                    jdo = new CitrixZoneJdo(existingJdo.getGuid(), ctx);
                    // Reusing the primary key means the morphed JDO replaces the old row identity
                    // instead of getting a new key from the constructor's GUID and version.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                    throw new MissingKeyException();
                }

                // copyJdo copies the superclass fields and, through this class's override, any
                // zone fields. morphJdo then records the replacement in updateMap so that
                // references can be redirected to the new JDO.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // update properties
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
                }

            }
            else {
                // The stored JDO under this GUID belongs to an unrelated class, so it is neither
                // updated nor morphed. Only an error naming both classes is logged, and the lookup
                // below decides what is returned.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[] { existingJdo.getGuid().toString(), "CitrixZoneJdo",
                                    existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }
        }

        // Look the object up again; a JDO of another class under the same
        // GUID is reported as a GuidExistsException.
        CitrixZoneJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {

            // The second lookup finds the JDO that is now registered in updateMap by the top GUID.
            // After a morph, that may be the new JDO and not existingJdo.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

            objToReturn = (CitrixZoneJdo) bjdo;

        }
        catch (ClassCastException ex) {
            // A non-zone JDO under the same GUID cannot be cast to this class. That case is turned
            // into a GuidExistsException for the caller.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                bjdo.getGuid();

                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException _ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), _ex);
            }
            catch (GuidExistsException _ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), _ex);

                throw _ex;
            }

        }

        // A null result is not an exception here. findJdoTest is run for its diagnostic logging,
        // an error naming the class is logged, and null is returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof CitrixZoneJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "CitrixZoneJdo" }));
        }

        return objToReturn;
    }

    /**
     * Same behaviour as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different
     * order, wrapped in its own entry and exit debug logging.
     */
    public static CitrixZoneJdo persistJdo3(CitrixZone obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_
                .debug("ENTRY: persistJdo3("
                        + "com.seldelor.platform.model.topology.app.citrix.CitrixZone, TopologyActionContext, Map");

        CitrixZoneJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_
                .debug("EXIT:  persistJdo3("
                        + "com.seldelor.platform.model.topology.app.citrix.CitrixZone, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Looks up by the GUID that the model object already carries, without running the naming
     * rules. An object with no GUID, or with a failing GUID read, yields null.
     */
    public static BaseJdo getJdoByGuid(CitrixZone obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else {
                return null;
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            return null;
        }
    }

    /**
     * Read-only lookup: it computes GUIDs the same way as persist but takes the first master GUID
     * found, without merging. A failure in GUID computation or in the store read returns null
     * instead of throwing.
     */
    public static BaseJdo getJdo(CitrixZone obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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

        // since we are retrieval not insertion, just grab 1st match
        // which could be a t:guid or non-t:guid
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master GUID means nothing is stored yet. If a top GUID exists, the object is valid
        // but new, so the result is null. MissingKeyException is thrown only when the object has
        // no top GUID at all.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);

            if (topGuid == null) {
                throw new MissingKeyException();
            }
            else {
                return null;
            }
        }
        else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

                return null;
            }
        }
    }

    /**
     * Finds the JDO for obj's top GUID. It checks JDOs already created or touched in this request
     * first, then the store through the master GUID, and returns null when neither has it. This
     * order lets a request see its own objects before they are written.
     */
    public static BaseJdo findJdo(CitrixZone obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // only interested in top-level object
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        // check list of already-put-together objects
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // The scan compares GUIDs with equals. A pending JDO whose GUID is unset is logged and
        // skipped, and the scan goes on.
        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // for get, just want 1st GUID match
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // Pending JDOs match on the top GUID, but the store is read through the master GUID. If
        // there is no master GUID, the object is treated as not stored.
        if (masterGuid == null) {
            return null;
        }
        else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Key-based lookup used when no guidMap is at hand. The zone-specific search runs first and
     * the CollectionJdo search second. MissingKeyException is thrown only when both searches fail
     * for a missing key; a missing key in just one of them gives null or the other search's
     * result.
     */
    public static BaseJdo findJdo(CitrixZone obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            // The specific search failing for a missing key is remembered instead of thrown, so
            // the inherited search still gets a chance to find the object.
            missingKey = true;
        }

        try {
            return CollectionJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(CitrixZone.class.getName());
            }
            else {
                return null;
            }
        }
    }

    /**
     * Searches pending CitrixZoneJdo instances whose zoneName and farm match the incoming object,
     * then falls back to the GUID-based getJdo.
     */
    public static BaseJdo findSpecificJdo(CitrixZone obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        Map objKeys = null;

        try {

            Set updatedJdos = updateMap.getJdos();
            // The keys are computed once, before the scan. Computing them can persist-resolve the
            // farm through CitrixFarmJdo.findJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof CitrixZoneJdo) {

                    if (((CitrixZoneJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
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
        finally {
            // The key map is cleared in finally, so it is emptied on every exit, including when
            // getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

    }

    /**
     * Diagnostic twin of findJdo. It uses sameJdoTest, which logs each key mismatch, and
     * persistJdo calls it only after it failed to resolve a result.
     */
    public static BaseJdo findJdoTest(CitrixZone obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return CollectionJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Like findSpecificJdo, but each pending candidate is tested with sameJdoTest and no key map
     * is built in advance.
     */
    public static BaseJdo findSpecificJdoTest(CitrixZone obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof CitrixZone) {
                if (((CitrixZoneJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     * Key equality used while persisting: two zones are the same only when both zoneName and farm
     * are present in objKeys and equal the values findLatestValue returns for this JDO. For
     * example, the same zone name under a different farm does not match.
     */
    public boolean sameJdo(CitrixZone obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;

        if (!notSame) {

            // An incoming object without a zoneName key never matches. Without a key it cannot be
            // told apart from other zones.
            if (objKeys.get("zoneName") != null) {
                String objVal = (String) objKeys.get("zoneName");

                // findLatestValue receives this JDO's current field value and the update map, so a
                // key change queued earlier in the request takes part in the comparison.
                String jdoVal = (String) BaseJdo.findLatestValue(this, "zoneName", jdoGetzoneName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }

            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {

            // The farm key holds a resolved farm JDO, not the model object, so the comparison is
            // JDO to JDO through jdoCompare.
            if (objKeys.get("farm") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("farm");

                BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "farm", jdoGetfarm_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }

            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            // they're identical
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Looser check used for diagnostics. Unlike sameJdo, a key the incoming object does not set is
     * not treated as a mismatch, so an object with neither key compares as the same. Each mismatch
     * or read failure is logged with a new Exception so that the log carries a stack trace.
     */
    public boolean sameJdoTest(CitrixZone obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasZoneName()) {

                    // purifyString is applied to the incoming value with the same 192 limit that
                    // getJdoKeys and updateJdoByObj use, so a value changed by that call still
                    // matches what was stored.
                    String objVal = purifyString(obj.getZoneName(), 192);

                    String jdoVal = (String) BaseJdo.findLatestValue(this, "zoneName", jdoGetzoneName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                "com.seldelor.platform.model.topology.app.citrix.CitrixZone", jdoVal, objVal }),
                                new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.app.citrix.CitrixZone", "zoneName" }), new Exception());

                notSame = true;
            }
        }

        try {

            // The farm is compared only while no mismatch has been found yet, and only if the
            // incoming object sets it.
            if (!notSame && obj.hasFarm()) {

                BaseJdo objVal = CitrixFarmJdo.findJdo(obj.getFarm(), ctx, updateMap);

                BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "farm", jdoGetfarm_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.app.citrix.CitrixZone", jdoVal, objVal }),
                            new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.citrix.CitrixZone", "farm" }), new Exception());

            notSame = true;
        }

        if (!notSame) {

            // they're identical
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Builds the identifying keys of an incoming zone: the purified zoneName and the farm resolved
     * to its JDO. A key that cannot be read or resolved is logged and left out, and sameJdo then
     * treats the object as different from every candidate.
     */
    public static Map getJdoKeys(CitrixZone obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

        try {
            if (obj.hasZoneName()) {
                keys.put("zoneName", purifyString(obj.getZoneName(), 192));
            }

        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.citrix.CitrixZone", "zoneName" }), new Exception());
        }

        try {
            if (obj.hasFarm()) {
                // CitrixFarmJdo.findJdo may return null for a farm that is not found, and a null
                // value stored here behaves in sameJdo like a missing farm key.
                keys.put("farm", CitrixFarmJdo.findJdo(obj.getFarm(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.citrix.CitrixZone", "farm" }), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    /**
     * Loose pairing test for two zones: they are similar when both have non-null, equal active and
     * name values. A null on either side, or a null argument, means not similar.
     */
    public boolean similarJdo(CitrixZoneJdo obj) {

        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            if ((jdoGetactive_(this) == null) || (jdoGetactive_(obj) == null)) {
                notSimilar = true;
            }
            else if (!jdoGetactive_(this).equals(jdoGetactive_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if ((jdoGetname_(this) == null) || (jdoGetname_(obj) == null)) {
                notSimilar = true;
            }
            else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            // they're similar
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Queues an update for each attribute the incoming object sets, subject to data-source
     * prioritization. farm and zoneName go first, then the superclass attributes, then the rest.
     * Related objects are persisted first through persistOther so that references point at JDOs.
     * Each attribute written is recorded in attrsThatWereSet with the incoming data source id.
     */
    public void updateJdoByObj(CitrixZone obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,
            GuidExistsException {
        // attrsThatWereSet and classNames belong to updateMap, so they collect entries across
        // every object persisted in the same request, not only this one.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();

        // The model class name is appended before the processed check, so repeat calls add
        // duplicate entries. checkPrioritization receives the accumulated list.
        classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixZone");

        Guid mssGuid = ctx.getMssGuid();
        // -99999 is the value recorded in attrsThatWereSet when apc_ is null; otherwise it is
        // replaced by the data source id mapped from the request's mssGuid.
        int incomingDataSourceId = -99999;

        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Retrieve the set of attribute/mssRefId from existingJdo. ctx.mssGuid
        // has mssRefId to check against attrsAndDataSourcesInDb
        if (apc_ != null) {

            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); // ctx.getMssGuid()

            // Parses the priority string read from the stored object into attribute and data
            // source pairs, and checkPrioritization then consults those pairs for each attribute.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // check if the obj has already been processed
        if (processedObjs.contains(obj)) {
            // An object already processed in this request is skipped, which also ends recursion
            // when objects refer to each other. The set is not added to here.
            return;
        }

        try {
            String bidiFormat = null;

            // process BiDiFlag
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A BiDi format already stored on this JDO takes precedence over the incoming object's
            // format and the auto-detected one.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // bidiFlag 2 uses the incoming object's own format when none is stored. Flag 1
                // auto-detects a format from the object. Flags 3 and 4 turn the transformation
                // off. With any other flag value, or no flag, the request context decides.
                if (bidiFlag == 2) {
                    endLookup = true;

                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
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

            // When the flag did not decide, the request's format is used as a fallback. A request
            // without a format turns off the transformation even if this JDO has a stored format.
            if (!endLookup) {

                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // Only a format that passes verification is kept on the incoming object. Otherwise the
            // object's format is cleared to null, while bidiTransform stays as decided above.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }

            // attribute: farm

            try {
                if (obj.hasFarm()) {

                    BaseJdo bj = null;

                    try {
                        // The farm is persisted or found first, so the update refers to a JDO. A
                        // GuidExistsException from that step is logged and rethrown, which stops
                        // this object's update.
                        bj = (CitrixFarmJdo) persistOther(obj.getFarm(), guidMap, ctx, processedObjs, updateMap,
                                stknGuidMap);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                        throw ex;
                    }

                    boolean shouldWrite = true;
                    // Prioritization can veto a write. When checkPrioritization returns false, the
                    // value is neither queued nor recorded, and the stored value stays in place.
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "farm");
                    }

                    if (shouldWrite) {
                        // The farm link is queued together with Contains as its relation type. The
                        // relation types differ by attribute: farm uses Contains, dataCollector
                        // uses Uses, servers uses MemberOf, and primaryOwner uses none.
                        updateMap.add(this, new JdoObjectUpdate(this, "farm", bj, false, Contains.class, true));

                        String tmp = new String("farm");
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // The key is lower-cased, so "farm" stays "farm" but "numServersInZone" is
                        // recorded as "numserversinzone". The value is the data source id decided
                        // at the start.
                        attrsThatWereSet.put(tmp, tmpInt);

                    }

                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // attribute: zoneName

            try {
                if (obj.hasZoneName()) {
                    // String attributes are passed through purifyString with a limit of 192 and
                    // then, when bidiTransform is true, through BiDi normalization, before being
                    // queued. sameJdo and sameJdoTest compare against values treated the same way.
                    String strVal = purifyString(obj.getZoneName(), 192); // max_len
                    // = 192
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of zoneName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "zoneName",
                                getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "zoneName");
                    }

                    if (shouldWrite) {

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "zoneName", strVal));

                        String tmp = new String("zoneName");
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                    }

                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update runs between the key attributes and the remaining zone
            // attributes. It receives the same processed set and update map, so its writes join
            // this request.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            // attribute: dataCollector

            try {
                if (obj.hasDataCollector()) {

                    BaseJdo bj = null;

                    try {
                        // The data collector server is persisted or found first, with the same
                        // GuidExistsException handling as the farm.
                        bj = (CitrixServerJdo) persistOther(obj.getDataCollector(), guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                        throw ex;
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "dataCollector");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "dataCollector", bj, false, Uses.class, false));

                        String tmp = new String("dataCollector");
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                    }

                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // attribute: servers

            try {
                if (obj.hasServers()) {

                    CitrixServer[] array = null;
                    array = obj.getServers();

                    // need some place to put new objects
                    List newSet = new Vector();

                    // Each incoming server is persisted and collected into newSet, and the whole
                    // array then replaces the stored list. For example, [s1, null, s2] yields two
                    // server JDOs and one warning for the null entry.
                    if (array != null) { // loop through incoming objs; create

                        // JDO
                        for (int i = 0; i < array.length; i++) {

                            if (array[i] != null) { // put in JDO
                                BaseJdo bj = null;

                                try {
                                    bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                }
                                catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                                    throw ex;
                                }

                                newSet.add((CitrixServerJdo) bj);
                            }
                            else {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                        new Object[] { CitrixServer.class.getName() }));
                            }

                        }
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "servers");
                    }

                    if (shouldWrite) {
                        // The collected servers go in as one array update. Servers stored but
                        // absent from the incoming array are not carried over into this update.
                        updateMap.add(this, new JdoArrayUpdate(this, "servers", (CitrixServer[]) newSet
                                .toArray(new CitrixServer[0]), false, MemberOf.class, true));

                        String tmp = new String("servers");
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
                if (obj.hasNumServersInZone()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "numServersInZone");
                    }

                    if (shouldWrite) {
                        // Numeric attributes are boxed and queued without purifyString or BiDi
                        // handling, but they still go through the prioritization check.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "numServersInZone", new Integer(obj
                                .getNumServersInZone())));

                        String tmp = new String("numServersInZone");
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
                if (obj.hasConfigLastUpdate()) {
                    String strVal = purifyString(obj.getConfigLastUpdate(), 192); // max_len
                    // = 192
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of configLastUpdate");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate",
                                getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "configLastUpdate");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));

                        String tmp = new String("configLastUpdate");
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
                if (obj.hasAssetTag()) {
                    String strVal = purifyString(obj.getAssetTag(), 192); // max_len
                    // = 192
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetTag");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag",
                                getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "assetTag");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));

                        String tmp = new String("assetTag");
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
                if (obj.hasLifecycleState()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "lifecycleState");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj
                                .getLifecycleState())));

                        String tmp = new String("lifecycleState");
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
                if (obj.hasLastAuditTime()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "lastAuditTime");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj
                                .getLastAuditTime())));

                        String tmp = new String("lastAuditTime");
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
                if (obj.hasAssetID()) {
                    String strVal = purifyString(obj.getAssetID(), 192); // max_len
                    // = 192
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetID");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID",
                                getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "assetID");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));

                        String tmp = new String("assetID");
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
                if (obj.hasCICategory()) {
                    String strVal = purifyString(obj.getCICategory(), 192); // max_len
                    // = 192
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CICategory");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory",
                                getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "CICategory");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));

                        String tmp = new String("CICategory");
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
                if (obj.hasLastLifecycleStateTime()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "lastLifecycleStateTime");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj
                                .getLastLifecycleStateTime())));

                        String tmp = new String("lastLifecycleStateTime");
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                    }

                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // attribute: primaryOwner

            try {
                if (obj.hasPrimaryOwner()) {

                    BaseJdo bj = null;

                    try {
                        // The owner is persisted or found first. The update below queues it with
                        // no relation class.
                        bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx,
                                processedObjs, updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                        throw ex;
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "primaryOwner");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, null, false));

                        String tmp = new String("primaryOwner");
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
                if (obj.hasLastAuditState()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "lastAuditState");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj
                                .getLastAuditState())));

                        String tmp = new String("lastAuditState");
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                    }

                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // The return inside the try makes the normal exit explicit. Only failures reach the
            // catch below.
            return; // exit normally

        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // Exception types are narrowed for callers: MissingKeyException and
            // GuidExistsException pass through unchanged, and any other exception becomes a
            // MissingKeyException with a generic message.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }

        }

    }

    /**
     * Copies this JDO's fields onto copyToJdo for morphing. The superclass fields are copied
     * first. The zone fields are copied only when the target is a CitrixZoneJdo, and only the ones
     * that are non-null, so unset fields leave the target's values in place.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof CitrixZoneJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        CitrixZoneJdo jdo = (CitrixZoneJdo) copyToJdo;

        try {
            if (jdoGetfarm_(this) != null) {
                // References to farm and primary owner go through checkForMorphTarget, which
                // resolves them against the update map in case the referenced JDO was morphed in
                // this request.
                jdoSetfarm_(jdo, (CitrixFarmJdo) updateMap.checkForMorphTarget(jdoGetfarm_(this)));
            }

            if (jdoGetzoneName_(this) != null) {
                jdoSetzoneName_(jdo, (String) jdoGetzoneName_(this));
            }

            if (jdoGetdataCollector_(this) != null) {
                jdoSetdataCollector_(jdo, (CitrixServerJdo) jdoGetdataCollector_(this));
            }

            if (jdoGetservers_(this) != null) {
                // The target receives the list returned by jdoGetservers_, and its elements are
                // not copied one by one.
                jdoSetservers_(jdo, jdoGetservers_(this));
            }

            if (jdoGetnumServersInZone_(this) != null) {
                jdoSetnumServersInZone_(jdo, (Integer) jdoGetnumServersInZone_(this));
            }

            if (jdoGetconfigLastUpdate_(this) != null) {
                jdoSetconfigLastUpdate_(jdo, (String) jdoGetconfigLastUpdate_(this));
            }

            if (jdoGetassetTag_(this) != null) {
                jdoSetassetTag_(jdo, (String) jdoGetassetTag_(this));
            }

            if (jdoGetlifecycleState_(this) != null) {
                jdoSetlifecycleState_(jdo, (Integer) jdoGetlifecycleState_(this));
            }

            if (jdoGetlastAuditTime_(this) != null) {
                jdoSetlastAuditTime_(jdo, (Long) jdoGetlastAuditTime_(this));
            }

            if (jdoGetassetID_(this) != null) {
                jdoSetassetID_(jdo, (String) jdoGetassetID_(this));
            }

            if (jdoGetCICategory_(this) != null) {
                jdoSetCICategory_(jdo, (String) jdoGetCICategory_(this));
            }

            if (jdoGetlastLifecycleStateTime_(this) != null) {
                jdoSetlastLifecycleStateTime_(jdo, (Long) jdoGetlastLifecycleStateTime_(this));
            }

            if (jdoGetprimaryOwner_(this) != null) {
                jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo) updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
            }

            if (jdoGetlastAuditState_(this) != null) {
                jdoSetlastAuditState_(jdo, (Integer) jdoGetlastAuditState_(this));
            }

        }
        catch (Exception ex) {
            // A failure partway through is logged, and the fields set before it stay on the
            // target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);

        }
    }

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
     * Restoring a zone only clears its deleted state through the inherited undelete call.
     */
    public void restoreJdo(TopologyActionContext ctx) {

        undelete();

    }

    /**
     * Entry point that starts with an empty pair map for cycle tracking.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // If refMap already holds this pair, an ObjectCompareResults for the two JDOs is returned
        // without comparing fields. This keeps cyclic references from being compared again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        CitrixZoneJdo obj = null;

        try {
            // A non-zone argument fails the cast, and only the superclass results are returned.
            obj = (CitrixZoneJdo) o;
        }
        catch (Exception ex) {
            return results;
        }

        // attribute
        if (jdoGetdataCollector_(this) == null && jdoGetdataCollector_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = dataCollector");
            results.addNestedResults("dataCollector", new ObjectCompareResults(null, jdoGetdataCollector_(obj)));
        }
        else if (jdoGetdataCollector_(this) != null && jdoGetdataCollector_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = dataCollector");
            results.addNestedResults("dataCollector", new ObjectCompareResults(jdoGetdataCollector_(this), null));
        }
        else if (jdoGetdataCollector_(this) != null && jdoGetdataCollector_(obj) != null) {
            // When both sides have a data collector, the comparison recurses with the same refMap.
            // Only a non-empty nested result is recorded, and a null on exactly one side is
            // recorded as a one-sided result.
            ObjectCompareResults nested = jdoGetdataCollector_(this).compareJdo(jdoGetdataCollector_(obj),
                    includeDynamic, includeDeep, refMap);

            if (!nested.isEmpty()) {
                results.addNestedResults("dataCollector", nested);
            }
        }

        // relationship
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Server lists are compared as unordered sets paired by similarity, not by position. Left
        // entries without a partner become left-only results, right entries without one become
        // right-only results, and paired entries add a match result when their nested comparison
        // is non-empty.
        Collection left = jdoGetservers_(this);
        Collection right = jdoGetservers_(obj);

        // A null list and an empty list are treated alike, so null against an empty list reports
        // no difference.
        boolean leftEmpty = (left == null || left.size() == 0);
        boolean rightEmpty = (right == null || right.size() == 0);

        // if both are null/empty, skip
        if (!(leftEmpty && rightEmpty)) {
            // go through left side looking for a match
            if (left != null) {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                    CitrixServerJdo jdoLeft = (CitrixServerJdo) leftIter.next();
                    boolean matchFound = false;

                    if (right != null) {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                            CitrixServerJdo jdoRight = (CitrixServerJdo) rightIter.next();

                            // Only the first similar right entry is paired with each left entry.
                            // For example, left {A, B} and right {B2, C}, where B is similar to
                            // B2, give a match diff for B against B2 if any, A as left-only, and C
                            // as right-only.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // a jdo has been found, compare their
                                // contents
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, includeDynamic,
                                        includeDeep, refMap);

                                // record differences of the matching pair
                                if (!nested.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }

                                matchFound = true;
                                break;
                            }
                        } // end for rightIter
                    }

                    if (!matchFound) {
                        log_
                                .debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = servers, left missing");

                        // objects exist in left side, but not right
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }

                } // end for leftIter

            } // end if( left != null )

            // now look for right side entries that have no match on the left
            if (right != null) {
                // This second pass only looks for unmatched right entries. Matched pairs were
                // already compared in the first pass, so this pass does not compare contents.
                for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                    CitrixServerJdo jdoRight = (CitrixServerJdo) rightIter.next();
                    boolean matchFound = false;

                    if (left != null) {
                        for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                            CitrixServerJdo jdoLeft = (CitrixServerJdo) leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_
                                .debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = servers, right missing");

                        // objects exist in right side, but not left
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }

                }

            }
        }
        // The server result is attached only when the array comparison found something.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("servers", arrayCmp);
        }

        // attribute
        if (jdoGetzoneName_(this) != null || jdoGetzoneName_(obj) != null) {
            // Primitive attributes are compared with equals. Nothing is reported when both sides
            // are null, a one-sided result is reported when exactly one side is null, and a
            // two-sided result is reported when the values differ. The same pattern repeats for
            // every primitive attribute below.
            if (jdoGetzoneName_(this) == null) {
                results.addNestedResults("zoneName", new PrimitiveCompareResults(null, jdoGetzoneName_(obj)));
            }
            else if (jdoGetzoneName_(obj) == null) {
                results.addNestedResults("zoneName", new PrimitiveCompareResults(jdoGetzoneName_(this), null));
            }
            else if (!jdoGetzoneName_(this).equals(jdoGetzoneName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = zoneName");
                results.addNestedResults("zoneName", new PrimitiveCompareResults(jdoGetzoneName_(this),
                        jdoGetzoneName_(obj)));
            }
        }

        // attribute
        if (jdoGetnumServersInZone_(this) != null || jdoGetnumServersInZone_(obj) != null) {
            if (jdoGetnumServersInZone_(this) == null) {
                results.addNestedResults("numServersInZone", new PrimitiveCompareResults(null,
                        jdoGetnumServersInZone_(obj)));
            }
            else if (jdoGetnumServersInZone_(obj) == null) {
                results.addNestedResults("numServersInZone", new PrimitiveCompareResults(jdoGetnumServersInZone_(this),
                        null));
            }
            else if (!jdoGetnumServersInZone_(this).equals(jdoGetnumServersInZone_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = numServersInZone");
                results.addNestedResults("numServersInZone", new PrimitiveCompareResults(
                        jdoGetnumServersInZone_(this), jdoGetnumServersInZone_(obj)));
            }
        }

        // relationship
        if (jdoGetfarm_(this) == null && jdoGetfarm_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = farm");
            results.addNestedResults("farm", new ObjectCompareResults(null, jdoGetfarm_(obj)));
        }
        else if (jdoGetfarm_(this) != null && jdoGetfarm_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = farm");
            results.addNestedResults("farm", new ObjectCompareResults(jdoGetfarm_(this), null));
        }
        else if (jdoGetfarm_(this) != null && jdoGetfarm_(obj) != null) {
            // Farm references are compared by recursing into the farm's own compareJdo with the
            // shared refMap.
            ObjectCompareResults nested = jdoGetfarm_(this).compareJdo(jdoGetfarm_(obj), includeDynamic, includeDeep,
                    refMap);

            if (!nested.isEmpty()) {
                results.addNestedResults("farm", nested);
            }
        }

        // attribute
        if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null) {
            if (jdoGetconfigLastUpdate_(this) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null,
                        jdoGetconfigLastUpdate_(obj)));
            }
            else if (jdoGetconfigLastUpdate_(obj) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(
                        jdoGetconfigLastUpdate_(this), null));
            }
            else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(
                        jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
            }
        }

        // attribute
        if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
            if (jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
            }
            else if (jdoGetassetTag_(obj) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            }
            else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = assetTag");
                results
                        .addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this),
                                jdoGetassetTag_(obj)));
            }
        }

        // attribute
        if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
            if (jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,
                        jdoGetlifecycleState_(obj)));
            }
            else if (jdoGetlifecycleState_(obj) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this),
                        null));
            }
            else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this),
                        jdoGetlifecycleState_(obj)));
            }
        }

        // attribute
        if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
            if (jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
            }
            else if (jdoGetlastAuditTime_(obj) == null) {
                results
                        .addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
                                null));
            }
            else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
                        jdoGetlastAuditTime_(obj)));
            }
        }

        // attribute
        if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
            if (jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
            }
            else if (jdoGetassetID_(obj) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            }
            else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = assetID");
                results
                        .addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this),
                                jdoGetassetID_(obj)));
            }
        }

        // attribute
        if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
            if (jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
            }
            else if (jdoGetCICategory_(obj) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            }
            else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this),
                        jdoGetCICategory_(obj)));
            }
        }

        // attribute
        if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,
                        jdoGetlastLifecycleStateTime_(obj)));
            }
            else if (jdoGetlastLifecycleStateTime_(obj) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(
                        jdoGetlastLifecycleStateTime_(this), null));
            }
            else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(
                        jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
            }
        }

        // relationship
        if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        }
        else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        }
        else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) != null) {
            // The primary owner is compared recursively in the same way as the farm and the data
            // collector.
            ObjectCompareResults nested = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj),
                    includeDynamic, includeDeep, refMap);

            if (!nested.isEmpty()) {
                results.addNestedResults("primaryOwner", nested);
            }
        }

        // attribute
        if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
            if (jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
            }
            else if (jdoGetlastAuditState_(obj) == null) {
                results
                        .addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this),
                                null));
            }
            else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this),
                        jdoGetlastAuditState_(obj)));
            }
        }

        return results;

    }

    /**
     * Entry point of the merge comparison, starting with an empty pair map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same structure as compareJdo, but nested JDOs are compared with compareJdoForMerge, and the
     * superclass part comes from the superclass's compareJdoForMerge.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {

        // A pair already in refMap ends the recursion here, exactly as in compareJdo.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        CitrixZoneJdo obj = null;

        try {
            obj = (CitrixZoneJdo) o;
        }
        catch (Exception ex) {
            return results;
        }

        // attribute
        if (jdoGetdataCollector_(this) == null && jdoGetdataCollector_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = dataCollector");
            results.addNestedResults("dataCollector", new ObjectCompareResults(null, jdoGetdataCollector_(obj)));
        }
        else if (jdoGetdataCollector_(this) != null && jdoGetdataCollector_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = dataCollector");
            results.addNestedResults("dataCollector", new ObjectCompareResults(jdoGetdataCollector_(this), null));
        }
        else if (jdoGetdataCollector_(this) != null && jdoGetdataCollector_(obj) != null) {
            // Nested data-collector comparison uses the merge variant, so each level applies the
            // same merge rules.
            ObjectCompareResults nested = jdoGetdataCollector_(this).compareJdoForMerge(jdoGetdataCollector_(obj),
                    includeDynamic, includeDeep, refMap);

            if (!nested.isEmpty()) {
                results.addNestedResults("dataCollector", nested);
            }
        }

        // relationship
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Servers are paired by similarity just as in compareJdo. Only the nested comparison of a
        // matched pair uses the merge variant.
        Collection left = jdoGetservers_(this);
        Collection right = jdoGetservers_(obj);

        boolean leftEmpty = (left == null || left.size() == 0);
        boolean rightEmpty = (right == null || right.size() == 0);

        // if both are null/empty, skip
        if (!(leftEmpty && rightEmpty)) {
            // go through left side looking for a match
            if (left != null) {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                    CitrixServerJdo jdoLeft = (CitrixServerJdo) leftIter.next();
                    boolean matchFound = false;

                    if (right != null) {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                            CitrixServerJdo jdoRight = (CitrixServerJdo) rightIter.next();

                            if (jdoLeft.similarJdo(jdoRight)) {
                                // a jdo has been found, compare their
                                // contents
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic,
                                        includeDeep, refMap);

                                // record differences of the matching pair
                                if (!nested.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }

                                matchFound = true;
                                break;
                            }
                        } // end for rightIter
                    }

                    if (!matchFound) {
                        log_
                                .debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = servers, left missing");

                        // objects exist in left side, but not right
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }

                } // end for leftIter

            } // end if( left != null )

            // now look for right side entries that have no match on the left
            if (right != null) {
                for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                    CitrixServerJdo jdoRight = (CitrixServerJdo) rightIter.next();
                    boolean matchFound = false;

                    if (left != null) {
                        for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                            CitrixServerJdo jdoLeft = (CitrixServerJdo) leftIter.next();

                            // The right-side pass only decides whether a right entry has a
                            // partner. It does not compare contents again.
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        } // end for leftIter
                    }

                    if (!matchFound) {
                        log_
                                .debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = servers, right missing");

                        // objects exist in right side, but not left
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }

                } // end for rightIter
            } // if (right != null)
        }
        // The server result is attached only when it is non-empty, the same rule as in compareJdo.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("servers", arrayCmp);
        }

        // attribute
        if (jdoGetzoneName_(this) != null || jdoGetzoneName_(obj) != null) {
            if (jdoGetzoneName_(this) == null) {
                results.addNestedResults("zoneName", new PrimitiveCompareResults(null, jdoGetzoneName_(obj)));
            }
            else if (jdoGetzoneName_(obj) == null) {
                results.addNestedResults("zoneName", new PrimitiveCompareResults(jdoGetzoneName_(this), null));
            }
            else if (!jdoGetzoneName_(this).equals(jdoGetzoneName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = zoneName");
                results.addNestedResults("zoneName", new PrimitiveCompareResults(jdoGetzoneName_(this),
                        jdoGetzoneName_(obj)));
            }
        }

        // attribute
        if (jdoGetnumServersInZone_(this) != null || jdoGetnumServersInZone_(obj) != null) {
            if (jdoGetnumServersInZone_(this) == null) {
                results.addNestedResults("numServersInZone", new PrimitiveCompareResults(null,
                        jdoGetnumServersInZone_(obj)));
            }
            else if (jdoGetnumServersInZone_(obj) == null) {
                results.addNestedResults("numServersInZone", new PrimitiveCompareResults(jdoGetnumServersInZone_(this),
                        null));
            }
            else if (!jdoGetnumServersInZone_(this).equals(jdoGetnumServersInZone_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = numServersInZone");
                results.addNestedResults("numServersInZone", new PrimitiveCompareResults(
                        jdoGetnumServersInZone_(this), jdoGetnumServersInZone_(obj)));
            }
        }

        // relationship
        if (jdoGetfarm_(this) == null && jdoGetfarm_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = farm");
            results.addNestedResults("farm", new ObjectCompareResults(null, jdoGetfarm_(obj)));
        }
        else if (jdoGetfarm_(this) != null && jdoGetfarm_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = farm");
            results.addNestedResults("farm", new ObjectCompareResults(jdoGetfarm_(this), null));
        }
        else if (jdoGetfarm_(this) != null && jdoGetfarm_(obj) != null) {
            // Farm differences are computed with the farm's merge comparison.
            ObjectCompareResults nested = jdoGetfarm_(this).compareJdoForMerge(jdoGetfarm_(obj), includeDynamic,
                    includeDeep, refMap);

            if (!nested.isEmpty()) {
                results.addNestedResults("farm", nested);
            }
        }

        // attribute
        if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null) {
            if (jdoGetconfigLastUpdate_(this) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null,
                        jdoGetconfigLastUpdate_(obj)));
            }
            else if (jdoGetconfigLastUpdate_(obj) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(
                        jdoGetconfigLastUpdate_(this), null));
            }
            else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(
                        jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
            }
        }

        // attribute
        if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
            if (jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
            }
            else if (jdoGetassetTag_(obj) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            }
            else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = assetTag");
                results
                        .addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this),
                                jdoGetassetTag_(obj)));
            }
        }

        // attribute
        if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
            if (jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,
                        jdoGetlifecycleState_(obj)));
            }
            else if (jdoGetlifecycleState_(obj) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this),
                        null));
            }
            else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this),
                        jdoGetlifecycleState_(obj)));
            }
        }

        // attribute
        if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
            if (jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
            }
            else if (jdoGetlastAuditTime_(obj) == null) {
                results
                        .addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
                                null));
            }
            else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
                        jdoGetlastAuditTime_(obj)));
            }
        }

        // attribute
        if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
            if (jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
            }
            else if (jdoGetassetID_(obj) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            }
            else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = assetID");
                results
                        .addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this),
                                jdoGetassetID_(obj)));
            }
        }

        // attribute
        if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
            if (jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
            }
            else if (jdoGetCICategory_(obj) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            }
            else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this),
                        jdoGetCICategory_(obj)));
            }
        }

        // attribute
        if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,
                        jdoGetlastLifecycleStateTime_(obj)));
            }
            else if (jdoGetlastLifecycleStateTime_(obj) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(
                        jdoGetlastLifecycleStateTime_(this), null));
            }
            else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(
                        jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
            }
        }

        // relationship
        if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        }
        else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        }
        else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) != null) {
            // Owner differences are computed with the owner's merge comparison.
            ObjectCompareResults nested = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj),
                    includeDynamic, includeDeep, refMap);

            if (!nested.isEmpty()) {
                results.addNestedResults("primaryOwner", nested);
            }
        }

        // attribute
        if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
            if (jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
            }
            else if (jdoGetlastAuditState_(obj) == null) {
                results
                        .addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this),
                                null));
            }
            else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this),
                        jdoGetlastAuditState_(obj)));
            }
        }

        // The results hold the superclass differences plus every zone difference found above.
        return results;

    }

    /**
     * Checks whether any stored CitrixZoneJdo with this GUID exists under a version other than 0,
     * using one JDOQL query bound to this JDO's GUID.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        // The GUID is read through CollectionJdo's static accessor and passed as the single query
        // parameter declared in paramDecl.
        paramList.add(CollectionJdo.jdoGetguid_(this));

        // The class and persistence manager are passed along with the filter. Any non-null single
        // result means such a version exists.
        Object result = runQuerySingle(filter, paramDecl, paramList, CitrixZoneJdo.class, ctx.getPersistenceManager(),
                true);

        return result != null;
    }

    /**
     * Mediated read of field 0. When jdoFlags allow direct reads, or no state manager is attached,
     * or the field is already loaded, the field is returned as it is. Otherwise the state manager
     * is asked for the value. The other checked accessors follow the same order.
     */
    public static final String jdoGetCICategory_(CitrixZoneJdo instance) {
        // In the JDO flag convention, READ_OK is below READ_WRITE_OK, so this test allows a direct
        // read in either state, while LOAD_REQUIRED sends the read on to the state manager.
        if (instance.jdoFlags <= READ_WRITE_OK) {
            return instance.CICategory_;
        }
        if (instance.jdoStateManager == null) {
            return instance.CICategory_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 0)) {
            return instance.CICategory_;
        }
        // The absolute field number is the inherited count plus the local index. For example, if
        // CollectionJdo managed 30 fields, CICategory_ would be field 30.
        return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 0,
                instance.CICategory_);
    }

    /**
     * Mediated write. A direct assignment happens only when the flags are READ_WRITE_OK or no
     * state manager is attached. Otherwise the state manager receives both the old and the new
     * value, so it can track the change.
     */
    public static final void jdoSetCICategory_(CitrixZoneJdo instance, String val) {
        if (instance.jdoFlags == READ_WRITE_OK) {
            instance.CICategory_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.CICategory_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.CICategory_, val);
    }

    public static final String jdoGetassetID_(CitrixZoneJdo instance) {
        if (instance.jdoFlags <= READ_WRITE_OK) {
            return instance.assetID_;
        }
        if (instance.jdoStateManager == null) {
            return instance.assetID_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 1)) {
            return instance.assetID_;
        }
        return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 1,
                instance.assetID_);
    }

    public static final void jdoSetassetID_(CitrixZoneJdo instance, String val) {
        if (instance.jdoFlags == READ_WRITE_OK) {
            instance.assetID_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.assetID_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 1, instance.assetID_, val);
    }

    public static final String jdoGetassetTag_(CitrixZoneJdo instance) {
        if (instance.jdoFlags <= READ_WRITE_OK) {
            return instance.assetTag_;
        }
        if (instance.jdoStateManager == null) {
            return instance.assetTag_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 2)) {
            return instance.assetTag_;
        }
        return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 2,
                instance.assetTag_);
    }

    public static final void jdoSetassetTag_(CitrixZoneJdo instance, String val) {
        if (instance.jdoFlags == READ_WRITE_OK) {
            instance.assetTag_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.assetTag_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 2, instance.assetTag_, val);
    }

    public static final String jdoGetconfigLastUpdate_(CitrixZoneJdo instance) {
        if (instance.jdoFlags <= READ_WRITE_OK) {
            return instance.configLastUpdate_;
        }
        if (instance.jdoStateManager == null) {
            return instance.configLastUpdate_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 3)) {
            return instance.configLastUpdate_;
        }
        return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 3,
                instance.configLastUpdate_);
    }

    public static final void jdoSetconfigLastUpdate_(CitrixZoneJdo instance, String val) {
        if (instance.jdoFlags == READ_WRITE_OK) {
            instance.configLastUpdate_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.configLastUpdate_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 3, instance.configLastUpdate_, val);
    }

    /**
     * Reference fields such as this one skip the jdoFlags test. With a state manager attached,
     * they are always served from the loaded value or through getObjectField.
     */
    public static final CitrixServerJdo jdoGetdataCollector_(CitrixZoneJdo instance) {
        if (instance.jdoStateManager == null) {
            return instance.dataCollector_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 4)) {
            return instance.dataCollector_;
        }
        return (CitrixServerJdo) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 4,
                instance.dataCollector_);
    }

    /**
     * The setter for a reference field also skips the flags. An attached state manager always
     * mediates the write.
     */
    public static final void jdoSetdataCollector_(CitrixZoneJdo instance, CitrixServerJdo val) {
        if (instance.jdoStateManager == null) {
            instance.dataCollector_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 4, instance.dataCollector_, val);
    }

    public static final CitrixFarmJdo jdoGetfarm_(CitrixZoneJdo instance) {
        if (instance.jdoStateManager == null) {
            return instance.farm_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 5)) {
            return instance.farm_;
        }
        return (CitrixFarmJdo) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 5,
                instance.farm_);
    }

    public static final void jdoSetfarm_(CitrixZoneJdo instance, CitrixFarmJdo val) {
        if (instance.jdoStateManager == null) {
            instance.farm_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 5, instance.farm_, val);
    }

    /**
     * Boxed numeric fields are read through getObjectField, not a typed getter, because they are
     * stored as Integer or Long objects.
     */
    public static final Integer jdoGetlastAuditState_(CitrixZoneJdo instance) {
        if (instance.jdoFlags <= READ_WRITE_OK) {
            return instance.lastAuditState_;
        }
        if (instance.jdoStateManager == null) {
            return instance.lastAuditState_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 6)) {
            return instance.lastAuditState_;
        }
        return (Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 6,
                instance.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_(CitrixZoneJdo instance, Integer val) {
        if (instance.jdoFlags == READ_WRITE_OK) {
            instance.lastAuditState_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.lastAuditState_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 6, instance.lastAuditState_, val);
    }

    public static final Long jdoGetlastAuditTime_(CitrixZoneJdo instance) {
        if (instance.jdoFlags <= READ_WRITE_OK) {
            return instance.lastAuditTime_;
        }
        if (instance.jdoStateManager == null) {
            return instance.lastAuditTime_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 7)) {
            return instance.lastAuditTime_;
        }
        return (Long) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 7,
                instance.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_(CitrixZoneJdo instance, Long val) {
        if (instance.jdoFlags == READ_WRITE_OK) {
            instance.lastAuditTime_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.lastAuditTime_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 7, instance.lastAuditTime_, val);
    }

    public static final Long jdoGetlastLifecycleStateTime_(CitrixZoneJdo instance) {
        if (instance.jdoFlags <= READ_WRITE_OK) {
            return instance.lastLifecycleStateTime_;
        }
        if (instance.jdoStateManager == null) {
            return instance.lastLifecycleStateTime_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 8)) {
            return instance.lastLifecycleStateTime_;
        }
        return (Long) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 8,
                instance.lastLifecycleStateTime_);
    }

    public static final void jdoSetlastLifecycleStateTime_(CitrixZoneJdo instance, Long val) {
        if (instance.jdoFlags == READ_WRITE_OK) {
            instance.lastLifecycleStateTime_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.lastLifecycleStateTime_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 8, instance.lastLifecycleStateTime_,
                val);
    }

    public static final Integer jdoGetlifecycleState_(CitrixZoneJdo instance) {
        if (instance.jdoFlags <= READ_WRITE_OK) {
            return instance.lifecycleState_;
        }
        if (instance.jdoStateManager == null) {
            return instance.lifecycleState_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 9)) {
            return instance.lifecycleState_;
        }
        return (Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 9,
                instance.lifecycleState_);
    }

    public static final void jdoSetlifecycleState_(CitrixZoneJdo instance, Integer val) {
        if (instance.jdoFlags == READ_WRITE_OK) {
            instance.lifecycleState_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.lifecycleState_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 9, instance.lifecycleState_, val);
    }

    public static final Integer jdoGetnumServersInZone_(CitrixZoneJdo instance) {
        if (instance.jdoFlags <= READ_WRITE_OK) {
            return instance.numServersInZone_;
        }
        if (instance.jdoStateManager == null) {
            return instance.numServersInZone_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 10)) {
            return instance.numServersInZone_;
        }
        return (Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 10,
                instance.numServersInZone_);
    }

    public static final void jdoSetnumServersInZone_(CitrixZoneJdo instance, Integer val) {
        if (instance.jdoFlags == READ_WRITE_OK) {
            instance.numServersInZone_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.numServersInZone_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 10, instance.numServersInZone_, val);
    }

    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(CitrixZoneJdo instance) {
        if (instance.jdoStateManager == null) {
            return instance.primaryOwner_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 11)) {
            return instance.primaryOwner_;
        }
        return (OrganizationalEntityJdo) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 11,
                instance.primaryOwner_);
    }

    public static final void jdoSetprimaryOwner_(CitrixZoneJdo instance, OrganizationalEntityJdo val) {
        if (instance.jdoStateManager == null) {
            instance.primaryOwner_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 11, instance.primaryOwner_, val);
    }

    /**
     * The servers list is mediated on every access once a state manager is attached, with no flag
     * shortcut.
     */
    public static final List jdoGetservers_(CitrixZoneJdo instance) {
        if (instance.jdoStateManager == null) {
            return instance.servers_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 12)) {
            return instance.servers_;
        }
        return (List) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 12, instance.servers_);
    }

    public static final void jdoSetservers_(CitrixZoneJdo instance, List val) {
        if (instance.jdoStateManager == null) {
            instance.servers_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 12, instance.servers_, val);
    }

    /**
     * zoneName_ is local field 13, the last of the fourteen, and the highest offset used by these
     * accessors.
     */
    public static final String jdoGetzoneName_(CitrixZoneJdo instance) {
        if (instance.jdoFlags <= READ_WRITE_OK) {
            return instance.zoneName_;
        }
        if (instance.jdoStateManager == null) {
            return instance.zoneName_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 13)) {
            return instance.zoneName_;
        }
        return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 13,
                instance.zoneName_);
    }

    public static final void jdoSetzoneName_(CitrixZoneJdo instance, String val) {
        if (instance.jdoFlags == READ_WRITE_OK) {
            instance.zoneName_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.zoneName_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 13, instance.zoneName_, val);
    }
    /**
     * Set once in the static initializer to the number of fields managed by CollectionJdo and its
     * superclasses. Every local field index is offset by this value.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Cached Class objects that are filled on first use through class$, each holding the class
     * named in its own initializer expression.
     */
    static /* synthetic */Class class$Lcom$collation$topomgr$jdo$topology$core$CollectionJdo;
    static /* synthetic */Class class$Ljava$lang$String;
    static /* synthetic */Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixServerJdo;
    static /* synthetic */Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo;
    static /* synthetic */Class class$Ljava$lang$Integer;
    static /* synthetic */Class class$Ljava$lang$Long;
    static /* synthetic */Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    static /* synthetic */Class class$Ljava$util$List;
    static /* synthetic */Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixZoneJdo;

    /* Metadata support */
    private static String[] jdoFieldNames = { "CICategory_", "assetID_", "assetTag_", "configLastUpdate_",
            "dataCollector_", "farm_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_",
            "lifecycleState_", "numServersInZone_", "primaryOwner_", "servers_", "zoneName_" };
    /**
     * Parallel to jdoFieldNames, so entry i is the declared type of local field i. For example,
     * entry 12 is java.util.List for servers_.
     */
    private static Class[] jdoFieldTypes = {
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                    : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                    : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                    : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                    : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixServerJdo
                    : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo")),
            class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo
                    : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                    : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                    : (class$Ljava$lang$Long = class$("java.lang.Long")),
            class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                    : (class$Ljava$lang$Long = class$("java.lang.Long")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                    : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                    : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
                    : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
            class$Ljava$util$List != null ? class$Ljava$util$List
                    : (class$Ljava$util$List = class$("java.util.List")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                    : (class$Ljava$lang$String = class$("java.lang.String")) };
    /**
     * One flag byte for each of the 14 managed fields, in the same order as jdoFieldNames and
     * jdoFieldTypes. The JDO implementation receives the three arrays together at registration.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 26, 26, 21, 21, 21, 21, 21, 26, 10, 21 };
    private static Class jdoPersistenceCapableSuperclass;

    // Register the class metadata with the JDO implementation.
    static {
        // The inherited count must be set before any accessor runs, because every field number
        // adds it. It is set first in the static initializer.
        jdoInheritedFieldCount = CollectionJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$core$CollectionJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$core$CollectionJdo
                : (class$Lcom$collation$topomgr$jdo$topology$core$CollectionJdo = class$("com.seldelor.topomgr.jdo.topology.core.CollectionJdo"));
        // Registers the field names, types, flags, persistent superclass and a prototype instance
        // with the JDO helper, so the implementation can create and manage instances of this
        // class.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixZoneJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixZoneJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixZoneJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixZoneJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CitrixZoneJdo());
    }

    /* synthetic */
    static Class class$(String x0) {
        // Resolves a class by name. A ClassNotFoundException is turned into NoClassDefFoundError,
        // which keeps the unchecked signature usable inside field initializers.
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }

    /**
     * Creates a hollow instance owned by sm. LOAD_REQUIRED sends reads of checked fields to the
     * state manager until they are loaded. The key fields are then copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        CitrixZoneJdo result = new CitrixZoneJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /**
     * Same as the other factory method but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        CitrixZoneJdo result = new CitrixZoneJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    /**
     * Adds this class's 14 fields to the superclass count. The static initializer stores the
     * superclass count as this class's offset.
     */
    protected static int jdoGetManagedFieldCount() {
        return 14 + CollectionJdo.jdoGetManagedFieldCount();
    }

    /**
     * Loads one field value from the state manager. A number below the inherited count goes to the
     * superclass. For example, with an inherited count of 30, field 35 becomes local 5 and
     * replaces farm_, while field 7 is handled by CollectionJdo.
     */
    public void jdoReplaceField(int fieldNumber) {
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            // The inherited count is added back before delegating, so the superclass receives the
            // original absolute number.
            super.jdoReplaceField(fieldNumber + jdoInheritedFieldCount);
            return;
        }
        switch (fieldNumber) {
        case 0:
            CICategory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 1:
            assetID_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 2:
            assetTag_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 3:
            configLastUpdate_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 4:
            dataCollector_ = (CitrixServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 5:
            farm_ = (CitrixFarmJdo) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 6:
            lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 7:
            lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 8:
            lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 9:
            lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 10:
            numServersInZone_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 11:
            primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 12:
            servers_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        case 13:
            zoneName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
            return;
        default:
            // A local index outside 0 to 13 means the number belongs to no managed field of this
            // class.
            throw new IllegalArgumentException();
        }

    }

    /**
     * Replaces each listed field in array order, each through jdoReplaceField.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);

    }

    /**
     * Hands the current value of one field to the state manager, using the same offset and
     * delegation rules as jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            super.jdoProvideField(fieldNumber + jdoInheritedFieldCount);
            return;
        }
        switch (fieldNumber) {
        case 0:
            jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, CICategory_);
            return;
        case 1:
            jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, assetID_);
            return;
        case 2:
            jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, assetTag_);
            return;
        case 3:
            jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, configLastUpdate_);
            return;
        case 4:
            jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, dataCollector_);
            return;
        case 5:
            jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, farm_);
            return;
        case 6:
            jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastAuditState_);
            return;
        case 7:
            jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastAuditTime_);
            return;
        case 8:
            jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastLifecycleStateTime_);
            return;
        case 9:
            jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lifecycleState_);
            return;
        case 10:
            jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, numServersInZone_);
            return;
        case 11:
            jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, primaryOwner_);
            return;
        case 12:
            jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, servers_);
            return;
        case 13:
            jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, zoneName_);
            return;
        default:
            throw new IllegalArgumentException();
        }

    }

    /**
     * Provides each listed field in order through jdoProvideField.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);

    }

    /**
     * Assigns one field directly from another instance of this class, with the same numbering and
     * superclass delegation as the other per-field methods.
     */
    protected void jdoCopyField(CitrixZoneJdo obj, int fieldNumber) {
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            super.jdoCopyField(obj, fieldNumber + jdoInheritedFieldCount);
            return;
        }
        switch (fieldNumber) {
        case 0:
            CICategory_ = obj.CICategory_;
            return;
        case 1:
            assetID_ = obj.assetID_;
            return;
        case 2:
            assetTag_ = obj.assetTag_;
            return;
        case 3:
            configLastUpdate_ = obj.configLastUpdate_;
            return;
        case 4:
            dataCollector_ = obj.dataCollector_;
            return;
        case 5:
            farm_ = obj.farm_;
            return;
        case 6:
            lastAuditState_ = obj.lastAuditState_;
            return;
        case 7:
            lastAuditTime_ = obj.lastAuditTime_;
            return;
        case 8:
            lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
            return;
        case 9:
            lifecycleState_ = obj.lifecycleState_;
            return;
        case 10:
            numServersInZone_ = obj.numServersInZone_;
            return;
        case 11:
            primaryOwner_ = obj.primaryOwner_;
            return;
        case 12:
            servers_ = obj.servers_;
            return;
        case 13:
            zoneName_ = obj.zoneName_;
            return;
        default:
            throw new IllegalArgumentException();
        }

    }

    /**
     * Bulk field copy between two instances of this class.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        CitrixZoneJdo other = (CitrixZoneJdo) obj;
        // Both instances must be managed by the same state manager, and that manager must not be
        // null. Otherwise an exception is thrown before any field is copied.
        if (other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(other, fieldNumbers[i]);

    }

    /**
     * jdoPreSerialize is called before the default serialization, so the managed fields are
     * brought up to date before they are written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Restores the fields with default deserialization.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}
