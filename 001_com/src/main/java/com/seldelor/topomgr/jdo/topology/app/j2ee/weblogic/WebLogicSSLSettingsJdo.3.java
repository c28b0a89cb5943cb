package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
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
 * Persistent form of WebLogicSSLSettings. The static persistJdo methods work out the object's
 * guids, merge duplicate master CIs when reconciliation allows it, and store the object.
 */
public class WebLogicSSLSettingsJdo extends BaseJdo 
                         implements PersistenceCapable, WebLogicSSLSettings {

    private static Logger log_;

    /**
     * Builds a name-to-value map of this object's attributes. An optional attribute is added only
     * when its has-check reports it set, so an unset attribute has no key at all rather than a
     * null value. Primitive values are boxed.
     */
    @Override
    public Map getAllAttributes() {
        // The initial capacity is only a hint; the map grows past 13 entries as needed.
        Map m = new HashMap(13);

        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are added without a
        // has-check, so these keys are always present.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));

        try {
            if ( hasHostnameVerificationIgnored() )
                m.put("hostnameVerificationIgnored", new Boolean(getHostnameVerificationIgnored()));
        }
        catch ( AttributeNotSetException ex ) {
            // A failure on one attribute is logged and only that key is left out; the remaining
            // attributes are still collected.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasExportKeyLifespan() )
                m.put("exportKeyLifespan", new Integer(getExportKeyLifespan()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasHandlerEnabled() )
                m.put("handlerEnabled", new Boolean(getHandlerEnabled()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasParent() )
                m.put("parent", getParent());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasServerCertificateChainFileName() )
                m.put("serverCertificateChainFileName", getServerCertificateChainFileName());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCertAuthenticator() )
                m.put("certAuthenticator", getCertAuthenticator());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasUseJava() )
                m.put("useJava", new Boolean(getUseJava()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasHostnameVerifier() )
                m.put("hostnameVerifier", getHostnameVerifier());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasLoginTimeoutMillis() )
                m.put("loginTimeoutMillis", new Integer(getLoginTimeoutMillis()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasClientCeritificateEnforced() )
                m.put("clientCeritificateEnforced", new Boolean(getClientCeritificateEnforced()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasKeyEncrypted() )
                m.put("keyEncrypted", new Boolean(getKeyEncrypted()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasTwoWaySslEnabled() )
                m.put("twoWaySslEnabled", new Boolean(getTwoWaySslEnabled()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasRevokeCaCertificateFiles() )
                m.put("revokeCaCertificateFiles", getRevokeCaCertificateFiles());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasSslPort() )
                m.put("sslPort", new Integer(getSslPort()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCaCertificateFile() )
                m.put("caCertificateFile", getCaCertificateFile());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasSessionCacheTimeout() )
                m.put("sessionCacheTimeout", new Integer(getSessionCacheTimeout()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCipherSuite() )
                m.put("cipherSuite", getCipherSuite());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCertificateFile() )
                m.put("certificateFile", getCertificateFile());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasAcceptCaCertificateFiles() )
                m.put("acceptCaCertificateFiles", getAcceptCaCertificateFiles());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasSslEnabled() )
                m.put("sslEnabled", new Boolean(getSslEnabled()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasPrivateKeyFile() )
                m.put("privateKeyFile", getPrivateKeyFile());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasRoles() )
                m.put("roles", getRoles());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasManagedSystemName() )
                m.put("managedSystemName", getManagedSystemName());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasObjectType() )
                m.put("objectType", getObjectType());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasDisplayName() )
                m.put("displayName", getDisplayName());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasExtendedAttributes() )
                m.put("extendedAttributes", getExtendedAttributes());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasBidiFlag() )
                m.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // Added with no has-check, so the key is present even when the value is null, which
        // HashMap allows.
        m.put("lastModifiedBy", getLastModifiedBy());

        try {
            if ( hasDescription() )
                m.put("description", getDescription());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCmdbSource() )
                m.put("cmdbSource", getCmdbSource());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        m.put("createdBy", getCreatedBy());

        try {
            if ( hasGuid() )
                m.put("guid", getGuid());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCDMSource() )
                m.put("CDMSource", getCDMSource());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasAdminState() )
                m.put("adminState", new Integer(getAdminState()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasSourceToken() )
                m.put("sourceToken", getSourceToken());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasContextIp() )
                m.put("contextIp", getContextIp());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasLabel() )
                m.put("label", getLabel());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasBidiFormat() )
                m.put("bidiFormat", getBidiFormat());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        m.put("lastModifiedTime", new Long(getLastModifiedTime()));

        return m;
    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        boolean disabled = false;

        return purifyString( name, 192 );
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        {
            disabled = false;

            if (disabled && !disabledExist)
                log_.debug("attribute parent is disabled and not set");
            else if (disabled && disabledExist) {
                str = "";
            }
            else if (this.hasParent()) {
                str = str + ((BaseJdo) this.getParent()).generateDisplayName();
            } else attrNotSet = true;
        }
        if (disabled && disabledExist) ;
        else if (attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name = name + str;


        return name;
    }

    /* Static method to persist a JDO. */
    public static WebLogicSSLSettingsJdo persistJdo(WebLogicSSLSettings obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        // Convenience overload that starts with a fresh, empty map for the stknGuidMap argument.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, TopologyActionContext)" );

        WebLogicSSLSettingsJdo returnValue = null;
        returnValue = persistJdo(obj,new HashMap(),ctx);

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, TopologyActionContext)" );
        return returnValue;
    }

    /**
     * Order matters here. Guids are computed and duplicate masters merged first. Then the object
     * is persisted, then the collected updates are written, and last the guid map is stored when
     * aliasing is on.
     */
    public static WebLogicSSLSettingsJdo persistJdo(WebLogicSSLSettings obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, Map, TopologyActionContext)" );

        //Compute the guid map; if the Reconciliation features are enabled
        //the duplicate master CIs are also merged
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();


        try {
            // dependencyMap is local to this call and starts empty each time.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation flags are on; guid aliasing below is
            // checked separately.
            if ( props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled() ) {
                //Find out all the master CIs and see if there is more than one master
                List masterGuids = getGuidMasters( obj, guidMap );
                //If there is more than one master then all those CIs are merged into the durable one
                if ( masterGuids != null && masterGuids.size() > 1 ) {
                    //Get the actual JDOs for all the CIs
                    ArrayList masterJdos = new ArrayList();
                    // Position i in masterJdos matches position i in masterGuids, so each JDO
                    // stays paired with its guid.
                    for ( int i=0; i<masterGuids.size(); i++ ) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                    }

                    //Identify which of the JDOs should survive
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);

                    //Remove the designated durable JDO from the master JDO list
                    masterJdos.remove( durableJdo );

                    //Set the durable guid as the master in the guid map
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Moves the durable guid to the front without duplicating it. For example,
                    // [g2, g1, g3] with g1 durable becomes [g1, g2, g3]. If the durable guid was
                    // not in the list, it is simply prepended.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);

                    //Merge the remaining master JDOs into the durable JDO
                    for ( int i=0; i<masterJdos.size(); i++ ) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        //A master JDO may be null
                        if ( transientJdo != null ) {
                            // Merge results are collected in updateMap rather than written right
                            // away. They are applied by updatePersistentStore once the object
                            // itself has been persisted.
                            MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                        }
                    }
                }
            }

            //If guid aliasing is enabled, correlate the guids in the guid map.
            if ( props.getTopomgrGuidAliasing() ) {
                // Runs after the durable guid has been placed first, so correlation sees the
                // merged ordering.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch ( Throwable ex ) {
            // Any failure in guid computation, merging or aliasing is logged and persistence still
            // goes ahead. guidMap stays null if computeGuidResults itself threw.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
        }

        // A fresh HashSet is passed for each top-level call. The same updateMap and stknGuidMap
        // are shared with the inner persist and the store update that follows.
        WebLogicSSLSettingsJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
        // Must follow the persist call so that updates queued by both the merge and the persist
        // are written together.
        updatePersistentStore(updateMap, ctx,stknGuidMap);

        log_.debug( "Updating GUIDs" );

        //Store the guid map through the persistence manager's connection.
        if ( props.getTopomgrGuidAliasing() ) {
            // The connection is taken from the Kodo persistence manager for this context and is
            // used only to store the guid map.
            Connection conn =
                    (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager() ).getConnection();
            try {
                updateGuids(guidMap,conn);
            } finally {
                // Closing happens even when updateGuids throws. A close failure is only logged, so
                // an exception from updateGuids is not masked and still propagates.
                try {
                    conn.close();
                } catch ( Exception ex ) {
                    log_.error( "Unexpected error", ex );
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, Map, TopologyActionContext)" );
        return jdo;
    }

}
