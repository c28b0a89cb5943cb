package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
* This is a JDO component that maps to the 'platform' Acl interface.
* <p>
* It implements the JDO 'persistence capable' interface so that it can be persisted.
*/
public class AclJdo extends BaseJdo implements PersistenceCapable, Acl 
{
	/**
	* This method compares this JDO with another JDO and returns the 
	* differences in a comparison structure.
	*
	* @param jdoToCompare the JDO to compare this one with
	* @param compareForCreation passed on to the nested comparisons
	* @param checkNestedObjects passed on to the nested comparisons
	* @param compareResultsMap the results of the pairs already compared
	* @return the differences between the two JDOs
	*/
	public ObjectCompareResults compareJdoForMerge( BaseJdo jdoToCompare, boolean compareForCreation,boolean checkNestedObjects,TwoDimensionalMap compareResultsMap )
	{
                // Check to see if we've already checked these objects for changes. If the results are already
                // in the results map, then return an empty result. The objects could reference each other so this prevents
                // infinitly looping.
                if ( compareResultsMap.get(this,jdoToCompare) != null )
                        return new ObjectCompareResults(this,jdoToCompare);

                // The result object is created and stored in compareResultsMap before any field is
                // examined. A nested comparison that leads back to this same pair then hits the
                // check above and gets an empty result instead of recursing forever. That early
                // return hands back a new empty object, not the stored one, so a re-entering
                // caller never sees partial differences.
                ObjectCompareResults compareResults = new ObjectCompareResults(this,jdoToCompare);

                // Store the results in the resultsMap to prevent infinitly looping when we check
                // the nested objects. The object could refer back to itself nested down inside
                // it's own nested set of children.
                compareResultsMap.put(this,jdoToCompare,compareResults);

                // Determine if the 'obj' object is the same type of JDO objects as 'this' object.
		AclJdo jdo = null;
		// If jdoToCompare is not an AclJdo, the cast throws ClassCastException, which is caught
		// below. A null jdoToCompare passes the cast and is not caught here.
		try
		{
			// if not, trying to downcast the jdo to this type will throw an exception.
			jdo = (AclJdo)jdoToCompare;
		}
		catch( Exception e )
		{
			// An object of another type is reported as having no field differences. The pair stays
			// in compareResultsMap, so a later call for the same pair also returns empty.
			return compareResults;
		}

                // Check to see if the aclIndex field is different.
                if ( (this.jdoGetaclIndex_(this) != null) || (this.jdoGetaclIndex_(jdo) != null) )
                {
                        // Check to see if 'this' object's aclIndex field is empty.
                        if ( this.jdoGetaclIndex_(this) == null )
                        {
                                // A value present on only one side is recorded without a debug
                                // line. Only the case where both values are present and unequal is
                                // logged, and every primitive field below follows the same
                                // pattern.
                                compareResults.addNestedResults("aclIndex",new PrimitiveCompareResults(null,this.jdoGetaclIndex_(jdo)));
                        }
                        // Check to see if the 'obj' object's aclIndex field is empty.
                        else if ( this.jdoGetaclIndex_(jdo) == null )
                        {
                                compareResults.addNestedResults("aclIndex",new PrimitiveCompareResults(this.jdoGetaclIndex_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetaclIndex_(this).equals(jdo.jdoGetaclIndex_(jdo)) )
                        {
                                // Reaching here means both values are non-null and not equal by
                                // equals(). Equal values record nothing for this field.
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclIndex" );
                                compareResults.addNestedResults("aclIndex",new PrimitiveCompareResults(this.jdoGetaclIndex_(this),jdo.jdoGetaclIndex_(jdo)));
                        }
                }



                // Create a new array compare results object to contain the differences in the rules collection.
                ArrayCompareResults rulesCompareResults = new ArrayCompareResults();

                // Get the rules collections of both objects.
                Collection rulesLeft = this.jdoGetrules_(this);
                // A null collection and an empty one are treated alike. When both sides are null
                // or empty, the check below skips the comparison and no "rules" entry is added.
                Collection rulesRight = this.jdoGetrules_(jdo);

                // Check to see if either the list on the left has elements or the list on the right has elements.
                if ( ((rulesLeft != null) && (rulesLeft.size() != 0)) || ((rulesRight != null) && (rulesRight.size() != 0)) )
                {
                        // Check to see if there are object in the list on the left.
                        if (rulesLeft != null)
                        {
                                // Loop through all the rules on 'this' object.
                                for( Iterator iter1 = rulesLeft.iterator(); iter1.hasNext(); )
                                {
                                        // Determine if the rules is in the left list.
                                        RuleJdo rule1 = (RuleJdo)iter1.next();
                                        // Matching is first-fit and not one-to-one. Each left rule
                                        // pairs with the first similar rule on the right. Two left
                                        // rules similar to the same right rule are therefore both
                                        // diffed against that one rule, and later similar right
                                        // rules are never tried.
                                        boolean foundRule1 = false;
                                        
                                        // Look for any rules on the right list that are similar to the rule on the
                                        // left.
                                        if (rulesRight != null)
                                        {
                                                // similarJdo only decides which rules pair up.
                                                // compareJdoForMerge then reports field differences
                                                // within the pair, so two rules can match here and
                                                // still contribute differences.
                                                for( Iterator iter2 = rulesRight.iterator(); iter2.hasNext(); )
                                                {
                                                        // Determine if the rules is in the right list.
                                                        RuleJdo rule2 = (RuleJdo)iter2.next();
    
                                                        // Check to see if the rules are similar.
                                                        if ( rule1.similarJdo(rule2) )
                                                        {
                                                                // Perform the diff!
                                                                ObjectCompareResults compareResult = rule1.compareJdoForMerge(rule2,compareForCreation,checkNestedObjects,compareResultsMap);
                                                                // A matched pair with no differences adds nothing.
                                                                // rulesCompareResults therefore stays empty when
                                                                // every rule pairs up without changes.
                                                                if ( !compareResult.isEmpty() )
                                                                        rulesCompareResults.addNestedResultsMatch(compareResult);

                                                                foundRule1 = true;
                                                                break;
                                                        }
                                                }
                                        }
                                        
                                        // Reached when rulesRight is null or no right rule is
                                        // similar, meaning the rule exists only on this object.
                                        if ( !foundRule1 )
                                        {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = rules, left missing" );
                                                // A left-only entry carries null for the missing
                                                // right side.
                                                rulesCompareResults.addNestedResultsLeft( new ObjectCompareResults(rule1,null) );
                                        }
                                }
                        }
        
                        // Check to see if there are object in the list on the right.
                        if (rulesRight != null)
                        {
                                // Loop through all the rules on the 'obj' object.
                                for( Iterator iter2 = rulesRight.iterator(); iter2.hasNext(); )
                                {
                                        // Determine if the rules is in the right list.
                                        RuleJdo rule2 = (RuleJdo)iter2.next();
                                        // This pass only looks for right rules with no partner.
                                        // Matched pairs were already diffed in the first pass, so
                                        // nothing is diffed here.
                                        boolean foundRule2 = false;
                                        
                                        // Look for any rules on the left list that are similar to the rule on the
                                        // right.
                                        if (rulesLeft != null)
                                        {
                                                // similarJdo is called in the opposite direction
                                                // here, with the right rule as receiver. Unless
                                                // similarJdo is symmetric, a pair can match in one
                                                // pass and not the other. A pair matched only in
                                                // this pass is never diffed.
                                                for( Iterator iter1 = rulesLeft.iterator(); iter1.hasNext(); )
                                                {
                                                        // Determine if the rules is in the left list.
                                                        RuleJdo rule1 = (RuleJdo)iter1.next();
    
                                                        // Check to see if the rules are similar.
                                                        if ( rule2.similarJdo(rule1) )
                                                        {
                                                                foundRule2 = true;
                                                                break;
                                                        }
                                                }
                                        }
        
                                        if ( !foundRule2 )
                                        {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = rules, right missing" );
                                                // A right-only entry carries null for the missing
                                                // left side. Each right rule is visited once by the
                                                // outer loop, so it is reported at most once.
                                                rulesCompareResults.addNestedResultsRight( new ObjectCompareResults(null,rule2) );
                                        }
                                }
                        }
                }
                
                // Add the results to the compareResults object.
                if (!rulesCompareResults.isEmpty())
                        compareResults.addNestedResults("rules",rulesCompareResults);


                {
                // Check to see if the 'outputL2Intf' field is different.
                if ( (this.jdoGetoutputL2Intf_(this) == null) && (this.jdoGetoutputL2Intf_(jdo) != null) )
                {
			// For these related objects, a value present on only one side is logged and recorded
			// as a whole-object difference. The primitive fields, by contrast, skip logging in
			// that case.
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = outputL2Intf" );
                        compareResults.addNestedResults("outputL2Intf",new ObjectCompareResults(null,this.jdoGetoutputL2Intf_(jdo)));
                }
                else if ( (this.jdoGetoutputL2Intf_(this) != null) && (this.jdoGetoutputL2Intf_(jdo) == null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = outputL2Intf" );
                        compareResults.addNestedResults("outputL2Intf",new ObjectCompareResults(this.jdoGetoutputL2Intf_(this),null));
                }
                else if ( (this.jdoGetoutputL2Intf_(this) != null) || (this.jdoGetoutputL2Intf_(jdo) != null) )
                {
                        // The two branches above remove the one-sided cases, and this condition
                        // removes the both-null case, so reaching here means both values are
                        // non-null. The nested call shares compareResultsMap. An interface that
                        // refers back to this ACL, or a pair already compared, therefore comes
                        // back empty.
                        ObjectCompareResults compareResult = this.jdoGetoutputL2Intf_(this).compareJdoForMerge(this.jdoGetoutputL2Intf_(jdo),compareForCreation,checkNestedObjects,compareResultsMap);
                        // Only non-empty nested results are recorded. When both values are null,
                        // none of the three branches runs and nothing is added.
                        if ( !compareResult.isEmpty() )
                                compareResults.addNestedResults("outputL2Intf",compareResult);
                }





                // Check to see if the 'l2Intf' field is different.
                if ( (this.jdoGetl2Intf_(this) == null) && (this.jdoGetl2Intf_(jdo) != null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = l2Intf" );
                        compareResults.addNestedResults("l2Intf",new ObjectCompareResults(null,this.jdoGetl2Intf_(jdo)));
                }
                else if ( (this.jdoGetl2Intf_(this) != null) && (this.jdoGetl2Intf_(jdo) == null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = l2Intf" );
                        compareResults.addNestedResults("l2Intf",new ObjectCompareResults(this.jdoGetl2Intf_(this),null));
                }
                else if ( (this.jdoGetl2Intf_(this) != null) || (this.jdoGetl2Intf_(jdo) != null) )
                {
                        // Same three-way handling as outputL2Intf: one-sided values are recorded
                        // whole, and a pair with both values present is delegated to the nested
                        // comparison.
                        ObjectCompareResults compareResult = this.jdoGetl2Intf_(this).compareJdoForMerge(this.jdoGetl2Intf_(jdo),compareForCreation,checkNestedObjects,compareResultsMap);
                        if ( !compareResult.isEmpty() )
                                compareResults.addNestedResults("l2Intf",compareResult);
                }

                }



                // Check to see if the name field is different.
                if ( (this.jdoGetname_(this) != null) || (this.jdoGetname_(jdo) != null) )
                {
                        // Check to see if 'this' object's name field is empty.
                        if ( this.jdoGetname_(this) == null )
                        {
                                compareResults.addNestedResults("name",new PrimitiveCompareResults(null,this.jdoGetname_(jdo)));
                        }
                        // Check to see if the 'obj' object's name field is empty.
                        else if ( this.jdoGetname_(jdo) == null )
                        {
                                compareResults.addNestedResults("name",new PrimitiveCompareResults(this.jdoGetname_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetname_(this).equals(jdo.jdoGetname_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = name" );
                                compareResults.addNestedResults("name",new PrimitiveCompareResults(this.jdoGetname_(this),jdo.jdoGetname_(jdo)));
                        }
                }



                {
                // Check to see if the 'inputL2Intf' field is different.
                if ( (this.jdoGetinputL2Intf_(this) == null) && (this.jdoGetinputL2Intf_(jdo) != null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = inputL2Intf" );
                        compareResults.addNestedResults("inputL2Intf",new ObjectCompareResults(null,this.jdoGetinputL2Intf_(jdo)));
                }
                else if ( (this.jdoGetinputL2Intf_(this) != null) && (this.jdoGetinputL2Intf_(jdo) == null) )
                {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = inputL2Intf" );
                        compareResults.addNestedResults("inputL2Intf",new ObjectCompareResults(this.jdoGetinputL2Intf_(this),null));
                }
                else if ( (this.jdoGetinputL2Intf_(this) != null) || (this.jdoGetinputL2Intf_(jdo) != null) )
                {
                        // Same three-way handling as outputL2Intf. The nested comparison shares
                        // compareResultsMap, so a cycle through this ACL ends with an empty
                        // result.
                        ObjectCompareResults compareResult = this.jdoGetinputL2Intf_(this).compareJdoForMerge(this.jdoGetinputL2Intf_(jdo),compareForCreation,checkNestedObjects,compareResultsMap);
                        if ( !compareResult.isEmpty() )
                                compareResults.addNestedResults("inputL2Intf",compareResult);
                }

                }



                // Check to see if the aclStatus field is different.
                if ( (this.jdoGetaclStatus_(this) != null) || (this.jdoGetaclStatus_(jdo) != null) )
                {
                        // Check to see if 'this' object's aclStatus field is empty.
                        if ( this.jdoGetaclStatus_(this) == null )
                        {
                                compareResults.addNestedResults("aclStatus",new PrimitiveCompareResults(null,this.jdoGetaclStatus_(jdo)));
                        }
                        // Check to see if the 'obj' object's aclStatus field is empty.
                        else if ( this.jdoGetaclStatus_(jdo) == null )
                        {
                                compareResults.addNestedResults("aclStatus",new PrimitiveCompareResults(this.jdoGetaclStatus_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetaclStatus_(this).equals(jdo.jdoGetaclStatus_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclStatus" );
                                compareResults.addNestedResults("aclStatus",new PrimitiveCompareResults(this.jdoGetaclStatus_(this),jdo.jdoGetaclStatus_(jdo)));
                        }
                }



                // Check to see if the aclName field is different.
                if ( (this.jdoGetaclName_(this) != null) || (this.jdoGetaclName_(jdo) != null) )
                {
                        // Check to see if 'this' object's aclName field is empty.
                        if ( this.jdoGetaclName_(this) == null )
                        {
                                compareResults.addNestedResults("aclName",new PrimitiveCompareResults(null,this.jdoGetaclName_(jdo)));
                        }
                        // Check to see if the 'obj' object's aclName field is empty.
                        else if ( this.jdoGetaclName_(jdo) == null )
                        {
                                compareResults.addNestedResults("aclName",new PrimitiveCompareResults(this.jdoGetaclName_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetaclName_(this).equals(jdo.jdoGetaclName_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclName" );
                                compareResults.addNestedResults("aclName",new PrimitiveCompareResults(this.jdoGetaclName_(this),jdo.jdoGetaclName_(jdo)));
                        }
                }



                // Create a new array compare results object to contain the differences in the roles collection.
                ArrayCompareResults rolesCompareResults = new ArrayCompareResults();

                // Get the roles collections of both objects.
                Collection rolesLeft = this.jdoGetroles_(this);
                // Roles follow the same scheme as rules. A null collection counts as empty.
                // Pairing is first-fit and not one-to-one, and the second pass calls similarJdo in
                // the reverse direction and only reports unmatched right roles.
                Collection rolesRight = this.jdoGetroles_(jdo);

                // Check to see if either the list on the left has elements or the list on the right has elements.
                if ( ((rolesLeft != null) && (rolesLeft.size() != 0)) || ((rolesRight != null) && (rolesRight.size() != 0)) )
                {
                        // Check to see if there are object in the list on the left.
                        if (rolesLeft != null)
                        {
                                // Loop through all the roles on 'this' object.
                                for( Iterator iter1 = rolesLeft.iterator(); iter1.hasNext(); )
                                {
                                        // Determine if the roles is in the left list.
                                        RoleJdo role1 = (RoleJdo)iter1.next();
                                        boolean foundRole1 = false;
                                        
                                        // Look for any roles on the right list that are similar to the role on the
                                        // left.
                                        if (rolesRight != null)
                                        {
                                                for( Iterator iter2 = rolesRight.iterator(); iter2.hasNext(); )
                                                {
                                                        // Determine if the roles is in the right list.
                                                        RoleJdo role2 = (RoleJdo)iter2.next();
    
                                                        // Check to see if the roles are similar.
                                                        if ( role1.similarJdo(role2) )
                                                        {
                                                                // Perform the diff!
                                                                ObjectCompareResults compareResult = role1.compareJdoForMerge(role2,compareForCreation,checkNestedObjects,compareResultsMap);
                                                                // A matched role pair with no differences adds
                                                                // nothing to rolesCompareResults.
                                                                if ( !compareResult.isEmpty() )
                                                                        rolesCompareResults.addNestedResultsMatch(compareResult);

                                                                foundRole1 = true;
                                                                break;
                                                        }
                                                }
                                        }
                                        
                                        if ( !foundRole1 )
                                        {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = roles, left missing" );
                                                // A role present only on this object is recorded
                                                // with null for the missing right side.
                                                rolesCompareResults.addNestedResultsLeft( new ObjectCompareResults(role1,null) );
                                        }
                                }
                        }
        
                        // Check to see if there are object in the list on the right.
                        if (rolesRight != null)
                        {
                                // Loop through all the roles on the 'obj' object.
                                for( Iterator iter2 = rolesRight.iterator(); iter2.hasNext(); )
                                {
                                        // Determine if the roles is in the right list.
                                        RoleJdo role2 = (RoleJdo)iter2.next();
                                        boolean foundRole2 = false;
                                        
                                        // Look for any roles on the left list that are similar to the role on the
                                        // right.
                                        if (rolesLeft != null)
                                        {
                                                for( Iterator iter1 = rolesLeft.iterator(); iter1.hasNext(); )
                                                {
                                                        // Determine if the roles is in the left list.
                                                        RoleJdo role1 = (RoleJdo)iter1.next();
    
                                                        // Check to see if the roles are similar.
                                                        if ( role2.similarJdo(role1) )
                                                        {
                                                                foundRole2 = true;
                                                                break;
                                                        }
                                                }
                                        }
        
                                        if ( !foundRole2 )
                                        {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = roles, right missing" );
                                                // A role present only on the other object is
                                                // recorded with null for the missing left side.
                                                rolesCompareResults.addNestedResultsRight( new ObjectCompareResults(null,role2) );
                                        }
                                }
                        }
                }
                
                // Add the results to the compareResults object.
                if (!rolesCompareResults.isEmpty())
                        compareResults.addNestedResults("roles",rolesCompareResults);


                {
                // Check to see if the 'managedSystemName' field is different.
                if ( (this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(jdo) != null) )
                {
                        // Check to see if 'this' object's managedSystemName field is empty.
                        if ( this.jdoGetmanagedSystemName_(this) == null )
                        {
                                compareResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,this.jdoGetmanagedSystemName_(jdo)));
                        }
                        // Check to see if the 'obj' object's managedSystemName field is empty.
                        else if ( this.jdoGetmanagedSystemName_(jdo) == null )
                        {
                                compareResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetmanagedSystemName_(this).equals(jdo.jdoGetmanagedSystemName_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = managedSystemName" );
                                compareResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this),jdo.jdoGetmanagedSystemName_(jdo)));
                        }
                }



                // Check to see if the 'extendedAttributes' field is different.
                if ( (this.jdoGetextendedAttributes_(this) != null) || (this.jdoGetextendedAttributes_(jdo) != null) )
                {
                        // Check to see if 'this' object's extendedAttributes field is empty.
                        if ( this.jdoGetextendedAttributes_(this) == null )
                        {
                                compareResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(null,this.jdoGetextendedAttributes_(jdo)));
                        }
                        // Check to see if the 'obj' object's extendedAttributes field is empty.
                        else if ( this.jdoGetextendedAttributes_(jdo) == null )
                        {
                                compareResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetextendedAttributes_(this).equals(jdo.jdoGetextendedAttributes_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = extendedAttributes" );
                                // The values are compared with the equals() of whatever type the
                                // field holds. The result therefore follows that type's notion of
                                // equality rather than identity.
                                compareResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),jdo.jdoGetextendedAttributes_(jdo)));
                        }
                }



                // Check to see if the bidiFlag field is different.
                if ( (this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(jdo) != null) )
                {
                        // Check to see if 'this' object's bidiFlag field is empty.
                        if ( this.jdoGetbidiFlag_(this) == null )
                        {
                                compareResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,this.jdoGetbidiFlag_(jdo)));
                        }
                        // Check to see if the 'obj' object's bidiFlag field is empty.
                        else if ( this.jdoGetbidiFlag_(jdo) == null )
                        {
                                compareResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(this.jdoGetbidiFlag_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetbidiFlag_(this).equals(jdo.jdoGetbidiFlag_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = bidiFlag" );
                                compareResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(this.jdoGetbidiFlag_(this),jdo.jdoGetbidiFlag_(jdo)));
                        }
                }



                // Check to see if the 'lastModifiedBy' field is different.
                if ( (this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(jdo) != null) )
                {
                        // Check to see if 'this' object's lastModifiedBy field is empty.
                        if ( this.jdoGetlastModifiedBy_(this) == null )
                        {
                                compareResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,this.jdoGetlastModifiedBy_(jdo)));
                        }
                        // Check to see if the 'obj' object's lastModifiedBy field is empty.
                        else if ( this.jdoGetlastModifiedBy_(jdo) == null )
                        {
                                compareResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetlastModifiedBy_(this).equals(jdo.jdoGetlastModifiedBy_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = lastModifiedBy" );
                                compareResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),jdo.jdoGetlastModifiedBy_(jdo)));
                        }
                }



                // Check to see if the 'description' field is different.
                if ( (this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(jdo) != null) )
                {
                        // Check to see if 'this' object's description field is empty.
                        if ( this.jdoGetdescription_(this) == null )
                        {
                                compareResults.addNestedResults("description",new PrimitiveCompareResults(null,this.jdoGetdescription_(jdo)));
                        }
                        // Check to see if the 'obj' object's description field is empty.
                        else if ( this.jdoGetdescription_(jdo) == null )
                        {
                                compareResults.addNestedResults("description",new PrimitiveCompareResults(this.jdoGetdescription_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetdescription_(this).equals(jdo.jdoGetdescription_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = description" );
                                compareResults.addNestedResults("description",new PrimitiveCompareResults(this.jdoGetdescription_(this),jdo.jdoGetdescription_(jdo)));
                        }
                }



                // Check to see if the 'cmdbSource' field is different.
                if ( (this.jdoGetcmdbSource_(this) != null) || (this.jdoGetcmdbSource_(jdo) != null) )
                {
                        // Check to see if 'this' object's cmdbSource field is empty.
                        if ( this.jdoGetcmdbSource_(this) == null )
                        {
                                compareResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,this.jdoGetcmdbSource_(jdo)));
                        }
                        // Check to see if the 'obj' object's cmdbSource field is empty.
                        else if ( this.jdoGetcmdbSource_(jdo) == null )
                        {
                                compareResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(this.jdoGetcmdbSource_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetcmdbSource_(this).equals(jdo.jdoGetcmdbSource_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = cmdbSource" );
                                compareResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(this.jdoGetcmdbSource_(this),jdo.jdoGetcmdbSource_(jdo)));
                        }
                }



                // Check to see if the 'createdBy' field is different.
                if ( (this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(jdo) != null) )
                {
                        // Check to see if 'this' object's createdBy field is empty.
                        if ( this.jdoGetcreatedBy_(this) == null )
                        {
                                compareResults.addNestedResults("createdBy",new PrimitiveCompareResults(null,this.jdoGetcreatedBy_(jdo)));
                        }
                        // Check to see if the 'obj' object's createdBy field is empty.
                        else if ( this.jdoGetcreatedBy_(jdo) == null )
                        {
                                compareResults.addNestedResults("createdBy",new PrimitiveCompareResults(this.jdoGetcreatedBy_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetcreatedBy_(this).equals(jdo.jdoGetcreatedBy_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = createdBy" );
                                compareResults.addNestedResults("createdBy",new PrimitiveCompareResults(this.jdoGetcreatedBy_(this),jdo.jdoGetcreatedBy_(jdo)));
                        }
                }



                // Check to see if the 'guid' field is different.
                if ( (this.jdoGetguid_(this) != null) || (this.jdoGetguid_(jdo) != null) )
                {
                        // Check to see if 'this' object's guid field is empty.
                        if ( this.jdoGetguid_(this) == null )
                        {
                                compareResults.addNestedResults("guid",new PrimitiveCompareResults(null,this.jdoGetguid_(jdo)));
                        }
                        // Check to see if the 'obj' object's guid field is empty.
                        else if ( this.jdoGetguid_(jdo) == null )
                        {
                                compareResults.addNestedResults("guid",new PrimitiveCompareResults(this.jdoGetguid_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetguid_(this).equals(jdo.jdoGetguid_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = guid" );
                                // guid is compared like any other field. Pairing was decided by
                                // the caller, so a guid mismatch shows up as a difference entry
                                // and does not stop the comparison.
                                compareResults.addNestedResults("guid",new PrimitiveCompareResults(this.jdoGetguid_(this),jdo.jdoGetguid_(jdo)));
                        }
                }



                // Check to see if the 'adminState' field is different.
                if ( (this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(jdo) != null) )
                {
                        // Check to see if 'this' object's adminState field is empty.
                        if ( this.jdoGetadminState_(this) == null )
                        {
                                compareResults.addNestedResults("adminState",new PrimitiveCompareResults(null,this.jdoGetadminState_(jdo)));
                        }
                        // Check to see if the 'obj' object's adminState field is empty.
                        else if ( this.jdoGetadminState_(jdo) == null )
                        {
                                compareResults.addNestedResults("adminState",new PrimitiveCompareResults(this.jdoGetadminState_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetadminState_(this).equals(jdo.jdoGetadminState_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = adminState" );
                                compareResults.addNestedResults("adminState",new PrimitiveCompareResults(this.jdoGetadminState_(this),jdo.jdoGetadminState_(jdo)));
                        }
                }



                // Check to see if the 'sourceToken' field is different.
                if ( (this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(jdo) != null) )
                {
                        // Check to see if 'this' object's sourceToken field is empty.
                        if ( this.jdoGetsourceToken_(this) == null )
                        {
                                compareResults.addNestedResults("sourceToken",new PrimitiveCompareResults(null,this.jdoGetsourceToken_(jdo)));
                        }
                        // Check to see if the 'obj' object's sourceToken field is empty.
                        else if ( this.jdoGetsourceToken_(jdo) == null )
                        {
                                compareResults.addNestedResults("sourceToken",new PrimitiveCompareResults(this.jdoGetsourceToken_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetsourceToken_(this).equals(jdo.jdoGetsourceToken_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = sourceToken" );
                                compareResults.addNestedResults("sourceToken",new PrimitiveCompareResults(this.jdoGetsourceToken_(this),jdo.jdoGetsourceToken_(jdo)));
                        }
                }



                // Check to see if the 'label' field is different.
                if ( (this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(jdo) != null) )
                {
                        // Check to see if 'this' object's label field is empty.
                        if ( this.jdoGetlabel_(this) == null )
                        {
                                compareResults.addNestedResults("label",new PrimitiveCompareResults(null,this.jdoGetlabel_(jdo)));
                        }
                        // Check to see if the 'obj' object's label field is empty.
                        else if ( this.jdoGetlabel_(jdo) == null )
                        {
                                compareResults.addNestedResults("label",new PrimitiveCompareResults(this.jdoGetlabel_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetlabel_(this).equals(jdo.jdoGetlabel_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = label" );
                                compareResults.addNestedResults("label",new PrimitiveCompareResults(this.jdoGetlabel_(this),jdo.jdoGetlabel_(jdo)));
                        }
                }



                // Check to see if the bidiFormat field is different.
                if ( (this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(jdo) != null) )
                {
                        // Check to see if 'this' object's bidiFormat field is empty.
                        if ( this.jdoGetbidiFormat_(this) == null )
                        {
                                compareResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,this.jdoGetbidiFormat_(jdo)));
                        }
                        // Check to see if the 'obj' object's bidiFormat field is empty.
                        else if ( this.jdoGetbidiFormat_(jdo) == null )
                        {
                                compareResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(this.jdoGetbidiFormat_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetbidiFormat_(this).equals(jdo.jdoGetbidiFormat_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = bidiFormat" );
                                compareResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(this.jdoGetbidiFormat_(this),jdo.jdoGetbidiFormat_(jdo)));
                        }
                }



                // Check to see if the lastModifiedTime field is different.
                if ( (this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(jdo) != null) )
                {
                        // Check to see if 'this' object's lastModifiedTime field is empty.
                        if ( this.jdoGetlastModifiedTime_(this) == null )
                        {
                                compareResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,this.jdoGetlastModifiedTime_(jdo)));
                        }
                        // Check to see if the 'obj' object's lastModifiedTime field is empty.
                        else if ( this.jdoGetlastModifiedTime_(jdo) == null )
                        {
                                compareResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),null));
                        }
                        // Check to see if the field values are the same.
                        else if ( !this.jdoGetlastModifiedTime_(this).equals(jdo.jdoGetlastModifiedTime_(jdo)) )
                        {
                                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = lastModifiedTime" );
                                // Any change in lastModifiedTime alone produces a difference
                                // entry, even when no other field differs.
                                compareResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),jdo.jdoGetlastModifiedTime_(jdo)));
                        }
                }

                }


		
                // compareForCreation and checkNestedObjects are never read in this method itself.
                // They only reach the nested rule, role and interface comparisons. The returned
                // object is the same one registered in compareResultsMap, so the map holds the
                // full differences once this method returns.
                return( compareResults );
	}

        /** Logging object. */
        private static Logger log_;


}
