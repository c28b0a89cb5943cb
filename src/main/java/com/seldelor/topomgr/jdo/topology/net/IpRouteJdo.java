/*
 * Maps IpRoute model objects onto versioned JDO records of a topology store and back. The static
 * persistJdo methods compute candidate GUIDs and may merge duplicate master records. They then
 * find an existing record by GUID, first in a shared JdoUpdateMap and then in the store, and
 * create, update or morph it. updateJdoByObj turns each set attribute into a queued update,
 * filtered by BiDi handling and per-source prioritisation, and the queue is applied once at the
 * end. The update map, the processed-object set and the source-token map are passed through every
 * nested call. Compare, copy and key-match helpers support merging, and the lower half implements
 * PersistenceCapable through a StateManager.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.rmi.AccessException;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.ForwardsVia;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.RoutesTo;
import com.seldelor.platform.model.topology.relation.RoutesVia;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * JDO implementation of the IpRoute interface.
 */
public class IpRouteJdo extends BaseJdo implements IpRoute, PersistenceCapable
{
    /**
     * Shared by every method here. Most failures are logged through it and then swallowed, or
     * turned into MissingKeyException instead of being passed on in their original type.
     */
    private static Logger log_ = LogFactory.getLogger(IpRouteJdo.class);

    /**
     * The name of the model interface, not of this class. getClassName returns it, and
     * updateJdoByObj passes it to BiDi normalisation as the class that owns the attribute being
     * normalised.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.IpRoute";

    /**
     * Store version of this row. The constructor copies it from the context. getJdoByGuidInternal
     * only matches rows whose version_ equals the context version, and versionedJdoExists looks
     * for rows of this GUID whose version is not 0.
     */
    public long version_;
    /**
     * The only key field. The object-ID methods below move just this value, field number 23, into
     * and out of IpRouteJdoKey. The constructor derives it from GUID and version, and the morph
     * path in persistJdo copies it from the record being replaced.
     */
    public String pk_;
    /**
     * Soft-delete marker. delete() sets it instead of removing the row. persistJdo queues it back
     * to false when incoming data matches a deleted record again.
     */
    public boolean deleted_;
    /**
     * Run that last touched the record. persistJdo queues a new value only when it differs from
     * the current request's run ID, and getAllWithRunId selects on it.
     */
    public long runId_;
    /**
     * Request priority of the record. persistJdo only ever lowers it: it queues the request's
     * value when that number is smaller than the stored one.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that an unset time is null. compareJdo and getAllAttributes read the boxed accessor
     * directly, while getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Text recording which data source last wrote each attribute. updateJdoByObj hands the stored
     * text to apc_.parseDataSourceInfo and may queue a rebuilt value at its end. Both constructors
     * start it as null.
     */
    public String attrPrios_;
    /**
     * Related address record. Together with nextHop_ and the parent router it is the key that
     * sameJdo matches on, and it is the first part of the generated display name.
     */
    public IpAddressJdo destination_;
    public L2InterfaceJdo interface_;
    /**
     * Boxed so that null can mean unset; getProtocol checks for null before unboxing.
     */
    public Integer protocol_;
    /**
     * The owning router, exposed as getParent and setParent. It goes by three names:
     * "parentIpRoute" in the getJdoKeys map, "parent" for findLatestValue and the update classes,
     * and parentIpRoute_ for JDO.
     */
    public RouterJdo parentIpRoute_;
    public IpAddressJdo mask_;
    public IpAddressJdo nextHop_;
    /**
     * Raw list. getRoles casts its elements to Role and the compare methods cast them to RoleJdo,
     * so only RoleJdo instances should be stored. setRoles and addRoles create it as a Vector.
     */
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    /**
     * updateJdoByObj queues a clone of the incoming array, so later edits to the model object's
     * array do not reach this field.
     */
    public byte[] extendedAttributes_;
    /**
     * Boxed so that unset is null. updateJdoByObj sets the incoming object's flag to 3 before
     * considering it for storage, so a value written from there is always 3.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Kept as the string form of a Guid, like guid_. getCmdbSource parses it on every call.
     */
    public String cmdbSource_;
    /**
     * String form of the Guid. getGuid parses it again on each call and turns a malformed value
     * into AttributeNotSetException, so hasGuid can be true while getGuid throws.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    /**
     * persistJdo maps the incoming object's source token to the record's GUID in stknGuidMap.
     * updateJdoByObj stores the token here after purifyString and optional BiDi normalisation.
     */
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;

    /**
     * Private and never assigned, so it keeps Java's default of 0. The absolute field numbers used
     * with the StateManager therefore equal the local indices; for example pk_ is field 23.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Runs parallel to jdoFieldTypes and jdoFieldFlags. A field's position here is its local
     * number in every switch and accessor below. Adding or reordering a field means editing all of
     * these together, plus jdoGetManagedFieldCount.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Never assigned, so null is registered, which JDOImplHelper takes to mean there is no
     * persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Null while the instance is transient. Every accessor then reads and writes the public field
     * directly, and jdoGetPersistenceManager returns null, which getDisplayName uses to skip the
     * store update.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Accessors read the raw field when this is 0 or lower and write it directly when it is
     * exactly 0. jdoNewInstance sets it to 1, so reads of the checked fields consult the
     * StateManager until the StateManager replaces the flags.
     */
    protected transient byte jdoFlags;
    /**
     * Lazily filled caches of Class objects for the static block. Each is loaded through class$
     * the first time it is needed and reused for later entries of the same type.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$RouterJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$IpRouteJdo;
    /**
     * Declared explicitly so that the serialization compatibility check does not depend on a
     * computed default. writeObject and readObject rely on default serialization of the
     * non-transient fields.
     */
    private static final long serialVersionUID = 3336624978077644766L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // Names in the order that defines local field numbers 0 to 29. CDMSource_ comes first
        // because uppercase letters sort before lowercase ones.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "destination_", "displayName_",
                "extendedAttributes_", "guid_", "interface_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "mask_", "nextHop_", "objectType_", "parentIpRoute_", "pk_", "priority_",
                "protocol_", "roles_", "runId_", "sourceToken_", "version_"};
        // One type per name, in the same order. The primitive fields deleted_, priority_, runId_
        // and version_ use primitive class literals; all others go through the cached Class
        // fields.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo = class$("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
                class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$RouterJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$RouterJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$RouterJdo = class$("com.seldelor.topomgr.jdo.topology.net.RouterJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // One flag byte per field, in the same order as the names. The JDO implementation uses
        // them to decide how reads and writes of each field are mediated, so they must stay
        // aligned with the accessor methods further down.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 26, 21, 21, 21, 21, 26, 26,
                21, 26, 24, 21, 21, 10, 21, 21, 21};
        // Runs during class initialisation and passes a prototype built with the no-argument
        // constructor. JDOImplHelper can later create new instances from that prototype through
        // jdoNewInstance.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$IpRouteJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$IpRouteJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$IpRouteJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpRouteJdo());
    }

/**
 * Returns the model type name rather than this class's name. The BiDi normalisation calls in
 * updateJdoByObj receive it as the owning class.
 */
