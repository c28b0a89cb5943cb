package com.seldelor.topomgr.jdo.topology.net;
import javax.jdo.spi.JDOImplHelper;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Iterator;
import java.util.Vector;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.BindsAsPrimary;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Arrays;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Persistent form of a BindAddress. Writes are not made directly: persistJdo records new, changed
 * or morphed objects in a JdoUpdateMap, which updatePersistentStore then applies in one pass.
 */
public class BindAddressJdo extends BaseJdo implements PersistenceCapable,
        BindAddress {

    private static Logger log_;

    private static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.BindAddress";

    /**
     * The position of each name fixes that attribute's field number, as used by the switch cases
     * of jdoReplaceField, jdoProvideField and jdoCopyField and by every jdoGet and jdoSet accessor.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "ipAddress_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "path_", "pk_", "portNumber_", "primaryIpAddress_", "priority_", "roles_", "runId_", "sourceToken_", "type_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("[B"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo"), Integer.TYPE, class$("java.util.List"), Long.TYPE, class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    private static Class jdoPersistenceCapableSuperclass;
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 21, 24, 21, 26, 21, 10, 21, 21, 21, 21 };
    static {
        log_ = LogFactory.getLogger(BindAddressJdo.class);
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BindAddressJdo());
    }

    /**
     * Constructor creates a new object representing a BindAddress and takes the version, run id,
     * priority and context ip from the context.
     */
    public BindAddressJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid( constructGuid( IdGenerator.generateUniqueId()) );
            } else {
                setGuid( guid );
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());

            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());

            setDeleted(false);
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy()); // same on creation
            setLastModifiedTime(System.currentTimeMillis()); // same on creation
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * All fields stay unset. jdoNewInstance and the class registration use this constructor.
     */
    public BindAddressJdo() {
    }

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    public long getVersion() { return jdoGetversion_(this); }
    public void setVersion(long version) { jdoSetversion_(this, version); }

    public String getPk() { return jdoGetpk_(this); }
    public void setPk(String pk_) { jdoSetpk_(this, pk_); }

    public boolean getDeleted() { return jdoGetdeleted_(this); }
    public void setDeleted(boolean deleted_) { jdoSetdeleted_(this, deleted_); }

    /** Mark an object deleted by setting the deleted field. */
    public void delete() {
        jdoSetdeleted_(this, true);
    }

    /**
     * Mark an object deleted by setting the deleted field and
     * add its guid to the Set removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
    }

    /** Mark an object not deleted by resetting the deleted field. */
    public void undelete() {
        jdoSetdeleted_(this, false);
    }

    public long getRunId() { return jdoGetrunId_(this); }
    public void setRunId(long id) { jdoSetrunId_(this, id); }

    public int getPriority() { return jdoGetpriority_(this); }
    public void setPriority(int priority) { jdoSetpriority_(this, priority); }

    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }
    public void setCmdbSource(Guid cmdbSource_) { jdoSetcmdbSource_(this, cmdbSource_.toString()); }
    public boolean hasCmdbSource() { return jdoGetcmdbSource_(this) != null; }

    public String getCreatedBy() { return jdoGetcreatedBy_(this); }
    public long   getLastModifiedTime() { return jdoGetlastModifiedTime_(this); }
    public String getLastModifiedBy() { return jdoGetlastModifiedBy_(this); }
    public void setCreatedBy(String createdBy) { jdoSetcreatedBy_(this, createdBy); }
    public void setLastModifiedTime(long lastModifiedTime_) { jdoSetlastModifiedTime_(this, new Long(lastModifiedTime_)); }
    public void setLastModifiedBy(String lastModifiedBy_) { jdoSetlastModifiedBy_(this, lastModifiedBy_); }

    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            jdoSetdisplayName_(this, generateDisplayName());
            if (this.jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
            }
        }
        return jdoGetdisplayName_(this);
    }
    public void setDisplayName(String displayName_) { jdoSetdisplayName_(this, displayName_); }
    public boolean hasDisplayName() { return jdoGetdisplayName_(this) != null; }

    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) { throw new AttributeNotSetException(); }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }
    public void    setGuid(Guid guid_) { jdoSetguid_(this, guid_.toString()); }
    public boolean hasGuid() { return jdoGetguid_(this) != null; }

    public IpAddress getIpAddress() throws AttributeNotSetException {
        if (jdoGetipAddress_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetipAddress_(this);
    }
    public void setIpAddress(IpAddress ipAd) { jdoSetipAddress_(this, (IpAddressJdo) ipAd); }
    public boolean hasIpAddress() { return jdoGetipAddress_(this) != null; }

    public IpAddress getPrimaryIpAddress() throws AttributeNotSetException {
        if (jdoGetprimaryIpAddress_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetprimaryIpAddress_(this);
    }
    public void setPrimaryIpAddress(IpAddress ipAd) { jdoSetprimaryIpAddress_(this, (IpAddressJdo) ipAd); }
    public boolean hasPrimaryIpAddress() { return jdoGetprimaryIpAddress_(this) != null; }

    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) { throw new AttributeNotSetException(); }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i++] = (Role) iter.next();
        }
        return r;
    }
    public void setRoles(Role[] roles) {
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }
    public boolean hasRoles() { return jdoGetroles_(this) != null; }

    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetextendedAttributes_(this);
    }
    public void setExtendedAttributes(byte[] extendedAttributes_) { jdoSetextendedAttributes_(this, extendedAttributes_); }
    public boolean hasExtendedAttributes() { return jdoGetextendedAttributes_(this) != null; }

    public String getAttrPrios() { return jdoGetattrPrios_(this); }
    public void setAttrPrios(String attrPrios) { jdoSetattrPrios_(this, attrPrios); }
    public boolean hasAttrPrios() { return jdoGetattrPrios_(this) != null; }

    public String getPath() throws AttributeNotSetException {
        if (jdoGetpath_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetpath_(this);
    }
    public void setPath(String path_) { jdoSetpath_(this, path_); }
    public boolean hasPath() { return jdoGetpath_(this) != null; }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetmanagedSystemName_(this);
    }
    public void setManagedSystemName(String managedSystemName_) { jdoSetmanagedSystemName_(this, managedSystemName_); }
    public boolean hasManagedSystemName() { return jdoGetmanagedSystemName_(this) != null; }

    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetobjectType_(this);
    }
    public void setObjectType(String objectType_) { jdoSetobjectType_(this, objectType_); }
    public boolean hasObjectType() { return jdoGetobjectType_(this) != null; }

    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetdescription_(this);
    }
    public void setDescription(String description_) { jdoSetdescription_(this, description_); }
    public boolean hasDescription() { return jdoGetdescription_(this) != null; }

    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetCDMSource_(this);
    }
    public void setCDMSource(String CDMSource_) { jdoSetCDMSource_(this, CDMSource_); }
    public boolean hasCDMSource() { return jdoGetCDMSource_(this) != null; }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetsourceToken_(this);
    }
    public void setSourceToken(String sourceToken_) { jdoSetsourceToken_(this, sourceToken_); }
    public boolean hasSourceToken() { return jdoGetsourceToken_(this) != null; }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetcontextIp_(this);
    }
    public void setContextIp(String contextIp_) { jdoSetcontextIp_(this, contextIp_); }
    public boolean hasContextIp() { return jdoGetcontextIp_(this) != null; }

    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetlabel_(this);
    }
    public void setLabel(String label_) { jdoSetlabel_(this, label_); }
    public boolean hasLabel() { return jdoGetlabel_(this) != null; }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetbidiFormat_(this);
    }
    public void setBidiFormat(String bidiFormat_) { jdoSetbidiFormat_(this, bidiFormat_); }
    public boolean hasBidiFormat() { return jdoGetbidiFormat_(this) != null; }

    public int getType() throws AttributeNotSetException {
        if (jdoGettype_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGettype_(this).intValue();
    }
    public void setType(int type_) { jdoSettype_(this, new Integer(type_)); }
    public boolean hasType() { return jdoGettype_(this) != null; }

    public int getPortNumber() throws AttributeNotSetException {
        if (jdoGetportNumber_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetportNumber_(this).intValue();
    }
    public void setPortNumber(int portNumber_) { jdoSetportNumber_(this, new Integer(portNumber_)); }
    public boolean hasPortNumber() { return jdoGetportNumber_(this) != null; }

    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetbidiFlag_(this).intValue();
    }
    public void setBidiFlag(int bidiFlag_) { jdoSetbidiFlag_(this, new Integer(bidiFlag_)); }
    public boolean hasBidiFlag() { return jdoGetbidiFlag_(this) != null; }

    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetadminState_(this).intValue();
    }
    public void setAdminState(int adminState_) { jdoSetadminState_(this, new Integer(adminState_)); }
    public boolean hasAdminState() { return jdoGetadminState_(this) != null; }


    /**
     * excludeSubclass is passed through to the generic query for BindAddressJdo at the context's
     * version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(BindAddressJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but limited to objects carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(BindAddressJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(BindAddressJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a map of only the attributes that are set. deleted, version, lastModifiedBy,
     * createdBy and lastModifiedTime are always put. If an attribute read throws
     * AttributeNotSetException, it is logged and left out, so one bad attribute does not stop the
     * rest.
     */
    public java.util.Map getAllAttributes() {
        java.util.Map m = new java.util.HashMap(13);

        m.put("deleted", new Boolean(getDeleted()));

        m.put("version", new Long(getVersion()));

        try {
            if (hasIpAddress()) {
                m.put("ipAddress", getIpAddress());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasType()) {
                m.put("type", new Integer(getType()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasPortNumber()) {
                m.put("portNumber", new Integer(getPortNumber()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasPrimaryIpAddress()) {
                m.put("primaryIpAddress", getPrimaryIpAddress());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasPath()) {
                m.put("path", getPath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasRoles()) {
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasExtendedAttributes()) {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCmdbSource()) {
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("createdBy", getCreatedBy());

        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return m;
    }

    /**
     * Uses the port number alone when it is set, so port 8080 gives "8080". Only when there is no
     * port does it fall back to naming rule 0. If that also yields nothing,
     * AttributeNotSetException is thrown instead of returning an empty name. The result goes
     * through purifyString with a limit of 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasPortNumber()) {
            str = "" + getPortNumber();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute portNumber not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasPrimaryIpAddress()) {
            str = "" + ((BaseJdo) getPrimaryIpAddress()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primaryIpAddress is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute primaryIpAddress not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str + "";
        }

        disabled = false;
        attrNotSet = false;
        if (hasIpAddress()) {
            str = "" + ((BaseJdo) getIpAddress()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute ipAddress is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute ipAddress not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // The ":" is added even when the primary part was skipped because its display name was
            // empty, so the name can start with ":".
            name += ":" + str;
        }

        disabled = false;
        attrNotSet = false;
        if (hasPortNumber()) {
            str = "" + getPortNumber();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute portNumber is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute portNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }

        disabled = false;
        attrNotSet = false;
        if (hasPath()) {
            str = "" + getPath();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute path is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute path not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }

        return name;
    }

    /**
     * Starts with an empty source-token map, so mappings from this call are not shared with other
     * calls.
     */
    public static BindAddressJdo persistJdo(BindAddress obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.BindAddress, TopologyActionContext)");
        BindAddressJdo returnValue = null;
        returnValue = BindAddressJdo.persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.BindAddress, TopologyActionContext)");
        return returnValue;

    }

    /**
     * Runs in three phases: compute GUIDs (with optional merge and aliasing), record the object
     * graph into updateMap, then flush updateMap and rewrite aliased GUIDs. Any failure in guid
     * computation, merging or correlation is logged and reported as a MissingKeyException, so
     * nothing is persisted from a null or partial guidMap.
     */
    public static BindAddressJdo persistJdo(BindAddress obj, java.util.Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.BindAddress, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging needs both reconciliation flags and more than one master GUID. With a single
            // master there is nothing to merge.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    // merge
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // The durable master is taken out of the list so it is never merged into
                    // itself.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 keeps the durable GUID once and first
                    // in the list, so later lookups of the top GUID resolve to the surviving
                    // object.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Masters that did not resolve to a JDO are skipped instead of merged.
                        if (transientJdo != null) {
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

        BindAddressJdo jdo = BindAddressJdo.persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);

        // Flushed only after the whole object graph has been recorded, so related objects are
        // written together.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // The connection is closed in finally even if updateGuids fails. A failure to close is
        // logged, not thrown.
        if (props.getTopomgrGuidAliasing()) {
            // Find a database connection and update the GUIDs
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.BindAddress, Map, TopologyActionContext)");
        return jdo;

    }

    /**
     * Core persist step. It either creates a new JDO keyed by the top GUID or updates the existing
     * one, and records the source token to GUID mapping in stknGuidMap. All changes go into
     * updateMap. Returns the BindAddressJdo that findJdo resolves once the object has been
     * processed.
     */
    public static BindAddressJdo persistJdo(BindAddress obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A new object needs a top GUID as its identity. Without one it cannot be stored and
            // MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            BindAddressJdo jdo = new BindAddressJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    // Map.put replaces any earlier value, so for a repeated source token the last
                    // GUID wins.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // objects without a source token are collected under the empty key
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Registered before updateJdoByObj, so lookups through updateMap, including the one at
            // the end of this method, find this object.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {

            // object exists
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Attribute priorities stored on the existing row are passed on to updateJdoByObj. For
            // a new object they stay null.
            if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Seeing a deleted object again clears its deleted flag.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The priority is only ever lowered, so the lowest number wins. For example, a request
            // at 2 against a stored 5 sets it to 2, while a stored 1 is left alone.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases. The stored object is this class or a subclass: update it in place. It
            // is a superclass: morph it into a BindAddressJdo. It is an unrelated class: only an
            // error is logged.
            if (BindAddressJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((BindAddressJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is stamped only when it differs, so no update entry is added for an
                // unchanged run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(BindAddressJdo.class)) {

                // morph existing jdo into new sub class - BindAddressJdo
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                BindAddressJdo jdo;
                try {
                    // The replacement keeps the old GUID and primary key, so it takes over the
                    // same stored identity.
                    jdo = new BindAddressJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copy data from old jdo to new jdo
                existingJdo.copyJdo(jdo, updateMap);

                // Runs after copyJdo, so the replacement already holds the old data when the morph
                // is recorded.
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // No exception is raised here. The lookup below then yields a non-BindAddressJdo,
                // which leads to the ClassCastException path or a null return.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "BindAddressJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

        } //end of else (existingJdo == null)

        // we need to return the lastly-processed BindAddressJdo obj
        // since it was retrieved by findJdo, then it should be in the updateMap
        // note: cannot return existingJdo since it may have changed to another obj
        // because of morph
        BindAddressJdo objToReturn = null;
        // The result comes from a fresh lookup after processing, not from existingJdo, because a
        // morph may have replaced that object.
        BaseJdo bjdo = null;
        try {
            // findJdo may return a parent jdo rather than a BindAddressJdo
            bjdo = BindAddressJdo.findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (BindAddressJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // Called only for its AttributeNotSetException. When the found object has no GUID,
                // the error is logged and the method goes on to return null.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }

        }

        // On a null result, findJdoTest and an error log record the failed lookup, and the caller
        // receives null.
        if ((objToReturn == null) || !(objToReturn instanceof BindAddressJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"BindAddressJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order. The
     * caller's map receives the source-token mappings.
     */
    public static BindAddressJdo persistJdo3(BindAddress obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.BindAddress, TopologyActionContext, Map");
        BindAddressJdo returnValue = null;
        returnValue = BindAddressJdo.persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.BindAddress, TopologyActionContext, Map");
        return returnValue;

    }

    /**
     * Obtain the Jdo by guid.
     */
    public static BaseJdo getJdoByGuid(BindAddress obj, TopologyActionContext ctx) {

        try {
            // if the top level object doesn't have a guid
            // we are not going to be able to look it up
            if (!obj.hasGuid())
            {
                // An object without a guid cannot be looked up by guid. AttributeNotSetException
                // is logged and also yields null.
                return null;
            }

            final Guid guid = obj.getGuid();
            
            if (guid == null)
            {
                return null;
            }
            
            return getJdoByGuid(guid, ctx);
        }
        catch (AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            return null;
        }
    }

    /**
     * Obtain the Jdo through the master guid computed from the object's keys.
     */
    public static BaseJdo getJdo(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        final HashMap dependencyMap = new HashMap(13);
        
        List guidMap = null;
        try {
            // computeGuidResults fills dependencyMap as a side effect. Any Throwable is logged and
            // reported as not found (null) rather than propagated.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }
        
        // A null master guid with a non-null top guid means the keys were complete but nothing is
        // stored yet, so null is returned. A null top guid means the keys could not produce a
        // guid, and MissingKeyException is thrown so callers can tell the two cases apart.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // If the master guid is null, no object found in the database
        if (masterGuid==null) {
            // if the top guid is null, then we have a problem
            if (getTopGuid(guidMap, obj)==null) {
          		throw new MissingKeyException();
            }
            return null;
        }
        
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }
    }

    /**
     * Obtain the Jdo by guid.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

        // Unlike getJdoByGuidInternal, this resolves aliases first, so an alias guid still finds
        // the stored object under its master guid.
        Connection conn = null;
        try {
            final KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
            // The connection comes from the persistence manager and is used only for alias
            // resolution. It is closed in finally on every path, and close failures are logged
            // only.
            conn = (Connection)pm.getConnection();
            
            // Try to find any alias for the specified guid
            final Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            // A guid with no master is reported as not found, not as an error.
            if (master == null)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo not found : " + guid);
              return null;
            }
            
          	return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception e)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), e);
          return null;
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


    /**
     * Find the Jdo by guid - don't check for aliasing here.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

        try {
            String filterString = null;
            String paramString = null;
            List paramList = new Vector();

            // Matches only rows of the context's version. The guid is bound as the String
            // parameter param1, while the version is concatenated into the filter text.
            filterString = "guid_ == param1" + " && version_ == " + ctx.getVersion();
            paramList.add(guid.toString());
            paramString = "java.lang.String param1";
            
            final BaseJdo result = runQuerySingle(
                                   filterString,
                                   paramString,
                                   paramList,
                                   BindAddressJdo.class,
                                   ctx.getPersistenceManager());
                                   
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.net.BindAddress found : " + guid);
                return result;
            }
            
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.BindAddressJdo not found - " + filterString);
            return null;
        }
        catch (Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e);
            return null;
        }
    }

    public static BaseJdo findJdo(BindAddress obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // This variant uses a guid map already computed by the caller instead of computing one
        // itself.
        Guid guid = getTopGuid(guidMap, obj);

        // If the top guid is null, we are in real trouble
        if (guid==null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // determine if this object has already been updated
        // if so, return whatever object was updated
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // Try to find an object in the database with the same guid
        final Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // If we didn't find a master guid for top object then the object does not exist
        if (masterGuid==null)
        {
          // No master guid for the top object means it is not in the database. Callers must treat
          // null as "create new", not as an error.
          return null;
        }

        // If we found a master guid use it in the query since this is the base GUID of the object
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find the Jdo matching the object; a missing key is reported as a
     * MissingKeyException naming the model class.
     */
    public static BaseJdo findJdo(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // A MissingKeyException from findSpecificJdo is replaced by one naming the model class.
        // Otherwise the result, possibly null, is returned unchanged.
        boolean gotException = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            gotException = true;
        }

        if (gotException)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.net.BindAddress");
        }
        else
        {
            return null;
        }
    }

    /**
     * Find the object by looking for an equivalent object in the current
     * UpdateMap: If not found, look for the object in the database.
     */
    public static BaseJdo findSpecificJdo(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Map objKeys = null;

        try {

            Set updatedJdos = updateMap.getJdos();

            // Key values, including IpAddress lookups, are resolved once before the loop rather
            // than once per candidate Jdo. The finally block clears them even if the loop throws.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only BindAddressJdo entries are compared; other Jdos in the update map are
                // ignored.
                if (j instanceof BindAddressJdo)
                {
                    if (((BindAddressJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true)
                    {
                        return j;
                    }
                }
            }
        }
        finally {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
		        
        // Reached only when no Jdo in the update map matched. Falls back to the database through
        // the computed guids, and may throw MissingKeyException.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
	
    /**
     * Find the Jdo matching the object, logging each mismatching attribute.
     */	
    public static BaseJdo findJdoTest(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
	
    /**
     * Find the object by looking for an equivalent object in the current
     * UpdateMap: If not found, look for the object in the database.
     */
    public static BaseJdo findSpecificJdoTest(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Same order as findSpecificJdo: the update map first, then the database, but compared
        // with sameJdoTest so mismatches are logged.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof BindAddress)
            {
                if (((BindAddressJdo)j).sameJdoTest(obj, ctx, updateMap) == true)
                {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
    /**
     * Determine by the non-guid attributes if these two objects are
     * really the same...
     */
    public boolean sameJdo(BindAddress obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        
        if (!notSame) {
            if (objKeys.get("ipAddress") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("ipAddress");
                // findLatestValue is given the field value plus the update map, so a value pending
                // in this update can take the place of the persisted field.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "ipAddress", jdoGetipAddress_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // Either not set or lookup failed...
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("primaryIpAddress") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("primaryIpAddress");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primaryIpAddress", jdoGetprimaryIpAddress_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // Either not set or lookup failed...
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("path") != null)
            {
                String objVal = (String)objKeys.get("path");
                String jdoVal = (String)findLatestValue(this, "path", jdoGetpath_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // Either not set or lookup failed...
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("portNumber") != null)
            {
                Integer objVal = (Integer)objKeys.get("portNumber");
                Integer jdoVal = (Integer)findLatestValue(this, "portNumber", jdoGetportNumber_(this), updateMap);
                // A null port on this Jdo counts as a mismatch. Example: key 8080 against Jdo 8080
                // matches; key 8080 against null does not.
                if (jdoVal == null || !jdoVal.equals(objVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // Either not set or lookup failed...
                notSame = true;
            }
        }

        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Determine by the non-guid attributes if these two objects are
     * really the same...
     */
    public boolean sameJdoTest(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Unlike sameJdo, an attribute that is not set on obj is skipped rather than treated as a
        // mismatch, so only the set attributes decide. Each mismatch is logged with a new
        // Exception to capture the calling stack. Once notSame is true, the later checks are
        // skipped.
        boolean notSame = false;
        
        if (!notSame) {
            try {
                if (obj.hasIpAddress())
                {
                    BaseJdo objVal = IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "ipAddress", jdoGetipAddress_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(
                           TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.BindAddress",
                             jdoVal,objVal}),
                           new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "ipAddress"}), new Exception());

                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasPrimaryIpAddress())
            {
                BaseJdo objVal = IpAddressJdo.findJdo(obj.getPrimaryIpAddress(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primaryIpAddress", jdoGetprimaryIpAddress_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(
                           TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.BindAddress",
                             jdoVal,objVal}),
                           new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "primaryIpAddress"}), new Exception());

            notSame = true;
        }
        try {
            if (!notSame && obj.hasPath())
            {
                final String objVal = purifyString(obj.getPath(), 192);
                String jdoVal = (String)findLatestValue(this, "path", jdoGetpath_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(
                           TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.BindAddress",
                             jdoVal,objVal}),
                           new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "path"}), new Exception());

            notSame = true;
        }
        try {
            if (!notSame && obj.hasPortNumber())
            {
                int objVal = obj.getPortNumber();
                Integer jdoVal = (Integer)findLatestValue(this, "portNumber", jdoGetportNumber_(this), updateMap);
                if (jdoVal == null || jdoVal.intValue() != objVal)
                {
                    notSame = true;
                    log_.error(
                           TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.BindAddress",
                             jdoVal,Integer.valueOf(objVal)}),
                           new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "portNumber"}), new Exception());

            notSame = true;
        }

        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Collect the key values of an object, resolving referenced objects to their Jdos.
     */
    public static Map getJdoKeys(BindAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // The values are Jdos for ipAddress and primaryIpAddress, a String for path, and an
        // Integer for portNumber, matching the casts in sameJdo. An attribute that is not set, or
        // whose lookup throws, is logged and left out of the map.
        Map keys = new HashMap(13);

        try {
            if (obj.hasIpAddress())
            {
                // IpAddressJdo.findJdo may return null. The key is then stored with a null value,
                // which sameJdo treats the same as an absent key.
                keys.put("ipAddress", IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "ipAddress"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasPrimaryIpAddress())
            {
                keys.put("primaryIpAddress", IpAddressJdo.findJdo(obj.getPrimaryIpAddress(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "primaryIpAddress"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasPath())
            {
                // Path goes through purifyString with 192 here and in sameJdoTest. Keep both the
                // same so keys and compared values take the same form.
                keys.put("path", purifyString(obj.getPath(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "path"}), new Exception());
        }

        try {
            if (obj.hasPortNumber())
            {
                // Boxed so that sameJdo can compare it with Integer.equals against the stored
                // value.
                keys.put("portNumber", new Integer(obj.getPortNumber()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.BindAddress", "portNumber"}), new Exception());
        }

        return keys;
    }
    
    /**
     * Compares two Jdos by their port numbers.
     */
    public boolean similarJdo(BindAddressJdo obj) {
        
      // Is the other JDO null - can't be similar if they are
      if (obj == null)
      {
        // Only port numbers are compared. If either side is null the Jdos are not similar.
        // Example: 443 and 443 gives true; 443 and null gives false.
        return false;
      }
      
      boolean notSimilar = false;
      
      // Is the obj1.portNumber and obj2.portNumber null
      if (!notSimilar)
      {
        if (jdoGetportNumber_(this) == null || jdoGetportNumber_(obj) == null)
        {
          notSimilar = true;
        }
        else if (!jdoGetportNumber_(this).equals(jdoGetportNumber_(obj)))
        {
          notSimilar = true;
        }
      }
      
      if (!notSimilar)
      {
        return true;
      }
      else
      {
        return false;
      }
    }

	/**
	 * Copies the attributes of a BindAddress into this persistent object,
	 * checking each attribute against the data source priorities and
	 * recording which attributes were set.
	 */
	public void updateJdoByObj(BindAddress obj, List guidMap, TopologyActionContext ctx,
              Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    // put all the attributes set on the object in a hash map
    HashMap attrsThatWereSet=updateMap.getAttrsThatWereSet();

    // retrieve the array list created in update map. this array list contains
    // a list of all the interfaces  "this" object is derived from
    ArrayList classNames =updateMap.getClassNames();

    // add to the array list , value for this object
    classNames.add("com.seldelor.platform.model.topology.net.BindAddress");

    // the managed system guid is resolved to a data source id by the prioritization controller.
    // prioritization controller remains null in non-prioritization requests.
    Guid mssGuid = ctx.getMssGuid();

    // default initial value used when no data source id is resolved
    int incomingDataSourceId=-99999;
    // to allow use of parseDataSourceInfo() in non-prioritization aware request, default fn result to an empty hash map
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // With no apc_, every shouldWrite below stays true, and the id recorded for each written
    // attribute stays at -99999.
    if(apc_ != null)
    {
      // The data source id and the stored priority map are resolved once and reused for every
      // attribute check below.
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

      // parse data source info in DB into a hash-map
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

		// The early return happens after the data source lookup above but before anything is
		// queued. A repeated object therefore adds no updates, though the class name was already
		// appended to classNames.
		if (processedObjs.contains(obj))
			return;

		try
		{
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      if (this.hasBidiFormat())
        bidiFormat = this.getBidiFormat();

      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();

        // Flag 2 keeps this object's stored format and otherwise takes the incoming one. Flag 1
        // keeps the stored format and otherwise auto-detects one. Flags 3 and 4 switch off BiDi
        // normalization of strings. Any other flag value, or no flag at all, falls through to the
        // request context below.
        if (bidiFlag == 2)
        {
          endLookup = true;
          // bidiformat not yet set: take the bidiformat of the incoming object
          if (bidiFormat == null)
          {
            if (obj.hasBidiFormat())
              bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1)
        {
          endLookup = true;
          // bidiformat not yet set: enforce automatic detection for this object
          if (bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
        else if (bidiFlag == 3 || bidiFlag == 4)
        {
          endLookup = true;
          bidiTransform = false;
        }
      }

      // When the request context has no format, normalization is switched off. A format already
      // taken from this object is still kept, validated and stored.
      if (!endLookup)
      {
        // inherit bidi format from request context
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
        {
          bidiTransform = false;
        }
        else
        {
          if (bidiFormat == null)
          {
            bidiFormat = ctxBidiFormat;
          }
        }
			}

      // bidiFormat may be a blank or invalid String; validate it before persisting anything
      // and set it to null if the check fails.

      if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }



			// Set all attributes of the class
			try
			{
				if (obj.hasPrimaryIpAddress())
				{
					BaseJdo bj = null;
					try
					{
						// The related object is persisted before the prioritization check. It is
						// stored even when the check later refuses to link it as primaryIpAddress.
						bj = (IpAddressJdo)persistOther(obj.getPrimaryIpAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}

					catch (GuidExistsException ex)
					{
						// GuidExistsException is not an AttributeNotSetException, so it passes the
						// per-attribute catch below and is rethrown by the outer catch. This
						// aborts the rest of the update, unlike a missing attribute, which only
						// skips this attribute.
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryIpAddress");
          }

          if(shouldWrite)
          {
					  // The primary address is linked through a BindsAsPrimary relation, while
					  // ipAddress below uses BindsTo.
					  updateMap.add(this, new JdoObjectUpdate(this,
							  "primaryIpAddress",
							  bj,
							  false,
							  BindsAsPrimary.class,
							  false));
                // Attribute keys are stored lowercase; the check above and the update use the
                // mixed-case name.
                String tmp = "primaryIpAddress";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                // The map records which data source wrote the attribute. For example,
                // "primaryIpAddress" is stored under "primaryipaddress" with the incoming id, or
                // -99999 without apc_.
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasIpAddress())
				{
					BaseJdo bj = null;
					try
					{
						bj = (IpAddressJdo)persistOther(obj.getIpAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}

					catch (GuidExistsException ex)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipAddress");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoObjectUpdate(this,
							  "ipAddress",
							  bj,
							  false,
							  BindsTo.class,
							  false));
                String tmp = "ipAddress";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasPortNumber())
				{

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "portNumber");
          }

          if(shouldWrite)
          {
					  // The port is boxed here; only set attributes are written, so an unset port
					  // never overwrites a stored one.
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "portNumber",
							  new Integer(obj.getPortNumber())));
                String tmp = "portNumber";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasPath())
				{
					String strVal = null;
					// The value is purified before BiDi normalization runs, so normalization works
					// on the purified text.
					strVal = purifyString(obj.getPath(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of path");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "path", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "path");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "path",
							  strVal));
                String tmp = "path";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);

          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			// From here on, a call reached through persistOther with this same obj returns at the
			// check above. The relations resolved earlier in this method (the two IP addresses)
			// run before this point.
			processedObjs.add(obj);
			
			try
			{
				if (obj.hasType())
				{

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "type",
							  new Integer(obj.getType())));
                String tmp = "type";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// Set 1:n relationship "roles"
			    Role[] array;
				if (obj.hasRoles())
				{
				  array = obj.getRoles();
				  List newSet = new Vector();
				  BaseJdo bj;
				  if (array != null)
				  {
				  	// Null roles are skipped with a warning. If every entry is null, or getRoles
				  	// returns null, an empty roles array is still queued when the check passes.
				  	for (int i=0; i<array.length; i++)
					{
				        if (array[i] == null)
				        {
				        	log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
				        }
				        else
				        { 
				        	try
							{
								bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// Any BaseJdo that is not a RoleJdo makes this cast throw. The
								// outer catch turns that into a MissingKeyException.
								newSet.add((RoleJdo)bj);
							}

							catch (GuidExistsException ex)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
				        }
					}
				  }
          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }

          if(shouldWrite)
          {
				    updateMap.add(this, new JdoArrayUpdate(this, 
						  "roles",
						  newSet.toArray(new Role[0]),
						  false,
						  ControlsAccess.class,
						  true));
              String tmp = "roles";
              // make sure attribute name is always lowercase in attrsThatWereSet hash map
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
             	attrsThatWereSet.put(tmp,tmpInt);
          }
		    }
		  }
		  catch (AttributeNotSetException ex1)
		  {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
	      }

			try
			{
				if (obj.hasManagedSystemName())
				{
					String strVal = null;
					strVal = purifyString(obj.getManagedSystemName(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "managedSystemName", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "managedSystemName",
							  strVal));
                String tmp = "managedSystemName";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// objectType is written without a prioritization check
				if (obj.hasObjectType())
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"objectType",
							obj.getObjectType()));
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasExtendedAttributes())
				{

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }

          // create a dummy array
          byte[] newByte = new byte[1];

          if(shouldWrite)
          {
					  // persist a copy of the attributes
            newByte = (byte[]) obj.getExtendedAttributes().clone();
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "extendedAttributes",
							  newByte));
                String tmp = "extendedAttributes";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

      // flag value 3 makes later updates skip the BiDi transformation
      obj.setBidiFlag(3);

			try
			{
				// After the setBidiFlag(3) call above, this branch can still be skipped by the
				// prioritization check, leaving the stored flag as it was.
				if (obj.hasBidiFlag())
				{

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "bidiFlag",
							  new Integer(obj.getBidiFlag())));
                String tmp = "bidiFlag";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasDescription())
				{
					String strVal = null;
					// The description goes through purifyBlob, not purifyString, and gets no 192
					// argument like the other strings.
					strVal = purifyBlob(obj.getDescription());
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "description", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "description",
							  strVal));
                String tmp = "description";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasCmdbSource())
				{
          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }

          if(shouldWrite)
          {
					  // The source is passed as its string form. A hasCmdbSource result with a
					  // null value would throw here and reach the outer catch.
					  updateMap.add(this, new JdoGuidUpdate(this,
							  "cmdbSource",
							  obj.getCmdbSource().toString(),
							  null,
							  false));
                String tmp = "cmdbSource";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasCDMSource())
				{
					String strVal = null;
					strVal = purifyString(obj.getCDMSource(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "CDMSource", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "CDMSource",
							  strVal));
                String tmp = "CDMSource";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasAdminState())
				{
          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "adminState",
							  new Integer(obj.getAdminState())));
                String tmp = "adminState";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasSourceToken())
				{
					String strVal = null;
					strVal = purifyString(obj.getSourceToken(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "sourceToken", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "sourceToken",
							  strVal));
                String tmp = "sourceToken";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasContextIp())
				{
					String strVal = null;
					strVal = purifyString(obj.getContextIp(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "contextIp", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "contextIp",
							  strVal));
                String tmp = "contextIp";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasLabel())
				{
					String strVal = null;
					strVal = purifyString(obj.getLabel(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "label", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "label",
							  strVal));
                String tmp = "label";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// With normalization on, the format string is itself normalized using the format
				// it names.
				if (obj.hasBidiFormat())
				{
					String strVal = null;
					strVal = purifyString(obj.getBidiFormat(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal,
                "bidiFormat", this.getClassName(), bidiFormat);
          }

          // check if we should write the value to the DB or not, depending on what other db sources provide
          boolean shouldWrite = true;

          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }

          if(shouldWrite)
          {
					  updateMap.add(this, new JdoPrimitiveUpdate(this,
							  "bidiFormat",
							  strVal));
                String tmp = "bidiFormat";
                // make sure attribute name is always lowercase in attrsThatWereSet hash map
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
			       	attrsThatWereSet.put(tmp,tmpInt);
          }
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
			  boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp)
            {
			  // The timestamp is written only when the context asks for it, and it skips the
			  // prioritization check.
			  log_.info("Set lastModifiedTime to current time.");
			  long timeMillis = System.currentTimeMillis();
			  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
              Long tmpTime = new Long(timeMillis);
              String tmp = tmpTime.toString();
              // Unlike the other entries, this key keeps its mixed case, and its value is the time
              // as a String rather than a data source id.
              attrsThatWereSet.put("lastModifiedTime",tmp);
            }
			}
			catch (Exception ex) // catch blanket exceptions here and just log them
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

      try
      {
        // This must stay after all attribute blocks, because it builds the priority string from
        // the attrsThatWereSet entries they added. Nothing is queued when either flag is off, apc_
        // is null, or the builder returns null.
        if (recFeaturesEnabled && recAttrPrioEnabled)
        {
          String attrPriosTmp = null;

          // data source prioritization info in string format
          if (apc_ != null)
          {
            attrPriosTmp = apc_.buildAttrPrioString(classNames,
                                                   attrsAndDataSourcesInDb,
                                                   attrsThatWereSet,
                                                   incomingDataSourceId);
          }

          if (attrPriosTmp != null)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                       "attrPrios",
                                                       attrPriosTmp));
          }
        }
      }

      catch (Exception ex)
      {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";

        // report exception
        log_.error(errorMsg, ex);
      }
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			else if (ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

    /**
     * Copies every attribute that is set on this instance into the
     * destination object. IP address references are replaced by their
     * morph targets from the update map.
     **/  
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
       // Only another BindAddressJdo can receive the copy. Any other target gets nothing and only
       // an error is logged.
       if (copyToJdo instanceof BindAddressJdo) {
         BindAddressJdo jdo = (BindAddressJdo)copyToJdo;
         try {
                      // Each attribute is copied only when it is non-null here, so a null on this
                      // side never clears a value the destination already holds.
                      if(jdoGetprimaryIpAddress_(this) !=null)
               jdoSetprimaryIpAddress_(jdo, (IpAddressJdo) updateMap.checkForMorphTarget(jdoGetprimaryIpAddress_(this)));
                                          if(jdoGetipAddress_(this) !=null)
               jdoSetipAddress_(jdo, (IpAddressJdo) updateMap.checkForMorphTarget(jdoGetipAddress_(this)));
                                          if(jdoGetportNumber_(this) !=null)
               jdoSetportNumber_(jdo, (Integer) jdoGetportNumber_(this));
                                          if(jdoGetpath_(this) !=null)
               jdoSetpath_(jdo, (String) jdoGetpath_(this));
                                          if(jdoGettype_(this) !=null)
               jdoSettype_(jdo, (Integer) jdoGettype_(this));
                                          // The role list object itself is handed to the setter.
                                          // No copy is made here, and its elements are not morphed
                                          // like the IP addresses are.
                                          if(jdoGetroles_(this) !=null)
               jdoSetroles_(jdo, (java.util.List) jdoGetroles_(this));
                                          if(jdoGetmanagedSystemName_(this) !=null)
               jdoSetmanagedSystemName_(jdo, (String) jdoGetmanagedSystemName_(this));
                                          if(jdoGetobjectType_(this) !=null)
               jdoSetobjectType_(jdo, (String) jdoGetobjectType_(this));
                                          if(jdoGetdisplayName_(this) !=null)
               jdoSetdisplayName_(jdo, (String) jdoGetdisplayName_(this));
                                          // The byte array is passed as the same array reference.
                                          if(jdoGetextendedAttributes_(this) !=null)
               jdoSetextendedAttributes_(jdo, (byte[]) jdoGetextendedAttributes_(this));
                                          if(jdoGetbidiFlag_(this) !=null)
               jdoSetbidiFlag_(jdo, (Integer) jdoGetbidiFlag_(this));
                                          if(jdoGetlastModifiedBy_(this) !=null)
               jdoSetlastModifiedBy_(jdo, (String) jdoGetlastModifiedBy_(this));
                                          if(jdoGetdescription_(this) !=null)
               jdoSetdescription_(jdo, (String) jdoGetdescription_(this));
                                          if(jdoGetcmdbSource_(this) !=null)
               jdoSetcmdbSource_(jdo, (String) jdoGetcmdbSource_(this));
                                          if(jdoGetcreatedBy_(this) !=null)
               jdoSetcreatedBy_(jdo, (String) jdoGetcreatedBy_(this));
                                          if(jdoGetguid_(this) !=null)
               jdoSetguid_(jdo, (String) jdoGetguid_(this));
                                          if(jdoGetCDMSource_(this) !=null)
               jdoSetCDMSource_(jdo, (String) jdoGetCDMSource_(this));
                                          if(jdoGetadminState_(this) !=null)
               jdoSetadminState_(jdo, (Integer) jdoGetadminState_(this));
                                          if(jdoGetsourceToken_(this) !=null)
               jdoSetsourceToken_(jdo, (String) jdoGetsourceToken_(this));
                                          if(jdoGetcontextIp_(this) !=null)
               jdoSetcontextIp_(jdo, (String) jdoGetcontextIp_(this));
                                          if(jdoGetlabel_(this) !=null)
               jdoSetlabel_(jdo, (String) jdoGetlabel_(this));
                                          if(jdoGetbidiFormat_(this) !=null)
               jdoSetbidiFormat_(jdo, (String) jdoGetbidiFormat_(this));
                                          if(jdoGetlastModifiedTime_(this) !=null)
               jdoSetlastModifiedTime_(jdo, (Long) jdoGetlastModifiedTime_(this));
                                                      }
         catch (Exception e) {
           // A failure part way through leaves the fields copied before it on the destination.
           // Fields after it are not copied.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
         }
       }
       else {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
       }
   }
 
   /**
     * A bind address has no references to remove.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

    
    /**
      * A bind address has no references to remove.
      */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
       throws AttributeNotSetException
    {
    }
 
    /**
     * A bind address has no references to clear before delete.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }
    
    /**
     * A bind address has no references to clear before delete.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    /**
     * Restore references contained by the JDO object.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only undeletes this object, because a bind address holds no references to
        // rebuild.
        undelete();
    }

    
    /**
      * Compare against another JdoObject and return difference set results,
      * starting with a fresh map of already compared pairs.
      *
      * @param comparableJdo The JdoObject to compare against.
      *
      * @return The difference set between the two objects.
      */
    public ObjectCompareResults compareJdo( BaseJdo comparableJdo, 
                                            boolean includeDynamic, boolean includeDeep) {
        // A new pair map means cycle tracking starts empty for each top-level compare.
        return compareJdo(comparableJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
 
    /**
      * Compare against another JdoObject and return difference set results.
      * Pairs already present in the compares map yield empty results.
      *
      * @param comparableJdo The JdoObject to compare against.
      * @param compares Pairs of objects already compared.
      *
      * @return The difference set between the two objects.
      */
    public ObjectCompareResults compareJdo( BaseJdo comparableJdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compares) {
 
        // has BindAddress already been compared on this side of the compare?
        if(compares.get(this, comparableJdo) != null) {

            // return new, empty compare results
            return new ObjectCompareResults(this, comparableJdo);
        }

        // default my compare results object
        ObjectCompareResults diff = new ObjectCompareResults(this, comparableJdo);

        // track this bindaddress as a compare
        compares.put(this, comparableJdo, diff);

        // assume typesafe compare
        BindAddressJdo comparableBindAddress = null;

        // A comparable that is not a BindAddressJdo fails the cast. The empty diff is then
        // returned, and the pair stays recorded in the compares map.
        try {
            // typesafe
            comparableBindAddress = (BindAddressJdo) comparableJdo;

        } catch (Exception ce) {

            // return the empty result
            return diff;
        }

        // Reused for every scalar field below. Each field block either adds a fresh result under
        // its own name or adds nothing.
        PrimitiveCompareResults primitiveDiff;

        /**  
         ** Compare KeyFields 
         **/

        if ( jdoGettype_(this) != null || jdoGettype_(comparableBindAddress) != null) {

            // Only one side being null counts as a difference, recorded with null on that side.
            // For example, type 1 here and null there gives "type" (1, null). Both null, or both
            // equal, adds no entry.
            if (jdoGettype_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (Integer) jdoGettype_(comparableBindAddress));
                diff.addNestedResults("type", primitiveDiff);
            }
            else if ( jdoGettype_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGettype_(this), null);
                diff.addNestedResults("type", primitiveDiff);
            }
            else if ( !jdoGettype_(this).equals(jdoGettype_(comparableBindAddress)) ) {
                // The debug line is written only when both values are set and differ, not when one
                // side is null.
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = type");
 
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGettype_(this),
                                                             (Integer) jdoGettype_(comparableBindAddress));
                diff.addNestedResults("type", primitiveDiff);
            }
        } // match
 
        // The same null and equality rules as for type apply to portNumber.
        if ( jdoGetportNumber_(this) != null || jdoGetportNumber_(comparableBindAddress) != null) {

            if (jdoGetportNumber_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (Integer) jdoGetportNumber_(comparableBindAddress));
                diff.addNestedResults("portNumber", primitiveDiff);
            }
            else if ( jdoGetportNumber_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetportNumber_(this), null);
                diff.addNestedResults("portNumber", primitiveDiff);
            }
            else if ( !jdoGetportNumber_(this).equals(jdoGetportNumber_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = portNumber");
 
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetportNumber_(this),
                                                             (Integer) jdoGetportNumber_(comparableBindAddress));
                diff.addNestedResults("portNumber", primitiveDiff);
            }
        } // match
 
        // Path strings are compared with equals, so case and whitespace differences count.
        if ( jdoGetpath_(this) != null || jdoGetpath_(comparableBindAddress) != null) {

            if (jdoGetpath_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetpath_(comparableBindAddress));
                diff.addNestedResults("path", primitiveDiff);
            }
            else if ( jdoGetpath_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetpath_(this), null);
                diff.addNestedResults("path", primitiveDiff);
            }
            else if ( !jdoGetpath_(this).equals(jdoGetpath_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = path");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetpath_(this),
                                                             (String) jdoGetpath_(comparableBindAddress));
                diff.addNestedResults("path", primitiveDiff);
            }
        } // match
      
        // Always created, but attached to the diff only when it holds at least one nested result.
        ArrayCompareResults arrayDiff = new ArrayCompareResults();
        // Because of the size checks below, a null role list and an empty one are treated the
        // same.
        Collection roles_this = jdoGetroles_(this);
        Collection roles_comparableJdo = jdoGetroles_(comparableBindAddress);
        boolean isEqual;

        // When neither side has any roles, the role comparison is skipped entirely.
        if ((roles_this != null && roles_this.size() != 0) ||
            (roles_comparableJdo != null && roles_comparableJdo.size() != 0)) {

            if (roles_this != null) {

                // Left pass. Each role here is paired with the first role on the other side that
                // similarJdo accepts. Roles not paired are reported as left-missing.
                Iterator roles_itrThis = roles_this.iterator();
                while (roles_itrThis.hasNext()) {
                    RoleJdo jdoThis = (RoleJdo) roles_itrThis.next();

                    isEqual = false;

                    // With no roles on the other side, every role here falls through as
                    // left-missing.
                    if(roles_comparableJdo != null) {
                        Iterator roles_comparableJdo_itr = roles_comparableJdo.iterator();
                        // The search stops at the first similar role. Two similar roles here can
                        // therefore both pair with the same role on the other side.
                        while (roles_comparableJdo_itr.hasNext() && !isEqual) {
                            RoleJdo tmpJdo =
                                (RoleJdo) roles_comparableJdo_itr.next();

                            // fast, shallow match
                            if (jdoThis.similarJdo(tmpJdo)) {

                                isEqual = true;

                                // diff the equals
                                ObjectCompareResults nestedDiff = jdoThis.compareJdo(tmpJdo, includeDynamic, includeDeep, compares);

                                // Pairs with no differences are not recorded. For example, with
                                // roles A and B here and A' there, where A is similar to A' and
                                // identical to it, only B is reported, as left-missing.
                                if(!nestedDiff.isEmpty()) {
                                    arrayDiff.addNestedResultsMatch(nestedDiff);
                                }
                            }
                        }
                    }
                    // catch a missing role
                    if (!isEqual) {
                        // Logged at debug level only, once per unmatched role here.
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = roles, left missing");
 
                        // catch element
                        ObjectCompareResults nestedDiff = new ObjectCompareResults(jdoThis, null);

                        // A left-missing entry carries this role and null for the other side.
                        arrayDiff.addNestedResultsLeft(nestedDiff);
                    }
                }
            }

            if (roles_comparableJdo != null) {

                // Right pass. It only checks whether each role there has a similar role here.
                // Matched pairs are not compared again; only the left pass runs nested compares.
                Iterator roles_itrComparable = roles_comparableJdo.iterator();
                while (roles_itrComparable.hasNext()) {
                    RoleJdo jdoComparable = (RoleJdo) roles_itrComparable.next();

                    isEqual = false;

                    if(roles_this != null) {
                        Iterator roles_this_itr = roles_this.iterator();
                        // The similarity test runs from the other side's role toward this side's
                        // roles, the opposite direction to the left pass.
                        while (roles_this_itr.hasNext() && !isEqual) {
                            RoleJdo tmpJdo =
                                (RoleJdo) roles_this_itr.next();

                            // fast, shallow match
                            if (jdoComparable.similarJdo(tmpJdo)) {

                                isEqual = true;
                            }
                        }
                    }
                    // catch a missing role
                    if (!isEqual) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = roles, right missing");
 
                        // catch element
                        ObjectCompareResults nestedDiff = new ObjectCompareResults(null, jdoComparable);

                        // A right-missing entry carries null for this side and the other side's
                        // role.
                        arrayDiff.addNestedResultsRight(nestedDiff);
                    }
                }
            }
        }

        // add nested objects
        if(!arrayDiff.isEmpty()) {
            // Role differences appear under "roles" only when some match, left or right entry was
            // recorded.
            diff.addNestedResults("roles", arrayDiff);
        }

        // Compared with the same null and equality rules as the key fields above.
        if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(comparableBindAddress) != null) {

            if (jdoGetmanagedSystemName_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetmanagedSystemName_(comparableBindAddress));
                diff.addNestedResults("managedSystemName", primitiveDiff);
            }
            else if ( jdoGetmanagedSystemName_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetmanagedSystemName_(this), null);
                diff.addNestedResults("managedSystemName", primitiveDiff);
            }
            else if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = managedSystemName");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetmanagedSystemName_(this),
                                                             (String) jdoGetmanagedSystemName_(comparableBindAddress));
                diff.addNestedResults("managedSystemName", primitiveDiff);
            }
        } // match
        
        /**  
         ** Compare remaining Fields 
         **/

        if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(comparableBindAddress) != null) {

            // From here on, the remaining fields follow the same pattern: one null side or unequal
            // values adds a named entry. Attributes that copyJdo copies but that are not listed
            // here never appear in the diff, for example the IP addresses, objectType,
            // displayName, extendedAttributes and contextIp.
            if (jdoGetbidiFlag_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (Integer) jdoGetbidiFlag_(comparableBindAddress));
                diff.addNestedResults("bidiFlag", primitiveDiff);
            }
            else if ( jdoGetbidiFlag_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetbidiFlag_(this), null);
                diff.addNestedResults("bidiFlag", primitiveDiff);
            }
            else if ( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = bidiFlag");
 
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetbidiFlag_(this),
                                                             (Integer) jdoGetbidiFlag_(comparableBindAddress));
                diff.addNestedResults("bidiFlag", primitiveDiff);
            }
        } // match
 
        // The audit fields lastModifiedBy and lastModifiedTime take part, so two otherwise equal
        // bind addresses written by different users or at different times still differ.
        if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(comparableBindAddress) != null) {

            if (jdoGetlastModifiedBy_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetlastModifiedBy_(comparableBindAddress));
                diff.addNestedResults("lastModifiedBy", primitiveDiff);
            }
            else if ( jdoGetlastModifiedBy_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetlastModifiedBy_(this), null);
                diff.addNestedResults("lastModifiedBy", primitiveDiff);
            }
            else if ( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = lastModifiedBy");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetlastModifiedBy_(this),
                                                             (String) jdoGetlastModifiedBy_(comparableBindAddress));
                diff.addNestedResults("lastModifiedBy", primitiveDiff);
            }
        } // match
 
        if ( jdoGetdescription_(this) != null || jdoGetdescription_(comparableBindAddress) != null) {

            if (jdoGetdescription_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetdescription_(comparableBindAddress));
                diff.addNestedResults("description", primitiveDiff);
            }
            else if ( jdoGetdescription_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetdescription_(this), null);
                diff.addNestedResults("description", primitiveDiff);
            }
            else if ( !jdoGetdescription_(this).equals(jdoGetdescription_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = description");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetdescription_(this),
                                                             (String) jdoGetdescription_(comparableBindAddress));
                diff.addNestedResults("description", primitiveDiff);
            }
        } // match
 
        if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(comparableBindAddress) != null) {

            if (jdoGetcmdbSource_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetcmdbSource_(comparableBindAddress));
                diff.addNestedResults("cmdbSource", primitiveDiff);
            }
            else if ( jdoGetcmdbSource_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetcmdbSource_(this), null);
                diff.addNestedResults("cmdbSource", primitiveDiff);
            }
            else if ( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = cmdbSource");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetcmdbSource_(this),
                                                             (String) jdoGetcmdbSource_(comparableBindAddress));
                diff.addNestedResults("cmdbSource", primitiveDiff);
            }
        } // match
 
        if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(comparableBindAddress) != null) {

            if (jdoGetcreatedBy_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetcreatedBy_(comparableBindAddress));
                diff.addNestedResults("createdBy", primitiveDiff);
            }
            else if ( jdoGetcreatedBy_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetcreatedBy_(this), null);
                diff.addNestedResults("createdBy", primitiveDiff);
            }
            else if ( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = createdBy");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetcreatedBy_(this),
                                                             (String) jdoGetcreatedBy_(comparableBindAddress));
                diff.addNestedResults("createdBy", primitiveDiff);
            }
        } // match
 
        // The guid is compared like any other string. Differing guids show up as an ordinary
        // "guid" entry and do not stop the compare.
        if ( jdoGetguid_(this) != null || jdoGetguid_(comparableBindAddress) != null) {

            if (jdoGetguid_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetguid_(comparableBindAddress));
                diff.addNestedResults("guid", primitiveDiff);
            }
            else if ( jdoGetguid_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetguid_(this), null);
                diff.addNestedResults("guid", primitiveDiff);
            }
            else if ( !jdoGetguid_(this).equals(jdoGetguid_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = guid");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetguid_(this),
                                                             (String) jdoGetguid_(comparableBindAddress));
                diff.addNestedResults("guid", primitiveDiff);
            }
        } // match
 
        if ( jdoGetadminState_(this) != null || jdoGetadminState_(comparableBindAddress) != null) {

            if (jdoGetadminState_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (Integer) jdoGetadminState_(comparableBindAddress));
                diff.addNestedResults("adminState", primitiveDiff);
            }
            else if ( jdoGetadminState_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetadminState_(this), null);
                diff.addNestedResults("adminState", primitiveDiff);
            }
            else if ( !jdoGetadminState_(this).equals(jdoGetadminState_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = adminState");
 
                primitiveDiff = new PrimitiveCompareResults( (Integer) jdoGetadminState_(this),
                                                             (Integer) jdoGetadminState_(comparableBindAddress));
                diff.addNestedResults("adminState", primitiveDiff);
            }
        } // match
 
        if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(comparableBindAddress) != null) {

            if (jdoGetsourceToken_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetsourceToken_(comparableBindAddress));
                diff.addNestedResults("sourceToken", primitiveDiff);
            }
            else if ( jdoGetsourceToken_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetsourceToken_(this), null);
                diff.addNestedResults("sourceToken", primitiveDiff);
            }
            else if ( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = sourceToken");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetsourceToken_(this),
                                                             (String) jdoGetsourceToken_(comparableBindAddress));
                diff.addNestedResults("sourceToken", primitiveDiff);
            }
        } // match
 
        if ( jdoGetlabel_(this) != null || jdoGetlabel_(comparableBindAddress) != null) {

            if (jdoGetlabel_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetlabel_(comparableBindAddress));
                diff.addNestedResults("label", primitiveDiff);
            }
            else if ( jdoGetlabel_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetlabel_(this), null);
                diff.addNestedResults("label", primitiveDiff);
            }
            else if ( !jdoGetlabel_(this).equals(jdoGetlabel_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = label");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetlabel_(this),
                                                             (String) jdoGetlabel_(comparableBindAddress));
                diff.addNestedResults("label", primitiveDiff);
            }
        } // match
 
        if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(comparableBindAddress) != null) {

            if (jdoGetbidiFormat_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (String) jdoGetbidiFormat_(comparableBindAddress));
                diff.addNestedResults("bidiFormat", primitiveDiff);
            }
            else if ( jdoGetbidiFormat_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetbidiFormat_(this), null);
                diff.addNestedResults("bidiFormat", primitiveDiff);
            }
            else if ( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = bidiFormat");
 
                primitiveDiff = new PrimitiveCompareResults( (String) jdoGetbidiFormat_(this),
                                                             (String) jdoGetbidiFormat_(comparableBindAddress));
                diff.addNestedResults("bidiFormat", primitiveDiff);
            }
        } // match
 
        // Compared as Long values with equals, so any difference in the stored time counts.
        if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(comparableBindAddress) != null) {

            if (jdoGetlastModifiedTime_(this) == null) {
                primitiveDiff = new PrimitiveCompareResults( null, (Long) jdoGetlastModifiedTime_(comparableBindAddress));
                diff.addNestedResults("lastModifiedTime", primitiveDiff);
            }
            else if ( jdoGetlastModifiedTime_(comparableBindAddress) == null ) {
                primitiveDiff = new PrimitiveCompareResults( (Long) jdoGetlastModifiedTime_(this), null);
                diff.addNestedResults("lastModifiedTime", primitiveDiff);
            }
            else if ( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(comparableBindAddress)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = lastModifiedTime");
 
                primitiveDiff = new PrimitiveCompareResults( (Long) jdoGetlastModifiedTime_(this),
                                                             (Long) jdoGetlastModifiedTime_(comparableBindAddress));
                diff.addNestedResults("lastModifiedTime", primitiveDiff);
            }
        } // match

        // return difference set
        return diff;

    }
    
    /**
     * Compare against another JdoObject for merging and return difference
     * set results, starting with a fresh map of already compared pairs.
     *
     * @param comparableJdo
     *            The JdoObject to compare against.
     *
     * @return The difference set between the two objects.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo comparableJdo, boolean includeDynamic,
                                                   boolean includeDeep) {
                // Delegates to the four-argument merge compare with a fresh pair map, so cycle
                // tracking starts empty for each top-level merge compare.
                return compareJdoForMerge(comparableJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Both fields are transient so that serializing an instance never carries its state manager or
	 * flag state with it.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
    
	// custom methods
	
    public  ObjectCompareResults compareJdoForMerge(BaseJdo primObj, boolean compareAllFields, boolean compareKeyFields, TwoDimensionalMap compareResultsMap)
    {
    	// Compares this instance field by field against primObj and returns the differences, keyed
    	// by field name; unchanged fields add nothing, so an empty result means no differences.
    	// Each pair is compared at most once per compareResultsMap: a repeat call returns a new,
    	// empty result instead of the stored one, so differences are reported only by the first
    	// comparison of the pair.
    	if (compareResultsMap.get(this, primObj)!=null) {
    		return new ObjectCompareResults(this, primObj);  // already done this comparison
    	}
    	
    	ObjectCompareResults comp = new ObjectCompareResults(this, primObj);
    	// The pair is registered before any field is compared so that nested compares sharing this
    	// map (ip addresses, roles) stop at the check above if they lead back to this same pair,
    	// instead of recursing without end.
    	compareResultsMap.put(this, primObj, comp);
    	
		BindAddressJdo localMap;
		// If primObj is not a BindAddressJdo the empty result is returned, and the pair stays
		// registered, so later calls for it also come back empty.
		try {localMap = (BindAddressJdo)primObj;} catch (Exception e) {return comp;}
		
    	// ipAddress_ - com.seldelor.topomgr.jdo.topology.net.IpAddressJdo

		if (jdoGetipAddress_((BindAddressJdo)this)==null && jdoGetipAddress_(localMap)!=null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = ipAddress");
			// Reference fields log the difference even when one side is null; the value fields
			// below log only when both are set and unequal.
			comp.addNestedResults("ipAddress", new ObjectCompareResults(null, jdoGetipAddress_(localMap)));
    	} else if (jdoGetipAddress_((BindAddressJdo)this)!=null && jdoGetipAddress_(localMap)==null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = ipAddress");
			comp.addNestedResults("ipAddress", new ObjectCompareResults(jdoGetipAddress_((BindAddressJdo)this), null));
    	} else if (jdoGetipAddress_((BindAddressJdo)this)!=null || jdoGetipAddress_(localMap)!=null) {
    		// The nested compare shares compareResultsMap, so an address already compared
    		// elsewhere in this pass yields an empty result here and is not added again.
    		ObjectCompareResults resultsObject = jdoGetipAddress_((BindAddressJdo)this).compareJdoForMerge(jdoGetipAddress_(localMap), compareAllFields, compareKeyFields, compareResultsMap);
    		if (resultsObject.isEmpty() == false) {
    			comp.addNestedResults("ipAddress", resultsObject);
    		}
    	} 
    	
    	// type_ - Integer
    	
    	if (jdoGettype_((BindAddressJdo)this)!=null || jdoGettype_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGettype_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(localMap)));
    		} else if (jdoGettype_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_((BindAddressJdo)this), null));
    		} else if (jdoGettype_((BindAddressJdo)this).equals(jdoGettype_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = type");
    			comp.addNestedResults("type",  new PrimitiveCompareResults(jdoGettype_((BindAddressJdo)this), jdoGettype_(localMap)));
    		}
    	} 
    	
    	// portNumber_ - Integer
    	
    	if (jdoGetportNumber_((BindAddressJdo)this)!=null || jdoGetportNumber_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetportNumber_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("portNumber", new PrimitiveCompareResults(null, jdoGetportNumber_(localMap)));
    		} else if (jdoGetportNumber_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("portNumber", new PrimitiveCompareResults(jdoGetportNumber_((BindAddressJdo)this), null));
    		} else if (jdoGetportNumber_((BindAddressJdo)this).equals(jdoGetportNumber_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = portNumber");
    			comp.addNestedResults("portNumber",  new PrimitiveCompareResults(jdoGetportNumber_((BindAddressJdo)this), jdoGetportNumber_(localMap)));
    		}
    	} 
    	
    	// primaryIpAddress_ - com.seldelor.topomgr.jdo.topology.net.IpAddressJdo

		if (jdoGetprimaryIpAddress_((BindAddressJdo)this)==null && jdoGetprimaryIpAddress_(localMap)!=null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = primaryIpAddress");
			comp.addNestedResults("primaryIpAddress", new ObjectCompareResults(null, jdoGetprimaryIpAddress_(localMap)));
    	} else if (jdoGetprimaryIpAddress_((BindAddressJdo)this)!=null && jdoGetprimaryIpAddress_(localMap)==null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = primaryIpAddress");
			comp.addNestedResults("primaryIpAddress", new ObjectCompareResults(jdoGetprimaryIpAddress_((BindAddressJdo)this), null));
    	} else if (jdoGetprimaryIpAddress_((BindAddressJdo)this)!=null || jdoGetprimaryIpAddress_(localMap)!=null) {
    		ObjectCompareResults resultsObject = jdoGetprimaryIpAddress_((BindAddressJdo)this).compareJdoForMerge(jdoGetprimaryIpAddress_(localMap), compareAllFields, compareKeyFields, compareResultsMap);
    		if (resultsObject.isEmpty() == false) {
    			comp.addNestedResults("primaryIpAddress", resultsObject);
    		}
    	} 
    	
    	// path_ - String
    	
    	if (jdoGetpath_((BindAddressJdo)this)!=null || jdoGetpath_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetpath_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("path", new PrimitiveCompareResults(null, jdoGetpath_(localMap)));
    		} else if (jdoGetpath_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("path", new PrimitiveCompareResults(jdoGetpath_((BindAddressJdo)this), null));
    		} else if (jdoGetpath_((BindAddressJdo)this).equals(jdoGetpath_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = path");
    			comp.addNestedResults("path",  new PrimitiveCompareResults(jdoGetpath_((BindAddressJdo)this), jdoGetpath_(localMap)));
    		}
    	} 
    	
       	ArrayCompareResults arrayResults;

       	// roles_ - List of RoleJdo
       	
       	arrayResults = new ArrayCompareResults();

    	Collection thisCol, mergeCol;
    	thisCol = jdoGetroles_((BindAddressJdo)this);
    	mergeCol = jdoGetroles_(localMap);
    	
    	// Roles are compared only when at least one side has entries; null and empty lists count
    	// as the same, so null on one side and an empty list on the other gives no difference.
    	if ((thisCol!=null && thisCol.size()!=0) || (mergeCol!=null && mergeCol.size()!=0)) {

    		if (thisCol!=null) {
    			Iterator iter = thisCol.iterator();
    			while (iter.hasNext())
    			{
    				boolean foundInMap = false;
    				RoleJdo thisObj, mapObj;
    				// Each role on this side is matched to the first role in mergeCol that it is
    				// similarJdo to. The matching is not one-to-one: if this side holds A1 and A2
    				// and both are similar to B, both are deep-compared against B and neither is
    				// reported as unmatched.
    				thisObj = (RoleJdo)iter.next();
    				
    				if (mergeCol!=null) {
    					Iterator mapIter = mergeCol.iterator();
    					while (mapIter.hasNext())
    					{
    						mapObj = (RoleJdo)mapIter.next();
    						if (thisObj.similarJdo(mapObj)) {
    							foundInMap = true; //found in map
    							ObjectCompareResults resultsObject = thisObj.compareJdoForMerge(mapObj, compareAllFields, compareKeyFields, compareResultsMap);
    							if (resultsObject.isEmpty() == false) {
    								// A matched pair is recorded only if the deep compare found a
    								// difference.
    								arrayResults.addNestedResultsMatch(resultsObject);
    							}
    							break;
    						}
    					}
    				}
    				if (foundInMap == false) {
    					//not found in map, so is a difference
        				log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = roles, left missing");
    					// A role with no similar counterpart goes on the left side with null on
    					// the right.
    					arrayResults.addNestedResultsLeft(new ObjectCompareResults(thisObj, null));
    				}
    			}
    		}

    		// The second pass only checks presence, because matched pairs were already
    		// deep-compared in the first pass; comparing them again here would record their
    		// differences twice.
    		if (mergeCol!=null) {
    			Iterator iter = mergeCol.iterator();
    			while (iter.hasNext())
    			{
    				boolean foundInMap = false;
    				RoleJdo thisObj, mapObj;
    				mapObj = (RoleJdo)iter.next();
    				
    				if (thisCol!=null) {
    					Iterator thisIter = thisCol.iterator();
       					while (thisIter.hasNext())
    					{
    						thisObj = (RoleJdo)thisIter.next();
    						// The call direction is the reverse of the first pass, so the two
    						// passes agree on what matched only when similarJdo gives the same
    						// answer both ways.
    						if (mapObj.similarJdo(thisObj)) {
    							foundInMap = true; //found in this
    							break;
    						}
    					}
    				}
    				if (foundInMap == false) {
    					//not found in this, so is a difference
        				log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = roles, right missing");
    					// A role found only in mergeCol goes on the right side with null on the
    					// left.
    					arrayResults.addNestedResultsRight(new ObjectCompareResults(null, mapObj));
    				}
    			}
    		}
    	}

    	// The roles entry is added only when a pass recorded something, so a role list with no
    	// changes leaves no "roles" key in the result.
    	if (arrayResults.isEmpty() == false) {	
			comp.addNestedResults("roles", arrayResults); 
    	}

    	// managedSystemName_ - String
    	
    	if (jdoGetmanagedSystemName_((BindAddressJdo)this)!=null || jdoGetmanagedSystemName_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetmanagedSystemName_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(localMap)));
    		} else if (jdoGetmanagedSystemName_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_((BindAddressJdo)this), null));
    		} else if (jdoGetmanagedSystemName_((BindAddressJdo)this).equals(jdoGetmanagedSystemName_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = managedSystemName");
    			comp.addNestedResults("managedSystemName",  new PrimitiveCompareResults(jdoGetmanagedSystemName_((BindAddressJdo)this), jdoGetmanagedSystemName_(localMap)));
    		}
    	} 
    	
    	// extendedAttributes_ - byte[]
    	
    	if (jdoGetextendedAttributes_((BindAddressJdo)this)!=null || jdoGetextendedAttributes_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetextendedAttributes_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(localMap)));
    		} else if (jdoGetextendedAttributes_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_((BindAddressJdo)this), null));
    		} else if (Arrays.equals(jdoGetextendedAttributes_((BindAddressJdo)this), jdoGetextendedAttributes_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = extendedAttributes");
    			comp.addNestedResults("extendedAttributes",  new PrimitiveCompareResults(jdoGetextendedAttributes_((BindAddressJdo)this), jdoGetextendedAttributes_(localMap)));
    		}
    	} 
    	
    	// bidiFlag_ - Integer
    	
    	if (jdoGetbidiFlag_((BindAddressJdo)this)!=null || jdoGetbidiFlag_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetbidiFlag_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(localMap)));
    		} else if (jdoGetbidiFlag_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_((BindAddressJdo)this), null));
    		} else if (jdoGetbidiFlag_((BindAddressJdo)this).equals(jdoGetbidiFlag_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = bidiFlag");
    			comp.addNestedResults("bidiFlag",  new PrimitiveCompareResults(jdoGetbidiFlag_((BindAddressJdo)this), jdoGetbidiFlag_(localMap)));
    		}
    	} 
    	
    	// lastModifiedBy_ - String
    	
    	if (jdoGetlastModifiedBy_((BindAddressJdo)this)!=null || jdoGetlastModifiedBy_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetlastModifiedBy_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(localMap)));
    		} else if (jdoGetlastModifiedBy_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_((BindAddressJdo)this), null));
    		} else if (jdoGetlastModifiedBy_((BindAddressJdo)this).equals(jdoGetlastModifiedBy_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = lastModifiedBy");
    			comp.addNestedResults("lastModifiedBy",  new PrimitiveCompareResults(jdoGetlastModifiedBy_((BindAddressJdo)this), jdoGetlastModifiedBy_(localMap)));
    		}
    	} 
    	
    	// description_ - String
    	
    	if (jdoGetdescription_((BindAddressJdo)this)!=null || jdoGetdescription_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetdescription_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(localMap)));
    		} else if (jdoGetdescription_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_((BindAddressJdo)this), null));
    		} else if (jdoGetdescription_((BindAddressJdo)this).equals(jdoGetdescription_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = description");
    			comp.addNestedResults("description",  new PrimitiveCompareResults(jdoGetdescription_((BindAddressJdo)this), jdoGetdescription_(localMap)));
    		}
    	} 
    	
    	// cmdbSource_ - String
    	
    	if (jdoGetcmdbSource_((BindAddressJdo)this)!=null || jdoGetcmdbSource_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetcmdbSource_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(localMap)));
    		} else if (jdoGetcmdbSource_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_((BindAddressJdo)this), null));
    		} else if (jdoGetcmdbSource_((BindAddressJdo)this).equals(jdoGetcmdbSource_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = cmdbSource");
    			comp.addNestedResults("cmdbSource",  new PrimitiveCompareResults(jdoGetcmdbSource_((BindAddressJdo)this), jdoGetcmdbSource_(localMap)));
    		}
    	} 
    	
    	// createdBy_ - String
    	
    	if (jdoGetcreatedBy_((BindAddressJdo)this)!=null || jdoGetcreatedBy_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetcreatedBy_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(localMap)));
    		} else if (jdoGetcreatedBy_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_((BindAddressJdo)this), null));
    		} else if (jdoGetcreatedBy_((BindAddressJdo)this).equals(jdoGetcreatedBy_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = createdBy");
    			comp.addNestedResults("createdBy",  new PrimitiveCompareResults(jdoGetcreatedBy_((BindAddressJdo)this), jdoGetcreatedBy_(localMap)));
    		}
    	} 
    	
    	// guid_ - String
    	
    	if (jdoGetguid_((BindAddressJdo)this)!=null || jdoGetguid_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetguid_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(localMap)));
    		} else if (jdoGetguid_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_((BindAddressJdo)this), null));
    		} else if (jdoGetguid_((BindAddressJdo)this).equals(jdoGetguid_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = guid");
    			comp.addNestedResults("guid",  new PrimitiveCompareResults(jdoGetguid_((BindAddressJdo)this), jdoGetguid_(localMap)));
    		}
    	} 
    	
    	// adminState_ - Integer
    	
    	if (jdoGetadminState_((BindAddressJdo)this)!=null || jdoGetadminState_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetadminState_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(localMap)));
    		} else if (jdoGetadminState_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_((BindAddressJdo)this), null));
    		} else if (jdoGetadminState_((BindAddressJdo)this).equals(jdoGetadminState_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = adminState");
    			comp.addNestedResults("adminState",  new PrimitiveCompareResults(jdoGetadminState_((BindAddressJdo)this), jdoGetadminState_(localMap)));
    		}
    	} 
    	
    	// sourceToken_ - String
    	
    	if (jdoGetsourceToken_((BindAddressJdo)this)!=null || jdoGetsourceToken_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetsourceToken_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(localMap)));
    		} else if (jdoGetsourceToken_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_((BindAddressJdo)this), null));
    		} else if (jdoGetsourceToken_((BindAddressJdo)this).equals(jdoGetsourceToken_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = sourceToken");
    			comp.addNestedResults("sourceToken",  new PrimitiveCompareResults(jdoGetsourceToken_((BindAddressJdo)this), jdoGetsourceToken_(localMap)));
    		}
    	} 
    	
    	// label_ - String
    	
    	if (jdoGetlabel_((BindAddressJdo)this)!=null || jdoGetlabel_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetlabel_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(localMap)));
    		} else if (jdoGetlabel_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_((BindAddressJdo)this), null));
    		} else if (jdoGetlabel_((BindAddressJdo)this).equals(jdoGetlabel_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = label");
    			comp.addNestedResults("label",  new PrimitiveCompareResults(jdoGetlabel_((BindAddressJdo)this), jdoGetlabel_(localMap)));
    		}
    	} 
    	
    	// bidiFormat_ - String
    	
    	if (jdoGetbidiFormat_((BindAddressJdo)this)!=null || jdoGetbidiFormat_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetbidiFormat_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(localMap)));
    		} else if (jdoGetbidiFormat_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_((BindAddressJdo)this), null));
    		} else if (jdoGetbidiFormat_((BindAddressJdo)this).equals(jdoGetbidiFormat_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = bidiFormat");
    			comp.addNestedResults("bidiFormat",  new PrimitiveCompareResults(jdoGetbidiFormat_((BindAddressJdo)this), jdoGetbidiFormat_(localMap)));
    		}
    	} 
    	
    	// lastModifiedTime_ - Long
    	
    	if (jdoGetlastModifiedTime_((BindAddressJdo)this)!=null || jdoGetlastModifiedTime_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetlastModifiedTime_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(localMap)));
    		} else if (jdoGetlastModifiedTime_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_((BindAddressJdo)this), null));
    		} else if (jdoGetlastModifiedTime_((BindAddressJdo)this).equals(jdoGetlastModifiedTime_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = lastModifiedTime");
    			comp.addNestedResults("lastModifiedTime",  new PrimitiveCompareResults(jdoGetlastModifiedTime_((BindAddressJdo)this), jdoGetlastModifiedTime_(localMap)));
    		}
    	} 
    	
    	return comp;    	
    } 

    /**
     * True when a stored BindAddressJdo with this instance's guid has a non-zero version_. The
     * query is a JDOQL filter with guidParam bound positionally to the single entry in paramList.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext texContext) {
    	String query = "guid_ == guidParam && version_ != 0";
    	String paramString = "java.lang.String guidParam";
    	List paramList = new Vector(); 
    	// The list order must match the parameter declaration above; there is only guidParam.
    	paramList.add(this.jdoGetguid_((BindAddressJdo)this));

    	Object qRes = this.runQuerySingle(query,  paramString, paramList, BindAddressJdo.class, texContext.getPersistenceManager(), true);
       			    	
    	// Any single match is enough; the matching object itself is not used.
    	return qRes != null;
    }

    /**
     * Resolves a class by name, turning the checked ClassNotFoundException into
     * NoClassDefFoundError so callers need not declare it.
     */
    static Class class$(String s) {
    	try {
    		return Class.forName(s);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

    /**
     * Creates an instance bound to the given state manager with its key fields taken from the
     * object id o, so its identity is set before any field is loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
    	BindAddressJdo jdo = new BindAddressJdo();
    	jdo.jdoStateManager = jdoStateManager;
    	// 1 is PersistenceCapable.LOAD_REQUIRED: field reads go through the state manager until it
    	// has loaded them.
    	jdo.jdoFlags = 1;
    	jdo.jdoCopyKeyFieldsFromObjectId(o);
    	return jdo;
    }

    /**
     * Same as above but without an object id, so the key fields keep their default values.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    	BindAddressJdo jdo = new BindAddressJdo();
    	jdo.jdoStateManager = jdoStateManager;
    	jdo.jdoFlags = 1;
    	return jdo;
    }

    /**
     * Number of managed fields the state manager numbers for this class. It must stay in step with
     * the persistent fields, since field numbers passed by the state manager fall within this
     * count.
     */
    protected static int jdoGetManagedFieldCount() {
    	return 29;
    }

	public void jdoReplaceField(int fieldNumber) {
		// Field numbers count across the whole class hierarchy. Subtracting the inherited count
		// makes case 0 the first field of this class. For example, with 10 inherited fields,
		// number 30 selects case 20 (pk_). A negative result is thrown out here and not handed to
		// the superclass.
		int origField = fieldNumber - jdoInheritedFieldCount;
		if (origField < 0)
			throw new IllegalArgumentException();

		// Cases follow the code-point order of the field names, which is why CDMSource_ sorts
		// before adminState_. The same numbering is used by jdoProvideField, jdoCopyField, the
		// static accessors and the key methods. Adding or renaming a field shifts every later
		// number in all of them together.
		switch (origField) {

		case 0:
			this.CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 1:
			// Boxed Integer and Long fields go through the object calls so that null stays
			// possible. The primitive fields deleted_, priority_, runId_ and version_ use the
			// typed calls and can never be null.
			this.adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 2:
			this.attrPrios_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 3:
			this.bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 4:
			this.bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 5:
			this.cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 6:
			this.contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 7:
			this.createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 8:
			this.deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;

		case 9:
			this.description_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 10:
			this.displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 11:
			// The returned array reference is stored as is, not copied.
			this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 12:
			this.guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 13:
			this.ipAddress_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;

		case 14:
			this.label_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 15:
			this.lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 16:
			this.lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 17:
			this.managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 18:
			this.objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 19:
			this.path_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 20:
			this.pk_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 21:
			this.portNumber_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 22:
			this.primaryIpAddress_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;

		case 23:
			this.priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			return;

		case 24:
			this.roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 25:
			this.runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;

		case 26:
			this.sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 27:
			this.type_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 28:
			this.version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;

		default:
			// A relative number above 28 names no field of this class.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Fields are replaced in array order. An invalid number throws after the earlier fields are
	 * already replaced. An empty array does nothing.
	 */
	public void jdoReplaceFields(int[] arg) {
		for (int i = 0; i < arg.length; i++) {
			jdoReplaceField(arg[i]);
		}
	}

	/**
	 * Reads the raw field, not the static getter, so providing a value never triggers a load.
	 */
	public void jdoProvideField(int fieldNumber) {
		int origField = fieldNumber - jdoInheritedFieldCount;
		if (origField < 0)
			throw new IllegalArgumentException();

		switch (origField) {

		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
			return;

		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
			return;

		case 2:
			jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
			return;

		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
			return;

		case 4:
			jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
			return;

		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
			return;

		case 6:
			jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
			return;

		case 7:
			jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
			return;

		case 8:
			jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
			return;

		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, this.description_);
			return;

		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
			return;

		case 11:
			jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
			return;

		case 12:
			jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
			return;

		case 13:
			jdoStateManager.providedObjectField(this, fieldNumber, this.ipAddress_);
			return;

		case 14:
			jdoStateManager.providedStringField(this, fieldNumber, this.label_);
			return;

		case 15:
			jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
			return;

		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
			return;

		case 17:
			jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
			return;

		case 18:
			jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
			return;

		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, this.path_);
			return;

		case 20:
			jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
			return;

		case 21:
			jdoStateManager.providedObjectField(this, fieldNumber, this.portNumber_);
			return;

		case 22:
			jdoStateManager.providedObjectField(this, fieldNumber, this.primaryIpAddress_);
			return;

		case 23:
			jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
			return;

		case 24:
			jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
			return;

		case 25:
			jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
			return;

		case 26:
			jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
			return;

		case 27:
			jdoStateManager.providedObjectField(this, fieldNumber, this.type_);
			return;

		case 28:
			jdoStateManager.providedLongField(this, fieldNumber, this.version_);
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] arg) {
		for (int i = 0; i < arg.length; i++) {
			jdoProvideField(arg[i]);
		}
	}

	/**
	 * References are shared, not deep-copied, so both objects then hold the same roles_ list,
	 * extendedAttributes_ array and IpAddressJdo instances.
	 */
	protected void jdoCopyField(BindAddressJdo objPC, int fieldNumber) {
		int origField = fieldNumber - jdoInheritedFieldCount;
		if (origField < 0)
			throw new IllegalArgumentException();

		switch (origField) {

		case 0:
			this.CDMSource_ = objPC.CDMSource_;
			return;

		case 1:
			this.adminState_ = objPC.adminState_;
			return;

		case 2:
			this.attrPrios_ = objPC.attrPrios_;
			return;

		case 3:
			this.bidiFlag_ = objPC.bidiFlag_;
			return;

		case 4:
			this.bidiFormat_ = objPC.bidiFormat_;
			return;

		case 5:
			this.cmdbSource_ = objPC.cmdbSource_;
			return;

		case 6:
			this.contextIp_ = objPC.contextIp_;
			return;

		case 7:
			this.createdBy_ = objPC.createdBy_;
			return;

		case 8:
			this.deleted_ = objPC.deleted_;
			return;

		case 9:
			this.description_ = objPC.description_;
			return;

		case 10:
			this.displayName_ = objPC.displayName_;
			return;

		case 11:
			this.extendedAttributes_ = objPC.extendedAttributes_;
			return;

		case 12:
			this.guid_ = objPC.guid_;
			return;

		case 13:
			this.ipAddress_ = objPC.ipAddress_;
			return;

		case 14:
			this.label_ = objPC.label_;
			return;

		case 15:
			this.lastModifiedBy_ = objPC.lastModifiedBy_;
			return;

		case 16:
			this.lastModifiedTime_ = objPC.lastModifiedTime_;
			return;

		case 17:
			this.managedSystemName_ = objPC.managedSystemName_;
			return;

		case 18:
			this.objectType_ = objPC.objectType_;
			return;

		case 19:
			this.path_ = objPC.path_;
			return;

		case 20:
			this.pk_ = objPC.pk_;
			return;

		case 21:
			this.portNumber_ = objPC.portNumber_;
			return;

		case 22:
			this.primaryIpAddress_ = objPC.primaryIpAddress_;
			return;

		case 23:
			this.priority_ = objPC.priority_;
			return;

		case 24:
			this.roles_ = objPC.roles_;
			return;

		case 25:
			this.runId_ = objPC.runId_;
			return;

		case 26:
			this.sourceToken_ = objPC.sourceToken_;
			return;

		case 27:
			this.type_ = objPC.type_;
			return;

		case 28:
			this.version_ = objPC.version_;
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * The cast throws ClassCastException for any other type. The source must be managed by the
	 * same state manager as this object, otherwise IllegalArgumentException is thrown. If both are
	 * unmanaged, IllegalStateException is thrown.
	 */
	public void jdoCopyFields(Object obj, int[] arg) {
		BindAddressJdo objPC = (BindAddressJdo) obj;
		if (objPC.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();

		if (jdoStateManager == null)
			throw new IllegalStateException();

		for (int i = 0; i < arg.length; i++) {
			jdoCopyField(objPC, arg[i]);
		}
	}

	/**
	 * An unmanaged instance has no persistence manager and answers null.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		return (jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		return jdoStateManager == null ? null : jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		return jdoStateManager == null ? null : jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * These state queries answer false for an unmanaged instance.
	 */
	public boolean jdoIsDeleted() {
		return (jdoStateManager == null) ? false : jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return (jdoStateManager == null) ? false : jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		return (jdoStateManager == null) ? false : jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return (jdoStateManager == null) ? false : jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return (jdoStateManager == null) ? false : jdoStateManager.isTransactional(this);
	}

	/**
	 * Each of these hooks is a no-op while no state manager is attached.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String s) {
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, s);
	}

	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so that two threads cannot both see a null manager and both attach one. Once
	 * attached, the current manager decides what replaces it. The permission check runs only on
	 * the first attachment and only when a SecurityManager is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		else {
			SecurityManager sec = System.getSecurityManager();
			if (sec != null) {
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}

			jdoStateManager = sm;
		}
	}

	/**
	 * The single key field is pk_, relative number 20. This must stay equal to case 20 in the
	 * switches.
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier objFS,
			Object oid) {
		com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey o = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey) oid;
		o.pk_ = objFS.fetchStringField(20 + jdoInheritedFieldCount);
	}

	/**
	 * The cast throws ClassCastException for an id of another key type.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey o = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey) oid;
		o.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer objFC, Object oid) {
		com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey o = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey) oid;
		objFC.storeStringField(20 + jdoInheritedFieldCount, o.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey o = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey) oid;
		this.pk_ = o.pk_;

	}

	/**
	 * This offset is added to every relative field number and is shared by all instances.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Builds the key from its string form.
	 */
	public Object jdoNewObjectIdInstance(String arg) {
		return new BindAddressJdoKey(arg);
	}

	public Object jdoNewObjectIdInstance() {
		return new BindAddressJdoKey();
	}

	/**
	 * Following the JDO flag scheme, zero or negative flags mean the field may be read directly.
	 * Positive flags defer to the state manager unless the field is already loaded. The state
	 * manager gets the current value and returns the one to use.
	 */
	static final public String jdoGetCDMSource_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.CDMSource_;
		if (obj.jdoStateManager == null)
			return obj.CDMSource_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.CDMSource_;
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
	}

	/**
	 * Only flags equal to zero allow a direct write. Otherwise the state manager receives the old
	 * and new values, and the field is not assigned here.
	 */
	static final public void jdoSetCDMSource_(BindAddressJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.CDMSource_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.CDMSource_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
	}

	/**
	 * Same read rule as jdoGetCDMSource_, for relative field 1.
	 */
	static final public Integer jdoGetadminState_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.adminState_;
		if (obj.jdoStateManager == null)
			return obj.adminState_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1))
			return obj.adminState_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_);
	}

	/**
	 * Same write rule as jdoSetCDMSource_, for relative field 1.
	 */
	static final public void jdoSetadminState_(BindAddressJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.adminState_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.adminState_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_, val);
	}

	/**
	 * Same read rule, relative field 2.
	 */
	static final public String jdoGetattrPrios_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.attrPrios_;
		if (obj.jdoStateManager == null)
			return obj.attrPrios_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2))
			return obj.attrPrios_;
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_);
	}

	/**
	 * Same write rule, relative field 2.
	 */
	static final public void jdoSetattrPrios_(BindAddressJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.attrPrios_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.attrPrios_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_, val);
	}

	/**
	 * Same read rule, relative field 3.
	 */
	static final public Integer jdoGetbidiFlag_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFlag_;
		if (obj.jdoStateManager == null)
			return obj.bidiFlag_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3))
			return obj.bidiFlag_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_);
	}

	/**
	 * Same write rule, relative field 3.
	 */
	static final public void jdoSetbidiFlag_(BindAddressJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFlag_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.bidiFlag_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_, val);
	}

	/**
	 * Same read rule, relative field 4.
	 */
	static final public String jdoGetbidiFormat_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFormat_;
		if (obj.jdoStateManager == null)
			return obj.bidiFormat_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4))
			return obj.bidiFormat_;
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_);
	}

	/**
	 * Same write rule, relative field 4.
	 */
	static final public void jdoSetbidiFormat_(BindAddressJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFormat_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.bidiFormat_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_, val);
	}

	/**
	 * Same read rule, relative field 5.
	 */
	static final public String jdoGetcmdbSource_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cmdbSource_;
		if (obj.jdoStateManager == null)
			return obj.cmdbSource_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5))
			return obj.cmdbSource_;
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 5, obj.cmdbSource_);
	}

	/**
	 * Same write rule, relative field 5.
	 */
	static final public void jdoSetcmdbSource_(BindAddressJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.cmdbSource_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.cmdbSource_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5, obj.cmdbSource_, val);
	}

	/**
	 * Same read rule, relative field 6.
	 */
	static final public String jdoGetcontextIp_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.contextIp_;
		if (obj.jdoStateManager == null)
			return obj.contextIp_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6))
			return obj.contextIp_;
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 6, obj.contextIp_);
	}

	/**
	 * Same write rule, relative field 6.
	 */
	static final public void jdoSetcontextIp_(BindAddressJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.contextIp_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.contextIp_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 6, obj.contextIp_, val);
	}

	/**
	 * These fields are public. Assigning them directly skips the static accessors, so an attached
	 * state manager is not told of the change.
	 */
	public long version_;

	/**
	 * Key field. Its value is copied to and from BindAddressJdoKey by the key methods.
	 */
	public String pk_;

	public boolean deleted_;

	public long runId_;

	public int priority_;

	public String createdBy_;

	/**
	 * Kept as a Long object, so an unset time is null rather than 0.
	 */
	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	/**
	 * Display name for this bind address
	 */
	public String displayName_;

	public String attrPrios_;

	/**
	 * IP address JDO object
	 */
	public IpAddressJdo ipAddress_;

	public Integer type_;

	public Integer portNumber_;

	/**
	 * Primary IP address JDO object
	 */
	public IpAddressJdo primaryIpAddress_;

	public String path_;

	/**
	 * Raw List with no element type. Copies between instances share this same list.
	 */
	public List roles_;

	public String managedSystemName_;

	public String objectType_;

	public byte[] extendedAttributes_;

	public Integer bidiFlag_;

	/**
	 * Description for this bind address
	 */
	public String description_;

	public String cmdbSource_;

	public String guid_;

	public String CDMSource_;

	public Integer adminState_;

	public String sourceToken_;

	public String contextIp_;

	public String label_;

	public String bidiFormat_;

