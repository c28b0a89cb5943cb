package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Citrix application whose compareJdo walks its own simple fields, its three
 * collections (citrixGroups, servers, users) and its references (appFolder, citrixFarm,
 * primaryOwner).
 */
public class CitrixApplicationJdo extends SoftwareModuleJdo implements CitrixApplication, PersistenceCapable {
   private static Logger log_;
   
   /**
    * Compares this application with o field by field and returns one result tree with nested
    * entries keyed by field name. Inherited fields come from super; the fields below are added
    * only when both sides differ. includeDynamic and includeDeep are not read in this method. They
    * are only passed on to super and to the nested compareJdo calls, so every field listed here is
    * compared whatever the flags say.
    */
   @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // If this and o are already in the reference map, this is a circular reference
      // and the pair is not compared again.
      if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }
      
      // super runs first so inherited fields are always in the result, even when o turns out not
      // to be a CitrixApplicationJdo and the method returns early below.
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
      
      // obj is set only by the cast below. Every field access after the try block reads through
      // it.
      CitrixApplicationJdo obj = null;
      try {
         // This will cause a class cast exception if the other obj is not of this type,
         // it'll get caught in the catch and we'll return what we have now, which is
         // the super's compareJdo since there was no deep comparison yet.
         obj = (CitrixApplicationJdo)o;
      } catch (Exception e) {
         // Only the inherited fields have been compared at this point, so the result holds no
         // entries for the fields of this class.
         return results;
      }
      
      ////////////// distinguishedName //////////////
      if (jdoGetdistinguishedName_(this) != null || jdoGetdistinguishedName_(obj) != null) {
         // The one-sided null branches record a result without a debug line. Only differing
         // non-null values are logged, so the log alone does not show every difference.
         if (jdoGetdistinguishedName_(this) == null) {
            // The key string equals the field name in the section header. Every branch of this
            // field uses the same key, so a caller sees one entry per field whichever case
            // applied.
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, jdoGetdistinguishedName_(obj)));         
         } else if (jdoGetdistinguishedName_(obj) == null) {
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), null));         
         } else if (!jdoGetdistinguishedName_(this).equals(jdoGetdistinguishedName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = distinguishedName");
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), jdoGetdistinguishedName_(obj)));         
         }
      } 

      ////////////// citrixGroups //////////////
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection c1 = jdoGetcitrixGroups_(this);
      Collection c2 = jdoGetcitrixGroups_(obj);
      // Null and empty collections are treated alike. When both sides are null or empty the whole
      // block is skipped and nothing is reported for the field. When one side is null and the
      // other has elements, every element of the non-null side comes out as one-sided.
      if ((c1 != null && c1.size() != 0) || (c2 != null && c2.size() != 0)) {
         if (c1 != null) {
            Iterator iter = c1.iterator();
            while (iter.hasNext()) {
               // This cast lies outside the try block above, so an element that is not a
               // CitrixGroupJdo throws ClassCastException out of the method rather than ending the
               // comparison quietly.
               CitrixGroupJdo jdo = (CitrixGroupJdo) iter.next();
               // Matching does not count occurrences. Two left elements similar to the same right
               // element both match it. On the right side, an element counts as found if any left
               // element is similar to it, so left {a, a2} against right {a} reports nothing
               // missing.
               boolean found = false;
               
               if (c2 != null) {
                  Iterator iter2 = c2.iterator();
                  while (iter2.hasNext()) {
                     CitrixGroupJdo jdo2 = (CitrixGroupJdo) iter2.next();
                     // similarJdo decides whether two elements stand for the same thing.
                     // compareJdo then reports how their fields differ, which may be nothing.
                     if (jdo.similarJdo(jdo2)) {
                        ObjectCompareResults r = jdo.compareJdo(jdo2, includeDynamic, includeDeep, refMap); 
                        // An empty nested result is dropped so that fully matching elements leave
                        // arrayCmp empty and the field is not reported at all.
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        }
                        found = true;
                        break;
                     }
                  }
               }
   
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixGroups, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
               }
            }
         }
         // The second pass only looks for right elements that have no similar partner on the left.
         // Matched pairs were already compared in the first pass, so comparing them again here
         // would add duplicate match entries.
         if (c2 != null) {
            Iterator iter = c2.iterator();
            while (iter.hasNext()) {
               CitrixGroupJdo jdo = (CitrixGroupJdo) iter.next();
               boolean found = false;
               
               if (c1 != null) {
                  Iterator iter2 = c1.iterator();
                  while (iter2.hasNext()) {
                     CitrixGroupJdo jdo2 = (CitrixGroupJdo) iter2.next();
                     if (jdo.similarJdo(jdo2)) {
                        found = true;
                        break;
                     }
                  }
               }
               
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixGroups, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo));
               }
            }
         }
      }
      // The collection is attached under its field name only when at least one match, left-only or
      // right-only entry was collected.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("citrixGroups", arrayCmp);         
      }

      ////////////// defaultWindowColor //////////////
      if (jdoGetdefaultWindowColor_(this) != null || jdoGetdefaultWindowColor_(obj) != null) {
         // defaultWindowColor is compared with equals. Two values that differ only in a way equals
         // treats as unequal are reported as a difference.
         if (jdoGetdefaultWindowColor_(this) == null) {
            results.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(null, jdoGetdefaultWindowColor_(obj)));         
         } else if (jdoGetdefaultWindowColor_(obj) == null) {
            results.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(jdoGetdefaultWindowColor_(this), null));         
         } else if (!jdoGetdefaultWindowColor_(this).equals(jdoGetdefaultWindowColor_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowColor");
            results.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(jdoGetdefaultWindowColor_(this), jdoGetdefaultWindowColor_(obj)));         
         }
      } 

      ////////////// defaultWindowHeight //////////////
      if (jdoGetdefaultWindowHeight_(this) != null || jdoGetdefaultWindowHeight_(obj) != null) {
         if (jdoGetdefaultWindowHeight_(this) == null) {
            results.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(null, jdoGetdefaultWindowHeight_(obj)));         
         } else if (jdoGetdefaultWindowHeight_(obj) == null) {
            results.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(jdoGetdefaultWindowHeight_(this), null));         
         } else if (!jdoGetdefaultWindowHeight_(this).equals(jdoGetdefaultWindowHeight_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowHeight");
            results.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(jdoGetdefaultWindowHeight_(this), jdoGetdefaultWindowHeight_(obj)));         
         }
      } 

      ////////////// servers //////////////
      arrayCmp = new ArrayCompareResults();
      // c1 and c2 are reused from the previous collection and are overwritten here before any use.
      c1 = jdoGetservers_(this);
      c2 = jdoGetservers_(obj);
      if ((c1 != null && c1.size() != 0) || (c2 != null && c2.size() != 0)) {
         if (c1 != null) {
            Iterator iter = c1.iterator();
            while (iter.hasNext()) {
               // Elements of servers must be CitrixServerJdo. Any other element type throws
               // ClassCastException out of this method.
               CitrixServerJdo jdo = (CitrixServerJdo) iter.next();
               boolean found = false;
               
               if (c2 != null) {
                  Iterator iter2 = c2.iterator();
                  while (iter2.hasNext()) {
                     CitrixServerJdo jdo2 = (CitrixServerJdo) iter2.next();
                     // Only the first similar right element is taken; later similar ones on the
                     // right are not compared with this left element.
                     if (jdo.similarJdo(jdo2)) {
                        ObjectCompareResults r = jdo.compareJdo(jdo2, includeDynamic, includeDeep, refMap); 
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        }
                        found = true;
                        break;
                     }
                  }
               }
   
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = servers, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
               }
            }
         }
         // Right-only pass for servers. It does no deep comparison, for the same reason as the
         // second pass for citrixGroups.
         if (c2 != null) {
            Iterator iter = c2.iterator();
            while (iter.hasNext()) {
               CitrixServerJdo jdo = (CitrixServerJdo) iter.next();
               boolean found = false;
               
               if (c1 != null) {
                  Iterator iter2 = c1.iterator();
                  while (iter2.hasNext()) {
                     CitrixServerJdo jdo2 = (CitrixServerJdo) iter2.next();
                     if (jdo.similarJdo(jdo2)) {
                        found = true;
                        break;
                     }
                  }
               }
               
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = servers, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo));
               }
            }
         }
      }
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("servers", arrayCmp);         
      }

      ////////////// enableApp //////////////
      if (jdoGetenableApp_(this) != null || jdoGetenableApp_(obj) != null) {
         if (jdoGetenableApp_(this) == null) {
            results.addNestedResults("enableApp", new PrimitiveCompareResults(null, jdoGetenableApp_(obj)));         
         } else if (jdoGetenableApp_(obj) == null) {
            results.addNestedResults("enableApp", new PrimitiveCompareResults(jdoGetenableApp_(this), null));         
         } else if (!jdoGetenableApp_(this).equals(jdoGetenableApp_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = enableApp");
            results.addNestedResults("enableApp", new PrimitiveCompareResults(jdoGetenableApp_(this), jdoGetenableApp_(obj)));         
         }
      } 

      ////////////// desktopIntegrate //////////////
      if (jdoGetdesktopIntegrate_(this) != null || jdoGetdesktopIntegrate_(obj) != null) {
         if (jdoGetdesktopIntegrate_(this) == null) {
            results.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(null, jdoGetdesktopIntegrate_(obj)));         
         } else if (jdoGetdesktopIntegrate_(obj) == null) {
            results.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(jdoGetdesktopIntegrate_(this), null));         
         } else if (!jdoGetdesktopIntegrate_(this).equals(jdoGetdesktopIntegrate_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = desktopIntegrate");
            results.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(jdoGetdesktopIntegrate_(this), jdoGetdesktopIntegrate_(obj)));         
         }
      } 

      ////////////// appFolder //////////////
      if (jdoGetappFolder_(this) == null && jdoGetappFolder_(obj) != null) {
         // The same debug message is written for both one-sided cases, so it does not say which
         // side is null.
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = appFolder");
         results.addNestedResults("appFolder", new ObjectCompareResults(null, jdoGetappFolder_(obj)));
      } else if (jdoGetappFolder_(this) != null && jdoGetappFolder_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = appFolder");
         results.addNestedResults("appFolder", new ObjectCompareResults(jdoGetappFolder_(this), null));
      } else if (jdoGetappFolder_(this) != null || jdoGetappFolder_(obj) != null) {
         // The same refMap is passed down so a reference that leads back to an object pair already
         // being compared stops at the circular-reference check instead of recursing without end.
         ObjectCompareResults r = jdoGetappFolder_(this).compareJdo(jdoGetappFolder_(obj), includeDynamic, includeDeep, refMap); 
         if (!r.isEmpty()) {
            results.addNestedResults("appFolder", r);
         }                     
      }

      ////////////// readOnly //////////////
      if (jdoGetreadOnly_(this) != null || jdoGetreadOnly_(obj) != null) {
         if (jdoGetreadOnly_(this) == null) {
            results.addNestedResults("readOnly", new PrimitiveCompareResults(null, jdoGetreadOnly_(obj)));         
         } else if (jdoGetreadOnly_(obj) == null) {
            results.addNestedResults("readOnly", new PrimitiveCompareResults(jdoGetreadOnly_(this), null));         
         } else if (!jdoGetreadOnly_(this).equals(jdoGetreadOnly_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = readOnly");
            results.addNestedResults("readOnly", new PrimitiveCompareResults(jdoGetreadOnly_(this), jdoGetreadOnly_(obj)));         
         }
      } 

      ////////////// defaultWindowType //////////////
      if (jdoGetdefaultWindowType_(this) != null || jdoGetdefaultWindowType_(obj) != null) {
         if (jdoGetdefaultWindowType_(this) == null) {
            results.addNestedResults("defaultWindowType", new PrimitiveCompareResults(null, jdoGetdefaultWindowType_(obj)));         
         } else if (jdoGetdefaultWindowType_(obj) == null) {
            results.addNestedResults("defaultWindowType", new PrimitiveCompareResults(jdoGetdefaultWindowType_(this), null));         
         } else if (!jdoGetdefaultWindowType_(this).equals(jdoGetdefaultWindowType_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowType");
            results.addNestedResults("defaultWindowType", new PrimitiveCompareResults(jdoGetdefaultWindowType_(this), jdoGetdefaultWindowType_(obj)));         
         }
      } 

      ////////////// defaultWindowWidth //////////////
      if (jdoGetdefaultWindowWidth_(this) != null || jdoGetdefaultWindowWidth_(obj) != null) {
         if (jdoGetdefaultWindowWidth_(this) == null) {
            results.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(null, jdoGetdefaultWindowWidth_(obj)));         
         } else if (jdoGetdefaultWindowWidth_(obj) == null) {
            results.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(jdoGetdefaultWindowWidth_(this), null));         
         } else if (!jdoGetdefaultWindowWidth_(this).equals(jdoGetdefaultWindowWidth_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowWidth");
            results.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(jdoGetdefaultWindowWidth_(this), jdoGetdefaultWindowWidth_(obj)));         
         }
      } 

      ////////////// defaultInitProg //////////////
      if (jdoGetdefaultInitProg_(this) != null || jdoGetdefaultInitProg_(obj) != null) {
         if (jdoGetdefaultInitProg_(this) == null) {
            results.addNestedResults("defaultInitProg", new PrimitiveCompareResults(null, jdoGetdefaultInitProg_(obj)));         
         } else if (jdoGetdefaultInitProg_(obj) == null) {
            results.addNestedResults("defaultInitProg", new PrimitiveCompareResults(jdoGetdefaultInitProg_(this), null));         
         } else if (!jdoGetdefaultInitProg_(this).equals(jdoGetdefaultInitProg_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultInitProg");
            results.addNestedResults("defaultInitProg", new PrimitiveCompareResults(jdoGetdefaultInitProg_(this), jdoGetdefaultInitProg_(obj)));         
         }
      } 

      ////////////// defaultEncryption //////////////
      if (jdoGetdefaultEncryption_(this) != null || jdoGetdefaultEncryption_(obj) != null) {
         if (jdoGetdefaultEncryption_(this) == null) {
            results.addNestedResults("defaultEncryption", new PrimitiveCompareResults(null, jdoGetdefaultEncryption_(obj)));         
         } else if (jdoGetdefaultEncryption_(obj) == null) {
            results.addNestedResults("defaultEncryption", new PrimitiveCompareResults(jdoGetdefaultEncryption_(this), null));         
         } else if (!jdoGetdefaultEncryption_(this).equals(jdoGetdefaultEncryption_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultEncryption");
            results.addNestedResults("defaultEncryption", new PrimitiveCompareResults(jdoGetdefaultEncryption_(this), jdoGetdefaultEncryption_(obj)));         
         }
      } 

      ////////////// publishingFlags //////////////
      if (jdoGetpublishingFlags_(this) != null || jdoGetpublishingFlags_(obj) != null) {
         if (jdoGetpublishingFlags_(this) == null) {
            results.addNestedResults("publishingFlags", new PrimitiveCompareResults(null, jdoGetpublishingFlags_(obj)));         
         } else if (jdoGetpublishingFlags_(obj) == null) {
            results.addNestedResults("publishingFlags", new PrimitiveCompareResults(jdoGetpublishingFlags_(this), null));         
         } else if (!jdoGetpublishingFlags_(this).equals(jdoGetpublishingFlags_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = publishingFlags");
            results.addNestedResults("publishingFlags", new PrimitiveCompareResults(jdoGetpublishingFlags_(this), jdoGetpublishingFlags_(obj)));         
         }
      } 

      ////////////// PNFolder //////////////
      if (jdoGetPNFolder_(this) != null || jdoGetPNFolder_(obj) != null) {
         if (jdoGetPNFolder_(this) == null) {
            results.addNestedResults("PNFolder", new PrimitiveCompareResults(null, jdoGetPNFolder_(obj)));         
         } else if (jdoGetPNFolder_(obj) == null) {
            results.addNestedResults("PNFolder", new PrimitiveCompareResults(jdoGetPNFolder_(this), null));         
         } else if (!jdoGetPNFolder_(this).equals(jdoGetPNFolder_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = PNFolder");
            results.addNestedResults("PNFolder", new PrimitiveCompareResults(jdoGetPNFolder_(this), jdoGetPNFolder_(obj)));         
         }
      } 

      ////////////// defaultWorkDir //////////////
      if (jdoGetdefaultWorkDir_(this) != null || jdoGetdefaultWorkDir_(obj) != null) {
         if (jdoGetdefaultWorkDir_(this) == null) {
            results.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(null, jdoGetdefaultWorkDir_(obj)));         
         } else if (jdoGetdefaultWorkDir_(obj) == null) {
            results.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(jdoGetdefaultWorkDir_(this), null));         
         } else if (!jdoGetdefaultWorkDir_(this).equals(jdoGetdefaultWorkDir_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWorkDir");
            results.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(jdoGetdefaultWorkDir_(this), jdoGetdefaultWorkDir_(obj)));         
         }
      } 

      ////////////// citrixFarm //////////////
      if (jdoGetcitrixFarm_(this) == null && jdoGetcitrixFarm_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixFarm");
         results.addNestedResults("citrixFarm", new ObjectCompareResults(null, jdoGetcitrixFarm_(obj)));
      } else if (jdoGetcitrixFarm_(this) != null && jdoGetcitrixFarm_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixFarm");
         results.addNestedResults("citrixFarm", new ObjectCompareResults(jdoGetcitrixFarm_(this), null));
      } else if (jdoGetcitrixFarm_(this) != null || jdoGetcitrixFarm_(obj) != null) {
         // The call is reached only when both farms are non-null, following the same reasoning as
         // appFolder.
         ObjectCompareResults r = jdoGetcitrixFarm_(this).compareJdo(jdoGetcitrixFarm_(obj), includeDynamic, includeDeep, refMap); 
         // A recursive comparison that finds nothing is not attached, so an unchanged farm leaves
         // no entry.
         if (!r.isEmpty()) {
            results.addNestedResults("citrixFarm", r);
         }                     
      }

      ////////////// MFAttributes //////////////
      if (jdoGetMFAttributes_(this) != null || jdoGetMFAttributes_(obj) != null) {
         if (jdoGetMFAttributes_(this) == null) {
            results.addNestedResults("MFAttributes", new PrimitiveCompareResults(null, jdoGetMFAttributes_(obj)));         
         } else if (jdoGetMFAttributes_(obj) == null) {
            results.addNestedResults("MFAttributes", new PrimitiveCompareResults(jdoGetMFAttributes_(this), null));         
         } else if (!jdoGetMFAttributes_(this).equals(jdoGetMFAttributes_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = MFAttributes");
            results.addNestedResults("MFAttributes", new PrimitiveCompareResults(jdoGetMFAttributes_(this), jdoGetMFAttributes_(obj)));         
         }
      } 

      ////////////// PNAttributes //////////////
      if (jdoGetPNAttributes_(this) != null || jdoGetPNAttributes_(obj) != null) {
         if (jdoGetPNAttributes_(this) == null) {
            results.addNestedResults("PNAttributes", new PrimitiveCompareResults(null, jdoGetPNAttributes_(obj)));         
         } else if (jdoGetPNAttributes_(obj) == null) {
            results.addNestedResults("PNAttributes", new PrimitiveCompareResults(jdoGetPNAttributes_(this), null));         
         } else if (!jdoGetPNAttributes_(this).equals(jdoGetPNAttributes_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = PNAttributes");
            results.addNestedResults("PNAttributes", new PrimitiveCompareResults(jdoGetPNAttributes_(this), jdoGetPNAttributes_(obj)));         
         }
      } 

      ////////////// applicationID //////////////
      if (jdoGetapplicationID_(this) != null || jdoGetapplicationID_(obj) != null) {
         if (jdoGetapplicationID_(this) == null) {
            results.addNestedResults("applicationID", new PrimitiveCompareResults(null, jdoGetapplicationID_(obj)));         
         } else if (jdoGetapplicationID_(obj) == null) {
            results.addNestedResults("applicationID", new PrimitiveCompareResults(jdoGetapplicationID_(this), null));         
         } else if (!jdoGetapplicationID_(this).equals(jdoGetapplicationID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = applicationID");
            results.addNestedResults("applicationID", new PrimitiveCompareResults(jdoGetapplicationID_(this), jdoGetapplicationID_(obj)));         
         }
      } 

      ////////////// browserName //////////////
      if (jdoGetbrowserName_(this) != null || jdoGetbrowserName_(obj) != null) {
         if (jdoGetbrowserName_(this) == null) {
            results.addNestedResults("browserName", new PrimitiveCompareResults(null, jdoGetbrowserName_(obj)));         
         } else if (jdoGetbrowserName_(obj) == null) {
            results.addNestedResults("browserName", new PrimitiveCompareResults(jdoGetbrowserName_(this), null));         
         } else if (!jdoGetbrowserName_(this).equals(jdoGetbrowserName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = browserName");
            results.addNestedResults("browserName", new PrimitiveCompareResults(jdoGetbrowserName_(this), jdoGetbrowserName_(obj)));         
         }
      } 

      ////////////// defaultSoundType //////////////
      if (jdoGetdefaultSoundType_(this) != null || jdoGetdefaultSoundType_(obj) != null) {
         if (jdoGetdefaultSoundType_(this) == null) {
            results.addNestedResults("defaultSoundType", new PrimitiveCompareResults(null, jdoGetdefaultSoundType_(obj)));         
         } else if (jdoGetdefaultSoundType_(obj) == null) {
            results.addNestedResults("defaultSoundType", new PrimitiveCompareResults(jdoGetdefaultSoundType_(this), null));         
         } else if (!jdoGetdefaultSoundType_(this).equals(jdoGetdefaultSoundType_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultSoundType");
            results.addNestedResults("defaultSoundType", new PrimitiveCompareResults(jdoGetdefaultSoundType_(this), jdoGetdefaultSoundType_(obj)));         
         }
      } 

      ////////////// defaultWindowScale //////////////
      if (jdoGetdefaultWindowScale_(this) != null || jdoGetdefaultWindowScale_(obj) != null) {
         if (jdoGetdefaultWindowScale_(this) == null) {
            results.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(null, jdoGetdefaultWindowScale_(obj)));         
         } else if (jdoGetdefaultWindowScale_(obj) == null) {
            results.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(jdoGetdefaultWindowScale_(this), null));         
         } else if (!jdoGetdefaultWindowScale_(this).equals(jdoGetdefaultWindowScale_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowScale");
            results.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(jdoGetdefaultWindowScale_(this), jdoGetdefaultWindowScale_(obj)));         
         }
      } 

      ////////////// users //////////////
      arrayCmp = new ArrayCompareResults();
      c1 = jdoGetusers_(this);
      c2 = jdoGetusers_(obj);
      if ((c1 != null && c1.size() != 0) || (c2 != null && c2.size() != 0)) {
         if (c1 != null) {
            Iterator iter = c1.iterator();
            while (iter.hasNext()) {
               // Elements of users must be CitrixUserJdo. Any other element type throws
               // ClassCastException out of this method.
               CitrixUserJdo jdo = (CitrixUserJdo) iter.next();
               boolean found = false;
               
               if (c2 != null) {
                  Iterator iter2 = c2.iterator();
                  while (iter2.hasNext()) {
                     CitrixUserJdo jdo2 = (CitrixUserJdo) iter2.next();
                     if (jdo.similarJdo(jdo2)) {
                        ObjectCompareResults r = jdo.compareJdo(jdo2, includeDynamic, includeDeep, refMap); 
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        }
                        found = true;
                        break;
                     }
                  }
               }
   
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = users, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
               }
            }
         }
         // Right-only pass for users. Matched users were compared in the first pass, and only
         // unmatched ones are added here.
         if (c2 != null) {
            Iterator iter = c2.iterator();
            while (iter.hasNext()) {
               CitrixUserJdo jdo = (CitrixUserJdo) iter.next();
               boolean found = false;
               
               if (c1 != null) {
                  Iterator iter2 = c1.iterator();
                  while (iter2.hasNext()) {
                     CitrixUserJdo jdo2 = (CitrixUserJdo) iter2.next();
                     if (jdo.similarJdo(jdo2)) {
                        found = true;
                        break;
                     }
                  }
               }
               
               if (!found) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = users, right missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo));
               }
            }
         }
      }
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("users", arrayCmp);         
      }

      ////////////// release //////////////
      if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
         if (jdoGetrelease_(this) == null) {
            results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(obj)));         
         } else if (jdoGetrelease_(obj) == null) {
            results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));         
         } else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = release");
            results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));         
         }
      } 

      ////////////// majorVersion //////////////
      if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null) {
         if (jdoGetmajorVersion_(this) == null) {
            results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));         
         } else if (jdoGetmajorVersion_(obj) == null) {
            results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));         
         } else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = majorVersion");
            results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));         
         }
      } 

      ////////////// level //////////////
      if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
         if (jdoGetlevel_(this) == null) {
            results.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(obj)));         
         } else if (jdoGetlevel_(obj) == null) {
            results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));         
         } else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = level");
            results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));         
         }
      } 

      ////////////// buildLevel //////////////
      if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(obj) != null) {
         if (jdoGetbuildLevel_(this) == null) {
            results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));         
         } else if (jdoGetbuildLevel_(obj) == null) {
            results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));         
         } else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = buildLevel");
            results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));         
         }
      } 

      ////////////// versionString //////////////
      if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null) {
         if (jdoGetversionString_(this) == null) {
            results.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(obj)));         
         } else if (jdoGetversionString_(obj) == null) {
            results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));         
         } else if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = versionString");
            results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));         
         }
      } 

      ////////////// modifier //////////////
      if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
         if (jdoGetmodifier_(this) == null) {
            results.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));         
         } else if (jdoGetmodifier_(obj) == null) {
            results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));         
         } else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = modifier");
            results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));         
         }
      } 

      ////////////// configLastUpdate //////////////
      if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null) {
         if (jdoGetconfigLastUpdate_(this) == null) {
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));         
         } else if (jdoGetconfigLastUpdate_(obj) == null) {
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));         
         } else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = configLastUpdate");
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));         
         }
      } 

      ////////////// assetTag //////////////
      if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
         if (jdoGetassetTag_(this) == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));         
         } else if (jdoGetassetTag_(obj) == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));         
         } else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = assetTag");
            results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));         
         }
      } 

      ////////////// lifecycleState //////////////
      if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
         if (jdoGetlifecycleState_(this) == null) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));         
         } else if (jdoGetlifecycleState_(obj) == null) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));         
         } else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));         
         }
      } 

      ////////////// lastAuditTime //////////////
      if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
         if (jdoGetlastAuditTime_(this) == null) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));         
         } else if (jdoGetlastAuditTime_(obj) == null) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));         
         } else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));         
         }
      } 

      ////////////// assetID //////////////
      if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
         if (jdoGetassetID_(this) == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));         
         } else if (jdoGetassetID_(obj) == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));         
         } else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = assetID");
            results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));         
         }
      } 

      ////////////// CICategory //////////////
      if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
         if (jdoGetCICategory_(this) == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));         
         } else if (jdoGetCICategory_(obj) == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));         
         } else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = CICategory");
            results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));         
         }
      } 

      ////////////// lastLifecycleStateTime //////////////
      if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
         if (jdoGetlastLifecycleStateTime_(this) == null) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));         
         } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));         
         } else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));         
         }
      } 

      ////////////// primaryOwner //////////////
      if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
      } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
      } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
         // Both owners are non-null here. The shared refMap lets an owner that refers back into
         // this object graph end at the circular-reference check.
         ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap); 
         if (!r.isEmpty()) {
            results.addNestedResults("primaryOwner", r);
         }                     
      }

      ////////////// lastAuditState //////////////
      if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
         if (jdoGetlastAuditState_(this) == null) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));         
         } else if (jdoGetlastAuditState_(obj) == null) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));         
         } else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));         
         }
      } 

      // Every field has been visited by now. The returned tree holds only the fields that differ,
      // plus whatever super recorded.
      return results;
   }
   

	/**
	 * Delegates to the four-argument form with a fresh reference map.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// A new map means no pair starts out marked as already compared, so cycle tracking starts
		// over with each call.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}
