/*
 * Compares two CMDBDomain model objects attribute by attribute and builds a nested tree of
 * difference results; it also provides a key-field test for whether two domains are the same
 * entry. Each instance wraps one domain as the left side. compareObject takes another wrapper as
 * the right side, walks the attributes in a fixed order, and records only values that differ or
 * exist on one side. It recurses into the embedded scope, sync query and sync schedule objects
 * through their own compare wrappers. A TwoDimensionalMap passed down every nested call stops
 * repeat visits, and each attribute step logs its own exceptions so one failing getter does not
 * stop the others.
 */
package com.seldelor.comparison.domain;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.discovery.scope.ScopeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncQuery;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The compare logic for CMDBDomain objects.
 *
 */
public class CMDBDomainCompare extends ICompare {
		/**
		 * Shared by all instances. Error-level entries record exceptions swallowed by the
		 * per-field catch blocks, and debug-level entries name a field found to differ.
		 */
		private static Logger logger = LogFactory.getLogger(CMDBDomainCompare.class);
		
    /**
     * The left-hand domain. It stays null after the no-arg constructor until setOriginalObject is
     * called. Every comparison casts getOriginalObject() back to CMDBDomain, so a null here shows
     * up as exceptions that the catch blocks log, not as reported differences.
     */
    private CMDBDomain originalObject = null;
    
