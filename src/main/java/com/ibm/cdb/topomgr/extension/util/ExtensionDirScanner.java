package com.ibm.cdb.topomgr.extension.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the files of one extension directory that end with a given extension.
 */
public class ExtensionDirScanner
   {
   /**
    * Returns the files in dirName whose names end with "." + ext, sorted by name, or null when
    * the directory does not exist or holds no such file.
    */
   public static List load(String dirName, String ext)
      {
      File[] entries = new File(dirName).listFiles();
      if (entries == null) return null;
      Arrays.sort(entries);
      String suffix = "." + ext;
      List files = new ArrayList();
      for (int i = 0; i < entries.length; i++)
         {
         if (entries[i].isFile() && entries[i].getName().endsWith(suffix))
            {
            files.add(entries[i]);
            }
         }
      return files.isEmpty() ? null : files;
      }
   }
