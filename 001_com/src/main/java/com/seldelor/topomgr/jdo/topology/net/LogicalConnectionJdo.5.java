package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class LogicalConnectionJdo extends BaseJdo implements PersistenceCapable, LogicalConnection {
	private static Logger log_;
	
	/**
	 * Deep copy this object to another LogicalConnection jdo. It doesn't recursively call copyJdo on any contained jdos
	 * @param copyToJdo another LogicalConnectionJdo to copy data to
	 * @param updateMap
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of any other type is logged and left untouched.
		if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		} else {
			com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo jdo = (com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo) copyToJdo;			
			try {
				// Only non-null values are copied. A field that is null here keeps whatever value
				// the target already had, so the copy can overlay the target's values but never
				// clear them.
				if (this.jdoGetfromIp_(this)!=null) jdo.jdoSetfromIp_(jdo,(java.lang.String) this.jdoGetfromIp_(this));
				if (this.jdoGetfromPort_(this)!=null) jdo.jdoSetfromPort_(jdo,(java.lang.Integer) this.jdoGetfromPort_(this));
				if (this.jdoGettoIp_(this)!=null) jdo.jdoSettoIp_(jdo,(java.lang.String) this.jdoGettoIp_(this));
				if (this.jdoGettoPort_(this)!=null) jdo.jdoSettoPort_(jdo,(java.lang.Integer) this.jdoGettoPort_(this));
				// The roles list and the extendedAttributes array are handed to the target's
				// setters as the same references read from this object. No copy is made in this
				// method, and copyJdo is not called on the contained roles.
				if (this.jdoGetroles_(this)!=null) jdo.jdoSetroles_(jdo,(java.util.List) this.jdoGetroles_(this));
				if (this.jdoGetmanagedSystemName_(this)!=null) jdo.jdoSetmanagedSystemName_(jdo,(java.lang.String) this.jdoGetmanagedSystemName_(this));
				if (this.jdoGetobjectType_(this)!=null) jdo.jdoSetobjectType_(jdo,(java.lang.String) this.jdoGetobjectType_(this));
				if (this.jdoGetdisplayName_(this)!=null) jdo.jdoSetdisplayName_(jdo,(java.lang.String) this.jdoGetdisplayName_(this));
				if (this.jdoGetextendedAttributes_(this)!=null) jdo.jdoSetextendedAttributes_(jdo,(byte[]) this.jdoGetextendedAttributes_(this));
				if (this.jdoGetbidiFlag_(this)!=null) jdo.jdoSetbidiFlag_(jdo,(java.lang.Integer) this.jdoGetbidiFlag_(this));
				if (this.jdoGetlastModifiedBy_(this)!=null) jdo.jdoSetlastModifiedBy_(jdo,(java.lang.String) this.jdoGetlastModifiedBy_(this));
				if (this.jdoGetdescription_(this)!=null) jdo.jdoSetdescription_(jdo,(java.lang.String) this.jdoGetdescription_(this));
				if (this.jdoGetcmdbSource_(this)!=null) jdo.jdoSetcmdbSource_(jdo,(java.lang.String) this.jdoGetcmdbSource_(this));
				if (this.jdoGetcreatedBy_(this)!=null) jdo.jdoSetcreatedBy_(jdo,(java.lang.String) this.jdoGetcreatedBy_(this));
				if (this.jdoGetguid_(this)!=null) jdo.jdoSetguid_(jdo,(java.lang.String) this.jdoGetguid_(this));
				if (this.jdoGetCDMSource_(this)!=null) jdo.jdoSetCDMSource_(jdo,(java.lang.String) this.jdoGetCDMSource_(this));
				if (this.jdoGetadminState_(this)!=null) jdo.jdoSetadminState_(jdo,(java.lang.Integer) this.jdoGetadminState_(this));
				if (this.jdoGetsourceToken_(this)!=null) jdo.jdoSetsourceToken_(jdo,(java.lang.String) this.jdoGetsourceToken_(this));
				if (this.jdoGetcontextIp_(this)!=null) jdo.jdoSetcontextIp_(jdo,(java.lang.String) this.jdoGetcontextIp_(this));
				if (this.jdoGetlabel_(this)!=null) jdo.jdoSetlabel_(jdo,(java.lang.String) this.jdoGetlabel_(this));
				if (this.jdoGetbidiFormat_(this)!=null) jdo.jdoSetbidiFormat_(jdo,(java.lang.String) this.jdoGetbidiFormat_(this));
				if (this.jdoGetlastModifiedTime_(this)!=null) jdo.jdoSetlastModifiedTime_(jdo,(java.lang.Long) this.jdoGetlastModifiedTime_(this));
			} catch (Exception e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e);
			}
		}	
	}

	/**
	 * Does nothing for this jdo.
	 *
	 * @param ctx
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {

	}

	/**
	 * Has no effect for this jdo. removedGuidSet is not read.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

	}


	/**
	 * Does nothing for this jdo.
	 *
	 * @param ctx
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {

	}

	/**
	 * Has no effect for this jdo. removedGuidSet is not read.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

	}

	/**
	 * Restore this jdo object
	 *
	 * @param ctx
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * Compare this LogicalConnectionJdo to another
	 *
	 * @param o com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo, an instance of this same jdo class
	 * @param includeDynamic
	 * @param includeDeep
	 * @return ObjectCompareResults which contains a list of diffs, if any
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with a new, empty map. Because of this, the pair
        // tracking from one call never carries over to the next.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());   
	}


    /**
     * Compares this connection with o field by field and returns one nested result per differing
     * field, keyed by field name. refMap is shared with the recursive role comparisons so that
     * each (this, o) pair is compared only once in a whole comparison tree. includeDynamic and
     * includeDeep are used here only by being passed on to the role comparisons.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // First see if we can find that pair in the referenced Map
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults r = new ObjectCompareResults(this,o);
        // The result is registered before any nested comparison starts, so that a role leading
        // back to this same pair stops at the check above.
        refMap.put(this, o, r);        
		com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo obj;
		// When o is not a LogicalConnectionJdo, r is returned with no nested results. Nothing
		// further is compared.
		try {
			obj= (com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo) o;
		} catch (Exception e) {
			return r;
		}
        // Each scalar field follows the same rule. If both values are null, no entry is added. If
        // only one is null, an entry is added without a debug line. If both are set and unequal
        // under equals, a debug line is logged and an entry is added. String comparison is exact,
        // so "Host" and "host" count as a difference.
        if (this.jdoGettoIp_(this)!=null || obj.jdoGettoIp_(obj)!=null) {
			if (this.jdoGettoIp_(this)==null) {
				r.addNestedResults("toIp",new PrimitiveCompareResults(null,(String) obj.jdoGettoIp_(obj)));
			} else if (obj.jdoGettoIp_(obj)==null) {
				r.addNestedResults("toIp",new PrimitiveCompareResults((String) this.jdoGettoIp_(this), null));
			} else if (!((String) this.jdoGettoIp_(this)).equals((String) obj.jdoGettoIp_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"toIp");
				r.addNestedResults("toIp", new PrimitiveCompareResults((String) this.jdoGettoIp_(this), (String) obj.jdoGettoIp_(obj)));
			}
        }
        if (this.jdoGettoPort_(this)!=null || obj.jdoGettoPort_(obj)!=null) {
			if (this.jdoGettoPort_(this)==null) {
				r.addNestedResults("toPort",new PrimitiveCompareResults(null,(Integer) obj.jdoGettoPort_(obj)));
			} else if (obj.jdoGettoPort_(obj)==null) {
				r.addNestedResults("toPort",new PrimitiveCompareResults((Integer) this.jdoGettoPort_(this), null));
			} else if (!((Integer) this.jdoGettoPort_(this)).equals((Integer) obj.jdoGettoPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"toPort");
				r.addNestedResults("toPort", new PrimitiveCompareResults((Integer) this.jdoGettoPort_(this), (Integer) obj.jdoGettoPort_(obj)));
			}
        }
        if (this.jdoGetfromIp_(this)!=null || obj.jdoGetfromIp_(obj)!=null) {
			if (this.jdoGetfromIp_(this)==null) {
				r.addNestedResults("fromIp",new PrimitiveCompareResults(null,(String) obj.jdoGetfromIp_(obj)));
			} else if (obj.jdoGetfromIp_(obj)==null) {
				r.addNestedResults("fromIp",new PrimitiveCompareResults((String) this.jdoGetfromIp_(this), null));
			} else if (!((String) this.jdoGetfromIp_(this)).equals((String) obj.jdoGetfromIp_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"fromIp");
				r.addNestedResults("fromIp", new PrimitiveCompareResults((String) this.jdoGetfromIp_(this), (String) obj.jdoGetfromIp_(obj)));
			}
        }
        if (this.jdoGetfromPort_(this)!=null || obj.jdoGetfromPort_(obj)!=null) {
			if (this.jdoGetfromPort_(this)==null) {
				r.addNestedResults("fromPort",new PrimitiveCompareResults(null,(Integer) obj.jdoGetfromPort_(obj)));
			} else if (obj.jdoGetfromPort_(obj)==null) {
				r.addNestedResults("fromPort",new PrimitiveCompareResults((Integer) this.jdoGetfromPort_(this), null));
			} else if (!((Integer) this.jdoGetfromPort_(this)).equals((Integer) obj.jdoGetfromPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"fromPort");
				r.addNestedResults("fromPort", new PrimitiveCompareResults((Integer) this.jdoGetfromPort_(this), (Integer) obj.jdoGetfromPort_(obj)));
			}
        }
		// A null role list and an empty one are treated alike. The "roles" entry is attached only
		// if at least one role differs.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection jdoRoleCollLeft_ = this.jdoGetroles_(this);
		Collection jdoRoleCollRight_ = obj.jdoGetroles_(obj);
		if ((jdoRoleCollLeft_!=null && jdoRoleCollLeft_.size()!=0) ||
				(jdoRoleCollRight_!=null && jdoRoleCollRight_.size()!=0)) {				
			if (jdoRoleCollLeft_!=null) { 
				Iterator jdoRoleIterLeft_ = jdoRoleCollLeft_.iterator();
                // Each left role is paired with the first right role that is similarJdo to it, and
                // only that pair is compared in depth. Its diffs go in as a match only when they
                // are not empty. A left role with no similar right role is recorded as left-only.
                while (jdoRoleIterLeft_.hasNext()) {
                    RoleJdo jdoLeft = (RoleJdo) jdoRoleIterLeft_.next();
                    boolean matchFound = false;                    
                    if (jdoRoleCollRight_!=null) {
                    	RoleJdo jdoRight;
                    	for (Iterator jdoRoleIterRight_ = jdoRoleCollRight_.iterator(); jdoRoleIterRight_.hasNext();) {
                    		jdoRight = (RoleJdo) jdoRoleIterRight_.next();
                    		// Matching is not one-to-one. For example, if left holds A and A2,
                    		// both similar to the single right role A, both find a match and
                    		// nothing is reported as extra.
                    		if (jdoLeft.similarJdo(jdoRight)) {
                    			ObjectCompareResults r1 = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                    			if (!r1.isEmpty()) {
                    				arrayCmp.addNestedResultsMatch(r1);                    			
                    			}
                    			matchFound = true;
                    			break;
                    		}
                    	}
                    }
                    if (!matchFound) {
                    	log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                    }
                }				
			}
			if (jdoRoleCollRight_!=null) { 
				Iterator jdoRoleIterRight_ = jdoRoleCollRight_.iterator();
                // This pass only looks for right roles with no similar left role. Pairs that do
                // match were already compared in depth in the first pass, so they are not compared
                // again here.
                while (jdoRoleIterRight_.hasNext()) {
                    RoleJdo jdoRight = (RoleJdo) jdoRoleIterRight_.next();
                    boolean matchFound = false;                    
                    if (jdoRoleCollLeft_!=null) {
                    	for (Iterator jdoRoleIterLeft_ = jdoRoleCollLeft_.iterator(); jdoRoleIterLeft_.hasNext();) {
                    		RoleJdo jdoLeft = (RoleJdo) jdoRoleIterLeft_.next();
                    		if (jdoRight.similarJdo(jdoLeft)) {
                    			matchFound = true;
                    			break;
                    		}
                    	}
                    }
                    if (!matchFound) {
                    	log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                    }
                }				
			}
		}
        if (!arrayCmp.isEmpty()) {
        	r.addNestedResults("roles", arrayCmp);
        }
        // objectType, displayName, extendedAttributes, CDMSource and contextIp are copied by
        // copyJdo but are not compared in this method.
        if (this.jdoGetmanagedSystemName_(this)!=null || obj.jdoGetmanagedSystemName_(obj)!=null) {
			if (this.jdoGetmanagedSystemName_(this)==null) {
				r.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,(String) obj.jdoGetmanagedSystemName_(obj)));
			} else if (obj.jdoGetmanagedSystemName_(obj)==null) {
				r.addNestedResults("managedSystemName",new PrimitiveCompareResults((String) this.jdoGetmanagedSystemName_(this), null));
			} else if (!((String) this.jdoGetmanagedSystemName_(this)).equals((String) obj.jdoGetmanagedSystemName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"managedSystemName");
				r.addNestedResults("managedSystemName", new PrimitiveCompareResults((String) this.jdoGetmanagedSystemName_(this), (String) obj.jdoGetmanagedSystemName_(obj)));
			}
        }
        if (this.jdoGetbidiFlag_(this)!=null || obj.jdoGetbidiFlag_(obj)!=null) {
			if (this.jdoGetbidiFlag_(this)==null) {
				r.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,(Integer) obj.jdoGetbidiFlag_(obj)));
			} else if (obj.jdoGetbidiFlag_(obj)==null) {
				r.addNestedResults("bidiFlag",new PrimitiveCompareResults((Integer) this.jdoGetbidiFlag_(this), null));
			} else if (!((Integer) this.jdoGetbidiFlag_(this)).equals((Integer) obj.jdoGetbidiFlag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"bidiFlag");
				r.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer) this.jdoGetbidiFlag_(this), (Integer) obj.jdoGetbidiFlag_(obj)));
			}
        }
        if (this.jdoGetlastModifiedBy_(this)!=null || obj.jdoGetlastModifiedBy_(obj)!=null) {
			if (this.jdoGetlastModifiedBy_(this)==null) {
				r.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,(String) obj.jdoGetlastModifiedBy_(obj)));
			} else if (obj.jdoGetlastModifiedBy_(obj)==null) {
				r.addNestedResults("lastModifiedBy",new PrimitiveCompareResults((String) this.jdoGetlastModifiedBy_(this), null));
			} else if (!((String) this.jdoGetlastModifiedBy_(this)).equals((String) obj.jdoGetlastModifiedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"lastModifiedBy");
				r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults((String) this.jdoGetlastModifiedBy_(this), (String) obj.jdoGetlastModifiedBy_(obj)));
			}
        }
        if (this.jdoGetdescription_(this)!=null || obj.jdoGetdescription_(obj)!=null) {
			if (this.jdoGetdescription_(this)==null) {
				r.addNestedResults("description",new PrimitiveCompareResults(null,(String) obj.jdoGetdescription_(obj)));
			} else if (obj.jdoGetdescription_(obj)==null) {
				r.addNestedResults("description",new PrimitiveCompareResults((String) this.jdoGetdescription_(this), null));
			} else if (!((String) this.jdoGetdescription_(this)).equals((String) obj.jdoGetdescription_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"description");
				r.addNestedResults("description", new PrimitiveCompareResults((String) this.jdoGetdescription_(this), (String) obj.jdoGetdescription_(obj)));
			}
        }
        if (this.jdoGetcmdbSource_(this)!=null || obj.jdoGetcmdbSource_(obj)!=null) {
			if (this.jdoGetcmdbSource_(this)==null) {
				r.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,(String) obj.jdoGetcmdbSource_(obj)));
			} else if (obj.jdoGetcmdbSource_(obj)==null) {
				r.addNestedResults("cmdbSource",new PrimitiveCompareResults((String) this.jdoGetcmdbSource_(this), null));
			} else if (!((String) this.jdoGetcmdbSource_(this)).equals((String) obj.jdoGetcmdbSource_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"cmdbSource");
				r.addNestedResults("cmdbSource", new PrimitiveCompareResults((String) this.jdoGetcmdbSource_(this), (String) obj.jdoGetcmdbSource_(obj)));
			}
        }
        if (this.jdoGetcreatedBy_(this)!=null || obj.jdoGetcreatedBy_(obj)!=null) {
			if (this.jdoGetcreatedBy_(this)==null) {
				r.addNestedResults("createdBy",new PrimitiveCompareResults(null,(String) obj.jdoGetcreatedBy_(obj)));
			} else if (obj.jdoGetcreatedBy_(obj)==null) {
				r.addNestedResults("createdBy",new PrimitiveCompareResults((String) this.jdoGetcreatedBy_(this), null));
			} else if (!((String) this.jdoGetcreatedBy_(this)).equals((String) obj.jdoGetcreatedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"createdBy");
				r.addNestedResults("createdBy", new PrimitiveCompareResults((String) this.jdoGetcreatedBy_(this), (String) obj.jdoGetcreatedBy_(obj)));
			}
        }
        if (this.jdoGetguid_(this)!=null || obj.jdoGetguid_(obj)!=null) {
			if (this.jdoGetguid_(this)==null) {
				r.addNestedResults("guid",new PrimitiveCompareResults(null,(String) obj.jdoGetguid_(obj)));
			} else if (obj.jdoGetguid_(obj)==null) {
				r.addNestedResults("guid",new PrimitiveCompareResults((String) this.jdoGetguid_(this), null));
			} else if (!((String) this.jdoGetguid_(this)).equals((String) obj.jdoGetguid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"guid");
				r.addNestedResults("guid", new PrimitiveCompareResults((String) this.jdoGetguid_(this), (String) obj.jdoGetguid_(obj)));
			}
        }
        if (this.jdoGetadminState_(this)!=null || obj.jdoGetadminState_(obj)!=null) {
			if (this.jdoGetadminState_(this)==null) {
				r.addNestedResults("adminState",new PrimitiveCompareResults(null,(Integer) obj.jdoGetadminState_(obj)));
			} else if (obj.jdoGetadminState_(obj)==null) {
				r.addNestedResults("adminState",new PrimitiveCompareResults((Integer) this.jdoGetadminState_(this), null));
			} else if (!((Integer) this.jdoGetadminState_(this)).equals((Integer) obj.jdoGetadminState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"adminState");
				r.addNestedResults("adminState", new PrimitiveCompareResults((Integer) this.jdoGetadminState_(this), (Integer) obj.jdoGetadminState_(obj)));
			}
        }
        if (this.jdoGetsourceToken_(this)!=null || obj.jdoGetsourceToken_(obj)!=null) {
			if (this.jdoGetsourceToken_(this)==null) {
				r.addNestedResults("sourceToken",new PrimitiveCompareResults(null,(String) obj.jdoGetsourceToken_(obj)));
			} else if (obj.jdoGetsourceToken_(obj)==null) {
				r.addNestedResults("sourceToken",new PrimitiveCompareResults((String) this.jdoGetsourceToken_(this), null));
			} else if (!((String) this.jdoGetsourceToken_(this)).equals((String) obj.jdoGetsourceToken_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"sourceToken");
				r.addNestedResults("sourceToken", new PrimitiveCompareResults((String) this.jdoGetsourceToken_(this), (String) obj.jdoGetsourceToken_(obj)));
			}
        }
        if (this.jdoGetlabel_(this)!=null || obj.jdoGetlabel_(obj)!=null) {
			if (this.jdoGetlabel_(this)==null) {
				r.addNestedResults("label",new PrimitiveCompareResults(null,(String) obj.jdoGetlabel_(obj)));
			} else if (obj.jdoGetlabel_(obj)==null) {
				r.addNestedResults("label",new PrimitiveCompareResults((String) this.jdoGetlabel_(this), null));
			} else if (!((String) this.jdoGetlabel_(this)).equals((String) obj.jdoGetlabel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"label");
				r.addNestedResults("label", new PrimitiveCompareResults((String) this.jdoGetlabel_(this), (String) obj.jdoGetlabel_(obj)));
			}
        }
        if (this.jdoGetbidiFormat_(this)!=null || obj.jdoGetbidiFormat_(obj)!=null) {
			if (this.jdoGetbidiFormat_(this)==null) {
				r.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,(String) obj.jdoGetbidiFormat_(obj)));
			} else if (obj.jdoGetbidiFormat_(obj)==null) {
				r.addNestedResults("bidiFormat",new PrimitiveCompareResults((String) this.jdoGetbidiFormat_(this), null));
			} else if (!((String) this.jdoGetbidiFormat_(this)).equals((String) obj.jdoGetbidiFormat_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"bidiFormat");
				r.addNestedResults("bidiFormat", new PrimitiveCompareResults((String) this.jdoGetbidiFormat_(this), (String) obj.jdoGetbidiFormat_(obj)));
			}
        }
        if (this.jdoGetlastModifiedTime_(this)!=null || obj.jdoGetlastModifiedTime_(obj)!=null) {
			if (this.jdoGetlastModifiedTime_(this)==null) {
				r.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,(Long) obj.jdoGetlastModifiedTime_(obj)));
			} else if (obj.jdoGetlastModifiedTime_(obj)==null) {
				r.addNestedResults("lastModifiedTime",new PrimitiveCompareResults((Long) this.jdoGetlastModifiedTime_(this), null));
			} else if (!((Long) this.jdoGetlastModifiedTime_(this)).equals((Long) obj.jdoGetlastModifiedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"lastModifiedTime");
				r.addNestedResults("lastModifiedTime", new PrimitiveCompareResults((Long) this.jdoGetlastModifiedTime_(this), (Long) obj.jdoGetlastModifiedTime_(obj)));
			}
        }
        
        return r;
    }

}
