package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

// JDO persistence of a SqlServerConfig: copies the attributes of a SqlServerConfig into the
// JDO update map, applying prioritisation checks and BiDi normalisation.
public class SqlServerConfigJdo
    extends BaseJdo implements PersistenceCapable ,com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig
{
    private static Logger log_;



    /**
     * Update the jdo object with values from a generic collation object.
     */
    
    public void updateJdoByObj(
        com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig obj
        , List guidMap
        , TopologyActionContext ctx
        , Set processedObjs
        , JdoUpdateMap updateMap
        , Map stknGuidMap
        , String attrPriosFromDb
    )
        throws MissingKeyException
        , GuidExistsException
    {
        // This map is taken from the update map and records each attribute written, under its
        // lowercased name, with the data source id that wrote it. It is later fed to
        // buildAttrPrioString. An attribute skipped by prioritisation is not recorded.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended before the duplicate check, so it is added on every call.
        // checkPrioritization and buildAttrPrioString both receive this list.
        classNames.add( "com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig" );

        Guid mssGuid = ctx.getMssGuid();
        // -99999 is used only when there is no prioritisation component. In that case every
        // shouldWrite stays true and -99999 is the source id recorded for each written attribute.
        int incomingDataSourceId = -99999;
        
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if ( apc_ != null )
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }
    
        // The duplicate check comes after the prioritisation lookups but before any write. An
        // object already in processedObjs adds nothing to the update map. The class name added
        // above is still appended, so repeated calls for the same object add repeated entries to
        // classNames.
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            ///////////////////////////////////////////////////////
            // BiDi preparation (normalization and transformation)
            ///////////////////////////////////////////////////////
            
            String bidiFormat = null;
            // These defaults mean normalisation stays on unless the flag is 3 or 4, or the context
            // supplies no format.
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // First, look at the object itself and the hint value
            // it may or may not contain. 
            
            if (   hasBidiFormat() ) { bidiFormat = getBidiFormat(); }
            
            // The flag decides where the BiDi format comes from. 2 keeps the format already stored
            // on this JDO and only falls back to the incoming object's format. 1 keeps the stored
            // format or else detects one from the object. 3 and 4 turn normalisation off. Any
            // other value, including a missing flag, falls through to the request context lookup
            // below.
            if ( obj.hasBidiFlag() )
            {
               int bidiFlag = obj.getBidiFlag();

               if ( bidiFlag == 2 )
               {
                  endLookup = true;

                  // Fall back to the format carried by the incoming object.
                  
                  if ( ( bidiFormat == null ) && ( obj.hasBidiFormat() ) ) { bidiFormat = obj.getBidiFormat(); }
               }
               else if ( bidiFlag == 1 )
               {
                  endLookup = true;
                  
                  // Use the format that can be detected from the object:

                  if ( bidiFormat == null ) { bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj ); }
               }
               else if ( bidiFlag == 3 || bidiFlag == 4 )
               {
                   // No normalization.
                   
                   endLookup = true;
                   bidiTransform = false;
               }
            }

            // If we don't yet have a value: Mandatory lookup:

            if ( ! endLookup )
            {       
                // The context is consulted only when the flag did not settle the question. If the
                // context has no format, normalisation is turned off even when this JDO already
                // stores a format. A stored format still takes priority over the context's format.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
    
                if ( ctxBidiFormat == null ) 
                {
                    bidiTransform = false;
                }
                else
                {
                    if ( bidiFormat == null ) { bidiFormat = ctxBidiFormat; }
                }
            } // (End of lookup sections).
            
            // From here on, the object carries either a verified format or null. The bidiFormat
            // attribute written further down reads this resolved value, not the one the object
            // arrived with.
            if ( ( bidiFormat == null ) || ( ! BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) ) { obj.setBidiFormat( null );  }
            else { obj.setBidiFormat( bidiFormat ); }

            

            try
            {

                if (obj.hasParent())
                {
                    SqlServerJdo parentJdo;
                    parentJdo = (SqlServerJdo)
                        SqlServerJdo.findJdo( obj.getParent(), guidMap, ctx, updateMap );

                    // When no parent JDO is found, the parent link and the parent's configs are
                    // left untouched, without any log entry.
                    if (parentJdo != null)
                    {
                        // The child side points at the parent. The parent side gains this object
                        // in "configs" through a ConfiguredUsing relation.
                        updateMap.add( this, new JdoParentUpdate( this, "parent", parentJdo, null, false ) );

                        updateMap.add( parentJdo, new JdoArrayAddUpdate(
                            parentJdo, "configs", this, ConfiguredUsing.class, false
                            ) );
                        // Every config the parent already holds gets a no-op update, so each of
                        // them is entered in the update map alongside the new one.
                        List xlList = SqlServerJdo.jdoGetconfigs_(parentJdo);
                        if (xlList != null)
                        {
                            Iterator xlIter = xlList.iterator();
                            while (xlIter.hasNext())
                            {
                                BaseJdo xlJdo = (BaseJdo) xlIter.next();
                                updateMap.add( xlJdo, new JdoNoOpUpdate( xlJdo ) );
                            }
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {

                if (obj.hasConfigId())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configId" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "configId", new Integer (obj.getConfigId() ) ) );
                        String tmp = "configId";
                        // The key is lowercased, for example "configId" becomes "configid". Every
                        // attribute recorded in this map follows the same rule, except
                        // lastModifiedTime below.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasDescription())
                {
                    // The description goes through purifyBlob with no length argument. The other
                    // strings are passed to purifyString with a limit of 192.
                    String strVal = purifyBlob(obj.getDescription() );

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "description", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal) );
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }
            
            // The object is marked as processed here, before the roles are persisted. If a nested
            // persistOther call reaches this same object again, it returns at the duplicate check
            // instead of queueing its updates a second time.
            processedObjs.add( obj );

try
            {
                if (obj.hasIsAdvanced())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isAdvanced" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "isAdvanced", new Boolean( obj.getIsAdvanced() ) ) );
                        String tmp = "isAdvanced";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

try
            {
                if (obj.hasIsDynamic())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isDynamic" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "isDynamic", new Boolean( obj.getIsDynamic() ) ) );
                        String tmp = "isDynamic";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

try
            {
                if (obj.hasValue())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "value" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "value", new Integer( obj.getValue() ) ) );
                        String tmp = "value";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

try
            {
                if (obj.hasRoles())
                {
                    Role[] array = obj.getRoles();
                    // The roles are persisted before the prioritisation check below. Their own
                    // updates are therefore queued even when the roles attribute itself loses and
                    // is not written.
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i=0; i<array.length; i++)
                        {
                            // A null entry is logged and left out, so an array like {r1, null, r2}
                            // stores two roles.
                            if (array[i] == null)
                            {
                              log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}) );
                            }
                            else
                            {

                                try
                                {
                                    BaseJdo bj = persistOther( array[i]
                                        , guidMap
                                        , ctx
                                        , processedObjs
                                        , updateMap
                                        , stknGuidMap );
                                    // If persistOther returns something other than a RoleJdo, the
                                    // cast fails and the outer catch turns it into a
                                    // MissingKeyException.
                                    newSet.add( (RoleJdo) bj );
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                                    // A clash on a role's guid aborts the whole update. The outer
                                    // catch rethrows it as GuidExistsException.
                                    throw ex;
                                }
                            }
                        }
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
                    }
                    
                    if ( shouldWrite )
                    {
                        // A null or empty roles array still writes an empty array here, replacing
                        // whatever roles were stored. The links are typed with ControlsAccess.
                        updateMap.add( this, new JdoArrayUpdate( this, "roles"
                            , newSet.toArray( new com.seldelor.platform.model.topology.process.Role[0] )
                            , false, ControlsAccess.class, true ) );
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }

                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasManagedSystemName())
                {
                    // The value is purified with a limit of 192 before BiDi normalisation runs, so
                    // normalisation works on the already purified string.
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managedSystemName", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if ( obj.hasObjectType() )
                {
                    // objectType skips the prioritisation check and is never recorded in
                    // attrsThatWereSet. It is always written when it is set, and it never appears
                    // in the attribute priority string.
                    updateMap.add(this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if ( obj.hasExtendedAttributes() )
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes" );
                    }
                    
                    byte newByte[] = new byte[1];
                    
                    if ( shouldWrite )
                    {
                        // Cloning the array means the value queued for storage does not change if
                        // the caller later modifies the object's byte array.
                        newByte = (byte[])obj.getExtendedAttributes().clone();

                        updateMap.add( this, new JdoPrimitiveUpdate( this, "extendedAttributes", (byte[]) newByte ) );
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            // Mark the stored object as already processed for BiDi.
            
             obj.setBidiFlag( 3 );

            // The flag was set just above, so this writes 3, subject to the prioritisation check.
            try
            {
                if ( obj.hasBidiFlag() )
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

try
            {
                if (obj.hasCmdbSource())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource" );
                    }
                    
                    if ( shouldWrite )
                    {
                        // cmdbSource is stored as a guid reference built from the Guid's string
                        // form. A null value would fail here with a NullPointerException, which
                        // reaches the outer catch rather than the AttributeNotSetException
                        // handler.
                        updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource",obj.getCmdbSource().toString(), null, false ) );
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasCDMSource())
                {
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CDMSource", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

try
            {
                if (obj.hasAdminState())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasSourceToken())
                {
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "sourceToken", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasContextIp())
                {
                    String strVal = purifyString(obj.getContextIp(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "contextIp", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasLabel())
                {
                    String strVal = purifyString(obj.getLabel(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "label", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasBidiFormat())
                {
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        // The format string is itself normalised with the resolved format whenever
                        // normalisation is on.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "bidiFormat", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                // The timestamp is written without a prioritisation check.
                boolean updateTimestamp = ctx.getUpdateTimestamp();

                if ( updateTimestamp )
                {
                    log_.info( "Set lastModifiedTime to current time." );
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate( this, "lastModifiedTime", timeMillis ) );
                    Long tmpTime= new Long ( timeMillis );
                    String tmp = tmpTime.toString();
                    // Unlike the other entries, this key keeps its mixed case and the value is the
                    // time as a String, for example "1700000000000", not a data source id.
                    attrsThatWereSet.put( "lastModifiedTime", tmp );
                }
            }
            catch (Exception ex)
            {
                // A failure while setting the timestamp is only logged. The remaining steps still
                // run.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Add attribute priority array
            try
            {
                // The priority string is built only when both flags are on and a prioritisation
                // component exists. It must run last so that attrsThatWereSet includes every
                // attribute written above.
                if ( (recFeaturesEnabled) && (recAttrPrioEnabled) )
                {
                    String attrPriosTmp = null;
                    
                    if ( apc_ != null )
                    {
                        attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
                        
                    }

                    if ( attrPriosTmp != null )
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate( this, "attrPrios", attrPriosTmp ) );
                    }
                }
            }
            catch (Exception ex)
            {
                // An error here is logged with " attrPrios" appended to the message and does not
                // abort the update.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg = errorMsg + " attrPrios";
                log_.error(errorMsg, ex);
            }
        }
        catch (Exception ex)
        {
            // The attribute blocks catch only AttributeNotSetException. Any other failure, such as
            // a null value or a failed cast, skips every remaining attribute and ends up here.
            // MissingKeyException and GuidExistsException are rethrown unchanged. Everything else,
            // including runtime exceptions, becomes a MissingKeyException with message Jdo.E.3.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            else
            {
                throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
            }
        }

    }



}
