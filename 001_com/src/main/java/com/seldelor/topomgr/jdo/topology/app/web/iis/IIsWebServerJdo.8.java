package com.seldelor.topomgr.jdo.topology.app.web.iis;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent IIs web server record. compareJdoForMerge compares it with another record field by
 * field and returns a tree of results keyed by field name. Values are read through the jdoGet
 * accessors, not through plain fields.
 */
public class IIsWebServerJdo extends BaseJdo implements IIsWebServer, PersistenceCapable{
	private static Logger log_;

    /**
     * Compare two objects for merging
     * @param obj
     */
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		// check if already compared
		if (refMap.get(this,obj)!=null){
			// This pair is already registered, either finished or still being compared further up
			// the stack, so a new result with no nested entries is returned instead of comparing
			// again. Without this check, a cycle through root, roles or the nested collections
			// would recurse without end. Callers that test isEmpty drop this result.
			return new ObjectCompareResults(this, obj);
		}
		// This is the root of the result for this pair. Entries are added only for fields that
		// differ, so a result with no entries means no difference was found. includeDynamic and
		// includeDeep are not read in this method; they are only passed on to nested compares.
		ObjectCompareResults outer =  new ObjectCompareResults(this, obj);
		// The pair is stored before any field is read, so a nested compare that reaches the same
		// two objects stops at the check above. A pair reached by more than one path therefore
		// reports its differences only under the first path. That path follows the order below:
		// webVirtualDirs, then root, then IIsParameters, then roles.
		refMap.put(this, obj, outer);

		// check object type
		IIsWebServerJdo objCast;
		try {
			// If obj is of another type, the method returns here with no nested results. The pair
			// stays registered in refMap.
			objCast = (IIsWebServerJdo)obj;
		} catch (Exception e) {
			return outer;
		}

