package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent node record that is also a WebSphereNode. The code here is the merge comparison,
 * which reports which fields differ between two such records.
 */
public class WebSphereNodeJdo
    extends BaseJdo
    implements PersistenceCapable, WebSphereNode
{
    private static Logger log_;

    /**
     * Builds a field-by-field diff of this node against o for merging. Plain values are compared
     * with equals, while links and matched collection members recurse with the same flags and
     * refMap. Only fields that differ get a nested entry under their field name. includeDynamic is
     * not read here and is only handed on to nested comparisons. includeDeep decides whether
     * resources are compared at all.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Check to see if already been compared
      if(refMap.get(this, o) != null)
      {
          // A pair already in refMap gets a fresh result with no nested entries, not the stored
          // one. Links and collection members recurse with the same refMap, so when a nested
          // comparison loops back to this pair the recursion stops here. Each difference is then
          // reported only once, by the first visit.
          return new ObjectCompareResults(this, o);
      }

      // Create results instance and add to reference map
      ObjectCompareResults result = new ObjectCompareResults(this, o);
      // The pair must be registered before any nested compareJdoForMerge call. If this moved after
      // the recursion, a cycle back to this pair would recurse again before the check above could
      // see it.
      refMap.put(this, o, result);

      // Attempt to cast to WebSphereNodeJdo
      WebSphereNodeJdo jdoToCompare = null;
      try
      {
          jdoToCompare = (WebSphereNodeJdo)o;
      }
      catch(Exception e)
      {
          // When o is not a WebSphereNodeJdo, the result comes back with no nested entries, which
          // looks the same as "no differences". The pair stays in refMap, so a repeated call for
          // it also returns an empty result.
          return result;
      }

      // Compare primitive types
      if (jdoGetconsoleContextPath_(this) != null || jdoGetconsoleContextPath_(jdoToCompare) != null) {
        // For plain values, a null on one side is recorded without a debug line. The debug line is
        // written only when both values are non-null and not equal. Both null records nothing.
        // Equality comes from equals on this side's value, so two distinct but equal objects count
        // as unchanged.
        if(jdoGetconsoleContextPath_(this) == null)
        {
          result.addNestedResults("consoleContextPath", new PrimitiveCompareResults(null, jdoGetconsoleContextPath_(jdoToCompare)));
        }
        else
        {
          if(jdoGetconsoleContextPath_(jdoToCompare) == null)
          {
            result.addNestedResults("consoleContextPath", new PrimitiveCompareResults(jdoGetconsoleContextPath_(this), null));
          }
          else if (!jdoGetconsoleContextPath_(this).equals(jdoGetconsoleContextPath_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = consoleContextPath");
            result.addNestedResults("consoleContextPath", new PrimitiveCompareResults(jdoGetconsoleContextPath_(this), jdoGetconsoleContextPath_(jdoToCompare)));
          }
        }
      }
      // Compare links
      if (jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = primarySAP");
        result.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(jdoToCompare)));
      } else if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = primarySAP");
        result.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
      } else if (jdoGetprimarySAP_(this) != null || jdoGetprimarySAP_(jdoToCompare) != null) {
        // The two branches above take every case where exactly one link is null, so here both are
        // non-null and the left one can be dereferenced. When both are null, no branch runs and
        // nothing is recorded for primarySAP.
        ObjectCompareResults primarySAPResults = jdoGetprimarySAP_(this).compareJdoForMerge(jdoGetprimarySAP_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!primarySAPResults.isEmpty())
          result.addNestedResults("primarySAP", primarySAPResults);
      }
      // Compare containment hierarchy
      // Compare [0..*] containments
      ArrayCompareResults configContentsResults = new ArrayCompareResults();
      Collection configContentsA = jdoGetconfigContents_(this);
      Collection configContentsB = jdoGetconfigContents_(jdoToCompare);
      // A null collection is treated like an empty one. When both sides are null or empty, the
      // block is skipped and configContentsResults stays empty, so no "configContents" entry is
      // added.
      if( (configContentsA != null && configContentsA.size() != 0) || 
          (configContentsB != null && configContentsB.size() != 0)) { // Containment on left or right
        // foundMatch is reset for each member in both passes, so one member's match never carries
        // over to the next.
        boolean foundMatch;
        if(configContentsA != null) {
          // Each pass scans the whole other collection for every member, so the work grows with
          // the product of the two sizes. For example, 20 members against 30 means up to 600
          // similarJdo calls per pass.
          Iterator configContentsAIterator = configContentsA.iterator();
          while(configContentsAIterator.hasNext()) {
            LogicalContentJdo configContentsLeft = (LogicalContentJdo) configContentsAIterator.next();
            foundMatch=false;
            if(configContentsB != null) {
              Iterator configContentsBIterator = configContentsB.iterator();
              while(configContentsBIterator.hasNext()) {
                LogicalContentJdo configContentsRight = (LogicalContentJdo) configContentsBIterator.next();
                // Members are paired by similarJdo, not by equals. The first similar right-hand
                // member wins and the rest are not looked at. Several left members similar to one
                // right member are each compared with that same member.
                if(!configContentsLeft.similarJdo(configContentsRight))
                  continue;
                foundMatch=true;
                // Objects to compare found
                ObjectCompareResults nestedConfigContentsResults = configContentsLeft.compareJdoForMerge(configContentsRight, includeDynamic, includeDeep, refMap);
                if(!nestedConfigContentsResults.isEmpty()) {
                  configContentsResults.addNestedResultsMatch(nestedConfigContentsResults);
                }
                // Nested differences of a matched pair are recorded only in this pass. The second
                // pass below checks presence only, so each pair is compared once, from the left
                // side.
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configContents, left missing");
              // A left member with no similar member on the right becomes a left-only entry
              // holding the left object and null. Example: left {a, b}, right {b2, c}, with b
              // similar to b2. Then b is compared with b2, a lands here, and c is recorded by the
              // second pass as right-only, giving at most three entries.
              configContentsResults.addNestedResultsLeft(new ObjectCompareResults(configContentsLeft, null));
              continue;
            }
          }
        }
        if(configContentsB != null) {
          Iterator configContentsBIterator = configContentsB.iterator();
          while(configContentsBIterator.hasNext()) {
            LogicalContentJdo configContentsRight = (LogicalContentJdo) configContentsBIterator.next();
            foundMatch=false;
            if(configContentsA != null) {
              Iterator configContentsAIterator = configContentsA.iterator();
              while(configContentsAIterator.hasNext()) {
                LogicalContentJdo configContentsLeft = (LogicalContentJdo) configContentsAIterator.next();
                // This pass calls similarJdo on the right-hand member, while the first pass calls
                // it on the left-hand one. The left-only and right-only lists agree only when
                // similarJdo gives the same answer in both directions.
                if(!configContentsRight.similarJdo(configContentsLeft))
                  continue;
                foundMatch=true;
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configContents, right missing");
              // Right-only entries hold null and the right object, mirroring the left-only entries
              // of the first pass.
              configContentsResults.addNestedResultsRight(new ObjectCompareResults(null, configContentsRight));
              continue;
            }
          }
        }
      }
      // An entry is added only when the collection comparison found something, so an unchanged
      // collection leaves no "configContents" key in the result.
      if(!configContentsResults.isEmpty())
        result.addNestedResults("configContents", configContentsResults);

      // name is compared like the other plain values: a one-sided null is recorded without a debug
      // line.
      if (jdoGetname_(this) != null || jdoGetname_(jdoToCompare) != null) {
        if(jdoGetname_(this) == null)
        {
          result.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdoToCompare)));
        }
        else
        {
          if(jdoGetname_(jdoToCompare) == null)
          {
            result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
          }
          else if (!jdoGetname_(this).equals(jdoGetname_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = name");
            result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdoToCompare)));
          }
        }
      }
      // Compare [0..*] containments
      ArrayCompareResults serversResults = new ArrayCompareResults();
      Collection serversA = jdoGetservers_(this);
      Collection serversB = jdoGetservers_(jdoToCompare);
      if( (serversA != null && serversA.size() != 0) || 
          (serversB != null && serversB.size() != 0)) { // Containment on left or right
        boolean foundMatch;
        if(serversA != null) {
          Iterator serversAIterator = serversA.iterator();
          while(serversAIterator.hasNext()) {
            // Same two-pass matching as configContents: similar pairs are compared from the left,
            // and unpaired members are recorded as left-only or right-only. Every member is cast
            // to WebSphereServerJdo. The cast guard at the top covers only the cast of o, so a
            // member of another type ends the whole comparison with a ClassCastException.
            WebSphereServerJdo serversLeft = (WebSphereServerJdo) serversAIterator.next();
            foundMatch=false;
            if(serversB != null) {
              Iterator serversBIterator = serversB.iterator();
              while(serversBIterator.hasNext()) {
                WebSphereServerJdo serversRight = (WebSphereServerJdo) serversBIterator.next();
                if(!serversLeft.similarJdo(serversRight))
                  continue;
                foundMatch=true;
                // Objects to compare found
                ObjectCompareResults nestedServersResults = serversLeft.compareJdoForMerge(serversRight, includeDynamic, includeDeep, refMap);
                if(!nestedServersResults.isEmpty()) {
                  serversResults.addNestedResultsMatch(nestedServersResults);
                }
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = servers, left missing");
              serversResults.addNestedResultsLeft(new ObjectCompareResults(serversLeft, null));
              continue;
            }
          }
        }
        if(serversB != null) {
          Iterator serversBIterator = serversB.iterator();
          while(serversBIterator.hasNext()) {
            WebSphereServerJdo serversRight = (WebSphereServerJdo) serversBIterator.next();
            foundMatch=false;
            if(serversA != null) {
              Iterator serversAIterator = serversA.iterator();
              while(serversAIterator.hasNext()) {
                WebSphereServerJdo serversLeft = (WebSphereServerJdo) serversAIterator.next();
                if(!serversRight.similarJdo(serversLeft))
                  continue;
                foundMatch=true;
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = servers, right missing");
              serversResults.addNestedResultsRight(new ObjectCompareResults(null, serversRight));
              continue;
            }
          }
        }
      }
      // Same rule as configContents: unchanged servers leave no "servers" key.
      if(!serversResults.isEmpty())
        result.addNestedResults("servers", serversResults);

      // Compare links
      if (jdoGetconfigFile_(this) == null && jdoGetconfigFile_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configFile");
        result.addNestedResults("configFile", new ObjectCompareResults(null, jdoGetconfigFile_(jdoToCompare)));
      } else if (jdoGetconfigFile_(this) != null && jdoGetconfigFile_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = configFile");
        result.addNestedResults("configFile", new ObjectCompareResults(jdoGetconfigFile_(this), null));
      } else if (jdoGetconfigFile_(this) != null || jdoGetconfigFile_(jdoToCompare) != null) {
        // As with primarySAP, both configFile links are non-null here, and an empty nested result
        // adds nothing.
        ObjectCompareResults configFileResults = jdoGetconfigFile_(this).compareJdoForMerge(jdoGetconfigFile_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!configFileResults.isEmpty())
          result.addNestedResults("configFile", configFileResults);
      }
      if (jdoGetrootDirectory_(this) != null || jdoGetrootDirectory_(jdoToCompare) != null) {
        if(jdoGetrootDirectory_(this) == null)
        {
          result.addNestedResults("rootDirectory", new PrimitiveCompareResults(null, jdoGetrootDirectory_(jdoToCompare)));
        }
        else
        {
          if(jdoGetrootDirectory_(jdoToCompare) == null)
          {
            result.addNestedResults("rootDirectory", new PrimitiveCompareResults(jdoGetrootDirectory_(this), null));
          }
          else if (!jdoGetrootDirectory_(this).equals(jdoGetrootDirectory_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = rootDirectory");
            result.addNestedResults("rootDirectory", new PrimitiveCompareResults(jdoGetrootDirectory_(this), jdoGetrootDirectory_(jdoToCompare)));
          }
        }
      }
      // Compare links
      if (jdoGetnodeAgent_(this) == null && jdoGetnodeAgent_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = nodeAgent");
        result.addNestedResults("nodeAgent", new ObjectCompareResults(null, jdoGetnodeAgent_(jdoToCompare)));
      } else if (jdoGetnodeAgent_(this) != null && jdoGetnodeAgent_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = nodeAgent");
        result.addNestedResults("nodeAgent", new ObjectCompareResults(jdoGetnodeAgent_(this), null));
      } else if (jdoGetnodeAgent_(this) != null || jdoGetnodeAgent_(jdoToCompare) != null) {
        // Both nodeAgent links are non-null here. The nested comparison shares refMap, so a link
        // that leads back to this pair ends at the check at the top.
        ObjectCompareResults nodeAgentResults = jdoGetnodeAgent_(this).compareJdoForMerge(jdoGetnodeAgent_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!nodeAgentResults.isEmpty())
          result.addNestedResults("nodeAgent", nodeAgentResults);
      }
      // Compare containment hierarchy
      // Compare [0..*] containments
      ArrayCompareResults variablesResults = new ArrayCompareResults();
      Collection variablesA = jdoGetvariables_(this);
      Collection variablesB = jdoGetvariables_(jdoToCompare);
      if( (variablesA != null && variablesA.size() != 0) || 
          (variablesB != null && variablesB.size() != 0)) { // Containment on left or right
        boolean foundMatch;
        if(variablesA != null) {
          Iterator variablesAIterator = variablesA.iterator();
          while(variablesAIterator.hasNext()) {
            // Same two-pass matching as configContents, with members cast to WebSphereVariableJdo.
            WebSphereVariableJdo variablesLeft = (WebSphereVariableJdo) variablesAIterator.next();
            foundMatch=false;
            if(variablesB != null) {
              Iterator variablesBIterator = variablesB.iterator();
              while(variablesBIterator.hasNext()) {
                WebSphereVariableJdo variablesRight = (WebSphereVariableJdo) variablesBIterator.next();
                if(!variablesLeft.similarJdo(variablesRight))
                  continue;
                foundMatch=true;
                // Objects to compare found
                ObjectCompareResults nestedVariablesResults = variablesLeft.compareJdoForMerge(variablesRight, includeDynamic, includeDeep, refMap);
                if(!nestedVariablesResults.isEmpty()) {
                  variablesResults.addNestedResultsMatch(nestedVariablesResults);
                }
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = variables, left missing");
              variablesResults.addNestedResultsLeft(new ObjectCompareResults(variablesLeft, null));
              continue;
            }
          }
        }
        if(variablesB != null) {
          Iterator variablesBIterator = variablesB.iterator();
          while(variablesBIterator.hasNext()) {
            WebSphereVariableJdo variablesRight = (WebSphereVariableJdo) variablesBIterator.next();
            foundMatch=false;
            if(variablesA != null) {
              Iterator variablesAIterator = variablesA.iterator();
              while(variablesAIterator.hasNext()) {
                WebSphereVariableJdo variablesLeft = (WebSphereVariableJdo) variablesAIterator.next();
                if(!variablesRight.similarJdo(variablesLeft))
                  continue;
                foundMatch=true;
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = variables, right missing");
              variablesResults.addNestedResultsRight(new ObjectCompareResults(null, variablesRight));
              continue;
            }
          }
        }
      }
      if(!variablesResults.isEmpty())
        result.addNestedResults("variables", variablesResults);

      if (jdoGettype_(this) != null || jdoGettype_(jdoToCompare) != null) {
        if(jdoGettype_(this) == null)
        {
          result.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(jdoToCompare)));
        }
        else
        {
          if(jdoGettype_(jdoToCompare) == null)
          {
            result.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
          }
          else if (!jdoGettype_(this).equals(jdoGettype_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = type");
            result.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(jdoToCompare)));
          }
        }
      }
      // Compare links
      if (jdoGetcell_(this) == null && jdoGetcell_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cell");
        result.addNestedResults("cell", new ObjectCompareResults(null, jdoGetcell_(jdoToCompare)));
      } else if (jdoGetcell_(this) != null && jdoGetcell_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cell");
        result.addNestedResults("cell", new ObjectCompareResults(jdoGetcell_(this), null));
      } else if (jdoGetcell_(this) != null || jdoGetcell_(jdoToCompare) != null) {
        // Both cell links are non-null here. Only a non-empty nested result is kept.
        ObjectCompareResults cellResults = jdoGetcell_(this).compareJdoForMerge(jdoGetcell_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!cellResults.isEmpty())
          result.addNestedResults("cell", cellResults);
      }
      // Compare links
      if (jdoGetadminHost_(this) == null && jdoGetadminHost_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = adminHost");
        result.addNestedResults("adminHost", new ObjectCompareResults(null, jdoGetadminHost_(jdoToCompare)));
      } else if (jdoGetadminHost_(this) != null && jdoGetadminHost_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = adminHost");
        result.addNestedResults("adminHost", new ObjectCompareResults(jdoGetadminHost_(this), null));
      } else if (jdoGetadminHost_(this) != null || jdoGetadminHost_(jdoToCompare) != null) {
        // Both adminHost links are non-null here. Only a non-empty nested result is kept.
        ObjectCompareResults adminHostResults = jdoGetadminHost_(this).compareJdoForMerge(jdoGetadminHost_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!adminHostResults.isEmpty())
          result.addNestedResults("adminHost", adminHostResults);
      }
      // Compare links
      if (jdoGethost_(this) == null && jdoGethost_(jdoToCompare) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = host");
        result.addNestedResults("host", new ObjectCompareResults(null, jdoGethost_(jdoToCompare)));
      } else if (jdoGethost_(this) != null && jdoGethost_(jdoToCompare) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = host");
        result.addNestedResults("host", new ObjectCompareResults(jdoGethost_(this), null));
      } else if (jdoGethost_(this) != null || jdoGethost_(jdoToCompare) != null) {
        // Both host links are non-null here. Only a non-empty nested result is kept.
        ObjectCompareResults hostResults = jdoGethost_(this).compareJdoForMerge(jdoGethost_(jdoToCompare), includeDynamic, includeDeep, refMap);
        if(!hostResults.isEmpty())
          result.addNestedResults("host", hostResults);
      }
      // Compare containment hierarchy
      if(includeDeep) {
        // Compare [0..*] containments
        ArrayCompareResults resourcesResults = new ArrayCompareResults();
        // Resources are compared only when includeDeep is true. With includeDeep false, no
        // "resources" entry appears even if the two collections differ, while every other
        // collection is still compared.
        Collection resourcesA = jdoGetresources_(this);
        Collection resourcesB = jdoGetresources_(jdoToCompare);
        if( (resourcesA != null && resourcesA.size() != 0) || 
            (resourcesB != null && resourcesB.size() != 0)) { // Containment on left or right
          boolean foundMatch;
          if(resourcesA != null) {
            Iterator resourcesAIterator = resourcesA.iterator();
            while(resourcesAIterator.hasNext()) {
              J2EEResourceJdo resourcesLeft = (J2EEResourceJdo) resourcesAIterator.next();
              foundMatch=false;
              if(resourcesB != null) {
                Iterator resourcesBIterator = resourcesB.iterator();
                while(resourcesBIterator.hasNext()) {
                  J2EEResourceJdo resourcesRight = (J2EEResourceJdo) resourcesBIterator.next();
                  if(!resourcesLeft.similarJdo(resourcesRight))
                    continue;
                  foundMatch=true;
                  // Objects to compare found 
                  if(includeDeep) {
                    // includeDeep is always true inside this block, so every matched pair of
                    // resources is compared.
                    ObjectCompareResults nestedResourcesResults = resourcesLeft.compareJdoForMerge(resourcesRight, includeDynamic, includeDeep, refMap);
                    if(!nestedResourcesResults.isEmpty()) {
                      resourcesResults.addNestedResultsMatch(nestedResourcesResults);
                    }
                    
                  }
                  break;
                }
              }
              if(!foundMatch) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = resources, left missing");
                resourcesResults.addNestedResultsLeft(new ObjectCompareResults(resourcesLeft, null));
                continue;
              }
            }
          }
          if(resourcesB != null) {
            Iterator resourcesBIterator = resourcesB.iterator();
            while(resourcesBIterator.hasNext()) {
              J2EEResourceJdo resourcesRight = (J2EEResourceJdo) resourcesBIterator.next();
              foundMatch=false;
              if(resourcesA != null) {
                Iterator resourcesAIterator = resourcesA.iterator();
                while(resourcesAIterator.hasNext()) {
                  J2EEResourceJdo resourcesLeft = (J2EEResourceJdo) resourcesAIterator.next();
                  if(!resourcesRight.similarJdo(resourcesLeft))
                    continue;
                  foundMatch=true;
                  break;
                }
              }
              if(!foundMatch) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = resources, right missing");
                resourcesResults.addNestedResultsRight(new ObjectCompareResults(null, resourcesRight));
                continue;
              }
            }
          }
        }
        // Checked inside the includeDeep block, so the key can only appear when resources were
        // compared.
        if(!resourcesResults.isEmpty())
          result.addNestedResults("resources", resourcesResults);

      }
      if (jdoGetdiscoveryProtocol_(this) != null || jdoGetdiscoveryProtocol_(jdoToCompare) != null) {
        if(jdoGetdiscoveryProtocol_(this) == null)
        {
          result.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(null, jdoGetdiscoveryProtocol_(jdoToCompare)));
        }
        else
        {
          if(jdoGetdiscoveryProtocol_(jdoToCompare) == null)
          {
            result.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(jdoGetdiscoveryProtocol_(this), null));
          }
          else if (!jdoGetdiscoveryProtocol_(this).equals(jdoGetdiscoveryProtocol_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = discoveryProtocol");
            result.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(jdoGetdiscoveryProtocol_(this), jdoGetdiscoveryProtocol_(jdoToCompare)));
          }
        }
      }
      // Compare containment hierarchy
      // Compare [0..*] containments
      ArrayCompareResults librariesResults = new ArrayCompareResults();
      Collection librariesA = jdoGetlibraries_(this);
      Collection librariesB = jdoGetlibraries_(jdoToCompare);
      if( (librariesA != null && librariesA.size() != 0) || 
          (librariesB != null && librariesB.size() != 0)) { // Containment on left or right
        boolean foundMatch;
        if(librariesA != null) {
          Iterator librariesAIterator = librariesA.iterator();
          while(librariesAIterator.hasNext()) {
            // Same two-pass matching as configContents, with members cast to
            // WebSphereSharedLibraryJdo.
            WebSphereSharedLibraryJdo librariesLeft = (WebSphereSharedLibraryJdo) librariesAIterator.next();
            foundMatch=false;
            if(librariesB != null) {
              Iterator librariesBIterator = librariesB.iterator();
              while(librariesBIterator.hasNext()) {
                WebSphereSharedLibraryJdo librariesRight = (WebSphereSharedLibraryJdo) librariesBIterator.next();
                if(!librariesLeft.similarJdo(librariesRight))
                  continue;
                foundMatch=true;
                // Objects to compare found
                ObjectCompareResults nestedLibrariesResults = librariesLeft.compareJdoForMerge(librariesRight, includeDynamic, includeDeep, refMap);
                if(!nestedLibrariesResults.isEmpty()) {
                  librariesResults.addNestedResultsMatch(nestedLibrariesResults);
                }
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = libraries, left missing");
              librariesResults.addNestedResultsLeft(new ObjectCompareResults(librariesLeft, null));
              continue;
            }
          }
        }
        if(librariesB != null) {
          Iterator librariesBIterator = librariesB.iterator();
          while(librariesBIterator.hasNext()) {
            WebSphereSharedLibraryJdo librariesRight = (WebSphereSharedLibraryJdo) librariesBIterator.next();
            foundMatch=false;
            if(librariesA != null) {
              Iterator librariesAIterator = librariesA.iterator();
              while(librariesAIterator.hasNext()) {
                WebSphereSharedLibraryJdo librariesLeft = (WebSphereSharedLibraryJdo) librariesAIterator.next();
                if(!librariesRight.similarJdo(librariesLeft))
                  continue;
                foundMatch=true;
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = libraries, right missing");
              librariesResults.addNestedResultsRight(new ObjectCompareResults(null, librariesRight));
              continue;
            }
          }
        }
      }
      if(!librariesResults.isEmpty())
        result.addNestedResults("libraries", librariesResults);

      // Compare [0..*] containments
      ArrayCompareResults rolesResults = new ArrayCompareResults();
      Collection rolesA = jdoGetroles_(this);
      Collection rolesB = jdoGetroles_(jdoToCompare);
      if( (rolesA != null && rolesA.size() != 0) || 
          (rolesB != null && rolesB.size() != 0)) { // Containment on left or right
        boolean foundMatch;
        if(rolesA != null) {
          Iterator rolesAIterator = rolesA.iterator();
          while(rolesAIterator.hasNext()) {
            // Same two-pass matching as configContents, with members cast to RoleJdo.
            RoleJdo rolesLeft = (RoleJdo) rolesAIterator.next();
            foundMatch=false;
            if(rolesB != null) {
              Iterator rolesBIterator = rolesB.iterator();
              while(rolesBIterator.hasNext()) {
                RoleJdo rolesRight = (RoleJdo) rolesBIterator.next();
                if(!rolesLeft.similarJdo(rolesRight))
                  continue;
                foundMatch=true;
                // Objects to compare found
                ObjectCompareResults nestedRolesResults = rolesLeft.compareJdoForMerge(rolesRight, includeDynamic, includeDeep, refMap);
                if(!nestedRolesResults.isEmpty()) {
                  rolesResults.addNestedResultsMatch(nestedRolesResults);
                }
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = roles, left missing");
              rolesResults.addNestedResultsLeft(new ObjectCompareResults(rolesLeft, null));
              continue;
            }
          }
        }
        if(rolesB != null) {
          Iterator rolesBIterator = rolesB.iterator();
          while(rolesBIterator.hasNext()) {
            RoleJdo rolesRight = (RoleJdo) rolesBIterator.next();
            foundMatch=false;
            if(rolesA != null) {
              Iterator rolesAIterator = rolesA.iterator();
              while(rolesAIterator.hasNext()) {
                RoleJdo rolesLeft = (RoleJdo) rolesAIterator.next();
                if(!rolesRight.similarJdo(rolesLeft))
                  continue;
                foundMatch=true;
                break;
              }
            }
            if(!foundMatch) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = roles, right missing");
              rolesResults.addNestedResultsRight(new ObjectCompareResults(null, rolesRight));
              continue;
            }
          }
        }
      }
      if(!rolesResults.isEmpty())
        result.addNestedResults("roles", rolesResults);

      if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdoToCompare) != null) {
        if(jdoGetmanagedSystemName_(this) == null)
        {
          result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdoToCompare)));
        }
        else
        {
          if(jdoGetmanagedSystemName_(jdoToCompare) == null)
          {
            result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
          }
          else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = managedSystemName");
            result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdoToCompare)));
          }
        }
      }
      // extendedAttributes is compared as one value with equals, not entry by entry. Any
      // difference yields a single entry holding both whole values.
      if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(jdoToCompare) != null) {
        if(jdoGetextendedAttributes_(this) == null)
        {
          result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdoToCompare)));
        }
        else
        {
          if(jdoGetextendedAttributes_(jdoToCompare) == null)
          {
            result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
          }
          else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = extendedAttributes");
            result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdoToCompare)));
          }
        }
      }
      if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdoToCompare) != null) {
        if(jdoGetbidiFlag_(this) == null)
        {
          result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdoToCompare)));
        }
        else
        {
          if(jdoGetbidiFlag_(jdoToCompare) == null)
          {
            result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
          }
          else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = bidiFlag");
            result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdoToCompare)));
          }
        }
      }
      // Bookkeeping fields such as lastModifiedBy, createdBy, sourceToken and lastModifiedTime are
      // compared like any other field. Two nodes that differ only in these still produce a
      // non-empty result.
      if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdoToCompare) != null) {
        if(jdoGetlastModifiedBy_(this) == null)
        {
          result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdoToCompare)));
        }
        else
        {
          if(jdoGetlastModifiedBy_(jdoToCompare) == null)
          {
            result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
          }
          else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = lastModifiedBy");
            result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdoToCompare)));
          }
        }
      }
      if (jdoGetdescription_(this) != null || jdoGetdescription_(jdoToCompare) != null) {
        if(jdoGetdescription_(this) == null)
        {
          result.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdoToCompare)));
        }
        else
        {
          if(jdoGetdescription_(jdoToCompare) == null)
          {
            result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
          }
          else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = description");
            result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdoToCompare)));
          }
        }
      }
      if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdoToCompare) != null) {
        if(jdoGetcmdbSource_(this) == null)
        {
          result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdoToCompare)));
        }
        else
        {
          if(jdoGetcmdbSource_(jdoToCompare) == null)
          {
            result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
          }
          else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = cmdbSource");
            result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdoToCompare)));
          }
        }
      }
      if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdoToCompare) != null) {
        if(jdoGetcreatedBy_(this) == null)
        {
          result.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdoToCompare)));
        }
        else
        {
          if(jdoGetcreatedBy_(jdoToCompare) == null)
          {
            result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
          }
          else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = createdBy");
            result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdoToCompare)));
          }
        }
      }
      // A differing guid is recorded as an ordinary field difference. It does not stop the
      // comparison of the remaining fields.
      if (jdoGetguid_(this) != null || jdoGetguid_(jdoToCompare) != null) {
        if(jdoGetguid_(this) == null)
        {
          result.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdoToCompare)));
        }
        else
        {
          if(jdoGetguid_(jdoToCompare) == null)
          {
            result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
          }
          else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = guid");
            result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdoToCompare)));
          }
        }
      }
      if (jdoGetadminState_(this) != null || jdoGetadminState_(jdoToCompare) != null) {
        if(jdoGetadminState_(this) == null)
        {
          result.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdoToCompare)));
        }
        else
        {
          if(jdoGetadminState_(jdoToCompare) == null)
          {
            result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
          }
          else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = adminState");
            result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdoToCompare)));
          }
        }
      }
      if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdoToCompare) != null) {
        if(jdoGetsourceToken_(this) == null)
        {
          result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdoToCompare)));
        }
        else
        {
          if(jdoGetsourceToken_(jdoToCompare) == null)
          {
            result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
          }
          else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = sourceToken");
            result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdoToCompare)));
          }
        }
      }
      if (jdoGetlabel_(this) != null || jdoGetlabel_(jdoToCompare) != null) {
        if(jdoGetlabel_(this) == null)
        {
          result.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdoToCompare)));
        }
        else
        {
          if(jdoGetlabel_(jdoToCompare) == null)
          {
            result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
          }
          else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = label");
            result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdoToCompare)));
          }
        }
      }
      if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdoToCompare) != null) {
        if(jdoGetbidiFormat_(this) == null)
        {
          result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdoToCompare)));
        }
        else
        {
          if(jdoGetbidiFormat_(jdoToCompare) == null)
          {
            result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
          }
          else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = bidiFormat");
            result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdoToCompare)));
          }
        }
      }
      // Timestamps are compared with equals, so any difference at all in lastModifiedTime is
      // recorded.
      if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdoToCompare) != null) {
        if(jdoGetlastModifiedTime_(this) == null)
        {
          result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdoToCompare)));
        }
        else
        {
          if(jdoGetlastModifiedTime_(jdoToCompare) == null)
          {
            result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
          }
          else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoToCompare))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo - Diff = lastModifiedTime");
            result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdoToCompare)));
          }
        }
      }

      // This is the same object stored in refMap for the pair, so the nested entries added above
      // are also reachable through refMap.
      return result;
    }

}
