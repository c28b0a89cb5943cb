/*
 * Compares two process manager model objects on top of the result from the application server
 * superclass compare. It adds differences in the remote, request and local ports, in the nested
 * HTTP server and in the list of domains. similarObject matches two wrappers by primary service
 * access point plus key name, and if that fails, by managed system name. compareObject checks the
 * fields in a fixed order, each in its own try block, so an exception while reading one field is
 * logged and the other fields are still compared. The nested HTTP server and domain comparisons
 * receive the caller's TwoDimensionalMap.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.app.web.oracleapp.OracleAppHTTPServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OracleAppProcessManagerCompare extends AppServerCompare {
	
	private static Logger logger = LogFactory.getLogger(OracleAppProcessManagerCompare.class);
	
	/**
	 * The wrapped process manager. It is null after the no-argument constructor until
	 * setOriginalObject is called, and every compare method dereferences it.
	 */
	private OracleAppProcessManager originalObject = null;
	
	public OracleAppProcessManagerCompare(OracleAppProcessManager rhs) {
		originalObject = rhs;
	}
	
	public OracleAppProcessManagerCompare() {
		super();
	}
	
	/**
	 * The cast makes a model object of another type fail here with ClassCastException.
	 */
	public void setOriginalObject(ModelObject rhs) {
		originalObject = (OracleAppProcessManager)rhs;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * First stage: both primary SAPs must be present and similar under BindAddressCompare, and
	 * both key names must be present and equal. If that stage fails, the second stage needs both
	 * managed system names present and equal. An exception inside a check counts as a failed check
	 * for that stage.
	 */
	public boolean similarObject(OracleAppProcessManagerCompare obj) { 
		if (obj == null)
			return false;
	
		boolean notSimilar = false;
		
		if (notSimilar == false) {
			try {
				Object lhsPrimarySAP = null;
				Object rhsPrimarySAP = null;
				
				
				if (((OracleAppProcessManager)getOriginalObject()).hasPrimarySAP()) {
					lhsPrimarySAP = ((OracleAppProcessManager)getOriginalObject()).getPrimarySAP();
				}
				if (((OracleAppProcessManager)obj.getOriginalObject()).hasPrimarySAP()) {
					rhsPrimarySAP = ((OracleAppProcessManager)obj.getOriginalObject()).getPrimarySAP();
				}
				
				// The locals only record whether each SAP is present. The similarity test builds
				// fresh BindAddressCompare wrappers from the getters.
				if (lhsPrimarySAP != null && rhsPrimarySAP != null) {
					if (!(new BindAddressCompare(((OracleAppProcessManager)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((OracleAppProcessManager)obj.getOriginalObject()).getPrimarySAP()))))
						notSimilar = true;
				} else 
					notSimilar = true;
			
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}
		
		// Key names are read only when the SAP check passed, because otherwise the flag is already
		// true.
		if (notSimilar == false) {
			try {
				Object lhsKeyName = null;
				Object rhsKeyName = null;
				
				
				if (((OracleAppProcessManager)getOriginalObject()).hasKeyName()) {
					lhsKeyName = ((OracleAppProcessManager)getOriginalObject()).getKeyName();
				}
				if (((OracleAppProcessManager)obj.getOriginalObject()).hasKeyName()) {
					rhsKeyName = ((OracleAppProcessManager)obj.getOriginalObject()).getKeyName();
				}
				
				if (lhsKeyName != null && rhsKeyName != null) {
					if (!lhsKeyName.equals(rhsKeyName))
						notSimilar = true;
				} else 
					notSimilar = true;
			
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}
		
        // Returns true as soon as the first stage succeeds. Otherwise the flag is reset so the
        // managed system name check runs. Example: different SAPs but both managed system names
        // equal gives true, while equal SAPs and key names give true without reading the managed
        // system names.
        if ( !notSimilar )
        	return true;
        else
        	notSimilar = false;

		if (notSimilar == false) {
			try {
				Object lhsManagedSystemName = null;
				Object rhsManagedSystemName = null;
				
				
				if (((OracleAppProcessManager)getOriginalObject()).hasManagedSystemName()) {
					lhsManagedSystemName = ((OracleAppProcessManager)getOriginalObject()).getManagedSystemName();
				}
				if (((OracleAppProcessManager)obj.getOriginalObject()).hasManagedSystemName()) {
					rhsManagedSystemName = ((OracleAppProcessManager)obj.getOriginalObject()).getManagedSystemName();
				}
				
				if (lhsManagedSystemName != null && rhsManagedSystemName != null) {
					if (!lhsManagedSystemName.equals(rhsManagedSystemName))
						notSimilar = true;
				} else 
					notSimilar = true;
			
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}
		
        if ( !notSimilar )
        	return true;
        else
        	return false;

	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean diffMetadata, boolean diffDeep) {
		return compareObject(o, diffMetadata, diffDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean diffMetadata, boolean diffDeep, TwoDimensionalMap comparedObjects) {
		// A pair already in the map returns a new result built from both wrapped objects, skipping
		// the superclass compare and every field check below.
		if ((ObjectCompareResults)comparedObjects.get(this, o) != null)
			return (ObjectCompareResults)(new ObjectCompareResults(getOriginalObject(), ((OracleAppProcessManagerCompare)o).getOriginalObject()));
		
		ObjectCompareResults thisResult = super.compareObject(o, diffMetadata, diffDeep, comparedObjects);
		
		OracleAppProcessManagerCompare rhs = null;
		try {
			// If o is not this compare type, the cast fails and only the superclass result is
			// returned.
			rhs = (OracleAppProcessManagerCompare)o;
		} catch(Exception e) {
			// may want to log the cast error
			return thisResult;
		}
		
		//NOTE: remotePort
		try {
			//NOTE: no default value for this
			boolean lhsRemotePort = ((OracleAppProcessManager)getOriginalObject()).hasRemotePort();
			boolean rhsRemotePort = ((OracleAppProcessManager)rhs.getOriginalObject()).hasRemotePort();
			
			// Three-way rule. When both sides are absent, nothing is recorded. When one side is
			// absent, that side is reported as null, so left unset and right 12 gives (null, 12).
			// When both are present, the values are reported only if they differ.
			if (lhsRemotePort || rhsRemotePort) { 
				
				if (lhsRemotePort == false && rhsRemotePort == true) {
					thisResult.addNestedResults("remotePort", new PrimitiveCompareResults(null, ((OracleAppProcessManager)rhs.getOriginalObject()).getRemotePort()));
				} else if (lhsRemotePort == true && rhsRemotePort == false) {
					thisResult.addNestedResults("remotePort", new PrimitiveCompareResults(((OracleAppProcessManager)getOriginalObject()).getRemotePort(), null));
				} else if (((OracleAppProcessManager)getOriginalObject()).getRemotePort() != ((OracleAppProcessManager)rhs.getOriginalObject()).getRemotePort()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = remotePort"); 
                    thisResult.addNestedResults("remotePort", new PrimitiveCompareResults(((OracleAppProcessManager)getOriginalObject()).getRemotePort(), ((OracleAppProcessManager)rhs.getOriginalObject()).getRemotePort()));
				}
			}	
		} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
        }	
		//NOTE: httpServer
		try {
			Object lhsHttpServer = null;
			Object rhsHttpServer = null;
			
			
			// A side that lacks an HTTP server stays null, and that null picks which branch below
			// runs.
			if (((OracleAppProcessManager)getOriginalObject()).hasHttpServer()) {
				lhsHttpServer = ((OracleAppProcessManager)getOriginalObject()).getHttpServer();
			}
			if (((OracleAppProcessManager)rhs.getOriginalObject()).hasHttpServer()) {
				rhsHttpServer = ((OracleAppProcessManager)rhs.getOriginalObject()).getHttpServer();
			}
			
			if (lhsHttpServer == null && rhsHttpServer != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = httpServer");
				thisResult.addNestedResults("httpServer", new ObjectCompareResults(null, rhsHttpServer));
			} else if (lhsHttpServer != null && rhsHttpServer == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = httpServer");
				thisResult.addNestedResults("httpServer", new ObjectCompareResults(lhsHttpServer, null));
			} else if (lhsHttpServer != null || rhsHttpServer != null) {
				ObjectCompareResults r = (new OracleAppHTTPServerCompare((OracleAppHTTPServer)lhsHttpServer)).compareObject(new OracleAppHTTPServerCompare((OracleAppHTTPServer)rhsHttpServer), diffMetadata, diffDeep, comparedObjects);
				if (!r.isEmpty())
					thisResult.addNestedResults("httpServer", r);
			}
		} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
        }	
		//NOTE: domains
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] lhsDomains = null;
		Object[] rhsDomains = null;
		// Only reading the arrays is guarded. If an exception occurs here, it is logged and any
		// side not yet read stays null, so matching still runs on whatever was read.
		try {
			if ((((OracleAppProcessManager)getOriginalObject()).hasDomains()) ) {
				lhsDomains = ((OracleAppProcessManager)getOriginalObject()).getDomains();
			}
			if (((OracleAppProcessManager)rhs.getOriginalObject()).hasDomains()) {
				rhsDomains = ((OracleAppProcessManager)rhs.getOriginalObject()).getDomains();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Skipped entirely when both sides are null or empty, so an empty array counts the same as
		// a missing one.
		if (((lhsDomains == null || lhsDomains.length == 0) && (rhsDomains == null || rhsDomains.length == 0)) == false) {
			if (lhsDomains != null) {
				// For each left domain, the first right domain that similarObject accepts is
				// compared deeply, and its result is added as a match only when non-empty. A left
				// domain with no similar right domain is recorded as left-only. Matching is not
				// one-to-one, so two left domains can both match the same right domain.
				for (int l = 0; l < lhsDomains.length; l++) {
					OracleAppDomainCompare compareLeft = new OracleAppDomainCompare((OracleAppDomain)(lhsDomains[l]));
					boolean matchFound = false;
					if (rhsDomains != null) {
						for (int r = 0; r < rhsDomains.length; r++) {
							OracleAppDomainCompare compareRight = new OracleAppDomainCompare((OracleAppDomain)(rhsDomains[r]));
							if (compareLeft.similarObject(compareRight)) {
								ObjectCompareResults matchResult = compareLeft.compareObject(compareRight, diffMetadata, diffDeep, comparedObjects);
								if (!matchResult.isEmpty())
									arrayCmp.addNestedResultsMatch(matchResult);
								matchFound = true;
								break;
							}
						}
					}
					if (matchFound == false) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = domains, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			}
			if (rhsDomains != null) {
				// The reverse pass only checks that each right domain has some similar left
				// domain, and records unmatched ones as right-only. Matched pairs are not compared
				// again here, so each match is reported once. Example: left [A, B] and right [B2,
				// C], with B similar to B2, gives a match entry for B only if it differs, A as
				// left-only and C as right-only.
				for (int r = 0; r < rhsDomains.length; r++) {
					OracleAppDomainCompare compareRight = new OracleAppDomainCompare((OracleAppDomain)(rhsDomains[r]));
					boolean matchFound = false;
					if (lhsDomains != null) {
						for (int l = 0; l < lhsDomains.length; l++) {
							OracleAppDomainCompare compareLeft = new OracleAppDomainCompare((OracleAppDomain)(lhsDomains[l]));
							if (compareRight.similarObject(compareLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (matchFound == false) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = domains, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		// The domains entry appears only when at least one match, left-only or right-only result
		// was recorded.
		if (!arrayCmp.isEmpty())
			thisResult.addNestedResults("domains", arrayCmp);
		//NOTE: requestPort
		try {
			//NOTE: no default value for this
			boolean lhsRequestPort = ((OracleAppProcessManager)getOriginalObject()).hasRequestPort();
			boolean rhsRequestPort = ((OracleAppProcessManager)rhs.getOriginalObject()).hasRequestPort();
			
			// Same three-way presence rule as remotePort, applied to the request port.
			if (lhsRequestPort || rhsRequestPort) { 
				
				if (lhsRequestPort == false && rhsRequestPort == true) {
					thisResult.addNestedResults("requestPort", new PrimitiveCompareResults(null, ((OracleAppProcessManager)rhs.getOriginalObject()).getRequestPort()));
				} else if (lhsRequestPort == true && rhsRequestPort == false) {
					thisResult.addNestedResults("requestPort", new PrimitiveCompareResults(((OracleAppProcessManager)getOriginalObject()).getRequestPort(), null));
				} else if (((OracleAppProcessManager)getOriginalObject()).getRequestPort() != ((OracleAppProcessManager)rhs.getOriginalObject()).getRequestPort()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = requestPort"); 
                    thisResult.addNestedResults("requestPort", new PrimitiveCompareResults(((OracleAppProcessManager)getOriginalObject()).getRequestPort(), ((OracleAppProcessManager)rhs.getOriginalObject()).getRequestPort()));
				}
			}	
		} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
        }	
		//NOTE: localPort
		try {
			//NOTE: no default value for this
			boolean lhsLocalPort = ((OracleAppProcessManager)getOriginalObject()).hasLocalPort();
			boolean rhsLocalPort = ((OracleAppProcessManager)rhs.getOriginalObject()).hasLocalPort();
			
			// Same three-way presence rule again, for the local port; a failure here is logged and
			// does not affect the earlier entries.
			if (lhsLocalPort || rhsLocalPort) { 
				
				if (lhsLocalPort == false && rhsLocalPort == true) {
					thisResult.addNestedResults("localPort", new PrimitiveCompareResults(null, ((OracleAppProcessManager)rhs.getOriginalObject()).getLocalPort()));
				} else if (lhsLocalPort == true && rhsLocalPort == false) {
					thisResult.addNestedResults("localPort", new PrimitiveCompareResults(((OracleAppProcessManager)getOriginalObject()).getLocalPort(), null));
				} else if (((OracleAppProcessManager)getOriginalObject()).getLocalPort() != ((OracleAppProcessManager)rhs.getOriginalObject()).getLocalPort()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = localPort"); 
                    thisResult.addNestedResults("localPort", new PrimitiveCompareResults(((OracleAppProcessManager)getOriginalObject()).getLocalPort(), ((OracleAppProcessManager)rhs.getOriginalObject()).getLocalPort()));
				}
			}	
		} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
        }	
		
		// Returned even when no nested entries were added, so callers get the superclass result
		// unchanged in that case.
		return thisResult;
		
	}

}
