package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of the WebSphere global security settings. The SSL settings and user registries
 * are child collections, and the remove and delete methods pass on to them.
 */
public class WebSphereGlobalSecuritySettingsJdo extends BaseJdo implements PersistenceCapable, WebSphereGlobalSecuritySettings 
{
    private static Logger log_;


    public void removeJdoRefs(TopologyActionContext ctx)
    {
	// SSL settings are handled before user registries, and every remove and delete overload keeps
	// this order.
	removeOthers(jdoGetsslSettings_(this), ctx);
	removeOthers(jdoGetuserRegistries_(this), ctx);
	}

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
    {
	// removedGuidSet is passed unchanged to both child collections.
	removeOthers(jdoGetsslSettings_(this), ctx, removedGuidSet);
	removeOthers(jdoGetuserRegistries_(this), ctx, removedGuidSet);
	}

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
	deleteOthers(jdoGetsslSettings_(this), ctx);
	deleteOthers(jdoGetuserRegistries_(this), ctx);
	}

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
    {
	deleteOthers(jdoGetsslSettings_(this), ctx, removedGuidSet);
	deleteOthers(jdoGetuserRegistries_(this), ctx, removedGuidSet);
	}

    public void restoreJdo(TopologyActionContext ctx)
    {
	// Only this object is undeleted; its child collections are not touched here.
	undelete();
	}

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
	// A target of any other class is left unchanged, and only an error is logged.
	if(!(copyToJdo instanceof WebSphereGlobalSecuritySettingsJdo))
	    {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	    }

	WebSphereGlobalSecuritySettingsJdo jdo = (WebSphereGlobalSecuritySettingsJdo)copyToJdo;

	// An exception stops the copy at that point. Fields already set stay set on the target, and
	// the failure is only logged.
	try
	    {
	    // The parent is replaced by whatever updateMap.checkForMorphTarget returns for it. A
	    // result that is not a WebSphereCellJdo throws ClassCastException, which the catch below
	    // logs.
	    if(jdoGetparentWebSphereGlobalSecuritySettings_(this) != null)
		jdoSetparentWebSphereGlobalSecuritySettings_(jdo, 
			(WebSphereCellJdo)updateMap.checkForMorphTarget(jdoGetparentWebSphereGlobalSecuritySettings_(this))); 

	    // A null field is skipped here and throughout, so the target keeps its own value instead
	    // of being cleared.
	    if(jdoGetuserRegistries_(this) != null)
		{
		jdoSetuserRegistries_(jdo, jdoGetuserRegistries_(this));
		if( jdoGetuserRegistries_(jdo) != null )
		    for (Iterator iter = jdoGetuserRegistries_(jdo).iterator(); iter.hasNext();)
			{
			WebSphereUserRegistryJdo child = (WebSphereUserRegistryJdo) iter.next();

			// The child's "parent" link is queued in updateMap rather than set now, so that entry
			// later points the child at the target.
			updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
			} 
		}

	    if(jdoGetenforceJava2Security_(this) != null)
		jdoSetenforceJava2Security_(jdo, jdoGetenforceJava2Security_(this));

	    if(jdoGetdefaultSslSetting_(this) != null)
		jdoSetdefaultSslSetting_(jdo, jdoGetdefaultSslSetting_(this));

	    if(jdoGetcacheTimeoutMsecs_(this) != null)
		jdoSetcacheTimeoutMsecs_(jdo, jdoGetcacheTimeoutMsecs_(this));

	    if(jdoGetactiveIIOPProtocol_(this) != null)
		jdoSetactiveIIOPProtocol_(jdo, jdoGetactiveIIOPProtocol_(this));

	    if(jdoGetuseDomainQualifiedUserNames_(this) != null)
		jdoSetuseDomainQualifiedUserNames_(jdo, jdoGetuseDomainQualifiedUserNames_(this));

	    if(jdoGetactiveUserRegistry_(this) != null)
		jdoSetactiveUserRegistry_(jdo, jdoGetactiveUserRegistry_(this));

	    if(jdoGetsslSettings_(this) != null)
		{
		jdoSetsslSettings_(jdo, jdoGetsslSettings_(this));
		if( jdoGetsslSettings_(jdo) != null )
		    for (Iterator iter = jdoGetsslSettings_(jdo).iterator(); iter.hasNext();)
			{
			WebSphereSSLSettingsJdo child = (WebSphereSSLSettingsJdo) iter.next();

			updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
			} 
		}

	    if(jdoGetissuePermissionWarning_(this) != null)
		jdoSetissuePermissionWarning_(jdo, jdoGetissuePermissionWarning_(this));

	    if(jdoGetuseLocalSecurityServer_(this) != null)
		jdoSetuseLocalSecurityServer_(jdo, jdoGetuseLocalSecurityServer_(this));

	    if(jdoGetenableJava2SecRuntimeFiltering_(this) != null)
		jdoSetenableJava2SecRuntimeFiltering_(jdo, jdoGetenableJava2SecRuntimeFiltering_(this));

	    if(jdoGetenabled_(this) != null)
		jdoSetenabled_(jdo, jdoGetenabled_(this));

	    if(jdoGetroles_(this) != null)
		jdoSetroles_(jdo, jdoGetroles_(this));

	    if(jdoGetmanagedSystemName_(this) != null)
		jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));

	    if(jdoGetobjectType_(this) != null)
		jdoSetobjectType_(jdo, jdoGetobjectType_(this));

	    if(jdoGetdisplayName_(this) != null)
		jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));

	    if(jdoGetextendedAttributes_(this) != null)
		jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));

	    if(jdoGetbidiFlag_(this) != null)
		jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));

	    if(jdoGetlastModifiedBy_(this) != null)
		jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));

	    if(jdoGetdescription_(this) != null)
		jdoSetdescription_(jdo, jdoGetdescription_(this));

	    if(jdoGetcmdbSource_(this) != null)
		jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));

	    if(jdoGetcreatedBy_(this) != null)
		jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));

	    // The guid is copied as well, so the source and target hold the same guid after the copy.
	    if(jdoGetguid_(this) != null)
		jdoSetguid_(jdo, jdoGetguid_(this));

	    if(jdoGetCDMSource_(this) != null)
		jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));

	    if(jdoGetadminState_(this) != null)
		jdoSetadminState_(jdo, jdoGetadminState_(this));

	    if(jdoGetsourceToken_(this) != null)
		jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));

	    if(jdoGetcontextIp_(this) != null)
		jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));

	    if(jdoGetlabel_(this) != null)
		jdoSetlabel_(jdo, jdoGetlabel_(this));

	    if(jdoGetbidiFormat_(this) != null)
		jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));

	    if(jdoGetlastModifiedTime_(this) != null)
		jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

	    } // try
	catch( Exception ex )
	    {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	    }
	} // copyJdo


    //------------------------------------------------------------
    //	compareJdo()
    //------------------------------------------------------------

    /**
     *  Compares with another jdo, starting with an empty reference map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    } //class
