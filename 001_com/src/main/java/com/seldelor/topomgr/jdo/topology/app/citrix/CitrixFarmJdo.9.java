package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// JDO persistence plumbing for the Citrix farm fields: field replacement, providing,
// copying, and the static get/set accessors for the farm's own properties.
public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable, CitrixFarm

{

	/**
	 * Local field numbers follow the sorted field names, with upper-case names before lower-case
	 * ones, not this declaration order. DCRespondToClientBroadcast_ is 0 and zones_ is 31.
	 */
	public Boolean disableClientLocalTimeEstimation_;
	public List citrixApplications_;
	public Boolean enableDNSAddressResolution_;
	public String DSDriver_;
	public Boolean legacyMFServerCompatibleMode_;
	public Boolean SNMPThresholdExceededTrap_;
	public Boolean alternateCachingMethod_;
	public BindAddressJdo bindaddress_;
	public Integer videoBufferSizeICA_;
	public String farmName_;
	public Boolean logOverLimitDenials_;
	public List zones_;
	public List serverFolders_;
	public String DSODBC_;
	public CitrixLicensePoolJdo licensePool_;
	public String degradationBias_;
	public Boolean enableAutoClientReconnect_;
	public IpAddressJdo localIp_;
	public Boolean legacyICADisplayCompatibleMode_;
	public Boolean SNMPLogoffTrap_;
	public Boolean RASRespondToClientBroadcast_;
	public Boolean logAutoReconnectAttempts_;
	public Integer SNMPThresholdValue_;
	public List appFolders_;
	public Boolean notifyDegradation_;
	public Boolean useClientLocalTime_;
	public Boolean DCRespondToClientBroadcast_;
	public Boolean SNMPDisconnectTrap_;
	public Boolean enableSNMPAgent_;
	public Boolean discardRedundantGraphics_;
	public Integer maxConnectionsPerUser_;
	public Boolean SNMPLogonTrap_;
	private static int jdoInheritedFieldCount;

	public boolean versionedJdoExists(TopologyActionContext context)
	{
		// Matches only a stored row for this guid whose version is nonzero, so a row still at
		// version 0 does not count.
		String filter = "guid_ == guidParam && version_ != 0"; //$NON-NLS-1$
		String paramDecl = "java.lang.String guidParam"; //$NON-NLS-1$
		List paramList = new Vector();
		// The guid is read through the inherited accessor, so it is loaded through the state
		// manager if needed before the query runs.
		paramList.add(AppServerClusterJdo.jdoGetguid_(this));
		Object object = runQuerySingle
		(
			filter,
			paramDecl,
			paramList,
			CitrixFarmJdo.class,
			context.getPersistenceManager(),
			true
		);

		// True only when the query returns a matching object.
		return (object != null);
	}

  /**
   * Resolves a class by name. A ClassNotFoundException is turned into the unchecked
   * NoClassDefFoundError, keeping only its message.
   */
  static Class class$ (final String class$Param)
  {
    try
    {
      return Class.forName (class$Param);
    }

    catch (final ClassNotFoundException e)
    {
      throw new NoClassDefFoundError (e.getMessage());
    }
  }

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
	{
			CitrixFarmJdo result = new CitrixFarmJdo();
			result.jdoStateManager = jdoStateManager;
			// The flag 1 forces the first read and every write through the state manager until the
			// manager changes the flag.
			result.jdoFlags = 1;
			// Key fields are filled from the object id, so the instance carries its identity
			// before any other field is loaded.
			result.jdoCopyKeyFieldsFromObjectId(oid);

			return result;
	}
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
	{
			CitrixFarmJdo result = new CitrixFarmJdo();
			result.jdoStateManager = jdoStateManager;
			result.jdoFlags = 1;

			return result;
	}

	protected static int jdoGetManagedFieldCount()
	{
			// Must equal the number of cases in jdoReplaceField, jdoProvideField and jdoCopyField.
			// Adding a field means raising 32 and renumbering every switch and every accessor
			// offset that sorts after the new name.
			return 32 + AppServerClusterJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int fieldNumber)
	{
		// The absolute field number minus the fields managed by the superclasses gives this
		// class's local index, so negative values belong to a superclass. For example, if the
		// superclasses manage 40 fields, field 45 maps to case 5, SNMPLogoffTrap_.
		int i = fieldNumber - jdoInheritedFieldCount;

		if (i < 0)
		{

				super.jdoReplaceField(fieldNumber);

				return;
		}

		switch (i)
		{
			case 0:
			{
					// The cast must match the declared field type. A value of another type from
					// the state manager fails here with a ClassCastException.
					DCRespondToClientBroadcast_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 1:
			{
					// String fields use the string-specific state-manager calls, while every other
					// field, including Boolean, Integer and List, goes through the object variant.
					DSDriver_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);

					return;
			}
			case 2:
			{
					DSODBC_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);

					return;
			}
			case 3:
			{
					RASRespondToClientBroadcast_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 4:
			{
					SNMPDisconnectTrap_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 5:
			{
					SNMPLogoffTrap_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 6:
			{
					SNMPLogonTrap_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 7:
			{
					SNMPThresholdExceededTrap_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 8:
			{
					SNMPThresholdValue_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 9:
			{
					alternateCachingMethod_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 10:
			{
					appFolders_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 11:
			{
					bindaddress_ = (BindAddressJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 12:
			{
					citrixApplications_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 13:
			{
					degradationBias_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);

					return;
			}
			case 14:
			{
					disableClientLocalTimeEstimation_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 15:
			{
					discardRedundantGraphics_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 16:
			{
					enableAutoClientReconnect_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 17:
			{
					enableDNSAddressResolution_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 18:
			{
					enableSNMPAgent_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 19:
			{
					farmName_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);

					return;
			}
			case 20:
			{
					legacyICADisplayCompatibleMode_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 21:
			{
					legacyMFServerCompatibleMode_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 22:
			{
					licensePool_ = (CitrixLicensePoolJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 23:
			{
					localIp_ = (IpAddressJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 24:
			{
					logAutoReconnectAttempts_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 25:
			{
					logOverLimitDenials_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 26:
			{
					maxConnectionsPerUser_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 27:
			{
					notifyDegradation_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 28:
			{
					serverFolders_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 29:
			{
					useClientLocalTime_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 30:
			{
					videoBufferSizeICA_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 31:
			{
					zones_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}

			// A local index of 32 or more is not a field of this class.
			default:
			{
					throw new IllegalArgumentException();
			}
		}
	}

	public void jdoReplaceFields(int[] fields)
	{
		// Fields are handled in array order. An invalid number throws partway, after the earlier
		// fields have already been replaced.
		for (int i = 0; i < fields.length; i++)
		{
				this.jdoReplaceField(fields[i]);
		}
	}

	public void jdoProvideField(int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;

		if (i < 0)
		{

				super.jdoProvideField(fieldNumber);

				return;
		}

		switch (i)
		{
			case 0:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, DCRespondToClientBroadcast_);

					return;
			}
			case 1:
			{
					this.jdoStateManager.providedStringField(this, fieldNumber, DSDriver_);

					return;
			}
			case 2:
			{
					this.jdoStateManager.providedStringField(this, fieldNumber, DSODBC_);

					return;
			}
			case 3:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, RASRespondToClientBroadcast_);

					return;
			}
			case 4:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, SNMPDisconnectTrap_);

					return;
			}
			case 5:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, SNMPLogoffTrap_);

					return;
			}
			case 6:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, SNMPLogonTrap_);

					return;
			}
			case 7:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, SNMPThresholdExceededTrap_);

					return;
			}
			case 8:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, SNMPThresholdValue_);

					return;
			}
			case 9:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, alternateCachingMethod_);

					return;
			}
			case 10:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, appFolders_);

					return;
			}
			case 11:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, bindaddress_);

					return;
			}
			case 12:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, citrixApplications_);

					return;
			}
			case 13:
			{
					this.jdoStateManager.providedStringField(this, fieldNumber, degradationBias_);

					return;
			}
			case 14:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, disableClientLocalTimeEstimation_);

					return;
			}
			case 15:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, discardRedundantGraphics_);

					return;
			}
			case 16:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, enableAutoClientReconnect_);

					return;
			}
			case 17:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, enableDNSAddressResolution_);

					return;
			}
			case 18:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, enableSNMPAgent_);

					return;
			}
			case 19:
			{
					this.jdoStateManager.providedStringField(this, fieldNumber, farmName_);

					return;
			}
			case 20:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, legacyICADisplayCompatibleMode_);

					return;
			}
			case 21:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, legacyMFServerCompatibleMode_);

					return;
			}
			case 22:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, licensePool_);

					return;
			}
			case 23:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, localIp_);

					return;
			}
			case 24:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, logAutoReconnectAttempts_);

					return;
			}
			case 25:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, logOverLimitDenials_);

					return;
			}
			case 26:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, maxConnectionsPerUser_);

					return;
			}
			case 27:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, notifyDegradation_);

					return;
			}
			case 28:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, serverFolders_);

					return;
			}
			case 29:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, useClientLocalTime_);

					return;
			}
			case 30:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, videoBufferSizeICA_);

					return;
			}
			case 31:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, zones_);

					return;
			}

			default:
			{
					throw new IllegalArgumentException();
			}
		}
	}

	public void jdoProvideFields(int[] fields)
	{
		// Fields are handed to the state manager in array order. An invalid number stops the loop
		// partway.
		for (int i = 0; i < fields.length; i++)
		{
				this.jdoProvideField(fields[i]);
		}
	}

	/**
	 * Copies references only. Lists and related objects such as bindaddress_ and licensePool_ end
	 * up shared between the two instances.
	 */
	protected void jdoCopyField(CitrixFarmJdo obj, int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;

		if (i < 0)
		{

				super.jdoCopyField(obj, fieldNumber);

				return;
		}

		switch (i)
		{
			case 0:
			{
					DCRespondToClientBroadcast_ = obj.DCRespondToClientBroadcast_;

					return;
			}
			case 1:
			{
					DSDriver_ = obj.DSDriver_;

					return;
			}
			case 2:
			{
					DSODBC_ = obj.DSODBC_;

					return;
			}
			case 3:
			{
					RASRespondToClientBroadcast_ = obj.RASRespondToClientBroadcast_;

					return;
			}
			case 4:
			{
					SNMPDisconnectTrap_ = obj.SNMPDisconnectTrap_;

					return;
			}
			case 5:
			{
					SNMPLogoffTrap_ = obj.SNMPLogoffTrap_;

					return;
			}
			case 6:
			{
					SNMPLogonTrap_ = obj.SNMPLogonTrap_;

					return;
			}
			case 7:
			{
					SNMPThresholdExceededTrap_ = obj.SNMPThresholdExceededTrap_;

					return;
			}
			case 8:
			{
					SNMPThresholdValue_ = obj.SNMPThresholdValue_;

					return;
			}
			case 9:
			{
					alternateCachingMethod_ = obj.alternateCachingMethod_;

					return;
			}
			case 10:
			{
					appFolders_ = obj.appFolders_;

					return;
			}
			case 11:
			{
					bindaddress_ = obj.bindaddress_;

					return;
			}
			case 12:
			{
					citrixApplications_ = obj.citrixApplications_;

					return;
			}
			case 13:
			{
					degradationBias_ = obj.degradationBias_;

					return;
			}
			case 14:
			{
					disableClientLocalTimeEstimation_ = obj.disableClientLocalTimeEstimation_;

					return;
			}
			case 15:
			{
					discardRedundantGraphics_ = obj.discardRedundantGraphics_;

					return;
			}
			case 16:
			{
					enableAutoClientReconnect_ = obj.enableAutoClientReconnect_;

					return;
			}
			case 17:
			{
					enableDNSAddressResolution_ = obj.enableDNSAddressResolution_;

					return;
			}
			case 18:
			{
					enableSNMPAgent_ = obj.enableSNMPAgent_;

					return;
			}
			case 19:
			{
					farmName_ = obj.farmName_;

					return;
			}
			case 20:
			{
					legacyICADisplayCompatibleMode_ = obj.legacyICADisplayCompatibleMode_;

					return;
			}
			case 21:
			{
					legacyMFServerCompatibleMode_ = obj.legacyMFServerCompatibleMode_;

					return;
			}
			case 22:
			{
					licensePool_ = obj.licensePool_;

					return;
			}
			case 23:
			{
					localIp_ = obj.localIp_;

					return;
			}
			case 24:
			{
					logAutoReconnectAttempts_ = obj.logAutoReconnectAttempts_;

					return;
			}
			case 25:
			{
					logOverLimitDenials_ = obj.logOverLimitDenials_;

					return;
			}
			case 26:
			{
					maxConnectionsPerUser_ = obj.maxConnectionsPerUser_;

					return;
			}
			case 27:
			{
					notifyDegradation_ = obj.notifyDegradation_;

					return;
			}
			case 28:
			{
					serverFolders_ = obj.serverFolders_;

					return;
			}
			case 29:
			{
					useClientLocalTime_ = obj.useClientLocalTime_;

					return;
			}
			case 30:
			{
					videoBufferSizeICA_ = obj.videoBufferSizeICA_;

					return;
			}
			case 31:
			{
					zones_ = obj.zones_;

					return;
			}

			default:
			{
					throw new IllegalArgumentException();
			}
		}
	}

	public void jdoCopyFields(Object obj, int[] fields)
	{
		// Passing anything other than a CitrixFarmJdo fails here with a ClassCastException before
		// any field is copied.
		CitrixFarmJdo other = (CitrixFarmJdo)obj;

		// Both objects must share the same state manager, or an IllegalArgumentException is
		// thrown. Because this check runs first, two objects with no manager pass it and then hit
		// the IllegalStateException below.
		if (other.jdoStateManager != jdoStateManager)
		{
				throw new IllegalArgumentException();
		}

		if (jdoStateManager == null)
		{
				throw new IllegalStateException();
		}

		for (int i = 0; i < fields.length; i++)
		{
				jdoCopyField(other, fields[i]);
		}
	}

	public static final Boolean jdoGetDCRespondToClientBroadcast_(CitrixFarmJdo obj)
	{

			// A flag of 0 or below allows a direct read. Only a positive flag, such as the 1 set
			// in jdoNewInstance, makes the read consult the state manager.
			if (obj.jdoFlags <= 0)
			{
					return obj.DCRespondToClientBroadcast_;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					return obj.DCRespondToClientBroadcast_;
			}

			// The offset 0 must match case 0 of the switches. A mismatch would read or write a
			// different column.
			int field = jdoInheritedFieldCount + 0;

			// An unloaded field is fetched through the state manager, which is given the current
			// in-memory value. A loaded field is returned as held.
			if (!sm.isLoaded(obj, field))
			{
					return (Boolean)sm.getObjectField(obj, field, obj.DCRespondToClientBroadcast_);
			}

			return obj.DCRespondToClientBroadcast_;
	}

	public static final void jdoSetDCRespondToClientBroadcast_(CitrixFarmJdo obj, Boolean val)
	{

			// Only a flag of exactly 0 allows a direct write. A negative flag still allows direct
			// reads but sends writes to the state manager.
			if (obj.jdoFlags == 0)
			{
					obj.DCRespondToClientBroadcast_ = val;

					return;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					obj.DCRespondToClientBroadcast_ = val;

					return;
			}

			int field = jdoInheritedFieldCount + 0;

			// This path does not assign the field here. The state manager gets the old and new
			// values and decides how the new value is stored.
			sm.setObjectField(obj, field, obj.DCRespondToClientBroadcast_, val);

			return;
	}

	public static final String jdoGetDSDriver_(CitrixFarmJdo obj)
	{

			if (obj.jdoFlags <= 0)
			{
					return obj.DSDriver_;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					return obj.DSDriver_;
			}

			int field = jdoInheritedFieldCount + 1;

			if (!sm.isLoaded(obj, field))
			{
					return (String)sm.getStringField(obj, field, obj.DSDriver_);
			}

			return obj.DSDriver_;
	}

	public static final void jdoSetDSDriver_(CitrixFarmJdo obj, String val)
	{

			if (obj.jdoFlags == 0)
			{
					obj.DSDriver_ = val;

					return;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					obj.DSDriver_ = val;

					return;
			}

			int field = jdoInheritedFieldCount + 1;

			sm.setStringField(obj, field, obj.DSDriver_, val);

			return;
	}

	public static final String jdoGetDSODBC_(CitrixFarmJdo obj)
	{

			if (obj.jdoFlags <= 0)
			{
					return obj.DSODBC_;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					return obj.DSODBC_;
			}

			int field = jdoInheritedFieldCount + 2;

			if (!sm.isLoaded(obj, field))
			{
					return (String)sm.getStringField(obj, field, obj.DSODBC_);
			}

			return obj.DSODBC_;
	}

	public static final void jdoSetDSODBC_(CitrixFarmJdo obj, String val)
	{

			if (obj.jdoFlags == 0)
			{
					obj.DSODBC_ = val;

					return;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					obj.DSODBC_ = val;

					return;
			}

			int field = jdoInheritedFieldCount + 2;

			sm.setStringField(obj, field, obj.DSODBC_, val);

			return;
	}

	public static final Boolean jdoGetRASRespondToClientBroadcast_(CitrixFarmJdo obj)
	{

			if (obj.jdoFlags <= 0)
			{
					return obj.RASRespondToClientBroadcast_;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					return obj.RASRespondToClientBroadcast_;
			}

			int field = jdoInheritedFieldCount + 3;

			if (!sm.isLoaded(obj, field))
			{
					return (Boolean)sm.getObjectField(obj, field, obj.RASRespondToClientBroadcast_);
			}

			return obj.RASRespondToClientBroadcast_;
	}

	public static final void jdoSetRASRespondToClientBroadcast_(CitrixFarmJdo obj, Boolean val)
	{

			if (obj.jdoFlags == 0)
			{
					obj.RASRespondToClientBroadcast_ = val;

					return;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					obj.RASRespondToClientBroadcast_ = val;

					return;
			}

			int field = jdoInheritedFieldCount + 3;

			sm.setObjectField(obj, field, obj.RASRespondToClientBroadcast_, val);

			return;
	}

}