    	// check attribute - accessFlags
   		if (jdoGetaccessFlags_(this)!=null || jdoGetaccessFlags_(objCast)!=null){
   			if (jdoGetaccessFlags_(this)==null){
   				outer.addNestedResults("accessFlags", new PrimitiveCompareResults(null, jdoGetaccessFlags_(objCast)));
   			}
   			else if (jdoGetaccessFlags_(objCast)==null){
   				outer.addNestedResults("accessFlags", new PrimitiveCompareResults(jdoGetaccessFlags_(this), null));
   			}
   			else if (!jdoGetaccessFlags_(this).equals(jdoGetaccessFlags_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = accessFlags");
   				outer.addNestedResults("accessFlags", new PrimitiveCompareResults(jdoGetaccessFlags_(this), jdoGetaccessFlags_(objCast)));
   			}
   		}
    	// check attribute - appPoolId
   		if (jdoGetappPoolId_(this)!=null || jdoGetappPoolId_(objCast)!=null){
   			if (jdoGetappPoolId_(this)==null){
   				outer.addNestedResults("appPoolId", new PrimitiveCompareResults(null, jdoGetappPoolId_(objCast)));
   			}
   			else if (jdoGetappPoolId_(objCast)==null){
   				outer.addNestedResults("appPoolId", new PrimitiveCompareResults(jdoGetappPoolId_(this), null));
   			}
   			else if (!jdoGetappPoolId_(this).equals(jdoGetappPoolId_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = appPoolId");
   				outer.addNestedResults("appPoolId", new PrimitiveCompareResults(jdoGetappPoolId_(this), jdoGetappPoolId_(objCast)));
   			}
   		}
    	// check attribute - IIsParametersRaw
   		if (jdoGetIIsParametersRaw_(this)!=null || jdoGetIIsParametersRaw_(objCast)!=null){
   			if (jdoGetIIsParametersRaw_(this)==null){
   				outer.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(null, jdoGetIIsParametersRaw_(objCast)));
   			}
   			else if (jdoGetIIsParametersRaw_(objCast)==null){
   				outer.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(jdoGetIIsParametersRaw_(this), null));
   			}
   			else if (!jdoGetIIsParametersRaw_(this).equals(jdoGetIIsParametersRaw_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParametersRaw");
   				outer.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(jdoGetIIsParametersRaw_(this), jdoGetIIsParametersRaw_(objCast)));
   			}
   		}
    	// check attribute - name
   		if (jdoGetname_(this)!=null || jdoGetname_(objCast)!=null){
   			if (jdoGetname_(this)==null){
   				outer.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(objCast)));
   			}
   			else if (jdoGetname_(objCast)==null){
   				outer.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
   			}
   			else if (!jdoGetname_(this).equals(jdoGetname_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = name");
   				outer.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(objCast)));
   			}
   		}
    	// check attribute - dirBrowseFlags
   		if (jdoGetdirBrowseFlags_(this)!=null || jdoGetdirBrowseFlags_(objCast)!=null){
   			if (jdoGetdirBrowseFlags_(this)==null){
   				outer.addNestedResults("dirBrowseFlags", new PrimitiveCompareResults(null, jdoGetdirBrowseFlags_(objCast)));
   			}
   			else if (jdoGetdirBrowseFlags_(objCast)==null){
   				outer.addNestedResults("dirBrowseFlags", new PrimitiveCompareResults(jdoGetdirBrowseFlags_(this), null));
   			}
   			else if (!jdoGetdirBrowseFlags_(this).equals(jdoGetdirBrowseFlags_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = dirBrowseFlags");
   				outer.addNestedResults("dirBrowseFlags", new PrimitiveCompareResults(jdoGetdirBrowseFlags_(this), jdoGetdirBrowseFlags_(objCast)));
   			}
   		}
    	// check attribute - rootPath
   		if (jdoGetrootPath_(this)!=null || jdoGetrootPath_(objCast)!=null){
   			if (jdoGetrootPath_(this)==null){
   				outer.addNestedResults("rootPath", new PrimitiveCompareResults(null, jdoGetrootPath_(objCast)));
   			}
   			else if (jdoGetrootPath_(objCast)==null){
   				outer.addNestedResults("rootPath", new PrimitiveCompareResults(jdoGetrootPath_(this), null));
   			}
   			else if (!jdoGetrootPath_(this).equals(jdoGetrootPath_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = rootPath");
   				outer.addNestedResults("rootPath", new PrimitiveCompareResults(jdoGetrootPath_(this), jdoGetrootPath_(objCast)));
   			}
   		}
    	// check attribute - appIsolation
   		if (jdoGetappIsolation_(this)!=null || jdoGetappIsolation_(objCast)!=null){
   			if (jdoGetappIsolation_(this)==null){
   				outer.addNestedResults("appIsolation", new PrimitiveCompareResults(null, jdoGetappIsolation_(objCast)));
   			}
   			else if (jdoGetappIsolation_(objCast)==null){
   				outer.addNestedResults("appIsolation", new PrimitiveCompareResults(jdoGetappIsolation_(this), null));
   			}
   			else if (!jdoGetappIsolation_(this).equals(jdoGetappIsolation_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = appIsolation");
   				outer.addNestedResults("appIsolation", new PrimitiveCompareResults(jdoGetappIsolation_(this), jdoGetappIsolation_(objCast)));
   			}
   		}
    	// check relation - webVirtualDirs
   		ArrayCompareResults firstWebVirtualDirs_webVirtualDirs = new ArrayCompareResults();
    	Collection secondWebVirtualDirs_webVirtualDirs_web = jdoGetwebVirtualDirs_(this);
  		Collection secondWebVirtualDirs_webVirtualDirs_object = jdoGetwebVirtualDirs_(objCast);
  		// A null collection and an empty one count the same. When both sides are null or empty,
  		// the relation is skipped and gets no entry.
  		if (!(secondWebVirtualDirs_webVirtualDirs_web==null||secondWebVirtualDirs_webVirtualDirs_web.size()==0) || !(secondWebVirtualDirs_webVirtualDirs_object==null||secondWebVirtualDirs_webVirtualDirs_object.size()==0)){
  			if (secondWebVirtualDirs_webVirtualDirs_web !=null){
  				Iterator secondWebVirtualDirs_webVirtualDirs_web_iter = secondWebVirtualDirs_webVirtualDirs_web.iterator();
  				while (secondWebVirtualDirs_webVirtualDirs_web_iter.hasNext()){
  					// Every element must be an IIsWebVirtualDirJdo. This cast is outside the try
  					// above, so an element of another type throws a ClassCastException out of the
  					// method.
  					IIsWebVirtualDirJdo secondWebVirtualDirs_webVirtualDirs_web_e = (IIsWebVirtualDirJdo)secondWebVirtualDirs_webVirtualDirs_web_iter.next();
  					boolean sameObjectFound=false;
  					if (secondWebVirtualDirs_webVirtualDirs_object !=null){
  						Iterator secondWebVirtualDirs_webVirtualDirs_object_iter = secondWebVirtualDirs_webVirtualDirs_object.iterator();
  						while (secondWebVirtualDirs_webVirtualDirs_object_iter.hasNext()){
  							IIsWebVirtualDirJdo secondWebVirtualDirs_webVirtualDirs_object_e = (IIsWebVirtualDirJdo)secondWebVirtualDirs_webVirtualDirs_object_iter.next();
  							// Elements are paired with similarJdo, not equals. The first similar
  							// element on the other side wins, and the break below ends the search,
  							// so no other similar element is paired with this one. Only paired
  							// elements are compared in depth.
  							if (((BaseJdo)secondWebVirtualDirs_webVirtualDirs_web_e).similarJdo((BaseJdo)secondWebVirtualDirs_webVirtualDirs_object_e)){
  								sameObjectFound=true;
  								ObjectCompareResults r = secondWebVirtualDirs_webVirtualDirs_web_e.compareJdoForMerge((BaseJdo)secondWebVirtualDirs_webVirtualDirs_object_e, includeDynamic, includeDeep, refMap);
  								// A matched pair with no differences adds nothing. This includes a
  								// pair cut short by the refMap check at the top.
  								if (!r.isEmpty()){
  									firstWebVirtualDirs_webVirtualDirs.addNestedResultsMatch(r);
  								}
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = webVirtualDirs, left missing");
  						// "Left missing" means the element is present only on this side. The right
  						// half of its result is null.
  						firstWebVirtualDirs_webVirtualDirs.addNestedResultsLeft(new ObjectCompareResults(secondWebVirtualDirs_webVirtualDirs_web_e, null));
  					}
  				}
  			}
  			// The second pass only looks for elements of obj that have no similar partner. Matched
  			// pairs were already compared in depth in the first pass, so there is no recursion
  			// here. Example: this side holds {A, B} and obj holds {A2, C}, with A similar to A2.
  			// The first pass compares A with A2 and records B as left. This pass skips A2 and
  			// records C as right.
  			if (secondWebVirtualDirs_webVirtualDirs_object !=null){
  				Iterator secondWebVirtualDirs_webVirtualDirs_object_iter = secondWebVirtualDirs_webVirtualDirs_object.iterator();
  				while (secondWebVirtualDirs_webVirtualDirs_object_iter.hasNext()){
  					IIsWebVirtualDirJdo secondWebVirtualDirs_webVirtualDirs_object_e = (IIsWebVirtualDirJdo)secondWebVirtualDirs_webVirtualDirs_object_iter.next();
  					boolean sameObjectFound=false;
  					if (secondWebVirtualDirs_webVirtualDirs_web !=null){
  						Iterator secondWebVirtualDirs_webVirtualDirs_web_iter = secondWebVirtualDirs_webVirtualDirs_web.iterator();
  						while (secondWebVirtualDirs_webVirtualDirs_web_iter.hasNext()){
  							IIsWebVirtualDirJdo secondWebVirtualDirs_webVirtualDirs_web_e = (IIsWebVirtualDirJdo)secondWebVirtualDirs_webVirtualDirs_web_iter.next();
  							// Each pass calls similarJdo nested over both collections, so the cost
  							// is the product of the two sizes.
  							if (((BaseJdo)secondWebVirtualDirs_webVirtualDirs_object_e).similarJdo((BaseJdo)secondWebVirtualDirs_webVirtualDirs_web_e)){
  								sameObjectFound=true;
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = webVirtualDirs, right missing");
  						// "Right missing" means the element is present only in obj. The left half
  						// of its result is null.
  						firstWebVirtualDirs_webVirtualDirs.addNestedResultsRight(new ObjectCompareResults(null, secondWebVirtualDirs_webVirtualDirs_object_e));
  					}
  				}
  			}
  		}
  		// The relation gets an entry only when something was recorded, so matching collections
  		// leave outer unchanged.
  		if (!firstWebVirtualDirs_webVirtualDirs.isEmpty()){
  			outer.addNestedResults("webVirtualDirs", firstWebVirtualDirs_webVirtualDirs);
  		}
    	// check attribute - secureBindings
   		if (jdoGetsecureBindings_(this)!=null || jdoGetsecureBindings_(objCast)!=null){
   			if (jdoGetsecureBindings_(this)==null){
   				outer.addNestedResults("secureBindings", new PrimitiveCompareResults(null, jdoGetsecureBindings_(objCast)));
   			}
   			else if (jdoGetsecureBindings_(objCast)==null){
   				outer.addNestedResults("secureBindings", new PrimitiveCompareResults(jdoGetsecureBindings_(this), null));
   			}
   			else if (!jdoGetsecureBindings_(this).equals(jdoGetsecureBindings_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = secureBindings");
   				outer.addNestedResults("secureBindings", new PrimitiveCompareResults(jdoGetsecureBindings_(this), jdoGetsecureBindings_(objCast)));
   			}
   		}
    	// check attribute - IIsPath
   		if (jdoGetIIsPath_(this)!=null || jdoGetIIsPath_(objCast)!=null){
   			if (jdoGetIIsPath_(this)==null){
   				outer.addNestedResults("IIsPath", new PrimitiveCompareResults(null, jdoGetIIsPath_(objCast)));
   			}
   			else if (jdoGetIIsPath_(objCast)==null){
   				outer.addNestedResults("IIsPath", new PrimitiveCompareResults(jdoGetIIsPath_(this), null));
   			}
   			else if (!jdoGetIIsPath_(this).equals(jdoGetIIsPath_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsPath");
   				outer.addNestedResults("IIsPath", new PrimitiveCompareResults(jdoGetIIsPath_(this), jdoGetIIsPath_(objCast)));
   			}
   		}
    	// check attribute - dontLog
   		if (jdoGetdontLog_(this)!=null || jdoGetdontLog_(objCast)!=null){
   			if (jdoGetdontLog_(this)==null){
   				outer.addNestedResults("dontLog", new PrimitiveCompareResults(null, jdoGetdontLog_(objCast)));
   			}
   			else if (jdoGetdontLog_(objCast)==null){
   				outer.addNestedResults("dontLog", new PrimitiveCompareResults(jdoGetdontLog_(this), null));
   			}
   			else if (!jdoGetdontLog_(this).equals(jdoGetdontLog_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = dontLog");
   				outer.addNestedResults("dontLog", new PrimitiveCompareResults(jdoGetdontLog_(this), jdoGetdontLog_(objCast)));
   			}
   		}
    	// check attribute - serverBindings
   		if (jdoGetserverBindings_(this)!=null || jdoGetserverBindings_(objCast)!=null){
   			if (jdoGetserverBindings_(this)==null){
   				outer.addNestedResults("serverBindings", new PrimitiveCompareResults(null, jdoGetserverBindings_(objCast)));
   			}
   			else if (jdoGetserverBindings_(objCast)==null){
   				outer.addNestedResults("serverBindings", new PrimitiveCompareResults(jdoGetserverBindings_(this), null));
   			}
   			else if (!jdoGetserverBindings_(this).equals(jdoGetserverBindings_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = serverBindings");
   				outer.addNestedResults("serverBindings", new PrimitiveCompareResults(jdoGetserverBindings_(this), jdoGetserverBindings_(objCast)));
   			}
   		}
    	// check relation - root
    	if (jdoGetroot_(this)==null && jdoGetroot_(objCast)!=null){
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = root");
    		outer.addNestedResults("root", new ObjectCompareResults(null, jdoGetroot_(objCast)));
    	}
    	else if (jdoGetroot_(this)!=null && jdoGetroot_(objCast)==null){
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = root");
    		outer.addNestedResults("root", new ObjectCompareResults(jdoGetroot_(this), null));
    	}
    	else if (!(jdoGetroot_(this)==null && jdoGetroot_(objCast)==null)){
    		// This uses the same refMap, so a root that leads back to this server stops at the
    		// pair check.
    		ObjectCompareResults r = jdoGetroot_(this).compareJdoForMerge(jdoGetroot_(objCast), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()){
				outer.addNestedResults("root", r);
			}
    	}
    	// check relation - IIsParameters
   		ArrayCompareResults firstIIsParameters_IIsParameters = new ArrayCompareResults();
    	// IIsParameters uses the same two-pass matching as webVirtualDirs. Its elements must be
    	// IIsParameterJdo.
    	Collection secondIIsParameters_IIsParameters_web = jdoGetIIsParameters_(this);
  		Collection secondIIsParameters_IIsParameters_object = jdoGetIIsParameters_(objCast);
  		if (!(secondIIsParameters_IIsParameters_web==null||secondIIsParameters_IIsParameters_web.size()==0) || !(secondIIsParameters_IIsParameters_object==null||secondIIsParameters_IIsParameters_object.size()==0)){
  			if (secondIIsParameters_IIsParameters_web !=null){
  				Iterator secondIIsParameters_IIsParameters_web_iter = secondIIsParameters_IIsParameters_web.iterator();
  				while (secondIIsParameters_IIsParameters_web_iter.hasNext()){
  					IIsParameterJdo secondIIsParameters_IIsParameters_web_e = (IIsParameterJdo)secondIIsParameters_IIsParameters_web_iter.next();
  					boolean sameObjectFound=false;
  					if (secondIIsParameters_IIsParameters_object !=null){
  						Iterator secondIIsParameters_IIsParameters_object_iter = secondIIsParameters_IIsParameters_object.iterator();
  						while (secondIIsParameters_IIsParameters_object_iter.hasNext()){
  							IIsParameterJdo secondIIsParameters_IIsParameters_object_e = (IIsParameterJdo)secondIIsParameters_IIsParameters_object_iter.next();
  							if (((BaseJdo)secondIIsParameters_IIsParameters_web_e).similarJdo((BaseJdo)secondIIsParameters_IIsParameters_object_e)){
  								sameObjectFound=true;
  								ObjectCompareResults r = secondIIsParameters_IIsParameters_web_e.compareJdoForMerge((BaseJdo)secondIIsParameters_IIsParameters_object_e, includeDynamic, includeDeep, refMap);
  								if (!r.isEmpty()){
  									firstIIsParameters_IIsParameters.addNestedResultsMatch(r);
  								}
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParameters, left missing");
  						firstIIsParameters_IIsParameters.addNestedResultsLeft(new ObjectCompareResults(secondIIsParameters_IIsParameters_web_e, null));
  					}
  				}
  			}
  			if (secondIIsParameters_IIsParameters_object !=null){
  				Iterator secondIIsParameters_IIsParameters_object_iter = secondIIsParameters_IIsParameters_object.iterator();
  				while (secondIIsParameters_IIsParameters_object_iter.hasNext()){
  					IIsParameterJdo secondIIsParameters_IIsParameters_object_e = (IIsParameterJdo)secondIIsParameters_IIsParameters_object_iter.next();
  					boolean sameObjectFound=false;
  					if (secondIIsParameters_IIsParameters_web !=null){
  						Iterator secondIIsParameters_IIsParameters_web_iter = secondIIsParameters_IIsParameters_web.iterator();
  						while (secondIIsParameters_IIsParameters_web_iter.hasNext()){
  							IIsParameterJdo secondIIsParameters_IIsParameters_web_e = (IIsParameterJdo)secondIIsParameters_IIsParameters_web_iter.next();
  							if (((BaseJdo)secondIIsParameters_IIsParameters_object_e).similarJdo((BaseJdo)secondIIsParameters_IIsParameters_web_e)){
  								sameObjectFound=true;
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParameters, right missing");
  						firstIIsParameters_IIsParameters.addNestedResultsRight(new ObjectCompareResults(null, secondIIsParameters_IIsParameters_object_e));
  					}
  				}
  			}
  		}
  		if (!firstIIsParameters_IIsParameters.isEmpty()){
  			outer.addNestedResults("IIsParameters", firstIIsParameters_IIsParameters);
  		}
    	// check attribute - contentIndexed
   		if (jdoGetcontentIndexed_(this)!=null || jdoGetcontentIndexed_(objCast)!=null){
   			if (jdoGetcontentIndexed_(this)==null){
   				outer.addNestedResults("contentIndexed", new PrimitiveCompareResults(null, jdoGetcontentIndexed_(objCast)));
   			}
   			else if (jdoGetcontentIndexed_(objCast)==null){
   				outer.addNestedResults("contentIndexed", new PrimitiveCompareResults(jdoGetcontentIndexed_(this), null));
   			}
   			else if (!jdoGetcontentIndexed_(this).equals(jdoGetcontentIndexed_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = contentIndexed");
   				outer.addNestedResults("contentIndexed", new PrimitiveCompareResults(jdoGetcontentIndexed_(this), jdoGetcontentIndexed_(objCast)));
   			}
   		}
    	// check relation - roles
   		ArrayCompareResults firstRoles_roles = new ArrayCompareResults();
    	// roles uses the same two-pass matching as webVirtualDirs. Its elements must be RoleJdo.
    	Collection secondRoles_roles_web = jdoGetroles_(this);
  		Collection secondRoles_roles_object = jdoGetroles_(objCast);
  		if (!(secondRoles_roles_web==null||secondRoles_roles_web.size()==0) || !(secondRoles_roles_object==null||secondRoles_roles_object.size()==0)){
  			if (secondRoles_roles_web !=null){
  				Iterator secondRoles_roles_web_iter = secondRoles_roles_web.iterator();
  				while (secondRoles_roles_web_iter.hasNext()){
  					RoleJdo secondRoles_roles_web_e = (RoleJdo)secondRoles_roles_web_iter.next();
  					boolean sameObjectFound=false;
  					if (secondRoles_roles_object !=null){
  						Iterator secondRoles_roles_object_iter = secondRoles_roles_object.iterator();
  						while (secondRoles_roles_object_iter.hasNext()){
  							RoleJdo secondRoles_roles_object_e = (RoleJdo)secondRoles_roles_object_iter.next();
  							if (((BaseJdo)secondRoles_roles_web_e).similarJdo((BaseJdo)secondRoles_roles_object_e)){
  								sameObjectFound=true;
  								ObjectCompareResults r = secondRoles_roles_web_e.compareJdoForMerge((BaseJdo)secondRoles_roles_object_e, includeDynamic, includeDeep, refMap);
  								if (!r.isEmpty()){
  									firstRoles_roles.addNestedResultsMatch(r);
  								}
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = roles, left missing");
  						firstRoles_roles.addNestedResultsLeft(new ObjectCompareResults(secondRoles_roles_web_e, null));
  					}
  				}
  			}
  			if (secondRoles_roles_object !=null){
  				Iterator secondRoles_roles_object_iter = secondRoles_roles_object.iterator();
  				while (secondRoles_roles_object_iter.hasNext()){
  					RoleJdo secondRoles_roles_object_e = (RoleJdo)secondRoles_roles_object_iter.next();
  					boolean sameObjectFound=false;
  					if (secondRoles_roles_web !=null){
  						Iterator secondRoles_roles_web_iter = secondRoles_roles_web.iterator();
  						while (secondRoles_roles_web_iter.hasNext()){
  							RoleJdo secondRoles_roles_web_e = (RoleJdo)secondRoles_roles_web_iter.next();
  							if (((BaseJdo)secondRoles_roles_object_e).similarJdo((BaseJdo)secondRoles_roles_web_e)){
  								sameObjectFound=true;
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = roles, right missing");
  						firstRoles_roles.addNestedResultsRight(new ObjectCompareResults(null, secondRoles_roles_object_e));
  					}
  				}
  			}
  		}
  		if (!firstRoles_roles.isEmpty()){
  			outer.addNestedResults("roles", firstRoles_roles);
  		}
    	// check attribute - managedSystemName
   		if (jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(objCast)!=null){
   			if (jdoGetmanagedSystemName_(this)==null){
   				outer.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(objCast)));
   			}
   			else if (jdoGetmanagedSystemName_(objCast)==null){
   				outer.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
   			}
   			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = managedSystemName");
   				outer.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(objCast)));
   			}
   		}
    	// check attribute - extendedAttributes
   		if (jdoGetextendedAttributes_(this)!=null || jdoGetextendedAttributes_(objCast)!=null){
   			if (jdoGetextendedAttributes_(this)==null){
   				outer.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(objCast)));
   			}
   			else if (jdoGetextendedAttributes_(objCast)==null){
   				outer.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
   			}
   			else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = extendedAttributes");
   				outer.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(objCast)));
   			}
   		}
		// check remaining attributes
   		if (jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(objCast)!=null){
   			if (jdoGetbidiFlag_(this)==null){
   				outer.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(objCast)));
   			}
   			else if (jdoGetbidiFlag_(objCast)==null){
   				outer.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
   			}
   			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = bidiFlag");
   				outer.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(objCast)));
   			}
   		}
   		if (jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(objCast)!=null){
   			if (jdoGetlastModifiedBy_(this)==null){
   				outer.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(objCast)));
   			}
   			else if (jdoGetlastModifiedBy_(objCast)==null){
   				outer.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
   			}
   			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = lastModifiedBy");
   				outer.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(objCast)));
   			}
   		}
   		if (jdoGetdescription_(this)!=null || jdoGetdescription_(objCast)!=null){
   			if (jdoGetdescription_(this)==null){
   				outer.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(objCast)));
   			}
   			else if (jdoGetdescription_(objCast)==null){
   				outer.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
   			}
   			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = description");
   				outer.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(objCast)));
   			}
   		}
   		if (jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(objCast)!=null){
   			if (jdoGetcmdbSource_(this)==null){
   				outer.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(objCast)));
   			}
   			else if (jdoGetcmdbSource_(objCast)==null){
   				outer.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
   			}
   			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = cmdbSource");
   				outer.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(objCast)));
   			}
   		}
   		if (jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(objCast)!=null){
   			if (jdoGetcreatedBy_(this)==null){
   				outer.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(objCast)));
   			}
   			else if (jdoGetcreatedBy_(objCast)==null){
   				outer.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
   			}
   			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = createdBy");
   				outer.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(objCast)));
   			}
   		}
   		if (jdoGetguid_(this)!=null || jdoGetguid_(objCast)!=null){
   			if (jdoGetguid_(this)==null){
   				outer.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(objCast)));
   			}
   			else if (jdoGetguid_(objCast)==null){
   				outer.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
   			}
   			else if (!jdoGetguid_(this).equals(jdoGetguid_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = guid");
   				outer.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(objCast)));
   			}
   		}
   		if (jdoGetadminState_(this)!=null || jdoGetadminState_(objCast)!=null){
   			if (jdoGetadminState_(this)==null){
   				outer.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(objCast)));
   			}
   			else if (jdoGetadminState_(objCast)==null){
   				outer.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
   			}
   			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = adminState");
   				outer.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(objCast)));
   			}
   		}
   		if (jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(objCast)!=null){
   			if (jdoGetsourceToken_(this)==null){
   				outer.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(objCast)));
   			}
   			else if (jdoGetsourceToken_(objCast)==null){
   				outer.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
   			}
   			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = sourceToken");
   				outer.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(objCast)));
   			}
   		}
   		if (jdoGetlabel_(this)!=null || jdoGetlabel_(objCast)!=null){
   			if (jdoGetlabel_(this)==null){
   				outer.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(objCast)));
   			}
   			else if (jdoGetlabel_(objCast)==null){
   				outer.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
   			}
   			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = label");
   				outer.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(objCast)));
   			}
   		}
   		if (jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(objCast)!=null){
   			if (jdoGetbidiFormat_(this)==null){
   				outer.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(objCast)));
   			}
   			else if (jdoGetbidiFormat_(objCast)==null){
   				outer.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
   			}
   			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = bidiFormat");
   				outer.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(objCast)));
   			}
   		}
   		if (jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(objCast)!=null){
   			if (jdoGetlastModifiedTime_(this)==null){
   				outer.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(objCast)));
   			}
   			else if (jdoGetlastModifiedTime_(objCast)==null){
   				outer.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
   			}
   			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = lastModifiedTime");
   				outer.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(objCast)));
   			}
   		}

		// This is the same object stored in refMap for this pair.
		return outer;
	}

}
