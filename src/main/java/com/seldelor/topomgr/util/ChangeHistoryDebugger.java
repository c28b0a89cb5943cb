/*
 * Folds the change history of one run and then cleans up the table, through a fixed order of
 * static calls: main connects, debug streams the run's rows in id order into addEntryToMap, and
 * removeBogusEntries applies what that pass collected. All state lives in static fields. entryMap_
 * holds each top object's surviving entries in arrival order, removeMap_ holds remove entries,
 * mergedMap_ holds rows whose old value was rewritten, and bogusEntries holds the ids to delete.
 * The run's rows are only deleted or updated after debug has closed its result set, and the
 * fixed-filter deletes come last.
 */
package com.seldelor.topomgr.util;

import com.seldelor.topomgr.topobuilder.agents.ChangeEntry;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Reads one run's change history rows in id order, folds them per top object, and collects the ids
 * of rows that cancel out or are replaced. It then deletes those rows, writes the merged old value
 * to each row that a replaced row was merged into, and deletes every row of the run that matches a
 * fixed set of filters.
 */
public class ChangeHistoryDebugger
{
   /**
    * One connection serves every query and update. If init fails it stays null, and each later
    * method then throws a NullPointerException inside its own try block, which is only printed.
    */
   static Connection          conn_;
   /**
    * Set by main from the argument and read by removeUnwantedChangesInDB to bind its queries;
    * debug receives the same value as a parameter.
    */
   static long                runId;

   static void usage()
   {
      System.out.println("Usage:  ChangeHistoryDebugger <run-id>");
   }

