/*
 * Opens a database connection using the driver, URL, user and password read from runtime
 * configuration properties, then closes it again. dumpLog prints each audit entry's class and
 * time, the class and display name of each object in its parent chain, and, for attribute changes,
 * the attribute name with its old and new values.
 */
package com.seldelor.topomgr.util;

import com.seldelor.topomgr.control.TopologyManagerRuntimeConfig;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Time;
import java.util.Iterator;
import java.util.List;

public class ChangeHistoryTool
{
   static Connection conn_;
   
   static void usage()
   {
      System.out.println("Usage:  ChangeHistoryTool");
   }

   static void init()
   {
      try
      {
         // The driver class is loaded by the name given in configuration before connecting.
         Class.forName(TopologyManagerRuntimeConfig.getProperty("com.seldelor.topomgr.db.driver"));
         conn_ = DriverManager.getConnection(
            TopologyManagerRuntimeConfig.getProperty("com.seldelor.topomgr.db.url"), 
            TopologyManagerRuntimeConfig.getProperty("com.seldelor.topomgr.db.user"),
            TopologyManagerRuntimeConfig.getProperty("com.seldelor.topomgr.db.password"));
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }
   
   public static void main(String args[])
   {
      // Zero arguments or one argument both lead to the same init; more than one prints usage and
      // returns.
      if (args.length == 0)
      {
         init();
      }
      else if (args.length != 1)
      {
         usage();
         return;
      }
      else
      {
         init();
      }
      // conn_ is still null if init failed, so it is closed only when the connection was opened.
      if (conn_ != null)
      {
         try
         {
            conn_.close();
         }
         catch (SQLException e)
         {
            e.printStackTrace();
         }
      }
   }

   static void dumpLog(List log)
   {
      Iterator iter = log.iterator();
      while (iter.hasNext())
      {
         AuditEntry ae = (AuditEntry)iter.next();
         System.out.println("");
         // getTime is wrapped in java.sql.Time, whose string form shows only the time of day.
         System.out.println(ae.getClass()+" at "+new Time(ae.getTime())+":");
         List objRefs = ae.getParentChain();
         Iterator iter2 = objRefs.iterator();
         while (iter2.hasNext())
         {
            ObjectReference ref = (ObjectReference)iter2.next();
            System.out.println(ref.getClsName()+":"+ref.getDisplayName());
         }
         if (ae instanceof AttributeChanged)
         {
            AttributeChanged attrChg = (AttributeChanged) ae;
            System.out.println(attrChg.getAttributeName()+" : "+"oldValue = "+
               attrChg.getOldValue()+", newValue = "+attrChg.getNewValue());
         }
      }
   }
}
