package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent application-server record. compareJdoForMerge walks its fields against another
 * AppServerJdo and returns a tree of differences, keyed by field name.
 */
public class AppServerJdo
  extends BaseJdo
  implements PersistenceCapable, AppServer
{

  private static Logger log_;

  /**
   * Compares this record (left) with to (right). Each field that differs adds one nested result
   * under its field name. refMap holds every pair already visited in this walk, so shared or
   * cyclic references are compared once. includeDeep decides whether modules, appDescriptors and
   * resources are compared. includeDynamic is only passed on to nested calls.
   */
  public ObjectCompareResults compareJdoForMerge(
                                                             BaseJdo to,
                                                             boolean includeDynamic,
                                                             boolean includeDeep,
                                                             TwoDimensionalMap refMap)
  {
      // The pair is already being compared higher up in this walk. Returning a fresh, empty result
      // stops the recursion, so a repeated pair adds no differences to its caller.
      if (refMap.get(this,to) != null)
      {
          // this would indicate a relationship between these two jdo's earlier
          // in the graph - we don't want to cause an endless loop so just return
          return(new ObjectCompareResults(this,to));
      }

      // The result is stored in refMap before any field is read. A nested comparison that reaches
      // this same pair again then stops at the guard above instead of recursing. The pair stays
      // recorded even when the cast below fails.
      ObjectCompareResults ret = new ObjectCompareResults(this,to);

      // record this comparison
      refMap.put(this,to,ret);

      AppServerJdo t = null;
      try
      {
          // If to is not an AppServerJdo, the cast throws and ret is returned with no nested
          // results. It is still registered in refMap.
          t = (AppServerJdo)to;
      }
      catch (Exception e)
      {
          // object incompatible
          return(ret);
      }

      Collection myCol;
      Collection toCol;
      Iterator mi;
      Iterator ti;
      // These locals are shared by every field block below. Each block re-initialises the ones it
      // uses before reading them.
      boolean found;
      ArrayCompareResults acrGoe;
      ObjectCompareResults ocrGoe;
      PrimitiveCompareResults pcrGoe;

    // Rule for simple-valued fields: if both sides are null, nothing is recorded. If only one side
    // is null, a result with null on that side is recorded. equals is called only when both are
    // non-null, so it can never throw on null. Only the case where both are set but differ is
    // logged.
    if ((jdoGetproductName_(this) != null) || (jdoGetproductName_(t) != null))
    {
        if (jdoGetproductName_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetproductName_(t));
            ret.addNestedResults("productName",pcrGoe);
        }
        else if (jdoGetproductName_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetproductName_(this),null);
            ret.addNestedResults("productName",pcrGoe);
        }
        else if (!(jdoGetproductName_(this).equals(jdoGetproductName_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = productName");
            pcrGoe = new PrimitiveCompareResults(jdoGetproductName_(this),jdoGetproductName_(t));
            ret.addNestedResults("productName",pcrGoe);
        }
    }

    // modules are compared only on a deep comparison. On a shallow one, differing module lists
    // leave no trace in the result.
    if (includeDeep == true)
    {
        found = false;
        // Each collection block starts with its own ArrayCompareResults, so match, left and right
        // entries from different fields never mix.
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetmodules_(this);
        toCol = jdoGetmodules_(t);

        // A null collection and an empty one count as the same. For example, null on the left and
        // an empty list on the right records nothing for this field.
        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            // Left pass: each left element is paired with the first right element that similarJdo
            // accepts, and the pair is compared recursively. A left element with no partner is
            // reported as left-only.
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                SoftwareModuleJdo mgoe = (SoftwareModuleJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    SoftwareModuleJdo tgoe = (SoftwareModuleJdo)ti.next();

                    // Only the first similar right element is used. Two left elements similar to
                    // one right element are both compared against it. For example, left {A1, A2}
                    // against right {B}, with both similar to B, can give two match entries and no
                    // left-only entry.
                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        // This test always passes here because the whole block is already inside
                        // includeDeep.
                        if (includeDeep)
                        {
                            ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                            // A matched pair with no differences adds nothing, so only differing
                            // pairs show up as match entries.
                            if (!ocrGoe.isEmpty())
                                acrGoe.addNestedResultsMatch(ocrGoe);
                        }
                        break;
                    }
                }

                // A left element with no similar right element is recorded as a whole object, with
                // null on the right.
                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = modules, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            // Right pass: this pass only looks for right elements that have no similar left
            // element. Matched pairs were already compared in the left pass, so nothing is
            // compared twice. With left {A} and right {B1, B2}, both similar to A, the left pass
            // compares A with B1 only. Here B2 counts as matched, so it is neither compared nor
            // reported.
            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                SoftwareModuleJdo tgoe = (SoftwareModuleJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    SoftwareModuleJdo mgoe = (SoftwareModuleJdo)mi.next();
                    // Here similarJdo is called on the right element. The two passes agree only if
                    // similarity gives the same answer in both directions.
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                // A right element with no similar left element is recorded whole, with null on the
                // left.
                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = modules, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        // The collection is attached only when it holds an entry. For both-empty or fully matching
        // collections the field name never appears in ret.
        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("modules",acrGoe);
            acrGoe = null;
        }
    }

    // Rule for reference fields: if exactly one side is null, that side's whole object is recorded
    // against null. If both are set, they are compared recursively with the same flags and refMap.
    if (jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primarySAP");
        ocrGoe = new ObjectCompareResults(null,jdoGetprimarySAP_(t));
        ret.addNestedResults("primarySAP",ocrGoe);
    }
    else if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primarySAP");
        ocrGoe = new ObjectCompareResults(jdoGetprimarySAP_(this),null);
        ret.addNestedResults("primarySAP",ocrGoe);
    }
    else if (jdoGetprimarySAP_(this) != null || jdoGetprimarySAP_(t) != null)
    {
        // This branch is reached only when both sides are non-null, so calling the method on the
        // left value cannot dereference null.
        ocrGoe = jdoGetprimarySAP_(this).compareJdoForMerge(jdoGetprimarySAP_(t),includeDynamic,includeDeep,refMap);
        // The nested result is attached only when it is not empty, so identical references add no
        // key.
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("primarySAP",ocrGoe);
        ocrGoe = null;
    }
    // name uses the same null-then-equals rule as productName.
    if ((jdoGetname_(this) != null) || (jdoGetname_(t) != null))
    {
        if (jdoGetname_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetname_(t));
            ret.addNestedResults("name",pcrGoe);
        }
        else if (jdoGetname_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetname_(this),null);
            ret.addNestedResults("name",pcrGoe);
        }
        else if (!(jdoGetname_(this).equals(jdoGetname_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = name");
            pcrGoe = new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(t));
            ret.addNestedResults("name",pcrGoe);
        }
    }

        // configContents is compared whether or not includeDeep is set. Only modules,
        // appDescriptors and resources depend on that flag.
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetconfigContents_(this);
        // Elements are cast to AppConfigJdo. Any other element type in this collection throws
        // ClassCastException out of the whole comparison.
        toCol = jdoGetconfigContents_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                AppConfigJdo mgoe = (AppConfigJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    AppConfigJdo tgoe = (AppConfigJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        // The nested comparison shares refMap. An AppConfigJdo that leads back to
                        // an object pair already visited stops there instead of looping.
                        ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                        if (!ocrGoe.isEmpty())
                            acrGoe.addNestedResultsMatch(ocrGoe);
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configContents, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                AppConfigJdo tgoe = (AppConfigJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    AppConfigJdo mgoe = (AppConfigJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configContents, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("configContents",acrGoe);
            acrGoe = null;
        }

    // softwareInstallation follows the reference-field rule, with a recursive compare when both
    // sides are set.
    if (jdoGetsoftwareInstallation_(this) == null && jdoGetsoftwareInstallation_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = softwareInstallation");
        ocrGoe = new ObjectCompareResults(null,jdoGetsoftwareInstallation_(t));
        ret.addNestedResults("softwareInstallation",ocrGoe);
    }
    else if (jdoGetsoftwareInstallation_(this) != null && jdoGetsoftwareInstallation_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = softwareInstallation");
        ocrGoe = new ObjectCompareResults(jdoGetsoftwareInstallation_(this),null);
        ret.addNestedResults("softwareInstallation",ocrGoe);
    }
    else if (jdoGetsoftwareInstallation_(this) != null || jdoGetsoftwareInstallation_(t) != null)
    {
        ocrGoe = jdoGetsoftwareInstallation_(this).compareJdoForMerge(jdoGetsoftwareInstallation_(t),includeDynamic,includeDeep,refMap);
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("softwareInstallation",ocrGoe);
        ocrGoe = null;
    }
    // configFile follows the same reference-field rule as softwareInstallation.
    if (jdoGetconfigFile_(this) == null && jdoGetconfigFile_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configFile");
        ocrGoe = new ObjectCompareResults(null,jdoGetconfigFile_(t));
        ret.addNestedResults("configFile",ocrGoe);
    }
    else if (jdoGetconfigFile_(this) != null && jdoGetconfigFile_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configFile");
        ocrGoe = new ObjectCompareResults(jdoGetconfigFile_(this),null);
        ret.addNestedResults("configFile",ocrGoe);
    }
    else if (jdoGetconfigFile_(this) != null || jdoGetconfigFile_(t) != null)
    {
        ocrGoe = jdoGetconfigFile_(this).compareJdoForMerge(jdoGetconfigFile_(t),includeDynamic,includeDeep,refMap);
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("configFile",ocrGoe);
        ocrGoe = null;
    }
    // keyName is compared like every other simple field. Records with different keyName values are
    // reported as differences, not refused.
    if ((jdoGetkeyName_(this) != null) || (jdoGetkeyName_(t) != null))
    {
        if (jdoGetkeyName_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetkeyName_(t));
            ret.addNestedResults("keyName",pcrGoe);
        }
        else if (jdoGetkeyName_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetkeyName_(this),null);
            ret.addNestedResults("keyName",pcrGoe);
        }
        else if (!(jdoGetkeyName_(this).equals(jdoGetkeyName_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = keyName");
            pcrGoe = new PrimitiveCompareResults(jdoGetkeyName_(this),jdoGetkeyName_(t));
            ret.addNestedResults("keyName",pcrGoe);
        }
    }
    if ((jdoGetproductVersion_(this) != null) || (jdoGetproductVersion_(t) != null))
    {
        if (jdoGetproductVersion_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetproductVersion_(t));
            ret.addNestedResults("productVersion",pcrGoe);
        }
        else if (jdoGetproductVersion_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetproductVersion_(this),null);
            ret.addNestedResults("productVersion",pcrGoe);
        }
        else if (!(jdoGetproductVersion_(this).equals(jdoGetproductVersion_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = productVersion");
            pcrGoe = new PrimitiveCompareResults(jdoGetproductVersion_(this),jdoGetproductVersion_(t));
            ret.addNestedResults("productVersion",pcrGoe);
        }
    }
    // executable is compared recursively when both sides are set, separately from the
    // executableName field further down.
    if (jdoGetexecutable_(this) == null && jdoGetexecutable_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executable");
        ocrGoe = new ObjectCompareResults(null,jdoGetexecutable_(t));
        ret.addNestedResults("executable",ocrGoe);
    }
    else if (jdoGetexecutable_(this) != null && jdoGetexecutable_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executable");
        ocrGoe = new ObjectCompareResults(jdoGetexecutable_(this),null);
        ret.addNestedResults("executable",ocrGoe);
    }
    else if (jdoGetexecutable_(this) != null || jdoGetexecutable_(t) != null)
    {
        ocrGoe = jdoGetexecutable_(this).compareJdoForMerge(jdoGetexecutable_(t),includeDynamic,includeDeep,refMap);
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("executable",ocrGoe);
        ocrGoe = null;
    }

        // processPools is compared on shallow and deep calls alike. Each matched pool is still
        // compared recursively with the caller's includeDeep.
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetprocessPools_(this);
        toCol = jdoGetprocessPools_(t);

        // Cost of each collection block: with 3 left and 4 right elements, each pass makes up to
        // 12 similarJdo calls, so up to 24 in total.
        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                ProcessPoolJdo mgoe = (ProcessPoolJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    ProcessPoolJdo tgoe = (ProcessPoolJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                        if (!ocrGoe.isEmpty())
                            acrGoe.addNestedResultsMatch(ocrGoe);
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = processPools, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                ProcessPoolJdo tgoe = (ProcessPoolJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    ProcessPoolJdo mgoe = (ProcessPoolJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = processPools, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("processPools",acrGoe);
            acrGoe = null;
        }
    // status is compared with equals only when both sides are set. A status present on just one
    // side is recorded without a log line.
    if ((jdoGetstatus_(this) != null) || (jdoGetstatus_(t) != null))
    {
        if (jdoGetstatus_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetstatus_(t));
            ret.addNestedResults("status",pcrGoe);
        }
        else if (jdoGetstatus_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetstatus_(this),null);
            ret.addNestedResults("status",pcrGoe);
        }
        else if (!(jdoGetstatus_(this).equals(jdoGetstatus_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = status");
            pcrGoe = new PrimitiveCompareResults(jdoGetstatus_(this),jdoGetstatus_(t));
            ret.addNestedResults("status",pcrGoe);
        }
    }

        // ZReportFiles holds ZReportFileJdo elements and is matched with the same two-pass scheme.
        // It does not depend on includeDeep.
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetZReportFiles_(this);
        toCol = jdoGetZReportFiles_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                ZReportFileJdo mgoe = (ZReportFileJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    ZReportFileJdo tgoe = (ZReportFileJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                        if (!ocrGoe.isEmpty())
                            acrGoe.addNestedResultsMatch(ocrGoe);
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = ZReportFiles, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                ZReportFileJdo tgoe = (ZReportFileJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    ZReportFileJdo mgoe = (ZReportFileJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = ZReportFiles, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("ZReportFiles",acrGoe);
            acrGoe = null;
        }

    // appDescriptors, like modules and resources, is skipped entirely on a shallow comparison.
    if (includeDeep == true)
    {
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetappDescriptors_(this);
        toCol = jdoGetappDescriptors_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                AppDescriptorJdo mgoe = (AppDescriptorJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    AppDescriptorJdo tgoe = (AppDescriptorJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        if (includeDeep)
                        {
                            ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                            if (!ocrGoe.isEmpty())
                                acrGoe.addNestedResultsMatch(ocrGoe);
                        }
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = appDescriptors, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                AppDescriptorJdo tgoe = (AppDescriptorJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    AppDescriptorJdo mgoe = (AppDescriptorJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = appDescriptors, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("appDescriptors",acrGoe);
            acrGoe = null;
        }
    }
    // vendorName is compared with the same null-then-equals rule as productName.
    if ((jdoGetvendorName_(this) != null) || (jdoGetvendorName_(t) != null))
    {
        if (jdoGetvendorName_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetvendorName_(t));
            ret.addNestedResults("vendorName",pcrGoe);
        }
        else if (jdoGetvendorName_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetvendorName_(this),null);
            ret.addNestedResults("vendorName",pcrGoe);
        }
        else if (!(jdoGetvendorName_(this).equals(jdoGetvendorName_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = vendorName");
            pcrGoe = new PrimitiveCompareResults(jdoGetvendorName_(this),jdoGetvendorName_(t));
            ret.addNestedResults("vendorName",pcrGoe);
        }
    }
    // host is compared recursively when both sides are set. Because refMap is shared, a host
    // reached again from a nested object is not compared twice.
    if (jdoGethost_(this) == null && jdoGethost_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = host");
        ocrGoe = new ObjectCompareResults(null,jdoGethost_(t));
        ret.addNestedResults("host",ocrGoe);
    }
    else if (jdoGethost_(this) != null && jdoGethost_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = host");
        ocrGoe = new ObjectCompareResults(jdoGethost_(this),null);
        ret.addNestedResults("host",ocrGoe);
    }
    else if (jdoGethost_(this) != null || jdoGethost_(t) != null)
    {
        ocrGoe = jdoGethost_(this).compareJdoForMerge(jdoGethost_(t),includeDynamic,includeDeep,refMap);
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("host",ocrGoe);
        ocrGoe = null;
    }

        // containers is always compared. Matched pairs recurse with the caller's includeDynamic
        // and includeDeep.
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetcontainers_(this);
        toCol = jdoGetcontainers_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                SoftwareContainerJdo mgoe = (SoftwareContainerJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    SoftwareContainerJdo tgoe = (SoftwareContainerJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                        if (!ocrGoe.isEmpty())
                            acrGoe.addNestedResultsMatch(ocrGoe);
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = containers, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                SoftwareContainerJdo tgoe = (SoftwareContainerJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    SoftwareContainerJdo mgoe = (SoftwareContainerJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = containers, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("containers",acrGoe);
            acrGoe = null;
        }
    // resources is the last field gated by includeDeep.
    if (includeDeep == true)
    {
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetresources_(this);
        toCol = jdoGetresources_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                SoftwareResourceJdo mgoe = (SoftwareResourceJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    SoftwareResourceJdo tgoe = (SoftwareResourceJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        if (includeDeep)
                        {
                            ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                            if (!ocrGoe.isEmpty())
                                acrGoe.addNestedResultsMatch(ocrGoe);
                        }
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = resources, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                SoftwareResourceJdo tgoe = (SoftwareResourceJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    SoftwareResourceJdo mgoe = (SoftwareResourceJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = resources, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("resources",acrGoe);
            acrGoe = null;
        }
    }
    // executableName is a simple value, compared apart from the executable reference above.
    if ((jdoGetexecutableName_(this) != null) || (jdoGetexecutableName_(t) != null))
    {
        if (jdoGetexecutableName_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetexecutableName_(t));
            ret.addNestedResults("executableName",pcrGoe);
        }
        else if (jdoGetexecutableName_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetexecutableName_(this),null);
            ret.addNestedResults("executableName",pcrGoe);
        }
        else if (!(jdoGetexecutableName_(this).equals(jdoGetexecutableName_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executableName");
            pcrGoe = new PrimitiveCompareResults(jdoGetexecutableName_(this),jdoGetexecutableName_(t));
            ret.addNestedResults("executableName",pcrGoe);
        }
    }

        // roles holds RoleJdo elements and is always compared, using the same two-pass matching.
        found = false;
        acrGoe = new ArrayCompareResults();
        myCol = jdoGetroles_(this);
        toCol = jdoGetroles_(t);

        if (((myCol == null) || (myCol.size() == 0)) &&
            ((toCol == null) || (toCol.size() == 0)))
        {
            // both empty, nothing to do
        }
        else
        {
            if (myCol != null)
            for (mi = myCol.iterator(); mi.hasNext(); )
            {
                found = false;
                RoleJdo mgoe = (RoleJdo)mi.next();

                if (toCol != null)
                for (ti = toCol.iterator(); ti.hasNext(); )
                {
                    RoleJdo tgoe = (RoleJdo)ti.next();

                    if (mgoe.similarJdo(tgoe))
                    {
                        found = true;
                        ocrGoe = mgoe.compareJdoForMerge(tgoe,includeDynamic,includeDeep,refMap);
                        if (!ocrGoe.isEmpty())
                            acrGoe.addNestedResultsMatch(ocrGoe);
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the right side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = roles, left missing");
                    acrGoe.addNestedResultsLeft(new ObjectCompareResults(mgoe,null));
                }
            }

            if (toCol != null)
            for (ti = toCol.iterator(); ti.hasNext(); )
            {
                found = false;
                RoleJdo tgoe = (RoleJdo)ti.next();

                if (myCol != null)
                for (mi = myCol.iterator(); mi.hasNext(); )
                {
                    RoleJdo mgoe = (RoleJdo)mi.next();
                    if (tgoe.similarJdo(mgoe))
                    {
                        found = true;
                        break;
                    }
                }

                if (found == false)
                {
                    // no match on the left side
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = roles, right missing");
                    acrGoe.addNestedResultsRight(new ObjectCompareResults(null,tgoe));
                }
            }
        }

        if (!acrGoe.isEmpty())
        {
            ret.addNestedResults("roles",acrGoe);
            acrGoe = null;
        }

    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(t) != null))
    {
        if (jdoGetmanagedSystemName_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(t));
            ret.addNestedResults("managedSystemName",pcrGoe);
        }
        else if (jdoGetmanagedSystemName_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null);
            ret.addNestedResults("managedSystemName",pcrGoe);
        }
        else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = managedSystemName");
            pcrGoe = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(t));
            ret.addNestedResults("managedSystemName",pcrGoe);
        }
    }
    // extendedAttributes is compared with the value's own equals. Any difference that equals
    // detects gives one entry for the whole field.
    if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(t) != null))
    {
        if (jdoGetextendedAttributes_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetextendedAttributes_(t));
            ret.addNestedResults("extendedAttributes",pcrGoe);
        }
        else if (jdoGetextendedAttributes_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null);
            ret.addNestedResults("extendedAttributes",pcrGoe);
        }
        else if (!(jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = extendedAttributes");
            pcrGoe = new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(t));
            ret.addNestedResults("extendedAttributes",pcrGoe);
        }
    }
    if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(t) != null))
    {
        if (jdoGetbidiFlag_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetbidiFlag_(t));
            ret.addNestedResults("bidiFlag",pcrGoe);
        }
        else if (jdoGetbidiFlag_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetbidiFlag_(this),null);
            ret.addNestedResults("bidiFlag",pcrGoe);
        }
        else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = bidiFlag");
            pcrGoe = new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(t));
            ret.addNestedResults("bidiFlag",pcrGoe);
        }
    }
    if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(t) != null))
    {
        if (jdoGetlastModifiedBy_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(t));
            ret.addNestedResults("lastModifiedBy",pcrGoe);
        }
        else if (jdoGetlastModifiedBy_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null);
            ret.addNestedResults("lastModifiedBy",pcrGoe);
        }
        else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastModifiedBy");
            pcrGoe = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(t));
            ret.addNestedResults("lastModifiedBy",pcrGoe);
        }
    }
    if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(t) != null))
    {
        if (jdoGetdescription_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetdescription_(t));
            ret.addNestedResults("description",pcrGoe);
        }
        else if (jdoGetdescription_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetdescription_(this),null);
            ret.addNestedResults("description",pcrGoe);
        }
        else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = description");
            pcrGoe = new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(t));
            ret.addNestedResults("description",pcrGoe);
        }
    }
    if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(t) != null))
    {
        if (jdoGetcmdbSource_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetcmdbSource_(t));
            ret.addNestedResults("cmdbSource",pcrGoe);
        }
        else if (jdoGetcmdbSource_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetcmdbSource_(this),null);
            ret.addNestedResults("cmdbSource",pcrGoe);
        }
        else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = cmdbSource");
            pcrGoe = new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(t));
            ret.addNestedResults("cmdbSource",pcrGoe);
        }
    }
    if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(t) != null))
    {
        if (jdoGetcreatedBy_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetcreatedBy_(t));
            ret.addNestedResults("createdBy",pcrGoe);
        }
        else if (jdoGetcreatedBy_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetcreatedBy_(this),null);
            ret.addNestedResults("createdBy",pcrGoe);
        }
        else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = createdBy");
            pcrGoe = new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(t));
            ret.addNestedResults("createdBy",pcrGoe);
        }
    }
    // guid is treated like any other simple field. A guid mismatch becomes one nested entry, and
    // the other fields are still compared.
    if ((jdoGetguid_(this) != null) || (jdoGetguid_(t) != null))
    {
        if (jdoGetguid_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetguid_(t));
            ret.addNestedResults("guid",pcrGoe);
        }
        else if (jdoGetguid_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetguid_(this),null);
            ret.addNestedResults("guid",pcrGoe);
        }
        else if (!(jdoGetguid_(this).equals(jdoGetguid_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = guid");
            pcrGoe = new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(t));
            ret.addNestedResults("guid",pcrGoe);
        }
    }
    if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(t) != null))
    {
        if (jdoGetadminState_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetadminState_(t));
            ret.addNestedResults("adminState",pcrGoe);
        }
        else if (jdoGetadminState_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetadminState_(this),null);
            ret.addNestedResults("adminState",pcrGoe);
        }
        else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = adminState");
            pcrGoe = new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(t));
            ret.addNestedResults("adminState",pcrGoe);
        }
    }
    if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(t) != null))
    {
        if (jdoGetsourceToken_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetsourceToken_(t));
            ret.addNestedResults("sourceToken",pcrGoe);
        }
        else if (jdoGetsourceToken_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetsourceToken_(this),null);
            ret.addNestedResults("sourceToken",pcrGoe);
        }
        else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = sourceToken");
            pcrGoe = new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(t));
            ret.addNestedResults("sourceToken",pcrGoe);
        }
    }
    if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(t) != null))
    {
        if (jdoGetlabel_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlabel_(t));
            ret.addNestedResults("label",pcrGoe);
        }
        else if (jdoGetlabel_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlabel_(this),null);
            ret.addNestedResults("label",pcrGoe);
        }
        else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = label");
            pcrGoe = new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(t));
            ret.addNestedResults("label",pcrGoe);
        }
    }
    if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(t) != null))
    {
        if (jdoGetbidiFormat_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetbidiFormat_(t));
            ret.addNestedResults("bidiFormat",pcrGoe);
        }
        else if (jdoGetbidiFormat_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetbidiFormat_(this),null);
            ret.addNestedResults("bidiFormat",pcrGoe);
        }
        else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = bidiFormat");
            pcrGoe = new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(t));
            ret.addNestedResults("bidiFormat",pcrGoe);
        }
    }
    // Timestamps such as lastModifiedTime are compared too. Two records that differ only in these
    // times still give a non-empty result.
    if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(t) != null))
    {
        if (jdoGetlastModifiedTime_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(t));
            ret.addNestedResults("lastModifiedTime",pcrGoe);
        }
        else if (jdoGetlastModifiedTime_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null);
            ret.addNestedResults("lastModifiedTime",pcrGoe);
        }
        else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastModifiedTime");
            pcrGoe = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(t));
            ret.addNestedResults("lastModifiedTime",pcrGoe);
        }
    }
    if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(t) != null))
    {
        if (jdoGetconfigLastUpdate_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetconfigLastUpdate_(t));
            ret.addNestedResults("configLastUpdate",pcrGoe);
        }
        else if (jdoGetconfigLastUpdate_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),null);
            ret.addNestedResults("configLastUpdate",pcrGoe);
        }
        else if (!(jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configLastUpdate");
            pcrGoe = new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),jdoGetconfigLastUpdate_(t));
            ret.addNestedResults("configLastUpdate",pcrGoe);
        }
    }
    if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(t) != null))
    {
        if (jdoGetassetTag_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetassetTag_(t));
            ret.addNestedResults("assetTag",pcrGoe);
        }
        else if (jdoGetassetTag_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetassetTag_(this),null);
            ret.addNestedResults("assetTag",pcrGoe);
        }
        else if (!(jdoGetassetTag_(this).equals(jdoGetassetTag_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = assetTag");
            pcrGoe = new PrimitiveCompareResults(jdoGetassetTag_(this),jdoGetassetTag_(t));
            ret.addNestedResults("assetTag",pcrGoe);
        }
    }
    if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(t) != null))
    {
        if (jdoGetlifecycleState_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlifecycleState_(t));
            ret.addNestedResults("lifecycleState",pcrGoe);
        }
        else if (jdoGetlifecycleState_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlifecycleState_(this),null);
            ret.addNestedResults("lifecycleState",pcrGoe);
        }
        else if (!(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lifecycleState");
            pcrGoe = new PrimitiveCompareResults(jdoGetlifecycleState_(this),jdoGetlifecycleState_(t));
            ret.addNestedResults("lifecycleState",pcrGoe);
        }
    }
    if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(t) != null))
    {
        if (jdoGetlastAuditTime_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlastAuditTime_(t));
            ret.addNestedResults("lastAuditTime",pcrGoe);
        }
        else if (jdoGetlastAuditTime_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlastAuditTime_(this),null);
            ret.addNestedResults("lastAuditTime",pcrGoe);
        }
        else if (!(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastAuditTime");
            pcrGoe = new PrimitiveCompareResults(jdoGetlastAuditTime_(this),jdoGetlastAuditTime_(t));
            ret.addNestedResults("lastAuditTime",pcrGoe);
        }
    }
    if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(t) != null))
    {
        if (jdoGetassetID_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetassetID_(t));
            ret.addNestedResults("assetID",pcrGoe);
        }
        else if (jdoGetassetID_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetassetID_(this),null);
            ret.addNestedResults("assetID",pcrGoe);
        }
        else if (!(jdoGetassetID_(this).equals(jdoGetassetID_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = assetID");
            pcrGoe = new PrimitiveCompareResults(jdoGetassetID_(this),jdoGetassetID_(t));
            ret.addNestedResults("assetID",pcrGoe);
        }
    }
    if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(t) != null))
    {
        if (jdoGetCICategory_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetCICategory_(t));
            ret.addNestedResults("CICategory",pcrGoe);
        }
        else if (jdoGetCICategory_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetCICategory_(this),null);
            ret.addNestedResults("CICategory",pcrGoe);
        }
        else if (!(jdoGetCICategory_(this).equals(jdoGetCICategory_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = CICategory");
            pcrGoe = new PrimitiveCompareResults(jdoGetCICategory_(this),jdoGetCICategory_(t));
            ret.addNestedResults("CICategory",pcrGoe);
        }
    }
    if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(t) != null))
    {
        if (jdoGetlastLifecycleStateTime_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlastLifecycleStateTime_(t));
            ret.addNestedResults("lastLifecycleStateTime",pcrGoe);
        }
        else if (jdoGetlastLifecycleStateTime_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),null);
            ret.addNestedResults("lastLifecycleStateTime",pcrGoe);
        }
        else if (!(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastLifecycleStateTime");
            pcrGoe = new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),jdoGetlastLifecycleStateTime_(t));
            ret.addNestedResults("lastLifecycleStateTime",pcrGoe);
        }
    }
    // primaryOwner follows the reference-field rule. A one-sided owner is recorded whole against
    // null.
    if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(t) != null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primaryOwner");
        ocrGoe = new ObjectCompareResults(null,jdoGetprimaryOwner_(t));
        ret.addNestedResults("primaryOwner",ocrGoe);
    }
    else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(t) == null)
    {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primaryOwner");
        ocrGoe = new ObjectCompareResults(jdoGetprimaryOwner_(this),null);
        ret.addNestedResults("primaryOwner",ocrGoe);
    }
    else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(t) != null)
    {
        ocrGoe = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(t),includeDynamic,includeDeep,refMap);
        if (!ocrGoe.isEmpty())
            ret.addNestedResults("primaryOwner",ocrGoe);
        ocrGoe = null;
    }
    if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(t) != null))
    {
        if (jdoGetlastAuditState_(this) == null)
        {
            pcrGoe = new PrimitiveCompareResults(null,jdoGetlastAuditState_(t));
            ret.addNestedResults("lastAuditState",pcrGoe);
        }
        else if (jdoGetlastAuditState_(t) == null)
        {
            pcrGoe = new PrimitiveCompareResults(jdoGetlastAuditState_(this),null);
            ret.addNestedResults("lastAuditState",pcrGoe);
        }
        else if (!(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(t))))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastAuditState");
            pcrGoe = new PrimitiveCompareResults(jdoGetlastAuditState_(this),jdoGetlastAuditState_(t));
            ret.addNestedResults("lastAuditState",pcrGoe);
        }
    }

      // ret holds one nested result per differing field, in the order the fields were checked
      // above. If no field differed, it holds none.
      return(ret);
  }
}
