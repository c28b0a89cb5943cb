package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

public class StorageExtentJdo extends BaseJdo 
   implements PersistenceCapable, StorageExtent
{
    private static Logger log_;
   
   /**
    * Compares this storage extent with another one during a merge, records
    * each difference found, and returns the collected comparison results.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo obj,
       boolean ignoreCreated, boolean fullCompare,
       TwoDimensionalMap alreadyCompared)
   {
      // If already compared, return a set of matching results
      if (alreadyCompared.get(this, obj)!=null)
         return new ObjectCompareResults(this, obj);
      
      // Create a comparison results object for this pair 
      // of objects.
      ObjectCompareResults results = 
          new ObjectCompareResults(this, obj);
      alreadyCompared.put(this, obj, results);
      
      // Cast the object. If the cast cannot be made,
      // return at this point. This means the object is 
      // not an instance of the same class.
      StorageExtentJdo jdoObj;
      try
      {
         jdoObj = (StorageExtentJdo)obj;
      }
      catch(Exception e)
      {
         return results;
      }
      
      // Compare local attributes.
      
      
           {
               // Check is objects are both null
                if (jdoGetcontroller_(this)==null && jdoGetcontroller_(jdoObj)!=null)
                {
                   // Only the target object has a value

                   log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = controller");
                   results.addNestedResults("controller", new ObjectCompareResults(null, jdoGetcontroller_(jdoObj)));
                }
                else if (jdoGetcontroller_(this)!=null && jdoGetcontroller_(jdoObj)==null)
                {
                   // Only the source object has a value

                   log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = controller");
                   results.addNestedResults("controller", new ObjectCompareResults(jdoGetcontroller_(this), null));
                }
                else if (jdoGetcontroller_(this)!=null || jdoGetcontroller_(jdoObj)!=null)
                {
                   // Both source and target objects have values. Do a 
                   // recursive compare.

                   ObjectCompareResults nestedResults = jdoGetcontroller_(this).compareJdoForMerge(jdoGetcontroller_(jdoObj), ignoreCreated, fullCompare, alreadyCompared);
                   if (!nestedResults.isEmpty())
                      results.addNestedResults("controller", nestedResults);
                }
           }
           {
               // Check is objects are both null
                if (jdoGetrealizedBy_(this)==null && jdoGetrealizedBy_(jdoObj)!=null)
                {
                   // Only the target object has a value

                   log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = realizedBy");
                   results.addNestedResults("realizedBy", new ObjectCompareResults(null, jdoGetrealizedBy_(jdoObj)));
                }
                else if (jdoGetrealizedBy_(this)!=null && jdoGetrealizedBy_(jdoObj)==null)
                {
                   // Only the source object has a value

                   log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = realizedBy");
                   results.addNestedResults("realizedBy", new ObjectCompareResults(jdoGetrealizedBy_(this), null));
                }
                else if (jdoGetrealizedBy_(this)!=null || jdoGetrealizedBy_(jdoObj)!=null)
                {
                   // Both source and target objects have values. Do a 
                   // recursive compare.

                   ObjectCompareResults nestedResults = jdoGetrealizedBy_(this).compareJdoForMerge(jdoGetrealizedBy_(jdoObj), ignoreCreated, fullCompare, alreadyCompared);
                   if (!nestedResults.isEmpty())
                      results.addNestedResults("realizedBy", nestedResults);
                }
           }
           {
               // Check is objects are both null
                if (jdoGetblockSize_(this)!=null || jdoGetblockSize_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetblockSize_(this)==null)
                      results.addNestedResults("blockSize", new PrimitiveCompareResults(null, jdoGetblockSize_(jdoObj)));
                   else if (jdoGetblockSize_(jdoObj)==null)
                      results.addNestedResults("blockSize", new PrimitiveCompareResults(jdoGetblockSize_(this), null));
                   else if (!jdoGetblockSize_(this).equals(jdoGetblockSize_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = blockSize");
                      results.addNestedResults("blockSize", new PrimitiveCompareResults(jdoGetblockSize_(this), jdoGetblockSize_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetcapacity_(this)!=null || jdoGetcapacity_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetcapacity_(this)==null)
                      results.addNestedResults("capacity", new PrimitiveCompareResults(null, jdoGetcapacity_(jdoObj)));
                   else if (jdoGetcapacity_(jdoObj)==null)
                      results.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), null));
                   else if (!jdoGetcapacity_(this).equals(jdoGetcapacity_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = capacity");
                      results.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), jdoGetcapacity_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetname_(this)!=null || jdoGetname_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetname_(this)==null)
                      results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdoObj)));
                   else if (jdoGetname_(jdoObj)==null)
                      results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
                   else if (!jdoGetname_(this).equals(jdoGetname_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = name");
                      results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetdeviceID_(this)!=null || jdoGetdeviceID_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetdeviceID_(this)==null)
                      results.addNestedResults("deviceID", new PrimitiveCompareResults(null, jdoGetdeviceID_(jdoObj)));
                   else if (jdoGetdeviceID_(jdoObj)==null)
                      results.addNestedResults("deviceID", new PrimitiveCompareResults(jdoGetdeviceID_(this), null));
                   else if (!jdoGetdeviceID_(this).equals(jdoGetdeviceID_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = deviceID");
                      results.addNestedResults("deviceID", new PrimitiveCompareResults(jdoGetdeviceID_(this), jdoGetdeviceID_(jdoObj)));
                   }
                }
           }
           {
            ArrayCompareResults arrayResults = new ArrayCompareResults();
            Collection restore = null;
            Collection restoreJdo = null;
            
            // Get the collections, and are either empty?
                    restore = jdoGetbasedOn_(this);
                    restoreJdo = jdoGetbasedOn_(jdoObj);

            if ((restore==null || restore.size()==0) && (restoreJdo==null || restoreJdo.size()==0))
            {

               // Both collections are empty, so we do nothing.

            }
            else
            {
               // At least one of the collections contains items

               // Walk the left collection
               if (restore!=null)
               {
                   // Iterate over first collection an compare each 
                   // item to each item in the other collection.

                  Iterator i1 = restore.iterator();
                  while(i1.hasNext())
                  {
                     boolean matched = false;

                     BasedOnExtentJdo obj1 = (BasedOnExtentJdo)i1.next();

                     // Check to see if an instance of this object 
                     // exists int he other collection.

                     if (restoreJdo!=null)
                        for(Iterator i2=restoreJdo.iterator();i2.hasNext();)
                        {
                           // Get the object from the other collection.

                           BasedOnExtentJdo obj2 = (BasedOnExtentJdo)i2.next();

                           // Do a similarity compare of the 
                           // objects

                           if (obj1.similarJdo(obj2))
                           {
                              matched=true;

                              // Do a deep compare of the object. This 
                              // compare looks more deeply into the 
                              // structure.

                              ObjectCompareResults nestedResults = 
                                  obj1.compareJdoForMerge(obj2, ignoreCreated, 
                                  fullCompare, alreadyCompared);

                              // Check to see if differences were found)
                              if (!nestedResults.isEmpty())
                                 arrayResults.addNestedResultsMatch(nestedResults);

                              break;
                           }
                        }

                     // Check to see if a match of the object was found.

                     if (!matched)
                     {
                        // No match found in other array.

                         log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = basedOn, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
                     }
                  }
               }

               // Walk the right collection, reporting items that have
               // no similar item in the left collection.
               if (restoreJdo!=null)
               {
                  Iterator i2 = restoreJdo.iterator();
                  while(i2.hasNext())
                  {
                     boolean matched = false;

                     BasedOnExtentJdo obj2 = (BasedOnExtentJdo)i2.next();

                     if (restore!=null)
                        for(Iterator i1=restore.iterator();i1.hasNext();)
                        {
                           BasedOnExtentJdo obj1 = (BasedOnExtentJdo)i1.next();

                           if (obj2.similarJdo(obj1))
                           {
                              matched=true;
                              break;
                           }
                        }

                     if (!matched)
                     {
                        // No match found in other array.

                         log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = basedOn, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, obj2));
                     }
                  }
               }
                
               } // End of non-empty collections
              // Add results, if not empty
              if (!arrayResults.isEmpty())
                 results.addNestedResults("basedOn", arrayResults);
            
           }
           {
               // Check is objects are both null
                if (jdoGetvirtual_(this)!=null || jdoGetvirtual_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetvirtual_(this)==null)
                      results.addNestedResults("virtual", new PrimitiveCompareResults(null, jdoGetvirtual_(jdoObj)));
                   else if (jdoGetvirtual_(jdoObj)==null)
                      results.addNestedResults("virtual", new PrimitiveCompareResults(jdoGetvirtual_(this), null));
                   else if (!jdoGetvirtual_(this).equals(jdoGetvirtual_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = virtual");
                      results.addNestedResults("virtual", new PrimitiveCompareResults(jdoGetvirtual_(this), jdoGetvirtual_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetnumOfBlocks_(this)!=null || jdoGetnumOfBlocks_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetnumOfBlocks_(this)==null)
                      results.addNestedResults("numOfBlocks", new PrimitiveCompareResults(null, jdoGetnumOfBlocks_(jdoObj)));
                   else if (jdoGetnumOfBlocks_(jdoObj)==null)
                      results.addNestedResults("numOfBlocks", new PrimitiveCompareResults(jdoGetnumOfBlocks_(this), null));
                   else if (!jdoGetnumOfBlocks_(this).equals(jdoGetnumOfBlocks_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = numOfBlocks");
                      results.addNestedResults("numOfBlocks", new PrimitiveCompareResults(jdoGetnumOfBlocks_(this), jdoGetnumOfBlocks_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetfreeSpace_(this)!=null || jdoGetfreeSpace_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetfreeSpace_(this)==null)
                      results.addNestedResults("freeSpace", new PrimitiveCompareResults(null, jdoGetfreeSpace_(jdoObj)));
                   else if (jdoGetfreeSpace_(jdoObj)==null)
                      results.addNestedResults("freeSpace", new PrimitiveCompareResults(jdoGetfreeSpace_(this), null));
                   else if (!jdoGetfreeSpace_(this).equals(jdoGetfreeSpace_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = freeSpace");
                      results.addNestedResults("freeSpace", new PrimitiveCompareResults(jdoGetfreeSpace_(this), jdoGetfreeSpace_(jdoObj)));
                   }
                }
           }
           {
            ArrayCompareResults arrayResults = new ArrayCompareResults();
            Collection restore = null;
            Collection restoreJdo = null;
            
            // Get the collections, and are either empty?
                    restore = jdoGetroles_(this);
                    restoreJdo = jdoGetroles_(jdoObj);

            if ((restore==null || restore.size()==0) && (restoreJdo==null || restoreJdo.size()==0))
            {

               // Both collections are empty, so we do nothing.

            }
            else
            {
               // At least one of the collections contains items

               // Walk the left collection
               if (restore!=null)
               {
                   // Iterate over first collection an compare each 
                   // item to each item in the other collection.

                  Iterator i1 = restore.iterator();
                  while(i1.hasNext())
                  {
                     boolean matched = false;

                     RoleJdo obj1 = (RoleJdo)i1.next();

                     // Check to see if an instance of this object 
                     // exists int he other collection.

                     if (restoreJdo!=null)
                        for(Iterator i2=restoreJdo.iterator();i2.hasNext();)
                        {
                           // Get the object from the other collection.

                           RoleJdo obj2 = (RoleJdo)i2.next();

                           // Do a similarity compare of the 
                           // objects

                           if (obj1.similarJdo(obj2))
                           {
                              matched=true;

                              // Do a deep compare of the object. This 
                              // compare looks more deeply into the 
                              // structure.

                              ObjectCompareResults nestedResults = 
                                  obj1.compareJdoForMerge(obj2, ignoreCreated, 
                                  fullCompare, alreadyCompared);

                              // Check to see if differences were found)
                              if (!nestedResults.isEmpty())
                                 arrayResults.addNestedResultsMatch(nestedResults);

                              break;
                           }
                        }

                     // Check to see if a match of the object was found.

                     if (!matched)
                     {
                        // No match found in other array.

                         log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = roles, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
                     }
                  }
               }

               // Walk the right collection, reporting items that have
               // no similar item in the left collection.
               if (restoreJdo!=null)
               {
                  Iterator i2 = restoreJdo.iterator();
                  while(i2.hasNext())
                  {
                     boolean matched = false;

                     RoleJdo obj2 = (RoleJdo)i2.next();

                     if (restore!=null)
                        for(Iterator i1=restore.iterator();i1.hasNext();)
                        {
                           RoleJdo obj1 = (RoleJdo)i1.next();

                           if (obj2.similarJdo(obj1))
                           {
                              matched=true;
                              break;
                           }
                        }

                     if (!matched)
                     {
                        // No match found in other array.

                         log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = roles, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, obj2));
                     }
                  }
               }
                
               } // End of non-empty collections
              // Add results, if not empty
              if (!arrayResults.isEmpty())
                 results.addNestedResults("roles", arrayResults);
            
           }
           {
               // Check is objects are both null
                if (jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetmanagedSystemName_(this)==null)
                      results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdoObj)));
                   else if (jdoGetmanagedSystemName_(jdoObj)==null)
                      results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                   else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = managedSystemName");
                      results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetextendedAttributes_(this)!=null || jdoGetextendedAttributes_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetextendedAttributes_(this)==null)
                      results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdoObj)));
                   else if (jdoGetextendedAttributes_(jdoObj)==null)
                      results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
                   else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = extendedAttributes");
                      results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetbidiFlag_(this)==null)
                      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdoObj)));
                   else if (jdoGetbidiFlag_(jdoObj)==null)
                      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                   else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = bidiFlag");
                      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetlastModifiedBy_(this)==null)
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdoObj)));
                   else if (jdoGetlastModifiedBy_(jdoObj)==null)
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                   else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = lastModifiedBy");
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetdescription_(this)!=null || jdoGetdescription_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetdescription_(this)==null)
                      results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdoObj)));
                   else if (jdoGetdescription_(jdoObj)==null)
                      results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                   else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = description");
                      results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetcmdbSource_(this)==null)
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdoObj)));
                   else if (jdoGetcmdbSource_(jdoObj)==null)
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
                   else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = cmdbSource");
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetcreatedBy_(this)==null)
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdoObj)));
                   else if (jdoGetcreatedBy_(jdoObj)==null)
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                   else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = createdBy");
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetguid_(this)!=null || jdoGetguid_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetguid_(this)==null)
                      results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdoObj)));
                   else if (jdoGetguid_(jdoObj)==null)
                      results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                   else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = guid");
                      results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetadminState_(this)!=null || jdoGetadminState_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetadminState_(this)==null)
                      results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdoObj)));
                   else if (jdoGetadminState_(jdoObj)==null)
                      results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                   else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = adminState");
                      results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetsourceToken_(this)==null)
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdoObj)));
                   else if (jdoGetsourceToken_(jdoObj)==null)
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                   else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = sourceToken");
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetlabel_(this)!=null || jdoGetlabel_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetlabel_(this)==null)
                      results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdoObj)));
                   else if (jdoGetlabel_(jdoObj)==null)
                      results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                   else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = label");
                      results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetbidiFormat_(this)==null)
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdoObj)));
                   else if (jdoGetbidiFormat_(jdoObj)==null)
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                   else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = bidiFormat");
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetlastModifiedTime_(this)==null)
                      results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdoObj)));
                   else if (jdoGetlastModifiedTime_(jdoObj)==null)
                      results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                   else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = lastModifiedTime");
                      results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdoObj)));
                   }
                }
           }
  

      return results;
   }
}
