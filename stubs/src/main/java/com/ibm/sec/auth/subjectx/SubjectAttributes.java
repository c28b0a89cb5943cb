package com.ibm.sec.auth.subjectx;

/**
 * Stand-in for the IBM JACC provider's subject attributes (com.ibm.sec.auth.subjectx): only the
 * policy context key under which a subject's attributes are handed to a policy evaluation.
 */
public class SubjectAttributes {

    public static final String JACC_SUBJECT_ATTRIBUTES_KEY = "com.ibm.sec.auth.subjectx.SubjectAttributes";
}
