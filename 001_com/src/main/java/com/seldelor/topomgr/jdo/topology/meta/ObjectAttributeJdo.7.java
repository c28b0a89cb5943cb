package com.seldelor.topomgr.jdo.topology.meta;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of ObjectAttribute. Its merge comparison reads every persistent field of both
 * instances through the per-field jdoGet accessors.
 */
public class ObjectAttributeJdo extends BaseJdo implements ObjectAttribute, PersistenceCapable {
    private static Logger log_;

    /**
     * Compares this attribute with obj field by field. Returns an ObjectCompareResults whose
     * nested entries, keyed by field name, cover only the fields that differ. map records every
     * pair visited during one comparison run, so it must be the same instance across nested calls.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic
            , boolean includeDeep, TwoDimensionalMap map) {
        // pair already being compared: return an empty result to break cycles
        if(map.get(this,obj) != null) return new ObjectCompareResults(this,obj);
        ObjectCompareResults results = new ObjectCompareResults(this,obj);
        // The result is registered before any field or nested comparison runs, so a recursive call
        // that reaches this same pair finds it in the map and returns at once. The re-entering
        // caller gets a fresh empty result, not this one, so the differences for the pair are
        // collected only here. The pair stays registered even when the cast below fails.
        map.put(this,obj,results);
        ObjectAttributeJdo anotherObj = null;
        // When obj is not an ObjectAttributeJdo, the cast throws and the method returns a result
        // with no nested entries. Objects of another type therefore report no differences rather
        // than an error.
        try {
            anotherObj = (ObjectAttributeJdo)obj;
        } catch(Exception e) {
            return results;
        }

        // Every scalar field below follows the same three-way rule. If both sides are null, no
        // entry is added. If exactly one is null, an entry is added with null on that side, and no
        // debug line is written. If both are present but not equal, a debug line is written and an
        // entry holds both values. Each accessor takes the instance to read, so
        // jdoGetcolumn_(anotherObj) reads the other object's field even though it is called on
        // this.
        if(this.jdoGetcolumn_(this) != null || this.jdoGetcolumn_(anotherObj) != null) {
            if(this.jdoGetcolumn_(this) == null) {
                // The nested key is the literal field name. When a field is added or renamed, the
                // key string and the accessor must be kept in step.
                results.addNestedResults("column",new PrimitiveCompareResults(null,this.jdoGetcolumn_(anotherObj)));
            } else if(this.jdoGetcolumn_(anotherObj) == null) {
                results.addNestedResults("column",new PrimitiveCompareResults(this.jdoGetcolumn_(this),null));
            } else if(!this.jdoGetcolumn_(this).equals(this.jdoGetcolumn_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = column");
                results.addNestedResults("column",new PrimitiveCompareResults(this.jdoGetcolumn_(this),this.jdoGetcolumn_(anotherObj)));
            }
        }

        if(this.jdoGetlength_(this) != null || this.jdoGetlength_(anotherObj) != null) {
            if(this.jdoGetlength_(this) == null) {
                results.addNestedResults("length",new PrimitiveCompareResults(null,this.jdoGetlength_(anotherObj)));
            } else if(this.jdoGetlength_(anotherObj) == null) {
                results.addNestedResults("length",new PrimitiveCompareResults(this.jdoGetlength_(this),null));
            } else if(!this.jdoGetlength_(this).equals(this.jdoGetlength_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = length");
                results.addNestedResults("length",new PrimitiveCompareResults(this.jdoGetlength_(this),this.jdoGetlength_(anotherObj)));
            }
        }

        if(this.jdoGetname_(this) != null || this.jdoGetname_(anotherObj) != null) {
            if(this.jdoGetname_(this) == null) {
                results.addNestedResults("name",new PrimitiveCompareResults(null,this.jdoGetname_(anotherObj)));
            } else if(this.jdoGetname_(anotherObj) == null) {
                results.addNestedResults("name",new PrimitiveCompareResults(this.jdoGetname_(this),null));
            } else if(!this.jdoGetname_(this).equals(this.jdoGetname_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = name");
                results.addNestedResults("name",new PrimitiveCompareResults(this.jdoGetname_(this),this.jdoGetname_(anotherObj)));
            }
        }

        // enumType is handled unlike the scalar fields. A one-sided null is logged and wrapped in
        // ObjectCompareResults rather than PrimitiveCompareResults. When both sides are present,
        // the comparison recurses instead of calling equals.
        if(this.jdoGetenumType_(this) == null && this.jdoGetenumType_(anotherObj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = enumType");
            results.addNestedResults("enumType",new ObjectCompareResults(null,this.jdoGetenumType_(anotherObj)));
        } else if(this.jdoGetenumType_(this) != null && this.jdoGetenumType_(anotherObj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = enumType");
            results.addNestedResults("enumType",new ObjectCompareResults(this.jdoGetenumType_(this),null));
        } else if(this.jdoGetenumType_(this) != null || this.jdoGetenumType_(anotherObj) != null) {
            // The same map is passed down, so a chain of references that leads back to a pair
            // already being compared stops at the guard at the top instead of recursing without
            // end. includeDynamic and includeDeep have no effect on this method's own fields; they
            // are only forwarded here.
            ObjectCompareResults r = this.jdoGetenumType_(this)
                    .compareJdoForMerge(this.jdoGetenumType_(anotherObj), includeDynamic, includeDeep,map);
            // A nested enumType comparison that found nothing is dropped, so an unchanged enumType
            // adds no key and this result can still be empty.
            if(!r.isEmpty()) results.addNestedResults("enumType",r);
        }

        if(this.jdoGetreverseRelationship_(this) != null || this.jdoGetreverseRelationship_(anotherObj) != null) {
            if(this.jdoGetreverseRelationship_(this) == null) {
                results.addNestedResults("reverseRelationship",new PrimitiveCompareResults(null,this.jdoGetreverseRelationship_(anotherObj)));
            } else if(this.jdoGetreverseRelationship_(anotherObj) == null) {
                results.addNestedResults("reverseRelationship",new PrimitiveCompareResults(this.jdoGetreverseRelationship_(this),null));
            } else if(!this.jdoGetreverseRelationship_(this).equals(this.jdoGetreverseRelationship_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = reverseRelationship");
                results.addNestedResults("reverseRelationship",new PrimitiveCompareResults(this.jdoGetreverseRelationship_(this),this.jdoGetreverseRelationship_(anotherObj)));
            }
        }

        if(this.jdoGetrelationshipType_(this) != null || this.jdoGetrelationshipType_(anotherObj) != null) {
            if(this.jdoGetrelationshipType_(this) == null) {
                results.addNestedResults("relationshipType",new PrimitiveCompareResults(null,this.jdoGetrelationshipType_(anotherObj)));
            } else if(this.jdoGetrelationshipType_(anotherObj) == null) {
                results.addNestedResults("relationshipType",new PrimitiveCompareResults(this.jdoGetrelationshipType_(this),null));
            } else if(!this.jdoGetrelationshipType_(this).equals(this.jdoGetrelationshipType_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = relationshipType");
                results.addNestedResults("relationshipType",new PrimitiveCompareResults(this.jdoGetrelationshipType_(this),this.jdoGetrelationshipType_(anotherObj)));
            }
        }

        if(this.jdoGettimestampType_(this) != null || this.jdoGettimestampType_(anotherObj) != null) {
            if(this.jdoGettimestampType_(this) == null) {
                results.addNestedResults("timestampType",new PrimitiveCompareResults(null,this.jdoGettimestampType_(anotherObj)));
            } else if(this.jdoGettimestampType_(anotherObj) == null) {
                results.addNestedResults("timestampType",new PrimitiveCompareResults(this.jdoGettimestampType_(this),null));
            } else if(!this.jdoGettimestampType_(this).equals(this.jdoGettimestampType_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = timestampType");
                results.addNestedResults("timestampType",new PrimitiveCompareResults(this.jdoGettimestampType_(this),this.jdoGettimestampType_(anotherObj)));
            }
        }

        if(this.jdoGetblob_(this) != null || this.jdoGetblob_(anotherObj) != null) {
            if(this.jdoGetblob_(this) == null) {
                results.addNestedResults("blob",new PrimitiveCompareResults(null,this.jdoGetblob_(anotherObj)));
            } else if(this.jdoGetblob_(anotherObj) == null) {
                results.addNestedResults("blob",new PrimitiveCompareResults(this.jdoGetblob_(this),null));
            } else if(!this.jdoGetblob_(this).equals(this.jdoGetblob_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = blob");
                results.addNestedResults("blob",new PrimitiveCompareResults(this.jdoGetblob_(this),this.jdoGetblob_(anotherObj)));
            }
        }

        if(this.jdoGetdisplayString_(this) != null || this.jdoGetdisplayString_(anotherObj) != null) {
            if(this.jdoGetdisplayString_(this) == null) {
                results.addNestedResults("displayString",new PrimitiveCompareResults(null,this.jdoGetdisplayString_(anotherObj)));
            } else if(this.jdoGetdisplayString_(anotherObj) == null) {
                results.addNestedResults("displayString",new PrimitiveCompareResults(this.jdoGetdisplayString_(this),null));
            } else if(!this.jdoGetdisplayString_(this).equals(this.jdoGetdisplayString_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = displayString");
                results.addNestedResults("displayString",new PrimitiveCompareResults(this.jdoGetdisplayString_(this),this.jdoGetdisplayString_(anotherObj)));
            }
        }

        if(this.jdoGettype_(this) != null || this.jdoGettype_(anotherObj) != null) {
            if(this.jdoGettype_(this) == null) {
                results.addNestedResults("type",new PrimitiveCompareResults(null,this.jdoGettype_(anotherObj)));
            } else if(this.jdoGettype_(anotherObj) == null) {
                results.addNestedResults("type",new PrimitiveCompareResults(this.jdoGettype_(this),null));
            } else if(!this.jdoGettype_(this).equals(this.jdoGettype_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = type");
                results.addNestedResults("type",new PrimitiveCompareResults(this.jdoGettype_(this),this.jdoGettype_(anotherObj)));
            }
        }

        if(this.jdoGettable_(this) != null || this.jdoGettable_(anotherObj) != null) {
            if(this.jdoGettable_(this) == null) {
                results.addNestedResults("table",new PrimitiveCompareResults(null,this.jdoGettable_(anotherObj)));
            } else if(this.jdoGettable_(anotherObj) == null) {
                results.addNestedResults("table",new PrimitiveCompareResults(this.jdoGettable_(this),null));
            } else if(!this.jdoGettable_(this).equals(this.jdoGettable_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = table");
                results.addNestedResults("table",new PrimitiveCompareResults(this.jdoGettable_(this),this.jdoGettable_(anotherObj)));
            }
        }

        if(this.jdoGetcontained_(this) != null || this.jdoGetcontained_(anotherObj) != null) {
            if(this.jdoGetcontained_(this) == null) {
                results.addNestedResults("contained",new PrimitiveCompareResults(null,this.jdoGetcontained_(anotherObj)));
            } else if(this.jdoGetcontained_(anotherObj) == null) {
                results.addNestedResults("contained",new PrimitiveCompareResults(this.jdoGetcontained_(this),null));
            } else if(!this.jdoGetcontained_(this).equals(this.jdoGetcontained_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = contained");
                results.addNestedResults("contained",new PrimitiveCompareResults(this.jdoGetcontained_(this),this.jdoGetcontained_(anotherObj)));
            }
        }

        if(this.jdoGetarrayType_(this) != null || this.jdoGetarrayType_(anotherObj) != null) {
            if(this.jdoGetarrayType_(this) == null) {
                results.addNestedResults("arrayType",new PrimitiveCompareResults(null,this.jdoGetarrayType_(anotherObj)));
            } else if(this.jdoGetarrayType_(anotherObj) == null) {
                results.addNestedResults("arrayType",new PrimitiveCompareResults(this.jdoGetarrayType_(this),null));
            } else if(!this.jdoGetarrayType_(this).equals(this.jdoGetarrayType_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = arrayType");
                results.addNestedResults("arrayType",new PrimitiveCompareResults(this.jdoGetarrayType_(this),this.jdoGetarrayType_(anotherObj)));
            }
        }

        if(this.jdoGetqualifierString_(this) != null || this.jdoGetqualifierString_(anotherObj) != null) {
            if(this.jdoGetqualifierString_(this) == null) {
                results.addNestedResults("qualifierString",new PrimitiveCompareResults(null,this.jdoGetqualifierString_(anotherObj)));
            } else if(this.jdoGetqualifierString_(anotherObj) == null) {
                results.addNestedResults("qualifierString",new PrimitiveCompareResults(this.jdoGetqualifierString_(this),null));
            } else if(!this.jdoGetqualifierString_(this).equals(this.jdoGetqualifierString_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = qualifierString");
                results.addNestedResults("qualifierString",new PrimitiveCompareResults(this.jdoGetqualifierString_(this),this.jdoGetqualifierString_(anotherObj)));
            }
        }

        if(this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(anotherObj) != null) {
            if(this.jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes",new PrimitiveCompareResults(null,this.jdoGetextendedAttributes_(anotherObj)));
            } else if(this.jdoGetextendedAttributes_(anotherObj) == null) {
                results.addNestedResults("extendedAttributes",new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),null));
            } else if(!Arrays.equals(this.jdoGetextendedAttributes_(this),this.jdoGetextendedAttributes_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes",new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),this.jdoGetextendedAttributes_(anotherObj)));
            }
        }

        if(this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(anotherObj) != null) {
            if(this.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,this.jdoGetbidiFlag_(anotherObj)));
            } else if(this.jdoGetbidiFlag_(anotherObj) == null) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(this.jdoGetbidiFlag_(this),null));
            } else if(!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(this.jdoGetbidiFlag_(this),this.jdoGetbidiFlag_(anotherObj)));
            }
        }

        // The audit and identity fields (lastModifiedBy, createdBy, guid, lastModifiedTime, and
        // the source fields) are compared like any other. Two copies that agree on every
        // descriptive field but were created or changed separately still produce entries.
        if(this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(anotherObj) != null) {
            if(this.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,this.jdoGetlastModifiedBy_(anotherObj)));
            } else if(this.jdoGetlastModifiedBy_(anotherObj) == null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),null));
            } else if(!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),this.jdoGetlastModifiedBy_(anotherObj)));
            }
        }

        if(this.jdoGetdescription_(this) != null || this.jdoGetdescription_(anotherObj) != null) {
            if(this.jdoGetdescription_(this) == null) {
                results.addNestedResults("description",new PrimitiveCompareResults(null,this.jdoGetdescription_(anotherObj)));
            } else if(this.jdoGetdescription_(anotherObj) == null) {
                results.addNestedResults("description",new PrimitiveCompareResults(this.jdoGetdescription_(this),null));
            } else if(!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = description");
                results.addNestedResults("description",new PrimitiveCompareResults(this.jdoGetdescription_(this),this.jdoGetdescription_(anotherObj)));
            }
        }

        if(this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(anotherObj) != null) {
            if(this.jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,this.jdoGetcmdbSource_(anotherObj)));
            } else if(this.jdoGetcmdbSource_(anotherObj) == null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(this.jdoGetcmdbSource_(this),null));
            } else if(!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(this.jdoGetcmdbSource_(this),this.jdoGetcmdbSource_(anotherObj)));
            }
        }

        if(this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(anotherObj) != null) {
            if(this.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(null,this.jdoGetcreatedBy_(anotherObj)));
            } else if(this.jdoGetcreatedBy_(anotherObj) == null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(this.jdoGetcreatedBy_(this),null));
            } else if(!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = createdBy");
                results.addNestedResults("createdBy",new PrimitiveCompareResults(this.jdoGetcreatedBy_(this),this.jdoGetcreatedBy_(anotherObj)));
            }
        }

        if(this.jdoGetguid_(this) != null || this.jdoGetguid_(anotherObj) != null) {
            if(this.jdoGetguid_(this) == null) {
                results.addNestedResults("guid",new PrimitiveCompareResults(null,this.jdoGetguid_(anotherObj)));
            } else if(this.jdoGetguid_(anotherObj) == null) {
                results.addNestedResults("guid",new PrimitiveCompareResults(this.jdoGetguid_(this),null));
            } else if(!this.jdoGetguid_(this).equals(this.jdoGetguid_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = guid");
                results.addNestedResults("guid",new PrimitiveCompareResults(this.jdoGetguid_(this),this.jdoGetguid_(anotherObj)));
            }
        }

        if(this.jdoGetadminState_(this) != null || this.jdoGetadminState_(anotherObj) != null) {
            if(this.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(null,this.jdoGetadminState_(anotherObj)));
            } else if(this.jdoGetadminState_(anotherObj) == null) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(this.jdoGetadminState_(this),null));
            } else if(!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = adminState");
                results.addNestedResults("adminState",new PrimitiveCompareResults(this.jdoGetadminState_(this),this.jdoGetadminState_(anotherObj)));
            }
        }

        if(this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(anotherObj) != null) {
            if(this.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,this.jdoGetsourceToken_(anotherObj)));
            } else if(this.jdoGetsourceToken_(anotherObj) == null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(this.jdoGetsourceToken_(this),null));
            } else if(!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(this.jdoGetsourceToken_(this),this.jdoGetsourceToken_(anotherObj)));
            }
        }

        if(this.jdoGetlabel_(this) != null || this.jdoGetlabel_(anotherObj) != null) {
            if(this.jdoGetlabel_(this) == null) {
                results.addNestedResults("label",new PrimitiveCompareResults(null,this.jdoGetlabel_(anotherObj)));
            } else if(this.jdoGetlabel_(anotherObj) == null) {
                results.addNestedResults("label",new PrimitiveCompareResults(this.jdoGetlabel_(this),null));
            } else if(!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = label");
                results.addNestedResults("label",new PrimitiveCompareResults(this.jdoGetlabel_(this),this.jdoGetlabel_(anotherObj)));
            }
        }

        if(this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(anotherObj) != null) {
            if(this.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,this.jdoGetbidiFormat_(anotherObj)));
            } else if(this.jdoGetbidiFormat_(anotherObj) == null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(this.jdoGetbidiFormat_(this),null));
            } else if(!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(this.jdoGetbidiFormat_(this),this.jdoGetbidiFormat_(anotherObj)));
            }
        }

        if(this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(anotherObj) != null) {
            if(this.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,this.jdoGetlastModifiedTime_(anotherObj)));
            } else if(this.jdoGetlastModifiedTime_(anotherObj) == null) {
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),null));
            } else if(!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),this.jdoGetlastModifiedTime_(anotherObj)));
            }
        }

        // The result is empty when no field differs; callers can test it with isEmpty, as the
        // enumType step does.
        return results;
    }

}
