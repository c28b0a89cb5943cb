/*
 * Maps the Zone topology model onto a JDO persistent class whose attributes live in managed
 * fields, with getters, setters and has-checks routed through static jdoGet/jdoSet accessors that
 * either touch the field directly or defer to the attached StateManager. Persisting starts at
 * persistJdo, which computes guids for the incoming Zone and finds an existing record, first in
 * the pending JdoUpdateMap and then by a guid query. updateJdoByObj then queues field, list,
 * parent and owner updates into that map, and updatePersistentStore writes them afterwards. Lookup
 * helpers match records by guid or by the name and managedSystemName keys, and compareJdo reports
 * field-by-field differences between two records. The lower part implements the PersistenceCapable
 * contract through field numbers that index jdoFieldNames, so that array, the switch statements
 * and the accessors must stay in agreement.
 */
package com.seldelor.topomgr.jdo.topology.storage;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.seldelor.platform.model.topology.storage.Zone;
import com.seldelor.platform.model.topology.storage.ZoneMember;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.dev.FCPortJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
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
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent record for one Zone. It implements the Zone model interface, so it can be returned
 * wherever a Zone is expected, and PersistenceCapable, so the JDO runtime can load and store its
 * fields through jdoStateManager. Queries pick a record by guid_ together with version_, and the
 * primary key pk_ is derived from both when a record is built.
 */
