package com.seldelor.discover.template;

import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * These tests only print and assert nothing, so they pass whenever construction and
 * getOrderedTemplateList do not throw.
 */
public class TemplateListTest extends TestCase {
	
	TemplateList list;
	
	/**
	 * Constructor for TemplateListTest.
	 * @param arg0
	 */
	public TemplateListTest(String arg0) {
		super(arg0);
	}

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// setUp runs before each test method, so every test gets a fresh list.
		list = new TemplateList();
				
	}

	/*
	 * Test for void TemplateList()
	 */
	public void testTemplateList() {
		System.out.println("Template List is :" + list);
	}

	/*
	 * Test for void TemplateList(String)
	 */
	public void testTemplateListString() {
	}

	/*
	 * Test for ArrayList getOrderedTemplateList()
	 */
	public void testGetOrderedTemplateList() {
		ArrayList alist = list.getOrderedTemplateList();
		System.out.println("Ordered List is : " + alist);
	}

	/*
	 * Test for void setOrderedTemplateList(ArrayList)
	 */
	public void testSetOrderedTemplateList() {
	}

}
