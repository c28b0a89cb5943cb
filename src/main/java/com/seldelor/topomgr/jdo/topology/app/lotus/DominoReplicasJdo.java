/*
 * Converts a DominoReplicas model object into a persistent JDO row and back, and carries the JDO
 * state-manager plumbing for its 38 persistent fields. Persisting starts in persistJdo. It
 * persists the parent first, then looks for a row with the object's guid, first in the pending
 * JdoUpdateMap and then in the store. It then either queues a new row or queues field updates on
 * the row it found, and the three-argument overload flushes the whole map through
 * updatePersistentStore. updateJdoByObj decides field by field whether an incoming value replaces
 * the stored one, using an overwrite flag derived from request priority and the row's deleted
 * state. The find and sameJdo methods match rows by guid or by parent, compareJdo lists field
 * differences between two rows, and outside field access goes through static jdoGet/jdoSet pairs
 * that consult the StateManager once the instance is managed.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoReplicas;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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
import javax.jdo.spi.PersistenceCapable;

/**
 * Implementing the model interface lets a row be returned wherever a DominoReplicas is expected.
 * Implementing PersistenceCapable lets a JDO StateManager read, replace and track each persistent
 * field by its number, through the methods at the end of the class.
 */
public class DominoReplicasJdo extends BaseJdo implements DominoReplicas, PersistenceCapable {

	/**
	 * This object's Logger
	 */
	private static Logger log_ = LogFactory.getLogger(DominoReplicasJdo.class);
	
	
	/** -- Variables for JDO --- **/
	/**
	 * The Object Class this Jdo represents
	 */
	static final String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.app.lotus.DominoReplicas";
	
	@Override
	public String getClassName() {
		// The value is the fully qualified name of the model interface, not the name of this JDO
		// class.
		return OBJECT_CLASS_NAME;
	}
 	
 	/**
	 * The Version attribute
	 */
	public long version_;
	
	/**
	 * The Primary key for DO row of type DominoReplicasJdo
	 */ 
	public String pk_;
	
	/**
	 * The deleted attribute
	 */
	public boolean deleted_;

	/**
	 * The runID attribute
	 */
	public long runId_;
	
	/**
	 * The priority attribute
	 */
	public int priority_;
	
	/**
	 * The cmdbSource attribute
	 */
	public String cmdbSource_;
	
	/**
	 * The user name of the user who created this object, or "system".
	 */
	public String createdBy_;
	
	/**
	 * The time this object was last modified.
	 */
	public Long lastModifiedTime_;
	
	/**
	 * The user name of the last modifier of this object.
	 */
	public String lastModifiedBy_;
	