public class ZoneJdo extends BaseJdo implements PersistenceCapable, Zone
{
	/**
	 * Reports the model interface name held in OBJECT_CLASS_NAME rather than the name of this
	 * persistent class.
	 */
	@Override
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Fully qualified name of the Zone interface, computed once when the class loads.
	 */
	static final String OBJECT_CLASS_NAME = Zone.class.getName();
	/**
	 * Builds a new record that is not yet persistent, for the request described by aContext. Any
	 * exception thrown while filling it is logged and not rethrown, so the object may hold only
	 * the fields that were set before the failure.
	 */
	public ZoneJdo(Guid guid, TopologyActionContext aContext)
	{
		try
		{
			// A null guid gets a freshly generated unique id; otherwise the caller's guid is kept
			// as is.
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				 setGuid(guid);
			
			// constructPk reads the guid back through getGuid, so setGuid must run first; the key
			// combines that guid with the context version.
			setPk(constructPk(getGuid(), aContext.getVersion()));
			setVersion(aContext.getVersion());
			setRunId(aContext.getRequestContext().getRunId());
			setPriority(aContext.getRequestContext().getPriority());
			setContextIp(aContext.getRequestContext().getContextIp());

			setDeleted(false);
			// Only a regular-user session is credited as creator; a missing session or a
			// non-regular user records "system". lastModifiedBy then starts equal to createdBy,
			// and lastModifiedTime starts at the current clock.
			if (aContext.getSessionContext() != null && aContext.getSessionContext().isRegularUser())
				setCreatedBy(aContext.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	/**
	 * Leaves every field at its Java default. The static registration and jdoNewInstance use this
	 * constructor, so the instances they make carry no guid, key or audit values until the state
	 * manager supplies them.
	 */
	public ZoneJdo()
	{
	}
	public long getVersion()
	{
		return jdoGetversion_(this);
	}

	public void setVersion(long aVersion)
	{
		jdoSetversion_(this, aVersion);
	}

	public String getPk()
	{
		return jdoGetpk_(this);
	}

	public void setPk(String aPk)
	{
		jdoSetpk_(this, aPk);
	}

	public boolean getDeleted()
	{
		return jdoGetdeleted_(this);
	}

	public void setDeleted(boolean aDeleted)
	{
		jdoSetdeleted_(this, aDeleted);
	}

	/**
	 * Soft delete: only the deleted flag changes, the record stays in the store, and undelete or
	 * restoreJdo reverses it.
	 */
	public void delete()
	{
		jdoSetdeleted_(this, true);
	}

	/**
	 * Soft-deletes the record and adds its guid to removedGuidSet so the caller can track what
	 * this pass removed. If the guid is missing, getGuid throws AttributeNotSetException after the
	 * flag has already been set.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException
	{
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	public void undelete()
	{
		jdoSetdeleted_(this, false);
	}

	public long getRunId()
	{
		return jdoGetrunId_(this);
	}

	public void setRunId(long a)
	{
		jdoSetrunId_(this, a);
	}

	public int getPriority()
	{
		return jdoGetpriority_(this);
	}

	public void setPriority(int a)
	{
		jdoSetpriority_(this, a);
	}

	/**
	 * Unlike the other optional getters, an unset value gives null instead of
	 * AttributeNotSetException. A stored string that is not a valid Guid is logged and the
	 * GuidFormatException is rethrown.
	 */
	public Guid getCmdbSource() throws GuidFormatException
	{
		if (jdoGetcmdbSource_(this) == null)
			return null;
		try
		{
			return new Guid(jdoGetcmdbSource_(this));
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
			throw ex;
		}
	}

	/**
	 * aCmdbSource must be non-null, because its string form is what gets stored.
	 */
	public void setCmdbSource(Guid aCmdbSource)
	{
		jdoSetcmdbSource_(this, aCmdbSource.toString());
	}

	public String getCreatedBy()
	{
		return jdoGetcreatedBy_(this);
	}

	/**
	 * Unboxes the stored Long, so a record whose lastModifiedTime was never set throws
	 * NullPointerException here. getAllAttributes puts the boxed value instead, which may be null.
	 */
	public long getLastModifiedTime()
	{
		return jdoGetlastModifiedTime_(this).longValue();
	}

	public String getLastModifiedBy()
	{
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(String aCreatedBy)
	{
		jdoSetcreatedBy_(this, aCreatedBy);
	}

	public void setLastModifiedTime(long aLastModifiedTime)
	{
		jdoSetlastModifiedTime_(this, new Long(aLastModifiedTime));
	}

	public void setLastModifiedBy(String aLastModifiedBy)
	{
		jdoSetlastModifiedBy_(this, aLastModifiedBy);
	}

	/**
	 * Fills the display name from generateDisplayName the first time it is read while unset, and
	 * returns the stored value on later calls. Throws AttributeNotSetException when the name that
	 * generation needs is missing.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		if (!(this.hasDisplayName()))
		{
			jdoSetdisplayName_(this, generateDisplayName());

			// jdoGetPersistenceManager is null for an unmanaged instance, so a record not yet
			// stored only gets its field set. A managed record also passes the new name for its
			// guid to updatePersistentObjectJdoName.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), this.jdoGetdisplayName_(this));
		}

		return jdoGetdisplayName_(this);
	}

	public void setDisplayName(String aDisplayName)
	{
		jdoSetdisplayName_(this, aDisplayName);
	}

	public boolean hasDisplayName()
	{
		return jdoGetdisplayName_(this) != null;
	}

	/**
	 * Typical optional attribute: the boxed field doubles as the set marker, so null means unset
	 * and the getter throws AttributeNotSetException, which is why callers check hasActive first.
	 * The scalar attributes below follow the same three-method pattern with their own fields.
	 */
	public boolean getActive() throws AttributeNotSetException
	{
		if (jdoGetactive_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetactive_(this).booleanValue();
	}

	public void setActive(boolean aActive)
	{
		jdoSetactive_(this, new Boolean(aActive));
	}

	public boolean hasActive()
	{
		return jdoGetactive_(this) != null;
	}

	/**
	 * Copies the stored list into a fresh array on each call, so changing the returned array does
	 * not touch the record. The elements are the FCPortJdo records placed there by updateJdoByObj
	 * or setFiberChannelPorts.
	 */
	public FCPort[] getFiberChannelPorts() throws AttributeNotSetException
	{
		if (jdoGetfiberChannelPorts_(this) == null)
			throw new AttributeNotSetException();
		FCPort[] r = new FCPort[jdoGetfiberChannelPorts_(this).size()];
		int i = 0;
		for (Iterator iter = jdoGetfiberChannelPorts_(this).iterator(); iter.hasNext(); i++)
			r[i] = (FCPort) iter.next();

		return r;
	}

	/**
	 * Replaces the list with a new Vector that holds the given ports in order, keeping duplicates,
	 * unlike addFiberChannelPorts. A null array throws NullPointerException after the old list has
	 * already been replaced by an empty one.
	 */
	public void setFiberChannelPorts(FCPort[] aFiberChannelPorts)
	{
		jdoSetfiberChannelPorts_(this, new Vector());
		for (int i = 0; i < aFiberChannelPorts.length; i++)
			jdoGetfiberChannelPorts_(this).add(aFiberChannelPorts[i]);

	}

	public boolean hasFiberChannelPorts()
	{
		return jdoGetfiberChannelPorts_(this) != null;
	}

	/**
	 * Creates the list on first use and appends obj only if no equal element is present. Returns
	 * whether obj was added.
	 */
	public boolean addFiberChannelPorts(FCPort obj)
	{
		if (jdoGetfiberChannelPorts_(this) == null)
			jdoSetfiberChannelPorts_(this, new Vector());
		if (!(jdoGetfiberChannelPorts_(this).contains(obj)))
		{
			jdoGetfiberChannelPorts_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * An unset list is first replaced by an empty one, so after this call hasFiberChannelPorts is
	 * true even when nothing was removed. Returns true only when an equal element was present and
	 * has been removed.
	 */
	public boolean removeFiberChannelPorts(FCPort obj)
	{
		if (jdoGetfiberChannelPorts_(this) == null)
			jdoSetfiberChannelPorts_(this, new Vector());
		if (jdoGetfiberChannelPorts_(this).contains(obj))
		{
			jdoGetfiberChannelPorts_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * The name is one of the two identifying keys, together with managedSystemName, used by
	 * getJdoKeys, sameJdo and similarJdo, and it is the only source of the generated display name.
	 */
	public String getName() throws AttributeNotSetException
	{
		if (jdoGetname_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetname_(this);
	}

	public void setName(String aName)
	{
		jdoSetname_(this, aName);
	}

	public boolean hasName()
	{
		return jdoGetname_(this) != null;
	}

	/**
	 * The parent Fabric is held in the field parentZone_. setParent casts to FabricJdo, so only a
	 * FabricJdo can be stored, and any other Fabric implementation throws ClassCastException.
	 */
	public Fabric getParent() throws AttributeNotSetException
	{
		if (jdoGetparentZone_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetparentZone_(this);
	}

	public void setParent(Fabric aParent)
	{
		jdoSetparentZone_(this, (FabricJdo) aParent);
	}

	public boolean hasParent()
	{
		return jdoGetparentZone_(this) != null;
	}

	/**
	 * Same copy-out rule as getFiberChannelPorts, with ZoneMemberJdo elements.
	 */
	public ZoneMember[] getMembers() throws AttributeNotSetException
	{
		if (jdoGetmembers_(this) == null)
			throw new AttributeNotSetException();
		ZoneMember[] r = new ZoneMember[jdoGetmembers_(this).size()];
		int i = 0;
		for (Iterator iter = jdoGetmembers_(this).iterator(); iter.hasNext(); i++)
			r[i] = (ZoneMember) iter.next();

		return r;
	}

	public void setMembers(ZoneMember[] aMembers)
	{
		jdoSetmembers_(this, new Vector());
		for (int i = 0; i < aMembers.length; i++)
			jdoGetmembers_(this).add(aMembers[i]);

	}

	public boolean hasMembers()
	{
		return jdoGetmembers_(this) != null;
	}

	public boolean addMembers(ZoneMember obj)
	{
		if (jdoGetmembers_(this) == null)
			jdoSetmembers_(this, new Vector());
		if (!(jdoGetmembers_(this).contains(obj)))
		{
			jdoGetmembers_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Same duplicate and lazy-creation rules as the fiber channel port methods, including that
	 * removing from an unset list leaves an empty list behind.
	 */
	public boolean removeMembers(ZoneMember obj)
	{
		if (jdoGetmembers_(this) == null)
			jdoSetmembers_(this, new Vector());
		if (jdoGetmembers_(this).contains(obj))
		{
			jdoGetmembers_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * Second identifying key. sameJdo and similarJdo fall back to it when the name does not match.
	 */
	public String getManagedSystemName() throws AttributeNotSetException
	{
		if (jdoGetmanagedSystemName_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetmanagedSystemName_(this);
	}

	public void setManagedSystemName(String aManagedSystemName)
	{
		jdoSetmanagedSystemName_(this, aManagedSystemName);
	}

	public boolean hasManagedSystemName()
	{
		return jdoGetmanagedSystemName_(this) != null;
	}

	public String getContextIp() throws AttributeNotSetException
	{
		if (jdoGetcontextIp_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetcontextIp_(this);
	}

	public void setContextIp(String aContextIp)
	{
		jdoSetcontextIp_(this, aContextIp);
	}

	public boolean hasContextIp()
	{
		return jdoGetcontextIp_(this) != null;
	}

	public String getObjectType() throws AttributeNotSetException
	{
		if (jdoGetobjectType_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetobjectType_(this);
	}

	public void setObjectType(String aObjectType)
	{
		jdoSetobjectType_(this, aObjectType);
	}

	public boolean hasObjectType()
	{
		return jdoGetobjectType_(this) != null;
	}

	/**
	 * Besides being read back, this stored value is the first choice for the bidi format that
	 * updateJdoByObj stamps onto each incoming Zone.
	 */
	public String getBidiFormat() throws AttributeNotSetException
	{
		if (jdoGetbidiFormat_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetbidiFormat_(this);
	}

	public void setBidiFormat(String aBidiFormat)
	{
		jdoSetbidiFormat_(this, aBidiFormat);
	}

	public boolean hasBidiFormat()
	{
		return jdoGetbidiFormat_(this) != null;
	}

	public String getCDMSource() throws AttributeNotSetException
	{
		if (jdoGetCDMSource_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetCDMSource_(this);
	}

	public void setCDMSource(String aCDMSource)
	{
		jdoSetCDMSource_(this, aCDMSource);
	}

	public boolean hasCDMSource()
	{
		return jdoGetCDMSource_(this) != null;
	}

	public String getLabel() throws AttributeNotSetException
	{
		if (jdoGetlabel_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlabel_(this);
	}

	public void setLabel(String aLabel)
	{
		jdoSetlabel_(this, aLabel);
	}

	public boolean hasLabel()
	{
		return jdoGetlabel_(this) != null;
	}

	public int getBidiFlag() throws AttributeNotSetException
	{
		if (jdoGetbidiFlag_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetbidiFlag_(this).intValue();
	}

	public void setBidiFlag(int aBidiFlag)
	{
		jdoSetbidiFlag_(this, new Integer(aBidiFlag));
	}

	public boolean hasBidiFlag()
	{
		return jdoGetbidiFlag_(this) != null;
	}

	public String getDescription() throws AttributeNotSetException
	{
		if (jdoGetdescription_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetdescription_(this);
	}

	public void setDescription(String aDescription)
	{
		jdoSetdescription_(this, aDescription);
	}

	public boolean hasDescription()
	{
		return jdoGetdescription_(this) != null;
	}

	/**
	 * The guid is stored as a string and parsed on every call. A string that does not parse is
	 * logged and reported as AttributeNotSetException, the same as an unset guid, so callers
	 * cannot tell the two cases apart.
	 */
	public Guid getGuid() throws AttributeNotSetException
	{
		if (jdoGetguid_(this) == null)
			throw new AttributeNotSetException();
		try
		{
			return new Guid(jdoGetguid_(this));
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * aGuid must be non-null. pk_ is not recomputed here, so changing the guid after construction
	 * leaves the key that was built from the old guid.
	 */
	public void setGuid(Guid aGuid)
	{
		jdoSetguid_(this, aGuid.toString());
	}

	public boolean hasGuid()
	{
		return jdoGetguid_(this) != null;
	}

	public int getAdminState() throws AttributeNotSetException
	{
		if (jdoGetadminState_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetadminState_(this).intValue();
	}

	public void setAdminState(int aAdminState)
	{
		jdoSetadminState_(this, new Integer(aAdminState));
	}

	public boolean hasAdminState()
	{
		return jdoGetadminState_(this) != null;
	}

	public String getSourceToken() throws AttributeNotSetException
	{
		if (jdoGetsourceToken_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetsourceToken_(this);
	}

	public void setSourceToken(String aSourceToken)
	{
		jdoSetsourceToken_(this, aSourceToken);
	}

	public boolean hasSourceToken()
	{
		return jdoGetsourceToken_(this) != null;
	}

	public long getLastLifecycleStateTime() throws AttributeNotSetException
	{
		if (jdoGetlastLifecycleStateTime_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlastLifecycleStateTime_(this).longValue();
	}

	public void setLastLifecycleStateTime(long aLastLifecycleStateTime)
	{
		jdoSetlastLifecycleStateTime_(this, new Long(aLastLifecycleStateTime));
	}

	public boolean hasLastLifecycleStateTime()
	{
		return jdoGetlastLifecycleStateTime_(this) != null;
	}

	public long getLastAuditTime() throws AttributeNotSetException
	{
		if (jdoGetlastAuditTime_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlastAuditTime_(this).longValue();
	}

	public void setLastAuditTime(long aLastAuditTime)
	{
		jdoSetlastAuditTime_(this, new Long(aLastAuditTime));
	}

	public boolean hasLastAuditTime()
	{
		return jdoGetlastAuditTime_(this) != null;
	}

	public int getLifecycleState() throws AttributeNotSetException
	{
		if (jdoGetlifecycleState_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlifecycleState_(this).intValue();
	}

	public void setLifecycleState(int aLifecycleState)
	{
		jdoSetlifecycleState_(this, new Integer(aLifecycleState));
	}

	public boolean hasLifecycleState()
	{
		return jdoGetlifecycleState_(this) != null;
	}

	public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
	{
		if (jdoGetprimaryOwner_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetprimaryOwner_(this);
	}

	/**
	 * Casts to OrganizationalEntityJdo, so an owner of any other OrganizationalEntity
	 * implementation throws ClassCastException.
	 */
	public void setPrimaryOwner(OrganizationalEntity aPrimaryOwner)
	{
		jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) aPrimaryOwner);
	}

	public boolean hasPrimaryOwner()
	{
		return jdoGetprimaryOwner_(this) != null;
	}

	public String getAssetID() throws AttributeNotSetException
	{
		if (jdoGetassetID_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetassetID_(this);
	}

	public void setAssetID(String aAssetID)
	{
		jdoSetassetID_(this, aAssetID);
	}

	public boolean hasAssetID()
	{
		return jdoGetassetID_(this) != null;
	}

	public String getAssetTag() throws AttributeNotSetException
	{
		if (jdoGetassetTag_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetassetTag_(this);
	}

	public void setAssetTag(String aAssetTag)
	{
		jdoSetassetTag_(this, aAssetTag);
	}

	public boolean hasAssetTag()
	{
		return jdoGetassetTag_(this) != null;
	}

	public String getCICategory() throws AttributeNotSetException
	{
		if (jdoGetCICategory_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetCICategory_(this);
	}

	public void setCICategory(String aCICategory)
	{
		jdoSetCICategory_(this, aCICategory);
	}

	public boolean hasCICategory()
	{
		return jdoGetCICategory_(this) != null;
	}

	public int getLastAuditState() throws AttributeNotSetException
	{
		if (jdoGetlastAuditState_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetlastAuditState_(this).intValue();
	}

	public void setLastAuditState(int aLastAuditState)
	{
		jdoSetlastAuditState_(this, new Integer(aLastAuditState));
	}

	public boolean hasLastAuditState()
	{
		return jdoGetlastAuditState_(this) != null;
	}

	/**
	 * Delegates to BaseJdo's getAll for this class at the context's version, passing
	 * excludeSubclass through unchanged.
	 */
	public static Collection getAll(TopologyActionContext aContext, boolean excludeSubclass)
	{
		PersistenceManager pm = aContext.getPersistenceManager();
		return getAll(ZoneJdo.class, aContext.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but also restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext aContext, boolean excludeSubclass)
	{
		PersistenceManager pm = aContext.getPersistenceManager();
		return getAllWithRunId(ZoneJdo.class, aContext.getVersion(), aContext.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Hands this class and the context version to BaseJdo's gcJdo.
	 */
	public static void gcJdo(TopologyActionContext aContext)
	{
		gcJdo(ZoneJdo.class, aContext.getVersion(), aContext);
	}

	/**
	 * Builds a map from attribute name to value. deleted, version, cmdbSource, createdBy,
	 * lastModifiedTime and lastModifiedBy are always put, possibly as null. Every other attribute
	 * is put only when its has-check is true, so each catch block logs only if a getter still
	 * finds the value missing. Primitive values are boxed and the list attributes appear as
	 * arrays.
	 */
	public Map getAllAttributes()
	{
		Map m = new HashMap(13);

		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try
		{
			// A malformed cmdbSource is logged and its key left out; an unset one is put as null.
			m.put("cmdbSource", getCmdbSource());
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try
		{
			if (hasActive())
				m.put("active", new Boolean(getActive()));

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasFiberChannelPorts())
				m.put("fiberChannelPorts", getFiberChannelPorts());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasName())
				m.put("name", getName());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasParent())
				m.put("parent", getParent());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasMembers())
				m.put("members", getMembers());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasManagedSystemName())
				m.put("managedSystemName", getManagedSystemName());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasContextIp())
				m.put("contextIp", getContextIp());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("createdBy", getCreatedBy());
		try
		{
			if (hasObjectType())
				m.put("objectType", getObjectType());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasBidiFormat())
				m.put("bidiFormat", getBidiFormat());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasCDMSource())
				m.put("CDMSource", getCDMSource());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasLabel())
				m.put("label", getLabel());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasBidiFlag())
				m.put("bidiFlag", new Integer(getBidiFlag()));

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasDescription())
				m.put("description", getDescription());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasGuid())
				m.put("guid", getGuid());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasAdminState())
				m.put("adminState", new Integer(getAdminState()));

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Puts the raw boxed value, so an unset time maps to null instead of throwing as
		// getLastModifiedTime would.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try
		{
			if (hasSourceToken())
				m.put("sourceToken", getSourceToken());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			// The has-check comes first, so reading attributes here never triggers display-name
			// generation or the store update it can cause.
			if (hasDisplayName())
				m.put("displayName", getDisplayName());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("lastModifiedBy", getLastModifiedBy());
		try
		{
			if (hasLastLifecycleStateTime())
				m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasLastAuditTime())
				m.put("lastAuditTime", new Long(getLastAuditTime()));

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasLifecycleState())
				m.put("lifecycleState", new Integer(getLifecycleState()));

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasPrimaryOwner())
				m.put("primaryOwner", getPrimaryOwner());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasAssetID())
				m.put("assetID", getAssetID());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasAssetTag())
				m.put("assetTag", getAssetTag());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasCICategory())
				m.put("CICategory", getCICategory());

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasLastAuditState())
				m.put("lastAuditState", new Integer(getLastAuditState()));

		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return m;
	}

	/**
	 * Builds the display name from the name alone and runs it through purifyString with 192, the
	 * same call used for stored key values. Example: a name of "zoneA" gives the result of
	 * purifyString("zoneA", 192). Throws AttributeNotSetException when no name is set, which
	 * getDisplayName passes on.
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		String name = "";
		String namePart = "";
		namePart = "" + getName();
		name = name + namePart;

		return purifyString(name, 192);
	}

	/**
	 * Entry point for persisting a single Zone when the caller does not need the source-token map.
	 */
	public static ZoneJdo persistJdo(Zone obj, TopologyActionContext anActionContext) throws GuidExistsException, AccessException, MissingKeyException
	{
		return persistJdo(obj, new HashMap(), anActionContext);
	}

	/**
	 * Runs one persist pass. It computes the guid list for obj with the naming utility and
	 * correlates aliases when enabled. It then queues every needed change into a fresh
	 * JdoUpdateMap through the six-argument persistJdo, writes that map with
	 * updatePersistentStore, and only then updates guid aliases. stknGuidMap receives the guid of
	 * every Zone handled.
	 */
	public static ZoneJdo persistJdo(Zone obj, Map stknGuidMap, TopologyActionContext anActionContext) throws GuidExistsException, AccessException, MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		try
		{
			// The computed guid list drives both the search for an existing record and the choice
			// of guid for a new one.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// Alias correlation runs only when the topomgr guid-aliasing property is on, and the
			// matching updateGuids call after the store write checks the same property.
			if (Props.getTopomgrGuidAliasing())
				correlateGuids(guidMap);
		}
		catch (Throwable ex)
		{
			// A failure while computing guids is logged. Any failure in guid computation,
			// merging or correlation is logged and reported as a MissingKeyException, so
			// nothing is persisted from a null or partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// All changes of this pass collect in updateMap and nothing is written until
		// updatePersistentStore, so every lookup made during the pass consults the map as well as
		// the store.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		ZoneJdo jdo = persistJdo(obj, guidMap, anActionContext, new HashSet(), updateMap, stknGuidMap);

		updatePersistentStore(updateMap, anActionContext);

		log_.debug("Updating GUIDs");

		// Alias updates follow the store write, so they run against records that have already been
		// written.
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");

		return jdo;
	}

	/**
	 * Recursive worker shared by nested persist calls. It persists the parent Fabric first. It
	 * then either creates a record under the top guid or reconciles with the existing record that
	 * findJdo returns, and finally re-runs findJdo to return the ZoneJdo now registered in
	 * updateMap. processedObjs keeps the same model object from being applied twice within one
	 * pass.
	 */
	public static ZoneJdo persistJdo(Zone obj, List guidMap, TopologyActionContext anActionContext, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException
	{
		try
		{
			// The parent is persisted before this zone so that updateJdoByObj can later find the
			// parent record in updateMap and link to it. If the parent getter fails, the failure
			// is only logged and the zone is still persisted.
			if (obj.hasParent())
			{
				persistOther(obj.getParent(), guidMap, anActionContext, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		anActionContext.getAuditLog();
		anActionContext.getPersistenceManager();

		// Searches the pending updateMap first and then the store; null means no record with this
		// guid exists yet.
		BaseJdo existingJdo = findJdo(obj, guidMap, anActionContext, updateMap);

		if (existingJdo == null)
		{
			// A new record takes the top guid of the list. Without one there is nothing to key the
			// record on, so the pass fails with MissingKeyException.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			ZoneJdo jdo = new ZoneJdo(masterGuid, anActionContext);

			try
			{
				// Records which guid this zone received. A zone with a source token is keyed by
				// that token. Zones without a token are gathered into a single Set stored under
				// the key "", so a value in this map is either a Guid or, for that key, a Set of
				// Guids.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set guidSet = (Set) stknGuidMap.get("");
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
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The record is registered as new before updateJdoByObj runs, so nested calls that
			// search updateMap during the update already see it.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// A new record has no stored values to protect, so overwrite is true and every
			// attribute present on obj is queued.
			jdo.updateJdoByObj(obj, guidMap, anActionContext, processedObjs, updateMap, stknGuidMap, false, true);

		}
		else
		{
			// A no-op entry still puts the existing record into updateMap, so later lookups in
			// this pass find it without a query.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			try
			{
				// Same token bookkeeping as for a new record, using the existing record's guid.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set guidSet = (Set) stknGuidMap.get("");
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
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Lower priority numbers win. The incoming values may replace stored ones only when
			// the request's priority is less than or equal to the record's, or when the record was
			// soft-deleted. Example: with a stored priority of 5, a request at 3 gives overwrite
			// true, while a request at 7 gives false, and updateJdoByObj then fills only
			// attributes that are still null.
			boolean overwrite = existingJdo.getDeleted() || anActionContext.getRequestContext().getPriority() <= existingJdo.getPriority();

			// Meeting the object again revives a soft-deleted record.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

			// The record keeps the lowest priority number that has written to it. With a stored 5
			// and a request at 3 it is queued to become 3, while equal priorities leave it
			// unchanged.
			if (anActionContext.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(anActionContext.getRequestContext().getPriority())));

			// The existing record is a ZoneJdo or a subclass of it, so it is updated in place.
			if (ZoneJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				((ZoneJdo) existingJdo).updateJdoByObj(obj, guidMap, anActionContext, processedObjs, updateMap, stknGuidMap, false, overwrite);

				// Stamps the record with the current run id when it came from a different run.
				if (existingJdo.getRunId() != anActionContext.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(anActionContext.getRequestContext().getRunId())));
			}
			else if (existingJdo.getClass().isAssignableFrom(ZoneJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				ZoneJdo jdo = null;

				try
				{
					// Reusing the old pk makes the new instance carry the stored record's key,
					// overwriting the key the constructor built. A missing guid on the old record
					// ends the pass with MissingKeyException.
					jdo = new ZoneJdo(existingJdo.getGuid(), anActionContext);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// copyJdo is the existing record's own implementation, so that class decides which
				// of its values reach the new ZoneJdo.
				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);

				jdo.updateJdoByObj(obj, guidMap, anActionContext, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				// The record under this guid has an unrelated class. It is queued for soft
				// deletion, and a fresh ZoneJdo with the same guid receives obj's values. If the
				// old record's guid is missing, the failure is only logged and no replacement is
				// made.
				log_.debug("Want class ZoneJdo, got " + existingJdo.getClass().getName());

				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

				try
				{
					ZoneJdo jdo = new ZoneJdo(existingJdo.getGuid(), anActionContext);

					jdo.updateJdoByObj(obj, guidMap, anActionContext, processedObjs, updateMap, stknGuidMap, false, overwrite);

				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}

		}

		// This second lookup finds the record this pass registered. A result that is not a ZoneJdo
		// triggers findJdoTest, which logs any key mismatch it meets, then an error is logged and
		// null is returned.
		BaseJdo foundJdo = findJdo(obj, guidMap, anActionContext, updateMap);
		ZoneJdo objToReturn = (foundJdo instanceof ZoneJdo) ? (ZoneJdo) foundJdo : null;
		if ((objToReturn == null) || !((objToReturn instanceof ZoneJdo)))
		{
			findJdoTest(obj, anActionContext, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ZoneJdo" }));
		}

		return objToReturn;

	}

	/**
	 * Persists obj and returns the source-token map filled during the pass instead of the record,
	 * for callers that need the resulting guids.
	 */
	public static Map persistJdo2(Zone obj, TopologyActionContext anActionContext) throws GuidExistsException, AccessException, MissingKeyException
	{
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, anActionContext);
		return stknGuidMap;
	}

	/**
	 * Looks the record up by the Zone's own guid through alias resolution. A Zone without a guid,
	 * or one whose guid getter fails, gives null.
	 */
	public static BaseJdo getJdoByGuid(Zone obj, TopologyActionContext anActionContext)
	{
		try
		{
			if (!(obj.hasGuid()) || (obj.getGuid() == null))
				return null;

			return ZoneJdo.getJdoByGuid(obj.getGuid(), anActionContext);
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Resolves obj to a stored record by guid without scanning updateMap. A failure while
	 * computing guids gives null. With no master guid but a top guid, the object simply has no
	 * record yet and null is returned; with neither, it cannot be keyed and MissingKeyException is
	 * thrown. Query failures are logged and give null.
	 */
	public static BaseJdo getJdo(Zone obj, TopologyActionContext anActionContext, JdoUpdateMap updateMap) throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
			{
				throw new MissingKeyException();
			}
			else
				return null;
		}

		try
		{
			return getJdoByGuidInternal(masterGuid, anActionContext);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		return null;
	}

	/**
	 * Maps aGuid to its master through GuidAliasing before querying, so an alias guid finds the
	 * master's record. No master means no record and gives null, and any exception is logged and
	 * also gives null.
	 */
	public static BaseJdo getJdoByGuid(Guid aGuid, TopologyActionContext anActionContext)
	{
		try
		{
			Guid master = GuidAliasing.findMaster(aGuid);

			if (master == null)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo not found : " + aGuid);
				return null;
			}
			return ZoneJdo.getJdoByGuidInternal(master, anActionContext);
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		}

		return null;
	}

	/**
	 * Single-record query on guid_ at the context's version. The guid is bound as a parameter,
	 * while the version, a long, is written into the filter text. Returns null both when no record
	 * matches and when the query throws, logging each case.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid aGuid, TopologyActionContext anActionContext)
	{
		try
		{
			String filter = "guid_ == param1 && version_ == " + anActionContext.getVersion();
			List paramList = new Vector();
			paramList.add(aGuid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ZoneJdo.class, anActionContext.getPersistenceManager());

			if (result != null)
			{
				log_.debug("com.seldelor.platform.model.topology.storage.Zone found : " + aGuid);
				return result;
			}

			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.storage.ZoneJdo not found - " + filter);
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}

		return null;
	}

	/**
	 * Pending records take precedence: each record in updateMap is compared with obj's top guid,
	 * so a record created or morphed earlier in this pass is found without a query. Only when none
	 * matches is the store queried by master guid, and no master guid gives null. A pending record
	 * whose guid getter fails is logged and skipped.
	 */
	public static BaseJdo findJdo(Zone obj, List guidMap, TopologyActionContext anActionContext, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// No top guid means obj cannot be identified at all, which is treated as an error rather
		// than a miss.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		{
			BaseJdo j = (BaseJdo) iter.next();

			try
			{
				if (!(j.getGuid().equals(guid)))
					continue;

				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

				return j;
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;

		return getJdoByGuidInternal(masterGuid, anActionContext);
	}

	/**
	 * Wraps findSpecificJdo so that a MissingKeyException from it is rethrown with the Zone
	 * interface name as its message.
	 */
	public static BaseJdo findJdo(Zone obj, TopologyActionContext anActionContext, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, anActionContext, updateMap);
			if (jdo != null)
				return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}

		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.storage.Zone");

		return null;
	}

	/**
	 * Key-based search. It builds the name and managedSystemName keys once, asks every pending
	 * ZoneJdo in updateMap whether sameJdo matches, and otherwise falls back to the guid-based
	 * getJdo. The finally block clears the key map whether a match was found, nothing was found or
	 * an exception escaped.
	 */
	public static BaseJdo findSpecificJdo(Zone obj, TopologyActionContext anActionContext, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
			// objKeys is built before the scan, so every pending record is tested against the same
			// keys.
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, anActionContext, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
			{
				BaseJdo j = (BaseJdo) iter.next();

				if ((j instanceof ZoneJdo) && ((ZoneJdo) j).sameJdo(obj, objKeys, anActionContext, updateMap))
				{
					return j;
				}
			}

			BaseJdo jdo = null;
			jdo = getJdo(obj, anActionContext, updateMap);
			if (jdo != null)
				return jdo;
		}
		finally
		{
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}

		}
		return null;
	}

	/**
	 * Diagnostic form of findJdo, called by persistJdo after its final lookup fails. Through
	 * sameJdoTest, each key that differs is logged with a stack trace.
	 */
	public static BaseJdo findJdoTest(Zone obj, TopologyActionContext anActionContext, JdoUpdateMap updateMap) throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, anActionContext, updateMap);
		if (jdo != null)
			return jdo;
		
		return null;
	}

	/**
	 * Like findSpecificJdo, but it compares keys through sameJdoTest, which reads them from obj
	 * directly instead of from a prepared key map.
	 */
	public static BaseJdo findSpecificJdoTest(Zone obj, TopologyActionContext anActionContext, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		{
			BaseJdo j = (BaseJdo) iter.next();

			if ((j instanceof Zone) && ((ZoneJdo) j).sameJdoTest(obj, anActionContext, updateMap))
			{
				return j;
			}
		}

		BaseJdo jdo = null;
		jdo = getJdo(obj, anActionContext, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * A pending record matches when either key agrees. The name is tried first, and only if its
	 * key is absent or differs is managedSystemName tried; a key missing from objKeys counts as no
	 * match for that key. Example: keys name "A" and managedSystemName "M" against a record with
	 * name "B" and managedSystemName "M" give true through the second key.
	 */
	public boolean sameJdo(Zone obj, Map objKeys, TopologyActionContext anActionContext, JdoUpdateMap updateMap)
	{
		boolean notSame = false;

		if (!(notSame))
		{
			if (objKeys.get("name") != null)
			{
				String objVal = (String) objKeys.get("name");
				// The record side is the stored field passed through findLatestValue together with
				// updateMap and the field name.
				String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			}
			else
				notSame = true;

		}
		// A name match ends the test at once; managedSystemName is consulted only when the name
		// did not match.
		if (!(notSame))
			return true;

		notSame = false;

		if (!(notSame))
		{
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);

				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			}
			else
				notSame = true;

		}
		if (!(notSame))
			return true;

		return false;
	}

	/**
	 * Differs from sameJdo in what counts as a match. If the incoming Zone has no name, notSame
	 * stays false, so the method returns true at the first check without looking at
	 * managedSystemName. Each mismatch is logged with a stack trace, and a getter failure counts
	 * as no match for that key.
	 */
	public boolean sameJdoTest(Zone obj, TopologyActionContext anActionContext, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean notSame = false;

		if (!(notSame))
		{
			try
			{
				if (obj.hasName())
				{
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);

					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { Zone.class.getName(), jdoVal, objVal }), new Exception());
					}

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Zone.class.getName(), "name" }), new Exception());
				notSame = true;
			}

		}
		if (!(notSame))
			return true;

		notSame = false;

		if (!(notSame))
		{
			try
			{
				if (obj.hasManagedSystemName())
				{
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);

					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { Zone.class.getName(), jdoVal, objVal }), new Exception());
					}

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Zone.class.getName(), "managedSystemName" }), new Exception());
				notSame = true;
			}

		}
		if (!(notSame))
			return true;

		return false;
	}

	/**
	 * Puts only the keys the Zone has, each through purifyString with 192 so they take the same
	 * form as the values updateJdoByObj stores. A getter failure is logged and that key left out,
	 * which sameJdo then treats as a mismatch.
	 */
	public static Map getJdoKeys(Zone obj, TopologyActionContext anActionContext, JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		try
		{
			if (obj.hasName())
				keys.put("name", purifyString(obj.getName(), 192));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Zone.class.getName(), "name" }), new Exception());
		}

		try
		{
			if (obj.hasManagedSystemName())
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Zone.class.getName(), "managedSystemName" }), new Exception());
		}

		return keys;
	}

	/**
	 * Record-to-record match: true when both names are set and equal, otherwise when both
	 * managedSystemNames are set and equal. A null argument, or a key unset on either side, never
	 * matches. Example: names "A" and "A" give true at once, while names "A" and null fall through
	 * to managedSystemName.
	 */
	public boolean similarJdo(ZoneJdo obj)
	{
		if (obj == null)
			return false;

		boolean notSimilar = false;

		if (!(notSimilar))
		{
			if ((this.jdoGetname_(this) == null) || (this.jdoGetname_(obj) == null))
				notSimilar = true;
			else if (!(this.jdoGetname_(this).equals(this.jdoGetname_(obj))))
				notSimilar = true;

		}
		if (!(notSimilar))
			return true;

		notSimilar = false;

		if (!(notSimilar))
		{
			if ((this.jdoGetmanagedSystemName_(this) == null) || (this.jdoGetmanagedSystemName_(obj) == null))
				notSimilar = true;
			else if (!(this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))))
				notSimilar = true;

		}
		if (!(notSimilar))
			return true;

		return false;
	}

	
	/**
	 * Queues obj's values into updateMap as changes to this record. The record's own fields change
	 * here only when updateNow is true, and every call in this document passes false. An attribute
	 * is taken only when obj has it and either the record's value is null or overwrite is set.
	 * Related ports, members and the owner are persisted recursively through persistOther, sharing
	 * guidMap, processedObjs and updateMap.
	 */
	public void updateJdoByObj(Zone obj, List guidMap, TopologyActionContext anActionContext, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException
	{
		// Guard against cycles between related objects: a model object already handled in this
		// pass is skipped.
		if (processedObjs.contains(obj))
			return;

		try
		{
			// Bidi format precedence is the record's stored format, then the request's, then a
			// fixed default. The chosen format and a flag of 3 are written onto the incoming obj
			// itself, so obj is changed as a side effect.
			String bidiFormat = null;
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			else
				bidiFormat = anActionContext.getRequestContext().getBidiFormat();

			if (bidiFormat == null)
				bidiFormat = "ILYNN";

			// The request's bidi flag, not obj's, decides whether string attributes are passed
			// through BiDiEngine; they are transformed only when it differs from 3.
			int bidiFlag = anActionContext.getRequestContext().getBidiFlag();

			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);
			

			try
			{
				// Name and managedSystemName are queued before obj enters processedObjs and before
				// any related object is persisted, so key matching during the recursive calls
				// below can see them.
				if (obj.hasName() && ((this.jdoGetname_(this) == null) || overwrite))
				{
					String strVal = purifyString(obj.getName(), 192);

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "name");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));

					if (updateNow)
						this.jdoSetname_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasManagedSystemName() && ((this.jdoGetmanagedSystemName_(this) == null) || overwrite))
				{
					String strVal = purifyString(obj.getManagedSystemName(), 192);

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "managedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

					if (updateNow)
						this.jdoSetmanagedSystemName_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// From here on, a recursive call that reaches obj again returns at once.
			processedObjs.add(obj);

			
			
			try
			{
				if (obj.hasActive() && ((this.jdoGetactive_(this) == null) || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "active", new Boolean(obj.getActive())));
					if (updateNow)
						this.jdoSetactive_(this, new Boolean(obj.getActive()));
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		

			
			
			try
			{
				// Every non-null port is persisted even when the stored list will not be replaced,
				// so related port records are created or updated whatever this zone's priority is.
				// Null entries are skipped with a warning. The list update holds the persisted
				// FCPortJdo records in array order.
				if (obj.hasFiberChannelPorts())
				{
					FCPort[] array = obj.getFiberChannelPorts();
					List newSet = new Vector();

					// A null array leaves newSet empty, so with overwrite the stored list is
					// replaced by an empty one.
					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.dev.FCPort" }));
								continue;
							}

							BaseJdo bj = persistOther(array[i], guidMap, anActionContext, processedObjs, updateMap, stknGuidMap);
							newSet.add((FCPortJdo) bj);
						}

					}

					// Without overwrite an existing list is kept, even though its ports were
					// persisted above.
					if ((this.jdoGetfiberChannelPorts_(this) == null) || overwrite)
					{
						updateMap.add(this, new JdoArrayUpdate(this, "fiberChannelPorts", newSet.toArray(new FCPort[0]), false, null, false));

						if (updateNow)
						{
							log_.debug("Updating Now " + "fiberChannelPorts");
							this.jdoSetfiberChannelPorts_(this, newSet);
						}
					}

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// The parent was persisted at the start of persistJdo, so findJdo locates it in
				// updateMap. A parent update is queued whenever the parent record is found, but
				// the back link in the fabric's zones list is added only when this record has no
				// parent yet or overwrite is set. A parent that cannot be found is skipped without
				// a message.
				if (obj.hasParent())
				{
					FabricJdo parentJdo = (FabricJdo) FabricJdo.findJdo(obj.getParent(), guidMap, anActionContext, updateMap);
					if (parentJdo != null)
					{
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

						if ((this.jdoGetparentZone_(this) == null) || overwrite)
						{
							if (updateNow)
							{
								log_.debug("Updating Now " + "parentZone");
								this.jdoSetparentZone_(this, parentJdo);
							}
							updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "zones", this, null, false));

							// Every zone already in the fabric's list is also entered into
							// updateMap with a no-op update, registering them in this pass
							// alongside the list change.
							List xl = FabricJdo.jdoGetzones_(parentJdo);
							if (xl != null)
							{
								Iterator xlIter = xl.iterator();
								while (xlIter.hasNext())
								{
									BaseJdo xlJdo = (BaseJdo) xlIter.next();
									updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
								}
							}

						}

					}

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			
			
			try
			{
				// Same pattern as the ports, but the array update carries MemberOf as its
				// relationship class with its last flag true, where the ports pass null and false.
				if (obj.hasMembers())
				{
					ZoneMember[] array = obj.getMembers();
					List newSet = new Vector();

					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.storage.ZoneMember" }));
								continue;
							}

							BaseJdo bj = persistOther(array[i], guidMap, anActionContext, processedObjs, updateMap, stknGuidMap);
							newSet.add((ZoneMemberJdo) bj);
						}

					}

					if ((this.jdoGetmembers_(this) == null) || overwrite)
					{
						updateMap.add(this, new JdoArrayUpdate(this, "members", newSet.toArray(new ZoneMember[0]), false, MemberOf.class, true));

						if (updateNow)
						{
							log_.debug("Updating Now " + "members");
							this.jdoSetmembers_(this, newSet);
						}
					}

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// A contextIp from obj may replace the value the constructor copied from the
				// request context.
				if (obj.hasContextIp() && ((this.jdoGetcontextIp_(this) == null) || overwrite))
				{
					String strVal = purifyString(obj.getContextIp(), 192);

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "contextIp");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

					if (updateNow)
						this.jdoSetcontextIp_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// objectType is queued whenever obj has it, ignoring both the null check and
				// overwrite, and a getter failure here is dropped without logging.
				if (obj.hasObjectType())
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));

