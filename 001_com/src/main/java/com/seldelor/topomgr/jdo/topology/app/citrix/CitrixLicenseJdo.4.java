package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.topology.process.Role;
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
 * JDO persistence side of CitrixLicense. Incoming model objects are applied by queueing
 * per-attribute updates in a JdoUpdateMap rather than by writing fields directly.
 */
public class CitrixLicenseJdo extends BaseJdo implements PersistenceCapable, CitrixLicense {
	/**
	 * Copies every attribute set on obj into updateMap. Each write is filtered by attribute
	 * prioritization when apc_ exists. Related pool and role objects are persisted recursively.
	 * Objects already in processedObjs are skipped. The source id of each written attribute is
	 * recorded so attrPrios can be rebuilt at the end.
	 */
	public void updateJdoByObj( CitrixLicense obj, List guidMap, TopologyActionContext ctx,
						Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
						throws MissingKeyException, GuidExistsException {
		// Init
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// classNames is shared through updateMap. This class name is appended before the processed
		// check, so it is present even when the method returns early. It is passed to every
		// checkPrioritization and to buildAttrPrioString.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add( "com.seldelor.platform.model.topology.app.citrix.CitrixLicense" );
		Guid mssGuid = ctx.getMssGuid();  
		// -99999 is used as the source id when apc_ is null. It is still recorded as the source of
		// every attribute in attrsThatWereSet.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// Without apc_, shouldWrite stays true for every attribute, so each set attribute is
		// written. attrsAndDataSourcesInDb then stays empty.
		if ( apc_ != null ) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
		}
		// Check if the object was already processed (e.g. as a child of one of its parents).
		// If yes, return.
		if ( processedObjs.contains( obj ) ) return;
		try {
			// BiDi support
			// *-----------*
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// The format already held by this JDO takes precedence over the incoming object's
			// format and over the request context's format.
			if ( hasBidiFormat() ) bidiFormat = getBidiFormat();
			if ( obj.hasBidiFlag() ) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 uses the object's own format. Flag 1 auto-detects a format. Flags 3 and 4
				// disable transformation. In all four cases the request context is not consulted.
				if ( bidiFlag == 2 ) {
					endLookup = true;
					if ( bidiFormat == null && obj.hasBidiFormat() ) bidiFormat = obj.getBidiFormat();
				} else if ( bidiFlag == 1 ) {
					endLookup = true;
					if ( bidiFormat == null ) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
				} else if ( bidiFlag == 3 || bidiFlag == 4 ) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			// This is reached when the object has no flag or a flag other than 1 to 4. With no
			// context format, nothing is transformed. Otherwise the context format fills a missing
			// format.
			if ( ! endLookup ) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// Do not set bidiTransform to true if no bidi format is specified or set.
				if ( ctxBidiFormat == null ) bidiTransform = false;
				else if ( bidiFormat == null ) bidiFormat = ctxBidiFormat;
			}
			// Verify that bidiFormat has the correct format; if not, use the default
			if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) {
				// The verified format, or null, is written back onto obj. The bidiFormat block
				// near the end persists whatever obj then holds.
				obj.setBidiFormat( bidiFormat );
			} else {
				obj.setBidiFormat( null );
			}
			// Set member values
			// *-----------------*
			// Mandatory value serialNumber
			try {
				if ( obj.hasSerialNumber() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getSerialNumber(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of serialNumber" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "serialNumber", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serialNumber" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "serialNumber", strVal ) );
						String tmp = "serialNumber";
						// Keys in attrsThatWereSet are lower case, for example "serialNumber"
						// becomes "serialnumber". The value is the incoming source id, the same
						// for every attribute in one call.
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				// A missing attribute is logged and skipped, and the remaining attributes are
				// still processed. Every attribute block below follows this pattern.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value PLDFullName
			try {
				if ( obj.hasPLDFullName() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getPLDFullName(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of PLDFullName" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "PLDFullName", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "PLDFullName" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "PLDFullName", strVal ) );
						String tmp = "PLDFullName";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mark obj as processed before its related objects are persisted below
			processedObjs.add( obj );
			// Mandatory value licenseType
			try {
				if ( obj.hasLicenseType() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getLicenseType(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of licenseType" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "licenseType", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "licenseType" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "licenseType", strVal ) );
						String tmp = "licenseType";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value PLD
			try {
				if ( obj.hasPLD() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getPLD(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of PLD" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "PLD", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "PLD" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "PLD", strVal ) );
						String tmp = "PLD";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory single value pool
			try {
				if ( obj.hasPool() ) {
					// Attribute prioritization code
					// Recursion
					BaseJdo bj = null;
					try {
						// persistOther may lead back to this license. The nested call then returns
						// at the processedObjs check, because obj was added to that set before
						// this point. The pool is persisted even when prioritization later
						// declines to link it. If the returned JDO is not a CitrixLicensePoolJdo,
						// the cast throws, and the outer catch turns that into a
						// MissingKeyException.
						bj = ( CitrixLicensePoolJdo ) persistOther( obj.getPool(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "pool" );
					}
					if ( shouldWrite ) {
						// Participants: CitrixLicense -- CitrixLicensePool
						updateMap.add( this, new JdoObjectUpdate( this, "pool", bj, false, Federates.class, true ) );
						String tmp = "pool";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value count
			try {
				if ( obj.hasCount() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "count" );
					}
					if ( shouldWrite ) {
						// Numeric attributes are boxed and take no BiDi handling. Only string
						// attributes are normalized.
						updateMap.add( this, new JdoPrimitiveUpdate( this, "count", new Integer( obj.getCount() ) ) );
						String tmp = "count";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value expirationDate
			try {
				if ( obj.hasExpirationDate() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "expirationDate" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "expirationDate", new Long( obj.getExpirationDate() ) ) );
						String tmp = "expirationDate";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value overdraft
			try {
				if ( obj.hasOverdraft() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "overdraft" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "overdraft", new Integer( obj.getOverdraft() ) ) );
						String tmp = "overdraft";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory multivalue roles
			try {
				if ( obj.hasRoles() ) {
					// Recursion
					Role[] array = obj.getRoles();
					BaseJdo bj = null;
					// Used to store the object
					List newSet = new Vector();
					if ( array != null ) {
						for ( int i = 0; i < array.length; i++ ) {
							// Null entries are skipped with a warning. A null array, or one
							// holding only nulls, still queues an empty roles array when
							// shouldWrite is true.
							if ( array[i] == null ) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
											  new Object [] {"com.seldelor.platform.model.topology.process.Role"}));
							} else {
								try {
									// Each role is persisted before prioritization is checked, so
									// roles are stored even when the link itself is not written.
									bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									// A related JDO that is not a RoleJdo makes this cast throw,
									// which the outer catch reports as a MissingKeyException.
									newSet.add( ( RoleJdo ) bj );
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
					}
					if ( shouldWrite ) {
						// Participants: CitrixLicense -- Role
						updateMap.add( this, new JdoArrayUpdate( this, "roles", newSet.toArray( new Role[0]),
													 false, ControlsAccess.class, true ) );
						String tmp = "roles";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value managedSystemName
			try {
				if ( obj.hasManagedSystemName() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getManagedSystemName(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of managedSystemName" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managedSystemName", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value objectType
			try {
				if ( obj.hasObjectType() ) {
					// objectType is written without prioritization
					updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value extendedAttributes
			try {
				if ( obj.hasExtendedAttributes() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes" );
					}
					// The one-byte array is only a placeholder and is replaced when the attribute
					// is written.
					byte[] newByte = new byte[1];
					if ( shouldWrite ) {
						newByte = ( byte[] ) obj.getExtendedAttributes();
						// The clone keeps later changes to the caller's array out of the queued
						// update. A null array from getExtendedAttributes throws here and ends up
						// as a MissingKeyException.
						newByte = ( byte[] ) newByte.clone();
						updateMap.add( this, new JdoPrimitiveUpdate( this, "extendedAttributes", newByte ) );
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// The stored object always gets bidiFlag 3
			obj.setBidiFlag( 3 );
			try {
				// The flag was just set, so this is true whenever hasBidiFlag reflects
				// setBidiFlag. Prioritization can still stop it from being written.
				if ( obj.hasBidiFlag() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value description
			try {
				if ( obj.hasDescription() ) {
					// Attribute prioritization code
					String strVal = purifyBlob( obj.getDescription() );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of description" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "description", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal ) );
						String tmp = "description";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value cmdbSource
			try {
				if ( obj.hasCmdbSource() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource" );
					}
					if ( shouldWrite ) {
						// cmdbSource is stored through its string form. A null value from
						// getCmdbSource throws on toString and ends up as a MissingKeyException.
						updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource", obj.getCmdbSource().toString(), null, false ) );
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value CDMSource
			try {
				if ( obj.hasCDMSource() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getCDMSource(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of CDMSource" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CDMSource", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value adminState
			try {
				if ( obj.hasAdminState() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
						String tmp = "adminState";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value sourceToken
			try {
				if ( obj.hasSourceToken() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getSourceToken(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of sourceToken" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "sourceToken", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value contextIp
			try {
				if ( obj.hasContextIp() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getContextIp(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of contextIp" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "contextIp", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value label
			try {
				if ( obj.hasLabel() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getLabel(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of label" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "label", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
						String tmp = "label";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value bidiFormat
			try {
				if ( obj.hasBidiFormat() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getBidiFormat(), 192 );
					// When transformation is on, the stored bidiFormat value is itself normalized
					// with the format chosen above.
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of bidiFormat" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "bidiFormat", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Set LastModified only if desired by user
			try {
				// This block catches every Exception, not only AttributeNotSetException, so a
				// timestamp failure never stops the update. The timestamp is not subject to
				// prioritization.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if ( updateTimestamp ) {
					log_.info( "Set lastModifiedTime to current time." );
					// Get current time
					long timeMillis = System.currentTimeMillis();
					updateMap.add( this, new JdoPrimitiveUpdate( this, "lastModifiedTime", timeMillis ) );
					Long tmpTime = new Long( timeMillis );
					String tmp = tmpTime.toString();  //needs to be added as String
					// Unlike the other entries, this key keeps its mixed case and the value is the
					// time as a String, for example 1700000000000L becomes "1700000000000".
					attrsThatWereSet.put( "lastModifiedTime", tmp );
				}
			} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value release
			try {
				if ( obj.hasRelease() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "release" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "release", new Integer( obj.getRelease() ) ) );
						String tmp = "release";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value majorVersion
			try {
				if ( obj.hasMajorVersion() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "majorVersion" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "majorVersion", new Integer( obj.getMajorVersion() ) ) );
						String tmp = "majorVersion";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value level
			try {
				if ( obj.hasLevel() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "level" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "level", new Integer( obj.getLevel() ) ) );
						String tmp = "level";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value buildLevel
			try {
				if ( obj.hasBuildLevel() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getBuildLevel(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of buildLevel" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "buildLevel", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "buildLevel" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "buildLevel", strVal ) );
						String tmp = "buildLevel";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value versionString
			try {
				if ( obj.hasVersionString() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getVersionString(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of versionString" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "versionString", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "versionString" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "versionString", strVal ) );
						String tmp = "versionString";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value modifier
			try {
				if ( obj.hasModifier() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modifier" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "modifier", new Integer( obj.getModifier() ) ) );
						String tmp = "modifier";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Attribute Prioritization : Set the attrPrios attribute if the features are enabled
			try {
				// This must stay after every attribute block, because buildAttrPrioString reads
				// the complete attrsThatWereSet. It runs only when both feature flags are on and
				// apc_ exists. A failure here is logged and does not abort the update.
				if ( recFeaturesEnabled && recAttrPrioEnabled ) {
					String attrPriosTmp = null;
					if ( apc_ != null ) {
						attrPriosTmp = apc_.buildAttrPrioString( classNames,
									   ( HashMap ) attrsAndDataSourcesInDb,
									   ( HashMap ) attrsThatWereSet,
									   incomingDataSourceId );
					}
					if ( attrPriosTmp != null ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "attrPrios", attrPriosTmp ) );
					}
				}
			} catch (Exception ex) {
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg = errorMsg + " attrPrios";
				log_.error(errorMsg, ex);
			}
		} // try
		catch(Exception ex) {
			// Only MissingKeyException and GuidExistsException are rethrown as they are. Any other
			// exception, such as a ClassCastException from a related-object cast or a
			// NullPointerException from a null value, becomes a MissingKeyException with a generic
			// message. The cause is kept only in the log. Updates already added to updateMap
			// before the failure are not removed here.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if(ex instanceof MissingKeyException) throw ( MissingKeyException ) ex;
			else if(ex instanceof GuidExistsException) throw ( GuidExistsException ) ex;
			else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	// protected or private members
	private static Logger log_;
}
