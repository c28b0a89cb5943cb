package com.seldelor.comparison.provision.definition;

public class ApplicationDefinitionCompare extends com.seldelor.comparison.ICompare {
    private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare.class);
    /**
     * Null until set by a constructor or setOriginalObject.
     */
    private com.seldelor.platform.model.provision.definition.ApplicationDefinition originalObject = null;
    /**
     * Every compare method reads this definition back through getOriginalObject.
     */
    public ApplicationDefinitionCompare(com.seldelor.platform.model.provision.definition.ApplicationDefinition originalObject){
        this.originalObject = originalObject;
    }
    /**
     * Leaves originalObject null; setOriginalObject must be called before similarObject or
     * compareObject, which dereference it.
     */
    public ApplicationDefinitionCompare(){
    }
    /**
     * The cast throws ClassCastException when mo is not an ApplicationDefinition, and
     * originalObject then keeps its previous value.
     */
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo){
        originalObject = (com.seldelor.platform.model.provision.definition.ApplicationDefinition)mo;
    }
    public com.seldelor.platform.model.ModelObject getOriginalObject(){
        return originalObject;
    }
    /**
     * Two definitions are similar only when both have defVersion and name and each pair is equal
     * by equals. A definition lacking either attribute is similar to nothing, not even to another
     * definition that lacks it.
     */
    public boolean similarObject(com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare obj){
        if (obj == null) return false;  // A null object is never similar
        // Each check runs only while no mismatch has been found, so the first mismatch settles the
        // result and later attributes are not read.
        boolean notSimilar = false;
        /* Check each of the non indexed attributes to see if it is similar - all of them must match */
        if (!notSimilar)
        {
            try  // only need to compare if the attribute is present
            {
                Object left = null;
                Object right = null;
                // The has check keeps an unset attribute as null, which the test below then counts
                // as not similar.
                if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasDefVersion()) left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getDefVersion();
                if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)obj).getOriginalObject()).hasDefVersion()) right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)obj).getOriginalObject()).getDefVersion();
                if (left != null && right != null) // Check the objects are not null first
                {
                    if (!left.equals(right)) notSimilar = true;  // If they are both not null, then check the values
                }
                else
                {
                    notSimilar = true;  // If either of them is missing then it is not similar
                }
            }
            catch(Exception e) {
                // The failure is logged and sets notSimilar, so the next check is skipped.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
        }
        // Reached only when defVersion matched.
        if (!notSimilar)
        {
            try  // only need to compare if the attribute is present
            {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasName()) left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getName();
                if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)obj).getOriginalObject()).hasName()) right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)obj).getOriginalObject()).getName();
                if (left != null && right != null) // Check the objects are not null first
                {
                    if (!left.equals(right)) notSimilar = true;  // If they are both not null, then check the values
                }
                else
                {
                    notSimilar = true;  // If either of them is missing then it is not similar
                }
            }
            catch(Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
        }
        if (!notSimilar) return true;
        else return false;
    }
    /**
     * Starts a fresh refMap, so each top-level call tracks visited pairs on its own.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep){
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }
    /**
     * Compares this definition with o attribute by attribute and returns the differences; an empty
     * result means nothing differed. refMap is keyed by the pair (this, o). The results are stored
     * in it before any nested compare runs. So when the recursion through actions, parameters,
     * workflows or module definitions comes back to the same pair, the early return hands back a
     * fresh empty result instead of recursing again. includeDynamic and includeDeep are not read
     * here; they are only passed on to the element compares. When they differ, entries are added
     * in this order: actions, defVersion, parameters, workflows, moduleDefinitions, name,
     * createdBy, bidiFormat, label, bidiFlag, description, adminState, sourceToken,
     * lastModifiedBy.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap){
        // Check to see if the reference can be discarded
        if (refMap.get(this, o) != null) return new com.seldelor.comparison.ObjectCompareResults(((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject(), ((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)o).getOriginalObject());
        // Create new results object
        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject(), ((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)o).getOriginalObject());
        // Add to reference map
        refMap.put(this, o, results);
        // Convert the colliding object to a compare object
        com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare obj;
        try {
            obj = (com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)o;
        }
        catch (Exception ex){
            return results;
        }
        // For each complex compound indexed attribute, if it is an array, check the array elements are the same, if not, add to nested results

        //***Compare actions***
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();  // Create a container for the compare results
        Object[] leftArray = null;
        Object[] rightArray = null;
        // If a getter throws, the error is logged and that side's array stays null, so it is
        // handled as absent and every element on the other side is reported as one-sided.
        try {
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasActions()) leftArray = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getActions();
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasActions()) rightArray = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getActions();
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        // Null and zero-length arrays count the same. Example: left null and right of length 0
        // records nothing. Left null and right of length 2 skips the left pass and reports both
        // right elements as right-only.
        if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
            // If both arrays do not exist, then the array has not changed - do nothing
        }
        else
        {
            // If the left array exists, then compare each left array element for differences
            if (leftArray != null){
                // Matching ignores order and count. Example: left [A, A] and right [A], where each
                // A is similar to the other. Both left elements pair with the single right A, and
                // the right A finds a left match, so no left-only or right-only entry is recorded.
                for (int li=0;li<leftArray.length;li++)
                {
                    // The element cast is outside any try; an element that is not an Action throws
                    // ClassCastException out of compareObject.
                    com.seldelor.comparison.provision.definition.ActionCompare compareLeft = new com.seldelor.comparison.provision.definition.ActionCompare((com.seldelor.platform.model.provision.definition.Action)leftArray[li]);
                    boolean matchFound = false;
                    // Try to find a match in the right array
                    if (rightArray != null){
                        // The first similar right element wins and the loop stops; a later right
                        // element that is also similar is never compared with this left element.
                        for (int ri=0;ri<rightArray.length;ri++)
                        {
                            com.seldelor.comparison.provision.definition.ActionCompare compareRight = new com.seldelor.comparison.provision.definition.ActionCompare((com.seldelor.platform.model.provision.definition.Action)rightArray[ri]);
                            if (compareLeft.similarObject(compareRight))
                            {
                                // The shared refMap is passed down, so a nested compare that
                                // reaches an already visited pair stops there.
                                com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // An identical matched pair yields empty results and adds nothing,
                                // so a match alone never makes arrayCmp non-empty.
                                if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // If have not found a match in the right, add the left element as missing from the right
                    if (matchFound == false){
                        // "left missing" here marks a left element with no right counterpart; the
                        // entry carries it on the left side and null on the right.
                        logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = actions, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            // Now, for each of the right array elements compare to check if any on the right are not present on the left
            if (rightArray != null){
                // This pass only finds right elements with no similar left element. It runs no
                // nested compare, so a pair matched in the left pass is recorded once, not twice.
                for (int ri=0;ri<rightArray.length;ri++)
                {
                    com.seldelor.comparison.provision.definition.ActionCompare compareRight = new com.seldelor.comparison.provision.definition.ActionCompare((com.seldelor.platform.model.provision.definition.Action)rightArray[ri]);
                    boolean matchFound = false;
                    // If no corresponding value exists on the left (even if this attribute has not changed) return an item that is missing from the left
                    if (leftArray != null){
                        for (int li=0;li<leftArray.length;li++)
                        {
                            com.seldelor.comparison.provision.definition.ActionCompare compareLeft = new com.seldelor.comparison.provision.definition.ActionCompare((com.seldelor.platform.model.provision.definition.Action)leftArray[li]);
                            // Similarity is tested right-on-left here, the reverse of the first
                            // pass.
                            if (compareRight.similarObject(compareLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // If have not found a match on the left, then add to missing left array
                    if (matchFound == false){
                        // "right missing" here marks a right element with no left counterpart; the
                        // entry carries null on the left side and the element on the right.
                        logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = actions, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        // If there are differences, then add the array compare object to the results
        if (!arrayCmp.isEmpty()) results.addNestedResults("actions", arrayCmp);

        // For each simple primitive indexed atttribute, compare the corresponding values
        //***Compare defVersion***
        try  // only need to compare if the attribute is present
        {
            // compareObject never calls similarObject on this pair itself, so defVersion and name
            // can still differ at this level and are reported like any other attribute.
            Object left = null;
            Object right = null;
            // The has checks keep an unset attribute as null, so an unset value and a null value
            // are treated alike.
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasDefVersion()) left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getDefVersion();
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasDefVersion()) right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getDefVersion();
            // Nothing is recorded when both sides are absent or when both are equal. Example: left
            // "1.0" with right absent records ("1.0", null) under defVersion, and "1.0" on both
            // sides records nothing.
            if (left != null || right != null)
            {
                // If either of the sides is null (i.e. either one of them is null
                if (left == null){
                    // If it is null, then add values to missing attribute compare list, for left
                    results.addNestedResults("defVersion", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    // If it is null, then add values to missing attribute compare list, for right
                    results.addNestedResults("defVersion", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = defVersion");
                    results.addNestedResults("defVersion", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            // Each attribute has its own try, so a failure is logged, that attribute contributes
            // no entry, and the remaining attributes are still compared.
            logger.error(e.toString(),e);
        }
        //***Compare parameters***
        com.seldelor.comparison.ArrayCompareResults arrayCmp1 = new com.seldelor.comparison.ArrayCompareResults();  // Create a container for the compare results
        Object[] leftArray1 = null;
        Object[] rightArray1 = null;
        // As with actions, a getter failure leaves that side null and treats it as absent.
        try {
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasParameters()) leftArray1 = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getParameters();
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasParameters()) rightArray1 = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getParameters();
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        // Same null-or-empty rule as actions.
        if ((leftArray1 == null || leftArray1.length == 0) && (rightArray1 == null || rightArray1.length == 0)){
            // If both arrays do not exist, then the array has not changed - do nothing
        }
        else
        {
            // If the left array exists, then compare each left array element for differences
            if (leftArray1 != null){
                for (int li=0;li<leftArray1.length;li++)
                {
                    // Same matching rules as actions; an element that is not a Parameter throws
                    // ClassCastException out of compareObject.
                    com.seldelor.comparison.provision.definition.ParameterCompare compareLeft = new com.seldelor.comparison.provision.definition.ParameterCompare((com.seldelor.platform.model.provision.definition.Parameter)leftArray1[li]);
                    boolean matchFound = false;
                    // Try to find a match in the right array
                    if (rightArray1 != null){
                        for (int ri=0;ri<rightArray1.length;ri++)
                        {
                            com.seldelor.comparison.provision.definition.ParameterCompare compareRight = new com.seldelor.comparison.provision.definition.ParameterCompare((com.seldelor.platform.model.provision.definition.Parameter)rightArray1[ri]);
                            if (compareLeft.similarObject(compareRight))
                            {
                                // Shares refMap with the nested compare so revisited pairs end the
                                // recursion.
                                com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) arrayCmp1.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // If have not found a match in the right, add the left element as missing from the right
                    if (matchFound == false){
                        logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = parameters, left missing");
                        arrayCmp1.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            // Now, for each of the right array elements compare to check if any on the right are not present on the left
            if (rightArray1 != null){
                // Detects right-only parameters only; matched pairs were already compared in the
                // left pass.
                for (int ri=0;ri<rightArray1.length;ri++)
                {
                    com.seldelor.comparison.provision.definition.ParameterCompare compareRight = new com.seldelor.comparison.provision.definition.ParameterCompare((com.seldelor.platform.model.provision.definition.Parameter)rightArray1[ri]);
                    boolean matchFound = false;
                    // If no corresponding value exists on the left (even if this attribute has not changed) return an item that is missing from the left
                    if (leftArray1 != null){
                        for (int li=0;li<leftArray1.length;li++)
                        {
                            com.seldelor.comparison.provision.definition.ParameterCompare compareLeft = new com.seldelor.comparison.provision.definition.ParameterCompare((com.seldelor.platform.model.provision.definition.Parameter)leftArray1[li]);
                            if (compareRight.similarObject(compareLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // If have not found a match on the left, then add to missing left array
                    if (matchFound == false){
                        logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = parameters, right missing");
                        arrayCmp1.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        // If there are differences, then add the array compare object to the results
        if (!arrayCmp1.isEmpty()) results.addNestedResults("parameters", arrayCmp1);

        //***Compare workflows***
        com.seldelor.comparison.ArrayCompareResults arrayCmp2 = new com.seldelor.comparison.ArrayCompareResults();  // Create a container for the compare results
        Object[] leftArray2 = null;
        Object[] rightArray2 = null;
        // As with actions, a getter failure leaves that side null and treats it as absent.
        try {
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasWorkflows()) leftArray2 = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getWorkflows();
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasWorkflows()) rightArray2 = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getWorkflows();
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        if ((leftArray2 == null || leftArray2.length == 0) && (rightArray2 == null || rightArray2.length == 0)){
            // If both arrays do not exist, then the array has not changed - do nothing
        }
        else
        {
            // If the left array exists, then compare each left array element for differences
            if (leftArray2 != null){
                for (int li=0;li<leftArray2.length;li++)
                {
                    // Workflow elements use WorkflowCompare from the workflow package; an element
                    // that is not a Workflow throws ClassCastException out of compareObject.
                    com.seldelor.comparison.workflow.WorkflowCompare compareLeft = new com.seldelor.comparison.workflow.WorkflowCompare((com.seldelor.platform.model.workflow.Workflow)leftArray2[li]);
                    boolean matchFound = false;
                    // Try to find a match in the right array
                    if (rightArray2 != null){
                        for (int ri=0;ri<rightArray2.length;ri++)
                        {
                            com.seldelor.comparison.workflow.WorkflowCompare compareRight = new com.seldelor.comparison.workflow.WorkflowCompare((com.seldelor.platform.model.workflow.Workflow)rightArray2[ri]);
                            if (compareLeft.similarObject(compareRight))
                            {
                                // Shares refMap with the nested compare so revisited pairs end the
                                // recursion.
                                com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) arrayCmp2.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // If have not found a match in the right, add the left element as missing from the right
                    if (matchFound == false){
                        logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = workflows, left missing");
                        arrayCmp2.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            // Now, for each of the right array elements compare to check if any on the right are not present on the left
            if (rightArray2 != null){
                // Detects right-only workflows only; matched pairs were already compared in the
                // left pass.
                for (int ri=0;ri<rightArray2.length;ri++)
                {
                    com.seldelor.comparison.workflow.WorkflowCompare compareRight = new com.seldelor.comparison.workflow.WorkflowCompare((com.seldelor.platform.model.workflow.Workflow)rightArray2[ri]);
                    boolean matchFound = false;
                    // If no corresponding value exists on the left (even if this attribute has not changed) return an item that is missing from the left
                    if (leftArray2 != null){
                        for (int li=0;li<leftArray2.length;li++)
                        {
                            com.seldelor.comparison.workflow.WorkflowCompare compareLeft = new com.seldelor.comparison.workflow.WorkflowCompare((com.seldelor.platform.model.workflow.Workflow)leftArray2[li]);
                            if (compareRight.similarObject(compareLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // If have not found a match on the left, then add to missing left array
                    if (matchFound == false){
                        logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = workflows, right missing");
                        arrayCmp2.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        // If there are differences, then add the array compare object to the results
        if (!arrayCmp2.isEmpty()) results.addNestedResults("workflows", arrayCmp2);

        //***Compare moduleDefinitions***
        com.seldelor.comparison.ArrayCompareResults arrayCmp3 = new com.seldelor.comparison.ArrayCompareResults();  // Create a container for the compare results
        Object[] leftArray3 = null;
        Object[] rightArray3 = null;
        // As with actions, a getter failure leaves that side null and treats it as absent.
        try {
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasModuleDefinitions()) leftArray3 = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getModuleDefinitions();
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasModuleDefinitions()) rightArray3 = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getModuleDefinitions();
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        if ((leftArray3 == null || leftArray3.length == 0) && (rightArray3 == null || rightArray3.length == 0)){
            // If both arrays do not exist, then the array has not changed - do nothing
        }
        else
        {
            // If the left array exists, then compare each left array element for differences
            if (leftArray3 != null){
                for (int li=0;li<leftArray3.length;li++)
                {
                    // Same matching rules as actions; an element that is not a ModuleDefinition
                    // throws ClassCastException out of compareObject.
                    com.seldelor.comparison.provision.definition.ModuleDefinitionCompare compareLeft = new com.seldelor.comparison.provision.definition.ModuleDefinitionCompare((com.seldelor.platform.model.provision.definition.ModuleDefinition)leftArray3[li]);
                    boolean matchFound = false;
                    // Try to find a match in the right array
                    if (rightArray3 != null){
                        for (int ri=0;ri<rightArray3.length;ri++)
                        {
                            com.seldelor.comparison.provision.definition.ModuleDefinitionCompare compareRight = new com.seldelor.comparison.provision.definition.ModuleDefinitionCompare((com.seldelor.platform.model.provision.definition.ModuleDefinition)rightArray3[ri]);
                            if (compareLeft.similarObject(compareRight))
                            {
                                // Shares refMap with the nested compare so revisited pairs end the
                                // recursion.
                                com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) arrayCmp3.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // If have not found a match in the right, add the left element as missing from the right
                    if (matchFound == false){
                        logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = moduleDefinitions, left missing");
                        arrayCmp3.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            // Now, for each of the right array elements compare to check if any on the right are not present on the left
            if (rightArray3 != null){
                // Detects right-only module definitions only; matched pairs were already compared
                // in the left pass.
                for (int ri=0;ri<rightArray3.length;ri++)
                {
                    com.seldelor.comparison.provision.definition.ModuleDefinitionCompare compareRight = new com.seldelor.comparison.provision.definition.ModuleDefinitionCompare((com.seldelor.platform.model.provision.definition.ModuleDefinition)rightArray3[ri]);
                    boolean matchFound = false;
                    // If no corresponding value exists on the left (even if this attribute has not changed) return an item that is missing from the left
                    if (leftArray3 != null){
                        for (int li=0;li<leftArray3.length;li++)
                        {
                            com.seldelor.comparison.provision.definition.ModuleDefinitionCompare compareLeft = new com.seldelor.comparison.provision.definition.ModuleDefinitionCompare((com.seldelor.platform.model.provision.definition.ModuleDefinition)leftArray3[li]);
                            if (compareRight.similarObject(compareLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // If have not found a match on the left, then add to missing left array
                    if (matchFound == false){
                        logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = moduleDefinitions, right missing");
                        arrayCmp3.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        // If there are differences, then add the array compare object to the results
        if (!arrayCmp3.isEmpty()) results.addNestedResults("moduleDefinitions", arrayCmp3);

        // For each simple primitive indexed atttribute, compare the corresponding values
        //***Compare name***
        try  // only need to compare if the attribute is present
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasName()) left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getName();
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasName()) right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getName();
            if (left != null || right != null)
            {
                // If either of the sides is null (i.e. either one of them is null
                if (left == null){
                    // If it is null, then add values to missing attribute compare list, for left
                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    // If it is null, then add values to missing attribute compare list, for right
                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = name");
                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        //***Compare createdBy***
        try  // only need to compare if the attribute is present
        {
            Object left = null;
            Object right = null;
            // createdBy has no has check; a null from the getter is what counts as absent.
            left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getCreatedBy();
            right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getCreatedBy();
            if (left != null || right != null)
            {
                // If either of the sides is null (i.e. either one of them is null
                if (left == null){
                    // If it is null, then add values to missing attribute compare list, for left
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    // If it is null, then add values to missing attribute compare list, for right
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        //***Compare bidiFormat***
        try  // only need to compare if the attribute is present
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasBidiFormat()) left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getBidiFormat();
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasBidiFormat()) right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getBidiFormat();
            if (left != null || right != null)
            {
                // If either of the sides is null (i.e. either one of them is null
                if (left == null){
                    // If it is null, then add values to missing attribute compare list, for left
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    // If it is null, then add values to missing attribute compare list, for right
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        //***Compare label***
        try  // only need to compare if the attribute is present
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasLabel()) left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getLabel();
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasLabel()) right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getLabel();
            if (left != null || right != null)
            {
                // If either of the sides is null (i.e. either one of them is null
                if (left == null){
                    // If it is null, then add values to missing attribute compare list, for left
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    // If it is null, then add values to missing attribute compare list, for right
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = label");
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        //***Compare bidiFlag***
        try  // only need to compare if the attribute is present
        {
            // These booleans are presence flags from hasBidiFlag, not the flag's value.
            boolean left = false;
            boolean right = false;
            left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasBidiFlag();
            right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasBidiFlag();
            // When neither side has bidiFlag, nothing is recorded, whatever the getters would
            // return.
            if (left || right)
            {
                // If either of the sides is missing
                if (!left && right){
                    // If it is missing, then add values to missing attribute compare list, for left
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left && !right){
                    // If it is missing, then add values to missing attribute compare list, for right
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getBidiFlag(), null));
                }
                else if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)obj).getOriginalObject()).getBidiFlag()){
                    // Reached only when both sides have bidiFlag; only then are the values
                    // themselves compared.
                    logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)obj).getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        //***Compare description***
        try  // only need to compare if the attribute is present
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasDescription()) left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getDescription();
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasDescription()) right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getDescription();
            if (left != null || right != null)
            {
                // If either of the sides is null (i.e. either one of them is null
                if (left == null){
                    // If it is null, then add values to missing attribute compare list, for left
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    // If it is null, then add values to missing attribute compare list, for right
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = description");
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        //***Compare adminState***
        try  // only need to compare if the attribute is present
        {
            // As with bidiFlag, these are presence flags from hasAdminState, not the state values.
            boolean left = false;
            boolean right = false;
            left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasAdminState();
            right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasAdminState();
            // When neither side has adminState, nothing is recorded.
            if (left || right)
            {
                // If either of the sides is missing
                if (!left && right){
                    // If it is missing, then add values to missing attribute compare list, for left
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getAdminState()));
                }
                else if (left && !right){
                    // If it is missing, then add values to missing attribute compare list, for right
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getAdminState(), null));
                }
                else if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)obj).getOriginalObject()).getAdminState()){
                    // Reached only when both sides have adminState; only then are the values
                    // compared.
                    logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = adminState");
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)obj).getOriginalObject()).getAdminState()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        //***Compare sourceToken***
        try  // only need to compare if the attribute is present
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).hasSourceToken()) left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getSourceToken();
            if (((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).hasSourceToken()) right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getSourceToken();
            if (left != null || right != null)
            {
                // If either of the sides is null (i.e. either one of them is null
                if (left == null){
                    // If it is null, then add values to missing attribute compare list, for left
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    // If it is null, then add values to missing attribute compare list, for right
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        //***Compare lastModifiedBy***
        try  // only need to compare if the attribute is present
        {
            Object left = null;
            Object right = null;
            // Like createdBy, lastModifiedBy has no has check; a null from the getter counts as
            // absent.
            left = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)((com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare)this).getOriginalObject()).getLastModifiedBy();
            right = ((com.seldelor.platform.model.provision.definition.ApplicationDefinition)obj.getOriginalObject()).getLastModifiedBy();
            if (left != null || right != null)
            {
                // If either of the sides is null (i.e. either one of them is null
                if (left == null){
                    // If it is null, then add values to missing attribute compare list, for left
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    // If it is null, then add values to missing attribute compare list, for right
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.provision.definition.ApplicationDefinitionCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        // Return results object
        return results;
    }
}
