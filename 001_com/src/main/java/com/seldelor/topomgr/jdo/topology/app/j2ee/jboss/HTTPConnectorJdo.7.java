package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Wrapper Jdo class for an HTTPConnector object.
 */
public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, PersistenceCapable
{
  private static Logger log_;

  /**
   * Copies the non-null attribute values from this HTTPConnectorJdo to the output
   * HTTPConnectorJdo.
   *
   * @param copyToJdo The HTTPConnectorJdo that will receive the copied values.
   * @param updateMap A map of objects that are being updated.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // A null target also fails this check. In either case the output is left untouched and only an
    // error is logged.
    if (!(copyToJdo instanceof HTTPConnectorJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    HTTPConnectorJdo output = (HTTPConnectorJdo)copyToJdo;
    try
    {
      if (jdoGetparentHTTPConnector_(this) != null)
      {
        // The parent is passed through the update map's checkForMorphTarget before being set, and
        // the result is cast to WebContainerJdo. Any other type throws ClassCastException, which
        // the catch below absorbs, so nothing after this step is copied.
        jdoSetparentHTTPConnector_(output,
            (WebContainerJdo)updateMap.checkForMorphTarget(jdoGetparentHTTPConnector_(this)));
      }
      if (jdoGetprimarySAP_(this) != null)
      {
        // This has the same morph-target lookup as the parent. A result that is not a
        // BindAddressJdo stops the copy here, with only the parent already set.
        jdoSetprimarySAP_(output, (BindAddressJdo)updateMap.checkForMorphTarget(jdoGetprimarySAP_(this)));
      }
      // Every attribute is copied only when non-null, so a null value here never clears a value
      // already held by the output. The copy is a merge onto the output, not a full overwrite.
      if (jdoGetmanagedSystemName_(this) != null)
        jdoSetmanagedSystemName_(output, jdoGetmanagedSystemName_(this));
      if (jdoGetconfidentialScheme_(this) != null)
        jdoSetconfidentialScheme_(output, jdoGetconfidentialScheme_(this));
      if (jdoGetTCPNoDelay_(this) != null)
        jdoSetTCPNoDelay_(output, jdoGetTCPNoDelay_(this));
      if (jdoGetconnectionTimeout_(this) != null)
        jdoSetconnectionTimeout_(output, jdoGetconnectionTimeout_(this));
      if (jdoGetallowChunking_(this) != null)
        jdoSetallowChunking_(output, jdoGetallowChunking_(this));
      if (jdoGetmaxProcessors_(this) != null)
        jdoSetmaxProcessors_(output, jdoGetmaxProcessors_(this));
      if (jdoGetconnectionLinger_(this) != null)
        jdoSetconnectionLinger_(output, jdoGetconnectionLinger_(this));
      if (jdoGetproxyPort_(this) != null)
        jdoSetproxyPort_(output, jdoGetproxyPort_(this));
      if (jdoGetenableLookups_(this) != null)
        jdoSetenableLookups_(output, jdoGetenableLookups_(this));
      if (jdoGetproxyName_(this) != null)
        jdoSetproxyName_(output, jdoGetproxyName_(this));
      if (jdoGetdisableUploadTime_(this) != null)
        jdoSetdisableUploadTime_(output, jdoGetdisableUploadTime_(this));
      if (jdoGetprotocolHandlerClassName_(this) != null)
        jdoSetprotocolHandlerClassName_(output, jdoGetprotocolHandlerClassName_(this));
      if (jdoGetcompression_(this) != null)
        jdoSetcompression_(output, jdoGetcompression_(this));
      if (jdoGetname_(this) != null)
        jdoSetname_(output, jdoGetname_(this));
      if (jdoGetscheme_(this) != null)
        jdoSetscheme_(output, jdoGetscheme_(this));
      if (jdoGetbufferSize_(this) != null)
        jdoSetbufferSize_(output, jdoGetbufferSize_(this));
      if (jdoGetintegralScheme_(this) != null)
        jdoSetintegralScheme_(output, jdoGetintegralScheme_(this));
      if (jdoGetdebug_(this) != null)
        jdoSetdebug_(output, jdoGetdebug_(this));
      if (jdoGetacceptCount_(this) != null)
        jdoSetacceptCount_(output, jdoGetacceptCount_(this));
      if (jdoGetsecure_(this) != null)
        jdoSetsecure_(output, jdoGetsecure_(this));
      if (jdoGetconfidentialPort_(this) != null)
        jdoSetconfidentialPort_(output, jdoGetconfidentialPort_(this));
      if (jdoGetminProcessors_(this) != null)
        jdoSetminProcessors_(output, jdoGetminProcessors_(this));
      if (jdoGetintegralPort_(this) != null)
        jdoSetintegralPort_(output, jdoGetintegralPort_(this));
      if (jdoGetport_(this) != null)
        jdoSetport_(output, jdoGetport_(this));
      if (jdoGetroles_(this) != null)
        jdoSetroles_(output, jdoGetroles_(this));
      if (jdoGetobjectType_(this) != null)
        jdoSetobjectType_(output, jdoGetobjectType_(this));
      if (jdoGetdisplayName_(this) != null)
        jdoSetdisplayName_(output, jdoGetdisplayName_(this));
      if (jdoGetextendedAttributes_(this) != null)
        jdoSetextendedAttributes_(output, jdoGetextendedAttributes_(this));
      if (jdoGetbidiFlag_(this) != null)
        jdoSetbidiFlag_(output, jdoGetbidiFlag_(this));
      if (jdoGetlastModifiedBy_(this) != null)
        jdoSetlastModifiedBy_(output, jdoGetlastModifiedBy_(this));
      if (jdoGetdescription_(this) != null)
        jdoSetdescription_(output, jdoGetdescription_(this));
      if (jdoGetcmdbSource_(this) != null)
        jdoSetcmdbSource_(output, jdoGetcmdbSource_(this));
      if (jdoGetcreatedBy_(this) != null)
        jdoSetcreatedBy_(output, jdoGetcreatedBy_(this));
      // The guid is copied like any other attribute, so when this object has one the output takes
      // it over.
      if (jdoGetguid_(this) != null)
        jdoSetguid_(output, jdoGetguid_(this));
      if (jdoGetCDMSource_(this) != null)
        jdoSetCDMSource_(output, jdoGetCDMSource_(this));
      if (jdoGetadminState_(this) != null)
        jdoSetadminState_(output, jdoGetadminState_(this));
      if (jdoGetsourceToken_(this) != null)
        jdoSetsourceToken_(output, jdoGetsourceToken_(this));
      if (jdoGetcontextIp_(this) != null)
        jdoSetcontextIp_(output, jdoGetcontextIp_(this));
      if (jdoGetlabel_(this) != null)
        jdoSetlabel_(output, jdoGetlabel_(this));
      if (jdoGetbidiFormat_(this) != null)
        jdoSetbidiFormat_(output, jdoGetbidiFormat_(this));
      if (jdoGetlastModifiedTime_(this) != null)
        jdoSetlastModifiedTime_(output, jdoGetlastModifiedTime_(this));
    }
    catch (Exception e)
    {
      // Any failure ends the copy at that attribute without rethrowing. Attributes set before it
      // stay on the output, so the caller cannot tell a partial copy from a full one.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(TopologyActionContext)
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(TopologyActionContext, Set)
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(TopologyActionContext)
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(TopologyActionContext, Set)
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
  }

  /**
   * Restore the BaseJdo to the undeleted state.
   * @param ctx TopologyActionContext of the current action.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // The four reference-removal methods above do nothing for this type, so restoring only needs
    // to clear the deleted state.
    undelete();
  }

  /**
   * Compares this jdo with the passed in jdo, using a new reference map.
   *
   * @param jdo the Jdo to be compared to.
   * @param includeDynamic if false the dynamic fields will be excluded.
   * @param includeDeep if true will look at the children.
   * @return an object containing the compare results.
   */
  public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep)
  {
    // Each call starts with an empty map, so no entries carry over between separate comparisons.
    // Callers already in a comparison should use the four-argument overload with their own map.
    return compareJdo(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

}
