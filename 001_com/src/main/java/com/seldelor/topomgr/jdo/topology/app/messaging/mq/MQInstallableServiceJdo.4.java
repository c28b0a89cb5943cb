package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * This class holds the stored form of an installable MQ service and turns incoming model objects
 * into queued field updates. Each update is gated by attribute prioritisation and tracked per data
 * source.
 */
public class MQInstallableServiceJdo extends BaseJdo
  	implements MQInstallableService, PersistenceCapable
{
   	private static Logger log_;

   	// Copies the service's attributes into the update map, applying bidi normalisation
   	// and attribute priority checks to each one.
   	public void updateJdoByObj( MQInstallableService obj, List guidMap, TopologyActionContext ctx , Set processedObjs
      				, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb  ) throws MissingKeyException, GuidExistsException
	{
        // Both of these are shared with the caller and with any nested persistOther calls, so
        // entries added here outlive this method.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // checkPrioritization and buildAttrPrioString read this list, so it must be added before
        // any attribute is checked.
        classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService");

        // attribute prioritisation
        Guid mssGuid = ctx.getMssGuid();
        // This stays -99999 when apc_ is null, and that value is still what gets recorded against
        // every attribute set below.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With no apc_, every shouldWrite below stays true, so each attribute present on obj is
        // written.
        if ( apc_ != null )
        {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // avoid an infinite loop
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            // ---- BiDi Attribute Settings
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // the format already stored on this object comes first, then the incoming flag
            if (this.hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            if ( obj.hasBidiFlag() )
            {
                int bidiFlag = obj.getBidiFlag();
                if ( bidiFlag == 2 ) // fixed
                {
                    endLookup = true;
                    if ( (bidiFormat == null) && (obj.hasBidiFormat()) ) // we can initialise from the object
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if ( bidiFlag == 1 ) // automatic detection
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                       // this can result in null as well, if all else fails
                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                    }
                }
                else if ( (bidiFlag == 3) ||
                          (bidiFlag == 4)  ) // no transformation
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // This branch runs when there is no flag or the flag is not 1 to 4. Then the request
            // context decides. If the context has no format, transformation is turned off even
            // when a stored format exists. A stored format still beats the context format.
            if ( !endLookup ) // these are default lookups
            {
                // A null request context here throws, which the outer catch turns into a
                // MissingKeyException.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat(); // from request context
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) // we have nothing from the object
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // once we're here, we have either a bidiFormat or a null...
            // if we got something, check that it is a valid bidiFormat value
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else // do not set any bidiformat (null)
            {
                obj.setBidiFormat( null );
            }
            // --- Bidi Attribute Settings

            try
            {
                // The queue manager is linked through Contains.
                if (obj.hasQueueManager())
                {
                    com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager tObj = obj.getQueueManager();
                    BaseJdo bj = null;
                    // The queue manager is persisted before prioritisation is checked. It is
                    // therefore stored even when the reference to it is not written.
                    try
                    {
                        bj = (MQQueueManagerJdo) persistOther(tObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        // A GUID clash on a related object stops the whole update. Other
                        // per-attribute problems are only logged.
                        throw ex;
                    }
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "queueManager");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoObjectUpdate(this, "queueManager", bj, false, Contains.class, true ));

                       String tmp = "queueManager";
                       // Keys in attrsThatWereSet are lower-cased, while checkPrioritization gets
                       // the camel-case name. For example, "securityPolicy" is recorded as
                       // "securitypolicy" and "CDMSource" as "cdmsource".
                       tmp = tmp.toLowerCase(); // normalizing attributes for attr priorities
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt); // tracking the set attributes and their datasources
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasName())
                {
                    String tStr = obj.getName();
                    // Trimming happens before normalisation, so the normalised string is not
                    // trimmed again.
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of name");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "name", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "name", strVal));

                       String tmp = "name";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // to prevent infinite recursion
            processedObjs.add(obj);
            try
            {
                if (obj.hasSecurityPolicy())
                {
                    String tStr = obj.getSecurityPolicy();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of securityPolicy");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "securityPolicy", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "securityPolicy");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "securityPolicy", strVal));

                       String tmp = "securityPolicy";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // The int is boxed because the update map takes objects.
                if (obj.hasEntryPoints())
                {
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "entryPoints");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "entryPoints", new Integer(obj.getEntryPoints())));

                       String tmp = "entryPoints";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasServiceComponents())
                {
                    MQServiceComponent[] array = obj.getServiceComponents();
                    // Null elements are skipped with a warning. A null array, or one holding only
                    // nulls, still queues an empty array and records the attribute.
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i<array.length; i++)
                        {
                            if (array[i] == null )
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                            new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent"}));
                                continue;
                            }
                            try
                            {
                                // Each element is persisted whether or not prioritisation later
                                // lets the array be written.
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((MQServiceComponentJdo)bj);
                            }
                            catch ( GuidExistsException ex )
                            {
                                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                 throw ex;
                            }
                        }
                    }
                   // attribute prioritisation
                   boolean shouldWrite = true;
                   if ( apc_ != null )
                   {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serviceComponents");
                   }
                   if ( shouldWrite )
                   {
                      // Service components are linked through Federates. Roles below use
                      // ControlsAccess with a different last flag, so the two blocks are not
                      // interchangeable.
                      updateMap.add(this, new JdoArrayUpdate(this, "serviceComponents",
                                                             (MQServiceComponent[])(newSet.toArray(new MQServiceComponent[0])), false,
                                                             Federates.class, false));

                      String tmp = "serviceComponents";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasRoles())
                {
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i<array.length; i++)
                        {
                            if ( array[i] == null )
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                             new Object[] { "com.seldelor.platform.model.topology.process.Role"}));
                            
                                continue;
                            }
                            try
                            {
                               BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                               newSet.add((RoleJdo)bj);
                            }
                            catch ( GuidExistsException ex )
                            {
                                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                 throw ex;
                            }
                        }
                    }
                   // attribute prioritisation
                   boolean shouldWrite = true;
                   if ( apc_ != null )
                   {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
                   }
                   if ( shouldWrite )
                   {
                      updateMap.add(this, new JdoArrayUpdate(this, "roles",
                                                             (Role[])(newSet.toArray(new Role[0])), false, ControlsAccess.class, true));

                      String tmp = "roles";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasManagedSystemName())
                {
                    String tStr = obj.getManagedSystemName();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managedSystemName", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

                      String tmp = "managedSystemName";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // objectType skips the prioritisation check and is never recorded in
                // attrsThatWereSet, so the attrPrios string built at the end never includes it.
                if (obj.hasObjectType())
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasExtendedAttributes())
                {
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }
                    // This one-byte array is replaced before use whenever shouldWrite is true.
                    byte newByte[] = new byte[1];
                    if ( shouldWrite )
                    {
                       // The clone gives the update map its own copy of the bytes, so later
                       // changes to obj's array do not reach it.
                       newByte = (byte[])obj.getExtendedAttributes().clone();
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

                       String tmp = "extendedAttributes";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // the stored bidi flag is always 3 (no transformation)
            obj.setBidiFlag(3);

            try
            {
                if (obj.hasBidiFlag( ))
                {
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag( ))));

                       String tmp = "bidiFlag";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasDescription())
                {
                    // The description uses purifyBlob without a length, unlike the 192 used for
                    // the other strings.
                    String strVal = purifyBlob(obj.getDescription());
                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "description", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "description", strVal));

                       String tmp = "description";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCmdbSource())
                {
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    if ( shouldWrite )
                    {
                       // The GUID is queued as its string form. A set attribute holding null would
                       // throw here and end in the outer catch.
                       updateMap.add( this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));

                       String tmp = "cmdbSource";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCDMSource())
                {
                    String tStr = obj.getCDMSource();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CDMSource", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

                       String tmp = "CDMSource";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAdminState())
                {
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

                       String tmp = "adminState";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasSourceToken())
                {
                    String tStr = obj.getSourceToken();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "sourceToken", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

                       String tmp = "sourceToken";
                       tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                   }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasContextIp())
                {
                    String tStr = obj.getContextIp();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "contextIp", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

                       String tmp = "contextIp";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasLabel())
                {
                    String tStr = obj.getLabel();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "label", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "label", strVal));

                       String tmp = "label";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // After the checks above, obj holds either a verified format or null. When
                // transformation is on, the format string itself is also passed through
                // normalisation.
                if (obj.hasBidiFormat())
                {
                    String tStr = obj.getBidiFormat();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "bidiFormat", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

                      String tmp = "bidiFormat";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Unlike every other entry, lastModifiedTime is stored under a mixed-case key. Its
            // value is a String of the milliseconds, not an Integer data source id, so readers of
            // attrsThatWereSet must cope with both types. It skips the prioritisation check, and
            // any failure here is only logged.
            try
            {
               boolean updateTimestamp = ctx.getUpdateTimestamp();
               if (updateTimestamp)
               {
                  log_.info("Set lastModifiedTime to current time.");
                  long timeMillis = System.currentTimeMillis();
                  updateMap.add( this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis ));
                  Long tmpTime = new Long(timeMillis);
                  String tmp = tmpTime.toString();
                  attrsThatWereSet.put("lastModifiedTime", tmp);
               }
            }
            catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasDefault())
               {
                   // attribute prioritisation
                   boolean shouldWrite = true;
                   if ( apc_ != null )
                   {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "default");
                   }
                   if ( shouldWrite )
                   {
                      // Boolean values are boxed the same way as the int attributes, and are
                      // checked and recorded under lower-case keys.
                      updateMap.add( this, new JdoPrimitiveUpdate(this, "default", new Boolean(obj.getDefault())));

                      String tmp = "default";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
               }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasSystem())
               {
                   // attribute prioritisation
                   boolean shouldWrite = true;
                   if ( apc_ != null )
                   {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "system");
                   }
                   if ( shouldWrite )
                   {
                      updateMap.add( this, new JdoPrimitiveUpdate(this, "system", new Boolean(obj.getSystem())));

                      String tmp = "system";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
               }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasIsValid())
               {
                   // attribute prioritisation
                   boolean shouldWrite = true;
                   if ( apc_ != null )
                   {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isValid");
                   }
                   if ( shouldWrite )
                   {
                      updateMap.add( this, new JdoPrimitiveUpdate(this, "isValid", new Boolean(obj.getIsValid())));

                      String tmp = "isValid";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
               }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // This must stay the last step, because it reads attrsThatWereSet after every
            // attribute above has recorded itself. It runs only when both feature switches are on
            // and apc_ is present. A failure is logged with " attrPrios" added to the message, and
            // the updates already queued stay in place.
            try
            {
            // Here we calculate the attrPrios
               if (this.recFeaturesEnabled && this.recAttrPrioEnabled)
               {
                  String attrPriosTmp = null;
                  if ( apc_ != null )
                  {
                     attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                  }
                  // A null result from buildAttrPrioString leaves attrPrios out of the update.
                  if (attrPriosTmp != null) updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
               }
            }
            catch (Exception ex)
            {
               String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
               errorMsg = errorMsg + " attrPrios";
               log_.error(errorMsg, ex);
            }
            return;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
	}
}