public static final String jdoGetcreatedBy_( BindAddressJdo bindAddressJdo ) {
  // Zero or negative flags let the field be read as it stands. Only a positive value leads on to
  // the state manager.
  if ( bindAddressJdo.jdoFlags <= 0 ) {
    return bindAddressJdo.createdBy_;
  }
  // The state manager is read once into a local, so the null check and the later calls use the
  // same reference.
  StateManager sm = bindAddressJdo.jdoStateManager;
  if ( sm == null) {
    return bindAddressJdo.createdBy_;
  }
  // A field that is already loaded is returned from memory. Otherwise the state manager supplies
  // the value and receives the current field content along with the request.
  if ( sm.isLoaded( bindAddressJdo, BindAddressJdo.jdoInheritedFieldCount + 7) ) {
    return bindAddressJdo.createdBy_;
  }
  // The value comes from the state manager; this method does not store it into createdBy_.
  return ( sm.getStringField( bindAddressJdo, BindAddressJdo.jdoInheritedFieldCount + 7, bindAddressJdo.createdBy_) );
}


public static final void jdoSetcreatedBy_(BindAddressJdo bindAddressJdo, String createdBy) {
  // Only exactly zero skips the state manager here, unlike the getter's "<= 0" test.
  if ( bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.createdBy_ = createdBy;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.createdBy_ = createdBy;
    return;
  } 
  // With a state manager attached, the field is not assigned here. The state manager receives both
  // the old and the new value, and any change reaches createdBy_ only through it.
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 7, 
                                   bindAddressJdo.createdBy_, 
                                   createdBy);
}


