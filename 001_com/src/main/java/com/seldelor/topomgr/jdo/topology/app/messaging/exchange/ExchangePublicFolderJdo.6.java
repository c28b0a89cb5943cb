package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent JDO form of an Exchange public folder. copyJdo transfers its set attributes,
 * including the inherited common ones, onto another instance of this class.
 */
public class ExchangePublicFolderJdo extends BaseJdo implements PersistenceCapable, ExchangePublicFolder {

	private static Logger log_;

	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		
		// A target of any other type is logged and skipped. Nothing is copied and no exception
		// reaches the caller.
		if (!(copyToJdo instanceof ExchangePublicFolderJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		
		ExchangePublicFolderJdo jdo = (ExchangePublicFolderJdo) copyToJdo;
	
		try{
			// Only non-null values are copied, so an attribute left unset on this object keeps the
			// target's existing value instead of clearing it.
			if (jdoGetURL_(this) != null) 
				jdoSetURL_(jdo, jdoGetURL_(this));
			
			if (jdoGetperUserReadDisabled_(this) != null) 
				jdoSetperUserReadDisabled_(jdo, jdoGetperUserReadDisabled_(this));
			
			if (jdoGetreplicationSchedules_(this) != null) 
				jdoSetreplicationSchedules_(jdo, jdoGetreplicationSchedules_(this));
			
			if (jdoGetmailEnabled_(this) != null) 
				jdoSetmailEnabled_(jdo, jdoGetmailEnabled_(this));
			
			if (jdoGetusePublicStoreAgeLimits_(this) != null) 
				jdoSetusePublicStoreAgeLimits_(jdo, jdoGetusePublicStoreAgeLimits_(this));
			
			if (jdoGetadministrativeNote_(this) != null) 
				jdoSetadministrativeNote_(jdo, jdoGetadministrativeNote_(this));
			
			if (jdoGetdeletedItemLifetime_(this) != null) 
				jdoSetdeletedItemLifetime_(jdo, jdoGetdeletedItemLifetime_(this));
			
			if (jdoGetreplicationMessagePriority_(this) != null) 
				jdoSetreplicationMessagePriority_(jdo, jdoGetreplicationMessagePriority_(this));
			
			if (jdoGetreplicaAgeLimit_(this) != null) 
				jdoSetreplicaAgeLimit_(jdo, jdoGetreplicaAgeLimit_(this));
			
			if (jdoGettargetAddress_(this) != null) 
				jdoSettargetAddress_(jdo, jdoGettargetAddress_(this));
			
			if (jdoGetsearchFolder_(this) != null) 
				jdoSetsearchFolder_(jdo, jdoGetsearchFolder_(this));
			
			// The parent, children, replica list and roles are handed to the target's setters as
			// the values this object returns; the getters are not called again per field.
			if (jdoGetparentExchangePublicFolder_(this) != null) 
				jdoSetparentExchangePublicFolder_(jdo, jdoGetparentExchangePublicFolder_(this));
			
			if (jdoGetpublishInAddressBook_(this) != null) 
				jdoSetpublishInAddressBook_(jdo, jdoGetpublishInAddressBook_(this));
			
			if (jdoGetusePublicStoreDeletedLifetime_(this) != null) 
				jdoSetusePublicStoreDeletedLifetime_(jdo, jdoGetusePublicStoreDeletedLifetime_(this));
			
			if (jdoGetnormalFolder_(this) != null) 
				jdoSetnormalFolder_(jdo, jdoGetnormalFolder_(this));
			
			if (jdoGetpublicFolderName_(this) != null) 
				jdoSetpublicFolderName_(jdo, jdoGetpublicFolderName_(this));
			
			if (jdoGetreplicationStyle_(this) != null) 
				jdoSetreplicationStyle_(jdo, jdoGetreplicationStyle_(this));
			
			if (jdoGetADProxyPath_(this) != null) 
				jdoSetADProxyPath_(jdo, jdoGetADProxyPath_(this));
			
			if (jdoGetcreationTime_(this) != null) 
				jdoSetcreationTime_(jdo, jdoGetcreationTime_(this));
			
			if (jdoGetfolderTree_(this) != null) 
				jdoSetfolderTree_(jdo, jdoGetfolderTree_(this));
			
			if (jdoGetpath_(this) != null) 
				jdoSetpath_(jdo, jdoGetpath_(this));
			
			if (jdoGetreplicaList_(this) != null) 
				jdoSetreplicaList_(jdo, jdoGetreplicaList_(this));
			
			if (jdoGetprohibitPostLimit_(this) != null) 
				jdoSetprohibitPostLimit_(jdo, jdoGetprohibitPostLimit_(this));
			
			if (jdoGetwarningLimit_(this) != null) 
				jdoSetwarningLimit_(jdo, jdoGetwarningLimit_(this));
			
			if (jdoGetsecureInSite_(this) != null) 
				jdoSetsecureInSite_(jdo, jdoGetsecureInSite_(this));
			
			if (jdoGetmaximumItemSize_(this) != null) 
				jdoSetmaximumItemSize_(jdo, jdoGetmaximumItemSize_(this));
			
			if (jdoGetfolderComment_(this) != null) 
				jdoSetfolderComment_(jdo, jdoGetfolderComment_(this));
			
			if (jdoGetstorageLimitStyle_(this) != null) 
				jdoSetstorageLimitStyle_(jdo, jdoGetstorageLimitStyle_(this));
			
			if (jdoGethasLocalReplica_(this) != null) 
				jdoSethasLocalReplica_(jdo, jdoGethasLocalReplica_(this));
			
			if (jdoGetchildren_(this) != null) 
				jdoSetchildren_(jdo, jdoGetchildren_(this));
			
			if (jdoGetfriendlyURL_(this) != null) 
				jdoSetfriendlyURL_(jdo, jdoGetfriendlyURL_(this));
			
			if (jdoGetaddressBookName_(this) != null) 
				jdoSetaddressBookName_(jdo, jdoGetaddressBookName_(this));
			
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
			
			// The guid follows the same non-null rule. When this object has one, it replaces the
			// target's guid, along with the creation and modification audit fields below.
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
			
			}
			catch(Exception ex) {
			// A failure part way through leaves every field copied before it already set on the
			// target. The error is logged and not rethrown, so the caller cannot tell a partial
			// copy from a complete one.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
		}
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
	
	}
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {

		
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
		
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		
	}

	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
		
	}

	@Override
    public ObjectCompareResults compareJdo(BaseJdo o,
    boolean includeDynamic, boolean includeDeep) {
        // Each call passes a new map to the four-argument comparison, so separate top-level
        // comparisons share no state.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

}