@Override
public String getClassName() {
    return OBJECT_CLASS_NAME;
}

    /**
     * Builds a new, unsaved record for the store described by ctx. persistJdo uses it both for
     * brand-new routes and for morph targets. A null guid is replaced by a newly generated one.
     */
    public IpRouteJdo(Guid guid, TopologyActionContext ctx) {
        // Clears attrPrios_ before anything else, so a new record starts without any source
        // priorities.
        jdoSetattrPrios_(this, null);
        try {
            // The guid is set first, the pk is derived from it.
            if (guid == null )
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // Must follow setGuid, because constructPk reads the GUID just stored and combines it
            // with the context version to form the JDO key.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Stamps the request's run ID and priority so that persistJdo can compare later
            // requests against them.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false); 
            // Only a session that reports a regular user is recorded by user name. With no
            // session, or a session that is not a regular user, "system" is recorded.
            if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // lastModifiedBy starts equal to createdBy, and lastModifiedTime starts at the current
            // wall-clock milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Runs last, after every field above has been assigned.
            setAttrPrioCache();
        } catch (Exception e) {
            // Failures are printed and logged but not rethrown, so the caller still receives an
            // object holding whatever was set before the failure. With a null ctx that is only the
            // GUID, because ctx is first dereferenced when the pk is built.
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
        }
        
    }
    
    /**
     * Used by class registration and by jdoNewInstance. It leaves GUID, pk and version unset; for
     * managed instances the StateManager fills them through jdoReplaceField.
     */
    public IpRouteJdo() {
        jdoSetattrPrios_(this, null); 
        setAttrPrioCache();
    }

    @Override
    public long getVersion()
    {
        return jdoGetversion_(this);
    }
    
    public void setVersion(long version)
    {
        jdoSetversion_(this, version);
    }

    @Override
    public String getPk()
    {
        return jdoGetpk_(this);
    }

    public void setPk(String pk)
    {
        jdoSetpk_(this, pk);
    }
    

    @Override
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }
    

    public void setDeleted(boolean deleted)
    {
        jdoSetdeleted_(this, deleted);
    }
    
    /**
     * Marks the row deleted rather than removing it. undelete and restoreJdo clear the same flag.
     */
    @Override
    public void delete()
    {
        jdoSetdeleted_(this, true);
    }
    
    /**
     * The flag is set before the GUID is read. If the GUID is unset, the record stays marked
     * deleted, AttributeNotSetException propagates, and nothing is added to removedGuidSet.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    
    @Override
    public void undelete()
    {
        jdoSetdeleted_(this, false);
    }
    

    @Override
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }
    
    @Override
    public void setRunId(long id)
    {
        jdoSetrunId_(this, id);
    }
    

    @Override
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }
    
    @Override
    public void setPriority(int priority)
    {
        jdoSetpriority_(this, priority);
    }
    
    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }
    
    @Override
    public long getLastModifiedTime()
    {
        return jdoGetlastModifiedTime_(this);
    }
    

    @Override
    public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }
    
    public void setCreatedBy(String createdBy)
    {
        jdoSetcreatedBy_(this, createdBy);
    }
    
    @Override
    public void setLastModifiedTime(long time)
    {
        // Boxes the primitive, so the stored field can still tell unset (null) apart from 0.
        jdoSetlastModifiedTime_(this, new Long(time));
    }
    
    @Override
    public void setLastModifiedBy(String modifiedBy)
    {
        jdoSetlastModifiedBy_(this, modifiedBy);
    }

    /**
     * Generates a display name on first use when none is stored and keeps it. Only hasDisplayName
     * decides, so an empty stored name is returned as it is.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {

		if (!hasDisplayName())	{
			try {
				// The generated name is stored before the store update, so the value read back
				// below is the generated one even when no persistence manager is attached.
				jdoSetdisplayName_(this, generateDisplayName());
				// Update the persistent name only when a persistence manager is attached.
				if (((PersistenceCapable) this).jdoGetPersistenceManager() != null){
					// updatePersistentObjectJdoName needs the GUID, so an unset GUID fails here
					// and the whole generation is reported as a failure.
					updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
				}
				
			} catch (Exception e) {
				log_.error("Unable to set displayname to the generated displayname:  " + e);
				e.printStackTrace();
				// The new exception carries no cause; the original appears only in the log and in
				// the printed stack trace. A name stored at the start of the try block stays set,
				// so the next call returns it without trying again.
				throw new AttributeNotSetException();
				
			}
		}
		return jdoGetdisplayName_(this);
	}
	
	@Override
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}
	
	@Override
	public boolean hasDisplayName() {
		// A stored empty string counts as set, so getDisplayName will not regenerate it.
		return (jdoGetdisplayName_(this) != null);
	}
	
    @Override
    public void setAttrPrios(String attrPrios) {
		jdoSetattrPrios_(this, attrPrios);
	}
	
	@Override
	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}

	@Override
	public boolean hasAttrPrios() {
		boolean hasAttrPrios =  false;
		if(jdoGetattrPrios_(this) != null) hasAttrPrios = true;
		return hasAttrPrios;
	}
	
	/**
	 * Like every getter for an optional attribute here, this throws AttributeNotSetException
	 * instead of returning null. Callers test hasDestination first, as getAllAttributes does.
	 */
	public IpAddress getDestination() throws AttributeNotSetException{
		if(jdoGetdestination_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetdestination_(this);
	}
	
	public void setDestination(IpAddress destination){
		// Because of the cast, only IpAddressJdo instances can be stored. Any other IpAddress
		// implementation fails with ClassCastException, while null clears the reference.
		jdoSetdestination_(this, (IpAddressJdo)destination);
	}
	
	public boolean hasDestination(){
		return (jdoGetdestination_(this) != null);
	}
	
	public L2Interface getInterface() throws AttributeNotSetException{
		if(jdoGetinterface_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetinterface_(this);
	}
	
	public void setInterface(L2Interface l2Interface){
		jdoSetinterface_(this, (L2InterfaceJdo)l2Interface);
	}

	public boolean hasInterface(){
		return (jdoGetinterface_(this) != null);
	}
	
	/**
	 * Unboxes the stored Integer only after the null check, so an unset protocol never reaches
	 * unboxing.
	 */
	public int getProtocol() throws AttributeNotSetException{
		if(jdoGetprotocol_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetprotocol_(this);
	}
	
	public void setProtocol(int protocol){
		jdoSetprotocol_(this, new Integer(protocol));
	}
	public boolean hasProtocol(){
		return (jdoGetprotocol_(this) != null);
	}
	
	/**
	 * The parent is the router whose routing table holds this route; updateJdoByObj also queues
	 * adding this record to that table.
	 */
	public Router getParent() throws AttributeNotSetException{
		if(jdoGetparentIpRoute_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetparentIpRoute_(this);
	}
	
	public void setParent(Router parent){
		// Cast to RouterJdo, so any other Router implementation fails with ClassCastException.
		jdoSetparentIpRoute_(this, (RouterJdo)parent);
	}

   public boolean hasParent(){
		return (jdoGetparentIpRoute_(this) != null);
	}	

   public IpAddress getMask() throws AttributeNotSetException
   {
       if (jdoGetmask_(this) == null)
       {
           throw new AttributeNotSetException();
       } 
       else
       {
           return jdoGetmask_(this);
       }
   }

   public void setMask(IpAddress mask){
		jdoSetmask_(this, (IpAddressJdo) mask);
	}
   
   public boolean hasMask(){
		return (jdoGetmask_(this) != null);
	}	   
   
   public IpAddress getNextHop() throws AttributeNotSetException
   {
       if (jdoGetnextHop_(this) == null)
       {
           throw new AttributeNotSetException();
       } 
       else
       {
           return jdoGetnextHop_(this);
       }
   }

   public void setNextHop(IpAddress nextHop){
		jdoSetnextHop_(this, (IpAddressJdo) nextHop);
	}
   
   public boolean hasNextHop(){
		return (jdoGetnextHop_(this) != null);
	}
   
   public Role[] getRoles() throws AttributeNotSetException
   {
        if(jdoGetroles_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        
        // Copies the list into a new array in list order, so changing the array does not change
        // the stored list.
        Role[] roles = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();

        int i =0;
        while(iter.hasNext())
        {
            roles[i] = (Role) iter.next();
            i++;
        }
        return roles;
   }
   
   public void setRoles(Role[] roles){
       // Replaces any existing list with a new Vector before copying, keeping order and
       // duplicates. A null array throws NullPointerException after the old list has already been
       // replaced by an empty one.
       jdoSetroles_(this, new Vector<Role>());
       for (int i=0; i<roles.length;i++)
       {
           jdoGetroles_(this).add(roles[i]);
       }  
	}
   
   public boolean hasRoles(){
		return (jdoGetroles_(this) != null);
	}
   
   /**
    * Adds r only when the list holds no equal role, and returns whether it was added. The list is
    * created on demand, so the first call always adds.
    */
   public boolean addRoles(Role r)
   {
       if (jdoGetroles_(this) == null)  // create the list if missing
       {
           jdoSetroles_(this, new Vector<Role>());
       }
       if (!jdoGetroles_(this).contains(r))  // add only if not yet present
       {
           jdoGetroles_(this).add(r);
           return true;
       }
       else
       {
           return false;  
       }
       
   }

   /**
    * Returns false without change when r is absent. As a side effect an unset list becomes an
    * empty one, so hasRoles turns true even though nothing was removed.
    */
   public boolean removeRoles(Role r)
   {
       if (jdoGetroles_(this) == null)  // create the list if missing
       {
           jdoSetroles_(this, new Vector<Role>());
       }
       if (jdoGetroles_(this).contains(r))  // remove only if present
       {
           jdoGetroles_(this).remove(r);
           return true;
       }
       else
       {
           return false;  
       }
       
   }
   
    public String getManagedSystemName() throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetmanagedSystemName_(this);
        }
    }
    
    public void setManagedSystemName(String managedSystemName)
    {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }
    
    public boolean hasManagedSystemName()
    {
        return (jdoGetmanagedSystemName_(this) !=  null);
    }
    

	@Override
	public String getObjectType() throws AttributeNotSetException
	{
		if (jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetobjectType_(this);
		}
	}

	@Override
	public void setObjectType(String objectType) {
	jdoSetobjectType_(this, objectType);
	}	
	
	@Override
	public boolean hasObjectType() {
		return (jdoGetobjectType_(this) != null);
	}   
   
	/**
	 * When no StateManager is attached this returns the stored array itself, so modifying the
	 * result changes this record's field.
	 */
	public byte[] getExtendedAttributes() throws AttributeNotSetException
	{
		if (jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetextendedAttributes_(this);
		}
	}

	public void setExtendedAttributes(byte[] extendedAttributes) {
	jdoSetextendedAttributes_(this, extendedAttributes);
	}	
	
	public boolean hasExtendedAttributes() {
		return (jdoGetextendedAttributes_(this) != null);
	}   
   
	public int getBidiFlag() throws AttributeNotSetException
	{
		if (jdoGetbidiFlag_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetbidiFlag_(this).intValue();
		}
	}

	public void setBidiFlag(int bidiFlag) {
	jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}	
	
	public boolean hasBidiFlag() {
		return (jdoGetbidiFlag_(this) != null);
	}   
   
	public String getDescription() throws AttributeNotSetException
	{
		if (jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetdescription_(this);
		}
	}

	public void setDescription(String description) {
	jdoSetdescription_(this, description);
	}	
	
	public boolean hasDescription() {
		return (jdoGetdescription_(this) != null);
	}   
  
    /**
     * Parses the stored text into a new Guid on every call. Malformed text is logged and reported
     * as AttributeNotSetException, so hasCmdbSource may be true while this throws.
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null)
        {
            throw new AttributeNotSetException();
        } 
        else
        {
            try {
				return new Guid(jdoGetcmdbSource_(this));
			} catch (GuidFormatException e) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
				throw new AttributeNotSetException();
			}
        }
    }

    @Override
    public void setCmdbSource(Guid guid)
    {
        // Stored in string form; a null guid throws NullPointerException.
        jdoSetcmdbSource_(this, guid.toString());
    }
    

    public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null? true : false;
    }

    
    /**
     * Returns a new Guid built from the stored string on each call, so callers compare results
     * with equals, as findJdo does.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
        {
            throw new AttributeNotSetException();
        } 
        else
        {
           try {
				return new Guid(jdoGetguid_(this));
			} catch (GuidFormatException e) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
				throw new AttributeNotSetException();
			}
        }
    }
    
    public void setGuid(Guid guid)
    {
        // A null guid throws NullPointerException. The constructor avoids this by generating an ID
        // when none is given.
        jdoSetguid_(this, guid.toString());
    }
    
    public boolean hasGuid()
    {
        return (jdoGetguid_(this) != null);
    }
    
    @Override
    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null)
        {
            throw new AttributeNotSetException();
        } 
        else
        {
            return jdoGetCDMSource_(this);
        }
    }

    @Override
    public void setCDMSource(String cdmSource)
    {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource()
    {
        return jdoGetCDMSource_(this)!=null?true:false;
    }

	/**
	 * Unboxed after the null check. All has-methods for boxed fields test only for null.
	 */
	public int getAdminState() throws AttributeNotSetException {
		if(jdoGetadminState_(this) ==  null )
		    throw new AttributeNotSetException();
		return jdoGetadminState_(this);
	}

	public void setAdminState(int adminState) {
		jdoSetadminState_(this, new Integer(adminState));
	}

	public boolean hasAdminState() {
		return jdoGetadminState_(this) != null? true : false;
	}


	public String getSourceToken() throws AttributeNotSetException	  {
	       if (jdoGetsourceToken_(this) == null) {
	            throw new AttributeNotSetException();
	        } 
	       return jdoGetsourceToken_(this);
	}


	public void setSourceToken(String sourceToken)	{
	       jdoSetsourceToken_(this, sourceToken);	        
	}


	public boolean hasSourceToken() {
	     return jdoGetsourceToken_(this)!= null? true: false;
	}


	public String getContextIp() throws AttributeNotSetException {
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		} 
		return jdoGetcontextIp_(this);
	}


	public void setContextIp(String contextIp) {
		jdoSetcontextIp_(this, contextIp);
	}


	public boolean hasContextIp() {
		return jdoGetcontextIp_(this)!= null? true: false;
	}

/**
    Get the label.

        @return the label.
        @throws AttributeNotSetException if attribute not set.
*/
public java.lang.String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetlabel_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();
    else
        return jdoGetlabel_(this); 
}




/**
    Set the label.

        @param label the label to set.
*/
public void setLabel(java.lang.String label) {
    jdoSetlabel_(this, label);
}




/**
    Does the object have a label?

        @return true if label is set.
*/
public boolean hasLabel() {
    return (jdoGetlabel_(this) != null);
}




/**
    Get the bidiFormat.

        @return the bidiFormat.
        @throws AttributeNotSetException if attribute not set.
*/
public java.lang.String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetbidiFormat_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();
    else
        return jdoGetbidiFormat_(this); 
}




/**
    Set the bidiFormat.

        @param bidiFormat the bidiFormat to set.
*/
public void setBidiFormat(java.lang.String bidiFormat) {
    jdoSetbidiFormat_(this, bidiFormat);
}




/**
    Does the object have a bidiFormat?

        @return true if bidiFormat is set.
*/
public boolean hasBidiFormat() {
    return (jdoGetbidiFormat_(this) != null);
}








/** 
     * 	Get all objects of this type in the data store.
     *	
     * @param ctx TopologyActionContext
     * @param excludeSubclass if true, exclude objects of a different type than this class even 
     *                        if they are descended from this class	
     * @return Collection of all objects
*/
public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Delegates to the inherited generic getAll with this class, the context's store version and
    // the context's persistence manager.
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(com.seldelor.topomgr.jdo.topology.net.IpRouteJdo.class, ctx.getVersion(), excludeSubclass, pm);
}
  
/**
 * 	Get all objects of this type with the run ID of the context.
 *
 * @param ctx TopologyActionContext
 * @param excludeSubclass if true, exclude objects of subclasses
 * @return All matching objects in the store.
*/
public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    // Like getAll, but limited to records stamped with the current request's run ID.
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.net.IpRouteJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
}

/**
 * Perform garbage collection on objects of this type for the version in ctx - the context.
 * 
 * @param ctx
 */
public static void gcJdo(TopologyActionContext ctx){
  // Passes this class and the context version to the inherited collector, together with the
  // context.
  gcJdo(IpRouteJdo.class, ctx.getVersion(), ctx);
}


