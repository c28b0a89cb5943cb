package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a CitrixFarm, stored as a kind of application server cluster.
 */
public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable, CitrixFarm
{
	/**
	 *  Standard logging facility.
	 */
	private static Logger log_;

	/**
	 * Copies the farm attributes that are set in this object onto copyToJdo, after the inherited
	 * ones.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Superclass fields are copied before the type check, so a target of the wrong type still
		// receives them.
		super.copyJdo(copyToJdo, updateMap);
		// Farm fields need a CitrixFarmJdo target. Otherwise the error is logged and the farm
		// fields are skipped without throwing.
		if (!(copyToJdo instanceof CitrixFarmJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		CitrixFarmJdo objectToUpdate = (CitrixFarmJdo)copyToJdo;

		try {
			// Only localIp goes through updateMap.checkForMorphTarget, so the target receives
			// whatever the map returns for this IpAddressJdo. Every other field below is handed
			// over as the same reference.
			if (jdoGetlocalIp_(this) != null)
				jdoSetlocalIp_(objectToUpdate, (IpAddressJdo)updateMap.checkForMorphTarget(jdoGetlocalIp_(this)));
			// Each field is copied only when set here. A null in this object never clears the
			// target's value, so a copy can add or overwrite attributes but not unset them.
			if(jdoGetfarmName_(this) != null)
				jdoSetfarmName_(objectToUpdate, jdoGetfarmName_(this));
			if(jdoGetdisableClientLocalTimeEstimation_(this) != null)
				jdoSetdisableClientLocalTimeEstimation_(objectToUpdate, jdoGetdisableClientLocalTimeEstimation_(this));
			if(jdoGetcitrixApplications_(this) != null)
				jdoSetcitrixApplications_(objectToUpdate, jdoGetcitrixApplications_(this));
			if(jdoGetenableDNSAddressResolution_(this) != null)
				jdoSetenableDNSAddressResolution_(objectToUpdate, jdoGetenableDNSAddressResolution_(this));
			if(jdoGetDSDriver_(this) != null)
				jdoSetDSDriver_(objectToUpdate, jdoGetDSDriver_(this));
			if(jdoGetlegacyMFServerCompatibleMode_(this) != null)
				jdoSetlegacyMFServerCompatibleMode_(objectToUpdate, jdoGetlegacyMFServerCompatibleMode_(this));
			if(jdoGetSNMPThresholdExceededTrap_(this) != null)
				jdoSetSNMPThresholdExceededTrap_(objectToUpdate, jdoGetSNMPThresholdExceededTrap_(this));
			if(jdoGetalternateCachingMethod_(this) != null)
				jdoSetalternateCachingMethod_(objectToUpdate, jdoGetalternateCachingMethod_(this));
			if(jdoGetbindaddress_(this) != null)
				jdoSetbindaddress_(objectToUpdate, jdoGetbindaddress_(this));
			if(jdoGetvideoBufferSizeICA_(this) != null)
				jdoSetvideoBufferSizeICA_(objectToUpdate, jdoGetvideoBufferSizeICA_(this));
			if(jdoGetlogOverLimitDenials_(this) != null)
				jdoSetlogOverLimitDenials_(objectToUpdate, jdoGetlogOverLimitDenials_(this));
			if(jdoGetzones_(this) != null)
				jdoSetzones_(objectToUpdate, jdoGetzones_(this));
			if(jdoGetserverFolders_(this) != null)
				jdoSetserverFolders_(objectToUpdate, jdoGetserverFolders_(this));
			if(jdoGetDSODBC_(this) != null)
				jdoSetDSODBC_(objectToUpdate, jdoGetDSODBC_(this));
			if(jdoGetlicensePool_(this) != null)
				jdoSetlicensePool_(objectToUpdate, jdoGetlicensePool_(this));
			if(jdoGetdegradationBias_(this) != null)
				jdoSetdegradationBias_(objectToUpdate, jdoGetdegradationBias_(this));
			if(jdoGetenableAutoClientReconnect_(this) != null)
				jdoSetenableAutoClientReconnect_(objectToUpdate, jdoGetenableAutoClientReconnect_(this));
			if(jdoGetlegacyICADisplayCompatibleMode_(this) != null)
				jdoSetlegacyICADisplayCompatibleMode_(objectToUpdate, jdoGetlegacyICADisplayCompatibleMode_(this));
			if(jdoGetSNMPLogoffTrap_(this) != null)
				jdoSetSNMPLogoffTrap_(objectToUpdate, jdoGetSNMPLogoffTrap_(this));
			if(jdoGetRASRespondToClientBroadcast_(this) != null)
				jdoSetRASRespondToClientBroadcast_(objectToUpdate, jdoGetRASRespondToClientBroadcast_(this));
			if(jdoGetlogAutoReconnectAttempts_(this) != null)
				jdoSetlogAutoReconnectAttempts_(objectToUpdate, jdoGetlogAutoReconnectAttempts_(this));
			if(jdoGetSNMPThresholdValue_(this) != null)
				jdoSetSNMPThresholdValue_(objectToUpdate, jdoGetSNMPThresholdValue_(this));
			if(jdoGetappFolders_(this) != null)
				jdoSetappFolders_(objectToUpdate, jdoGetappFolders_(this));
			if(jdoGetnotifyDegradation_(this) != null)
				jdoSetnotifyDegradation_(objectToUpdate, jdoGetnotifyDegradation_(this));
			if(jdoGetuseClientLocalTime_(this) != null)
				jdoSetuseClientLocalTime_(objectToUpdate, jdoGetuseClientLocalTime_(this));
			if(jdoGetDCRespondToClientBroadcast_(this) != null)
				jdoSetDCRespondToClientBroadcast_(objectToUpdate, jdoGetDCRespondToClientBroadcast_(this));
			if(jdoGetSNMPDisconnectTrap_(this) != null)
				jdoSetSNMPDisconnectTrap_(objectToUpdate, jdoGetSNMPDisconnectTrap_(this));
			if(jdoGetenableSNMPAgent_(this) != null)
				jdoSetenableSNMPAgent_(objectToUpdate, jdoGetenableSNMPAgent_(this));
			if(jdoGetdiscardRedundantGraphics_(this) != null)
				jdoSetdiscardRedundantGraphics_(objectToUpdate, jdoGetdiscardRedundantGraphics_(this));
			if(jdoGetmaxConnectionsPerUser_(this) != null)
				jdoSetmaxConnectionsPerUser_(objectToUpdate, jdoGetmaxConnectionsPerUser_(this));
			if(jdoGetSNMPLogonTrap_(this) != null)
				jdoSetSNMPLogonTrap_(objectToUpdate, jdoGetSNMPLogonTrap_(this));
		}
		catch (Exception ex) {
			// Any exception ends the copy at the failing field. Fields already set on the target
			// stay set, and the error is logged, not rethrown.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * The reference handling below adds nothing of its own and defers entirely to the superclass.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx,
			Set removedGuidSet)
	throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx,
			Set deletedGuidSet)
	throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, deletedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring only calls undelete(). No superclass restore step runs here.
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, 
											boolean includeDynamic,
											boolean includeDeep)
	{
		// Each top-level comparison starts with a fresh TwoDimensionalMap, so no state is shared
		// between calls.
		return compareJdo(o, includeDynamic, includeDeep, 
							new TwoDimensionalMap());
	}

}