public static final boolean jdoGetdeleted_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.deleted_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.deleted_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 8)) {
    return bindAddressJdo.deleted_;
  }
  // Primitive fields use the typed state manager calls (boolean, int, long), so no cast or
  // unboxing happens on this path.
  return localStateManager.getBooleanField(bindAddressJdo, 
                                           jdoInheritedFieldCount + 8, 
                                           bindAddressJdo.deleted_);
}


public static final void jdoSetdeleted_(BindAddressJdo bindAddressJdo, boolean deleted) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.deleted_ = deleted;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.deleted_ = deleted;
    return;
  } 
  localStateManager.setBooleanField(bindAddressJdo, 
                                    jdoInheritedFieldCount + 8, 
                                    bindAddressJdo.deleted_, 
                                    deleted);
}


public static final String jdoGetdescription_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.description_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.description_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 9)) {
    return bindAddressJdo.description_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 9, 
                                          bindAddressJdo.description_);
}


public static final void jdoSetdescription_(BindAddressJdo bindAddressJdo, String description) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.description_ = description;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.description_ = description;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 9, 
                                   bindAddressJdo.description_, 
                                   description);
}


public static final String jdoGetdisplayName_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.displayName_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.displayName_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 10)) {
    return bindAddressJdo.displayName_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 10, 
                                          bindAddressJdo.displayName_);
}