    /**
     * Wraps the given domain as the left side for similarObject and compareObject.
     */
    public CMDBDomainCompare(CMDBDomain obj) {

        originalObject = obj;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before either comparison
     * method gives a meaningful answer.
     */
    public CMDBDomainCompare() {  }


    /**
     * The cast throws ClassCastException for any ModelObject that is not a CMDBDomain, so the
     * field only ever holds a CMDBDomain or null.
     */
    public void setOriginalObject(ModelObject obj) {

        originalObject = (CMDBDomain)obj;
    }

    /**
     * Typed as ModelObject, so code in this class casts the result back to CMDBDomain on every
     * access.
     */
    public ModelObject getOriginalObject() {

        return originalObject;
    }
    
    
    ///////////////////////////////////////////////////////////////////////

    public boolean similarObject(CMDBDomainCompare co) {

        // Decides whether two domains denote the same entry by key fields. Equal names on both
        // sides are enough. Failing that, both hostname and port must be present on both sides and
        // equal. A null argument is never similar.
        if (co == null)
          return false;

        // diff becomes true as soon as the current key check fails, and it is what the early and
        // final returns test.
        boolean diff = false;
        
        // keyfield-name
        if (!diff) {
	        try {	
	          	// A value is read only when its has-check is true, so an unset name stays null and
	          	// counts as a mismatch rather than as equal absence.
	          	Object left = null;
	            Object right = null;
	            if (((CMDBDomain)getOriginalObject()).hasName())  
	          	left = ((CMDBDomain)getOriginalObject()).getName();
	            if (((CMDBDomain)co.getOriginalObject()).hasName())  
	              right = ((CMDBDomain)co.getOriginalObject()).getName();
		          // Both names must exist. For example, one side named "a" and the other without a
		          // name sets diff, which sends the check on to hostname and port.
		          if (left != null && right != null) {	          	
		            if (!left.equals(right)) {
				          diff = true;        
						    } 
		          } else {
	              diff = true;
	            } 
          } catch (Exception ex) {
			      // An exception is logged and sets diff, so the check moves on to hostname and
			      // port.
			      logger.error(ex.toString(), ex);
			      diff = true;
		      }  
        }
        
        // Equal names end the check here with true. For example, "a" and "a" return true without
        // reading hostname or port.
        if (!diff)
          return true;

        
        // keyfield-hostname
        diff = false;
        // diff was reset just above, so this hostname step always runs after a name mismatch. For
        // example, names "a" and "b" with hostname "h" and port 80 on both sides still make the
        // method return true.
        if (!diff) {
	        try {	
	          	Object left = null;
	            Object right = null;
	            if (((CMDBDomain)getOriginalObject()).hasHostname())  
	          	left = ((CMDBDomain)getOriginalObject()).getHostname();
	            if (((CMDBDomain)co.getOriginalObject()).hasHostname())  
	              right = ((CMDBDomain)co.getOriginalObject()).getHostname();
		          // Hostnames are compared with equals; a hostname missing on either side also
		          // counts as different.
		          if (left != null && right != null) {	          	
		            if (!left.equals(right)) {
				          diff = true;        
						    } 
		          } else {
	              diff = true;
	            } 
          } catch (Exception ex) {
			      logger.error(ex.toString(), ex);
			      diff = true;
		      }  
        }
        
        
        // keyfield-port
        if (!diff) {
	        // Port is checked only when the hostnames matched. A hostname mismatch skips straight
	        // to the final false.
	        try {	
	          	boolean leftExists = ((CMDBDomain)getOriginalObject()).hasPort();
	            boolean rightExists = ((CMDBDomain)co.getOriginalObject()).hasPort();
	          	// A port missing on either side sets diff. The getter comparison that follows can
	          	// only set diff, never clear it, so a one-sided port still fails the match.
	          	if (!leftExists || !rightExists)
                diff = true;
	          
		          // Compared with != on the two getter results.
		          if (((CMDBDomain)getOriginalObject()).getPort() != ((CMDBDomain)co.getOriginalObject()).getPort()) {          
				          diff = true;              
          	  }    
          
          } catch (Exception ex) {
			      logger.error(ex.toString(), ex);
			      diff = true;
		      }  
        }
        
        
        // Reached only after a name mismatch, so true here means hostname and port both matched.
        if (!diff)
          return true;
        
        return false;
    }
    
    ///////////////////////////////////////////////////////////////////////

    public ObjectCompareResults compareObject(ICompare co, boolean includeDynamic, boolean includeDeep) {

        // Starts a new visited-pair map for a top-level comparison. Nested compares use the
        // four-argument form so they share the caller's map.
        return compareObject(co, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Fills one ObjectCompareResults for this pair. A nested entry is added, under the attribute's
     * name, only when a value differs or exists on just one side, so an empty result means nothing
     * differed. includeDynamic and includeDeep are not read here; they are only passed on to the
     * nested compares.
     */
    public ObjectCompareResults compareObject(ICompare co, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ObjectCompareResults cr = null;
        CMDBDomainCompare other = null;

        // TwoDimensionalMap is used to keep track of objects that have already
        // been compared, so that infinite looping does not occur when traversing
        // object cycles.  The map is keyed on the original object and the object
        // being compared to.  If the combination is already in the map, then that
        // means we've already compared (or are in the process of comparing) this
        // pair of objects.  So we return an empty ObjectCompareResults object
        // for the given pair.
        if (refMap.get(this, co) != null) 
          return new ObjectCompareResults(this.getOriginalObject(), co.getOriginalObject());
        
        // We have a new set of objects to compare.  Instantiate an 
        // ObjectCompareResults object to hold the results.  Put this
        // object (empty at this point) in the map then begin the
        // comparison logic.  The object returned from the map will be
        // filled with the results of the comparison.  We add the object
        // to the map before doing any comparison so that other pieces of
        // this logic can access this object and check to see if the objects
        // have been compared (or are being compared) yet.
        cr = new ObjectCompareResults(this.getOriginalObject(), co.getOriginalObject());
        // The key is the pair of compare wrappers passed in. A later visit to the same pair
        // returns a new, empty results object, not this cr, so only the first visit carries the
        // differences.
        refMap.put(this, co, cr);

        try {
          // A co of another compare type throws ClassCastException. The catch then returns cr with
          // no nested results, and cr stays in refMap for this pair.
          other = (CMDBDomainCompare)co;
        }
        catch (Exception e) {
          return cr; // should never happen
        }

                
        // password
        try {
          	// Read only when hasPassword is true, so an unset password is null here. The result
          	// records the two values themselves.
          	Object left = null;
            Object right = null;
            if (((CMDBDomain)getOriginalObject()).hasPassword())  
            left = ((CMDBDomain)getOriginalObject()).getPassword();          
            if (((CMDBDomain)other.getOriginalObject()).hasPassword()) 
              right = ((CMDBDomain)other.getOriginalObject()).getPassword();
	          // Entered when at least one side has a value. For example, left "x" with the right
	          // unset adds ("x", null) without a debug line, while "x" against "y" logs and adds
	          // ("x", "y"). Equal values add nothing.
	          if (left != null || right != null) {	
              if (left == null)
                cr.addNestedResults("password", new PrimitiveCompareResults(null, right));	          	
	            else if (right == null)
				        cr.addNestedResults("password", new PrimitiveCompareResults(left, null));	
	            else if (!left.equals(right)) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = password");						    
			          cr.addNestedResults("password", new PrimitiveCompareResults(left, right));	            
			        }   			    
		      }
          } catch (Exception ex) {
			    // The exception is logged and the method moves on to the next field, so this field
			    // simply gets no entry.
			    logger.error(ex.toString(), ex);
		  }  
        
        // defaultDomain    
        try {    
          	// For fields read through hasX with a primitive-style getter, a one-sided presence
          	// records the set value. For example, if only the left side has it, the result is
          	// (value, null). When both sides are present, the getter values are compared with !=
          	// and the values themselves are recorded.
          	boolean leftExists = ((CMDBDomain)getOriginalObject()).hasDefaultDomain();
            boolean rightExists = ((CMDBDomain)other.getOriginalObject()).hasDefaultDomain();
          
            // When neither side has the field, nothing is added, even if the two getters would
            // return different values.
            if (leftExists || rightExists) {       
              if (!leftExists && rightExists)
                cr.addNestedResults("defaultDomain", new PrimitiveCompareResults(null, ((CMDBDomain)other.getOriginalObject()).getDefaultDomain()));	          	
	            else if (leftExists && !rightExists)
				        cr.addNestedResults("defaultDomain", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getDefaultDomain(), null));	
	            else if (((CMDBDomain)getOriginalObject()).getDefaultDomain() != ((CMDBDomain)other.getOriginalObject()).getDefaultDomain()) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = defaultDomain");						    
			          cr.addNestedResults("defaultDomain", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getDefaultDomain(), ((CMDBDomain)other.getOriginalObject()).getDefaultDomain()));	            
			        } 			    
		      }  
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }    
        
