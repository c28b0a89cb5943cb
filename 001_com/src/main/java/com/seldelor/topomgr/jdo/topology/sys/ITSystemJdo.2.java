package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * A Jdo implementation for {@link com.seldelor.platform.model.topology.sys.ITSystem}, providing
 * access to the CDM attributes as well as to additional implementation specific attributes.
 */
public class ITSystemJdo extends BaseJdo
        implements PersistenceCapable, ITSystem {

    /** Logger. */
    private static Logger log_;

    /**
     * Add role to the collection role
     * @param obj
     * @return true if success
     */
    public boolean addRoles(Role obj) {
        // The roles list is created lazily on first use, so a system that never had roles stores
        // no list at all. Creating it here lets the contains check below run without a null guard.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<Role>());
        }
        // Duplicates are judged by Role.equals through Vector.contains, not by identity. An equal
        // but distinct Role instance counts as already present and is not added.
        if (!jdoGetroles_(this).contains(obj)) {
            // add unique element only
            jdoGetroles_(this).add(obj);
            // True only when the list actually grew, so callers can tell a real addition from a
            // repeated one.
            return true;
        }
        // Reached when an equal role is already held. The list is left unchanged, including when
        // obj is null and a null entry was added earlier.
        return false;
    }

    /**
     * Remove role
     * @param obj
     * @return true if success
     */
    public boolean removeRoles(Role obj) {
        // Even a removal on a system with no roles leaves behind an empty list. After this call
        // the stored roles value is no longer null, although nothing was added.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<Role>());
        }
        // Vector.remove(Object) drops only the first equal entry. That is enough because addRoles
        // never stores two equal roles, but entries placed by other means could leave a duplicate
        // behind.
        if (jdoGetroles_(this).contains(obj)) {
            // The removal result is not checked because contains has just confirmed an equal
            // element exists.
            jdoGetroles_(this).remove(obj);
            return true;
        }
        // False means no equal role was held, so the list is unchanged apart from the lazy
        // creation above.
        return false;
    }

    /**
     * 
     * This attribute identifies a unique name defined by an integrated management system for this
     * topology object.
     * 
     * @return the value for the ManagedSystemName attribute
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        // Every getter in this class follows one rule. A null stored value means unset and raises
        // AttributeNotSetException instead of returning null, so callers should test the matching
        // has method first.
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetmanagedSystemName_(this);
    }

    /**
     * 
     * This attribute identifies a unique name defined by an integrated management system for this
     * topology object.
     * 
     * @param managedsystemname
     *            sets the value for the ManagedSystemName attribute
     */
    public void setManagedSystemName(String managedsystemname) {
        ITSystemJdo.jdoSetmanagedSystemName_(this, managedsystemname);
    }

    /**
     * 
     * This attribute identifies a unique name defined by an integrated management system for this
     * topology object.
     * 
     * @return true if ManagedSystemName attribute has been set.
     */
    public boolean hasManagedSystemName() {
        // Every has method tests only the stored value for null. Any non-null value counts as set,
        // including an empty string or an empty array.
        if (ITSystemJdo.jdoGetmanagedSystemName_(this) == null)
            return false;
        return true;
    }

    /**
     * 
     * Discriminator identifying the object type. Mandatory.
     * 
     * @return the value for the ObjectType attribute
     */
    @Override
    public String getObjectType() throws AttributeNotSetException {
        // The object type is read through the same null check as every other attribute. Marking it
        // mandatory in the comment does not stop it from being unset.
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetobjectType_(this);
    }

    /**
     * 
     * Discriminator identifying the object type. Mandatory.
     * 
     * @param objecttype
     *            sets the value for the ObjectType attribute
     */    
    @Override
    public void setObjectType(String objecttype) {
        ITSystemJdo.jdoSetobjectType_(this, objecttype);
    }

    /**
     * 
     * Discriminator identifying the object type. Mandatory.
     * 
     * @return true if ObjectType attribute has been set.
     */    
    @Override
    public boolean hasObjectType() {
        if (ITSystemJdo.jdoGetobjectType_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This method gets the extendedAttributes.
     * 
     * @return the value for the extendedAttributes attribute
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        // A zero-length array counts as set here. Only a null array raises
        // AttributeNotSetException.
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    /**
     * This method puts the extendedAttributes.
     * 
     * @param extendedattributes
     *            sets the value for the extendedAttributes attribute
     */
    public void setExtendedAttributes(byte[] extendedattributes) {
        jdoSetextendedAttributes_(this, extendedattributes);
    }

    /**
     * This method checks the extendedAttributes.
     * 
     * @return true if extendedAttributes attribute has been set.
     */
    public boolean hasExtendedAttributes() {
        if (jdoGetextendedAttributes_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This is used to control bi-directional behavior of the UI.
     * 
     * @return the value for the BidiFlag attribute
     */    
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The null check above must come first. Calling intValue on a null Integer would throw
        // NullPointerException instead of AttributeNotSetException.
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * This is used to control bi-directional behavior of the UI.
     * 
     * @param bidiflag
     *            sets the value for the BidiFlag attribute
     */
    public void setBidiFlag(int bidiflag) {
        // The setter always stores a boxed value, so after any call, even with 0, hasBidiFlag
        // returns true. The int setters cannot return the attribute to unset.
        jdoSetbidiFlag_(this, new Integer(bidiflag));
    }

    /**
     * This is used to control bi-directional behavior of the UI.
     * 
     * @return true if BidiFlag attribute has been set
     */    
    public boolean hasBidiFlag() {
        if (jdoGetbidiFlag_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This attribute represents a description of the modeled system.
     * 
     * @return the Description attribute
     */
    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    /**
     * This attribute represents a description of the modeled system.
     * 
     * @param description
     *            sets the value of the Description attribute
     */
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    /**
     * This attribute represents a description of the modeled system.
     * 
     * @return true if Description attribute has been set
     */
    public boolean hasDescription() {
        if (jdoGetdescription_(this) == null)
            return false;
        return true;
    }

    /**
     * Refers to the source from which data regarding this modeled object is received. It has to be
     * set by Populator. It is equivalent to cmdbSource in CUR document.
     * 
     * @return the value for CmdbSource attribute
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The source is stored as text and parsed into a new Guid on every call. Each successful
        // read returns a fresh object built from the stored string.
        Guid cmdbSource = null;
        try {
            // The parse can fail only if the stored text is not valid Guid format, since a null
            // value was already rejected above.
            cmdbSource = new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException e) {
            // Jdo.E.2 is logged with the raw stored text as its only argument, so the bad value
            // can be found in the log.
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.2",
                                        new Object[] { jdoGetcmdbSource_(this)
                                                .toString() }));
            // A stored value that cannot be parsed is reported with the same exception as an unset
            // one. hasCmdbSource still returns true in that case, so has followed by get can still
            // throw.
            throw new AttributeNotSetException();
        }
        return cmdbSource;
    }

    /**
     * Refers to the source from which data regarding this modeled object is received. It has to be
     * set by Populator. It is equivalent to cmdbSource in CUR document.
     * 
     * @param cmdbsource
     *            sets the value for CmdbSource Attribute
     */
    @Override
    public void setCmdbSource(Guid cmdbsource) {
        // A null argument throws NullPointerException here before anything is stored. Unlike the
        // String setters, this one cannot be used to clear the attribute. The text written by
        // Guid.toString is what getCmdbSource later parses.
        jdoSetcmdbSource_(this, cmdbsource.toString());
    }

    /**
     * Refers to the source from which data regarding this modeled object is received. It has to be
     * set by Populator. It is equivalent to cmdbSource in CUR document.
     * 
     * @return true if CmdbSource attribute has been set.
     */
    public boolean hasCmdbSource() {
        if (jdoGetcmdbSource_(this) == null)
            return false;
        return true;
    }

    /**
     * This is a unique identifier of the object. It has to be set by Populator. It is equivalent to
     * uuid in CUR document.
     * 
     * @return the value for the guid attribute
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        // As with the cmdb source, the guid is kept as a string and turned back into a Guid on
        // each read.
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        Guid guid = null;
        try {
            // The same Guid parsing as getCmdbSource. The stored text must be in a format the Guid
            // constructor accepts.
            guid = new Guid(jdoGetguid_(this));
        } catch (GuidFormatException e) {
            // The error message uses Jdo.E.2, the same key as the cmdb source failure, with the
            // raw guid text as its argument.
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.2",
                                        new Object[] { jdoGetguid_(this)
                                                .toString() }));
            // A malformed stored guid looks unset to the caller, while hasGuid still returns true.
            throw new AttributeNotSetException();
        }
        return guid;
    }

    /**
     * This is a unique identifier of the object. It has to be set by Populator. It is equivalent to
     * uuid in CUR document.
     * 
     * @param guid
     *            sets the value for the guid attribute
     */
    public void setGuid(Guid guid) {
        // guid must not be null, because toString is called on it before the store. The stored
        // form is the Guid's text, parsed again by getGuid.
        jdoSetguid_(this, guid.toString());
    }

    /**
     * This is a unique identifier of the object. It has to be set by Populator. It is equivalent to
     * uuid in CUR document.
     * 
     * @return true if guid attribute has been set
     */
    public boolean hasGuid() {
        if (jdoGetguid_(this) == null)
            return false;
        return true;
    }
    
    /**
     * CDMSource: This disctinctly identifies an external integration point or
     * interface that populates ITlocations.
     * 
     * @return the value for the CDMSource attribute
     */    
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetCDMSource_(this);
    }

    /**
     * CDMSource: This disctinctly identifies an external integration point or
     * interface that populates ITlocations.
     * 
     * @param cdmSource
     *            sets the value for the CDMSource attribute
     */   
    @Override
    public void setCDMSource(String cdmSource) {
        ITSystemJdo.jdoSetCDMSource_(this, cdmSource);
    }

    /**
     * CDMSource: This disctinctly identifies an external integration point or
     * interface that populates ITlocations.
     * 
     * @return true if the CDMSource attribute has been set
     */   
    public boolean hasCDMSource() {
        if (ITSystemJdo.jdoGetCDMSource_(this) == null)
            return false;
        return true;
    }
    
    /**
     * Indicates the administrative state of the resident ManagementObject(s)
     * instantiating the ITSystem. In general a disabled ITSystem will also
     * have one or more disabled ITLocation(s).
     * 
     * @return the value for the AdminState attribute
     */   
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxing happens only after the null check, so an unset admin state yields
        // AttributeNotSetException, never NullPointerException.
        return ITSystemJdo.jdoGetadminState_(this).intValue();
    }

    /**
     * Indicates the administrative state of the resident ManagementObject(s)
     * instantiating the ITSystem. In general a disabled ITSystem will also
     * have one or more disabled ITLocation(s).
     * 
     * @param adminState
     *            sets the value for the AdminState attribute
     */  
    public void setAdminState(int adminState) {
        // Any int, including 0 or a negative value, is stored as is. The setter does no range
        // check.
        ITSystemJdo.jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * Indicates the administrative state of the resident ManagementObject(s)
     * instantiating the ITSystem. In general a disabled ITSystem will also
     * have one or more disabled ITLocation(s).
     * 
     * @return true if AdminState attribute has been set.
     */  
    public boolean hasAdminState() {
        if (ITSystemJdo.jdoGetadminState_(this) == null)
            return false;
        return true;
    }
    
    /**
     * It will always be set to the Populator name, representing the topology
     * source.
     * 
     * @return the value for SourceToken attribute
     */    
    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetsourceToken_(this);
    }

    /**
     * It will always be set to the Populator name, representing the topology
     * source.
     * 
     * @param sourceToken
     *            sets the value for the SourceToken attribute
     */    
    public void setSourceToken(String sourceToken) {
        ITSystemJdo.jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * It will always be set to the Populator name, representing the topology
     * source.
     * 
     * @return true if SourceToken attribute has been set.
     */  
    public boolean hasSourceToken() {
        if (ITSystemJdo.jdoGetsourceToken_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This method gets the ContextIp.
     * 
     * @return the value for the ContextIp attribute
     */
    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetcontextIp_(this);
    }

    /**
     * This method sets the DNS-name or the IP-address at network level that is
     * assigned to the context where the ITLocations of this ITSystem are
     * defined.
     * 
     * @param contextIp
     *            sets the contextIp attribute
     */
    public void setContextIp(String contextIp) {
        ITSystemJdo.jdoSetcontextIp_(this, contextIp);
    }

    /**
     * This method gets the ContextIp.
     * 
     * @return true if ContextIp attribute has been set.
     */
    public boolean hasContextIp() {
        if (ITSystemJdo.jdoGetcontextIp_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This optional attribute may be used to identify ei the
     * name of an ITSystem by administrators via the UI. If names are too
     * long to fit inside their icon label (string display in iconic view)
     * or to compactly show in the tree, then this may be used as a short name.
     * 
     * @return the value for label attribute
     */
    @Override
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetlabel_(this);
    }

    /**
     * This method sets the Label attribute. It is
     * an optional attribute used to identify ei the
     * name of an ITSystem by administrators via the UI.
     * 
     * @param label
     *            sets the value of the Label attribute
     */
    @Override
    public void setLabel(String label) {
        ITSystemJdo.jdoSetlabel_(this, label);
    }

    /**
     * This method gets the Label attribute.
     * 
     * @return true if the Label attribute has been set.
     */
    @Override
    public boolean hasLabel() {
        if (ITSystemJdo.jdoGetlabel_(this) == null)
            return false;
        return true;
    }
    
    /**
     * The format of text following object class in the entity name for this
     * object.
     * 
     * @return the BidiFormat attribute
     */    
    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetbidiFormat_(this);
    }

    /**
     * The format of text following object class in the entity name for this
     * object.
     * 
     * @param bidiFormat
     *            sets the value for the BidiFormat attribute
     */    
    public void setBidiFormat(String bidiFormat) {
        ITSystemJdo.jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * The format of text following object class in the entity name for this
     * object.
     * 
     * @return true if the BidiFormat has been set
     */   
    public boolean hasBidiFormat() {
        if (ITSystemJdo.jdoGetbidiFormat_(this) == null)
            return false;
        return true;
    }
    
    /**
     * The time and date stamping for an immediate snapshot of topology
     * configuration detected on this system. If this changes then it could be
     * used to cue re-synchronization.
     * 
     * @return the value for the configLastUpdate attribute
     */   
    public String getConfigLastUpdate() throws AttributeNotSetException {
        if (jdoGetconfigLastUpdate_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetconfigLastUpdate_(this);
    }

    /**
     * The time and date stamping for an immediate snapshot of topology
     * configuration detected on this system. If this changes then it could be
     * used to cue re-synchronization.
     * 
     * @param configLastUpdate
     *            the value for the configLastUpdate attribute
     */  
    public void setConfigLastUpdate(String configLastUpdate) {
        ITSystemJdo.jdoSetconfigLastUpdate_(this, configLastUpdate);
    }

    /**
     * The time and date stamping for an immediate snapshot of topology
     * configuration detected on this system. If this changes then it could be
     * used to cue re-synchronization.
     * 
     * @return true if the configLastUpdate attribute has been set
     */  
    public boolean hasConfigLastUpdate() {
        if (ITSystemJdo.jdoGetconfigLastUpdate_(this) == null)
            return false;
        return true;
    }
    
    /**
     * AssetTag: This provides a means unique asset tag number. It is an
     * optional cross reference for the provisioner.
     * 
     * @return the value for the AssetTag attribute
     */ 
    public String getAssetTag() throws AttributeNotSetException {
        if (jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetassetTag_(this);
    }

    /**
     * AssetTag: This provides a means unique asset tag number. It is an
     * optional cross reference for the provisioner.
     * 
     * @param assetTag
     *            sets the value for the AssetTag attribute
     */
    public void setAssetTag(String assetTag) {
        ITSystemJdo.jdoSetassetTag_(this, assetTag);
    }

    /**
     * AssetTag: This provides a means unique asset tag number. It is an
     * optional cross reference for the provisioner.
     * 
     * @return true if the AssetTag attribute has been set
     */  
    public boolean hasAssetTag() {
        if (ITSystemJdo.jdoGetassetTag_(this) == null)
            return false;
        return true;
    }

    /**
     * The SystemLifecycleState will indicate the stages in the life
     * cycle of the system.
     * 
     * @return the value for the LifecycleState attribute
     */  
    public int getLifecycleState() throws AttributeNotSetException {
        if (jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Only the null check guards this unboxing. Any stored int is returned without validation.
        return ITSystemJdo.jdoGetlifecycleState_(this).intValue();
    }

    /**
     * The SystemLifecycleState will indicate the stages in the life
     * cycle of the system.
     * 
     * @param lifecycleState
     *            sets the value for the LifecycleState attribute
     */  
    public void setLifecycleState(int lifecycleState) {
        ITSystemJdo.jdoSetlifecycleState_(this, new Integer(lifecycleState));
    }

    /**
     * The SystemLifecycleState will indicate the stages in the life
     * cycle of the system.
     * 
     * @return true if the LifecycleState attribute has been set
     */ 
    public boolean hasLifecycleState() {
        if (ITSystemJdo.jdoGetlifecycleState_(this) == null)
            return false;
        return true;
    }
    
    /**
     * LastAuditTime: This captures the date and time, in this local
     * environment, that this system was last discovered or audited if legacy.
     * 
     * @return the value for the LastAuditTime attribute
     */
    public long getLastAuditTime() throws AttributeNotSetException {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The time is returned as the raw long that was stored. No unit or time zone conversion
        // happens here.
        return ITSystemJdo.jdoGetlastAuditTime_(this).longValue();
    }

    /**
     * LastAuditTime: This captures the date and time, in this local
     * environment, that this system was last discovered or audited if legacy.
     * 
     * @param lastAuditTime
     *            sets the value for the LastAuditTime attribute
     */
    public void setLastAuditTime(long lastAuditTime) {
        // Boxing into a Long means the attribute reads as set after any call, including with 0.
        ITSystemJdo.jdoSetlastAuditTime_(this, new Long(lastAuditTime));
    }

    /**
     * LastAuditTime: This captures the date and time, in this local
     * environment, that this system was last discovered or audited if legacy.
     * 
     * @return true if the LastAuditTime attribute has been set
     */   
    public boolean hasLastAuditTime() {
        if (ITSystemJdo.jdoGetlastAuditTime_(this) == null)
            return false;
        return true;
    }

    /**
     * This indicates the vendor asset tag used by a shipment tracking system or
     * audit system.
     * 
     * @return the value for the AssetID attribute
     */  
    public String getAssetID() throws AttributeNotSetException {
        if (jdoGetassetID_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetassetID_(this);
    }

    /**
     * This indicates the vendor asset tag used by a shipment tracking system or
     * audit system.
     * 
     * @param assetID sets the value for the AssetID attribute
     */  
    public void setAssetID(String assetID) {
        ITSystemJdo.jdoSetassetID_(this, assetID);
    }

    /**
     * This indicates the vendor asset tag used by a shipment tracking system or
     * audit system.
     * 
     * @return true if the AssetID attribute has been set
     */  
    public boolean hasAssetID() {
        if (ITSystemJdo.jdoGetassetID_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This categorizes the business criticality only for planned change purposes. For more
     * details on this see in the ITLocation this is an attribute of.
     * 
     * @return the value for the CICategory attribute
     */   
    public String getCICategory() throws AttributeNotSetException {
        if (jdoGetCICategory_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetCICategory_(this);
    }

    /**
     * This categorizes the business criticality only for planned change purposes. For more
     * details on this see in the ITLocation this is an attribute of.
     * 
     * @param ciCategory
     *            the value of the CICategory attribute
     */
    public void setCICategory(String ciCategory) {
        ITSystemJdo.jdoSetCICategory_(this, ciCategory);
    }

    /**
     * This categorizes the business criticality only for planned change purposes. For more
     * details on this see in the ITLocation this is an attribute of.
     * 
     * @return true if the CICategory attribute has been set
     */  
    public boolean hasCICategory() {
        if (ITSystemJdo.jdoGetCICategory_(this) == null)
            return false;
        return true;
    }
    
    /**
     * LastLifecyleStateTime: This captures the date and time, in this local
     * environment, that the lifecycle state of the system was last changed.
     * 
     * @return the value for the LastLifecycleStateTime attribute
     */
    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxed only after the null check, so an unset time never surfaces as
        // NullPointerException.
        return ITSystemJdo.jdoGetlastLifecycleStateTime_(this).longValue();
    }

    /**
     * LastLifecyleStateTime: This captures the date and time, in this local
     * environment, that the lifecycle state of the system was last changed.
     * 
     * @param lastLifecycleStateTime
     *            sets the value for the LastLifecycleStateTime attribute
     */
    public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
        jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
    }

    /**
     * LastLifecyleStateTime: This captures the date and time, in this local
     * environment, that the lifecycle state of the system was last changed.
     * 
     * @return true if LastLifecycleStateTime has been set
     */    
    public boolean hasLastLifecycleStateTime() {
        if (ITSystemJdo.jdoGetlastLifecycleStateTime_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This provides the ability to point to the responsible part participant or
     * party for this system.
     * 
     * @return the value for the PrimaryOwner attribute
     */   
    public OrganizationalEntity getPrimaryOwner()
            throws AttributeNotSetException {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetprimaryOwner_(this);
    }

    /**
     * This provides the ability to point to the responsible part participant or
     * party for this system.
     * 
     * @param primaryOwner
     *            set the value for the PrimaryOwner attribute
     */    
    public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
        // The cast requires an OrganizationalEntityJdo. Any other OrganizationalEntity
        // implementation throws ClassCastException. A null argument passes the cast and is stored,
        // which makes hasPrimaryOwner return false.
        ITSystemJdo.jdoSetprimaryOwner_(this,
                (OrganizationalEntityJdo) primaryOwner);
    }

    /**
     * This provides the ability to point to the responsible part participant or
     * party for this system.
     * 
     *@return true if the PrimaryOwner attribute has been set
     */    
    public boolean hasPrimaryOwner() {
        if (ITSystemJdo.jdoGetprimaryOwner_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This not only categorizes the last audit of the system, but also tracks its reconciled
     * state after analysis.
     * 
     * @return the value for the LastAuditState attribute
     */    
    public int getLastAuditState() throws AttributeNotSetException {
        if (jdoGetlastAuditState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetlastAuditState_(this).intValue();
    }

    /**
     * This not only categorizes the last audit of the system, but also tracks its reconciled
     * state after analysis.
     * 
     * @param lastAuditState
     *            set the value of the LastAuditState attribute
     */
    public void setLastAuditState(int lastAuditState) {
        ITSystemJdo.jdoSetlastAuditState_(this, new Integer(lastAuditState));
    }

    /**
     * This not only categorizes the last audit of the system, but also tracks its reconciled
     * state after analysis.
     * 
     * @return true if the LastAuditState attribute has been set
     */  
    public boolean hasLastAuditState() {
        if (ITSystemJdo.jdoGetlastAuditState_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This acquires all the ITSystems for the currently logged in context.
     * 
     * @param ctx
     *            The application context, which includes the persistence
     *            context and the the logged in user context.
     * @param excludeSubclass
     *            Whether to exclude subclasses or not.
     * @return A <code>Collection</code> of objects that meet the search
     *         criteria.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only the version from the context narrows this query. The class is fixed to ITSystemJdo,
        // and excludeSubclass decides whether subclass instances are returned too.
        return getAll(ITSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * This acquires all the ITSystems for selected runid during
     * populator run.
     * 
     * @param ctx
     *            The application context, which includes the persistence
     *            context and the the logged in user context.
     * @param excludeSubclass
     *            Whether to exclude subclasses or not.
     * @return A <code>Collection</code> of objects that meet the search
     *         criteria.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Compared with getAll, this also filters by the run id taken from the request context.
        // That context must therefore be present on ctx.
        return getAllWithRunId(ITSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }
    
    /**
     * This is used to delete a collection of ITSystems, but in the case where
     * the ITSystems are stale.
     * 
     * @param ctx
     *            The application context, which includes the persistence
     *            context and the the logged in user context.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Collection of stale systems is delegated with this class and the context's version.
        // Which objects count as stale is decided by the shared gcJdo.
        gcJdo(ITSystemJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * This method gets all attributes.
     * 
     * @return Map of all attributes
     */ 
    @Override
    public Map getAllAttributes() {
        // The capacity of 13 is only a starting size. HashMap rounds it up to a table of 16 that
        // resizes after 12 entries, while up to 34 keys can be added below.
        Map m = new HashMap(13);
        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put
        // unconditionally. Every other key appears only when its attribute is set, so a missing
        // key means unset rather than null.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        // Each attribute has its own try block, so a failure on one is logged with Jdo.E.1 and the
        // map keeps collecting the rest. A single catch around everything would drop every later
        // attribute.
        try {
            if (hasName()) {
                m.put("name", getName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContact()) {
                m.put("contact", getContact());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasURL()) {
                m.put("URL", getURL());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContainingSystem()) {
                m.put("containingSystem", getContainingSystem());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasComponents()) {
                m.put("components", getComponents());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasRoles()) {
                // The roles value goes into the map as returned by getRoles, so the map holds
                // whatever that getter returns, not a copy made here.
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }      
        try {
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasExtendedAttributes()) {
                // The byte array is put into the map as returned by the getter, with no copy made
                // in this method.
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFlag()) {
                // Primitive values are boxed before insertion because the map holds objects.
                // Callers read bidiFlag, adminState, lifecycleState and lastAuditState as Integer,
                // and the time attributes as Long.
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }          
        // Put without a has check, so this key is present even when the getter returns null.
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCmdbSource()) {
                // For cmdbSource and guid the has check does not prevent this catch. Text that
                // fails to parse makes the getter throw, the error is logged, and the key is left
                // out.
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // Like lastModifiedBy, this key is always present, whatever value the getter returns.
        m.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // Always present, boxed from the primitive returned by getLastModifiedTime.
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasConfigLastUpdate()) {
                m.put("configLastUpdate", getConfigLastUpdate());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAssetTag()) {
                m.put("assetTag", getAssetTag());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLifecycleState()) {
                m.put("lifecycleState", new Integer(getLifecycleState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastAuditTime()) {
                m.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAssetID()) {
                m.put("assetID", getAssetID());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCICategory()) {
                m.put("CICategory", getCICategory());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastLifecycleStateTime()) {
                m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasPrimaryOwner()) {
                // The owner is stored in the map as the persistent object itself, not as its guid
                // or name.
                m.put("primaryOwner", getPrimaryOwner());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastAuditState()) {
                m.put("lastAuditState", new Integer(getLastAuditState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }        
        // The caller gets a new map on every call. Changing it does not change this object's
        // attributes.
        return m;
    }
}
