package com.seldelor.topomgr.jdo.topology.process;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Supports;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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

public class RoleJdo extends BaseJdo implements Role, PersistenceCapable
{
    private static Logger log_;

    /**
     * Copies every attribute that is set on the incoming Role into updateMap as pending updates
     * for this JDO. Attributes that are not set are left alone. When apc_ is present, an attribute
     * is written only if the incoming data source wins the prioritization check. Each written
     * attribute is recorded in attrsThatWereSet, keyed by its lower-cased name. Only
     * MissingKeyException or GuidExistsException leave this method.
     */
    public void updateJdoByObj(Role obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // This class name is appended to the list in updateMap, which every prioritization check
        // and the final attrPrios string receive.
        classNames.add("com.seldelor.platform.model.topology.process.Role");
        Guid mssGuid = ctx.getMssGuid();
        // This value stays in place when apc_ is null, and it is then what every attrsThatWereSet
        // entry records as the source.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // This guard stops repeat and cyclic processing: a Role reached again through entities,
        // permissions or roles returns here without queuing anything. The apc_ calls above still
        // run first.
        if (processedObjs.contains(obj))
            return;

        try
        {
            /*
            We determine if transformation has to be carried at all. If true,
            then we will see if we can get a BiDi format to use.
            */
            String bidiFormat = null;
            // Once endLookup is set by the object's own bidiFlag, the request context format is no
            // longer consulted.
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A format already stored on this JDO takes precedence over the incoming object's
            // format, auto-detection and the request context.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the object's own format, flag 1 auto-detects one, and flags 3 and 4
                // turn normalization off. Any other flag value, or no flag, falls through to the
                // request context below.
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if ((bidiFormat == null) && (obj.hasBidiFormat()))
                        bidiFormat = obj.getBidiFormat();
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // With no decision from the flag, a null format on the request context disables
            // normalization for every string attribute of this object.
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else
                {
                    if (bidiFormat == null)
                        bidiFormat = ctxBidiFormat;
                }
            }
            // Writes the chosen format back onto the incoming object, or null if it is missing or
            // not a valid value. The bidiFormat attribute written near the end therefore carries
            // this value.
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);

