/*
 * Compares two WebSphereGlobalSecuritySettings model objects field by field and collects each
 * difference into an ObjectCompareResults keyed by field name. compareObject treats this comparer
 * as the left side and the argument as the right. It reads a field only where that side's has*
 * flag reports it set; createdBy and lastModifiedBy have no flag and use a non-null value instead.
 * It records one-sided values, or pairs whose values differ. Nested SSL settings and user
 * registries go to WebSphereSSLSettingsCompare and WebSphereUserRegistryCompare with the same
 * TwoDimensionalMap of visited comparer pairs. List fields are matched element by element through
 * similarObject before any deep comparison.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare utility class for WebSphereGlobalSecuritySettings
 */


public class WebSphereGlobalSecuritySettingsCompare extends ICompare {
   /**
    * Shared by all instances. It gets a debug line when two set values differ, when an object
    * field is set on one side only, or when a list element has no similar partner. It also gets an
    * error line with the stack trace for each exception a field block catches.
    */
   private static Logger logger = LogFactory.getLogger(WebSphereGlobalSecuritySettingsCompare.class);
   /**
    * The model object this comparer speaks for, and the source of every left-hand value in
    * compareObject. It stays null after the no-argument constructor until setOriginalObject is
    * called.
    */
   private WebSphereGlobalSecuritySettings originalObject = null;


   /**
    * Binds the comparer to one settings object, so compareObject can run at once; with a null
    * argument each field block below throws inside its own try and only logs.
    */
   public WebSphereGlobalSecuritySettingsCompare(WebSphereGlobalSecuritySettings originalObject) {
      this.originalObject = originalObject;
   }


   /**
    * Leaves originalObject null, so setOriginalObject has to run before compareObject; otherwise
    * every field read fails inside its try block and the result comes back with no field entries.
    */
   public WebSphereGlobalSecuritySettingsCompare() {
   }

   /**
    * The cast limits this comparer to WebSphereGlobalSecuritySettings: any other ModelObject
    * throws ClassCastException here, while null passes and clears the field.
    */
   @Override
   public void setOriginalObject(ModelObject mo) {
      originalObject = (WebSphereGlobalSecuritySettings) mo;
   }

   /**
    * Handed out as a plain ModelObject, which is why compareObject casts it back to
    * WebSphereGlobalSecuritySettings before each field read on either side.
    */
   @Override
   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /**
    * Tells list matching whether two comparers stand for the same item. Only a null argument gives
    * false; no field is examined, so every non-null argument is reported as similar.
    */
   public boolean similarObject(WebSphereGlobalSecuritySettingsCompare obj) {
      if(obj == null)
         return false;
      
      boolean notSimilar = false;
      

      if(!notSimilar)
         return true;
      return false;
   }