   static void init()
   {
      try
      {
         Class.forName("org.postgresql.Driver");
         conn_ = DriverManager.getConnection("jdbc:postgresql://localhost:5432/topo?stringtype=unspecified", "build", "PASSWORD");
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   public static void main(String args[])
   {
      // Exactly one argument, the run id, is required; any other count prints usage and returns
      // before connecting.
      if (args.length != 1)
      {
         usage();
         return;
      }

      // The connection opens before the argument is parsed, so a non-numeric run id throws
      // NumberFormatException after connecting.
      init();
      runId = Long.parseLong(args[0]);
      // Order matters: debug fills the maps and the bogus set that removeBogusEntries then acts
      // on.
      debug(runId);
      removeBogusEntries();
   }

   /**
    * Holds the ids of rows to delete, as Long. Because it is a set, an id flagged twice is deleted
    * once.
    */
   static Set bogusEntries = new HashSet();

   /**
    * Flags every entry of a list by its id; used when a remove supersedes an object's pending
    * entries.
    */
   static void addToBogusList(List l)
   {
      Iterator iter = l.iterator();
      while (iter.hasNext())
      {
         ChangeEntry ce = (ChangeEntry) iter.next();
         bogusEntries.add(new Long(ce.id_));
      }
   }
   
   static void addToBogusList(long id)
   {
      bogusEntries.add(new Long(id));
   }   

   /**
    * Prints the tallies, deletes each flagged row, writes the merged old values, and applies the
    * fixed filters. HashSet iteration order is unspecified, so the deletes run in no particular id
    * order.
    */
   static void removeBogusEntries()
   {
      System.out.println("Total entries processed = "+entryCounter);
      System.out.println("  CREATED = "+createdCounter);
      System.out.println("  REMOVED = "+removedCounter);
      System.out.println("  CHANGED = "+changedCounter);
      System.out.println("  ARRAY CHANGED = "+arrayChangedCounter);
   
      Iterator iter = bogusEntries.iterator();
      while (iter.hasNext())
      {
         Long id = (Long) iter.next();
         System.out.println("Bogus = "+id);
         removeChangeInDB(id);
      }
      // Written only now, with the debug query's result set closed; a merged row that was deleted
      // as bogus after all is skipped.
      iter = mergedMap_.values().iterator();
      while (iter.hasNext())
      {
         ChangeEntry ce = (ChangeEntry) iter.next();
         if (!bogusEntries.contains(new Long(ce.id_)))
            changeOldValueInDB(ce.id_, ce.oldVal_);
      }
      // Runs last, so its filters act on the rows left after the bogus deletes and the old-value
      // updates.
      removeUnwantedChangesInDB();
   }

   /**
    * Per-type tallies of the rows read, printed by removeBogusEntries. A row with an unrecognised
    * type counts only toward entryCounter.
    */
   static long entryCounter = 0;
   static long createdCounter = 0;
   static long removedCounter = 0;
   static long changedCounter = 0;
   static long arrayChangedCounter = 0;
   
   /**
    * The first element of each list decides how later rows are handled: a created entry at index 0
    * makes later attribute and array changes of that object bogus.
    */
   static Map entryMap_ = new HashMap(13); // key = topObjId, value = List of Changes
   /**
    * Filled by remove rows that did not cancel against a create. Only findRemove reads it, and no
    * code removes its entries.
    */
   static Map removeMap_ = new HashMap(13); // key = topObjId, value = ChangeEntry
   /**
    * Keyed by the newer row's id. If that row is merged or cancelled again later, it is flagged
    * bogus and skipped when the values are written.
    */
   static Map mergedMap_ = new HashMap(13); // key = id, value = ChangeEntry with a merged old value

   /**
    * These are the values of the type column. The literal 0 in the last three queries of
    * removeUnwantedChangesInDB matches LOG_TYPE_OBJECT_CREATED.
    */
   private static final int LOG_TYPE_OBJECT_CREATED = 0;
   private static final int LOG_TYPE_OBJECT_REMOVED = 1;
   private static final int LOG_TYPE_ATTRIBUTE_CHANGED = 2;
   private static final int LOG_TYPE_ARRAY_ATTRIBUTE_CHANGED = 3;

   /**
    * Starts a new one-element list and replaces any list already stored for that object.
    */
   static void addRootEntry(long topObjId, ChangeEntry ce)
   {
      List entries = new Vector();
      entries.add(ce);
      entryMap_.put(new Long(topObjId), entries);
   }
   
   static void removeRootEntry(long topObjId)
   {
      entryMap_.remove(new Long(topObjId));
   }

   static List getRootEntry(long topObjId)
   {
      return (List)entryMap_.get(new Long(topObjId));
   }

   /**
    * Removes the first entry with the given id, by the index counted while iterating. The loop
    * breaks right after the removal, so the iterator is not advanced over the changed list. A list
    * must exist for topObjId, or l is null and iterating it throws.
    */
   static void removeEntry(long topObjId, long id)
   {
      List l = getRootEntry(topObjId);
      Iterator iter = l.iterator();
      int i = 0;
      while (iter.hasNext())
      {
         ChangeEntry ce = (ChangeEntry) iter.next();
         if (ce.id_ == id)
         {
            l.remove(i);
            break;
         }
         i++;
      }
   }

   /**
    * Appends to the object's existing list; every caller has already checked that the list is
    * non-null.
    */
   static void addEntry(long topObjId, ChangeEntry ce)
   {
      List l = getRootEntry(topObjId);
      l.add(ce);
   }

   /**
    * Tallies the row by type, wraps it in a ChangeEntry, and folds it into entryMap_, flagging the
    * ids whose rows the final history does not need. Rows must arrive in ascending id order so
    * that each row is compared only with earlier rows of the same object.
    */
   static void addEntryToMap(
      long id,
      long topObjId,
      int type,
      String attrName,
      String oldVal,
      String newVal,
      long runId,
      String parentIds,
      String parentNames)
   {
      entryCounter++;
      // An unrecognised type is only reported here. The second switch has no case for it, so such
      // a row is neither stored nor flagged and stays in the table.
      switch (type)
      {
         case LOG_TYPE_OBJECT_CREATED:
            createdCounter++;
            break;
                  
         case LOG_TYPE_OBJECT_REMOVED:
            removedCounter++;
            break;
                  
         case LOG_TYPE_ATTRIBUTE_CHANGED:
            changedCounter++;
            break;
                  
         case LOG_TYPE_ARRAY_ATTRIBUTE_CHANGED:
            arrayChangedCounter++;
            break;
         
         default:
            System.out.println("HUH????");
      }
      
      ChangeEntry ce = new ChangeEntry(
         id, 
         topObjId,
         type, 
         attrName,
         oldVal,
         newVal,
         runId,
         parentIds,
         parentNames);

      switch (type)
      {
         case LOG_TYPE_OBJECT_CREATED:
         {
            // A create starts the object's list afresh; any entries stored earlier for that object
            // are replaced without being flagged.
            addRootEntry(topObjId, ce);
            // findRemove only prints matches and changes no state.
            findRemove(ce);
            break;
         }
               
         case LOG_TYPE_OBJECT_REMOVED:
         {
            List l = getRootEntry(topObjId);
            // If the list begins with a create, the object appeared and vanished within the run,
            // so the create, every entry after it, and this remove are all flagged.
            if (l != null && l.size() > 0)
            {
               ChangeEntry firstEntry = (ChangeEntry)l.get(0);
               if (firstEntry.type_ == LOG_TYPE_OBJECT_CREATED)
               {
                  // Ignore and add entires in the list & this new one into bogus list
                  System.out.println("REMOVED overwrites everything else - and itself too! "+id);                 
                  removeRootEntry(topObjId); // should be only 1 element in this list
                  // l still refers to the list that was just taken out of the map, so its entries
                  // are flagged even though the map no longer holds them.
                  addToBogusList(l);
                  addToBogusList(id);
               }
               else
               {
                  // Ignore and add entires in the list into bogus list
                  System.out.println("REMOVED overwrites everything else! "+id);                 
                  // Earlier changes are superseded by the remove: they are flagged, and the remove
                  // alone becomes the object's list and is recorded for findRemove.
                  removeRootEntry(topObjId);
                  addToBogusList(l);
                  addRootEntry(topObjId, ce);
                  removeMap_.put(new Long(topObjId), ce);
               }
            }
            else
            {
               // No entries - everything seemed to have ben reverted?
               addRootEntry(topObjId, ce);
               removeMap_.put(new Long(topObjId), ce);
            }
            break;
         }

         case LOG_TYPE_ATTRIBUTE_CHANGED:
         {
            List l = getRootEntry(topObjId);
            if (l != null && l.size() > 0)
            {
               ChangeEntry firstEntry = (ChangeEntry)l.get(0);
               // The object was created in this run, so the attribute change is flagged and not
               // stored.
               if (firstEntry.type_ == LOG_TYPE_OBJECT_CREATED)
               {
                  // Ignore is to add into bogus list and ignore rest of processing
                  System.out.println("ATTRIBUTE_CHANGED ignore because of new object - "+id+", "+attrName);                 
                  addToBogusList(id);
                  break;
               }
               
               // The row is compared only with earlier attribute changes of the same name, and the
               // first match decides the outcome.
               Iterator iter = l.iterator();
               boolean found = false;
               while (iter.hasNext())
               {
                  ChangeEntry e = (ChangeEntry) iter.next();
                  if (e.type_ != LOG_TYPE_ATTRIBUTE_CHANGED)
                     continue;
                  
                  if (e.attrName_.equals(attrName))
                  {
                     // If the new value returns to the earlier row's old value, both rows cancel.
                     // For example, a->b and then b->a flags both and drops the earlier entry. Two
                     // null values also count as equal.
                     if ((e.oldVal_ == null && newVal == null) ||
                           (e.oldVal_ != null && e.oldVal_.equals(newVal)))
                     {
                        // Cancel everything out
                        System.out.println("ATTRIBUTE_CHANGED cancelled out - "+id+", "+attrName);                 
                        addToBogusList(e.id_);
                        addToBogusList(id);
                        removeEntry(topObjId, e.id_);
                     }
                     else
                     {
                        // Change the entry
                        System.out.println("ATTRIBUTE_CHANGED overwrited - "+id+", "+attrName);                 
                        // Merges into one entry that keeps the earliest old value; for example,
                        // a->b and then b->c gives a->c. The earlier row is flagged and leaves
                        // the list; removeBogusEntries writes the merged old value to this row.
                        ce.oldVal_ = e.oldVal_;
                        mergedMap_.put(new Long(id), ce);
                        addToBogusList(e.id_);
                        removeEntry(topObjId, e.id_);
                        // The merged entry goes to the end of the list, so later changes to the
                        // same attribute compare against it.
                        addEntry(topObjId, ce);
                     }
                     found = true;
                     break;
                  }
               }
               // With no match, this is the first change to this attribute for the object, so it
               // is appended.
               if (!found)
               {
                  addEntry(topObjId, ce);
               }
            }
            else
            {
               // No entries - so we just add
               addRootEntry(topObjId, ce);
            }
            break;
         }

         case LOG_TYPE_ARRAY_ATTRIBUTE_CHANGED:
         {
            // Rows with an unknown old or new value, or with both values null, are only reported.
            // They are neither stored nor flagged, so they stay in the table.
            if (oldVal != null && oldVal.equals("unknown"))
            {
               System.out.println("ARRAY_ATTRIBUTE_CHANGED oldVal = unknown - "+id+", "+attrName);                 
            }
            else if (newVal != null && newVal.equals("unknown"))
            {
               System.out.println("ARRAY_ATTRIBUTE_CHANGED newVal = unknown - "+id+", "+attrName);                 
            }
            else if (oldVal == null && newVal == null)
            {
               System.out.println("ARRAY_ATTRIBUTE_CHANGED both value 'null' - "+id+", "+attrName);                 
            }
            else if (oldVal == null)
            {
               // A null old value with a non-null new value is handled as adding newVal to the
               // array, as the printed messages call it.
               List l = getRootEntry(topObjId);
               if (l != null && l.size() > 0)
               {
                  ChangeEntry firstEntry = (ChangeEntry)l.get(0);
                  // The object was created in this run, so the array change is flagged and not
                  // stored.
                  if (firstEntry.type_ == LOG_TYPE_OBJECT_CREATED)
                  {
                     // Ignore is to add into bogus list and ignore rest of processing
                     System.out.println("ARRAY_ATTRIBUTE_CHANGED ignore because of new object - "+id+", "+attrName);                 
                     addToBogusList(id);
                     break;
                  }
                  
                  Iterator iter = l.iterator();
                  boolean found = false;
                  while (iter.hasNext())
                  {
                     ChangeEntry e = (ChangeEntry) iter.next();
                     if (e.type_ != LOG_TYPE_ARRAY_ATTRIBUTE_CHANGED)
                        continue;
                     
                     if (e.attrName_.equals(attrName))
                     {
                        // An earlier add of the same element with no new value in between leaves
                        // this add unstored and unflagged; its row stays in the table.
                        if (e.oldVal_ == null && e.newVal_.equals(newVal))
                        {
                           // This doesn't even make sense!!!
                           System.out.println("ARRAY_ATTRIBUTE_CHANGED doesn't make sense!!!!  adding 2 consecutive entries - "+id+", "+attrName+" = "+newVal);                 
                           found = true;
                           break;
                        } 
                        else if (e.newVal_ == null)
                        {
                           // Not sure - but we have the same element - so we throw away both
                           if (e.oldVal_.equals(newVal))
                           {
                              System.out.println("ARRAY_ATTRIBUTE_CHANGED adding something which was removed - "+id+", "+attrName+" = "+newVal);                 
                              // An earlier removal of the same element and this add cancel each
                              // other. For example, removing x and then adding x flags both rows
                              // and drops the earlier entry.
                              removeEntry(topObjId, e.id_);
                              addToBogusList(e.id_);
                              addToBogusList(id);
                              found = true;
                              break;
                           }
                        }
                     }
                  }
                  // An earlier entry for a different element of the same attribute does not match,
                  // so the row is appended.
                  if (!found)
                  {
                     addEntry(topObjId, ce);
                  }
               }
               else
               {
                  // No entries - so we just add
                  addRootEntry(topObjId, ce);
               }
            }
            else if (newVal == null)
            {
               // A null new value with a non-null old value is handled as removing oldVal from the
               // array, mirroring the add branch.
               List l = getRootEntry(topObjId);
               if (l != null && l.size() > 0)
               {
                  ChangeEntry firstEntry = (ChangeEntry)l.get(0);
                  if (firstEntry.type_ == LOG_TYPE_OBJECT_CREATED)
                  {
                     // Ignore is to add into bogus list and ignore rest of processing
                     System.out.println("ARRAY_ATTRIBUTE_CHANGED ignore because of new object - "+id+", "+attrName);                 
                     addToBogusList(id);
                     break;
                  }
                  
                  Iterator iter = l.iterator();
                  boolean found = false;
                  while (iter.hasNext())
                  {
                     ChangeEntry e = (ChangeEntry) iter.next();
                     if (e.type_ != LOG_TYPE_ARRAY_ATTRIBUTE_CHANGED)
                        continue;
                     
                     if (e.attrName_.equals(attrName))
                     {
                        // A repeated removal of the same element is neither stored nor flagged.
                        if (e.newVal_ == null && e.oldVal_.equals(oldVal))
                        {
                           // This doesn't even make sense!!!
                           System.out.println("ARRAY_ATTRIBUTE_CHANGED doesn't make sense!!!!  removing 2 consecutive entries - "+id+", "+attrName+" = "+oldVal);                 
                           found = true;
                           break;
                        } 
                        else if (e.oldVal_ == null)
                        {
                           // Not sure - but we have the same element - so we throw away both
                           if (e.newVal_.equals(oldVal))
                           {
                              System.out.println("ARRAY_ATTRIBUTE_CHANGED removing something which was added - "+id+", "+attrName+" = "+oldVal);                 
                              // Adding x and then removing x cancels both rows, which are flagged,
                              // and the earlier entry is dropped.
                              removeEntry(topObjId, e.id_);
                              addToBogusList(e.id_);
                              addToBogusList(id);
                              found = true;
                              break;
                           }
                        }
                     }
                  }
                  if (!found)
                  {
                     addEntry(topObjId, ce);
                  }
               }
               else
               {
                  // No entries - so we just add
                  addRootEntry(topObjId, ce);
               }
            }
            break;
         }
      }
   }   
   
   /**
    * Compares the new create's parent names with every recorded remove and only prints the
    * matches. The maps and the bogus set are left unchanged.
    */
   static void findRemove(ChangeEntry ce)
   {
      Iterator iter = removeMap_.keySet().iterator();
      while (iter.hasNext())
      {
          Long objId = (Long) iter.next();
          ChangeEntry re = (ChangeEntry)removeMap_.get(objId);
          System.out.println("Comparing Remove then Create - "+ re.parentNames_+", "+ce.parentNames_);
          if (re.parentNames_.equals(ce.parentNames_))
          {
             System.out.println("Found Remove then Create - "+ re.parentNames_+", "+ce.parentNames_);
          }
      }
   }

   /**
    * Streams the run's rows in ascending id order, so each row is folded after all the earlier
    * ones. Any exception stops the read, but the rows already folded stay in the static state and
    * removeBogusEntries still applies them.
    */
   static void debug(long runId)
   {

      PreparedStatement stmt = null;
      ResultSet rs = null;

      try
      {
         String sql =
            "select id, top_obj_id, type, attribute_name, old_value, new_value, parent_ids, parent_names " +
            "from topology_change_history " +
            "where run_id = " + runId +
            " order by id";
         stmt = conn_.prepareStatement(sql);
         rs = stmt.executeQuery();
         while (rs.next())
         {
            long id = rs.getLong(1);
            long topObjId = rs.getLong(2);
            int type = rs.getInt(3); 
            String attrName = rs.getString(4); 
            String oldVal = rs.getString(5); 
            String newVal = rs.getString(6); 
            String parentIds = rs.getString(7); 
            String parentNames = rs.getString(8); 
            
            addEntryToMap(id, topObjId, type, attrName, oldVal, newVal, runId, parentIds, parentNames);
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         // If preparing the statement failed, rs and stmt are still null, and the
         // NullPointerException from closing them is swallowed.
         try
         {
         rs.close();
         }
         catch (Exception ex)
         {
         }
         try
         {
         stmt.close();
         }
         catch (Exception ex)
         {
         }
      }
   }

   /**
    * Deletes one row by id. A failure is printed and the caller moves on to the next id.
    */
   static void removeChangeInDB(long id)
   {
       PreparedStatement stmt = null;
      
       try
       {
          String sql = "delete from topology_change_history where id = ?";
          stmt = conn_.prepareStatement(sql);
          // The id is bound as text. The stringtype=unspecified option of the PostgreSQL driver
          // leaves its type for the server to infer from the column.
          stmt.setString(1, ""+id);
          stmt.execute();
       }
       catch (Exception ex)
       {
          ex.printStackTrace();
       }
       finally
       {
          try
          {
          stmt.close();
          }
          catch (Exception ex)
          {
          }
       }
   }

   /**
    * Each update runs on its own, as removeChangeInDB's deletes do. A failure is printed.
    */
   static void changeOldValueInDB(long id, String oldVal)
   {
       PreparedStatement stmt = null;
      
       try
       {
          String sql = "update topology_change_history set old_value = ? where id = ?";
          stmt = conn_.prepareStatement(sql);
          stmt.setString(1, oldVal);
          stmt.setLong(2, id);
          stmt.execute();
       }
       catch (Exception ex)
       {
          ex.printStackTrace();
       }
       finally
       {
          try
          {
          stmt.close();
          }
          catch (Exception ex)
          {
          }
       }
   }
   
   /**
    * Collects the ids matched by eight fixed filters over the run, each query in its own try block
    * so that one failure does not skip the rest, and then deletes every collected id. An id
    * matched by two filters appears twice, and its second delete finds no row.
    */
   static void removeUnwantedChangesInDB()
   {
      List ids = new Vector();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
         String sql =
            "select id from topology_change_history where run_id = ? " +
            "and attribute_name = 'totalConnections' and parent_names like '%LDAPSAP%'";
         stmt = conn_.prepareStatement(sql);
         // The run id is bound as text, for the server to infer its type as in removeChangeInDB.
         stmt.setString(1, ""+runId);
         rs = stmt.executeQuery();
         while (rs.next())
         {
            long id = rs.getLong(1);
            ids.add(new Long(id));
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         try
         {
         rs.close();
         }
         catch (Exception ex)
         {
         }
         try
         {
         stmt.close();
         }
         catch (Exception ex)
         {
         }
      }
      // Reset so that this block's finally closes only what this block opened.
      stmt = null;
      rs = null;
      try
      {
         String sql =
            "select id from topology_change_history where run_id = ? " +
            "and attribute_name = 'this' and parent_names like '%IpRoute%'";
         stmt = conn_.prepareStatement(sql);
         stmt.setString(1, ""+runId);
         rs = stmt.executeQuery();
         while (rs.next())
         {
            long id = rs.getLong(1);
            ids.add(new Long(id));
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         try
         {
         rs.close();
         }
         catch (Exception ex)
         {
         }
         try
         {
         stmt.close();
         }
         catch (Exception ex)
         {
         }
      }
      stmt = null;
      rs = null;
      try
      {
         String sql =
            "select id from topology_change_history where run_id = ? " +
            "and attribute_name = 'routingTable'";
         stmt = conn_.prepareStatement(sql);
         stmt.setString(1, ""+runId);
         rs = stmt.executeQuery();
         while (rs.next())
         {
            long id = rs.getLong(1);
            ids.add(new Long(id));
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         try
         {
         rs.close();
         }
         catch (Exception ex)
         {
         }
         try
         {
         stmt.close();
         }
         catch (Exception ex)
         {
         }
      }
      stmt = null;
      rs = null;
      try
      {
         String sql =
            "select id from topology_change_history where run_id = ? " +
            "and attribute_name = 'connections' and parent_names like '%RuntimeProcess%'";
         stmt = conn_.prepareStatement(sql);
         stmt.setString(1, ""+runId);
         rs = stmt.executeQuery();
         while (rs.next())
         {
            long id = rs.getLong(1);
            ids.add(new Long(id));
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         try
         {
         rs.close();
         }
         catch (Exception ex)
         {
         }
         try
         {
         stmt.close();
         }
         catch (Exception ex)
         {
         }
      }
      stmt = null;
      rs = null;
      try
      {
         String sql =
            "select id from topology_change_history where run_id = ? " +
            "and attribute_name = 'availableSpace'";
         stmt = conn_.prepareStatement(sql);
         stmt.setString(1, ""+runId);
         rs = stmt.executeQuery();
         while (rs.next())
         {
            long id = rs.getLong(1);
            ids.add(new Long(id));
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         try
         {
         rs.close();
         }
         catch (Exception ex)
         {
         }
         try
         {
         stmt.close();
         }
         catch (Exception ex)
         {
         }
      }
      stmt = null;
      rs = null;
      try
      {
         // Type 0 is the object-created type, so this query and the next two select create rows
         // whose parent names contain the given text.
         String sql =
            "select id from topology_change_history where run_id = ? " +
            "and type = 0 and parent_names like '%RuntimeProcess%'";
         stmt = conn_.prepareStatement(sql);
         stmt.setString(1, ""+runId);
         rs = stmt.executeQuery();
         while (rs.next())
         {
            long id = rs.getLong(1);
            ids.add(new Long(id));
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         try
         {
         rs.close();
         }
         catch (Exception ex)
         {
         }
         try
         {
         stmt.close();
         }
         catch (Exception ex)
         {
         }
      }
      stmt = null;
      rs = null;
      try
      {
         String sql =
            "select id from topology_change_history where run_id = ? " +
            "and type = 0 and parent_names like '%LogicalConnection%'";
         stmt = conn_.prepareStatement(sql);
         stmt.setString(1, ""+runId);
         rs = stmt.executeQuery();
         while (rs.next())
         {
            long id = rs.getLong(1);
            ids.add(new Long(id));
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         try
         {
         rs.close();
         }
         catch (Exception ex)
         {
         }
         try
         {
         stmt.close();
         }
         catch (Exception ex)
         {
         }
      }
      stmt = null;
      rs = null;
      try
      {
         String sql =
            "select id from topology_change_history where run_id = ? " +
            "and type = 0 and parent_names like '%BindAddress%'";
         stmt = conn_.prepareStatement(sql);
         stmt.setString(1, ""+runId);
         rs = stmt.executeQuery();
         while (rs.next())
         {
            long id = rs.getLong(1);
            ids.add(new Long(id));
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         try
         {
         rs.close();
         }
         catch (Exception ex)
         {
         }
         try
         {
         stmt.close();
         }
         catch (Exception ex)
         {
         }
      }
      // The deletes run only after every select has closed its result set.
      Iterator iter = ids.iterator();
      while (iter.hasNext())
      {
         Long id = (Long) iter.next();
         removeChangeInDB(id);
      }
   }
}