public static final void jdoSetdisplayName_(BindAddressJdo bindAddressJdo, String displayName) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.displayName_ = displayName;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.displayName_ = displayName;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 10, 
                                   bindAddressJdo.displayName_, 
                                   displayName);
}


public static final byte[] jdoGetextendedAttributes_(BindAddressJdo bindAddressJdo) {
  // This field has no flag test. With a state manager present, every read checks whether the field
  // is loaded, whatever jdoFlags holds. The same holds for ipAddress_, primaryIpAddress_ and
  // roles_.
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.extendedAttributes_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 11)) {
    return bindAddressJdo.extendedAttributes_;
  }
  // getObjectField returns Object. If the state manager hands back something other than a byte
  // array, this cast throws ClassCastException.
  return (byte[]) localStateManager.getObjectField(bindAddressJdo, 
                                                   jdoInheritedFieldCount + 11, 
                                                   bindAddressJdo.extendedAttributes_);
}


public static final void jdoSetextendedAttributes_(BindAddressJdo bindAddressJdo, byte[] extendedAttributes) {
  // Writes to this field always go to an attached state manager, even when jdoFlags is zero.
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.extendedAttributes_ = extendedAttributes;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 11, 
                                   bindAddressJdo.extendedAttributes_, 
                                   extendedAttributes);
}