   /**
    * Top-level entry: each call starts with a new, empty visit map, so pairs registered during an
    * earlier call are never treated as already compared.
    */
   @Override
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   /**
    * Recursive form that nested comparers receive along with the caller's refMap. A value present
    * only on the left fills the first slot of a result, only on the right the second.
    * includeDynamic and includeDeep are never read in this method, only passed on to nested
    * comparers.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // If refMap already holds an entry for this pair of comparers, the method returns at once
      // with a fresh result for the same two model objects and adds nothing to it, so a walk never
      // re-enters a pair it has registered.
      if(refMap.get(this, o) != null)
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      // This result is stored in refMap before any field is read, so a nested comparison that
      // leads back to the same pair stops at the check above instead of recursing again.
      ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      refMap.put(this, o, results);
      
      WebSphereGlobalSecuritySettingsCompare obj = null;
      
      // The right-hand comparer must be of this class. If the cast fails, the result returns with
      // no field entries, and the pair stays registered in refMap.
      try {
         obj = (WebSphereGlobalSecuritySettingsCompare) o;
      } catch(Exception ex) {
         return results;
      }
      
      // Both list fields, userRegistries and sslSettings, share these holders. Each list block
      // resets them to null before reading, so the first list's arrays can never be compared as
      // the second's.
      Object[] leftArray;
      Object[] rightArray;
      
    //PRIMITIVE 
      
      try {
         // Presence comes from the has* flags. A value getter is read only on a side that
         // reports the field as set, so an unset field's default value never counts as a
         // difference.
         boolean left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasUseDomainQualifiedUserNames();
         boolean right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasUseDomainQualifiedUserNames();

         // There are four cases. Neither side set adds nothing. Only right set gives (null, right
         // value), only left set gives (left value, null). Both set adds (left, right) only when
         // != finds them unequal. E.g. left unset and right set to v records (null, v) with no
         // debug line, since only the both-set branch logs.
         if (left || right) {
            if (!left && right)
               results.addNestedResults("useDomainQualifiedUserNames",new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getUseDomainQualifiedUserNames()));
            else if (left && !right)
               results.addNestedResults("useDomainQualifiedUserNames",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getUseDomainQualifiedUserNames(), null));
            else if (((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getUseDomainQualifiedUserNames() != ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getUseDomainQualifiedUserNames()) {
               // Logged only in the both-set branch; the one-sided branches above add their
               // entries without a log line.
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = useDomainQualifiedUserNames");
               results.addNestedResults("useDomainQualifiedUserNames",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getUseDomainQualifiedUserNames(), ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getUseDomainQualifiedUserNames()));
            }
         }
      } catch(Exception e) {
         // Every field has its own try, so an exception while reading one field is logged and the
         // later field blocks still run; entries already in results stay.
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         // Same presence-then-value test as the block above, applied to issuePermissionWarning; a
         // side whose flag is false never has its getter called.
         boolean left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasIssuePermissionWarning();
         boolean right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasIssuePermissionWarning();

         if (left || right) {
            if (!left && right)
               results.addNestedResults("issuePermissionWarning",new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getIssuePermissionWarning()));
            else if (left && !right)
               results.addNestedResults("issuePermissionWarning",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getIssuePermissionWarning(), null));
            else if (((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getIssuePermissionWarning() != ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getIssuePermissionWarning()) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = issuePermissionWarning");
               results.addNestedResults("issuePermissionWarning",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getIssuePermissionWarning(), ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getIssuePermissionWarning()));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //OBJECT 
      
      try {
         // Object-valued field: a value is taken only when hasDefaultSslSetting reports true, so
         // an unset side stays null and the null checks below stand for presence.
         Object objLeft = null;
         Object objRight = null;
         
         if(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasDefaultSslSetting())
            objLeft = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getDefaultSslSetting();
         if(((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasDefaultSslSetting())
            objRight = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getDefaultSslSetting();
         
         // Unlike the flag-guarded scalar blocks, the one-sided cases here log a debug line. They
         // record the whole nested object, not a field-level breakdown.
         if(objLeft == null && objRight != null) {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = defaultSslSetting");
            results.addNestedResults("defaultSslSetting", new ObjectCompareResults(null, objRight));
         } else if(objLeft != null && objRight == null) {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = defaultSslSetting");
            results.addNestedResults("defaultSslSetting", new ObjectCompareResults(objLeft, null));
         } else if(objLeft == null && objRight == null) {
         } else {
            // With both sides set, the two SSL settings are compared by their own comparer. The
            // same refMap is passed on, so the visit record covers the whole walk. If either value
            // is not a WebSphereSSLSettings the cast throws, which the catch below logs.
            ObjectCompareResults nestedObjectResult = new WebSphereSSLSettingsCompare((WebSphereSSLSettings) objLeft).compareObject(new WebSphereSSLSettingsCompare((WebSphereSSLSettings) objRight), includeDynamic, includeDeep, refMap);
            // A nested result that reports isEmpty is dropped, so defaultSslSetting appears in
            // results only when something beneath it differs.
            if(!nestedObjectResult.isEmpty())
               results.addNestedResults("defaultSslSetting", nestedObjectResult); 
         }
      } catch(Exception e) {
         // A failure anywhere in this block, including one thrown from the nested comparison, is
         // logged and leaves defaultSslSetting out of results.
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         
         // Object-typed holders: these values are compared with equals rather than !=, so two
         // distinct instances that equals treats as equal add nothing.
         Object left = null;
         Object right = null;
         
         if(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasActiveIIOPProtocol())
            left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getActiveIIOPProtocol();
         if(((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasActiveIIOPProtocol())
            right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getActiveIIOPProtocol();
         
         // A null side here means its has flag was false or its getter returned null. Both null
         // adds nothing, one null gives a one-sided pair, and both present but not equal gives
         // (left, right) plus a debug line. E.g. left "A" and right "B" records ("A", "B"); left
         // "A" and right unset records ("A", null) silently.
         if(left != null || right != null) {
            if(left == null)
               results.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(null, right));
            else if(right == null)
               results.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(left, null));
            else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = activeIIOPProtocol");
               results.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(left, right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //ARRAY
      ArrayCompareResults nestedARResult;
      
      // Gathers match, left-only and right-only entries for userRegistries; it is attached to
      // results only if something is added to it.
      nestedARResult = new ArrayCompareResults();
      
      leftArray = null;
      rightArray = null;
      
      // Only the two array reads are guarded here. If one throws, that side stays null and counts
      // as absent. The matching loops below are outside any try, so an exception there, such as an
      // element that is not a WebSphereUserRegistry, leaves compareObject.
      try {
      if(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasUserRegistries())
         leftArray = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getUserRegistries();
      if(((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasUserRegistries())
         rightArray = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getUserRegistries();
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      // Skipped when both arrays are null or empty, so two empty lists, two missing lists, or one
      // of each produce no userRegistries entry.
      if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
         // First pass, left to right: each left element is paired with the first right element
         // that similarObject accepts, and only that pair is deep-compared; the inner loop stops
         // at the first match.
         if(leftArray != null)
            for (int li = 0; li < leftArray.length; li++) {
               // A fresh comparer wraps each element so similarObject and compareObject can be
               // called on it; the cast throws if an element is of another type.
               WebSphereUserRegistryCompare compareLeft = new WebSphereUserRegistryCompare((WebSphereUserRegistry) leftArray[li]);
               boolean matchFound = false;
               // When rightArray is null, because unset or because its read failed, no match is
               // possible and every left element becomes a left-only entry.
               if(rightArray != null)
                  for (int ri = 0; ri < rightArray.length; ri++) {
                     WebSphereUserRegistryCompare compareRight = new WebSphereUserRegistryCompare((WebSphereUserRegistry) rightArray[ri]);
                     // Matching is not one-to-one, because nothing marks a right element as used.
                     // E.g. left [A, B] and right [C], with both A and B similar to C, gives two
                     // deep comparisons against C and no left-only entries.
                     if(compareLeft.similarObject(compareRight)) {
                        // The shared refMap goes down with the element comparison, so an element
                        // pair already registered returns early with nothing added.
                        ObjectCompareResults objectWiseNestedResult = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // A matched pair whose comparison is empty adds nothing; only pairs that
                        // differ appear as match entries.
                        if(!objectWiseNestedResult.isEmpty())
                           nestedARResult.addNestedResultsMatch(objectWiseNestedResult);
                        matchFound = true;
                        break;
                     }
                  }
               // A left element that no right element accepts is recorded whole, in the left slot.
               if(!matchFound) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = userRegistries, left missing");
                  nestedARResult.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            // Second pass, right to left: it only finds right elements that no left element
            // accepts and does no deep comparison, because matched pairs were compared in the
            // first pass. Here the similarity test runs in the reverse direction,
            // compareRight.similarObject(compareLeft).
            if(rightArray != null)
               for (int ri = 0; ri < rightArray.length; ri++) {
                  WebSphereUserRegistryCompare compareRight = new WebSphereUserRegistryCompare((WebSphereUserRegistry) rightArray[ri]);
                  boolean matchFound = false;
                  if(leftArray != null)
                     for (int li = 0; li < leftArray.length; li++) {
                        WebSphereUserRegistryCompare compareLeft = new WebSphereUserRegistryCompare((WebSphereUserRegistry) leftArray[li]);
                        if(compareRight.similarObject(compareLeft)) {
                           matchFound = true;
                           break;
                        }
                     }
                  // E.g. left [A] and right [A2, D], where only A and A2 are similar: the first
                  // pass compares A with A2, and this step adds D whole as a right-only entry.
                  if(!matchFound) {
                     logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = userRegistries, right missing");
                     nestedARResult.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  }
               }
         }
      
      // Added under userRegistries only when the holder gained at least one entry, so equal or
      // absent lists leave no key.
      if(!nestedARResult.isEmpty())
         results.addNestedResults("userRegistries", nestedARResult); 
      
      
    //PRIMITIVE 
      
      try {
         // enableJava2SecRuntimeFiltering uses the same four presence cases and != comparison as
         // the earlier flag-guarded fields.
         boolean left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasEnableJava2SecRuntimeFiltering();
         boolean right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasEnableJava2SecRuntimeFiltering();

         if (left || right) {
            if (!left && right)
               results.addNestedResults("enableJava2SecRuntimeFiltering",new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getEnableJava2SecRuntimeFiltering()));
            else if (left && !right)
               results.addNestedResults("enableJava2SecRuntimeFiltering",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getEnableJava2SecRuntimeFiltering(), null));
            else if (((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getEnableJava2SecRuntimeFiltering() != ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getEnableJava2SecRuntimeFiltering()) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = enableJava2SecRuntimeFiltering");
               results.addNestedResults("enableJava2SecRuntimeFiltering",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getEnableJava2SecRuntimeFiltering(), ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getEnableJava2SecRuntimeFiltering()));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         // Same four cases for cacheTimeoutMsecs. Left x and right y, both set, records (x, y)
         // with a debug line when != finds them unequal. Left x with right unset records (x, null)
         // without logging. Both unset adds nothing.
         boolean left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasCacheTimeoutMsecs();
         boolean right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasCacheTimeoutMsecs();

         if (left || right) {
            if (!left && right)
               results.addNestedResults("cacheTimeoutMsecs",new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getCacheTimeoutMsecs()));
            else if (left && !right)
               results.addNestedResults("cacheTimeoutMsecs",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getCacheTimeoutMsecs(), null));
            else if (((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getCacheTimeoutMsecs() != ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getCacheTimeoutMsecs()) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = cacheTimeoutMsecs");
               results.addNestedResults("cacheTimeoutMsecs",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getCacheTimeoutMsecs(), ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getCacheTimeoutMsecs()));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //ARRAY
      ArrayCompareResults nestedARResult1;
      
      // Second list field, sslSettings, matched the same way as userRegistries, but with
      // WebSphereSSLSettingsCompare deciding similarity and nested differences, and with its own
      // result holder.
      nestedARResult1 = new ArrayCompareResults();
      
      leftArray = null;
      rightArray = null;
      
      try {
      // leftArray and rightArray were reset just above. An sslSettings side that is unset, or
      // whose read throws, therefore stays null here instead of keeping the userRegistries array.
      if(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasSslSettings())
         leftArray = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getSslSettings();
      if(((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasSslSettings())
         rightArray = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getSslSettings();
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
         if(leftArray != null)
            for (int li = 0; li < leftArray.length; li++) {
               WebSphereSSLSettingsCompare compareLeft = new WebSphereSSLSettingsCompare((WebSphereSSLSettings) leftArray[li]);
               boolean matchFound = false;
               if(rightArray != null)
                  for (int ri = 0; ri < rightArray.length; ri++) {
                     WebSphereSSLSettingsCompare compareRight = new WebSphereSSLSettingsCompare((WebSphereSSLSettings) rightArray[ri]);
                     // The same first-similar rule applies: each left SSL setting is deep-compared
                     // only with the first right setting that similarObject accepts, and one right
                     // setting may serve several left ones.
                     if(compareLeft.similarObject(compareRight)) {
                        ObjectCompareResults objectWiseNestedResult = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if(!objectWiseNestedResult.isEmpty())
                           nestedARResult1.addNestedResultsMatch(objectWiseNestedResult);
                        matchFound = true;
                        break;
                     }
                  }
               if(!matchFound) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = sslSettings, left missing");
                  nestedARResult1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            // Right SSL settings that no left setting accepts become right-only entries; those
            // already matched are not compared a second time.
            if(rightArray != null)
               for (int ri = 0; ri < rightArray.length; ri++) {
                  WebSphereSSLSettingsCompare compareRight = new WebSphereSSLSettingsCompare((WebSphereSSLSettings) rightArray[ri]);
                  boolean matchFound = false;
                  if(leftArray != null)
                     for (int li = 0; li < leftArray.length; li++) {
                        WebSphereSSLSettingsCompare compareLeft = new WebSphereSSLSettingsCompare((WebSphereSSLSettings) leftArray[li]);
                        if(compareRight.similarObject(compareLeft)) {
                           matchFound = true;
                           break;
                        }
                     }
                  if(!matchFound) {
                     logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = sslSettings, right missing");
                     nestedARResult1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  }
               }
         }
      
      // Added under sslSettings only when the holder gained at least one match, left-only or
      // right-only entry.
      if(!nestedARResult1.isEmpty())
         results.addNestedResults("sslSettings", nestedARResult1); 
      
      
    //PRIMITIVE 
      
      try {
         // A side whose hasEnforceJava2Security is false counts as absent, whatever its getter
         // would return; values are compared with != only when both sides are set.
         boolean left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasEnforceJava2Security();
         boolean right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasEnforceJava2Security();

         if (left || right) {
            if (!left && right)
               results.addNestedResults("enforceJava2Security",new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getEnforceJava2Security()));
            else if (left && !right)
               results.addNestedResults("enforceJava2Security",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getEnforceJava2Security(), null));
            else if (((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getEnforceJava2Security() != ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getEnforceJava2Security()) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = enforceJava2Security");
               results.addNestedResults("enforceJava2Security",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getEnforceJava2Security(), ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getEnforceJava2Security()));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         // enabled follows the same flag-guarded pattern: one-sided values are recorded without
         // logging, and both-set values only when they differ.
         boolean left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasEnabled();
         boolean right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasEnabled();

         if (left || right) {
            if (!left && right)
               results.addNestedResults("enabled",new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getEnabled()));
            else if (left && !right)
               results.addNestedResults("enabled",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getEnabled(), null));
            else if (((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getEnabled() != ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getEnabled()) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = enabled");
               results.addNestedResults("enabled",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getEnabled(), ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getEnabled()));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         // useLocalSecurityServer is compared the same way, with the has flags deciding presence
         // before any getter is read.
         boolean left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasUseLocalSecurityServer();
         boolean right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasUseLocalSecurityServer();

         if (left || right) {
            if (!left && right)
               results.addNestedResults("useLocalSecurityServer",new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getUseLocalSecurityServer()));
            else if (left && !right)
               results.addNestedResults("useLocalSecurityServer",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getUseLocalSecurityServer(), null));
            else if (((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getUseLocalSecurityServer() != ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getUseLocalSecurityServer()) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = useLocalSecurityServer");
               results.addNestedResults("useLocalSecurityServer",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getUseLocalSecurityServer(), ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getUseLocalSecurityServer()));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //OBJECT 
      
      try {
         // activeUserRegistry follows the defaultSslSetting pattern, with presence from the has
         // flag and nested comparison by WebSphereUserRegistryCompare.
         Object objLeft = null;
         Object objRight = null;
         
         if(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasActiveUserRegistry())
            objLeft = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getActiveUserRegistry();
         if(((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasActiveUserRegistry())
            objRight = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getActiveUserRegistry();
         
         if(objLeft == null && objRight != null) {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = activeUserRegistry");
            results.addNestedResults("activeUserRegistry", new ObjectCompareResults(null, objRight));
         } else if(objLeft != null && objRight == null) {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = activeUserRegistry");
            results.addNestedResults("activeUserRegistry", new ObjectCompareResults(objLeft, null));
         } else if(objLeft == null && objRight == null) {
         } else {
            // With both registries present, they are deep-compared with the shared refMap. A cast
            // failure on either value is caught and logged below, and leaves no activeUserRegistry
            // entry.
            ObjectCompareResults nestedObjectResult = new WebSphereUserRegistryCompare((WebSphereUserRegistry) objLeft).compareObject(new WebSphereUserRegistryCompare((WebSphereUserRegistry) objRight), includeDynamic, includeDeep, refMap);
            if(!nestedObjectResult.isEmpty())
               results.addNestedResults("activeUserRegistry", nestedObjectResult); 
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         
         // managedSystemName is read only when its has flag is true, then compared with equals
         // like activeIIOPProtocol.
         Object left = null;
         Object right = null;
         
         if(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasManagedSystemName())
            left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getManagedSystemName();
         if(((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasManagedSystemName())
            right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getManagedSystemName();
         
         if(left != null || right != null) {
            if(left == null)
               results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
            else if(right == null)
               results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
            else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = managedSystemName");
               results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         
         Object left = null;
         Object right = null;
         
         // createdBy has no presence-flag check: both getters are always called, and a null return
         // alone marks a side as absent.
         left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getCreatedBy();
         right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getCreatedBy();
         
         if(left != null || right != null) {
            if(left == null)
               results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            else if(right == null)
               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = createdBy");
               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         
         // bidiFormat is flag-guarded and compared with equals; a side whose hasBidiFormat is
         // false is treated like a null value.
         Object left = null;
         Object right = null;
         
         if(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasBidiFormat())
            left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getBidiFormat();
         if(((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasBidiFormat())
            right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getBidiFormat();
         
         if(left != null || right != null) {
            if(left == null)
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            else if(right == null)
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = bidiFormat");
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         
         // label is read only where hasLabel reports true and then compared with equals, so an
         // unset label on one side gives a one-sided entry.
         Object left = null;
         Object right = null;
         
         if(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasLabel())
            left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getLabel();
         if(((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasLabel())
            right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getLabel();
         
         if(left != null || right != null) {
            if(left == null)
               results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            else if(right == null)
               results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = label");
               results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         // bidiFlag is compared with != once both has flags are true; a side whose flag is false
         // is absent even if its getter would return a value.
         boolean left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasBidiFlag();
         boolean right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasBidiFlag();

         if (left || right) {
            if (!left && right)
               results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getBidiFlag()));
            else if (left && !right)
               results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getBidiFlag(), null));
            else if (((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getBidiFlag() != ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getBidiFlag()) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = bidiFlag");
               results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getBidiFlag(), ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getBidiFlag()));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         
         // description is flag-guarded and compared with equals, following the same
         // null-means-absent cases as label.
         Object left = null;
         Object right = null;
         
         if(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasDescription())
            left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getDescription();
         if(((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasDescription())
            right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getDescription();
         
         if(left != null || right != null) {
            if(left == null)
               results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            else if(right == null)
               results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = description");
               results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         // adminState uses the four flag-guarded cases; only the both-set, unequal case writes a
         // debug line.
         boolean left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasAdminState();
         boolean right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasAdminState();

         if (left || right) {
            if (!left && right)
               results.addNestedResults("adminState",new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getAdminState()));
            else if (left && !right)
               results.addNestedResults("adminState",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getAdminState(), null));
            else if (((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getAdminState() != ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getAdminState()) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = adminState");
               results.addNestedResults("adminState",new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getAdminState(), ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getAdminState()));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         
         // sourceToken is read only where hasSourceToken reports true and compared with equals.
         Object left = null;
         Object right = null;
         
         if(((WebSphereGlobalSecuritySettings) this.getOriginalObject()).hasSourceToken())
            left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getSourceToken();
         if(((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).hasSourceToken())
            right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getSourceToken();
         
         if(left != null || right != null) {
            if(left == null)
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            else if(right == null)
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = sourceToken");
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      
      
    //PRIMITIVE 
      
      try {
         
         Object left = null;
         Object right = null;
         
         // lastModifiedBy, like createdBy, is read without a has check, so a null return is the
         // only sign that a side is absent.
         left = ((WebSphereGlobalSecuritySettings) this.getOriginalObject()).getLastModifiedBy();
         right = ((WebSphereGlobalSecuritySettings) obj.getOriginalObject()).getLastModifiedBy();
         
         if(left != null || right != null) {
            if(left == null)
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            else if(right == null)
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            else if(!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = lastModifiedBy");
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }
         }
      } catch(Exception e) {
         logger.error(e.toString(), e);
      }
      

      
      // Entries appear in the order the field blocks run, from useDomainQualifiedUserNames to
      // lastModifiedBy. The result has no entries when nothing differed, when every differing read
      // threw and was logged, or when the right comparer was of another class.
      return results;
   }
}
