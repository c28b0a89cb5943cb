package com.ibm.cdb.api.util;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.data.Nested;
import com.seldelor.proxy.api.presentation.detail.data.Plain;
import com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Class that handles BiDi processing for complex Expressions.
 */


public class BiDiComplexExprNormalizerExtr extends BiDiComplexExprNormalizer {

    /**
     * These static fields are shared by all calls. The pairs are cached for the last array object
     * seen and reused until a different one arrives.
     */
    static ModelObject arrayObjectStored;
    static HashMap nameValuePairs = new HashMap(8);

    /**
     * Normalize a value that has been passed in and may be a BiDi string, for the
     * referenced field. If the string is BiDi, NormalizeExpression is applied using the
     * BiDi category configured for the field, subject to its conditions.
     *
     * @return the value passed in with character replacement as required
     */

    public static Object normalizeBiDiValue(Object value, String fieldName, Nested nested, ModelObject arrayObject, Map detailData) {
        // nested must not be null on this path.
        String className = nested.getClassName();
        return normalizeBiDiValue(value, fieldName, className, nested, arrayObject, detailData);

    }

    public static Object normalizeBiDiValue(Object value, String fieldName, String className) {
        // With a null arrayObject, a conditional category is tested against whatever pairs were
        // cached by the previous call.
        return normalizeBiDiValue(value, fieldName, className, null, null, null);
    }

    public static Object normalizeBiDiValue(Object value, String fieldName, String className, Nested nested, ModelObject arrayObject, Map detailData) {
        if (value instanceof String) {
            if (isBiDiString((String) value)) {
                try {
                    // Index 0 holds the category, or a comma-separated category list when
                    // conditions exist. Index 1 holds semicolon-separated condition groups, or
                    // null.
                    String[] bidiCategories = AttributeNameParser.getInstance().getBidiCategory(fieldName, className);
                    if (bidiCategories[0] != null) {
                        if (bidiCategories[1] == null) {
                            // Without conditions, the whole index-0 string is used as a single
                            // category.
                            value = NormalizeExpression((String) value, bidiCategories[0], false);
                        } else {  // apply  bidiCatCondition concept e.g. id1, id2, id3; cond1,cond2,cond3
                            nameValuePairs = getNameValuePairs(arrayObject, nested, detailData);
                            // If there are no pairs, a conditional field is returned unchanged.
                            if (!nameValuePairs.isEmpty()) {  // pairs exist, test conditions
                                StringTokenizer stConditions = new StringTokenizer(bidiCategories[1], ";");
                                StringTokenizer stCategory = new StringTokenizer(bidiCategories[0], ",");
                                // This default applies only to a list without category tokens; a
                                // group past the last token keeps the last one.
                                String category = bidiCategories[0];
                                boolean isFound = true;
                                // Example: conditions "type='A',os='X';type='B'", categories
                                // "c1,c2", pairs {type=A, os=X}. The first group matches and c1 is
                                // applied; the second group fails on type.
                                while (stConditions.hasMoreTokens()) {
                                    String conditions = stConditions.nextToken();
                                    isFound = true;
                                    // A category token is used up for every group, so the n-th
                                    // group takes the n-th category.
                                    if (stCategory.hasMoreTokens()) category = stCategory.nextToken();
                                    String[] condition = conditions.split(",");
                                    String columnName;
                                    String columnValue;
                                    for (int i = 0; i < condition.length; i++) {
                                        int index = condition[i].indexOf("='");
                                        // Only entries shaped name='value' with a non-empty name
                                        // are tested; other entries are ignored.
                                        if (index > 0) {
                                            columnName = condition[i].substring(0, index);
                                            columnValue = condition[i].substring(index + 2);
                                            // A value without a closing quote is ignored. An empty
                                            // value after =' makes charAt throw, which the outer
                                            // catch handles.
                                            if (columnValue.charAt(columnValue.length() - 1) == '\'') {
                                                columnValue = columnValue.substring(0, columnValue.length() - 1);
                                                // A name missing from the pairs does not fail the
                                                // group. Values are compared ignoring case. The
                                                // break leaves only this group's loop.
                                                if (nameValuePairs.containsKey(columnName) && !columnValue.equalsIgnoreCase((String) nameValuePairs.get(columnName))) {
                                                    isFound = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (isFound) {
                                        value = NormalizeExpression((String) value, category, false);
                                    }

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // The value is returned with any normalization already applied before the
                    // exception.
                    System.err.println("normalizeBiDiValue Exception: " + e.toString());
                }
            }
        } else if (value != null)
            System.err.println("normalizeBiDiValue  value has type: " + value.getClass().getName());
        return value;
    }

    private static HashMap getNameValuePairs(ModelObject arrayObject, Nested nested, Map detailData) {
        // reuse the cached pairs while the same array object is processed
        if (arrayObject == null || arrayObject.equals(arrayObjectStored)) return nameValuePairs;
        arrayObjectStored = arrayObject;
        // first time, create pairs
        nameValuePairs = new HashMap(8);
        // nested must not be null whenever arrayObject is not null.
        Iterator it = nested.getPlainList().iterator();
        Plain plain = null;
        while (it.hasNext()) {
            try {
                plain = (Plain) it.next();
                String fieldName = plain.getFieldName();
                Object value = DataExtractor.getValue(arrayObject, fieldName, detailData);
                // Only String values are kept. Fields that are unset or not Strings are left out,
                // so conditions on them never fail.
                if (value != null && value instanceof String) { // handle not set (posibility to default)
                    nameValuePairs.put(fieldName, value);

                }
            } catch (Exception e) {
                // A failure on one field skips only that field, and the rest are still collected.
                System.err.println("getNameValuePair Exception" + e.toString());
            }
        }
        return nameValuePairs;
    }
}
