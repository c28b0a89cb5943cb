package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Persistence-side counterpart of OracleAppJDBCConnectionPool. It copies each attribute of an
 * incoming pool into a JdoUpdateMap, after the J2EEResourceJdo superclass has handled the
 * inherited attributes.
 */
public class OracleAppJDBCConnectionPoolJdo extends J2EEResourceJdo
implements OracleAppJDBCConnectionPool, PersistenceCapable
{
    static private Logger log_;


	// Copies the connection pool's settings into the update map during a topology update,
	// honouring BiDi handling and prioritization between data sources.
	// AP Start
	public void updateJdoByObj(OracleAppJDBCConnectionPool obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {

		
		// Every attribute this method writes is recorded here under its lower-cased name, with the
		// data source id that supplied it.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// This runs before the processedObjs check, so the class name is appended even when the
		// object is then skipped.
		classNames
				.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool");

		// This sentinel is what gets recorded in attrsThatWereSet when apc_ is null. For example,
		// "jdbcDriver" would be stored as "jdbcdriver" -> -99999.
		int incomingDataSourceId = -99999; // used if no ApplicationPrioritizationChecker object is available
		Guid mssGuid = ctx.getMssGuid();
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		// When apc_ is null, no prioritization check runs, and every attribute present on obj is
		// written.
		if(apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);			
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// AP End
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// A BiDi format already stored on this JDO takes precedence over any format carried by
			// obj or by the request.
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}

			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();

				// Flag 2 uses obj's own format, but only when none is stored. Flag 1 auto-detects
				// a format, again only when none is stored. Flags 3 and 4 turn off the string
				// transform. Any other value, or no flag at all, falls through to the request
				// context.
				if (bidiFlag == 2) {
					endLookup = true;

					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if (bidiFlag == 1) {
					endLookup = true;

					if (bidiFormat == null) {
						bidiFormat = BiDiEngine
								.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if (bidiFlag == 3
						|| bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}

			// With no decision from the flag, the request context decides. A null context format
			// turns the transform off, and a stored format still wins over the context one.
			if (endLookup == false) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

				if (ctxBidiFormat == null) {
					bidiTransform = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}

			// This writes the resolved format back onto the incoming obj, or clears it when the
			// format is null or fails verification. The superclass call below therefore sees the
			// resolved value.
			if (bidiFormat != null
					&& BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			}
			else {
				obj.setBidiFormat(null);
			}

			// The superclass must run after the format is settled on obj and before this class's
			// own attributes are added.
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, attrPriosFromDb);

			try {
				if (obj.hasJdbcDriver() == true) {
					BaseJdo bj = null;

					try {
						// A referenced object of another JDO type fails this cast. The resulting
						// ClassCastException reaches the outer catch and surfaces as a
						// MissingKeyException.
						bj = (OracleAppJDBCDriverJdo) persistOther(obj
								.getJdbcDriver(), guidMap, ctx, processedObjs,
								updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex) {
						log_.error(
								TopomgrLocalizedMessages.getString("Jdo.E.1"),
								ex);
						// Rethrown rather than swallowed. The outer catch passes
						// GuidExistsException through unchanged.
						throw ex;
					}

					// AP Start
					boolean shouldWrite = true;
					// The attribute name passed to checkPrioritization must be the same name
					// recorded in attrsThatWereSet, in its original case, before lower-casing.
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
														   attrsAndDataSourcesInDb, 
														   classNames, 
														   "jdbcDriver");
					}
					
					if (shouldWrite)
					{
						updateMap.add(this, new JdoObjectUpdate(this,
								"jdbcDriver", bj, false, null, false));
						String tmp = "jdbcDriver";
						// Keys are stored lower-cased, so "jdbcDriver" becomes "jdbcdriver".
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End			

				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// Each attribute has its own try block. An AttributeNotSetException on one attribute
			// is logged and the remaining attributes are still processed.
			try {
				if (obj.hasFactoryClass()) {
					// BiDi normalization is applied to the value returned by purifyString, not to
					// the raw getter value.
					String strVal = purifyString(obj.getFactoryClass(), 192);

					if (bidiTransform == true) {
						log_.debug("BiDi Transf of factoryClass");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "factoryClass",
										this.getClassName(), bidiFormat);
					}

					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
															   attrsAndDataSourcesInDb, 
															   classNames, 
															   "factoryClass");
					}
					
					if (shouldWrite)
					{
							updateMap.add(this, new JdoPrimitiveUpdate(this,
									"factoryClass", strVal));
							String tmp = "factoryClass";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasTimeToLiveTimeout()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
															   attrsAndDataSourcesInDb, 
															   classNames, 
															   "timeToLiveTimeout");
					}
					
					if (shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"timeToLiveTimeout", new Integer(obj
										.getTimeToLiveTimeout())));
						String tmp = "timeToLiveTimeout";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End			
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLowerThresholdLimit()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "lowerThresholdLimit");
					}
					
					if (shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"lowerThresholdLimit", new Integer(obj
										.getLowerThresholdLimit())));
						String tmp = "lowerThresholdLimit";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasPropertyCheckInterval()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "propertyCheckInterval");
					}
					
					if (shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"propertyCheckInterval", new Integer(obj
										.getPropertyCheckInterval())));
						String tmp = "propertyCheckInterval";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasMinConnections()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "minConnections");
					}
					
					if (shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"minConnections", new Integer(obj
										.getMinConnections())));
						String tmp = "minConnections";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasMaxConnectAttempts()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "maxConnectAttempts");
					}
					
					if (shouldWrite)
					{
					
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"maxConnectAttempts", new Integer(obj
										.getMaxConnectAttempts())));
						String tmp = "maxConnectAttempts";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasUsedConnectionWaitTimeout()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "usedConnectionWaitTimeout");
					}
					
					if (shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"usedConnectionWaitTimeout", new Integer(obj
										.getUsedConnectionWaitTimeout())));
						String tmp = "usedConnectionWaitTimeout";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasUrl()) {
					String strVal = purifyString(obj.getUrl(), 192);

					// bidiTransform can be false here even when bidiFormat is non-null. That
					// happens with flags 3 and 4, and then the purified URL is written unchanged.
					if (bidiTransform == true) {
						log_.debug("BiDi Transf of url");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "url", this
										.getClassName(), bidiFormat);
					}

					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "url");
					}
					
					if (shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "url",
								strVal));
						String tmp = "url";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	
					// AP End	
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasInitialLimit()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "initialLimit");
					}
					
					if (shouldWrite)
					{
					
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"initialLimit", new Integer(obj
										.getInitialLimit())));
						String tmp = "initialLimit";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasAbandonedConnectionTimeout()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "abandonedConnectionTimeout");
					}
					if (shouldWrite)
					{	
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"abandonedConnectionTimeout", new Integer(obj
										.getAbandonedConnectionTimeout())));
						String tmp = "abandonedConnectionTimeout";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasInactivityTimeout()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "inactivityTimeout");
					}
					if (shouldWrite)
					{	
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"inactivityTimeout", new Integer(obj
										.getInactivityTimeout())));
						String tmp = "inactivityTimeout";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasJdbcDataSources() == true) {
					// Null entries are skipped with a warning. For example, [a, null, b] gives a
					// two-element array. A null array gives an empty array, which is still written
					// when prioritization allows it.
					OracleAppJDBCDataSource[] array = obj.getJdbcDataSources();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_
										.warning(TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.W.15",
														new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource" }));
							}
							else {
								try {
									BaseJdo bj = persistOther(array[i], guidMap,
											ctx, processedObjs, updateMap,
											stknGuidMap);
									// The cast requires persistOther to return an
									// OracleAppJDBCDataSourceJdo for each entry. Any other type
									// ends up as a MissingKeyException.
									newSet.add((OracleAppJDBCDataSourceJdo) bj);
								}
								catch (GuidExistsException ex) {
									log_
											.error(
													TopomgrLocalizedMessages
															.getString("Jdo.E.1"),
													ex);
									throw ex;
								}
							}
						}
					}

					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "jdbcDataSources");
					}
					if (shouldWrite)
					{							
						// The whole array is written as one update, replacing the list rather than
						// merging entries into it.
						updateMap.add(this, new JdoArrayUpdate(this,
								"jdbcDataSources", newSet.toArray(new OracleAppJDBCDataSource[0]),
								false, null, false));
						String tmp = "jdbcDataSources";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasConnectionRetryInterval()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "connectionRetryInterval");
					}
					if (shouldWrite)
					{							
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"connectionRetryInterval", new Integer(obj
										.getConnectionRetryInterval())));
						String tmp = "connectionRetryInterval";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasImplicitConnectionCache()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "implicitConnectionCache");
					}
					if (shouldWrite)
					{							
						// The boolean is boxed because JdoPrimitiveUpdate takes an object value.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"implicitConnectionCache", new Boolean(obj
										.getImplicitConnectionCache())));
						String tmp = "implicitConnectionCache";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasApplication()) {
					BaseJdo bj = null;

					try {
						// The application reference follows the same persist, prioritize and
						// record sequence as jdbcDriver.
						bj = (OracleAppJ2EEApplicationJdo) persistOther(obj
								.getApplication(), guidMap, ctx, processedObjs,
								updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex) {
						log_.error(
								TopomgrLocalizedMessages.getString("Jdo.E.1"),
								ex);
						throw ex;
					}
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "application");
					}
					
					if (shouldWrite)
					{
						updateMap.add(this, new JdoObjectUpdate(this,
								"application", bj, false, null, false));
						String tmp = "application";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasNumCachedStatements()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "numCachedStatements");
					}
					if (shouldWrite)
					{								

						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"numCachedStatements", new Integer(obj
										.getNumCachedStatements())));
						String tmp = "numCachedStatements";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}
		catch (Exception ex) {
			// MissingKeyException and GuidExistsException reach the caller unchanged. Every other
			// exception, including runtime ones such as failed casts, is logged and replaced by a
			// MissingKeyException with message Jdo.E.3. Entries already added to updateMap and
			// attrsThatWereSet before the failure are not removed.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}
			else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			}
			else {
				throw new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3"));
			}
		}

		return;
	}

}
