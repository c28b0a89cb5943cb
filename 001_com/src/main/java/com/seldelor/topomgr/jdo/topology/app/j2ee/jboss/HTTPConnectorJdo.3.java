package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of an HTTPConnector. It exposes its set attributes as a map, builds a display
 * name from name, parent:primarySAP or managedSystemName in that order, and persists connectors
 * with guid merging and aliasing.
 */
public class HTTPConnectorJdo extends BaseJdo
        implements HTTPConnector, PersistenceCapable{

    private static Logger log_;

    /**
     * function to convert this instance of the baseJdo class into a map
     * @return Map containing the values set in the jdo.
     */
    @Override
    public Map getAllAttributes()
    {
        // Only attributes reported as set are added, so an absent key means unset, not null. The
        // initial capacity is only a hint; the map grows to hold every entry.
        Map attrMap = new HashMap(13);

        // deleted and version have no has-check and are always present in the map.
        attrMap.put ("deleted",new Boolean(getDeleted()));
        attrMap.put ("version",new Long(getVersion()));


        // Each attribute has its own try block, so an unset attribute that throws is logged and
        // the remaining attributes are still collected.
        try
        {
            if (this.hasConfidentialScheme())
                attrMap.put ("confidentialScheme",this.getConfidentialScheme());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasTCPNoDelay())
                attrMap.put ("TCPNoDelay",new Boolean(this.getTCPNoDelay()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasConnectionTimeout())
                attrMap.put ("connectionTimeout",new Integer(this.getConnectionTimeout()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasAllowChunking())
                attrMap.put ("allowChunking",new Boolean(this.getAllowChunking()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasMaxProcessors())
                attrMap.put ("maxProcessors",new Integer(this.getMaxProcessors()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasConnectionLinger())
                attrMap.put ("connectionLinger",new Integer(this.getConnectionLinger()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasProxyPort())
                attrMap.put ("proxyPort",new Integer(this.getProxyPort()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasEnableLookups())
                attrMap.put ("enableLookups",new Boolean(this.getEnableLookups()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // parent and primarySAP are stored as the related objects themselves, not as guids or
            // names.
            if (this.hasParent())
                attrMap.put ("parent",this.getParent());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasProxyName())
                attrMap.put ("proxyName",this.getProxyName());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasDisableUploadTime())
                attrMap.put ("disableUploadTime",new Boolean(this.getDisableUploadTime()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasProtocolHandlerClassName())
                attrMap.put ("protocolHandlerClassName",this.getProtocolHandlerClassName());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasCompression())
                attrMap.put ("compression",this.getCompression());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasPrimarySAP())
                attrMap.put ("primarySAP",this.getPrimarySAP());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasName())
                attrMap.put ("name",this.getName());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasScheme())
                attrMap.put ("scheme",this.getScheme());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasBufferSize())
                attrMap.put ("bufferSize",new Integer(this.getBufferSize()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasIntegralScheme())
                attrMap.put ("integralScheme",this.getIntegralScheme());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasDebug())
                attrMap.put ("debug",new Integer(this.getDebug()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasAcceptCount())
                attrMap.put ("acceptCount",new Integer(this.getAcceptCount()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasSecure())
                attrMap.put ("secure",new Boolean(this.getSecure()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasConfidentialPort())
                attrMap.put ("confidentialPort",new Integer(this.getConfidentialPort()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasMinProcessors())
                attrMap.put ("minProcessors",new Integer(this.getMinProcessors()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasIntegralPort())
                attrMap.put ("integralPort",new Integer(this.getIntegralPort()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasPort())
                attrMap.put ("port",new Integer(this.getPort()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasRoles())
                attrMap.put ("roles",this.getRoles());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasManagedSystemName())
                attrMap.put ("managedSystemName",this.getManagedSystemName());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasObjectType())
                attrMap.put ("objectType",this.getObjectType());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (hasDisplayName())
                attrMap.put ("displayName",this.getDisplayName());
        }
        catch (AttributeNotSetException ane)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ane);
        }

        try
        {
            if (this.hasExtendedAttributes())
                attrMap.put ("extendedAttributes",this.getExtendedAttributes());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasBidiFlag())
                attrMap.put ("bidiFlag",new Integer(this.getBidiFlag()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        // attribute lastModifiedBy always set.
        attrMap.put ("lastModifiedBy",this.getLastModifiedBy());

        try
        {
            if (this.hasDescription())
                attrMap.put ("description",this.getDescription());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasCmdbSource())
                attrMap.put ("cmdbSource",this.getCmdbSource());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        // attribute createdBy always set.
        attrMap.put ("createdBy",this.getCreatedBy());

        try
        {
            if (this.hasGuid())
                attrMap.put ("guid",this.getGuid());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasCDMSource())
                attrMap.put ("CDMSource",this.getCDMSource());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasAdminState())
                attrMap.put ("adminState",new Integer(this.getAdminState()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }

        try
        {
            if(this.hasSourceToken())
                attrMap.put("sourceToken",this.getSourceToken());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }

        try
        {
            if(this.hasContextIp())
                attrMap.put("contextIp",this.getContextIp());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasLabel())
                attrMap.put ("label",this.getLabel());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasBidiFormat())
                attrMap.put ("bidiFormat",this.getBidiFormat());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }

        // lastModifiedTime has no has-check and is always present, like lastModifiedBy and
        // createdBy above.
        attrMap.put ("lastModifiedTime",new Long(getLastModifiedTime()));

        return attrMap;
    }

    /**
         * function to generate the display name for the managed system
         * @return string display name for this managed system
         * @throws AttributeNotSetException if unable to generate the displayName
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String dispName = "";
        String s = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        // <<naming rules>>
        // 0. use attribute "name"
        // 1. use parent:primarySAP name

        // 0. use attribute "name"
        boolean attrDisabled = false;
        attrDisabled = false;
        // Rule 0 uses the name attribute alone; rule 1 is tried only when name is unset or empty.
        if ( true == hasName() )
         s += getName();
        else
         attrNotSet = true;

        // check for null string
        if ( attrNotSet || s==null || s.equals("") )
        {
         log_.debug("attribute name not set");
            // 1. use parent:primarySAP name
            dispName = generateDisplayNameWithNamingRule0();

         if ( dispName==null || dispName.equals("") )
         {
             log_.debug("name is null or empty str.  throw AttributeNotSetException");
             throw new AttributeNotSetException(
                 "DisplayName cannot be generated."
                 );
         }
        }
        else
        {
            // append string to name
            dispName += s;
        }

        // The result passes through purifyString with a limit of 192. For example, an unset name,
        // a parent named "hostA" and a primarySAP named "sap1" give "hostA:sap1" before that step.
        return purifyString(dispName,192);
    }

    /**
     * function to generate the name for the managed system
     *
     * 1. use parent:primarySAP name
     *
     * @return string name
     * @throws AttributeNotSetException if unable to generate the name
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
     log_.debug("generateDisplayNameWithNamingRule0() start");
     String str = "";
     String s = "";
     boolean attrNotSet = false;
        boolean attrDisabled = false;
        boolean disabled = false;

        // append string to name
        attrDisabled = false;
        if ( true == hasParent() )
          s = "" + ((BaseJdo)getParent()).generateDisplayName();
        else
          attrNotSet = true;

        if ( (attrDisabled==true) && (disabled==false) )
        {
         log_.debug("attribute parent is disabled and not set");
        }
        else if ( (attrDisabled==true) && (disabled==true) ||  //disabled
                  (attrNotSet==true) ||  // not set
                  (s==null || s.equals("")) ) // null str
        {
         // use alternative naming rule

         log_.debug("attribute parent not set or null value");
         // A missing or empty parent skips primarySAP entirely and the whole name comes from rule
         // 1.
         str = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+str);
                return str;
        }
        else // append s
        {
            str += s;
        }

        // append string to name
        attrDisabled = false;
        if ( true == hasPrimarySAP() )
          s = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        else
          attrNotSet = true;

        if ( (attrDisabled==true) && (disabled==false) )
        {
         log_.debug("attribute primarySAP is disabled and not set");
        }
        else if ( (attrDisabled==true) && (disabled==true) ||  //disabled
                  (attrNotSet==true) ||  // not set
                  (s==null || s.equals("")) ) // null str
        {
            // use alternative naming rule

            log_.debug("attribute primarySAP not set or null value");
            // A missing or empty primarySAP discards the parent part already built; the name then
            // comes only from rule 1, not from the parent alone.
            str = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+str);
            return str;
        }
        else // append s
        {
            // The ':' separates the parent part from the primarySAP part, for example "hostA" and
            // "sap1" become "hostA:sap1".
            str += ":" + s;
        }

     return str;
    }

    /**
     * function to generate the name for the managed system
     *
     * 1. use system name
     *
     * @return string name
     * @throws AttributeNotSetException if unable to generate the name
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
     log_.debug("generateDisplayNameWithNamingRule1() start");
        String str = "";
     String s = "";
     boolean attrNotSet = false;
        boolean attrDisabled = false;
        boolean disabled = false;

        // append string to name
        attrDisabled = false;
        // managedSystemName is the last fallback in the display name rules.
        if ( true == hasManagedSystemName() )
         s += getManagedSystemName();
        else
         attrNotSet = true;

        if ( (attrDisabled==true) && (disabled==false) )
        {
         log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ( (attrDisabled==true) && (disabled==true) ||  //disabled
                  (attrNotSet==true) ||  // not set
                  (s==null || s.equals("")) ) // null str
        {
            log_.debug("attribute managedSystemName not set or null value");
         // An empty string is returned rather than an exception; generateDisplayName turns that
         // empty result into an AttributeNotSetException.
         log_.info("unexpected error: cannot generate displayName");
        }
        else // append s
        {
            str += s;
        }

        return str;
    }

    /**
     *
     * Persists the data held in an <code> HTTPConnector </code> object into the database,
     * and returns a JDO object.
     *
     * @param obj An <code> HTTPConnector </code> instance containing data
     * to be persisted.
     * @param ctx The current action context.
     * @return A JDO object containing what was persisted.
     * @throws AccessException If a client is not allowed to perform the requested action.
     * @throws MissingKeyException If the objects key cannot be found in the database.
     * @throws GuidExistsException If the HTTPConnector object is not unique.
     */
    public static HTTPConnectorJdo persistJdo(HTTPConnector obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, TopologyActionContext)");
        HTTPConnectorJdo returnValue = null;
        // Delegates with an empty source-token map, so no source-token-to-guid entries are
        // supplied.
        returnValue = HTTPConnectorJdo.persistJdo(obj , new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, TopologyActionContext)");
        return returnValue;
    }

    /**
     *
     * Persists the data held in an <code> HTTPConnector </code> object into the database,
     * and returns a JDO object.
     *
     * @param obj An <code> HTTPConnector </code> instance containing data to be persisted.
     * @param stkn The source token to guid map for this object.
     * @param ctx The current action context.
     * @return A JDO object containing what was persisted.
     * @throws AccessException If a client is not allowed to perform the requested action.
     * @throws MissingKeyException If the objects key cannot be found in the database.
     * @throws GuidExistsException If the HTTPConnector object is not unique.
     */
    public static HTTPConnectorJdo persistJdo(HTTPConnector obj, Map stkn, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException{

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap hardwareGuidMap = new HashMap(13);
        List guidMap = null;

        // used by Merge
        JdoUpdateMap persistedMap = new JdoUpdateMap();

        try
        {
            // Guid results come from the naming rules applied to obj; later steps reorder the
            // master guid inside this list, so it must be computed before the merge.
            guidMap = namingUtil.computeGuidResults(obj, hardwareGuidMap, ctx.getVersion());

            // Optional merge of dual master identities.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // The master guids are the candidate identities for obj found by the naming rules;
                // more than one means several stored objects claim the same connector.
                List masterGuids = getGuidMasters(obj, guidMap);
                BaseJdo durableJdo = null;
                BaseJdo transientJdo = null;
                ArrayList transientJdos = new ArrayList();
                // Merging only happens when the naming rules match more than one existing master;
                // with zero or one master the guid list is left as computed.
                if (masterGuids != null && masterGuids.size()>1)
                {
                    for (int ii=0; ii<masterGuids.size(); ii++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(ii);
                        // Get the BaseJdo that the aMasterGuid belongs to
                        transientJdos.add(ii, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Find the durable one.
                    durableJdo = MergeUtility.determineDurableMasterJdo(transientJdos);

                    // The durable one will be kept, so remove it from the transientObjects list
                    transientJdos.remove(durableJdo);

                    // Put the durable one as the master guid.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 makes the durable guid the first entry
                    // of this object's guid list, and it appears there once if it appeared once
                    // before. If it was absent, it is simply inserted.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge each remaining master into the durable one.
                    for (int jj=0; jj < transientJdos.size(); jj++)
                    {
                        transientJdo = (BaseJdo)transientJdos.get(jj);
                        // A master whose object could not be resolved is skipped rather than
                        // merged.
                        if (transientJdo != null)
                        {
                            // Merge results are collected in persistedMap, not written directly;
                            // they reach the store only through updatePersistentStore after this
                            // object is persisted.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, persistedMap, 0, ctx);
                        }
                    }
                }
            }

            // update GUIDs if aliased
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch(Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        }
        HTTPConnectorJdo hTTPConnectorJdoDummy = persistJdo(
                                                        obj,
                                                        guidMap,
                                                        ctx,
                                                        new HashSet(),
                                                        persistedMap,
                                                        stkn);

        // This runs after the object itself is persisted, so updates collected during the merge
        // are applied on top of it.
        updatePersistentStore(persistedMap, ctx, stkn);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // Guid updates go through the raw JDBC connection of the same Kodo persistence manager
            // used by ctx.
            Connection c = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, c);
            }
            finally
            {
                try
                {
                    c.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, Map, TopologyActionContext)");

        // The object returned is the one persisted from obj, not any merged master.
        return hTTPConnectorJdoDummy;
    }
}