public static final String jdoGetguid_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.guid_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.guid_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 12)) {
    return bindAddressJdo.guid_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 12, 
                                          bindAddressJdo.guid_);
}


public static final void jdoSetguid_(BindAddressJdo bindAddressJdo, String guid) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.guid_ = guid;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.guid_ = guid;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 12, 
                                   bindAddressJdo.guid_, 
                                   guid);
}


public static final IpAddressJdo jdoGetipAddress_(BindAddressJdo bindAddressJdo) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.ipAddress_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 13)) {
    return bindAddressJdo.ipAddress_;
  }
  // An unloaded reference is obtained from the state manager. The cast fails if the result is not
  // an IpAddressJdo.
  return (IpAddressJdo) localStateManager.getObjectField(bindAddressJdo, 
                                                         jdoInheritedFieldCount + 13, 
                                                         bindAddressJdo.ipAddress_);
}


public static final void jdoSetipAddress_(BindAddressJdo bindAddressJdo, IpAddressJdo ipAddress) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.ipAddress_ = ipAddress;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 13, 
                                   bindAddressJdo.ipAddress_, 
                                   ipAddress);
}


public static final String jdoGetlabel_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.label_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.label_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 14)) {
    return bindAddressJdo.label_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 14, 
                                          bindAddressJdo.label_);
}