/**
	Get all attributes of the object.  

	The attributes are stored as key/value pairs.

	@return a Map containing all attributes.
*/
public java.util.Map getAllAttributes() {
	// Builds a map keyed by attribute name. deleted, version, lastModifiedBy, createdBy and
	// lastModifiedTime are always present, possibly with null values; every other attribute
	// appears only when set. The initial capacity of 13 is only a sizing hint.
	Map m =  new HashMap(13);
	m.put("deleted", new Boolean (getDeleted()) );
	m.put("version", new Long (getVersion()) );

	// Each optional attribute is guarded by its has-method. The catch blocks therefore only fire
	// when a getter fails for another reason, such as malformed stored GUID or cmdbSource text.
	try {
		if (hasDestination()) {
			m.put("destination", getDestination());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasInterface()) {
			m.put("interface", getInterface());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasProtocol()) {
			m.put("protocol", new Integer(getProtocol()) );
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasParent()) {
			m.put("parent", getParent());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasMask()) {
			m.put("mask", getMask() );
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasNextHop()) {
			m.put("nextHop", getNextHop());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasRoles()) {
			// Roles go in as the array copy made by getRoles, not as the live list.
			m.put("roles", getRoles());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasManagedSystemName()) {
			m.put("managedSystemName", getManagedSystemName());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasObjectType()) {
			m.put("objectType", getObjectType());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasDisplayName()) {
			// hasDisplayName is true here, so getDisplayName returns the stored name and never
			// starts generation or a store update from inside this method.
			m.put("displayName", getDisplayName());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasExtendedAttributes()) {
			m.put("extendedAttributes", getExtendedAttributes());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasBidiFlag()) {
			m.put("bidiFlag", new Integer(getBidiFlag()) );
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // lastModifiedBy and createdBy are put without a check, so an unset value appears under its
    // key as null instead of the key being absent.
    m.put("lastModifiedBy", getLastModifiedBy());
	try {
		if (hasDescription()) {
			m.put("description", getDescription());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasCmdbSource()) {
			m.put("cmdbSource", getCmdbSource());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    m.put("createdBy", getCreatedBy());
	try {
		if (hasGuid()) {
			m.put("guid", getGuid());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasCDMSource()) {
			m.put("CDMSource", getCDMSource());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasAdminState()) {
			m.put("adminState", new Integer(getAdminState()) );
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasSourceToken()) {
			m.put("sourceToken", getSourceToken());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasContextIp()) {
			m.put("contextIp", getContextIp());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasLabel()) {
			m.put("label", getLabel());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasBidiFormat()) {
			m.put("bidiFormat", getBidiFormat());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Uses the boxed accessor, so an unset time is stored as null instead of failing to unbox.
    m.put("lastModifiedTime", jdoGetlastModifiedTime_(this) );
	return m;
}  

  /**
   * generate displayName
   *
   * @throws AttributeNotSetException if displayName cannot be generated.
   */
	public java.lang.String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        java.lang.String name = "";
        java.lang.String str = "";
        boolean attrNotSet = false;


        log_.debug("temporary hack");
        boolean disabled=false;

		    disabled = false;

            // The destination must be a BaseJdo for the cast. Its own generateDisplayName may in
            // turn call into further related objects.
            if( hasDestination() ){
                
                str = "" + ((BaseJdo)getDestination()).generateDisplayName();
            } else {
                attrNotSet = true;
            }

            // When the destination is missing or yields an empty name, the nextHop is not examined
            // here at all; the fallback rule handles every part.
            if( attrNotSet||(str==null) ||(str.equals("")) ){
                 log_.debug("attribute destination not set");
              
                name=generateDisplayNameWithNamingRule0(); // choose the default if the naming attributes are not set.
                // Insure name is valid.
                if( (name==null)||(name.equals("")) ) {
                    
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    // Reached only when the fallback produced nothing, meaning parent, destination
                    // and nextHop were all missing or all gave empty names. getDisplayName turns
                    // this into its own AttributeNotSetException.
                    throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else {
                // destination is set, append it.
                name=name+str;
   
                // 
                // nextHop
                // 
	            disabled = false;

                // attrNotSet is still false here, because this branch is only reached when a
                // destination is set.
                if( hasNextHop() ){
                   
                    str = "" + ((BaseJdo)getNextHop()).generateDisplayName();
                } else {
                    attrNotSet = true;
                }

                if( attrNotSet||(str==null)||(str.equals("")) ){
                     log_.debug("attribute nextHop not set");
                  
                    name=generateDisplayNameWithNamingRule0(); // choose the default if the naming attributes are not set.
                    // Insure name is valid.
                    if( (name==null)||(name.equals("")) ) {
                        
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        // Same failure as above, reachable only when the fallback also yields an
                        // empty name.
                        throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                    }
                } else {
                    // nextHop is set, append it.
                    name=name+":"+str;
   
                }

            }


        // Purify the displayName so that it does not contain special characters
        return purifyString(name, 192);
    }

  /**
   * generate a displayName based on the naming rule (displayName=parent : destination : nextHop) - we use the display_name of defined attributes  
   *
   * @throws AttributeNotSetException if displayName cannot be generated.
   */
  private java.lang.String generateDisplayNameWithNamingRule0()
    throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        java.lang.String name = "";
        java.lang.String str = "";
        boolean attrNotSet = false;
        boolean disabled=false;

        // 
        // parent
        boolean disabledExist=false; // assume disabled naming is not used.
        // With disabled and disabledExist both false, each check below comes down to this: append
        // the part when it yields a non-empty name, otherwise only log.
        disabled=false;

            if( hasParent() ){
                
                str = "" + ((BaseJdo)getParent()).generateDisplayName();
            } else {
                attrNotSet = true;
            }

        if(disabled&&(!disabledExist)){
             log_.debug("attribute parent is disabled and not set");
        } else if((disabled&&disabledExist)||attrNotSet||(str==null)||(str.equals(""))) {
             log_.debug("attribute parent not set or null value");
            // A missing part is logged at info level but never thrown; the caller decides whether
            // the result can be used.
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // The parent is the only part appended without a leading separator.
            name=name+str;
   
        }

        // 
        // destination
        disabled=false;
        // Reset so that a missing parent does not make the destination look missing too.
        attrNotSet=false;
           
        if( hasDestination() ){
            
            str = "" + ((BaseJdo)getDestination()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if(disabled&&(!disabledExist)){
             log_.debug("attribute destination is disabled and not set");
        } else if((disabled&&disabledExist)||attrNotSet||(str==null)||(str.equals(""))) {
             log_.debug("attribute destination not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name=name+":"+str;
   
        }

        // 
        // nextHop
        disabled=false;
        // Reset again before nextHop, for the same reason.
        attrNotSet=false;
           
        if( hasNextHop() ){
            
            str = "" + ((BaseJdo)getNextHop()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if(disabled&&(!disabledExist)){
             log_.debug("attribute nextHop is disabled and not set");
        } else if((disabled&&disabledExist)||attrNotSet||(str==null)||(str.equals(""))) {
             log_.debug("attribute nextHop not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name=name+":"+str;
   
        }

        // May be empty when all three parts are missing; generateDisplayName checks for that.
        return name;
    }


/**
 * Method to persist a jdo object.  It is called when you know what Jdo class to use
 * 
 * @param obj object to persist
 * @param ctx the context in which you are computing
 * @return the persisted IpRouteJdo
 * @throws AccessException we need the right access for executing the function
 * @throws MissingKeyException the object is missing a primary key and cannot be created or updated in
 *                          the system.
 * @throws GuidExistsException the primary key conflicts with a primary key of an existing
 *                          object.
 */
public static com.seldelor.topomgr.jdo.topology.net.IpRouteJdo persistJdo(com.seldelor.platform.model.topology.net.IpRoute obj, 
                                            TopologyActionContext ctx) 
throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpRoute, TopologyActionContext)");

  com.seldelor.topomgr.jdo.topology.net.IpRouteJdo returnValue = null;

  // Passes a new empty source-token map, so the token-to-GUID mappings collected during
  // persistence are lost once this method returns.
  returnValue = persistJdo(obj, new HashMap(), ctx);

  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpRoute, TopologyActionContext)");

  return returnValue;
}

/**
 * Method to persist a jdo object.  It is called when you know what Jdo class to use
 * 
 * @param obj object to persist
 * @param ctx the context in which you are computing
 * @param stknGuidMap The mapping of source tokens to GUIDs that must be updated.
 * @return the persisted IpRouteJdo
 * @throws AccessException we need the right access for executing the function
 * @throws MissingKeyException the object is missing a primary key and cannot be created or updated in
 *                          the system.
 * @throws GuidExistsException the primary key conflicts with a primary key of an existing
 *                          object.
 */
public static com.seldelor.topomgr.jdo.topology.net.IpRouteJdo persistJdo(
              com.seldelor.platform.model.topology.net.IpRoute obj, 
              Map stknGuidMap,
              TopologyActionContext ctx) 
throws java.rmi.AccessException, MissingKeyException, GuidExistsException 
{

  // Owns one JdoUpdateMap for the whole object graph. GUIDs are computed, masters merged and
  // aliases correlated first; then the record and its related objects are queued; only after that
  // is the queue applied and the GUIDs updated.
  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpRoute, Map, TopologyActionContext)");

  com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  // Scratch map passed to computeGuidResults; nothing in this method reads it afterwards.
  HashMap dependencyMap = new HashMap(13);
  List guidMap = null;

  JdoUpdateMap updateMap = 
      new JdoUpdateMap();

  try {
    // One GuidResult per object in the graph. getTopGuid, getMasterGuid and getGuidResult below
    // all read from this list.
    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

    // 
    // Merge masters if any.
    //
    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
      // More than one master GUID means the same route is stored under several records; these are
      // merged into one before this object is persisted.
      List masterGuids = getGuidMasters(obj, guidMap);
      if ((masterGuids != null) && (masterGuids.size() > 1)) {
        // Convert guids to jdos, then merge them.
        ArrayList masterJdos = new ArrayList();
        for (int i = 0; i < masterGuids.size(); i++) {
          Guid aMasterGuid = (Guid)masterGuids.get(i); 
          // A lookup that finds nothing adds null at that position; the merge loop below skips
          // those entries.
          masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
        }
        // Decide which jdo to use as the merged one.
        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
        if (durableJdo != null) {

        // The remaining jdos are the transient ones.
        masterJdos.remove(durableJdo);

        // Put the durable guid first in the guid list of this object.
        GuidResult gResult = getGuidResult(guidMap, obj);
        List guids = gResult.getGuidList();
        Guid durableGuid = durableJdo.getGuid();
        // Removing first avoids a duplicate entry. For example, guids [A, B, C] with durable B
        // become [B, A, C], so getTopGuid then resolves this object to B.
        guids.remove(durableGuid);
        guids.add(0, durableGuid);

        // Now, merge each of the transient into the durable one.
        for (int i = 0; i < masterJdos.size(); i++) {
          BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
          if (transientJdo != null) {
            // Each transient record is merged into the durable one in list order. The changes go
            // into the same updateMap that the persistence step below fills.
            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
          }
        }
        }
      }
    }

    // Runs only when GUID aliasing is enabled; the same property also gates updateGuids after the
    // store update.
    if (props.getTopomgrGuidAliasing()) 
      correlateGuids(guidMap, ctx.getVersion());
  } catch (Throwable ex) {
    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
  }
   
   // A fresh processed-object set is used for each entry call, so the cycle guard in
   // updateJdoByObj only covers this one graph.
   com.seldelor.topomgr.jdo.topology.net.IpRouteJdo jdo = 
       persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
   // All queued creations, field updates and merges are applied here in one step. Nothing before
   // this point writes to the store directly.
   updatePersistentStore(updateMap, ctx, stknGuidMap);

   log_.debug("Updating GUIDs");
   if (props.getTopomgrGuidAliasing()) {
      // Raw JDBC connection taken from the Kodo persistence manager. The finally block always
      // closes it, and a failure to close is only logged.
      Connection conn = 
          (Connection)((kodo.runtime.KodoPersistenceManager)ctx.
                                                            getPersistenceManager()).
          getConnection();
      try {      
          // Runs after updatePersistentStore, so GUID updates follow the record writes. An
          // exception from here still reaches the caller, after the connection has been closed.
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
   log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpRoute, Map, TopologyActionContext)");
    
   return jdo;
}


/**
 * Recursive worker shared by all entry points. It persists the parent first, finds or creates this
 * record, queues attribute updates through updateJdoByObj, and returns the record found for obj
 * afterwards. It writes only into updateMap and stknGuidMap, never to the store itself.
 */
public static com.seldelor.topomgr.jdo.topology.net.IpRouteJdo persistJdo(
              com.seldelor.platform.model.topology.net.IpRoute obj, 
              List guidMap,
              TopologyActionContext ctx, 
              java.util.Set processedObjs,  
              JdoUpdateMap updateMap,
              Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

  // prioritization: initialize a value for attribute prios string as blank
  String attrPriosFromDb = null;

  // first persist the parents
  try {
    // The parent router is persisted before this route so that findJdo and updateJdoByObj can find
    // it in updateMap. A parent that cannot be read is only logged, and the route is persisted
    // without it.
    if (obj.hasParent())
      persistOther(obj.getParent() , guidMap, ctx, processedObjs, updateMap, stknGuidMap);
  }
  catch (com.seldelor.platform.model.AttributeNotSetException e) {
    //should never happen since the attribute was checked before
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
  }
  catch (GuidExistsException e) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    // GUID conflicts are rethrown unchanged, so the entry point stops before anything is applied.
    throw e;
  }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // determine if an object with this primary key already exists
    // in the store.
    BaseJdo existingJdo=null; 
    
    // Resolved by GUID: first among records already queued in updateMap, then in the store through
    // the master GUID. Null means no record exists yet.
    existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    com.seldelor.topomgr.jdo.topology.net.IpRouteJdo objToReturn = null;

    if (existingJdo == null){
        // Get one of the GUIDs and use it
        Guid masterGuid = getTopGuid(guidMap, obj); //gets first non-null guid starting from the top.

        if (masterGuid == null) {
          // note no GUID collected at all.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
        }

        // The new record takes the top GUID and the context's version, run ID and priority.
        com.seldelor.topomgr.jdo.topology.net.IpRouteJdo jdo = new com.seldelor.topomgr.jdo.topology.net.IpRouteJdo(masterGuid, ctx);
try {
        // Objects without a source token share one Set of GUIDs under the empty-string key. For
        // example, two tokenless routes G1 then G2 leave "" mapped to {G1, G2}, while a route with
        // token T maps T directly to its GUID.
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else if (stknGuidMap.containsKey("")) {
          Set s = (Set)stknGuidMap.get("");
          s.add(masterGuid);
          // Remove then put stores the same Set instance again under "", so the only change to the
          // map is the added GUID.
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
} catch (com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }
        // Registering the new record before updateJdoByObj lets nested calls that look this route
        // up by GUID find it in updateMap, instead of creating a second record.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try {    
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            throw e;
        }
    }
    else{
            // A no-op entry puts the existing record into updateMap, so later GUID lookups in this
            // call find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // prioritization: if the existingJdo has attr prios, set a variable attrPriosFromDb
            // and send this variable to the updateJdoByObj, where it is used as priority defined in DB
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
              // The stored priorities let updateJdoByObj decide, attribute by attribute, whether
              // the incoming source may overwrite the stored value.
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
          
            try {
            if (obj.hasSourceToken())
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            else if (stknGuidMap.containsKey("")) {
              Set s = (Set)stknGuidMap.get("");
              s.add(existingJdo.getGuid());
              stknGuidMap.remove("");
              stknGuidMap.put("", s);
            } else {
              Set s = new HashSet();
              s.add(existingJdo.getGuid());
              stknGuidMap.put("", s);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }
                // True for this class and its subclasses; false means the stored record is of a
                // superclass or of an unrelated class.
                boolean objIsLike = com.seldelor.topomgr.jdo.topology.net.IpRouteJdo.class.isAssignableFrom(existingJdo.getClass());

            // Incoming data revives a soft-deleted record.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, 
                                  new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

        // Lower numbers win. Request priority 2 against stored 5 queues 2, while request 7 against
        // stored 5 leaves 5.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

        if (objIsLike) {
            try {
                ((com.seldelor.topomgr.jdo.topology.net.IpRouteJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }

            // stamp the object with the run ID of the current request
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())  {
                // Queued only when the run ID actually differs. The morph branch below needs no
                // stamp, because its new record got the run ID from the constructor.
                updateMap.add(existingJdo, 
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }

        }
        else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.net.IpRouteJdo.class)) {
            // The object in the store is of a super class, so morph it into this class
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            // The stored record is of a superclass. A new record with the same GUID and pk
            // replaces it: the old record's copyJdo copies its values across, and morphJdo records
            // the replacement in updateMap before the incoming values are applied.
            com.seldelor.topomgr.jdo.topology.net.IpRouteJdo jdo;
            try {
                jdo = new com.seldelor.topomgr.jdo.topology.net.IpRouteJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            } catch (com.seldelor.platform.model.AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                // A superclass record whose GUID cannot be read cannot be morphed and is reported
                // as a missing key.
                throw new MissingKeyException();
            }
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }
        }
        else {
        // The object in the store is neither of this class nor of a super class.
              try {
                  // A record of an unrelated class under the same GUID is only logged here.
                  // Nothing is queued for it, and the lookup below then fails its cast.
                  log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.19", 
                    new Object[]{
                        existingJdo.getGuid().toString(),
                        "IpRouteJdo",
                        existingJdo.getClass().getName()
                        }
                    ));
                  } catch (com.seldelor.platform.model.AttributeNotSetException e) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                  }
        }
      }

    // return the object as it is found in the store
    BaseJdo bjdo = null;
    try {
        // Looked up again so that the returned record is the one now in updateMap. This covers new
        // and morphed records as well as existing ones.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (com.seldelor.topomgr.jdo.topology.net.IpRouteJdo)bjdo;
    } catch (ClassCastException ce) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);    
     try {
      bjdo.getGuid();
        // A record of another class found under this GUID is turned into GuidExistsException
        // naming existingJdo.
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);

    } catch (com.seldelor.platform.model.AttributeNotSetException ae) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
        
      }
      catch (GuidExistsException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw ex;
      }
}
    
    // in case the objToReturn is not even this class type
    if (objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.net.IpRouteJdo)) {
        // Run only for its logging: the diagnostic lookups log each key that does not match, which
        // helps explain why no IpRouteJdo was returned.
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.6", 
            new Object[]{
                "IpRouteJdo"
                }
            ));
        }

    // Null when no IpRouteJdo could be found or created for obj.
    return objToReturn;
    
}

    public static IpRouteJdo persistJdo3(IpRoute obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as the three-argument persistJdo, but with the caller's source-token map, so the
        // collected mappings stay visible to the caller.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.IpRoute, TopologyActionContext, Map");

        IpRouteJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.IpRoute, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * returns the jdo for the model object with the same guid.
     * returns null if not found.
     */
    public static BaseJdo getJdoByGuid(IpRoute obj, TopologyActionContext ctx)
    {

        try
        {
            // Returns null when obj has no GUID. Otherwise the GUID goes through alias resolution
            // in getJdoByGuid(Guid, ctx).
            if (obj.hasGuid())
            {
                if (obj.getGuid() != null)
                {
                    return getJdoByGuid(obj.getGuid(), ctx);
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    public static BaseJdo getJdo(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        /* Since GUIDs are determinate, the master is the one to look for */

        com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

            try
            {
                // GUIDs are computed again here rather than taken from the caller. Any failure
                // yields null, not an exception.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            }
            catch (Throwable ex)
            {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

                return null;
            }

            Guid masterGuid = getMasterGuid(guidMap, obj);

            if (masterGuid == null)
            {
                // without a master guid, a missing top guid means a missing key
                Guid topGuid = getTopGuid(guidMap, obj);
                // Without any GUID the object lacks the attributes needed to name it. A top GUID
                // without a master means it is simply not stored yet, so null is returned.
                if (topGuid == null)
                {
                    throw new MissingKeyException();

                }

                return null;
            }
            else
            {
                try
                {
                    // Lookup errors are logged and turned into null, so callers cannot tell a
                    // failure from a missing record.
                    return getJdoByGuidInternal(masterGuid, ctx);
                }
                catch (Throwable ex)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                }

                return null;
            }
    }

    /**
     * returns the jdo for the model object guid.
     * returns null if not found.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {

        // Declare the JDBC objects.
        Connection conn = null;

        try
        {
            // The GUID may be an alias; findMaster maps it to the GUID under which the record is
            // stored in the context version.
            conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            // look for the master Guid
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

            // if master is null, no object exists for guid.
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo not found : " + guid);

                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);

            return null;
        }
        finally
        {
            // Cleanups
            try
            {
                // Runs on every path, so the connection is closed whether or not a record was
                // found.
                conn.close();
            }
            catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        }

    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {

        try
        {

            // The version is concatenated into the JDOQL text, while the GUID is bound as a
            // parameter. For example, version 3 gives "guid_ == param1 && version_ == 3".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            java.util.List paramList = new java.util.Vector();
            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            // runQuerySingle is given this class as the candidate type and returns one record or
            // null.
            BaseJdo result =  runQuerySingle(filter, paramDecl, paramList, IpRouteJdo.class, ctx.getPersistenceManager());

            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.net.IpRoute found : " + guid);

                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.IpRouteJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);

            // Query errors are logged and reported as not found.
            return null;
        }

    }

    /**
     * find the BaseJdo for a scalar model object or a io-object
     *
     * @param       obj     the model object whose jdo is to be retrieved
     * @param   ctx             the topology action context
     * @param   updateMap   the update map
     * @return      the associated jdo for obj, null otherwise
     */
    public static BaseJdo findJdo(IpRoute obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {

        // The top GUID is the first non-null GUID in obj's result. Without one the object cannot
        // be identified, and MissingKeyException is thrown below.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid != null)
        {
            log_.debug("Looking for object " + obj + " with GUID " + guid);

            Set updatedJdos = updateMap.getJdos();

            // check if the guid is already in the updated JDO set
            Iterator iter = updatedJdos.iterator();

            // Every queued record is checked regardless of class, so a record of another class
            // with the same GUID is returned too; persistJdo's cast catches that case.
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();

                try
                {
                    // Records whose GUID cannot be read are logged and skipped.
                    if (j.getGuid().equals(guid))
                    {
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                        return j;
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

            // there's a guid
            // obtain the master Guid

            Guid masterGuid = getMasterGuid(guidMap, obj);

            // A top GUID without a master means no stored record, which lets persistJdo create a
            // new one.
            if (masterGuid == null)
            {
                return null;
            }
            else
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            }

        }
        else
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

            throw new MissingKeyException();
        }
    }

    /**
     * find the associated jdo for the model object.
     * If no jdo is found, null is returned.
     * If objects needed to find the keys are not in the model then
     * MissingKeyException is thrown.
     *
     * @param       obj     the model object whose jdo is to be retrieved
     * @param   ctx             the topology action context
     * @param   updateMap   the update map
     * @return      the associated jdo, null otherwise.
     */
    public static BaseJdo findJdo(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Key-based variant that needs no precomputed guidMap. findSpecificJdo matches on
        // destination, nextHop and parent, then falls back to a GUID lookup. A MissingKeyException
        // from it is rethrown with the model class name as the message.
        boolean missingKey = false;

        /**
         * first check the specific object
         */
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        if (missingKey == true)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.net.IpRoute");

        }

        return null;
    }

    /**
     * find the associated jdo for the model object.
     * The keys of obj are looked up with getJdoKeys() and compared with
     * the jdos in the update map; if none matches, the persistence storage
     * is searched.
     *
     * @param       obj     the model object whose jdo is to be retrieved
     * @param   ctx             the topology action context
     * @param   updateMap   the update map
     * @return      the associated jdo, null otherwise.
     */

    public static BaseJdo findSpecificJdo(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            // getJdoKeys resolves obj's related objects to their records once. Each queued
            // IpRouteJdo is then tested against those records with sameJdo.
            Set updatedJdos = updateMap.getJdos();

            // get the associated jdos for the keys
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator jdoIter = updatedJdos.iterator();
            while (jdoIter.hasNext())
            {
                BaseJdo j = (BaseJdo)jdoIter.next();

                if (j instanceof IpRouteJdo)
                {
                    if (((IpRouteJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            /* if the jdo is not in the update (delta) map then
             * search in the persistence storage
             */
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            // getJdo has already tried the store by master GUID at this point.
            if (jdo != null)
            {
                return jdo;
            }

            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                // The key map is cleared on every exit, including when getJdo throws
                // MissingKeyException.
                objKeys.clear();

                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Diagnostic counterpart of findJdo, used when persistJdo fails to return an IpRouteJdo;
        // its key comparison logs each mismatch.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * like findSpecificJdo, but matches the update map jdos with sameJdoTest()
     */
    public static BaseJdo findSpecificJdoTest(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike findSpecificJdo, the keys are resolved inside sameJdoTest for each candidate
        // rather than once up front.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof IpRoute && ((IpRouteJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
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
     * Returns the jdos of the keys of the supplied model object.
     * Keys whose jdo cannot be found are logged and left out.
     *
     * @param       obj     the model object from which to get the keys
     * @param   ctx             the topology action context
     * @param   updateMap   the update map
     * @return      a Map where the key is the pk name and the value the
     *                              jdo of the pk.
     */
    public static Map getJdoKeys(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Keys are "destination", "nextHop" and "parentIpRoute". An unset related object is left
        // out, one whose lookup returns null is stored with a null value, and a failed lookup is
        // logged and left out. sameJdo treats all three cases as no match.
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasDestination())
            {
                // IpAddressJdo.findJdo resolves the address against the same updateMap, so
                // addresses queued earlier in this call are found.
                keys.put("destination", IpAddressJdo.findJdo(obj.getDestination(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "destination" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasNextHop())
            {
                keys.put("nextHop", IpAddressJdo.findJdo(obj.getNextHop(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "nextHop" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasParent())
            {
                // The router goes under "parentIpRoute", the name sameJdo looks up.
                keys.put("parentIpRoute", RouterJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "parent" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }

    /**
     * tests if this jdo matches the model object whose key jdos are given.
     * All keys must be present and equal.
     *
     * @param       obj             the model object
     * @param       objKeys         the key jdos of obj, as returned by getJdoKeys()
     * @param       updateMap       the update map
     */
    public boolean sameJdo(IpRoute obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // start proofing the PK's
        boolean notSame = false;

            // now proof the destination uml guid
            {
                // Every key must be present in objKeys and match, so a route counts as the same
                // only when destination, nextHop and parent all resolve to the same records. For
                // example, matching destination and nextHop with no parent entry gives false.
                if (objKeys.get("destination") != null)
                {
                    BaseJdo objVal = (BaseJdo)objKeys.get("destination");

                    // findLatestValue receives the field name, the stored reference and updateMap,
                    // and its result is what gets compared.
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "destination",jdoGetdestination_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                    }
                }
                else
                {
                    notSame = true;
                }
            }

            // Each later check runs only while nothing has differed so far, so the first mismatch
            // settles the result.
            if (!notSame)
            {
                // now proof the nextHop uml guid
                {
                    if (objKeys.get("nextHop") != null)
                    {
                        BaseJdo objVal = (BaseJdo)objKeys.get("nextHop");

                        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "nextHop",jdoGetnextHop_(this), updateMap);

                        if (!jdoCompare(objVal, jdoVal))
                        {
                            notSame = true;
                        }
                    }
                    else
                    {
                        notSame = true;
                    }
                }

            }

            if (!notSame)
            {
                // now proof the parent parentIpRoute
                {
                    if (objKeys.get("parentIpRoute") != null)
                    {
                        BaseJdo objVal = (BaseJdo)objKeys.get("parentIpRoute");

                        // The field name passed here is "parent", although the key map uses
                        // "parentIpRoute".
                        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",jdoGetparentIpRoute_(this), updateMap);

                        if (!jdoCompare(objVal, jdoVal))
                        {
                            notSame = true;
                        }
                    }
                    else
                    {
                        notSame = true;
                    }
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
     * tests if this jdo matches the model object by the keys that the model
     * object has set. Mismatches are logged.
     *
     * @param       obj             the model object
     * @param   updateMap    the update map
     */
    public boolean sameJdoTest(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException

    {
        // start proofing the PK's
        boolean notSame = false;

        // Unlike sameJdo, a key that obj does not set is skipped rather than counted as a
        // mismatch. Each mismatch is logged with both records and a stack trace.
        if (!notSame)
        {
            try
            {
                if (obj.hasDestination())
                {


                    // now proof the destination uml guid
                    BaseJdo objVal = IpAddressJdo.findJdo(obj.getDestination(), ctx, updateMap);



                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "destination", jdoGetdestination_(this), updateMap);

                    // compare the jdoVal to objVal
                    // if different set notSame to true

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", jdoVal, objVal }), new Exception());
                    }

                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "destination" }), new Exception());
                // A destination that reports set but cannot be read counts as a mismatch.
                notSame = true;
            }

        }

        try
        {
            if (!notSame)
            {
                if (obj.hasNextHop())
                {


                    // now proof the nextHop uml guid
                    BaseJdo objVal = IpAddressJdo.findJdo(obj.getNextHop(), ctx, updateMap);



                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "nextHop", jdoGetnextHop_(this), updateMap);

                    // compare the jdoVal to objVal
                    // if different set notSame to true

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", jdoVal, objVal }), new Exception());
                    }

                }

            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "nextHop" }), new Exception());
            notSame = true;
        }

        try
        {
            if (!notSame)
            {
                if (obj.hasParent())
                {


                    // now proof the parent parentIpRoute
                    BaseJdo objVal = RouterJdo.findJdo(obj.getParent(), ctx, updateMap);



                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentIpRoute_(this), updateMap);

                    // compare the jdoVal to objVal
                    // if different set notSame to true

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", jdoVal, objVal }), new Exception());
                    }

                }

            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpRoute", "parent" }), new Exception());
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
     * tests if two JDOs are similar. the destination and nextHop keys are compared
     *
     * @param       obj             the JDO object
     */
    public boolean similarJdo(IpRouteJdo obj)
    {

        // Compares only destination and nextHop, each through IpAddressJdo.similarJdo. The parent
        // router is not considered, and a missing address on either side means not similar.
        if (obj == null)
        {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar)
        {
            // now proof the destination uml guid
            if ((jdoGetdestination_(this) == null) || (jdoGetdestination_(obj) == null))
            {
                // at least one of this or obj has no destination
                notSimilar = true;
            }
            else
            // check the content of the object. similarJdo is a recursive function
            {

                if (!jdoGetdestination_(this).similarJdo(jdoGetdestination_(obj)))
                {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar)
        {
            // now proof the nextHop uml guid
            if ((jdoGetnextHop_(this) == null) || (jdoGetnextHop_(obj) == null))
            {
                // at least one of this or obj has no nextHop
                notSimilar = true;
            }
            else
            // check the content of the object. similarJdo is a recursive function
            {

                if (!jdoGetnextHop_(this).similarJdo(jdoGetnextHop_(obj)))
                {
                    notSimilar = true;
                }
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
     * Copies the data of a generic object into JDO.
     * @param obj The object to persist.
     * @param guidMap The Guid mappings, passed on when looking up or persisting related objects.
     * @param ctx The TopologyActionContext contains an MSSGuid, to indicate where the obj came from.
     * @param processedObjs A Set for avoiding cycles in the beans containment tree (makes sure we won't parse an object twice).
     * @param updateMap A way to store modifications in the JDO objects.
     * @param stknGuidMap A Map containing a map between STKNs and Guids for a scoped Object.
     * @param attrPriosFromDb The content of the attrPrios attribute as stored in DB.
     * @throws com.ibm.cdb.topomgr.MissingKeyException When the incoming object cannot be persisted.
     * @throws com.ibm.cdb.topomgr.GuidExistsException When persisting a related object reports an existing Guid.
     */
    public void updateJdoByObj(IpRoute obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // Turns every set attribute of obj into a queued update on this record; nothing here
        // writes fields directly. Related objects are persisted through persistOther with the same
        // guidMap, processedObjs, updateMap and stknGuidMap, so the whole graph shares one queue.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Appended on every call, including calls that return early because obj was already
        // visited. checkPrioritization and buildAttrPrioString receive the whole list.
        classNames.add("com.seldelor.platform.model.topology.net.IpRoute");

        // get the Context Managed Systems name Guid and Data Source Id so
        // it can be compared against the results from mssGuidToDataSourceId
        // and then determine if we should write or skip this attribute
        Guid mssGuid = ctx.getMssGuid();
        // default data source id, used when no prioritization is available
        int incomingDataSourceId = -99999;
        // Stays empty when apc_ is null. In that case every attribute is written and recorded with
        // the default source ID above.
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if ( apc_ != null ) {

            // Maps the context's managed-system GUID to the data source whose priority is compared
            // with the stored ones.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

            // parse the attrPrios String into a 'HashMap' once at the beginning
            // of each object persistence (not each attribute)
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

        }

        // -----
        // Checks that obj hasn't been processed yet.  If it has, we simply
        // return, since no new information is available.
        // -----
        if (processedObjs.contains(obj)) {
            // Returns before anything is queued, because obj was already visited earlier in this
            // call.
            return;
        }

        try {

            // A format already stored on this record takes precedence over any format carried by
            // obj or by the request.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            // bidiFlag 2: take the object's own format, 1: detect the format
            // automatically, 3 or 4: no BiDi transformation.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 ||
                           bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // A flag that is absent, or has a value other than 1 to 4, falls through to here.
            // Without a request format the values are not transformed; otherwise the request
            // format fills a format that is still empty.
            if (! endLookup) { // bidiFlag wasn't set or didn't decide the format

                // Fall back to the format of the request context, if any
                
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // This modifies the incoming model object: a verified format is written back onto obj
            // and anything else clears it. The bidiFormat attribute queued near the end reads this
            // value.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else { // Reset to nothing
                obj.setBidiFormat(null);
            }

            
            // parent

            try {
                if(obj.hasParent()) {

                    // The parent is only looked up here, not persisted, because persistJdo
                    // persisted it before this call. If it is not found, no parent update is
                    // queued.
                    RouterJdo parentJdo = (RouterJdo) RouterJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

                    if(parentJdo != null) {
                        // -----
                        // Since parent JDO was found, add/replace the parent in
                        // current JDO.
                        // -----
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        // -----
                        // Also make sure the parent's side of the multivalued
                        // containment which has this class as one of its parts
                        // contains this current JDO.
                        // -----
                        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "routingTable", this, Manages.class, false));

                        
                        // NOTE: This code adds an updater for all the jdo's that belong to the same router.
                        List xl = RouterJdo.jdoGetroutingTable_(parentJdo);
                        if (xl != null) {
                            Iterator xlIter = xl.iterator();
                            while (xlIter.hasNext()) {
                                BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                            }
                        }

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // destination

            try {
                if(obj.hasDestination()) {

                    BaseJdo bj = null;
                    try {
                        // persistOther persists the address recursively with the shared state and
                        // returns its record. A result that is not an IpAddressJdo fails the cast
                        // and ends up as MissingKeyException in the outer catch.
                        bj = (IpAddressJdo) persistOther(obj.getDestination(), guidMap,  ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw (ex);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    // With apc_ present, the attribute is written only if the incoming source may
                    // overwrite the source recorded in the stored priorities.
                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "destination" );
                    }

                    if (shouldWrite) {
                        // Queued as an object reference with RoutesTo as the relation type;
                        // nextHop uses RoutesVia, interface ForwardsVia and mask Uses.
                        updateMap.add(this, new JdoObjectUpdate(this, "destination", bj, false, RoutesTo.class, false));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "destination";
                        // Keys are stored in lowercase, so "nextHop" becomes "nexthop", with the
                        // incoming source ID as the value. buildAttrPrioString reads this map at
                        // the end.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // nextHop

            try {
                if(obj.hasNextHop()) {

                    BaseJdo bj = null;
                    try {
                        // Like the destination, the next hop is persisted before obj is marked as
                        // processed, unlike interface, mask and roles.
                        bj = (IpAddressJdo) persistOther(obj.getNextHop(), guidMap,  ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw (ex);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "nextHop" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "nextHop", bj, false, RoutesVia.class, false));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "nextHop";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // -----
            // This object should be marked as processed before attempting to
            // do the map for its related objects (otherwise we may have some
            // recursion-related problems).
            // -----
            processedObjs.add(obj);

            // interface

            try {
                if(obj.hasInterface()) {

                    BaseJdo bj = null;
                    try {
                        bj = (L2InterfaceJdo) persistOther(obj.getInterface(), guidMap,  ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw (ex);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "interface" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "interface", bj, false, ForwardsVia.class, false));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "interface";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // protocol

            try {
                // Primitive attributes need no related-object persistence; only the prioritisation
                // check decides.
                if(obj.hasProtocol()) {

                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "protocol" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "protocol", new Integer(obj.getProtocol())));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "protocol";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // mask

            try {
                if(obj.hasMask()) {

                    BaseJdo bj = null;
                    try {
                        bj = (IpAddressJdo) persistOther(obj.getMask(), guidMap,  ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw (ex);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "mask" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "mask", bj, false, Uses.class, false));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "mask";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // roles

            try {
                if(obj.hasRoles()) {

                    // The array is rebuilt into a new list. Null entries are logged as warnings
                    // and dropped; every other role is persisted recursively and must come back as
                    // a RoleJdo.
                    Role[] array = obj.getRoles();
                    // Create a brand new collection to accept all the returned objects:
                    List newSet = new Vector();

                    if(array != null) {
                        for(int i = 0; i < array.length; i++) {

                            if(array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                            }
                            else {
                                try {
                                    BaseJdo bj = persistOther(array[i], guidMap,  ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((RoleJdo) bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                    throw (ex);
                                }
                            }
                        }
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "roles" );
                    }

                    if (shouldWrite) {
                        // Queued as a replacement of the whole list with ControlsAccess, so an
                        // empty incoming array clears the stored roles once applied.
                        updateMap.add(this, new JdoArrayUpdate(this, "roles", (Role[]) newSet.toArray(new Role[0]), false, ControlsAccess.class, true));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // adding entity attributes

            // managedSystemName

            // No special processing for this attribute.

            // No STKN processing for this attribute

            try {
                if(obj.hasManagedSystemName()) {

                    // Text attributes go through purifyString with 192, then BiDi normalisation
                    // with the format chosen above, unless transformation was switched off.
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "managedSystemName" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // objectType

            // No special processing for this attribute.

            // No STKN processing for this attribute

            try {
                if(obj.hasObjectType()) {

                    // objectType bypasses prioritisation and is not recorded in attrsThatWereSet,
                    // so it is always queued when set.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // extendedAttributes

            // No special processing for this attribute.

            // No STKN processing for this attribute

            try {
                if(obj.hasExtendedAttributes()) {

                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "extendedAttributes" );
                    }

                    // Placeholder only. The value queued is the clone made below, and only when
                    // the attribute may be written.
                    byte[] newByte = new byte[1];

                    if (shouldWrite) {
                        // clone to new val
                        newByte = (byte[]) obj.getExtendedAttributes().clone();

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // bidiFlag

            // Whatever flag was received, the flag is always stored as 3.

            obj.setBidiFlag(3);

            try {
                // After the assignment above, hasBidiFlag is true, so the flag is always
                // considered; the value queued, if allowed, is 3.
                if(obj.hasBidiFlag()) {

                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "bidiFlag" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // description

            // No special processing for this attribute.

            // No STKN processing for this attribute

            try {
                if(obj.hasDescription()) {

                    // Descriptions use purifyBlob, without the 192 argument that the short text
                    // attributes get.
                    String strVal= purifyBlob(obj.getDescription());
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "description" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // cmdbSource

            try {
                if(obj.hasCmdbSource()) {

                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "cmdbSource" );
                    }

                    if (shouldWrite) {
                        // The Guid is queued in string form through a GUID-specific update.
                        updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // CDMSource

            // No STKN processing for this attribute

            try {
                if(obj.hasCDMSource()) {

                    String strVal= purifyString(obj.getCDMSource(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "CDMSource" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // adminState

            // No special processing for this attribute.

            // No STKN processing for this attribute

            try {
                if(obj.hasAdminState()) {

                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "adminState" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // sourceToken

            // No STKN processing for this attribute

            try {
                if(obj.hasSourceToken()) {

                    String strVal= purifyString(obj.getSourceToken(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "sourceToken" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // contextIp

            // No STKN processing for this attribute

            try {
                if(obj.hasContextIp()) {

                    String strVal= purifyString(obj.getContextIp(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "contextIp" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // label

            // No STKN processing for this attribute

            try {
                if(obj.hasLabel()) {

                    String strVal= purifyString(obj.getLabel(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "label" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // bidiFormat

            // No STKN processing for this attribute

            try {
                if(obj.hasBidiFormat()) {
                    // The value read here is what the BiDi step at the start wrote back onto obj,
                    // not necessarily the original incoming format.
                    String strVal= purifyString(obj.getBidiFormat(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "bidiFormat" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // lastModifiedTime

            // No special processing for this attribute.

            // No STKN processing for this attribute
            try {
                // Only when the context asks for it. This entry differs from the others: its key
                // is not lowercased, and its value is the time as a String rather than a source
                // ID.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp)
                {
                  log_.info("Set lastModifiedTime to current time.");
                  long timeMillis = System.currentTimeMillis();
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                 
                  Long tmpTime = new Long(timeMillis);
                  String tmp = tmpTime.toString();
                  attrsThatWereSet.put("lastModifiedTime", tmp);
                }
             } catch (Exception ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             }
             

            // Checks attributes and determines if it needs to update
            // attrPrios.
            try {
              // The priorities text is rebuilt only when both reconciliation switches are on and
              // apc_ exists. A null result queues nothing and keeps the stored text.
              if (recFeaturesEnabled && recAttrPrioEnabled) {
                // new attrPrios string built from the attrPrios stored in DB
                // and the newly updated attributes; it is set on a
                // 'JdoPrimitiveUpdate' on a non-null return.
                String attrPriosTmp = null;
                if ( apc_ != null ) {
                    attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                }                

                if (attrPriosTmp != null) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                }
              }

            }
            catch (Exception ex) {
              // Failures here are logged only, so updates already queued in this call stay queued.
              String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
              errorMsg = errorMsg + " attrPrios";
              log_.error(errorMsg,ex);
            }
        }
        catch(Exception ex) {
            // -----
            // Log and propagate exceptions.
            // -----
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            // In order to handle any escaped Exceptions, we take it upon
            // ourselves to categorize it
            if (ex instanceof MissingKeyException)
            {
                // MissingKeyException and GuidExistsException keep their type. Anything else
                // escaping, such as a ClassCastException from the casts above, is reported as
                // MissingKeyException.
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    //******************************************************************************
    //******** GENERIC METHODS
    //******************************************************************************

    @Override
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copies every set value of this record onto copyToJdo except version_, pk_, deleted_,
        // runId_, priority_ and attrPrios_, which the target keeps. Unset values are skipped, so
        // the target's own values remain.
        if (!(copyToJdo instanceof IpRouteJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }

        IpRouteJdo jdo = (IpRouteJdo) copyToJdo;
        try {
            // The parent and the two addresses go through checkForMorphTarget, so a reference to a
            // record replaced in this update points to its replacement. Interface, mask and roles
            // are copied as they are.
            if (jdoGetparentIpRoute_(this) != null)
                jdoSetparentIpRoute_(jdo, (RouterJdo) updateMap.checkForMorphTarget(jdoGetparentIpRoute_(this)));
            if (jdoGetdestination_(this) != null)
                jdoSetdestination_(jdo, (IpAddressJdo) updateMap.checkForMorphTarget(jdoGetdestination_(this)));
            if (jdoGetnextHop_(this) != null)
                jdoSetnextHop_(jdo, (IpAddressJdo) updateMap.checkForMorphTarget(jdoGetnextHop_(this)));
            if (jdoGetinterface_(this) != null)
                jdoSetinterface_(jdo, jdoGetinterface_(this));
            if (jdoGetprotocol_(this) != null)
                jdoSetprotocol_(jdo, jdoGetprotocol_(this));
            if (jdoGetmask_(this) != null)
                jdoSetmask_(jdo, jdoGetmask_(this));
            // When no StateManager is attached, the target receives the same list object, not a
            // copy.
            if (jdoGetroles_(this) != null)
                jdoSetroles_(jdo, jdoGetroles_(this));
            if (jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            if (jdoGetobjectType_(this) != null)
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            if (jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            if (jdoGetextendedAttributes_(this) != null)
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            if (jdoGetbidiFlag_(this) != null)
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            if (jdoGetlastModifiedBy_(this) != null)
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            if (jdoGetdescription_(this) != null)
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            if (jdoGetcmdbSource_(this) != null)
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            if (jdoGetcreatedBy_(this) != null)
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            if (jdoGetguid_(this) != null)
                jdoSetguid_(jdo, jdoGetguid_(this));
            if (jdoGetCDMSource_(this) != null)
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            if (jdoGetadminState_(this) != null)
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            if (jdoGetsourceToken_(this) != null)
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            if (jdoGetcontextIp_(this) != null)
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            if (jdoGetlabel_(this) != null)
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            if (jdoGetbidiFormat_(this) != null)
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

        } catch (Exception ex) {
            // A copy that fails is logged and leaves the target partly copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
        }
    }

    /**
     * These reference-removal and deletion hooks do nothing for this class.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {}
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {}
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}
    
    /**
     * Only clears the deleted flag; no other state is touched.
     */
    @Override
    public void restoreJdo (TopologyActionContext ctx)
    {
        this.undelete();
    }


    /**
     * Starts the comparison with a fresh pair map.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo   o,
                                           boolean   includeDynamic,
                                           boolean   includeDeep)
    {
        return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo   o, 
                                           boolean   includeDynamic, 
                                           boolean   includeDeep, 
                                           TwoDimensionalMap refMap)
    {
        // A pair already being compared returns an empty result, which stops endless recursion
        // through cyclic references. The new result is registered before any field is compared for
        // the same reason.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults     results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        
        IpRouteJdo obj;
        try {
            // An object of another class yields an empty result, so no differences are reported.
            obj = (IpRouteJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // destination
        if (jdoGetdestination_(this) == null && jdoGetdestination_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = destination"); //$NON-NLS-1$
            results.addNestedResults("destination", new ObjectCompareResults(null, jdoGetdestination_(obj))); //$NON-NLS-1$
        } else if (jdoGetdestination_(this) != null && jdoGetdestination_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = destination"); //$NON-NLS-1$
            results.addNestedResults("destination", new ObjectCompareResults(jdoGetdestination_(this), null)); //$NON-NLS-1$
        } else if (jdoGetdestination_(this) != null || jdoGetdestination_(obj) != null) {
            ObjectCompareResults    r = jdoGetdestination_(this).compareJdo(jdoGetdestination_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("destination", r);
        }

        // protocol
        if (jdoGetprotocol_(this) != null || jdoGetprotocol_(obj) != null) {
            if (jdoGetprotocol_(this) == null) results.addNestedResults("protocol", new PrimitiveCompareResults(null, jdoGetprotocol_(obj)));
            else if (jdoGetprotocol_(obj) == null) results.addNestedResults("protocol", new PrimitiveCompareResults(jdoGetprotocol_(this), null));
            else if (!jdoGetprotocol_(this).equals(jdoGetprotocol_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = protocol"); //$NON-NLS-1$
                results.addNestedResults("protocol", new PrimitiveCompareResults(jdoGetprotocol_(this), jdoGetprotocol_(obj)));
            }
        }

        // mask
        if (jdoGetmask_(this) == null && jdoGetmask_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = mask"); //$NON-NLS-1$
            results.addNestedResults("mask", new ObjectCompareResults(null, jdoGetmask_(obj))); //$NON-NLS-1$
        } else if (jdoGetmask_(this) != null && jdoGetmask_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = mask"); //$NON-NLS-1$
            results.addNestedResults("mask", new ObjectCompareResults(jdoGetmask_(this), null)); //$NON-NLS-1$
        } else if (jdoGetmask_(this) != null || jdoGetmask_(obj) != null) {
            ObjectCompareResults    r = jdoGetmask_(this).compareJdo(jdoGetmask_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("mask", r);
        }

        // nextHop
        if (jdoGetnextHop_(this) == null && jdoGetnextHop_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = nextHop"); //$NON-NLS-1$
            results.addNestedResults("nextHop", new ObjectCompareResults(null, jdoGetnextHop_(obj))); //$NON-NLS-1$
        } else if (jdoGetnextHop_(this) != null && jdoGetnextHop_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = nextHop"); //$NON-NLS-1$
            results.addNestedResults("nextHop", new ObjectCompareResults(jdoGetnextHop_(this), null)); //$NON-NLS-1$
        } else if (jdoGetnextHop_(this) != null || jdoGetnextHop_(obj) != null) {
            ObjectCompareResults    r = jdoGetnextHop_(this).compareJdo(jdoGetnextHop_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("nextHop", r);
        }


        // roles
        ArrayCompareResults    arrayCmp = new ArrayCompareResults();

        // Roles are matched by similarJdo, not by position. Each left role takes the first similar
        // right role and is compared with it in depth; unmatched left roles are reported as
        // left-only, then right roles without a similar left role as right-only. For example, left
        // {R1, R2} and right {R1'} with R1 similar to R1' report R2 as left-only, plus any nested
        // R1/R1' differences.
        Collection left = jdoGetroles_(this);
        Collection right = jdoGetroles_(obj);

        // Both lists null or empty means roles are not compared.
        if ((left != null && left.size() != 0) || 
            (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator  l = left.iterator();
                while (l.hasNext()) {
                    RoleJdo jdoLeft = (RoleJdo) l.next();

                    boolean matchFound = false;
                    RoleJdo jdoRight;
                    if (right != null) {
                        Iterator  r = right.iterator();
                        while (r.hasNext()) {
                            jdoRight = (RoleJdo) r.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                matchFound = true;
                                ObjectCompareResults    nestedResults = 
                                    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nestedResults);
                                }
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = roles, left missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator  r = right.iterator();
                while (r.hasNext()) {
                    RoleJdo jdoRight = (RoleJdo) r.next();

                    // The second pass only checks presence; differences within matched pairs were
                    // recorded in the first pass.
                    boolean matchFound = false;
                    RoleJdo jdoLeft;
                    if (left != null) {
                        Iterator  l = left.iterator();
                        while (l.hasNext()) {
                            jdoLeft = (RoleJdo) l.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = roles, right missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("roles", arrayCmp);
        }


        // managedSystemName
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            else if (jdoGetmanagedSystemName_(obj) == null) results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = managedSystemName"); //$NON-NLS-1$
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }

        // bidiFlag
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            else if (jdoGetbidiFlag_(obj) == null) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = bidiFlag"); //$NON-NLS-1$
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }

        // lastModifiedBy
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            else if (jdoGetlastModifiedBy_(obj) == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = lastModifiedBy"); //$NON-NLS-1$
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }

        // description
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            else if (jdoGetdescription_(obj) == null) results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = description"); //$NON-NLS-1$
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }

        // cmdbSource
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            else if (jdoGetcmdbSource_(obj) == null) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = cmdbSource"); //$NON-NLS-1$
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }

        // createdBy
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            else if (jdoGetcreatedBy_(obj) == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = createdBy"); //$NON-NLS-1$
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }

        // guid
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            else if (jdoGetguid_(obj) == null) results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = guid"); //$NON-NLS-1$
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }

        // adminState
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            else if (jdoGetadminState_(obj) == null) results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = adminState"); //$NON-NLS-1$
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }

        // sourceToken
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            else if (jdoGetsourceToken_(obj) == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = sourceToken"); //$NON-NLS-1$
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }

        // label
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            else if (jdoGetlabel_(obj) == null) results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = label"); //$NON-NLS-1$
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }

        // bidiFormat
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            else if (jdoGetbidiFormat_(obj) == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = bidiFormat"); //$NON-NLS-1$
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }

        // lastModifiedTime
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            else if (jdoGetlastModifiedTime_(obj) == null) results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = lastModifiedTime"); //$NON-NLS-1$
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }

        // Interface, parent, objectType, displayName, extendedAttributes, CDMSource, contextIp and
        // the bookkeeping fields are not compared here; compareJdoForMerge also compares interface
        // and extendedAttributes.
        return results;
    }

     /*
      * (non-Javadoc)
      * 
      * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo,
      *      boolean,
      *      boolean)
      */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo other, boolean includeDynamic, boolean deepCompare) 
    { 
        // Starts the merge comparison with a fresh pair map.
        return compareJdoForMerge(other, includeDynamic, deepCompare, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /*
     * Compares field by field, using comparesMap to remember pairs that
     * have already been compared.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo baseJdo, boolean includeDynamic, boolean deepCompare, com.seldelor.platform.util.TwoDimensionalMap comparesMap) {
        // has this already been compared? if so, just pass back old result
        if (comparesMap.get(this, baseJdo) != null) {
            // Same cycle guard as in compareJdo: the result is registered before any field is
            // examined.
            return new com.seldelor.comparison.ObjectCompareResults(this, baseJdo);
        }

        // create new compare results, and populate right away to avoid
        // recursive infinite looping
        com.seldelor.comparison.ObjectCompareResults compareResults = new com.seldelor.comparison.ObjectCompareResults(this, baseJdo);
        comparesMap.put(this, baseJdo, compareResults);

        IpRouteJdo atrib = null;

        try {
            atrib = (IpRouteJdo) baseJdo;
        }
        catch (Exception ex) {
            return compareResults;
        }
        // Ref diff = destination
        if ((jdoGetdestination_(this) == null) && (jdoGetdestination_(atrib) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = destination");
            compareResults.addNestedResults("destination", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetdestination_(atrib)));
        }
        else if ((jdoGetdestination_(this) != null) && (jdoGetdestination_(atrib) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = destination");
            compareResults.addNestedResults("destination", new com.seldelor.comparison.ObjectCompareResults(jdoGetdestination_(this), null));
        }
        else if ((jdoGetdestination_(this) != null) || (jdoGetdestination_(atrib) != null)) {
            // Related records are compared with their own compareJdoForMerge, sharing comparesMap.
            com.seldelor.comparison.ObjectCompareResults results = jdoGetdestination_(this).compareJdoForMerge(jdoGetdestination_(atrib), includeDynamic, deepCompare, comparesMap);
    
            if (!results.isEmpty()) {
                compareResults.addNestedResults("destination", results);
            }
        }
        // Ref diff = interface
        if ((jdoGetinterface_(this) == null) && (jdoGetinterface_(atrib) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = interface");
            compareResults.addNestedResults("interface", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetinterface_(atrib)));
        }
        else if ((jdoGetinterface_(this) != null) && (jdoGetinterface_(atrib) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = interface");
            compareResults.addNestedResults("interface", new com.seldelor.comparison.ObjectCompareResults(jdoGetinterface_(this), null));
        }
        else if ((jdoGetinterface_(this) != null) || (jdoGetinterface_(atrib) != null)) {
            com.seldelor.comparison.ObjectCompareResults results = jdoGetinterface_(this).compareJdoForMerge(jdoGetinterface_(atrib), includeDynamic, deepCompare, comparesMap);
    
            if (!results.isEmpty()) {
                compareResults.addNestedResults("interface", results);
            }
        }
        // PrimitiveRef diff = protocol
        if ((jdoGetprotocol_(this) != null) || (jdoGetprotocol_(atrib) != null)) {
            if (jdoGetprotocol_(this) == null) {
                compareResults.addNestedResults("protocol", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetprotocol_(atrib)));
            }
            else if (jdoGetprotocol_(atrib) == null) {
                compareResults.addNestedResults("protocol", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetprotocol_(this), null));
            }
            else if (!jdoGetprotocol_(this).equals(jdoGetprotocol_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = protocol");
                compareResults.addNestedResults("protocol", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetprotocol_(this), jdoGetprotocol_(atrib)));
            }
        }
        // Ref diff = mask
        if ((jdoGetmask_(this) == null) && (jdoGetmask_(atrib) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = mask");
            compareResults.addNestedResults("mask", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetmask_(atrib)));
        }
        else if ((jdoGetmask_(this) != null) && (jdoGetmask_(atrib) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = mask");
            compareResults.addNestedResults("mask", new com.seldelor.comparison.ObjectCompareResults(jdoGetmask_(this), null));
        }
        else if ((jdoGetmask_(this) != null) || (jdoGetmask_(atrib) != null)) {
            com.seldelor.comparison.ObjectCompareResults results = jdoGetmask_(this).compareJdoForMerge(jdoGetmask_(atrib), includeDynamic, deepCompare, comparesMap);
    
            if (!results.isEmpty()) {
                compareResults.addNestedResults("mask", results);
            }
        }
        // Ref diff = nextHop
        if ((jdoGetnextHop_(this) == null) && (jdoGetnextHop_(atrib) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = nextHop");
            compareResults.addNestedResults("nextHop", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetnextHop_(atrib)));
        }
        else if ((jdoGetnextHop_(this) != null) && (jdoGetnextHop_(atrib) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = nextHop");
            compareResults.addNestedResults("nextHop", new com.seldelor.comparison.ObjectCompareResults(jdoGetnextHop_(this), null));
        }
        else if ((jdoGetnextHop_(this) != null) || (jdoGetnextHop_(atrib) != null)) {
            com.seldelor.comparison.ObjectCompareResults results = jdoGetnextHop_(this).compareJdoForMerge(jdoGetnextHop_(atrib), includeDynamic, deepCompare, comparesMap);
    
            if (!results.isEmpty()) {
                compareResults.addNestedResults("nextHop", results);
            }
        }
        // Array diff = roles
        com.seldelor.comparison.ArrayCompareResults roleJdoArrayResults = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Iterator iteratorRoleJdo = null;
        java.util.Collection rolesJdoCollectionLeft = jdoGetroles_(this);
        java.util.Collection rolesJdoCollectionRight = jdoGetroles_(atrib);
        if ((((rolesJdoCollectionLeft != null) && (rolesJdoCollectionLeft.size() != 0)) || ((rolesJdoCollectionRight != null) && (rolesJdoCollectionRight.size() != 0)))) {
            if (rolesJdoCollectionLeft != null) {
                for (iteratorRoleJdo = rolesJdoCollectionLeft.iterator(); iteratorRoleJdo.hasNext();) {
                    RoleJdo nextRoleJdoLeft = (RoleJdo) iteratorRoleJdo.next();
                    boolean existsInList = false;
                    if (rolesJdoCollectionRight != null) {
                        for (java.util.Iterator iteratorRoleJdor = rolesJdoCollectionRight.iterator(); iteratorRoleJdor.hasNext();) {
                            RoleJdo nextRoleJdoRight = (RoleJdo) iteratorRoleJdor.next();
                            if (nextRoleJdoLeft.similarJdo(nextRoleJdoRight)) {
                                com.seldelor.comparison.ObjectCompareResults results = nextRoleJdoLeft.compareJdoForMerge(nextRoleJdoRight, includeDynamic, deepCompare, comparesMap);
                                existsInList = true;
                                if (!results.isEmpty()) {
                                    roleJdoArrayResults.addNestedResultsMatch(results);
                                }
                                break;
                            }
                        }
                    }
                    if (!existsInList) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = roles, left missing");
                        roleJdoArrayResults.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(nextRoleJdoLeft, null));
                    }
                }
            }
            if (rolesJdoCollectionRight != null) {
                for (java.util.Iterator iteratorRoleJdor = rolesJdoCollectionRight.iterator(); iteratorRoleJdor.hasNext();) {
                    RoleJdo nextRoleJdoRight = (RoleJdo) iteratorRoleJdor.next();
                    boolean existsInList = false;
                    if (rolesJdoCollectionLeft != null) {
                        for (iteratorRoleJdo = rolesJdoCollectionLeft.iterator(); iteratorRoleJdo.hasNext();) {
                            RoleJdo nextRoleJdoLeft = (RoleJdo) iteratorRoleJdo.next();
                            if (nextRoleJdoRight.similarJdo(nextRoleJdoLeft)) {
                                existsInList = true;
                                break;
                            }
                        }
                    }
                    if (!existsInList) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = roles, right missing");
                        roleJdoArrayResults.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, nextRoleJdoRight));
                    }
                }
            }
        }
        if (!roleJdoArrayResults.isEmpty()) {
            compareResults.addNestedResults("roles", roleJdoArrayResults);
        }
        // Basic diff = managedSystemName
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(atrib) != null)) {
            if (jdoGetmanagedSystemName_(this) == null) {
                compareResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmanagedSystemName_(atrib)));
            }
            else if (jdoGetmanagedSystemName_(atrib) == null) {
                compareResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = managedSystemName");
                compareResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(atrib)));
            }
        }
        // Basic diff = extendedAttributes
        if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(atrib) != null)) {
            if (jdoGetextendedAttributes_(this) == null) {
                compareResults.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetextendedAttributes_(atrib)));
            }
            else if (jdoGetextendedAttributes_(atrib) == null) {
                compareResults.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            }
            else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = extendedAttributes");
                compareResults.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(atrib)));
            }
        }
        // PrimitiveRef diff = bidiFlag
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(atrib) != null)) {
            if (jdoGetbidiFlag_(this) == null) {
                compareResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(atrib)));
            }
            else if (jdoGetbidiFlag_(atrib) == null) {
                compareResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = bidiFlag");
                compareResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(atrib)));
            }
        }
        // Basic diff = lastModifiedBy
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(atrib) != null)) {
            if (jdoGetlastModifiedBy_(this) == null) {
                compareResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedBy_(atrib)));
            }
            else if (jdoGetlastModifiedBy_(atrib) == null) {
                compareResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = lastModifiedBy");
                compareResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(atrib)));
            }
        }
        // Basic diff = description
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(atrib) != null)) {
            if (jdoGetdescription_(this) == null) {
                compareResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(atrib)));
            }
            else if (jdoGetdescription_(atrib) == null) {
                compareResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = description");
                compareResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(atrib)));
            }
        }
        // Basic diff = cmdbSource
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(atrib) != null)) {
            if (jdoGetcmdbSource_(this) == null) {
                compareResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcmdbSource_(atrib)));
            }
            else if (jdoGetcmdbSource_(atrib) == null) {
                compareResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = cmdbSource");
                compareResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(atrib)));
            }
        }
        // Basic diff = createdBy
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(atrib) != null)) {
            if (jdoGetcreatedBy_(this) == null) {
                compareResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(atrib)));
            }
            else if (jdoGetcreatedBy_(atrib) == null) {
                compareResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = createdBy");
                compareResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(atrib)));
            }
        }
        // Basic diff = guid
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(atrib) != null)) {
            if (jdoGetguid_(this) == null) {
                compareResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(atrib)));
            }
            else if (jdoGetguid_(atrib) == null) {
                compareResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = guid");
                compareResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(atrib)));
            }
        }
        // PrimitiveRef diff = adminState
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(atrib) != null)) {
            if (jdoGetadminState_(this) == null) {
                compareResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(atrib)));
            }
            else if (jdoGetadminState_(atrib) == null) {
                compareResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = adminState");
                compareResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(atrib)));
            }
        }
        // Basic diff = sourceToken
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(atrib) != null)) {
            if (jdoGetsourceToken_(this) == null) {
                compareResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(atrib)));
            }
            else if (jdoGetsourceToken_(atrib) == null) {
                compareResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = sourceToken");
                compareResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(atrib)));
            }
        }
        // Basic diff = label
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(atrib) != null)) {
            if (jdoGetlabel_(this) == null) {
                compareResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(atrib)));
            }
            else if (jdoGetlabel_(atrib) == null) {
                compareResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = label");
                compareResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(atrib)));
            }
        }
        // Basic diff = bidiFormat
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(atrib) != null)) {
            if (jdoGetbidiFormat_(this) == null) {
                compareResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(atrib)));
            }
            else if (jdoGetbidiFormat_(atrib) == null) {
                compareResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = bidiFormat");
                compareResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(atrib)));
            }
        }
        // Basic diff = lastModifiedTime
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(atrib) != null)) {
            if (jdoGetlastModifiedTime_(this) == null) {
                compareResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedTime_(atrib)));
            }
            else if (jdoGetlastModifiedTime_(atrib) == null) {
                compareResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(atrib))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = lastModifiedTime");
                compareResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(atrib)));
            }
        }
        return compareResults;
    }

        /**
     * checks for existence of a versioned Jdo object in the database by guid
     */
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext context) {
        // True when a row with this GUID exists in any version other than 0. The GUID string is
        // bound as a parameter, and the extra true argument is passed to runQuerySingle as is.
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String queryParams = "java.lang.String guidParam";
        java.util.List queryArgs = new java.util.Vector();
        queryArgs.add(jdoGetguid_(this));
        if (runQuerySingle(queryFilter, queryParams, queryArgs, IpRouteJdo.class, context.getPersistenceManager(), true) != null) {
            return true;
        }

        return false;
    }


/*************************************************************/
/* JDO Implementation Starts  */
/*************************************************************/

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // Called by the StateManager to create a managed instance. Flag value 1 makes the checked
        // accessors consult it, and the pk is taken from the object ID.
        IpRouteJdo result = new IpRouteJdo();
        result.jdoStateManager =  sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        IpRouteJdo result = new IpRouteJdo();
        result.jdoStateManager =  sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
       // Thirty managed fields, one for each entry of jdoFieldNames.
       return 30;
    }

    /**
     *  <p>This method is called from the StateManager to replace a field
     *  in this instance.  Calling <code>stateManager.replacing<i>Xxx</i></code>Field
     *  returns the new value to use for the field.</p>
     */
    public void jdoReplaceField(int index) {
        // Numbers from the StateManager are absolute. Subtracting the inherited count gives the
        // local index, and the same count is added back in every call to the StateManager. Case
        // numbers follow the order of jdoFieldNames, so 23 is pk_.
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        case 0: CDMSource_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 1: adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 2: attrPrios_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 3: bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 4: bidiFormat_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 5: cmdbSource_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 6: contextIp_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 7: createdBy_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount); return;
        case 9: description_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 10: destination_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 11: displayName_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 12: extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 13: guid_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 14: interface_ = (L2InterfaceJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 15: label_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 16: lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 17: lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 18: managedSystemName_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 19: mask_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 20: nextHop_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 21: objectType_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 22: parentIpRoute_ = (RouterJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 23: pk_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 24: priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount); return;
        case 25: protocol_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 26: roles_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 27: runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount); return;
        case 28: sourceToken_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 29: version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount); return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     *  <p>This method is called from the StateManager to replace the given fields
     *  in this instance.  Calling <code>stateManager.replacing<i>Xxx</i></code>Field
     *  returns the new value to use for the field.</p>
     */
    public void jdoReplaceFields(int[] indices) {
            // Replaces fields in the order given. An index outside 0 to 29 throws
            // IllegalArgumentException and stops the remaining replacements.
            for(int i=0;i<indices.length;i++) 
                jdoReplaceField(indices[i]);
    }

    /**
     *  <p>This method is called from the StateManager to provide a field
     *  value for this instance.</p>
     */
    public void jdoProvideField(int index) {
        // Mirror of jdoReplaceField: hands the current value of one field to the StateManager.
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        case 0: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, CDMSource_); return;
        case 1: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, adminState_); return;
        case 2: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, attrPrios_); return;
        case 3: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, bidiFlag_); return;
        case 4: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, bidiFormat_); return;
        case 5: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, cmdbSource_); return;
        case 6: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, contextIp_); return;
        case 7: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, createdBy_); return;
        case 8: jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, deleted_); return;
        case 9: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, description_); return;
        case 10: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, destination_); return;
        case 11: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, displayName_); return;
        case 12: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, extendedAttributes_); return;
        case 13: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, guid_); return;
        case 14: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, interface_); return;
        case 15: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, label_); return;
        case 16: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, lastModifiedBy_); return;
        case 17: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, lastModifiedTime_); return;
        case 18: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, managedSystemName_); return;
        case 19: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, mask_); return;
        case 20: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, nextHop_); return;
        case 21: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, objectType_); return;
        case 22: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, parentIpRoute_); return;
        case 23: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, pk_); return;
        case 24: jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, priority_); return;
        case 25: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, protocol_); return;
        case 26: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, roles_); return;
        case 27: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, runId_); return;
        case 28: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, sourceToken_); return;
        case 29: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, version_); return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     *  <p>This method is called from the StateManager to provide the given field
     *  values for this instance.</p>
     */
    public void jdoProvideFields(int[] indices) {
            for(int i=0;i<indices.length;i++) 
                jdoProvideField(indices[i]);
    }

    /**
     *  <p>This method is called from the StateManager to copy a field
     *  value into this instance from another instance.</p>
     */
    protected void jdoCopyField(IpRouteJdo obj, int index) {
        // Plain field copy that does not go through any accessor.
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        case 0: CDMSource_ = obj.CDMSource_; return;
        case 1: adminState_ = obj.adminState_; return;
        case 2: attrPrios_ = obj.attrPrios_; return;
        case 3: bidiFlag_ = obj.bidiFlag_; return;
        case 4: bidiFormat_ = obj.bidiFormat_; return;
        case 5: cmdbSource_ = obj.cmdbSource_; return;
        case 6: contextIp_ = obj.contextIp_; return;
        case 7: createdBy_ = obj.createdBy_; return;
        case 8: deleted_ = obj.deleted_; return;
        case 9: description_ = obj.description_; return;
        case 10: destination_ = obj.destination_; return;
        case 11: displayName_ = obj.displayName_; return;
        case 12: extendedAttributes_ = obj.extendedAttributes_; return;
        case 13: guid_ = obj.guid_; return;
        case 14: interface_ = obj.interface_; return;
        case 15: label_ = obj.label_; return;
        case 16: lastModifiedBy_ = obj.lastModifiedBy_; return;
        case 17: lastModifiedTime_ = obj.lastModifiedTime_; return;
        case 18: managedSystemName_ = obj.managedSystemName_; return;
        case 19: mask_ = obj.mask_; return;
        case 20: nextHop_ = obj.nextHop_; return;
        case 21: objectType_ = obj.objectType_; return;
        case 22: parentIpRoute_ = obj.parentIpRoute_; return;
        case 23: pk_ = obj.pk_; return;
        case 24: priority_ = obj.priority_; return;
        case 25: protocol_ = obj.protocol_; return;
        case 26: roles_ = obj.roles_; return;
        case 27: runId_ = obj.runId_; return;
        case 28: sourceToken_ = obj.sourceToken_; return;
        case 29: version_ = obj.version_; return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     *  <p>This method is called from the StateManager to copy field
     *  values into this instance from another instance.</p>
     */
    public void jdoCopyFields(Object input, int[] indices) {
        IpRouteJdo obj = (IpRouteJdo)input;
        // Both instances must share the same non-null StateManager; otherwise the copy is refused
        // before any field changes.
        if (obj.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
            for(int i=0;i<indices.length;i++) 
                jdoCopyField(obj, indices[i]);
    }

    /**
     *  <p>Returns the persistence manager for this instance, or null
     *  when no StateManager is attached.</p>
     */
    public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
        // Null here means the instance is transient; getDisplayName relies on that to skip the
        // store update.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     *  <p>Returns the Object ID for this instance, or null when no
     *  StateManager is attached.</p>
     */
    public java.lang.Object jdoGetObjectId() {
        if (jdoStateManager == null) return null;
        return jdoStateManager.getObjectId(this);
    }

    /**
     * Returns the transactional Object ID, or null when no
     * StateManager is attached.
     */
    public java.lang.Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) return null;
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * <p>Returns the deletion state of this instance.</p>
     */
    public boolean jdoIsDeleted() {
        // Unmanaged instances report not deleted, dirty, new, persistent or transactional. The
        // deleted_ soft-delete field is separate and not consulted.
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDeleted(this);
    }

    /**
     * <p>Returns the dirty state of this instance.</p>
     */
    public boolean jdoIsDirty() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDirty(this);
    }

    /**
     * <p>Returns the new state of this instance.</p>
     */
    public boolean jdoIsNew() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isNew(this);
    }

    /**
     * <p>Returns the persistent state of this instance.</p>
     */
    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isPersistent(this);
    }

    /**
     * <p>Returns the transactional state of this instance.</p>
     */
    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isTransactional(this);
    }

    /**
     * <p>Lets the StateManager update any serialized fields
     * before serialization.</p>
     */
    public void jdoPreSerialize() {
        // Lets the StateManager load or fix field values before default serialization writes them.
        if (jdoStateManager == null) return;
        jdoStateManager.preSerialize(this);
    }

    /**
     * <p>Marks the named field as needing to be saved
     * at the next commit or flush.</p>
     */
    public void jdoMakeDirty(String fieldName) {
        // Ignored without error for an unmanaged instance.
        if (jdoStateManager == null) return;
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     *  <p>This method is called from the StateManager to replace field
     *  flags for this instance.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) return;
        // The StateManager decides the new flag value, which changes how the accessors below
        // behave.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * <p>Changes the StateManager responsible for this instance.  A first
     * StateManager may only be set with the permission to do so.</p>
     */
    public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
            throws SecurityException {
        // Only the first StateManager assignment is checked against
        // JDOPermission.SET_STATE_MANAGER, and only when a security manager is installed. Later
        // changes are handed to the current StateManager, which returns the manager to keep.
        if (jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        } else {
            SecurityManager security = System.getSecurityManager();
            if (security != null) security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            this.jdoStateManager = sm;
        }
    }

    /**
     *  <p>Copies the key fields from the field supplier into the
     *  provided object id.</p>
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
        // Only pk_ makes up the object ID; it is fetched from the supplier as field 23 plus the
        // inherited count.
        IpRouteJdoKey o = (IpRouteJdoKey)oid;
		o.pk_ =
            (String)fm.fetchStringField(23 + jdoInheritedFieldCount);
    }

    /** 
     * <p>Copies the key fields of this instance into the
     *  provided object id.</p>
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        IpRouteJdoKey o = (IpRouteJdoKey)oid;
        // Copies this instance's pk_ into the key directly.
        int offset=jdoInheritedFieldCount;
		o.pk_ =
            pk_;
    }

    /**
     *  <p>Hands the key fields of the provided object id
     *  to the field consumer.</p>
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
        IpRouteJdoKey o = (IpRouteJdoKey)oid;
        fm.storeStringField( 23 + jdoInheritedFieldCount,
                                 o.pk_);
    }

    /**
     * <p>Copy key fields from the provided object id into this instance.</p>
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        IpRouteJdoKey o = (IpRouteJdoKey)oid;
		// Overwrites pk_ directly without the StateManager; jdoNewInstance uses this.
		this.pk_ = o.pk_;
    }

    /**
     *  <p>This method is called from the StateManager to provide a created
     *  ObjectId instance using a String parameter constructor.</p>
     */
    public Object jdoNewObjectIdInstance(String oid) {
        return new IpRouteJdoKey(oid);
    }

    /**
     *  <p>This method is called from the StateManager to provide a created
     *  ObjectId instance using no parameters.</p>
     */
    public Object jdoNewObjectIdInstance() {
        return new IpRouteJdoKey();
    }

    /** 
     * <p>Static accessors for the persistent fields.  Each takes the
     * instance as its first parameter and goes through the StateManager
     * when the field flags require interception.</p>
     */
    public static final String jdoGetCDMSource_(IpRouteJdo objPC) {
        // Read pattern for checked fields: the raw field is returned when flags are 0 or lower, no
        // StateManager is attached, or the field is already loaded. Otherwise the StateManager
        // supplies the value and is given the current one.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        int field = 0 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.CDMSource_;
        return (String)sm.getStringField(objPC, field, objPC.CDMSource_);
    }

    public static final void jdoSetCDMSource_(IpRouteJdo objPC, String val) {
        // Write pattern: with flags exactly 0 or no StateManager the field is written directly.
        // Otherwise the StateManager receives the old and the new value and performs the write.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_, val);
    }

    public static final Integer jdoGetadminState_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        int field = 1 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.adminState_;
        return (Integer)sm.getObjectField(objPC, field, objPC.adminState_);
    }

    public static final void jdoSetadminState_(IpRouteJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_, val);
    }

    public static final String jdoGetattrPrios_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.attrPrios_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.attrPrios_;
        int field = 2 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.attrPrios_;
        return (String)sm.getStringField(objPC, field, objPC.attrPrios_);
    }

    public static final void jdoSetattrPrios_(IpRouteJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = val;
            return;
        }
        sm.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_, val);
    }

    public static final Integer jdoGetbidiFlag_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        int field = 3 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.bidiFlag_;
        return (Integer)sm.getObjectField(objPC, field, objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(IpRouteJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        int field = 4 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.bidiFormat_;
        return (String)sm.getStringField(objPC, field, objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(IpRouteJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        int field = 5 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.cmdbSource_;
        return (String)sm.getStringField(objPC, field, objPC.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(IpRouteJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        int field = 6 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.contextIp_;
        return (String)sm.getStringField(objPC, field, objPC.contextIp_);
    }

    public static final void jdoSetcontextIp_(IpRouteJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        int field = 7 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.createdBy_;
        return (String)sm.getStringField(objPC, field, objPC.createdBy_);
    }

  /**
   * Same behaviour as the setters above, written as an else-if chain with the field number as
   * inherited count plus 7.
   */
  public static final void jdoSetcreatedBy_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.createdBy_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.createdBy_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
  }

  public static final boolean jdoGetdeleted_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.deleted_;
    if (objPC.jdoStateManager == null)
      return objPC.deleted_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
      return objPC.deleted_;
    return objPC.jdoStateManager.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
  }

  public static final void jdoSetdeleted_(IpRouteJdo objPC, boolean val) {
    if (objPC.jdoFlags == 0)
      objPC.deleted_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.deleted_ = val;
    else
      objPC.jdoStateManager.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
  }

  public static final String jdoGetdescription_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.description_;
    if (objPC.jdoStateManager == null)
      return objPC.description_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
      return objPC.description_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
  }

  public static final void jdoSetdescription_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.description_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.description_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
  }

  /**
   * Reference, array and list fields skip the jdoFlags test and go to the StateManager whenever
   * one is attached and the field is not loaded.
   */
  public static final IpAddressJdo jdoGetdestination_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.destination_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
      return objPC.destination_;
    return (IpAddressJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.destination_);
  }

  /**
   * The setters for such fields also skip jdoFlags: any attached StateManager handles the write.
   */
  public static final void jdoSetdestination_(IpRouteJdo objPC, IpAddressJdo val) {
    if (objPC.jdoStateManager == null)
      objPC.destination_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.destination_, val);
  }

  public static final String jdoGetdisplayName_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.displayName_;
    if (objPC.jdoStateManager == null)
      return objPC.displayName_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
      return objPC.displayName_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
  }

  public static final void jdoSetdisplayName_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.displayName_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.displayName_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_, val);
  }

  public static final byte[] jdoGetextendedAttributes_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.extendedAttributes_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
      return objPC.extendedAttributes_;
    return (byte[])objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 12, objPC.extendedAttributes_);
  }

  public static final void jdoSetextendedAttributes_(IpRouteJdo objPC, byte[] val) {
    if (objPC.jdoStateManager == null)
      objPC.extendedAttributes_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.extendedAttributes_, val);
  }

  public static final String jdoGetguid_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.guid_;
    if (objPC.jdoStateManager == null)
      return objPC.guid_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
      return objPC.guid_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
  }

  public static final void jdoSetguid_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.guid_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.guid_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
  }

  public static final L2InterfaceJdo jdoGetinterface_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.interface_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
      return objPC.interface_;
    return (L2InterfaceJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.interface_);
  }

  public static final void jdoSetinterface_(IpRouteJdo objPC, L2InterfaceJdo val) {
    if (objPC.jdoStateManager == null)
      objPC.interface_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.interface_, val);
  }

  public static final String jdoGetlabel_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.label_;
    if (objPC.jdoStateManager == null)
      return objPC.label_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
      return objPC.label_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_);
  }

  public static final void jdoSetlabel_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.label_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.label_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_, val);
  }

  public static final String jdoGetlastModifiedBy_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.lastModifiedBy_;
    if (objPC.jdoStateManager == null)
      return objPC.lastModifiedBy_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16))
      return objPC.lastModifiedBy_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_);
  }

  public static final void jdoSetlastModifiedBy_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.lastModifiedBy_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.lastModifiedBy_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_, val);
  }

  public static final Long jdoGetlastModifiedTime_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.lastModifiedTime_;
    if (objPC.jdoStateManager == null)
      return objPC.lastModifiedTime_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 17))
      return objPC.lastModifiedTime_;
    return (Long)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_);
  }

  public static final void jdoSetlastModifiedTime_(IpRouteJdo objPC, Long val) {
    if (objPC.jdoFlags == 0)
      objPC.lastModifiedTime_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.lastModifiedTime_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_, val);
  }

  public static final String jdoGetmanagedSystemName_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.managedSystemName_;
    if (objPC.jdoStateManager == null)
      return objPC.managedSystemName_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 18))
      return objPC.managedSystemName_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_);
  }

  public static final void jdoSetmanagedSystemName_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.managedSystemName_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.managedSystemName_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_, val);
  }

  public static final IpAddressJdo jdoGetmask_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.mask_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 19))
      return objPC.mask_;
    return (IpAddressJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.mask_);
  }

  public static final void jdoSetmask_(IpRouteJdo objPC, IpAddressJdo val) {
    if (objPC.jdoStateManager == null)
      objPC.mask_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.mask_, val);
  }

  public static final IpAddressJdo jdoGetnextHop_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.nextHop_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 20))
      return objPC.nextHop_;
    return (IpAddressJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.nextHop_);
  }

  public static final void jdoSetnextHop_(IpRouteJdo objPC, IpAddressJdo val) {
    if (objPC.jdoStateManager == null)
      objPC.nextHop_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.nextHop_, val);
  }

  public static final String jdoGetobjectType_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.objectType_;
    if (objPC.jdoStateManager == null)
      return objPC.objectType_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21))
      return objPC.objectType_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_);
  }

  public static final void jdoSetobjectType_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.objectType_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.objectType_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_, val);
  }

  public static final RouterJdo jdoGetparentIpRoute_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.parentIpRoute_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 22))
      return objPC.parentIpRoute_;
    return (RouterJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentIpRoute_);
  }

  public static final void jdoSetparentIpRoute_(IpRouteJdo objPC, RouterJdo val) {
    if (objPC.jdoStateManager == null)
      objPC.parentIpRoute_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentIpRoute_, val);
  }

  /**
   * The key field is always read raw, never through the StateManager, although its setter still
   * routes writes through an attached StateManager.
   */
  public static final String jdoGetpk_(IpRouteJdo objPC)
  {
    return objPC.pk_;
  }

  public static final void jdoSetpk_(IpRouteJdo objPC, String val)
  {
    if (objPC.jdoStateManager == null)
      objPC.pk_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_, val);
  }

  public static final int jdoGetpriority_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.priority_;
    if (objPC.jdoStateManager == null)
      return objPC.priority_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24))
      return objPC.priority_;
    return objPC.jdoStateManager.getIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_);
  }

  public static final void jdoSetpriority_(IpRouteJdo objPC, int val) {
    if (objPC.jdoFlags == 0)
      objPC.priority_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.priority_ = val;
    else
      objPC.jdoStateManager.setIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_, val);
  }

  public static final Integer jdoGetprotocol_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.protocol_;
    if (objPC.jdoStateManager == null)
      return objPC.protocol_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25))
      return objPC.protocol_;
    return (Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.protocol_);
  }

  public static final void jdoSetprotocol_(IpRouteJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0)
      objPC.protocol_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.protocol_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.protocol_, val);
  }

  /**
   * Same mediated read pattern as the references. addRoles and removeRoles change the list
   * returned here in place.
   */
  public static final List jdoGetroles_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.roles_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26))
      return objPC.roles_;
    return (List)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.roles_);
  }

  public static final void jdoSetroles_(IpRouteJdo objPC, List val) {
    if (objPC.jdoStateManager == null)
      objPC.roles_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.roles_, val);
  }

  public static final long jdoGetrunId_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.runId_;
    if (objPC.jdoStateManager == null)
      return objPC.runId_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27))
      return objPC.runId_;
    return objPC.jdoStateManager.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_);
  }

  public static final void jdoSetrunId_(IpRouteJdo objPC, long val) {
    if (objPC.jdoFlags == 0)
      objPC.runId_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.runId_ = val;
    else
      objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_, val);
  }

  public static final String jdoGetsourceToken_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.sourceToken_;
    if (objPC.jdoStateManager == null)
      return objPC.sourceToken_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 28))
      return objPC.sourceToken_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_);
  }

  public static final void jdoSetsourceToken_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.sourceToken_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.sourceToken_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_, val);
  }

  public static final long jdoGetversion_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.version_;
    if (objPC.jdoStateManager == null)
      return objPC.version_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 29))
      return objPC.version_;
    return objPC.jdoStateManager.getLongField(objPC, jdoInheritedFieldCount + 29, objPC.version_);
  }

  public static final void jdoSetversion_(IpRouteJdo objPC, long val) {
    if (objPC.jdoFlags == 0)
      objPC.version_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.version_ = val;
    else
      objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 29, objPC.version_, val);
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    // jdoPreSerialize runs first so the StateManager can complete the field values. The
    // StateManager and flags are transient and are not written.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Restores the fields only. The instance comes back without a StateManager, so every accessor
    // then works on the raw fields.
    in.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string IDs are turned into text with String.valueOf before the key is built, so null
	 * becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    static Class class$(String className) {
        try {
            // Resolves a class by name for the static block. A missing class becomes
            // NoClassDefFoundError carrying only the message.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
