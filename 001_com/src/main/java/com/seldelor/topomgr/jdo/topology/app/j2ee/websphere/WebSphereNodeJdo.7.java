package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent WebSphere node whose compareJdo builds a tree of per-field differences against
 * another node, keyed by field name.
 */
public class WebSphereNodeJdo extends BaseJdo implements PersistenceCapable, WebSphereNode {
	private static Logger log_;

	/**
	 * Compares this node with o field by field and returns a result with one nested entry per
	 * differing field. A result with no entries means no difference was found. refMap must not be
	 * null, since it is read at once. The same map is passed to every nested compareJdo so cycles
	 * through related objects end. includeDeep decides whether resources are compared, and
	 * includeDynamic is only passed on to nested comparisons.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// this pair is already being compared; stop here to avoid endless recursion
		if(refMap.get(this, o) != null) {
			// Returns a new empty result, not the one stored for the pair, so a pair met again
			// contributes no differences to its caller.
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair is registered before any field is compared, so a nested comparison that leads
		// back to this same pair stops at the check above.
		refMap.put(this, o, results);
		WebSphereNodeJdo jdoObject = null;
		// If o is not a WebSphereNodeJdo the cast throws and the result comes back with no
		// entries, so a node of another type compares as having no differences.
		try {
			jdoObject = (WebSphereNodeJdo) o;
		}
		catch(Exception ex) { return results; }
		// Value fields all follow one pattern. Both null records nothing, and one null records the
		// other side's value against null. Otherwise equals on this node's value decides. Only the
		// unequal non-null case writes a debug line.
		if(this.jdoGetconsoleContextPath_(this) != null || this.jdoGetconsoleContextPath_(jdoObject) != null) {
			if(this.jdoGetconsoleContextPath_(this) == null) {
				results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(null, this.jdoGetconsoleContextPath_(jdoObject)));
			}
			else if(this.jdoGetconsoleContextPath_(jdoObject) == null) {
				results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(this.jdoGetconsoleContextPath_(this), null));
			}
			else if(!this.jdoGetconsoleContextPath_(this).equals(this.jdoGetconsoleContextPath_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = consoleContextPath");
				results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(this.jdoGetconsoleContextPath_(this), this.jdoGetconsoleContextPath_(jdoObject)));
			}
		}
		// Reference fields all follow one pattern. A value on only one side is recorded against
		// null. When both are present, the related objects are compared recursively with the
		// shared refMap, and the result is added only if that comparison found something.
		if(this.jdoGetprimarySAP_(this) == null && this.jdoGetprimarySAP_(jdoObject) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = primarySAP");
			results.addNestedResults("primarySAP", new ObjectCompareResults(null, this.jdoGetprimarySAP_(jdoObject)));
		}
		else if(this.jdoGetprimarySAP_(this) != null && this.jdoGetprimarySAP_(jdoObject) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = primarySAP");
			results.addNestedResults("primarySAP", new ObjectCompareResults(this.jdoGetprimarySAP_(this), null));
		}
		else if(this.jdoGetprimarySAP_(this) != null || this.jdoGetprimarySAP_(jdoObject) != null) {
			com.seldelor.comparison.ObjectCompareResults r = this.jdoGetprimarySAP_(this).compareJdo(this.jdoGetprimarySAP_(jdoObject), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) results.addNestedResults("primarySAP", r);
		}
		// Collection fields all follow one pattern. A null collection and an empty one are treated
		// alike, and if both sides are empty nothing is recorded. Example: this side {A, B}, other
		// side {B2, C}, with B similar to B2. B and B2 are compared and kept if they differ, A
		// goes in as a left-only entry, and C goes in as a right-only entry.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection<LogicalContentJdo> l12 = this.jdoGetconfigContents_(this);
		Collection<LogicalContentJdo> rhs12 = this.jdoGetconfigContents_(jdoObject);
		if((l12 != null && l12.size() != 0) || (rhs12 != null && rhs12.size() != 0) ) {
			if(l12 != null) {
				// Each left element is paired with the first similar right element only, and the
				// search is quadratic in the two collection sizes.
				for(LogicalContentJdo jdoLeft : l12) {
					boolean match = false;
					if(rhs12 != null) {
						// Several left elements similar to the same right element are each
						// compared with that one right element.
						for(LogicalContentJdo jdoRight : rhs12) {
							if(jdoLeft.similarJdo(jdoRight)) {
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configContents, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// This pass only looks for right elements with no similar left element. Matched pairs
			// were already compared in the left pass, so comparing them again here would record
			// them twice. A second right element similar to an already matched left element counts
			// as matched and is never compared itself.
			if(rhs12 != null) {
				for(LogicalContentJdo jdoRight : rhs12) {
					boolean match = false;
					if(l12 != null) {
						for(LogicalContentJdo jdoLeft : l12) {
							if(jdoRight.similarJdo(jdoLeft)) {                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configContents, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// Empty array results are dropped so the parent result holds only fields that differ.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("configContents", arrayCmp);
		}
		if(this.jdoGetname_(this) != null || this.jdoGetname_(jdoObject) != null) {
			if(this.jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(jdoObject)));
			}
			else if(this.jdoGetname_(jdoObject) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
			}
			else if(!this.jdoGetname_(this).equals(this.jdoGetname_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(jdoObject)));
			}
		}
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
		Collection<WebSphereServerJdo> l13 = this.jdoGetservers_(this);
		Collection<WebSphereServerJdo> rhs13 = this.jdoGetservers_(jdoObject);
		if((l13 != null && l13.size() != 0) || (rhs13 != null && rhs13.size() != 0) ) {
			if(l13 != null) {
				for(WebSphereServerJdo jdoLeft : l13) {
					boolean match = false;
					if(rhs13 != null) {
						for(WebSphereServerJdo jdoRight : rhs13) {
							if(jdoLeft.similarJdo(jdoRight)) {
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp1.addNestedResultsMatch(r);                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = servers, left missing");
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(rhs13 != null) {
				for(WebSphereServerJdo jdoRight : rhs13) {
					boolean match = false;
					if(l13 != null) {
						for(WebSphereServerJdo jdoLeft : l13) {
							if(jdoRight.similarJdo(jdoLeft)) {                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = servers, right missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp1.isEmpty()) {
			results.addNestedResults("servers", arrayCmp1);
		}
		if(this.jdoGetconfigFile_(this) == null && this.jdoGetconfigFile_(jdoObject) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configFile");
			results.addNestedResults("configFile", new ObjectCompareResults(null, this.jdoGetconfigFile_(jdoObject)));
		}
		else if(this.jdoGetconfigFile_(this) != null && this.jdoGetconfigFile_(jdoObject) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configFile");
			results.addNestedResults("configFile", new ObjectCompareResults(this.jdoGetconfigFile_(this), null));
		}
		else if(this.jdoGetconfigFile_(this) != null || this.jdoGetconfigFile_(jdoObject) != null) {
			com.seldelor.comparison.ObjectCompareResults r = this.jdoGetconfigFile_(this).compareJdo(this.jdoGetconfigFile_(jdoObject), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) results.addNestedResults("configFile", r);
		}
		if(this.jdoGetrootDirectory_(this) != null || this.jdoGetrootDirectory_(jdoObject) != null) {
			if(this.jdoGetrootDirectory_(this) == null) {
				results.addNestedResults("rootDirectory", new PrimitiveCompareResults(null, this.jdoGetrootDirectory_(jdoObject)));
			}
			else if(this.jdoGetrootDirectory_(jdoObject) == null) {
				results.addNestedResults("rootDirectory", new PrimitiveCompareResults(this.jdoGetrootDirectory_(this), null));
			}
			else if(!this.jdoGetrootDirectory_(this).equals(this.jdoGetrootDirectory_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = rootDirectory");
				results.addNestedResults("rootDirectory", new PrimitiveCompareResults(this.jdoGetrootDirectory_(this), this.jdoGetrootDirectory_(jdoObject)));
			}
		}
		if(this.jdoGetnodeAgent_(this) == null && this.jdoGetnodeAgent_(jdoObject) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = nodeAgent");
			results.addNestedResults("nodeAgent", new ObjectCompareResults(null, this.jdoGetnodeAgent_(jdoObject)));
		}
		else if(this.jdoGetnodeAgent_(this) != null && this.jdoGetnodeAgent_(jdoObject) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = nodeAgent");
			results.addNestedResults("nodeAgent", new ObjectCompareResults(this.jdoGetnodeAgent_(this), null));
		}
		else if(this.jdoGetnodeAgent_(this) != null || this.jdoGetnodeAgent_(jdoObject) != null) {
			com.seldelor.comparison.ObjectCompareResults r = this.jdoGetnodeAgent_(this).compareJdo(this.jdoGetnodeAgent_(jdoObject), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) results.addNestedResults("nodeAgent", r);
		}
		ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
		Collection<WebSphereVariableJdo> l14 = this.jdoGetvariables_(this);
		Collection<WebSphereVariableJdo> rhs14 = this.jdoGetvariables_(jdoObject);
		if((l14 != null && l14.size() != 0) || (rhs14 != null && rhs14.size() != 0) ) {
			if(l14 != null) {
				for(WebSphereVariableJdo jdoLeft : l14) {
					boolean match = false;
					if(rhs14 != null) {
						for(WebSphereVariableJdo jdoRight : rhs14) {
							if(jdoLeft.similarJdo(jdoRight)) {
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp2.addNestedResultsMatch(r);                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = variables, left missing");
						arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(rhs14 != null) {
				for(WebSphereVariableJdo jdoRight : rhs14) {
					boolean match = false;
					if(l14 != null) {
						for(WebSphereVariableJdo jdoLeft : l14) {
							if(jdoRight.similarJdo(jdoLeft)) {                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = variables, right missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp2.isEmpty()) {
			results.addNestedResults("variables", arrayCmp2);
		}
		if(this.jdoGettype_(this) != null || this.jdoGettype_(jdoObject) != null) {
			if(this.jdoGettype_(this) == null) {
				results.addNestedResults("type", new PrimitiveCompareResults(null, this.jdoGettype_(jdoObject)));
			}
			else if(this.jdoGettype_(jdoObject) == null) {
				results.addNestedResults("type", new PrimitiveCompareResults(this.jdoGettype_(this), null));
			}
			else if(!this.jdoGettype_(this).equals(this.jdoGettype_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = type");
				results.addNestedResults("type", new PrimitiveCompareResults(this.jdoGettype_(this), this.jdoGettype_(jdoObject)));
			}
		}
		if(this.jdoGetcell_(this) == null && this.jdoGetcell_(jdoObject) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cell");
			results.addNestedResults("cell", new ObjectCompareResults(null, this.jdoGetcell_(jdoObject)));
		}
		else if(this.jdoGetcell_(this) != null && this.jdoGetcell_(jdoObject) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cell");
			results.addNestedResults("cell", new ObjectCompareResults(this.jdoGetcell_(this), null));
		}
		else if(this.jdoGetcell_(this) != null || this.jdoGetcell_(jdoObject) != null) {
			com.seldelor.comparison.ObjectCompareResults r = this.jdoGetcell_(this).compareJdo(this.jdoGetcell_(jdoObject), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) results.addNestedResults("cell", r);
		}
		// Resources are compared only when includeDeep is set. Otherwise differences in them never
		// appear in the result.
		if(includeDeep) {
			ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
			Collection<J2EEResourceJdo> l15 = this.jdoGetresources_(this);
			Collection<J2EEResourceJdo> rhs15 = this.jdoGetresources_(jdoObject);
			if((l15 != null && l15.size() != 0) || (rhs15 != null && rhs15.size() != 0) ) {
				if(l15 != null) {
					for(J2EEResourceJdo jdoLeft : l15) {
						boolean match = false;
						if(rhs15 != null) {
							for(J2EEResourceJdo jdoRight : rhs15) {
								if(jdoLeft.similarJdo(jdoRight)) {
									if(includeDeep) {
										com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
											jdoRight, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()) { arrayCmp3.addNestedResultsMatch(r); }
									}                                
									match = true;
									break;
								}
							}
						}
						if(!match) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = resources, left missing");
							arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}
				if(rhs15 != null) {
					for(J2EEResourceJdo jdoRight : rhs15) {
						boolean match = false;
						if(l15 != null) {
							for(J2EEResourceJdo jdoLeft : l15) {
								if(jdoRight.similarJdo(jdoLeft)) {                    
									match = true;
									break;
								}
							}
						}
						if(!match) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = resources, right missing");
							arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}
			if(!arrayCmp3.isEmpty()) {
				results.addNestedResults("resources", arrayCmp3);
			}
		}
		if(this.jdoGetdiscoveryProtocol_(this) != null || this.jdoGetdiscoveryProtocol_(jdoObject) != null) {
			if(this.jdoGetdiscoveryProtocol_(this) == null) {
				results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(null, this.jdoGetdiscoveryProtocol_(jdoObject)));
			}
			else if(this.jdoGetdiscoveryProtocol_(jdoObject) == null) {
				results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(this.jdoGetdiscoveryProtocol_(this), null));
			}
			else if(!this.jdoGetdiscoveryProtocol_(this).equals(this.jdoGetdiscoveryProtocol_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = discoveryProtocol");
				results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(this.jdoGetdiscoveryProtocol_(this), this.jdoGetdiscoveryProtocol_(jdoObject)));
			}
		}
		ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
		Collection<WebSphereSharedLibraryJdo> l16 = this.jdoGetlibraries_(this);
		Collection<WebSphereSharedLibraryJdo> rhs16 = this.jdoGetlibraries_(jdoObject);
		if((l16 != null && l16.size() != 0) || (rhs16 != null && rhs16.size() != 0) ) {
			if(l16 != null) {
				for(WebSphereSharedLibraryJdo jdoLeft : l16) {
					boolean match = false;
					if(rhs16 != null) {
						for(WebSphereSharedLibraryJdo jdoRight : rhs16) {
							if(jdoLeft.similarJdo(jdoRight)) {
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp4.addNestedResultsMatch(r);                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = libraries, left missing");
						arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(rhs16 != null) {
				for(WebSphereSharedLibraryJdo jdoRight : rhs16) {
					boolean match = false;
					if(l16 != null) {
						for(WebSphereSharedLibraryJdo jdoLeft : l16) {
							if(jdoRight.similarJdo(jdoLeft)) {                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = libraries, right missing");
						arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp4.isEmpty()) {
			results.addNestedResults("libraries", arrayCmp4);
		}
		ArrayCompareResults arrayCmp5 = new ArrayCompareResults();
		Collection<RoleJdo> l17 = this.jdoGetroles_(this);
		Collection<RoleJdo> rhs17 = this.jdoGetroles_(jdoObject);
		if((l17 != null && l17.size() != 0) || (rhs17 != null && rhs17.size() != 0) ) {
			if(l17 != null) {
				for(RoleJdo jdoLeft : l17) {
					boolean match = false;
					if(rhs17 != null) {
						for(RoleJdo jdoRight : rhs17) {
							if(jdoLeft.similarJdo(jdoRight)) {
								com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp5.addNestedResultsMatch(r);                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = roles, left missing");
						arrayCmp5.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(rhs17 != null) {
				for(RoleJdo jdoRight : rhs17) {
					boolean match = false;
					if(l17 != null) {
						for(RoleJdo jdoLeft : l17) {
							if(jdoRight.similarJdo(jdoLeft)) {                    
								match = true;
								break;
							}
						}
					}
					if(!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = roles, right missing");
						arrayCmp5.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp5.isEmpty()) {
			results.addNestedResults("roles", arrayCmp5);
		}
		if(this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(jdoObject) != null) {
			if(this.jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(jdoObject)));
			}
			else if(this.jdoGetmanagedSystemName_(jdoObject) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			}
			else if(!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(jdoObject)));
			}
		}
		if(this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(jdoObject) != null) {
			if(this.jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(jdoObject)));
			}
			else if(this.jdoGetbidiFlag_(jdoObject) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			}
			else if(!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(jdoObject)));
			}
		}
		if(this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(jdoObject) != null) {
			if(this.jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(jdoObject)));
			}
			else if(this.jdoGetlastModifiedBy_(jdoObject) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			}
			else if(!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(jdoObject)));
			}
		}
		if(this.jdoGetdescription_(this) != null || this.jdoGetdescription_(jdoObject) != null) {
			if(this.jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(jdoObject)));
			}
			else if(this.jdoGetdescription_(jdoObject) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			}
			else if(!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(jdoObject)));
			}
		}
		if(this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(jdoObject) != null) {
			if(this.jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(jdoObject)));
			}
			else if(this.jdoGetcmdbSource_(jdoObject) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			}
			else if(!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(jdoObject)));
			}
		}
		if(this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(jdoObject) != null) {
			if(this.jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(jdoObject)));
			}
			else if(this.jdoGetcreatedBy_(jdoObject) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			}
			else if(!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(jdoObject)));
			}
		}
		if(this.jdoGetguid_(this) != null || this.jdoGetguid_(jdoObject) != null) {
			if(this.jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(jdoObject)));
			}
			else if(this.jdoGetguid_(jdoObject) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			}
			else if(!this.jdoGetguid_(this).equals(this.jdoGetguid_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(jdoObject)));
			}
		}
		if(this.jdoGetadminState_(this) != null || this.jdoGetadminState_(jdoObject) != null) {
			if(this.jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(jdoObject)));
			}
			else if(this.jdoGetadminState_(jdoObject) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			}
			else if(!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(jdoObject)));
			}
		}
		if(this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(jdoObject) != null) {
			if(this.jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(jdoObject)));
			}
			else if(this.jdoGetsourceToken_(jdoObject) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			}
			else if(!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(jdoObject)));
			}
		}
		if(this.jdoGetlabel_(this) != null || this.jdoGetlabel_(jdoObject) != null) {
			if(this.jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(jdoObject)));
			}
			else if(this.jdoGetlabel_(jdoObject) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			}
			else if(!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(jdoObject)));
			}
		}
		if(this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(jdoObject) != null) {
			if(this.jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(jdoObject)));
			}
			else if(this.jdoGetbidiFormat_(jdoObject) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			}
			else if(!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(jdoObject)));
			}
		}
		if(this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(jdoObject) != null) {
			if(this.jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(jdoObject)));
			}
			else if(this.jdoGetlastModifiedTime_(jdoObject) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			}
			else if(!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(jdoObject))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(jdoObject)));
			}
		}
		return results;
	}
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty visited-pair map, so no pair from an earlier comparison is taken as
		// already in progress.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}
