package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.AppliesTo;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo;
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
 * JDO-backed AppServer. Its update method turns an incoming AppServer into queued field and
 * relationship updates on a JdoUpdateMap.
 */
public class AppServerJdo
    extends BaseJdo
    implements PersistenceCapable, AppServer
{

    private static Logger log_;

	/**
	 * Queues onto updateMap one update per attribute that is set on obj, subject to the
	 * per-attribute prioritization check, and persists referenced and contained objects through
	 * persistOther. Each attribute has its own try block, so an AttributeNotSetException is logged
	 * and only that attribute is skipped. A GuidExistsException from a child is logged and
	 * rethrown, which ends the whole update.
	 */
	public void updateJdoByObj
		(
			AppServer obj,
			List guidMap,
			TopologyActionContext ctx,
			Set   processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap,
			String attrPriosFromDb )
			throws MissingKeyException, GuidExistsException
	{
		HashMap attrsThatWereSet 			= updateMap.getAttrsThatWereSet();
		ArrayList classNames				= updateMap.getClassNames();
		// This name is appended to the shared list from updateMap, and every checkPrioritization
		// call receives that list. The append happens before the processed-object check, so a
		// repeated call for an object already handled still appends the name again.
		classNames.add( "com.seldelor.platform.model.topology.app.AppServer" );

		Guid mssGuid 						= ctx.getMssGuid();
		int incomingDataSourceId 			= -99999;
		HashMap attrsAndDataSourcesInDb 	= new HashMap();

		// When apc_ is null, incomingDataSourceId keeps -99999 and attrsAndDataSourcesInDb stays
		// empty. Every shouldWrite then stays true, and -99999 is the id recorded in
		// attrsThatWereSet.
		if( apc_ != null )
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
			// Parse the input string that contains a list of existing MSSs and field names.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
		}

		// Check to see if this object was updated by this method 
		// once already during the current user request.
		if ( processedObjs.contains(obj) ) 
		{
			// If this object was updated once already, return
			// from the method without doing anything further.
			return;
		}
		try
		{
			String bidiFormat		= null;
			// endLookup records that the bidi flag alone settled the format, so the request
			// context is not consulted.
			boolean endLookup		= false;
			boolean bidiTransform	= true;

			// Try to get the bidi format from db 
			if ( hasBidiFormat() )
				bidiFormat = getBidiFormat();

			// Try to get bidi format from the BiDiFlag
			if ( obj.hasBidiFlag() )
			{
				// The flag decides where the bidi format comes from. With 2, the stored format
				// wins, then the object's own format. With 1, the stored format wins, then
				// automatic detection. With 3 or 4, normalization is turned off. With any other
				// value, or no flag at all, the request context decides below.
				int bidiFlag = obj.getBidiFlag();
				if ( bidiFlag == 2 )
				{
					endLookup = true;
					// If bidi format is not already set from DB; try to get it from the object
					if (bidiFormat == null)
					{
						if ( obj.hasBidiFormat() )
							bidiFormat = obj.getBidiFormat();
					}
				}
				else if ( bidiFlag == 1 )
				{
					endLookup = true;
					if ( bidiFormat == null )
					{
						// Detection runs only when no format was read from the database.
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
					}
				}
				else if ( bidiFlag == 3 || bidiFlag == 4 )
				{
					endLookup = true;
					bidiTransform = false;
				}
			}

			// If not already concluded, get bidi format from the request context 
			if ( endLookup == false )
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if ( ctxBidiFormat == null )
					bidiTransform = false;
				else if ( bidiFormat == null )
					bidiFormat = ctxBidiFormat;
			}

			// Verify bidi format before storing it in db
			if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
				obj.setBidiFormat( bidiFormat ); 
			else 
				obj.setBidiFormat( null );

			try	//primarySAP
			{
				if ( obj.hasPrimarySAP() )
				{
					BaseJdo bj = null;
					try
					{
						// The referenced object is persisted before the prioritization check, so
						// it is written even when the link itself is refused. A result of another
						// JDO type fails this cast, and the outer handler turns that into a
						// MissingKeyException.
						bj = (BindAddressJdo)persistOther( obj.getPrimarySAP(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						// The attribute name passed here must match the field name in the update,
						// because it is the key used for prioritization.
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primarySAP" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoObjectUpdate(this, "primarySAP", bj, false, AccessedVia.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "primarySAP";
						// Keys in attrsThatWereSet are lowercased field names mapped to the
						// incoming data source id. For example, "primarySAP" becomes "primarysap"
						// and "ZReportFiles" becomes "zreportfiles". buildAttrPrioString reads
						// these at the end.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//keyName
			{
				if ( obj.hasKeyName() )
				{
					// Strings are purified, then normalized if bidiTransform is on, and only then
					// checked against prioritization. Normalization therefore runs even when the
					// value is not written.
					String strVal = purifyString( obj.getKeyName(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of keyName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "keyName", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "keyName" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "keyName", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "keyName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//managedSystemName
			{
				if ( obj.hasManagedSystemName() )
				{
					String strVal = purifyString( obj.getManagedSystemName(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managedSystemName", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//host
			{
				if ( obj.hasHost() )
				{
					BaseJdo bj = null;
					try
					{
						// Same order as primarySAP: the host is persisted first, then the link is
						// checked against prioritization.
						bj = (ComputerSystemJdo)persistOther( obj.getHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "host" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoObjectUpdate(this, "host", bj, false, RunsOn.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "host";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// Once we have processed the single-valued attributes of this object in
			// this current database transaction, we add this object to the set of 
			// objects that we know were saved already in the database during the
			// current user request.  This will prevent us from trying to write the
			// same object to the database later during the current user request.
			processedObjs.add( obj );

			try	//productName
			{
				if ( obj.hasProductName() )
				{
					String strVal = purifyString( obj.getProductName(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of productName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "productName", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "productName" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "productName", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "productName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//modules (containment)
			{
				if ( obj.hasModules() )
				{
					// A null array still yields an empty list, and that empty list is queued when
					// prioritization allows it. Null entries are skipped with a warning and never
					// reach the queued array.
					SoftwareModule[] array = obj.getModules();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.SoftwareModule"} ));
							}
							else 
							{
								// Make sure the parent association of this child is set,
								// and if not then set it to this object
								try
								{
									// A child with no parent, or a null parent, is attached to obj
									// before it is persisted. A child whose parent is already a
									// different object keeps that parent.
									if ( (!array[i].hasParent()) || (array[i].getParent() == null) )
									{
										array[i].setParent(obj);
									}
								}
								catch( AttributeNotSetException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								try
								{
									// Each child is persisted before the prioritization check for
									// the modules link, so children are written even if the link
									// is refused.
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((SoftwareModuleJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modules" );
					}
					
					if( shouldWrite ) 
					{
						// The queued array holds only the persisted JDO children, in input order,
						// without the skipped null entries.
						updateMap.add( this, new JdoArrayUpdate(this, "modules", newSet.toArray(new SoftwareModule[0]), true, DeployedTo.class, true) );

						// Save the setting of the field and the data source id.
						String tmp = "modules";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//name
			{
				if ( obj.hasName() )
				{
					String strVal = purifyString( obj.getName(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "name", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "name", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "name";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//configContents (containment)
			{
				if ( obj.hasConfigContents() )
				{
					// Same handling as modules: null entries are skipped, an unset or null parent
					// is set to obj, and each child is persisted before the link check.
					AppConfig[] array = obj.getConfigContents();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.AppConfig"} ));
							}
							else 
							{
								// Make sure the parent association of this child is set,
								// and if not then set it to this object
								try
								{
									if ( (!array[i].hasParent()) || (array[i].getParent() == null) )
									{
										array[i].setParent(obj);
									}
								}
								catch( AttributeNotSetException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((AppConfigJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configContents" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "configContents", newSet.toArray(new AppConfig[0]), true, ConfiguredUsing.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "configContents";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//softwareInstallation
			{
				if ( obj.hasSoftwareInstallation() )
				{
					BaseJdo bj = null;
					try
					{
						// A result that is not a SoftwareInstallationJdo fails this cast and
						// surfaces from the outer handler as a MissingKeyException.
						bj = (SoftwareInstallationJdo)persistOther( obj.getSoftwareInstallation(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "softwareInstallation" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoObjectUpdate(this, "softwareInstallation", bj, false, Realizes.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "softwareInstallation";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//configFile
			{
				if ( obj.hasConfigFile() )
				{
					BaseJdo bj = null;
					try
					{
						bj = (ConfigFileJdo)persistOther( obj.getConfigFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configFile" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoObjectUpdate(this, "configFile", bj, false, ConfiguredUsing.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "configFile";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//productVersion
			{
				if ( obj.hasProductVersion() )
				{
					String strVal = purifyString( obj.getProductVersion(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of productVersion");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "productVersion", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "productVersion" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "productVersion", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "productVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//executable
			{
				if ( obj.hasExecutable() )
				{
					BaseJdo bj = null;
					try
					{
						bj = (ExecutableFileJdo)persistOther( obj.getExecutable(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "executable" );
					}

					if( shouldWrite ) 
					{
						// No relationship class is passed for executable, unlike the other object
						// references.
						updateMap.add( this, new JdoObjectUpdate(this, "executable", bj, false, null, false) );

						// Save the setting of the field and the data source id.
						String tmp = "executable";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//processPools (containment)
			{
				if ( obj.hasProcessPools() )
				{
					// Same handling as modules, with the queued array typed as ProcessPool.
					ProcessPool[] array = obj.getProcessPools();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.ProcessPool"} ));
							}
							else 
							{
								// Make sure the parent association of this child is set,
								// and if not then set it to this object
								try
								{
									if ( (!array[i].hasParent()) || (array[i].getParent() == null) )
									{
										array[i].setParent(obj);
									}
								}
								catch( AttributeNotSetException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((ProcessPoolJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "processPools" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "processPools", newSet.toArray(new ProcessPool[0]), true, Uses.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "processPools";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//status
			{
				if ( obj.hasStatus() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "status" );
					}

					if( shouldWrite ) 
					{
						// Primitive int values such as status are boxed before being queued.
						updateMap.add( this, new JdoPrimitiveUpdate(this, "status", new Integer( obj.getStatus() )) );

						// Save the setting of the field and the data source id.
						String tmp = "status";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//ZReportFiles
			{
				if ( obj.hasZReportFiles() )
				{
					// ZReportFiles entries are persisted as they are; their parent is never read
					// or set, unlike the containment lists above.
					ZReportFile[] array = obj.getZReportFiles();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZReportFile"} ));
							}
							else 
							{
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((ZReportFileJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ZReportFiles" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "ZReportFiles", newSet.toArray(new ZReportFile[0]), false, AppliesTo.class, true) );

						// Save the setting of the field and the data source id.
						String tmp = "ZReportFiles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//appDescriptors
			{
				if ( obj.hasAppDescriptors() )
				{
					// appDescriptors entries are persisted without touching a parent, the same as
					// ZReportFiles.
					AppDescriptor[] array = obj.getAppDescriptors();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.AppDescriptor"} ));
							}
							else 
							{
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((AppDescriptorJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "appDescriptors" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "appDescriptors", newSet.toArray(new AppDescriptor[0]), false, Contains.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "appDescriptors";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//vendorName
			{
				if ( obj.hasVendorName() )
				{
					// vendorName passes 64 to purifyString where the other string attributes pass
					// 192.
					String strVal = purifyString( obj.getVendorName(),64 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of vendorName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "vendorName", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vendorName" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "vendorName", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "vendorName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//containers (containment)
			{
				if ( obj.hasContainers() )
				{
					// Same containment handling as modules, with the queued array typed as
					// SoftwareContainer.
					SoftwareContainer[] array = obj.getContainers();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer"} ));
							}
							else 
							{
								// Make sure the parent association of this child is set,
								// and if not then set it to this object
								try
								{
									if ( (!array[i].hasParent()) || (array[i].getParent() == null) )
									{
										array[i].setParent(obj);
									}
								}
								catch( AttributeNotSetException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((SoftwareContainerJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "containers" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "containers", newSet.toArray(new SoftwareContainer[0]), true, Contains.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "containers";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//resources (containment)
			{
				if ( obj.hasResources() )
				{
					// Same containment handling as modules, with the queued array typed as
					// SoftwareResource.
					SoftwareResource[] array = obj.getResources();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.SoftwareResource"} ));
							}
							else 
							{
								// Make sure the parent association of this child is set,
								// and if not then set it to this object
								try
								{
									if ( (!array[i].hasParent()) || (array[i].getParent() == null) )
									{
										array[i].setParent(obj);
									}
								}
								catch( AttributeNotSetException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
								}
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((SoftwareResourceJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "resources" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "resources", newSet.toArray(new SoftwareResource[0]), true, Uses.class, false) );

						// Save the setting of the field and the data source id.
						String tmp = "resources";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//executableName
			{
				if ( obj.hasExecutableName() )
				{
					String strVal = purifyString( obj.getExecutableName(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of executableName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "executableName", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "executableName" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "executableName", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "executableName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//roles
			{
				if ( obj.hasRoles() )
				{
					// Roles are persisted without touching a parent. A null array or all-null
					// entries still queue an empty list when prioritization allows it.
					Role[] array = obj.getRoles();
					List newSet = new Vector();
					if( array != null ) 
					{
						for( int i = 0; i < array.length; i++ )
						{
							if( array[i] == null ) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"} ));
							}
							else 
							{
								try
								{
									BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									newSet.add((RoleJdo)bj);
								}
								catch( GuidExistsException ex )
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true) );

						// Save the setting of the field and the data source id.
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// objectType skips prioritization and is not recorded in attrsThatWereSet, so it is
			// always queued when set and never shows up in the priority string.
			try	//objectType
			{
				if ( obj.hasObjectType() )
				{
					updateMap.add( this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()) );
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//extendedAttributes
			{
				if ( obj.hasExtendedAttributes() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes" );
					}

					// Only add the change if the data is coming from an allowed data source.
					byte[] newByte = new byte[1];
					if( shouldWrite ) 
					{
						// The array is cloned so that later changes to the object's array do not
						// alter the queued value.
						newByte = (byte[])obj.getExtendedAttributes().clone();
						updateMap.add( this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte) );

						// Save the setting of the field and the data source id.
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// Set the bidi flag of the object before the flag itself is written.
			obj.setBidiFlag( 3 );

			try	//bidiFlag
			{
				if ( obj.hasBidiFlag() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer( obj.getBidiFlag() )) );

						// Save the setting of the field and the data source id.
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//description
			{
				if ( obj.hasDescription() )
				{
					// description goes through purifyBlob with no length argument instead of
					// purifyString.
					String strVal = purifyBlob( obj.getDescription() );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of description");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "description", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "description", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//cmdbSource
			{
				if ( obj.hasCmdbSource() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource" );
					}

					if( shouldWrite ) 
					{
						// The Guid is queued in its string form. A set but null cmdbSource would
						// throw a NullPointerException here, which the outer handler turns into a
						// MissingKeyException.
						updateMap.add( this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false) );

						// Save the setting of the field and the data source id.
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//CDMSource
			{
				if ( obj.hasCDMSource() )
				{
					String strVal = purifyString( obj.getCDMSource(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CDMSource", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "CDMSource", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//adminState
			{
				if ( obj.hasAdminState() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "adminState", new Integer( obj.getAdminState() )) );

						// Save the setting of the field and the data source id.
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//sourceToken
			{
				if ( obj.hasSourceToken() )
				{
					String strVal = purifyString( obj.getSourceToken(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "sourceToken", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "sourceToken", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//contextIp
			{
				if ( obj.hasContextIp() )
				{
					String strVal = purifyString( obj.getContextIp(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "contextIp", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "contextIp", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//label
			{
				if ( obj.hasLabel() )
				{
					String strVal = purifyString( obj.getLabel(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "label", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "label", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//bidiFormat
			{
				if ( obj.hasBidiFormat() )
				{
					// The stored bidiFormat is itself normalized using the local bidiFormat when
					// normalization is on. Its value on obj was already replaced by the verified
					// format or null near the top.
					String strVal = purifyString( obj.getBidiFormat(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "bidiFormat", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// Unlike the other blocks, this one is not gated on an attribute of obj or on
			// prioritization; only ctx decides. Its key is not lowercased, and it stores the
			// timestamp as a String rather than a data source id. For example, 1700000000000 is
			// stored as "1700000000000" under "lastModifiedTime".
			try	//lastModifiedTime
			{
				// This block catches Exception rather than AttributeNotSetException, so any
				// failure here is only logged and the remaining attributes still run.
				boolean updateTimestamp = ctx.getUpdateTimestamp();

				if ( updateTimestamp == true )
				{
					log_.info("Set lastModifiedTime to current time.");

					// Retrieve the current time (in milliseconds) from the platform
					// and store it in the database
					long timeMillis = System.currentTimeMillis();
					updateMap.add( this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis) );

					// Get a String-form of the timestamp for saving in the
					// attrsThatWereSet java.util.HashMap.
					java.lang.Long tmpTime = new java.lang.Long( timeMillis );
					String tmp = tmpTime.toString();
					attrsThatWereSet.put( "lastModifiedTime", tmp );
				}
			}
			catch( Exception ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//configLastUpdate
			{
				if ( obj.hasConfigLastUpdate() )
				{
					String strVal = purifyString( obj.getConfigLastUpdate(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of configLastUpdate");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "configLastUpdate", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "configLastUpdate";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//assetTag
			{
				if ( obj.hasAssetTag() )
				{
					String strVal = purifyString( obj.getAssetTag(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of assetTag");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "assetTag", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "assetTag", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "assetTag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//lifecycleState
			{
				if ( obj.hasLifecycleState() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer( obj.getLifecycleState() )) );

						// Save the setting of the field and the data source id.
						String tmp = "lifecycleState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//lastAuditTime
			{
				if ( obj.hasLastAuditTime() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime" );
					}

					if( shouldWrite ) 
					{
						// Time values are boxed as Long before being queued.
						updateMap.add( this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long( obj.getLastAuditTime() )) );

						// Save the setting of the field and the data source id.
						String tmp = "lastAuditTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//assetID
			{
				if ( obj.hasAssetID() )
				{
					String strVal = purifyString( obj.getAssetID(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of assetID");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "assetID", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "assetID", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "assetID";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//CICategory
			{
				if ( obj.hasCICategory() )
				{
					String strVal = purifyString( obj.getCICategory(),192 );
					if( bidiTransform == true )
					{
						log_.debug("BiDi Transf of CICategory");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CICategory", this.getClassName(), bidiFormat );
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "CICategory", strVal) );

						// Save the setting of the field and the data source id.
						String tmp = "CICategory";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//lastLifecycleStateTime
			{
				if ( obj.hasLastLifecycleStateTime() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long( obj.getLastLifecycleStateTime() )) );

						// Save the setting of the field and the data source id.
						String tmp = "lastLifecycleStateTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//primaryOwner
			{
				if ( obj.hasPrimaryOwner() )
				{
					BaseJdo bj = null;
					try
					{
						// The owner is persisted before the prioritization check, like the other
						// object references.
						bj = (OrganizationalEntityJdo)persistOther( obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, true) );

						// Save the setting of the field and the data source id.
						String tmp = "primaryOwner";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try	//lastAuditState
			{
				if ( obj.hasLastAuditState() )
				{
					// Check if the incoming managed system, and the data source from the database 
					// allows the change to be made.
					boolean shouldWrite = true;
					if( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState" );
					}

					if( shouldWrite ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer( obj.getLastAuditState() )) );

						// Save the setting of the field and the data source id.
						String tmp = "lastAuditState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// This must stay after every other attribute block, because the priority string is
			// built from attrsThatWereSet as filled above. It runs only when both
			// recFeaturesEnabled and recAttrPrioEnabled are true and apc_ is non-null. A null
			// result leaves attrPrios unchanged.
			try	//attrPrios
			{
				if ( recFeaturesEnabled && recAttrPrioEnabled )
				{
					// Build the attribute priority string from the fields written above
					// and store it with the object.
					String attrPriosTmp = null;				    	
					if( apc_ != null ) 
					{
						// The string is built from classNames, the priorities parsed from
						// attrPriosFromDb, the fields set in this call, and the incoming data
						// source id.
						attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
					}

					if( attrPriosTmp != null ) 
					{
						updateMap.add( this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp) );
					}
				}
			}
			catch( Exception ex )
			{
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}

		}
		catch ( Exception ex ) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if( ex instanceof MissingKeyException ) 
			{
				throw (MissingKeyException)ex;
			}
			else if( ex instanceof GuidExistsException ) 
			{
				throw (GuidExistsException)ex;
			}

			// The original exception is not attached to this MissingKeyException; it is visible
			// only in the log entry written just above.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

}
