package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;

/**
 * Persistent Oracle application record that adds its own fields to the J2EE application comparison
 * of its superclass.
 */
public class OracleAppJ2EEApplicationJdo
	extends J2EEApplicationJdo
	implements OracleAppJ2EEApplication, javax.jdo.spi.PersistenceCapable
{
	/** The Logger. */
	private static Logger log_;
	

	 /**
	  * Compares this object with another one field by field and collects the differences.
	  *
	  * @param o the object to compare with
	  * @param includeDynamic boolean
	  * @param includeDeep boolean
	  * @param refMap pairs of objects already being compared
	  * @return ObjectCompareResults
	  */
	 @Override
	 public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	 {
		// A pair already in refMap is taken as being compared higher up the call chain, so an
		// empty result is returned instead of recursing again. This stops cycles through nested
		// descriptors or the parent application from looping forever.
		if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
	 
	 	// The superclass fields are compared first, and every difference found below is added to
	 	// this same result object.
	 	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	 	OracleAppJ2EEApplicationJdo obj = null;
	 	
	 	// If o is not an OracleAppJ2EEApplicationJdo, only the superclass differences are reported
	 	// and none of the fields below are looked at.
	 	try {
	 		obj = (OracleAppJ2EEApplicationJdo) o;
	 	}
	 	catch (Exception e) {
	 		return results;
	 	}

				// Pattern for simple values: both null gives no entry, and one null gives an entry
				// without a debug line. Two non-null values that differ by equals give a logged
				// entry.
				if (jdoGetarchivePath_(this) != null  || jdoGetarchivePath_(obj) != null)
				{
					if (jdoGetarchivePath_(this) == null) results.addNestedResults("archivePath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetarchivePath_(obj)));
					else if (jdoGetarchivePath_(obj) == null) results.addNestedResults("archivePath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetarchivePath_(this), null));
					else if (!jdoGetarchivePath_(this).equals(jdoGetarchivePath_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = archivePath");
						
						results.addNestedResults("archivePath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetarchivePath_(this), jdoGetarchivePath_(obj)));
					}
				}

				// Pattern for referenced objects: when exactly one side is null, the whole object
				// is recorded against null.
				if (jdoGetproprietaryDeploymentDescriptor_(this) == null && jdoGetproprietaryDeploymentDescriptor_(obj) != null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = proprietaryDeploymentDescriptor");
					
					results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(null, jdoGetproprietaryDeploymentDescriptor_(obj)));
				}
				else if (jdoGetproprietaryDeploymentDescriptor_(this) != null && jdoGetproprietaryDeploymentDescriptor_(obj) == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = proprietaryDeploymentDescriptor");
					
					results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(jdoGetproprietaryDeploymentDescriptor_(this), null));
				}
				else if (jdoGetproprietaryDeploymentDescriptor_(this) != null || jdoGetproprietaryDeploymentDescriptor_(obj) != null)
				{
					// refMap is passed down so that the nested comparison sees the same pairs
					// already being compared and stops at the guard at the top.
					ObjectCompareResults r = jdoGetproprietaryDeploymentDescriptor_(this).compareJdo(jdoGetproprietaryDeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
					
					// A nested comparison that finds nothing is left out, so a field appears in
					// the results only when it differs.
					if (!r.isEmpty()) results.addNestedResults("proprietaryDeploymentDescriptor", r);
				}

				if (jdoGetdataSourcesDescriptor_(this) == null && jdoGetdataSourcesDescriptor_(obj) != null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = dataSourcesDescriptor");
					
					results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(null, jdoGetdataSourcesDescriptor_(obj)));
				}
				else if (jdoGetdataSourcesDescriptor_(this) != null && jdoGetdataSourcesDescriptor_(obj) == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = dataSourcesDescriptor");
					
					results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(jdoGetdataSourcesDescriptor_(this), null));
				}
				else if (jdoGetdataSourcesDescriptor_(this) != null || jdoGetdataSourcesDescriptor_(obj) != null)
				{
					ObjectCompareResults r = jdoGetdataSourcesDescriptor_(this).compareJdo(jdoGetdataSourcesDescriptor_(obj), includeDynamic, includeDeep, refMap);
					
					if (!r.isEmpty()) results.addNestedResults("dataSourcesDescriptor", r);
				}

				if (jdoGetparentApplication_(this) == null && jdoGetparentApplication_(obj) != null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = parentApplication");
					
					results.addNestedResults("parentApplication", new ObjectCompareResults(null, jdoGetparentApplication_(obj)));
				}
				else if (jdoGetparentApplication_(this) != null && jdoGetparentApplication_(obj) == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = parentApplication");
					
					results.addNestedResults("parentApplication", new ObjectCompareResults(jdoGetparentApplication_(this), null));
				}
				else if (jdoGetparentApplication_(this) != null || jdoGetparentApplication_(obj) != null)
				{
					ObjectCompareResults r = jdoGetparentApplication_(this).compareJdo(jdoGetparentApplication_(obj), includeDynamic, includeDeep, refMap);
					
					if (!r.isEmpty()) results.addNestedResults("parentApplication", r);
				}

				if (jdoGetnameAsParent_(this) != null  || jdoGetnameAsParent_(obj) != null)
				{
					if (jdoGetnameAsParent_(this) == null) results.addNestedResults("nameAsParent", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetnameAsParent_(obj)));
					else if (jdoGetnameAsParent_(obj) == null) results.addNestedResults("nameAsParent", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnameAsParent_(this), null));
					else if (!jdoGetnameAsParent_(this).equals(jdoGetnameAsParent_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = nameAsParent");
						
						results.addNestedResults("nameAsParent", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnameAsParent_(this), jdoGetnameAsParent_(obj)));
					}
				}

				if (jdoGetohsRouting_(this) != null  || jdoGetohsRouting_(obj) != null)
				{
					if (jdoGetohsRouting_(this) == null) results.addNestedResults("ohsRouting", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetohsRouting_(obj)));
					else if (jdoGetohsRouting_(obj) == null) results.addNestedResults("ohsRouting", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetohsRouting_(this), null));
					else if (!jdoGetohsRouting_(this).equals(jdoGetohsRouting_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = ohsRouting");
						
						results.addNestedResults("ohsRouting", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetohsRouting_(this), jdoGetohsRouting_(obj)));
					}
				}

				if (jdoGetwebSite_(this) != null  || jdoGetwebSite_(obj) != null)
				{
					if (jdoGetwebSite_(this) == null) results.addNestedResults("webSite", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetwebSite_(obj)));
					else if (jdoGetwebSite_(obj) == null) results.addNestedResults("webSite", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwebSite_(this), null));
					else if (!jdoGetwebSite_(this).equals(jdoGetwebSite_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = webSite");
						
						results.addNestedResults("webSite", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwebSite_(this), jdoGetwebSite_(obj)));
					}
				}

				// Collection comparison: elements are paired by similarJdo rather than equals. For
				// example, with left {A, B} and right {A2, C}, where only A is similar to A2, A is
				// compared in depth with A2. B is then reported as having no partner on the right,
				// and C as having no partner on the left.
				com.seldelor.comparison.ArrayCompareResults connectorCmp = new com.seldelor.comparison.ArrayCompareResults();

				java.util.Collection connectorLeftList = jdoGetconnectorModules_(this);
				java.util.Collection connectorRightList = jdoGetconnectorModules_(obj);
				
				// A null collection and an empty one are treated alike. When both sides are empty
				// the block is skipped and nothing is recorded.
				if ((connectorLeftList != null && connectorLeftList.size() != 0) || (connectorRightList != null && connectorRightList.size() != 0))
				{
					if (connectorLeftList != null)
						for (java.util.Iterator leftIter = connectorLeftList.iterator(); leftIter.hasNext(); )
						{
							boolean matchFound = false;
							// Every element is cast to the connector module type, so an element of
							// any other type throws ClassCastException.
							OracleAppConnectorModuleJdo jdoLeft = (OracleAppConnectorModuleJdo) leftIter.next();
							
							if (connectorRightList != null)
								for (java.util.Iterator rightIter = connectorRightList.iterator(); rightIter.hasNext(); )
								{
									OracleAppConnectorModuleJdo jdoRight = (OracleAppConnectorModuleJdo) rightIter.next();
									
									// The first similar element on the right wins, and the break
									// stops the search. The iteration order of the right
									// collection therefore decides the pairing when several
									// elements are similar.
									if (jdoLeft.similarJdo(jdoRight))
									{
										matchFound = true;
										
										// Only this left-to-right pass runs the deep compareJdo on
										// matched pairs. The right-to-left pass below only looks
										// for right elements that have no similar partner.
										ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
										
										if (!r.isEmpty()) connectorCmp.addNestedResultsMatch(r);
										
										break;
									}
								}

							// The log text "left missing" marks a left element that found no
							// similar element on the right.
							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = connectorModules, left missing");
								
								connectorCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					
					// The second pass is needed because the first pass cannot see right elements
					// that no left element matched.
					if (connectorRightList != null)
						for (java.util.Iterator rightIter = connectorRightList.iterator(); rightIter.hasNext(); )
						{
							boolean matchFound = false;
							OracleAppConnectorModuleJdo jdoRight = (OracleAppConnectorModuleJdo) rightIter.next();
							
							if (connectorLeftList != null)
								for (java.util.Iterator leftIter = connectorLeftList.iterator(); leftIter.hasNext(); )
								{
									OracleAppConnectorModuleJdo jdoLeft = (OracleAppConnectorModuleJdo) leftIter.next();
									
									// Here similarJdo is called on the right element, so the
									// pairing relies on similarJdo giving the same answer in both
									// directions.
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										
										break;
									}
								}

							// Two left elements that are both similar to the same right element
							// both match it in the first pass, while that right element is counted
							// only once here.
							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = connectorModules, right missing");
								
								connectorCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
				}

				// The connector group is attached only when it holds at least one difference.
				if (!connectorCmp.isEmpty()) results.addNestedResults("connectorModules", connectorCmp);

				if (jdoGetdeploymentDescriptor_(this) == null && jdoGetdeploymentDescriptor_(obj) != null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = deploymentDescriptor");
					
					results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(null, jdoGetdeploymentDescriptor_(obj)));
				}
				else if (jdoGetdeploymentDescriptor_(this) != null && jdoGetdeploymentDescriptor_(obj) == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = deploymentDescriptor");
					
					results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(jdoGetdeploymentDescriptor_(this), null));
				}
				else if (jdoGetdeploymentDescriptor_(this) != null || jdoGetdeploymentDescriptor_(obj) != null)
				{
					ObjectCompareResults r = jdoGetdeploymentDescriptor_(this).compareJdo(jdoGetdeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
					
					if (!r.isEmpty()) results.addNestedResults("deploymentDescriptor", r);
				}

				if (jdoGetchildApplicationNames_(this) != null  || jdoGetchildApplicationNames_(obj) != null)
				{
					if (jdoGetchildApplicationNames_(this) == null) results.addNestedResults("childApplicationNames", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetchildApplicationNames_(obj)));
					else if (jdoGetchildApplicationNames_(obj) == null) results.addNestedResults("childApplicationNames", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetchildApplicationNames_(this), null));
					else if (!jdoGetchildApplicationNames_(this).equals(jdoGetchildApplicationNames_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = childApplicationNames");
						
						results.addNestedResults("childApplicationNames", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetchildApplicationNames_(this), jdoGetchildApplicationNames_(obj)));
					}
				}

				if (jdoGetapplicationRootDirectoryPath_(this) != null  || jdoGetapplicationRootDirectoryPath_(obj) != null)
				{
					if (jdoGetapplicationRootDirectoryPath_(this) == null) results.addNestedResults("applicationRootDirectoryPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetapplicationRootDirectoryPath_(obj)));
					else if (jdoGetapplicationRootDirectoryPath_(obj) == null) results.addNestedResults("applicationRootDirectoryPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationRootDirectoryPath_(this), null));
					else if (!jdoGetapplicationRootDirectoryPath_(this).equals(jdoGetapplicationRootDirectoryPath_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = applicationRootDirectoryPath");
						
						results.addNestedResults("applicationRootDirectoryPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationRootDirectoryPath_(this), jdoGetapplicationRootDirectoryPath_(obj)));
					}
				}

				if (jdoGetroutingId_(this) != null  || jdoGetroutingId_(obj) != null)
				{
					if (jdoGetroutingId_(this) == null) results.addNestedResults("routingId", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetroutingId_(obj)));
					else if (jdoGetroutingId_(obj) == null) results.addNestedResults("routingId", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetroutingId_(this), null));
					else if (!jdoGetroutingId_(this).equals(jdoGetroutingId_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = routingId");
						
						results.addNestedResults("routingId", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetroutingId_(this), jdoGetroutingId_(obj)));
					}
				}

				if (jdoGetstate_(this) != null  || jdoGetstate_(obj) != null)
				{
					if (jdoGetstate_(this) == null) results.addNestedResults("state", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetstate_(obj)));
					else if (jdoGetstate_(obj) == null) results.addNestedResults("state", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstate_(this), null));
					else if (!jdoGetstate_(this).equals(jdoGetstate_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = state");
						
						results.addNestedResults("state", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstate_(this), jdoGetstate_(obj)));
					}
				}

				// The JDBC connection pools use the same two-pass similarJdo matching as the
				// connector modules.
				com.seldelor.comparison.ArrayCompareResults poolCmp = new com.seldelor.comparison.ArrayCompareResults();

				java.util.Collection poolLeftList = jdoGetjdbcConnectionPools_(this);
				java.util.Collection poolRightList = jdoGetjdbcConnectionPools_(obj);
				
				if ((poolLeftList != null && poolLeftList.size() != 0) || (poolRightList != null && poolRightList.size() != 0))
				{
					if (poolLeftList != null)
						for (java.util.Iterator leftIter = poolLeftList.iterator(); leftIter.hasNext(); )
						{
							boolean matchFound = false;
							// Every pool element is cast to OracleAppJDBCConnectionPoolJdo, so an
							// element of any other type throws ClassCastException.
							OracleAppJDBCConnectionPoolJdo jdoLeft = (OracleAppJDBCConnectionPoolJdo) leftIter.next();
							
							if (poolRightList != null)
								for (java.util.Iterator rightIter = poolRightList.iterator(); rightIter.hasNext(); )
								{
									OracleAppJDBCConnectionPoolJdo jdoRight = (OracleAppJDBCConnectionPoolJdo) rightIter.next();
									
									if (jdoLeft.similarJdo(jdoRight))
									{
										matchFound = true;
										
										ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
										
										if (!r.isEmpty()) poolCmp.addNestedResultsMatch(r);
										
										break;
									}
								}

							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcConnectionPools, left missing");
								
								poolCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					
					if (poolRightList != null)
						for (java.util.Iterator rightIter = poolRightList.iterator(); rightIter.hasNext(); )
						{
							boolean matchFound = false;
							OracleAppJDBCConnectionPoolJdo jdoRight = (OracleAppJDBCConnectionPoolJdo) rightIter.next();
							
							if (poolLeftList != null)
								for (java.util.Iterator leftIter = poolLeftList.iterator(); leftIter.hasNext(); )
								{
									OracleAppJDBCConnectionPoolJdo jdoLeft = (OracleAppJDBCConnectionPoolJdo) leftIter.next();
									
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										
										break;
									}
								}

							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcConnectionPools, right missing");
								
								poolCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
				}

				if (!poolCmp.isEmpty()) results.addNestedResults("jdbcConnectionPools", poolCmp);

				// The JDBC drivers use the same two-pass similarJdo matching as the connector
				// modules.
				com.seldelor.comparison.ArrayCompareResults driverCmp = new com.seldelor.comparison.ArrayCompareResults();

				java.util.Collection driverLeftList = jdoGetjdbcDrivers_(this);
				java.util.Collection driverRightList = jdoGetjdbcDrivers_(obj);
				
				if ((driverLeftList != null && driverLeftList.size() != 0) || (driverRightList != null && driverRightList.size() != 0))
				{
					if (driverLeftList != null)
						for (java.util.Iterator leftIter = driverLeftList.iterator(); leftIter.hasNext(); )
						{
							boolean matchFound = false;
							// Every driver element is cast to OracleAppJDBCDriverJdo, so an
							// element of any other type throws ClassCastException.
							OracleAppJDBCDriverJdo jdoLeft = (OracleAppJDBCDriverJdo) leftIter.next();
							
							if (driverRightList != null)
								for (java.util.Iterator rightIter = driverRightList.iterator(); rightIter.hasNext(); )
								{
									OracleAppJDBCDriverJdo jdoRight = (OracleAppJDBCDriverJdo) rightIter.next();
									
									if (jdoLeft.similarJdo(jdoRight))
									{
										matchFound = true;
										
										ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
										
										if (!r.isEmpty()) driverCmp.addNestedResultsMatch(r);
										
										break;
									}
								}

							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcDrivers, left missing");
								
								driverCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					
					if (driverRightList != null)
						for (java.util.Iterator rightIter = driverRightList.iterator(); rightIter.hasNext(); )
						{
							boolean matchFound = false;
							OracleAppJDBCDriverJdo jdoRight = (OracleAppJDBCDriverJdo) rightIter.next();
							
							if (driverLeftList != null)
								for (java.util.Iterator leftIter = driverLeftList.iterator(); leftIter.hasNext(); )
								{
									OracleAppJDBCDriverJdo jdoLeft = (OracleAppJDBCDriverJdo) leftIter.next();
									
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										
										break;
									}
								}

							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcDrivers, right missing");
								
								driverCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
				}

				if (!driverCmp.isEmpty()) results.addNestedResults("jdbcDrivers", driverCmp);

				if (jdoGetmetricRulesDescriptor_(this) == null && jdoGetmetricRulesDescriptor_(obj) != null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = metricRulesDescriptor");
					
					results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(null, jdoGetmetricRulesDescriptor_(obj)));
				}
				else if (jdoGetmetricRulesDescriptor_(this) != null && jdoGetmetricRulesDescriptor_(obj) == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = metricRulesDescriptor");
					
					results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(jdoGetmetricRulesDescriptor_(this), null));
				}
				else if (jdoGetmetricRulesDescriptor_(this) != null || jdoGetmetricRulesDescriptor_(obj) != null)
				{
					ObjectCompareResults r = jdoGetmetricRulesDescriptor_(this).compareJdo(jdoGetmetricRulesDescriptor_(obj), includeDynamic, includeDeep, refMap);
					
					if (!r.isEmpty()) results.addNestedResults("metricRulesDescriptor", r);
				}

	 	// The result holds the superclass differences plus every field above that differs. It is
	 	// empty when the two objects match.
	 	return results;
	 }
	 
}