	/**
	 * The displayName_ attribute.
	 */
	public String displayName_;
	/**
	 * The enabled4 attribute.
	 */
	public Integer enabled4_;
	/**
	 * The addressBook4 attribute.
	 */
	public String addressBook4_;
	/**
	 * The addressBook0 attribute.
	 */
	public String addressBook0_;
	/**
	 * The databaseLinks attribute.
	 */
	public String databaseLinks_;
	/**
	 * The addressBook3 attribute.
	 */
	public String addressBook3_;
	/**
	 * The serverName4 attribute.
	 */
	public String serverName4_;
	/**
	 * The serverName2 attribute.
	 */
	public String serverName2_;
	/**
	 * The enabled2 attribute.
	 */
	public Integer enabled2_;
	/**
	 * The serverName3 attribute.
	 */
	public String serverName3_;
	/**
	 * The addressBook2 attribute.
	 */
	public String addressBook2_;
	/**
	 * The serverName1 attribute.
	 */
	public String serverName1_;
	/**
	 * The enabled3 attribute.
	 */
	public Integer enabled3_;
	/**
	 * The enabled1 attribute.
	 */
	public Integer enabled1_;
	/**
	 * The addressBook1 attribute.
	 */
	public String addressBook1_;
	/**
	 * The serverName0 attribute.
	 */
	public String serverName0_;
	/**
	 * The attribute of type DirectoryAssistance that is used in the parent relationship (of type DominoReplicas).
	 */
	public DirectoryAssistanceJdo parentDominoReplicas_;
	/**
	 * The enabled0 attribute.
	 */
	public Integer enabled0_;
	/**
	 * The managedSystemName attribute.
	 */
	public String managedSystemName_;
	/**
	 * The contextIp attribute.
	 */
	public String contextIp_;
	/**
	 * The objectType attribute.
	 */
	public String objectType_;
	/**
	 * The bidiFormat attribute.
	 */
	public String bidiFormat_;
	/**
	 * The CDMSource attribute.
	 */
	public String CDMSource_;
	/**
	 * The label attribute.
	 */
	public String label_;
	/**
	 * The bidiFlag attribute.
	 */
	public Integer bidiFlag_;
	/**
	 * The description attribute.
	 */
	public String description_;
	/**
	 * The guid attribute.
	 */
	public String guid_;
	/**
	 * The adminState attribute.
	 */
	public Integer adminState_;
	/**
	 * The sourceToken attribute.
	 */
	public String sourceToken_;
	
				 
	/**				
	 * Creates a DominoReplicasJdo with the Guid given if the Guid is not null.
	 * Otherwise, a Guid will be created for the object.
	 *
	 * @param guid - The Guid to give the object
	 * @param ctx - The topology action context
	 */
	public DominoReplicasJdo(Guid guid, TopologyActionContext ctx)
	{
		// Every step shares one try block. Any exception, including a NullPointerException from a
		// null ctx or from a context without a request context, is logged and swallowed, and the
		// fields after the failing step keep their defaults.
		try
		{
			// Before storing the object, need to set Guid and Pk
			if (guid == null) {
				// A null guid gets a fresh identifier from IdGenerator, wrapped by the inherited
				// constructGuid, so each construction without a guid yields a new identity.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is derived from the guid assigned just above and the context
			// version, so the guid must be set first; otherwise getGuid throws
			// AttributeNotSetException and the rest of the constructor is skipped.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			// Version, run id, priority and context IP are all stamped from the action context.
			// persistJdo later compares the stored priority and run id with those of each new
			// request touching the same guid.
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			// A new row starts undeleted, even when it reuses the guid of a row that persistJdo is
			// replacing.
			setDeleted(false);
			
			// Only a session context that reports a regular user is recorded by user name. A
			// missing session context, or a session that is not a regular user, records "system".
			if ((ctx.getSessionContext() != null) &&
				(ctx.getSessionContext().isRegularUser()))
				{
					setCreatedBy(ctx.getSessionContext().getUserName());
				}
				else
				{
					setCreatedBy("system");
				}
			
			// LastModifiedBy is the userID or "system"
			setLastModifiedBy(getCreatedBy());
			
			// The creation time is milliseconds since the epoch, boxed into lastModifiedTime_. The
			// modifier recorded just above is a copy of the creator, so a fresh row shows the same
			// user in both fields.
			setLastModifiedTime(System.currentTimeMillis());
		}
		catch (Exception ex)
		{
			// The failure is only logged under Jdo.E.0. The caller receives the object anyway and
			// cannot tell from the result that construction stopped early.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	
	}
	
	
				 
	/**				
	 * Creates a new DominoReplicasJdo.
	 */
	public DominoReplicasJdo()
	{
		// no action taken here
	}
	
 	
	/**
	 * Returns the version
	 */
	public long getVersion() {
		return version_;
	}
	
	/**
	 * Sets the version
	 * @param version Holds value of property version_.
	 */
	public void setVersion(long version) {
		// The version is one input to the primary key built in the constructor; changing it here
		// does not rebuild pk_.
		version_ = version;
	}
	
	/**
	 * Returns the Pk
	 */
	public String getPk() {
		return pk_;
	}
	
	/**
	 * Sets the Pk
	 * @param pk Holds value of property pk_.
	 */
	public void setPk(String pk) {
		// The morph branch of persistJdo calls this to give a replacement row the key of the row
		// it replaces, overriding the key the constructor derived.
		pk_ = pk;
	}
	
	/**
	 * Returns the deleted
	 */
	public boolean getDeleted() {
		return deleted_;
	}
	
	/**
	 * Sets the deleted
	 * @param deleted Holds value of property deleted_.
	 */
	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}

	/**
	 * Marks this JDO as deleted
	 */
	public void delete() {
		// Only the flag changes. No guid is reported anywhere, unlike the overload that also fills
		// a removed set.
		deleted_ = true;
	}	

	/**
	 * Marks this JDO as deleted and records its Guid in the removed set
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException{
		// The flag is set before the guid is read. If getGuid throws AttributeNotSetException, the
		// object stays marked deleted but its guid never reaches removedGuidSet.
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}	
	
	/**
	 * Clears the deleted flag
	 */
	public void undelete() {
		// Clears the flag set by either delete overload; restoreJdo delegates here.
		deleted_ = false;
	}
	
	/**
	 * Returns the runId
	 */
	public long getRunId() {
		// persistJdo compares this value with the request's run id and queues a runId update when
		// they differ, so a row touched by a later run carries that run's id.
		return runId_;
	}
	
	/**
	 * Sets the runId
	 * @param id Holds value of property runId_.
	 */
	public void setRunId(long id) {
		runId_ = id;
	}

	/**
	 * Returns the priority
	 */
	public int getPriority() {
		// Lower numbers take precedence. persistJdo overwrites attributes when the request
		// priority is less than or equal to this value, and lowers this value when the request's
		// is strictly smaller.
		return priority_;
	}
	
	/**
	 * Sets the priority
	 * @param priority Holds value of property priority_.
	 */
	public void setPriority(int priority) {
		priority_ = priority;
	}

	/**
	 * Returns the Guid of the cmdbSource
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		// The source is stored as the guid's string form. A null field returns null instead of
		// throwing, unlike the attribute getters in this class.
		if (cmdbSource_ == null)
			return null;
		
			try {
				// Each call parses a new Guid from the stored string, so two calls return two
				// distinct Guid objects.
				return new Guid(cmdbSource_);
			} catch (GuidFormatException ex) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
				// A malformed stored string is logged with its value and the GuidFormatException
				// is rethrown. getGuid, by contrast, turns the same kind of failure into
				// AttributeNotSetException.
				throw ex;
			}
	}

	/**
	 * Sets the cmdbSource
	 * @param cmdbSource
	 */
	public void setCmdbSource(Guid cmdbSource) {
		// A null argument throws NullPointerException on toString, so this setter cannot clear the
		// source.
		cmdbSource_ = cmdbSource.toString();
	}
	
	/**
	 * Returns the createdBy
	 */
	public String getCreatedBy() {
		return createdBy_;
	}

	/**
	 * Returns the lastModifiedTime
	 */
	public long getLastModifiedTime() {
		// Unboxes the stored Long. On an instance built with the no-argument constructor and never
		// stamped, lastModifiedTime_ is null and this throws NullPointerException.
		return lastModifiedTime_.longValue();
	}

	/**
	 * Returns the lastModifiedBy
	 */
	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	/**
	 * Sets the createdBy
	 * @param createdBy Holds value of property createdBy_.
	 */
	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	/**
	 * Sets the lastModifiedTime
	 */
	public void setLastModifiedTime(long time) {
		// Boxes the primitive into the Long field. Any long is accepted, including zero and
		// negative values.
		lastModifiedTime_ = new Long(time);
	}
	
	/**
	 * Sets the lastModifiedBy
	 * @param lastModifiedBy Holds value of property lastModifiedBy_.
	 */
	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	
	/**
	 * Returns the displayName, generating and storing it if it is not set
	 */
	public String getDisplayName()
			throws AttributeNotSetException {

		// The name is filled in lazily. The first call without a stored name generates one from
		// the parent chain and keeps it, so later calls return that same string even if the parent
		// changes afterwards.
		if (!hasDisplayName()) {
			// generateDisplayName throws AttributeNotSetException when no parent is set, so a row
			// with neither a name nor a parent makes this getter throw.
			displayName_ = generateDisplayName();
			// The generated name goes to the store only when a PersistenceManager manages this
			// instance. For an unmanaged instance jdoGetPersistenceManager returns null, and the
			// name stays in memory only.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				// The update also needs the guid. A missing or malformed guid_ therefore surfaces
				// here as AttributeNotSetException, even though the name itself was generated.
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
						getGuid(), displayName_);
			}
		}
		return displayName_;
	}
	
	
	/**
	 * Sets the displayName
	 * @param value Holds value of property displayName_.
	 */
	public void setDisplayName(String value)
	{
		// Setting null makes the next getDisplayName regenerate the name from the parent.
		displayName_ = value;
	}
	
	/**
	 * Returns if the displayName is set
	 */
	public boolean hasDisplayName() {
		// Any non-null string counts as set, including an empty one; only null triggers generation
		// in getDisplayName.
		if (displayName_ != null)
			return true;
		else
			return false;
	}
	
	/**
	 * Returns the Enabled4 value
	 */
	public int getEnabled4()
	 throws AttributeNotSetException
	{
	  // The Integer field doubles as a presence flag. Null means the attribute was never supplied
	  // and raises AttributeNotSetException, which is why getAllAttributes calls hasEnabled4
	  // before this getter.
	  if (enabled4_ == null)
	    throw new AttributeNotSetException();
	  return enabled4_.intValue();
	}
	
	/**
	 * Sets the Enabled4 value
	 * @param value Holds the value of the property Enabled4_.
	 */		
	public void setEnabled4(int value)
	{
	  // The int parameter cannot carry null, so this setter can mark the attribute present but
	  // never absent again. The enabled, bidiFlag and adminState setters all work this way.
	  enabled4_ = new Integer(value);
	}
	
	/**
	 * Returns if the Enabled4 is set
	 */
	public boolean hasEnabled4()
	{
	  if (enabled4_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the AddressBook4 value
	 */
	public String getAddressBook4()
	 throws AttributeNotSetException
	{
	  // String attributes follow the same presence rule as the Integer ones. Null means unset,
	  // while an empty string is a present value and is returned as is.
	  if (addressBook4_ == null)
	    throw new AttributeNotSetException();
	  return addressBook4_;
	}
	
	/**
	 * Sets the AddressBook4 value
	 * @param value Holds the value of the property AddressBook4_.
	 */		
	public void setAddressBook4(String value)
	{
	  // Unlike the int setters, passing null here clears the attribute, after which
	  // hasAddressBook4 reports false.
	  addressBook4_ = value;
	}
	
	/**
	 * Returns if the AddressBook4 is set
	 */
	public boolean hasAddressBook4()
	{
	  if (addressBook4_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the AddressBook0 value
	 */
	public String getAddressBook0()
	 throws AttributeNotSetException
	{
	  if (addressBook0_ == null)
	    throw new AttributeNotSetException();
	  return addressBook0_;
	}
	
	/**
	 * Sets the AddressBook0 value
	 * @param value Holds the value of the property AddressBook0_.
	 */		
	public void setAddressBook0(String value)
	{
	  addressBook0_ = value;
	}
	
	/**
	 * Returns if the AddressBook0 is set
	 */
	public boolean hasAddressBook0()
	{
	  if (addressBook0_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the DatabaseLinks value
	 */
	public String getDatabaseLinks()
	 throws AttributeNotSetException
	{
	  if (databaseLinks_ == null)
	    throw new AttributeNotSetException();
	  return databaseLinks_;
	}
	
	/**
	 * Sets the DatabaseLinks value
	 * @param value Holds the value of the property DatabaseLinks_.
	 */		
	public void setDatabaseLinks(String value)
	{
	  // Values set directly are stored as given. The purifyString and bidi transformation that
	  // updateJdoByObj applies to incoming model values do not happen on this path.
	  databaseLinks_ = value;
	}
	
	/**
	 * Returns if the DatabaseLinks is set
	 */
	public boolean hasDatabaseLinks()
	{
	  if (databaseLinks_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the AddressBook3 value
	 */
	public String getAddressBook3()
	 throws AttributeNotSetException
	{
	  if (addressBook3_ == null)
	    throw new AttributeNotSetException();
	  return addressBook3_;
	}
	
	/**
	 * Sets the AddressBook3 value
	 * @param value Holds the value of the property AddressBook3_.
	 */		
	public void setAddressBook3(String value)
	{
	  addressBook3_ = value;
	}
	
	/**
	 * Returns if the AddressBook3 is set
	 */
	public boolean hasAddressBook3()
	{
	  if (addressBook3_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the ServerName4 value
	 */
	public String getServerName4()
	 throws AttributeNotSetException
	{
	  if (serverName4_ == null)
	    throw new AttributeNotSetException();
	  return serverName4_;
	}
	
	/**
	 * Sets the ServerName4 value
	 * @param value Holds the value of the property ServerName4_.
	 */		
	public void setServerName4(String value)
	{
	  serverName4_ = value;
	}
	
	/**
	 * Returns if the ServerName4 is set
	 */
	public boolean hasServerName4()
	{
	  if (serverName4_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the ServerName2 value
	 */
	public String getServerName2()
	 throws AttributeNotSetException
	{
	  if (serverName2_ == null)
	    throw new AttributeNotSetException();
	  return serverName2_;
	}
	
	/**
	 * Sets the ServerName2 value
	 * @param value Holds the value of the property ServerName2_.
	 */		
	public void setServerName2(String value)
	{
	  serverName2_ = value;
	}
	
	/**
	 * Returns if the ServerName2 is set
	 */
	public boolean hasServerName2()
	{
	  if (serverName2_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the Enabled2 value
	 */
	public int getEnabled2()
	 throws AttributeNotSetException
	{
	  if (enabled2_ == null)
	    throw new AttributeNotSetException();
	  return enabled2_.intValue();
	}
	
	/**
	 * Sets the Enabled2 value
	 * @param value Holds the value of the property Enabled2_.
	 */		
	public void setEnabled2(int value)
	{
	  enabled2_ = new Integer(value);
	}
	
	/**
	 * Returns if the Enabled2 is set
	 */
	public boolean hasEnabled2()
	{
	  if (enabled2_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the ServerName3 value
	 */
	public String getServerName3()
	 throws AttributeNotSetException
	{
	  if (serverName3_ == null)
	    throw new AttributeNotSetException();
	  return serverName3_;
	}
	
	/**
	 * Sets the ServerName3 value
	 * @param value Holds the value of the property ServerName3_.
	 */		
	public void setServerName3(String value)
	{
	  serverName3_ = value;
	}
	
	/**
	 * Returns if the ServerName3 is set
	 */
	public boolean hasServerName3()
	{
	  if (serverName3_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the AddressBook2 value
	 */
	public String getAddressBook2()
	 throws AttributeNotSetException
	{
	  if (addressBook2_ == null)
	    throw new AttributeNotSetException();
	  return addressBook2_;
	}
	
	/**
	 * Sets the AddressBook2 value
	 * @param value Holds the value of the property AddressBook2_.
	 */		
	public void setAddressBook2(String value)
	{
	  addressBook2_ = value;
	}
	
	/**
	 * Returns if the AddressBook2 is set
	 */
	public boolean hasAddressBook2()
	{
	  if (addressBook2_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the ServerName1 value
	 */
	public String getServerName1()
	 throws AttributeNotSetException
	{
	  if (serverName1_ == null)
	    throw new AttributeNotSetException();
	  return serverName1_;
	}
	
	/**
	 * Sets the ServerName1 value
	 * @param value Holds the value of the property ServerName1_.
	 */		
	public void setServerName1(String value)
	{
	  serverName1_ = value;
	}
	
	/**
	 * Returns if the ServerName1 is set
	 */
	public boolean hasServerName1()
	{
	  if (serverName1_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the Enabled3 value
	 */
	public int getEnabled3()
	 throws AttributeNotSetException
	{
	  if (enabled3_ == null)
	    throw new AttributeNotSetException();
	  return enabled3_.intValue();
	}
	
	/**
	 * Sets the Enabled3 value
	 * @param value Holds the value of the property Enabled3_.
	 */		
	public void setEnabled3(int value)
	{
	  enabled3_ = new Integer(value);
	}
	
	/**
	 * Returns if the Enabled3 is set
	 */
	public boolean hasEnabled3()
	{
	  if (enabled3_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the Enabled1 value
	 */
	public int getEnabled1()
	 throws AttributeNotSetException
	{
	  if (enabled1_ == null)
	    throw new AttributeNotSetException();
	  return enabled1_.intValue();
	}
	
	/**
	 * Sets the Enabled1 value
	 * @param value Holds the value of the property Enabled1_.
	 */		
	public void setEnabled1(int value)
	{
	  enabled1_ = new Integer(value);
	}
	
	/**
	 * Returns if the Enabled1 is set
	 */
	public boolean hasEnabled1()
	{
	  if (enabled1_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the AddressBook1 value
	 */
	public String getAddressBook1()
	 throws AttributeNotSetException
	{
	  if (addressBook1_ == null)
	    throw new AttributeNotSetException();
	  return addressBook1_;
	}
	
	/**
	 * Sets the AddressBook1 value
	 * @param value Holds the value of the property AddressBook1_.
	 */		
	public void setAddressBook1(String value)
	{
	  addressBook1_ = value;
	}
	
	/**
	 * Returns if the AddressBook1 is set
	 */
	public boolean hasAddressBook1()
	{
	  if (addressBook1_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the ServerName0 value
	 */
	public String getServerName0()
	 throws AttributeNotSetException
	{
	  if (serverName0_ == null)
	    throw new AttributeNotSetException();
	  return serverName0_;
	}
	
	/**
	 * Sets the ServerName0 value
	 * @param value Holds the value of the property ServerName0_.
	 */		
	public void setServerName0(String value)
	{
	  serverName0_ = value;
	}
	
	/**
	 * Returns if the ServerName0 is set
	 */
	public boolean hasServerName0()
	{
	  if (serverName0_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the Parent
	 */
	public DirectoryAssistance getParent()
			throws AttributeNotSetException {
		// Returns the stored row reference typed as the model interface. It throws instead of
		// returning null, and generateDisplayName relies on that to stop for a parentless row.
		if (parentDominoReplicas_ == null)
			throw new AttributeNotSetException();
		return parentDominoReplicas_;
	}
	
	/**
	 * Sets the Parent
	 * @param value Holds the value of the property parentDominoReplicas_.
	 */		
	public void setParent(DirectoryAssistance value)
	{
		// The cast requires a DirectoryAssistanceJdo, so any other DirectoryAssistance
		// implementation throws ClassCastException. Null passes the cast and clears the parent.
		parentDominoReplicas_ = (DirectoryAssistanceJdo) value;
	}
	
	/**
	 * Returns if the Parent of type DirectoryAssistance is set
	 */
	public boolean hasParent()
	{
		if (parentDominoReplicas_ != null)
			return true;
		else 
			return false;
	}
	/**
	 * Returns the Enabled0 value
	 */
	public int getEnabled0()
	 throws AttributeNotSetException
	{
	  if (enabled0_ == null)
	    throw new AttributeNotSetException();
	  return enabled0_.intValue();
	}
	
	/**
	 * Sets the Enabled0 value
	 * @param value Holds the value of the property Enabled0_.
	 */		
	public void setEnabled0(int value)
	{
	  enabled0_ = new Integer(value);
	}
	
	/**
	 * Returns if the Enabled0 is set
	 */
	public boolean hasEnabled0()
	{
	  if (enabled0_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the ManagedSystemName value
	 */
	public String getManagedSystemName()
	 throws AttributeNotSetException
	{
	  if (managedSystemName_ == null)
	    throw new AttributeNotSetException();
	  return managedSystemName_;
	}
	
	/**
	 * Sets the ManagedSystemName value
	 * @param value Holds the value of the property ManagedSystemName_.
	 */		
	public void setManagedSystemName(String value)
	{
	  managedSystemName_ = value;
	}
	
	/**
	 * Returns if the ManagedSystemName is set
	 */
	public boolean hasManagedSystemName()
	{
	  if (managedSystemName_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the ContextIp value
	 */
	public String getContextIp()
	 throws AttributeNotSetException
	{
	  // The constructor stamps contextIp from the request context, so a row made by that
	  // constructor has it unless the request context supplied null.
	  if (contextIp_ == null)
	    throw new AttributeNotSetException();
	  return contextIp_;
	}
	
	/**
	 * Sets the ContextIp value
	 * @param value Holds the value of the property ContextIp_.
	 */		
	public void setContextIp(String value)
	{
	  contextIp_ = value;
	}
	
	/**
	 * Returns if the ContextIp is set
	 */
	public boolean hasContextIp()
	{
	  if (contextIp_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the ObjectType value
	 */
	public String getObjectType()
	 throws AttributeNotSetException
	{
	  if (objectType_ == null)
	    throw new AttributeNotSetException();
	  return objectType_;
	}
	
	/**
	 * Sets the ObjectType value
	 * @param value Holds the value of the property ObjectType_.
	 */		
	public void setObjectType(String value)
	{
	  objectType_ = value;
	}
	
	/**
	 * Returns if the ObjectType is set
	 */
	public boolean hasObjectType()
	{
	  if (objectType_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the BidiFormat value
	 */
	public String getBidiFormat()
	 throws AttributeNotSetException
	{
	  // updateJdoByObj reads this row's format first, and prefers it over the request's when
	  // choosing the format written onto the incoming model object.
	  if (bidiFormat_ == null)
	    throw new AttributeNotSetException();
	  return bidiFormat_;
	}
	
	/**
	 * Sets the BidiFormat value
	 * @param value Holds the value of the property BidiFormat_.
	 */		
	public void setBidiFormat(String value)
	{
	  bidiFormat_ = value;
	}
	
	/**
	 * Returns if the BidiFormat is set
	 */
	public boolean hasBidiFormat()
	{
	  if (bidiFormat_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the CDMSource value
	 */
	public String getCDMSource()
	 throws AttributeNotSetException
	{
	  if (CDMSource_ == null)
	    throw new AttributeNotSetException();
	  return CDMSource_;
	}
	
	/**
	 * Sets the CDMSource value
	 * @param value Holds the value of the property CDMSource_.
	 */		
	public void setCDMSource(String value)
	{
	  CDMSource_ = value;
	}
	
	/**
	 * Returns if the CDMSource is set
	 */
	public boolean hasCDMSource()
	{
	  if (CDMSource_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the Label value
	 */
	public String getLabel()
	 throws AttributeNotSetException
	{
	  if (label_ == null)
	    throw new AttributeNotSetException();
	  return label_;
	}
	
	/**
	 * Sets the Label value
	 * @param value Holds the value of the property Label_.
	 */		
	public void setLabel(String value)
	{
	  label_ = value;
	}
	
	/**
	 * Returns if the Label is set
	 */
	public boolean hasLabel()
	{
	  if (label_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the BidiFlag value
	 */
	public int getBidiFlag()
	 throws AttributeNotSetException
	{
	  if (bidiFlag_ == null)
	    throw new AttributeNotSetException();
	  return bidiFlag_.intValue();
	}
	
	/**
	 * Sets the BidiFlag value
	 * @param value Holds the value of the property BidiFlag_.
	 */		
	public void setBidiFlag(int value)
	{
	  bidiFlag_ = new Integer(value);
	}
	
	/**
	 * Returns if the BidiFlag is set
	 */
	public boolean hasBidiFlag()
	{
	  if (bidiFlag_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the Description value
	 */
	public String getDescription()
	 throws AttributeNotSetException
	{
	  if (description_ == null)
	    throw new AttributeNotSetException();
	  return description_;
	}
	
	/**
	 * Sets the Description value
	 * @param value Holds the value of the property Description_.
	 */		
	public void setDescription(String value)
	{
	  description_ = value;
	}
	
	/**
	 * Returns if the Description is set
	 */
	public boolean hasDescription()
	{
	  if (description_ != null)
	    return true;
	  else
	    return false;
	}

	/**
	 * Returns the Guid
	 */
	public Guid getGuid()
	throws AttributeNotSetException
	{
		// The stored string is parsed on every call. A malformed string is logged under Jdo.E.2
		// and reported as AttributeNotSetException, so callers cannot tell an absent guid from a
		// corrupt one.
		if (guid_ == null) {
			throw new AttributeNotSetException();
		} else {
			try {
				return new Guid(guid_);
			} catch (GuidFormatException ex) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
				throw new AttributeNotSetException();
			}
		}
	}
	
	/**
	 * Sets the Guid
	 * @param guid Holds value of property guid_.
	 */
	public void setGuid ( Guid guid ) {
		// Stores the string form, and null throws NullPointerException. The constructor calls this
		// before building the primary key from the guid.
		guid_ = guid.toString();
	}
	
	/**
	 * Returns if the Guid is set
	 */
	public boolean hasGuid() {
		// True for any non-null string, including one that getGuid would reject as malformed.
		if (guid_ != null)
			return true;
		else
			return false;
	}
	/**
	 * Returns the AdminState value
	 */
	public int getAdminState()
	 throws AttributeNotSetException
	{
	  if (adminState_ == null)
	    throw new AttributeNotSetException();
	  return adminState_.intValue();
	}
	
	/**
	 * Sets the AdminState value
	 * @param value Holds the value of the property AdminState_.
	 */		
	public void setAdminState(int value)
	{
	  adminState_ = new Integer(value);
	}
	
	/**
	 * Returns if the AdminState is set
	 */
	public boolean hasAdminState()
	{
	  if (adminState_ != null)
	    return true;
	  else
	    return false;
	}
	/**
	 * Returns the SourceToken value
	 */
	public String getSourceToken()
	 throws AttributeNotSetException
	{
	  if (sourceToken_ == null)
	    throw new AttributeNotSetException();
	  return sourceToken_;
	}
	
	/**
	 * Sets the SourceToken value
	 * @param value Holds the value of the property SourceToken_.
	 */		
	public void setSourceToken(String value)
	{
	  // The token map built by persistJdo does not read this field; that bookkeeping uses the
	  // incoming model object's token.
	  sourceToken_ = value;
	}
	
	/**
	 * Returns if the SourceToken is set
	 */
	public boolean hasSourceToken()
	{
	  if (sourceToken_ != null)
	    return true;
	  else
	    return false;
	}

	
	/** --------------- Utility Methods ----------------- */
	
	/**
	 * Utility method for returning all Jdos in the db
	 */
	public static Collection getAll ( TopologyActionContext ctx, boolean excludeSubclass )
	{
		// Delegates to the inherited generic query with this class and the context version.
		// excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll (DominoReplicasJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}	

	/**
	 * Utility method for returning the jdos in the db for the current runID.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// The same delegation, with the current request's run id passed alongside the version.
		return getAllWithRunId(DominoReplicasJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Utility method for garbage collecting the db
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		// This overload only fixes the class and the context version; the collection itself is
		// done by the inherited gcJdo.
		gcJdo(DominoReplicasJdo.class, ctx.getVersion(), ctx);	
	}

	/**
	 * Returns all the persistent attributes of DominoReplicasJdo
	 * @return Returns a Map of <attribute name, attribute value> pairs.
	 */
	public Map getAllAttributes()
	{
		// The 13 is only an initial capacity, and the map grows to hold every attribute that is
		// set. Keys are the field names without the trailing underscore.
		Map m = new HashMap(13);

		// deleted and version are primitives with no unset state, so they are always added without
		// a presence check.
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));

		try
		{
			// The key is put even when the value is null, because getCmdbSource returns null for
			// an absent source. Only a malformed stored string, caught below, leaves the key out.
			m.put("cmdbSource", getCmdbSource());
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try
		{
			// Each optional attribute is guarded by its has-method, so an unset attribute is
			// simply absent from the map instead of being logged as an error. int attributes are
			// boxed into Integer values.
			if (hasEnabled4())
			{
				m.put("enabled4", new Integer(getEnabled4()));
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasAddressBook4())
			{
				m.put("addressBook4", getAddressBook4());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasAddressBook0())
			{
				m.put("addressBook0", getAddressBook0());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasDatabaseLinks())
			{
				m.put("databaseLinks", getDatabaseLinks());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasAddressBook3())
			{
				m.put("addressBook3", getAddressBook3());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasServerName4())
			{
				m.put("serverName4", getServerName4());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasServerName2())
			{
				m.put("serverName2", getServerName2());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasEnabled2())
			{
				m.put("enabled2", new Integer(getEnabled2()));
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasServerName3())
			{
				m.put("serverName3", getServerName3());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasAddressBook2())
			{
				m.put("addressBook2", getAddressBook2());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasServerName1())
			{
				m.put("serverName1", getServerName1());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasEnabled3())
			{
				m.put("enabled3", new Integer(getEnabled3()));
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasEnabled1())
			{
				m.put("enabled1", new Integer(getEnabled1()));
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasAddressBook1())
			{
				m.put("addressBook1", getAddressBook1());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasServerName0())
			{
				m.put("serverName0", getServerName0());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasParent())
			{
				// The parent goes into the map as the DirectoryAssistanceJdo row reference itself,
				// not as its guid.
				m.put("parent", getParent());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasEnabled0())
			{
				m.put("enabled0", new Integer(getEnabled0()));
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasManagedSystemName())
			{
				m.put("managedSystemName", getManagedSystemName());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasContextIp())
			{
				m.put("contextIp", getContextIp());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		// createdBy is added unconditionally. A null user name is still stored under its key,
		// since HashMap accepts null values.
		m.put("createdBy", getCreatedBy());
		try
		{
			if (hasObjectType())
			{
				m.put("objectType", getObjectType());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasBidiFormat())
			{
				m.put("bidiFormat", getBidiFormat());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasCDMSource())
			{
				m.put("CDMSource", getCDMSource());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasLabel())
			{
				m.put("label", getLabel());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasBidiFlag())
			{
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasDescription())
			{
				m.put("description", getDescription());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasGuid())
			{
				// hasGuid tests only for null, so getGuid can still throw here on a malformed
				// string. That case is logged and the key is left out.
				m.put("guid", getGuid());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasAdminState())
			{
				m.put("adminState", new Integer(getAdminState()));
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		// The time is read through the static JDO accessor instead of getLastModifiedTime. An
		// unloaded field is fetched from the state manager, and a null value is stored instead of
		// failing to unbox.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try
		{
			if (hasSourceToken())
			{
				m.put("sourceToken", getSourceToken());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		try
		{
			if (hasDisplayName())
			{
				// hasDisplayName is checked first, so this call never generates a name; a missing
				// name is left out rather than computed.
				m.put("displayName", getDisplayName());
			}
		}
		catch (AttributeNotSetException ex)
		{
		
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		
 		}
		// Like createdBy, the last modifier is added unconditionally and may be null.
		m.put("lastModifiedBy", getLastModifiedBy());

		return m;
	}

	// Builds the display name from the parent's display name.
	public String generateDisplayName()
	throws AttributeNotSetException {
		// The name is built from the parent's own generateDisplayName alone; no attribute of this
		// row contributes.
		String name = "";
		String str = "";
		// getParent throws AttributeNotSetException instead of returning null. For a parentless
		// row the exception reaches the caller, and no empty name is produced.
		if (getParent() != null){
			// The recursion climbs the parent chain. For example, a parent whose generated name is
			// "P" makes str and then name equal "P" before purification.
			str = str + ((BaseJdo) getParent()).generateDisplayName();
		}
		name = name + str;
		// The joined string is passed through the inherited purifyString with the argument 192,
		// the same call updateJdoByObj makes for most incoming string attributes.
		return purifyString(name, 192);
	}

	/**
	 * Creates, populates, and persists (if necessary) DominoReplicasJdo Jdos
	 * with the Model Object Passed in.
	 */				 
	public static DominoReplicasJdo persistJdo(DominoReplicas obj, TopologyActionContext ctx)
	throws GuidExistsException, AccessException, MissingKeyException
	{
		// A fresh token map is supplied and then dropped, so callers of this overload get only the
		// returned row. persistJdo2 is the variant that returns the map.
		return persistJdo(obj, new HashMap(), ctx);
	}
	
				 
	/**
	 * Creates, populates, and persists (if necessary) DominoReplicasJdo Jdos
	 * with the Model Object Passed in.
	 */
	public static DominoReplicasJdo persistJdo(DominoReplicas obj, Map stknGuidMap, TopologyActionContext ctx)
	throws GuidExistsException, AccessException, MissingKeyException
	{
		// Set up for the establishing the same guid for objects that are alike
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// dependencyMap is a scratch argument for computeGuidResults and is not read again in this
		// method.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// guidMap holds the naming results as a List. getTopGuid and getMasterGuid read it in
			// every later lookup, so it must be passed unchanged down the call chain.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// Guid correlation runs only when aliasing is enabled in Props. A failure here is
			// logged and ends the persist with MissingKeyException.
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			// Any Throwable from naming or correlation, including Errors, is turned into
			// MissingKeyException, so the persist stops before anything is queued.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
		
		// One JdoUpdateMap collects every queued change for this object and its parents. Nothing
		// is written until updatePersistentStore runs with it.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// processedObjs starts empty, so updateJdoByObj handles each model object once within this
		// call even when the object graph reaches it twice.
		DominoReplicasJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// The flush runs before updateGuids, so an exception from the store skips the guid updates
		// below.
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		// Props is read again instead of reusing the earlier answer, so the guid update follows
		// the setting as it stands now.
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");
		// The returned row is the one the inner overload found after queuing. It may be null, in
		// which case an error was already logged.
		return jdo;
	}
	
				 
	/**
	 * Creates, populates, and persists (if necessary) DominoReplicasJdo Jdos
	 * with the Model Object Passed in.  Also, returns the JDO that was created.
	 */			
	public static DominoReplicasJdo persistJdo(DominoReplicas obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
	JdoUpdateMap updateMap, Map stknGuidMap)
	throws GuidExistsException, AccessException, MissingKeyException
	{
		// Start Parent Code
		try {
			// The parent is persisted first so that updateJdoByObj can find its row when linking.
			// A parent that cannot be read is only logged, and the child is still persisted.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// End Parent Code

		
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// The pending update map is searched before the store, so a row already queued in this
		// persist is reused instead of duplicated.
		BaseJdo existingJdo = DominoReplicasJdo.findJdo(obj, guidMap, ctx, updateMap);
		
		// Check if a Jdo for this exists or not.
		if (existingJdo == null) {
			
			//New Jdo for this object;
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top guid there is no identity to give the row, so the persist aborts with
			// MissingKeyException after logging the model object.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
			// The new row takes the top guid, and its constructor stamps version, run id,
			// priority, context IP and creator from ctx.
			DominoReplicasJdo jdo = new DominoReplicasJdo(masterGuid, ctx);

			// Data received from Source token need to be recorded
			try {
				// A source token maps to exactly one row guid. Objects without a token are pooled
				// under the empty-string key as a Set of guids.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else if (stknGuidMap.containsKey("")) {
					// For example, two tokenless objects with guids A then B give {"" -> {A}}
					// after the first call and {"" -> {A, B}} after the second. The remove and put
					// re-store the same Set instance.
					Set guids = (Set) stknGuidMap.get("");
					guids.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", guids);
				} else {
					Set guids = new HashSet();
					guids.add(masterGuid);
					stknGuidMap.put("", guids);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The insert is queued before any field update. overwrite is passed as true because
			// the new row has no stored values to protect.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// updateNow is false, so the incoming values exist only as queued updates. The new
			// object's own fields stay empty until the update map is applied.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

		// Preexisting Jdo for this object
		} else {
			// A no-op update registers the existing row in the update map alongside the real
			// updates that follow.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Data received from Source token need to be recorded
			try {
				if (obj.hasSourceToken()) {
					// Same token bookkeeping as in the new-row branch, but recording the existing
					// row's guid. If that guid cannot be read, the bookkeeping is skipped and the
					// failure logged.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else if (stknGuidMap.containsKey("")) {
					Set guids = (Set) stknGuidMap.get("");
					guids.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", guids);
				} else {
					Set guids = new HashSet();
					guids.add(existingJdo.getGuid());
					stknGuidMap.put("", guids);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Overwrite if the existing object is deleted or the request has equal or higher priority
			boolean overwrite = (existingJdo.getDeleted() || 
								 ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			
			
			// Look for deleted, runId_, and priority.  Need to set
			// the values appropriately and set the object values
			// if overwrite is applicable.
			
			// If object is deleted, undelete it.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// A deleted row is revived, and overwrite is true regardless of priority. Priority
			// only ever moves down: stored 5 with request 3 queues priority 3 and overwrites;
			// stored 3 with request 5 queues neither.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			
			// Pre-existing same object
			if (DominoReplicasJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((DominoReplicasJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				
				// Update the runID to allow for change propagation
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(DominoReplicasJdo.class)) {

				// Pre-existing relating class object
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// Create a new classed do with the GUID from the existing
				// object.  Also, create an update that will allow the morphing
				// to occur in the update map
				DominoReplicasJdo jdo;
				// Morph case: the stored row belongs to a superclass of this type. The replacement
				// takes the old guid and, through setPk, the old primary key, so it keeps the
				// existing identity instead of the key the constructor derived.
				try {
					jdo = new DominoReplicasJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without the old guid the morph cannot go ahead, so the persist aborts with
					// MissingKeyException.
					throw new MissingKeyException();
				}

				// Copy all existing attributes to the new class jdo
				existingJdo.copyJdo(jdo, updateMap);
				// Morph the data
				morphJdo(existingJdo, jdo, updateMap);
				// The copy and morph updates are queued before the incoming object is applied.
				// Request values are layered over the copied ones under the same overwrite rule.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				// Unrelated class object
				log_.debug("Want class DominoReplicasJdo, got " + existingJdo.getClass().getName());

				// Mark the existing object deleted and create a new classed do
				// with the GUID from the existing object
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				// Unrelated class: the old row is queued as deleted, and a new row of this type is
				// built with the same guid. Its key comes from the constructor, not from the old
				// row.
				try {
					DominoReplicasJdo jdo = new DominoReplicasJdo(existingJdo.getGuid(), ctx);
					// overwrite is still derived from the old row's deleted state and priority.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					// A missing guid on the old row is only logged here, while the morph branch
					// throws. The queued deletion therefore stays, and the final lookup decides
					// what is returned.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		
		// The row is looked up again after queuing, so the caller receives whichever row now holds
		// the guid: new, morphed or existing.
		BaseJdo foundJdo = DominoReplicasJdo.findJdo(obj, guidMap, ctx, updateMap);
		// A found row of another class, such as a superclass row that was not morphed, gives null.
		DominoReplicasJdo objToReturn = (foundJdo instanceof DominoReplicasJdo) ? (DominoReplicasJdo) foundJdo : null;
		if ((objToReturn == null) || (!(objToReturn instanceof DominoReplicasJdo))) {
			// The result is discarded. The call runs sameJdoTest over the queued rows, which logs
			// any parent mismatch that may explain the failed match.
			DominoReplicasJdo.findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"DominoReplicasJdo"}));
		}
		
		return objToReturn;
	}

	/**
	 * Creates, populates, and persists (if necessary) DominoReplicasJdo Jdos
	 * with the Model Object Passed in.  Also, returns a Map of Source Tokens to Guids.
	 */				 
	public static Map persistJdo2(DominoReplicas obj, TopologyActionContext ctx)
	throws GuidExistsException, AccessException, MissingKeyException
	{
		// The returned map holds each source token string mapped to a Guid, and the empty-string
		// key mapped to a Set of Guids for tokenless objects.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/** -- Other Methods -- **/

	/**
	 * Get the JDO *only* from the jdoStore based on guid
	 */
	public static BaseJdo getJdoByGuid(DominoReplicas obj, TopologyActionContext ctx)
	{
		try {
			// A model object without a guid returns null without querying the store. A guid that
			// cannot be read is logged and also returns null.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			else
				return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	
	/**
	 * Get the JDO for a model Object, using the JDO store
	 */ 
	public static BaseJdo getJdo(DominoReplicas obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// The naming results are recomputed here. Correlation is not run, and naming failures
		// return null instead of throwing as persistJdo does.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// Naming failures are logged under Jdo.E.4 and become null.
			return null;
		}
		// A null master guid with a non-null top guid returns null. When both are null,
		// MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			// Errors from the query are logged and swallowed, so a store failure looks the same to
			// the caller as no match.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}
	
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		try {
			// The guid is first resolved to its master through GuidAliasing, and the store is
			// searched by that master. No master means null.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo not found : " + guid);
				return null;
			} else {
				return getJdoByGuidInternal(master, ctx);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			// Any exception, including one from alias resolution, is logged under Jdo.E.17 and
			// reported as null.
			return null;
		}
	}
	
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try {
			// The filter restricts matches to the context version, so the same guid stored under
			// another version is not returned. The guid is a bound String parameter, while the
			// version is concatenated in as a literal.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			// The query uses the guid's string form, matching how guid_ is stored.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, DominoReplicasJdo.class, ctx.getPersistenceManager());
	
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.lotus.DominoReplicas found : " + guid);
				return result;
			} else {
				// A miss is logged only at debug level; callers treat null as not found.
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
			// Query exceptions are logged under Jdo.E.18 and returned as null.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}
	
	/**
	 * Scans the pending update map by top guid before the store. Queued rows of any class match,
	 * so a queued row of another type with the same guid is returned.
	 */
	public static BaseJdo findJdo(DominoReplicas obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()){
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// A queued row whose guid cannot be read is logged and skipped, and the scan
				// continues.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// The store fallback uses the master guid, which can differ from the top guid used for the
		// in-memory scan.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		else
			return getJdoByGuidInternal(masterGuid, ctx);
	}
	
	/**
	 * Find a JDO for a model Object, using the JDO store and existing updates
	 */
	public static BaseJdo findJdo(DominoReplicas obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// Wraps findSpecificJdo and replaces its MissingKeyException with one that names the model
		// class. A plain miss returns null.
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;

			} catch (MissingKeyException mkex) {
				missingKey = true;
		}

		if (missingKey) 
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DominoReplicas");
		else
			return null;
	}

	/**
	 * Finds a matching JDO in the update map, otherwise in the persistent store
	 */
	public static BaseJdo findSpecificJdo(DominoReplicas obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
		Map objKeys = null;
		try {
			// First check for an updated guid matching the passed object
			Set updatedJdos = updateMap.getJdos();
			
			// The parent key is resolved once before the scan and reused for every candidate; the
			// finally block clears the map afterwards.
			objKeys = DominoReplicasJdo.getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()){
				BaseJdo j = (BaseJdo)iter.next();
				// Only queued rows of this class are candidates, and they match by parent through
				// sameJdo, not by guid.
				if ((j instanceof DominoReplicasJdo) &&
					(((DominoReplicasJdo) j).sameJdo(obj, objKeys, ctx, updateMap)))
					return j;
			}

			// Now try to get a Persistent Store Jdo
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			// With no in-memory match the store is searched through getJdo. That path can throw
			// MissingKeyException when no guid can be derived at all.
			if (jdo != null) {
				return jdo;
			}

			return null;
		} finally {
			if (objKeys != null)
			{
				// The key map is emptied on every exit, including the early returns and exception
				// paths.
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	/**
	 * Find using sameJdoTest. 
	 */
	public static BaseJdo findJdoTest(DominoReplicas obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		// Pass-through to findSpecificJdoTest; a miss there returns null here too.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		
		return null;
	}

	/**
	 * Finds Jdo using sameJdoTest, otherwise in the persistent store.
	 */
	public static BaseJdo findSpecificJdoTest(DominoReplicas obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		
		Iterator iter = updatedJdos.iterator();
		
		while (iter.hasNext()) {
			
			BaseJdo j = (BaseJdo)iter.next();
			// The instanceof test uses the model interface, and the row is then cast to
			// DominoReplicasJdo for sameJdoTest.
			if (j instanceof DominoReplicas && ((DominoReplicasJdo) j).sameJdoTest(obj, ctx, updateMap))
				return j;
			
		}
		
		// Try the persistent store
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * Matches on the parent JDO found in the passed keys.  Without a parent key
	 * the objects are not the same.
	 */
	public boolean sameJdo(DominoReplicas obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Equality is decided by the parent alone; no other attribute of the model object or of
		// this row takes part.
		boolean notSame = false;
		BaseJdo objVal = null;
		BaseJdo jdoVal = null;
		
			if (!notSame){
			
						// A missing parent key means no match. This happens when the model object
						// has no parent or its parent row was not found, so two parentless objects
						// never match here.
						if (objKeys.get("parentDominoReplicas") != null) {
							objVal = (BaseJdo) objKeys.get("parentDominoReplicas");
							// The row side does not read parentDominoReplicas_ directly. It comes
							// from findLatestValue, given this row, the field name "parent", the
							// stored parent and the update map, and the result is compared with
							// jdoCompare.
							jdoVal = (BaseJdo) findLatestValue(this, "parent", parentDominoReplicas_, updateMap);
							if (!jdoCompare(objVal, jdoVal)) {
								notSame = true;
							}
						} else {
							notSame = true;
						}
					}
		
			if (notSame == false)
				return true;
			else
				return false;
	}

	/**
	 * Matches on the parent of the passed object, if it has one.
	 */
	public boolean sameJdoTest(DominoReplicas obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// Unlike sameJdo, a model object without a parent matches any row here. The parent row is
		// also looked up directly here, not taken from a precomputed key map.
		boolean notSame = false;
		BaseJdo objVal = null;
		BaseJdo jdoVal = null;
		
			if (!notSame){
			
				try {
					if (obj.hasParent()) {
						objVal = DirectoryAssistanceJdo.findJdo(obj.getParent(), ctx, updateMap);
						jdoVal = (BaseJdo) findLatestValue(this, "parent", parentDominoReplicas_, updateMap);
						if (!jdoCompare(objVal, jdoVal)) {
							notSame = true;
							// A mismatch is logged under Jdo.E.8 with both parent rows and a fresh
							// Exception, which records the stack at the point of mismatch.
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
											new Object[] { "com.seldelor.platform.model.topology.app.lotus.DominoReplicas", 
														   jdoVal, 
														   objVal }), 
										new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
									new Object[] { "com.seldelor.platform.model.topology.app.lotus.DominoReplicas", "parent" }), 
								new Exception());
					// A parent that cannot be read counts as a mismatch, after two log entries.
					notSame = true;
				}
			}
		
			if (notSame == false)
				return true;
			else
				return false;
	}



	/**
	 * Method that retrieves the existing Jdos that would be matched with the passed in Model Object
	 */
	public static Map getJdoKeys(DominoReplicas obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Only the parent key is computed. Its name must stay the same as the one sameJdo reads,
		// or no row will ever match.
		Map keys = new HashMap(13);
		
		try {
			if (obj.hasParent()) 
				keys.put("parentDominoReplicas", DirectoryAssistanceJdo.findJdo(obj.getParent(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
							new Object[] {"com.seldelor.platform.model.topology.app.lotus.DominoReplicas", "parent"}), 
					   new Exception());
		} catch (MissingKeyException mkex) {
			// A parent that cannot be resolved leaves the key out, which sameJdo then treats as
			// not the same.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		
		return keys;
	}

	/**
	 * Compares two DominoReplicasJdos.  If the jdo is similar, return true, else return false.
	 */			
	public boolean similarJdo(DominoReplicasJdo obj)
	{
		// Null is never similar. Any non-null row is, because no attribute is compared and
		// notSimilar stays false.
		if (obj == null)
			return false;
		
		// Compare all (non-key) attributes
		boolean notSimilar = false;
		
		if (notSimilar == false)
			return true;
		else
			return false;
		
	}

	/**
	 * Updates an pre-existing JDO with the passed in Object
	 * @param obj - The Object being updated
	 * @param updateMap - The update map
	 * @param updateNow - If the JDO being updated should have its values changed when queried.
	 */
	public void updateJdoByObj (DominoReplicas obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
	JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
	throws MissingKeyException
	{
		// Guards against repeats within one persist: an object already handled returns at once,
		// and the updates it queued earlier are left as they are.
		if (processedObjs.contains(obj)) return;
		
		// Each per-field handler catches only AttributeNotSetException. Anything else ends the
		// method: MissingKeyException is rethrown as is, and any other exception becomes
		// MissingKeyException.
		try {
			
			// Special case for BiDi.
			String bidiFormat = null;
			// The format comes from this row if it has one, otherwise from the request. A fixed
			// default string is used when both are null.
			if (hasBidiFormat()) 
				bidiFormat = getBidiFormat();
			else 
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			
			if (bidiFormat == null) bidiFormat = "ILYNN";
			
			// The request's flag is captured before the model object's flag is changed. Only this
			// captured value decides whether strings are transformed below.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			
			// These two calls change the caller's model object, so after the update it carries the
			// chosen format and a bidi flag of 3.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);			

			// Assign parent relationship first, then the rest will fall 
			// into place.
			try {
				if (obj.hasParent()) {
					// The parent row is found through the guid-based findJdo, which scans the
					// update map before the store.
					DirectoryAssistanceJdo parentJdo = (DirectoryAssistanceJdo) DirectoryAssistanceJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					if (parentJdo != null) {
						// The parent update is queued whenever the parent row is found, regardless
						// of overwrite. overwrite only limits the immediate assignment below.
						updateMap.add(this, 
									  new JdoParentUpdate(this, 
										  				  "parent", 
										  				  parentJdo, 
				  				  						  null,
				  				  						  false));
						// The field changes at once only when updateNow is true and either no
						// parent is stored or overwrite applies. Every caller in this class passes
						// false.
						if ((parentDominoReplicas_ == null || overwrite) && updateNow) {
							log_.debug("Updating Now parentDominoReplicas");
							parentDominoReplicas_ = parentJdo;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// The object is marked processed only after the parent step. An exception from the
			// parent lookup other than AttributeNotSetException reaches the outer handler, and the
			// object stays unmarked.
			processedObjs.add(obj);
			
			// Now asssign the rest of the attributes
			try {			
				// Each attribute follows one rule: it is skipped when the model lacks it, and
				// otherwise queued when this row has no value or overwrite is set. For example,
				// stored enabled4 1 with incoming 0 is queued only when overwrite is true.
				if (obj.hasEnabled4()) {
					if ((enabled4_ == null) || overwrite) {
									updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled4", new Integer(obj.getEnabled4())));
										if (updateNow) enabled4_ = new Integer(obj.getEnabled4());
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasAddressBook4()) {
					if ((addressBook4_ == null) || overwrite) {
									// String attributes go through purifyString with 192 first.
									// The result, not the raw value, is both queued and, when
									// updateNow is true, assigned.
									String strVal = purifyString(obj.getAddressBook4(), 192);
									// The transformation uses the model object's format and runs
									// only when the captured request flag is not 3. For example, a
									// request flag of 0 with a model format transforms every
									// string attribute below.
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofaddressBook4");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "addressBook4", strVal));
										if (updateNow) addressBook4_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasAddressBook0()) {
					if ((addressBook0_ == null) || overwrite) {
									String strVal = purifyString(obj.getAddressBook0(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofaddressBook0");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "addressBook0", strVal));
										if (updateNow) addressBook0_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasDatabaseLinks()) {
					if ((databaseLinks_ == null) || overwrite) {
									String strVal = purifyString(obj.getDatabaseLinks(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofdatabaseLinks");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "databaseLinks", strVal));
										if (updateNow) databaseLinks_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasAddressBook3()) {
					if ((addressBook3_ == null) || overwrite) {
									String strVal = purifyString(obj.getAddressBook3(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofaddressBook3");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "addressBook3", strVal));
										if (updateNow) addressBook3_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasServerName4()) {
					if ((serverName4_ == null) || overwrite) {
									String strVal = purifyString(obj.getServerName4(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofserverName4");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "serverName4", strVal));
										if (updateNow) serverName4_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasServerName2()) {
					if ((serverName2_ == null) || overwrite) {
									String strVal = purifyString(obj.getServerName2(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofserverName2");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "serverName2", strVal));
										if (updateNow) serverName2_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasEnabled2()) {
					if ((enabled2_ == null) || overwrite) {
									updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled2", new Integer(obj.getEnabled2())));
										if (updateNow) enabled2_ = new Integer(obj.getEnabled2());
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasServerName3()) {
					if ((serverName3_ == null) || overwrite) {
									String strVal = purifyString(obj.getServerName3(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofserverName3");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "serverName3", strVal));
										if (updateNow) serverName3_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasAddressBook2()) {
					if ((addressBook2_ == null) || overwrite) {
									String strVal = purifyString(obj.getAddressBook2(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofaddressBook2");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "addressBook2", strVal));
										if (updateNow) addressBook2_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasServerName1()) {
					if ((serverName1_ == null) || overwrite) {
									String strVal = purifyString(obj.getServerName1(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofserverName1");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "serverName1", strVal));
										if (updateNow) serverName1_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasEnabled3()) {
					if ((enabled3_ == null) || overwrite) {
									updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled3", new Integer(obj.getEnabled3())));
										if (updateNow) enabled3_ = new Integer(obj.getEnabled3());
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasEnabled1()) {
					if ((enabled1_ == null) || overwrite) {
									updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled1", new Integer(obj.getEnabled1())));
										if (updateNow) enabled1_ = new Integer(obj.getEnabled1());
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasAddressBook1()) {
					if ((addressBook1_ == null) || overwrite) {
									String strVal = purifyString(obj.getAddressBook1(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofaddressBook1");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "addressBook1", strVal));
										if (updateNow) addressBook1_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasServerName0()) {
					if ((serverName0_ == null) || overwrite) {
									String strVal = purifyString(obj.getServerName0(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofserverName0");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "serverName0", strVal));
										if (updateNow) serverName0_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasEnabled0()) {
					if ((enabled0_ == null) || overwrite) {
									updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled0", new Integer(obj.getEnabled0())));
										if (updateNow) enabled0_ = new Integer(obj.getEnabled0());
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasManagedSystemName()) {
					if ((managedSystemName_ == null) || overwrite) {
									String strVal = purifyString(obj.getManagedSystemName(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofmanagedSystemName");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
										if (updateNow) managedSystemName_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasContextIp()) {
					if ((contextIp_ == null) || overwrite) {
									String strVal = purifyString(obj.getContextIp(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofcontextIp");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
										if (updateNow) contextIp_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// objectType skips the overwrite test. Whenever the model has it, an update is queued
			// even over a stored value, and it is neither purified nor transformed.
			try {			
				if (obj.hasObjectType()) {
									updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
										if (updateNow) objectType_ = obj.getObjectType();
								}
			} catch (AttributeNotSetException ex) {
				// ignored
			}

			try {			
				if (obj.hasBidiFormat()) {
					if ((bidiFormat_ == null) || overwrite) {
									// The format string itself is purified and, when the request
									// flag is not 3, passed through the transformation that it
									// names.
									String strVal = purifyString(obj.getBidiFormat(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofbidiFormat");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
										if (updateNow) bidiFormat_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasCDMSource()) {
					if ((CDMSource_ == null) || overwrite) {
									String strVal = purifyString(obj.getCDMSource(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofCDMSource");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
										if (updateNow) CDMSource_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasLabel()) {
					if ((label_ == null) || overwrite) {
									String strVal = purifyString(obj.getLabel(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf oflabel");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
										if (updateNow) label_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasBidiFlag()) {
					if ((bidiFlag_ == null) || overwrite) {
									updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
										if (updateNow) bidiFlag_ = new Integer(obj.getBidiFlag());
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasDescription()) {
					if ((description_ == null) || overwrite) {
									// description goes through purifyBlob instead of purifyString
									// with 192; the bidi step that follows is the same as for the
									// other strings.
									String strVal = purifyBlob(obj.getDescription());
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofdescription");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
										if (updateNow) description_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasAdminState()) {
					if ((adminState_ == null) || overwrite) {
									updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
										if (updateNow) adminState_ = new Integer(obj.getAdminState());
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {			
				if (obj.hasSourceToken()) {
					if ((sourceToken_ == null) || overwrite) {
									String strVal = purifyString(obj.getSourceToken(), 192);
									if (obj.hasBidiFormat() && bidiFlag != 3) {
										log_.debug("BiDi Transf ofsourceToken");
										strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
									}
									updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
										if (updateNow) sourceToken_ = strVal;
								}
							}
			} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		} catch (Exception ex) {
			// Logged once under Jdo.E.10 before conversion, so callers such as persistJdo see only
			// MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
		
	}
	
	/**
	 * Copies a DominoReplicasJdo Attributes into the passed in JDO
	 */			
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Only instances of this class or a subclass can receive the copy. Any other target is
		// logged under Jdo.E.11 and left untouched.
		if (!(copyToJdo instanceof DominoReplicasJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		DominoReplicasJdo jdo = (DominoReplicasJdo) copyToJdo;

		try {
			// The parent reference is not copied directly. It is passed through
			// updateMap.checkForMorphTarget, and the copy points at whatever row that lookup
			// returns.
			if (parentDominoReplicas_ != null) 
				jdo.parentDominoReplicas_ = (DirectoryAssistanceJdo) updateMap.checkForMorphTarget(parentDominoReplicas_);

			// Each field is copied only when it is non-null here, so a null source value never
			// clears a value already in the target. References are shared, not duplicated.
			if (enabled4_ != null)
				jdo.enabled4_ = enabled4_;

			if (addressBook4_ != null)
				jdo.addressBook4_ = addressBook4_;

			if (addressBook0_ != null)
				jdo.addressBook0_ = addressBook0_;

			if (databaseLinks_ != null)
				jdo.databaseLinks_ = databaseLinks_;

			if (addressBook3_ != null)
				jdo.addressBook3_ = addressBook3_;

			if (serverName4_ != null)
				jdo.serverName4_ = serverName4_;

			if (serverName2_ != null)
				jdo.serverName2_ = serverName2_;

			if (enabled2_ != null)
				jdo.enabled2_ = enabled2_;

			if (serverName3_ != null)
				jdo.serverName3_ = serverName3_;

			if (addressBook2_ != null)
				jdo.addressBook2_ = addressBook2_;

			if (serverName1_ != null)
				jdo.serverName1_ = serverName1_;

			if (enabled3_ != null)
				jdo.enabled3_ = enabled3_;

			if (enabled1_ != null)
				jdo.enabled1_ = enabled1_;

			if (addressBook1_ != null)
				jdo.addressBook1_ = addressBook1_;

			if (serverName0_ != null)
				jdo.serverName0_ = serverName0_;

			if (enabled0_ != null)
				jdo.enabled0_ = enabled0_;

			if (managedSystemName_ != null)
				jdo.managedSystemName_ = managedSystemName_;

			if (cmdbSource_ != null)
				jdo.cmdbSource_ = cmdbSource_;

			if (contextIp_ != null)
				jdo.contextIp_ = contextIp_;

			if (createdBy_ != null)
				jdo.createdBy_ = createdBy_;

			if (objectType_ != null)
				jdo.objectType_ = objectType_;

			if (bidiFormat_ != null)
				jdo.bidiFormat_ = bidiFormat_;

			if (CDMSource_ != null)
				jdo.CDMSource_ = CDMSource_;

			if (label_ != null)
				jdo.label_ = label_;

			if (bidiFlag_ != null)
				jdo.bidiFlag_ = bidiFlag_;

			if (description_ != null)
				jdo.description_ = description_;

			// guid_ is copied, but pk_, version_, deleted_, runId_ and priority_ are not, so the
			// target keeps the key and stamps it already has. persistJdo sets the morph target's
			// key itself.
			if (guid_ != null)
				jdo.guid_ = guid_;

			if (adminState_ != null)
				jdo.adminState_ = adminState_;

			// The old modification time replaces the time the target's constructor stamped.
			if (lastModifiedTime_ != null)
				jdo.lastModifiedTime_ = lastModifiedTime_;

			if (sourceToken_ != null)
				jdo.sourceToken_ = sourceToken_;

			if (displayName_ != null)
				jdo.displayName_ = displayName_;

			if (lastModifiedBy_ != null)
				jdo.lastModifiedBy_ = lastModifiedBy_;

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * Clears all refs to this JDO; this JDO holds none to clear.
	 */			
	public void removeJdoRefs(TopologyActionContext ctx) {

	}	

	/**
	 * Clears all refs to this JDO; this JDO holds none to clear.
	 */			
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {

	}	

	/**
	 * Deletes all refs to this JDO; this JDO holds none to delete.
	 */			
	public void deleteJdoRefs(TopologyActionContext ctx) {

	}

	/**
	 * Deletes all refs to this JDO; this JDO holds none to delete.
	 */			
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {

	}

	/**
	 * Restores this JDO by undeleting it.
	 */			
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted flag; no field values or references change.
		undelete();
	}

	/**
	 *  =========== Methods for Versioning Support ===========================
	 */
	 
	/**
	 * Compares this JDO with the passed in JDO.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

		// Each top-level comparison starts with a fresh pair map.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());	 	
	 }
	 
	 /**
	  * Compares this JDO with the passed in JDO, using refMap to detect pairs already compared.
	  */
	 public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ObjectCompareResults results;

		// check if we've already been here 
		results = (ObjectCompareResults)refMap.get(this, o);

		// A pair already in refMap returns an empty result instead of being compared again, which
		// ends cycles between rows that refer to each other.
		if (results != null)
		{
			// we're in a loop, we've already calculated this one...
			return new ObjectCompareResults (this, o);
		}
		
		// The result is registered before any field is compared, so a re-entry for the same pair
		// during this call finds it.
		results = new ObjectCompareResults(this, o);

		// store our results in refMap so if we come here again we'll know.
		refMap.put(this, o, results);  
			
		DominoReplicasJdo obj = null;

		try {
			// An argument of another class fails the cast, and the still empty result registered
			// above is returned.
			obj = (DominoReplicasJdo)o;
		} catch (Exception ex) {
			return results;
		}		

		 
	
	// Compare all attributes
	    
	    
	    if(enabled4_ != null ||obj.enabled4_ !=null){
			// Each field has three outcomes: both null adds nothing; one null adds an entry with
			// null on that side; both set and unequal adds an entry with both values. For example,
			// this enabled4 1 and the other's 2 records ("enabled4", 1, 2).
			if(enabled4_ == null)
				results.addNestedResults("enabled4", new PrimitiveCompareResults(null, obj.enabled4_));
			else if(obj.enabled4_ == null)
				results.addNestedResults("enabled4", new PrimitiveCompareResults(enabled4_, null));
			else if(!enabled4_.equals(obj.enabled4_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = enabled4");
				results.addNestedResults("enabled4", new PrimitiveCompareResults(enabled4_, obj.enabled4_));
				}
	    }
	    
	    
	    
	    if(addressBook4_ != null ||obj.addressBook4_ !=null){
			if(addressBook4_ == null)
				results.addNestedResults("addressBook4", new PrimitiveCompareResults(null, obj.addressBook4_));
			else if(obj.addressBook4_ == null)
				results.addNestedResults("addressBook4", new PrimitiveCompareResults(addressBook4_, null));
			else if(!addressBook4_.equals(obj.addressBook4_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = addressBook4");
				results.addNestedResults("addressBook4", new PrimitiveCompareResults(addressBook4_, obj.addressBook4_));
				}
	    }
	    
	    
	    
	    if(addressBook0_ != null ||obj.addressBook0_ !=null){
			if(addressBook0_ == null)
				results.addNestedResults("addressBook0", new PrimitiveCompareResults(null, obj.addressBook0_));
			else if(obj.addressBook0_ == null)
				results.addNestedResults("addressBook0", new PrimitiveCompareResults(addressBook0_, null));
			else if(!addressBook0_.equals(obj.addressBook0_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = addressBook0");
				results.addNestedResults("addressBook0", new PrimitiveCompareResults(addressBook0_, obj.addressBook0_));
				}
	    }
	    
	    
	    
	    if(databaseLinks_ != null ||obj.databaseLinks_ !=null){
			if(databaseLinks_ == null)
				results.addNestedResults("databaseLinks", new PrimitiveCompareResults(null, obj.databaseLinks_));
			else if(obj.databaseLinks_ == null)
				results.addNestedResults("databaseLinks", new PrimitiveCompareResults(databaseLinks_, null));
			else if(!databaseLinks_.equals(obj.databaseLinks_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = databaseLinks");
				results.addNestedResults("databaseLinks", new PrimitiveCompareResults(databaseLinks_, obj.databaseLinks_));
				}
	    }
	    
	    
	    
	    if(addressBook3_ != null ||obj.addressBook3_ !=null){
			if(addressBook3_ == null)
				results.addNestedResults("addressBook3", new PrimitiveCompareResults(null, obj.addressBook3_));
			else if(obj.addressBook3_ == null)
				results.addNestedResults("addressBook3", new PrimitiveCompareResults(addressBook3_, null));
			else if(!addressBook3_.equals(obj.addressBook3_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = addressBook3");
				results.addNestedResults("addressBook3", new PrimitiveCompareResults(addressBook3_, obj.addressBook3_));
				}
	    }
	    
	    
	    
	    if(serverName4_ != null ||obj.serverName4_ !=null){
			if(serverName4_ == null)
				results.addNestedResults("serverName4", new PrimitiveCompareResults(null, obj.serverName4_));
			else if(obj.serverName4_ == null)
				results.addNestedResults("serverName4", new PrimitiveCompareResults(serverName4_, null));
			else if(!serverName4_.equals(obj.serverName4_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = serverName4");
				results.addNestedResults("serverName4", new PrimitiveCompareResults(serverName4_, obj.serverName4_));
				}
	    }
	    
	    
	    
	    if(serverName2_ != null ||obj.serverName2_ !=null){
			if(serverName2_ == null)
				results.addNestedResults("serverName2", new PrimitiveCompareResults(null, obj.serverName2_));
			else if(obj.serverName2_ == null)
				results.addNestedResults("serverName2", new PrimitiveCompareResults(serverName2_, null));
			else if(!serverName2_.equals(obj.serverName2_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = serverName2");
				results.addNestedResults("serverName2", new PrimitiveCompareResults(serverName2_, obj.serverName2_));
				}
	    }
	    
	    
	    
	    if(enabled2_ != null ||obj.enabled2_ !=null){
			if(enabled2_ == null)
				results.addNestedResults("enabled2", new PrimitiveCompareResults(null, obj.enabled2_));
			else if(obj.enabled2_ == null)
				results.addNestedResults("enabled2", new PrimitiveCompareResults(enabled2_, null));
			else if(!enabled2_.equals(obj.enabled2_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = enabled2");
				results.addNestedResults("enabled2", new PrimitiveCompareResults(enabled2_, obj.enabled2_));
				}
	    }
	    
	    
	    
	    if(serverName3_ != null ||obj.serverName3_ !=null){
			if(serverName3_ == null)
				results.addNestedResults("serverName3", new PrimitiveCompareResults(null, obj.serverName3_));
			else if(obj.serverName3_ == null)
				results.addNestedResults("serverName3", new PrimitiveCompareResults(serverName3_, null));
			else if(!serverName3_.equals(obj.serverName3_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = serverName3");
				results.addNestedResults("serverName3", new PrimitiveCompareResults(serverName3_, obj.serverName3_));
				}
	    }
	    
	    
	    
	    if(addressBook2_ != null ||obj.addressBook2_ !=null){
			if(addressBook2_ == null)
				results.addNestedResults("addressBook2", new PrimitiveCompareResults(null, obj.addressBook2_));
			else if(obj.addressBook2_ == null)
				results.addNestedResults("addressBook2", new PrimitiveCompareResults(addressBook2_, null));
			else if(!addressBook2_.equals(obj.addressBook2_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = addressBook2");
				results.addNestedResults("addressBook2", new PrimitiveCompareResults(addressBook2_, obj.addressBook2_));
				}
	    }
	    
	    
	    
	    if(serverName1_ != null ||obj.serverName1_ !=null){
			if(serverName1_ == null)
				results.addNestedResults("serverName1", new PrimitiveCompareResults(null, obj.serverName1_));
			else if(obj.serverName1_ == null)
				results.addNestedResults("serverName1", new PrimitiveCompareResults(serverName1_, null));
			else if(!serverName1_.equals(obj.serverName1_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = serverName1");
				results.addNestedResults("serverName1", new PrimitiveCompareResults(serverName1_, obj.serverName1_));
				}
	    }
	    
	    
	    
	    if(enabled3_ != null ||obj.enabled3_ !=null){
			if(enabled3_ == null)
				results.addNestedResults("enabled3", new PrimitiveCompareResults(null, obj.enabled3_));
			else if(obj.enabled3_ == null)
				results.addNestedResults("enabled3", new PrimitiveCompareResults(enabled3_, null));
			else if(!enabled3_.equals(obj.enabled3_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = enabled3");
				results.addNestedResults("enabled3", new PrimitiveCompareResults(enabled3_, obj.enabled3_));
				}
	    }
	    
	    
	    
	    if(enabled1_ != null ||obj.enabled1_ !=null){
			if(enabled1_ == null)
				results.addNestedResults("enabled1", new PrimitiveCompareResults(null, obj.enabled1_));
			else if(obj.enabled1_ == null)
				results.addNestedResults("enabled1", new PrimitiveCompareResults(enabled1_, null));
			else if(!enabled1_.equals(obj.enabled1_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = enabled1");
				results.addNestedResults("enabled1", new PrimitiveCompareResults(enabled1_, obj.enabled1_));
				}
	    }
	    
	    
	    
	    if(addressBook1_ != null ||obj.addressBook1_ !=null){
			if(addressBook1_ == null)
				results.addNestedResults("addressBook1", new PrimitiveCompareResults(null, obj.addressBook1_));
			else if(obj.addressBook1_ == null)
				results.addNestedResults("addressBook1", new PrimitiveCompareResults(addressBook1_, null));
			else if(!addressBook1_.equals(obj.addressBook1_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = addressBook1");
				results.addNestedResults("addressBook1", new PrimitiveCompareResults(addressBook1_, obj.addressBook1_));
				}
	    }
	    
	    
	    
	    if(serverName0_ != null ||obj.serverName0_ !=null){
			if(serverName0_ == null)
				results.addNestedResults("serverName0", new PrimitiveCompareResults(null, obj.serverName0_));
			else if(obj.serverName0_ == null)
				results.addNestedResults("serverName0", new PrimitiveCompareResults(serverName0_, null));
			else if(!serverName0_.equals(obj.serverName0_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = serverName0");
				results.addNestedResults("serverName0", new PrimitiveCompareResults(serverName0_, obj.serverName0_));
				}
	    }
	    
	    
	    
	    if(enabled0_ != null ||obj.enabled0_ !=null){
			if(enabled0_ == null)
				results.addNestedResults("enabled0", new PrimitiveCompareResults(null, obj.enabled0_));
			else if(obj.enabled0_ == null)
				results.addNestedResults("enabled0", new PrimitiveCompareResults(enabled0_, null));
			else if(!enabled0_.equals(obj.enabled0_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = enabled0");
				results.addNestedResults("enabled0", new PrimitiveCompareResults(enabled0_, obj.enabled0_));
				}
	    }
	    
	    
	    
	    if(managedSystemName_ != null ||obj.managedSystemName_ !=null){
			if(managedSystemName_ == null)
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			else if(obj.managedSystemName_ == null)
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
			else if(!managedSystemName_.equals(obj.managedSystemName_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
				}
	    }
	    
	    
	    
	    if(createdBy_ != null ||obj.createdBy_ !=null){
			if(createdBy_ == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			else if(obj.createdBy_ == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
			else if(!createdBy_.equals(obj.createdBy_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
				}
	    }
	    
	    
	    
	    if(bidiFormat_ != null ||obj.bidiFormat_ !=null){
			if(bidiFormat_ == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			else if(obj.bidiFormat_ == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
			else if(!bidiFormat_.equals(obj.bidiFormat_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
				}
	    }
	    
	    
	    
	    if(label_ != null ||obj.label_ !=null){
			if(label_ == null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			else if(obj.label_ == null)
				results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
			else if(!label_.equals(obj.label_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
				}
	    }
	    
	    
	    
	    if(bidiFlag_ != null ||obj.bidiFlag_ !=null){
			if(bidiFlag_ == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			else if(obj.bidiFlag_ == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
			else if(!bidiFlag_.equals(obj.bidiFlag_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
				}
	    }
	    
	    
	    
	    if(description_ != null ||obj.description_ !=null){
			if(description_ == null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			else if(obj.description_ == null)
				results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
			else if(!description_.equals(obj.description_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
				}
	    }
	    
	    
	    
	    if(guid_ != null ||obj.guid_ !=null){
			if(guid_ == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			else if(obj.guid_ == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
			else if(!guid_.equals(obj.guid_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
				}
	    }
	    
	    
	    
	    if(adminState_ != null ||obj.adminState_ !=null){
			if(adminState_ == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			else if(obj.adminState_ == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
			else if(!adminState_.equals(obj.adminState_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
				}
	    }
	    
	    
	    
	    // The time is compared by Long value, so rows stamped at different milliseconds always
	    // differ in this field.
	    if(lastModifiedTime_ != null ||obj.lastModifiedTime_ !=null){
			if(lastModifiedTime_ == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			else if(obj.lastModifiedTime_ == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
			else if(!lastModifiedTime_.equals(obj.lastModifiedTime_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
				}
	    }
	    
	    
	    
	    if(sourceToken_ != null ||obj.sourceToken_ !=null){
			if(sourceToken_ == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			else if(obj.sourceToken_ == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
			else if(!sourceToken_.equals(obj.sourceToken_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
				}
	    }
	    
	    
	    
	    if(lastModifiedBy_ != null ||obj.lastModifiedBy_ !=null){
			if(lastModifiedBy_ == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			else if(obj.lastModifiedBy_ == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
			else if(!lastModifiedBy_.equals(obj.lastModifiedBy_) ){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
				}
	    }
	    
		// The comparison leaves out pk_, version_, deleted_, priority_, runId_, the parent,
		// displayName_, objectType_, CDMSource_, contextIp_ and cmdbSource_. These fields never
		// appear in the results, and includeDynamic and includeDeep do not change that.
		return results;	 
	 }
	 
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		
		// Matches any row with this guid outside version 0, whatever this row's own version is.
		// The trailing true argument to runQuerySingle is passed through as given.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// guid_ is read directly, so the query matches the stored string as it is, not a parsed
		// and reformatted guid.
		paramList.add(this.guid_);
		
		return runQuerySingle(filter,
							paramDecl,
							paramList,
							DominoReplicasJdo.class,
							ctx.getPersistenceManager(),
							true) != null;
	}	


    /**
     * Resolves a class by name for the static tables below. A missing class becomes
     * NoClassDefFoundError, an Error, so class initialisation fails instead of storing a null
     * entry.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance for the JDO runtime. The new object receives the state manager, a
     * flags value of 1, and its pk_ from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        DominoReplicasJdo result = new DominoReplicasJdo();
        result.jdoStateManager = sm;
        // With jdoFlags at 1, the static getters stop reading fields directly and ask the state
        // manager whether the field is loaded, and the setters go through the manager.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DominoReplicasJdo result = new DominoReplicasJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Names are sorted by character code, which puts CDMSource_ first. A field's position is its
     * relative number: CDMSource_ is 0, pk_ is 28 and version_ is 37. The switches and the
     * key-copy methods use the same numbering, so all must change together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "addressBook0_", "addressBook1_", "addressBook2_", "addressBook3_", "addressBook4_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "databaseLinks_", "deleted_", "description_", "displayName_", "enabled0_", "enabled1_", "enabled2_", "enabled3_", "enabled4_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentDominoReplicas_", "pk_", "priority_", "runId_", "serverName0_", "serverName1_", "serverName2_", "serverName3_", "serverName4_", "sourceToken_", "version_" };
    /**
     * Types line up one to one with the names. Primitive fields use the TYPE constants: deleted_
     * at 13 is boolean, priority_ at 29 is int, and runId_ and version_ are long.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order, handed to the runtime at registration. The
     * parent reference at 27 and pk_ at 28 carry values that differ from the rest.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Neither static is assigned in this class, so they keep their defaults of null and 0. With an
     * inherited count of 0, absolute and relative field numbers are equal.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class loads. It hands the runtime the three tables and a prototype built
        // with the no-argument constructor, from which further instances can be made through
        // jdoNewInstance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoReplicasJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoReplicasJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which is 38.
     */
    protected static int jdoGetManagedFieldCount() { return 38; }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers below the inherited count belong to a superclass and are rejected. With
        // the count at 0, only negative numbers fail here, and numbers above 37 fail in the
        // default case.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case asks the state manager for one field's new value. The Integer and Long
        // wrappers and the parent reference arrive through replacingObjectField and are cast back.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: addressBook0_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: addressBook1_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: addressBook2_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: addressBook3_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: addressBook4_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: databaseLinks_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Primitive fields use the typed calls: deleted_ is replaced with a boolean, priority_
        // with an int, and runId_ and version_ with longs.
        case 13: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 14: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: enabled0_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: enabled1_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: enabled2_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: enabled3_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: enabled4_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: parentDominoReplicas_ = (DirectoryAssistanceJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 30: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 31: serverName0_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 32: serverName1_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 33: serverName2_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: serverName3_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 35: serverName4_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 36: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 37: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies jdoReplaceField in array order. An invalid number part way through throws after
        // the earlier fields have already been replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // The reverse of jdoReplaceField: hands one field's current value to the state manager,
        // using the same numbering.
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, addressBook0_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, addressBook1_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, addressBook2_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, addressBook3_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, addressBook4_);
        return;
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, databaseLinks_);
        return;
        case 13: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, enabled0_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, enabled1_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, enabled2_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, enabled3_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, enabled4_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, parentDominoReplicas_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 29: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 30: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 31: jdoStateManager.providedStringField(this, fieldNumber, serverName0_);
        return;
        case 32: jdoStateManager.providedStringField(this, fieldNumber, serverName1_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, serverName2_);
        return;
        case 34: jdoStateManager.providedStringField(this, fieldNumber, serverName3_);
        return;
        case 35: jdoStateManager.providedStringField(this, fieldNumber, serverName4_);
        return;
        case 36: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 37: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // An invalid number part way through throws after the earlier fields have already been
        // provided.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(DominoReplicasJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Copies one field reference from another instance of this class without involving the
        // state manager.
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: addressBook0_ = objPC.addressBook0_;
        return;
        case 2: addressBook1_ = objPC.addressBook1_;
        return;
        case 3: addressBook2_ = objPC.addressBook2_;
        return;
        case 4: addressBook3_ = objPC.addressBook3_;
        return;
        case 5: addressBook4_ = objPC.addressBook4_;
        return;
        case 6: adminState_ = objPC.adminState_;
        return;
        case 7: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 8: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 9: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 10: contextIp_ = objPC.contextIp_;
        return;
        case 11: createdBy_ = objPC.createdBy_;
        return;
        case 12: databaseLinks_ = objPC.databaseLinks_;
        return;
        case 13: deleted_ = objPC.deleted_;
        return;
        case 14: description_ = objPC.description_;
        return;
        case 15: displayName_ = objPC.displayName_;
        return;
        case 16: enabled0_ = objPC.enabled0_;
        return;
        case 17: enabled1_ = objPC.enabled1_;
        return;
        case 18: enabled2_ = objPC.enabled2_;
        return;
        case 19: enabled3_ = objPC.enabled3_;
        return;
        case 20: enabled4_ = objPC.enabled4_;
        return;
        case 21: guid_ = objPC.guid_;
        return;
        case 22: label_ = objPC.label_;
        return;
        case 23: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 24: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 25: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 26: objectType_ = objPC.objectType_;
        return;
        case 27: parentDominoReplicas_ = objPC.parentDominoReplicas_;
        return;
        case 28: pk_ = objPC.pk_;
        return;
        case 29: priority_ = objPC.priority_;
        return;
        case 30: runId_ = objPC.runId_;
        return;
        case 31: serverName0_ = objPC.serverName0_;
        return;
        case 32: serverName1_ = objPC.serverName1_;
        return;
        case 33: serverName2_ = objPC.serverName2_;
        return;
        case 34: serverName3_ = objPC.serverName3_;
        return;
        case 35: serverName4_ = objPC.serverName4_;
        return;
        case 36: sourceToken_ = objPC.sourceToken_;
        return;
        case 37: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        DominoReplicasJdo other = (DominoReplicasJdo) obj;
        // Copying is allowed only between instances with the same state manager, and never for
        // unmanaged ones. Both checks run before any field is copied; an argument of another class
        // throws ClassCastException first.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // An unmanaged instance has no persistence manager, and getDisplayName relies on this null
        // to skip the store update.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // These status queries answer false for an unmanaged instance instead of throwing.
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The state manager sets jdoFlags here, and that value switches the static accessors
        // between direct field access and managed access.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so serialisation does not carry the manager. A deserialised copy is unmanaged,
     * and its accessors read and write fields directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Zero after construction or deserialisation. jdoNewInstance sets 1, and jdoReplaceFlags
     * stores whatever the state manager returns.
     */
    protected transient byte jdoFlags;

    /**
     * Synchronized, so two threads cannot both see a null manager and install different ones.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // A managed instance asks its current manager to approve the swap. Only a first assignment
        // checks JDOPermission.SET_STATE_MANAGER, and only when a SecurityManager is installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        DominoReplicasJdoKey o = (DominoReplicasJdoKey) oid;
        // Uses absolute field number inherited count + 28, the position of pk_. This offset must
        // follow pk_ if jdoFieldNames ever changes.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 28);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DominoReplicasJdoKey o = (DominoReplicasJdoKey) oid;
        // pk_ is the only key field, and the object id receives it directly.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        DominoReplicasJdoKey o = (DominoReplicasJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 28, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        DominoReplicasJdoKey o = (DominoReplicasJdoKey) oid;
        // jdoNewInstance(sm, oid) calls this to give an instance created from an id its key.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new DominoReplicasJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new DominoReplicasJdoKey();
    }

    public final static String jdoGetCDMSource_(DominoReplicasJdo objPC) {
        // Read path: a flags value of zero or less, or no manager, returns the field as is.
        // Otherwise a loaded field is returned directly, and an unloaded one is fetched through
        // the manager with the current value as default.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(DominoReplicasJdo objPC, String val) {
        // Write path: only a flags value of exactly 0, or no manager, writes directly. Any other
        // value hands the old and new values to the manager, which decides when the field changes.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static String jdoGetaddressBook0_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.addressBook0_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.addressBook0_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.addressBook0_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.addressBook0_);
    }

    public final static void jdoSetaddressBook0_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.addressBook0_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.addressBook0_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.addressBook0_, val);
    }

    public final static String jdoGetaddressBook1_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.addressBook1_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.addressBook1_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.addressBook1_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.addressBook1_);
    }

    public final static void jdoSetaddressBook1_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.addressBook1_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.addressBook1_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.addressBook1_, val);
    }

    public final static String jdoGetaddressBook2_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.addressBook2_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.addressBook2_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.addressBook2_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.addressBook2_);
    }

    public final static void jdoSetaddressBook2_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.addressBook2_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.addressBook2_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.addressBook2_, val);
    }

    public final static String jdoGetaddressBook3_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.addressBook3_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.addressBook3_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.addressBook3_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.addressBook3_);
    }

    public final static void jdoSetaddressBook3_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.addressBook3_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.addressBook3_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.addressBook3_, val);
    }

    public final static String jdoGetaddressBook4_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.addressBook4_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.addressBook4_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.addressBook4_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.addressBook4_);
    }

    public final static void jdoSetaddressBook4_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.addressBook4_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.addressBook4_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.addressBook4_, val);
    }

    public final static Integer jdoGetadminState_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.adminState_);
    }

    public final static void jdoSetadminState_(DominoReplicasJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(DominoReplicasJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.createdBy_, val);
    }

    public final static String jdoGetdatabaseLinks_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.databaseLinks_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.databaseLinks_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.databaseLinks_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.databaseLinks_);
    }

    public final static void jdoSetdatabaseLinks_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.databaseLinks_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.databaseLinks_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.databaseLinks_, val);
    }

    public final static boolean jdoGetdeleted_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 13, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(DominoReplicasJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 13, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.description_);
    }

    public final static void jdoSetdescription_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.displayName_, val);
    }

    public final static Integer jdoGetenabled0_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.enabled0_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.enabled0_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.enabled0_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.enabled0_);
    }

    public final static void jdoSetenabled0_(DominoReplicasJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.enabled0_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.enabled0_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.enabled0_, val);
    }

    public final static Integer jdoGetenabled1_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.enabled1_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.enabled1_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.enabled1_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.enabled1_);
    }

    public final static void jdoSetenabled1_(DominoReplicasJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.enabled1_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.enabled1_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.enabled1_, val);
    }

    public final static Integer jdoGetenabled2_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.enabled2_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.enabled2_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.enabled2_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.enabled2_);
    }

    public final static void jdoSetenabled2_(DominoReplicasJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.enabled2_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.enabled2_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.enabled2_, val);
    }

    public final static Integer jdoGetenabled3_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.enabled3_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.enabled3_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.enabled3_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.enabled3_);
    }

    public final static void jdoSetenabled3_(DominoReplicasJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.enabled3_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.enabled3_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.enabled3_, val);
    }

    public final static Integer jdoGetenabled4_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.enabled4_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.enabled4_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.enabled4_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.enabled4_);
    }

    public final static void jdoSetenabled4_(DominoReplicasJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.enabled4_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.enabled4_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.enabled4_, val);
    }

    public final static String jdoGetguid_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.guid_);
    }

    public final static void jdoSetguid_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.label_);
    }

    public final static void jdoSetlabel_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(DominoReplicasJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_, val);
    }

    public final static DirectoryAssistanceJdo jdoGetparentDominoReplicas_(DominoReplicasJdo objPC) {
        // Unlike the other getters, this one has no jdoFlags shortcut and always consults the
        // state manager when one is present.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentDominoReplicas_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.parentDominoReplicas_;
        return (DirectoryAssistanceJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.parentDominoReplicas_);
    }

    public final static void jdoSetparentDominoReplicas_(DominoReplicasJdo objPC, DirectoryAssistanceJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentDominoReplicas_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentDominoReplicas_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.parentDominoReplicas_, val);
    }

    public final static String jdoGetpk_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_);
    }

    public final static void jdoSetpk_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_);
    }

    public final static void jdoSetpriority_(DominoReplicasJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 30, objPC.runId_);
    }

    public final static void jdoSetrunId_(DominoReplicasJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 30, objPC.runId_, val);
    }

    public final static String jdoGetserverName0_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serverName0_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverName0_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.serverName0_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 31, objPC.serverName0_);
    }

    public final static void jdoSetserverName0_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverName0_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverName0_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 31, objPC.serverName0_, val);
    }

    public final static String jdoGetserverName1_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serverName1_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverName1_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.serverName1_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.serverName1_);
    }

    public final static void jdoSetserverName1_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverName1_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverName1_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.serverName1_, val);
    }

    public final static String jdoGetserverName2_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serverName2_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverName2_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.serverName2_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.serverName2_);
    }

    public final static void jdoSetserverName2_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverName2_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverName2_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.serverName2_, val);
    }

    public final static String jdoGetserverName3_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serverName3_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverName3_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.serverName3_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.serverName3_);
    }

    public final static void jdoSetserverName3_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverName3_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverName3_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.serverName3_, val);
    }

    public final static String jdoGetserverName4_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serverName4_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverName4_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.serverName4_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 35, objPC.serverName4_);
    }

    public final static void jdoSetserverName4_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverName4_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverName4_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 35, objPC.serverName4_, val);
    }

    public final static String jdoGetsourceToken_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 36, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(DominoReplicasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 36, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(DominoReplicasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 37)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 37, objPC.version_);
    }

    public final static void jdoSetversion_(DominoReplicasJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 37, objPC.version_, val);
    }

    /**
     * Used only by Java serialisation of this instance. The transient jdoStateManager, jdoFlags
     * and attrPrios_ are left out of the stream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so callers never treat an instance of this class as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is first turned into its String form; for example, Integer 7 becomes "7"
	 * before the key is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already compared returns an empty result. compareJdo records pairs in the same
        // refMap, so a pair first seen there also stops here.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already stored this same result object under the pair, so this put leaves
        // the entry pointing at the same object.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Stored as given, with no parsing or checking of its contents.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
