/*
 * Hands each jar that ExtensionDirScanner.load finds under the extensions/deployed directory of
 * the com.seldelor.home property to ClassPathHacker.addFile, and returns early if the list is
 * null.
 */
package com.ibm.cdb.topomgr.extension.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ClassPathHacker;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class ExtensionClassPath
   {
   private static Logger log_ = LogFactory.getLogger(ExtensionClassPath.class);
      
   public static void init()
      {
      String dirName = System.getProperty("com.seldelor.home") + "/extensions/deployed";
      List files = ExtensionDirScanner.load(dirName, "jar");
      if (files == null) return;
      Iterator iter = files.iterator();
      while(iter.hasNext())
         {
         // The try sits inside the loop, so a failure on one file is logged and the remaining
         // files are still handled.
         try
            {
            File f = (File)iter.next();
            ClassPathHacker.addFile(f);
            }
         catch (Exception ex)
            {
            log_.error("Unexpected exception", ex);
            }         
         }         
      }
   }