            String strVal;
            try
            {
                if (obj.hasApplicationName())
                {
                    // The value is purified before normalization, so normalization works on the
                    // purified string. The same pattern repeats for each bounded string attribute
                    // below.
                    strVal = purifyString( obj.getApplicationName(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of applicationName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "applicationName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                	if ( apc_ != null )
                		shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "applicationName" );
                	if ( shouldWrite )
                	{

		                updateMap.add(this, new JdoPrimitiveUpdate(this, "applicationName", strVal) );
		                String tmp="applicationName";
		                // The key is lower-cased, so "applicationName" is recorded as
		                // "applicationname". checkPrioritization is still given the mixed-case
		                // name.
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
                	}
            	}
            }
            catch (AttributeNotSetException ex)
            {
                // A failure on one attribute is logged and skipped. The remaining attributes are
                // still processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasRoleName())
                {
                    strVal = purifyString( obj.getRoleName(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of roleName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "roleName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roleName" );
                    if (  shouldWrite )
                    {
		                updateMap.add(this, new JdoPrimitiveUpdate(this, "roleName", strVal) );
		                String tmp="roleName";
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // We need to register this object in the processed set *before*
            // making recursive calls to other dependent objects because the
            // dependent objects may reference this object, and such references
            // to this object need to return *this* jdo object.  If this jdo
            // object is not in the processed set then we will end up with a
            // circular reference problem during processing.
            processedObjs.add(obj);

            try
            {
                if ( obj.hasEntities() )
                {
                	OrganizationalEntity[] array = obj.getEntities();
                	List newSet = new Vector();
                	// A set but null array yields an empty array update, so the stored entities
                	// are replaced with none.
                	if ( array != null )
                	{
                    	for (int i=0; i<array.length; i++)
                    	{
	                    	// A null element is skipped with a warning and does not abort the
	                    	// array.
	                    	if ( array[i] == null )
		                    {
		                        // skip and log
		                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.OrganizationalEntity" } ) );
		                    } else {
		                    	try
		                    	{
	                            	// Child objects are persisted before the prioritization check.
	                            	// They are therefore stored even when this attribute ends up
	                            	// not being written.
	                            	BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	                            	newSet.add( (OrganizationalEntityJdo)bj);
		                    	}
			                    catch (GuidExistsException ex)
			                    {
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			                        // A duplicate guid is rethrown after logging. The outer catch
			                        // rethrows it unchanged, so the whole update of this Role is
			                        // abandoned.
			                        throw ex;
			                    }
		                    }
	                    }
	                }
	                boolean shouldWrite = true;
	                if ( apc_ != null )
	                	shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "entities" );
	                if ( shouldWrite )
	                {
                    	// The entities, permissions and roles updates each pass their own relation
                    	// class. The roles update is the only one whose last flag is true.
                    	updateMap.add(this, new JdoArrayUpdate(this, "entities", newSet.toArray(new OrganizationalEntity[0]), false, AssignedTo.class, false) );
                    	String tmp="entities";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer( incomingDataSourceId );
                    	attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if ( obj.hasAccessedElements() )
                {
                	ModelObject[] array = obj.getAccessedElements();
                	List newSet = new Vector();
                	if ( array != null )
                	{
                    	for (int i=0; i<array.length; i++)
                    	{
	                     	if ( array[i] == null )
		                    {
		                        // skip and log
		                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.ModelObject" } ) );
		                    } else if (!array[i].hasGuid()) {
		                    	try
		                    	{
	                            	BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	                            	newSet.add( bj.getGuid().toString() );
		                    	}
			                    catch (GuidExistsException ex)
			                    {
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			                        throw ex;
			                    }
		                    } else {
		                    	newSet.add( array[i].getGuid().toString());
		                    }
	                    }
	                }


	                boolean shouldWrite = true;
	                if ( apc_ != null )
	                	shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "accessedElements" );
	                if ( shouldWrite )
	                {
                    	// The array holds guid strings rather than JDO objects, because accessed
                    	// elements may be any ModelObject.
                    	updateMap.add(this, new JdoGuidArrayUpdate(this, "accessedElements", newSet.toArray( new String[0] ), ControlsAccess.class, false) );
                    	String tmp="accessedElements";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer( incomingDataSourceId );
                    	attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if ( obj.hasPermissions() )
                {
                	Permission[] array = obj.getPermissions();
                	List newSet = new Vector();
                	if ( array != null )
                	{
                    	for (int i=0; i<array.length; i++)
                    	{
	                    	if ( array[i] == null )
		                    {
		                        // skip and log
		                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Permission" } ) );
		                    } else {
		                    	try
		                    	{
	                            	BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	                            	newSet.add( (PermissionJdo)bj);
		                    	}
			                    catch (GuidExistsException ex)
			                    {
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			                        throw ex;
			                    }
		                    }
	                    }
	                }
	                boolean shouldWrite = true;
	                if ( apc_ != null )
	                	shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "permissions" );
	                if ( shouldWrite )
	                {
                    	updateMap.add(this, new JdoArrayUpdate(this, "permissions", newSet.toArray(new Permission[0]), false, Supports.class, false) );
                    	String tmp="permissions";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer( incomingDataSourceId );
                    	attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if ( obj.hasRoles() )
                {
                	Role[] array = obj.getRoles();
                	List newSet = new Vector();
                	if ( array != null )
                	{
                    	for (int i=0; i<array.length; i++)
                    	{
	                     	if ( array[i] == null )
		                    {
		                        // skip and log
		                        log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" } ) );
		                    } else{
		                    	try
		                    	{
	                            	BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	                            	// Nested roles go back through persistOther. A role already in
	                            	// processedObjs (including this one, added above) returns
	                            	// early rather than recursing forever.
	                            	newSet.add( (RoleJdo)bj);
		                    	}
			                    catch (GuidExistsException ex)
			                    {
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			                        throw ex;
			                    }
		                    }
	                    }
	                }
	                boolean shouldWrite = true;
	                if ( apc_ != null )
	                	shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
	                if ( shouldWrite )
	                {
                    	updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true) );
                    	String tmp="roles";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer( incomingDataSourceId );
                    	attrsThatWereSet.put( tmp, tmpInt );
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
                    strVal = purifyString( obj.getManagedSystemName(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
                    if (  shouldWrite )
                    {
		                updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal) );
		                String tmp="managedSystemName";
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // objectType bypasses prioritization and is never recorded in attrsThatWereSet, so
                // it is always written when set and does not appear in attrPrios.
                if ( obj.hasObjectType() )
                {
                	updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()) );
                }
            }
            catch (AttributeNotSetException ex)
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
	                if ( shouldWrite )
	                {
	                	// The array is cloned so that later changes to the incoming object's array
	                	// do not alter the queued update.
	                	newByte = (byte[])obj.getExtendedAttributes().clone();

                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte) );
                    	String tmp="extendedAttributes";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer( incomingDataSourceId );
                    	attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Forcing flag 3 before bidiFlag is written means a later pass over this stored data
            // takes the flag 3 branch above. Strings already normalized are then not normalized
            // again.
            obj.setBidiFlag(3);

            try
            {
                // This check follows the setBidiFlag call above, so it sees the forced value
                // rather than the incoming one.
                if ( obj.hasBidiFlag() )
                {
                	boolean shouldWrite = true;
                	if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
                	if ( shouldWrite )
                	{
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer( obj.getBidiFlag())) );
                    	String tmp="bidiFlag";
                    	tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasDescription())
                {
                    // Description is purified as a blob, with no 192 limit passed as it is for the
                    // other strings.
                    strVal = purifyBlob( obj.getDescription() );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
                    if (  shouldWrite )
                    {
		                updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal) );
		                String tmp="description";
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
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
	                if ( shouldWrite )
	                {
		                // cmdbSource is stored as a guid string with no relation class.
		                updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false) );
		                String tmp="cmdbSource";
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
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
                    strVal = purifyString( obj.getCDMSource(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
                    if (  shouldWrite )
                    {
		                updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal) );
		                String tmp="CDMSource";
		                tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer( incomingDataSourceId );
		                attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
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
                	if ( shouldWrite )
                	{
	                	updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer( obj.getAdminState())) );
	                	String tmp="adminState";
	                	tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer( incomingDataSourceId );
	                    attrsThatWereSet.put( tmp, tmpInt );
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
                    strVal = purifyString( obj.getSourceToken(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
                    if (  shouldWrite )
                    {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal) );
	                    String tmp="sourceToken";
	                    tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer( incomingDataSourceId );
	                    attrsThatWereSet.put( tmp, tmpInt );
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
                    strVal = purifyString( obj.getContextIp(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
                    if (  shouldWrite )
                    {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal) );
	                    String tmp="contextIp";
	                    tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer( incomingDataSourceId );
	                    attrsThatWereSet.put( tmp, tmpInt );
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
                    strVal = purifyString( obj.getLabel(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
                    if (  shouldWrite )
                    {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal) );
	                    String tmp="label";
	                    tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer( incomingDataSourceId );
	                    attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // This sees the format written onto the object above, not the value the caller
                // originally sent.
                if (obj.hasBidiFormat())
                {
                    strVal = purifyString( obj.getBidiFormat(), 192 );
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                       shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
                    if (  shouldWrite )
                    {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal) );
	                    String tmp="bidiFormat";
	                    tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer( incomingDataSourceId );
	                    attrsThatWereSet.put( tmp, tmpInt );
                    }
            	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process our lastModifiedTime field.
            try
            {
                // The timestamp bypasses prioritization. It is only written when the context asks
                // for it.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp)
                {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                    Long tmpTime = new Long( timeMillis );
                    String tmp = tmpTime.toString();
                    // Unlike every other entry, this key is not lower-cased and its value is the
                    // millisecond time as a string rather than a data source id; for example 1234
                    // becomes "1234".
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            }
            catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            //process attrPrios and save to db.
            try
            {
            	// attrPrios is built last so that it reflects every attribute recorded above,
            	// including lastModifiedTime. A failure here is logged and does not abort the
            	// update.
            	if ( recFeaturesEnabled && recAttrPrioEnabled )
            	{
                    String attrPriosTmp = null;
                    if ( apc_ != null )
                        attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
                    if ( attrPriosTmp != null )
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                    }
                }
            }
            catch (Exception ex) {
            	String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
       			errorMsg += " attrPrios";
                log_.error(errorMsg, ex);
            }

            return;
        }
        catch (Exception ex)
        {
            // Any other exception is logged and replaced by a MissingKeyException with a generic
            // message. The original cause survives only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


}