public static final void jdoSetlabel_(BindAddressJdo bindAddressJdo, String label) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.label_ = label;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.label_ = label;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 14, 
                                   bindAddressJdo.label_, 
                                   label);
}


public static final String jdoGetlastModifiedBy_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.lastModifiedBy_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.lastModifiedBy_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 15)) {
    return bindAddressJdo.lastModifiedBy_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 15, 
                                          bindAddressJdo.lastModifiedBy_);
}


public static final void jdoSetlastModifiedBy_(BindAddressJdo bindAddressJdo, String lastModifiedBy) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.lastModifiedBy_ = lastModifiedBy;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.lastModifiedBy_ = lastModifiedBy;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 15, 
                                   bindAddressJdo.lastModifiedBy_, 
                                   lastModifiedBy);
}


public static final Long jdoGetlastModifiedTime_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.lastModifiedTime_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.lastModifiedTime_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 16)) {
    return bindAddressJdo.lastModifiedTime_;
  }
  // The boxed Long travels through the object accessors, so null is a valid stored value here,
  // unlike the primitive runId_ and version_.
  return (Long) localStateManager.getObjectField(bindAddressJdo, 
                                                 jdoInheritedFieldCount + 16, 
                                                 bindAddressJdo.lastModifiedTime_);
}


public static final void jdoSetlastModifiedTime_(BindAddressJdo bindAddressJdo, Long lastModifiedTime) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.lastModifiedTime_ = lastModifiedTime;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.lastModifiedTime_ = lastModifiedTime;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 16, 
                                   bindAddressJdo.lastModifiedTime_, 
                                   lastModifiedTime);
}


