package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * JDO implementation of the MQProcess model object.
 */
public class MQProcessJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo
    implements com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, javax.jdo.spi.PersistenceCapable
{

    static private Logger   log_;

    /**
     * Writes the process's attributes into the update map, applying BiDi normalisation
     * and attribute prioritisation to each value.
     */
    public  void updateJdoByObj( com.seldelor.platform.model.topology.app.messaging.mq.MQProcess obj
              , List guidMap
              , com.ibm.cdb.topomgr.context.TopologyActionContext ctx
              , Set processedObjs
              , com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap
              , Map stknGuidMap
              , String attrPriosFromDb
              )throws MissingKeyException, GuidExistsException
    {
        // This map is the update map's own. Entries put here stay in it and later feed
        // buildAttrPrioString.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // This class name is appended before the cycle check. An object reached a second time
        // still adds its name to the shared list before returning early.
        classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQProcess");

        // The following code will be used for prioritization-related code.
        // It is the DS (data source) that created the incoming pmh.
        Guid mssGuid = ctx.getMssGuid();

        // This sentinel id is what gets recorded in attrsThatWereSet when apc_ is null. In that
        // case no data source lookup happens and every attribute the object has is written.
        int incomingDataSourceId = -99999;
        java.util.HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_, attrsAndDataSourcesInDb stays an empty map and every shouldWrite check
        // below stays true.
        if ( apc_ != null )
        {
            // The data source id of the incoming data is derived from the context's MSS guid and
            // is recorded against every attribute written below.
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
            // These are the per-attribute data sources previously stored in the database, parsed
            // from attrPriosFromDb. checkPrioritization compares the incoming id against them.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }

        //*************************************************************************
        // Looking for cycles
        if (processedObjs.contains(obj))
            return;

        try
        {
            //***************************************************************************
            // BiDi detection

            // let's retrieve the BiDi format currently recorded on this Jdo object
            String bidiFormat = null;
            // A format already stored on this Jdo takes precedence over anything carried by the
            // incoming object or the request context. The branches below only fill it in when it
            // is still null.
            if ( hasBidiFormat() )
                bidiFormat = getBidiFormat();                
        
            // this boolean flag indicates if we need to lookup the request context
            boolean endLookup = false;

            // if necessary, let's transform (or not) the managed object
            boolean bidiTransform = true;

            // priority to the bidiFlag of the CDM object...
            if ( obj.hasBidiFlag())
            {
                // Only values 1 to 4 end the lookup. Any other flag value, or no flag at all,
                // falls through to the request context.
                int bidiFlag = obj.getBidiFlag();
                // this case corresponds to "BiDi but the type of transformation is not specified"
                if ( bidiFlag == 2 )
                {
                    // With flag 2 the format comes from the incoming object only when none is
                    // stored, and no automatic detection is attempted. If neither source has one,
                    // bidiFormat stays null and the transformation runs with a null format.
                    endLookup = true;
                    // if there was no attempt to recognize the correct managed object,
                    // and the managed object provides the bidiFormat value, let's use it!
                    if ( ( bidiFormat == null) && ( obj.hasBidiFormat() ) )
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }

                // this case corresponds to "BiDi, do the transformation for the correct managed object"
                else if ( bidiFlag == 1 )
                {
                    endLookup = true;
                    // if there was no attempt to recognize the correct managed object,
                    // let's try to do it automatically
                    if (bidiFormat == null)
                    {
                        // Automatic detection runs only for flag 1 and only when no format is
                        // stored on this Jdo. Its result may still be rejected by
                        // verifyBiDiFormatValue below.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                    }
                }

                // in these two cases we must avoid any type of BiDi transformation
                else if( (bidiFlag == 3 ) ||
                         (bidiFlag == 4 )
                       )
                {
                    endLookup = true;
                    // Flags 3 and 4 disable transformation but leave bidiFormat as it is, so a
                    // stored format is still written back to the object below.
                    bidiTransform = false;
                }
            }
            // ... then the request context
            if ( !endLookup )
            {
                // A null context format disables transformation even when a format is stored on
                // this Jdo. A non-null context format never replaces a stored one.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat == null )
                    bidiTransform = false;
                else if ( bidiFormat == null )
                    bidiFormat = ctxBidiFormat;
            }

            //***************************************************************************
            // BiDi registration
            // put inside the object the correct value codified
            if ( ( bidiFormat == null ) || ( !BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) )
                obj.setBidiFormat( null );
            else
                obj.setBidiFormat(bidiFormat);

            // In this phase, we try to use the model object's queueManager property
            // to persist all the Java objects linked to this one.
            try
            {
                // An AttributeNotSetException in any attribute block is logged and that attribute
                // is skipped. The remaining attributes are still processed.
                if ( obj.hasQueueManager() )
                {
                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                    try
                    {
                        // The linked queue manager is persisted even when prioritisation later
                        // rejects the queueManager link. If the result is not an
                        // MQQueueManagerJdo, the ClassCastException reaches the outer catch and
                        // becomes a MissingKeyException.
                        bj = (MQQueueManagerJdo) persistOther( obj.getQueueManager(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch( GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
        
                    // We now want to update this object's queueManager link using JDO
        
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "queueManager" );
        
                    if ( shouldWrite == true )
                    {
                        // The queue manager link is recorded as a Federates relation. The roles
                        // below use ControlsAccess.
                        updateMap.add( this,
                                       new JdoObjectUpdate( this, "queueManager"
                                                              , bj
                                                              , false
                                                              , Federates.class, true)
                                     );
                        
                        String tmp = "queueManager";
                        // Keys in attrsThatWereSet are lower-cased, so "CDMSource" becomes
                        // "cdmsource" and "applicationID" becomes "applicationid".
                        // buildAttrPrioString receives these lower-cased keys.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasName() )
                {
String strVal=null;
                        // Every string attribute here is purified with the same 192 argument
                        // before normalisation. Only description goes through purifyBlob instead.
                        strVal = purifyString( obj.getName(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of name");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"name",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "name",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "name";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // The object is marked processed only after the queueManager and name steps. A nested
            // persistOther call that reaches obj again from the roles step returns at the cycle
            // check, but the queueManager call above runs before this mark exists.
            processedObjs.add(obj);
        
            try
            {
                if ( obj.hasApplicationID() )
                {
String strVal=null;
                        strVal = purifyString( obj.getApplicationID(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of applicationID");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"applicationID",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "applicationID" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "applicationID",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "applicationID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasEnvironmentData() )
                {
String strVal=null;
                        strVal = purifyString( obj.getEnvironmentData(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of environmentData");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"environmentData",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "environmentData" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "environmentData",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "environmentData";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasUserData() )
                {
String strVal=null;
                        strVal = purifyString( obj.getUserData(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of userData");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"userData",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "userData" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "userData",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "userData";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasApplicationType() )
                {
String strVal=null;
                        strVal = purifyString( obj.getApplicationType(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of applicationType");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"applicationType",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "applicationType" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "applicationType",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "applicationType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasRoles() )
                {
                    // Now we'll create a vector with all the associated objects
                    // for this one, and add them into this object using JDO.
                    com.seldelor.platform.model.topology.process.Role[] array  = obj.getRoles();
                    List newSet = new Vector();
                    // A null roles array leaves newSet empty, so an empty array is written as the
                    // roles link when prioritisation allows it.
                    if ( array != null ) {
                        for ( int i=0; i< array.length; i++ ) {

                            // Null entries are skipped with a warning instead of failing the whole
                            // array. For example, an array of [r1, null, r2] links two roles.
                            if ( array[i] == null )
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                            } else
                            {
                                try
                                {
                                    // Each role is persisted before prioritisation is checked, so
                                    // role objects are stored even when the roles link itself is
                                    // not written.
                                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = persistOther( (com.seldelor.platform.model.topology.process.Role)array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add( (RoleJdo) bj );
                                } catch( GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
        
                    // Now let's do an update on the set field that links to those objects
        
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoArrayUpdate( this, "roles"
                                                              , newSet.toArray( new com.seldelor.platform.model.topology.process.Role[0] )
                                                              , false
                                                              , ControlsAccess.class, true)
                                     );
                        
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasManagedSystemName() )
                {
String strVal=null;
                        strVal = purifyString( obj.getManagedSystemName(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of managedSystemName");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"managedSystemName",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "managedSystemName",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // objectType bypasses prioritisation and is never recorded in attrsThatWereSet. It
                // is therefore written whenever it is present and never appears in the attrPrios
                // string.
                if ( obj.hasObjectType() )
                {
                    updateMap.add( this,
                                   new JdoPrimitiveUpdate( this, "objectType",

                                        obj.getObjectType()
                                        )
                                 );
                    
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasExtendedAttributes() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes" );
        
byte[] newByte = new byte[1];
                    if ( shouldWrite == true )
                    {
                        // The array is cloned so that later changes to the model object's byte
                        // array do not alter the queued update. The initial one-byte array is
                        // replaced before use.
                        newByte = (byte[])obj.getExtendedAttributes().clone() ;
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "extendedAttributes",
                                            newByte
                                            )
                                     );
                        
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // now let's set the BiDi flag to value "3"
            obj.setBidiFlag(3);
            try
            {
                // The flag was just set, so this block always writes the flag unless
                // prioritisation rejects it.
                if ( obj.hasBidiFlag() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "bidiFlag",
                                             new Integer( obj.getBidiFlag() )
                                            )
                                     );
                        
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasDescription() )
                {
String strVal=null;
                        // Description is purified with purifyBlob rather than purifyString, so the
                        // 192 argument used for the other strings does not apply here.
                        strVal = purifyBlob(obj.getDescription());
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of description");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"description",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "description",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          	try
            {
                if ( obj.hasCmdbSource() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource" );
        
                    if ( shouldWrite == true )
                    {
                        // The Guid is stored by its string form through a JdoGuidUpdate, not as a
                        // primitive value.
                        updateMap.add( this, 
                                       new JdoGuidUpdate( this, "cmdbSource",obj.getCmdbSource().toString(),null,false ) );
                        
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasCDMSource() )
                {
String strVal=null;
                        strVal = purifyString( obj.getCDMSource(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of CDMSource");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"CDMSource",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "CDMSource",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          	try
            {
                if ( obj.hasAdminState() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "adminState",

                                            new Integer( obj.getAdminState()
                                            )
                                     ));
                        
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasSourceToken() )
                {
String strVal=null;
                        strVal = purifyString( obj.getSourceToken(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of sourceToken");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"sourceToken",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "sourceToken",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasContextIp() )
                {
String strVal=null;
                        strVal = purifyString( obj.getContextIp(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of contextIp");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"contextIp",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "contextIp",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasLabel() )
                {
String strVal=null;
                        strVal = purifyString( obj.getLabel(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of label");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"label",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "label",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasBidiFormat() )
                {
String strVal=null;
                        // The stored format string is itself passed through BiDi normalisation,
                        // using the format value it describes.
                        strVal = purifyString( obj.getBidiFormat(), 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of bidiFormat");
                            strVal=(String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String)strVal,"bidiFormat",getClassName(),bidiFormat);
                        }

                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "bidiFormat",
                                            strVal
                                            )
                                     );
                        
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // The timestamp ignores prioritisation. Any exception here is logged without
                // aborting the remaining attributes.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp)
                {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the other entries, this key keeps its mixed case and its value is the
                    // timestamp as a String rather than a data source id. For example, 1000 ms is
                    // stored as "1000".
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            } catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasDefault() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "default" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "default",

                                            new Boolean( obj.getDefault()
                                            )
                                     ));
                        
                        String tmp = "default";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasSystem() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "system" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "system",

                                            new Boolean( obj.getSystem()
                                            )
                                     ));
                        
                        String tmp = "system";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasIsValid() )
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isValid" );
        
                    if ( shouldWrite == true )
                    {
                        updateMap.add( this,
                                       new JdoPrimitiveUpdate( this, "isValid",

                                            new Boolean( obj.getIsValid()
                                            )
                                     ));
                        
                        String tmp = "isValid";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            // Generate the attrPrios String from the attributes that were set.
            try
            {
                // The prios string is built only after every attribute block has run, so it
                // reflects exactly the attributes written in this call. Without apc_ nothing is
                // added even when both features are enabled.
                if( ( recFeaturesEnabled ) && ( recAttrPrioEnabled ) )
                {
                    String attrPriosTmp = null;
                    if ( apc_ != null )
                        attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
        
                    if ( attrPriosTmp != null )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "attrPrios", attrPriosTmp ) );
                    }
                }
            } catch ( Exception ex )
            {
                // A failure while building attrPrios is logged with " attrPrios" appended to the
                // message and is not rethrown. The attribute updates queued above still stand.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg = errorMsg + " attrPrios";
                log_.error( errorMsg, ex );
            }

            // Reaching this point means all blocks ran. Individual attribute failures were only
            // logged along the way.
            return;
      	} catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException are rethrown unchanged. A
            // GuidExistsException from the queueManager or roles step is therefore logged twice:
            // once with Jdo.E.1 and once here with Jdo.E.10.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            // Any other exception, including a runtime one such as a failed cast of a persistOther
            // result, is rethrown as a MissingKeyException carrying only the Jdo.E.3 message. The
            // original exception appears only in the Jdo.E.10 log entry above.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      	}

    }

}
