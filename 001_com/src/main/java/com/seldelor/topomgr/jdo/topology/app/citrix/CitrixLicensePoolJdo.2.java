package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the persistent form of a Citrix license pool. For every attribute, a stored null means
 * unset: has* tests for null, and get* throws AttributeNotSetException rather than returning a
 * default.
 */
public class CitrixLicensePoolJdo extends BaseJdo implements PersistenceCapable, CitrixLicensePool {

    private static Logger log_;

    public boolean hasCount() {
        return jdoGetcount_(this) != null;
    }

    public boolean getFloatOk() throws AttributeNotSetException {
        if (jdoGetfloatOk_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetfloatOk_(this);
    }

    public void setFloatOk(boolean value) {
        jdoSetfloatOk_(this, new Boolean(value));
    }

    public boolean hasFloatOk() {
        return jdoGetfloatOk_(this) != null;
    }

    /**
     * The result is a new array, so changing it leaves the stored roles as they are. An empty
     * stored collection gives a zero-length array, while an unset one throws.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Role) iter.next();
            i++;
        }
        return r;
    }

    /**
     * The stored collection is replaced before the loop runs, so the old roles are gone even if
     * the loop throws. A null array throws NullPointerException with the roles already left empty.
     * Duplicates in the array are kept, unlike with addRoles.
     */
    public void setRoles(Role[] value) {
        jdoSetroles_(this, new Vector<Role>());
        for (int i = 0; i < value.length; i++) {
            jdoGetroles_(this).add(value[i]);
        }
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Presence is decided by Role.equals. A role already present is not added again and false is
     * returned. The collection is created on first use.
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<Role>());
        }
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Removing from an unset collection still creates an empty one, so hasRoles returns true
     * afterwards even though nothing was removed. Vector.remove drops only the first equal
     * element, so a role stored twice through setRoles is still present once after this call.
     */
    public boolean removeRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<Role>());
        }
        if (jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String value) {
        jdoSetmanagedSystemName_(this, value);
    }

    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String value) {
        jdoSetobjectType_(this, value);
    }

    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] value) {
        jdoSetextendedAttributes_(this, value);
    }

    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * The stored value is an Integer. The null check must stay ahead of the unboxing return, or an
     * unset value would throw NullPointerException instead of AttributeNotSetException.
     * getAdminState, getRelease, getMajorVersion, getLevel and getModifier follow the same rule,
     * and so does getFloatOk for its Boolean.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(int value) {
        jdoSetbidiFlag_(this, new Integer(value));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    public void setDescription(String value) {
        jdoSetdescription_(this, value);
    }

    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    @Override
    public void setCmdbSource(Guid guid) {
        // Stores guid.toString(), so a null guid throws NullPointerException and leaves the stored
        // value unchanged. setGuid behaves the same way.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String value) {
        jdoSetCDMSource_(this, value);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }

    public void setAdminState(int value) {
        jdoSetadminState_(this, new Integer(value));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String value) {
        jdoSetsourceToken_(this, value);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String value) {
        jdoSetcontextIp_(this, value);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    @Override
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String value) {
        jdoSetlabel_(this, value);
    }

    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String value) {
        jdoSetbidiFormat_(this, value);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    public int getRelease() throws AttributeNotSetException {
        if (jdoGetrelease_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetrelease_(this);
    }

    public void setRelease(int value) {
        jdoSetrelease_(this, new Integer(value));
    }

    public boolean hasRelease() {
        return jdoGetrelease_(this) != null;
    }

    public int getMajorVersion() throws AttributeNotSetException {
        if (jdoGetmajorVersion_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmajorVersion_(this);
    }

    public void setMajorVersion(int value) {
        jdoSetmajorVersion_(this, new Integer(value));
    }

    public boolean hasMajorVersion() {
        return jdoGetmajorVersion_(this) != null;
    }

    public int getLevel() throws AttributeNotSetException {
        if (jdoGetlevel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlevel_(this);
    }

    public void setLevel(int value) {
        jdoSetlevel_(this, new Integer(value));
    }

    public boolean hasLevel() {
        return jdoGetlevel_(this) != null;
    }

    public String getBuildLevel() throws AttributeNotSetException {
        if (jdoGetbuildLevel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbuildLevel_(this);
    }

    public void setBuildLevel(String value) {
        jdoSetbuildLevel_(this, value);
    }

    public boolean hasBuildLevel() {
        return jdoGetbuildLevel_(this) != null;
    }

    public String getVersionString() throws AttributeNotSetException {
        if (jdoGetversionString_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetversionString_(this);
    }

    public void setVersionString(String value) {
        jdoSetversionString_(this, value);
    }

    public boolean hasVersionString() {
        return jdoGetversionString_(this) != null;
    }

    public int getModifier() throws AttributeNotSetException {
        if (jdoGetmodifier_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmodifier_(this);
    }

    public void setModifier(int value) {
        jdoSetmodifier_(this, new Integer(value));
    }

    public boolean hasModifier() {
        return jdoGetmodifier_(this) != null;
    }

    /** Static method to get all CitrixLicensePool objects in the database.
     * @return Collection containing all CitrixLicensePool objects
     *
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(CitrixLicensePoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * <p>Gets all CitrixLicensePools with current runId.</p>
     * 
     * @param ctx
     *            TopologyActionContext.
     * @param excludeSubclass
     *            Flag for specifying subclass.
     * 
     * @return Collection
     *            containing CitrixLicensePoolJdo objects from request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(CitrixLicensePoolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /** Static method to garbage collect.
     *
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(CitrixLicensePoolJdo.class, ctx.getVersion(), ctx);
    }

    /** Getter method for CitrixLicensePool objects.
     * @return Map containing this object's attributes
     *
     */
    @Override
    public Map getAllAttributes() {
        // 13 is only the initial capacity. HashMap rounds it up to 16 and resizes once more than
        // 12 entries are put, so the map simply grows as keys are added.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            if (hasLicenseType()) {
                m.put("licenseType", getLicenseType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPooledAvailable()) {
                m.put("pooledAvailable", new Integer(getPooledAvailable()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVendorString()) {
                m.put("vendorString", getVendorString());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUserBased()) {
                m.put("userBased", new Integer(getUserBased()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasHostBased()) {
                m.put("hostBased", new Integer(getHostBased()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInUseCount()) {
                m.put("inUseCount", new Integer(getInUseCount()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasOverdraft()) {
                m.put("overdraft", new Integer(getOverdraft()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPLDFullName()) {
                m.put("PLDFullName", getPLDFullName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDupGroup()) {
                m.put("dupGroup", new Integer(getDupGroup()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFarm()) {
                m.put("farm", getFarm());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPLD()) {
                m.put("PLD", getPLD());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasHostID()) {
                m.put("hostID", getHostID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLicenses()) {
                m.put("licenses", getLicenses());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPlatforms()) {
                m.put("platforms", getPlatforms());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCount()) {
                m.put("count", new Integer(getCount()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFloatOk()) {
                m.put("floatOk", new Boolean(getFloatOk()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles()) {
                // The value put here is the fresh array from getRoles, not the stored collection.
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
            // A cmdbSource that does not parse as a Guid is logged twice, once inside
            // getCmdbSource and once here, and its key is left out.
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
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasRelease()) {
                m.put("release", new Integer(getRelease()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMajorVersion()) {
                m.put("majorVersion", new Integer(getMajorVersion()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLevel()) {
                m.put("level", new Integer(getLevel()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBuildLevel()) {
                m.put("buildLevel", getBuildLevel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVersionString()) {
                m.put("versionString", getVersionString());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasModifier()) {
                m.put("modifier", new Integer(getModifier()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Generates the DisplayName from PLDFullName, falling back to naming rule 0
     * when PLDFullName is not set or empty.
     *
     * @throws AttributeNotSetException if the display name cannot be generated
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        /**
         * Generate DisplayName string and return the string after purification
         */
        disabled = false;
        if (hasPLDFullName()) {
            str = "" + getPLDFullName();
        } else {
            attrNotSet = true;
        }
        // PLDFullName is used whenever it is set and non-empty. Only otherwise is naming rule 0
        // tried, so a pool whose PLDFullName is "" is named by the rule and not by an empty
        // string.
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute PLDFullName not set");
            // for 'LicensePool'
            {
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    // When both sources are missing or empty, callers get
                    // AttributeNotSetException, never an empty display name.
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            // name is still "" here, so it ends up equal to str. Both branches then pass through
            // purifyString with the limit 192.
            name += str;
        }

        /**
         * Return the purified string
         */
        return purifyString(name, 192);
    }

}