public static final String jdoGetmanagedSystemName_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.managedSystemName_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.managedSystemName_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 17)) {
    return bindAddressJdo.managedSystemName_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 17, 
                                          bindAddressJdo.managedSystemName_);
}


public static final void jdoSetmanagedSystemName_(BindAddressJdo bindAddressJdo, String managedSystemName) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.managedSystemName_ = managedSystemName;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.managedSystemName_ = managedSystemName;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 17, 
                                   bindAddressJdo.managedSystemName_, 
                                   managedSystemName);
}


public static final String jdoGetobjectType_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.objectType_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.objectType_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 18)) {
    return bindAddressJdo.objectType_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 18, 
                                          bindAddressJdo.objectType_);
}


public static final void jdoSetobjectType_(BindAddressJdo bindAddressJdo, String objectType) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.objectType_ = objectType;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.objectType_ = objectType;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 18, 
                                   bindAddressJdo.objectType_, 
                                   objectType);
}


public static final String jdoGetpath_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.path_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.path_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 19)) {
    return bindAddressJdo.path_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 19, 
                                          bindAddressJdo.path_);
}


public static final void jdoSetpath_(BindAddressJdo bindAddressJdo, String path) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.path_ = path;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.path_ = path;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 19, 
                                   bindAddressJdo.path_, 
                                   path);
}