					if (updateNow)
						this.jdoSetobjectType_(this, obj.getObjectType());
				}

			}
			catch (AttributeNotSetException ex)
			{
			}

			try
			{
				// The stored bidiFormat value is itself transformed when the request flag differs
				// from 3, like the other strings.
				if (obj.hasBidiFormat() && ((this.jdoGetbidiFormat_(this) == null) || overwrite))
				{
					String strVal = purifyString(obj.getBidiFormat(), 192);

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "bidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

					if (updateNow)
						this.jdoSetbidiFormat_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasCDMSource() && ((this.jdoGetCDMSource_(this) == null) || overwrite))
				{
					String strVal = purifyString(obj.getCDMSource(), 192);

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "CDMSource");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

					if (updateNow)
						this.jdoSetCDMSource_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasLabel() && ((this.jdoGetlabel_(this) == null) || overwrite))
				{
					String strVal = purifyString(obj.getLabel(), 192);

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "label");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

					if (updateNow)
						this.jdoSetlabel_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasBidiFlag() && ((this.jdoGetbidiFlag_(this) == null) || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

					if (updateNow)
						this.jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// Description goes through purifyBlob instead of purifyString with 192; it is the
				// only string attribute here handled that way.
				if (obj.hasDescription() && ((this.jdoGetdescription_(this) == null) || overwrite))
				{
					String strVal = purifyBlob(obj.getDescription());

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "description");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

					if (updateNow)
						this.jdoSetdescription_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasAdminState() && ((this.jdoGetadminState_(this) == null) || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

					if (updateNow)
						this.jdoSetadminState_(this, new Integer(obj.getAdminState()));
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasSourceToken() && ((this.jdoGetsourceToken_(this) == null) || overwrite))
				{
					String strVal = purifyString(obj.getSourceToken(), 192);

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "sourceToken");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

					if (updateNow)
						this.jdoSetsourceToken_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasLastLifecycleStateTime() && ((this.jdoGetlastLifecycleStateTime_(this) == null) || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));

					if (updateNow)
						this.jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasLastAuditTime() && ((this.jdoGetlastAuditTime_(this) == null) || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));

					if (updateNow)
						this.jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasLifecycleState() && ((this.jdoGetlifecycleState_(this) == null) || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));

					if (updateNow)
						this.jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// As with the ports, the owner is persisted before the overwrite check. The
				// reference update carries Owns as its relationship class.
				if (obj.hasPrimaryOwner())
				{
					BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, anActionContext, processedObjs, updateMap, stknGuidMap);

					if ((this.jdoGetprimaryOwner_(this) == null) || overwrite)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));

						if (updateNow)
							this.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) bj);
					}

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasAssetID() && ((this.jdoGetassetID_(this) == null) || overwrite))
				{
					String strVal = purifyString(obj.getAssetID(), 192);

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "assetID");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));

					if (updateNow)
						this.jdoSetassetID_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasAssetTag() && ((this.jdoGetassetTag_(this) == null) || overwrite))
				{
					String strVal = purifyString(obj.getAssetTag(), 192);

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "assetTag");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));

					if (updateNow)
						this.jdoSetassetTag_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasCICategory() && ((this.jdoGetCICategory_(this) == null) || overwrite))
				{
					String strVal = purifyString(obj.getCICategory(), 192);

					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "CICategory");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));

					if (updateNow)
						this.jdoSetCICategory_(this, strVal);
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasLastAuditState() && ((this.jdoGetlastAuditState_(this) == null) || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));

					if (updateNow)
						this.jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		}
		catch (Exception ex)
		{
			// Any other failure is logged and surfaced as MissingKeyException, the only checked
			// type this method declares, while a MissingKeyException from a nested call is
			// rethrown unchanged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copy this Jdo to the specified Jdo
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Copies every non-null managed field except version_, pk_, deleted_, runId_ and priority_
		// straight into the target's fields, bypassing updateMap. A null value leaves the target's
		// value in place, and lists and related records are shared by reference, not duplicated. A
		// target that is not a ZoneJdo is logged and left untouched.
		if (!(copyToJdo instanceof ZoneJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		ZoneJdo jdo = (ZoneJdo) copyToJdo;
		try
		{
			if (this.jdoGetname_(this) != null)
				this.jdoSetname_(jdo, this.jdoGetname_(this));
			if (this.jdoGetmanagedSystemName_(this) != null)
				this.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
			if (this.jdoGetcmdbSource_(this) != null)
				this.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));
			if (this.jdoGetactive_(this) != null)
				this.jdoSetactive_(jdo, this.jdoGetactive_(this));
			if (this.jdoGetfiberChannelPorts_(this) != null)
				this.jdoSetfiberChannelPorts_(jdo, this.jdoGetfiberChannelPorts_(this));
			if (this.jdoGetparentZone_(this) != null)
				this.jdoSetparentZone_(jdo, this.jdoGetparentZone_(this));
			if (this.jdoGetmembers_(this) != null)
				this.jdoSetmembers_(jdo, this.jdoGetmembers_(this));
			if (this.jdoGetcontextIp_(this) != null)
				this.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
			if (this.jdoGetcreatedBy_(this) != null)
				this.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
			if (this.jdoGetobjectType_(this) != null)
				this.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
			if (this.jdoGetbidiFormat_(this) != null)
				this.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
			if (this.jdoGetCDMSource_(this) != null)
				this.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
			if (this.jdoGetlabel_(this) != null)
				this.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
			if (this.jdoGetbidiFlag_(this) != null)
				this.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
			if (this.jdoGetdescription_(this) != null)
				this.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
			if (this.jdoGetguid_(this) != null)
				this.jdoSetguid_(jdo, this.jdoGetguid_(this));
			if (this.jdoGetadminState_(this) != null)
				this.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
			if (this.jdoGetlastModifiedTime_(this) != null)
				this.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
			if (this.jdoGetsourceToken_(this) != null)
				this.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
			if (this.jdoGetdisplayName_(this) != null)
				this.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
			if (this.jdoGetlastModifiedBy_(this) != null)
				this.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
			if (this.jdoGetlastLifecycleStateTime_(this) != null)
				this.jdoSetlastLifecycleStateTime_(jdo, this.jdoGetlastLifecycleStateTime_(this));
			if (this.jdoGetlastAuditTime_(this) != null)
				this.jdoSetlastAuditTime_(jdo, this.jdoGetlastAuditTime_(this));
			if (this.jdoGetlifecycleState_(this) != null)
				this.jdoSetlifecycleState_(jdo, this.jdoGetlifecycleState_(this));
			if (this.jdoGetprimaryOwner_(this) != null)
				this.jdoSetprimaryOwner_(jdo, this.jdoGetprimaryOwner_(this));
			if (this.jdoGetassetID_(this) != null)
				this.jdoSetassetID_(jdo, this.jdoGetassetID_(this));
			if (this.jdoGetassetTag_(this) != null)
				this.jdoSetassetTag_(jdo, this.jdoGetassetTag_(this));
			if (this.jdoGetCICategory_(this) != null)
				this.jdoSetCICategory_(jdo, this.jdoGetCICategory_(this));
			if (this.jdoGetlastAuditState_(this) != null)
				this.jdoSetlastAuditState_(jdo, this.jdoGetlastAuditState_(this));

		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	public void removeJdoRefs(TopologyActionContext anActionContext)
	{
	}

	public void removeJdoRefs(TopologyActionContext anActionContext, Set removedGuidSet) throws AttributeNotSetException
	{
	}

	public void deleteJdoRefs(TopologyActionContext anActionContext)
	{
	}

	public void deleteJdoRefs(TopologyActionContext anActionContext, Set removedGuidSet) throws AttributeNotSetException
	{
	}

	/**
	 * Restore this jdo by marking it as not deleted
	 */
	public void restoreJdo(TopologyActionContext anActionContext)
	{
		// Sets the flag directly, unlike the revival in persistJdo, which queues a change in
		// updateMap.
		this.undelete();
	}

	/**
	 * Compare this jdo with another one and return differences
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// refMap records each (this, o) pair before its fields are compared, so a cycle through
		// related records comes back here and yields an empty result instead of recursing without
		// end.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);

		ZoneJdo obj = null;
		try
		{
			// A record of another class cannot be compared field by field, so the
			// ClassCastException is caught and the still empty result returned.
			obj = (ZoneJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// Each scalar attribute is compared with nulls in mind: set on one side only, or set on
		// both with unequal values, adds a PrimitiveCompareResults under the attribute name, while
		// unset on both adds nothing. Attributes without a block here, such as cmdbSource,
		// contextIp, objectType, CDMSource, displayName, deleted, version, priority and runId,
		// never show up as differences.
		if ((jdoGetactive_(this) != null) || (jdoGetactive_(obj) != null))
		{
			if (jdoGetactive_(this) == null)
				results.addNestedResults("active", new PrimitiveCompareResults(null, jdoGetactive_(obj)));
			else if (jdoGetactive_(obj) == null)
				results.addNestedResults("active", new PrimitiveCompareResults(jdoGetactive_(this), null));
			else if (!(jdoGetactive_(this).equals(jdoGetactive_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = active");
				results.addNestedResults("active", new PrimitiveCompareResults(jdoGetactive_(this), jdoGetactive_(obj)));
			}
		}

		// fiberChannelPorts ----------------------------------------
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// Port lists are matched by similarity, not position. Each left port is compared in depth
		// with the first right port that FCPortJdo.similarJdo accepts, and only non-empty nested
		// results are kept; unmatched ports become left or right entries. Example: with left {p1,
		// p2}, right {q1} and p1 similar to q1, p1 is compared with q1, p2 becomes a left entry
		// and no right entry is added.
		Collection left = jdoGetfiberChannelPorts_(this);
		Collection right = jdoGetfiberChannelPorts_(obj);

		// short cut - neither has values
		if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)))
		{
			if (left != null)
			{
				for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
				{
					FCPortJdo jdoLeft = (FCPortJdo) leftIter.next();

					boolean matchFound = false;

					/* try to find jdoLeft in the right list */
					if (right != null)
						for (Iterator rightIter = right.iterator(); rightIter.hasNext();)
						{
							FCPortJdo jdoRight = (FCPortJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);

								if (!(r.isEmpty()))
									arrayCmp.addNestedResultsMatch(r);

								matchFound = true;
								break;
							}
						}

					if (!(matchFound))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = fiberChannelPorts, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}

				}

			}

			// The right-side pass only checks for a similar partner, since matched pairs were
			// already compared during the left pass.
			if (right != null)
			{
				for (Iterator rightIter = right.iterator(); rightIter.hasNext();)
				{
					FCPortJdo jdoRight = (FCPortJdo) rightIter.next();

					boolean matchFound = false;

					/* try to find jdoRight in the left list */
					if (left != null)
						for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
						{
							FCPortJdo jdoLeft = (FCPortJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft))
							{
								matchFound = true;
								break;
							}
						}

					if (!(matchFound))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = fiberChannelPorts, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}

				}

			}

		}

		// The array result is attached only when some port differed, so equal lists leave no
		// entry.
		if (!(arrayCmp.isEmpty()))
			results.addNestedResults("fiberChannelPorts", arrayCmp);

		if ((jdoGetname_(this) != null) || (jdoGetname_(obj) != null))
		{
			if (jdoGetname_(this) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			else if (jdoGetname_(obj) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			else if (!(jdoGetname_(this).equals(jdoGetname_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
			}
		}

		// members ----------------------------------------
		ArrayCompareResults memberCmp = new ArrayCompareResults();

		// Member lists use the same matching as the ports, through ZoneMemberJdo.similarJdo.
		Collection memberLeft = jdoGetmembers_(this);
		Collection memberRight = jdoGetmembers_(obj);

		// short cut - neither has values
		if (((memberLeft != null) && (memberLeft.size() != 0)) || ((memberRight != null) && (memberRight.size() != 0)))
		{
			if (memberLeft != null)
			{
				for (Iterator leftIter = memberLeft.iterator(); leftIter.hasNext();)
				{
					ZoneMemberJdo jdoLeft = (ZoneMemberJdo) leftIter.next();

					boolean matchFound = false;

					/* try to find jdoLeft in the right list */
					if (memberRight != null)
						for (Iterator rightIter = memberRight.iterator(); rightIter.hasNext();)
						{
							ZoneMemberJdo jdoRight = (ZoneMemberJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);

								if (!(r.isEmpty()))
									memberCmp.addNestedResultsMatch(r);

								matchFound = true;
								break;
							}
						}

					if (!(matchFound))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = members, left missing");
						memberCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}

				}

			}

			if (memberRight != null)
			{
				for (Iterator rightIter = memberRight.iterator(); rightIter.hasNext();)
				{
					ZoneMemberJdo jdoRight = (ZoneMemberJdo) rightIter.next();

					boolean matchFound = false;

					/* try to find jdoRight in the left list */
					if (memberLeft != null)
						for (Iterator leftIter = memberLeft.iterator(); leftIter.hasNext();)
						{
							ZoneMemberJdo jdoLeft = (ZoneMemberJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft))
							{
								matchFound = true;
								break;
							}
						}

					if (!(matchFound))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = members, right missing");
						memberCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}

				}

			}

		}

		if (!(memberCmp.isEmpty()))
			results.addNestedResults("members", memberCmp);

		if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null))
		{
			if (jdoGetmanagedSystemName_(this) == null)
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
			else if (jdoGetmanagedSystemName_(obj) == null)
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
			}
		}

		if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null))
		{
			if (jdoGetcreatedBy_(this) == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			else if (jdoGetcreatedBy_(obj) == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}

		if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null))
		{
			if (jdoGetbidiFormat_(this) == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			else if (jdoGetbidiFormat_(obj) == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}


		if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null))
		{
			if (jdoGetlabel_(this) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			else if (jdoGetlabel_(obj) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}

		if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null))
		{
			if (jdoGetbidiFlag_(this) == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			else if (jdoGetbidiFlag_(obj) == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}

		if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null))
		{
			if (jdoGetdescription_(this) == null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			else if (jdoGetdescription_(obj) == null)
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}

		if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null))
		{
			if (jdoGetguid_(this) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			else if (jdoGetguid_(obj) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!(jdoGetguid_(this).equals(jdoGetguid_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}

		if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null))
		{
			if (jdoGetadminState_(this) == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			else if (jdoGetadminState_(obj) == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}

		if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null))
		{
			if (jdoGetlastModifiedTime_(this) == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			else if (jdoGetlastModifiedTime_(obj) == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}

		if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null))
		{
			if (jdoGetsourceToken_(this) == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			else if (jdoGetsourceToken_(obj) == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}

		if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null))
		{
			if (jdoGetlastModifiedBy_(this) == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			else if (jdoGetlastModifiedBy_(obj) == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}

		if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null))
		{
			if (jdoGetlastLifecycleStateTime_(this) == null)
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
			else if (jdoGetlastLifecycleStateTime_(obj) == null)
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
			else if (!(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
			}
		}

		if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null))
		{
			if (jdoGetlastAuditTime_(this) == null)
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
			else if (jdoGetlastAuditTime_(obj) == null)
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
			else if (!(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
			}
		}

		if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null))
		{
			if (jdoGetlifecycleState_(this) == null)
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
			else if (jdoGetlifecycleState_(obj) == null)
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
			else if (!(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = lifecycleState");
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
			}
		}

		// The owner is compared as a record. Set on one side only gives an ObjectCompareResults
		// with the missing side null, and set on both recurses into its compareJdo with the same
		// refMap. Unset on both adds nothing, because the last condition then fails.
		if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null))
		{
			// this not set and obj set
			log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
		}
		else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null))
		{
			// this set and obj not set
			log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
		}
		else if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(obj) != null))
		{
			ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
			if (!(r.isEmpty()))
				results.addNestedResults("primaryOwner", r);
		}

		if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null))
		{
			if (jdoGetassetID_(this) == null)
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
			else if (jdoGetassetID_(obj) == null)
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
			else if (!(jdoGetassetID_(this).equals(jdoGetassetID_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
			}
		}

		if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null))
		{
			if (jdoGetassetTag_(this) == null)
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
			else if (jdoGetassetTag_(obj) == null)
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
			else if (!(jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = assetTag");
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
			}
		}

		if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null))
		{
			if (jdoGetCICategory_(this) == null)
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
			else if (jdoGetCICategory_(obj) == null)
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
			else if (!(jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = CICategory");
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
			}
		}

		if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null))
		{
			if (jdoGetlastAuditState_(this) == null)
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
			else if (jdoGetlastAuditState_(obj) == null)
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
			else if (!(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo - Diff = lastAuditState");
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
			}
		}

		return results;
	}

	/**
	 * Return TRUE if version of same object exists
	 */
	public boolean versionedJdoExists(TopologyActionContext anActionContext)
	{
		// Asks whether any record with this guid exists at a version other than 0, whatever this
		// record's own version is. The extra true argument is passed unchanged to BaseJdo's
		// runQuerySingle.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		return (runQuerySingle(filter, paramDecl, paramList, ZoneJdo.class, anActionContext.getPersistenceManager(), true) != null);
	}

	/**
	 * Resolves a class by name for the lazily filled class$ caches below. A missing class becomes
	 * NoClassDefFoundError, an unchecked error, so the static initialisers need no exception
	 * handling.
	 */
	static Class class$(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Shared logger for every method here, including the static persist and lookup helpers.
	 */
	private static Logger log_ = LogFactory.getLogger(ZoneJdo.class);
	/**
	 * Topology version of this record; lookups combine it with guid_.
	 */
	public long version_;
	/**
	 * Primary key and the only key field: the object-id methods copy just this field to and from
	 * ZoneJdoKey. The constructor derives it from the guid and the version.
	 */
	public String pk_;
	/**
	 * Soft-delete flag; persistJdo clears it when the object is seen again.
	 */
	public boolean deleted_;
	/**
	 * Run of the request that created this record or last refreshed it in persistJdo.
	 */
	public long runId_;
	/**
	 * Lowest priority number that has written to this record; persistJdo compares it with each
	 * request's priority to decide overwrite.
	 */
	public int priority_;
	/**
	 * Guid of the source, held in its string form.
	 */
	public String cmdbSource_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Filled lazily by getDisplayName.
	 */
	public String displayName_;
	public Boolean active_;
	/**
	 * List of FCPortJdo records. Null means the attribute was never set, which is distinct from an
	 * empty list.
	 */
	public List fiberChannelPorts_;
	public String name_;
	/**
	 * The owning Fabric record, exposed through getParent and setParent; the fabric's zones list
	 * holds the reverse link.
	 */
	public FabricJdo parentZone_;
	/**
	 * List of ZoneMemberJdo records, with the same null-versus-empty meaning as
	 * fiberChannelPorts_.
	 */
	public List members_;
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	/**
	 * String form of this record's guid, parsed again by getGuid on every call.
	 */
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;
	public Long lastLifecycleStateTime_;
	public Long lastAuditTime_;
	public Integer lifecycleState_;
	public OrganizationalEntityJdo primaryOwner_;
	public String assetID_;
	public String assetTag_;
	public String CICategory_;
	public Integer lastAuditState_;

	/**
	 * No persistence-capable superclass contributes fields, so this is 0 and the local field
	 * numbers equal the absolute ones.
	 */
	private static int jdoInheritedFieldCount = 0;

	// Cached Class objects used to build the JDO field metadata
	static Class class$java$lang$String;
	static Class class$java$lang$Boolean;
	static Class class$java$lang$Integer;
	static Class class$java$util$List;
	static Class class$java$lang$Long;
	static Class class$com$collation$topomgr$jdo$topology$storage$FabricJdo;
	static Class class$com$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
	static Class class$com$collation$topomgr$jdo$topology$storage$ZoneJdo;

	/**
	 * The index in this array is the field number used by jdoReplaceField, jdoProvideField,
	 * jdoCopyField and the per-field accessors, and the names are in sorted order. The type and
	 * flag arrays below list their entries in the same order. attrPrios_ is absent, so it is never
	 * stored.
	 */
	private static String[] jdoFieldNames = { "CDMSource_", "CICategory_", "active_", "adminState_", "assetID_", "assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "fiberChannelPorts_", "guid_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "members_", "name_", "objectType_", "parentZone_", "pk_", "primaryOwner_", "priority_", "runId_", "sourceToken_", "version_" };

	/**
	 * Types by field number. deleted_, priority_, runId_ and version_ are primitive and use the
	 * TYPE constants; the rest load their classes through class$ and cache them.
	 */
	private static Class[] jdoFieldTypes = { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$Boolean != null) ? class$java$lang$Boolean : (class$java$lang$Boolean = class$("java.lang.Boolean"))), ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), Boolean.TYPE, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))), ((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))), ((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))), ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$com$collation$topomgr$jdo$topology$storage$FabricJdo != null) ? class$com$collation$topomgr$jdo$topology$storage$FabricJdo : (class$com$collation$topomgr$jdo$topology$storage$FabricJdo = class$("com.seldelor.topomgr.jdo.topology.storage.FabricJdo"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$com$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null) ? class$com$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo : (class$com$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"))), Integer.TYPE, Long.TYPE, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), Long.TYPE };

	/**
	 * One flag entry per field number, passed unchanged to the registration below.
	 */
	private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 26, 24, 26, 21, 21, 21, 21 };

	/**
	 * Null because there is no persistence-capable superclass, which matches
	 * jdoInheritedFieldCount being 0.
	 */
	private static Class jdoPersistenceCapableSuperclass = null;
	static
	{
		// Registers the field metadata and a blank prototype instance with JDOImplHelper when the
		// class loads, so the JDO runtime can describe the fields and create new instances from
		// the prototype.
		JDOImplHelper.registerClass(((class$com$collation$topomgr$jdo$topology$storage$ZoneJdo != null) ? class$com$collation$topomgr$jdo$topology$storage$ZoneJdo : (class$com$collation$topomgr$jdo$topology$storage$ZoneJdo = class$("com.seldelor.topomgr.jdo.topology.storage.ZoneJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ZoneJdo());
	}

	/**
	 * Null while the record is not managed, in which case every accessor reads and writes the
	 * plain fields. Being transient, it never travels with serialization.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Set to 1 by jdoNewInstance and replaced by the state manager through jdoReplaceFlags. Read
	 * accessors go straight to the field when it is 0 or below, while write accessors do so only
	 * when it is exactly 0. Also transient.
	 */
	protected transient byte jdoFlags;

	/* Serialization */
	private static final long serialVersionUID = 217042807380564458L;
	/**
	 * jdoPreSerialize lets an attached state manager prepare this instance before its
	 * non-transient fields are written by default serialization.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Restores the non-transient fields only. The state manager and flags keep their defaults,
	 * null and 0, so a deserialised record starts unmanaged.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}

	/**
	 * Creates a blank managed instance owned by stateManager with flags 1, then copies the primary
	 * key out of objectId, which must be a ZoneJdoKey.
	 */
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager, java.lang.Object objectId)
	{
		ZoneJdo jdo = new ZoneJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return ((javax.jdo.spi.PersistenceCapable) (jdo));
	}

	/**
	 * Same without an object id, so pk_ stays null until the state manager supplies it.
	 */
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager)
	{
		ZoneJdo jdo = new ZoneJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		return ((javax.jdo.spi.PersistenceCapable) (jdo));
	}

	/**
	 * Equals the length of jdoFieldNames, so it must change whenever a managed field is added or
	 * removed.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 34;
	}

	/**
	 * Called by the state manager to load one field. fieldNumber is shifted by the inherited
	 * count, 0 here, and each case takes a replacement value of the matching kind from the state
	 * manager. A number below 0 or above 33 throws IllegalArgumentException.
	 */
	@Override
	public void jdoReplaceField(int fieldNumber)
	{
		if ((fieldNumber -= jdoInheritedFieldCount) < 0)
		{
			throw new IllegalArgumentException();
		}
		switch (fieldNumber)
		{
		case 0:
			CDMSource_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 1:
			CICategory_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 2:
			active_ = ((java.lang.Boolean) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 3:
			adminState_ = ((java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 4:
			assetID_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 5:
			assetTag_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 6:
			bidiFlag_ = ((java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 7:
			bidiFormat_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 8:
			cmdbSource_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 9:
			contextIp_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 10:
			createdBy_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 11:
			deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber + jdoInheritedFieldCount);
			return;
		case 12:
			description_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 13:
			displayName_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 14:
			fiberChannelPorts_ = ((java.util.List) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 15:
			guid_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 16:
			label_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 17:
			lastAuditState_ = ((java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 18:
			lastAuditTime_ = ((java.lang.Long) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 19:
			lastLifecycleStateTime_ = ((java.lang.Long) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 20:
			lastModifiedBy_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 21:
			lastModifiedTime_ = ((java.lang.Long) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 22:
			lifecycleState_ = ((java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 23:
			managedSystemName_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 24:
			members_ = ((java.util.List) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 25:
			name_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 26:
			objectType_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 27:
			parentZone_ = ((FabricJdo) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 28:
			pk_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 29:
			primaryOwner_ = ((OrganizationalEntityJdo) (this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 30:
			priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber + jdoInheritedFieldCount);
			return;
		case 31:
			runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber + jdoInheritedFieldCount);
			return;
		case 32:
			sourceToken_ = ((java.lang.String) (this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount)));
			return;
		case 33:
			version_ = this.jdoStateManager.replacingLongField(this, fieldNumber + jdoInheritedFieldCount);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Replaces the listed fields in order; a bad number stops the loop with the earlier fields
	 * already replaced.
	 */
	@Override
	public void jdoReplaceFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; ++i)
			jdoReplaceField(fieldNumbers[i]);
	}

	/**
	 * Reverse of jdoReplaceField: hands the current value of one field to the state manager, with
	 * the same numbering and the same range check.
	 */
	@Override
	public void jdoProvideField(int fieldNumber)
	{
		if ((fieldNumber -= jdoInheritedFieldCount) < 0)
		{
			throw new IllegalArgumentException();
		}
		switch (fieldNumber)
		{
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, CICategory_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, active_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, adminState_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, assetID_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, assetTag_);
			return;
		case 6:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, bidiFlag_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, bidiFormat_);
			return;
		case 8:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, cmdbSource_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, contextIp_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, createdBy_);
			return;
		case 11:
			jdoStateManager.providedBooleanField(this, fieldNumber + jdoInheritedFieldCount, deleted_);
			return;
		case 12:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, description_);
			return;
		case 13:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, displayName_);
			return;
		case 14:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, fiberChannelPorts_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, guid_);
			return;
		case 16:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, label_);
			return;
		case 17:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastAuditState_);
			return;
		case 18:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastAuditTime_);
			return;
		case 19:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastLifecycleStateTime_);
			return;
		case 20:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, lastModifiedBy_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastModifiedTime_);
			return;
		case 22:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lifecycleState_);
			return;
		case 23:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, managedSystemName_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, members_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, name_);
			return;
		case 26:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, objectType_);
			return;
		case 27:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, parentZone_);
			return;
		case 28:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, pk_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, primaryOwner_);
			return;
		case 30:
			jdoStateManager.providedIntField(this, fieldNumber + jdoInheritedFieldCount, priority_);
			return;
		case 31:
			jdoStateManager.providedLongField(this, fieldNumber + jdoInheritedFieldCount, runId_);
			return;
		case 32:
			jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, sourceToken_);
			return;
		case 33:
			jdoStateManager.providedLongField(this, fieldNumber + jdoInheritedFieldCount, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void jdoProvideFields(int[] fieldNumbers)
	{
		// Provides the listed fields in order, with the same early stop on a bad number.
		for (int i = 0; i < fieldNumbers.length; ++i)
			jdoProvideField(fieldNumbers[i]);
	}

	/**
	 * Assigns one field from other directly, without any state manager call, so list and record
	 * fields end up shared by both instances.
	 */
	protected void jdoCopyField(ZoneJdo other, int fieldNumber)
	{
		if ((fieldNumber -= jdoInheritedFieldCount) < 0)
		{
			throw new IllegalArgumentException();
		}
		switch (fieldNumber)
		{
		case 0:
			CDMSource_ = other.CDMSource_;
			return;
		case 1:
			CICategory_ = other.CICategory_;
			return;
		case 2:
			active_ = other.active_;
			return;
		case 3:
			adminState_ = other.adminState_;
			return;
		case 4:
			assetID_ = other.assetID_;
			return;
		case 5:
			assetTag_ = other.assetTag_;
			return;
		case 6:
			bidiFlag_ = other.bidiFlag_;
			return;
		case 7:
			bidiFormat_ = other.bidiFormat_;
			return;
		case 8:
			cmdbSource_ = other.cmdbSource_;
			return;
		case 9:
			contextIp_ = other.contextIp_;
			return;
		case 10:
			createdBy_ = other.createdBy_;
			return;
		case 11:
			deleted_ = other.deleted_;
			return;
		case 12:
			description_ = other.description_;
			return;
		case 13:
			displayName_ = other.displayName_;
			return;
		case 14:
			fiberChannelPorts_ = other.fiberChannelPorts_;
			return;
		case 15:
			guid_ = other.guid_;
			return;
		case 16:
			label_ = other.label_;
			return;
		case 17:
			lastAuditState_ = other.lastAuditState_;
			return;
		case 18:
			lastAuditTime_ = other.lastAuditTime_;
			return;
		case 19:
			lastLifecycleStateTime_ = other.lastLifecycleStateTime_;
			return;
		case 20:
			lastModifiedBy_ = other.lastModifiedBy_;
			return;
		case 21:
			lastModifiedTime_ = other.lastModifiedTime_;
			return;
		case 22:
			lifecycleState_ = other.lifecycleState_;
			return;
		case 23:
			managedSystemName_ = other.managedSystemName_;
			return;
		case 24:
			members_ = other.members_;
			return;
		case 25:
			name_ = other.name_;
			return;
		case 26:
			objectType_ = other.objectType_;
			return;
		case 27:
			parentZone_ = other.parentZone_;
			return;
		case 28:
			pk_ = other.pk_;
			return;
		case 29:
			primaryOwner_ = other.primaryOwner_;
			return;
		case 30:
			priority_ = other.priority_;
			return;
		case 31:
			runId_ = other.runId_;
			return;
		case 32:
			sourceToken_ = other.sourceToken_;
			return;
		case 33:
			version_ = other.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must be managed by the same non-null state manager. A different manager gives
	 * IllegalArgumentException and no manager gives IllegalStateException, both before any field
	 * is copied. A pc that is not a ZoneJdo throws ClassCastException.
	 */
	@Override
	public void jdoCopyFields(java.lang.Object pc, int[] fieldNumbers)
	{
		ZoneJdo other = (ZoneJdo) pc;
		if (other.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; ++i)
			jdoCopyField(other, fieldNumbers[i]);
	}

	/**
	 * Like the state queries below, it answers for an unmanaged instance without a state manager:
	 * null for identifiers and false for every status test.
	 */
	@Override
	public javax.jdo.PersistenceManager jdoGetPersistenceManager()
	{
		return (this.jdoStateManager == null) ? null : this.jdoStateManager.getPersistenceManager((javax.jdo.spi.PersistenceCapable) this);
	}

	@Override
	public java.lang.Object jdoGetObjectId()
	{
		return (this.jdoStateManager == null) ? null : this.jdoStateManager.getObjectId((javax.jdo.spi.PersistenceCapable) this);
	}

	@Override
	public java.lang.Object jdoGetTransactionalObjectId()
	{
		return (this.jdoStateManager == null) ? null : this.jdoStateManager.getTransactionalObjectId((javax.jdo.spi.PersistenceCapable) this);
	}

	@Override
	public boolean jdoIsDeleted()
	{
		return (this.jdoStateManager == null) ? false : this.jdoStateManager.isDeleted((javax.jdo.spi.PersistenceCapable) this);
	}

	@Override
	public boolean jdoIsDirty()
	{
		return (this.jdoStateManager == null) ? false : this.jdoStateManager.isDirty((javax.jdo.spi.PersistenceCapable) this);
	}

	@Override
	public boolean jdoIsNew()
	{
		return (this.jdoStateManager == null) ? false : this.jdoStateManager.isNew((javax.jdo.spi.PersistenceCapable) this);
	}

	@Override
	public boolean jdoIsPersistent()
	{
		return (this.jdoStateManager == null) ? false : this.jdoStateManager.isPersistent((javax.jdo.spi.PersistenceCapable) this);
	}

	@Override
	public boolean jdoIsTransactional()
	{
		return (this.jdoStateManager == null) ? false : this.jdoStateManager.isTransactional((javax.jdo.spi.PersistenceCapable) this);
	}

	public void jdoPreSerialize()
	{
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.preSerialize((javax.jdo.spi.PersistenceCapable) this);
	}

	/**
	 * Without a state manager there is nothing to track, so the call is ignored.
	 */
	@Override
	public void jdoMakeDirty(java.lang.String fieldName)
	{
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.makeDirty((javax.jdo.spi.PersistenceCapable) this, fieldName);
	}

	@Override
	public void jdoReplaceFlags()
	{
		if (this.jdoStateManager == null)
			return;
		this.jdoFlags = this.jdoStateManager.replacingFlags((javax.jdo.spi.PersistenceCapable) this);
	}

	/**
	 * A managed instance lets its current state manager decide on the replacement. An unmanaged
	 * one accepts the new manager directly, after a JDOPermission SET_STATE_MANAGER check when a
	 * security manager is installed. The method is synchronized, so two threads cannot attach
	 * managers to the same instance at once.
	 */
	@Override
	public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager stateManager) throws java.lang.SecurityException
	{
		if (this.jdoStateManager != null)
		{
			this.jdoStateManager = this.jdoStateManager.replacingStateManager((javax.jdo.spi.PersistenceCapable) this, stateManager);
		}
		else
		{
			java.lang.SecurityManager securityManager = java.lang.System.getSecurityManager();
			if (securityManager != null)
				securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
			this.jdoStateManager = stateManager;
		}
	}

	/**
	 * Fetches field 28, pk_, from the supplier into the ZoneJdoKey, since pk_ is the only key
	 * field.
	 */
	@Override
	public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier supplier, java.lang.Object objectId)
	{
		ZoneJdoKey key = (ZoneJdoKey) objectId;
		key.pk_ = supplier.fetchStringField(28 + jdoInheritedFieldCount);
	}

	/**
	 * Copies pk_ from this instance into the key.
	 */
	@Override
	public void jdoCopyKeyFieldsToObjectId(java.lang.Object objectId)
	{
		ZoneJdoKey key = (ZoneJdoKey) objectId;
		int inheritedFieldCount = jdoInheritedFieldCount;
		key.pk_ = pk_;
	}

	/**
	 * Hands the key's pk_ to the consumer as field 28.
	 */
	@Override
	public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer consumer, java.lang.Object objectId)
	{
		ZoneJdoKey key = (ZoneJdoKey) objectId;
		consumer.storeStringField(28 + jdoInheritedFieldCount, key.pk_);
	}

	/**
	 * Sets pk_ straight from the key; jdoNewInstance uses this to give a new managed instance its
	 * key.
	 */
	public void jdoCopyKeyFieldsFromObjectId(java.lang.Object objectId)
	{
		ZoneJdoKey key = (ZoneJdoKey) objectId;
		pk_ = key.pk_;
	}

	/**
	 * Builds a key from its string form.
	 */
	public java.lang.Object jdoNewObjectIdInstance(java.lang.String keyString)
	{
		return new ZoneJdoKey(keyString);
	}

	@Override
	public java.lang.Object jdoNewObjectIdInstance()
	{
		return new ZoneJdoKey();
	}

	/**
	 * Read accessor pattern, shown for field 0. With flags of 0 or below, or without a state
	 * manager, the field is returned as is. Otherwise it is returned when the state manager
	 * reports it loaded, and fetched through getStringField when not. The other scalar read
	 * accessors differ only in field number and value kind.
	 */
	public static final java.lang.String jdoGetCDMSource_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.CDMSource_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.CDMSource_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
		{
			return jdo.CDMSource_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
	}

	/**
	 * Write accessor pattern. With flags exactly 0, or without a state manager, the field is
	 * assigned directly. Otherwise the state manager receives the old and new values and performs
	 * the write itself, so it can track the change. The other scalar write accessors follow this
	 * with their own field numbers.
	 */
	public static final void jdoSetCDMSource_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.CDMSource_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.CDMSource_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
	}

	public static final java.lang.String jdoGetCICategory_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.CICategory_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.CICategory_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
		{
			return jdo.CICategory_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_);
	}

	public static final void jdoSetCICategory_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.CICategory_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.CICategory_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_, value);
	}

	/**
	 * Boxed fields are loaded through getObjectField and cast back; null still means unset.
	 */
	public static final java.lang.Boolean jdoGetactive_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.active_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.active_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2))
		{
			return jdo.active_;
		}
		return (java.lang.Boolean) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.active_);
	}

	public static final void jdoSetactive_(ZoneJdo jdo, java.lang.Boolean value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.active_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.active_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.active_, value);
	}

	public static final java.lang.Integer jdoGetadminState_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.adminState_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.adminState_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3))
		{
			return jdo.adminState_;
		}
		return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 3, jdo.adminState_);
	}

	public static final void jdoSetadminState_(ZoneJdo jdo, java.lang.Integer value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.adminState_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.adminState_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.adminState_, value);
	}

	public static final java.lang.String jdoGetassetID_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.assetID_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.assetID_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
		{
			return jdo.assetID_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.assetID_);
	}

	public static final void jdoSetassetID_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.assetID_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.assetID_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.assetID_, value);
	}

	public static final java.lang.String jdoGetassetTag_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.assetTag_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.assetTag_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5))
		{
			return jdo.assetTag_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.assetTag_);
	}

	public static final void jdoSetassetTag_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.assetTag_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.assetTag_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.assetTag_, value);
	}

	public static final java.lang.Integer jdoGetbidiFlag_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.bidiFlag_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.bidiFlag_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6))
		{
			return jdo.bidiFlag_;
		}
		return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(ZoneJdo jdo, java.lang.Integer value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.bidiFlag_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.bidiFlag_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFlag_, value);
	}

	public static final java.lang.String jdoGetbidiFormat_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.bidiFormat_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.bidiFormat_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7))
		{
			return jdo.bidiFormat_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.bidiFormat_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.bidiFormat_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFormat_, value);
	}

	public static final java.lang.String jdoGetcmdbSource_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.cmdbSource_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.cmdbSource_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8))
		{
			return jdo.cmdbSource_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.cmdbSource_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.cmdbSource_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.cmdbSource_, value);
	}

	public static final java.lang.String jdoGetcontextIp_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.contextIp_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.contextIp_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9))
		{
			return jdo.contextIp_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.contextIp_);
	}

	public static final void jdoSetcontextIp_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.contextIp_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.contextIp_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.contextIp_, value);
	}

	public static final java.lang.String jdoGetcreatedBy_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.createdBy_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.createdBy_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10))
		{
			return jdo.createdBy_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.createdBy_);
	}

	public static final void jdoSetcreatedBy_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.createdBy_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.createdBy_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.createdBy_, value);
	}

	/**
	 * The field is a primitive boolean, so an unset value cannot be told apart from false, and
	 * getBooleanField performs the load.
	 */
	public static final boolean jdoGetdeleted_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.deleted_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.deleted_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11))
		{
			return jdo.deleted_;
		}
		return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 11, jdo.deleted_);
	}

	public static final void jdoSetdeleted_(ZoneJdo jdo, boolean value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.deleted_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.deleted_ = value;
			return;
		}
		jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 11, jdo.deleted_, value);
	}

	public static final java.lang.String jdoGetdescription_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.description_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.description_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12))
		{
			return jdo.description_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.description_);
	}

	public static final void jdoSetdescription_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.description_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.description_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.description_, value);
	}

	public static final java.lang.String jdoGetdisplayName_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.displayName_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.displayName_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13))
		{
			return jdo.displayName_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.displayName_);
	}

	public static final void jdoSetdisplayName_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.displayName_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.displayName_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.displayName_, value);
	}

	/**
	 * List accessors skip the flag test: whenever a state manager is attached and the list is not
	 * loaded, it is fetched from the manager, whatever jdoFlags holds.
	 */
	public static final java.util.List jdoGetfiberChannelPorts_(ZoneJdo jdo)
	{
		if (jdo.jdoStateManager == null)
		{
			return jdo.fiberChannelPorts_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14))
		{
			return jdo.fiberChannelPorts_;
		}
		return (java.util.List) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 14, jdo.fiberChannelPorts_);
	}

	/**
	 * Likewise, any attached state manager sees every list assignment, whatever jdoFlags holds.
	 */
	public static final void jdoSetfiberChannelPorts_(ZoneJdo jdo, java.util.List value)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.fiberChannelPorts_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.fiberChannelPorts_, value);
	}

	/**
	 * Field 15. versionedJdoExists, copyJdo and compareJdo read the guid string through this
	 * accessor.
	 */
	public static final java.lang.String jdoGetguid_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.guid_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.guid_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15))
		{
			return jdo.guid_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_);
	}

	public static final void jdoSetguid_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.guid_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.guid_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_, value);
	}

	public static final java.lang.String jdoGetlabel_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.label_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.label_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16))
		{
			return jdo.label_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_);
	}

	public static final void jdoSetlabel_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.label_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.label_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_, value);
	}

	public static final java.lang.Integer jdoGetlastAuditState_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastAuditState_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.lastAuditState_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17))
		{
			return jdo.lastAuditState_;
		}
		return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastAuditState_);
	}

	public static final void jdoSetlastAuditState_(ZoneJdo jdo, java.lang.Integer value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.lastAuditState_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.lastAuditState_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastAuditState_, value);
	}

	public static final java.lang.Long jdoGetlastAuditTime_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastAuditTime_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.lastAuditTime_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18))
		{
			return jdo.lastAuditTime_;
		}
		return (java.lang.Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastAuditTime_);
	}

	public static final void jdoSetlastAuditTime_(ZoneJdo jdo, java.lang.Long value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.lastAuditTime_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.lastAuditTime_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastAuditTime_, value);
	}

	public static final java.lang.Long jdoGetlastLifecycleStateTime_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastLifecycleStateTime_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.lastLifecycleStateTime_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19))
		{
			return jdo.lastLifecycleStateTime_;
		}
		return (java.lang.Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastLifecycleStateTime_);
	}

	public static final void jdoSetlastLifecycleStateTime_(ZoneJdo jdo, java.lang.Long value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.lastLifecycleStateTime_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.lastLifecycleStateTime_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastLifecycleStateTime_, value);
	}

	public static final java.lang.String jdoGetlastModifiedBy_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastModifiedBy_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.lastModifiedBy_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20))
		{
			return jdo.lastModifiedBy_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.lastModifiedBy_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.lastModifiedBy_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.lastModifiedBy_, value);
	}

	public static final java.lang.Long jdoGetlastModifiedTime_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastModifiedTime_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.lastModifiedTime_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21))
		{
			return jdo.lastModifiedTime_;
		}
		return (java.lang.Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(ZoneJdo jdo, java.lang.Long value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.lastModifiedTime_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.lastModifiedTime_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastModifiedTime_, value);
	}

	public static final java.lang.Integer jdoGetlifecycleState_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lifecycleState_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.lifecycleState_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22))
		{
			return jdo.lifecycleState_;
		}
		return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 22, jdo.lifecycleState_);
	}

	public static final void jdoSetlifecycleState_(ZoneJdo jdo, java.lang.Integer value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.lifecycleState_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.lifecycleState_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.lifecycleState_, value);
	}

	/**
	 * Field 23. The key-matching code reads it the same way as the name, so an unset value reads
	 * as null.
	 */
	public static final java.lang.String jdoGetmanagedSystemName_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.managedSystemName_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.managedSystemName_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23))
		{
			return jdo.managedSystemName_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.managedSystemName_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.managedSystemName_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_, value);
	}

	/**
	 * Same state-manager rule as the port list, for field 24.
	 */
	public static final java.util.List jdoGetmembers_(ZoneJdo jdo)
	{
		if (jdo.jdoStateManager == null)
		{
			return jdo.members_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24))
		{
			return jdo.members_;
		}
		return (java.util.List) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 24, jdo.members_);
	}

	public static final void jdoSetmembers_(ZoneJdo jdo, java.util.List value)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.members_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 24, jdo.members_, value);
	}

	/**
	 * Field 25. sameJdo, similarJdo and compareJdo read the name through this accessor rather than
	 * getName, so an unset name reads as null instead of throwing.
	 */
	public static final java.lang.String jdoGetname_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.name_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.name_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25))
		{
			return jdo.name_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 25, jdo.name_);
	}

	public static final void jdoSetname_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.name_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.name_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 25, jdo.name_, value);
	}

	public static final java.lang.String jdoGetobjectType_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.objectType_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.objectType_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26))
		{
			return jdo.objectType_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 26, jdo.objectType_);
	}

	public static final void jdoSetobjectType_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.objectType_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.objectType_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.objectType_, value);
	}

	/**
	 * Record references follow the list rule too: field 27 is fetched from the state manager
	 * whenever one is attached and the field is not loaded.
	 */
	public static final FabricJdo jdoGetparentZone_(ZoneJdo jdo)
	{
		if (jdo.jdoStateManager == null)
		{
			return jdo.parentZone_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27))
		{
			return jdo.parentZone_;
		}
		return (FabricJdo) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 27, jdo.parentZone_);
	}

	public static final void jdoSetparentZone_(ZoneJdo jdo, FabricJdo value)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.parentZone_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 27, jdo.parentZone_, value);
	}

	/**
	 * The key field is always read straight from the instance, with no flag test and no loaded
	 * test.
	 */
	public static final java.lang.String jdoGetpk_(ZoneJdo jdo)
	{
		return jdo.pk_;
	}

	/**
	 * With a state manager attached, writes go through setStringField for field 28, so the manager
	 * sees key changes such as the one persistJdo makes when it replaces a record of a superclass.
	 */
	public static final void jdoSetpk_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.pk_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.pk_, value);
	}

	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(ZoneJdo jdo)
	{
		if (jdo.jdoStateManager == null)
		{
			return jdo.primaryOwner_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 29))
		{
			return jdo.primaryOwner_;
		}
		return (OrganizationalEntityJdo) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 29, jdo.primaryOwner_);
	}

	public static final void jdoSetprimaryOwner_(ZoneJdo jdo, OrganizationalEntityJdo value)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.primaryOwner_ = value;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 29, jdo.primaryOwner_, value);
	}

	/**
	 * Field 30, read by persistJdo when deciding whether an incoming request may overwrite stored
	 * values.
	 */
	public static final int jdoGetpriority_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.priority_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.priority_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 30))
		{
			return jdo.priority_;
		}
		return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount + 30, jdo.priority_);
	}

	public static final void jdoSetpriority_(ZoneJdo jdo, int value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.priority_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.priority_ = value;
			return;
		}
		jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 30, jdo.priority_, value);
	}

	/**
	 * Field 31, compared with the request's run id after an in-place update in persistJdo.
	 */
	public static final long jdoGetrunId_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.runId_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.runId_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 31))
		{
			return jdo.runId_;
		}
		return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 31, jdo.runId_);
	}

	public static final void jdoSetrunId_(ZoneJdo jdo, long value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.runId_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.runId_ = value;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 31, jdo.runId_, value);
	}

	public static final java.lang.String jdoGetsourceToken_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.sourceToken_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.sourceToken_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 32))
		{
			return jdo.sourceToken_;
		}
		return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 32, jdo.sourceToken_);
	}

	public static final void jdoSetsourceToken_(ZoneJdo jdo, java.lang.String value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sourceToken_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sourceToken_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 32, jdo.sourceToken_, value);
	}

	/**
	 * Field 33, the highest number; jdoGetManagedFieldCount returns one more than it.
	 */
	public static final long jdoGetversion_(ZoneJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.version_;
		}
		if (jdo.jdoStateManager == null)
		{
			return jdo.version_;
		}
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 33))
		{
			return jdo.version_;
		}
		return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 33, jdo.version_);
	}

	public static final void jdoSetversion_(ZoneJdo jdo, long value)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.version_ = value;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.version_ = value;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 33, jdo.version_, value);
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This instance never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into its string form first, so a null argument becomes the key
	 * string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty pair map, as compareJdo does.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already in refMap gives an empty result. Otherwise compareJdo stores its result
        // for the pair first, and the put below stores the same result object again.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
