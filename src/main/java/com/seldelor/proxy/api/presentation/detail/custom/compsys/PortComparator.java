package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.common.ModelObjectLite;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Comparator that sorts by the index field when both are set, otherwise by the name field.
 * Ports with an index sort before ports without one.
 *
 */
public class PortComparator implements Comparator, Serializable {
    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger(PortComparator.class);


    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(Object obj1, Object obj2) {
        if ((obj1 instanceof ModelObjectLite) && (obj2 instanceof ModelObjectLite)) {
            ModelObjectLite uim1 = (ModelObjectLite) obj1;
            ModelObjectLite uim2 = (ModelObjectLite) obj2;

            return objectCompare(uim1, uim2);
        }
        // Arguments that are not both ModelObjectLite compare as equal.
        return 0;
    }


    /**
     * When both index values are set, their difference decides. Otherwise names are split at the
     * first "/": for "Gi0/2" and "Gi0/10" the prefixes match, so 2 - 10 = -8 and Gi0/2 sorts
     * first. A name with no "/", a null name, a non-numeric suffix or a non-Integer index sorts
     * after all other ports, and such ports compare as 0 among themselves.
     */
    protected int objectCompare(ModelObjectLite uim1, ModelObjectLite uim2) {
        try {
            int rank1 = rank(uim1);
            int rank2 = rank(uim2);
            if (rank1 != rank2) {
                return rank1 - rank2;
            }
            if (rank1 == 2) {
                return 0;
            }
            Integer index1 = (Integer) uim1.get("index");
            Integer index2 = (Integer) uim2.get("index");
            logger.debug("index1: for " + uim1.get("name") + ":" + index1);
            logger.debug("index2: for " + uim2.get("name") + ":" + index2);

            if (index1 != null && index2 != null) {
                int compare = index1.intValue() - index2.intValue();
                logger.debug("Comparison returns " + compare);
                return compare;
            } else {
                String name1 = (String) uim1.get("name");
                String name2 = (String) uim2.get("name");
                int ind1 = name1.indexOf("/");
                int ind2 = name2.indexOf("/");
                if (ind1 != -1 && ind2 != -1) {
                    String firstPart1 = name1.substring(0, ind1);
                    String firstPart2 = name2.substring(0, ind2);

                    if (firstPart1 != null && firstPart2 != null) {
                        int compareStrings = firstPart1.compareTo(firstPart2);
                        if (compareStrings == 0) {
                            String number1 = name1.substring(ind1 + 1, name1.length());
                            String number2 = name2.substring(ind2 + 1, name2.length());

                            int num1 = Integer.parseInt(number1);
                            int num2 = Integer.parseInt(number2);

                            return (num1 - num2);
                        } else {
                            // When the prefixes differ, the difference decides if both whole names
                            // parse as integers; otherwise the prefix string order does.
                            try {
                                int int1 = Integer.parseInt(name1);
                                int int2 = Integer.parseInt(name2);

                                return int1 - int2;
                            } catch (Exception e) {}
                            return compareStrings;
                        }
                    }
                }
                return 0;
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return 0;
    }

    /**
     * 0 for an Integer index, 1 for no index and a name of the form prefix/number, 2 otherwise.
     */
    private static int rank(ModelObjectLite uim) {
        Object index = uim.get("index");
        if (index instanceof Integer) {
            return 0;
        }
        Object name = uim.get("name");
        if (index == null && name instanceof String) {
            String s = (String) name;
            int ind = s.indexOf("/");
            if (ind != -1) {
                try {
                    Integer.parseInt(s.substring(ind + 1));
                    return 1;
                } catch (NumberFormatException e) {
                    return 2;
                }
            }
        }
        return 2;
    }
}