// The primary key is read directly, never through the state manager.
public static final String jdoGetpk_(BindAddressJdo bindAddressJdo) {
  // The state manager is not consulted, so an unloaded key reads as whatever the field holds. That
  // is null on a fresh instance.
  return bindAddressJdo.pk_;
}


/**
 * Unlike the getter, setting the key goes through an attached state manager at offset 20,
 * regardless of jdoFlags.
 */
public static final void jdoSetpk_(BindAddressJdo bindAddressJdo, String pk) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.pk_ = pk;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 20, 
                                   bindAddressJdo.pk_, 
                                   pk);
}


public static final Integer jdoGetportNumber_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.portNumber_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.portNumber_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 21)) {
    return bindAddressJdo.portNumber_;
  }
  // portNumber_ is an Integer, so this may return null. Callers that unbox it to int must check
  // for that first.
  return (Integer) localStateManager.getObjectField(bindAddressJdo, 
                                                    jdoInheritedFieldCount + 21, 
                                                    bindAddressJdo.portNumber_);
}


public static final void jdoSetportNumber_(BindAddressJdo bindAddressJdo, Integer portNumber) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.portNumber_ = portNumber;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.portNumber_ = portNumber;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 21, 
                                   bindAddressJdo.portNumber_, 
                                   portNumber);
}


public static final IpAddressJdo jdoGetprimaryIpAddress_(BindAddressJdo bindAddressJdo) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.primaryIpAddress_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 22)) {
    return bindAddressJdo.primaryIpAddress_;
  }
  return (IpAddressJdo) localStateManager.getObjectField(bindAddressJdo, 
                                                         jdoInheritedFieldCount + 22, 
                                                         bindAddressJdo.primaryIpAddress_);
}


public static final void jdoSetprimaryIpAddress_(BindAddressJdo bindAddressJdo, IpAddressJdo primaryIpAddress) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.primaryIpAddress_ = primaryIpAddress;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 22, 
                                   bindAddressJdo.primaryIpAddress_, 
                                   primaryIpAddress);
}


public static final int jdoGetpriority_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.priority_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.priority_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 23)) {
    return bindAddressJdo.priority_;
  }
  // On a new, unpersisted instance priority_ is 0 until set, since Java initializes int fields to
  // zero.
  return localStateManager.getIntField(bindAddressJdo, 
                                       jdoInheritedFieldCount + 23, 
                                       bindAddressJdo.priority_);
}


public static final void jdoSetpriority_(BindAddressJdo bindAddressJdo, int priority) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.priority_ = priority;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.priority_ = priority;
    return;
  } 
  localStateManager.setIntField(bindAddressJdo, 
                                jdoInheritedFieldCount + 23, 
                                bindAddressJdo.priority_, 
                                priority);
}


public static final List jdoGetroles_(BindAddressJdo bindAddressJdo) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.roles_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 24)) {
    return bindAddressJdo.roles_;
  }
  // The raw List type means this cast checks only that the result is a List, not what its elements
  // are.
  return (List) localStateManager.getObjectField(bindAddressJdo, 
                                                 jdoInheritedFieldCount + 24, 
                                                 bindAddressJdo.roles_);
}


public static final void jdoSetroles_(BindAddressJdo bindAddressJdo, List roles) {
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.roles_ = roles;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 24, 
                                   bindAddressJdo.roles_, 
                                   roles);
}


public static final long jdoGetrunId_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.runId_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.runId_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 25)) {
    return bindAddressJdo.runId_;
  }
  return localStateManager.getLongField(bindAddressJdo, 
                                        jdoInheritedFieldCount + 25, 
                                        bindAddressJdo.runId_);
}


public static final void jdoSetrunId_(BindAddressJdo bindAddressJdo, long runId) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.runId_ = runId;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.runId_ = runId;
    return;
  } 
  localStateManager.setLongField(bindAddressJdo, 
                                 jdoInheritedFieldCount + 25, 
                                 bindAddressJdo.runId_, 
                                 runId);
}


public static final String jdoGetsourceToken_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.sourceToken_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.sourceToken_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 26)) {
    return bindAddressJdo.sourceToken_;
  }
  return localStateManager.getStringField(bindAddressJdo, 
                                          jdoInheritedFieldCount + 26, 
                                          bindAddressJdo.sourceToken_);
}


public static final void jdoSetsourceToken_(BindAddressJdo bindAddressJdo, String sourceToken) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.sourceToken_ = sourceToken;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.sourceToken_ = sourceToken;
    return;
  } 
  localStateManager.setStringField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 26, 
                                   bindAddressJdo.sourceToken_, 
                                   sourceToken);
}


public static final Integer jdoGettype_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.type_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.type_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 27)) {
    return bindAddressJdo.type_;
  }
  return (Integer) localStateManager.getObjectField(bindAddressJdo, 
                                                    jdoInheritedFieldCount + 27, 
                                                    bindAddressJdo.type_);
}


public static final void jdoSettype_(BindAddressJdo bindAddressJdo, Integer type) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.type_ = type;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.type_ = type;
    return;
  } 
  localStateManager.setObjectField(bindAddressJdo, 
                                   jdoInheritedFieldCount + 27, 
                                   bindAddressJdo.type_, 
                                   type);
}


public static final long jdoGetversion_(BindAddressJdo bindAddressJdo) {
  if (bindAddressJdo.jdoFlags <= 0) {
    return bindAddressJdo.version_;
  }
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    return bindAddressJdo.version_;
  }
  if (localStateManager.isLoaded(bindAddressJdo, jdoInheritedFieldCount + 28)) {
    return bindAddressJdo.version_;
  }
  // version_ is loaded and set like any other field. Nothing in this class increments it.
  return localStateManager.getLongField(bindAddressJdo, 
                                        jdoInheritedFieldCount + 28, 
                                        bindAddressJdo.version_);
}


public static final void jdoSetversion_(BindAddressJdo bindAddressJdo, long version) {
  if (bindAddressJdo.jdoFlags == 0) {
    bindAddressJdo.version_ = version;
    return;
  } 
  StateManager localStateManager = bindAddressJdo.jdoStateManager;
  if (localStateManager == null) {
    bindAddressJdo.version_ = version;
    return;
  } 
  localStateManager.setLongField(bindAddressJdo, 
                                 jdoInheritedFieldCount + 28, 
                                 bindAddressJdo.version_, 
                                 version);
}


  /**
   * Prepares the persistent state before default serialization.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    // jdoPreSerialize runs before defaultWriteObject so that its effect on the persistent fields
    // is captured in the stream. Reversing the two calls would write the state as it was before
    // that step. jdoStateManager and jdoFlags are transient and never written.
    jdoPreSerialize();      
    stream.defaultWriteObject();
  }
    
  private void readObject(ObjectInputStream stream) 
    throws IOException, ClassNotFoundException {
    // Only the non-transient fields are restored. jdoStateManager stays null and jdoFlags stays 0,
    // so on the copy every accessor reads and writes the fields directly.
    stream.defaultReadObject();

  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
