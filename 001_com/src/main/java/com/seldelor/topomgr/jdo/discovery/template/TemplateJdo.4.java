package com.seldelor.topomgr.jdo.discovery.template;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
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
 * Persistence object for a Template. updateJdoByObj copies the attributes set on an incoming
 * Template into pending updates, recursing into its FileCapture and FilterSet children.
 */
public class TemplateJdo extends BaseJdo implements Template, PersistenceCapable {

  private static Logger log_;

	/**
	 * Each attribute that obj reports as set becomes a pending update in updateMap. When apc_ is
	 * non-null, each write first has to pass checkPrioritization. Every written attribute is
	 * recorded in attrsThatWereSet under its lower-cased name, mapped to the incoming data source
	 * id, and attrPrios is built from that map at the end.
	 */
	public void updateJdoByObj(Template obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		// recursion aware
		// recurse all sub-object trees
		//
		// collect the attributes that were set and the data sources known for them,
		// used to build the attrPrios value
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// This runs on every call, including calls that return early because obj was already
		// processed, so classNames can hold this entry more than once.
		classNames.add("com.seldelor.platform.model.discovery.template.Template");
		Guid mssGuid = ctx.getMssGuid();

		// Stays -99999 when apc_ is null, and that is the id recorded in attrsThatWereSet for
		// every written attribute.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_, the stored data source map stays empty and every set attribute is written.
		if(apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Repeat visits stop here. Children get obj as their parent and are persisted recursively,
		// so without this check a parent/child pair would recurse forever.
		if ( processedObjs.contains( obj ) ) {
			return;
		}
  	try {
	// BiDi
	    String bidiFormat = null;
	    boolean endLookup = false;
	    boolean bidiTransform = true;
	    // A BiDi format already stored on this object wins over any format carried by obj or by
	    // the request context.
	    if (hasBidiFormat()) {
	      bidiFormat = getBidiFormat();
	    }
	    // Flags 1 to 4 settle the format here. Any other flag, or no flag, falls through to the
	    // request context below.
	    if (obj.hasBidiFlag()) {
	      int bidiFlag =  obj.getBidiFlag();
	      // declared flag has precedence
	      if (bidiFlag == 2) {
	        endLookup = true;
	        if (bidiFormat == null && obj.hasBidiFormat()) {
	          bidiFormat = obj.getBidiFormat();
	        }
	      }
	      else if (bidiFlag == 1) {
	        endLookup = true;
	        if (bidiFormat == null) {
	          bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	        }
	      }
	      else if (bidiFlag == 3 || bidiFlag == 4) {
	        endLookup = true;
	        bidiTransform = false;
	      }
	    }
	    // A null context format disables normalization even when a format is stored on this
	    // object.
	    if (!endLookup) {
	      // fall back to the BiDi format of the request context
	      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	      if (ctxBidiFormat == null) {
	        bidiTransform = false;
	      }
	      else if (bidiFormat == null) {
	        bidiFormat = ctxBidiFormat;
	      }
	    }
	    // keep bidiFormat only if it holds a valid value
	    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
	      obj.setBidiFormat(bidiFormat);
	    }
	    else {
	      obj.setBidiFormat(null);
	    }
	// BiDi end
				try
				{
					if ( obj.hasName() )
					{
						// Truncation happens before BiDi normalization, so the stored value is the
						// normalized form of the purified string.
						String strVal = purifyString( obj.getName(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of name");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"name",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						// A false result keeps the value already in the database and leaves the
						// attribute out of attrsThatWereSet.
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "name", strVal ) );
							String tmp="name";
							// Keys are stored lower-cased. For example, "fileCaptureList" is
							// recorded as "filecapturelist", and that is the form
							// buildAttrPrioString receives.
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					// A missing attribute is only logged, and the remaining attributes are still
					// processed.
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasType() )
					{
						String strVal = purifyString( obj.getType(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of type");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"type",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "type", strVal ) );
							String tmp="type";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				// This must come before the persistOther calls for fileCaptureList and filterSet,
				// because the children refer back to obj through their parent.
				processedObjs.add( obj );	// must add so we don't infinitely loop

				try
				{
					if ( obj.hasInternal() )
					{
					  boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "internal");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "internal", new Boolean( obj.getInternal() ) ) );
							String tmp="internal";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					// Children are persisted before the prioritization check, so they are stored
					// even when the list attribute itself is not written.
					if ( obj.hasFileCaptureList() )
					{
						FileCapture[] array = obj.getFileCaptureList();
						List newSet = new Vector();
						// A null array produces an empty list, and that empty list is still
						// written when prioritization allows.
						if ( array != null )
						{
							for ( int i = 0; i < array.length; ++i )
							{
								// Null elements are skipped with a warning. For example, an array
								// of 3 with one null yields a list of 2.
								if ( array[i] == null )
								{
									log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.discovery.template.FileCapture"}) );
								} else
								{
									try
									{
										// An existing parent is kept. Only a missing or null
										// parent is replaced by obj.
										if ( !array[i].hasParent() || array[i].getParent() == null )
										{
											array[i].setParent( obj );
										}
									} catch ( AttributeNotSetException ex )
									{
										// If the parent cannot be read, it is set to obj anyway.
										log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
										array[i].setParent( obj );
									}
									BaseJdo bj;
									try
									{
										// Recursion into the child. Any exception other than
										// GuidExistsException, such as a failed cast, reaches the
										// outer catch and becomes a MissingKeyException.
										bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
										newSet.add( (FileCaptureJdo)bj );
									} catch ( GuidExistsException ex )
									{
										log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
										// Rethrown unchanged here and again by the outer catch, so
										// one duplicate guid aborts the whole update.
										throw ex;
									}
								}
							}
						}

						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fileCaptureList");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoArrayUpdate( this, "fileCaptureList", (FileCapture[])newSet.toArray( new FileCapture[0] ), true, null, false ) );
							String tmp="fileCaptureList";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasAction() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "action");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "action", new Integer( obj.getAction() ) ) );
							String tmp="action";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasIconName() )
					{
						String strVal = purifyString( obj.getIconName(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of iconName");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"iconName",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "iconName");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "iconName", strVal ) );
							String tmp="iconName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasOrder() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "order");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "order", new Integer( obj.getOrder() ) ) );
							String tmp="order";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasSource() )
					{
					  boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "source");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "source", new Integer( obj.getSource() ) ) );
							String tmp="source";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasFilterSet() )
					{
						if ( obj.getFilterSet() != null )
						{
							try
							{
								if ( !obj.getFilterSet().hasParent() || obj.getFilterSet().getParent() == null )
								{
									obj.getFilterSet().setParent( obj );
								}
							} catch ( AttributeNotSetException ex )
							{
								log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
								obj.getFilterSet().setParent( obj );
							}
						}
						BaseJdo bj = null;
						try
						{
							// The filter set is persisted before the prioritization check, just as
							// the file captures are.
							bj = (FilterSetJdo)persistOther( obj.getFilterSet(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
						} catch ( GuidExistsException ex )
						{
							log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
							throw ex;
						}

						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "filterSet");
						}
						if(shouldWrite) {
							// The object passed here is the one returned by persistOther, not
							// obj's own filter set instance.
							updateMap.add( this, new JdoObjectUpdate( this, "filterSet", bj, true, null, false ) );
							String tmp="filterSet";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasSeedClass() )
					{
					  boolean shouldWrite = true;
						String strVal = purifyString( obj.getSeedClass(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of seedClass");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"seedClass",getClassName(),bidiFormat);
		        }
		        // BiDi end
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "seedClass");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "seedClass", strVal ) );
							String tmp="seedClass";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasIndex() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "index");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "index", new Integer( obj.getIndex() ) ) );
							String tmp="index";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasTemplateActionClass() )
					{
						String strVal = purifyString( obj.getTemplateActionClass(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of templateActionClass");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"templateActionClass",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "templateActionClass");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "templateActionClass", strVal ) );
							String tmp="templateActionClass";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasEnabled() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enabled");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "enabled", new Boolean( obj.getEnabled() ) ) );
							String tmp="enabled";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasObjectType() )
					{
					  // objectType is not subject to prioritization
						updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
					
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasExtendedAttributes() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
						}
						byte[] newByte = new byte[1];
						if(shouldWrite) {
							// pass a copy of the array
							newByte = (byte[]) obj.getExtendedAttributes().clone();
							updateMap.add( this, new JdoPrimitiveUpdate( this, "extendedAttributes", newByte ) );
							String tmp="extendedAttributes";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
        // The incoming flag was already used to resolve the format above. It is overwritten with 3
        // before being written, so the stored flag is always 3, and a later pass over this object
        // will skip normalization.
        obj.setBidiFlag(3);
				try
				{
					if ( obj.hasBidiFlag() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
							String tmp="bidiFlag";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

        try
        {
          if ( obj.hasDescription() )
          {
            boolean shouldWrite = true;
            // purifyBlob is used instead of purifyString with the 192 limit, so descriptions are
            // not cut to that length here.
            String strVal = purifyBlob( obj.getDescription() );
            // BiDi
            if (bidiTransform) {
              log_.debug("BiDi Transf of description");
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
            }
            // BiDi end
            if(apc_ != null) {
            	shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          	}
          	if(shouldWrite) {
	            updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal) );
	            String tmp="description";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
          }
        } catch ( AttributeNotSetException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        		try
				{
					if ( obj.hasCmdbSource() )
						{
								boolean shouldWrite = true;
					    		if(apc_ != null) {
					    			shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					    		}
					    		if(shouldWrite) {
									// The guid is stored in its string form.
									updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource", obj.getCmdbSource().toString(),
															 null, false ) );
									String tmp="cmdbSource";
									tmp = tmp.toLowerCase();
									Integer tmpInt = new Integer(incomingDataSourceId);
									attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				// CDMSource
				try
				{
					if ( obj.hasCDMSource() )
					{
						String strVal = purifyString( obj.getCDMSource(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of CDMSource");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
							String tmp="CDMSource";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
		// end CDMSource

				// Admin State
				try
				{
					if ( obj.hasAdminState() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
							String tmp="adminState";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
		// end Admin State

				// Source Token
				try
				{
					if ( obj.hasSourceToken() )
					{
						String strVal = purifyString( obj.getSourceToken(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of sourceToken");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
							String tmp="sourceToken";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
		// end Source Token

				// Context Ip
				try
				{
					if ( obj.hasContextIp() )
					{
						String strVal = purifyString( obj.getContextIp(), 192 );
						// BiDi
		        		if (bidiTransform) {
		          			log_.debug("BiDi Transf of contextIp");
		          			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
		        		}
		        		// BiDi end

		        		boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
							String tmp="contextIp";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
				// end Context Ip

        try
        {
          if ( obj.hasLabel() )
          {
             String strVal = purifyString( obj.getLabel(), 192 );
             // BiDi
             if (bidiTransform) {
                     log_.debug("BiDi Transf of label");
             	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
             }
             // BiDi end

             boolean shouldWrite = true;
             if(apc_ != null) {
           		shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
           	}
           	if(shouldWrite) {
	             updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
	             	String tmp="label";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			 }
          }
        } catch ( AttributeNotSetException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        // bidiFormat
        try
        {
	    if ( obj.hasBidiFormat() )
	    {
		// This reads the format set on obj above, which is either the checked value or null.
		String strVal = purifyString( obj.getBidiFormat(), 192 );
		// BiDi
                if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
                }
                // BiDi end

                boolean shouldWrite = true;
                if(apc_ != null) {
              		shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
              	}
              	if(shouldWrite) {
	                updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
	                	String tmp="bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				}
	     }
        } catch ( AttributeNotSetException ex )
 	    {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        // bidiFormat end
        
        // This attribute determines if this object's timestamp will be updated
        try {
	        // set lastModifiedTime if the context asks for it
	        boolean updateTimestamp = ctx.getUpdateTimestamp();
	        // The value recorded in attrsThatWereSet is the time as a string under the mixed-case
	        // key "lastModifiedTime", unlike the lower-cased data source ids recorded for other
	        // attributes.
	        if (updateTimestamp == true){
	        	log_.info("Set lastModifiedTime to current time.");
	        	long timeMillis=System.currentTimeMillis();
		        updateMap.add( this, new JdoPrimitiveUpdate( this, "lastModifiedTime", timeMillis));
		        Long tmpTime = new Long(timeMillis);
		        String tmp = tmpTime.toString();
		        attrsThatWereSet.put("lastModifiedTime",tmp);
	        }
        }catch(Exception ex) {
				// A failure here is only logged and does not stop the remaining steps.
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );	
        }

				try {
					// attrPrios is written only when both features are enabled, apc_ is set and a
					// non-null string is built. A failure while building it is logged and not
					// rethrown.
					if(recFeaturesEnabled && recAttrPrioEnabled) {
						String attrPriosTmp = null;
						if(apc_ != null) {
							attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
						}
						if(attrPriosTmp != null) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "attrPrios", attrPriosTmp ) );
						}
					}
				}catch(Exception ex) {
					String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
					errorMsg += " " + "attrPrios";
					log_.error(errorMsg, ex);
				}
			} catch ( Exception ex )
			{
				// MissingKeyException and GuidExistsException pass through unchanged. Any other
				// exception, including runtime ones, becomes a MissingKeyException, and its
				// original cause is only logged.
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
				if ( ex instanceof MissingKeyException )
				{
					throw (MissingKeyException)ex;
				} else if ( ex instanceof GuidExistsException )
				{
					throw (GuidExistsException)ex;
				} else
				{
					throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
				}
			}
		}
}