        // websslPort    
        try {    
          	// Follows the same presence-then-value rule as defaultDomain. For example, 8443 on the
          	// left and the field unset on the right adds (8443, null) under websslPort.
          	boolean leftExists = ((CMDBDomain)getOriginalObject()).hasWebsslPort();
            boolean rightExists = ((CMDBDomain)other.getOriginalObject()).hasWebsslPort();
          
            if (leftExists || rightExists) {       
              if (!leftExists && rightExists)
                cr.addNestedResults("websslPort", new PrimitiveCompareResults(null, ((CMDBDomain)other.getOriginalObject()).getWebsslPort()));	          	
	            else if (leftExists && !rightExists)
				        cr.addNestedResults("websslPort", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getWebsslPort(), null));	
	            else if (((CMDBDomain)getOriginalObject()).getWebsslPort() != ((CMDBDomain)other.getOriginalObject()).getWebsslPort()) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = websslPort");						    
			          cr.addNestedResults("websslPort", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getWebsslPort(), ((CMDBDomain)other.getOriginalObject()).getWebsslPort()));	            
			        } 			    
		      }  
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }    
        
        // lastSynchTimestamp    
        try {    
          	// For example, both sides set with 100 on the left and 200 on the right logs and adds
          	// (100, 200). Two equal set values add nothing.
          	boolean leftExists = ((CMDBDomain)getOriginalObject()).hasLastSynchTimestamp();
            boolean rightExists = ((CMDBDomain)other.getOriginalObject()).hasLastSynchTimestamp();
          
            if (leftExists || rightExists) {       
              if (!leftExists && rightExists)
                cr.addNestedResults("lastSynchTimestamp", new PrimitiveCompareResults(null, ((CMDBDomain)other.getOriginalObject()).getLastSynchTimestamp()));	          	
	            else if (leftExists && !rightExists)
				        cr.addNestedResults("lastSynchTimestamp", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getLastSynchTimestamp(), null));	
	            else if (((CMDBDomain)getOriginalObject()).getLastSynchTimestamp() != ((CMDBDomain)other.getOriginalObject()).getLastSynchTimestamp()) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = lastSynchTimestamp");						    
			          cr.addNestedResults("lastSynchTimestamp", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getLastSynchTimestamp(), ((CMDBDomain)other.getOriginalObject()).getLastSynchTimestamp()));	            
			        } 			    
		      }  
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }    
        
        // rmiPort    
        try {    
          	// Follows the same has-then-compare pattern; any exception from either side's
          	// accessors drops only the rmiPort entry.
          	boolean leftExists = ((CMDBDomain)getOriginalObject()).hasRmiPort();
            boolean rightExists = ((CMDBDomain)other.getOriginalObject()).hasRmiPort();
          
            if (leftExists || rightExists) {       
              if (!leftExists && rightExists)
                cr.addNestedResults("rmiPort", new PrimitiveCompareResults(null, ((CMDBDomain)other.getOriginalObject()).getRmiPort()));	          	
	            else if (leftExists && !rightExists)
				        cr.addNestedResults("rmiPort", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getRmiPort(), null));	
	            else if (((CMDBDomain)getOriginalObject()).getRmiPort() != ((CMDBDomain)other.getOriginalObject()).getRmiPort()) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = rmiPort");						    
			          cr.addNestedResults("rmiPort", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getRmiPort(), ((CMDBDomain)other.getOriginalObject()).getRmiPort()));	            
			        } 			    
		      }  
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }    
        
        
        // domainScope (embedded object)
        try {   
            
          // The embedded Scope is read only when hasDomainScope is true, so an unset scope is null
          // for the branch tests below.
          Object left = null;
          Object right = null;
	      
          if (((CMDBDomain)getOriginalObject()).hasDomainScope())  
            left = ((CMDBDomain)getOriginalObject()).getDomainScope();
          if (((CMDBDomain)other.getOriginalObject()).hasDomainScope()) 
            right = ((CMDBDomain)other.getOriginalObject()).getDomainScope();
        
          // A scope present on only one side is reported whole, as an ObjectCompareResults with
          // null for the missing side, rather than compared field by field.
          if (left == null && right != null) {
            	logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = domainScope");						    
			        cr.addNestedResults("domainScope", new ObjectCompareResults(null, right));
          } else if (left != null && right == null) {
            	logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = domainScope");						    
			        cr.addNestedResults("domainScope", new ObjectCompareResults(left, null));
          } else if (left != null || right != null) {
          
            // Reached only when both scopes exist. Both are wrapped in ScopeCompare and compared
            // recursively with the same refMap, so a cycle back into an already visited pair ends
            // there.
            ScopeCompare leftProxy = new ScopeCompare((Scope)left);
            ScopeCompare rightProxy = new ScopeCompare((Scope)right);
            ObjectCompareResults wrapper = leftProxy.compareObject(rightProxy, includeDynamic, includeDeep, refMap);                
		            
            // An empty nested result means the scopes showed no differences, and nothing is
            // recorded under domainScope.
            if (!wrapper.isEmpty()) { 
	            cr.addNestedResults("domainScope", wrapper);  
	          }  
          }
          
	      } catch(Exception e) {
          // A failure anywhere in this step, including inside the nested compare, is logged, and
          // the domainScope entry is left out.
          logger.error(e.toString(), e);
	      }       
        
        // synchQuery (embedded object)
        try {   
            
          // Handled like domainScope: one-sided presence is reported whole and two present queries
          // are compared recursively.
          Object left = null;
          Object right = null;
	      
          if (((CMDBDomain)getOriginalObject()).hasSynchQuery())  
            left = ((CMDBDomain)getOriginalObject()).getSynchQuery();
          if (((CMDBDomain)other.getOriginalObject()).hasSynchQuery()) 
            right = ((CMDBDomain)other.getOriginalObject()).getSynchQuery();
        
          if (left == null && right != null) {
            	logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = synchQuery");						    
			        cr.addNestedResults("synchQuery", new ObjectCompareResults(null, right));
          } else if (left != null && right == null) {
            	logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = synchQuery");						    
			        cr.addNestedResults("synchQuery", new ObjectCompareResults(left, null));
          } else if (left != null || right != null) {
          
            // The casts require SyncQuery instances. The nested compare shares refMap, and its
            // result is kept only if non-empty.
            SyncQueryCompare leftProxy = new SyncQueryCompare((SyncQuery)left);
            SyncQueryCompare rightProxy = new SyncQueryCompare((SyncQuery)right);
            ObjectCompareResults wrapper = leftProxy.compareObject(rightProxy, includeDynamic, includeDeep, refMap);                
		            
            if (!wrapper.isEmpty()) { 
	            cr.addNestedResults("synchQuery", wrapper);  
	          }  
          }
          
	      } catch(Exception e) {
          // Any exception, including one from the nested compare, is logged and leaves synchQuery
          // without an entry.
          logger.error(e.toString(), e);
	      }       
        
        // hostname
        try {
          	// hostname is also a key field in similarObject, but here any difference is reported
          	// like an ordinary attribute.
          	Object left = null;
            Object right = null;
            if (((CMDBDomain)getOriginalObject()).hasHostname())  
            left = ((CMDBDomain)getOriginalObject()).getHostname();          
            if (((CMDBDomain)other.getOriginalObject()).hasHostname()) 
              right = ((CMDBDomain)other.getOriginalObject()).getHostname();
	          if (left != null || right != null) {	
              if (left == null)
                cr.addNestedResults("hostname", new PrimitiveCompareResults(null, right));	          	
	            else if (right == null)
				        cr.addNestedResults("hostname", new PrimitiveCompareResults(left, null));	
	            else if (!left.equals(right)) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = hostname");						    
			          cr.addNestedResults("hostname", new PrimitiveCompareResults(left, right));	            
			        }   			    
		      }
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }  
        
        // webPort    
        try {    
          	// Same has-then-compare rule. For example, 80 on both sides adds nothing, while 80 and
          	// 8080 adds (80, 8080).
          	boolean leftExists = ((CMDBDomain)getOriginalObject()).hasWebPort();
            boolean rightExists = ((CMDBDomain)other.getOriginalObject()).hasWebPort();
          
            if (leftExists || rightExists) {       
              if (!leftExists && rightExists)
                cr.addNestedResults("webPort", new PrimitiveCompareResults(null, ((CMDBDomain)other.getOriginalObject()).getWebPort()));	          	
	            else if (leftExists && !rightExists)
				        cr.addNestedResults("webPort", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getWebPort(), null));	
	            else if (((CMDBDomain)getOriginalObject()).getWebPort() != ((CMDBDomain)other.getOriginalObject()).getWebPort()) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = webPort");						    
			          cr.addNestedResults("webPort", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getWebPort(), ((CMDBDomain)other.getOriginalObject()).getWebPort()));	            
			        } 			    
		      }  
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }    
        
        // name
        try {
          	// name is the first key field of similarObject. Here a renamed domain simply gets a
          	// name entry with both values.
          	Object left = null;
            Object right = null;
            if (((CMDBDomain)getOriginalObject()).hasName())  
            left = ((CMDBDomain)getOriginalObject()).getName();          
            if (((CMDBDomain)other.getOriginalObject()).hasName()) 
              right = ((CMDBDomain)other.getOriginalObject()).getName();
	          if (left != null || right != null) {	
              if (left == null)
                cr.addNestedResults("name", new PrimitiveCompareResults(null, right));	          	
	            else if (right == null)
				        cr.addNestedResults("name", new PrimitiveCompareResults(left, null));	
	            else if (!left.equals(right)) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = name");						    
			          cr.addNestedResults("name", new PrimitiveCompareResults(left, right));	            
			        }   			    
		      }
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }  
        
        // port    
        try {    
          	// For example, a port set only on the right adds (null, value). Both unset adds
          	// nothing.
          	boolean leftExists = ((CMDBDomain)getOriginalObject()).hasPort();
            boolean rightExists = ((CMDBDomain)other.getOriginalObject()).hasPort();
          
            if (leftExists || rightExists) {       
              if (!leftExists && rightExists)
                cr.addNestedResults("port", new PrimitiveCompareResults(null, ((CMDBDomain)other.getOriginalObject()).getPort()));	          	
	            else if (leftExists && !rightExists)
				        cr.addNestedResults("port", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getPort(), null));	
	            else if (((CMDBDomain)getOriginalObject()).getPort() != ((CMDBDomain)other.getOriginalObject()).getPort()) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = port");						    
			          cr.addNestedResults("port", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getPort(), ((CMDBDomain)other.getOriginalObject()).getPort()));	            
			        } 			    
		      }  
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }    
        
        

        // synchSchedules (array of embedded objects)
        {

          // Both arrays stay null when the has-check is false or reading throws. An exception
          // while reading the left side also skips reading the right side, so both then count as
          // empty. An exception on the right side alone leaves every left item reported as
          // unmatched.
          Object[] leftArray = null;
          Object[] rightArray = null;
          
          try {
            if (((CMDBDomain)getOriginalObject()).hasSynchSchedules())  
	          	  leftArray = ((CMDBDomain)getOriginalObject()).getSynchSchedules();
            if (((CMDBDomain)other.getOriginalObject()).hasSynchSchedules())  
	          	rightArray = ((CMDBDomain)other.getOriginalObject()).getSynchSchedules();
 	        } catch(Exception e) {
            logger.error(e.toString(), e);
		      }
          
          // Null and zero-length arrays are treated alike. For example, null on the left and an
          // empty array on the right add nothing.
          if ((leftArray == null || leftArray.length == 0) && 
              (rightArray == null || rightArray.length == 0)) {
          	// both empty, do nothing
          } else {
          
            // Collects differences for matched pairs plus unmatched items from each side. It is
            // attached to cr only if it ends up non-empty.
            ArrayCompareResults wrapper = new ArrayCompareResults();
          
            if (leftArray != null) {
                       
              
              // First pass: each left item is paired with the first right item, in array order,
              // that similarObject of the SyncScheduleCompare wrapper accepts.
              for (int i=0; i < leftArray.length; i++) {
                // Every element must be a SyncSchedule. These loops are outside any try block, so
                // a ClassCastException here propagates out of compareObject.
                SyncScheduleCompare leftProxy = new SyncScheduleCompare((SyncSchedule)leftArray[i]);
                boolean foundMatch = false;

                if (rightArray != null) {
                
                  for (int j=0; j < rightArray.length; j++) {
           
                    SyncScheduleCompare rightProxy = new SyncScheduleCompare((SyncSchedule)rightArray[j]);

                    // Right items are not marked once paired, so two left items can pair with the
                    // same right item. For example, left [A, B] both similar to right [C] gives
                    // two compares against C, and C is not reported as unmatched.
                    if (leftProxy.similarObject(rightProxy)) {
                  
                      // The nested compare shares refMap with this one. A pair with no differences
                      // records nothing, but the left item still counts as matched.
                      ObjectCompareResults r = leftProxy.compareObject(rightProxy, includeDynamic, includeDeep, refMap);
                      if (!r.isEmpty())
                        wrapper.addNestedResultsMatch(r);
                          
                      // Either we found a match and did the comparison, or
                      // we found a match but there were no differences in
                      // the objects.  Either way, terminate the loop here
                      // and go process the next item in the left array
                      foundMatch = true;
                      break;
                    }    
                  }
                }
                
                // Now check if we found a match.  If yes, then don't do anything;
                // if no, then add a nested results object for this left item to
                // prevent it from getting lost in the output
                if (!foundMatch) {
                 	logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = synchSchedules, left missing");	                
                  // A left item with no similar right item is reported whole, with null for the
                  // right side.
                  wrapper.addNestedResultsLeft(new ObjectCompareResults(leftProxy.getOriginalObject(), null));
                }
                
                
              } // end for
            } // end if
            
            // make a second pass through the data to figure out if any of the 
            // right list entries did not have a match; if a right entry does not 
            // have a match, then output it so it does not get lost
            if (rightArray != null) {
                       
              
              // Second pass: looks only for unmatched right items and does no field comparison.
              for (int i=0; i < rightArray.length; i++) {
                SyncScheduleCompare rightProxy = new SyncScheduleCompare((SyncSchedule)rightArray[i]);
                boolean foundMatch = false;

                if (leftArray != null) {
                  
                  for (int j=0; j < leftArray.length; j++) {
    
                    // Here the right item's similarObject is called with the left item as its
                    // argument, the reverse of the first pass.
                    SyncScheduleCompare leftProxy = new SyncScheduleCompare((SyncSchedule)leftArray[j]);

                    // unlike in the previous loop, we only do the check here;
                    // we skip doing the comparison because if we don't find a
                    // match now in a second pass through the two arrays, we
                    // should not find one at all.
                    if (rightProxy.similarObject(leftProxy)) {
                   
                      foundMatch = true;
                      break;
                    }    
                  }
                }
                
                // Now check if we found a match.  If yes, then don't do anything;
                // if no, then add a nested results object for this right item to
                // prevent it from getting lost in the output
                if (!foundMatch) {
                 	logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = synchSchedules, right missing");	                                                         
                  // A right item with no similar left item is reported whole, with null for the
                  // left side.
                  wrapper.addNestedResultsRight(new ObjectCompareResults(null, rightProxy.getOriginalObject()));
                }
                
                
              } // end for
            } // end if
            
            // If every item paired without differences, the wrapper stays empty and no
            // synchSchedules entry is added.
            if (!wrapper.isEmpty())     
              cr.addNestedResults("synchSchedules", wrapper);
            
          } // end else
          
        } // end access to synchSchedules content    
        
        
        // managedSystemName
        try {
          	// Same equals-based rule as the other string-like fields, with the value read only
          	// when hasManagedSystemName is true.
          	Object left = null;
            Object right = null;
            if (((CMDBDomain)getOriginalObject()).hasManagedSystemName())  
            left = ((CMDBDomain)getOriginalObject()).getManagedSystemName();          
            if (((CMDBDomain)other.getOriginalObject()).hasManagedSystemName()) 
              right = ((CMDBDomain)other.getOriginalObject()).getManagedSystemName();
	          if (left != null || right != null) {	
              if (left == null)
                cr.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));	          	
	            else if (right == null)
				        cr.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));	
	            else if (!left.equals(right)) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = managedSystemName");						    
			          cr.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));	            
			        }   			    
		      }
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }  
        
        // createdBy
        try {
          	Object left = null;
            Object right = null;
            // Read without a has-check, so a null from the getter is the only way this field
            // counts as unset on a side.
            left = ((CMDBDomain)getOriginalObject()).getCreatedBy();                    
            right = ((CMDBDomain)other.getOriginalObject()).getCreatedBy();
	          if (left != null || right != null) {	
              if (left == null)
                cr.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));	          	
	            else if (right == null)
				        cr.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));	
	            else if (!left.equals(right)) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = createdBy");						    
			          cr.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));	            
			        }   			    
		      }
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }  
        
        // bidiFormat
        try {
          	// Compared with equals after the has-check. For example, a format set only on the left
          	// adds (value, null).
          	Object left = null;
            Object right = null;
            if (((CMDBDomain)getOriginalObject()).hasBidiFormat())  
            left = ((CMDBDomain)getOriginalObject()).getBidiFormat();          
            if (((CMDBDomain)other.getOriginalObject()).hasBidiFormat()) 
              right = ((CMDBDomain)other.getOriginalObject()).getBidiFormat();
	          if (left != null || right != null) {	
              if (left == null)
                cr.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));	          	
	            else if (right == null)
				        cr.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));	
	            else if (!left.equals(right)) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = bidiFormat");						    
			          cr.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));	            
			        }   			    
		      }
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }  
        
        // label
        try {
          	// A label present on one side only is reported with null for the other side.
          	Object left = null;
            Object right = null;
            if (((CMDBDomain)getOriginalObject()).hasLabel())  
            left = ((CMDBDomain)getOriginalObject()).getLabel();          
            if (((CMDBDomain)other.getOriginalObject()).hasLabel()) 
              right = ((CMDBDomain)other.getOriginalObject()).getLabel();
	          if (left != null || right != null) {	
              if (left == null)
                cr.addNestedResults("label", new PrimitiveCompareResults(null, right));	          	
	            else if (right == null)
				        cr.addNestedResults("label", new PrimitiveCompareResults(left, null));	
	            else if (!left.equals(right)) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = label");						    
			          cr.addNestedResults("label", new PrimitiveCompareResults(left, right));	            
			        }   			    
		      }
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }  
        
        // bidiFlag    
        try {    
          	// Same presence-then-value rule as the other has/get fields. When both sides have a
          	// flag, only unequal values produce an entry.
          	boolean leftExists = ((CMDBDomain)getOriginalObject()).hasBidiFlag();
            boolean rightExists = ((CMDBDomain)other.getOriginalObject()).hasBidiFlag();
          
            if (leftExists || rightExists) {       
              if (!leftExists && rightExists)
                cr.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((CMDBDomain)other.getOriginalObject()).getBidiFlag()));	          	
	            else if (leftExists && !rightExists)
				        cr.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getBidiFlag(), null));	
	            else if (((CMDBDomain)getOriginalObject()).getBidiFlag() != ((CMDBDomain)other.getOriginalObject()).getBidiFlag()) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = bidiFlag");						    
			          cr.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getBidiFlag(), ((CMDBDomain)other.getOriginalObject()).getBidiFlag()));	            
			        } 			    
		      }  
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }    
        
        // description
        try {
          	// Compared with equals after the has-check. For example, descriptions "a" and "b" log
          	// and add ("a", "b").
          	Object left = null;
            Object right = null;
            if (((CMDBDomain)getOriginalObject()).hasDescription())  
            left = ((CMDBDomain)getOriginalObject()).getDescription();          
            if (((CMDBDomain)other.getOriginalObject()).hasDescription()) 
              right = ((CMDBDomain)other.getOriginalObject()).getDescription();
	          if (left != null || right != null) {	
              if (left == null)
                cr.addNestedResults("description", new PrimitiveCompareResults(null, right));	          	
	            else if (right == null)
				        cr.addNestedResults("description", new PrimitiveCompareResults(left, null));	
	            else if (!left.equals(right)) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = description");						    
			          cr.addNestedResults("description", new PrimitiveCompareResults(left, right));	            
			        }   			    
		      }
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }  
        
        // adminState    
        try {    
          	// For example, a state set on the left only adds (value, null). Both unset adds
          	// nothing, whatever the getters would return.
          	boolean leftExists = ((CMDBDomain)getOriginalObject()).hasAdminState();
            boolean rightExists = ((CMDBDomain)other.getOriginalObject()).hasAdminState();
          
            if (leftExists || rightExists) {       
              if (!leftExists && rightExists)
                cr.addNestedResults("adminState", new PrimitiveCompareResults(null, ((CMDBDomain)other.getOriginalObject()).getAdminState()));	          	
	            else if (leftExists && !rightExists)
				        cr.addNestedResults("adminState", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getAdminState(), null));	
	            else if (((CMDBDomain)getOriginalObject()).getAdminState() != ((CMDBDomain)other.getOriginalObject()).getAdminState()) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = adminState");						    
			          cr.addNestedResults("adminState", new PrimitiveCompareResults(((CMDBDomain)getOriginalObject()).getAdminState(), ((CMDBDomain)other.getOriginalObject()).getAdminState()));	            
			        } 			    
		      }  
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }    
        
        // sourceToken
        try {
          	// Compared like the other string-like fields. An exception from either side's
          	// accessors only drops this entry.
          	Object left = null;
            Object right = null;
            if (((CMDBDomain)getOriginalObject()).hasSourceToken())  
            left = ((CMDBDomain)getOriginalObject()).getSourceToken();          
            if (((CMDBDomain)other.getOriginalObject()).hasSourceToken()) 
              right = ((CMDBDomain)other.getOriginalObject()).getSourceToken();
	          if (left != null || right != null) {	
              if (left == null)
                cr.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));	          	
	            else if (right == null)
				        cr.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));	
	            else if (!left.equals(right)) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = sourceToken");						    
			          cr.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));	            
			        }   			    
		      }
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }  
        
        // lastModifiedBy
        try {
          	Object left = null;
            Object right = null;
            // Like createdBy, read without a has-check, so only a null from the getter counts as
            // unset.
            left = ((CMDBDomain)getOriginalObject()).getLastModifiedBy();                    
            right = ((CMDBDomain)other.getOriginalObject()).getLastModifiedBy();
	          if (left != null || right != null) {	
              if (left == null)
                cr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));	          	
	            else if (right == null)
				        cr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));	
	            else if (!left.equals(right)) {
				        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = lastModifiedBy");						    
			          cr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));	            
			        }   			    
		      }
          } catch (Exception ex) {
			    logger.error(ex.toString(), ex);
		  }  
        
        
        // Returns the same cr instance that was stored in refMap. It stays empty when no attribute
        // differed.
        return cr;
    }


}
