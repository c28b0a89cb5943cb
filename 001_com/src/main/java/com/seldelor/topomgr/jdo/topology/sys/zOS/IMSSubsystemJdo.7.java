package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * The persistent form of an IMS subsystem. Its compareJdoForMerge adds the subsystem's own fields
 * to the comparison inherited from AppServerJdo.
 */
public class IMSSubsystemJdo
    extends AppServerJdo
    implements PersistenceCapable, IMSSubsystem
{

    /**
     * Compares this object with another and returns a results tree. Each differing field is keyed
     * by its field name. Simple fields yield PrimitiveCompareResults holding both values, with
     * null for an absent side. Single references yield ObjectCompareResults. Collections yield
     * ArrayCompareResults with match, left-only and right-only entries. includeDynamic and
     * includeDeep are not read here and are only passed on to parent and nested comparisons.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo _secondJdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap mergeMap) {
        //Prevent infinite loop
        if (mergeMap.get(this, _secondJdo) != null) {
            return new ObjectCompareResults(this, _secondJdo);
        }

        //First of all, compare parent classes
        ObjectCompareResults results = super.compareJdoForMerge(_secondJdo, includeDynamic, includeDeep, mergeMap);

        //Get other object
        IMSSubsystemJdo secondJdo = null;
        // A second object of a different type ends the comparison here. The result then holds only
        // the inherited fields compared by the parent, and none of this class's fields. A null
        // second object passes the cast, because casting null never throws.
        try {
            secondJdo = (IMSSubsystemJdo) _secondJdo;
        }
        catch (Exception ex) {
            return results;
        }

        //Compare this class's fields
        // imstransactions
        {
            // Differences for this collection are gathered here first and attached to the main
            // results only if any were found. An unchanged collection leaves no key behind.
            ArrayCompareResults results1 = new ArrayCompareResults();
        
            java.util.Collection coll1 = jdoGetimstransactions_(this);
            java.util.Collection coll2 = jdoGetimstransactions_(secondJdo);
            
            // When both collections are null or empty, nothing is recorded. A null collection on
            // one side and an empty one on the other therefore counts as no difference. Each side
            // is still null-checked below, because only one side needs elements to enter this
            // block.
            if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
                //For each element in coll1, look for a similar one in coll2
                if (coll1 != null) {
                    // Matching takes quadratic time. Each pass makes up to n times m similarJdo
                    // calls, so two collections of 100 elements can cost up to 20,000 calls in
                    // all.
                    java.util.Iterator iter1 = coll1.iterator();
                    while (iter1.hasNext()) {
                        //Get next Jdo in this collection
                        IMSTransactionJdo element1 = (IMSTransactionJdo) iter1.next();
                        
                        //Compare to all in second collection, looking for a similar one
                        java.util.Iterator iter2 = null;
                        boolean foundSimilar = false;
                        if (coll2 != null) {
                            iter2 = coll2.iterator();
                            // The search stops at the first similar element. Only that one pair is
                            // compared in depth, and two left elements may both match the same
                            // right element. For example, if coll1 holds A and A2 and coll2 holds
                            // only B, with all three similar, then both A and A2 are deep-compared
                            // against B. The second pass also finds a partner for B, so no left or
                            // right entry is made and the difference in counts goes unreported.
                            while (iter2.hasNext() && !foundSimilar) {
                                IMSTransactionJdo element2 = (IMSTransactionJdo) iter2.next();
                                if (element1.similarJdo(element2)) {
                                    foundSimilar = true;
                                    // A similar pair may still differ in its fields. The deep
                                    // comparison shares mergeMap, so a cycle through the element
                                    // back to this subsystem stops at the visited check.
                                    ObjectCompareResults creResults = element1.compareJdoForMerge(element2, includeDynamic, includeDeep, mergeMap);
                                    // A similar pair with no differences leaves no match entry. A
                                    // match entry therefore always carries at least one
                                    // difference.
                                    if (!creResults.isEmpty())
                                        results1.addNestedResultsMatch(creResults);
                                }
                            }
                        }

                        //Take note of this element if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imstransactions, left missing");
                            // An element with no similar partner in the second collection is
                            // recorded on the left with null on the right.
                            ObjectCompareResults creResults = new ObjectCompareResults(element1, null);
                            results1.addNestedResultsLeft(creResults);
                        }
                    }
                }

                //Go through second collection now and find elements that are not similar to those in the first one
                if (coll2 != null) {
                    java.util.Iterator iter2 = coll2.iterator();
                    while (iter2.hasNext()) {
                        //Get next Jdo in this collection
                        IMSTransactionJdo element2 = (IMSTransactionJdo) iter2.next();
                        
                        //Compare to all in first collection, looking for a similar one
                        java.util.Iterator iter1 = null;
                        // The second pass only checks whether a partner exists and never
                        // deep-compares. Matched pairs were already compared in the first pass, so
                        // comparing them here would add each nested difference twice.
                        boolean foundSimilar = false;
                        if (coll1 != null) {
                            iter1 = coll1.iterator();
                            while (iter1.hasNext() && !foundSimilar) {
                                IMSTransactionJdo element1 = (IMSTransactionJdo) iter1.next();
                                // The argument order of similarJdo is reversed from the first
                                // pass. The two passes only agree if similarJdo gives the same
                                // answer in both directions. If it does not, an element matched in
                                // the first pass can still be reported here as right-only.
                                if (element2.similarJdo(element1)) {
                                    foundSimilar = true;
                                }
                            }
                        }

                        //Take note of this object if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imstransactions, right missing");
                            // An element with no similar partner in the first collection is
                            // recorded on the right with null on the left.
                            ObjectCompareResults creResults = new ObjectCompareResults(null, element2);
                            results1.addNestedResultsRight(creResults);
                        }
                    }
                }
            }

            //Add to total results array if differences were found
            if (!results1.isEmpty())
                results.addNestedResults("imstransactions", results1);
        }

        //Compare simple fields CQSGroupName
        if ((jdoGetCQSGroupName_(this) != null) || (jdoGetCQSGroupName_(secondJdo) != null)) {
            // A value on only one side is recorded with null on the other side and is not logged.
            // Only two unequal non-null values produce the debug line. Two null values produce no
            // entry.
            if (jdoGetCQSGroupName_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetCQSGroupName_(secondJdo));
                results.addNestedResults("CQSGroupName", compareResults); 
            }
            else if (jdoGetCQSGroupName_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetCQSGroupName_(this), null);
                results.addNestedResults("CQSGroupName", compareResults);                    
            }
            else if ( ! jdoGetCQSGroupName_(this).equals(jdoGetCQSGroupName_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = CQSGroupName");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetCQSGroupName_(this), jdoGetCQSGroupName_(secondJdo));
                results.addNestedResults("CQSGroupName", compareResults);
            }
        }

        //Compare simple fields subsystemname
        if ((jdoGetsubsystemname_(this) != null) || (jdoGetsubsystemname_(secondJdo) != null)) {
            // Same null and equality rules as CQSGroupName.
            if (jdoGetsubsystemname_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetsubsystemname_(secondJdo));
                results.addNestedResults("subsystemname", compareResults); 
            }
            else if (jdoGetsubsystemname_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetsubsystemname_(this), null);
                results.addNestedResults("subsystemname", compareResults);                    
            }
            else if ( ! jdoGetsubsystemname_(this).equals(jdoGetsubsystemname_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = subsystemname");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetsubsystemname_(this), jdoGetsubsystemname_(secondJdo));
                results.addNestedResults("subsystemname", compareResults);
            }
        }

        //Compare simple fields databasesChecksum
        if ((jdoGetdatabasesChecksum_(this) != null) || (jdoGetdatabasesChecksum_(secondJdo) != null)) {
            // Checksum fields are compared by equals like any simple field. No recompute or nested
            // compare of the databases takes place here.
            if (jdoGetdatabasesChecksum_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetdatabasesChecksum_(secondJdo));
                results.addNestedResults("databasesChecksum", compareResults); 
            }
            else if (jdoGetdatabasesChecksum_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetdatabasesChecksum_(this), null);
                results.addNestedResults("databasesChecksum", compareResults);                    
            }
            else if ( ! jdoGetdatabasesChecksum_(this).equals(jdoGetdatabasesChecksum_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = databasesChecksum");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetdatabasesChecksum_(this), jdoGetdatabasesChecksum_(secondJdo));
                results.addNestedResults("databasesChecksum", compareResults);
            }
        }

        //Compare simple fields programsChecksum
        if ((jdoGetprogramsChecksum_(this) != null) || (jdoGetprogramsChecksum_(secondJdo) != null)) {
            // Same rules as databasesChecksum.
            if (jdoGetprogramsChecksum_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetprogramsChecksum_(secondJdo));
                results.addNestedResults("programsChecksum", compareResults); 
            }
            else if (jdoGetprogramsChecksum_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetprogramsChecksum_(this), null);
                results.addNestedResults("programsChecksum", compareResults);                    
            }
            else if ( ! jdoGetprogramsChecksum_(this).equals(jdoGetprogramsChecksum_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = programsChecksum");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetprogramsChecksum_(this), jdoGetprogramsChecksum_(secondJdo));
                results.addNestedResults("programsChecksum", compareResults);
            }
        }

        //Compare simple fields IRLMGroupName
        if ((jdoGetIRLMGroupName_(this) != null) || (jdoGetIRLMGroupName_(secondJdo) != null)) {
            if (jdoGetIRLMGroupName_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetIRLMGroupName_(secondJdo));
                results.addNestedResults("IRLMGroupName", compareResults); 
            }
            else if (jdoGetIRLMGroupName_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIRLMGroupName_(this), null);
                results.addNestedResults("IRLMGroupName", compareResults);                    
            }
            else if ( ! jdoGetIRLMGroupName_(this).equals(jdoGetIRLMGroupName_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IRLMGroupName");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIRLMGroupName_(this), jdoGetIRLMGroupName_(secondJdo));
                results.addNestedResults("IRLMGroupName", compareResults);
            }
        }

        //Compare simple fields transactionsChecksum
        if ((jdoGettransactionsChecksum_(this) != null) || (jdoGettransactionsChecksum_(secondJdo) != null)) {
            // Same rules as databasesChecksum. The imstransactions collection is still compared on
            // its own above, so a changed checksum and changed transactions each produce their own
            // entry.
            if (jdoGettransactionsChecksum_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGettransactionsChecksum_(secondJdo));
                results.addNestedResults("transactionsChecksum", compareResults); 
            }
            else if (jdoGettransactionsChecksum_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGettransactionsChecksum_(this), null);
                results.addNestedResults("transactionsChecksum", compareResults);                    
            }
            else if ( ! jdoGettransactionsChecksum_(this).equals(jdoGettransactionsChecksum_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = transactionsChecksum");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGettransactionsChecksum_(this), jdoGettransactionsChecksum_(secondJdo));
                results.addNestedResults("transactionsChecksum", compareResults);
            }
        }

        // imsprogram
        {
            // Same two-pass matching as imstransactions, applied to IMSProgramJdo elements. The
            // first-match and reversed-direction rules apply here too.
            ArrayCompareResults results1 = new ArrayCompareResults();
        
            java.util.Collection coll1 = jdoGetimsprogram_(this);
            java.util.Collection coll2 = jdoGetimsprogram_(secondJdo);
            
            if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
                //For each element in coll1, look for a similar one in coll2
                if (coll1 != null) {
                    java.util.Iterator iter1 = coll1.iterator();
                    while (iter1.hasNext()) {
                        //Get next Jdo in this collection
                        IMSProgramJdo element1 = (IMSProgramJdo) iter1.next();
                        
                        //Compare to all in second collection, looking for a similar one
                        java.util.Iterator iter2 = null;
                        boolean foundSimilar = false;
                        if (coll2 != null) {
                            iter2 = coll2.iterator();
                            while (iter2.hasNext() && !foundSimilar) {
                                IMSProgramJdo element2 = (IMSProgramJdo) iter2.next();
                                if (element1.similarJdo(element2)) {
                                    foundSimilar = true;
                                    ObjectCompareResults creResults = element1.compareJdoForMerge(element2, includeDynamic, includeDeep, mergeMap);
                                    if (!creResults.isEmpty())
                                        results1.addNestedResultsMatch(creResults);
                                }
                            }
                        }

                        //Take note of this element if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsprogram, left missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(element1, null);
                            results1.addNestedResultsLeft(creResults);
                        }
                    }
                }

                //Go through second collection now and find elements that are not similar to those in the first one
                if (coll2 != null) {
                    java.util.Iterator iter2 = coll2.iterator();
                    while (iter2.hasNext()) {
                        //Get next Jdo in this collection
                        IMSProgramJdo element2 = (IMSProgramJdo) iter2.next();
                        
                        //Compare to all in first collection, looking for a similar one
                        java.util.Iterator iter1 = null;
                        boolean foundSimilar = false;
                        if (coll1 != null) {
                            iter1 = coll1.iterator();
                            while (iter1.hasNext() && !foundSimilar) {
                                IMSProgramJdo element1 = (IMSProgramJdo) iter1.next();
                                if (element2.similarJdo(element1)) {
                                    foundSimilar = true;
                                }
                            }
                        }

                        //Take note of this object if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsprogram, right missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(null, element2);
                            results1.addNestedResultsRight(creResults);
                        }
                    }
                }
            }

            //Add to total results array if differences were found
            if (!results1.isEmpty())
                results.addNestedResults("imsprogram", results1);
        }

        // imsdatabase
        {
            // Same two-pass matching as imstransactions, applied to IMSDatabaseJdo elements.
            ArrayCompareResults results1 = new ArrayCompareResults();
        
            java.util.Collection coll1 = jdoGetimsdatabase_(this);
            java.util.Collection coll2 = jdoGetimsdatabase_(secondJdo);
            
            if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
                //For each element in coll1, look for a similar one in coll2
                if (coll1 != null) {
                    java.util.Iterator iter1 = coll1.iterator();
                    while (iter1.hasNext()) {
                        //Get next Jdo in this collection
                        IMSDatabaseJdo element1 = (IMSDatabaseJdo) iter1.next();
                        
                        //Compare to all in second collection, looking for a similar one
                        java.util.Iterator iter2 = null;
                        boolean foundSimilar = false;
                        if (coll2 != null) {
                            iter2 = coll2.iterator();
                            while (iter2.hasNext() && !foundSimilar) {
                                IMSDatabaseJdo element2 = (IMSDatabaseJdo) iter2.next();
                                if (element1.similarJdo(element2)) {
                                    foundSimilar = true;
                                    ObjectCompareResults creResults = element1.compareJdoForMerge(element2, includeDynamic, includeDeep, mergeMap);
                                    if (!creResults.isEmpty())
                                        results1.addNestedResultsMatch(creResults);
                                }
                            }
                        }

                        //Take note of this element if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsdatabase, left missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(element1, null);
                            results1.addNestedResultsLeft(creResults);
                        }
                    }
                }

                //Go through second collection now and find elements that are not similar to those in the first one
                if (coll2 != null) {
                    java.util.Iterator iter2 = coll2.iterator();
                    while (iter2.hasNext()) {
                        //Get next Jdo in this collection
                        IMSDatabaseJdo element2 = (IMSDatabaseJdo) iter2.next();
                        
                        //Compare to all in first collection, looking for a similar one
                        java.util.Iterator iter1 = null;
                        boolean foundSimilar = false;
                        if (coll1 != null) {
                            iter1 = coll1.iterator();
                            while (iter1.hasNext() && !foundSimilar) {
                                IMSDatabaseJdo element1 = (IMSDatabaseJdo) iter1.next();
                                if (element2.similarJdo(element1)) {
                                    foundSimilar = true;
                                }
                            }
                        }

                        //Take note of this object if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = imsdatabase, right missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(null, element2);
                            results1.addNestedResultsRight(creResults);
                        }
                    }
                }
            }

            //Add to total results array if differences were found
            if (!results1.isEmpty())
                results.addNestedResults("imsdatabase", results1);
        }

        //Compare simple fields IMSSubsysType
        if ((jdoGetIMSSubsysType_(this) != null) || (jdoGetIMSSubsysType_(secondJdo) != null)) {
            if (jdoGetIMSSubsysType_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetIMSSubsysType_(secondJdo));
                results.addNestedResults("IMSSubsysType", compareResults); 
            }
            else if (jdoGetIMSSubsysType_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIMSSubsysType_(this), null);
                results.addNestedResults("IMSSubsysType", compareResults);                    
            }
            else if ( ! jdoGetIMSSubsysType_(this).equals(jdoGetIMSSubsysType_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IMSSubsysType");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIMSSubsysType_(this), jdoGetIMSSubsysType_(secondJdo));
                results.addNestedResults("IMSSubsysType", compareResults);
            }
        }

        //Compare simple fields IMSPlexGroupName
        if ((jdoGetIMSPlexGroupName_(this) != null) || (jdoGetIMSPlexGroupName_(secondJdo) != null)) {
            if (jdoGetIMSPlexGroupName_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetIMSPlexGroupName_(secondJdo));
                results.addNestedResults("IMSPlexGroupName", compareResults); 
            }
            else if (jdoGetIMSPlexGroupName_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIMSPlexGroupName_(this), null);
                results.addNestedResults("IMSPlexGroupName", compareResults);                    
            }
            else if ( ! jdoGetIMSPlexGroupName_(this).equals(jdoGetIMSPlexGroupName_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = IMSPlexGroupName");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetIMSPlexGroupName_(this), jdoGetIMSPlexGroupName_(secondJdo));
                results.addNestedResults("IMSPlexGroupName", compareResults);
            }
        }

        // zos
        //In second but not first. Add results for second object alone
        if (jdoGetzos_(this) == null && jdoGetzos_(secondJdo) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = zos");
            ObjectCompareResults creResults = new ObjectCompareResults(null, jdoGetzos_(secondJdo));
            results.addNestedResults("zos", creResults);
        }

        //In first but not second. Add results for first object alone
        else if (jdoGetzos_(this) != null && jdoGetzos_(secondJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = zos");
            ObjectCompareResults creResults = new ObjectCompareResults(jdoGetzos_(this), null);
            results.addNestedResults("zos", creResults);
        }

        //Compare nested objects
        else if (jdoGetzos_(this) != null || jdoGetzos_(secondJdo) != null) {
            // The nested object compares itself against its counterpart with the same flags and
            // the same mergeMap. Cycles that pass back through this subsystem are stopped by the
            // visited check at the top.
            ObjectCompareResults creResults = jdoGetzos_(this).compareJdoForMerge(jdoGetzos_(secondJdo), includeDynamic, includeDeep, mergeMap);

            //Add to total results array if differences were found
            if (!creResults.isEmpty())
                results.addNestedResults("zos", creResults);
        }

        //Compare simple fields release
        if ((jdoGetrelease_(this) != null) || (jdoGetrelease_(secondJdo) != null)) {
            // Version fields are compared one at a time. A single change in version can therefore
            // produce entries under several keys, for example release and versionString.
            if (jdoGetrelease_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetrelease_(secondJdo));
                results.addNestedResults("release", compareResults); 
            }
            else if (jdoGetrelease_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetrelease_(this), null);
                results.addNestedResults("release", compareResults);                    
            }
            else if ( ! jdoGetrelease_(this).equals(jdoGetrelease_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = release");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(secondJdo));
                results.addNestedResults("release", compareResults);
            }
        }

        //Compare simple fields majorVersion
        if ((jdoGetmajorVersion_(this) != null) || (jdoGetmajorVersion_(secondJdo) != null)) {
            if (jdoGetmajorVersion_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetmajorVersion_(secondJdo));
                results.addNestedResults("majorVersion", compareResults); 
            }
            else if (jdoGetmajorVersion_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetmajorVersion_(this), null);
                results.addNestedResults("majorVersion", compareResults);                    
            }
            else if ( ! jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = majorVersion");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(secondJdo));
                results.addNestedResults("majorVersion", compareResults);
            }
        }

        //Compare simple fields level
        if ((jdoGetlevel_(this) != null) || (jdoGetlevel_(secondJdo) != null)) {
            if (jdoGetlevel_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetlevel_(secondJdo));
                results.addNestedResults("level", compareResults); 
            }
            else if (jdoGetlevel_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetlevel_(this), null);
                results.addNestedResults("level", compareResults);                    
            }
            else if ( ! jdoGetlevel_(this).equals(jdoGetlevel_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = level");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(secondJdo));
                results.addNestedResults("level", compareResults);
            }
        }

        //Compare simple fields buildLevel
        if ((jdoGetbuildLevel_(this) != null) || (jdoGetbuildLevel_(secondJdo) != null)) {
            if (jdoGetbuildLevel_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetbuildLevel_(secondJdo));
                results.addNestedResults("buildLevel", compareResults); 
            }
            else if (jdoGetbuildLevel_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetbuildLevel_(this), null);
                results.addNestedResults("buildLevel", compareResults);                    
            }
            else if ( ! jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = buildLevel");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(secondJdo));
                results.addNestedResults("buildLevel", compareResults);
            }
        }

        //Compare simple fields versionString
        if ((jdoGetversionString_(this) != null) || (jdoGetversionString_(secondJdo) != null)) {
            if (jdoGetversionString_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetversionString_(secondJdo));
                results.addNestedResults("versionString", compareResults); 
            }
            else if (jdoGetversionString_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetversionString_(this), null);
                results.addNestedResults("versionString", compareResults);                    
            }
            else if ( ! jdoGetversionString_(this).equals(jdoGetversionString_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = versionString");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(secondJdo));
                results.addNestedResults("versionString", compareResults);
            }
        }

        //Compare simple fields modifier
        if ((jdoGetmodifier_(this) != null) || (jdoGetmodifier_(secondJdo) != null)) {
            if (jdoGetmodifier_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetmodifier_(secondJdo));
                results.addNestedResults("modifier", compareResults); 
            }
            else if (jdoGetmodifier_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetmodifier_(this), null);
                results.addNestedResults("modifier", compareResults);                    
            }
            else if ( ! jdoGetmodifier_(this).equals(jdoGetmodifier_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = modifier");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(secondJdo));
                results.addNestedResults("modifier", compareResults);
            }
        }

        // addressspace
        {
            // Same two-pass matching, applied to the addressspace collection of AddressSpaceJdo
            // elements.
            ArrayCompareResults results1 = new ArrayCompareResults();
        
            java.util.Collection coll1 = jdoGetaddressspace_(this);
            java.util.Collection coll2 = jdoGetaddressspace_(secondJdo);
            
            if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
                //For each element in coll1, look for a similar one in coll2
                if (coll1 != null) {
                    java.util.Iterator iter1 = coll1.iterator();
                    while (iter1.hasNext()) {
                        //Get next Jdo in this collection
                        AddressSpaceJdo element1 = (AddressSpaceJdo) iter1.next();
                        
                        //Compare to all in second collection, looking for a similar one
                        java.util.Iterator iter2 = null;
                        boolean foundSimilar = false;
                        if (coll2 != null) {
                            iter2 = coll2.iterator();
                            while (iter2.hasNext() && !foundSimilar) {
                                AddressSpaceJdo element2 = (AddressSpaceJdo) iter2.next();
                                if (element1.similarJdo(element2)) {
                                    foundSimilar = true;
                                    ObjectCompareResults creResults = element1.compareJdoForMerge(element2, includeDynamic, includeDeep, mergeMap);
                                    if (!creResults.isEmpty())
                                        results1.addNestedResultsMatch(creResults);
                                }
                            }
                        }

                        //Take note of this element if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspace, left missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(element1, null);
                            results1.addNestedResultsLeft(creResults);
                        }
                    }
                }

                //Go through second collection now and find elements that are not similar to those in the first one
                if (coll2 != null) {
                    java.util.Iterator iter2 = coll2.iterator();
                    while (iter2.hasNext()) {
                        //Get next Jdo in this collection
                        AddressSpaceJdo element2 = (AddressSpaceJdo) iter2.next();
                        
                        //Compare to all in first collection, looking for a similar one
                        java.util.Iterator iter1 = null;
                        boolean foundSimilar = false;
                        if (coll1 != null) {
                            iter1 = coll1.iterator();
                            while (iter1.hasNext() && !foundSimilar) {
                                AddressSpaceJdo element1 = (AddressSpaceJdo) iter1.next();
                                if (element2.similarJdo(element1)) {
                                    foundSimilar = true;
                                }
                            }
                        }

                        //Take note of this object if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspace, right missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(null, element2);
                            results1.addNestedResultsRight(creResults);
                        }
                    }
                }
            }

            //Add to total results array if differences were found
            if (!results1.isEmpty())
                results.addNestedResults("addressspace", results1);
        }

        // sysplexgroup
        //In second but not first. Add results for second object alone
        if (jdoGetsysplexgroup_(this) == null && jdoGetsysplexgroup_(secondJdo) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = sysplexgroup");
            ObjectCompareResults creResults = new ObjectCompareResults(null, jdoGetsysplexgroup_(secondJdo));
            results.addNestedResults("sysplexgroup", creResults);
        }

        //In first but not second. Add results for first object alone
        else if (jdoGetsysplexgroup_(this) != null && jdoGetsysplexgroup_(secondJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = sysplexgroup");
            ObjectCompareResults creResults = new ObjectCompareResults(jdoGetsysplexgroup_(this), null);
            results.addNestedResults("sysplexgroup", creResults);
        }

        //Compare nested objects
        else if (jdoGetsysplexgroup_(this) != null || jdoGetsysplexgroup_(secondJdo) != null) {
            // Same rule as zos: a dereference happens only when both sysplexgroup values are
            // non-null, and one-sided values are recorded with a null on the missing side.
            ObjectCompareResults creResults = jdoGetsysplexgroup_(this).compareJdoForMerge(jdoGetsysplexgroup_(secondJdo), includeDynamic, includeDeep, mergeMap);

            //Add to total results array if differences were found
            if (!creResults.isEmpty())
                results.addNestedResults("sysplexgroup", creResults);
        }

        //Compare simple fields commandPrefixName
        if ((jdoGetcommandPrefixName_(this) != null) || (jdoGetcommandPrefixName_(secondJdo) != null)) {
            if (jdoGetcommandPrefixName_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetcommandPrefixName_(secondJdo));
                results.addNestedResults("commandPrefixName", compareResults); 
            }
            else if (jdoGetcommandPrefixName_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetcommandPrefixName_(this), null);
                results.addNestedResults("commandPrefixName", compareResults);                    
            }
            else if ( ! jdoGetcommandPrefixName_(this).equals(jdoGetcommandPrefixName_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = commandPrefixName");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetcommandPrefixName_(this), jdoGetcommandPrefixName_(secondJdo));
                results.addNestedResults("commandPrefixName", compareResults);
            }
        }

        // addressspaces
        {
            // The addressspaces collection also holds AddressSpaceJdo elements but is compared
            // separately under its own key. An element held in both collections is matched and
            // reported under each key on its own.
            ArrayCompareResults results1 = new ArrayCompareResults();
        
            java.util.Collection coll1 = jdoGetaddressspaces_(this);
            java.util.Collection coll2 = jdoGetaddressspaces_(secondJdo);
            
            if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
                //For each element in coll1, look for a similar one in coll2
                if (coll1 != null) {
                    java.util.Iterator iter1 = coll1.iterator();
                    while (iter1.hasNext()) {
                        //Get next Jdo in this collection
                        AddressSpaceJdo element1 = (AddressSpaceJdo) iter1.next();
                        
                        //Compare to all in second collection, looking for a similar one
                        java.util.Iterator iter2 = null;
                        boolean foundSimilar = false;
                        if (coll2 != null) {
                            iter2 = coll2.iterator();
                            while (iter2.hasNext() && !foundSimilar) {
                                AddressSpaceJdo element2 = (AddressSpaceJdo) iter2.next();
                                if (element1.similarJdo(element2)) {
                                    foundSimilar = true;
                                    ObjectCompareResults creResults = element1.compareJdoForMerge(element2, includeDynamic, includeDeep, mergeMap);
                                    if (!creResults.isEmpty())
                                        results1.addNestedResultsMatch(creResults);
                                }
                            }
                        }

                        //Take note of this element if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspaces, left missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(element1, null);
                            results1.addNestedResultsLeft(creResults);
                        }
                    }
                }

                //Go through second collection now and find elements that are not similar to those in the first one
                if (coll2 != null) {
                    java.util.Iterator iter2 = coll2.iterator();
                    while (iter2.hasNext()) {
                        //Get next Jdo in this collection
                        AddressSpaceJdo element2 = (AddressSpaceJdo) iter2.next();
                        
                        //Compare to all in first collection, looking for a similar one
                        java.util.Iterator iter1 = null;
                        boolean foundSimilar = false;
                        if (coll1 != null) {
                            iter1 = coll1.iterator();
                            while (iter1.hasNext() && !foundSimilar) {
                                AddressSpaceJdo element1 = (AddressSpaceJdo) iter1.next();
                                if (element2.similarJdo(element1)) {
                                    foundSimilar = true;
                                }
                            }
                        }

                        //Take note of this object if we could not find a similar one
                        if (!foundSimilar) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = addressspaces, right missing");
                            ObjectCompareResults creResults = new ObjectCompareResults(null, element2);
                            results1.addNestedResultsRight(creResults);
                        }
                    }
                }
            }

            //Add to total results array if differences were found
            if (!results1.isEmpty())
                results.addNestedResults("addressspaces", results1);
        }

        // bindaddress
        //In second but not first. Add results for second object alone
        if (jdoGetbindaddress_(this) == null && jdoGetbindaddress_(secondJdo) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = bindaddress");
            ObjectCompareResults creResults = new ObjectCompareResults(null, jdoGetbindaddress_(secondJdo));
            results.addNestedResults("bindaddress", creResults);
        }

        //In first but not second. Add results for first object alone
        else if (jdoGetbindaddress_(this) != null && jdoGetbindaddress_(secondJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = bindaddress");
            ObjectCompareResults creResults = new ObjectCompareResults(jdoGetbindaddress_(this), null);
            results.addNestedResults("bindaddress", creResults);
        }

        //Compare nested objects
        else if (jdoGetbindaddress_(this) != null || jdoGetbindaddress_(secondJdo) != null) {
            // Same rule as zos: bindaddress is compared in depth only when both sides are present.
            ObjectCompareResults creResults = jdoGetbindaddress_(this).compareJdoForMerge(jdoGetbindaddress_(secondJdo), includeDynamic, includeDeep, mergeMap);

            //Add to total results array if differences were found
            if (!creResults.isEmpty())
                results.addNestedResults("bindaddress", creResults);
        }

        //Compare simple fields controllingAddressSpace
        if ((jdoGetcontrollingAddressSpace_(this) != null) || (jdoGetcontrollingAddressSpace_(secondJdo) != null)) {
            if (jdoGetcontrollingAddressSpace_(this) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(null, jdoGetcontrollingAddressSpace_(secondJdo));
                results.addNestedResults("controllingAddressSpace", compareResults); 
            }
            else if (jdoGetcontrollingAddressSpace_(secondJdo) == null) {
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetcontrollingAddressSpace_(this), null);
                results.addNestedResults("controllingAddressSpace", compareResults);                    
            }
            else if ( ! jdoGetcontrollingAddressSpace_(this).equals(jdoGetcontrollingAddressSpace_(secondJdo)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo - Diff = controllingAddressSpace");
                PrimitiveCompareResults compareResults = new PrimitiveCompareResults(jdoGetcontrollingAddressSpace_(this), jdoGetcontrollingAddressSpace_(secondJdo));
                results.addNestedResults("controllingAddressSpace", compareResults);
            }
        }


        // Holds the parent's differences followed by this class's own in the order compared above.
        // It is empty when nothing differed.
        return results;
    }

   /** Logger. */
    private static Logger log_;
}
