package com.seldelor.topomgr.jdo.topology.dev;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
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

public class StorageExtentJdo
extends BaseJdo
implements PersistenceCapable, StorageExtent {
    private static Logger log_;

    /**
     * Replaces any existing list with a fresh Vector, so earlier entries are dropped. Duplicates
     * in the array are kept here, unlike addBasedOn. A null array throws NullPointerException
     * after the old list has already been cleared.
     */
    public void setBasedOn(BasedOnExtent[] basedOn) {
        jdoSetbasedOn_(this, new Vector());
        for (int i = 0; i < basedOn.length; i++)
            jdoGetbasedOn_(this).add(basedOn[i]);
    }

    public boolean hasBasedOn() {
        return jdoGetbasedOn_(this) != null;
    }

    /**
     * Adds only when no equal element (by equals) is present, and creates the list on first use.
     * Returns false for a duplicate, leaving the list unchanged.
     */
    public boolean addBasedOn(BasedOnExtent obj) {
        if (jdoGetbasedOn_(this) == null)
            jdoSetbasedOn_(this, new Vector());
        if (!jdoGetbasedOn_(this).contains(obj)) {
            jdoGetbasedOn_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * An unset list is replaced by an empty Vector before the check, so after this call
     * hasBasedOn() is true even though nothing was removed and false is returned.
     */
    public boolean removeBasedOn(BasedOnExtent obj) {
        if (jdoGetbasedOn_(this) == null)
            jdoSetbasedOn_(this, new Vector());
        if (jdoGetbasedOn_(this).contains(obj)) {
            // Vector.remove(Object) drops only the first equal element, so a duplicate added
            // through setBasedOn stays in the list.
            jdoGetbasedOn_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * The flag is kept boxed so that "never set" (null) is distinct from false. Callers must check
     * hasVirtual() first or handle the exception.
     */
    public boolean getVirtual() throws AttributeNotSetException {
        if (jdoGetvirtual_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetvirtual_(this).booleanValue();
    }

    public void setVirtual(boolean value) {
        jdoSetvirtual_(this, new Boolean(value));
    }

    public boolean hasVirtual() {
        return jdoGetvirtual_(this) != null;
    }

    /**
     * Null means unset. Zero is a valid stored count and is returned, not treated as missing.
     */
    public long getNumOfBlocks() throws AttributeNotSetException {
        if (jdoGetnumOfBlocks_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetnumOfBlocks_(this).longValue();
    }

    public void setNumOfBlocks(long value) {
        jdoSetnumOfBlocks_(this, new Long(value));
    }

    public boolean hasNumOfBlocks() {
        return jdoGetnumOfBlocks_(this) != null;
    }

    public long getFreeSpace() throws AttributeNotSetException {
        if (jdoGetfreeSpace_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetfreeSpace_(this).longValue();
    }

    public void setFreeSpace(long value) {
        jdoSetfreeSpace_(this, new Long(value));
    }

    public boolean hasFreeSpace() {
        return jdoGetfreeSpace_(this) != null;
    }

    /**
     * Returns a new array sized from the current collection. Callers can change the array without
     * touching the stored roles. An empty collection gives a zero-length array, while an unset one
     * throws.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null)
            throw new AttributeNotSetException();
        Role[] roles = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            roles[i] = (Role) iter.next();
            i++;
        }
        return roles;
    }

    /**
     * Discards the old roles before copying. A null array throws after the stored roles were
     * already replaced with an empty list.
     */
    public void setRoles(Role[] value) {
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < value.length; i++)
            jdoGetroles_(this).add(value[i]);
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Skips a role that is already equal to one held and returns false in that case, so repeated
     * adds keep one copy.
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null)
            jdoSetroles_(this, new Vector());
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Same as removeBasedOn: calling this on unset roles leaves an empty Vector behind, so
     * hasRoles() turns true.
     */
    public boolean removeRoles(Role obj) {
        if (jdoGetroles_(this) == null)
            jdoSetroles_(this, new Vector());
        if (jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null)
            throw new AttributeNotSetException();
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
        if (jdoGetobjectType_(this) == null)
            throw new AttributeNotSetException();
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
        if (jdoGetextendedAttributes_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] value) {
        jdoSetextendedAttributes_(this, value);
    }

    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * Boxed for the same reason as virtual: null means unset, so 0 is a real value.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int value) {
        jdoSetbidiFlag_(this, new Integer(value));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    public void setDescription(String value) {
        jdoSetdescription_(this, value);
    }

    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * The GUID is stored as a String and parsed on each read. If the text does not parse, the
     * error is logged and reported as AttributeNotSetException, so hasCmdbSource() can be true
     * while this getter throws.
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null)
            throw new AttributeNotSetException();
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
            throw new AttributeNotSetException();
        }
    }

    @Override
    public void setCmdbSource(Guid guid) {
        // Stores the Guid's string form, which is what getCmdbSource parses back. A null guid
        // throws NullPointerException and leaves the old value.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * Same parse rule as getCmdbSource: unparseable stored text is logged and surfaces as "not
     * set", even though hasGuid() returns true.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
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
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();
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
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int value) {
        jdoSetadminState_(this, new Integer(value));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String value) {
        jdoSetsourceToken_(this, value);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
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
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();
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
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String value) {
        jdoSetbidiFormat_(this, value);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Queries only the version carried by ctx. excludeSubclass controls whether instances of
     * subclasses of StorageExtentJdo are included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(StorageExtentJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricted to the run id of ctx's request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(StorageExtentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Passes this class and ctx's version to the shared gcJdo, so the collection is scoped to
     * StorageExtentJdo for that version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(StorageExtentJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Each optional attribute sits in its own try block, so one failing getter is logged and
     * skipped without losing the rest. Keys match the accessor names, for example "numOfBlocks"
     * for getNumOfBlocks.
     */
    @Override
    public Map getAllAttributes() {
        Map attributes = new HashMap(13);
        // deleted and version are always present because they are read without a has check.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // controller, realizedBy, blockSize, parent, capacity, name and deviceID use accessors
            // not declared in this class. They follow the same has-then-get pattern.
            if (hasController()) {
                attributes.put("controller", getController());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRealizedBy()) {
                attributes.put("realizedBy", getRealizedBy());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBlockSize()) {
                attributes.put("blockSize", new Long(getBlockSize()));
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
            if (hasCapacity()) {
                attributes.put("capacity", new Long(getCapacity()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName()) {
                attributes.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDeviceID()) {
                attributes.put("deviceID", getDeviceID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBasedOn()) {
                attributes.put("basedOn", getBasedOn());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVirtual()) {
                attributes.put("virtual", new Boolean(getVirtual()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNumOfBlocks()) {
                attributes.put("numOfBlocks", new Long(getNumOfBlocks()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFreeSpace()) {
                attributes.put("freeSpace", new Long(getFreeSpace()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Stored as a Role[] copy, not as the live collection.
        try {
            if (hasRoles()) {
                attributes.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes()) {
                attributes.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Added without a has check, so the key is always present, possibly with a null value,
        // which HashMap accepts.
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // A cmdbSource whose text does not parse ends up here. It is logged twice, once by
        // getCmdbSource and once here, and the key is left out of the map.
        try {
            if (hasCmdbSource()) {
                attributes.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // createdBy is likewise always put, with no has check.
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // lastModifiedTime is always present, boxed as a Long.
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return attributes;
    }
}
